/*
 * Swing upload screen that adds a budget condition section to UploadPanel: a charge-code panel
 * plus a combo box listing budget numbers. Getters build the components lazily. The condition and
 * process-control panels are read and stored by field name through FieldUtil, because this class
 * declares no such fields. Company, charge and fiscal-year changes reach the combo box through
 * propertyChange. initializeConditions rebuilds the combo list at startup and again on clear.
 * verify checks the inputs. execUpload then reads the file, builds a YnhnSintRequest, starts an
 * asynchronous batch through UploadAppService and switches to the result tab with the returned
 * batch ID.
 */
package com.belnonex.campus.system.ysnsk.ynhn.sint.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.FieldUtil;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.io.FileIOException;
import com.belnonex.campus.framework.util.io.FileUtil;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.upload.app.UploadAppService;
import com.belnonex.campus.system.common.upload.ui.swing.UploadPanel;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.ysnsk.common.ui.swing.MoysnNoExcludeYsnsmComboBox;
import com.belnonex.campus.system.ysnsk.common.ui.swing.YsnskKengenYsntkecdPanel;
import com.belnonex.campus.system.ysnsk.ynhn.sint.bean.YnhnSintRequest;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.File;

public class YnhnSintPanel extends UploadPanel implements PropertyChangeListener {

	private static final Logger logger = Logger.getLogger(YnhnSintPanel.class);

	/**
	 * Key looked up under KubunCommon.UNYOU_KINOU in the user's environment to find the upload
	 * class name that execUpload sends.
	 */
	private static final String UPLOAD_CLASS_NAME_KEY = "uploadCls";

	private static final long serialVersionUID = 7061400964495306822L;

	private CPanel yosanConditionPanel;
	private YsnskKengenYsntkecdPanel ysntkecdPanel;
	private CItemLabel taisyoItemLabel;
	private MoysnNoExcludeYsnsmComboBox taisyoComboBox;

	/**
	 * initialize runs from the constructor, so the lazy getters it reaches create their components
	 * while the panel is being constructed.
	 */
	public YnhnSintPanel() {
		initialize();
	}

	/*
	 * 初期化メソッドです。
	 * このクラス独自の初期化処理を追加する場合は、
	 * このメソッドをオーバーライドしてください。
	 */
	protected void initialize() {
		// フォーマットダウンロードボタンを有効化
		getFormatDownloadButton().setVisible(true);
		// The combo box is built from whatever company, charge and fiscal year the charge panel
		// holds at this moment. The getter call creates that panel if it does not exist yet.
		initializeConditions();
	}

	/*
	 * 条件パネルを生成し、各コンポーネントを配置します。
	 */
	protected CPanel getConditionPanel() {
		// The panel is fetched by name and is built only when that field is still null. The new
		// panel is written back so later calls reuse it instead of building another.
		CPanel conditionPanel = (CPanel) FieldUtil.getFieldValue(this, "conditionPanel", CPanel.class);
		if (conditionPanel == null) {
			conditionPanel = new CPanel();
			conditionPanel.setBevelBorder(true);
			// ファイル選択パネル、予算条件パネル、処理制御パネル、エラー停止パネル、ログ出力パネルを配置
			conditionPanel.add(getFileSelectPanel(), null);
			conditionPanel.add(getYosanConditionPanel(), null);
			conditionPanel.add(getSyoriknPanel(), null);
			conditionPanel.add(getErrorStopPanel(), null);
			conditionPanel.add(getLogPanel(), null);
			conditionPanel.add(getExecuteButton(), null);
			conditionPanel.add(getClearButton(), null);
			FieldUtil.setFieldValue(this, "conditionPanel", conditionPanel);
		}
		return conditionPanel;
	}
	
