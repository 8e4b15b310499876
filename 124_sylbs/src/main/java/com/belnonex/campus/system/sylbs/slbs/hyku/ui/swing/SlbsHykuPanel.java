/*
 * A Swing screen for searching SKougi records, listing the hits in a table and showing the chosen
 * record's hyoka data in a second tab, where checked entries can be deleted. The find tab's button
 * runs execFindButtonTask, which converts each SKougi into a KougiTargetBean row in getTargetList
 * and shows the rows through setKougiList. Selecting a row, by clicking, by the hyoka tab's
 * pre/next buttons or automatically after a one-hit search, goes through selectKougiAt. That
 * method enables and opens the hyoka tab, updates the pre/next buttons and reloads the record via
 * SKougiAppService. kougiList, selectedKougi and beforeSelectedRow are the state these paths
 * share. The list button toggles the split divider between a list-only layout and the normal one.
 */
package com.belnonex.campus.system.sylbs.slbs.hyku.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.codes.app.CodeAppService;
import com.belnonex.campus.domain.common.KubunCommonCategory;
import com.belnonex.campus.domain.common.syllabus.KubunSyllabus;
import com.belnonex.campus.domain.syllabus.SKogitnto;
import com.belnonex.campus.domain.syllabus.SKougi;
import com.belnonex.campus.domain.syllabus.app.HyokaAppService;
import com.belnonex.campus.domain.syllabus.app.SKougiAppService;
import com.belnonex.campus.domain.syllabus.app.SylCommonAppService;
import com.belnonex.campus.domain.syllabus.bean.HyokaDataBean;
import com.belnonex.campus.domain.syllabus.bean.KougiExtBean;
import com.belnonex.campus.domain.syllabus.comparator.skogitnto.SKogitntoSytanflgStaffNoComparator;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.FindResultLimitter;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.CListSelectedChangeListener;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.CListTableHeaderClickListener;
import com.belnonex.campus.system.sylbs.slbs.hyku.bean.KougiTargetBean;
import com.belnonex.campus.system.sylbs.slbs.hyku.util.FindResultLimitterForKougi;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JOptionPane;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.table.JTableHeader;

/**
 * Listens to its own list table for row selection and header clicks, so selection handling stays
 * in this class.
 */
public class SlbsHykuPanel extends CPanel implements CListSelectedChangeListener, CListTableHeaderClickListener {

	private static final long serialVersionUID = -6231914699156846750L;

	/** ロガー */
	private static final Logger logger = Logger.getLogger(SlbsHykuPanel.class);

	/**
	 * Vertical split with the tabs on top and the kougi list below; its divider position also
	 * encodes the display mode (see isKougiListDisplayMode).
	 */
	private JSplitPane mainSplitPane = null;

	/** タブペイン */
	private CTabbedPane bodyTabbedPane = null;

	/** 検索タブパネル */
	private SlbsHykuTabFindPanel findTabPanel = null;

	/** 評価登録タブパネル */
	private SlbsHykuTabHyokaListPanel hyokaTabPanel = null;

	/** 講義リストパネル */
	private CPanel kougiListPanel = null;

	/** 講義リストヘッダーパネル */
	private CPanel kougiListHeaderPanel = null;

	/** 件数ラベル */
	private CLabel kougiListHeaderCountLabel = null;

	/** 講義リストスクロールペイン */
	private CTableScrollPane kougiListScrollPane = null;

	/** 講義リスト表示ボタン */
	private CButton displayListButton = null;

	/** 講義リスト */
	private List<KougiTargetBean> kougiList = null;

	/** 選択した講義 */
	private KougiTargetBean selectedKougi = null;

	/** 検索結果の制限数 */
	private FindResultLimitter findResultLimitter = null;

	/** 講義リストテーブル */
	private CListTable<KougiTargetBean> kougiListTable = null;

	/** 直前に選択した行 */
	private int beforeSelectedRow;

	/**
	 * Constructor
	 */
	public SlbsHykuPanel() {
		super();
		initialize();
	}

	/**
	 * This method initializes this
	 *
	 */
	protected void initialize() {
		// The limitter is created after the component tree is built; it is read only later, by the
		// find handler and getTargetList.
		this.setSize(new Dimension(952, 573));
		this.add(getMainSplitPane(), null);
		// 講義一覧の制限数の設定
		findResultLimitter = new FindResultLimitterForKougi();
	}

