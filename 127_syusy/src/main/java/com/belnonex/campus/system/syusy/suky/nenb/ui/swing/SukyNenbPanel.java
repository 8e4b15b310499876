/*
 * Input screen for this function, laid out as two tabs: search conditions and batch results.
 * Confirm validates the components, maps them into a SukyNenbRequest, fetches per-affiliation
 * student counts from the app service and shows them in SukyNenbGakseCountDialog. Only when that
 * dialog is closed with execute does it start the batch, preview the result by the returned
 * management id and switch to the result tab. Clear empties the message viewer, runs the
 * superclass clear and disables the result tab again. Each component is created lazily by its
 * getter and cached in its field.
 */
package com.belnonex.campus.system.syusy.suky.nenb.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.unyu.SystemInstallUtil;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.system.common.ui.swing.BatchResultPanel;
import com.belnonex.campus.system.common.ui.swing.ExtractConditionPanel;
import com.belnonex.campus.system.common.ui.swing.SyozkPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseknoVariousPanel;
import com.belnonex.campus.system.syusy.common.ui.swing.GakseSyosaiInfoPanel;
import com.belnonex.campus.system.syusy.suky.nenb.app.SukyNenbAppService;
import com.belnonex.campus.system.syusy.suky.nenb.bean.SukyNenbGakseCountResponse;
import com.belnonex.campus.system.syusy.suky.nenb.bean.SukyNenbRequest;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.Serializable;
import java.util.List;

/**
 * 修業年満了処理パネル.
 */
public class SukyNenbPanel extends ExtractConditionPanel implements StateVerifiable {

	/** serialVersionUID. */
	private static final long serialVersionUID = -4449251004328879886L;

	/** メインタブパネル. */
	private CTabbedPane mainTabbedPane = null;

	/** 抽出条件パネル. */
	private CPanel conditionPanel = null;

	/** バッチ処理結果パネル. */
	private BatchResultPanel batchResultPanel = null;

	/** 基本情報パネル. */
	private CPanel baseinfoPanel = null;

	/** 学籍番号ラベル. */
	private CItemLabel gakseknoItemLabel = null;

	/** 学籍番号様式パネル. */
	private GakseknoVariousPanel gakseknoVariousPanel = null;

	/** 所属情報パネル. */
	private CPanel syozokuInfoPanel = null;

	/** 所属情報入力パネル. */
	private SyozkPanel syozkPanel = null;

	/** 詳細情報. */
	private CPanel syosaiInfoPanel = null;

	/** 学生詳細情報入力パネル. */
	private GakseSyosaiInfoPanel gakseiSyousaiInfoPanel = null;

	/** クリアボタン. */
	private CButton clearButton = null;

	/** 確定ボタン. */
	private CButton confirmButton = null;

	/**
	 * Defalt Constructor.
	 */
	public SukyNenbPanel() {

		super();
		initialize();
	}

	/**
	 * パネルサイズの設定.
	 */
	protected void initialize() {

		setSize(new Dimension(952, 573));
		add(getMainTabbedPane(), null);

	}

	/**
	 * メインタブ.
	 * 
	 * @return メインタブ {@code CTabbedPane}
	 */
	protected CTabbedPane getMainTabbedPane() {

		if (mainTabbedPane == null) {
			mainTabbedPane = new CTabbedPane();
			mainTabbedPane.setLocation(new Point(1, 0));
			mainTabbedPane.setSize(new Dimension(950, 573));
			mainTabbedPane.addTab("sukynenb.tabtitle.searchcondition", null, getConditionPanel(), null);
			mainTabbedPane.addTab("sukynenb.tabtitle.result", null, getBatchResultPanel(), null);
			// The result tab starts disabled; only execSuysNenb enables it, and clear disables it
			// again.
			mainTabbedPane.setEnabledComponent(getBatchResultPanel(), false);

		}
		return mainTabbedPane;
	}

	/**
	 * 抽出条件パネル.
	 * 
	 * @return 抽出条件パネル {@code CPanel}
	 */
	protected CPanel getConditionPanel() {

		if (conditionPanel == null) {
			conditionPanel = new CPanel();
			conditionPanel.add(getBaseinfoPanel(), null);
			conditionPanel.add(getSyozokuInfoPanel(), null);
			conditionPanel.add(getSyosaiInfoPanel(), null);
			conditionPanel.add(getClearButton(), null);
			conditionPanel.add(getConfirmButton(), null);
			conditionPanel.setBevelBorder(true);

		}
		return conditionPanel;
	}

	/**
	 * バッチ処理結果パネル.
	 * 
	 * @return バッチ処理結果パネル {@code BatchResultPanel}
	 */
	protected BatchResultPanel getBatchResultPanel() {

		if (batchResultPanel == null) {
			batchResultPanel = new BatchResultPanel();
		}
		return batchResultPanel;
	}