	protected CPanel getYosanConditionPanel() {
		if (yosanConditionPanel == null) {
			yosanConditionPanel = new CPanel();
			yosanConditionPanel.setTitleLetterMessage("ynhnsint.ptitle.baseinfo");
			// Placed at y=50 with height 126, this panel ends at y=176, which is exactly where
			// getSyoriknPanel puts the process panel. Its children sit at y=15 and y=96, inside
			// that height.
			yosanConditionPanel.setLocation(new Point(HJConst.BASEINFOCOMPANEL_X.getIntValue(), 50));
			yosanConditionPanel.setSize(
					new Dimension(HJConst.PANEL_WIDTH_13.getIntValue(), 126));
			yosanConditionPanel.add(getYsntkecdPanel());
			yosanConditionPanel.add(getTaisyoItemLabel());
			yosanConditionPanel.add(getTaisyoComboBox());
		}
		return yosanConditionPanel;
	}
	
	protected YsnskKengenYsntkecdPanel getYsntkecdPanel() {
		if (ysntkecdPanel == null) {
			ysntkecdPanel = new YsnskKengenYsntkecdPanel();
			ysntkecdPanel.setLocation(6, 15);
			ysntkecdPanel.setUseConditionPanel(true);
			ysntkecdPanel.setInputRequired(true);
			ysntkecdPanel.setKengenYukoflg(true);
			// Registers this screen for the panel's property changes, which propertyChange
			// forwards to the combo box.
			ysntkecdPanel.addPropertyChangeListener(this);
		}
		return ysntkecdPanel;
	}
	
	protected CItemLabel getTaisyoItemLabel() {
		if (taisyoItemLabel == null) {
			taisyoItemLabel = new CItemLabel();
			taisyoItemLabel.setMessage("ynhnsint.ilabel.yosanNo");
			taisyoItemLabel.setLocation(6, 96);
		}
		return taisyoItemLabel;
	}
	