	protected JSplitPane getMainSplitPane() {
		if (mainSplitPane == null) {
			mainSplitPane = new JSplitPane();
			mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
			// A divider at 414 is the basic layout; changeToBasicDisplayMode returns to the last
			// divider location, which is this value after the first toggle.
			mainSplitPane.setDividerLocation(414);
			mainSplitPane.setEnabled(false);
			mainSplitPane.setSize(new Dimension(950, 573));
			mainSplitPane.setLocation(new Point(1, 0));
			mainSplitPane.setTopComponent(getBodyTabbedPane());
			mainSplitPane.setBottomComponent(getKougiListPanel());
			mainSplitPane.setDividerSize(5);
		}
		return mainSplitPane;
	}

	protected CTabbedPane getBodyTabbedPane() {
		if (bodyTabbedPane == null) {
			bodyTabbedPane = new CTabbedPane();
			bodyTabbedPane.setTabPlacement(JTabbedPane.TOP);
			bodyTabbedPane.addTab(
				"slbshyku.tabtitle.find",
				null,
				getFindTabPanel(),
				null
			);
			bodyTabbedPane.addTab(
				"slbshyku.tabtitle.hyoka",
				null,
				getHyokaTabPanel(),
				null
			);
			// The hyoka tab stays disabled until a row is selected in selectKougiAt, because it
			// needs a selected kougi to display.
			bodyTabbedPane.setEnabledComponent(getHyokaTabPanel(), false);
		}
		return bodyTabbedPane;
	}

	protected CPanel getKougiListPanel() {
		if (kougiListPanel == null) {
			kougiListPanel = new CPanel();
			kougiListPanel.setLayout(new BorderLayout());
			kougiListPanel.add(getKougiListHeaderPanel(), BorderLayout.NORTH);
			kougiListPanel.add(getKougiListScrollPane(), BorderLayout.CENTER);
		}
		return kougiListPanel;
	}

	protected CPanel getKougiListHeaderPanel() {
		if (kougiListHeaderPanel == null) {
			// The count label is created here, so setKougiCountText works only once this getter
			// has run; the constructor guarantees that through getMainSplitPane.
			kougiListHeaderCountLabel = new CLabel();
			kougiListHeaderCountLabel.setBounds(new Rectangle(5, 5, 107, 16));
			kougiListHeaderCountLabel.setMessageWithParams("label.findresult", new Object[] {Integer.valueOf(0)});
			kougiListHeaderPanel = new CPanel();
			// Inside the NORTH region of a BorderLayout only the preferred height of 25 counts,
			// and the width is stretched to the panel.
			kougiListHeaderPanel.setPreferredSize(new Dimension(1, 25));
			kougiListHeaderPanel.add(kougiListHeaderCountLabel, null);
			kougiListHeaderPanel.add(getDisplayListButton(), null);
		}
		return kougiListHeaderPanel;
	}

	protected CButton getDisplayListButton() {
		if (displayListButton == null) {
			displayListButton = new CButton();
			displayListButton.setIcon(new ImageIcon(getClass().getResource("/img/select_prev.gif")));
			displayListButton.setBounds(new Rectangle(114, 6, 36, 16));
			// Disabled until setKougiList receives a non-empty list, so the list-only layout
			// cannot be chosen with nothing to show.
			displayListButton.setEnabled(false);
			displayListButton.setHorizontalAlignment(SwingConstants.CENTER);
			displayListButton.addActionListener(new ActionListener(){
				public void actionPerformed(ActionEvent e) {
					// Toggles the display mode; the icon is swapped inside each change method so
					// it always matches the current mode.
					if (isBasicDisplayMode()) {
						changeToKougiListDisplayMode();
					}
					else {
						changeToBasicDisplayMode();
					}
				}
			});
		}
		return displayListButton;
	}

	protected CTableScrollPane getKougiListScrollPane() {
		if (kougiListScrollPane == null) {
			kougiListScrollPane = new CTableScrollPane();
			kougiListScrollPane.setBorder(BorderFactory.createEmptyBorder(0,0,0,0));
			kougiListScrollPane.setViewportView(getKougiListTable());
		}
		return kougiListScrollPane;
	}

