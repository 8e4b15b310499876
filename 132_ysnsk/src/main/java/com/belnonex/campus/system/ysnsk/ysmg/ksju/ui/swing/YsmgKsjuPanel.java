/*
 * Provides a maintenance screen split vertically into a tab pane (a condition tab and a taisy tab
 * that starts disabled) above a search result table. The find button verifies the condition tab,
 * queries YsmgKsjuAppService.findSkkolvlInfoList and fills the table through setFindResultList,
 * which passes the list through a FindResultLimitter. Choosing a row runs selectResultAt, which
 * fetches that row's kskko list and loads both into the taisy tab in UPDATE mode. The create
 * button opens a modal dialog whose result loads the taisy tab in INSERT mode. beforeSelectedRow
 * is shared state holding the last accepted row, used to put the selection back when the user
 * refuses to leave unsaved taisy edits; the delete menu item is enabled only while the taisy tab
 * shows an UPDATE record.
 */
package com.belnonex.campus.system.ysnsk.ysmg.ksju.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.common.ysnsk.FindResultLimitterForYsnsk;
import com.belnonex.campus.domain.common.ysnsk.KubunYsnsk;
import com.belnonex.campus.domain.ysnsk.common.app.YsnskComAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.util.FindResultLimitter;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.KikanUser;
import com.belnonex.campus.system.common.ui.swing.CListSelectedChangeListener;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListSelectedListener;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.CListTableHeaderClickListener;
import com.belnonex.campus.system.common.ui.swing.FunctionMenuBarGettable;
import com.belnonex.campus.system.common.ui.swing.table.ItemPropertyOperator;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.hojin.common.enums.DialogType;
import com.belnonex.campus.system.hojin.common.enums.OperationType;
import com.belnonex.campus.system.hojin.common.ui.swing.RowSwitchable;
import com.belnonex.campus.system.hojin.common.ui.swing.SearchListHeaderComPanel;
import com.belnonex.campus.system.hojin.common.ui.swing.table.NendoPropertyOperator;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.ysnsk.common.ui.swing.YsnskKengenYsntkecdPanel;
import com.belnonex.campus.system.ysnsk.ysmg.ksju.app.YsmgKsjuAppService;
import com.belnonex.campus.system.ysnsk.ysmg.ksju.bean.YsmgKsjuDeleteRequest;
import com.belnonex.campus.system.ysnsk.ysmg.ksju.bean.YsmgKsjuFindRequest;
import com.belnonex.campus.system.ysnsk.ysmg.ksju.bean.YsmgKsjuKskkoInfoFindRequest;
import com.belnonex.campus.system.ysnsk.ysmg.ksju.bean.YsmgKsjuKskkoInfoFindResponse;
import com.belnonex.campus.system.ysnsk.ysmg.ksju.bean.YsmgKsjuSkkolvlInfoFindRequest;
import com.belnonex.campus.system.ysnsk.ysmg.ksju.bean.YsmgKsjuSkkolvlInfoFindResponse;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;
import javax.swing.table.JTableHeader;

/**
 * 支出主管：関係資料番号マスタメイン画面
 * 
 *
 */
