/*
 * Drives a three-tab Swing screen: a search-condition tab, an execute tab with a checkbox list of
 * matched rows, and a batch-result tab. The find button runs verifyFind, which checks the
 * condition panels and the chain of earlier JSyrdy records, then findGtjiMskbJKysykList sends a
 * request built from the condition panel and the menu's JSyrdy to GtjiMskbAppService, and the
 * returned list fills the table and enables the execute tab. The execute button runs verify, shows
 * a modal confirmation, sends only the checked rows to executeGtjiMskb and hands the returned
 * batch id to the result tab. The result list and the two lazily found earlier JSyrdy records are
 * held in fields shared by these steps.
 */
package com.belnonex.campus.system.kyuyo.gtji.mskb.ui.swing;

import com.belnonex.campus.domain.JSyrdy;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmnCategory;
import com.belnonex.campus.domain.jkysy.app.JSyrdyAppService;
import com.belnonex.campus.domain.jkysy.bean.JSyrdyRequest;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageLevel;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.MessageViewerSettable;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.BatchResultPanel;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.SyozkPanel;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.jkcmn.common.JKDateUtil;
import com.belnonex.campus.system.jkcmn.common.ui.swing.JyokinknPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.KojinFindConditionBasePanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.MibunCdPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.ZaisykknPanel;
import com.belnonex.campus.system.kyuyo.common.ui.swing.SyrdyMenu;
import com.belnonex.campus.system.kyuyo.common.ui.swing.SyrdyMenuPanel;
import com.belnonex.campus.system.kyuyo.gtji.mskb.app.GtjiMskbAppService;
import com.belnonex.campus.system.kyuyo.gtji.mskb.bean.GtjiMskbJKysykRequest;
import com.belnonex.campus.system.kyuyo.gtji.mskb.bean.GtjiMskbJKysykResponse;
import com.belnonex.campus.system.kyuyo.gtji.mskb.bean.GtjiMskbRequest;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.ListSelectionModel;

/**
 * ＜クラス概要＞ <br>
 * 　明細計算のパネル <br>
 *
 */
