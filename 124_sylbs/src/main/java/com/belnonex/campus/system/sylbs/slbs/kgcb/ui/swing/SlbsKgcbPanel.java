/*
 * Swing screen that collects a course year and an upload file, checks them, and starts the
 * semester-revision upload batch through SlbsKgcbAppService. Child components are built lazily by
 * their getters on first call and then cached in fields, so later calls return the same instance.
 * The input tab holds the year and file panels and the Clear and Run buttons. The result tab stays
 * disabled until a run starts, then shows progress for the returned execution id. Before
 * launching, the panel refuses to run while the shared syllabus data lock is set, and otherwise
 * sets that lock itself.
 */
package com.belnonex.campus.system.sylbs.slbs.kgcb.ui.swing;

import com.belnonex.campus.domain.syllabus.app.SylCommonAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.io.FileUtil;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.BatchResultPanel;
import com.belnonex.campus.system.sylbs.common.ui.swing.FileSelectPanel;
import com.belnonex.campus.system.sylbs.common.ui.swing.SyllRisyunenPanel;
import com.belnonex.campus.system.sylbs.slbs.kgcb.app.SlbsKgcbAppService;
import com.belnonex.campus.system.sylbs.slbs.kgcb.bean.SlbsKgcbRequest;

import java.awt.Color;
import java.awt.ComponentOrientation;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import javax.swing.JOptionPane;

/**
 *
 * セメスター改編アップロードパネルクラス<br>
 */
public class SlbsKgcbPanel extends CPanel implements StateVerifiable{

	/** serialVersionUID */
	private static final long serialVersionUID = 3581308822089674673L;
	/** メインタブ */
	private CTabbedPane mainTabbedPane = null;
	/** 検索タブパネル */
	private CPanel findTabPanel = null;
	/** 検索基準項目パネル */
	private CPanel findBasePanel = null;
	/** ファイル指定パネル */
	private FileSelectPanel fileSelectPanel = null;
	/* 履修年度パネル */
	private SyllRisyunenPanel risyunenPanel = null;
	/** 実行ボタン */
	private CButton execButton = null;
	/** クリアボタン */
	private CButton clearButton = null;
	/** 実行結果タブパネル */
	private BatchResultPanel resultTebPanel = null;

	/**
	 * This is the default constructor
	 */
	public SlbsKgcbPanel() {
		super();
		// Calling getMainTabbedPane here builds the whole component tree through the chained lazy
		// getters.
		initialize();
	}

	/**
	 * This method initializes this
     */
	protected void initialize() {
		// Layout uses fixed coordinates and sizes, so any resizing or moving of children has to
		// keep these numbers consistent.
		this.setSize(new Dimension(952, 573));
		this.add(getMainTabbedPane(), null);
	}

	/**
	 * This method initializes mainTabbedPane
	 *
	 * @return com.belnonex.campus.framework.ui.swing.component.CTabbedPane
	 */
	protected CTabbedPane getMainTabbedPane() {
		if (mainTabbedPane == null) {
			mainTabbedPane = new CTabbedPane();
			mainTabbedPane.setLocation(new Point(1, 0));
			mainTabbedPane.setSize(new Dimension(950, 573));
			// Tab titles are passed as message keys rather than display text, as are the button
			// labels below.
			mainTabbedPane.addTab("slbskgcb.tabtitle.upload", getFindTabPanel());
			mainTabbedPane.addTab("slbskgcb.tabtitle.result", getResultTebPanel());

			mainTabbedPane.setEnabledComponent(getFindTabPanel(), true);
			// The result tab starts disabled. execButtonAction enables it once a batch is
			// launched, and clear disables it again.
			mainTabbedPane.setEnabledComponent(getResultTebPanel(), false);
		}
		return mainTabbedPane;
	}

	/**
	 * This method initializes findTabPanel
	 *
	 * @return com.belnonex.campus.framework.ui.swing.component.CPanel
	 */
	protected CPanel getFindTabPanel() {
		if (findTabPanel == null) {
			findTabPanel = new CPanel();
			findTabPanel.add(getFindBasePanel(), null);
			findTabPanel.add(getClearButton(), null);
			findTabPanel.add(getExecButton(), null);
		}
		return findTabPanel;
	}

