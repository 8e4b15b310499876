/*
 * Gathers the inputs for a bulk syllabus upload, checks them, asks the user to confirm, then reads
 * the chosen file into memory and sends an SlbsSbcbRequest to UploadAppService. Each component is
 * built lazily by its getter, so the getter both creates the component and returns it, and
 * initialize builds the whole tree through getMainTabbedPane. After a successful upload the result
 * tab, disabled at first, is enabled, selected and made to watch the returned batch id. clear()
 * resets only the input tab, never the result tab.
 */
package com.belnonex.campus.system.sylbs.slbs.sbcb.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.syllabus.KubunSyllabus;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.io.FileUtil;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.upload.UploadRequest;
import com.belnonex.campus.frameworkx.upload.app.UploadAppService;
import com.belnonex.campus.system.common.ui.swing.BatchResultPanel;
import com.belnonex.campus.system.sylbs.common.app.CommonAppService;
import com.belnonex.campus.system.sylbs.common.ui.swing.ApplyKnPanel;
import com.belnonex.campus.system.sylbs.common.ui.swing.FileSelectPanel;
import com.belnonex.campus.system.sylbs.common.ui.swing.SyllRisyunenPanel;
import com.belnonex.campus.system.sylbs.common.util.ApplyKnPanelFilter;
import com.belnonex.campus.system.sylbs.slbs.sbcb.bean.SlbsSbcbRequest;

import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.IOException;

import javax.swing.JOptionPane;

/**
 * シラバス遅延措置一括登録パネルクラスです。
 *
 */
public class SlbsSbcbPanel extends CPanel implements StateClearable,StateVerifiable {
	/**
	 * Used to record the batch id of each upload and any failure to read the selected file.
	 */
	private static final Logger logger = Logger.getLogger(SlbsSbcbPanel.class);

	private static final long serialVersionUID = -8162850173070868995L;

	/** アップロード処理実行クラス名キー */
	private static final String UPLOAD_CLASS_NAME_KEY = "uploadCls";

	/** タブバー */
	private CTabbedPane mainTabbedPane;

	/**  シラバス遅延措置一括登録タブ */
	private CPanel mainTabPanel;

	/**  結果タブ */
	private BatchResultPanel resultTebPanel;

	/** シラバス遅延措置一括登録 - ファイル入力 */
	private CPanel copyPanel;

	/** 履修年度組み込み部品 */
	private SyllRisyunenPanel risyunenPanel;

	/** ファイル指定 */
	private FileSelectPanel fileSelectPanel;

	/** 出講データコピーチェックボックス */
	private CCheckBox formnumCopyCheckBox;

	/** 申請区分組込部品 */
	private ApplyKnPanel applyKnPanel;

	/** クリアボタン */
	private CButton clearButton;

	/** 遅延措置登録ボタン */
	private CButton executeButton;

	/**
	 * パネルを生成して初期化します。
	 */
	public SlbsSbcbPanel() {
		// The constructor runs initialize once, so every child component exists before the panel
		// is shown.
		initialize();
	}

	/**
	 * 初期化処理を行います
	 */
	protected void initialize() {
		this.setBounds(new Rectangle(0,0,952,573));
		// This call creates the tabbed pane and, through the nested lazy getters, every input and
		// button on it.
		this.add(getMainTabbedPane(), null);
	}

	/**
	 * タブペインパネルを生成します
	 *
	 * @return タブペインパネル生成
	 */
	protected CTabbedPane getMainTabbedPane() {
		// Built only on the first call; later calls return the same instance, so the listeners and
		// the tab state stay attached to one object.
		if (mainTabbedPane == null) {
			mainTabbedPane = new CTabbedPane();
			mainTabbedPane.setBounds(new Rectangle(1,0,950,573));
			mainTabbedPane.addTab("slbssbcb.tabtitle.sbcb", null, getMainTabPanel(), null);
			mainTabbedPane.addTab("slbssbcb.tabtitle.result", null, getResultTebPanel(), null);
			// The result tab cannot be chosen until execUpdateButton starts a batch and enables
			// it.
			mainTabbedPane.setEnabledComponent(getResultTebPanel(), false);
		}
		return mainTabbedPane;
	}

