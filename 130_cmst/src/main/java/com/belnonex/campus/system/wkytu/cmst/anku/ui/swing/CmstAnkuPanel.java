/*
 * Provides a Swing screen for searching, registering, updating and deleting Anket records, laid
 * out as a vertical split with a condition tab and an Anket detail tab on top and a result list
 * below. A search reads the condition panel into a FindAnketListRequest, caps it with
 * FindResultLimitterForKyotu, calls CmstAnkuAppService and loads the result rows into the list
 * table. Choosing a row goes through selectedChange, canMoveNextAnket and selectAnketAt, which
 * reloads the full Anket from the service and binds it to the detail tab in UPDATE mode. The
 * create button switches to ENTRY mode with a blank Anket; entry, update and delete each confirm
 * with a dialog first and then refresh the list. The methods share selectedAnket, anketList,
 * beforeSelectedRow and editstate, which decide what is bound, which row to return to and which
 * buttons and menu items apply.
 */
package com.belnonex.campus.system.wkytu.cmst.anku.ui.swing;

import com.belnonex.campus.domain.Anket;
import com.belnonex.campus.domain.common.FindResultLimitterForKyotu;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.data.StaleObjectStateException;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.TokkiBikouPanel;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CButton.BUTTON_ATTRIBUTE;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.CListSelectedChangeListener;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldFromToPanel;
import com.belnonex.campus.system.common.ui.swing.FunctionMenuBarGettable;
import com.belnonex.campus.system.common.ui.swing.MultiSearchFieldPanel;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.wkytu.cmst.anku.app.CmstAnkuAppService;
import com.belnonex.campus.system.wkytu.cmst.anku.bean.FindAnketListRequest;
import com.belnonex.campus.system.wkytu.cmst.anku.bean.FindAnketListResponse;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.ImageIcon;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;

/**
 * アンケート情報の登録、照会を行うパネルです。
 */
public class CmstAnkuPanel extends CPanel implements StateVerifiable ,StateChangeChecker ,FunctionMenuBarGettable, CListSelectedChangeListener {

	/**
	 * ENTRY means the detail tab holds a new, unsaved Anket and shows the commit button; UPDATE
	 * means it holds a stored Anket, with the update button and the previous/next navigation
	 * shown.
	 */
	enum OPERATION_TYPE { ENTRY, UPDATE }

	private static final long serialVersionUID = -6950132266087378620L;

	private JSplitPane mainSplitPane;
	private CTabbedPane mainTabbedPane;
	private CPanel bottomPanel;
	private CPanel searchResultListHeaderPanel;
	private CLabel searchResultListHeaderCountLabel;
	private CButton displayListButton;
	private CTableScrollPane searchResultTableScrollPane;
	private CListTable<FindAnketListResponse> searchResultListTable;
	private CPanel conditionPanel;
	private CPanel anketPanel;
	private CButton clearButton;
	private CButton findButton;
	private CPanel baseinfoPanel;
	private CItemLabel kokaiflgItemLabel;
	private CCheckBox kokaiflgCheckBox;
	private CItemLabel kokaidyItemLabel;
	private MultiSearchFieldPanel sakseishMultiSearchFieldPanel;
	private CButton createButton;
	private MultiSearchFieldPanel hyoudaiMultiSearchFieldPanel;
	private CItemLabel tokmeflgItemLabel;
	private CCheckBox tokmeflgCheckBox;
	private CmstAnkuHeaderInfoPanel cmstAnkuHeaderInfoPanel;
	private CTabbedPane anketTabbedPane;
	private CButton updateButton;
	private CButton entryButton;
	private CButton preButton;
	private CLabel countLabel;
	private CButton nextButton;
	private CmstAnkuGakseListPanel cmstAnkuGakseListPanel;
	private CmstAnkuAnketPanel cmstAnkuAnketPanel;
	/**
	 * The delete item for the edit menu; it is built once and reused by every menu bar that
	 * getMenuBar returns.
	 */
	private JMenuItem delMenuItem;
	/** 選択されたアンケート */
	private Anket selectedAnket;
	/** 検索件数制御クラス */
	private FindResultLimitterForKyotu findResultLimitter;
	/** 検索したアンケート一覧 */
	private List<FindAnketListResponse> anketList = new ArrayList<FindAnketListResponse>();
	/** このリストのintexを保持 */
	private int beforeSelectedRow;
	/** 現在の編集状態 */
	private OPERATION_TYPE editstate = OPERATION_TYPE.ENTRY;
	/**
	 * Special-remarks tab of the detail area, typed with Anket so that it binds together with the
	 * rest of the detail tab.
	 */
	private TokkiBikouPanel<Anket> tokkiBikouPanel;
	/**
	 * From/to date range on the search conditions; it is the only component that verify checks
	 * while the condition tab is selected.
	 */
	private DateTextFieldFromToPanel kokaidyDateTextFieldFromToPanel;

	/**
	 * CmstAnkuPanel
	 */
	public CmstAnkuPanel() {
		// All child components are built lazily by their getters, which initialize calls starting
		// from getMainSplitPane.
		super();
		initialize();
	}

	/**
	 * This method initializes this
	 */
	protected void initialize() {
		// Fixed size, because the child components are placed by absolute location and size.
		this.setSize(new Dimension(952, 573));
		this.add(getMainSplitPane(), null);
		// Sets the header label to a count of zero before any search has run.
		setSearchResultCount(0);
		// The limiter must exist before clear runs on the next lines, because clear calls
		// setAnketList, which calls findResultLimitter.adjust and would fail on a null limiter.
		findResultLimitter = new FindResultLimitterForKyotu();
		// The detail tab stays disabled until a row is selected or a new Anket is started.
		getMainTabbedPane().setEnabledComponent(getAnketPanel(), false);
		clear();
	}

	/**
	 * This method initializes mainSplitPane
	 *
	 * @return javax.swing.JSplitPane
	 */
	protected JSplitPane getMainSplitPane() {
		if (mainSplitPane == null) {
			mainSplitPane = new JSplitPane();
			mainSplitPane.setLocation(new Point(1, 0));
			mainSplitPane.setSize(new Dimension(950, 573));
			mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
			// 414 pixels is the normal split in basic display mode; in list mode the divider moves
			// to 1, and getLastDividerLocation brings this value back.
			mainSplitPane.setDividerLocation(414);
			mainSplitPane.setDividerSize(5);
			// Disabling the split pane stops the user from dragging the divider, so only the
			// display button switches between the two modes.
			mainSplitPane.setEnabled(false);
			mainSplitPane.setTopComponent(getMainTabbedPane());
			mainSplitPane.setBottomComponent(getBottomPanel());
		}
		return mainSplitPane;
	}

	/**
	 * This method initializes mainTabbedPane
	 *
	 * @return com.belnonex.campus.framework.ui.swing.component.CTabbedPane
	 */
	protected CTabbedPane getMainTabbedPane() {
		if (mainTabbedPane == null) {
			mainTabbedPane = new CTabbedPane();
			mainTabbedPane.addTab("cmstanku.tabtitle.findcondition", getConditionPanel());
			mainTabbedPane.addTab("cmstanku.tabtitle.anketinfo", getAnketPanel());
		}
		return mainTabbedPane;
	}

	/**
	 * This method initializes bottomPanel
	 *
	 * @return com.belnonex.campus.framework.ui.swing.component.CPanel
	 */
	protected CPanel getBottomPanel() {
		if (bottomPanel == null) {
			bottomPanel = new CPanel();
			bottomPanel.setLayout(new BorderLayout());
			bottomPanel.add(getSearchResultListHeaderPanel(), BorderLayout.NORTH);
			bottomPanel.add(getSearchResultTableScrollPane(), BorderLayout.CENTER);
		}
		return bottomPanel;
	}

