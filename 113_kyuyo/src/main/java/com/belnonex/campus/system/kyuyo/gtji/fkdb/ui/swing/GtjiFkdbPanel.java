/*
 * Swing screen that collects output conditions for payroll transfer data and starts its creation
 * as a batch. It builds a two-tab layout lazily: a condition tab holds the payment date, the
 * transfer company code and the clear and download buttons, and a result tab stays disabled until
 * a download starts. Pressing download verifies the fields and the current payroll schedule, then
 * asks for confirmation. It maps the inputs into a request, sends it to the application service's
 * print call and previews the returned ID in the result tab. Clearing resets the fields, disables
 * the result tab and reloads the schedule.
 */
package com.belnonex.campus.system.kyuyo.gtji.fkdb.ui.swing;

import com.belnonex.campus.domain.JFrgp;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.MessageViewerSettable;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.util.Filter;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.BatchResultPanel;
import com.belnonex.campus.system.kyuyo.common.ui.swing.FrkmgpcdPanel;
import com.belnonex.campus.system.kyuyo.common.ui.swing.ShikyudyPanel;
import com.belnonex.campus.system.kyuyo.common.ui.swing.SyrdyMenuPanel;
import com.belnonex.campus.system.kyuyo.gtji.fkdb.app.GtjiFkdbAppService;
import com.belnonex.campus.system.kyuyo.gtji.fkdb.bean.GtjiFkdbRequest;

import java.awt.Component;

import javax.swing.JOptionPane;

/**
 * 振込データ作成画面
 */
public class GtjiFkdbPanel extends SyrdyMenuPanel implements MessageViewerSettable, StateVerifiable, StateClearable {

	private static final long serialVersionUID = -7687640782703177233L;
	private static final Logger logger = Logger.getLogger(GtjiFkdbPanel.class);

	private CTabbedPane bodyTabbedPane;
	private CPanel conditionPanel;
	/** 振込データ結果 */
	private BatchResultPanel downloadResultPanel;
	private CButton clearButton;
	private CButton downloadButton;
	private CPanel outputInfoPanel;
	private ShikyudyPanel shikyudyPanel;
	private FrkmgpcdPanel furkmgrPanel;

	public GtjiFkdbPanel() {
		initialize();

	}

	/**
	 * Sizes the panel to 952x573 and adds the tab pane; the first getBodyTabbedPane call builds
	 * every child panel and button in turn.
	 */
	protected void initialize() {
		this.setName("");
		this.setBounds(new java.awt.Rectangle(0, 0, 952, 573));
		this.setAutoscrolls(true);
		this.add(getBodyTabbedPane(), null);

	}

	/**
	 * 数値/日付のMask設定値やフレーム設定値など、そのUIの状態が妥当であるか判定するメソッドです.
	 *
	 * @param messageViewer
	 *            エラー発生時にエラー情報を表示するためのビューア
	 * @return エラーがなかった場合true、エラーがあった場合false
	 */
	public boolean verify(MessageViewer messageViewer) {
		boolean result = true;

		// Old messages are removed first so that only the errors of this run are shown.
		messageViewer.clear();

		result = SwingUtil.verifyStates(messageViewer, new Component[] { getConditionPanel() });

		// The field check replaces the initial true; &= does not short-circuit, so the schedule
		// check still runs and adds its messages when the field check has already failed.
		result &= verifyJsyrdy(messageViewer);

		return result;
	}

	/**
	 * This method initializes bodyTabbedPane
	 *
	 * @return CTabbedPane
	 */
	protected CTabbedPane getBodyTabbedPane() {
		if (bodyTabbedPane == null) {
			bodyTabbedPane = new CTabbedPane();
			bodyTabbedPane.setBounds(new java.awt.Rectangle(1, 0, 950, 573));
			bodyTabbedPane.setName("");
			bodyTabbedPane.setToolTipText("");
			bodyTabbedPane.setTabPlacement(javax.swing.SwingConstants.TOP);
			bodyTabbedPane.addTab("出力条件", null,
					getConditionPanel(), null);
			bodyTabbedPane.addTab("出力結果", null,
					getDownloadResultPanel(), null);
			// Index 1 is the result tab added just above; the download action enables it and clear
			// disables it again.
			bodyTabbedPane.setEnabledAt(1, false);
		}
		return bodyTabbedPane;
	}

