/*
 * Builds a Swing screen for searching with conditions, picking one row from the result table, and
 * editing that row's JKmksy items for two months before saving them. The find button runs verify,
 * fetches rows through JKyosyAppService with a request mapped from the condition panel, and
 * setGtjiMskuJKysykList fills the bottom table. A row chosen by table click, by the pre/next
 * buttons or as the single search hit goes through selectKysykAt, which loads base info and the
 * KoyonaiyoPanel; picking a KoyonaiyoPanel row runs selectKoyonaiyoAt, which fills the TOUGETU and
 * YOKUGETU list panels. The update button gathers create, update and delete lists from both panels
 * and sends them to JKmksyAppService. Leaving a row with unsaved edits is confirmed by
 * canMoveNext, and selectedRowSettingflg mutes KoyonaiyoPanel events while selectKysykAt runs.
 */
package com.belnonex.campus.system.kyuyo.gtji.msku.ui.swing;

import com.belnonex.campus.domain.JAgmtiPK;
import com.belnonex.campus.domain.JKeyak;
import com.belnonex.campus.domain.JKmksy;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmnCategory;
import com.belnonex.campus.domain.jkcmn.common.FindResultLimitterForJinkyu;
import com.belnonex.campus.domain.jkcmn.common.app.JKyosyAppService;
import com.belnonex.campus.domain.jkcmn.common.bean.FindJKysykListRequest;
import com.belnonex.campus.domain.jkcmn.common.bean.JKysykBaseResponse;
import com.belnonex.campus.domain.jkysy.app.JKmksyAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.data.ConstraintViolationException;
import com.belnonex.campus.framework.data.StaleObjectStateException;
import com.belnonex.campus.framework.ui.swing.MessageLevel;
import com.belnonex.campus.framework.ui.swing.MessageObject;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.MessageViewerSettable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.FindResultLimitter;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.CListSelectedChangeListener;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.CListTableHeaderClickListener;
import com.belnonex.campus.system.common.ui.swing.SyozkPanel;
import com.belnonex.campus.system.jkcmn.common.JKDateUtil;
import com.belnonex.campus.system.jkcmn.common.ui.swing.JyokinknPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.KihonInfoPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.KojinFindConditionBasePanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.MibunCdPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.ZaisykknPanel;
import com.belnonex.campus.system.kyuyo.common.bean.KoyonaiyoRequestForSwitch;
import com.belnonex.campus.system.kyuyo.common.ui.swing.KoyonaiyoPanel;
import com.belnonex.campus.system.kyuyo.common.ui.swing.SyrdyMenuPanel;
import com.belnonex.campus.system.kyuyo.gtji.msku.app.GtjiMskuAppService;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.ImageIcon;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.table.JTableHeader;

/**
 * 明細項目修正画面のパネルクラス
 * 
 */