	/**
	 * This method initializes searchResultListHeaderPanel
	 *
	 * @return com.belnonex.campus.framework.ui.swing.component.CPanel
	 */
	protected CPanel getSearchResultListHeaderPanel() {
		if (searchResultListHeaderPanel == null) {
			searchResultListHeaderPanel = new CPanel();
			// The width of 1 is a placeholder; BorderLayout.NORTH stretches the width and keeps
			// this 25-pixel height.
			searchResultListHeaderPanel.setPreferredSize(new Dimension(1, 25));
			searchResultListHeaderPanel.add(getSearchResultListHeaderCountLabel(), null);
			searchResultListHeaderPanel.add(getDisplayListButton(), null);
		}
		return searchResultListHeaderPanel;
	}

	/**
	 * This method initializes searchResultListHeaderCountLabel
	 *
	 * @return com.belnonex.campus.framework.ui.swing.component.CLabel
	 */
	protected CLabel getSearchResultListHeaderCountLabel() {
		if (searchResultListHeaderCountLabel == null) {
			searchResultListHeaderCountLabel = new CLabel();
			searchResultListHeaderCountLabel.setLocation(new Point(5, 5));
			searchResultListHeaderCountLabel.setSize(new Dimension(107, 16));
		}
		return searchResultListHeaderCountLabel;
	}

	/**
	 * 検索結果の件数を設定します。
	 *
	 * @param count 件数
	 */
	protected void setSearchResultCount(int count) {
		// The count goes into the "label.findresult" message as its single parameter, so the label
		// reads as a sentence and not a bare number.
		getSearchResultListHeaderCountLabel().setMessageWithParams("label.findresult", new Object[]{count});
	}

