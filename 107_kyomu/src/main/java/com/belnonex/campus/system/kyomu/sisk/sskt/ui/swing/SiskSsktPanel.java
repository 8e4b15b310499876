/*
 * Builds the Sskt upload screen on top of the shared UploadPanel and adds a Tuisaikn selector and
 * an auto-setting checkbox to the condition area. Each child panel is created lazily by its
 * getter, so the first getConditionPanel call assembles the whole layout. On execute, execUpload
 * reads the chosen file into bytes and merges the processing options, user details and component
 * values into a SiskSsktRequest. It then passes that request to UploadAppService. The returned
 * batch id drives the result tab, which is cleared before the call and then previewed, enabled and
 * selected.
 */
package com.belnonex.campus.system.kyomu.sisk.sskt.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.io.FileIOException;
import com.belnonex.campus.framework.util.io.FileUtil;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.upload.app.UploadAppService;
import com.belnonex.campus.system.common.KikanUser;
import com.belnonex.campus.system.common.upload.ui.swing.UploadPanel;
import com.belnonex.campus.system.kyomu.common.ui.swing.TuisaiknPanel;
import com.belnonex.campus.system.kyomu.sisk.sskt.bean.SiskSsktRequest;

import java.awt.Dimension;
import java.awt.Point;
import java.io.File;

public class SiskSsktPanel extends UploadPanel {
	
	private static final long serialVersionUID = 5681452660497141968L;
	
	private static final Logger logger = Logger.getLogger(SiskSsktPanel.class);
	
	private static final String UPLOAD_CLASS_NAME_KEY = "uploadCls";
	
	private CPanel conditionPanel;
	private CPanel tuisaiknBPanel;
	private TuisaiknPanel tuisaiknPanel;
	private CPanel autoSettingPanel;
	private CItemLabel autoItemLabel;
	private CCheckBox autoCheckBox;
	
	public SiskSsktPanel() {
		initialize();
	}
	
	/**
	 * Widens the inherited processing-options panel to 925x292, the same width as the Tuisaikn and
	 * auto panels stacked below it.
	 */
	protected void initialize() {
		
		getSyoriknPanel().setSize(new Dimension(925, 292));
		
	}
	
	/**
	 * Adds the children in display order. Each getter builds its component once and reuses it, so
	 * repeated calls return the same instances.
	 */
	protected CPanel getConditionPanel() {
		if (conditionPanel == null) {
			conditionPanel = new CPanel();
			conditionPanel.setBevelBorder(true);
			conditionPanel.add(getFileSelectPanel(), null);
			conditionPanel.add(getSyoriknPanel(), null);
			conditionPanel.add(getTuisaiknBPanel(), null);
			conditionPanel.add(getAutoSettingPanel(), null);
			conditionPanel.add(getErrorStopPanel(), null);
			conditionPanel.add(getLogPanel(), null);
			conditionPanel.add(getExecuteButton(), null);
			conditionPanel.add(getClearButton(), null);
		}
		return conditionPanel;
	}
	
	protected CPanel getTuisaiknBPanel() {
		if (tuisaiknBPanel == null) {
			tuisaiknBPanel = new CPanel();
			tuisaiknBPanel.setLocation(new Point(9, 345));
			tuisaiknBPanel.setSize(new Dimension(925, 45));
			tuisaiknBPanel.setTitleLetterMessage("sisksskt.title.tuisaikn");
			tuisaiknBPanel.add(getTuisaiknPanel(), null);
		}
		return tuisaiknBPanel;
	}
	
	protected TuisaiknPanel getTuisaiknPanel() {
		if (tuisaiknPanel == null) {
			tuisaiknPanel = new TuisaiknPanel(TuisaiknPanel.TUISAIKN_TYPE.TEIKI);
			tuisaiknPanel.setLocation(new Point(6, 15));
		}
		return tuisaiknPanel;
	}
	
	protected CPanel getAutoSettingPanel() {
		if (autoSettingPanel == null) {
			autoSettingPanel = new CPanel();
			// The y of 393 starts this block 3 px below the Tuisaikn block, which ends at 345 + 45
			// = 390.
			autoSettingPanel.setLocation(new Point(9, 393));
			autoSettingPanel.setSize(new Dimension(925, 45));
			autoSettingPanel.setTitleLetterMessage("sisksskt.title.autosetting");
			autoSettingPanel.add(getAutoItemLabel(), null);
			autoSettingPanel.add(getAutoCheckBox(), null);
		}
		return autoSettingPanel;
	}
	