	/**
	 * ファイル入力パネルを生成する
	 * @return ファイル入力パネル
	 */
	protected CPanel getMainTabPanel() {
		if (mainTabPanel == null) {
			mainTabPanel = new CPanel();
			mainTabPanel.add(getCopyPanel(), null);
			mainTabPanel.add(getClearButton(), null);
			mainTabPanel.add(getExecuteButton(), null);
		}
		return mainTabPanel;
	}

	/**
	 * CSVダウンロードを使用する状態表示パネルを生成します。
	 * @return 状態表示パネル
	 */
	protected BatchResultPanel getResultTebPanel() {
		if(resultTebPanel == null) {
			resultTebPanel = new BatchResultPanel();
			resultTebPanel.setUseCSVDownload(true);
		}
		return resultTebPanel;
	}

	/**
	 * ファイル入力パネル群部品を生成します。
	 * @return ファイル入力パネル群部品
	 */
	protected CPanel getCopyPanel() {
		if(copyPanel == null) {
			copyPanel = new CPanel();
			copyPanel.setTitleLetterMessage("slbssbcb.title.file");
			copyPanel.setBounds(new Rectangle(9, 9, 925, 130));
            copyPanel.add(getRisyunenPanel(), null);
            copyPanel.add(getFileSelectPanel(), null);
            copyPanel.add(getFormnumCopyCheckBox(), null);
            copyPanel.add(getApplyKnPanel(), null);
		}
		return copyPanel;
	}

	/**
	 * 履修年度選択パネル群部品を生成します。
	 * @return 履修年度選択パネル群部品
	 */
	protected SyllRisyunenPanel getRisyunenPanel() {
		if(risyunenPanel == null) {
			risyunenPanel = new SyllRisyunenPanel();
			risyunenPanel.setBounds(new Rectangle(9, 21, 234, 21));
		}
		return risyunenPanel;
	}

	/**
	 * ファイル選択パネル群部品を生成します。
	 * @return ファイル選択パネル群部品
	 */
	protected FileSelectPanel getFileSelectPanel() {
		if(fileSelectPanel == null) {
			fileSelectPanel = new FileSelectPanel();
			fileSelectPanel.setBounds(new Rectangle(9, 48, 336, 21));
		}
		return fileSelectPanel;
	}

	/**
	 * 出講データコピーチェックボックスを生成します。
	 * @return 出講データコピーチェックボックス
	 */
	protected CCheckBox getFormnumCopyCheckBox() {
		if(formnumCopyCheckBox == null) {
			formnumCopyCheckBox = new CCheckBox();
			formnumCopyCheckBox.setMessage("slbssbcb.label.formnumCopy");
			formnumCopyCheckBox.setBounds(new Rectangle(360, 48, 200, 21));
			// The checkbox starts selected, and clear() sets the same default again.
			this.formnumCopyCheckBox.setSelected(true);
			// The mapping name matches the formnumCopy property of SlbsSbcbRequest, but
			// getExecuteRequest also copies isSelected() into the request directly.
			this.formnumCopyCheckBox.setMappingPropertyName("formnumCopy");
			this.formnumCopyCheckBox.setCheckedValue(Boolean.TRUE);
		}
		return formnumCopyCheckBox;
	}

    /**
     * 申請区分選択パネルを生成する
     * @return 選択パネル
     */
    protected ApplyKnPanel getApplyKnPanel() {
    	if (applyKnPanel == null) {
    		applyKnPanel = new ApplyKnPanel();
    		applyKnPanel.setBounds(new Rectangle(9, 75, 168, 21));
    		// 申請区分設定値に応じて、表示・非表示が切り替わる
    		CommonAppService appsvc =
    			(CommonAppService) ApplicationServiceRegistry.getServiceObject(CommonAppService.class);
    		// Visibility is decided once, when the panel is created, from isApplyUse().
    		// getExecuteRequest then uses isVisible() to choose between the selected kubun and the
    		// fixed SYLLAPLY_SAVE value.
    		applyKnPanel.setVisible(appsvc.isApplyUse());
    		applyKnPanel.setFilter(new ApplyKnPanelFilter());
    	}
    	return applyKnPanel;
    }