	/**
	 * 出力条件パネルの取得
	 *
	 * @return 出力条件パネル
	 */
	protected CPanel getConditionPanel() {
		if (conditionPanel == null) {
			conditionPanel = new CPanel();
			conditionPanel.add(getOutputInfoPanel(), null);
			conditionPanel.add(getClearButton(), null);
			conditionPanel.add(getDownloadButton(), null);
		}

		return conditionPanel;
	}

	/**
	 * 出力結果パネルの取得
	 *
	 * @return 出力結果パネル
	 */
	protected BatchResultPanel getDownloadResultPanel() {
		if (downloadResultPanel == null) {
			downloadResultPanel = new BatchResultPanel();
			downloadResultPanel.setUseCSVDownload(true);
		}

		return downloadResultPanel;
	}

	/**
	 * [フォームデザイン] 出力対象 振込企業コード。
	 */
	public FrkmgpcdPanel getFurkmgrPanel() {
		if (furkmgrPanel == null) {
			furkmgrPanel=new FrkmgpcdPanel();
			furkmgrPanel.setBounds(new java.awt.Rectangle(6, 42, 288, 21));
			// Marks the company combo box as required input for the state checks run in verify.
			furkmgrPanel.getFurkmgrComboBox().setInputRequired(true);
			furkmgrPanel.getFurkmgrComboBox().setDate(new Filter<JFrgp>() {
				public boolean accept(JFrgp obj) {
					//振込出力区分が「給与用」のみ取得
					if (KubunJkcmn.FURIKOMIDATASIYOU_KYUYO.valueEquals(obj.getFrkmdakn())) {
						return true;
					}
					return false;
				}
			});
		}
		return furkmgrPanel;
	}

	/**
	 * 画面の状態をクリアするメソッドです.
	 */
	public void clear() {
		SwingUtil.clearState(getComponents());
		// Uses the field directly because the constructor has already built the tab pane; the
		// result tab's index is looked up rather than fixed.
		bodyTabbedPane.setEnabledAt(bodyTabbedPane.indexOfComponent(getDownloadResultPanel()), false);
		getMessageViewer().clear();

		/* 給与日程グラフデータを再取得 */
		reconfigureSyrdyMenu();
		getSyrdyMenu().setJsyrdyInfo();
		/* 初期値：支給日に給与日程グラフの支給日をセット */
		if(getSyrdyMenu().getJsyrdy()!= null){
			getShikyudyPanel().getShikyudyTextField().
						setDate(getSyrdyMenu().getJsyrdy().getShikyudy());
		}
	}