public class GtjiMskbPanel extends SyrdyMenuPanel implements
		MessageViewerSettable, StateVerifiable, StateClearable {

	/** For serialization */
	private static final long serialVersionUID = -545336937615490835L;

	/** Logger */
	private static final Logger logger = Logger.getLogger(GtjiMskbPanel.class);

	/** 抽出情報サイズ */
	private static final int[] COLSIZE_KYSYKLIST = { 20, 93, 200, 250, 250,
			100 };

	/** 抽出情報カラム:対象 */
	private static final int COL_TAISYO = 0;

	/** TabbedPane */
	private CTabbedPane bodyTabbedPane;

	/** 抽出条件パネル */
	private CPanel conditionPanel;

	/** 明細計算パネル */
	private CPanel calcExecutePanel;

	/** バッチ結果パネル */
	private BatchResultPanel batchResultPanel;

	/** 共通検索条件パネル */
	private KojinFindConditionBasePanel kojinFindConditionBasePanel;

	/** 所属情報パネル */
	private CPanel syozkInfoPanel;

	/** 所属パネル */
	private SyozkPanel syozkPanel;

	/** 詳細情報パネル */
	private CPanel syosaiinfoPanel;

	/** 身分パネル */
	private MibunCdPanel mibunCdPanel;

	/** 上位区分パネル */
	private JyokinknPanel jyokinknPanel;

	/** 在職情報パネル */
	private ZaisykknPanel zaisykknPanel;

	/** 初期化ボタン */
	private CButton clearButton;

	/** 絞込ボタン */
	private CButton findButton;

	/** 処理情報パネル */
	private CPanel kysykListPanel;

	/** 処理対象リスト */
	private CListTable<GtjiMskbJKysykResponse> kysykListTable;

	/** 処理対象テーブルスクロールペイン */
	private CTableScrollPane kysykListScrollPane;

	/** 件数ラベル */
	private CLabel countLabel;

	/** 全選択ボタン */
	private CButton allSelectButton;

	/** 全解除ボタン */
	private CButton allCancelButton;


	/** 実行ボタン */
	private CButton executeButton;

	/** jsyrdyAppService */
	private JSyrdyAppService jsyrdyAppService;

	/** 抽出結果 */
	private List<GtjiMskbJKysykResponse> gtjiMskbJKysykList = new ArrayList<GtjiMskbJKysykResponse>();

	/** 前月のJsyrdy情報 */
	private JSyrdy zengetsuJsyrdy;

	/** 前々月のJsyrdy情報 */
	private JSyrdy zenzengetsuJsyrdy;


	/**
	 * This is the default constructor
	 */
	public GtjiMskbPanel() {
		// All child components are built lazily through their getters, so construction work is
		// done by initialize alone.
		initialize();
	}

	/**
	 * コンポーネントの初期化をする.
	 */
	protected void initialize() {
		this.setBounds(new Rectangle(0, 0, 952, 573));
		// Adding the tabbed pane triggers the getter chain that creates every tab and nested panel
		// before the service lookup below.
		this.add(getBodyTabbedPane(), null);

		// Cached once here for getJsyrdyAppService; findPrevJsyrdy instead uses
		// getJSyrdyAppService, which asks the registry again on each call.
		jsyrdyAppService = (JSyrdyAppService) ApplicationServiceRegistry
				.getServiceObject(JSyrdyAppService.class);
	}

	/**
	 * JSyrdyApp Serviceを取得する。
	 *
	 * @return ApplicationService
	 */
	protected JSyrdyAppService getJsyrdyAppService() {
		return jsyrdyAppService;
	}

	/**
	 * 明細計算のApp Serviceを取得する。
	 *
	 * @return ApplicationService
	 */
	protected GtjiMskbAppService getGtjiMskbAppService() {
		// Not cached: every call asks ApplicationServiceRegistry again, so findGtjiMskbJKysykList
		// and executeButtonAction may each trigger a lookup.
		return (GtjiMskbAppService) ApplicationServiceRegistry
				.getServiceObject(GtjiMskbAppService.class);
	}

	/**
	 * TabbedPaneを取得する.
	 *
	 * @return TabbedPane
	 */
	protected CTabbedPane getBodyTabbedPane() {
		if (bodyTabbedPane == null) {
			bodyTabbedPane = new CTabbedPane();
			bodyTabbedPane.setSize(new Dimension(950, 573));
			bodyTabbedPane.setLocation(new Point(0, 0));
			// Tabs are added in a fixed order, giving indices 0 for conditions, 1 for execute and
			// 2 for batch result; the setEnabledAt calls below rely on that order.
			bodyTabbedPane.addTab(MessageManager
					.getMessage("gtjimskb.title.findcondition"), null,
					getConditionPanel(), null);
			bodyTabbedPane.addTab(MessageManager
					.getMessage("gtjimskb.title.execute"), null,
					getCalcExecutePanel(), null);
			bodyTabbedPane.addTab(MessageManager
					.getMessage("gtjimskb.title.result"), null,
					getBatchResultPanel(), null);
			// The execute and result tabs start disabled; findAction enables the execute tab only
			// after a search returns at least one row.
			bodyTabbedPane.setEnabledAt(1, false);
			bodyTabbedPane.setEnabledAt(2, false);
		}
		return bodyTabbedPane;
	}

	/**
	 * 抽出条件パネルを取得する.
	 *
	 * @return 抽出条件パネル
	 */
	protected CPanel getConditionPanel() {
		if (conditionPanel == null) {
			conditionPanel = new CPanel();
			conditionPanel.add(getKojinFindConditionBasePanel(), null);
			conditionPanel.add(getSyozkInfoPanel(), null);
			conditionPanel.add(getSyosaiinfoPanel(), null);
			conditionPanel.add(getClearButton(), null);
			conditionPanel.add(getFindButton(), null);
		}
		return conditionPanel;
	}

	/**
	 * 明細計算実行パネルを取得する.
	 *
	 * @return 明細計算実行パネル
	 */
	protected CPanel getCalcExecutePanel() {
		if (calcExecutePanel == null) {
			calcExecutePanel = new CPanel();
			// Null layout, so the list panel and execute button are placed only by their own
			// setBounds or setLocation values.
			calcExecutePanel.setLayout(null);
			calcExecutePanel.add(getKysykListPanel(), null);
			calcExecutePanel.add(getExecuteButton(), null);
		}
		return calcExecutePanel;
	}

	/**
	 * バッチ処理結果パネルを取得する.
	 *
	 * @return バッチ処理結果パネル
	 */
	protected BatchResultPanel getBatchResultPanel() {
		if (batchResultPanel == null) {
			batchResultPanel = new BatchResultPanel();
		}
		return batchResultPanel;
	}

	/**
	 * JTabbedPaneの指定されたコンポーネントのEnabled状態を設定する。
	 * @param tabbedPane TabbedPane
	 * @param component コンポーネント
	 * @param enabled Enabled
	 */
	protected void setEnabled(final JTabbedPane tabbedPane, final Component component, final boolean enabled) {
		Assert.notNull(tabbedPane, "tabbedPaneにnullを指定することはできません");
		Assert.notNull(component, "componentにnullを指定することはできません");
		// Looking the tab up by component keeps callers independent of tab positions; a component
		// not on the pane gives -1 and the assertion below fails.
		int index = tabbedPane.indexOfComponent(component);
		Assert.isTrue(index >= 0, "指定されたコンポーネントが指定されたタブパネル上に存在しません。");

		tabbedPane.setEnabledAt(index, enabled);
	}

	/**
	 * 共通検索条件パネルを取得する.
	 *
	 * @return 共通検索条件パネル
	 */
	protected KojinFindConditionBasePanel getKojinFindConditionBasePanel() {
		if (kojinFindConditionBasePanel == null) {
			kojinFindConditionBasePanel = new KojinFindConditionBasePanel();
			kojinFindConditionBasePanel.setBounds(new Rectangle(9, 6, 924, 72));
		}
		return kojinFindConditionBasePanel;
	}

	/**
	 * 所属情報の区分パネルを取得する.
	 *
	 * @return 所属情報の区分パネル
	 */
	protected CPanel getSyozkInfoPanel() {
		if (syozkInfoPanel == null) {
			syozkInfoPanel = new CPanel();
			syozkInfoPanel.setTitleLetterMessage("title.syozk");
			syozkInfoPanel.add(getSyozkPanel(), null);
			syozkInfoPanel.setBounds(new Rectangle(9, 80, 304, 416));
		}

		return syozkInfoPanel;
	}

	/**
	 * 所属パネルを取得する.
	 *
	 * @return 所属パネル
	 */
	protected SyozkPanel getSyozkPanel() {
		if (syozkPanel == null) {
			syozkPanel = new SyozkPanel();
			syozkPanel.setLocation(new Point(6, 15));
			// Selects the KYOSY display type before clear runs, so the first clear already applies
			// to that type.
			syozkPanel.setDispSyozkType(SyozkPanel.DISPSYOZK_TYPE.KYOSY);
			// 西暦／和暦設定
			syozkPanel.getNendoYearSpinner().setEraType(
					JKDateUtil.getEraType());
			syozkPanel.clear();
		}
		return syozkPanel;
	}

	/**
	 * 詳細情報区分パネルを取得する.
	 *
	 * @return 詳細情報区分パネル
	 */
	protected CPanel getSyosaiinfoPanel() {
		if (syosaiinfoPanel == null) {
			syosaiinfoPanel = new CPanel();
			syosaiinfoPanel.setTitleLetterMessage("gtjimskb.title.detailinfo");
			syosaiinfoPanel.setLocation(new Point(319, 80));
			syosaiinfoPanel.setSize(new Dimension(304, 416));
			syosaiinfoPanel.add(getMibunCdPanel(), null);
			syosaiinfoPanel.add(getJyokinknPanel(), null);
			syosaiinfoPanel.add(getZaisykknPanel(), null);
		}
		return syosaiinfoPanel;
	}

	/**
	 * 身分パネルを取得する.
	 *
	 * @return 身分パネル
	 */
	protected MibunCdPanel getMibunCdPanel() {
		if (mibunCdPanel == null) {
			mibunCdPanel = new MibunCdPanel();
			mibunCdPanel.setBounds(new Rectangle(6, 15, 218, 21));
		}
		return mibunCdPanel;
	}

	/**
	 * 上位区分パネルを取得する.
	 *
	 * @return 上位区分パネル
	 */
	protected JyokinknPanel getJyokinknPanel() {
		if (jyokinknPanel == null) {
			jyokinknPanel = new JyokinknPanel();
			jyokinknPanel.setBounds(new Rectangle(6, 42, 171, 21));
		}
		return jyokinknPanel;
	}

	/**
	 * 在職情報の区分パネルを取得する.
	 *
	 * @return 在職情報の区分パネル
	 */
	protected ZaisykknPanel getZaisykknPanel() {
		if (zaisykknPanel == null) {
			zaisykknPanel = new ZaisykknPanel();
			zaisykknPanel.setBounds(new Rectangle(6, 69, 290, 21));
			// ZAISYOKU_YES is preselected here, and clear() sets the same value again after
			// SwingUtil.clearState, so a fresh screen and a reset screen start alike.
			zaisykknPanel.setPattern(ZaisykknPanel.ZaisykknPattern.CPattern);
			zaisykknPanel.setSelectedZaisykkn(KubunJkcmn.ZAISYOKU_YES);
			// Both year-specification options are turned off at creation; clear() does not set
			// them again.
			zaisykknPanel.setNenShitei(false);
			zaisykknPanel.setNenShiteiSaiyo(false);
		}
		return zaisykknPanel;
	}

	/**
	 * 初期化ボタンを取得する.
	 *
	 * @return 初期化ボタン
	 */
	protected CButton getClearButton() {
		if (clearButton == null) {
			clearButton = new CButton();
			clearButton.setMessage("gtjimskb.button.clear");
			clearButton.setBounds(699, 513, 75, 24);
			clearButton.setFocusable(false);
			clearButton.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(final java.awt.event.ActionEvent e) {
					// Runs the same reset as the public clear() used through StateClearable.
					clear();
				}
			});
		}
		return clearButton;
	}

	/**
	 * {@inheritDoc}
	 * <p>
	 * 画面を初期化する.<br>
	 */
	public void clear() {
		// 内部保持値をクリア
		getGtjiMskbJKysykList().clear();
		// 明細計算タブは選択不可に設定
		setEnabled(getBodyTabbedPane(), getCalcExecutePanel(), false);
		// Both later tabs are locked before the condition state is cleared, so a reset always
		// returns the user to searching first.
		setEnabled(getBodyTabbedPane(), getBatchResultPanel(), false);

		getMessageViewer().clear();
		// Clears every component under the condition panel; the in-service default for zaisykkn
		// must then be restored by the next line.
		SwingUtil.clearState(getConditionPanel());
		// 在職区分の初期値を設定
		getZaisykknPanel().setSelectedZaisykkn(KubunJkcmn.ZAISYOKU_YES);

		// 給与帳簿メニュー再表示
		reconfigureSyrdyMenu();
	}

	/**
	 * 絞込ボタンを取得する.
	 *
	 * @return 絞込ボタン
	 */
	protected CButton getFindButton() {
		if (findButton == null) {
			findButton = new CButton();
			findButton.setMessage("gtjimskb.button.find");
			findButton.setBounds(783, 513, 150, 24);
			findButton.setType(CButton.BUTTON_TYPE.FIND);
			findButton.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(final java.awt.event.ActionEvent e) {
					findAction();
				}
			});
		}
		return findButton;
	}

	/**
	 * 絞り込み処理を実行する
	 */
	protected void findAction() {
		// Wall-clock start of the whole find, including verification, service call and table
		// refresh; the elapsed time is logged at warn level at the end.
		long start = System.currentTimeMillis();

		// On failed verification the held list and tab states stay as they were and only the error
		// dialog is shown.
		if (this.verifyFind(getMessageViewer())) {
			setGtjiMskbJKysykList(findGtjiMskbJKysykList());

			// An empty result locks both later tabs and shows the no-result dialog, so the execute
			// tab can never be opened on an empty table after a search.
			if (this.getGtjiMskbJKysykList().size() == 0) {
				// 明細計算タブは選択不可に設定
				setEnabled(getBodyTabbedPane(), getCalcExecutePanel(), false);
				setEnabled(getBodyTabbedPane(), getBatchResultPanel(), false);
				SwingUtil.showNoSearchResultDialog(this);
			} else if (getGtjiMskbJKysykList().size() > 0) {
				getMessageViewer().clear();
				// 明細計算タブを選択可に設定
				// バッチ結果タブは選択不可に設定
				setEnabled(getBodyTabbedPane(), getCalcExecutePanel(), true);
				// The result tab is locked on each successful search, hiding an earlier batch
				// until a new execution enables it again.
				setEnabled(getBodyTabbedPane(), getBatchResultPanel(), false);
				// 抽出結果のタブを選択状態にする
				getBodyTabbedPane().setSelectedComponent(getCalcExecutePanel());
			}
		} else {
			// エラーメッセージの表示
			SwingUtil.showErrorInfoDialog(this);
		}

		long stop = System.currentTimeMillis();
		// Logged at warn so the timing appears even when debug output is off; for a find taking
		// 1200 ms the text shows 1200.
		logger
				.warn("【明細計算処理-検索時間： " + (stop - start) + " ミリ秒】",
						new Object[] { "" });

	}

	/**
	 * 検索用入力があるかチェックする.
	 *
	 * @param messageViewer
	 *            messageViewer
	 * @return 正しければtrue、正しくなければfalse
	 */
	protected boolean verifyFind(final MessageViewer messageViewer) {
		// Every check runs even after one fails, so all error messages collect in the viewer at
		// once instead of stopping at the first.
		boolean result = true;

		// Clearing first means messages left from an earlier check never mix with this run's
		// results.
		messageViewer.clear();

		// 共通検索条件ベースパネルのチェック
		if (!getKojinFindConditionBasePanel().verify(messageViewer)) {
			result = false;
		}

		// 情報パネルのチェック
		if (!verifyJsyrdy(messageViewer)) {
			result = false;
		}

		// 前月の給与帳簿情報が存在しない場合
		if (getZengetsuJsyrdyInfo() == null) {
			MessageUtil.addErrorMessage(messageViewer, this,
					"gtjimskb.msg.notfound.prevJsyrdy");
			result = false;
		}

		// 前々月の給与帳簿情報が存在しない場合
		if (getZenZengetsuJsyrdyInfo() == null) {
			MessageUtil.addErrorMessage(messageViewer, this,
					"gtjimskb.msg.notfound.prev2Jsyrdy");
			result = false;
		}

		return result;
	}

	/**
	 * 検索結果を取得する.
	 *
	 * @return 検索結果
	 */
	protected List<GtjiMskbJKysykResponse> findGtjiMskbJKysykList() {
		// Fails fast when the registry has no GtjiMskbAppService, before any request is built.
		Assert.state(getGtjiMskbAppService() != null);

		// リクエストへのマッピング
		GtjiMskbJKysykRequest request = mappingToRequest(new GtjiMskbJKysykRequest());
		// リクエストに給与帳簿情報をセット
		SyrdyMenu syrdyMenu = (SyrdyMenu) getMenuBar().getMenu(0);
		// Sets the JSyrdy again from the menu bar's first menu, which must be a SyrdyMenu or the
		// cast fails.
		request.setJSyrdy(syrdyMenu.getJsyrdy());

		// 賞与の処理対象者の取得条件チェック
		if (KubunJkcmn.SHIKYU_SYOYO.valueEquals(request.getJSyrdy().getComp_id().getShikyukn())) {
			request.setSyonoflgIsNull(true);
		}

		// 処理対象者リストの取得
		return getGtjiMskbAppService().findGtjiJKysykMskbList(request);
	}

	/**
	 * 抽出結果一覧を取得する.
	 *
	 * @return 抽出結果一覧
	 */
	protected List<GtjiMskbJKysykResponse> getGtjiMskbJKysykList() {
		return this.gtjiMskbJKysykList;
	}

	/**
	 * 抽出結果一覧を設定し、パネルに反映する.
	 *
	 * @param gtjiMskbJKysykList
	 *            抽出結果
	 */
	protected void setGtjiMskbJKysykList(
			final List<GtjiMskbJKysykResponse> gtjiMskbJKysykList) {
		// Replaces the held reference and redraws at once, so the table and count label always
		// reflect the list that getSelectGtjiMskbJKysykList indexes into.
		this.gtjiMskbJKysykList = gtjiMskbJKysykList;
		printGtjiMskbJKysykList();
	}

	/**
	 * 抽出結果をパネルにセットする.
	 */
	protected void printGtjiMskbJKysykList() {
		getKysykListTable().setDataList(this.getGtjiMskbJKysykList());
		// COLSIZE_KYSYKLIST has six widths for the six columns added in getKysykListTable, and
		// widths are applied again after each data change.
		getKysykListTable().setColumnWidth(COLSIZE_KYSYKLIST);
		// The count parameter is the list size, for example 3 for three matched rows.
		getCountLabel().setMessageWithParams("gtjimskb.label.allcount",
				getGtjiMskbJKysykList().size());
	}

	/**
	 * {@inheritDoc}
	 */
	public <T> T mappingToRequest(final T request)
			throws IllegalArgumentException {
		// The cast below requires the passed request to be a GtjiMskbJKysykRequest or a subtype;
		// any other type throws ClassCastException after the component mapping has run.
		logger.debug("リクエストへのマッピングを開始します。");

		// コンポーネント→リクエストへのマッピング
		SwingUtil.mappingComponentsToRequest(request,
				new Component[] { getConditionPanel() });

		((GtjiMskbJKysykRequest) request).setJSyrdy(getSyrdyMenu().getJsyrdy());
		((GtjiMskbJKysykRequest) request).setPrevJsyrdy(getZengetsuJsyrdyInfo());
		((GtjiMskbJKysykRequest) request).setPrev2Jsyrdy(getZenZengetsuJsyrdyInfo());

		logger.debug("リクエストへのマッピングを完了しました。");

		// Returns the same object it was given, so callers can build and map a new request in one
		// expression.
		return request;
	}

	/**
	 * 処理対象情報パネルを取得する.
	 *
	 * @return 処理対象情報パネル
	 */
	protected CPanel getKysykListPanel() {
		if (kysykListPanel == null) {
			kysykListPanel = new CPanel();
			kysykListPanel.setTitleLetterMessage("gtjimskb.title.targetinfo");
			kysykListPanel.setSize(new Dimension(926, 491));
			kysykListPanel.setLocation(new Point(9, 6));
			kysykListPanel.add(getAllSelectButton(), null);
			kysykListPanel.add(getAllCancelButton(), null);
			kysykListPanel.add(getKysykListScrollPane(), null);
			// The count label sits at the top left, above the scroll pane, and shares the panel
			// with the two bulk-selection buttons.
			kysykListPanel.add(getCountLabel(), null);
		}
		return kysykListPanel;
	}

	/**
	 * 件数ラベルを取得する.
	 *
	 * @return 件数ラベル
	 */
	protected CLabel getCountLabel() {
		if (countLabel == null) {
			countLabel = new CLabel();
			countLabel.setSize(new Dimension(86, 16));
			countLabel.setLocation(new Point(6, 28));
			countLabel.setPreferredSize(new Dimension(86, 16));
		}
		return countLabel;
	}

	/**
	 * 処理対象テーブルスクロールペインを取得する.
	 *
	 * @return 処理対象テーブルスクロールペイン
	 */
	protected CTableScrollPane getKysykListScrollPane() {
		if (kysykListScrollPane == null) {
			kysykListScrollPane = new CTableScrollPane();
			kysykListScrollPane.setBounds(new Rectangle(6, 45, 913, 437));
			kysykListScrollPane.setViewportView(getKysykListTable());
			// Always showing the vertical bar keeps the table width the same whether or not the
			// rows overflow.
			kysykListScrollPane
					.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
		}
		return kysykListScrollPane;
	}

	/**
	 * 処理対象テーブルを取得する.
	 *
	 * @return 処理対象テーブル
	 */
	protected CListTable<GtjiMskbJKysykResponse> getKysykListTable() {
		if (kysykListTable == null) {
			kysykListTable = new CListTable<GtjiMskbJKysykResponse>();
			// Single selection only limits row highlighting; which rows are processed is decided
			// by the checkbox column, not by selection.
			kysykListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			// Column 0 holds the checkbox built by this operator; COL_TAISYO points here, and
			// allSelectButtonAction, verify and getSelectGtjiMskbJKysykList cast its cell value to
			// CCheckBox.
			kysykListTable.addItem("", new DefaultPropertyOperator<GtjiMskbJKysykResponse>() {
				@Override
				public Object getProperty(GtjiMskbJKysykResponse response) {
					return new CCheckBox();
				}
			});
			kysykListTable.addItem("gtjimskb.tableheader.kysykNo", "kysykNo");
			kysykListTable.addItem("gtjimskb.tableheader.shimeiC", "shimeiC");
			kysykListTable.addItem("gtjimskb.tableheader.syozkcd", "kszknamr");
			// Shows mibunCd through the CODE_KYOUINMIBUN code list, and the next item shows
			// zaisykkn through the ZAISYOKU kubun category.
			kysykListTable.addCodeItem("gtjimskb.tableheader.mibunCd",
					"mibunCd", KubunCommon.CODE_KYOUINMIBUN);
			kysykListTable.addKubunItem("jKysyk.zaisykkn", "zaisykkn",
					KubunJkcmnCategory.ZAISYOKU);
			kysykListTable.setColumnWidth(COLSIZE_KYSYKLIST);
			// Sorting is off so the display order stays equal to list order, which
			// getSelectGtjiMskbJKysykList needs when it maps row i to list element i.
			kysykListTable.setSortable(false);
		}
		return kysykListTable;
	}

	/**
	 * 処理対象の全選択ボタンを取得する.
	 *
	 * @return 全選択ボタン
	 */
	protected CButton getAllSelectButton() {
		if (this.allSelectButton == null) {
			allSelectButton = new CButton();
			allSelectButton.setMessage("gtjimskb.button.allchoice");
			allSelectButton.setBounds(761, 15, 75, 24);
			allSelectButton
					.addActionListener(new java.awt.event.ActionListener() {
						public void actionPerformed(
								final java.awt.event.ActionEvent e) {
							// Passing true checks every row's checkbox; the cancel button passes
							// false to uncheck them all.
							allSelectButtonAction(true);
						}
					});
		}
		return allSelectButton;
	}

	/**
	 * 処理対象の全解除ボタンを取得する.
	 *
	 * @return 全解除ボタン
	 */
	protected CButton getAllCancelButton() {
		if (this.allCancelButton == null) {
			allCancelButton = new CButton();
			allCancelButton.setMessage("gtjimskb.button.allcancel");
			allCancelButton.setBounds(845, 15, 75, 24);
			allCancelButton
					.addActionListener(new java.awt.event.ActionListener() {
						public void actionPerformed(
								final java.awt.event.ActionEvent e) {
							allSelectButtonAction(false);
						}
					});
		}
		return allCancelButton;
	}

	/**
	 * 処理対象の全選択/全解除ボタンを選択した時のアクションを実行する。
	 *
	 * @param selected 選択／非選択
	 */
	protected void allSelectButtonAction(boolean selected) {
		// Walks the table's own data list, so an empty table leaves nothing to change.
		for (int i = 0; i < this.getKysykListTable().getDataList().size(); i++) {
			CCheckBox selectCheckBox = (CCheckBox) this.getKysykListTable()
					.getValueAt(i, COL_TAISYO);
			selectCheckBox.setSelected(selected);
		}
		// The checkbox objects change outside the table model, so updateUI is needed to repaint
		// the new states.
		this.getKysykListTable().updateUI();
	}

	/**
	 * 実行ボタンを取得する.
	 *
	 * @return 実行ボタン
	 */
	protected CButton getExecuteButton() {
		if (executeButton == null) {
			executeButton = new CButton();
			executeButton.setType(CButton.BUTTON_TYPE.COMMIT);
			executeButton.setMessage("gtjimskb.button.execute");
			// Uses the same bounds as the find button, which is fine because the two sit on
			// different tabs.
			executeButton.setBounds(783, 513, 150, 24);
			executeButton.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(final java.awt.event.ActionEvent e) {
					// Execution starts only when verify passes; otherwise the messages it
					// collected are shown in an error dialog.
					if (verify(getMessageViewer())) {
						executeButtonAction();
					} else {
						SwingUtil.showErrorInfoDialog(GtjiMskbPanel.this);
					}
				}
			});
		}
		return executeButton;
	}

	/**
	 * {@inheritDoc}
	 * <p>
	 * 明細計算の検索条件の入力チェックを行う.<br>
	 */
	public boolean verify(final MessageViewer messageViewer) {
		// Like verifyFind, every check runs and adds its own message, so one dialog can report
		// several problems.
		boolean result = true;
		boolean findSelected = false;
		boolean isShikyukn = false;

		messageViewer.clear();

		// 共通検索条件パネル
		if (!getKojinFindConditionBasePanel().verify(messageViewer)) {
			result = false;
		}

		// 処理対象情報の選択
		for (int i = 0; i < this.getKysykListTable().getDataList().size(); i++) {
			CCheckBox selectCheckBox = (CCheckBox) this.getKysykListTable()
					.getValueAt(i, COL_TAISYO);
			if (selectCheckBox.isSelected()) {
				findSelected = true;
				break;
			}
		}
		if (!findSelected) {
			messageViewer
					.addMessage(MessageUtil
							.createMessage(
									null,
									MessageManager
											.getMessage("gtjimskb.msg.notSelectedSyoriTaisyo"),
									MessageLevel.ERROR));
			result = false;
		}

		// 支給区分が月次、月次（年調）、賞与以外の場合はエラー
		SyrdyMenu syrdyMenu = (SyrdyMenu) getMenuBar().getMenu(0);
		String shikyukn = syrdyMenu.getJsyrdy().getComp_id().getShikyukn();
		// The three kubun checks are ORed, so a shikyukn of SHIKYU_SYOYO sets isShikyukn to true
		// and passes, while any value matching none of the three adds the error.
		isShikyukn |= KubunJkcmn.SHIKYU_GETSUJI.valueEquals(shikyukn);
		isShikyukn |= KubunJkcmn.SHIKYU_GETSUJINENCHO.valueEquals(shikyukn);
		isShikyukn |= KubunJkcmn.SHIKYU_SYOYO.valueEquals(shikyukn);
		if (!isShikyukn) {
			messageViewer
					.addMessage(MessageUtil
							.createMessage(
									null,
									MessageManager
											.getMessage("gtjimskb.msg.notGetsujiOrSyoyoOrGetsujinencho"),
									MessageLevel.ERROR));
			result = false;
		}

		return result;
	}

	/**
	 * 実行ボタン押下時の処理を実行する。
	 */
	protected void executeButtonAction() {
		// 給与帳簿処理年と処理月を取得
		SyrdyMenu syrdyMenu = (SyrdyMenu) getMenuBar().getMenu(0);

		// Formats the menu JSyrdy's syoritdy as year and month only, for display in the
		// confirmation dialog.
		String syorinen = JKDateUtil.convertDateToFormattedString(syrdyMenu.getJsyrdy().getComp_id().getSyoritdy(), DateUtil.DisplayType.YEAR_MONTH);
		// 支給区分取得
		String shikyukn = KubunJkcmnCategory.SHIKYU.getKubun(syrdyMenu
				.getJsyrdy().getComp_id().getShikyukn()).getName();

		// 実行確認ダイアログの表示
		GtjiMskbConfirmDialog gtjiMskbConfirmDialog = null;
		Frame parentFrame = SwingUtil.getParentFrame(this);
		// Without a parent frame the no-argument dialog is used, which is not given the year-month
		// and kubun texts.
		if (parentFrame != null) {
			gtjiMskbConfirmDialog = new GtjiMskbConfirmDialog(parentFrame,
					syorinen, shikyukn);
		} else {
			gtjiMskbConfirmDialog = new GtjiMskbConfirmDialog();
		}
		gtjiMskbConfirmDialog.setLocationRelativeTo(this);
		gtjiMskbConfirmDialog.toFront();
		// Modal display makes setVisible block until the dialog closes, so isExecute below reads
		// the user's final choice.
		gtjiMskbConfirmDialog.setModal(true);
		gtjiMskbConfirmDialog.setVisible(true);
		// On cancel nothing is sent and the tabs and result panel are unchanged.
		if (!gtjiMskbConfirmDialog.isExecute()) {
			return;
		}

		// Any failure from mapping, the service call or the preview is caught and only logged; no
		// dialog is shown and the result tab stays as it was unless enabling already ran.
		try {
			logger.debug("明細計算処理の実行を依頼します", new Object[] {});
			// バッチ初期化
			getBatchResultPanel().clear();

			// リクエストへのマッピング
			GtjiMskbRequest request = mappingToRequest(new GtjiMskbRequest());
			// Only the checked rows are sent, not the whole search result.
			request.setGtjiMskbJKysykList(getSelectGtjiMskbJKysykList());

			// 明細計算実行
			long batchId = getGtjiMskbAppService().executeGtjiMskb(request);

			logger.debug("明細計算処理実行:バッチID=%d", new Object[] { batchId });

			// バッチ開始
			getBatchResultPanel().startPreview(batchId);

			// バッチ結果タブを選択可にする
			setEnabled(getBodyTabbedPane(), getBatchResultPanel(), true);
			// バッチ結果タブを選択状態にする
			getBodyTabbedPane().setSelectedComponent(getBatchResultPanel());

		} catch (Exception ex) {
			// 例外が発生した場合
			logger.error(ex, MessageManager
					.getMessage("gtjimskb.msg.updateError"), new Object[] {});
		}
	}

	/**
	 * 選択された明細計算対象者情報のリストを返す。
	 * @return 明細計算対象者情報のリスト
	 */
	protected List<GtjiMskbJKysykResponse> getSelectGtjiMskbJKysykList() {
		// Maps table row i to list element i; for three rows with rows 0 and 2 checked, elements 0
		// and 2 are returned in that order.
		List<GtjiMskbJKysykResponse> result = new ArrayList<GtjiMskbJKysykResponse>();
		for (int i = 0; i < this.getKysykListTable().getDataList().size(); i++) {
			CCheckBox selectCheckBox = (CCheckBox) this.getKysykListTable().getValueAt(i, COL_TAISYO);
			if (selectCheckBox.isSelected()) {
				result.add(this.getGtjiMskbJKysykList().get(i));
			}
		}
		return result;
	}

	/**
	 * 前月の給与帳簿情報を取得する。
	 * 未取得の場合には、取得する。
	 *
	 * @return 前月の給与帳簿情報
	 */
	protected JSyrdy getZengetsuJsyrdyInfo() {
		// A null result is not cached, so while no record exists every call repeats the lookup;
		// verifyFind's two checks therefore search for this one twice.
		if (zengetsuJsyrdy == null) {
			zengetsuJsyrdy = findPrevJsyrdy(getSyrdyMenu().getJsyrdy());
		}
		return zengetsuJsyrdy;
	}

	/**
	 * 前月の給与帳簿情報を設定する。
	 *
	 * @param zengetsuJsyrdy 給与帳簿情報
	 */
	protected void setZengetsuJsyrdyInfo(JSyrdy zengetsuJsyrdy) {
		// Lets a caller set the cached record directly; a null makes the next getter call look it
		// up again.
		this.zengetsuJsyrdy = zengetsuJsyrdy;
	}

	/**
	 * 前々月の給与帳簿情報を取得する。
	 * 未取得の場合には、取得する。
	 *
	 * @return 前々月の給与帳簿情報
	 */
	protected JSyrdy getZenZengetsuJsyrdyInfo() {
		if (zenzengetsuJsyrdy == null) {
			// Chains from the one-step-back record, so this holds the record two steps back from
			// the menu's JSyrdy.
			zenzengetsuJsyrdy = findPrevJsyrdy(getZengetsuJsyrdyInfo());
		}
		return zenzengetsuJsyrdy;
	}

	/**
	 * 前々月の給与帳簿情報を設定する。
	 *
	 * @param zenzengetsuJsyrdy 給与帳簿情報
	 */
	protected void setZenZengetsuJsyrdyInfo(JSyrdy zenzengetsuJsyrdy) {
		this.zenzengetsuJsyrdy = zenzengetsuJsyrdy;
	}

	/**
	 * 給与帳簿システム情報（条件指定の前後の給与帳簿情報）を取得する。
	 *
	 * @param jsyrdy Jsyrdy
	 * @return 給与帳簿情報
	 */
	protected JSyrdy findPrevJsyrdy(final JSyrdy jsyrdy) {
		// A null start record yields null without any service call, which lets lookups chain
		// safely after a failed step.
		if(jsyrdy == null) {
			return null;
		}

		JSyrdyRequest request = new JSyrdyRequest();
		// 処理年月日
		request.setSyoritdy(jsyrdy.getComp_id().getSyoritdy());
		// 月次、月次（年末調整）
		request.setShikyukns(new String[]{KubunJkcmn.SHIKYU_GETSUJI.getValue(),
				KubunJkcmn.SHIKYU_GETSUJINENCHO.getValue()});
		// The start record's own key is passed together with its syoritdy, and the service
		// resolves the neighboring record from them.
		request.setJsyrdyPK(jsyrdy.getComp_id());
		// 直近レコードのみ
		request.setSortFlg(false);
		// Goes through getJSyrdyAppService, a fresh registry lookup, rather than the field cached
		// in initialize.
		return getJSyrdyAppService().findJSyrdyByNextJSyrdy(request);
	}

	/**
	 * Swing向けの給与帳簿検索サービスファクトリー
	 *
	 * @return SwingのApp Service
	 */
	public JSyrdyAppService getJSyrdyAppService() {
		// Unlike getJsyrdyAppService, this public method caches nothing and asks the registry on
		// every call.
		return (JSyrdyAppService) ApplicationServiceRegistry
				.getServiceObject(JSyrdyAppService.class);
	}

}