	/**
	 * 基本情報パネル.
	 * 
	 * @return 基本情報パネル {@code CPanel}
	 */
	protected CPanel getBaseinfoPanel() {

		if (baseinfoPanel == null) {
			baseinfoPanel = new CPanel();
			baseinfoPanel.setTitleLetterMessage("sukynenb.titlemsg.baseinfo");
			baseinfoPanel.setLocation(new Point(9, 6));
			baseinfoPanel.setSize(new Dimension(614, 45));
			baseinfoPanel.add(getGakseknoItemLabel(), null);
			baseinfoPanel.add(getGakseknoVariousPanel(), null);
		}
		return baseinfoPanel;
	}

	/**
	 * 学籍番号ラベル.
	 * 
	 * @return 学籍番号ラベル {@code CItemLabel}
	 */
	protected CItemLabel getGakseknoItemLabel() {

		if (gakseknoItemLabel == null) {
			gakseknoItemLabel = new CItemLabel();
			gakseknoItemLabel.setLocation(new Point(9, 15));
			gakseknoItemLabel.setMessage("sukynenb.label.gaksekno");
			gakseknoItemLabel.setSize(new Dimension(81, 21));
		}
		return gakseknoItemLabel;
	}

	/**
	 * 学生番号様式パネル.
	 * 
	 * @return 学生番号様式パネル {@code GakseknoVariousPanel}
	 */
	protected GakseknoVariousPanel getGakseknoVariousPanel() {
		if (gakseknoVariousPanel == null) {
			gakseknoVariousPanel = new GakseknoVariousPanel();
			gakseknoVariousPanel.setBounds(new Rectangle(96, 15, 354, 21));
		}
		return gakseknoVariousPanel;
	}

	/**
	 * 所属情報パネル.
	 * 
	 * @return 所属情報パネル {@code CPanel}
	 */
	protected CPanel getSyozokuInfoPanel() {

		if (syozokuInfoPanel == null) {
			syozokuInfoPanel = new CPanel();
			syozokuInfoPanel.setTitleLetterMessage("sukynenb.titlemsg.syozokuinfo");
			syozokuInfoPanel.setLocation(new Point(9, 53));
			syozokuInfoPanel.setSize(new Dimension(304, 205));
			syozokuInfoPanel.add(getSyozkPanel(), null);

		}
		return syozokuInfoPanel;
	}

	/**
	 * 所属情報入力パネル.
	 * 
	 * @return 所属情報入力パネル {@code SyozkPanel}
	 */
	protected SyozkPanel getSyozkPanel() {

		if (syozkPanel == null) {
			syozkPanel = new SyozkPanel();
			syozkPanel.setLocation(new Point(6, 15));
		}
		return syozkPanel;
	}

	/**
	 * 詳細情報絞り込みパネル.
	 * 
	 * @return 詳細情報絞り込みパネル {@code CPanel}
	 */
	protected CPanel getSyosaiInfoPanel() {

		if (syosaiInfoPanel == null) {
			syosaiInfoPanel = new CPanel();
			syosaiInfoPanel.setTitleLetterMessage("sukynenb.titlemsg.syosaiinfo");
			syosaiInfoPanel.setLocation(new Point(319, 53));
			syosaiInfoPanel.setSize(new Dimension(304, 205));
			syosaiInfoPanel.add(getGakseiSyousaiInfoPanel(), null);
		}
		return syosaiInfoPanel;
	}

	/**
	 * 学生詳細情報入力パネル.
	 * 
	 * @return 学生詳細情報入力パネル {@code GakseSyosaiInfoPanel}
	 */
	protected GakseSyosaiInfoPanel getGakseiSyousaiInfoPanel() {

		if (gakseiSyousaiInfoPanel == null) {
			gakseiSyousaiInfoPanel = new GakseSyosaiInfoPanel();
			gakseiSyousaiInfoPanel.setLocation(new Point(6, 15));
			gakseiSyousaiInfoPanel.setSize(new Dimension(292, 184));
		}
		return gakseiSyousaiInfoPanel;
	}

	/**
	 * クリアボタン.
	 * 
	 * @return クリアボタン {@code CButton}
	 */
	protected CButton getClearButton() {

		if (clearButton == null) {
			clearButton = new CButton();
			clearButton.setLocation(new Point(702, 513));
			clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
			clearButton.addActionListener(new ActionListener() {

				public void actionPerformed(ActionEvent e) {

					clear();
				}
			});
		}
		return clearButton;
	}

	/**
	 * 確定ボタン.
	 * 
	 * @return 確定ボタン {@code CButton}
	 */
	protected CButton getConfirmButton() {

		if (confirmButton == null) {
			confirmButton = new CButton();
			confirmButton.setSize(new Dimension(150, 24));
			confirmButton.setLocation(new Point(783, 513));
			confirmButton.setMessage("confirm.button");
			confirmButton.setType(CButton.BUTTON_TYPE.UNCOMMIT);
			confirmButton.addActionListener(new ActionListener() {

				public void actionPerformed(ActionEvent e) {
					execConfirm();
				}
			});
		}
		return confirmButton;
	}