	/**
	 * This method initializes clearButton
	 *
	 * @return CButton
	 */
	protected CButton getClearButton() {
		if (clearButton == null) {
			clearButton = new CButton();
			clearButton.setText(MessageManager.getMessage(getLocale(),"gtjifkdb.button.clear"));
			clearButton.setBounds(new java.awt.Rectangle(699, 513, 75, 24));
			// Not focusable, so a click does not take focus away from the field being edited.
			clearButton.setFocusable(false);
			clearButton.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					clear();
				}
			});
		}
		return clearButton;
	}

	/**
	 * This method initializes downloadButton
	 *
	 * @return CButton
	 */
	protected CButton getDownloadButton() {
		if (downloadButton == null) {
			downloadButton = new CButton();
			downloadButton.setText(MessageManager.getMessage(getLocale(),"gtjifkdb.button.download"));
			// Sits 9 px right of the clear button (699 + 75 = 774, 783 − 774 = 9); its right edge
			// at 783 + 150 = 933 lines up with the output info panel (9 + 924).
			downloadButton.setBounds(new java.awt.Rectangle(783, 513, 150, 24));
			downloadButton.setType(CButton.BUTTON_TYPE.COMMIT);
			downloadButton.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					downloadAction();
				}
			});
		}
		return downloadButton;
	}

	/**
	 * 出力ボタン押下時の処理
	 */
	protected void downloadAction() {
		// Stops before the confirmation when any field or the schedule fails; verify has already
		// put the messages in the viewer.
		if (!verify(getMessageViewer())) {
			SwingUtil.showErrorInfoDialog(this);
			return;
		}
		// 確認ダイアログの表示
       int result = JOptionPane.showConfirmDialog(getConditionPanel(),
        		MessageManager.getMessage("gtjifkdb.msg.downloadD"),
        		MessageManager.getMessage("gtjifkdb.title.downloadD"),
               JOptionPane.YES_NO_OPTION);

       // Only an explicit Yes proceeds; No or closing the dialog leaves the screen unchanged.
       if (result == JOptionPane.YES_OPTION) {
   		// Any failure from the request or the service is only logged, with no dialog; the result
   		// panel may already be cleared, and the tab keeps its previous enabled state.
   		try {
				// 出力結果のクリア
				getDownloadResultPanel().clear();
				// 出力処理開始
				getDownloadResultPanel().startPreview(outputGtjiFkdbList());

				// タブのEnabled設定
				getBodyTabbedPane().setEnabledComponent(getDownloadResultPanel(), true);
				// Switches to the result tab so the started job is visible without another click.
				getBodyTabbedPane().setSelectedComponent(getDownloadResultPanel());
			} catch (Exception e) {
				logger.error(e, MessageManager.getMessage(getLocale(),"gtjifkdb.msg.downloadError"));
			}
		}
	}

	/**
	 * 振込データ作成結果IDを取得する
	 * @throws Exception
	 */
	protected Long outputGtjiFkdbList()throws Exception {
		GtjiFkdbAppService service = (GtjiFkdbAppService) ApplicationServiceRegistry.getServiceObject(GtjiFkdbAppService.class);
		// Mapping fills only the payment date and company code, so the schedule is set next;
		// without it the request's year, date and pay category getters would fail.
		GtjiFkdbRequest request = mappingToRequest(new GtjiFkdbRequest());
		request.setJSyrdy(getSyrdyMenu().getJsyrdy());
		logger.debug("アプリケーションサービスにダウンロード実行要求を指示します");

		// print comes from the generic print batch service, and its returned ID is what the result
		// panel previews.
		return service.print(request);
	}

	/**
	 * [フォームデザイン] 出力情報パネル
	 */
	protected CPanel getOutputInfoPanel() {
		if (outputInfoPanel == null) {
			outputInfoPanel=new CPanel();
			outputInfoPanel.setTitleLetter(MessageManager.getMessage(getLocale(),"gtjifkdb.title.outputinfo"));

			outputInfoPanel.setBounds(new java.awt.Rectangle(9, 6, 924, 72));
			outputInfoPanel.add(getShikyudyPanel(), null);
			outputInfoPanel.add(getFurkmgrPanel(), null);
		}
		return outputInfoPanel;
	}

	/**
	 * [フォームデザイン] 支給日
	 */
	protected ShikyudyPanel getShikyudyPanel() {
		if(shikyudyPanel == null){
			shikyudyPanel = new ShikyudyPanel();
			// Marks the payment date as required, so an empty field fails the condition panel
			// verification.
			shikyudyPanel.getShikyudyTextField().setInputRequired(true);

			shikyudyPanel.setBounds(new java.awt.Rectangle(6, 15, 217, 21));
			//初期値：支給日に給与日程グラフの支給日をセット
			if(getSyrdyMenu().getJsyrdy() != null){
				shikyudyPanel.getShikyudyTextField().setDate(getSyrdyMenu().getJsyrdy().getShikyudy());
			}
		}
		return shikyudyPanel;
	}


	/**
	 * マッピングとは、パネルの入力値をModelオブジェクトのプロパティに対し、その属性名が同じもの同士ですべて設定します。
	 *
	 * @param request
	 *            RequestModelやResponseModelなどの型
	 * @return パネルの状態が設定されたModel
	 */
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {

		// 各パネルの状態を設定
		SwingUtil.mappingComponentToRequest(request, getShikyudyPanel());
		// Only these two panels are mapped, so the caller must set the schedule record itself.
		SwingUtil.mappingComponentToRequest(request, getFurkmgrPanel());

		// Returns the same object it was given, so a caller can pass a new request and use the
		// result directly.
		return (T) request;
	}

	/**
	 * 振込データ作成アプリケーションサービスを取得する
	 * @return アプリケーション
	 */
	@SuppressWarnings("unchecked")
	protected GtjiFkdbAppService getGtjiFkdbService() {
		// Performs the same registry lookup that outputGtjiFkdbList does inline.
		return (GtjiFkdbAppService) ApplicationServiceRegistry.getServiceObject(GtjiFkdbAppService.class);
	}

}