	protected CListTable<KougiTargetBean> getKougiListTable() {
		if (kougiListTable == null) {
			kougiListTable = new CListTable<KougiTargetBean>();
			kougiListTable.setSize(new Dimension(668, 90));
			kougiListTable.setEnabled(true);
			kougiListTable.setRequestFocusEnabled(true);
			kougiListTable.setOpaque(true);
			kougiListTable.setColumnSelectionAllowed(false);
			// Single selection, because selectKougiAt and the pre/next logic work on exactly one
			// selected row.
			kougiListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			kougiListTable.setShowGrid(true);
			kougiListTable.setShowHorizontalLines(true);
			kougiListTable.setShowVerticalLines(true);
			kougiListTable.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
			kougiListTable.setAutoResizeMode(JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
			kougiListTable.setMinimumSize(new Dimension(668, 90));

			// Each column pairs a message key with a KougiTargetBean property name; these
			// properties are filled in getTargetList.
			kougiListTable.addItem("slbshyku.label.risyunen", "risyunenView");
			kougiListTable.addItem("slbshyku.label.kougicd", "kougicd");
			kougiListTable.addItem("slbshyku.label.rsunam", "rsunamC");
			kougiListTable.addItem("slbshyku.label.kogitnto", "kogitntos");
			kougiListTable.addItem("slbshyku.label.kkikan", "kkikan");
			kougiListTable.addItem("slbshyku.label.jknwr", "jknwrs");

			kougiListTable.addListSelectedChangeListener(this);
			kougiListTable.addListTableHeaderClickListener(this);
			// buildList runs after all columns and listeners are registered.
			kougiListTable.buildList();
		}
		return kougiListTable;
	}

	protected SlbsHykuTabFindPanel getFindTabPanel() {
		if (findTabPanel == null) {
			findTabPanel = new SlbsHykuTabFindPanel();
			findTabPanel.addFindButtonActionListener(new ActionListener(){
				public void actionPerformed(ActionEvent e) {
					execFindButtonTask();
				}
			});
			findTabPanel.addClearButtonActionListener(new ActionListener(){
				public void actionPerformed(ActionEvent e) {
					clear();
				}
			});
		}
		return findTabPanel;
	}

	/**
	 * 講義検索
	 */
	protected void execFindButtonTask() {
		// Validates the search conditions, resets the current selection, runs the search and fills
		// the list. A single hit is opened straight away.
		logger.debug("\u25c6SlbsHykuPanel.execFindButtonTask() #init");

		//[メッセージビューア]検証用の前処理
		MessageViewer msgViewer = getMessageViewer();
		if (msgViewer != null) {
			// エラー情報を初期化する。
			msgViewer.clear();
		}
		//検証
		if (!getFindTabPanel().verify(msgViewer)) {
			// On failed validation the list and selection are left untouched, because clearUpdate
			// has not run yet.
			SwingUtil.showErrorInfoDialog(this);
			return;
		}
		// Deselects the kougi and returns to the find tab before searching, so a stale hyoka view
		// never sits beside new results.
		clearUpdate();
		try {
			// The limitter is handed over before find() so the search panel can use the same
			// maximum as getTargetList.
			getFindTabPanel().setFindResultLimitter(findResultLimitter);
			List<SKougi> result = getFindTabPanel().find();
			// On an empty or null result the old list stays in the table and only an error is
			// shown.
			if (result == null || result.size() == 0) {
				addErrorMessage(this, "slbssbdd.error.notfound");
				SwingUtil.showErrorInfoDialog(this);
			}
			else {
				List<KougiTargetBean> targets = getTargetList(result);
				setKougiList(targets);
				// With exactly one hit, row 0 is selected, which enables and opens the hyoka tab;
				// with several hits the tab stays disabled until the user picks a row.
				if (result.size() == 1) {
					// 結果が１件のみの場合
					selectKougiAt(0);
				}
				else {
					setEnabled(getBodyTabbedPane(), getHyokaTabPanel(), false);
				}

			}
		}
		catch (Exception e) {
			logger.error(e, "");
			addErrorMessage(this, e.getLocalizedMessage());
			SwingUtil.showErrorInfoDialog(this);
		}

		logger.debug("\u25c6SlbsHykuPanel.execFindButtonTask() #end");
	}

	/**
	 * 評価削除
	 */
	protected void execDeleteButtonTask() {
		// Deletes the checked hyoka entries of the current kougi, then reloads the same row so the
		// tab shows the data after the deletion.
		logger.debug("\u25c6SlbsHykuPanel.execDeleteButtonTask() #init");

		//[メッセージビューア]検証用の前処理
		MessageViewer msgViewer = getMessageViewer();
		if (msgViewer != null) {
			// エラー情報を初期化する。
			msgViewer.clear();
		}
		//検証
		if (!getHyokaTabPanel().verify(msgViewer)) {
			SwingUtil.showErrorInfoDialog(this);
			return;
		}

		try {
			// The checked list comes from the hyoka tab after its verify call has passed.
			List<HyokaDataBean> list = getHyokaTabPanel().getCheckedHyokaList();
			HyokaAppService hyokaAppsvc = (HyokaAppService)ApplicationServiceRegistry.getServiceObject(HyokaAppService.class);
			hyokaAppsvc.deleteSHyokrsltsAndChart(list);

			JOptionPane.showMessageDialog(this,
					MessageManager.getMessage("slbshyku.msg.updateD"),
					MessageManager.getMessage("slbshyku.title.updateD"),
					JOptionPane.PLAIN_MESSAGE);

			// 表示内容を更新する
			selectKougiAt(getBeforeSelectedKougiIndex());

		}
		catch (Exception e) {
			addErrorMessage(this, e.getLocalizedMessage());
			SwingUtil.showErrorInfoDialog(this);
		}

		logger.debug("\u25c6SlbsHykuPanel.execDeleteButtonTask() #end");
	}

	/**
	 * 「前へ」ボタンのイベント処理
	 */
	protected void execPreKougiButtonTask() {
		// Moves one view row up. Row 0 cannot reach here through the UI, because
		// changePreNextButtonDisplay disables the pre button at index 0.
		int selectedRow = getSelectedKougiIndex();
		int preRow = selectedRow - 1;

		// The assert runs only when assertions are enabled, and it checks just the upper bound.
		assert preRow < this.getKougiListTable().getRowCount();
		selectKougiAt(preRow);
	}

	/**
	 * 「次へ」ボタンのイベント処理
	 */
	protected void execNextKougiButtonTask() {
		// Moves one view row down. The next button is disabled on the last row by
		// changePreNextButtonDisplay.
		int selectedRow = getSelectedKougiIndex();
		int nextRow = selectedRow + 1;

		assert nextRow < this.getKougiListTable().getRowCount();
		selectKougiAt(nextRow);
	}

	/**
	 * @return kougiList
	 */
	protected List<KougiTargetBean> getKougiList() {
		// Lazily creates an empty list so callers such as clear and the pre/next logic never see
		// null.
		if (kougiList == null) {
			kougiList = new ArrayList<KougiTargetBean>();
		}
		return kougiList;
	}

	/**
	 * @param targets セットする kougiList
	 */
	protected void setKougiList(List<KougiTargetBean> targets) {
		// The field and the table share the same list instance, so row positions in kougiList and
		// the table model agree.
		this.kougiList = targets;
		getKougiListTable().setDataList(kougiList);
		// The list button is enabled only when at least one row exists.
		if (targets.size() > 0) {
			getDisplayListButton().setEnabled(true);
		}
		else {
			getDisplayListButton().setEnabled(false);
		}
		setKougiCountText(getKougiList().size());
	}

	/**
	 * 講義対象リストから講義一覧リストを作成する。
	 */
	protected List<KougiTargetBean> getTargetList(List<SKougi> kougis) {
		// When adjust reports that the limit was exceeded, the maximum is shown as an error, but
		// conversion still continues over the list that was passed in.
		if (!findResultLimitter.adjust(kougis)) {
			// 検索結果数が制限を越えています。条件を変更してください。
			addErrorMessage(null, "excess.error.message", new Object[] {findResultLimitter.getFindMaxCount()});
		}
		//開設期間
		Map<String, Code> kkikanMap = getKkikanMap();
		// Replaces the field with a new list; the caller then passes the same list to
		// setKougiList.
		kougiList = new ArrayList<KougiTargetBean>();
		for (SKougi kougi : kougis) {
			// If the kkikan code is missing from the code map, the column shows an empty string
			// instead of failing.
			String kkikan = "";
			if (kkikanMap.containsKey(kougi.getKkikancd())) {
				kkikan = kkikanMap.get(kougi.getKkikancd()).getCodnamC();
			}
			KougiTargetBean rec = new KougiTargetBean();
			// The key fields are copied from the composite id, which is also where getRisyunen and
			// the semester value come from.
			PropertyUtil.copyProperty(rec, kougi.getComp_id());
			rec.setRsunamC(kougi.getRsunamC());
			rec.setKkikan(kkikan);
			rec.setJknwrs(getJknwrNames(kougi));
			rec.setKogitntos(getKogitntoNames(kougi));

			//Semester
			rec.setSemester(KubunCommonCategory.SEMESTER.getKubun(kougi.getComp_id().getSemekikn()).getName());

			//risyunen Viewer
			String risyunenView = String.valueOf(rec.getRisyunen());
			SylCommonAppService appsvc = (SylCommonAppService)ApplicationServiceRegistry.getServiceObject(SylCommonAppService.class);
			if (appsvc.isSemester()) {
				// The semester name is appended only when the service reports semester mode; e.g.
				// risyunen 3 with semester name "S" shows "3 S", and without semester mode just
				// "3".
				risyunenView += " " + rec.getSemester();
			}
			rec.setRisyunenView(risyunenView);

			kougiList.add(rec);
		}
		return kougiList;
	}

	/**
	 * @return hyokaTabPanel を戻します。
	 */
	protected SlbsHykuTabHyokaListPanel getHyokaTabPanel() {
		if (hyokaTabPanel == null) {
			hyokaTabPanel = new SlbsHykuTabHyokaListPanel();
			// All three hyoka tab buttons call back into this panel, because selection and list
			// state live here.
			hyokaTabPanel.addDeleteButtonActionListener(new ActionListener(){
				public void actionPerformed(ActionEvent e) {
					execDeleteButtonTask();
				}
			});
			hyokaTabPanel.addPreKougiButtonActionListener(new ActionListener(){
				public void actionPerformed(ActionEvent e) {
					execPreKougiButtonTask();
				}
			});
			hyokaTabPanel.addNextKougiButtonActionListener(new ActionListener(){
				public void actionPerformed(ActionEvent e) {
					execNextKougiButtonTask();
				}
			});
		}
		return hyokaTabPanel;
	}

	/**
	 * Resets everything, search conditions included: selection, table, list, count, both tabs, and
	 * disables the hyoka tab again.
	 */
	public void clear() {
		setSelectedKougi(null);
		getKougiListTable().clear();
		getKougiList().clear();
		setKougiCountText(0);
		getFindTabPanel().clear();
		getHyokaTabPanel().clear();
		getBodyTabbedPane().setEnabledComponent(getHyokaTabPanel(), false);
	}

	/**
	 * A lighter reset than clear: the list and the search conditions stay, and only the selection
	 * and the hyoka tab are cleared.
	 */
	protected void clearUpdate() {
		setSelectedKougi(null);
		getHyokaTabPanel().clear();
		getBodyTabbedPane().setEnabledComponent(getHyokaTabPanel(), false);
		getBodyTabbedPane().setSelectedComponent(getFindTabPanel());
	}

	public void selectedChange(CListSelectedEvent e) {
		selectNowSelectedRowKougi(e.getViewIndex());
	}

	public void tableHeaderClick(MouseEvent e) {
		// Reads the selected view row after a header click and rebuilds the pre/next state from
		// it. When no row is selected (-1), nothing changes.
		JTableHeader tableHeader = (JTableHeader)e.getSource();
		int rowIndex = tableHeader.getTable().getSelectedRow();
		if (rowIndex >= 0) {
			changePreNextButtonDisplay(rowIndex);
			beforeSelectedRow = rowIndex;
		}
	}

	/**
	 * 講義リストで現在選択されている行の講義を選択
	 *
	 * @param selectedRow
	 */
	protected void selectNowSelectedRowKougi(int selectedRow) {
		selectKougiAt(selectedRow);
	}

	/**
	 * 直前に選択したKougiのIndexを返す。
	 *
	 * @return
	 */
	protected int getBeforeSelectedKougiIndex() {
		return beforeSelectedRow;
	}

	protected boolean isKougiListDisplayMode() {
		// List-only mode is identified solely by the divider sitting at 1, which is the value
		// changeToKougiListDisplayMode sets.
		return getMainSplitPane().getDividerLocation() == 1;
	}

	protected boolean isBasicDisplayMode() {
		return !isKougiListDisplayMode();
	}

	/**
	 * 講義リストが表示されているように表示を変更する。
	 */
	protected void changeToKougiListDisplayMode() {
		// Setting the divider to 1 hands almost the whole height to the list panel.
		getMainSplitPane().setDividerLocation(1);
		getDisplayListButton().setIcon(new ImageIcon(getClass().getResource("/img/select_next.gif")));
	}

	/**
	 * 分割位置を直前の位置に戻し、基本の表示モードに変更する。
	 */
	protected void changeToBasicDisplayMode() {
		// JSplitPane remembers the previous divider position, so e.g. 414, then 1, then back to
		// 414.
		getMainSplitPane().setDividerLocation(getMainSplitPane().getLastDividerLocation());
		getDisplayListButton().setIcon(new ImageIcon(getClass().getResource("/img/select_prev.gif")));
	}

	/**
	 * 件数表示ラベルに指定された件数を設定する。
	 *
	 * @param count 件数表示ラベルに設定する件数
	 */
	protected void setKougiCountText(int count) {
		// The count is passed as a message parameter to the same key used when the label is
		// created.
		kougiListHeaderCountLabel.setMessageWithParams("label.findresult", new Object[] {Integer.valueOf(count)});
	}

	/**
	 * @return selectedKougi を戻します。
	 */
	protected KougiTargetBean getSelectedKougi() {
		return selectedKougi;
	}

	/**
	 * @param selectedKougi セットする selectedKougi
	 */
	protected void setSelectedKougi(KougiTargetBean selectedKougi) {
		this.selectedKougi = selectedKougi;
	}

	/**
	 * 指定位置の講義を選択する。
	 *
	 * @param index 選択する講義が存在する講義リストにおけるindex
	 */
	protected void selectKougiAt(int index) {
		// The view index is stored first so a later delete can reload this row.
		beforeSelectedRow = index;
		// Only the upper bound is asserted; a negative index is left to the table and list calls
		// that follow.
		Assert.isTrue(index < this.getKougiList().size());
		getKougiListTable().setRowSelectionInterval(index, index);
		// The index is a view index, so it is converted to a model index before it reads
		// kougiList.
		KougiTargetBean kougi = getKougiList().get(getKougiListTable().modelIndex(index));
		setSelectedKougi(kougi);
		changePreNextButtonDisplay(index);
		setEnabled(getBodyTabbedPane(), getHyokaTabPanel(), true);
		getBodyTabbedPane().setSelectedComponent(getHyokaTabPanel());
		// If the list-only layout is active, the basic layout is restored so the hyoka tab just
		// selected is visible.
		if (isKougiListDisplayMode()) {
			changeToBasicDisplayMode();
		}
		setEditKougi(kougi);
	}

	/**
	 * 指定されたコンポーネントが指定されたタブペイン上に存在した場合、有効/無効を設定する。
	 *
	 * @param tabbedPane タブペイン
	 * @param component コンポーネント
	 * @param enabled 有効/無効
	 */
	protected void setEnabled(CTabbedPane tabbedPane, Component component, boolean enabled) {
		Assert.notNull(tabbedPane, "tabbedPane\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
		Assert.notNull(component, "component\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
		// indexOfComponent returns -1 for a component that is not a tab, and the assert then stops
		// the call instead of setEnabledAt receiving a bad index.
		int index = tabbedPane.indexOfComponent(component);
		Assert.isTrue(index >= 0, "\u6307\u5b9a\u3055\u308c\u305f\u30b3\u30f3\u30dd\u30fc\u30cd\u30f3\u30c8\u304c\u6307\u5b9a\u3055\u308c\u305f\u30bf\u30d6\u30d1\u30cd\u30eb\u4e0a\u306b\u5b58\u5728\u3057\u307e\u305b\u3093\u3002");
		tabbedPane.setEnabledAt(index, enabled);
	}

	/**
	 * タブペインで編集する講義をセットする。
	 *
	 * @param kougi
	 */
	protected void setEditKougi(KougiTargetBean kougi) {
		// The row's properties are copied into a request bean, and its kougi part is used to query
		// the full SKougi from the service.
		KougiExtBean req = new KougiExtBean();
		PropertyUtil.copyProperty(req, kougi);

		// 開設科目照会
		SKougiAppService appsvc = (SKougiAppService)ApplicationServiceRegistry.getServiceObject(SKougiAppService.class);
		SKougi res = appsvc.findTantouKougi(req.getKougiBean());
		// The tab is cleared before mapping so values from the previously shown kougi do not
		// remain.
		getHyokaTabPanel().clear();
		getHyokaTabPanel().mappingFromResponse(res);
		setSelectedKougi(kougi);
	}

	/**
	 * 「前へ」「次へ」ボタンの表示を変更します。
	 *
	 */
	protected void changePreNextButtonDisplay(int index) {
		// Example with 5 rows: index 0 disables pre and gives next the kougicd of row 1 as its
		// tooltip; index 4 disables next. With 1 row both are disabled.
		if (index == 0) {
			setPreButtonState(false, "");
		}
		else {
			setPreButtonState(true, getKougiList().get(index - 1).getKougicd());
		}

		if (index == getKougiList().size() - 1) {
			setNextButtonState(false, "");
		}
		else {
			setNextButtonState(true, getKougiList().get(index + 1).getKougicd());
		}

		// The position text uses 1-based numbering, e.g. index 2 of 5 gives "3 / 5". It is set as
		// the label's tooltip and the label is made visible.
		if (getKougiList().size() > 0){
			int selectedKougiNo = index + 1;
				String text = String.format("%s / %s", selectedKougiNo, getKougiList().size());
			setCountLabelState(true, text);
		}
	}

	protected void setPreButtonState(boolean enabled, String text) {
		getHyokaTabPanel().getPreButton().setToolTipText(text);
		getHyokaTabPanel().getPreButton().setEnabled(enabled);
	}

	protected void setNextButtonState(boolean enabled, String text) {
		getHyokaTabPanel().getNextButton().setToolTipText(text);
		getHyokaTabPanel().getNextButton().setEnabled(enabled);
	}

	protected void setCountLabelState(boolean visible, String text) {
		getHyokaTabPanel().getCountLabel().setToolTipText(text);
		getHyokaTabPanel().getCountLabel().setVisible(visible);
	}

	/**
	 * 選択されている講義のIndexを返す
	 *
	 * @return
	 */
	protected int getSelectedKougiIndex() {
		// Returns the selected view row, or -1 when nothing is selected.
		return getKougiListTable().getSelectedRow();
	}

	/**
	 * 開設期間IDをキーにコードのMapを作成する。
	 *
	 * @return
	 */
	protected Map<String, Code> getKkikanMap() {
		// Keyed by code number; if two codes share a number, the later one in the service list
		// wins.
		Map<String, Code> map = new HashMap<String, Code>();
		CodeAppService appsvc = (CodeAppService)ApplicationServiceRegistry.getServiceObject(CodeAppService.class);
		List<Code> codes = appsvc.findAllCodeList(KubunSyllabus.CODE_HAITOUKI, false);
		for (Code code : codes) {
			map.put(code.getComp_id().getCodeNo(), code);
		}
		return map;
	}

	/**
	 * 指定された講義の担当者名を " / " 区切りで返す。
	 *
	 * @param kougi
	 * @return
	 */
	protected String getKogitntoNames(SKougi kougi) {
		StringBuilder str = new StringBuilder();
		// Sorting a copy leaves the SKougi's own collection in its original order.
		List<SKogitnto> kogitntos = new ArrayList<SKogitnto>(kougi.getSKogitntos());
		Collections.sort(kogitntos, SKogitntoSytanflgStaffNoComparator.getInstance());
		for (SKogitnto kogitnto : kogitntos) {
			str.append(" / ");
			str.append(kogitnto.getSKyosy().getSyonamC());
		}
		String ret = "";
		// Each name is prefixed with " / " and the first three characters are dropped, e.g. A and
		// B give " / A / B" and then "A / B". No names, or one empty name, give "".
		if (str.length() > 3) {
			ret = str.toString().substring(3);
		}
		return ret;
	}

	/**
	 * 指定された講義の時間割の名称を " / " 区切りで返す。
	 *
	 * @param kougi
	 * @return
	 */
	protected String getJknwrNames(SKougi kougi) {
		StringBuilder str = new StringBuilder();

		SylCommonAppService appsvc = (SylCommonAppService)ApplicationServiceRegistry.getServiceObject(SylCommonAppService.class);
		// Each time slot name comes from the service in the panel's locale, with " " passed in as
		// the separator.
		List<String> names = appsvc.getJknwrNames(getLocale(), kougi, " ");
		for (String name : names) {
			str.append(" / ");
			str.append(name);
		}

		String ret = "";
		// The same join as in getKogitntoNames: names X and Y give "X / Y", and an empty list
		// gives "".
		if (str.length() > 3) {
			ret = str.toString().substring(3);
		}
		return ret;
	}

}