public class YsmgKsjuPanel extends CPanel implements FunctionMenuBarGettable,
    StateVerifiable, RowSwitchable {

    private static final long serialVersionUID = -7301704957643729261L;

    /**
     * Column widths in pixels for setColumnWidth, one per column added in
     * initializeFindResultListTable and in the same order: six entries for six columns.
     */
    private static final int[] COLSIZE_FIND_RESULT =
        new int[] {130, 130, 281, 130, 130, 130 };

    private JSplitPane mainSplitPane;

    private CTabbedPane bodyTabbedPane;

    private CPanel conditionPanel;
    private CPanel skkoBaseInfoPanel;
    private YsnskKengenYsntkecdPanel ysntkecdPanel;
    private CButton clearButton;
    private CButton findButton;
    private CButton createButton;

    private YsmgKsjuTaisyPanel taisyPanel;

    private CPanel findResultListPanel;
    private SearchListHeaderComPanel findResultListHeaderComPanel;
    private CTableScrollPane findResultListScrollPane;
    private CListTable<YsmgKsjuSkkolvlInfoFindResponse> findResultListTable;
    private FindResultLimitter findResultLimitter;

    /**
     * Row index last accepted by selectResultAt or set directly, with -1 meaning none.
     * findListTableAction restores this row when the user refuses to discard taisy edits, and the
     * click listener compares against it so that clicking the row already loaded does nothing.
     */
    private int beforeSelectedRow = -1;
    private JMenuItem deleteMenuItem;

    /**
     * This is the default constructor
     */
    public YsmgKsjuPanel() {
        super();
        // initialize builds the component tree through the lazy getters, and initializeView then
        // relies on the table and tab pane already existing.
        initialize();
    }

    /**
     * This method initializes this
     */
    protected void initialize() {
        this.setSize(HJConst.MAINPANEL_WIDTH.getIntValue(), HJConst.MAINPANEL_HEIGHT
            .getIntValue());
        this.add(getMainSplitPane());
        // The limitter must exist before any list is shown, because setFindResultList and
        // findButtonAction both use it without a null check.
        findResultLimitter = new FindResultLimitterForYsnsk();
        initializeView();
    }

    protected void initializeView() {
        initializeTab();
        initializeFindResultListTable();
    }

    /**
     * Lazily creates the single delete item that every menu bar built by getMenuBar shares. It
     * starts disabled, and menuAction sets its enabled state each time the menu opens.
     */
    protected JMenuItem getDeleteMenuItem() {
        if (deleteMenuItem == null) {
            deleteMenuItem = new JMenuItem();
            deleteMenuItem.setText(MessageManager.getMessage(
                "ysmgksju.menu.delete", new Object[] {}));
            deleteMenuItem.setEnabled(false);
            deleteMenuItem.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    deleteMenuItemAction();
                }
            });
        }
        return deleteMenuItem;
    }

    /**
     * Lazily builds the split pane with the tabs on top and the result list below. Its bounds,
     * divider position and divider size come from HJConst values.
     */
    protected JSplitPane getMainSplitPane() {
        if (mainSplitPane == null) {
            mainSplitPane = new JSplitPane();
            mainSplitPane.setLocation(HJConst.LOCATION_X.getIntValue(), HJConst.LOCATION_Y
                .getIntValue());
            mainSplitPane.setSize(HJConst.SPRITPANE_WIDTH.getIntValue(),
                HJConst.MAINPANEL_HEIGHT.getIntValue());
            mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            mainSplitPane.setDividerLocation(HJConst.DIVIDER_LOCATION.getIntValue());
            mainSplitPane.setDividerSize(HJConst.DIVIDER_SIZE.getIntValue());
            mainSplitPane.setEnabled(false); // ドラッグ不可

            mainSplitPane.setTopComponent(getBodyTabbedPane());
            mainSplitPane.setBottomComponent(getFindResultListPanel());
        }
        return mainSplitPane;
    }

    /**
     * Tabs are registered by message key. The taisy tab is added disabled, so it can only be
     * reached after selectResultAt or showNewDialog enables it.
     */
    protected CTabbedPane getBodyTabbedPane() {
        if (bodyTabbedPane == null) {
            bodyTabbedPane = new CTabbedPane();
            bodyTabbedPane.setTabPlacement(CTabbedPane.TOP);
            bodyTabbedPane.addTab("ysmgksju.tabtitle.condition",
                getConditionPanel());
            bodyTabbedPane.addTab("ysmgksju.tabtitle.taisyo", getTaisyPanel());
            bodyTabbedPane.setEnabledComponent(getTaisyPanel(), false);
        }
        return bodyTabbedPane;
    }

    // //////////////////////////////////////////////////////////
    // // ＜条件タブ＞関係資料番号マスタ ///////////////////////////////
    // //////////////////////////////////////////////////////////
    protected CPanel getConditionPanel() {
        if (conditionPanel == null) {
            conditionPanel = new CPanel();
            conditionPanel.setBevelBorder(true);
            // The condition panel is also the source for SwingUtil.mappingComponentToRequest in
            // findButtonAction and the component that verify checks when its tab is selected, so
            // inputs placed here feed the search request.
            conditionPanel.add(getSkkoBaseInfoPanel());
            conditionPanel.add(getClearButton());
            conditionPanel.add(getFindButton());
            conditionPanel.add(getCreateButton());
        }
        return conditionPanel;
    }

    protected CPanel getSkkoBaseInfoPanel() {
        if (skkoBaseInfoPanel == null) {
            skkoBaseInfoPanel = new CPanel();
            skkoBaseInfoPanel
                .setTitleLetterMessage("ysmgksju.ptitle.conditionskkobaseinfo");
            skkoBaseInfoPanel.setLocation(HJConst.BASEINFOCOMPANEL_X
                .getIntValue(), 6);
            skkoBaseInfoPanel.setSize(HJConst.PANEL_WIDTH_13.getIntValue(), 99);
            skkoBaseInfoPanel.add(getYsntkecdPanel());
        }
        return skkoBaseInfoPanel;
    }

    protected YsnskKengenYsntkecdPanel getYsntkecdPanel() {
        if (ysntkecdPanel == null) {
            // Built with the SIKKONEN year type and the same authority and operate values that
            // setUpCommonFindRepuest puts on each request, so the picker and the requests carry
            // matching values.
            ysntkecdPanel =
                new YsnskKengenYsntkecdPanel(
                    YsnskKengenYsntkecdPanel.NendoType.SIKKONEN,
                    KubunYsnsk.YOSANKENGEN_SHIKKO.getValue(),
                    KubunCommon.OPERATE_UPDATE.getValue());
            ysntkecdPanel.setLocation(6, 15);
            ysntkecdPanel.setKengenYukoflg(true);
        }
        return ysntkecdPanel;
    }

    protected CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            clearButton.setLocation(HJConst.CLEARBUTTON_X.getIntValue(),
                HJConst.CLEARBUTTON_SPLIT_Y.getIntValue());
            clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
            clearButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    clearButtonAction();
                }
            });
        }
        return clearButton;
    }

    protected CButton getFindButton() {
        if (findButton == null) {
            findButton = new CButton();
            findButton.setLocation(HJConst.CONBUTTON_X.getIntValue(),
                HJConst.CONBUTTON_SPLIT_Y.getIntValue());
            findButton.setAttribute(CButton.BUTTON_ATTRIBUTE.FIND);
            findButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    findButtonAction();
                }
            });
        }
        return findButton;
    }

    protected CButton getCreateButton() {
        if (createButton == null) {
            createButton = new CButton();
            createButton.setLocation(HJConst.CREATEBUTTON_X.getIntValue(),
                HJConst.CREATEBUTTON_NOSPLIT_Y.getIntValue());
            createButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CREATE);
            createButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    createButtonAction();
                }
            });
        }
        return createButton;
    }

    // //////////////////////////////////////////////////////////
    // // ＜対象タブ＞関係資料番号マスタ入力 ///////////////////////////////
    // //////////////////////////////////////////////////////////
    protected YsmgKsjuTaisyPanel getTaisyPanel() {
        if (taisyPanel == null) {
            // Created once and reused for every load; the callers clear it before putting new data
            // in.
            taisyPanel = new YsmgKsjuTaisyPanel();
            taisyPanel.setBevelBorder(true);
        }
        return taisyPanel;
    }

    // //////////////////////////////////////////////////////////
    // // ＜共通＞検索結果（関係資料番号マスタ） /////////////////////////
    // //////////////////////////////////////////////////////////
    protected CPanel getFindResultListPanel() {
        if (findResultListPanel == null) {
            findResultListPanel = new CPanel();
            findResultListPanel.setLayout(new BorderLayout());
            findResultListPanel.add(getFindResultListHeaderComPanel(),
                BorderLayout.NORTH);
            findResultListPanel.add(getFindResultListScrollPane(),
                BorderLayout.CENTER);
        }
        return findResultListPanel;
    }

    protected SearchListHeaderComPanel getFindResultListHeaderComPanel() {
        if (findResultListHeaderComPanel == null) {
            // Given this panel, the split pane and the table. Each state change in this class ends
            // with updateControls so that the header reflects the current list and selection.
            findResultListHeaderComPanel =
                new SearchListHeaderComPanel(this, getMainSplitPane(),
                    getFindResultListTable());
            findResultListHeaderComPanel.setBorder(BorderFactory
                .createEmptyBorder(0, 0, 0, 0));
        }
        return findResultListHeaderComPanel;
    }

    protected CTableScrollPane getFindResultListScrollPane() {
        if (findResultListScrollPane == null) {
            findResultListScrollPane = new CTableScrollPane();
            findResultListScrollPane.setBorder(BorderFactory
                .createEmptyBorder(0, 0, 0, 0));
            findResultListScrollPane
                .setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);

            // The table is the viewport of the scroll pane, and the scroll bar is always shown.
            findResultListScrollPane.setViewportView(getFindResultListTable());
        }
        return findResultListScrollPane;
    }

    protected CListTable<YsmgKsjuSkkolvlInfoFindResponse> getFindResultListTable() {
        if (findResultListTable == null) {
            findResultListTable =
                new CListTable<YsmgKsjuSkkolvlInfoFindResponse>();
            // Single selection makes getSelectedRow identify the one row that selectResultAt, the
            // delete action, next and previous act on.
            findResultListTable
                .setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            findResultListTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
            findResultListTable.setAutoResizeColumnWidth(false);
            findResultListTable.setEnabled(true);
            findResultListTable.setRequestFocusEnabled(true);
            findResultListTable.setOpaque(true);
            findResultListTable.setColumnSelectionAllowed(false);
            findResultListTable.setShowGrid(true);
            findResultListTable.setShowHorizontalLines(true);
            findResultListTable.setShowVerticalLines(true);

            // A selection change goes through findListTableAction, which can refuse it and restore
            // the earlier selection.
            findResultListTable
                .addListSelectedChangeListener(new CListSelectedChangeListener() {
                    public void selectedChange(CListSelectedEvent e) {
                        findListTableAction(e.getViewIndex());
                    }
                });
            findResultListTable
                .addListClickListener(new CListSelectedListener() {
                    public void selected(CListSelectedEvent e) {
                        // Clicking the row that is already loaded would otherwise reload it and
                        // overwrite the taisy tab. Only a click on a different row, or any row
                        // after beforeSelectedRow was reset to -1, runs findListTableAction.
                        if (findResultListTable.getSelectedRow() != getBeforeSelectedRow()) {
                            findListTableAction(e.getViewIndex());
                        }
                    }
                });

            // Header clicks update beforeSelectedRow through findListTableHeaderAction.
            findResultListTable
                .addListTableHeaderClickListener(new CListTableHeaderClickListener() {
                    public void tableHeaderClick(MouseEvent e) {
                        findListTableHeaderAction(e);
                    }
                });
        }
        return findResultListTable;
    }

    // //////////////////////////////////////////////////////////
    // // 関係資料番号マスタメイン : 内部関数 /////////////////////////////
    // //////////////////////////////////////////////////////////
    // タブの初期状態設定
    protected void initializeTab() {
        // Resets the tabs so that the condition tab is enabled and selected and the taisy tab is
        // disabled. Used by initializeView, clear, the dialog cancel path and the delete action
        // once no rows remain.
        getBodyTabbedPane().setEnabledComponent(getConditionPanel(), true);
        getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), false);
        getBodyTabbedPane().setSelectedComponent(getConditionPanel());
    }

    protected void initializeFindResultListTable() {
        // Called from initializeView and before every data fill in setFindResultList. The six
        // items below must stay in the order of COLSIZE_FIND_RESULT.
        getFindResultListTable().clearAll();
        // 甲号区分コード
        getFindResultListTable().addCodeItem("ysmgksju.columnhead.kaisyocd",
            "kaisyocd", KubunHojin.CODE_KAISYO);
        // 予算執行単位コード
        getFindResultListTable().addItem("ysmgksju.columnhead.ysntkecd",
            "ysntkecd");
        // 予算執行単位名_漢字
        getFindResultListTable().addItem("ysmgksju.columnhead.ystnamC",
            "ystnamC");
        // 予算執行単位名_カナ
        getFindResultListTable().addItem("ysmgksju.columnhead.ystnamR",
            "ystnamR");
        // 開始年度
        getFindResultListTable().addItem("ysmgksju.columnhead.kaikenen",
            (ItemPropertyOperator) new NendoPropertyOperator("kaikenen", ExtendDateUtil
                .getEraFromUnprp(KubunCommon.UNYOU_YOSANSHIKKOU)));
        // 基準学校レベル(科目ﾚﾍﾞﾙNＯ)
        getFindResultListTable().addCodeItem(
            "ysmgksju.columnhead.baseskkolvl", "mokknrcdForYstlvlno",
            KubunHojin.CODE_MOKKNR);

        // Widths are applied only after all columns exist.
        getFindResultListTable().setColumnWidth(COLSIZE_FIND_RESULT);
    }

    @SuppressWarnings("unchecked")
    protected List<YsmgKsjuSkkolvlInfoFindResponse> getFindResultList() {
        // getDataList is untyped. The cast holds because setFindResultList is the only method here
        // that supplies the table's data, and it passes YsmgKsjuSkkolvlInfoFindResponse items.
        return (List<YsmgKsjuSkkolvlInfoFindResponse>) getFindResultListTable()
            .getDataList();
    }

    protected void setFindResultList(
        List<YsmgKsjuSkkolvlInfoFindResponse> resultList) {
        // 検索上限チェック検索結果を表示
        if (!findResultLimitter.adjust(resultList)) {
            // adjust receives the list before it is shown. When it returns false, a warning
            // carrying getFindMaxCount is added, and the list is still passed to setDataList
            // below.
            addWarnMessage(null, "ysmgksju.excess.error.message",
                new Object[] {findResultLimitter.getFindMaxCount() });
        }

        // 検索結果
        initializeFindResultListTable();
        // Columns are rebuilt before the data is set, so the data always meets a fresh column set.
        getFindResultListTable().setDataList(resultList);
        getFindResultListHeaderComPanel().updateControls();
    }

    /**
     * Decides whether the table may move to viewIndex. If canMoveNext allows it, messages are
     * cleared and the row is loaded. Otherwise the selection, which the user has already moved, is
     * reverted: with no prior row (-1) the new selection is removed and focus moves to the first
     * component, else the previous row is selected again. For example, with row 2 loaded, edits
     * pending, a click on row 5 and an answer of No, row 2 is selected again and the taisy tab
     * keeps its edits.
     */
    protected void findListTableAction(int viewIndex) {
        if (canMoveNext()) {
            getMessageViewer().clear();
            selectResultAt(viewIndex);
        } else {
            if (getBeforeSelectedRow() == -1) {
                getFindResultListTable().removeRowSelectionInterval(viewIndex,
                    viewIndex);
                SwingUtil.focusFirstComponent(this);
            } else {
                getFindResultListTable().setCListRowSelectionInterval(
                    getBeforeSelectedRow());
            }
        }
        getFindResultListHeaderComPanel().updateControls();
    }

    protected boolean canMoveNext() {

        // Returns true when the taisy tab has no changes or the user answers Yes. Closing the
        // dialog gives a value other than YES_OPTION and so counts as No.
        if (getTaisyPanel().isChanged()) {
            int ret = showMoveConfirmDialog(this);
            if (ret != JOptionPane.YES_OPTION) {
                return false;
            }
        }

        return true;
    }

    protected void findListTableHeaderAction(MouseEvent e) {
        // Records the table's selected row at the time of the header click as beforeSelectedRow,
        // so later comparisons and restores use the row as it stands after the click. With nothing
        // selected it becomes -1 and the header controls are left as they are.
        JTableHeader tableHeader = (JTableHeader) e.getSource();
        int rowIndex = tableHeader.getTable().getSelectedRow();
        setBeforeSelectedRow(rowIndex);
        if (rowIndex >= 0) {
            getFindResultListHeaderComPanel().updateControls();
        }
    }

    // //////////////////////////////////////////////////////////
    // // 関係資料番号マスタメイン : アクション ////////////////////////////
    // //////////////////////////////////////////////////////////
    // クリア
    protected void clearButtonAction() {

        // Delegates to the overridden clear, which resets tabs, messages, selection and the result
        // list.
        this.clear();

    }

    // 条件の検索を行う
    protected void findButtonAction() {

        // 入力チェック
        if (!verify(getMessageViewer())) {
            // verify checks whichever tab is selected. On failure an error dialog is shown and
            // nothing is reset or queried.
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        // 初期化
        initializeView();
        // The view and the taisy tab are reset before the query without calling canMoveNext, so
        // pending taisy edits are discarded without a move confirmation.
        getTaisyPanel().clear();
        setBeforeSelectedRow(-1);

        // 基礎調書検索リスト取得
        YsmgKsjuSkkolvlInfoFindRequest request =
            new YsmgKsjuSkkolvlInfoFindRequest();
        // Copies the condition panel inputs into the request. The authority values, role codes and
        // staff id are added next, then the limitter is applied before the service call.
        SwingUtil.mappingComponentToRequest(request, getConditionPanel());
        setUpCommonFindRepuest(request);
        findResultLimitter.setCount(request);
        List<YsmgKsjuSkkolvlInfoFindResponse> responseList =
            getYsmgKsjuAppService().findSkkolvlInfoList(request);

        // 検索結果
        setFindResultList(responseList);

        // Zero hits show the no-result dialog. Exactly one hit is loaded straight into the taisy
        // tab. Two or more wait for the user to pick a row.
        if (getFindResultList().isEmpty()) {
            SwingUtil.showNoSearchResultDialog(this);
        } else if (getFindResultList().size() == 1) {
            selectResultAt(0);
        }
        getFindResultListHeaderComPanel().updateControls();
    }

    // 基本情報登録押下
    protected void createButtonAction() {
        // Always opens the dialog as NEW, so the result list is cleared on registration.
        showNewDialog(DialogType.NEW);
    }

    /**
     * 関係資料番号新規入力ダイアログを表示
     */
    protected void showNewDialog(final DialogType dialogType) {
        // 関係資料番号マスタ新規ダイアログを表示
        YsmgKsjuNewDialog dialog = new YsmgKsjuNewDialog();
        getMessageViewer().clear();
        dialog.setLocationRelativeTo(this);
        dialog.toFront();
        // With the dialog modal, setVisible blocks until it closes, so the code below reads the
        // dialog's final state.
        dialog.setModal(true);
        dialog.setVisible(true);

        // 登録せずタブ移動しない場合は新規登録前に戻る
        if (dialog.isCancelFlg()) {
            // On cancel the screen returns to the condition tab, the taisy tab is emptied and any
            // selected row is deselected with beforeSelectedRow set to -1. The next click on any
            // row, including the same one, therefore loads it.
            initializeTab();
            getTaisyPanel().clear();

            int selectedRow = getFindResultListTable().getSelectedRow();
            setBeforeSelectedRow(-1);
            if (selectedRow != -1) {
                getFindResultListTable().removeRowSelectionInterval(
                    selectedRow, selectedRow);
            }
            getFindResultListHeaderComPanel().updateControls();

            return;
        }

        // 登録した場合は登録済情報をもとに対象タブに遷移
        if (dialogType.equals(DialogType.NEW)) {
            // For NEW the whole screen, including the result list, is cleared before the
            // registered record is shown; other dialog types keep the list.
            this.clear();
        }
        // The taisy tab is cleared before INSERT mode, the new record and an empty kskko list are
        // set, so nothing from a previously selected row remains.
        getTaisyPanel().clear();

        // 新規・修正
        getTaisyPanel().setOperationType(OperationType.INSERT);

        // 登録した学校レベル情報を対象タブに設定
        getTaisyPanel().setDataSkkoBaseInfo(dialog.getSkkolvlInfo());
        // 基礎調書リスト初期化
        getTaisyPanel().setDataKskkoInfoList(
            new ArrayList<YsmgKsjuKskkoInfoFindResponse>());
        // 対象タブに遷移
        getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), true);
        getBodyTabbedPane().setSelectedComponent(getTaisyPanel());
    }

    protected void menuAction() {
        // Runs each time the edit menu opens. Delete is enabled only on the taisy tab in UPDATE
        // mode, which selectResultAt sets, and not for a record opened from the new dialog in
        // INSERT mode.
        if (getBodyTabbedPane().getSelectedComponent().equals(getTaisyPanel())
            && getTaisyPanel().getOperationType() == OperationType.UPDATE) {
            getDeleteMenuItem().setEnabled(true);
        } else {
            getDeleteMenuItem().setEnabled(false);
        }
    }

    // 削除押下時の処理
    protected void deleteMenuItemAction() {

        getMessageViewer().clear();

        // Any answer other than Yes, including closing the dialog, leaves everything unchanged.
        int ret = showDeleteConfirmDialog(this);
        if (ret != JOptionPane.YES_OPTION) {
            return;
        }

        // 削除実行
        YsmgKsjuDeleteRequest request = new YsmgKsjuDeleteRequest();
        // Copies the record shown in the taisy tab into the delete request. A false result is
        // shown as an exclusive-control error, and the list is left unchanged.
        PropertyUtil.copyProperty(request, getTaisyPanel().getSkkolvlInfo());
        boolean success = getYsmgKsjuAppService().delete(request);
        if (!success) {
            SwingUtil.showExclusiveErrorDialog(this);
            return;
        }

        // 削除完了ダイアログを表示する。
        showDeleteResultDialog(this);

        getMessageViewer().clear();

        // 検索結果から削除対象情報を削除し、再センタリングする
        // 検索結果の選択行を取得
        int selectedRow = getFindResultListTable().getSelectedRow();
        // beforeSelectedRow is reset so that, if the following findListTableAction is refused, the
        // selection is removed. It is not restored to an index that now points at a different
        // record.
        setBeforeSelectedRow(-1);
        // Drops the deleted record at the selected row, then picks the replacement row. For
        // example, with five rows and row 4 (the last) deleted, four remain and 4 >= 4, so row 3
        // is chosen. If row 1 is deleted, 1 < 4, so row 1, the former row 2, is chosen.
        getFindResultListTable().removeViewData(selectedRow);
        getFindResultListHeaderComPanel().updateControls();

        // 削除後のセンタリング
        if (getFindResultList().isEmpty()) {
            // 検索結果が無い場合
            initializeTab();
            getTaisyPanel().clear();
        } else if (selectedRow >= getFindResultList().size()) {
            // 削除前の選択行が最下行の場合 -> [削除後]最下行-1を選択状態（オン）にする。
            findListTableAction(selectedRow - 1);
        } else {
            // 削除前の選択行が最下行でない場合 -> [削除後]削除前の選択行（次の行）を選択状態（オン）にする。
            findListTableAction(selectedRow);
        }
    }

    /**
     * 指定した「関係資料番号マスタ」を対象に選択
     * 
     * @param viewIndex
     *            選択行
     */
    protected void selectResultAt(int viewIndex) {

        // The row is recorded and selected before the fetch, so a recursive call after a missing
        // record overwrites both with the replacement row.
        setBeforeSelectedRow(viewIndex);

        getFindResultListTable().setCListRowSelectionInterval(viewIndex);

        // 選択した学校レベル情報に属する基礎調書リストを取得
        YsmgKsjuKskkoInfoFindRequest request =
            new YsmgKsjuKskkoInfoFindRequest();
        // Copies the selected row's fields into the request, then adds the shared authority, role
        // and staff fields.
        PropertyUtil.copyProperty(request, getFindResultListTable()
            .getViewData(viewIndex));
        setUpCommonFindRepuest(request);

        // 基礎調書検索リスト取得
        List<YsmgKsjuKskkoInfoFindResponse> responseList =
            getYsmgKsjuAppService().findKskkoInfoList(request);

        // 選択した学校レベル情報が検索結果に無い場合
        if (responseList.isEmpty()) {

            // メッセージ
            getMessageViewer().clear();
            // An empty kskko list is treated as the record being gone: an error is shown, the row
            // is dropped and selection moves on by recursion. For example, with three rows and row
            // 2 (the last) empty, two remain and 2 >= 2, so row 1 is tried. Each call either loads
            // data or removes a row, so the recursion ends by the time the table is empty.
            addErrorMessage(null, "ysmgksju.msg.nodata", new Object[] {});

            // ダイアログ表示
            SwingUtil.showErrorInfoDialog(this);

            // 検索結果から選択した学校レベル情報を削除
            getFindResultListTable().removeViewData(viewIndex);

            // With no rows left, initializeView resets the tabs and rebuilds the columns.
            if (getFindResultListTable().getRowCount() == 0) {
                // 検索結果が無い場合
                initializeView();
            } else if (viewIndex >= getFindResultListTable().getRowCount()) {
                // 削除する学校レベル情報が最下行の場合 -> [削除後]最下行-1を選択状態にする。
                selectResultAt(viewIndex - 1);
            } else {
                // 削除する学校レベル情報が最下行以外の場合 -> [削除後]削除前の次の行を選択状態（オン）にする。
                selectResultAt(viewIndex);
            }
            return;
        }

        // 選択した学校レベル情報が検索結果に有る場合
        getTaisyPanel().setOperationType(OperationType.UPDATE);
        // 選択した学校レベル情報を対象タブに設定
        getTaisyPanel().setDataSkkoBaseInfo(
            (YsmgKsjuSkkolvlInfoFindResponse) getFindResultListTable()
                .getViewData(viewIndex));

        // 選択した学校レベル情報に属する基礎調書リストを対象タブに設定
        getTaisyPanel().setDataKskkoInfoList(responseList);

        // The display mode and header controls are updated only after a successful load. The taisy
        // tab is then enabled and brought to the front.
        getFindResultListHeaderComPanel().changeDisplayModeForSelectedTable();
        getFindResultListHeaderComPanel().updateControls();

        // 対象タブに遷移
        getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), true);
        getBodyTabbedPane().setSelectedComponent(getTaisyPanel());

    }

    /**
     * Fills the fields that both request types share, from constants and from the logged-in user.
     * findButtonAction and selectResultAt both call it before their service call.
     */
    protected void setUpCommonFindRepuest(YsmgKsjuFindRequest request) {

        // 予算権限：執行
        request.setYosnkgkn(KubunYsnsk.YOSANKENGEN_SHIKKO.getValue());
        // 権限更新区分：更新権限
        request.setOperatkn(KubunCommon.OPERATE_UPDATE.getValue());

        // The current user is cast to KikanUser to read its role code list and kojin id.
        KikanUser user = (KikanUser) UserManager.get();
        // ログインユーザの役務コード
        if (user.getYakuwacdList().isEmpty()) {
            // 0件の場合、ダミーデータを追加
            List<String> dummyList = new ArrayList<String>();
            // When the user has no role codes, a one-element list holding an empty string is sent
            // instead of an empty list, so the request always carries at least one entry.
            dummyList.add("");
            request.setYakuwacdList(dummyList);
        } else {
            request.setYakuwacdList(user.getYakuwacdList());
        }
        // ログインユーザの教職員ID
        request.setKyosyoid(getYsnskComAppService().findKyosyoidByKojinId(user.getKojinId()));
    }

    // //////////////////////////////////////////////////////////
    // // 関係資料番号マスタメイン : 共通 /////////////////////////////////
    // //////////////////////////////////////////////////////////
    /**
     * チェック
     */
    public boolean verify(MessageViewer messageViewer) {
        // Clears the viewer, then verifies only the component of the selected tab. With any other
        // selection it returns true.
        messageViewer.clear();
        boolean valid = true;

        if (getBodyTabbedPane().getSelectedComponent().equals(
            getConditionPanel())) {
            valid =
                SwingUtil.verifyStates(messageViewer,
                    new Component[] {getConditionPanel() });

        } else if (getBodyTabbedPane().getSelectedComponent().equals(
            getTaisyPanel())) {
            valid =
                SwingUtil.verifyStates(messageViewer,
                    new Component[] {getTaisyPanel() });

        }
        return valid;
    }

    /**
     * クリア
     */
    @Override
    public void clear() {
        // super.clear runs first. setFindResultList with an empty list then rebuilds the columns,
        // empties the table and refreshes the header controls.
        super.clear();
        getMessageViewer().clear();

        // タブ
        initializeTab();

        // 選択行数
        setBeforeSelectedRow(-1);
        setFindResultList(new ArrayList<YsmgKsjuSkkolvlInfoFindResponse>());
    }

    /**
     * メニューバー
     */
    public JMenuBar getMenuBar() {
        // Each call builds a new menu and menu bar, but they all hold the same deleteMenuItem. The
        // listener refreshes its enabled state every time the menu opens.
        JMenu menu = new JMenu();
        menu.setText(MessageManager.getMessage("ysmgksju.menubar.edit",
            new Object[] {}));
        // 削除
        menu.add(getDeleteMenuItem());
        menu.addMenuListener(new MenuListener() {
            public void menuSelected(MenuEvent e) {
                menuAction();
            }

            public void menuDeselected(MenuEvent e) {
            }

            public void menuCanceled(MenuEvent e) {
            }
        });

        JMenuBar menuBar = new JMenuBar();
        menuBar.add(menu);
        return menuBar;
    }

    /**
     * 現在選択中の行の次へ移動。
     */
    public void next() {
        // Goes through findListTableAction, so moving to the next row passes the same
        // unsaved-change check as a click. For example, with row 3 selected it moves to row 4.
        findListTableAction(getFindResultListTable().getSelectedRow() + 1);
    }

    /**
     * 現在選択中の行の前へ移動。
     */
    public void previous() {
        // Same path as next, with the selected row minus one.
        findListTableAction(getFindResultListTable().getSelectedRow() - 1);
    }

    /**
     * 現在選択中の行。
     */
    public Integer getCurrentNo() {
        // One-based position: view row 0 reports 1, and no selection (-1) reports 0.
        return getFindResultListTable().getSelectedRow() + 1;
    }

    /**
     * 合計。
     */
    public Integer getTotalNo() {
        // Counts the rows held in the table's data list.
        return getFindResultList().size();
    }

    /**
     * 行を移動するか否か確認するダイアログを表示します。
     * 
     * <pre>
     *  対象画面で未保存情報がある
     * </pre>
     * 
     * @return 選択されたオプション
     */
    protected int showMoveConfirmDialog(Component component) {
        // Returns the JOptionPane result, which canMoveNext compares with YES_OPTION.
        return JOptionPane.showConfirmDialog(component,
            MessageManager.getMessage("ysmgksju.move.dialog.message", new Object[] {}),
            MessageManager.getMessage("ysmgksju.move.dialog.title", new Object[] {}),
            JOptionPane.YES_NO_OPTION);
    }

    /**
     * 削除確認ダイアログを表示します。
     */
    protected int showDeleteConfirmDialog(Component component) {
        // Returns the JOptionPane result, which deleteMenuItemAction compares with YES_OPTION.
        return JOptionPane.showConfirmDialog(component,
            MessageManager.getMessage("ysmgksju.delete.dialog.message", new Object[] {}),
            MessageManager.getMessage("ysmgksju.delete.dialog.title", new Object[] {}),
            JOptionPane.YES_NO_OPTION);
    }

    /**
     * 削除完了ダイアログを表示します。
     */
    protected void showDeleteResultDialog(Component component) {
        // Shown only after the service reports a successful delete, and it blocks until the user
        // closes it.
        JOptionPane.showMessageDialog(component,
            MessageManager.getMessage("ysmgksju.delete.dialog.result.message", new Object[] {}),
            MessageManager.getMessage("ysmgksju.delete.dialog.result.title", new Object[] {}),
            JOptionPane.INFORMATION_MESSAGE);
    }

    /**
     * 直前に選択した行数を取得します。
     * 
     * @return 行数（初期値 -1）
     */
    protected int getBeforeSelectedRow() {
        // -1 when no row has been accepted.
        return beforeSelectedRow;
    }

    /**
     * 直前に選択した行数を設定します。
     */
    protected void setBeforeSelectedRow(int beforeSelectedRow) {
        this.beforeSelectedRow = beforeSelectedRow;
    }

    /**
     * 支出主管：関係資料番号マスタApplicationServiceを取得
     * 
     * @return 支出主管：関係資料番号マスタApplicationService
     */
    protected YsmgKsjuAppService getYsmgKsjuAppService() {
        // Looked up from the registry on every call rather than kept in a field.
        return (YsmgKsjuAppService) ApplicationServiceRegistry
            .getServiceObject(YsmgKsjuAppService.class);
    }

    /**
     * @return 予算執行共通ApplicationService
     */
    protected YsnskComAppService getYsnskComAppService() {
        // Used only for the staff id lookup in setUpCommonFindRepuest.
        return (YsnskComAppService) ApplicationServiceRegistry
            .getServiceObject(YsnskComAppService.class);
    }
}