public class GtjiMskuPanel extends SyrdyMenuPanel implements
		MessageViewerSettable, CListSelectedChangeListener,
		CListTableHeaderClickListener {
	private static final long serialVersionUID = -1293093311646604102L;

	/**
	 * Used only by findAction, which logs the elapsed search time in milliseconds at warn level.
	 */
	private static final Logger logger = Logger.getLogger(GtjiMskuPanel.class);

	// 教員一覧の各列幅
	private static final int[] COLSIZE_KYSYKLIST = { 100, 250, 250, 250, 100 };

	/**
	 * Vertical split with the tabbed body on top and the result list below; a divider location of
	 * exactly 1 is read as list display mode by isKysykListDisplayMode and isKyosyListDisplayMode.
	 */
	private JSplitPane mainSplitPane;
	private CTabbedPane bodyTabbedPane;
	private CPanel conditionPanel;
	private CPanel meisaiKomokuInfoPanel;
	private KojinFindConditionBasePanel kojinFindConditionBasePanel;
	private CPanel syozkInfoPanel;
	private SyozkPanel syozkPanel;
	private CPanel syosaiInfoPanel;
	private MibunCdPanel mibunCdPanel;
	private JyokinknPanel jyokinknPanel;
	private ZaisykknPanel zaisykknPanel;
	private CButton clearButton;
	private CButton findButton;
	private CPanel kysykListPanel;
	private CListTable<JKysykBaseResponse> kysykListTable;
	private CPanel kysykListHeaderPanel;
	private CTableScrollPane kysykListTableScrollPane;
	private CLabel kysykListHeaderCountLabel;
	/**
	 * Result rows in model order. The table can show them in another order, so a display index
	 * must pass through getKysykListTable().modelIndex before it indexes this list.
	 */
	private List<JKysykBaseResponse> gtjiMskuJKysykList;
	/**
	 * Display index of the last accepted row; selectNowSelectedRowKyosy puts the table selection
	 * back here when canMoveNext refuses the move.
	 */
	private int beforeKysykSelectedRow;
	/**
	 * Null before any row is chosen and again at the start of each search; isChanged returns false
	 * while it is null.
	 */
	private JKysykBaseResponse selectedGtjiMskuJKysyk;
	/**
	 * Set by selectKoyonaiyoAt from KoyonaiyoPanel.getKoyoInfo and passed to both month panels and
	 * to the add dialog; it can be null when getKoyoInfo returns null.
	 */
	private JKeyak selectedKoyonaiyo;
	/**
	 * KoyonaiyoPanel row that the koyoclick listener restores when the user declines to drop
	 * unsaved edits.
	 */
	private int beforeKoyonaiyoSelectedRow;
	private CButton displayListButton;
	private KihonInfoPanel kojinBaseInfoPanel;
	private CPanel komokulistPanel;
	private KoyonaiyoPanel koyonaiyoPanel;
	private CTabbedPane komokuTabbedPane;
	private CButton addhimokuButton;
	private GtjiMskuKomokuListPanel togetuGtjiMskuKomokuListPanel;
	private GtjiMskuKomokuListPanel yokugetuGtjiMskuKomokuListPanel;
	private CButton preButton;
	private CButton nextButton;
	private CButton updateButton;
	private CLabel countLabel;

	/**
	 * Both services are looked up once in initialize, whereas JKyosyAppService is looked up on
	 * every call to getJKyosyAppService.
	 */
	private GtjiMskuAppService gtjiMskuAppService;
	private JKmksyAppService jkmksyAppService;
	/**
	 * Caps search results: setCount writes the limit into each request, and adjust checks the
	 * returned list in setGtjiMskuJKysykList.
	 */
	private FindResultLimitter findResultLimitter;
	/**
	 * True only while selectKysykAt runs, so koyoclick events raised by its own KoyonaiyoPanel
	 * changes do not trigger canMoveNext or a second selectKoyonaiyoAt.
	 */
	private boolean selectedRowSettingflg;

	/** 明細項目リストの月の種類 */
	public enum MONTH_TYPE {
		// 当月
		TOUGETU,
		// 翌月
		YOKUGETU
	};

	/**
	 * 初期枠画面を生成します。
	 */
	public GtjiMskuPanel() {
		initialize();
	}

	/**
	 * 画面を初期状態にします。
	 */
	private void initialize() {
		// Building the split pane creates every child through the lazy getters, so fields such as
		// countLabel and kysykListHeaderCountLabel exist before any listener or
		// changePreNextButtonDisplay uses them.
		setBounds(new Rectangle(0, 0, 952, 573));
		add(getMainSplitPane(), null);
		// Services come from the registry by interface class and are cast; they are kept for the
		// life of the panel.
		gtjiMskuAppService = (GtjiMskuAppService) ApplicationServiceRegistry
				.getServiceObject(GtjiMskuAppService.class);
		jkmksyAppService = (JKmksyAppService) ApplicationServiceRegistry
				.getServiceObject(JKmksyAppService.class);
		findResultLimitter = new FindResultLimitterForJinkyu();
	}

	/**
	 * 
	 * <pre>
	 * 明細項目修正アプリケーションサービスを取得します。
	 * findGtjiMskuJKysykList時にて利用されます。
	 * </pre>
	 * 
	 * @return 明細項目修正アプリケーションサービス
	 */
	private GtjiMskuAppService getGtjiMskuAppService() {
		return gtjiMskuAppService;
	}

	/**
	 * 
	 * <pre>
	 * 明細項目ドメインアプリケーションサービスを取得します。
	 * updateJkmksyList時にて利用されます。
	 * </pre>
	 * 
	 * @return 明細項目ドメインアプリケーションサービス
	 */
	private JKmksyAppService getJkmksyAppService() {
		return jkmksyAppService;
	}

	/**
	 * 画面を構成するメインのスプリットパネルを取得します。
	 * 
	 * @return スプリットパネル
	 */
	private JSplitPane getMainSplitPane() {
		// Like the other component getters here, the component is created on the first call and
		// the same instance is returned afterwards, so this setup runs once.
		if (mainSplitPane == null) {
			mainSplitPane = new JSplitPane();
			mainSplitPane.setBounds(new Rectangle(1, 0, 950, 573));
			// 440 pixels go to the tabbed body at first; changeToBasicDisplayMode later restores
			// whatever location was in use before a collapse.
			mainSplitPane.setDividerLocation(440);
			mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
			mainSplitPane.setPreferredSize(new Dimension(470, 501));
			mainSplitPane.setBottomComponent(getKysykListPanel());
			mainSplitPane.setTopComponent(getBodyTabbedPane());
			mainSplitPane.setDividerSize(5);
		}
		return mainSplitPane;
	}

	/**
	 * 検索条件パネルと明細項目情報パネルを切り替えるタブパネルを取得します。
	 * 
	 * @return タブパネル
	 */
	private CTabbedPane getBodyTabbedPane() {
		if (bodyTabbedPane == null) {
			bodyTabbedPane = new CTabbedPane();
			bodyTabbedPane.addTab("検索条件", null, getConditionPanel(), null);
			bodyTabbedPane.addTab("明細項目情報", null, getMeisaiKomokuInfoPanel(),
					null);
			// The detail tab stays disabled until selectKysykAt enables it for a chosen row; clear
			// and findAction disable it again.
			bodyTabbedPane.setEnabledComponent(getMeisaiKomokuInfoPanel(),
					false);
		}
		return bodyTabbedPane;
	}

	/**
	 * 
	 * <pre>
	 * 指定したタブパネル上のコンポーネントのタブの有効・無効を設定します。
	 * </pre>
	 * 
	 * @param tabbedPane
	 *            対象のタブパネル
	 * @param component
	 *            有効・無効を設定するコンポーネント
	 * @param enabled
	 *            有効・指定無効を設定します。 true：有効 false：無効
	 */
	protected void setEnabled(CTabbedPane tabbedPane, Component component,
			boolean enabled) {
		// indexOfComponent returns -1 for a component that is not a tab of the pane, so the isTrue
		// assertion below fails in that case, as the null checks do for null arguments.
		Assert.notNull(tabbedPane,
				"tabbedPaneにnullを指定することはできません");
		Assert.notNull(component,
				"componentにnullを指定することはできません");
		int index = tabbedPane.indexOfComponent(component);
		Assert.isTrue(index >= 0, "指定されたコンポーネントが指定されたタブパネル上に存在しません。");
		tabbedPane.setEnabledAt(index, enabled);
	}

	/**
	 * 検索条件入力パネルを取得します。
	 * 
	 * @return 検索条件入力パネル
	 */
	private CPanel getConditionPanel() {
		if (conditionPanel == null) {
			conditionPanel = new CPanel();
			conditionPanel.add(getKojinFindConditionBasePanel(), null);
			conditionPanel.add(getSyozkInfoPanel(), null);
			conditionPanel.add(getSyosaiInfoPanel(), null);
			conditionPanel.add(getClearButton(), null);
			conditionPanel.add(getFindButton(), null);
		}
		return conditionPanel;
	}

	/**
	 * 明細項目情報入力パネルを取得します。
	 * 
	 * @return 明細項目情報入力パネル
	 */
	private CPanel getMeisaiKomokuInfoPanel() {
		if (meisaiKomokuInfoPanel == null) {
			// countLabel is created here rather than in its own getter, so
			// changePreNextButtonDisplay depends on this panel having been built, which initialize
			// ensures.
			countLabel = new CLabel();
			countLabel.setBounds(new Rectangle(123, 380, 81, 24));
			// Placeholder until changePreNextButtonDisplay writes the "n / total" text or hides
			// the label.
			countLabel.setText("*/*");
			countLabel.setHorizontalAlignment(SwingConstants.CENTER);

			meisaiKomokuInfoPanel = new CPanel();
			meisaiKomokuInfoPanel.add(getKojinBaseInfoPanel(), null);
			meisaiKomokuInfoPanel.add(getKomokulistPanel(), null);
			meisaiKomokuInfoPanel.add(getPreButton(), null);
			meisaiKomokuInfoPanel.add(countLabel, null);
			meisaiKomokuInfoPanel.add(getNextButton(), null);
			meisaiKomokuInfoPanel.add(getUpdateButton(), null);
		}
		return meisaiKomokuInfoPanel;
	}

	/**
	 * 氏名情報入力パネルを取得します。
	 * 
	 * @return 氏名情報入力パネル
	 */
	private KojinFindConditionBasePanel getKojinFindConditionBasePanel() {
		if (kojinFindConditionBasePanel == null) {
			kojinFindConditionBasePanel = new KojinFindConditionBasePanel();
			kojinFindConditionBasePanel.setBounds(new Rectangle(9, 6, 924, 72));
		}
		return kojinFindConditionBasePanel;
	}

	/**
	 * 所属情報入力パネルを取得します。
	 * 
	 * @return 所属情報入力パネル
	 */
	private CPanel getSyozkInfoPanel() {
		if (syozkInfoPanel == null) {
			syozkInfoPanel = new CPanel();
			syozkInfoPanel.setTitleLetter(MessageManager.getMessage(
					getLocale(), "title.syozk"));
			syozkInfoPanel.add(getSyozkPanel(), null);
			syozkInfoPanel.setBounds(new Rectangle(9, 80, 304, 279));
		}
		return syozkInfoPanel;
	}

	/**
	 * 所属情報入力エリアを取得します。
	 * 
	 * @return 所属入力エリア
	 */
	private SyozkPanel getSyozkPanel() {
		if (syozkPanel == null) {
			syozkPanel = new SyozkPanel();
			syozkPanel.setLocation(new Point(6, 15));
			// Configured for KYOSY display, with the year spinner using the era type from
			// JKDateUtil, then cleared to its starting values.
			syozkPanel.setDispSyozkType(SyozkPanel.DISPSYOZK_TYPE.KYOSY);
			syozkPanel.getNendoYearSpinner().setEraType(JKDateUtil.getEraType());
			syozkPanel.clear();
		}
		return syozkPanel;
	}

	/**
	 * 詳細情報表示パネルを取得します。
	 * 
	 * @return 詳細情報入力パネル
	 */
	private CPanel getSyosaiInfoPanel() {
		if (syosaiInfoPanel == null) {
			syosaiInfoPanel = new CPanel();
			syosaiInfoPanel.setBounds(new Rectangle(319, 80, 304, 279));
			syosaiInfoPanel.setTitleLetter(MessageManager.getMessage(
					getLocale(), "gtjimsku.title.detailinfo"));
			syosaiInfoPanel.add(getMibunCdPanel(), null);
			syosaiInfoPanel.add(getJyokinknPanel(), null);
			syosaiInfoPanel.add(getZaisykknPanel(), null);
		}
		return syosaiInfoPanel;
	}

	/**
	 * 身分コードを表示するパネルを取得します。
	 * 
	 * @return 身分コードを表示するパネル
	 */
	private MibunCdPanel getMibunCdPanel() {
		if (mibunCdPanel == null) {
			mibunCdPanel = new MibunCdPanel();
			mibunCdPanel.setBounds(new Rectangle(6, 15, 218, 21));
		}
		return mibunCdPanel;
	}

	/**
	 * 常勤勤務時間(常勤職員の週又は月の勤務時間)入力パネルを取得します。
	 * 
	 * @return 常勤勤務時間(常勤職員の週又は月の勤務時間)入力パネル
	 */
	private JyokinknPanel getJyokinknPanel() {
		if (jyokinknPanel == null) {
			jyokinknPanel = new JyokinknPanel();
			jyokinknPanel.setBounds(new Rectangle(6, 42, 171, 21));
		}
		return jyokinknPanel;
	}

	/**
	 * 在職期間パネルを取得します。
	 * 
	 * @return 在職期間パネル
	 */
	private ZaisykknPanel getZaisykknPanel() {
		if (zaisykknPanel == null) {
			zaisykknPanel = new ZaisykknPanel();
			zaisykknPanel.setBounds(new Rectangle(6, 69, 290, 21));
			// Year selection is switched off and the CPattern layout chosen before the panel is
			// shown.
			zaisykknPanel.setNenShitei(false);
			zaisykknPanel.setNenShiteiSaiyo(false);
			zaisykknPanel.setPattern(ZaisykknPanel.ZaisykknPattern.CPattern);

		}

		return zaisykknPanel;
	}

	/**
	 * 画面の状態をクリアするボタンを取得します。
	 * 
	 * @return 画面の状態をクリアするボタン
	 */
	private CButton getClearButton() {
		if (clearButton == null) {
			clearButton = new CButton();
			clearButton.setBounds(new Rectangle(699, 380, 75, 24));
			clearButton.setMessage("gtjimsku.button.clear");
			// A non-focusable button does not take keyboard focus when clicked.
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
	 * このコンポーネントのすべての状態を初期状態に戻します。
	 * 
	 * すべての入力部品をクリアし、検索結果・メッセージをクリアし、構成を初期状態にします。
	 */
	@Override
	public void clear() {
		// Passing an empty list empties the table, disables the display toggle and resets the
		// count. Then the detail tab is disabled, messages and condition inputs are cleared, both
		// month lists are emptied, and the inherited reconfigureSyrdyMenu runs last.
		setGtjiMskuJKysykList(new ArrayList<JKysykBaseResponse>());
		setEnabled(getBodyTabbedPane(), getMeisaiKomokuInfoPanel(), false);
		getMessageViewer().clear();
		SwingUtil.clearState(getConditionPanel());
		getTogetuGtjiMskuKomokuListPanel().clear();
		getYokugetuGtjiMskuKomokuListPanel().clear();

		reconfigureSyrdyMenu();
	}

	/**
	 * 検索を行うボタンを取得します。
	 * 
	 * @return 検索を行うボタン
	 */
	private CButton getFindButton() {
		if (findButton == null) {
			findButton = new CButton();
			findButton.setBounds(new Rectangle(783, 380, 150, 24));
			findButton.setMessage("gtjimsku.button.find");
			findButton.setType(CButton.BUTTON_TYPE.FIND);
			findButton.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					findAction();
				}
			});
		}
		return findButton;
	}

	/**
	 * [検索]ボタン押下時のアクションを実行します。
	 */
	protected void findAction() {
		// Start time for the duration logged at the end, measured whether or not verification
		// passes.
		long start = System.currentTimeMillis();
		// 検索入力チェック
		if (verify(getMessageViewer())) {
			// Clearing the selection first makes isChanged report false for the new list; the
			// search replaces the table without going through canMoveNext.
			setSelectedGtjiMskuJKysyk(null);
			setGtjiMskuJKysykList(findGtjiMskuJKysykList());
			// With 0 rows a no-result dialog appears and the else branch below also disables the
			// detail tab; with exactly 1 row that row is opened at once; with 2 or more the user
			// must pick a row.
			if (getGtjiMskuJKysykList().size() == 0) {
				SwingUtil.showNoSearchResultDialog(this);
			}
			if (getGtjiMskuJKysykList().size() == 1) {
				// 1件該当の場合
				selectKysykAt(0);
			} else {
				// 1件該当以外の場合
				setEnabled(getBodyTabbedPane(), getMeisaiKomokuInfoPanel(),
						false);
			}
		} else {
			// The messages written by verify are already in the viewer; this only shows the error
			// dialog and leaves the previous list in place.
			SwingUtil.showErrorInfoDialog(this);
		}
		long stop = System.currentTimeMillis();
		logger.warn("【明細項目修正-検索時間： " + (stop - start) + " ミリ秒】", "");
	}

	/**
	 * 画面上で指定された検索条件の妥当性検査を行います。
	 * 
	 * @return 妥当性検査の結果 true:妥当な場合 false:指定された検索条件が不正な場合
	 */
	public boolean verify(MessageViewer messageViewer) {
		// &= on booleans does not short-circuit, so verifyJsyrdy runs even when the name
		// conditions fail and every message is collected; for example false & true stays false.
		boolean result = true;

		// Clearing first leaves the viewer holding only messages from this check.
		messageViewer.clear();
		result &= getKojinFindConditionBasePanel().verify(messageViewer);
		result &= verifyJsyrdy(messageViewer);

		return result;
	}

	/**
	 * 教員のドメインアプリケーションサービスを用いて、条件に一致する教員リストをデータベースから取得します。
	 * 
	 * @return 教員リスト
	 */
	protected List<JKysykBaseResponse> findGtjiMskuJKysykList() {
		// Fails through Assert.state if initialize did not obtain GtjiMskuAppService.
		Assert.state(getGtjiMskuAppService() != null);

		// Condition panel values are copied into a fresh request by mappingToRequest; the base
		// date comes from the SyrdyMenu instead of the form.
		FindJKysykListRequest request = mappingToRequest(new FindJKysykListRequest());
		// 画面の基準日を有効基準日として指定する。
		request.setYukoKijundy(getSyrdyMenu().getJsyrdy().getKijunDy());
		request.setFromName("JAgmtr");
		request.setFromAliasName("jagmtr");
		// The limiter writes its count into the request here and checks the returned list later in
		// setGtjiMskuJKysykList.
		findResultLimitter.setCount(request);

		return getJKyosyAppService().findKyosyList(request);

	}

	/**
	 * Looked up from the registry on every call rather than cached; being protected, a subclass
	 * can supply another service.
	 */
	protected JKyosyAppService getJKyosyAppService() {
		return (JKyosyAppService) ApplicationServiceRegistry
				.getServiceObject(JKyosyAppService.class);
	}

	private List<JKysykBaseResponse> getGtjiMskuJKysykList() {
		return gtjiMskuJKysykList;
	}

	private void setGtjiMskuJKysykList(
			List<JKysykBaseResponse> gtjiMskuJKysykList) {
		// When adjust reports false, an error carrying the limiter's maximum count is added to the
		// messages; the list is still stored and displayed afterwards.
		if (!findResultLimitter.adjust(gtjiMskuJKysykList)) {
			addErrorMessage(null, "excess.error.message",
					findResultLimitter.getFindMaxCount());
		}

		this.gtjiMskuJKysykList = gtjiMskuJKysykList;
		getKysykListTable().setDataList(gtjiMskuJKysykList);
		// The display toggle is enabled only when there is at least one row.
		if (getGtjiMskuJKysykList().size() > 0) {
			getDisplayListButton().setEnabled(true);
		} else {
			getDisplayListButton().setEnabled(false);
		}
		setKysykCountText(getGtjiMskuJKysykList().size());
	}

	/**
	 * 教員一覧の件数を表示するラベルに、引数で指定された件数付きの文字列を設定します。
	 * 
	 * @param count
	 */
	protected void setKysykCountText(int count) {
		// Uses the find.count.message key, while the header label starts with
		// find.result.count.title and a count of 0.
		kysykListHeaderCountLabel.setText(MessageManager.getMessage(
				getLocale(), "find.count.message", count));
	}

	/**
	 * 教員一覧パネルを取得します。
	 * 
	 * @return 教員一覧パネル
	 */
	private CPanel getKysykListPanel() {
		if (kysykListPanel == null) {
			kysykListPanel = new CPanel();
			kysykListPanel.setLayout(new BorderLayout());
			kysykListPanel.add(getKysykListHeaderPanel(),
					java.awt.BorderLayout.NORTH);
			kysykListPanel.add(getKysykListTableScrollPane(),
					java.awt.BorderLayout.CENTER);
		}
		return kysykListPanel;
	}

	/**
	 * 教員一覧テーブルを取得します。
	 * 
	 * @return 教員一覧テーブル
	 */
	private CListTable<JKysykBaseResponse> getKysykListTable() {
		if (kysykListTable == null) {
			kysykListTable = new CListTable<JKysykBaseResponse>();
			// Single selection means getSelectedRow names the one row that selectKysykAt and the
			// pre/next buttons work from; this panel also registers below for row selection
			// (selectedChange) and header clicks (tableHeaderClick).
			kysykListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			// 教員NO列
			kysykListTable.addItem("jKysyk.kysykNo", "kysykNo");
			// 教員氏名列
			kysykListTable.addItem("kojin.shimeiC", "shimeiC");
			// 教員所属列
			kysykListTable.addItem("title.syozk", "kszknamr");
			// 教員身分列
			kysykListTable.addCodeItem("jKysyk.mibunCd", "mibunCd",
					KubunCommon.CODE_KYOUINMIBUN);
			// 教員在籍状況の列
			kysykListTable
					.addKubunItem("jKysyk.zaisykkn", "zaisykkn",
							KubunJkcmnCategory.ZAISYOKU);
			// 教員 行選択イベント
			kysykListTable.addListSelectedChangeListener(this);
			// 教員 ヘッダクリックイベント
			kysykListTable.addListTableHeaderClickListener(this);
			// Widths apply in the order the five columns were added: 100, 250, 250, 250 and 100.
			kysykListTable.setColumnWidth(COLSIZE_KYSYKLIST);
		}
		return kysykListTable;
	}

	/**
	 * 教員リストの行選択イベント
	 * 
	 * @param e
	 *            リスナからの選択イベントデータ
	 */
	public void selectedChange(CListSelectedEvent e) {
		// Routes the selection change through the unsaved-edit check in selectNowSelectedRowKyosy
		// before any row is loaded.
		selectNowSelectedRowKyosy();
	}

	/**
	 * ヘッダーのクリックイベント
	 */
	public void tableHeaderClick(MouseEvent e) {
		// With no selection getSelectedRow gives -1 and nothing changes; otherwise the pre/next
		// buttons, tooltips and count label are recomputed from the selected row's display index
		// after the click.
		JTableHeader tableHeader = (JTableHeader) e.getSource();
		int rowIndex = tableHeader.getTable().getSelectedRow();
		if (rowIndex >= 0) {
			changePreNextButtonDisplay(rowIndex);
			beforeKysykSelectedRow = rowIndex;
		}
	}

	/**
	 * 選択された教員一覧の行を教員詳細情報入力パネルに表示します。 教員一覧の行選択時に実行されます。
	 */
	protected void selectNowSelectedRowKyosy() {
		// If the user declines to leave unsaved edits, the previous row is reselected and its
		// pre/next state redrawn, so the highlight matches the panel contents.
		int selectedRow = getSelectedKysykIndex();
		if (canMoveNext()) {
			selectKysykAt(selectedRow);
		} else {
			getKysykListTable().setCListRowSelectionInterval(
					getBeforeKysykSelectedRow());
			changePreNextButtonDisplay(getBeforeKysykSelectedRow());
		}
	}

	/**
	 * 現在の選択行から別の教員に移動しても、 よいかの妥当性検査をします。
	 * 
	 * 保存されていない情報がある場合、動作確認画面を表示し、 妥当性検査の結果をYES(NO)で返します。
	 *
	 * @return 妥当性検査の結果 true:妥当な場合 false:妥当でない場合
	 */
	protected boolean canMoveNext() {
		// 未保存の変更がある場合は確認する
		if (isChanged()) {
			// The dialog appears only when isChanged is true; any answer other than YES, including
			// closing the dialog, keeps the current row.
			int result = JOptionPane.showConfirmDialog(
					getMeisaiKomokuInfoPanel(), MessageManager.getMessage(
							getLocale(), "gtjimsku.move.dialog.msg"),
					MessageManager.getMessage(getLocale(),
							"move.dialog.title"), JOptionPane.YES_NO_OPTION);
			if (result != JOptionPane.YES_OPTION) {
				return false;
			}
		}
		return true;
	}

	/**
	 * 教員一覧で選択された行の表示行インデックスを取得します。
	 * 
	 * @return 教員一覧で選択された行の表示行インデックス
	 */
	protected int getSelectedKysykIndex() {
		// Display index, not model index; -1 when nothing is selected.
		return getKysykListTable().getSelectedRow();
	}

	/**
	 * 教員一覧のヘッダパネルを取得します。
	 * 
	 * @return 教員一覧のヘッダパネル
	 */
	private CPanel getKysykListHeaderPanel() {
		if (kysykListHeaderPanel == null) {
			kysykListHeaderCountLabel = new CLabel();
			kysykListHeaderCountLabel.setBounds(new Rectangle(5, 5, 86, 16));
			// Initial text with a count of 0, using the getMessage overload without a locale;
			// setKysykCountText replaces it after each search.
			kysykListHeaderCountLabel.setText(MessageManager.getMessage(
					"find.result.count.title", 0));
			kysykListHeaderPanel = new CPanel();
			// In the NORTH slot of BorderLayout only the preferred height of 25 matters; the width
			// is stretched to the panel.
			kysykListHeaderPanel.setPreferredSize(new Dimension(1, 25));
			kysykListHeaderPanel.add(kysykListHeaderCountLabel, null);
			kysykListHeaderPanel.add(getDisplayListButton(), null);
		}
		return kysykListHeaderPanel;
	}

	/**
	 * 教員一覧テーブルのスクロールパネルを取得します。
	 * 
	 * @return 教員一覧テーブルのスクロールパネル
	 */
	private CTableScrollPane getKysykListTableScrollPane() {
		if (kysykListTableScrollPane == null) {
			kysykListTableScrollPane = new CTableScrollPane();
			kysykListTableScrollPane
					.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
			kysykListTableScrollPane.setViewportView(getKysykListTable());
		}
		return kysykListTableScrollPane;
	}

	/**
	 * 教員一覧の表示切替ボタンを取得します。
	 * 
	 * @return 教員一覧の表示切替ボタン
	 */
	private CButton getDisplayListButton() {
		if (displayListButton == null) {
			displayListButton = new CButton();
			displayListButton.setBounds(new Rectangle(95, 5, 36, 16));
			// The first icon path is read from a message key; later toggles set fixed resource
			// paths.
			displayListButton.setIcon(new ImageIcon(getClass().getResource(
					MessageManager.getMessage(getLocale(),
							"gtjimsku.img.select_prev"))));
			displayListButton.setHorizontalAlignment(SwingConstants.CENTER);
			displayListButton.setEnabled(false);
			displayListButton
					.addActionListener(new java.awt.event.ActionListener() {
						public void actionPerformed(java.awt.event.ActionEvent e) {
							// Toggles between the two modes according to the current divider
							// location.
							if (isBasicDisplayMode()) {
								changeToKyosyListDisplayMode();
							} else {
								changeToBasicDisplayMode();
							}
						}
					});
		}
		return displayListButton;
	}

	/**
	 * 教員リスト表示有無の確認を行います。
	 * 
	 * @return 教員リスト表示有無 true：表示 false：非表示
	 */
	protected boolean isKysykListDisplayMode() {
		// Exactly 1 counts as list mode; the starting 440, or any other location the divider is
		// dragged to, counts as basic mode.
		return getMainSplitPane().getDividerLocation() == 1;
	}

	/**
	 * 基本情報表示有無の確認を行います。
	 * 
	 * @return true:基本情報表示です。 false:基本情報非表示です。
	 */
	protected boolean isBasicDisplayMode() {
		return !isKysykListDisplayMode();
	}

	/**
	 * 上部パネルを畳み、教員リストを全面に表示します。
	 */
	protected void changeToKyosyListDisplayMode() {
		// Collapses the top pane to 1 pixel, the value the mode checks test for, and swaps the
		// toggle icon.
		getMainSplitPane().setDividerLocation(1);
		getDisplayListButton().setIcon(
				new ImageIcon(getClass().getResource(
						"/img/select_next.gif")));
	}

	/**
	 * 教員リスト表示有無の確認を行います。
	 * 
	 * @return true:教員リスト表示です。 false:教員リスト非表示です。
	 */
	protected boolean isKyosyListDisplayMode() {
		// Same test as isKysykListDisplayMode; selectKysykAt uses this one.
		return getMainSplitPane().getDividerLocation() == 1;
	}

	/**
	 * 基本情報の表示に戻します。
	 */
	protected void changeToBasicDisplayMode() {
		// getLastDividerLocation gives the location held before the collapse to 1, for example
		// back to 440 if the divider had not been moved.
		getMainSplitPane().setDividerLocation(
				getMainSplitPane().getLastDividerLocation());
		getDisplayListButton().setIcon(
				new ImageIcon(getClass().getResource(
						"/img/select_prev.gif")));
	}

	/**
	 * 指定された教員リストの表示行インデックスに対応する教員のデータを教員詳細情報入力パネルに表示します。
	 * 
	 * @param kysykListIndex
	 *            教員一覧テーブルの表示行インデックス
	 */
	protected void selectKysykAt(int kysykListIndex) {
		// Only the upper bound is asserted; the argument is a display index that is converted
		// below.
		Assert.isTrue(kysykListIndex < getGtjiMskuJKysykList().size());

		// Raised so the koyoclick listener ignores events caused by the KoyonaiyoPanel updates
		// below; lowered again at the end of this method.
		setSelectedRowSettingflg(true);

		// 選択されたJKysyk取得
		// modelIndexでリスト格納位置に換算
		getKysykListTable().setCListRowSelectionInterval(kysykListIndex);

		// The display index becomes a model index before indexing the list: if the table shows
		// model row 3 at display row 0, get(3) returns the matching response.
		JKysykBaseResponse response = getGtjiMskuJKysykList().get(
				getKysykListTable().modelIndex(kysykListIndex));

		setSelectedGtjiMskuJKysyk(response);
		// Messages from the previous row are dropped before the new row is shown.
		getMessageViewer().clear();
		// 基本情報設定
		setKysykBaseInfo();
		// Enabling and then selecting the detail tab moves the user from the condition tab to the
		// chosen row's data.
		setEnabled(getBodyTabbedPane(), getMeisaiKomokuInfoPanel(), true);
		getBodyTabbedPane().setSelectedComponent(getMeisaiKomokuInfoPanel());

		// 契約内容パネルの設定
		KoyonaiyoRequestForSwitch koyonaiyoRequest = new KoyonaiyoRequestForSwitch();
		// KoyonaiyoPanel loads its rows for the chosen kyosyoid as of the SyrdyMenu base date.
		koyonaiyoRequest.setKyosyoid(response.getKyosyoid());
		koyonaiyoRequest.setKijyundy(getSyrdyMenu().getJsyrdy().getKijunDy());
		getKoyonaiyoPanel().setKoyoInfo(koyonaiyoRequest);
		// With at least one KoyonaiyoPanel row, the first is selected and both month lists load
		// from it; with none, both month panels are cleared and then printJKmksyList is called on
		// each.
		if (getKoyonaiyoPanel().getKoyonaiyoSize() > 0) {
			// 契約内容を一つ選択しておく。
			getKoyonaiyoPanel().setSelectRow(0);
			// Any koyoclick event raised by setSelectRow is ignored while selectedRowSettingflg is
			// set, so the month lists load through this direct call.
			selectKoyonaiyoAt();
		} else {
			getTogetuGtjiMskuKomokuListPanel().clear();
			getTogetuGtjiMskuKomokuListPanel().printJKmksyList();
			getYokugetuGtjiMskuKomokuListPanel().clear();
			getYokugetuGtjiMskuKomokuListPanel().printJKmksyList();
		}
		// 契約内容数に応じて項目追加ボタンの使用可否を設定する。
		getAddKomokuButton().setEnabled(getKoyonaiyoPanel().getKoyonaiyoSize() > 0);
		getKomokuTabbedPane().setEnabled(getKoyonaiyoPanel().getKoyonaiyoSize() > 0);
		// 前/次ボタンの表示切り替え
		changePreNextButtonDisplay(kysykListIndex);

		// A row chosen while the list fills the screen switches back to basic mode so the loaded
		// details are visible.
		if (isKyosyListDisplayMode()) {
			changeToBasicDisplayMode();
		}
		
		setSelectedRowSettingflg(false);
	}

	private int getBeforeKysykSelectedRow() {
		return this.beforeKysykSelectedRow;
	}

	private void setBeforeKysykSelectedRow(int beforeKysykSelectedRow) {
		this.beforeKysykSelectedRow = beforeKysykSelectedRow;
	}

	private int getBeforeKoyonaiyoSelectedRow() {
		return beforeKoyonaiyoSelectedRow;
	}

	private void setBeforeKoyonaiyoSelectedRow(int beforeKoyonaiyoSelectedRow) {
		this.beforeKoyonaiyoSelectedRow = beforeKoyonaiyoSelectedRow;
	}

	/**
	 * 選択した教員基本情報入力パネルを取得します。
	 * 
	 * @return 選択した教員基本情報入力パネル
	 */
	private KihonInfoPanel getKojinBaseInfoPanel() {
		if (kojinBaseInfoPanel == null) {
			kojinBaseInfoPanel = new KihonInfoPanel();
			kojinBaseInfoPanel.setBounds(new Rectangle(9, 6, 924, 45));
		}
		return kojinBaseInfoPanel;
	}

	/**
	 * 選択された教員の基本情報を設定します。
	 */
	protected void setKysykBaseInfo() {
		// Builds the KihonInfoPanel key from four fields of the selected response; the selection
		// must not be null, which selectKysykAt ensures by setting it first.
		JAgmtiPK jaiPk = new JAgmtiPK();
		jaiPk.setKojinId(getSelectedGtjiMskuJKysyk().getKojinId());
		jaiPk.setKyosyoid(getSelectedGtjiMskuJKysyk().getKyosyoid());
		jaiPk.setKeyakNo(getSelectedGtjiMskuJKysyk().getKeyakNo());
		jaiPk.setTeksttdy(getSelectedGtjiMskuJKysyk().getTeksttdy());
		getKojinBaseInfoPanel().setJAgmtiPK(jaiPk);
	}

	/**
	 * 明細項目リストの入力パネルを取得します。
	 * 
	 * @return 明細項目リストの入力パネル
	 */
	private CPanel getKomokulistPanel() {
		if (komokulistPanel == null) {
			komokulistPanel = new CPanel();
			komokulistPanel.setBounds(new Rectangle(9, 53, 924, 314));
			komokulistPanel.setTitleLetter(MessageManager.getMessage(
					getLocale(), "gtjimsku.title.meisaikomokulist"));
			komokulistPanel.add(getAddKomokuButton(), null);
			komokulistPanel.add(getKomokuTabbedPane(), null);
			komokulistPanel.add(getKoyonaiyoPanel(), null);
		}
		return komokulistPanel;
	}

	/**
	 * 明細項目追加ボタンを取得します。
	 * 
	 * @return 明細項目追加ボタン
	 */
	private CButton getAddKomokuButton() {
		if (addhimokuButton == null) {
			addhimokuButton = new CButton();
			addhimokuButton.setBounds(new Rectangle(768, 15, 150, 24));
			addhimokuButton.setMessage("gtjimsku.button.addkomoku");
			addhimokuButton.setType(CButton.BUTTON_TYPE.UNCOMMIT);
			addhimokuButton
					.addActionListener(new java.awt.event.ActionListener() {
						public void actionPerformed(java.awt.event.ActionEvent e) {
							addKomokuButtonAction();
						}
					});

		}
		return addhimokuButton;
	}

	/**
	 * [明細項目追加]ボタン押下時のアクションを実行します。
	 */
	protected void addKomokuButtonAction() {
		GtjiMskuKomokuDialog dialog = null;
		// The dialog is owned by the enclosing frame when one exists, otherwise it is created
		// without an owner.
		Frame parentFrame = SwingUtil.getParentFrame(this);
		if (parentFrame != null) {
			dialog = new GtjiMskuKomokuDialog(parentFrame);
		} else {
			dialog = new GtjiMskuKomokuDialog();
		}
		dialog.setType(GtjiMskuKomokuDialog.OPERATION_TYPE.ENTRY);

		dialog.setLocationRelativeTo(this.getThis());
		// Tab index 0 is the TOUGETU panel because it was added first in getKomokuTabbedPane; any
		// other index means YOKUGETU. The dialog receives that month's current JKmksy list along
		// with Ksnptncd, the selected KoyonaiyoPanel row and Jsyrdy.
		if (komokuTabbedPane.getSelectedIndex() == 0) {
			dialog.initEntry(getSelectedGtjiMskuJKysyk().getKsnptncd(),
					getSelectedKoyonaiyo(), getSyrdyMenu().getJsyrdy(),
					MONTH_TYPE.TOUGETU);
			dialog.setJkmksyList(getTogetuGtjiMskuKomokuListPanel()
					.getJkmksyList());
		} else {
			dialog.initEntry(getSelectedGtjiMskuJKysyk().getKsnptncd(),
					getSelectedKoyonaiyo(), getSyrdyMenu().getJsyrdy(),
					MONTH_TYPE.YOKUGETU);
			dialog.setJkmksyList(getYokugetuGtjiMskuKomokuListPanel()
					.getJkmksyList());
		}

		// ダイアログを中央に設定
		dialog.setLocationRelativeTo(this);
		// ダイアログを前面へ持ってくる
		dialog.toFront();
		// Being modal, setVisible blocks until the dialog closes, so isCancelFlg and getJkmksy are
		// read after the user finishes.
		dialog.setModal(true);
		dialog.setVisible(true);

		// On cancel nothing is added. Otherwise the new item goes to the month panel of the
		// selected tab, which cannot change while the modal dialog is open, so it matches the list
		// handed to the dialog.
		if (!dialog.isCancelFlg()) {
			if (komokuTabbedPane.getSelectedIndex() == 0) {
				// 当月設定
				// 項目追加リストを設定する。
				getTogetuGtjiMskuKomokuListPanel().addJkmksy(dialog.getJkmksy());
			} else {
				// 翌月設定
				// 項目追加リストを設定する。
				getYokugetuGtjiMskuKomokuListPanel().addJkmksy(
						dialog.getJkmksy());
			}
		}
	}

	/**
	 * 明細項目【当月・翌月】入力タブパネルを取得します。
	 * 
	 * @return 明細項目【当月・翌月】入力タブパネル
	 */
	private CTabbedPane getKomokuTabbedPane() {
		if (komokuTabbedPane == null) {
			komokuTabbedPane = new CTabbedPane();
			komokuTabbedPane.setBounds(new Rectangle(220, 25, 697, 280));
			komokuTabbedPane.addTab("当月", null,
					getTogetuGtjiMskuKomokuListPanel(), null);
			komokuTabbedPane.addTab("翌月", null,
					getYokugetuGtjiMskuKomokuListPanel(), null);
		}
		return komokuTabbedPane;
	}

	/**
	 * 当月の明細リストパネルを取得します。
	 * 
	 * @return 当月の明細リストパネル
	 */
	private GtjiMskuKomokuListPanel getTogetuGtjiMskuKomokuListPanel() {
		if (togetuGtjiMskuKomokuListPanel == null) {
			// Each list panel is built for its MONTH_TYPE, matching the tab it is placed on.
			togetuGtjiMskuKomokuListPanel = new GtjiMskuKomokuListPanel(
					MONTH_TYPE.TOUGETU);
		}
		return togetuGtjiMskuKomokuListPanel;
	}

	/**
	 * 翌月の明細リストパネルを取得します。
	 * 
	 * @return 翌月の明細リストパネル
	 */
	private GtjiMskuKomokuListPanel getYokugetuGtjiMskuKomokuListPanel() {
		if (yokugetuGtjiMskuKomokuListPanel == null) {
			yokugetuGtjiMskuKomokuListPanel = new GtjiMskuKomokuListPanel(
					MONTH_TYPE.YOKUGETU);
		}
		return yokugetuGtjiMskuKomokuListPanel;
	}

	/**
	 * 契約内容の入力パネルを取得します。
	 * 
	 * @return 契約内容の入力パネル
	 */
	private KoyonaiyoPanel getKoyonaiyoPanel() {
		if (koyonaiyoPanel == null) {
			koyonaiyoPanel = new KoyonaiyoPanel();
			koyonaiyoPanel.setBounds(new Rectangle(6, 15, 207, 290));
			koyonaiyoPanel.setSizeWithScrollPane(207, 290);
			// KoyonaiyoPanel reports row clicks through the "koyoclick" property change, handled
			// here.
			koyonaiyoPanel.addPropertyChangeListener("koyoclick",
					new PropertyChangeListener() {
						public void propertyChange(PropertyChangeEvent e) {
							// Events raised while this panel or KoyonaiyoPanel is setting a row in
							// code are ignored, which prevents a confirm dialog or a second reload
							// in the middle of selectKysykAt.
							if (isSelectedRowSettingflg()
									|| getKoyonaiyoPanel()
											.isSelectedRowSettingflg()) {
								return;
							}
							// Declining the confirmation puts the KoyonaiyoPanel selection back on
							// beforeKoyonaiyoSelectedRow so it matches the month lists still
							// shown.
							if (canMoveNext()) {
								selectKoyonaiyoAt();
							} else {
								getKoyonaiyoPanel().setSelectRow(
										getBeforeKoyonaiyoSelectedRow());
							}
						}
					});
		}
		return koyonaiyoPanel;
	}

	/**
	 * 選択された契約内容に対応する当月・翌月の明細項目リストを表示します。
	 */
	protected void selectKoyonaiyoAt() {
		// getRowAtPoint may return null, and row 0 is assumed then; that row becomes the restore
		// point for the koyoclick listener.
		Integer selectedRow = getKoyonaiyoPanel().getRowAtPoint();
		if (selectedRow == null) {
			selectedRow = 0;
		}
		setBeforeKoyonaiyoSelectedRow(selectedRow);
		getMessageViewer().clear();
		JKeyak koyonaiyoResponse = getKoyonaiyoPanel()
				.getKoyoInfo();
		setSelectedKoyonaiyo(koyonaiyoResponse);
		// A null selection is stored as it is and the month panels keep what they showed before;
		// otherwise both panels are initialised from the same Ksnptncd, selection and Jsyrdy.
		if (koyonaiyoResponse == null) {
			return;
		}

		// 当月の明細項目リストを設定する。
		getTogetuGtjiMskuKomokuListPanel().init(
				this.getSelectedGtjiMskuJKysyk().getKsnptncd(),
				this.getSelectedKoyonaiyo(), this.getSyrdyMenu().getJsyrdy());

		// 翌月の明細項目リストを設定する。
		getYokugetuGtjiMskuKomokuListPanel().init(
				this.getSelectedGtjiMskuJKysyk().getKsnptncd(),
				this.getSelectedKoyonaiyo(), this.getSyrdyMenu().getJsyrdy());
	}

	/**
	 * [前の教員]ボタンを取得します。
	 * 
	 * @return [前の教員]ボタン
	 */
	private CButton getPreButton() {
		if (preButton == null) {
			preButton = new CButton();
			preButton.setBounds(new Rectangle(9, 380, 108, 24));
			preButton.setMessage("button.pre.jkysy");
			// Icon path comes from a message key.
			preButton.setIcon(new ImageIcon(getClass().getResource(
					MessageManager.getMessage("button.previous.img"))));
			preButton.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
			preButton.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					if (canMoveNext()) {
						int selectedRow = getSelectedKysykIndex();
						// Moves by display index, so the button follows the table's visible order,
						// not model order; the assert is only checked with assertions enabled, and
						// changePreNextButtonDisplay disables this button on row 0.
						int nextRow = selectedRow - 1;
						assert (nextRow >= 0);
						selectKysykAt(nextRow);
					}
				}
			});
		}
		return preButton;
	}

	/**
	 * [次の教員]ボタンを取得します。
	 * 
	 * @return [次の教員]ボタン
	 */
	private CButton getNextButton() {
		if (nextButton == null) {
			nextButton = new CButton();
			nextButton.setBounds(new Rectangle(210, 380, 108, 24));
			nextButton.setMessage("button.next.jkysy");
			nextButton.setIcon(new ImageIcon(getClass().getResource(
					MessageManager.getMessage("button.next.img"))));
			// LEADING places the text before the icon, the reverse of the previous button.
			nextButton.setHorizontalTextPosition(SwingConstants.LEADING);
			nextButton.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					if (canMoveNext()) {
						int selectedRow = getSelectedKysykIndex();
						// The assert is only checked with assertions enabled; this button is
						// disabled on the last row, so with 5 rows index 3 moves to 4 and index 4
						// cannot be reached here.
						int nextRow = selectedRow + 1;
						assert (nextRow < getKysykListTable().getRowCount());
						selectKysykAt(nextRow);
					}
				}
			});
		}
		return nextButton;
	}

	/**
	 * 選択中の表示行インデックスにより、前/次のボタンと件数表示の状態を変更します。
	 * 
	 * @param kysykListIndex
	 *            教員一覧テーブルの表示行インデックス
	 */
	private void changePreNextButtonDisplay(int kysykListIndex) {
		// Records the row as beforeKysykSelectedRow, so every caller updates the restore point.
		setBeforeKysykSelectedRow(kysykListIndex);
		// At display row 0 there is no previous row, so the button is disabled and its tooltip
		// emptied; otherwise the tooltip shows the KysykNo of the display row above, found through
		// modelIndex.
		if (kysykListIndex == 0) {
			getPreButton().setToolTipText("");
			getPreButton().setEnabled(false);
		} else {
			int index = getKysykListTable().modelIndex(kysykListIndex - 1);
			JKysykBaseResponse preGtjiMskuJKysyk = getGtjiMskuJKysykList().get(
					index);
			getPreButton().setToolTipText(preGtjiMskuJKysyk.getKysykNo());
			getPreButton().setEnabled(true);
		}

		// With 5 rows, index 4 equals size minus 1, so next is disabled; index 2 enables it with
		// the tooltip taken from display row 3.
		if (kysykListIndex == getGtjiMskuJKysykList().size() - 1) {
			getNextButton().setToolTipText("");
			getNextButton().setEnabled(false);
		} else {
			int index = getKysykListTable().modelIndex(kysykListIndex + 1);
			JKysykBaseResponse nextGtjiMskuJKysyk = getGtjiMskuJKysykList().get(
					index);
			getNextButton().setToolTipText(nextGtjiMskuJKysyk.getKysykNo());
			getNextButton().setEnabled(true);
		}

		if (getGtjiMskuJKysykList().size() > 0) {
			// The label is 1-based: index 2 of 5 rows shows "3 / 5".
			int selectedKysykNo = kysykListIndex + 1;
			countLabel.setText(String.format("%s / %s", selectedKysykNo,
					getGtjiMskuJKysykList().size()));
			countLabel.setVisible(true);
		} else {
			// Hidden for an empty list.
			countLabel.setVisible(false);
		}
	}

	/**
	 * 教員情報の更新ボタンを取得します。
	 * 
	 * @return 教員情報の更新ボタン
	 */
	private CButton getUpdateButton() {
		if (updateButton == null) {
			updateButton = new CButton();
			updateButton.setBounds(new Rectangle(783, 380, 150, 24));
			updateButton.setMessage(MessageManager.getMessage(getLocale(),
					"gtjimsku.button.update"));
			updateButton.setType(CButton.BUTTON_TYPE.COMMIT);
			updateButton
					.addActionListener(new java.awt.event.ActionListener() {
						public void actionPerformed(java.awt.event.ActionEvent e) {
							updateButtonAction();
						}
					});
		}
		return updateButton;
	}

	/**
	 * [更新]ボタン押下時のアクションを実行します。
	 */
	protected void updateButtonAction() {
		// Leftover messages are dropped first so any error shown below refers only to this
		// attempt.
		getMessageViewer().clear();
		// Saving runs only when isChanged is true; with nothing edited an error message and dialog
		// are shown instead.
		if (isChanged()) {
			int result = JOptionPane.showConfirmDialog(
					(Component) getThis(),
					MessageManager.getMessage(getLocale(),
							"update.dialog.message"), MessageManager
							.getMessage(getLocale(), "update.dialog.title"),
					JOptionPane.YES_NO_OPTION);
			// Answering NO or closing the dialog returns without saving.
			if (result != JOptionPane.YES_OPTION) {
				return;
			}
			try {

				// A StaleObjectStateException or ConstraintViolationException skips the dialogs
				// below; either one shows the exclusive-error dialog and rebuilds the current row
				// through selectKysykAt.
				updateJkmksyList();

				int selectedRow = getSelectedKysykIndex();
				int nextRow = selectedRow + 1;
				// On the last display row there is no next row, so a plain completion dialog is
				// shown and the same row is rebuilt with selectKysykAt.
				if (nextRow >= getKysykListTable().getRowCount()) {
					// 更新完了メッセージ表示
					JOptionPane.showMessageDialog(
							(Component) getThis(),
							MessageManager.getMessage(getLocale(),
									"update.dialog.result.message"),
							MessageManager.getMessage(getLocale(),
									"update.dialog.result.title"),
							JOptionPane.INFORMATION_MESSAGE);
					selectKysykAt(selectedRow);
					return;
				}

				// 次の教員表示
				Object[] option = {
						MessageManager
								.getMessage(getLocale(), "button.agree"),
						MessageManager.getMessage(getLocale(),
								"update.dialog.nextkysyk.message") };
				// showOptionDialog returns the chosen index: 0, 1, or -1 when the dialog is
				// closed.
				result = JOptionPane.showOptionDialog((Component) getThis(),
						MessageManager.getMessage(getLocale(),
								"update.dialog.result.message"),
						MessageManager.getMessage(getLocale(),
								"update.dialog.result.title"),
						JOptionPane.DEFAULT_OPTION, JOptionPane.INFORMATION_MESSAGE,
						null, option, option[0]);
				// 2番目の選択肢（次の教員）が選ばれた場合のみ次の教員へ移動
				if (result == 1) {
					selectKysykAt(nextRow);
				} else {
					// Both 0 and -1 rebuild the saved row in place.
					selectKysykAt(selectedRow);
				}
			} catch (StaleObjectStateException e) {
				// 排他エラーダイアログ表示
				SwingUtil.showExclusiveErrorDialog(this);
				// 他ユーザに更新された可能性あるので選択した教員情報をリロード
				selectKysykAt(getSelectedKysykIndex());
			} catch (ConstraintViolationException e) {
				// 排他エラーダイアログ表示
				SwingUtil.showExclusiveErrorDialog(this);
				// 他ユーザに更新された可能性あるので選択した教員情報をリロード
				selectKysykAt(getSelectedKysykIndex());
			}

		} else {
			// The message is attached to this panel at ERROR level, then the generic error dialog
			// is shown.
			getMessageViewer().addMessage(new MessageObject[] {
					MessageUtil.createMessage(
							(Component) getThis(),
							MessageManager.getMessage(getLocale(),
									"gtjimsku.msg.notupdate"),
							MessageLevel.ERROR) });
			SwingUtil.showErrorInfoDialog(this);
		}

	}

	/**
	 * 当月・翌月の明細項目の変更内容をデータベースに反映します。
	 */
	protected void updateJkmksyList() {
		// The three lists are filled by both month panels in turn, TOUGETU first. mappingToJkmksy
		// takes them as update, create, delete, while updateJKmksyTables takes create, update,
		// delete, so the argument order differs between the calls.
		List<JKmksy> jkmksyUpdateList = new ArrayList<JKmksy>();
		List<JKmksy> jkmksyCreateList = new ArrayList<JKmksy>();
		List<JKmksy> jkmksyDeleteList = new ArrayList<JKmksy>();
		// 当月の明細項目リスト
		getTogetuGtjiMskuKomokuListPanel().mappingToJkmksy(jkmksyUpdateList,
				jkmksyCreateList, jkmksyDeleteList);
		// 翌月の明細項目リスト
		getYokugetuGtjiMskuKomokuListPanel().mappingToJkmksy(jkmksyUpdateList,
				jkmksyCreateList, jkmksyDeleteList);
		// Changes from both months go to the service in a single call; anything it throws
		// propagates to updateButtonAction.
		getJkmksyAppService().updateJKmksyTables(jkmksyCreateList,
				jkmksyUpdateList, jkmksyDeleteList);
	}

	/**
	 * 選択した教員のゲッターです。
	 * 
	 * @return 選択した教員
	 */
	private JKysykBaseResponse getSelectedGtjiMskuJKysyk() {
		return selectedGtjiMskuJKysyk;
	}

	/**
	 * 選択された教員のセッターです。
	 * 
	 * @param selectedGtjiMskuJKysyk
	 */
	private void setSelectedGtjiMskuJKysyk(
			JKysykBaseResponse selectedGtjiMskuJKysyk) {
		this.selectedGtjiMskuJKysyk = selectedGtjiMskuJKysyk;
	}

	/**
	 * このクラス自身の参照を取得します
	 *
	 * @return このクラス自身の参照
	 */
	private Component getThis() {
		// Returns this panel as a Component, used as the parent of the dialogs in
		// updateButtonAction and as a location reference in addKomokuButtonAction.
		return this;
	}

	/**
	 * 
	 * <pre>
	 * 変更があるかを調べます。
	 * 変更有りの場合はtrueを、変更無しの場合はfalseを返します。
	 * </pre>
	 * 
	 * @return 変更が有る場合はtrue、変更が無い場合はfalse
	 */
	public boolean isChanged() {

		// With no selected row nothing can have been edited, so false is returned without asking
		// the month panels.
		if (getSelectedGtjiMskuJKysyk() == null) {
			return false;
		}

		// True if either month panel's edit flag is set; both panels are checked.
		boolean result = false;

		if (getTogetuGtjiMskuKomokuListPanel().isEditFlg()) {
			result = true;
		}
		if (getYokugetuGtjiMskuKomokuListPanel().isEditFlg()) {
			result = true;
		}

		return result;
	}

	/**
	 * 選択された契約内容を取得します。
	 * 
	 * @return 選択された契約内容
	 */
	protected JKeyak getSelectedKoyonaiyo() {
		return selectedKoyonaiyo;
	}

	/**
	 * 選択された契約内容を設定します
	 * 
	 * @param selectedKoyonaiyo
	 *            選択された契約内容
	 */
	protected void setSelectedKoyonaiyo(JKeyak selectedKoyonaiyo) {
		this.selectedKoyonaiyo = selectedKoyonaiyo;
	}

	/**
	 * Copies values from the condition panel's components into the given request through SwingUtil
	 * and returns the same object, so findGtjiMskuJKysykList can map into a new request in one
	 * expression.
	 */
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		// 検索条件パネルの入力内容をリクエストに設定する
		SwingUtil.mappingComponentsToRequest(request,
				new Component[] { getConditionPanel() });
		return request;
	}

	
	/**
	 * Read by the koyoclick listener; in this class only selectKysykAt sets it.
	 */
	public boolean isSelectedRowSettingflg() {
		return selectedRowSettingflg;
	}

	public void setSelectedRowSettingflg(boolean selectedRowSettingflg) {
		this.selectedRowSettingflg = selectedRowSettingflg;
	}
}