	/**
	 * 確定ボタンの実行処理.
	 */
	protected void execConfirm() {

		// verify clears the message viewer and then checks the panel's components. On any error,
		// an error dialog is shown and nothing is sent to the service.
		if (!verify(getMessageViewer())) {
			SwingUtil.showErrorInfoDialog(this);
			return;
		}

		// 入力値チェックが終わったRequest
		SukyNenbRequest request = new SukyNenbRequest();
		// The request is filled from the screen before counting, and the same instance is later
		// passed to the batch, so the counts the user confirms come from the same conditions the
		// batch runs with.
		mappingToRequest(request);

		// 対象学生数の集計・表示
		List<SukyNenbGakseCountResponse> list = findGakseCount(request);
		// list.size() is called directly, so the service is expected to return an empty list
		// rather than null. An empty list ends here with a no-result dialog, so the count dialog
		// is never opened without rows.
		if (list.size() == 0) {
			SwingUtil.showNoSearchResultDialog(this);
			return;
		}

		Frame parentFrame = SwingUtil.getParentFrame(this);
		SukyNenbGakseCountDialog dialog = new SukyNenbGakseCountDialog(parentFrame, list);
		dialog.setLocationRelativeTo(this);
		dialog.toFront();
		// setModal must come before setVisible so that setVisible blocks until a button or the
		// close box disposes the dialog; isCancelFlg is then read only after the user has chosen.
		dialog.setModal(true);
		dialog.setVisible(true);
		// Execute leaves cancelFlg false; cancel or closing the window sets it true and skips the
		// batch.
		if (!dialog.isCancelFlg()) {
			// 修業年度満了判定処理
			execSuysNenb(request);
		}
	}

	protected void execSuysNenb(SukyNenbRequest request) {

		// The result panel is cleared before the new run starts. executeBatch returns a management
		// id, and startPreview receives it to show this run's result.
		getBatchResultPanel().clear();
		long mngId = getSukyNenbAppService().executeBatch(request);
		getBatchResultPanel().startPreview(mngId);
		// The result tab is enabled and selected only after executeBatch has returned, so an
		// exception from it leaves the user on the condition tab with the result tab unchanged.
		getMainTabbedPane().setEnabledComponent(getBatchResultPanel(), true);
		getMainTabbedPane().setSelectedComponent(getBatchResultPanel());

	}

	/**
	 * 入力値チェック確認用メソッド.
	 * 
	 * @param messageViewer {@code MessageViewer}
	 * @return {@code true} チェックにエラーが無い場合 <br>
	 * {@code false} チェックにエラーがある場合
	 */
	public boolean verify(MessageViewer messageViewer) {

		// The viewer is cleared first so that messages from an earlier check do not remain next to
		// the new ones.
		messageViewer.clear();
		return SwingUtil.verifyStates(messageViewer, getComponents());
	}

	/**
	 * クリアボタン実行.
	 */
	public void clear() {

		// Clears messages, calls the superclass clear, then disables the result tab so it cannot
		// be opened until the next run.
		getMessageViewer().clear();
		super.clear();
		getMainTabbedPane().setEnabledComponent(getBatchResultPanel(), false);
	}

	/**
	 * 画面入力値をリクエストにマッピングする.
	 * 
	 * @param request アプリケーションリクエスト
	 */
	protected void mappingToRequest(SukyNenbRequest request) {

		// SwingUtil copies the screen values from the components. The install flag is set after
		// that, so it always reflects SystemInstallUtil and not anything mapped from the screen.
		SwingUtil.mappingComponentsToRequest(request, getComponents());
		request.setInstallKyomuSystem(isInstallKyomuSystem());

	}

	/**
	 * 対象学生の数とその所属情報を取得する.
	 * 
	 * @param request アプリケーションリクエスト
	 * @return 所属ごとの学生数のリスト
	 */
	protected List<SukyNenbGakseCountResponse> findGakseCount(SukyNenbRequest request) {

		// The service is looked up from the registry on each call rather than cached in a field.
		return getSukyNenbAppService().findGakseCountList(request);
	}

	/**
	 * 修業年度満了処理サービスを取得する.
	 * 
	 * @return 修業年度満了処理サービス {@code SukyNenbAppService}
	 */
	protected SukyNenbAppService getSukyNenbAppService() {

		// The cast relies on the registry returning an implementation of SukyNenbAppService for
		// that class key.
		return (SukyNenbAppService) ApplicationServiceRegistry.getServiceObject(SukyNenbAppService.class);
	}

	protected boolean isInstallKyomuSystem() {

		// Uses the same SystemInstallUtil check as SukyNenbExecuter, so screen-started and
		// command-line runs set the flag the same way.
		return SystemInstallUtil.existSystem(KubunCommon.SYSTEM_KM, null);
	}

	/**
	 * 
	 * @return {@code SukyNenbRequest}
	 */
	protected Serializable getExtractConditionRequest() {

		// Returns a new empty request on every call.
		return new SukyNenbRequest();
	}

	protected CTabbedPane getExtractConditionTabbedPane() {

		// The condition and result tabs share the main tabbed pane, and that pane is what the
		// superclass receives here.
		return getMainTabbedPane();
	}

}