	/**
	 * This method initializes displayListButton
	 *
	 * @return com.belnonex.campus.framework.ui.swing.component.CButton
	 */
	protected CButton getDisplayListButton() {
		if (displayListButton == null) {
			displayListButton = new CButton();
			displayListButton.setLocation(new Point(114, 6));
			displayListButton.setSize(new Dimension(36, 16));
			// XXX表示モードの場合は別イメージに
			displayListButton.setIcon(new ImageIcon(getClass().getResource("/img/select_prev.gif")));
			// Starts disabled; setAnketList enables it only when the result list has at least one
			// row.
			displayListButton.setEnabled(false);
			displayListButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// Toggles the layout: in basic mode a click collapses the top area so the list
					// fills the panel, and a second click restores the previous divider position.
					if (isBasicDisplayMode()) {
						changeToListDisplayMode();
					} else {
						changeToBasicDisplayMode();
					}
				}
			});
		}
		return displayListButton;
	}

	/**
	 * 画面情報をクリアします。
	 */
	public void clear() {
		// Runs first so that the list, the display button and the count label are all emptied
		// through the same path a search uses.
		this.setAnketList(new ArrayList<FindAnketListResponse>());
		getMainTabbedPane().setEnabledComponent(getAnketPanel(), false);
		getMessageViewer().clear();
		// Resets the state of every child component, which is also the baseline that isChanged
		// compares against later.
		SwingUtil.clearState(getComponents());
		// A null selection makes isChanged return false, so no unsaved-changes prompt appears
		// after a clear.
		setSelectedAnket(null);
	}

	/**
	 * This method initializes searchResultTableScrollPane
	 *
	 * @return com.belnonex.campus.framework.ui.swing.component.CTableScrollPane
	 */
	protected CTableScrollPane getSearchResultTableScrollPane() {
		if (searchResultTableScrollPane == null) {
			searchResultTableScrollPane = new CTableScrollPane();
			searchResultTableScrollPane.setViewportView(getSearchResultListTable());
		}
		return searchResultTableScrollPane;
	}

	/**
	 * This method initializes searchResultListTable
	 *
	 * @return com.belnonex.campus.system.common.ui.swing.CListTable
	 */
	protected CListTable<FindAnketListResponse> getSearchResultListTable() {
		if (searchResultListTable == null) {
			searchResultListTable = new CListTable<FindAnketListResponse>();
			searchResultListTable.setAutoResizeMode(JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
			searchResultListTable.setAutoResizeColumnWidth(true);
			searchResultListTable.setEnabled(true);
			searchResultListTable.setRequestFocusEnabled(true);
			searchResultListTable.setOpaque(true);
			searchResultListTable.setColumnSelectionAllowed(false);
			// Single selection matters because every action works on one current row, found
			// through getSelectedRow.
			searchResultListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			searchResultListTable.setShowGrid(true);
			searchResultListTable.setShowHorizontalLines(true);
			searchResultListTable.setShowVerticalLines(true);
			searchResultListTable.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
			searchResultListTable.setPane(getSearchResultTableScrollPane());
			// Registers this panel, so each change of selected row arrives in selectedChange and
			// then passes the unsaved-changes check.
			searchResultListTable.addListSelectedChangeListener(this);

			searchResultListTable.addItem("cmstanku.listlabel.kokaiflg",
					new DefaultPropertyOperator<FindAnketListResponse>("") {
							public Object getProperty(FindAnketListResponse data) {
								// Only a flag equal to KubunCommon.TAISYOU_YES shows the "yes"
								// text; any other value, null included, shows "no".
								if (KubunCommon.TAISYOU_YES.valueEquals(data.getKokaiflg())) {
									return MessageManager.getMessage("cmstanku.listlabel.kokaiyes");
								}
								return MessageManager.getMessage("cmstanku.listlabel.kokaino");
							}
						});
			// Plain columns read the named property of FindAnketListResponse, while the flag
			// columns use the custom operators above and below.
			searchResultListTable.addItem("cmstanku.listlabel.sakseish", "sakseish");
			searchResultListTable.addItem("cmstanku.listlabel.hyoudai", "hyoudai");
			searchResultListTable.addItem("cmstanku.listlabel.taisyosyacount", "taisyosyaCount");
			searchResultListTable.addItem("cmstanku.listlabel.kaitosyacount", "kaitosyaCount");
			searchResultListTable.addItem("cmstanku.listlabel.tokmeflg",
					new DefaultPropertyOperator<FindAnketListResponse>("") {
							public Object getProperty(FindAnketListResponse data) {
								// The anonymity flag column uses the same rule as the publish
								// column: TAISYOU_YES shows "yes" and anything else shows "no".
								if (KubunCommon.TAISYOU_YES.valueEquals(data.getTokmeflg())) {
									return MessageManager.getMessage("cmstanku.listlabel.tokmeyes");
								}
								return MessageManager.getMessage("cmstanku.listlabel.tokmeno");
							}
					});
			// The publish start and end dates are shown in the Christian era.
			searchResultListTable.addDateItem("cmstanku.listlabel.kokaidy", "kokaidy", DateUtil.EraType.CHRISTIAN_ERA);
			searchResultListTable.addDateItem("cmstanku.listlabel.kokenddy", "kokenddy", DateUtil.EraType.CHRISTIAN_ERA);
		}
		return searchResultListTable;
	}

	/**
	 * タブのリストと選択している行が変化した場合の処理を表します。
	 */
	public void selectedChange(CListSelectedEvent e) {
		// Passes the view index, which selectAnketAt also treats as a view index when it reads the
		// row with getViewData.
		selectNowSelectedRow(e.getViewIndex());
	}

	/**
	 * 次のアンケートを選択可能な場合を表します。<br>
	 * アンケート情報が変更されていたら確認ダイアログを表示します。<br>
	 * 「はい」を選択した場合に次のアンケートを選択可能です。<br>
	 *
	 * @return 次のアンケートを選択可能な場合はtrue、<br>
	 * 　　　　移動が取り消された場合はfalse
	 */
	protected boolean canMoveNextAnket() {
		// 行数が１件の場合、変更されていてもダイアログを出さない
		if (getSearchResultListTable().getRowCount() != 1) {
			// Prompts only when an Anket is selected and the components of the detail tab report
			// changed states.
			if (this.isChanged()) {
				int result = JOptionPane.showConfirmDialog(
							CmstAnkuPanel.this, MessageManager.getMessage("move.dialog.message"),
							MessageManager.getMessage("move.dialog.title"), JOptionPane.YES_NO_OPTION);
				// Anything other than "yes", including closing the dialog, cancels the move.
				if (result != JOptionPane.YES_OPTION) {
					return false;
				}
			}
		}
		return true;
	}

	/**
	 * タブの中に変更されたものが存在しているか否かを判定します。
	 *
	 * @return 変更されたものが存在する場合は、trueを返します。
	 */
	public boolean isChanged() {
		// With nothing selected there is nothing to lose, so moving is always allowed.
		if (getSelectedAnket() == null) {
			return false;
		} else {
			return SwingUtil.checkChangedStates(getAnketPanel().getComponents());
		}
	}

	/**
	 * 引数のIndexにより、選択しているアンケート行にフォーカスを変化させます。
	 *
	 * @param selectedRow 選択される予定の行Index
	 * @see canMoveNextAnket
	 */
	protected void selectNowSelectedRow(int selectedRow) {
		// If the user keeps the unsaved edits, the table selection is moved back to
		// beforeSelectedRow and the navigation buttons are reset to match it, so list and detail
		// stay in step.
		if (canMoveNextAnket()) {
			selectAnketAt(selectedRow);
		} else {
			getSearchResultListTable().setCListRowSelectionInterval(getBeforeSelectedRowIndex());
			changePreNextButtonDisplay(getBeforeSelectedRowIndex());
		}
	}

	/**
	 * 以前に選択されていた行を取得します。
	 * @return beforeSelectedRow 選択されていた行
	 */
	protected int getBeforeSelectedRowIndex(){
		// Set at the start of every selectAnketAt call, so it holds the row whose Anket was last
		// loaded, or attempted.
		return beforeSelectedRow ;
	}

	/**
	 * 現在選択されている行の位置を取得します。
	 *
	 * @return selectedRowIndex 現在選択されている行の位置
	 */
	protected int getSelectedAnketIndex(){
		// Reads the table's current selection, so callers get a view index and not a model index.
		int selectedRowIndex = getSearchResultListTable().getSelectedRow();
		return selectedRowIndex;
	}

	/**
	 * This method initializes conditionPanel
	 *
	 * @return com.belnonex.campus.framework.ui.swing.component.CPanel
	 */
	protected CPanel getConditionPanel() {
		if (conditionPanel == null) {
			conditionPanel = new CPanel();
			conditionPanel.add(getClearButton(), null);
			conditionPanel.add(getFindButton(), null);
			conditionPanel.add(getBaseinfoPanel(), null);
			conditionPanel.add(getCreateButton(), null);
			conditionPanel.setBevelBorder(true);
		}
		return conditionPanel;
	}

	/**
	 * This method initializes anketPanel
	 *
	 * @return com.belnonex.campus.framework.ui.swing.component.CPanel
	 */
	protected CPanel getAnketPanel() {
		if (anketPanel == null) {
			anketPanel = new CPanel();
			anketPanel.setBevelBorder(true);
			anketPanel.add(getCmstAnkuHeaderInfoPanel(), null);
			anketPanel.add(getAnketTabbedPane(), null);
			anketPanel.add(getPreButton(), null);
			anketPanel.add(getCountLabel(), null);
			anketPanel.add(getNextButton(), null);
			anketPanel.add(getUpdateButton(), null);
			anketPanel.add(getEntryButton(), null);
		}
		return anketPanel;
	}

	/**
	 * This method initializes countLabel
	 *
	 * @return com.belnonex.campus.framework.ui.swing.component.CLabel
	 */
	protected CLabel getCountLabel() {
		if (countLabel == null) {
			countLabel = new CLabel();
			countLabel.setLocation(new Point(132, 354));
			countLabel.setSize(new Dimension(55, 24));
			countLabel.setHorizontalAlignment(SwingConstants.CENTER);
		}
		return countLabel;
	}

	/**
	 *
	 * 登録、照会画面でのアンケート情報の位置を表すの件数を設定します。
	 * 現在のIndex + 1表示の表記になります。
	 *
	 * @param index
	 */
	protected void setCount(int index, int count) {
		// For example, setCount(2, 5) shows "2 / 5"; changePreNextButtonDisplay passes a
		// zero-based index plus one.
		getCountLabel().setText(String.format("%s / %s", index, count));
	}

	/**
	 * This method initializes clearButton
	 *
	 * @return com.belnonex.campus.framework.ui.swing.component.CButton
	 */
	protected CButton getClearButton() {
		if (clearButton == null) {
			clearButton = new CButton();
			// Placed at the same point as the find button so that the condition tab keeps its
			// buttons at the bottom right.
			clearButton.setLocation(new Point(699, 354));
			clearButton.setAttribute(BUTTON_ATTRIBUTE.CLEAR);
			clearButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// Clears the whole screen, results included, not only the condition fields.
					CmstAnkuPanel.this.clear();
				}
			});
		}
		return clearButton;
	}

	/**
	 * This method initializes findButton
	 *
	 * @return com.belnonex.campus.framework.ui.swing.component.CButton
	 */
	protected CButton getFindButton() {
		if (findButton == null) {
			findButton = new CButton();
			findButton.setLocation(new Point(783, 354));
			findButton.setAttribute(BUTTON_ATTRIBUTE.FIND);
			findButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					CmstAnkuPanel.this.executeFindAnketListAction();
				}
			});
		}
		return findButton;
	}

	/**
	 * 検索アクションを実行します。
	 */
	protected void executeFindAnketListAction() {
		// On the condition tab, verify checks only the publish date range; a failure shows the
		// error dialog and skips the search.
		if (!verify(getMessageViewer())) {
			SwingUtil.showErrorInfoDialog(this);
			return;
		}
		// Drops the current selection before the new results arrive, so isChanged cannot prompt on
		// the old record.
		this.setSelectedAnket(null);
		setAnketList(findAnketList());
		// When there are no rows, the no-result dialog appears, and the else branch below also
		// disables the detail tab.
		if (getAnketList().size() == 0) {
			SwingUtil.showNoSearchResultDialog(this);
		}
		// Exactly one hit opens that Anket straight away; two or more wait for the user to choose
		// a row.
		if (getAnketList().size() == 1) {
			selectAnketAt(0);
		} else {
			getMainTabbedPane().setEnabledComponent(getAnketPanel(), false);
		}
	}

	/**
	 * 選択されたAnketを設定します。
	 * @param selectedAnket the selectedAnket to set
	 */
	protected void setSelectedAnket(Anket selectedAnket) {
		this.selectedAnket = selectedAnket;
	}

	/**
	 * 選択されたAnketを取得します。
	 * @return the selectedAnket
	 */
	protected Anket getSelectedAnket() {
		return selectedAnket;
	}

	/**
	 * アンケート情報を検索します。
	 *
	 * @return List 検索結果のアンケート一覧
	 */
	protected List<FindAnketListResponse> findAnketList() {

		FindAnketListRequest searchCondition = new FindAnketListRequest();
		// The condition panel's components fill the request through their mapping property names,
		// such as kokaiflg, sakseish, hyoudai, kokaidy and kokenddy.
		SwingUtil.mappingComponentsToRequest(searchCondition, new Component[] {getConditionPanel()});
		// Lets the limiter put its count on the request before the service is called.
		findResultLimitter.setCount(searchCondition);

		return getCmstAnkuAppServce().findAnketList(searchCondition);
	}

	/**
	 * アンケート一覧を設定します。
	 * @param resultAnketList
	 */
	protected void setAnketList(List<FindAnketListResponse> resultAnketList) {
		// When adjust returns false, the warning carries the limiter's maximum count, so the user
		// knows the list was capped.
		if (!findResultLimitter.adjust(resultAnketList)) {
			addWarnMessage(null, "excess.error.message",
					new Object[]{findResultLimitter.getFindMaxCount()});
		}
		anketList = resultAnketList;
		// The table is redrawn from the new list, and the lines below keep the display button and
		// the count label consistent with it.
		getSearchResultListTable().setDataList(anketList);
		// For example, an empty list disables the display button and sets the label to zero.
		if (resultAnketList.size() > 0) {
			getDisplayListButton().setEnabled(true);
		} else {
			getDisplayListButton().setEnabled(false);
		}
		this.setSearchResultCount(resultAnketList.size());
	}

	/**
	 * 検索したアンケートのリストを取得します。
	 *
	 * @return anketList
	 */
	protected List<FindAnketListResponse> getAnketList() {
		return anketList;
	}

	/**
	 * 表示タブ上の選択行を変更します。<br>
	 *
	 * 引数のIndexでアンケートを検索し、アンケートを取得します。<br>
	 * 取得したアンケートをセットし、次へボタンと前へボタンの表示設定を行います。<br>
	 *
	 * @param anketListIndex
	 *            選択行Index
	 */
	protected void selectAnketAt(int anketListIndex) {

		// Recorded before the lookup, so that a later cancelled move returns to this row.
		beforeSelectedRow = anketListIndex;
		// The index must lie within the current result list.
		Assert.isTrue(anketListIndex < getAnketList().size());
		getSearchResultListTable().setCListRowSelectionInterval(anketListIndex);
		changePreNextButtonDisplay(anketListIndex);

		// Only the row's ankseqno is taken from the list; the full Anket is always fetched fresh
		// from the service.
		Integer ankseqno = ((FindAnketListResponse) getSearchResultListTable().getViewData(anketListIndex)).getAnkseqno();
		Anket anket = findAnket(ankseqno);
		// A null result means the record no longer exists: its row is removed and a neighbouring
		// row is tried instead.
		if (anket == null) {
			getMessageViewer().clear();
			SwingUtil.showNotExistErrorDialog(this);

			getSearchResultListTable().removeViewData(anketListIndex);
			setSearchResultCount(getSearchResultListTable().getRowCount());
			if (getSearchResultListTable().getRowCount() == 0) {
				getMainTabbedPane().setEnabledComponent(getAnketPanel(), false);
				getMainTabbedPane().setSelectedComponent(getConditionPanel());
			} else {
				// For example, with 3 rows and index 2 missing, 2 rows remain; 2 >= 2, so index 1
				// is selected. An inner index stays the same and now points to the row that moved
				// up. Each retry has one row fewer, so the recursion ends.
				if (anketListIndex >= getSearchResultListTable().getRowCount()) {
					selectAnketAt(anketListIndex - 1);
				} else {
					selectAnketAt(anketListIndex);
				}
			}
			return;
		}
		setSelectedAnket(anket);

		// Order: the buttons switch to update mode, the tab is enabled and shown, the layout
		// returns to basic mode so the detail is visible, and the Anket is bound last.
		changeOperationType(OPERATION_TYPE.UPDATE);
		getMainTabbedPane().setEnabledComponent(getAnketPanel(), true);
		getMainTabbedPane().setSelectedComponent(getAnketPanel());
		// In list mode the detail tab is collapsed, so it is reopened before the data is bound.
		if (isListDisplayMode()) {
			changeToBasicDisplayMode();
		}
		setEditAnket(anket);
	}

	/**
	 * アンケート情報を取得します。
	 *
	 * @return Anket 1件のアンケート情報
	 */
	protected Anket findAnket(Integer ankseqno){
		return getCmstAnkuAppServce().findAnket(ankseqno);
	}

	/**
	 * Anketの情報をセットします。
	 *
	 * @param anket
	 */
	protected void setEditAnket(Anket anket) {
		// Fills the detail tab's components from the Anket and makes it the selected one; this
		// same object is written back to on update or entry.
		SwingUtil.mappingComponentsFromResponse(anket, getAnketPanel().getComponents());
		setSelectedAnket(anket);
	}

	/**
	 * 前後ボタンの有効無効を定義します。
	 *
	 * @param anketListIndex 現在のアンケートIndex
	 */
	protected void changePreNextButtonDisplay(int anketListIndex) {
		// For example, with 3 rows: index 0 disables previous and shows "1 / 3", index 2 disables
		// next and shows "3 / 3", and index 1 enables both.
		if (anketListIndex == 0) {
			getPreButton().setEnabled(false);
		} else {
			getPreButton().setEnabled(true);
		}

		if (anketListIndex == getAnketList().size() - 1) {
			getNextButton().setEnabled(false);
		} else {
			getNextButton().setEnabled(true);
		}

		// カウント表示設定
		if (getAnketList().size() > 0) {
			setCount(anketListIndex + 1 , getAnketList().size());
			countLabel.setVisible(true);
		} else {
			countLabel.setVisible(false);
		}
	}

	/*
	 * 編集の状態に応じて、ボタンを表示します。
	 */
	protected void changeOperationType(OPERATION_TYPE state) {
		// ENTRY hides the update button, the previous/next buttons and the counter, which only
		// make sense for a stored record; UPDATE shows them and hides the commit button.
		if (state == OPERATION_TYPE.ENTRY) {
			getEntryButton().setVisible(true);
			getUpdateButton().setVisible(false);
			getPreButton().setVisible(false);
			getNextButton().setVisible(false);
			getCountLabel().setVisible(false);
			// editstate is what menuItemChangeaction reads to decide whether delete is allowed.
			editstate = OPERATION_TYPE.ENTRY;
		} else if (state == OPERATION_TYPE.UPDATE) {
			getEntryButton().setVisible(false);
			getUpdateButton().setVisible(true);
			getPreButton().setVisible(true);
			getNextButton().setVisible(true);
			getCountLabel().setVisible(true);
			editstate = OPERATION_TYPE.UPDATE;
		}
	}

	/**
	 * 一覧表示エリアの表示モードが、一覧を表示しているか否かを判定します。
	 *
	 * @return 一覧表示の場合はtrue それ以外の場合はfalse
	 */
	protected boolean isListDisplayMode() {
		// A divider at 1 pixel means the top tabs are collapsed and the list fills the panel.
		return (getMainSplitPane().getDividerLocation() == 1) ? true : false;
	}

	/**
	 * 一覧表示エリアの表示モードが、デフォルト表示か否かを判定します
	 *
	 * @return デフォルト表記の場合はtrue
	 */
	protected boolean isBasicDisplayMode() {
		return !isListDisplayMode();
	}

	/**
	 * 一覧表示エリアの表示モードを一覧表示に変更します。
	 */
	protected void changeToListDisplayMode() {
		// Moving the divider to 1 leaves the split pane's last divider location at the basic-mode
		// position, ready for changeToBasicDisplayMode.
		getMainSplitPane().setDividerLocation(1);

		// XXX表示モードの場合は別イメージに
		getDisplayListButton().setIcon(new ImageIcon(getClass().getResource(
			MessageManager.getMessage("button.selectnext.img"))));
	}

	/**
	 * 一覧表示エリアの表示モードを詳細表示に変更します。
	 */
	protected void changeToBasicDisplayMode() {
		// getLastDividerLocation returns the position before the collapse, normally 414, so the
		// original layout comes back.
		getMainSplitPane().setDividerLocation(getMainSplitPane().getLastDividerLocation());

		// XXXイメージを変える
		getDisplayListButton().setIcon(new ImageIcon(getClass().getResource(
			MessageManager.getMessage("button.selectprev.img"))));
	}

	/**
	 * This method initializes baseinfoPanel
	 *
	 * @return com.belnonex.campus.framework.ui.swing.component.CPanel
	 */
	protected CPanel getBaseinfoPanel() {
		if (baseinfoPanel == null) {
			baseinfoPanel = new CPanel();
			baseinfoPanel.setLocation(new Point(9, 6));
			baseinfoPanel.setSize(new Dimension(766, 151));
			baseinfoPanel.setTitleLetterMessage("cmstanku.title.baseinfo");
			baseinfoPanel.add(getKokaiflgItemLabel(), null);
			baseinfoPanel.add(getKokaiflgCheckBox(), null);
			baseinfoPanel.add(getKokaidyItemLabel(), null);
			baseinfoPanel.add(getKokaidyDateTextFieldFromToPanel(), null);
			baseinfoPanel.add(getSakseishMultiSearchFieldPanel(), null);
			baseinfoPanel.add(getHyoudaiMultiSearchFieldPanel(), null);
			baseinfoPanel.add(getTokmeflgItemLabel(), null);
			baseinfoPanel.add(getTokmeflgCheckBox(), null);
		}
		return baseinfoPanel;
	}

	/**
	 * This method initializes kokaiflgItemLabel
	 *
	 * @return com.belnonex.campus.framework.ui.swing.component.CItemLabel
	 */
	protected CItemLabel getKokaiflgItemLabel() {
		if (kokaiflgItemLabel == null) {
			kokaiflgItemLabel = new CItemLabel();
			kokaiflgItemLabel.setLocation(new Point(6, 15));
			kokaiflgItemLabel.setMessage("cmstanku.ilabel.kokaiflg");
		}
		return kokaiflgItemLabel;
	}

	/**
	 * This method initializes kokaidyItemLabel
	 *
	 * @return com.belnonex.campus.framework.ui.swing.component.CItemLabel
	 */
	protected CItemLabel getKokaidyItemLabel() {
		if (kokaidyItemLabel == null) {
			kokaidyItemLabel = new CItemLabel();
			kokaidyItemLabel.setLocation(new Point(6, 42));
			kokaidyItemLabel.setMessage("cmstanku.ilabel.kokaidy");
		}
		return kokaidyItemLabel;
	}

	/**
	 * This method initializes tokmeflgItemLabel
	 *
	 * @return com.belnonex.campus.framework.ui.swing.component.CItemLabel
	 */
	protected CItemLabel getTokmeflgItemLabel() {
		if (tokmeflgItemLabel == null) {
			tokmeflgItemLabel = new CItemLabel();
			tokmeflgItemLabel.setLocation(new Point(6, 123));
			tokmeflgItemLabel.setMessage("cmstanku.ilabel.tokmeflg");
		}
		return tokmeflgItemLabel;
	}

	/**
	 * This method initializes kokaiflgCheckBox
	 *
	 * @return com.belnonex.campus.framework.ui.swing.component.CCheckBox
	 */
	protected CCheckBox getKokaiflgCheckBox() {
		if (kokaiflgCheckBox == null) {
			kokaiflgCheckBox = new CCheckBox();
			kokaiflgCheckBox.setLocation(new Point(93, 15));
			kokaiflgCheckBox.setSize(new Dimension(91, 21));
			kokaiflgCheckBox.setMessage("cmstanku.checkbox.kokaiflg");
			// Checked maps to the TAISYOU_YES value; unchecked maps to null, not to a "no" value.
			kokaiflgCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
			kokaiflgCheckBox.setUncheckedValue(null);
			kokaiflgCheckBox.setMappingPropertyName("kokaiflg");
		}
		return kokaiflgCheckBox;
	}

	/**
	 * This method initializes sakseishMultiSearchFieldPanel
	 *
	 * @return com.belnonex.campus.system.common.ui.swing.MultiSearchFieldPanel
	 */
	protected MultiSearchFieldPanel getSakseishMultiSearchFieldPanel() {
		if (sakseishMultiSearchFieldPanel == null) {
			sakseishMultiSearchFieldPanel = new MultiSearchFieldPanel();
			sakseishMultiSearchFieldPanel.setLocation(new Point(3, 66));
			sakseishMultiSearchFieldPanel.setLabelText("cmstanku.ilabel.sakseish");
			sakseishMultiSearchFieldPanel.setSize(new Dimension(427, 26));
			sakseishMultiSearchFieldPanel.setMappingToPropertyName("sakseish");
			sakseishMultiSearchFieldPanel.getSearchTextField().setName(
					MessageManager.getMessage("cmstanku.ilabel.sakseish"));
		}
		return sakseishMultiSearchFieldPanel;
	}

	/**
	 * This method initializes createButton
	 *
	 * @return com.belnonex.campus.framework.ui.swing.component.CButton
	 */
	protected CButton getCreateButton() {
		if (createButton == null) {
			createButton = new CButton();
			createButton.setLocation(new Point(783, 9));
			createButton.setAttribute(BUTTON_ATTRIBUTE.CREATE);
			createButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// Old messages are cleared before the screen is reset for a new entry.
					CmstAnkuPanel.this.getMessageViewer().clear();
					CmstAnkuPanel.this.enterNewAnketAction();
				}
			});
		}
		return createButton;
	}

	/**
	 * 新規のアンケートを登録する場合の処理を表します。
	 */
	protected void enterNewAnketAction() {
		// clear empties the result list and the selection too, so a new entry always starts with
		// an empty list.
		this.clear();
		getMainTabbedPane().setEnabledComponent(getAnketPanel(), true);
		getMainTabbedPane().setSelectedComponent(getAnketPanel());
		changeOperationType(OPERATION_TYPE.ENTRY);
		// A blank Anket becomes the selection so that the detail tab has an object to bind from
		// and to write into when committed.
		setSelectedAnket(new Anket());
		setEditAnket(getSelectedAnket());
	}

	/**
	 * This method initializes hyoudaiMultiSearchFieldPanel
	 *
	 * @return com.belnonex.campus.system.common.ui.swing.MultiSearchFieldPanel
	 */
	protected MultiSearchFieldPanel getHyoudaiMultiSearchFieldPanel() {
		if (hyoudaiMultiSearchFieldPanel == null) {
			hyoudaiMultiSearchFieldPanel = new MultiSearchFieldPanel();
			hyoudaiMultiSearchFieldPanel.setLocation(new Point(3, 93));
			hyoudaiMultiSearchFieldPanel.setSize(new Dimension(427, 26));
			hyoudaiMultiSearchFieldPanel.setLabelText("cmstanku.ilabel.hyoudai");
			hyoudaiMultiSearchFieldPanel.setMappingToPropertyName("hyoudai");
			hyoudaiMultiSearchFieldPanel.getSearchTextField().setName(
					MessageManager.getMessage("cmstanku.ilabel.hyoudai"));
		}
		return hyoudaiMultiSearchFieldPanel;
	}

	/**
	 * This method initializes tokmeflgCheckBox
	 *
	 * @return com.belnonex.campus.framework.ui.swing.component.CCheckBox
	 */
	protected CCheckBox getTokmeflgCheckBox() {
		if (tokmeflgCheckBox == null) {
			tokmeflgCheckBox = new CCheckBox();
			tokmeflgCheckBox.setLocation(new Point(93, 123));
			tokmeflgCheckBox.setSize(new Dimension(91, 21));
			tokmeflgCheckBox.setMessage("cmstanku.checkbox.tokmeflg");
			// Uses the same checked and unchecked values as the publish checkbox.
			tokmeflgCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
			tokmeflgCheckBox.setUncheckedValue(null);
			tokmeflgCheckBox.setMappingToPropertyName("tokmeflg");
		}
		return tokmeflgCheckBox;
	}

	/**
	 * This method initializes cmstAnkuHeaderInfoPanel
	 *
	 * @return com.belnonex.campus.system.wkytu.cmst.anku.ui.swing.CmstAnkuHeaderInfoPanel
	 */
	protected CmstAnkuHeaderInfoPanel getCmstAnkuHeaderInfoPanel() {
		if (cmstAnkuHeaderInfoPanel == null) {
			cmstAnkuHeaderInfoPanel = new CmstAnkuHeaderInfoPanel();
			cmstAnkuHeaderInfoPanel.setLocation(new Point(9, 6));
			// Fills the top of the detail tab; the tabbed pane below starts at y = 114, just under
			// it.
			cmstAnkuHeaderInfoPanel.setSize(new Dimension(925, 106));
		}
		return cmstAnkuHeaderInfoPanel;
	}

	/**
	 * This method initializes anketTabbedPane
	 *
	 * @return com.belnonex.campus.framework.ui.swing.component.CTabbedPane
	 */
	protected CTabbedPane getAnketTabbedPane() {
		if (anketTabbedPane == null) {
			anketTabbedPane = new CTabbedPane();
			anketTabbedPane.setLocation(new Point(9, 114));
			anketTabbedPane.setSize(new Dimension(925, 235));
			// The target-list tab, the Anket tab and the remarks tab together make up the detail
			// area that verify checks before entry or update.
			anketTabbedPane.addTab("cmstanku.tabtitle.taisyosya", getCmstAnkuGakseListPanel());
			anketTabbedPane.addTab("cmstanku.tabtitle.anketinfo", getCmstAnkuAnketPanel());
			anketTabbedPane.addTab("cmstanku.tabtitle.tokkibikou", getTokkiBikouPanel());
		}
		return anketTabbedPane;
	}

	/**
	 * This method initializes updateButton
	 *
	 * @return com.belnonex.campus.framework.ui.swing.component.CButton
	 */
	protected CButton getUpdateButton() {
		if (updateButton == null) {
			updateButton = new CButton();
			updateButton.setLocation(new Point(783, 354));
			updateButton.setAttribute(BUTTON_ATTRIBUTE.UPDATE);
			updateButton.addActionListener(new  ActionListener() {
				public void actionPerformed(ActionEvent e) {
					CmstAnkuPanel.this.updateAnketAction();
				}
			});
		}
		return updateButton;
	}

	/**
	 * アンケートを更新実行アクションを表します。
	 */
	protected void updateAnketAction() {

		// Update order: validate, confirm, ask again when answers exist, save, refresh the row,
		// reload the record, and finally offer to move to the next row.
		if (!verify(getMessageViewer())) {
			SwingUtil.showErrorInfoDialog(this);
			return;
		}

		int result = JOptionPane.showConfirmDialog(
					CmstAnkuPanel.this, MessageManager.getMessage("update.dialog.confirm"),
					MessageManager.getMessage("update.dialog.title"), JOptionPane.YES_NO_OPTION);
		if (result != JOptionPane.YES_OPTION) {
			return;
		}
		
		try {
			// 回答状態に対してアンケート情報を変更する場合、回答情報をクリアするか否か
			if (getCmstAnkuAppServce().isAnswerExist(getSelectedAnket().getAnkseqno())) {
				if (!isOverWriteOK()) {
					return;
				}
			}
			updateAnket();
		} catch (StaleObjectStateException e) {
			getMessageViewer().clear();
			SwingUtil.showExclusiveErrorDialog(this);
			return;
		}

		// 一覧の現在の選択行の位置を取得する。
		int selectedRow = getSelectedAnketIndex();
		// 選択アンケートをリストテーブルにセットする。
		updateSearchResultListRow(selectedRow);
		// 選択アンケート一覧を取得する。
		selectAnketAt(selectedRow);

		// For example, after updating row 4 of 5 (zero-based), nextRow is 5, which is not less
		// than 5, so only the plain completion message is shown.
		int nextRow = selectedRow + 1;

		if (nextRow >= getSearchResultListTable().getRowCount()) {
			JOptionPane.showMessageDialog(
					this, MessageManager.getMessage("update.dialog.result"),
					MessageManager.getMessage("update.dialog.resulttitle"),JOptionPane.INFORMATION_MESSAGE);
			return;
		} else {
			Object[] option = new Object[]{
					MessageManager.getMessage("agree.button"),
					MessageManager.getMessage("update.dialog.next")};

			result = JOptionPane.showOptionDialog(
					this, MessageManager.getMessage("update.dialog.result"),
					MessageManager.getMessage("update.dialog.resulttitle"),
					JOptionPane.DEFAULT_OPTION,
					JOptionPane.INFORMATION_MESSAGE, null, option, option[0]);
			// showOptionDialog returns the index of the chosen button, so the second button, the
			// "next" option, equals NO_OPTION (1) and opens the next row; the first button or
			// closing the dialog stays on the current row.
			if (result == JOptionPane.NO_OPTION) {
				selectAnketAt(nextRow);
			} else {
				return;
			}
		}
	}

	/**
	 * 回答情報をクリアしてから更新を行うか否かを判定します。<br>
	 *
	 * @return 上書き可能な場合はtrue
	 */
	protected boolean isOverWriteOK() {
		// Only an explicit "yes" allows the update to go ahead when answers exist.
		int result = JOptionPane.showConfirmDialog(
				this, MessageManager.getMessage("cmstanku.msg.allclear"),
				MessageManager.getMessage("update.dialog.title"), JOptionPane.YES_NO_OPTION);
		if (result != JOptionPane.YES_OPTION) {
			return false;
		}
		return true;
	}

	/**
	 * 一覧行を変更します。
	 *
	 * @param index 変更対象の行
	 */
	protected void updateSearchResultListRow(int index) {
		// The view index is turned into a model index, so the right data row is edited even if the
		// table view is ordered differently.
		int modelIndex = getSearchResultListTable().modelIndex(index);
		FindAnketListResponse response = getSearchResultListTable().getData(modelIndex);
		// The list row is copied from selectedAnket, which updateAnket has just filled from the
		// detail tab.
		response.setHyoudai(getSelectedAnket().getHyoudai());
		response.setKokaidy(getSelectedAnket().getKokaidy());
		response.setKokaiflg(getSelectedAnket().getKokaiflg());
		response.setKokenddy(getSelectedAnket().getKokenddy());
		response.setSakseish(getSelectedAnket().getSakseish());
		response.setTokmeflg(getSelectedAnket().getTokmeflg());
		// The target and respondent counts come from the header panel, as text parsed into Long.
		response.setTaisyosyaCount(Long.valueOf(
				String.valueOf(getCmstAnkuHeaderInfoPanel().getTaisyosyaCount())));
		response.setKaitosyaCount(Long.valueOf(
				String.valueOf(getCmstAnkuHeaderInfoPanel().getKaitosyaCount())));
		// Redraws the changed row, because its fields were changed in place.
		getSearchResultListTable().showRow(modelIndex);
	}

	/**
	 * 選択アンケート情報を更新します。
	 */
	protected void updateAnket() {
		// Writes the detail tab's values into selectedAnket before the service is called, so the
		// save uses what is on screen.
		SwingUtil.mappingComponentsToRequest(getSelectedAnket(), getAnketPanel().getComponents());
		getCmstAnkuAppServce().updateAnket(getSelectedAnket());
	}

	/**
	 * This method initializes preButton
	 *
	 * @return com.belnonex.campus.framework.ui.swing.component.CButton
	 */
	protected CButton getPreButton() {
		if (preButton == null) {
			preButton = new CButton();
			preButton.setLocation(new Point(9, 354));
			preButton.setSize(new Dimension(121, 24));
			preButton.setMessage("cmstanku.button.pre");
			preButton.setIcon(new ImageIcon(getClass().getResource(
					MessageManager.getMessage("{button.previous.img}"))));
			preButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// The unsaved-changes check runs first; the button is disabled at row 0 by
					// changePreNextButtonDisplay, so preRow is normally at least 0.
					if (CmstAnkuPanel.this.canMoveNextAnket()) {
						int selectedRow = getSelectedAnketIndex();
						int preRow = selectedRow - 1;
						assert preRow < getSearchResultListTable().getRowCount();
						CmstAnkuPanel.this.selectAnketAt(preRow);
					}
				}
			});
		}
		return preButton;
	}

	/**
	 * This method initializes nextButton
	 *
	 * @return com.belnonex.campus.framework.ui.swing.component.CButton
	 */
	protected CButton getNextButton() {
		if (nextButton == null) {
			nextButton = new CButton();
			nextButton.setLocation(new Point(189, 354));
			nextButton.setSize(new Dimension(121, 24));
			nextButton.setMessage("cmstanku.button.next");
			nextButton.setIcon(new ImageIcon(getClass().getResource(
				MessageManager.getMessage("{button.next.img}"))));
			nextButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// The same unsaved-changes check runs before moving; the button is disabled on
					// the last row, so nextRow stays within the list.
					if (CmstAnkuPanel.this.canMoveNextAnket()) {
						int selectedRow = getSelectedAnketIndex();
						int nextRow = selectedRow + 1;
						assert nextRow < getSearchResultListTable().getRowCount();
						CmstAnkuPanel.this.selectAnketAt(nextRow);
					}
				}
			});
		}
		return nextButton;
	}

	/**
	 * This method initializes CmstAnkuGakseListPanel
	 *
	 * @return com.belnonex.campus.system.wkytu.cmst.anku.ui.swing.CmstAnkuGakseListPanel
	 */
	protected CmstAnkuGakseListPanel getCmstAnkuGakseListPanel() {
		if (cmstAnkuGakseListPanel == null) {
			cmstAnkuGakseListPanel = new CmstAnkuGakseListPanel();
			// Shares the header panel with the target list panel; the header panel's target and
			// respondent counts are later read into the list rows.
			cmstAnkuGakseListPanel.setCmstAnkuHeaderInfoPanel(getCmstAnkuHeaderInfoPanel());
		}
		return cmstAnkuGakseListPanel;
	}

	/**
	 * This method initializes CmstAnkuAnketPanel
	 *
	 * @return com.belnonex.campus.system.wkytu.cmst.anku.ui.swing.CmstAnkuAnketPanel
	 */
	protected CmstAnkuAnketPanel getCmstAnkuAnketPanel() {
		if (cmstAnkuAnketPanel == null) {
			cmstAnkuAnketPanel = new CmstAnkuAnketPanel();
		}
		return cmstAnkuAnketPanel;
	}

	/* (非 Javadoc)
	 * @see com.belnonex.campus.framework.ui.swing.StateVerifiable#verify(com.belnonex.campus.framework.ui.swing.MessageViewer)
	 */
	public boolean verify(MessageViewer messageViewer) {
		// Old messages are cleared so that only the results of this check are shown.
		messageViewer.clear();
		// Which components are checked depends on the visible tab: the date range for a search,
		// and the header plus the detail tabs for entry or update.
		if (getMainTabbedPane().getSelectedComponent() == getConditionPanel()) {
			return SwingUtil.verifyStates(messageViewer, new Component[]{(getKokaidyDateTextFieldFromToPanel())});
		} else {
			return SwingUtil.verifyStates(messageViewer, new Component[]{
					getCmstAnkuHeaderInfoPanel(),
					getAnketTabbedPane()
			});
		}
	}

	/**
	 * This method initializes entryButton
	 *
	 * @return com.belnonex.campus.framework.ui.swing.component.CButton
	 */
	protected CButton getEntryButton() {
		if (entryButton == null) {
			entryButton = new CButton();
			entryButton.setLocation(new Point(783, 354));
			entryButton.setAttribute(BUTTON_ATTRIBUTE.COMMIT);
			entryButton.addActionListener(new  ActionListener() {
				public void actionPerformed(ActionEvent e) {
					CmstAnkuPanel.this.entryAnketAction();
				}
			});
		}
		return entryButton;
	}

	/**
	 * アンケート情報登録を行います。
	 *
	 * @return 登録したアンケートANKSEQNO
	 */
	protected Integer createAnket() {
		// Writes the detail tab into the blank Anket from enterNewAnketAction and returns the
		// ankseqno the service gives it.
		SwingUtil.mappingComponentsToRequest(getSelectedAnket(), getAnketPanel().getComponents());
		return getCmstAnkuAppServce().createAnket(getSelectedAnket());
	}

	/**
	 * アンケート登録アクションを表します。
	 */
	protected void entryAnketAction() {

		if (!verify(getMessageViewer())) {
			SwingUtil.showErrorInfoDialog(this);
			return;
		}

		// Only an explicit "yes" goes on to create the record.
		int result = JOptionPane.showConfirmDialog(
					CmstAnkuPanel.this,MessageManager.getMessage("commit.dialog.confirm"),
					MessageManager.getMessage("commit.dialog.title"), JOptionPane.YES_NO_OPTION);
		if (result != JOptionPane.YES_OPTION) {
			return;
		}

		Integer newAnkseqno = createAnket();

		// The new record is read back by its ankseqno so the list row and the detail tab show what
		// was stored.
		Anket anket = findAnket(newAnkseqno);
		anketList.add(convertAnketToFindAnketListResponse(anket));
		// The new row is appended to the current list, and setAnketList runs again to refresh the
		// table, the count and the display button, with the limiter check included.
		this.setAnketList(anketList);
		this.setSelectedAnket(anket);
		this.setEditAnket(anket);

		Object[] option = new Object[] {
			MessageManager.getMessage("agree.button"),
			MessageManager.getMessage("commit.dialog.next")};

		result = JOptionPane.showOptionDialog(
				this, MessageManager.getMessage("commit.dialog.result"),
				MessageManager.getMessage("commit.dialog.resulttitle"),
				JOptionPane.DEFAULT_OPTION,
				JOptionPane.INFORMATION_MESSAGE,
				null, option, option[0]);

		// The second button, the "next" option, returns NO_OPTION and starts another blank entry;
		// otherwise the detail tab is disabled and the condition tab is shown.
		if (result == JOptionPane.NO_OPTION) {
			enterNewAnketAction();
		} else  {
			getMainTabbedPane().setEnabledComponent(getAnketPanel(), false);
			getMainTabbedPane().setSelectedComponent(getConditionPanel());
		}
	}

	/**
	 * アンケート登録後の一覧表示用エンティティを作成します。
	 */
	@SuppressWarnings("static-access")
	protected FindAnketListResponse convertAnketToFindAnketListResponse(Anket anket){
		// Builds a list row with the same fields that updateSearchResultListRow refreshes, plus
		// the ankseqno that later lookups use.
		FindAnketListResponse response = new FindAnketListResponse();

		response.setAnkseqno(anket.getAnkseqno());
		response.setHyoudai(anket.getHyoudai());
		response.setKokaidy(anket.getKokaidy());
		response.setKokaiflg(anket.getKokaiflg());
		response.setKokenddy(anket.getKokenddy());
		response.setSakseish(anket.getSakseish());
		response.setTaisyosyaCount(Long.valueOf(
				String.valueOf(getCmstAnkuHeaderInfoPanel().getTaisyosyaCount())));
		response.setKaitosyaCount(Long.valueOf(
				String.valueOf(getCmstAnkuHeaderInfoPanel().getKaitosyaCount())));
		response.setTokmeflg(anket.getTokmeflg());

		return response;
	}

	/* (非 Javadoc)
	 * @see com.belnonex.campus.system.common.ui.swing.FunctionMenuBarGettable#getMenuBar()
	 */
	public JMenuBar getMenuBar() {
		// A new menu bar is built on each call, but it always contains the same delMenuItem
		// instance.
		JMenuBar menuBar = new JMenuBar();

		JMenu menu = new JMenu(MessageManager.getMessage("kikanmenu.menu.edit"));

		menu.add(getDelMenuItem());

		menu.addMenuListener(new MenuListener() {
			public void menuSelected(MenuEvent e) {
				// The enabled state of the delete item is worked out again each time the menu
				// opens, so it follows the current tab and mode.
				CmstAnkuPanel.this.menuItemChangeaction();
			}
			public void menuDeselected(MenuEvent e) {
			}
			public void menuCanceled(MenuEvent e) {
			}
		});

		menuBar.add(menu);

		return menuBar;
	}

	/**
	 * メニュー押下時のアクションを表します。
	 */
	public void menuItemChangeaction() {
		// Delete applies only to a stored Anket shown on the detail tab; in ENTRY mode, or on the
		// condition tab, it is disabled.
		if (this.getAnketPanel().equals(getMainTabbedPane().getSelectedComponent())
				&& editstate == OPERATION_TYPE.UPDATE){
			getDelMenuItem().setEnabled(true);
		} else {
			getDelMenuItem().setEnabled(false) ;
		}
	}

	/**
	 * This method initializes delMenuItem
	 *
	 * @return javax.swing.JMenuItem
	 */
	public JMenuItem getDelMenuItem() {
		if (delMenuItem == null) {
			delMenuItem = new JMenuItem(MessageManager.getMessage("cmstanku.menuitem.delete"));
			// Starts disabled; menuItemChangeaction enables it when the menu opens in the right
			// state.
			delMenuItem.setEnabled(false);
			delMenuItem.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					CmstAnkuPanel.this.deleteAnketAction();
				}
			});
		}
		return delMenuItem;
	}

	/**
	 * アンケート情報を削除します。
	 */
	protected void deleteAnketAction() {

		int result = JOptionPane.showConfirmDialog(
				CmstAnkuPanel.this, MessageManager.getMessage("delete.dialog.confirm"),
					MessageManager.getMessage("delete.dialog.title"), JOptionPane.YES_NO_OPTION);
		if (result != JOptionPane.YES_OPTION) {
			return;
		}

		// The row's index is captured before the delete so that a neighbouring row can be selected
		// afterwards.
		int selectedAnketIndex = getSelectedAnketIndex();

		try {
			// A StaleObjectStateException means the record was changed by someone else; an error
			// is shown and the list is left as it was.
			getCmstAnkuAppServce().deleteAnket(getSelectedAnket());
		} catch (StaleObjectStateException e) {
			getMessageViewer().clear();
			SwingUtil.showExclusiveErrorDialog(this);
			return;
		}

		JOptionPane.showMessageDialog(
				this, MessageManager.getMessage("delete.dialog.result"),
					MessageManager.getMessage("delete.dialog.resulttitle"),JOptionPane.INFORMATION_MESSAGE);

		getSearchResultListTable().removeData(selectedAnketIndex);
		getMessageViewer().clear();
		// The header count is set from the result list's size after the row has been removed.
		setSearchResultCount(getAnketList().size());

		if (getAnketList().size() == 0) {
			getMainTabbedPane().setEnabledComponent(getAnketPanel(), false);
			getMainTabbedPane().setSelectedComponent(getConditionPanel());
			return;
		} else {
			// For example, deleting row 2 of 3 leaves 2 rows; 2 >= 2, so row 1 is selected.
			// Deleting row 0 selects the new row 0.
			if (selectedAnketIndex >= getAnketList().size()) {
				selectAnketAt(selectedAnketIndex - 1);
			} else {
				selectAnketAt(selectedAnketIndex);
			}
		}
		// With one row left, the detail tab is made the visible tab.
		if (getAnketList().size() == 1) {
			getMainTabbedPane().setSelectedComponent(getAnketPanel());
		}
	}

	/**
	 * アンケート情報登録サービスを取得します。
	 *
	 * @return CmstAnkuAppService アンケート情報アプリケーションサービス
	 */
	@SuppressWarnings("static-access")
	protected CmstAnkuAppService getCmstAnkuAppServce() {
		// The service is looked up in the registry on every call, not kept in a field.
		return (CmstAnkuAppService) ApplicationServiceRegistry
				.getServiceObject(CmstAnkuAppService.class);
	}

	/**
	 * 特記備考タブを取得します。<br>
	 *
	 * @return 特記備考タブ
	 */
	protected TokkiBikouPanel<Anket> getTokkiBikouPanel() {

		if (tokkiBikouPanel == null) {
			tokkiBikouPanel = new TokkiBikouPanel<Anket>(Anket.class);
		}
		return tokkiBikouPanel;
	}
	
	private DateTextFieldFromToPanel getKokaidyDateTextFieldFromToPanel() {
		if (kokaidyDateTextFieldFromToPanel == null) {
			kokaidyDateTextFieldFromToPanel = new DateTextFieldFromToPanel();
			// Placed beside the publish date label, at the same y of 42.
			kokaidyDateTextFieldFromToPanel.setBounds(new Rectangle(93, 42, 205, 21));
			kokaidyDateTextFieldFromToPanel.setName(getKokaidyItemLabel().getMessage());
			// The start date maps to kokaidy and the end date to kokenddy, the same properties
			// shown in the list's two date columns.
			kokaidyDateTextFieldFromToPanel.setMappingPropertyNameFromDate("kokaidy");
			kokaidyDateTextFieldFromToPanel.setMappingPropertyNameToDate("kokenddy");
			kokaidyDateTextFieldFromToPanel.setNameFromDate(MessageManager.getMessage("anket.kokaidy"));
			kokaidyDateTextFieldFromToPanel.setNameToDate(MessageManager.getMessage("anket.kokenddy"));
		}
		return kokaidyDateTextFieldFromToPanel;
	}
}