	/**
	 * This method initializes findBasePanel
	 *
	 * @return com.belnonex.campus.framework.ui.swing.component.CPanel
	 */
	protected CPanel getFindBasePanel() {
		if (findBasePanel == null) {
			findBasePanel = new CPanel();
			findBasePanel.setLocation(new Point(9, 9));
			findBasePanel.setSize(new Dimension(925, 78));
			findBasePanel.setTitleLetterMessage("slbskgcb.title.file");
			// Inside the 78-pixel-high base panel, the year selector sits at y=21 and the file
			// selector below it at y=48.
			findBasePanel.add(getRisyunenPanel(), null);
			findBasePanel.add(getFileSelectPanel(), null);
		}
		return findBasePanel;
	}

	/**
	 * This method initializes resultTebPanel
	 *
	 * @return BatchResultPanel
	 */
	protected BatchResultPanel getResultTebPanel() {
		if (resultTebPanel == null) {
			resultTebPanel = new BatchResultPanel();
			resultTebPanel.setLocation(new Point(9, 21));
			resultTebPanel.setSize(new Dimension(336, 21));
			resultTebPanel.setEnabled(true);
			resultTebPanel.setBackground(new Color(238, 238, 238));
		}
		return resultTebPanel;
	}

	/**
	 * This method initializes fileSelectPanel
	 *
	 * @return FileSelectPanel
	 */
	protected FileSelectPanel getFileSelectPanel() {
		if (fileSelectPanel == null) {
			fileSelectPanel = new FileSelectPanel();
			fileSelectPanel.setLocation(new Point(9, 48));
			fileSelectPanel.setSize(new Dimension(336, 21));
			fileSelectPanel.setComponentOrientation(ComponentOrientation.UNKNOWN);
			fileSelectPanel.setEnabled(true);
			fileSelectPanel.setBackground(new Color(238, 238, 238));
		}
		return fileSelectPanel;
	}

	/**
	 * This method initializes risyunenPanel
	 *
	 * @return SyllRisyunenPanel
	 */
	protected SyllRisyunenPanel getRisyunenPanel() {
		if (risyunenPanel == null) {
			risyunenPanel = new SyllRisyunenPanel();
			risyunenPanel.setLocation(new Point(9, 21));
			risyunenPanel.setSize(new Dimension(191, 21));
			// Only the year is chosen on this screen, and the request carries no semester.
			risyunenPanel.setSemesterVisible(false);
			risyunenPanel.setComponentOrientation(ComponentOrientation.UNKNOWN);
			risyunenPanel.setEnabled(true);
			risyunenPanel.setKoushinYear();
			risyunenPanel.setBackground(new Color(238, 238, 238));
			// Offers an empty first entry, so the year can be left unset. verify passes that case
			// to the year panel's own check.
			risyunenPanel.setDisplayFirstEmptyItem(true);
		}
		return risyunenPanel;
	}

