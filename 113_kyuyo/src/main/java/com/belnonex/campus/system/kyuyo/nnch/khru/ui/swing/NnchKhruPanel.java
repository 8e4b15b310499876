/*
 * Searches staff records by the conditions on the top tab, lists the hits in a lower table, and
 * shows the selected row's insurance premium accumulation lists in per-category tabs for editing.
 * A search runs verify, then findNnchKhruList, then setKyosyList; picking a row (by click,
 * prev/next or a single hit) goes through selectKyosyAt, which fills the base info panel, enables
 * the premium tab and calls initKhruList on each category panel. Updating requires unsaved
 * changes, a confirmation, and one service call carrying create, update and delete lists gathered
 * from every tab. nnchKhruList, selectedKyosyInfo and beforeKyosySelectedRow are shared by these
 * paths. All components are built lazily, but the constructor builds the whole tree, including the
 * category panels that read the first menu of getMenuBar() as a SyrdyMenu.
 */
package com.belnonex.campus.system.kyuyo.nnch.khru.ui.swing;

import com.belnonex.campus.domain.JAgmtiPK;
import com.belnonex.campus.domain.JKojhh;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmnCategory;
import com.belnonex.campus.domain.jkcmn.common.FindResultLimitterForJinkyu;
import com.belnonex.campus.domain.jkcmn.common.bean.FindJKysykListRequest;
import com.belnonex.campus.domain.jkcmn.common.bean.JKysykBaseResponse;
import com.belnonex.campus.domain.jkysy.app.JKojhhAppService;
import com.belnonex.campus.domain.jkysy.app.JSyrdyAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.data.ConstraintViolationException;
import com.belnonex.campus.framework.data.StaleObjectStateException;
import com.belnonex.campus.framework.ui.swing.MessageLevel;
import com.belnonex.campus.framework.ui.swing.MessageObject;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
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
import com.belnonex.campus.system.kyuyo.common.ui.swing.SyrdyMenu;
import com.belnonex.campus.system.kyuyo.common.ui.swing.SyrdyMenuPanel;
import com.belnonex.campus.system.kyuyo.nnch.khru.app.NnchKhruAppService;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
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
 * ユースケース「控除保険料累積管理」で利用するメイン画面です。
 *
 */
