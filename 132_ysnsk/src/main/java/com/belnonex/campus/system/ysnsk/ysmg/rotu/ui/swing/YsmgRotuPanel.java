/*
 * Swing maintenance screen for YS route master records (HRoute), with a condition tab and an edit
 * tab above a result list in a fixed vertical split pane. A search maps the condition panel into a
 * request, runs it through YsmgRotuAppService and shows the rows; choosing a row reloads that
 * record by route code into the edit tab in UPDATE mode. The create button opens a modal dialog
 * for a new route code and switches the edit tab to ENTRY mode. Commit, update and the Edit menu's
 * delete item each save through the service and then adjust the list. The fields selectedHRoute,
 * beforeSelectedRow and editstate are shared by these flows: selectedHRoute decides whether
 * leaving a row asks about unsaved edits, beforeSelectedRow is the row restored when the user
 * declines, and editstate decides which save button shows and whether delete is offered.
 */
package com.belnonex.campus.system.ysnsk.ysmg.rotu.ui.swing;

import com.belnonex.campus.domain.common.ysnsk.FindResultLimitterForYsnsk;
import com.belnonex.campus.domain.entity.HRoute;
import com.belnonex.campus.domain.ysnsk.common.bean.HViewrInfoResponse;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.system.common.ui.swing.CListSelectedChangeListener;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.CListTableHeaderClickListener;
import com.belnonex.campus.system.common.ui.swing.FunctionMenuBarGettable;
import com.belnonex.campus.system.hojin.common.enums.DialogType;
import com.belnonex.campus.system.hojin.common.ui.swing.RowSwitchable;
import com.belnonex.campus.system.hojin.common.ui.swing.SearchListHeaderComPanel;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.ysnsk.common.util.YSConst;
import com.belnonex.campus.system.ysnsk.ysmg.rotu.app.YsmgRotuAppService;
import com.belnonex.campus.system.ysnsk.ysmg.rotu.bean.YsmgRotuFindRequest;
import com.belnonex.campus.system.ysnsk.ysmg.rotu.bean.YsmgRotuPhaseBean;
import com.belnonex.campus.system.ysnsk.ysmg.rotu.bean.YsmgRotuUpdateRequest;

import java.awt.Component;
import java.awt.Frame;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JSplitPane;
import javax.swing.table.JTableHeader;

/**
 * マスタメンテナンス機能 対象機能：ＹＳ経路マスタ [1/1]
 * 
 */
public class YsmgRotuPanel extends CPanel implements StateVerifiable, RequestMapper, RowSwitchable, FunctionMenuBarGettable {

	private static final long serialVersionUID = -319722068574388377L;

	/**
	 * Pixel widths for the three result columns, in the order initializeFindResultListTable adds
	 * them: route code, route name, remark.
	 */
	private static final int[] COLSIZE = { 80, 200, 651 };

	/*
	 * 画面構成
	 */
	private JSplitPane mainSplitPane;

	private CTabbedPane bodyTabbedPane;

	private CPanel conditionPanel;

	private YsmgRotuRouteConditionPanel routeConditionPanel;

	private CButton clearButton;

	private CButton findButton;

	private CButton createButton;

	private CPanel editPanel;

	private CPanel findResultListPanel;

	private SearchListHeaderComPanel searchListHeaderComPanel;

	private CTableScrollPane findResultListScrollPane;

	private CListTable<HRoute> findResultListTable;

	/* 検索結果リスト */
	private List<HRoute> findResultList = new ArrayList<HRoute>();

	private YsmgRotuRouteBasePanel basePanel;

	private CTabbedPane routeDetailTabbedPane;

	private YsmgRotuSyortInfoPanel syortInfoPanel;

	private YsmgRotuViewerInfoPanel viewInfoPanel;

	private CButton previewButton;

	private CButton updateButton;

	private CButton commitButton;

	/* 検索の最大件数を限定するクラス */
	private FindResultLimitterForYsnsk findResultLimitter;

	/* 選択されたＹＳ経路マスタ */
	private HRoute selectedHRoute;

	/* 最後に登録されたＹＳ経路マスタ */
	private HRoute insertedHRoute;

	/** 削除案件用のメニュー項目 */
	private JMenuItem delMenuItem;

	/* 入力状態 */
	private OPERATION_TYPE editstate;
	
	/* 操作種別 */
	protected enum OPERATION_TYPE {
		ENTRY, UPDATE
	}

	/**
	 * 行切替時に今のレコード
	 */
	private int beforeSelectedRow;

	/**
	 * This is the default constructor
	 */
	public YsmgRotuPanel() {
		super();
		// Builds the component tree first and then sets the initial state, because
		// setOperationType uses the buttons and header panel that the tree creation makes.
		initialize();
	}

	/**
	 * This method initializes this
	 */
	protected void initialize() {

		setAutoscrolls(true);
		setSize(new java.awt.Dimension(HJConst.MAINPANEL_WIDTH.getIntValue(), HJConst.MAINPANEL_HEIGHT.getIntValue()));
		this.add(getMainSplitPane());

		// 検索の最大件数を限定するクラス
		setFindResultLimitter(new FindResultLimitterForYsnsk());
		// The screen starts in entry mode, so the commit button shows and the update button is
		// hidden.
		setOperationType(OPERATION_TYPE.ENTRY);
		// 行切替時に今のレコードを記録する
		setBeforeSelectedRow(-1);
		// 連続入力のコピー元は存在しない
		setInsertedHRoute(null);

	}

