/*
 * Swing screen that gathers a 履修年度, a 授業期間 From/To range and a 講義コード, then checks them and asks
 * JgyoNldbAppService for the lecture groups they select. It shows those groups in a modal dialog
 * and, if the user does not cancel, starts a batch whose progress is previewed on a second tab.
 * Each component is built lazily by its getter and cached in a field. initialize first calls
 * getMainTabbedPane, which builds the whole component tree. The period is seeded from the user
 * environment's 履修年度 at construction and again after every clear. The result tab stays disabled
 * until execute enables it, and clear disables it again.
 */
package com.belnonex.campus.system.jikan.jgyo.nldb.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageLevel;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.util.CollectionUtil;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.BatchResultPanel;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldPanel;
import com.belnonex.campus.system.common.ui.swing.ExtractConditionPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.RisyunenPanel;
import com.belnonex.campus.system.jikan.jgyo.nldb.app.JgyoNldbAppService;
import com.belnonex.campus.system.jikan.jgyo.nldb.bean.JgyoNldbKougiGroupResponse;
import com.belnonex.campus.system.jikan.jgyo.nldb.bean.JgyoNldbRequest;
import com.belnonex.campus.system.kyomu.common.ui.swing.KougicdVariousPanel;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * 授業名簿ＤＢ処理
 * 
 */