	protected MoysnNoExcludeYsnsmComboBox getTaisyoComboBox() {
		if (taisyoComboBox == null) {
			taisyoComboBox = new MoysnNoExcludeYsnsmComboBox();
			taisyoComboBox.setLocation(new Point(93, 96));
			taisyoComboBox.setSize(
					new Dimension(HJConst.COMBO_WIDTH_3.getIntValue(),
							HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
			// Must run after the label's message is set; getTaisyoItemLabel sets it when it first
			// creates the label.
			taisyoComboBox.setName(getTaisyoItemLabel().getText());
			taisyoComboBox.setInputRequired(true);
			taisyoComboBox.setExceptsm(true);
			// yosanNo matches the property in YnhnSintRequest, which mappingToRequest fills from
			// this combo.
			taisyoComboBox.setMappingPropertyName(
					"yosanNo");
		}
		return taisyoComboBox;
	}

	@Override
	protected CPanel getSyoriknPanel() {
		// The inherited panel is fetched by field name, so the new bounds are applied only the
		// first time it is created. 176 = 50 + 126 places it directly below the budget condition
		// panel.
		CPanel syoriknPanel = (CPanel) FieldUtil.getFieldValue(this, "syoriknPanel", CPanel.class);
		if (syoriknPanel == null) {
			syoriknPanel = super.getSyoriknPanel();
			syoriknPanel.setBounds(9, 176, 925, 265);
		}
		return syoriknPanel;
	}

	/*
	 * サーバー側でバッチ処理を非同期で実行し、処理結果パネルへ受付番号を送ります。
	 * 処理結果パネル表示前に処理を行う場合は、
	 * このメソッドをオーバーライドしてください。
	 */
	protected void execUpload() {

		// 共通環境情報からアップロードクラス名を取得
		String uploadClassName = UserManager.get().getEnv().getString(
				KubunCommon.UNYOU_KINOU, UPLOAD_CLASS_NAME_KEY);

		// アップロードファイルをbyte配列へ
		File uploadFile = new File(getFileTextField().getText());
		// If the read fails, the error is logged and execution continues with uploadFileByBytes
		// still null.
		byte[] uploadFileByBytes = null;
		try {
			uploadFileByBytes = FileUtil.toByteArray(uploadFile);
		} catch (FileIOException e) {
			logger.error("ファイルの取得に失敗しました[ファイル名=%s]", new Object[] { uploadFile.getAbsolutePath() });
		}
		
		// リクエストパラメータの設定
		YnhnSintRequest request = new YnhnSintRequest();
		// The processing-control settings are copied first and the upload class and bytes are set
		// next. mappingToRequest then adds the mapped field values such as yosanNo. The cast
		// depends on mappingToRequest returning a YnhnSintRequest.
		PropertyUtil.copyProperty(request, getSyoriknPanelCreator().createRequest());
		request.setUploadClassName(uploadClassName);
		request.setUploadFileBytes(uploadFileByBytes);
		request = (YnhnSintRequest) mappingToRequest(request);
		UploadAppService service = (UploadAppService) ApplicationServiceRegistry
				.getServiceObject(UploadAppService.class);
		logger.debug("アップロード処理の実行を依頼します");
		// The result panel is cleared before the new batch starts, so the preview shows output
		// from this batch only.
		getBatchResultPanel().clear();
		// 非同期でバッチ処理を実行し、バッチIDを取得する
		long batchId = service.upload(request);
		logger.debug("アップロード処理実行:バッチID=%d", new Object[] { batchId });
		getBatchResultPanel().startPreview(batchId);
		// The result tab is enabled before it is selected.
		getMainTabbedPane().setEnabledComponent(getBatchResultPanel(), true);
		getMainTabbedPane().setSelectedComponent(getBatchResultPanel());
	}

	@Override
	public void clear() {
		super.clear();
		// super.clear resets the inherited inputs first, and the combo list is then rebuilt from
		// the charge panel's current values.
		initializeConditions();
	}

	protected void initializeConditions() {
		getTaisyoComboBox().buildList(
				getYsntkecdPanel().getKaisyocd(),
				getYsntkecdPanel().getYsntkecd(),
				getYsntkecdPanel().getKaikenen());
	}

	@Override
	public void propertyChange(PropertyChangeEvent evt) {
		// Only kaisyocd, ysntkecd and kaikenen are forwarded, and any other property name is
		// ignored. The casts expect a String, a String and an Integer; any other value type throws
		// ClassCastException.
		if (evt.getPropertyName().equals("kaisyocd")) {
			String kaisyocd = (String)evt.getNewValue();
			getTaisyoComboBox().setKaisyocd(kaisyocd);
		} else if (evt.getPropertyName().equals("ysntkecd")) {
			String ysntkecd = (String)evt.getNewValue();
			getTaisyoComboBox().setYsntkecd(ysntkecd);
		} else if (evt.getPropertyName().equals("kaikenen")) {
			Integer year = (Integer)evt.getNewValue();
			getTaisyoComboBox().setKaikenen(year);
		}
	}

	/*
	 * 共通内容以外のバリデーションがある場合は、
	 * このメソッドをオーバーライドしてください。
	 */
	public boolean verify(MessageViewer messageViewer) {
		messageViewer.clear();
		boolean result = true;
		// The file field and the budget conditions are checked first. The existence check runs
		// only if they pass, so a blank path produces one message instead of two.
		result &= SwingUtil.verifyStates(messageViewer, new Component[] { getFileTextField(), getYosanConditionPanel() });
		File uploadFile = new File(getFileTextField().getText());
		if (result && !uploadFile.exists()) {
			MessageUtil.addErrorMessage(messageViewer, getFileTextField(), "kikanupload.msg.notexistfile");
			result &= false;
		}
		// The process panel is checked even after an earlier failure, so all errors show together.
		// For example, a missing file together with an invalid process setting reports both
		// messages and returns false.
		result &= SwingUtil.verifyStates(messageViewer, new Component[] { getSyoriknPanel() });
		// The error-count spinner counts only when the error-count option is chosen; otherwise its
		// value is not checked.
		if (getSelectErrorCountRadioButton().isSelected()) {
			result &= SwingUtil.verifyStates(messageViewer, new Component[] { getSelectErrorCountNumberSpinner() });
		}
		return result;
	}
}