	/**
	 * This method initializes mainSplitPane
	 * 
	 * @return javax.swing.JSplitPane
	 */
	protected JSplitPane getMainSplitPane() {
		if (mainSplitPane == null) {
			// The field is assigned before the children are created: getSearchListHeaderComPanel,
			// reached through setBottomComponent, calls getMainSplitPane again and must get this
			// same pane back instead of building a second one.
			mainSplitPane = new JSplitPane();
			mainSplitPane.setOrientation(javax.swing.JSplitPane.VERTICAL_SPLIT);
			mainSplitPane.setDividerLocation(HJConst.DIVIDER_LOCATION.getIntValue());
			// A disabled JSplitPane cannot be dragged, so the divider stays at the configured
			// location.
			mainSplitPane.setEnabled(false);
			mainSplitPane.setSize(new java.awt.Dimension(HJConst.SPRITPANE_WIDTH.getIntValue(), HJConst.MAINPANEL_HEIGHT.getIntValue()));
			mainSplitPane.setLocation(new java.awt.Point(HJConst.LOCATION_X.getIntValue(), HJConst.LOCATION_Y.getIntValue()));
			mainSplitPane.setTopComponent(getBodyTabbedPane());
			mainSplitPane.setBottomComponent(getFindResultListPanel());
			mainSplitPane.setDividerSize(HJConst.DIVIDER_SIZE.getIntValue());
		}
		return mainSplitPane;
	}

	protected CTabbedPane getBodyTabbedPane() {
		if (bodyTabbedPane == null) {
			bodyTabbedPane = new CTabbedPane();
			bodyTabbedPane.addTab("ysmgrotu.tabtitle.condition", null, getConditionPanel(), null);
			bodyTabbedPane.addTab("ysmgrotu.tabtitle.routeinfo", null, getEditPanel(), null);
			// The edit tab is only enabled once a record is selected or a new entry has been
			// started.
			bodyTabbedPane.setEnabledComponent(getEditPanel(), false);
		}
		return bodyTabbedPane;
	}

	protected CPanel getConditionPanel() {
		if (conditionPanel == null) {
			conditionPanel = new CPanel();
			conditionPanel.setBevelBorder(true);
			conditionPanel.add(getRouteConditionPanel());
			conditionPanel.add(getClearButton());
			conditionPanel.add(getFindButton());
			conditionPanel.add(getCreateButton());
		}
		return conditionPanel;
	}

	protected YsmgRotuRouteConditionPanel getRouteConditionPanel() {
		if (routeConditionPanel == null) {
			routeConditionPanel = new YsmgRotuRouteConditionPanel();
			routeConditionPanel.setLocation(new java.awt.Point(9, 6));
		}
		return routeConditionPanel;
	}