public class JgyoNldbPanel extends ExtractConditionPanel implements
		RequestMapper, StateVerifiable {

	private static final long serialVersionUID = -8113959259729183114L;

	/** 履修年度 */
	private static final String RISYUNEN = "risyunen";

	/** 教務連携フラグ */
	private static final String RENKEI_WKYMU = "renkeiWkymu";

	// UIコンポーネント
	private CTabbedPane mainTabbedPane;
	private CPanel conditionPanel;
	private CPanel basicInfoPanel;
	private CItemLabel risyunenItemLabel;
	private RisyunenPanel risyunenPanel;
	private CItemLabel kikanItemLabel;
	private DateTextFieldPanel kikanFromDateTextFieldPanel;
	private CLabel kikanNamisenLabel;
	private DateTextFieldPanel kikanToDateTextFieldPanel;
	private CItemLabel kougicdItemLabel;
	private KougicdVariousPanel kougicdVariousPanel;
	private CLabel kinouGaiyoCLabel;
	private CLabel fukaikoSetumeCLabel;
	private CButton clearButton;

	private CButton confirmButton;
	/**
	 * Lives on the second tab, which is only selectable after execute has started a batch.
	 */
	private BatchResultPanel batchResultPanel;

	/**
	 * コンストラクタ
	 */
	public JgyoNldbPanel() {
		super();
		// Runs after super() so the lazily built tree exists before jyugyoKikanPanelInit writes
		// into the date panels.
		initialize();
	}

	protected void initialize() {
		this.setLocation(new java.awt.Point(0, 0));
		this.setSize(new java.awt.Dimension(952, 573));
		this.add(getMainTabbedPane(), null);
		jyugyoKikanPanelInit();
	}

	/**
	 * 授業期間の初期化設定を実施します。
	 */
	protected void jyugyoKikanPanelInit() {
		// 履修データ処理利用環境に設定された登録年度
		Integer unyoRisyunen = (Integer) UserManager.get().getEnv()
				.getInteger(KubunCommon.UNYOU_JIKANWARI, RISYUNEN);
		// The year comes from the user environment, not from the 履修年度 panel, so the seeded period
		// does not follow later year selections. DateUtil derives the start and end dates of that
		// year.
		this.getKikanFromDateTextFieldPanel().setDate(
				DateUtil.getStartDate(unyoRisyunen));
		this.getKikanToDateTextFieldPanel().setDate(
						DateUtil.getEndDate(unyoRisyunen));
	}

	/**
	 * メインタブを取得します。
	 * 
	 * @return メインタブ
	 */
	protected CTabbedPane getMainTabbedPane() {
		if (mainTabbedPane == null) {
			mainTabbedPane = new CTabbedPane();
			mainTabbedPane.setLocation(new java.awt.Point(0, 0));
			mainTabbedPane.setSize(new java.awt.Dimension(950, 573));
			mainTabbedPane.addTab("jgyonldb.title.maintab",
					getConditionPanel());
			mainTabbedPane.addTab("jgyonldb.title.resulttab",
					getBatchResultPanel());
			// Disabled here so nothing can be viewed before a batch exists; execute re-enables it
			// and clear disables it again.
			mainTabbedPane.setEnabledComponent(getBatchResultPanel(), false);
		}
		return mainTabbedPane;
	}

	/**
	 * 条件を取得します。
	 * 
	 * @return 条件パネル
	 */
	protected CPanel getConditionPanel() {
		if (conditionPanel == null) {
			conditionPanel = new CPanel();
			// The direct children added here are the array that verify and mappingToRequest pass
			// to SwingUtil, so a new input must end up inside this panel to be checked and mapped.
			conditionPanel.add(getBasicInfoPanel(), null);
			conditionPanel.add(getKinouGaiyoCLabel(), null);
			conditionPanel.add(getFukaikoSetumeCLabel(), null);
			conditionPanel.add(getConfirmButton(), null);
			conditionPanel.add(getClearButton(), null);
			conditionPanel.setBevelBorder(true);
		}
		return conditionPanel;
	}

	/**
	 * 基本情報を取得します。
	 * 
	 * @return 基本情報パネル
	 */
	protected CPanel getBasicInfoPanel() {
		if (basicInfoPanel == null) {
			basicInfoPanel = new CPanel();
			basicInfoPanel.setLocation(new java.awt.Point(9, 6));
			basicInfoPanel.setSize(new java.awt.Dimension(924, 98));
			basicInfoPanel.setTitleLetterMessage("jgyonldb.title.basicinfo");
			basicInfoPanel.add(getRisyunenItemLabel(), null);
			basicInfoPanel.add(getRisyunenPanel(), null);
			basicInfoPanel.add(getKikanItemLabel(), null);
			basicInfoPanel.add(getKikanFromDateTextFieldPanel(), null);
			basicInfoPanel.add(getKikanNamisenLabel(), null);
			basicInfoPanel.add(getKikanToDateTextFieldPanel(), null);
			basicInfoPanel.add(getKougicdItemLabel(), null);
			basicInfoPanel.add(getKougicdVariousPanel(), null);
		}
		return basicInfoPanel;
	}

	/**
	 * 履修年度ラベルを取得します。
	 * 
	 * @return 履修年度ラベル
	 */
	protected CItemLabel getRisyunenItemLabel() {
		if (risyunenItemLabel == null) {
			risyunenItemLabel = new CItemLabel();
			risyunenItemLabel.setMessage("jgyonldb.label.risyunen");
			risyunenItemLabel.setLocation(new java.awt.Point(6, 15));
		}
		return risyunenItemLabel;
	}

	/**
	 * 履修年度パネルを取得します。
	 * 
	 * @return 履修年度パネル
	 */
	protected RisyunenPanel getRisyunenPanel() {
		if (risyunenPanel == null) {
			risyunenPanel = new RisyunenPanel();
			risyunenPanel.setLocation(new java.awt.Point(93, 15));
			risyunenPanel.setSize(new java.awt.Dimension(152, 21));
			risyunenPanel.setInputRequired(true);
		}
		return risyunenPanel;
	}

	/**
	 * 授業期間ラベルを取得します。
	 * 
	 * @return 授業期間ラベル
	 */
	protected CItemLabel getKikanItemLabel() {
		if (kikanItemLabel == null) {
			kikanItemLabel = new CItemLabel();
			kikanItemLabel.setLocation(new java.awt.Point(6, 42));
			kikanItemLabel.setSize(new java.awt.Dimension(81, 21));
			kikanItemLabel.setMessage("jgyonldb.label.kikan");
		}
		return kikanItemLabel;
	}

	/**
	 * 授業期間(From)テキストパネルを取得します。
	 * 
	 * @return 授業期間(From)テキストパネル
	 */
	protected DateTextFieldPanel getKikanFromDateTextFieldPanel() {
		if (kikanFromDateTextFieldPanel == null) {
			kikanFromDateTextFieldPanel = new DateTextFieldPanel();
			kikanFromDateTextFieldPanel.setBounds(new java.awt.Rectangle(93,
					42, 94, 21));
			kikanFromDateTextFieldPanel.setInputRequired(true);
			// Names the request property this date is copied to by mappingToRequest; the To panel
			// uses jugyoKikanT.
			kikanFromDateTextFieldPanel.setMappingPropertyName("jugyoKikanF");
			kikanFromDateTextFieldPanel
					.setMessage("jgyonldb.label.jugyokikanf");
			kikanFromDateTextFieldPanel.getDateTextField().addFocusListener(
					new java.awt.event.FocusAdapter() {
						@Override
						public void focusLost(
								java.awt.event.FocusEvent focusEvent) {
							// Both dates are read when focus leaves the From field, so the To
							// field is corrected as soon as the user moves on.
							Date fromDate = getKikanFromDateTextFieldPanel()
									.getDateTextField().getDate();
							Date toDate = getKikanToDateTextFieldPanel()
									.getDateTextField().getDate();
							// 授業期間(To)が未入力、または大小関係が正しくない場合、授業期間(To)に授業期間(From)を設定
							if (!(toDate != null && DateUtil.compareTo(
									fromDate, toDate))) {
								getKikanToDateTextFieldPanel().setDate(fromDate);
							}
						}
					});
		}
		return kikanFromDateTextFieldPanel;
	}

	/**
	 * 波線を取得します。
	 * 
	 * @return 波線
	 */
	protected CLabel getKikanNamisenLabel() {
		if (kikanNamisenLabel == null) {
			kikanNamisenLabel = new CLabel();
			kikanNamisenLabel.setBounds(new java.awt.Rectangle(192, 42, 13, 16));
			kikanNamisenLabel.setMessage("jgyonldb.label.namisen");
		}
		return kikanNamisenLabel;
	}

	/**
	 * 授業期間(To)テキストパネルを取得します。
	 * 
	 * @return 授業期間(To)テキストパネル
	 */
	protected DateTextFieldPanel getKikanToDateTextFieldPanel() {
		if (kikanToDateTextFieldPanel == null) {
			kikanToDateTextFieldPanel = new DateTextFieldPanel();
			kikanToDateTextFieldPanel
					.setBounds(new java.awt.Rectangle(210, 42, 94, 21));
			kikanToDateTextFieldPanel.setMappingPropertyName("jugyoKikanT");
			kikanToDateTextFieldPanel.setInputRequired(true);
			kikanToDateTextFieldPanel.setMessage("jgyonldb.label.jugyokikant");
		}
		return kikanToDateTextFieldPanel;
	}

	/**
	 * 講義コードラベルを取得します。
	 * 
	 * @return 講義コードラベル
	 */
	protected CItemLabel getKougicdItemLabel() {
		if (kougicdItemLabel == null) {
			kougicdItemLabel = new CItemLabel();
			kougicdItemLabel.setLocation(new java.awt.Point(6, 69));
			kougicdItemLabel.setMessage("jgyonldb.label.kougicd");
		}
		return kougicdItemLabel;
	}

	/**
	 * 講義コードパネルを取得します。
	 * 
	 * @return 講義コードパネル
	 */
	protected KougicdVariousPanel getKougicdVariousPanel() {
		if (kougicdVariousPanel == null) {
			kougicdVariousPanel = new KougicdVariousPanel();
			kougicdVariousPanel.setLocation(new java.awt.Point(93, 69));
			kougicdVariousPanel.setSize(new java.awt.Dimension(354, 21));
			// Year and 期間 are copied once, when this panel is first built; no code in this class
			// updates them when the 履修年度 selection changes later.
			kougicdVariousPanel.setRisyunen(getRisyunenPanel().getRisyunen());
			kougicdVariousPanel.setSemekikn(getRisyunenPanel().getSemekikn());
			kougicdVariousPanel.setSearchButtonVisible(true);
		}
		return kougicdVariousPanel;
	}

	/**
	 * 機能概要ラベルを取得します。
	 * 
	 * @return 機能概要ラベル
	 */
	protected CLabel getKinouGaiyoCLabel() {
		if (kinouGaiyoCLabel == null) {
			kinouGaiyoCLabel = new CLabel();
			kinouGaiyoCLabel.setLocation(new java.awt.Point(9, 110));
			kinouGaiyoCLabel.setSize(new java.awt.Dimension(900, 19));
			kinouGaiyoCLabel.setMessage("jgyonldb.label.kinogaiyo");
		}
		return kinouGaiyoCLabel;
	}

	/**
	 * 付加項説明ラベルを取得します。
	 * 
	 * @return 付加項説明ラベル
	 */
	protected CLabel getFukaikoSetumeCLabel() {
		if (fukaikoSetumeCLabel == null) {
			fukaikoSetumeCLabel = new CLabel();
			fukaikoSetumeCLabel.setLocation(new java.awt.Point(21, 126));
			fukaikoSetumeCLabel.setSize(new java.awt.Dimension(900, 19));
			fukaikoSetumeCLabel.setMessage("jgyonldb.label.fukaikosetume");
		}
		return fukaikoSetumeCLabel;
	}

	/**
	 * クリアボタンを取得します。
	 * 
	 * @return クリアボタン
	 */
	protected CButton getClearButton() {
		if (clearButton == null) {
			clearButton = new CButton();
			clearButton.setLocation(new java.awt.Point(699, 510));
			clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
			clearButton
					.addActionListener(new java.awt.event.ActionListener() {
						@Override
						public void actionPerformed(java.awt.event.ActionEvent e) {
							clear();
						}
					});
		}
		return clearButton;
	}

	/**
	 * 条件画面をクリアします。<br>
	 * 授業期間の初期値を設定します。
	 */
	@Override
	public void clear() {
		// The steps run in this order: reset the inputs, lock the result tab, drop old messages,
		// then reseed the period last so it is what remains after the reset.
		super.clear();
		getMainTabbedPane().setEnabledComponent(getBatchResultPanel(), false);
		getMessageViewer().clear();
		// 授業期間初期値をセットする
		jyugyoKikanPanelInit();
	}

	/**
	 * 確認ボタンを取得します。
	 * 
	 * @return 確認ボタン
	 */
	protected CButton getConfirmButton() {
		if (confirmButton == null) {
			confirmButton = new CButton();
			confirmButton.setType(CButton.BUTTON_TYPE.FIND);
			confirmButton.setBounds(new java.awt.Rectangle(783, 510, 150, 24));
			confirmButton.setMessage("jgyonldb.button.confirm");
			confirmButton.addActionListener(new java.awt.event.ActionListener() {
				@Override
				public void actionPerformed(java.awt.event.ActionEvent e) {
					confirmButtonActionPerformed();
				}
			});
		}
		return confirmButton;
	}

	/**
	 * 実行の前に更新対象を確認のダイアログで確認します。
	 */
	protected void confirmButtonActionPerformed() {
		// パラメータエラーチェック
		if (!verify(getMessageViewer())) {
			// On a failed check the messages are already in the viewer; the dialog only signals
			// the error, and no request is built.
			SwingUtil.showErrorInfoDialog(getConditionPanel());
			return;
		}
		// リクエスト
		JgyoNldbRequest request = new JgyoNldbRequest();
		// マッピング
		mappingToRequest(request);
		// 更新対象検索
		List<JgyoNldbKougiGroupResponse> resultList = getJgyoNldbAppService()
				.findFukaikoJyugyoCount(request);
		if (CollectionUtil.isEmpty(resultList)) {
			SwingUtil.showNoSearchResultDialog(getConditionPanel());
			return;
		}
		// 更新対象一覧のダイアログ
		JgyoNldbFukaikoJyugyoCountDialog dialog = new JgyoNldbFukaikoJyugyoCountDialog();
		// 設定
		dialog.setMappingToGamen(request, resultList);
		dialog.setLocationRelativeTo(this);
		dialog.toFront();
		// Modality must be set before setVisible, so that setVisible(true) blocks here until the
		// user closes the dialog.
		dialog.setModal(true);
		dialog.setVisible(true);
		// 閉じる
		dialog.dispose();
		// The cancel flag is read after dispose; only an explicit non-cancel runs the batch.
		if (!dialog.isCancelFlg()) {
			// 実行
			execute(request, resultList);
		}
	}

	/**
	 * 授業名簿ＤＢ処理を実行します。
	 * 
	 * @param request JgyoNldbRequest
	 * @param groupList 授業名簿ＤＢ対象講義一覧
	 */
	protected void execute(JgyoNldbRequest request,
			List<JgyoNldbKougiGroupResponse> groupList) {
		// 講義グループ一覧設定
		request.setKougiGroupList(groupList);
		// バッチ実行結果をグリッドクリア
		getBatchResultPanel().clear();
		// バッチ実行
		long batchId = getJgyoNldbAppService().executeBatch(request);
		// バッチ実行結果をグリッドセット
		getBatchResultPanel().startPreview(batchId);
		// 結果をtabbedPaneに設定
		getMainTabbedPane().setEnabledComponent(getBatchResultPanel(), true);
		// 結果タブを選択状態に設定
		getMainTabbedPane().setSelectedComponent(getBatchResultPanel());
	}

	/**
	 * バッチ実行結果グリッドを取得します。
	 * 
	 * @return バッチ実行結果グリッド
	 */
	protected BatchResultPanel getBatchResultPanel() {
		if (batchResultPanel == null) {
			batchResultPanel = new BatchResultPanel();
		}
		return batchResultPanel;
	}

	/*
	 * (non-Javadoc)
	 * @see com.belnonex.campus.framework.ui.swing.StateVerifiable#verify
	 * (com.belnonex.campus.framework.ui.swing.MessageViewer)
	 */
	public boolean verify(MessageViewer messageViewer) {
		// Each check ANDs into this flag instead of returning early, so every problem is added to
		// the viewer in one pass.
		boolean noErrorFlg = true;
		// メッセージビューアをクリア。
		messageViewer.clear();
		// 単項目入力チェック
		noErrorFlg &= SwingUtil.verifyStates(messageViewer,
				getConditionPanel().getComponents());
		// 授業期間（自）、授業期間（至）
		Date dateF = getKikanFromDateTextFieldPanel().getDate();
		Date dateT = getKikanToDateTextFieldPanel().getDate();
		// The year check runs only when the year and both dates are present; missing values are
		// left to the required-input checks above.
		if (null != getRisyunenPanel().getRisyunen() && null != dateF
				&& null != dateT) {
			int risyunen = getRisyunenPanel().getRisyunen();
			// 授業期間と履修年度のチェック
			if (DateUtil.getNendo(dateF) != risyunen
					|| DateUtil.getNendo(dateT) != risyunen) {
				messageViewer.addMessage(MessageUtil.createMessage(
						getKikanFromDateTextFieldPanel(), MessageManager
								.getMessage("jgyonldb.error.kikan.nendogai"),
						MessageLevel.ERROR));
				// Forces the flag to false.
				noErrorFlg &= false;
			}
		}
		// 大小チェック（授業期間（自）と授業期間（至））
		if (null != dateF && null != dateT && !DateUtil.compareTo(dateF, dateT)) {
			MessageUtil.addErrorMessage(messageViewer,
					getKikanFromDateTextFieldPanel(),
					"jgyonldb.error.kikan.daisyo");
			noErrorFlg &= false;
		}
		return noErrorFlg;
	}

	/*
	 * (non-Javadoc)
	 * @see com.belnonex.campus.framework.ui.swing.RequestMapper#mappingToRequest
	 * (java.lang.Object)
	 */
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		// Copies values from the condition panel's direct children into the request, using each
		// component's mapping property name, and returns the same instance.
		SwingUtil.mappingComponentsToRequest(request, getConditionPanel()
				.getComponents());
		return request;
	}

	/**
	 * 教務連携フラグがONの場合はtrueを、OFFの場合はfalseを返します。
	 * 
	 * @return boolean
	 */
	protected boolean isKyomuOpRenkei() {
		// Reads the environment string under UNYOU_JIKANWARI and renkeiWkymu, and compares it with
		// FLAG_ON.
		return (KubunCommon.FLAG_ON.valueEquals(UserManager.get().getEnv()
				.getString(KubunCommon.UNYOU_JIKANWARI, RENKEI_WKYMU)));
	}

	/**
	 * 授業名簿ＤＢ処理サービスインスタンスを返します。<br>
	 * アプリケーションサービス：JgyoNldbAppService<br>
	 * @return インスタンス
	 */
	protected JgyoNldbAppService getJgyoNldbAppService() {
		// The service is looked up in the registry on every call; this class keeps no reference to
		// it.
		return (JgyoNldbAppService) ApplicationServiceRegistry
				.getServiceObject(JgyoNldbAppService.class);
	}

	@Override
	protected CTabbedPane getExtractConditionTabbedPane() {
		// Gives the superclass the same tabbed pane that holds the condition and result tabs.
		return getMainTabbedPane();
	}

	@Override
	protected Serializable getExtractConditionRequest() {
		// Returns a new empty request on each call, unrelated to the request built in
		// confirmButtonActionPerformed.
		return new JgyoNldbRequest();
	}
	
	
}