	/**
	 * This method initializes execButton
	 *
	 * @return com.belnonex.campus.framework.ui.swing.component.CButton
	 */
	protected CButton getExecButton() {
		if (execButton == null) {
			execButton = new CButton();
			execButton.setLocation(new Point(784, 501));
			execButton.setMessage("slbskgcb.button.exec");
			execButton.setEnabled(true);
			// The COMMIT button type marks this as the action that starts processing. Clear uses
			// the default type.
			execButton.setType(CButton.BUTTON_TYPE.COMMIT);
			execButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e){
					execButtonAction();
				}
			});
		}
		return execButton;
	}

	/**
	 * 実行ボタンアクション
	 */
	protected void execButtonAction() {
		// Clears earlier messages so that only errors from this attempt are shown.
		getMessageViewer().clear();

		// 入力チェック
		if (!verify(getMessageViewer())) {
			// verify has already put the errors in the message viewer. The dialog points to them,
			// and nothing is locked or sent.
			SwingUtil.showErrorInfoDialog(this);
			return;
		}

		// 他ユーザシラバス更新中チェック
		if (getSylCommonAppService().isLockSyldata()) {
			// If syllabus data is already locked, shows an information message and stops before
			// the confirmation and before the file is read.
			JOptionPane.showMessageDialog(
					this, MessageManager.getMessage("syldata.msg.lock"),
					MessageManager.getMessage("syldata.title.lock"), JOptionPane.INFORMATION_MESSAGE);
			return;
		}

		// 確認ＯＫ？
		int confirm = JOptionPane.showConfirmDialog(this, MessageManager.getMessage("kikanupload.msg.execD"),
				MessageManager.getMessage("kikanupload.title.execD"), JOptionPane.YES_NO_OPTION);
		// Any answer other than Yes, including closing the dialog (CLOSED_OPTION), cancels with no
		// change.
		if (confirm != JOptionPane.YES_OPTION) {
			return;
		}

		// リクエスト情報作成
		SlbsKgcbRequest request = new SlbsKgcbRequest();
		request.setRisyunen(this.getRisyunenPanel().getRisyunen());
		request.setFilePath(this.getFileSelectPanel().getFilePth());
		// The whole file is read into memory here on the client and carried in the request
		// alongside its path.
		request.setUploadFileBytes(FileUtil.toByteArray(new File(this.getFileSelectPanel().getFilePth())));
		// Requires a logged-in user, because the result of UserManager.get() is dereferenced
		// directly.
		request.setUserId(UserManager.get().getId());

		// シラバステーブルロック指定
		getSylCommonAppService().lockSyldata(true);
		// バッチ実行
		this.getResultTebPanel().clear();
		long executionId = this.getSlbsKgcbAppService().execSlbsKgcb(request);
		// The id returned by the service ties the result panel to this particular run.
		this.getResultTebPanel().startPreview(executionId);
		// メインタブの実行結果タブを有効に
		this.getMainTabbedPane().setEnabledComponent(getResultTebPanel(), true);
		// 実行結果タブへ遷移
		getMainTabbedPane().setSelectedComponent(getResultTebPanel());
	}

	/**
	 * This method initializes clearButton
	 *
	 * @return com.belnonex.campus.framework.ui.swing.component.CButton
	 */
	protected CButton getClearButton() {
		if (clearButton == null) {
			clearButton = new CButton();
			clearButton.setLocation(new Point(700, 501));
			clearButton.setSize(new Dimension(75, 24));
			clearButton.setMessage("slbskgcb.button.clear");
			// Not focusable, so clicking Clear does not take focus away from the current input
			// field.
			clearButton.setFocusable(false);
			clearButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					clear();
				}
			});
		}
		return clearButton;
	}

	/**
	 * {@inheritDoc}
	 */
	public void clear() {
		// Resets messages, year and file, then disables the result tab and returns to the input
		// tab. After Clear, the previous run's results cannot be reopened until a new run is
		// started.
		super.clear();
		getMessageViewer().clear();
		getRisyunenPanel().clear();
		getFileSelectPanel().clear();

		// タブ選択状態リセット
		this.getMainTabbedPane().setEnabledComponent(getResultTebPanel(), false);
		getMainTabbedPane().setSelectedComponent(getFindTabPanel());
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean verify(MessageViewer messageViewer) {
		messageViewer.clear();
		// Uses &= rather than && so that both checks always run and every error is collected. For
		// example, with no year and no file, the year check adds its messages and yields false,
		// and the file check still runs and adds its targetnotfound error.
		boolean result = true;
		// 履修年度チェック
		result &= this.getRisyunenPanel().verify(messageViewer);
		// アップロードファイルチェック
		result &= fileVerify(messageViewer);
		return result;
	}

	/**
	 * ファイル選択チェック
	 * @param messageViewer
	 * @return true:OK/false:NG
	 */
	public boolean fileVerify(MessageViewer messageViewer) {
		// 対象ファイルが指定されていない場合
		if (!getFileSelectPanel().targetVerify()) {
			// A missing file is reported with this panel's own message and returns early, so
			// FileSelectPanel.verify is not run on an empty selection.
			MessageUtil.addErrorMessage(messageViewer, this, MessageManager.getMessage("slbskgcb.error.targetnotfound"));
			return false;
		}

		// ファイル指定パネルのチェックでエラーの場合
		if (!getFileSelectPanel().verify(messageViewer)) {
			return false;
		}
		return true;
	}

	/**
	 * セメスター改編アップロードアプリケーションサービス
	 *
	 * @return SlbsKgcbAppService
	 */
	protected SlbsKgcbAppService getSlbsKgcbAppService() {
		// The service is looked up in the registry on every call rather than cached in a field.
		return (SlbsKgcbAppService) ApplicationServiceRegistry.getServiceObject(
				SlbsKgcbAppService.class);
	}

	/**
	 * シラバス共通アプリケーションサービス取得
	 *
	 * @return SylCommonAppService
	 */
	public SylCommonAppService getSylCommonAppService() {
		// Public, unlike the upload service getter. It is used here both for the lock check and
		// for setting the lock.
		return (SylCommonAppService) ApplicationServiceRegistry.getServiceObject(
				SylCommonAppService.class);
	}

}