	/**
	 * This method initializes clearButton
	 * 
	 * @return com.belnonex.campus.framework.ui.swing.component.CButton
	 */
	protected CButton getClearButton() {
		if (clearButton == null) {
			clearButton = new CButton();
			clearButton.setLocation(new java.awt.Point(HJConst.CLEARBUTTON_X.getIntValue(), HJConst.CLEARBUTTON_SPLIT_Y.getIntValue()));
			clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
			clearButton.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					clearButtonAction();
				}
			});
		}
		return clearButton;
	}

	/**
	 * クリアボタンのクリック処理
	 */
	protected void clearButtonAction() {
		clear();
		// メッセージの消去
		getMessageViewer().clear();
		// 編集タブの無効化
		getBodyTabbedPane().setEnabledComponent(getEditPanel(), false);
		// リストの再作成
		initializeFindResultListTable(getFindResultListTable());
		// 詳細パネルに表示されている経路マスタ
		setSelectedHRoute(null);
		// 前のレコード
		setBeforeSelectedRow(-1);
	}

	/**
	 * This method initializes findButton
	 * 
	 * @return com.belnonex.campus.framework.ui.swing.component.CButton
	 */
	protected CButton getFindButton() {
		if (findButton == null) {
			findButton = new CButton();
			findButton.setLocation(new java.awt.Point(HJConst.CONBUTTON_X.getIntValue(), HJConst.CONBUTTON_SPLIT_Y.getIntValue()));
			findButton.setAttribute(CButton.BUTTON_ATTRIBUTE.FIND);
			findButton.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					findButtonAction();
				}
			});
		}
		return findButton;
	}

	/**
	 * 検索ボタンのクリック処理
	 */
	protected void findButtonAction() {
		// チェック前にクリア
		getMessageViewer().clear();
		// バリデーションチェック
		if (!verify(getMessageViewer())) {
			SwingUtil.showErrorInfoDialog(this);
			return;
		}

		// 詳細パネルに表示されている経路マスタ
		setSelectedHRoute(null);
		// 前のレコード
		setBeforeSelectedRow(-1);

		// リクエストの作成
		YsmgRotuFindRequest request = SwingUtil.mappingComponentsToRequest(new YsmgRotuFindRequest(), new Component[] { getRouteConditionPanel() });
		// 取得件数上限の設定
		getFindResultLimitter().setCount(request);
		// 検索の実行
		List<HRoute> findResponseList = getYsmgRotuAppService().findHRouteList(request);
		setFindResultList(findResponseList);

		// With no rows the no-result dialog is shown, and the else branch below then also disables
		// the edit tab.
		if (findResponseList.size() == 0) {
			// 該当するデータはありません。
			SwingUtil.showNoSearchResultDialog(this);
		}

		// A single hit opens that record at once; with several hits the edit tab stays disabled
		// until the user picks a row.
		if (findResponseList.size() == 1) {
			// 1件のみの表示
			selectDataAt(0);
			getSearchListHeaderComPanel().updateControls();
		} else {
			getBodyTabbedPane().setEnabledComponent(getEditPanel(), false);
		}
	}

	/**
	 * 検索結果リストをフィールドに保持し、画面表示する。
	 * 
	 * @param findResultList
	 */
	protected void setFindResultList(List<HRoute> findResultList) {

		// 検索結果が最大件数を超過しているかチェックする
		if (!findResultLimitter.adjust(findResultList)) {
			// 上限件数超過の警告
			addWarnMessage(null, "ysmgrotu.excess.error.message", new Object[] { findResultLimitter.getFindMaxCount() });
		}
		// The list is stored and shown even when the warning was raised.
		this.findResultList = findResultList;
		getFindResultListTable().setDataList(findResultList);
		// 前のレコード
		setBeforeSelectedRow(-1);
		getSearchListHeaderComPanel().updateControls();
	}

	/**
	 * 検索結果リストの指定位置を選択する。
	 * 
	 * @param viewIndex
	 * @return true:OK / false:No Data
	 */
	protected boolean selectDataAt(int viewIndex) {

		// Recorded first, so that a later declined row switch in searchListTableAction restores
		// this row.
		setBeforeSelectedRow(viewIndex);
		// 指定レコードを選択する
		getFindResultListTable().setCListRowSelectionInterval(viewIndex);

		HRoute findResponse = getFindResultListTable().getViewData(viewIndex);
		// The record is reloaded by its route code, so the edit tab shows stored data rather than
		// the list row's copy.
		HRoute route = getYsmgRotuAppService().findHRouteByPrimaryKey(findResponse.getRouteCd());

		// The row's record no longer exists: the user is told, the row is dropped from the view,
		// and another row is tried.
		if (route == null) {
			// クリアメッセージ
			getMessageViewer().clear();
			// 当経路は該当データがありません
			MessageUtil.addErrorMessage(getMessageViewer(), this, MessageManager.getMessage("ysmgrotu.msg.nodata"));
			SwingUtil.showErrorInfoDialog(this);
			// クリアメッセージ
			getMessageViewer().clear();
			// リストから削除する
			getFindResultListTable().removeViewData(viewIndex);
			if (getFindResultListTable().getRowCount() == 0) {
				getBodyTabbedPane().setEnabledComponent(getEditPanel(), false);
				getBodyTabbedPane().setSelectedComponent(getConditionPanel());
			} else {
				// 削除したのが最終行の場合、上の行を表示
				if (viewIndex >= getFindResultListTable().getRowCount()) {
					selectDataAt(viewIndex - 1);
				} else {
					selectDataAt(viewIndex);
				}
			}
			// Returns false even when the recursive call went on to open another row.
			return false;
		}

		setSelectedHRoute(route);
		SwingUtil.mappingComponentFromResponse(route, getEditPanel());
		getSearchListHeaderComPanel().changeDisplayModeForSelectedTable();
		getSearchListHeaderComPanel().updateControls();
		getBodyTabbedPane().setEnabledComponent(getEditPanel(), true);
		getBodyTabbedPane().setSelectedComponent(getEditPanel());

		// A loaded record is always edited in update mode, which swaps in the update button.
		setOperationType(OPERATION_TYPE.UPDATE);
		return true;
	}

	/**
	 * 操作種別を設定する。
	 * 
	 * @param state 操作種別（ENTRY/UPDATE）
	 */
	protected void setOperationType(OPERATION_TYPE state) {

		// The commit and update buttons sit at the same location, so exactly one is visible for
		// ENTRY or UPDATE. Any other value, such as null, leaves both buttons as they were but is
		// still stored.
		if (OPERATION_TYPE.ENTRY.equals(state)) {
			getCommitButton().setVisible(true);
			getUpdateButton().setVisible(false);
		} else if (OPERATION_TYPE.UPDATE.equals(state)) {
			getCommitButton().setVisible(false);
			getUpdateButton().setVisible(true);
		}
		getSearchListHeaderComPanel().updateControls();
		editstate = state;
	}

	/**
	 * This method initializes createButton
	 * 
	 * @return com.belnonex.campus.framework.ui.swing.component.CButton
	 */
	protected CButton getCreateButton() {
		if (createButton == null) {
			createButton = new CButton();
			createButton.setLocation(new java.awt.Point(HJConst.CONBUTTON_X.getIntValue(), 10));
			createButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CREATE);
			createButton.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					createButtonAction();
				}
			});
		}
		return createButton;
	}

	/**
	 * 新規ボタンをクリックする処理
	 */
	protected void createButtonAction() {

		showNewDialog(DialogType.NEW);
	}

	/**
	 * 新規ボタンの処理
	 */
	protected void showNewDialog(DialogType dialogType) {

		//   １．連続入力モード場合、前回入力したデータを引き継ぎする。
		if (dialogType.equals(DialogType.CONTINUE)) {
			// Continuous entry copies the record saved last onto the edit panel before the dialog
			// asks for the next route code.
			SwingUtil.mappingComponentFromResponse(getInsertedHRoute(), getEditPanel());
		}

		// displayDialog blocks until the modal dialog closes, so its cancel flag and the route
		// code it returns reflect the user's choice.
		YsmgRotuCreateDialog dialog = displayDialog();

		//   キャンセルボタンがクリック場合、条件パネルに遷移する。
		if (dialog.isCancelFlg()) {
			getBodyTabbedPane().setEnabledComponent(getEditPanel(), false);
			getBodyTabbedPane().setSelectedComponent(getConditionPanel());
			return;
		}

		//   ２．新規モード場合、入力項目のクリアをする。
		if (dialogType.equals(DialogType.NEW)) {
			// The clearing happens only after the dialog was confirmed, so cancelling a new entry
			// leaves the previous screen contents in place.
			clearButtonAction();
		}

		getBodyTabbedPane().setEnabledComponent(getEditPanel(), true);
		getBodyTabbedPane().setSelectedComponent(getEditPanel());

		setOperationType(OPERATION_TYPE.ENTRY);

		// Only the route code from the dialog goes into this record, and it is mapped onto the
		// edit panel.
		HRoute hRoute = new HRoute();
		hRoute.setRouteCd(dialog.getInputedRouteCd());
		SwingUtil.mappingComponentFromResponse(hRoute, getEditPanel());

	}

	/**
	 * 新規画面を表示する
	 * 
	 * @return 新規画面
	 */
	protected YsmgRotuCreateDialog displayDialog() {
		Frame parentFrame = SwingUtil.getParentFrame(this);
		YsmgRotuCreateDialog dialog = new YsmgRotuCreateDialog(parentFrame);
		dialog.setLocationRelativeTo(this);
		dialog.toFront();
		// Modality is set before setVisible, so setVisible(true) blocks until the dialog is
		// closed.
		dialog.setModal(true);
		dialog.setVisible(true);
		return dialog;
	}

	/**
	 * This method initializes findResultListPanel
	 * 
	 * @return com.belnonex.campus.framework.ui.swing.component.CPanel
	 */
	protected CPanel getFindResultListPanel() {
		if (findResultListPanel == null) {
			findResultListPanel = new CPanel();
			findResultListPanel.setLayout(new java.awt.BorderLayout());
			findResultListPanel.add(getSearchListHeaderComPanel(), java.awt.BorderLayout.NORTH);
			findResultListPanel.add(getFindResultListScrollPane(), java.awt.BorderLayout.CENTER);
		}
		return findResultListPanel;
	}

	protected SearchListHeaderComPanel getSearchListHeaderComPanel() {
		if (searchListHeaderComPanel == null) {
			// Receives this panel, which implements RowSwitchable through getCurrentNo,
			// getTotalNo, next and previous, together with the split pane and the result table it
			// controls.
			searchListHeaderComPanel = new SearchListHeaderComPanel(this, getMainSplitPane(), getFindResultListTable());
		}
		return searchListHeaderComPanel;
	}

	/**
	 * This method initializes findResultListScrollPane
	 * 
	 * @return com.belnonex.campus.framework.ui.swing.component.CTableScrollPane
	 */
	protected CTableScrollPane getFindResultListScrollPane() {
		if (findResultListScrollPane == null) {
			findResultListScrollPane = new CTableScrollPane();
			findResultListScrollPane.setBorder(javax.swing.BorderFactory.createEmptyBorder(0, 0, 0, 0));
			findResultListScrollPane.setVerticalScrollBarPolicy(javax.swing.ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
			findResultListScrollPane.setViewportView(getFindResultListTable());
		}
		return findResultListScrollPane;
	}

	/**
	 * This method initializes findResultListTable
	 * 
	 * @return com.belnonex.campus.system.common.ui.swing.CListTable
	 */
	protected CListTable<HRoute> getFindResultListTable() {
		if (findResultListTable == null) {
			findResultListTable = new CListTable();
			findResultListTable.setAutoResizeMode(javax.swing.JTable.AUTO_RESIZE_OFF);
			findResultListTable.setAutoResizeColumnWidth(false);
			findResultListTable.addListSelectedChangeListener(new CListSelectedChangeListener() {
				public void selectedChange(CListSelectedEvent e) {
					// Each row selection goes through searchListTableAction, which may refuse the
					// move and put the old row back.
					searchListTableAction(e.getViewIndex());
				}

			});
			findResultListTable.addListTableHeaderClickListener(new CListTableHeaderClickListener() {
				public void tableHeaderClick(MouseEvent e) {
					// On a header click the currently selected view row is recorded, so a later
					// revert uses the row's position as seen after the click.
					JTableHeader tableHeader = (JTableHeader) e.getSource();

					int rowIndex = tableHeader.getTable().getSelectedRow();

					if (rowIndex >= 0) {
						setBeforeSelectedRow(rowIndex);
					}
					getSearchListHeaderComPanel().updateControls();
				}
			});
			initializeFindResultListTable(findResultListTable);
		}
		return findResultListTable;
	}

	/**
	 * 検索結果リストを作成する。
	 * 
	 * @param listTable 検索結果リスト
	 */
	protected void initializeFindResultListTable(CListTable<HRoute> listTable) {
		// 一旦項目クリア
		listTable.clearAll();
		// Each column is given a message key for its heading and the HRoute property it shows.
		listTable.addItem("ysmgrotu.columnhead.routeCd", "routeCd");
		listTable.addItem("ysmgrotu.columnhead.routenam", "routenam");
		listTable.addItem("ysmgrotu.columnhead.remark", "remark");
		listTable.setColumnWidth(COLSIZE);
	}

	/**
	 * 検索結果リストの行を選択する場合の処理。
	 */
	protected void searchListTableAction(int viewIndex) {
		// When the move is allowed, messages are cleared and the row is loaded. Otherwise the
		// selection goes back to the row recorded in beforeSelectedRow.
		if (canMoveNext()) {
			getMessageViewer().clear();
			selectDataAt(viewIndex);
		} else {
			getFindResultListTable().setCListRowSelectionInterval(getBeforeSelectedRow());
		}
		getSearchListHeaderComPanel().updateControls();
	}

	protected CPanel getEditPanel() {
		if (editPanel == null) {
			editPanel = new CPanel();
			editPanel.setBevelBorder(true);
			editPanel.add(getBasePanel(), null);
			editPanel.add(getRouteDetailTabbedPane(), null);
			editPanel.add(getPreviewButton(), null);
			editPanel.add(getCommitButton(), null);
			editPanel.add(getUpdateButton(), null);
		}
		return editPanel;
	}

	protected YsmgRotuRouteBasePanel getBasePanel() {
		if (basePanel == null) {
			basePanel = new YsmgRotuRouteBasePanel();
			basePanel.setLocation(new java.awt.Point(HJConst.BASEINFOCOMPANEL_X.getIntValue(), 6));
		}
		return basePanel;
	}

	protected CTabbedPane getRouteDetailTabbedPane() {
		if (routeDetailTabbedPane == null) {
			routeDetailTabbedPane = new CTabbedPane();
			routeDetailTabbedPane.setLocation(new java.awt.Point(HJConst.BASEINFOCOMPANEL_X.getIntValue(), 80));
			routeDetailTabbedPane.setSize(new java.awt.Dimension(HJConst.PANEL_WIDTH.getIntValue(), 269));
			routeDetailTabbedPane.addTab("ysmgrotu.tabtitle.syort", getSyortInfoPanel());
			routeDetailTabbedPane.addTab("ysmgrotu.tabtitle.viewer", getViewerInfoPanel());
		}
		return routeDetailTabbedPane;
	}

	// ▼▼編集明細項目タブパネル▼▼
	protected YsmgRotuSyortInfoPanel getSyortInfoPanel() {
		if (syortInfoPanel == null) {
			syortInfoPanel = new YsmgRotuSyortInfoPanel();
		}
		return syortInfoPanel;
	}

	// ▲▲編集明細項目タブパネル▲▲
	protected YsmgRotuViewerInfoPanel getViewerInfoPanel() {
		if (viewInfoPanel == null) {
			viewInfoPanel = new YsmgRotuViewerInfoPanel();
		}
		return viewInfoPanel;
	}

	protected CButton getPreviewButton() {
		if (previewButton == null) {
			previewButton = new CButton();
			previewButton.setLocation(new java.awt.Point(YSConst.SAVEBUTTON_X.getIntValue(), HJConst.CONBUTTON_SPLIT_Y.getIntValue()));
			previewButton.setType(CButton.BUTTON_TYPE.UNCOMMIT);
			previewButton.setMessage("ysmgrotu.button.preview");
			// The shortcut key is the first character of the message text, so that message must
			// not be empty.
			previewButton.setShortCutKey(MessageManager.getMessage("ysmgrotu.button.preview.shortcut").charAt(0));
			previewButton.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					previewButtonAction();
				}
			});
		}
		return previewButton;
	}

	/**
	 * 明細からプレビューを表示する。
	 */
	protected void previewButtonAction() {
		Frame parentFrame = SwingUtil.getParentFrame(this);

		// The preview is built from the rows currently in the phase and viewer tables, which may
		// include edits that are not saved yet.
		List<YsmgRotuPhaseBean> phaseBeanList = getSyortInfoPanel().getPhaseListTable().getDataList();
		List<HViewrInfoResponse> hViewrList = getViewerInfoPanel().getViewerListTable().getDataList();

		YsmgRotuPreviewDialog dialog = new YsmgRotuPreviewDialog(parentFrame, phaseBeanList, hViewrList);
		dialog.setLocationRelativeTo(this);
		dialog.toFront();
		dialog.setModal(true);
		dialog.setVisible(true);
	}

	protected CButton getCommitButton() {
		if (commitButton == null) {
			commitButton = new CButton();
			commitButton.setLocation(new java.awt.Point(HJConst.CONBUTTON_X.getIntValue(), HJConst.CONBUTTON_SPLIT_Y.getIntValue()));
			commitButton.setAttribute(CButton.BUTTON_ATTRIBUTE.COMMIT);
			commitButton.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					commitButtonAction();
				}
			});
		}
		return commitButton;
	}

	/**
	 * コミットボタンの処理。
	 */
	protected void commitButtonAction() {

		getMessageViewer().clear();
		//   １．画面項目の妥当性をチェックする。
		if (!verify(getMessageViewer())) {
			SwingUtil.showErrorInfoDialog(this);
			return;
		}

		//   新規登録を実行しますか？
		int result = JOptionPane.showConfirmDialog(this, MessageManager.getMessage("ysmgrotu.commit.dialog.message"), MessageManager.getMessage("ysmgrotu.commit.dialog.title"), JOptionPane.YES_NO_OPTION);
		if (result != JOptionPane.YES_OPTION) {
			return;
		}

		//   画面からレコードを作成する。
		YsmgRotuUpdateRequest request = SwingUtil.mappingComponentToRequest(new YsmgRotuUpdateRequest(), getEditPanel());
		//   ２．ＹＳ経路マスタ登録する。
		if (!getYsmgRotuAppService().commit(request)) {
			SwingUtil.showExclusiveErrorDialog(this);
			return;
		}

		// The new record is appended to the result list without searching again.
		getFindResultListTable().addData(request.getHRoute());
		getSearchListHeaderComPanel().updateControls();

		//   新規登録を完了しました。連続して登録を行いますか？
		Object[] option = { MessageManager.getMessage("ysmgrotu.button.agree"), MessageManager.getMessage("ysmgrotu.commit.dialog.next.message") };
		// showOptionDialog returns the index of the chosen button: 0 for the first (agree) and 1
		// for the second (next entry). Index 1 equals NO_OPTION, and closing the window returns
		// CLOSED_OPTION, which falls into the else branch.
		result = JOptionPane.showOptionDialog(this, MessageManager.getMessage("ysmgrotu.commit.dialog.result.message"), MessageManager.getMessage("ysmgrotu.commit.dialog.result.title"), JOptionPane.DEFAULT_OPTION, JOptionPane.INFORMATION_MESSAGE, null, option, option[0]);
		if (result == JOptionPane.NO_OPTION) {
			//   連続入力モードで新規ダイアログを表示する。
			setInsertedHRoute(request.getHRoute());
			showNewDialog(DialogType.CONTINUE);
		} else {
			//   条件パネルに遷移する。
			getBodyTabbedPane().setEnabledComponent(getEditPanel(), false);
			getBodyTabbedPane().setSelectedComponent(getConditionPanel());
		}
	}

	protected CButton getUpdateButton() {
		if (updateButton == null) {
			updateButton = new CButton();
			updateButton.setLocation(new java.awt.Point(HJConst.CONBUTTON_X.getIntValue(), HJConst.CONBUTTON_SPLIT_Y.getIntValue()));
			updateButton.setAttribute(CButton.BUTTON_ATTRIBUTE.UPDATE);
			updateButton.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					updateButtonAction();
				}
			});
		}
		return updateButton;
	}

	/**
	 * 更新ボタンの処理。
	 */
	protected void updateButtonAction() {

		getMessageViewer().clear();
		//   １．画面項目の妥当性をチェックする。
		if (!verify(getMessageViewer())) {
			SwingUtil.showErrorInfoDialog(this);
			return;
		}

		//   保存したデータを更新してもよろしいでしょうか？
		int result = JOptionPane.showConfirmDialog(this, MessageManager.getMessage("ysmgrotu.update.dialog.message"), MessageManager.getMessage("ysmgrotu.update.dialog.title"), JOptionPane.YES_NO_OPTION);
		if (result != JOptionPane.YES_OPTION) {
			return;
		}

		//   画面からレコードを作成する。
		YsmgRotuUpdateRequest request = SwingUtil.mappingComponentToRequest(new YsmgRotuUpdateRequest(), getEditPanel());
		//   ２．ＹＳ経路マスタ更新する。
		if (!getYsmgRotuAppService().update(request)) {
			SwingUtil.showExclusiveErrorDialog(this);
			return;
		}

		// The view index is read before anything changes, because it is needed both to patch the
		// row and to reselect it.
		int selectedRow = getFindResultListTable().getSelectedRow();
		// Clearing the selected route means that canMoveNext, if reached while the row is
		// reselected, returns true without the unsaved-changes prompt.
		setSelectedHRoute(null);
		updateFindResultListRow(selectedRow, request);

		// Reselecting reloads the record from the service. If it has disappeared, selectDataAt has
		// already moved elsewhere and the update flow ends here.
		if (!selectDataAt(selectedRow)) {
			return;
		}
		//   更新対象が最終行の場合、更新結果のメッセージで更新終わり
		int nextRow = selectedRow + 1;
		// Example: with five rows and row 4 updated, nextRow is 5, which is not below 5, so only
		// the result message is shown.
		if (nextRow >= getFindResultListTable().getRowCount()) {
			//   経路情報の更新結果をモーダル表示します。
			JOptionPane.showMessageDialog(this, MessageManager.getMessage("ysmgrotu.update.dialog.result.message"), MessageManager.getMessage("ysmgrotu.update.dialog.result.title"), JOptionPane.INFORMATION_MESSAGE);
		} else {
			//   経路情報の更新を完了しました。次の経路情報の更新を行いますか？
			Object[] option = { MessageManager.getMessage("ysmgrotu.button.agree"), MessageManager.getMessage("ysmgrotu.update.dialog.next.message") };
			result = JOptionPane.showOptionDialog(this, MessageManager.getMessage("ysmgrotu.update.dialog.result.message"), MessageManager.getMessage("ysmgrotu.update.dialog.result.title"), JOptionPane.DEFAULT_OPTION, JOptionPane.INFORMATION_MESSAGE, null, option, option[0]);
			//   次の行を選択する
			if (result == JOptionPane.NO_OPTION) {
				selectDataAt(nextRow);
				getSearchListHeaderComPanel().updateControls();
			}
		}
	}

	protected List<HRoute> getFindResultList() {
		return findResultList;
	}

	protected HRoute getSelectedHRoute() {
		return selectedHRoute;
	}

	protected void setSelectedHRoute(HRoute selectedHRoute) {
		this.selectedHRoute = selectedHRoute;
	}

	protected HRoute getInsertedHRoute() {
		return insertedHRoute;
	}

	protected void setInsertedHRoute(HRoute insertedHRoute) {
		this.insertedHRoute = insertedHRoute;
	}

	/**
	 * メニュー選択する場合の処理。
	 */
	public void menuItemChangeaction() {
		// Index 1 is the edit tab. Delete is offered only while an existing route is open there in
		// update mode.
		if (getBodyTabbedPane().getSelectedIndex() == 1 && OPERATION_TYPE.UPDATE.equals(getEditstate())) {
			//   現在の経路を使用する申請が１件も存在しない場合のみ削除可能
			if (getYsmgRotuAppService().findHSinseCountByRouteCd(getSelectedHRoute().getRouteCd()) < 1L) {
				getDelMenuItem().setEnabled(true);
			} else {
				getDelMenuItem().setEnabled(false);
			}
		} else {
			getDelMenuItem().setEnabled(false);
		}
	}

	/**
	 * メニュー「削除」アイテムを返却する。
	 */
	public JMenuItem getDelMenuItem() {
		if (delMenuItem == null) {
			delMenuItem = new JMenuItem();
			delMenuItem.setText(MessageManager.getMessage("ysmgrotu.menu.delete"));
			delMenuItem.setEnabled(false);
			delMenuItem.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					deleteMenuAction();
				}
			});
		}
		return delMenuItem;
	}

	/**
	 * メニュー「削除」の処理。
	 */
	protected void deleteMenuAction() {
		//   削除の確認
		int result = JOptionPane.showConfirmDialog(this, MessageManager.getMessage("ysmgrotu.delete.dialog.message"), MessageManager.getMessage("ysmgrotu.delete.dialog.title"), JOptionPane.YES_NO_OPTION);
		if (result != JOptionPane.YES_OPTION) {
			return;
		}
		// ２．ＹＳ経路マスタ削除する。
		if (!getYsmgRotuAppService().delete(getSelectedHRoute())) {
			getMessageViewer().clear();
			SwingUtil.showExclusiveErrorDialog(this);
			return;
		}
		JOptionPane.showMessageDialog(this, MessageManager.getMessage("ysmgrotu.delete.dialog.result.message"), MessageManager.getMessage("ysmgrotu.delete.dialog.result.title"), JOptionPane.INFORMATION_MESSAGE);
		getMessageViewer().clear();
		// With the selected route cleared, the searchListTableAction call below does not ask about
		// unsaved edits to the deleted record.
		setSelectedHRoute(null);
		// リストから削除する。
		int selectedRow = getFindResultListTable().getSelectedRow();
		// The row is removed from the view only after the service reports a successful delete.
		getFindResultListTable().removeViewData(selectedRow);
		//   条件パネルに遷移する。
		if (getFindResultListTable().getDataList().size() == 0) {
			getBodyTabbedPane().setEnabledComponent(getEditPanel(), false);
			getBodyTabbedPane().setSelectedComponent(getConditionPanel());
			getSearchListHeaderComPanel().updateControls();
			return;
		}

		// Example: with three rows, deleting index 2 leaves two rows, so index 1 is opened.
		// Deleting index 0 opens the new index 0, which was the next row.
		if (selectedRow >= getFindResultListTable().getDataList().size()) {
			searchListTableAction(selectedRow - 1);
		} else {
			searchListTableAction(selectedRow);
		}
	}

	/**
	 * 次へ行遷移を可能かチェックする。
	 * 
	 * @return true:遷移する false:そのまま
	 */
	protected boolean canMoveNext() {
		// Nothing is open in the edit tab, so there are no edits to lose.
		if (getSelectedHRoute() == null) {
			return true;
		}
		// The user is asked only when the edit panel reports changed states, and anything but Yes
		// keeps the current row.
		if (SwingUtil.checkChangedStates(new Component[] { getEditPanel() })) {
			//   変更内容を保存せずに移動してよいか確認する
			int result = JOptionPane.showConfirmDialog(this, MessageManager.getMessage("ysmgrotu.move.dialog.message"), MessageManager.getMessage("ysmgrotu.move.dialog.title"), JOptionPane.YES_NO_OPTION);
			if (result != JOptionPane.YES_OPTION) {
				return false;
			}
		}
		return true;
	}

	/**
	 * ＹＳ経路リストを更新する。
	 * 
	 * @param index ＹＳ経路リストの行位置
	 * @param request 更新リクエスト
	 */
	protected void updateFindResultListRow(int index, YsmgRotuUpdateRequest request) {
		// The table's view index is converted to the model index, so the right data object is
		// patched even when the view order differs from the model order.
		int modelIndex = getFindResultListTable().modelIndex(index);
		HRoute data = getFindResultListTable().getData(modelIndex);
		// The request's HRoute values are copied onto the row object held in the list, and showRow
		// then displays that row.
		PropertyUtil.copyProperty(data, request.getHRoute());
		getFindResultListTable().showRow(modelIndex);
	}

	protected int getBeforeSelectedRow() {
		return beforeSelectedRow;
	}

	protected void setBeforeSelectedRow(int beforeSelectedRow) {
		this.beforeSelectedRow = beforeSelectedRow;
	}

	protected OPERATION_TYPE getEditstate() {
		return editstate;
	}

	protected void setEditstate(OPERATION_TYPE editstate) {
		this.editstate = editstate;
	}

	/**
	 * @return the findResultLimitter
	 */
	protected FindResultLimitterForYsnsk getFindResultLimitter() {
		return findResultLimitter;
	}

	/**
	 * @param findResultLimitter the findResultLimitter to set
	 */
	protected void setFindResultLimitter(FindResultLimitterForYsnsk findResultLimitter) {
		this.findResultLimitter = findResultLimitter;
	}

	/**
	 * ＹＳ経路情報マスタのアプリケーションサービスオブジェクトを取得
	 * 
	 * @return ＹＳ経路情報マスタのアプリケーションサービスオブジェクト
	 */
	protected YsmgRotuAppService getYsmgRotuAppService() {
		// The service is looked up in the registry on every call, not kept in a field.
		return ApplicationServiceRegistry.getServiceObject(YsmgRotuAppService.class);
	}

	/**
	 * このパネル用のメニューバーを返す。
	 */
	public JMenuBar getMenuBar() {
		// A new menu bar is built on each call, but all of them share the one lazily created
		// delete item.
		JMenuBar menuBar = new JMenuBar();

		// 編集メニュー
		JMenu menu = new JMenu();
		menu.setText(MessageManager.getMessage("ysmgrotu.menu.edit"));
		menu.add(getDelMenuItem());
		menu.addMenuListener(new javax.swing.event.MenuListener() {

			public void menuCanceled(javax.swing.event.MenuEvent e) {

			}

			public void menuDeselected(javax.swing.event.MenuEvent e) {

			}

			public void menuSelected(javax.swing.event.MenuEvent e) {
				// The delete item's enabled state is worked out again each time the Edit menu
				// opens, so it follows the current tab, mode and usage count.
				menuItemChangeaction();
			}

		});
		menuBar.add(menu);

		return menuBar;
	}

	/**
	 * 画面情報のバリデーションチェックを行う。
	 * 
	 * @param messageViewer 画面メッセージビューア
	 * @return true:OK false:NG
	 */
	public boolean verify(MessageViewer messageViewer) {
		// Only the selected tab is validated, so the same method checks the conditions on the
		// condition tab and the record on the edit tab.
		return SwingUtil.verifyStates(messageViewer, new Component[] { getBodyTabbedPane().getSelectedComponent() });
	}

	/**
	 * 画面の入力情報をリクエストに設定する。
	 * 
	 * @param <T> 対象リクエストの型
	 * @param request 対象リクエスト
	 * @return リクエスト
	 * @throws IllegalArgumentException 入力情報不正は発生場合
	 */
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		//   画面項目をリクエストオブジェクトに設定する。
		SwingUtil.mappingComponentsToRequest(request, new Component[] { getRouteConditionPanel() });
		// The limit is written into the request's maxResults property, here taken straight from
		// the limiter's maximum count.
		PropertyUtil.setProperty(request, "maxResults", findResultLimitter.getFindMaxCount());
		return request;
	}

	/**
	 * 現在レコードの行位置を返す。
	 */
	public Integer getCurrentNo() {
		// Returns a 1-based row number, so with no selected row (index -1) it returns 0.
		return getFindResultListTable().getSelectedRow() + 1;
	}

	/**
	 * レコードの総件数を返す。
	 */
	public Integer getTotalNo() {
		return getFindResultListTable().getRowCount();
	}

	/**
	 * ＹＳ経路リストの次のレコードを選択する。
	 */
	public void next() {
		// Moves through searchListTableAction, so the unsaved-changes check applies as it does for
		// a mouse selection.
		searchListTableAction(getFindResultListTable().getSelectedRow() + 1);
	}

	/**
	 * ＹＳ経路リストの前のレコードを選択する。
	 */
	public void previous() {
		searchListTableAction(getFindResultListTable().getSelectedRow() - 1);
	}

}