	/**
	 * 確定ボタンのインスタンスを生成する。
	 * @return 確定ボタン
	 */
	protected CButton getExecuteButton() {
		if(executeButton == null) {
			executeButton = new CButton();
			executeButton.setMessage("slbssbcb.button.execute");
			executeButton.setType(CButton.BUTTON_TYPE.COMMIT);
			executeButton.setBounds(new Rectangle(784, 501, 150, 24));
			executeButton.addActionListener(new ActionListener() {
				@Override
        		public void actionPerformed(ActionEvent e) {
					execUpdateButton();
				}
			});
		}
		return executeButton;
	}

	/**
	 * 遅延措置登録ボタン押下時の処理。
	 */
	protected void execUpdateButton() {

		// Validation runs before the confirmation dialog, so invalid input never reaches the
		// upload service. The errors are already in the message area and the dialog only points
		// the user to them.
		if(!verify(getMessageViewer())) {
			// 入力妥当性チェック
			SwingUtil.showErrorInfoDialog(this);
			return;
		}

		// 遅延措置登録実行確認メッセージオプションダイアログを表示する。
		int result = JOptionPane.showConfirmDialog(getMainTabbedPane(), // 親コンポーネント
						MessageManager.getMessage(getLocale(), "slbssbcb.msg.execD"), // メッセージ
						MessageManager.getMessage(getLocale(), "slbssbcb.title.execD"), // タイトル
						JOptionPane.YES_NO_OPTION); // ボタン選択肢
		// Any answer other than Yes, including closing the dialog, returns without uploading
		// anything.
		if(result != JOptionPane.YES_OPTION) return;

		// 遅延措置登録バッチを実施する。
		try {

			// 結果タブ初期化実施する。
			getResultTebPanel().clear();

			// 遅延措置登録バッチを実施する。
			UploadAppService service = (UploadAppService)ApplicationServiceRegistry
					.getServiceObject(UploadAppService.class);

			// 遅延措置登録バッチリクエストを生成する。
			long batchId = service.upload(getExecuteRequest());
			// The id returned by upload identifies the batch; the same value is passed to
			// startPreview below.
			logger.info("アップロード処理実行:バッチID=%d",batchId);

			// 状態表示パネルでタスク状態の監視を行う。
			getResultTebPanel().startPreview(batchId);

			// タブの状態を更新する。
			getMainTabbedPane().setEnabledAt(getMainTabbedPane().indexOfComponent(getResultTebPanel()), true);
			// The tab is enabled first and then selected, because a disabled tab cannot be
			// selected.
			getMainTabbedPane().setSelectedComponent(getResultTebPanel());

		} catch(IOException e) {
			// This branch catches IOException from reading the file in getExecuteRequest. The
			// failure is only logged, no dialog is shown, and the result tab, already cleared
			// above, keeps its current state.
			logger.error("ファイルの取得に失敗しました[ファイル名=%s]", getFileSelectPanel().getFilePth());
		}
	}

	/**
	 * クリアボタンのインスタンスを生成する。
	 * @return クリアボタン
	 */
	protected CButton getClearButton() {
		if(clearButton == null) {
			clearButton = new CButton();
			clearButton.setMessage("slbssbcb.button.clear");
			clearButton.setBounds(new Rectangle(700, 501, 75, 24));
			// The Clear button does not take keyboard focus when it is clicked.
			clearButton.setFocusable(false);
			clearButton.addActionListener(new ActionListener() {
				@Override
        		public void actionPerformed(ActionEvent e) {
					clear();
				}
			});
		}
		return clearButton;
	}