	protected CItemLabel getAutoItemLabel() {
		if (autoItemLabel == null) {
			autoItemLabel = new CItemLabel();
			autoItemLabel.setLocation(new Point(6, 15));
			autoItemLabel.setMessage("sisksskt.ilabel.autosetting");
		}
		return autoItemLabel;
	}
	
	/**
	 * Starts checked, and clear re-selects it, so the flag defaults to true both initially and
	 * after a reset.
	 */
	public CCheckBox getAutoCheckBox() {
		if (autoCheckBox == null) {
			autoCheckBox = new CCheckBox();
			autoCheckBox.setLocation(93, 15);
			autoCheckBox.setSize(700, 21);
			// Checked maps to true and unchecked to false, which matches the boolean auto property
			// of SiskSsktRequest named below.
			autoCheckBox.setCheckedValue(true);
			autoCheckBox.setUncheckedValue(false);
			autoCheckBox.setSelected(true);
			autoCheckBox.setMappingToPropertyName("auto");
			autoCheckBox.setMessage("sisksskt.label.autosetting");
		}
		return autoCheckBox;
	}
	
	/**
	 * Requires a SiskSsktRequest and stamps it with the current system date, the user's TaisyId as
	 * kyosyoid, the menuTitle from the UNYOU_KINOU environment and the user's function name.
	 * SwingUtil then copies the panel's mapped component values into it. Because the current user
	 * is cast to KikanUser, any other user type fails with a ClassCastException.
	 */
	@Override
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		
		Assert.isTrue(request instanceof SiskSsktRequest, "リクエストオブジェクトがアップロード情報ではありません");
		
		KikanUser user = (KikanUser) UserManager.get();
		Integer kyosyoid = user.getTaisyId();
		String upmennam = user.getEnv().getString(KubunCommon.UNYOU_KINOU, "menuTitle");
		String kinounam = user.getKinounam();
		
		((SiskSsktRequest) request).setSysdate(DateUtil.getNowSystemDate());
		((SiskSsktRequest) request).setKyosyoid(kyosyoid);
		((SiskSsktRequest) request).setUpmennam(upmennam);
		((SiskSsktRequest) request).setKinounam(kinounam);
		
		return (T) SwingUtil.mappingComponentsToRequest(request, this.getComponents());
		
	}
	
	@Override
	public void clear() {
		// The parent reset runs first so that the checkbox default is applied last.
		super.clear();
		getAutoCheckBox().setSelected(true);
	}
	
	/**
	 * The upload class name comes from the same UNYOU_KINOU environment section, and the file path
	 * comes from the file text field.
	 */
	protected void execUpload() {
		String uploadClassName = UserManager.get().getEnv().getString(KubunCommon.UNYOU_KINOU, UPLOAD_CLASS_NAME_KEY);
		File uploadFile = new File(getFileTextField().getText());
		byte[] uploadFileByBytes = null;
		try {
			uploadFileByBytes = FileUtil.toByteArray(uploadFile);
		} catch (FileIOException e) {
			logger.error("ファイルの取得に失敗しました[ファイル名=%s]", new Object[]{ uploadFile.getAbsolutePath() });
		}
		
		SiskSsktRequest request = new SiskSsktRequest();
		// Options from the processing panel are copied in first. The class name, file bytes and
		// user stamps are set on top of them afterwards.
		PropertyUtil.copyProperty(request, getSyoriknPanelCreator().createRequest());
		request.setUploadClassName(uploadClassName);
		request.setUploadFileBytes(uploadFileByBytes);
		request = mappingToRequest(request);
		UploadAppService service = (UploadAppService) ApplicationServiceRegistry.getServiceObject(UploadAppService.class);
		logger.debug("アップロード処理の実行を依頼します", new Object[0]);
		// Clearing before the call keeps rows from an earlier batch out of the preview for the new
		// batch id.
		getBatchResultPanel().clear();
		long batchId = service.upload(request);
		logger.debug("アップロード処理実行:バッチID=%d", new Object[]{ batchId });
		getBatchResultPanel().startPreview(batchId);
		getMainTabbedPane().setEnabledComponent(getBatchResultPanel(), true);
		getMainTabbedPane().setSelectedComponent(getBatchResultPanel());
	}
}