public class NnchKhruPanel extends SyrdyMenuPanel implements StateClearable, StateVerifiable,
		CListSelectedChangeListener, CListTableHeaderClickListener {

	/** serialVersionUID */
	private static final long serialVersionUID = 8626975871923657031L;

	/**
	 * Used for debug messages during request mapping and for logging the search time at warn
	 * level.
	 */
	private static final Logger logger = Logger.getLogger(NnchKhruPanel.class);

	/** 教員リストテーブルカラムのカラム幅 */
	private static final int[] COLSIZE_KYSYKLIST = { 100, 250, 250, 250, 100 };

	/**
	 * Top holds the search and premium tabs, bottom holds the staff list; a divider location of
	 * exactly 1 is read as list display mode.
	 */
	private JSplitPane mainSplitPane;

	private CPanel kyosyListPanel;

	private CPanel kyosyListHeaderPanel;

	private CTableScrollPane kyosyListTableScrollPane;

	/**
	 * Rows are addressed by view index; every lookup into nnchKhruList converts through modelIndex
	 * first.
	 */
	private CListTable<JKysykBaseResponse> kyosyListTable;

	/**
	 * Shows the hit count; reset through setKyosyCountText whenever the list is replaced.
	 */
	private CLabel kyosyListHeaderCountLabel;

	/**
	 * Toggles between list and basic display; enabled only while the list has rows or after a
	 * search.
	 */
	private CButton displayListButton;

	/**
	 * Holds the condition tab and the premium tab; the premium tab stays disabled until a staff
	 * row is selected.
	 */
	private CTabbedPane bodyTabbedPane;

	private CPanel conditionPanel;

	private CPanel hokenruisekiPanel;

	private KojinFindConditionBasePanel kojinFindConditionBasePanel;

	private CPanel syozkInfoPanel;

	private SyozkPanel syozkPanel;

	private CPanel syosaiinfoPanel;

	private MibunCdPanel mibunCdPanel;

	private JyokinknPanel jyokinknPanel;

	private ZaisykknPanel zaisykknPanel;

	private CButton clearButton;

	private CButton findButton;

	private CButton preButton;

	private CButton nextButton;

	/**
	 * Shows the 1-based position of the selected row over the list size, for example "2 / 5".
	 */
	private CLabel countLabel;

	private KihonInfoPanel kojinBaseInfoPanel;

	private CButton updateButton;

	/**
	 * Holds four category tabs whose set depends on the menu year; every loop over its tabs
	 * (change check, init, update, clear) works only on the tabs actually added.
	 */
	private CTabbedPane hokenListTabbedPane;

	private CPanel hokenruilistPanel;

	/**
	 * One premium panel per insurance category; only four are added to the tab pane, so either the
	 * short-term or the earthquake panel is never built, depending on the year.
	 */
	private NnchKhruHokenryoRuisekiPanel ippanHokenryoRuisekiPanel;
	private NnchKhruHokenryoRuisekiPanel kojinHokenryoRuisekiPanel;
	private NnchKhruHokenryoRuisekiPanel chokiHokenryoRuisekiPanel;
	private NnchKhruHokenryoRuisekiPanel tankiHokenryoRuisekiPanel;
	private NnchKhruHokenryoRuisekiPanel jishinHokenryoRuisekiPanel;
	/** 検索結果の教員一覧 */
	private List<JKysykBaseResponse> nnchKhruList;

	/** 直前選択していた行 */
	private int beforeKyosySelectedRow;

	/** 選択中の教員の情報 */
	private JKysykBaseResponse selectedKyosyInfo;

	/**
	 * Looked up once in initialize; findNnchKhruList asserts it is present.
	 */
	private NnchKhruAppService nnchKhruAppService;

	private JSyrdyAppService jsyrdyAppService;

	/** 検索結果が大量件数となった場合、検索結果の一覧画面表示数を制御するクラス */
	private FindResultLimitter findResultLimitter;

	/**
	 * コンストラクタです。
	 */
	public NnchKhruPanel() {
		super();
		// Builds the whole component tree at construction time, so all lazy getters below have run
		// before the panel is shown.
		initialize();
	}

	/**
	 * 初期化処理です。
	 */
	private void initialize() {
		// The service must be fetched before any search, since findNnchKhruList fails its state
		// assertion when it is null.
		this.nnchKhruAppService = (NnchKhruAppService) ApplicationServiceRegistry.getServiceObject(NnchKhruAppService.class);
		this.setBounds(new Rectangle(0, 0, 952, 573));
		this.add(getMainSplitPane(), null);
	}

	/**
	 * 検索・保険料累積情報のタブと教員一覧を上下に分割したパネルを作ります。
	 *
	 * @return JSplitPane 画面のJSplitPaneパネル
	 *
	 */
	private JSplitPane getMainSplitPane() {
		// Lazy getter: later calls return the same instance, so layout set here is applied only
		// once.
		if (mainSplitPane == null) {
			mainSplitPane = new JSplitPane();
			mainSplitPane.setBounds(new Rectangle(1, 0, 950, 573));
			mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
			// Starts with the tabs taking most of the height; this value is what
			// changeToBasicDisplayMode restores through getLastDividerLocation.
			mainSplitPane.setDividerLocation(440);
			mainSplitPane.setPreferredSize(new Dimension(455, 483));
			mainSplitPane.setBottomComponent(getKyosyListPanel());
			mainSplitPane.setTopComponent(getBodyTabbedPane());
			mainSplitPane.setDividerSize(5);

		}
		return mainSplitPane;
	}

	/**
	 * 教員リストするパネルを作ります。
	 *
	 * @return CPanel 教員リストパネル
	 *
	 */
	private CPanel getKyosyListPanel() {
		if (kyosyListPanel == null) {
			kyosyListPanel = new CPanel();
			kyosyListPanel.setLayout(new BorderLayout());
			kyosyListPanel.add(getKyosyListHeaderPanel(), BorderLayout.NORTH);
			kyosyListPanel.add(getKyosyListTableScrollPane(), BorderLayout.CENTER);
		}
		return kyosyListPanel;
	}

	/**
	 * 教員一覧のヘッダーの教員の人数パネル
	 *
	 * @return CPanel ヘッダーの教員の人数パネル
	 *
	 */
	private CPanel getKyosyListHeaderPanel() {
		if (kyosyListHeaderPanel == null) {
			kyosyListHeaderCountLabel = new CLabel();
			kyosyListHeaderCountLabel.setBounds(new Rectangle(5, 5, 86, 16));
			// Starts at zero hits; later updates use a different message key through
			// setKyosyCountText.
			kyosyListHeaderCountLabel.setText(MessageManager.getMessage("find.result.count.title", new Object[] { 0 }));
			kyosyListHeaderPanel = new CPanel();
			kyosyListHeaderPanel.setPreferredSize(new Dimension(1, 25));
			kyosyListHeaderPanel.add(kyosyListHeaderCountLabel, null);
			kyosyListHeaderPanel.add(getDisplayListButton(), null);
		}
		return kyosyListHeaderPanel;
	}

	/**
	 * 教員リストテーブルスクロールパネル
	 *
	 * @return CTableScrollPane 教員リストテーブルスクロールパネル
	 *
	 */
	private CTableScrollPane getKyosyListTableScrollPane() {
		if (kyosyListTableScrollPane == null) {
			kyosyListTableScrollPane = new CTableScrollPane();
			// Keeps the vertical scrollbar visible so the column widths do not shift when rows are
			// added.
			kyosyListTableScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
			kyosyListTableScrollPane.setViewportView(getKyosyListTable());
		}
		return kyosyListTableScrollPane;
	}

	/**
	 * 教員情報一覧はテーブル
	 *
	 * @return CTable 教員一覧
	 */
	@SuppressWarnings("unchecked")
	private CListTable<JKysykBaseResponse> getKyosyListTable() {
		if (kyosyListTable == null) {
			// Raw type because CListTable is created without a type argument; the unchecked
			// warning is suppressed on the method.
			kyosyListTable = new CListTable();
			kyosyListTable.setSize(new Dimension(668, 90));
			kyosyListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			// Each item pairs a header message key with a property of JKysykBaseResponse; the five
			// columns match the five widths in COLSIZE_KYSYKLIST.
			kyosyListTable.addItem("nnchkhru.tableheader.kysykNo", "kysykNo");
			kyosyListTable.addItem("nnchkhru.tableheader.shimeiC", "shimeiC");
			kyosyListTable.addItem("nnchkhru.tableheader.syozkcd", "kszknamr");
			// The role code is shown through a code table and the employment status through a
			// category, not as raw values.
			kyosyListTable.addCodeItem("nnchkhru.tableheader.mibunCd", "mibunCd", KubunCommon.CODE_KYOUINMIBUN);
			kyosyListTable.addKubunItem("jKysyk.zaisykkn", "zaisykkn", KubunJkcmnCategory.ZAISYOKU);
			// The panel listens to its own table so that row clicks and header clicks drive
			// selection and the prev/next state.
			kyosyListTable.addListSelectedChangeListener(this);
			kyosyListTable.addListTableHeaderClickListener(this);
			// Widths are applied again after every setDataList call in setKyosyList.
			kyosyListTable.setColumnWidth(COLSIZE_KYSYKLIST);
		}
		return kyosyListTable;
	}

	/**
	 * テーブルの選択ステータスが変更された場合に呼ばれます。
	 *
	 * @param e 選択ステータス変更に関するイベント情報
	 */
	@Override
	public void selectedChange(CListSelectedEvent e) {
		// Row clicks go through the same unsaved-change check as the prev/next buttons.
		selectNowSelectedRowKyosy();
	}

	/**
	 * テーブルヘッダークリックイベントです。
	 *
	 * @param e マウスクリックイベント
	 *
	 */
	@Override
	public void tableHeaderClick(MouseEvent e) {
		JTableHeader tableHeader = (JTableHeader) e.getSource();
		// A header click does not change the selection, only its view position may move, so
		// prev/next targets are recomputed from the current selected row; with no selection (-1)
		// nothing is updated.
		int rowIndex = tableHeader.getTable().getSelectedRow();
		if (rowIndex >= 0) {
			changePreNextButtonDisplay(rowIndex);
			this.setBeforeKyosySelectedRow(rowIndex);
		}
	}

	/**
	 * 一覧で選択中の行の教員を選択します。移動できない場合は直前に選択していた行に戻します。
	 *
	 */
	protected void selectNowSelectedRowKyosy() {
		// The new row is read before the confirmation dialog, because declining restores the
		// selection to the previous row.
		int selectedRow = getSelectedKyosyIndex();
		if (canMoveNextKyosy()) {
			selectKyosyAt(selectedRow);
		} else {
			// On refusal the table selection and the prev/next buttons go back to
			// beforeKyosySelectedRow, so the shown data still matches the highlighted row.
			getKyosyListTable().setCListRowSelectionInterval(getBeforeKyosySelectedRow());
			changePreNextButtonDisplay(getBeforeKyosySelectedRow());
		}
	}

	/**
	 * 選択中の教員の一覧に選択したインデックス
	 *
	 * @return int 一覧に選択したインデックス
	 */
	protected int getSelectedKyosyIndex() {
		return getKyosyListTable().getSelectedRow();
	}

	/**
	 * 選択した行の次へ移行可能のチェックです。保存されていない変更の場合、確認ダイアログを出して、移動するのが可能かどうかを確認します。
	 *
	 * @return boolean 可能の場合、 true、不可能の場合、false。
	 *
	 */
	protected boolean canMoveNextKyosy() {
		// A dialog is shown only when some tab reports a change; any answer other than Yes,
		// including closing the dialog, blocks the move.
		if (isChanged()) {
			int result = JOptionPane.showConfirmDialog(getThis(), MessageManager.getMessage(getLocale(), "nnchkhru.move.dialog.msg", new Object[] {}),
					MessageManager.getMessage(getLocale(), "move.dialog.title", new Object[] {}), JOptionPane.YES_NO_OPTION);
			if (result != JOptionPane.YES_OPTION) {
				return false;
			}
		}
		return true;
	}

	/**
	 * 現在画面に表示されている値が未保存の変更（モデル・ビューともに）を含む場合trueを返します。ただの参照の場合はfalseです。
	 *
	 * @return boolean 変更あり場合、
	 *         true、そうではない場合、false。
	 */
	public boolean isChanged() {
		// With no staff selected there is nothing to lose, so moving is always allowed.
		if (getSelectedKyosyInfo() == null) {
			return false;
		}
		// Returns true as soon as any tab implementing StateChangeChecker reports a change; other
		// tab types are ignored.
		for (int i = 0; i < getHokenListTabbedPane().getTabCount(); i++) {
			Component tab = getHokenListTabbedPane().getComponentAt(i);
			if (tab instanceof StateChangeChecker) {
				if (((StateChangeChecker) tab).isChanged()) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * 一覧の詳細情報を表示する切り替えのボタンです。
	 *
	 * @return CButton 一覧の詳細ボタン
	 *
	 */
	private CButton getDisplayListButton() {
		if (displayListButton == null) {
			displayListButton = new CButton();
			displayListButton.setBounds(new Rectangle(95, 5, 36, 16));
			// The icon path comes from a message resource, while the display mode methods use
			// fixed paths.
			displayListButton.setIcon(new ImageIcon(getClass().getResource(
					MessageManager.getMessage(getLocale(), "nnchkhru.img.select_prev", new Object[] {}))));
			displayListButton.setHorizontalAlignment(SwingConstants.CENTER);
			// Stays disabled until a search fills the list.
			displayListButton.setEnabled(false);
			displayListButton.addActionListener(new ActionListener() {

				@Override
				public void actionPerformed(ActionEvent e) {
					changeDisplayMode();
				}
			});
		}
		return displayListButton;
	}

	/**
	 * 教員リストと他の情報の比率を表示切り替えます。
	 *
	 */
	protected void changeDisplayMode() {
		// Flips the mode based only on the current divider position.
		if (isKysykListDisplayMode()) {
			changeToBasicDisplayMode();
		} else {
			changeToListDisplayMode();
		}
	}

	/**
	 * 教員リストと他の情報の比率を、教員情報をメインにして、教員リスト最小化にします。
	 *
	 */
	protected void changeToBasicDisplayMode() {
		// JSplitPane remembers the previous divider location, so after switching from 440 to 1
		// this restores 440.
		getMainSplitPane().setDividerLocation(getMainSplitPane().getLastDividerLocation());
		getDisplayListButton().setIcon(new ImageIcon(getClass().getResource("/img/select_prev.gif")));
	}

	/**
	 * 教員リストと他の情報の比率を、教員リスト情報をメインにして、教員情報最小化にします。
	 *
	 */
	protected void changeToListDisplayMode() {
		// Setting 1 collapses the tabs; isKysykListDisplayMode tests for exactly this value, so a
		// divider dragged to any other place counts as basic mode.
		getMainSplitPane().setDividerLocation(1);
		getDisplayListButton().setIcon(new ImageIcon(getClass().getResource("/img/select_next.gif")));
	}

	/**
	 * 教員リスト情報を表示するかをチェックします
	 *
	 * @return boolean 教員リスト情報表示する場合、true、しない場合、false。
	 */
	protected boolean isKysykListDisplayMode() {
		return getMainSplitPane().getDividerLocation() == 1;
	}

	/**
	 * 検索条件と保険料累積情報のタブパネルを作ります。保険料累積情報のタブは初期状態では無効です。
	 *
	 * @return CTabbedPane 検索条件と保険料累積情報のタブパネル
	 */
	private CTabbedPane getBodyTabbedPane() {
		if (bodyTabbedPane == null) {
			bodyTabbedPane = new CTabbedPane();
			// The second tab is disabled right after creation and enabled only by selectKyosyAt.
			bodyTabbedPane.addTab("検索条件", null, getConditionPanel(), null);
			bodyTabbedPane.addTab("保険料累積情報", null, getHokenruisekiPanel(), null);
			bodyTabbedPane.setEnabledComponent(getHokenruisekiPanel(), false);
		}
		return bodyTabbedPane;
	}

	/**
	 * 検索条件パネル
	 *
	 * @return CPanel 中の各な画面項目
	 */
	private CPanel getConditionPanel() {
		if (conditionPanel == null) {
			conditionPanel = new CPanel();
			// The three condition panels added here are the same ones mapped into the request by
			// mappingToRequest.
			conditionPanel.add(getKojinFindConditionBasePanel(), null);
			conditionPanel.add(getSyozkInfoPanel(), null);
			conditionPanel.add(getSyosaiinfoPanel(), null);
			conditionPanel.add(getClearButton(), null);
			conditionPanel.add(getFindButton(), null);
		}
		return conditionPanel;
	}

	/**
	 * 保険料累積情報
	 *
	 * @return CPanel 中の各な画面項目
	 */
	private CPanel getHokenruisekiPanel() {
		if (hokenruisekiPanel == null) {
			// The count label is created here and updated by changePreNextButtonDisplay.
			countLabel = new CLabel();
			countLabel.setBounds(new Rectangle(123, 380, 81, 24));
			countLabel.setHorizontalAlignment(SwingConstants.CENTER);
			hokenruisekiPanel = new CPanel();
			hokenruisekiPanel.add(getPreButton(), null);
			hokenruisekiPanel.add(getNextButton(), null);
			hokenruisekiPanel.add(countLabel, null);
			hokenruisekiPanel.add(getKojinBaseInfoPanel(), null);
			hokenruisekiPanel.add(getUpdateButton(), null);
			hokenruisekiPanel.add(getHokenruilistPanel(), null);
		}
		return hokenruisekiPanel;
	}

	/**
	 * 個人検索条件のパネル
	 *
	 * @return CPanel 中の各な画面項目
	 *
	 */
	private KojinFindConditionBasePanel getKojinFindConditionBasePanel() {
		if (kojinFindConditionBasePanel == null) {
			kojinFindConditionBasePanel = new KojinFindConditionBasePanel();
			// Its contents are mapped into the request, and its own verify is the only input check
			// before a search.
			kojinFindConditionBasePanel.setBounds(new Rectangle(9, 6, 924, 72));
		}
		return kojinFindConditionBasePanel;
	}

	/**
	 * 所属情報のパネル
	 *
	 * @return CPanel 中の各な画面項目
	 *
	 */
	private CPanel getSyozkInfoPanel() {
		if (syozkInfoPanel == null) {
			syozkInfoPanel = new CPanel();
			// Title text comes from a message key.
			syozkInfoPanel.setTitleLetter(MessageManager.getMessage(getLocale(), "title.syozk", new Object[] {}));
			syozkInfoPanel.add(getSyozkPanel(), null);
			syozkInfoPanel.setBounds(new Rectangle(9, 80, 304, 279));
		}
		return syozkInfoPanel;
	}

	/**
	 * 個人情報の所属情報の入力パネルのインスタンスを作ります。
	 *
	 * @return SyozkPanel 所属パネル
	 */
	private SyozkPanel getSyozkPanel() {
		if (syozkPanel == null) {
			syozkPanel = new SyozkPanel();
			syozkPanel.setLocation(new Point(6, 15));
			// Shows affiliations for staff, uses the configured era type for the year spinner, and
			// starts empty.
			syozkPanel.setDispSyozkType(SyozkPanel.DISPSYOZK_TYPE.KYOSY);
			syozkPanel.getNendoYearSpinner().setEraType(JKDateUtil.getEraType());
			syozkPanel.clear();
		}
		return syozkPanel;
	}

	/**
	 * 詳細情報のパネル
	 *
	 * @return CPanel 中の各な画面項目
	 *
	 */
	private CPanel getSyosaiinfoPanel() {
		if (syosaiinfoPanel == null) {
			syosaiinfoPanel = new CPanel();
			syosaiinfoPanel.setBounds(new Rectangle(319, 80, 304, 279));
			// This panel is also mapped into the search request, so the role, full-time and
			// employment-status inputs become conditions.
			syosaiinfoPanel.setTitleLetter(MessageManager.getMessage(getLocale(), "nnchkhru.title.detailinfo", new Object[] {}));
			syosaiinfoPanel.add(getMibunCdPanel(), null);
			syosaiinfoPanel.add(getJyokinknPanel(), null);
			syosaiinfoPanel.add(getZaisykknPanel(), null);
		}
		return syosaiinfoPanel;
	}

	/**
	 * 個人情報の身分区分の入力パネルのインスタンスを作ります。
	 *
	 * @return MibunCdPanel 項目が身分区分のパネル
	 */
	private MibunCdPanel getMibunCdPanel() {
		if (mibunCdPanel == null) {
			mibunCdPanel = new MibunCdPanel();
			mibunCdPanel.setBounds(new Rectangle(6, 15, 291, 21));
		}
		return mibunCdPanel;
	}

	/**
	 * 個人情報の常勤区分の入力パネルのインスタンスを作ります。
	 *
	 * @return JyokinknPanel 常勤区分のパネル
	 */
	private JyokinknPanel getJyokinknPanel() {
		if (jyokinknPanel == null) {
			jyokinknPanel = new JyokinknPanel();
			jyokinknPanel.setBounds(new Rectangle(6, 42, 171, 21));
		}
		return jyokinknPanel;
	}

	/**
	 * 「クリア」ボタンを作ります。
	 *
	 * @return CButton 画面の内容をクリアするボタン
	 */
	private CButton getClearButton() {
		if (clearButton == null) {
			clearButton = new CButton();
			clearButton.setBounds(new Rectangle(699, 380, 75, 24));
			// The label comes from a message key; the button does not take focus, so focus stays
			// in the input fields.
			clearButton.setMessage("nnchkhru.button.clear");
			clearButton.setFocusable(false);
			clearButton.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					// Resets the list, the tabs and the conditions through clear().
					clear();
				}
			});
		}
		return clearButton;
	}

	/**
	 * 「検索」ボタンを作ります。
	 *
	 * @return CButton 検索ボタン
	 */
	private CButton getFindButton() {
		if (findButton == null) {
			findButton = new CButton();
			findButton.setBounds(new Rectangle(783, 380, 150, 24));
			findButton.setMessage("nnchkhru.button.find");
			// Marks this as the search button for the framework's button handling.
			findButton.setType(CButton.BUTTON_TYPE.FIND);
			findButton.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					// 「検索」ボタン、押下された時の処理です。
					findAction();

				}
			});
		}
		return findButton;
	}

	/**
	 * 「検索」ボタン押下時の処理です。
	 *
	 */
	protected void findAction() {
		// 検索実行時間表示
		long start = System.currentTimeMillis();
		// 検索条件の入力チェック
		if (!verify()) {
			// verify has already cleared the viewer and added its errors, so the dialog shows only
			// the current problems.
			SwingUtil.showErrorInfoDialog(this);
			return;
		}
		// 教員一覧を検索します。
		setKyosyList(findNnchKhruList());
		// 選択されている教員を解除します。
		setSelectedKyosyInfo(null);

		// 検索結果が0件の場合 メッセージボックスに表示されます
		if (getKyosyList().size() == 0) {
			// 検索結果が該当するデータはありません。
			SwingUtil.showNoSearchResultDialog(this);
		}
		// 検索結果が1件の場合
		if (getKyosyList().size() == 1) {
			// 先頭の教員を選択します。
			selectKyosyAt(0);
		} else {
			// With zero or several hits nobody is selected yet, so the premium tab is disabled
			// until the user picks a row.
			setEnabled(getBodyTabbedPane(), getHokenruisekiPanel(), false);
		}
		// Enabled even when there are no hits, unlike setKyosyList which disables it for an empty
		// list.
		getDisplayListButton().setEnabled(true);
		// 検索実行時間表示
		long stop = System.currentTimeMillis();
		// Logs the elapsed milliseconds of the whole search at warn level.
		logger.warn("【控除保険累積管理-検索時間： " + (stop - start) + " ミリ秒】", new Object[] { "" });

	}

	/**
	 * 画面の入力に従い、教員一覧を検索します。
	 *
	 * @return List<JKysykBaseResponse> 控除保険料累積検索で該当した教員情報一覧
	 */
	protected List<JKysykBaseResponse> findNnchKhruList() {
		// Requires the service obtained in initialize.
		Assert.state(getNnchKhruAppService() != null);
		// Fills a new request from the condition panels and the fixed search settings.
		FindJKysykListRequest request = mappingToRequest(new FindJKysykListRequest());
		// The limiter puts its count limit on the request before the query runs.
		getFindResultLimitter().setCount(request);
		// Returns the list of hits from the service; setKyosyList then checks it against the
		// limit.
		return getNnchKhruAppService().findNnchKhruList(request);
	}

	/**
	 * 検索で該当した教員情報一覧を取得します。
	 *
	 * @return List<JKysykBaseResponse> 控除保険料累積検索で該当した教員情報一覧
	 */
	protected List<JKysykBaseResponse> getKyosyList() {
		return nnchKhruList;
	}

	/**
	 * 検索で該当した教員情報一覧をセットします。
	 *
	 * @param resultNnchKhruList 控除保険料累積の検索で該当した教員情報一覧
	 */
	protected void setKyosyList(List<JKysykBaseResponse> resultNnchKhruList) {
		// When adjust reports false, an error with the maximum count is added, but the list is
		// still stored and shown; the getter also makes sure the limiter exists before the field
		// is read on the next line.
		if (!getFindResultLimitter().adjust(resultNnchKhruList)) {
			addErrorMessage(null, "excess.error.message", new Object[] { findResultLimitter.getFindMaxCount() });
		}
		this.nnchKhruList = resultNnchKhruList;
		getKyosyListTable().setDataList(nnchKhruList);
		getKyosyListTable().setColumnWidth(COLSIZE_KYSYKLIST);
		// The display toggle is usable only when there are rows to list.
		if (resultNnchKhruList.size() > 0) {
			this.getDisplayListButton().setEnabled(true);
		} else {
			this.getDisplayListButton().setEnabled(false);
		}
		setKyosyCountText(getKyosyList().size());
	}

	/**
	 * Writes the hit count with the same message arguments as the initial label.
	 */
	protected void setKyosyCountText(int count) {
		this.kyosyListHeaderCountLabel.setText(MessageManager.getMessage(getLocale(), "find.count.message", new Object[] { count }));
	}

	/**
	 * 入力ﾁｪｯｸ
	 *
	 * @return 入力チェックが正常の場合、true
	 *         入力チェックエラーの場合、false。
	 */
	private boolean verify() {
		// Clears earlier messages first, so only errors from this check are shown.
		boolean result = true;
		getMessageViewer().clear();
		// Only the personal condition panel is checked; affiliation and detail inputs are not
		// validated here.
		result &= getKojinFindConditionBasePanel().verify(getMessageViewer());
		return result;
	}

	/**
	 * 選択したインデックスの教員情報を画面に表示し、保険料累積情報タブを有効にします。
	 *
	 * @param kyosyListIndex 教員一覧で選択したインデックス
	 */
	protected void selectKyosyAt(int kyosyListIndex) {
		// kyosyListIndex is a view row; it is converted to a model index before reading the list.
		Assert.isTrue(kyosyListIndex < getKyosyList().size());
		JKysykBaseResponse response = getKyosyList().get(getKyosyListTable().modelIndex(kyosyListIndex));
		// Must be set before setKyosyBaseInfo and initKhruList, which both read the selected
		// response.
		setSelectedKyosyInfo(response);
		getMessageViewer().clear();

		setKyosyBaseInfo();

		// 保険料累積情報タブを有効にして表示します。
		setEnabled(getBodyTabbedPane(), getHokenruisekiPanel(), true);
		getBodyTabbedPane().setSelectedComponent(getHokenruisekiPanel());
		getKyosyListTable().setCListRowSelectionInterval(kyosyListIndex);
		// 「前へ」「次へ」ボタンの機能を設定します。
		changePreNextButtonDisplay(kyosyListIndex);
		// A selection made in list mode switches back to basic mode so the loaded data is visible.
		if (isKysykListDisplayMode()) {
			changeToBasicDisplayMode();
		}
		// 控除保険料累積管理画面の保険料累積リストを初期化します。
		initKhruList();
	}

	/**
	 * 「前へ」「次へ」ボタンの機能を設定します。
	 *
	 * @param kyosyListIndex 教員一覧で選択されたインデックス。
	 */
	private void changePreNextButtonDisplay(int kyosyListIndex) {
		// Records this row as the fallback used when a later move is refused.
		setBeforeKyosySelectedRow(kyosyListIndex);
		JKysykBaseResponse preKyosy;
		// At the first row there is no previous record, so the button is disabled and its tooltip
		// cleared.
		if (kyosyListIndex == 0) { /* 前の教員が存在しない場合 */
			getPreButton().setToolTipText("");
			getPreButton().setEnabled(false);
		} else {
			// The tooltip shows the staff number of the neighbouring view row, read through its
			// model index.
			int modelIndex = getKyosyListTable().modelIndex(kyosyListIndex - 1);
			preKyosy = getKyosyList().get(modelIndex);
			getPreButton().setToolTipText(preKyosy.getKysykNo());
			getPreButton().setEnabled(true);
		}

		JKysykBaseResponse nextKyosy;
		// Example with 3 rows: row 2 disables Next and enables Prev with row 1's number; row 0
		// does the opposite.
		if (kyosyListIndex == getKyosyList().size() - 1) {
			getNextButton().setToolTipText("");
			getNextButton().setEnabled(false);
		} else {
			int modelIndex = getKyosyListTable().modelIndex(kyosyListIndex + 1);
			nextKyosy = getKyosyList().get(modelIndex);
			getNextButton().setToolTipText(nextKyosy.getKysykNo());
			getNextButton().setEnabled(true);
		}
		if (getKyosyList().size() > 0) {
			// The label is 1-based, so view row 2 of 3 shows "3 / 3".
			int selectedKysykNo = kyosyListIndex + 1;
			countLabel.setText(String.format("%s / %s", selectedKysykNo, getKyosyList().size()));
			countLabel.setVisible(true);
		} else {
			countLabel.setVisible(false);
		}
	}

	/**
	 * 各保険料累積タブの一覧を、選択された教員の情報で初期化します。
	 *
	 */
	public void initKhruList() {

		// Each premium category panel reloads its list for the currently selected staff record.
		for (int i = 0; i < getHokenListTabbedPane().getTabCount(); i++) {
			Component tab = getHokenListTabbedPane().getComponent(i);
			if (tab instanceof NnchKhruHokenryoRuisekiPanel) {
				((NnchKhruHokenryoRuisekiPanel) tab).initKhruList(getSelectedKyosyInfo());
			}
		}
	}

	protected JKysykBaseResponse getSelectedKyosyInfo() {
		return selectedKyosyInfo;
	}

	protected void setSelectedKyosyInfo(JKysykBaseResponse selectedKyosyInfo) {
		this.selectedKyosyInfo = selectedKyosyInfo;
	}

	/**
	 * 教員基本情報
	 *
	 */
	protected void setKyosyBaseInfo() {
		// The base info panel is keyed by four values copied from the selected response.
		JAgmtiPK pk = new JAgmtiPK();
		pk.setKojinId(getSelectedKyosyInfo().getKojinId());
		pk.setKyosyoid(getSelectedKyosyInfo().getKyosyoid());
		pk.setTeksttdy(getSelectedKyosyInfo().getTeksttdy());
		pk.setKeyakNo(getSelectedKyosyInfo().getKeyakNo());
		getKojinBaseInfoPanel().setJAgmtiPK(pk);
	}

	/**
	 * Row to return to when a move is refused; kept up to date by changePreNextButtonDisplay.
	 */
	public int getBeforeKyosySelectedRow() {
		return beforeKyosySelectedRow;
	}

	public void setBeforeKyosySelectedRow(int beforeKyosySelectedRow) {
		this.beforeKyosySelectedRow = beforeKyosySelectedRow;
	}

	/**
	 * 「前へ」ボタンのインスタンスを作ります。
	 *
	 * @return CButton 前の教員へ移動するボタン
	 *
	 */
	private CButton getPreButton() {
		if (preButton == null) {
			preButton = new CButton();
			preButton.setBounds(new Rectangle(9, 380, 108, 24));
			// Label and icon come from message keys.
			preButton.setMessage("button.pre.jkysy");
			preButton.setIcon(new ImageIcon(getClass().getResource(MessageManager.getMessage("button.previous.img", new Object[] {}))));
			preButton.addActionListener(new ActionListener() {

				@Override
				public void actionPerformed(ActionEvent arg0) {
					// The move happens only after the unsaved-change check; the button is disabled
					// on row 0, so preRow is normally not negative.
					if (canMoveNextKyosy()) {
						int selectedRow = getSelectedKyosyIndex();
						int preRow = selectedRow - 1;
						// 選択する行が存在することを確認
						assert preRow < getKyosyListTable().getRowCount();
						selectKyosyAt(preRow);
					}

				}
			});
		}
		return preButton;
	}

	/**
	 * 「次へ」ボタンのインスタンスを作ります。
	 *
	 * @return CButton 次の教員へ移動するボタン
	 *
	 */
	private CButton getNextButton() {
		if (nextButton == null) {
			nextButton = new CButton();
			nextButton.setBounds(new Rectangle(210, 380, 108, 24));
			nextButton.setMessage("button.next.jkysy");
			nextButton.setIcon(new ImageIcon(getClass().getResource(MessageManager.getMessage("button.next.img", new Object[] {}))));
			// Places the text before the icon so the arrow sits on the right side.
			nextButton.setHorizontalTextPosition(SwingConstants.LEADING);
			nextButton.addActionListener(new ActionListener() {

				@Override
				public void actionPerformed(ActionEvent arg0) {
					if (canMoveNextKyosy()) {
						int selectedRow = getSelectedKyosyIndex();
						int nextRow = selectedRow + 1;
						// Java assertions run only when enabled; the button is disabled on the
						// last row, which keeps nextRow inside the list.
						assert nextRow < getKyosyListTable().getRowCount();
						selectKyosyAt(nextRow);
					}
				}
			});
		}
		return nextButton;
	}

	/**
	 * 選択した教員の基礎情報をパネルのインスタンスです。
	 *
	 * @return CPanel 基本情報は表示するパネルです。
	 *
	 */
	private KihonInfoPanel getKojinBaseInfoPanel() {
		if (kojinBaseInfoPanel == null) {
			kojinBaseInfoPanel = new KihonInfoPanel();
			// Shows the selected staff's base data after setJAgmtiPK is called.
			kojinBaseInfoPanel.setBounds(new Rectangle(9, 6, 924, 45));
		}
		return kojinBaseInfoPanel;
	}

	/**
	 * 更新ボタンのインスタンスを作ります。
	 *
	 * @return CButton 保険料累積更新ボタン
	 *
	 */
	private CButton getUpdateButton() {
		if (updateButton == null) {
			updateButton = new CButton();
			// Same position as the search button, but it sits on the premium tab, so only one of
			// the two is visible at a time.
			updateButton.setBounds(new Rectangle(783, 380, 150, 24));
			updateButton.setMessage("nnchkhru.button.update");
			updateButton.setType(CButton.BUTTON_TYPE.COMMIT);
			updateButton.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					updateAction();
				}
			});
		}
		return updateButton;
	}

	/**
	 * 更新ボタンのクリックイベント
	 *
	 */
	protected void updateAction() {
		// 入力チェック
		if (!verify(getMessageViewer())) {
			SwingUtil.showErrorInfoDialog(this);
			return;
		}
		// 更新のメッセージ
		int result = JOptionPane.showConfirmDialog(getThis(),
				MessageManager.getMessage(getLocale(), "update.dialog.message", new Object[] {}),
				MessageManager.getMessage(getLocale(), "update.dialog.title", new Object[] {}),
				JOptionPane.YES_NO_OPTION);
		// Any answer other than Yes cancels without saving.
		if (result != JOptionPane.YES_OPTION) {
			return;
		}
		// 保険料累積情報を更新する
		boolean updateflg = updateJKojhh();

		// On success, a following row is offered; on failure the error dialog was already shown
		// and the current row is reloaded below.
		if (updateflg) {
			// 更新成功メッセージを表示します。
			int nextRow = getSelectedKyosyIndex() + 1;
			if (nextRow < getKyosyListTable().getRowCount()) {
				// showOptionDialog returns the index of the chosen button, so the second option
				// ("next") equals NO_OPTION and moves to the next row.
				Object[] option = { MessageManager.getMessage(getLocale(), "button.agree", new Object[] {}),
						MessageManager.getMessage(getLocale(), "update.dialog.nextkysyk.message", new Object[] {}) };
				result = JOptionPane.showOptionDialog(getThis(),
						MessageManager.getMessage(getLocale(), "update.dialog.result.message", new Object[] {}),
						MessageManager.getMessage(getLocale(), "update.dialog.result.title", new Object[] {}),
						JOptionPane.DEFAULT_OPTION, JOptionPane.INFORMATION_MESSAGE, null, option, option[0]);
				if (result == JOptionPane.NO_OPTION) {
					selectKyosyAt(nextRow);
					return;
				}
			} else {
				// On the last row there is no next record, so only a plain completion message is
				// shown.
				JOptionPane.showMessageDialog(getThis(), MessageManager.getMessage(getLocale(), "update.dialog.result.message", new Object[] {}),
						MessageManager.getMessage(getLocale(), "update.dialog.result.title", new Object[] {}), JOptionPane.INFORMATION_MESSAGE);
			}
		}
		// 選択中の教員を再選択して表示を更新します。
		selectKyosyAt(getSelectedKyosyIndex());
	}

	/**
	 * 保険料累積登録の情報テーブルJKojhhに保存します。
	 *
	 * @return 成功した場合、true。
	 *         失敗した場合、false 。
	 */
	protected boolean updateJKojhh() {
		// Every tab appends to these shared lists, so all categories are sent in one call.
		List<JKojhh> createJKojhhList = new ArrayList<JKojhh>();
		List<JKojhh> updateJKojhhList = new ArrayList<JKojhh>();
		List<JKojhh> deleteJKojhhList = new ArrayList<JKojhh>();

		for (int i = 0; i < getHokenListTabbedPane().getTabCount(); i++) {
			Component tab = getHokenListTabbedPane().getComponentAt(i);
			if (tab instanceof NnchKhruHokenryoRuisekiPanel) {
				NnchKhruHokenryoRuisekiPanel nnchKhruHokenryoRuisekiPanel = (NnchKhruHokenryoRuisekiPanel) tab;
				// Each panel sorts its rows into new, changed and removed, and then has its edit
				// flag reset.
				nnchKhruHokenryoRuisekiPanel.mappingToUpdateJKojhhList(createJKojhhList, updateJKojhhList, deleteJKojhhList);
				nnchKhruHokenryoRuisekiPanel.setEditFlg(false);
			}
		}
		try {
			JKojhhAppService service = (JKojhhAppService) ApplicationServiceRegistry.getServiceObject(JKojhhAppService.class);
			// All three lists go to the service in one call.
			service.updateJKojhhTables(createJKojhhList, updateJKojhhList, deleteJKojhhList);
			return true;
		} catch (StaleObjectStateException e) {
			SwingUtil.showExclusiveErrorDialog(this);
			return false;
		} catch (ConstraintViolationException e) {
			SwingUtil.showExclusiveErrorDialog(this);
			return false;
		}
	}

	/**
	 * 本パネル。
	 *
	 * @return Component 本パネルです。
	 */
	protected Component getThis() {
		// Gives dialogs and messages this panel as their parent.
		return this;
	}

	private CTabbedPane getHokenListTabbedPane() {
		if (hokenListTabbedPane == null) {
			hokenListTabbedPane = new CTabbedPane();
			hokenListTabbedPane.setBounds(new Rectangle(6, 15, 912, 277));
			// General life insurance and personal pension tabs are always present.
			hokenListTabbedPane.addTab("一般生保", null, getIppanHokenryoRuisekiPanel(), null);
			hokenListTabbedPane.addTab("個人年金", null, getKojinHokenryoRuisekiPanel(), null);
			SyrdyMenu syrdyMenu = (SyrdyMenu) getMenuBar().getMenu(0);
			// From menu year 2007 the earthquake and long-term tabs are shown; before that the
			// long-term and short-term tabs; four tabs in either case.
			if (syrdyMenu.getYear() >= 2007) {
				hokenListTabbedPane.addTab("地震保険", null, getJishinHokenryoRuisekiPanel(), null);
				hokenListTabbedPane.addTab("長期損保", null, getChokiHokenryoRuisekiPanel(), null);
			} else {
				hokenListTabbedPane.addTab("長期損保", null, getChokiHokenryoRuisekiPanel(), null);
				hokenListTabbedPane.addTab("短期損保", null, getTankiHokenryoRuisekiPanel(), null);
			}
		}
		return hokenListTabbedPane;
	}

	/**
	 * A titled frame holding the category tabs below the base info panel.
	 */
	private CPanel getHokenruilistPanel() {
		if (hokenruilistPanel == null) {
			hokenruilistPanel = new CPanel();
			hokenruilistPanel.setBounds(new Rectangle(9, 53, 924, 301));
			hokenruilistPanel.setTitleLetter(MessageManager.getMessage(getLocale(), "nnchkhru.title.hokenruilist", new Object[] {}));
			hokenruilistPanel.add(getHokenListTabbedPane(), null);
		}
		return hokenruilistPanel;
	}

	private NnchKhruHokenryoRuisekiPanel getIppanHokenryoRuisekiPanel() {
		if (ippanHokenryoRuisekiPanel == null) {
			// Each category panel receives its category value and the Jsyrdy object of the first
			// menu.
			SyrdyMenu syrdyMenu = (SyrdyMenu) getMenuBar().getMenu(0);

			ippanHokenryoRuisekiPanel = new NnchKhruHokenryoRuisekiPanel(KubunJkcmn.NENCHOJISEIHOSHINKOKUKEIJO_IPPANSEIHO.getValue(),
					syrdyMenu.getJsyrdy());
		}
		return ippanHokenryoRuisekiPanel;
	}

	private NnchKhruHokenryoRuisekiPanel getKojinHokenryoRuisekiPanel() {
		if (kojinHokenryoRuisekiPanel == null) {
			SyrdyMenu syrdyMenu = (SyrdyMenu) getMenuBar().getMenu(0);

			kojinHokenryoRuisekiPanel = new NnchKhruHokenryoRuisekiPanel(KubunJkcmn.NENCHOJISEIHOSHINKOKUKEIJO_KOJINNENKIN.getValue(),
					syrdyMenu.getJsyrdy());
		}
		return kojinHokenryoRuisekiPanel;
	}

	private NnchKhruHokenryoRuisekiPanel getTankiHokenryoRuisekiPanel() {
		if (tankiHokenryoRuisekiPanel == null) {
			SyrdyMenu syrdyMenu = (SyrdyMenu) getMenuBar().getMenu(0);

			tankiHokenryoRuisekiPanel = new NnchKhruHokenryoRuisekiPanel(KubunJkcmn.NENCHOJISEIHOSHINKOKUKEIJO_TANKISONPO.getValue(),
					syrdyMenu.getJsyrdy());
		}
		return tankiHokenryoRuisekiPanel;
	}

	private NnchKhruHokenryoRuisekiPanel getChokiHokenryoRuisekiPanel() {
		if (chokiHokenryoRuisekiPanel == null) {
			SyrdyMenu syrdyMenu = (SyrdyMenu) getMenuBar().getMenu(0);

			chokiHokenryoRuisekiPanel = new NnchKhruHokenryoRuisekiPanel(KubunJkcmn.NENCHOJISEIHOSHINKOKUKEIJO_CHOKISONPO.getValue(),
					syrdyMenu.getJsyrdy());
		}
		return chokiHokenryoRuisekiPanel;
	}

	private NnchKhruHokenryoRuisekiPanel getJishinHokenryoRuisekiPanel() {
		if (jishinHokenryoRuisekiPanel == null) {
			SyrdyMenu syrdyMenu = (SyrdyMenu) getMenuBar().getMenu(0);
			jishinHokenryoRuisekiPanel = new NnchKhruHokenryoRuisekiPanel(KubunJkcmn.NENCHOJISEIHOSHINKOKUKEIJO_JISHINHOKEN.getValue(),
					syrdyMenu.getJsyrdy());
		}
		return jishinHokenryoRuisekiPanel;
	}

	private ZaisykknPanel getZaisykknPanel() {
		if (zaisykknPanel == null) {
			zaisykknPanel = new ZaisykknPanel();
			zaisykknPanel.setBounds(new Rectangle(6, 69, 291, 21));
			// Uses the A pattern and defaults to the employed value; clear() restores the same
			// default.
			zaisykknPanel.setPattern(ZaisykknPanel.ZaisykknPattern.APattern);
			zaisykknPanel.setSelectedZaisykkn(KubunJkcmn.ZAISYOKU_YES);
		}
		return zaisykknPanel;
	}

	/**
	 * The request is always cast to FindJKysykListRequest, and any failure, including a wrong
	 * type, comes back as IllegalArgumentException.
	 */
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		try {
			logger.debug("リクエストへのマッピングを開始します。", new Object[0]);
			// Copies the inputs of the three condition panels into request properties.
			SwingUtil.mappingComponentToRequest(request, getKojinFindConditionBasePanel());
			SwingUtil.mappingComponentToRequest(request, getSyozkInfoPanel());
			SwingUtil.mappingComponentToRequest(request, getSyosaiinfoPanel());

			((FindJKysykListRequest) request).setFromName("JAgmtr");
			((FindJKysykListRequest) request).setFromAliasName("jagmtr");
			// The valid base date comes from the first menu's Jsyrdy, so searches follow the
			// menu's current setting.
			SyrdyMenu syrdyMenu = (SyrdyMenu) getMenuBar().getMenu(0);
			// 有効基準日を設定する
			((FindJKysykListRequest) request).setYukoKijundy(syrdyMenu.getJsyrdy().getKijunDy());
			// 年調情報チェックフラグを設定する
			((FindJKysykListRequest) request).setNennoflgIsNull(true);

			logger.debug("リクエストへのマッピングを完了しました。", new Object[0]);
			return request;
		} catch (Exception e) {
			throw new IllegalArgumentException("リクエストオブジェクトへのプロパティの設定に失敗しました", e);
		}
	}

	/**
	 * Used as the update check: passes when something changed, and otherwise adds a "no entry"
	 * error.
	 */
	@Override
	public boolean verify(MessageViewer messageViewer) {
		messageViewer.clear();
		if (isChanged()) {
			return true;
		}
		messageViewer.addMessage(new MessageObject[] { MessageUtil.createMessage(getThis(),
				MessageManager.getMessage("nnchzebu.noentry.error", new Object[] {}), MessageLevel.ERROR) });
		return false;
	}

	@Override
	public void clear() {
		// An empty list also resets the count to zero and disables the display toggle.
		setKyosyList(new ArrayList<JKysykBaseResponse>());
		// Reads the field directly; it was already built in the constructor.
		setEnabled(bodyTabbedPane, getHokenruisekiPanel(), false);
		getMessageViewer().clear();
		SwingUtil.clearState(getConditionPanel());
		// Inherited method that resets the menu state.
		reconfigureSyrdyMenu();
		// Each clearable category tab is reset, dropping any unsaved edits.
		for (int i = 0; i < getHokenListTabbedPane().getTabCount(); i++) {
			Component tab = getHokenListTabbedPane().getComponentAt(i);
			if (tab instanceof StateClearable) {
				((StateClearable) tab).clear();
			}
		}
		getZaisykknPanel().setSelectedZaisykkn(KubunJkcmn.ZAISYOKU_YES);
	}

	/**
	 * tabbedPaneのcomponentとして指定されたenabledの値を設定します。
	 *
	 * @see CTabbedPane#setEnabledComponent(Component, boolean)
	 *
	 * @param tabbedPane 対象のタブパネル。
	 * @param component 有効か無効状態を設定するパネル
	 * @param enabled 有効か無効状態。
	 */
	protected void setEnabled(CTabbedPane tabbedPane, Component component, boolean enabled) {
		// Both arguments must be non-null and the component must be a tab of the pane, or the
		// assertions fail before any state changes.
		Assert.notNull(tabbedPane, "tabbedPaneにnullを指定することはできません");
		Assert.notNull(component, "componentにnullを指定することはできません");
		int index = tabbedPane.indexOfComponent(component);
		Assert.isTrue(index >= 0, "指定されたコンポーネントが指定されたタブパネル上に存在しません。");

		tabbedPane.setEnabledAt(index, enabled);
	}

	public NnchKhruAppService getNnchKhruAppService() {
		return nnchKhruAppService;
	}

	protected JSyrdyAppService getJSyrdyAppService() {
		return jsyrdyAppService;
	}

	/**
	 * Created lazily and shared by findNnchKhruList, which sets the count, and setKyosyList, which
	 * checks the result.
	 */
	protected FindResultLimitter getFindResultLimitter() {
		if (findResultLimitter == null) {
			findResultLimitter = new FindResultLimitterForJinkyu();
		}
		return findResultLimitter;
	}
}