	/**
	 * 遅延措置登録の入力画面情報を全て初期化します。
	 */
	@Override
	public void clear() {
		// The user's inputs and messages are reset, but the result tab and any batch it is
		// watching are left as they are.
		getRisyunenPanel().clear();
		getFormnumCopyCheckBox().setSelected(true);
		getFileSelectPanel().clear();
		getApplyKnPanel().clear();
		getMessageViewer().clear();
	}

	/**
	 * 遅延措置関連機能コンポーネントの画面状態が妥当かを確認します。
	 * 処理内容：
	 * <ul>
	 *   <li>ファイル選択パネルから、対象の選択状態を検証する。
	 *     <ul>
	 *       <li>NGの場合、情報メッセージ領域に表示して処理を終了する。
	 *     </ul>
	 *   </li>
	 *   <li>ファイル選択パネルから、入力状態を検証する。
	 *     <ul>
	 *       <li>NGの場合、情報メッセージ領域に表示して処理を終了する。
	 *     </ul>
	 *   </li>
	 *   <li>全ての項目の検証結果がOKの場合、trueを返す。
	 * </ul>
	 * @param mv 情報メッセージ領域
	 * @return 妥当性チェック
	 */
	@Override
	public boolean verify(MessageViewer mv) {

		// A null viewer is accepted; the checks below still run.
		if(mv != null) {
			mv.clear();
		}

        // 登録対象の確認
		if (!getFileSelectPanel().targetVerify()) {
			// 対象が選択されていない
			addErrorMessage(
					this,
					MessageManager.getMessage(getLocale(), "slbssbcb.error.targetnotfound"));
	        return false;
		}

		// ファイル選択パネルの検証確認
		if (!getFileSelectPanel().verify(mv)) {
	        // The file panel writes its own errors to mv, so no message is added here.
	        return false;
		}

		return true;
	}

	/**
	 * 遅延措置登録実行リクエストを生成して返します。
	 * @return 遅延措置登録実行リクエスト
	 * @throws IOException 遅延措置ファイルの読込に失敗した場合
	 */
	protected SlbsSbcbRequest getExecuteRequest() throws IOException {
		// The path is read once and used for both the request's file path and the bytes read at
		// the end.
		String filename = this.getFileSelectPanel().getFilePth();
		SlbsSbcbRequest req = new SlbsSbcbRequest();
		req.setRisyunen(this.getRisyunenPanel().getRisyunen());// 履修年度セット
		// Semester is set only when the year panel is in semester mode. Otherwise it stays null in
		// the request.
		if (this.getRisyunenPanel().isSemester()) {
			req.setSemekikn(this.getRisyunenPanel().getSemekikn());// 開講区分
		}
		req.setFormnumCopy(this.getFormnumCopyCheckBox().isSelected());// 出講データコピーチェック有無
		req.setFilePath(filename);	// ファイル名をセット
		// 申請区分セット
		if (getApplyKnPanel().isVisible()) {
			req.setApplyKn(getApplyKnPanel().getSelectedKubun().getValue());
		} else {
			req.setApplyKn(KubunSyllabus.SYLLAPLY_SAVE.getValue());
		}
		// The whole file is read into a byte array. A read failure throws IOException out of this
		// method before the request is returned, and execUpdateButton catches it.
		req.setUploadFileBytes(FileUtil.toByteArray(new File(filename)));	// バイト配列をセット
        // The upload implementation class name comes from the user's environment settings, under
        // the UNYOU_KINOU section with the key "uploadCls".
        String uploadClassName = UserManager.get().getEnv().getString(KubunCommon.UNYOU_KINOU, UPLOAD_CLASS_NAME_KEY);
        req.setUploadClassName(uploadClassName);// UploadServiceの実装クラス名
        // The request asks for LOG_TYPE.ALL_LOG.
        req.setLogType(UploadRequest.LOG_TYPE.ALL_LOG); // LOGTYPE
		return req;
	}
}
