/*
 * Swing screen for finding HMkkun records by condition, choosing one from a result list, and
 * editing its yosanNo, its ysnsimno and its HYsnts status rows, then saving through
 * YnhnYhuuAppService. Data moves in one direction. The condition tab feeds findButtonAction, which
 * fills the bottom table. Picking a row, or finishing YnhnYhuuNewDialog, loads a record through
 * setEdit into the target tab, which stays disabled until then. baseData, editHMkkun,
 * operationType, beforeSelectedRow and the two state-changed checkers are the shared editing
 * state: setEdit fills them, isChanged compares against them, and clear, delete and update reset
 * them. Commit and update first pass verify and then a confirmation dialog, while delete only asks
 * for confirmation; each then builds a YnhnYhuuUpdateRequest from the values on screen using the
 * mapping methods.
 */
package com.belnonex.campus.system.ysnsk.ynhn.yhuu.ui.swing;

import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.common.ysnsk.FindResultLimitterForYsnsk;
import com.belnonex.campus.domain.common.ysnsk.KubunYsnsk;
import com.belnonex.campus.domain.entity.HMkkun;
import com.belnonex.campus.domain.entity.HYsntk;
import com.belnonex.campus.domain.entity.HYsnts;
import com.belnonex.campus.domain.entity.HYsntsKey;
import com.belnonex.campus.domain.hojin.app.HMkkunAppService;
import com.belnonex.campus.domain.hojin.bean.HojnHMoysnUpdateRequest;
import com.belnonex.campus.domain.ysnsk.app.HYsntsAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.util.FindResultLimitter;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.ValueUtil;
import com.belnonex.campus.framework.util.bean.BeanListStateChangedChecker;
import com.belnonex.campus.framework.util.bean.BeanStateChangedChecker;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.KikanUser;
import com.belnonex.campus.system.common.ui.swing.BeanListComboBox;
import com.belnonex.campus.system.common.ui.swing.CListSelectedChangeListener;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListSelectedListener;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.CListTableHeaderClickListener;
import com.belnonex.campus.system.common.ui.swing.CodeDisplayType;
import com.belnonex.campus.system.common.ui.swing.FunctionMenuBarGettable;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.common.ui.swing.table.InputComponentCreator;
import com.belnonex.campus.system.common.ui.swing.table.ItemPropertyOperator;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.hojin.common.bean.SimpleBeanListItem;
import com.belnonex.campus.system.hojin.common.enums.DialogType;
import com.belnonex.campus.system.hojin.common.enums.OperationType;
import com.belnonex.campus.system.hojin.common.ui.swing.RowSwitchable;
import com.belnonex.campus.system.hojin.common.ui.swing.SearchListHeaderComPanel;
import com.belnonex.campus.system.hojin.common.ui.swing.table.NendoPropertyOperator;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.hojin.common.util.HJYosanNoUtil;
import com.belnonex.campus.system.hojin.hysntk.util.HYsntkUtil;
import com.belnonex.campus.system.ysnsk.common.ui.swing.YsnskKengenYsntkecdPanel;
import com.belnonex.campus.system.ysnsk.ynhn.yhuu.app.YnhnYhuuAppService;
import com.belnonex.campus.system.ysnsk.ynhn.yhuu.bean.YnhnYhuuFindRequest;
import com.belnonex.campus.system.ysnsk.ynhn.yhuu.bean.YnhnYhuuResponse;
import com.belnonex.campus.system.ysnsk.ynhn.yhuu.bean.YnhnYhuuUpdateRequest;
import com.belnonex.campus.system.ysnsk.ynhn.yhuu.bean.YnhnYhuuYosanInfoResponse;

import java.awt.Component;
import java.awt.Frame;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JSplitPane;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;
import javax.swing.table.JTableHeader;

/**
 * Besides its own listeners, it exposes getMenuBar, verify and isChanged, along with next,
 * previous, getCurrentNo and getTotalNo, which step through and count the result list.
 */
public class YnhnYhuuPanel extends CPanel
        implements FunctionMenuBarGettable, RowSwitchable, StateVerifiable {

    private static final long serialVersionUID = -4796418204465284002L;

    /**
     * Marks a yosanNo that is null or not chosen: convertWhenNull turns null into this value when
     * the combo lists are built, getYosanNo returns it when a combo has no input, and setEdit
     * turns it back into null on the HMkkun.
     */
    private static final Integer YOSANNO_NULLVALUE = -1;

    /**
     * Result table column widths, one per column added in initializeFindResultListTable, so these
     * six entries must stay in step with those six columns.
     */
    private static final int[] COLSIZE_CODE = new int[] {
        130, 130, 205, 130, 206, 130 };

    /**
     * Widths for the three status table columns: the yosanNo display name and the notadflg and
     * ysnsmflg checkboxes.
     */
    private static final int[] COLSIZE_YOSANSHIME = new int[] {
        143, 143, 143 };

    /**
     * Every component is built lazily by its getter. initialize reaches all of them through
     * getMainSplitPane, except the delete menu item, which is built on the first call to
     * getMenuBar.
     */
    private javax.swing.JSplitPane mainSplitPane;
    private CTabbedPane bodyTabbedPane;
    private CPanel conditionPanel;
    private CPanel kaikeiunyouInfoConPanel;
    private YsnskKengenYsntkecdPanel ysntkecdPanel;
    private CButton clearButton;
    private CButton findButton;
    private CButton createButton;
    private SearchListHeaderComPanel searchListHeaderComPanel;
    private CPanel findResultListPanel;
    private CTableScrollPane findResultListScrollPane;
    private CListTable<YnhnYhuuYosanInfoResponse> findResultListTable;
    private CPanel taisyPanel;
    private YnhnYhuuBasePanel ynhnYhuuBasePanel;
    private CPanel yosanInfoPanel;
    private CItemLabel yosanKaisuItemLabel;
    private BeanListComboBox<SimpleBeanListItem<Integer>> yosanKaisuComboBox;
    private CPanel yosanShimeInfoPanel;
    private CTableScrollPane yosanshimeScrollPane;
    private CListTable<HYsnts> yosanShimeListTable;
    private CPanel yosanKakuteiInfoPanel;
    private CItemLabel yosanKakuteiItemLabel;
    private BeanListComboBox<SimpleBeanListItem<Integer>> yosanKakuteiComboBox;
    private CButton commitButton;
    private CButton updateButton;

    /**
     * Wraps every search: setCount puts the limit into the request, and when adjust returns false
     * on the result list, findButtonAction adds a warning naming getFindMaxCount.
     */
    private FindResultLimitter findResultLimitter;
    /**
     * Snapshot of the HMkkun taken at the end of setEdit, which isChanged compares with the
     * present combo values; outside an edit it is the null checker from getNull.
     */
    private BeanStateChangedChecker<HMkkun> beanStateChangedChecker;
    /**
     * Snapshot of the status table rows, taken from the table's data list right after commit in
     * setEdit; the null checker is used outside an edit.
     */
    private BeanListStateChangedChecker<HYsnts> beanListStateChangedChecker;

    /**
     * View index of the result row whose data is shown, or -1 when none; a click on that same row
     * skips reloading, and searchListTableAction restores the selection to it when the user
     * refuses to leave unsaved edits.
     */
    private int beforeSelectedRow;

    /**
     * INSERT after the new-record dialog, UPDATE after a result row is loaded; isChanged,
     * menuAction and the visible save button all depend on it.
     */
    private OperationType operationType;

    /**
     * Key and name data of the record in the target tab, taken from a result row or built from the
     * new-record dialog; null when nothing is loaded, which makes isChanged return false.
     */
    private YnhnYhuuYosanInfoResponse baseData;

    /** 編集用見込額情報データ */
    private HMkkun editHMkkun;

    /**
     * Created once by getDeleteMenuItem and shared by every menu bar getMenuBar builds; menuAction
     * recomputes its enabled state each time the menu opens.
     */
    private JMenuItem deleteMenuItem;

    /** 削除メニュー押下可否フラグ */
    private boolean deleteEnabledflg;

    /**
     * 見込額テーブル更新区分
     */
    private enum MOYSN_UPDATE_TYPE {

        /** 更新 */
        UPDATE,
        /** 削除 */
        DELETE
    }
    /**
     * This is the default constructor
     */
    public YnhnYhuuPanel() {
        super();
        initialize();
    }

    /**
     * This method initializes this
     */
    protected void initialize() {

        // Sizing the panel and adding the split pane triggers the lazy getters, so the component
        // tree is complete when the constructor returns.
        this.setSize(new java.awt.Dimension(HJConst.MAINPANEL_WIDTH.getIntValue(), HJConst.MAINPANEL_HEIGHT.getIntValue()));
        this.add(getMainSplitPane());

        // Search limit object used around every query in findButtonAction.
        findResultLimitter = new FindResultLimitterForYsnsk();

        /* フィールドを初期化処理する **************************************************/
        beanStateChangedChecker = BeanStateChangedChecker.getNull();
        // Null checkers keep both fields non-null before the first record is loaded, so reset
        // paths and comparisons never meet a missing checker.
        beanListStateChangedChecker = BeanListStateChangedChecker.getNull();

    }

    /**
     * Builds the delete item once and leaves it disabled; it becomes enabled only when menuAction
     * finds all delete conditions met as the menu opens.
     */
    protected JMenuItem getDeleteMenuItem() {
        if (deleteMenuItem == null) {
            deleteMenuItem = new JMenuItem();
            deleteMenuItem.setText(MessageManager.getMessage("ynhnyhuu.menu.delete"));
            deleteMenuItem.setEnabled(false);
            deleteMenuItem.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    deleteMenuItemAction();
                }
            });
        }
        return deleteMenuItem;
    }

    /**
     * Deletes the loaded record after a yes/no confirmation, without running verify. The request
     * carries the HYsnts key from mappingHYsntsToDeleteRequest, the present HMkkun and a
     * DELETE-type HMoysn part. If delete returns false, the exclusive error dialog is shown and
     * the screen stays as it was.
     */
    protected void deleteMenuItemAction() {
        int result = JOptionPane.showConfirmDialog(this, MessageManager
                .getMessage("ynhnyhuu.delete.dialog.message"), MessageManager
                .getMessage("ynhnyhuu.delete.dialog.title"), JOptionPane.YES_NO_OPTION);
        if (result != JOptionPane.YES_OPTION)
        {
            return;
        }

        YnhnYhuuUpdateRequest request = new YnhnYhuuUpdateRequest();
        mappingHYsntsToDeleteRequest(request);
        mappingHMkkunToUpdateRequest(request);
        mappingHMoysnToUpdateRequest(request, MOYSN_UPDATE_TYPE.DELETE);

        if (!getYnhnYhuuAppService().delete(request)) {
            SwingUtil.showExclusiveErrorDialog(this);
            return;
        }

        JOptionPane.showMessageDialog(this, MessageManager
                .getMessage("ysmgrotu.delete.dialog.result.message"), MessageManager
                .getMessage("ysmgrotu.delete.dialog.result.title"), JOptionPane.INFORMATION_MESSAGE);

        getMessageViewer().clear();


        // The selected row is read before the state is reset so the matching row can still be
        // removed from the list; the target tab is then locked and the condition tab brought
        // forward.
        int selectedRow = getFindResultListTable().getSelectedRow();
        getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), false);
        getBodyTabbedPane().setSelectedComponent(getConditionPanel());
        setBaseData(null);
        setBeforeSelectedRow(-1);

        getFindResultListTable().removeViewData(selectedRow);

        // The row count just changed, so the header controls are refreshed.
        getSearchListHeaderComPanel().updateControls();

        /* フィールドを初期化処理する **************************************************/
        beanStateChangedChecker = BeanStateChangedChecker.getNull();
        // Checkers go back to the null form so no snapshot of the deleted record is compared
        // later.
        beanListStateChangedChecker = BeanListStateChangedChecker.getNull();
    }

    /**
     * このクラスのJMenuBarを返します。
     *
     * @return このクラスのJMenuBar
     */
    public JMenuBar getMenuBar() {
        // Each call builds a new menu bar with one edit menu holding the shared delete item. The
        // listener re-evaluates that item every time the menu is selected, because the conditions
        // change with the tab and the loaded record.
        JMenu menu = new JMenu();
        menu.setText(MessageManager.getMessage("ynhnyhuu.menubar.edit"));
        menu.add(getDeleteMenuItem());
        menu.addMenuListener(new MenuListener() {
            public void menuSelected(MenuEvent e) {
                menuAction();
            }

            public void menuDeselected(MenuEvent e) {
                // NOP
            }

            public void menuCanceled(MenuEvent e) {
                // NOP
            }
        });

        JMenuBar menuBar = new JMenuBar();
        menuBar.add(menu);
        return menuBar;
    }

    /**
     * 選択された時の動作です。
     */
    protected void menuAction() {
        // Enabled only when all four hold: the target tab is showing, a result row was loaded
        // (UPDATE), deleteEnabledflg is set (the loaded yosanNo was null or at most 0), and
        // kakuteiHMysnsUmuChk passes with a null yosanNo. The service call comes last, so it is
        // skipped when an earlier check already fails.
        if (getBodyTabbedPane().getSelectedComponent().equals(getTaisyPanel())
                && getOperationType() == OperationType.UPDATE
                && isDeleteEnabledflg()
                && kakuteiHMysnsUmuChk(MOYSN_UPDATE_TYPE.DELETE)) {
            getDeleteMenuItem().setEnabled(true);
        } else {
            getDeleteMenuItem().setEnabled(false);
        }
    }

    /**
     * This method initializes mainSplitPane
     *
     * @return javax.swing.JSplitPane
     */
    protected JSplitPane getMainSplitPane() {
        // Vertical split with the tabbed condition and target area on top and the result list
        // below, at a fixed divider location and size.
        if (mainSplitPane == null) {
            mainSplitPane = new JSplitPane();
            mainSplitPane.setSize(new java.awt.Dimension(HJConst.SPRITPANE_WIDTH.getIntValue(), HJConst.MAINPANEL_HEIGHT.getIntValue()));
            mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            mainSplitPane.setDividerLocation(HJConst.DIVIDER_LOCATION.getIntValue());
            mainSplitPane.setEnabled(false);
            mainSplitPane.setLocation(new java.awt.Point(1, 0));
            mainSplitPane.setTopComponent(getBodyTabbedPane());
            mainSplitPane.setBottomComponent(getFindResultListPanel());
            mainSplitPane.setDividerSize(HJConst.DIVIDER_SIZE.getIntValue());
        }
        return mainSplitPane;
    }
    /**
     * This method initializes bodyTabbedPane
     *
     * @return CTabbedPane
     */
    protected CTabbedPane getBodyTabbedPane() {
        // The target tab starts disabled and is enabled only in setEdit; clear, delete, cancel and
        // the other reset paths disable it again.
        if (bodyTabbedPane == null) {
            bodyTabbedPane = new CTabbedPane();
            bodyTabbedPane.setTabPlacement(javax.swing.JTabbedPane.TOP);
            bodyTabbedPane.addTab("ynhnyhuu.tabtitle.condition", getConditionPanel());
            bodyTabbedPane.addTab("ynhnyhuu.tabtitle.taisyo", getTaisyPanel());
            bodyTabbedPane.setEnabledComponent(getTaisyPanel(), false);

        }
        return bodyTabbedPane;
    }
    /**
     * This method initializes conditionPanel
     *
     * @return CPanel
     */
    protected CPanel getConditionPanel() {
        // Its components are the mapping source for the find request, and they are the only ones
        // verify checks while this tab is selected.
        if (conditionPanel == null) {
            conditionPanel = new CPanel();
            conditionPanel.setBevelBorder(true);
            conditionPanel.add(getKaikeiunyouInfoConPanel());
            conditionPanel.add(getClearButton());
            conditionPanel.add(getFindButton());
            conditionPanel.add(getCreateButton());
        }
        return conditionPanel;
    }
    /**
     * This method initializes kaikeiunyouInfoConPanel
     *
     * @return CPanel
     */
    protected CPanel getKaikeiunyouInfoConPanel() {
        if (kaikeiunyouInfoConPanel == null) {
            kaikeiunyouInfoConPanel = new CPanel();
            kaikeiunyouInfoConPanel.setTitleLetterMessage(MessageManager.getMessage("ynhnyhuu.ptitle.kaikeiunyouinfo"));
            kaikeiunyouInfoConPanel.setBounds(new java.awt.Rectangle(9, 6, HJConst.PANEL_WIDTH_13.getIntValue(), 99));
            kaikeiunyouInfoConPanel.add(getYsntkecdPanel());
        }
        return kaikeiunyouInfoConPanel;
    }
    /**
     * This method initializes ysntkecdPanel
     *
     * @return YsnskKengenYsntkecdPanel
     */
    protected YsnskKengenYsntkecdPanel getYsntkecdPanel() {
        if (ysntkecdPanel == null) {
            ysntkecdPanel = new YsnskKengenYsntkecdPanel();
            ysntkecdPanel.setLocation(6, 15);
            ysntkecdPanel.setUseConditionPanel(true);
            // Not required, so verify lets a search run without a ysntkecd.
            ysntkecdPanel.setInputRequired(false);
        }
        return ysntkecdPanel;
    }

    /**
     * This method initializes findResultListPanel
     *
     * @return CPanel
     */
    protected CPanel getFindResultListPanel() {
        if (findResultListPanel == null) {
            findResultListPanel = new CPanel();
            // Header controls sit above the scrolling result table.
            findResultListPanel.setLayout(new java.awt.BorderLayout());
            findResultListPanel.add(getSearchListHeaderComPanel(), java.awt.BorderLayout.NORTH);
            findResultListPanel.add(getFindResultListScrollPane(), java.awt.BorderLayout.CENTER);
        }
        return findResultListPanel;
    }

    /**
     * This method initializes searchListHeaderComPanel
     *
     * @return SearchListHeaderComPanel
     */
    protected SearchListHeaderComPanel getSearchListHeaderComPanel() {
        if (searchListHeaderComPanel == null) {
            // Receives this panel, the split pane and the result table; updateControls is called
            // on it after each change of selection or row count.
            searchListHeaderComPanel = new SearchListHeaderComPanel(this, getMainSplitPane(), getFindResultListTable());
            searchListHeaderComPanel.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
        }
        return searchListHeaderComPanel;
    }

    /**
     * This method initializes findResultListScrollPane
     *
     * @return CTableScrollPane
     */
    protected CTableScrollPane getFindResultListScrollPane() {
        if (findResultListScrollPane == null) {
            findResultListScrollPane = new CTableScrollPane();
            findResultListScrollPane.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
            findResultListScrollPane.setVerticalScrollBarPolicy(javax.swing.ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
            findResultListScrollPane.setViewportView(getFindResultListTable());
        }
        return findResultListScrollPane;
    }

    /**
     * This method initializes findResultListTable
     *
     * @return CListTable
     */
    protected CListTable<YnhnYhuuYosanInfoResponse> getFindResultListTable() {
        // Single-row selection; the columns come from initializeFindResultListTable, called before
        // the listeners are added.
        if (findResultListTable == null) {
            findResultListTable = new CListTable<YnhnYhuuYosanInfoResponse>();
            findResultListTable.setSize(new java.awt.Dimension(668, 90));
            findResultListTable.setAutoResizeMode(javax.swing.JTable.AUTO_RESIZE_OFF);
            findResultListTable.setAutoResizeColumnWidth(false);
            findResultListTable.setEnabled(true);
            findResultListTable.setRequestFocusEnabled(true);
            findResultListTable.setOpaque(true);
            findResultListTable.setColumnSelectionAllowed(false);
            findResultListTable.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
            findResultListTable.setShowGrid(true);
            findResultListTable.setShowHorizontalLines(true);
            findResultListTable.setShowVerticalLines(true);
            findResultListTable.setMinimumSize(new java.awt.Dimension(668, 90));

            initializeFindResultListTable();

            // Fires when the selection moves; searchListTableAction may refuse the move and
            // restore the previous row.
            findResultListTable.addListSelectedChangeListener(new CListSelectedChangeListener() {
                public void selectedChange(CListSelectedEvent e){
                    searchListTableAction(e.getViewIndex());
                }
            });
            // A click reloads only when the clicked row differs from the row already shown, so
            // clicking the current row does not fetch it again.
            findResultListTable.addListClickListener(new CListSelectedListener() {
                public void selected(CListSelectedEvent e){
                    if (findResultListTable.getSelectedRow() != getBeforeSelectedRow()) {
                        searchListTableAction(e.getViewIndex());
                    }
                }
            });
            // Header clicks go to searchListTableHeaderAction, which re-reads the selected index.
            findResultListTable.addListTableHeaderClickListener(new CListTableHeaderClickListener() {
                public void tableHeaderClick(MouseEvent e) {
                    searchListTableHeaderAction(e);
                }
            });
        }
        return findResultListTable;
    }

    /**
     * 検索結果のテーブルを初期化処理します。
     */
    protected void initializeFindResultListTable() {

        // Rebuilds the column set from scratch; clear calls this too, so the column definitions
        // live in this one place.
        getFindResultListTable().clearAll();

        // kaisyocd is shown through the KubunHojin.CODE_KAISYO code list with CODNAM_C display,
        // not as a raw value.
        getFindResultListTable().addCodeItem("ynhnyhuu.columnhead.kaisyocd", "kaisyocd",
                KubunHojin.CODE_KAISYO, CodeDisplayType.CODNAM_C);
        getFindResultListTable().addItem("ynhnyhuu.columnhead.ysntkecd", "ysntkecd");
        getFindResultListTable().addItem("ynhnyhuu.columnhead.ystnamC", "ystnamC");
        getFindResultListTable().addItem("ynhnyhuu.columnhead.ystnamR", "ystnamR");
        getFindResultListTable().addItem("ynhnyhuu.columnhead.ystnamK", "ystnamK");
        // kaikenen is rendered by NendoPropertyOperator using the era that ExtendDateUtil derives
        // from KubunCommon.UNYOU_YOSANSHIKKOU.
        getFindResultListTable()
                .addItem("ynhnyhuu.columnhead.kaikenen",
                        (ItemPropertyOperator) new NendoPropertyOperator("kaikenen",
                                ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_YOSANSHIKKOU)));

        // Widths are applied after all six columns exist, matching COLSIZE_CODE entry by entry.
        getFindResultListTable().setColumnWidth(COLSIZE_CODE);
    }

    /**
     * This method initializes clearButton
     *
     * @return CButton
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
     * This method initializes findButton
     *
     * @return CButton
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
     * This method initializes createButton
     *
     * @return CButton
     */
    protected CButton getCreateButton() {
        if (createButton == null) {
            createButton = new CButton();
            createButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CREATE);
            createButton.setLocation(new java.awt.Point(HJConst.CREATEBUTTON_X.getIntValue(), HJConst.CREATEBUTTON_NOSPLIT_Y.getIntValue()));
            createButton.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    createButtonAction();
                }
            });
        }
        return createButton;
    }
    /**
     * This method initializes taisyPanel
     *
     * @return CPanel
     */
    protected CPanel getTaisyPanel() {
        // Holds one record's fields: the base panel with key fields, the yosanNo combo, the status
        // table, the ysnsimno combo, and the commit and update buttons, only one of which
        // setOperationType leaves visible.
        if (taisyPanel == null) {
            taisyPanel = new CPanel();
            taisyPanel.setBevelBorder(true);
            taisyPanel.add(getYnhnYhuuBasePanel());
            taisyPanel.add(getYosanInfoPanel());
            taisyPanel.add(getYosanShimeInfoPanel());
            taisyPanel.add(getYosanKakuteiInfoPanel());
            taisyPanel.add(getCommitButton());
            taisyPanel.add(getUpdateButton());

        }
        return taisyPanel;
    }
    /**
     * This method initializes ynhnYhuuBasePanel
     *
     * @return YnhnYhuuBasePanel
     */
    protected YnhnYhuuBasePanel getYnhnYhuuBasePanel() {
        if (ynhnYhuuBasePanel == null) {
            ynhnYhuuBasePanel = new YnhnYhuuBasePanel();
            ynhnYhuuBasePanel.setLocation(new java.awt.Point(9, 6));
        }
        return ynhnYhuuBasePanel;
    }
    /**
     * This method initializes yosanInfoPanel
     *
     * @return CPanel
     */
    protected CPanel getYosanInfoPanel() {
        if (yosanInfoPanel == null) {
            yosanInfoPanel = new CPanel();
            yosanInfoPanel.setTitleLetterMessage("ynhnyhuu.ptitle.yosaninfo");
            yosanInfoPanel.setLocation(new java.awt.Point(9, 53));
            yosanInfoPanel.setSize(new java.awt.Dimension(HJConst.PANEL_WIDTH_12.getIntValue(), 45));
            yosanInfoPanel.add(getYosanKaisuItemLabel());
            yosanInfoPanel.add(getYosankaisuComboBox());

        }
        return yosanInfoPanel;
    }
    /**
     * This method initializes yosanKaisuItemLabel
     *
     * @return CItemLabel
     */
    protected CItemLabel getYosanKaisuItemLabel() {
        if (yosanKaisuItemLabel == null) {
            yosanKaisuItemLabel = new CItemLabel();
            yosanKaisuItemLabel.setLocation(new java.awt.Point(6, 15));
            yosanKaisuItemLabel.setMessage("ynhnyhuu.ilabel.yosankaisu");
        }
        return yosanKaisuItemLabel;
    }
    /**
     * This method initializes yosankaisuComboBox
     *
     * @return BeanListComboBox
     */
    protected BeanListComboBox<SimpleBeanListItem<Integer>> getYosankaisuComboBox() {
        if (yosanKaisuComboBox == null) {
            yosanKaisuComboBox = new BeanListComboBox<SimpleBeanListItem<Integer>>();
            yosanKaisuComboBox.setSize(new java.awt.Dimension(HJConst.COMBO_WIDTH_3.getIntValue(),
                    HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            yosanKaisuComboBox.setLocation(new java.awt.Point(89, 15));
            // Bound to the yosanNo property: mapping to and from an HMkkun moves the selected
            // SimpleBeanListItem's value, while item supplies the text shown in the list.
            yosanKaisuComboBox.setMappingPropertyName("yosanNo");
            yosanKaisuComboBox.setPropertyNameForDisplay("item");
            yosanKaisuComboBox.setMappingToItemPropertyName("value");
            yosanKaisuComboBox.setMessage(getYosanKaisuItemLabel().getMessage());

            yosanKaisuComboBox.addItemListener(new java.awt.event.ItemListener() {
                public void itemStateChanged(java.awt.event.ItemEvent e) {
                    // Events with no selected bean, such as choosing the empty first item, are
                    // ignored, so yosankaisuComboBoxAction is never reached from here without a
                    // selection.
                    if (yosanKaisuComboBox.getSelectedBean() != null) {
                        yosankaisuComboBoxAction();
                    }
                }
            });
        }
        return yosanKaisuComboBox;
    }

    /**
     * 予算回選択時の動作です。
     */
    protected void yosankaisuComboBoxAction() {
        // Adds a status row for the chosen yosanNo when the table has none, using baseData's keys.
        // The new row has no rowid, so mappingHYsntsToUpdateRequest sends it for creation unless
        // it is above the chosen yosanNo. Example: with rows for 0 and 1, picking 2 appends a row
        // for 2, while picking 1 again adds nothing.
        if (getYosankaisuComboBox().isInputed() && !isYosansimeInfoDisplay()) {
            HYsnts hYsnts = new HYsnts();
            hYsnts.setYosanNo((Integer) ((SimpleBeanListItem) getYosankaisuComboBox().getSelectedBean()).getValue());
            hYsnts.setKaisyocd(getBaseData().getKaisyocd());
            hYsnts.setYsntkecd(getBaseData().getYsntkecd());
            hYsnts.setKaikenen(getBaseData().getKaikenen());

            getYosanShimeListTable().addData(hYsnts);
        }
    }

    /**
     * 予算状況情報出力チェック処理です。<br/>
     * @return true:予算状況情報出力済み、false:予算状況情報出力なし
     */
    protected boolean isYosansimeInfoDisplay() {
        // Linear scan comparing each row's yosanNo with the selected combo value; it reads the
        // selected bean directly, so callers must have a selection.
        for (HYsnts hYsnts : getYosanShimeListTable().getDataList()) {
            if (hYsnts.getYosanNo().equals(((SimpleBeanListItem) getYosankaisuComboBox().getSelectedBean()).getValue())) {
                return true;
            }
        }

        return false;
    }

    /**
     * This method initializes yosanShimeInfoPanel
     *
     * @return CPanel
     */
    protected CPanel getYosanShimeInfoPanel() {
        if (yosanShimeInfoPanel == null) {
            yosanShimeInfoPanel = new CPanel();
            yosanShimeInfoPanel.setTitleLetterMessage("ynhnyhuu.ptitle.yosanshimeinfo");
            yosanShimeInfoPanel.setSize(new java.awt.Dimension(HJConst.PANEL_WIDTH_12.getIntValue(), 201));
            yosanShimeInfoPanel.setLocation(new java.awt.Point(9, 100));
            yosanShimeInfoPanel.add(getYosanshimeScrollPane());
        }
        return yosanShimeInfoPanel;
    }
    /**
     * This method initializes yosanshimeScrollPane
     *
     * @return CTableScrollPane
     */
    protected CTableScrollPane getYosanshimeScrollPane() {
        if (yosanshimeScrollPane == null) {
            yosanshimeScrollPane = new CTableScrollPane();
            yosanshimeScrollPane.setSize(new java.awt.Dimension(447, 180));
            yosanshimeScrollPane.setLocation(new java.awt.Point(6, 15));
            yosanshimeScrollPane.setVerticalScrollBarPolicy(
                    javax.swing.ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
            yosanshimeScrollPane.setViewportView(getYosanShimeListTable());
        }
        return yosanshimeScrollPane;
    }
    /**
     * This method initializes yosanShimeListTable
     *
     * @return CListTable
     */
    protected CListTable<HYsnts> getYosanShimeListTable() {
        // Not sortable, so rows keep the order in which setEdit and yosankaisuComboBoxAction add
        // them.
        if (yosanShimeListTable == null) {
            yosanShimeListTable = new CListTable<HYsnts>();
            yosanShimeListTable.setAutoResizeMode(javax.swing.JTable.AUTO_RESIZE_OFF);
            yosanShimeListTable.setAutoResizeColumnWidth(false);
            yosanShimeListTable.setSortable(false);

            // The first column shows the display name of each row's yosanNo from getYosanItem
            // instead of the raw number.
            yosanShimeListTable.addItem("ynhnyhuu.columnhead.yosankaisu",
                    new DefaultPropertyOperator<HYsnts>() {
                        public Object getProperty(HYsnts data) {
                            return getYosanItem(data.getYosanNo());
                        }
                    });

            // Each row gets a fresh checkbox from getNotadflgCheckBox, bound to notadflg; the
            // ysnsmflg column below works the same way.
            yosanShimeListTable.addInputItem("ynhnyhuu.columnhead.notadflg", "notadflg",
                    new InputComponentCreator<HYsnts>() {
                        public JComponent create(int row, String propertyName,
                                ItemPropertyOperator<HYsnts> operator, HYsnts data) {
                            return getNotadflgCheckBox();
                        }
                    });
            yosanShimeListTable.addInputItem("ynhnyhuu.columnhead.ysnsmflg", "ysnsmflg",
                    new InputComponentCreator<HYsnts>() {
                        public JComponent create(int row, String propertyName,
                                ItemPropertyOperator<HYsnts> operator, HYsnts data) {
                            return getYsnsmflgCheckBox();
                        }
                    });
            yosanShimeListTable.setColumnWidth(COLSIZE_YOSANSHIME);

        }
        return yosanShimeListTable;
    }

    /**
     * テーブル用チェックボックスを作成します。
     * @return チェックボックス
     */
    protected CCheckBox getNotadflgCheckBox() {
        // A checked box stores KubunCommon.TAISYOU_YES in notadflg.
        CCheckBox checkBox = new CCheckBox();
        checkBox.setSize(new java.awt.Dimension(35, 15));
        checkBox.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        checkBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
        checkBox.setUncheckedValue("");

        checkBox.setMappingPropertyName("notadflg");

        return checkBox;
    }
    /**
     * テーブル用チェックボックスを作成します。
     * @return チェックボックス
     */
    protected CCheckBox getYsnsmflgCheckBox() {
        // Same as the notadflg box but bound to ysnsmflg; getMinYosanNoYsnsmflgOff treats any
        // value other than TAISYOU_YES as off.
        CCheckBox checkBox = new CCheckBox();
        checkBox.setSize(new java.awt.Dimension(35, 15));
        checkBox.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        checkBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
        checkBox.setUncheckedValue("");

        checkBox.setMappingPropertyName("ysnsmflg");

        return checkBox;
    }

    /**
     * This method initializes yosanKakuteiInfoPanel
     *
     * @return CPanel
     */
    private CPanel getYosanKakuteiInfoPanel() {
        if (yosanKakuteiInfoPanel == null) {
            yosanKakuteiInfoPanel = new CPanel();
            yosanKakuteiInfoPanel.setTitleLetterMessage("ynhnyhuu.ptitle.yosankakuteiinfo");
            yosanKakuteiInfoPanel.setSize(new java.awt.Dimension(HJConst.PANEL_WIDTH_12.getIntValue(), 45));
            yosanKakuteiInfoPanel.setLocation(new java.awt.Point(9, 303));
            yosanKakuteiInfoPanel.add(getYosanKakuteiItemLabel());
            yosanKakuteiInfoPanel.add(getYosanKakuteiComboBox());

        }
        return yosanKakuteiInfoPanel;
    }
    /**
     * This method initializes yosanKakuteiItemLabel
     *
     * @return CItemLabel
     */
    protected CItemLabel getYosanKakuteiItemLabel() {
        if (yosanKakuteiItemLabel == null) {
            yosanKakuteiItemLabel = new CItemLabel();
            yosanKakuteiItemLabel.setLocation(new java.awt.Point(6, 15));
            yosanKakuteiItemLabel.setMessage("ynhnyhuu.ilabel.yosankakutei");
        }
        return yosanKakuteiItemLabel;
    }
    /**
     * This method initializes yosanKakuteiComboBox
     *
     * @return BeanListComboBox
     */
    protected BeanListComboBox<SimpleBeanListItem<Integer>> getYosanKakuteiComboBox() {
        if (yosanKakuteiComboBox == null) {
            yosanKakuteiComboBox = new BeanListComboBox<SimpleBeanListItem<Integer>>();
            yosanKakuteiComboBox.setSize(new java.awt.Dimension(HJConst.COMBO_WIDTH_3.getIntValue(),
                    HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            yosanKakuteiComboBox.setLocation(new java.awt.Point(89, 15));
            // Bound to ysnsimno in the same way as the yosanNo combo, and filled by
            // buildYsnsimNoComboBox.
            yosanKakuteiComboBox.setMappingPropertyName("ysnsimno");
            yosanKakuteiComboBox.setPropertyNameForDisplay("item");
            yosanKakuteiComboBox.setMappingToItemPropertyName("value");
        }
        return yosanKakuteiComboBox;
    }
    /**
     * This method initializes commitButton
     *
     * @return CButton
     */
    protected CButton getCommitButton() {
        if (commitButton == null) {
            commitButton = new CButton();
            // The commit and update buttons share one position; setOperationType shows only one of
            // them at a time.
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
     * This method initializes updateButton
     *
     * @return CButton
     */
    public CButton getUpdateButton() {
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
     * クリアボタン押下時の動作です。
     */
    protected void clearButtonAction() {
        clear();
    }

    /**
     * 照会ボタン押下時の動作です。
     */
    protected void findButtonAction() {
        // Runs the search from the condition tab. Messages are cleared first so verify reports
        // only this attempt, and a failed check stops before any query.
        getMessageViewer().clear();
        if (!verify(getMessageViewer())) {
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        // Condition components map into the request by property name, and then the fixed authority
        // values and the user's kyosyoid are added.
        YnhnYhuuFindRequest request = new YnhnYhuuFindRequest();
        SwingUtil.mappingComponentsToRequest(request, new Component[] {
            getConditionPanel() });
        request.setYosnkgkn(KubunYsnsk.YOSANKENGEN_HENSEI.getValue()); // 予算権限：編成
        request.setOperatkn(KubunCommon.OPERATE_UPDATE.getValue()); // 操作権限：更新
        request.setKyosyoid(getKyosyoid());

        // A user with no role codes gets a one-element list instead of an empty one, so the role
        // list sent to findYosanInfoList always has an entry.
        if (getLoginUserYakuwaList().isEmpty()) {
            List<String> dummyList = new ArrayList<String>();
            dummyList.add("");
            request.setYakuwacdList(dummyList);
        } else {
            request.setYakuwacdList(getLoginUserYakuwaList());
        }

        // The previous record is dropped before the query, so isChanged reports no change while
        // the new list is shown.
        setBaseData(null);
        // setCount goes into the request before the call; adjust is then applied to the returned
        // list, and a false result adds a warning naming the maximum count.
        findResultLimitter.setCount(request);
        List<YnhnYhuuYosanInfoResponse> yosanInfoList = getYnhnYhuuAppService()
                .findYosanInfoList(request);

        if (!findResultLimitter.adjust(yosanInfoList)) {
            addWarnMessage(null, "ynhnyhuu.excess.error.message", findResultLimitter.getFindMaxCount());
        }

        getFindResultListTable().setDataList(yosanInfoList);
        setBeforeSelectedRow(-1);

        getSearchListHeaderComPanel().updateControls();

        // With no rows, the no-result dialog appears and the else branch below also locks the
        // target tab. With exactly one row, that row is loaded at once. With two or more, the user
        // must pick one.
        if (getTotalNo() == 0) {
            SwingUtil.showNoSearchResultDialog(this);
        }

        if (getTotalNo() == 1) {
            selectSearchAt(0);
            getSearchListHeaderComPanel().updateControls();
        } else {
            getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), false);
        }
    }

    /**
     * ログインユーザの役割コードのリストを取得処理します。
     * @return 役割コードのリスト
     */
    protected List<String> getLoginUserYakuwaList() {
        // The user from UserManager is cast to KikanUser, so any other user type ends in a
        // ClassCastException.
        KikanUser user = (KikanUser) UserManager.get();
        return user.getYakuwacdList();
    }

    /**
     * 該当する事業所またはグループのIDを返します。
     * @return 該当する事業所またはグループのID
     */
    public Integer getKyosyoid() {
        // Reads the kyosyoid for the search request from the same KikanUser cast.
        KikanUser user = (KikanUser) UserManager.get();
        return user.getTaisyId();
    }

    /**
     * 新規ボタン押下時の動作です。
     */
    protected void createButtonAction() {
        showNewDialog(DialogType.NEW);
    }

    /**
     * 確定ボタン押下時の動作です。
     */
    protected void commitButtonAction() {
        // Saves a new record in INSERT mode. If verify fails, the error dialog appears and no
        // confirmation is asked.
        if (!verify(getMessageViewer())) {
            SwingUtil.showErrorInfoDialog(this);
            return;
        }
        int result = JOptionPane.showConfirmDialog(this, MessageManager
                .getMessage("ynhnyhuu.commit.dialog.message"), MessageManager
                .getMessage("ynhnyhuu.commit.dialog.title"), JOptionPane.YES_NO_OPTION);
        if (result != JOptionPane.YES_OPTION) {
            return;
        }

        YnhnYhuuUpdateRequest request = new YnhnYhuuUpdateRequest();
        // Status rows are sorted into create, update and delete lists, then the present HMkkun is
        // added; unlike update and delete, no HMoysn part is sent on commit.
        mappingHYsntsToUpdateRequest(request);
        mappingHMkkunToUpdateRequest(request);

        if (!getYnhnYhuuAppService().commit(request)) {
            SwingUtil.showExclusiveErrorDialog(this);
            return;
        }

        // A record saved with a yosanNo is added to the result list; baseData here is the object
        // built in showNewDialog.
        if (request.getHMkkun().getYosanNo() != null) {
            getFindResultListTable().addData(getBaseData());
            getSearchListHeaderComPanel().updateControls();
        }

        Object[] option = {
            MessageManager.getMessage("ynhnyhuu.button.agree"),
            MessageManager.getMessage("ynhnyhuu.commit.dialog.next.message") };
        // showOptionDialog returns the index of the chosen option, so 1 is the continue button; 0,
        // or -1 when the dialog is closed, both return to the condition tab.
        int result1 = JOptionPane.showOptionDialog(this,
                MessageManager.getMessage("ynhnyhuu.commit.dialog.result.message"), // メッセージ
                MessageManager.getMessage("ynhnyhuu.commit.dialog.result.title"), // タイトル バー
                JOptionPane.DEFAULT_OPTION, // 選択肢
                JOptionPane.INFORMATION_MESSAGE, // メッセージ種別
                null, option, option[0]); // アイコンタイトルボタン名

        // 引き続き登録するを選択した場合
        if (result1 == 1) {
            // CONTINUE opens the dialog again without clear and without changing the INSERT
            // operation type.
            showNewDialog(DialogType.CONTINUE);
        } else {
            getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), false);
            getBodyTabbedPane().setSelectedComponent(getConditionPanel());
        }
    }

    /**
     * 更新ボタン押下時の動作です。
     */
    protected void updateButtonAction	() {

        // Saves changes to a loaded record. defore is the yosanNo loaded in setEdit and after is
        // the one chosen now; a chosen item with a null value becomes Integer.MIN_VALUE, so it
        // counts as lower than any loaded value.
        if (!verify(getMessageViewer())) {
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        Integer defore = getEditHMkkun().getYosanNo();
        Integer after = null;
        if (getYosankaisuComboBox().getSelectedBean() != null)
        {
            after = (Integer) ((SimpleBeanListItem) getYosankaisuComboBox().getSelectedBean()).getValue();
            if (after == null) {
                after = Integer.MIN_VALUE;
            }
        }

        String dialogMessage = MessageManager.getMessage("ynhnyhuu.update.dialog.message");
        StringBuilder sbr = new StringBuilder();

        // The dialog text is wrapped in the htmlstart and htmlend messages. When the yosanNo goes
        // down, for example from 2 to 1, extra lines naming the kaisyocd name, the ystnamR and the
        // old yosanNo come before the normal question.
        sbr.append(MessageManager.getMessage("ynhnyhuu.update.dialog.htmlstart"));
        if (defore > after) {
            sbr.append(MessageManager.getMessage("ynhnyhuu.update.dialog.yosankaisuuhettteiku.message"));
            sbr.append(MessageManager.getMessage("ynhnyhuu.update.dialog.br"));
            sbr.append(CodeUtil.getCodnamR(KubunHojin.CODE_KAISYO, getBaseData().getKaisyocd()));
            sbr.append(MessageManager.getMessage("ynhnyhuu.update.dialog.br"));
            sbr.append(getBaseData().getYstnamR());
            sbr.append(MessageManager.getMessage("ynhnyhuu.update.dialog.br"));
            sbr.append(getYosanItem(getEditHMkkun().getYosanNo()));
            sbr.append(MessageManager.getMessage("ynhnyhuu.update.dialog.br"));
        }
        sbr.append(dialogMessage);
        sbr.append(MessageManager.getMessage("ynhnyhuu.update.dialog.htmlend"));

        int result = JOptionPane.showConfirmDialog(this, sbr.toString(),
                MessageManager.getMessage("ynhnyhuu.update.dialog.title"), JOptionPane.YES_NO_OPTION);
        if (result != JOptionPane.YES_OPTION) {
            return;
        }

        YnhnYhuuUpdateRequest request = new YnhnYhuuUpdateRequest();
        mappingHYsntsToUpdateRequest(request);
        mappingHMkkunToUpdateRequest(request);
        // Unlike commit, the request also carries the full HMoysn part built from the present
        // HMkkun.
        mappingHMoysnToUpdateRequest(request, MOYSN_UPDATE_TYPE.UPDATE);

        if (!getYnhnYhuuAppService().update(request)) {
            SwingUtil.showExclusiveErrorDialog(this);
            return;
        }

        boolean dleteHMkkunflg = false;
        // A saved HMkkun with no yosanNo takes the record out of the list; that is handled at the
        // end of this method.
        if (request.getHMkkun().getYosanNo() == null) {
            dleteHMkkunflg = true;
        }

        // When the record stays, the same row is reloaded so the screen and the change checkers
        // match what was saved.
        int selectedRow = getFindResultListTable().getSelectedRow();

        // 画面クリア後は動作させない
        if (!dleteHMkkunflg && !selectSearchAt(selectedRow)) {
            return;
        }

        // Example: with rows 0 to 4 and row 4 updated, nextRow is 5, which equals the row count,
        // so only the result message is shown.
        int nextRow = selectedRow + 1;

        /* 次に表示する行がなければ(最終行の変更後)メッセージのみ表示する */
        if (nextRow >= getFindResultListTable().getRowCount()) {
            JOptionPane.showMessageDialog(this, MessageManager
                    .getMessage("ynhnyhuu.update.dialog.result.message"), MessageManager
                    .getMessage("ynhnyhuu.update.dialog.result.title"), JOptionPane.INFORMATION_MESSAGE);
            if (dleteHMkkunflg) {
                getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), false);
                getBodyTabbedPane().setSelectedComponent(getConditionPanel());
            }
        } else {

            Object[] option = { MessageManager.getMessage("ynhnyhuu.button.agree"),
                MessageManager.getMessage("ynhnyhuu.update.dialog.next.message") };
            result = JOptionPane.showOptionDialog(this,
                    MessageManager.getMessage("ynhnyhuu.update.dialog.result.message"), // メッセージ
                    MessageManager.getMessage("ynhnyhuu.update.dialog.result.title"), // タイトル バー
                    JOptionPane.DEFAULT_OPTION, // 選択肢
                    JOptionPane.INFORMATION_MESSAGE, // メッセージ種別
                    null, option, option[0]); // アイコンタイトルボタン名

            // 次に進む はい
            if (result == 1) {
                // Option index 1 is the next-record button. It loads the next row directly through
                // selectSearchAt, without the change prompt, since the current row was just saved.
                selectSearchAt(nextRow);
                getSearchListHeaderComPanel().updateControls();
            } else { // 次に進む いいえ
                if (dleteHMkkunflg) {
                    getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), false);
                    getBodyTabbedPane().setSelectedComponent(getConditionPanel());
                }
            }
        }
        // Once the record has lost its yosanNo, the row at the old index leaves the list and the
        // editing state is reset as after a delete.
        if (dleteHMkkunflg) {
            setBaseData(null);
            setBeforeSelectedRow(-1);

            getFindResultListTable().removeViewData(selectedRow);

            getSearchListHeaderComPanel().updateControls();

            /* フィールドを初期化処理する **************************************************/
            beanStateChangedChecker = BeanStateChangedChecker.getNull();
            beanListStateChangedChecker = BeanListStateChangedChecker.getNull();
        }
    }

    /**
     * 検索結果一覧テーブルのヘッダ部がクリック時のアクションです。
     * @param e イベント
     */
    protected void searchListTableHeaderAction(MouseEvent e) {
        // After a header click, the table's selected view index is read again and stored as
        // beforeSelectedRow, so later click and restore logic compares against the index the table
        // now reports.
        JTableHeader tableHeader = (JTableHeader) e.getSource();
        int rowIndex = tableHeader.getTable().getSelectedRow();
        setBeforeSelectedRow(rowIndex);

        // With no selection (-1) the header controls are left as they were.
        if (rowIndex >= 0) {
            getSearchListHeaderComPanel().updateControls();
        }
    }

    /**
     * 検索結果一覧テーブル選択時の動作です。
     * @param viewIndex インデックス
     */
    protected void searchListTableAction(int viewIndex) {

        // canMoveNext asks before dropping unsaved edits. On refusal the selection returns to
        // beforeSelectedRow and the shown record stays; the header is refreshed in both cases.
        if (canMoveNext()) {
            getMessageViewer().clear();
            selectSearchAt(viewIndex);
        } else {
            getFindResultListTable().setCListRowSelectionInterval(getBeforeSelectedRow());
        }
        getSearchListHeaderComPanel().updateControls();
    }

    /**
     * 新規登録ボタン押下時の動作です。
     * @param dialogType ダイアログ種別
     */
    protected void showNewDialog(DialogType dialogType) {
        // The modal dialog blocks until it is closed, so the code below runs only after the user
        // has confirmed or cancelled.
        Frame parentFrame = SwingUtil.getParentFrame(this);
        YnhnYhuuNewDialog dialog = new YnhnYhuuNewDialog(parentFrame);

        // 画面を実行時のメッセージクリア
        getMessageViewer().clear();

        dialog.setLocationRelativeTo(this);
        dialog.toFront();
        dialog.setModal(true);
        dialog.setVisible(true);

        // On cancel the target tab is locked. Otherwise NEW first switches to INSERT and clears
        // the screen, while CONTINUE keeps the current state.
        if (!dialog.isCancelFlg()) {

            if (dialogType.equals(DialogType.NEW)) {
                setOperationType(OperationType.INSERT);

                // 入力項目をクリア
                clear();
            }

            // Names come from the HYsntk looked up with the chosen codes and the fixed SETTEIKN_NO
            // and SYSTEM_YS values.
            HYsntk ysntk = HYsntkUtil.getHYsntk(dialog.getSelectedKaisyocd(),
                    dialog.getSelectedYsntkecd(), KubunHojin.SETTEIKN_NO.getValue(),
                    KubunCommon.SYSTEM_YS.getValue());

            setBaseData(new YnhnYhuuYosanInfoResponse());
            getBaseData().setKaikenen(dialog.getInputedKaikenen());
            getBaseData().setKaisyocd(dialog.getSelectedKaisyocd());
            getBaseData().setYsntkecd(dialog.getSelectedYsntkecd());
            getBaseData().setYstnamC(ysntk.getYstnamC());
            getBaseData().setYstnamR(ysntk.getYstnamR());
            getBaseData().setYstnamK(ysntk.getYstnamK());

            // The HMkkun carries only the key fields, so its yosanNo is null. setEdit then builds
            // the yosanNo combo with the single item 0 and an empty ysnsimno list, and
            // deleteEnabledflg becomes true.
            YnhnYhuuResponse response = new YnhnYhuuResponse();
            response.setHMkkun(new HMkkun());
            response.getHMkkun().setKaikenen(dialog.getInputedKaikenen());
            response.getHMkkun().setKaisyocd(dialog.getSelectedKaisyocd());
            response.getHMkkun().setYsntkecd(dialog.getSelectedYsntkecd());
            response.setHYsntsList(new ArrayList<HYsnts>());
            response.setHYsntsList(getHYsntsAppService().findHysntsList(getBaseData().getKaisyocd(), getBaseData().getYsntkecd(), getBaseData().getKaikenen()));

            setEdit(response);
        } else {
            getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), false);
            getBodyTabbedPane().setSelectedComponent(getConditionPanel());
        }
    }

    /**
     * 該当行を選択処理します。
     * @param viewIndex 選択された行のIndex
     * @return boolean true:表示するデータがある false:表示するデータがない
     */
    protected boolean selectSearchAt(int viewIndex) {

        // The row is recorded as shown and selected before the fetch, so the selection moves even
        // when the record turns out to be missing. The HMkkun is then fetched by kaisyocd,
        // ysntkecd and kaikenen.
        setBeforeSelectedRow(viewIndex);
        getFindResultListTable().setCListRowSelectionInterval(viewIndex);
        setBaseData((YnhnYhuuYosanInfoResponse) getFindResultListTable().getViewData(viewIndex));
        YnhnYhuuResponse res = new YnhnYhuuResponse();
        res.setHMkkun(getYnhnYhuuAppService().findHMkkunInfo(getBaseData().getKaisyocd(),
                getBaseData().getYsntkecd(), getBaseData().getKaikenen()));

        // 選択したデータが存在しない場合
        if (res.getHMkkun() == null) {

            // A missing record is reported, dropped from the list, and a neighbour is loaded by a
            // recursive call; each step either loads a row or removes one, so the recursion ends.
            // Example: rows 0 to 2 with row 2 missing leaves two rows, 2 >= 2, so row 1 is tried.
            // The result stays false whatever the neighbour does.
            getMessageViewer().clear();
            MessageUtil.addErrorMessage(getMessageViewer(), this,
                    MessageManager.getMessage("hojin.msg.nodata"));
            SwingUtil.showErrorInfoDialog(this);

            // メッセージクリア
            getMessageViewer().clear();

            // 選択した行を一覧から削除
            getFindResultListTable().removeViewData(viewIndex);

            // 削除後、一覧に行が存在しない場合
            if (getFindResultListTable().getRowCount() == 0) {
                getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), false);
                getBodyTabbedPane().setSelectedComponent(getConditionPanel());

                // 削除後、一覧に行が存在する場合
            } else {

                // 削除した行が最後の行だった場合
                if (viewIndex >= getFindResultListTable().getRowCount()) {
                    selectSearchAt(viewIndex - 1);

                    // 削除した行の後の行が繰り上がる
                } else {
                    selectSearchAt(viewIndex);
                }
            }
            return false;
        }

        // The fetched HMkkun receives the row's keys, which setEdit and getPresentHMkkun carry
        // into later requests.
        res.getHMkkun().setKaisyocd(getBaseData().getKaisyocd());
        res.getHMkkun().setYsntkecd(getBaseData().getYsntkecd());
        res.getHMkkun().setKaikenen(getBaseData().getKaikenen());

        res.setHYsntsList(getHYsntsAppService().findHysntsList(getBaseData().getKaisyocd(), getBaseData().getYsntkecd(), getBaseData().getKaikenen()));
        setEdit(res);
        // UPDATE is set after setEdit, which is also what makes the update button the visible one.
        setOperationType(OperationType.UPDATE);
        getSearchListHeaderComPanel().changeDisplayModeForSelectedTable();

        // 選択したデータが存在する場合
        return true;
    }

    /**
     * 対象タブ表示します。
     * @param response レスポンス
     */
    protected void setEdit(YnhnYhuuResponse response) {
        // Key fields go into the base panel first. Both combo lists are built from the loaded
        // yosanNo before the HMkkun is mapped into them, so the loaded value is among their items.
        SwingUtil.mappingComponentsFromResponse(response.getHMkkun(), new Component[] { getYnhnYhuuBasePanel() });

        // 発行済み最大予算回のデータを選択した場合を考慮して+1回も作成する
        buildYosanNoComboBox(getYosankaisuComboBox(), response.getHMkkun().getYosanNo());
        buildYsnsimNoComboBox(getYosanKakuteiComboBox(), response.getHMkkun().getYosanNo());

        // 初期値がnullの場合は-1が入ってしまうので、null指定する。
        if (YOSANNO_NULLVALUE.equals(response.getHMkkun().getYosanNo())) {
            response.getHMkkun().setYosanNo(null);
        }
        if (YOSANNO_NULLVALUE.equals(response.getHMkkun().getYsnsimno())) {
            response.getHMkkun().setYsnsimno(null);
        }

        // editHMkkun keeps the loaded record; getPresentHMkkun copies it and overlays the combo
        // values, so its key fields reach every request.
        setEditHMkkun(response.getHMkkun());
        SwingUtil.mappingComponentsFromResponse(response.getHMkkun(), new Component[] {
            getYosankaisuComboBox(), getYosanKakuteiComboBox() });

        // Status rows are replaced rather than merged, and widths are reapplied only when rows
        // arrive.
        getYosanShimeListTable().clear();
        if (!response.getHYsntsList().isEmpty()) {
            getYosanShimeListTable().addDataList(response.getHYsntsList());
            getYosanShimeListTable().setColumnWidth(COLSIZE_YOSANSHIME);
        }

        // 選択中の予算回の予算状況行がなければ追加する
        yosankaisuComboBoxAction();

        // Commit happens before the snapshots, so the checkers record the table exactly as shown,
        // including any row just appended; isChanged compares later states with these.
        getYosanShimeListTable().commit();
        beanStateChangedChecker = new BeanStateChangedChecker<HMkkun>(response.getHMkkun());
        beanListStateChangedChecker = new BeanListStateChangedChecker<HYsnts>(getYosanShimeListTable().getDataList());

        // Only now is the target tab enabled and brought forward, after all its data is in place.
        getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), true);

        getBodyTabbedPane().setSelectedComponent(getTaisyPanel());
    }

    /**
     * 次へ移動可能であるか判断します。
     * @return true:次へ移動可能 false:移動不可能
     */
    protected boolean canMoveNext() {
        // The prompt appears only when isChanged reports edits; without changes, or in INSERT
        // mode, moving is always allowed.
        if (isChanged()) {
            int result = JOptionPane.showConfirmDialog(this, MessageManager
                    .getMessage("ynhnyhuu.move.dialog.message"), MessageManager
                            .getMessage("ynhnyhuu.move.dialog.title"), JOptionPane.YES_NO_OPTION);
            if (result != JOptionPane.YES_OPTION) {
                return false;
            }
        }

        return true;
    }

    /**
     * 画面の整合性をチェックします。
     * @param messageViewer メッセージビューア
     * @return チェック結果
     */
    public boolean verify(MessageViewer messageViewer) {

        // The viewer is cleared, then only the tab in use is checked. On the condition tab, the
        // result is the condition panel's component check alone.
        messageViewer.clear();

        // 条件入力時
        if (getBodyTabbedPane().getSelectedComponent() == getConditionPanel()) {
            return SwingUtil.verifyStates(messageViewer, new Component[] {getConditionPanel()});
        }

        boolean result = true;
        // On the target tab, component checks run first; the cross checks below run only if those
        // pass, and the service check only if everything before it passed.
        result &= SwingUtil.verifyStates(messageViewer, new Component[]{getTaisyPanel()});

        // 確定予算回>予算回/確定予算回が最小の予算回の場合ねその以前の予算状況情報フラグを制御
        if (result) {
            // Both values are -1 when their combo is empty. Example: status rows 0 and 1 with
            // ysnsmflg on and row 2 off give a minimum of 2; a ysnsimno of 2 then adds error1, and
            // with yosanNo 1 it also adds error2.
            int yosanKakuNo = getYosanNo(getYosanKakuteiComboBox());
            int yosanNo = getYosanNo(getYosankaisuComboBox());

            if (getMinYosanNoYsnsmflgOff() != null && yosanKakuNo >= getMinYosanNoYsnsmflgOff()) {
                MessageUtil.addErrorMessage(messageViewer, getYosanKakuteiComboBox(),
                        MessageManager.getMessage("ynhnyhuu.msg.error1"));
                result = false;
            }

            if (yosanKakuNo > yosanNo) {
                MessageUtil.addErrorMessage(messageViewer, getYosanKakuteiComboBox(),
                        MessageManager.getMessage("ynhnyhuu.msg.error2"));
                result = false;
            }

        }

        if (result) {
            // When isExistsKakuteiHMysns reports a match for the chosen yosanNo, error3 is
            // attached to the yosanNo combo.
            if (!kakuteiHMysnsUmuChk(MOYSN_UPDATE_TYPE.UPDATE)) {
                MessageUtil.addErrorMessage(messageViewer, getYosankaisuComboBox(),
                        MessageManager.getMessage("ynhnyhuu.msg.error3"));
                result = false;
            }
        }

        return result;
    }

    /**
     * 確定見込情報出力チェック処理です。
     * @param type 更新区分
     * @return true:存在なし(チェックOK), false:存在あり(チェックNG)
     */
    protected boolean kakuteiHMysnsUmuChk(MOYSN_UPDATE_TYPE type) {
        // Returns true when the service reports no match. DELETE passes a null yosanNo and UPDATE
        // the chosen one (-1 when empty); both read baseData, so a record must be loaded.
        boolean result = true;

        Integer yosanNo;
        if (MOYSN_UPDATE_TYPE.DELETE.equals(type)) {
            yosanNo = null;
        } else {
            yosanNo = getYosanNo(getYosankaisuComboBox());
        }
        if (getYnhnYhuuAppService().isExistsKakuteiHMysns(getBaseData().getKaisyocd(),
                getBaseData().getYsntkecd(), getBaseData().getKaikenen(), yosanNo)) {
            result = false;
        }

        return result;
    }

    /**
     * 予算状況フラグがOFFの予算回で最小のものを返します。
     * @return 予算状況フラグがOFFの予算回で最小のもの
     */
    protected Integer getMinYosanNoYsnsmflgOff() {
        Integer yosanNo = null;

        // Commit first, so checkbox edits are in the row beans before they are read.
        getYosanShimeListTable().commit();
        for (HYsnts hYsnts : getYosanShimeListTable().getDataList()) {

            // Rows whose ysnsmflg is not TAISYOU_YES are compared by yosanNo, and null is returned
            // when every row is on or the table is empty. Example: rows 3 (off), 1 (off) and 0
            // (on) give 1.
            if (!KubunCommon.TAISYOU_YES.valueEquals(hYsnts.getYsnsmflg())) {
                if (yosanNo == null) {
                    yosanNo = hYsnts.getYosanNo();
                } else if (hYsnts.getYosanNo() < yosanNo) {
                    yosanNo = hYsnts.getYosanNo();
                }
            }
        }

        return yosanNo;
    }

    /**
     * 編集項目へデータ変更があったか判断します。
     * @return true:変更あり false:変更なし
     */
    public boolean isChanged() {

        // With no record loaded, nothing can have changed, so canMoveNext never prompts in that
        // case.
        if (getBaseData() == null) {
            return false;
        }

        // 新規登録の場合は常にfalse
        if (getOperationType() == OperationType.INSERT) {
            return false;
        }

        // Commit pulls pending cell edits into the row beans before comparing. A change in either
        // the HMkkun combos or the status rows is enough.
        getYosanShimeListTable().commit();
        boolean result = false;
        result |= beanStateChangedChecker.isChanged(getPresentHMkkun());
        result |= beanListStateChangedChecker.isChanged(getYosanShimeListTable().getDataList());

        return result;
    }

    /**
     * 画面をクリアします。
     */
    public void clear() {
        // After the inherited clear, the row marker, header controls, target tab lock, result
        // table columns and both checkers are reset.
        super.clear();
        getMessageViewer().clear();

        setBeforeSelectedRow(-1);
        getSearchListHeaderComPanel().updateControls();
        getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), false);

        initializeFindResultListTable();

        beanStateChangedChecker = BeanStateChangedChecker.getNull();
        beanListStateChangedChecker = BeanListStateChangedChecker.getNull();
    }

    /**
     * BeanListComboBoxの項目リスト作成処理です。<br/>
     * 予算回
     * @param comboBox BeanListComboBox
     * @param yosanNo 選択した予算回
     */
    protected void buildYosanNoComboBox(BeanListComboBox<SimpleBeanListItem<Integer>> comboBox, Integer yosanNo) {

        // Lists yosanNo values from one below to one above the loaded value, skipping negatives.
        // Example: 2 gives 1, 2 and 3; 0 gives 0 and 1; null becomes -1 and gives only 0. Delete
        // is allowed only when this value is at most 0.
        Integer convertNo = (Integer) ValueUtil.convertWhenNull(yosanNo, YOSANNO_NULLVALUE);

        // 削除メニュー押下可否
        setDeleteEnabledflg(convertNo <= 0);

        // 先頭空白行追加
        comboBox.setDisplayFirstEmptyItem(true);

        List<SimpleBeanListItem<Integer>> beanList = new ArrayList<SimpleBeanListItem<Integer>>();

        for (int i = convertNo - 1; i <= convertNo + 1; i++) {
            if (i >= 0) {
                beanList.add(new SimpleBeanListItem<Integer>(i, getYosanItem(i)));
            }
        }
        comboBox.setBeanList(beanList);
        // A yosanNo choice is required on save, unlike the ysnsimno list, which allows an empty
        // choice.
        comboBox.setInputRequired(true);
    }

    /**
     * BeanListComboBoxの項目リスト作成処理です。<br/>
     * 確定予算回
     * @param comboBox BeanListComboBox
     * @param yosanNo 選択した予算回
     */
    protected void buildYsnsimNoComboBox(BeanListComboBox<SimpleBeanListItem<Integer>> comboBox, Integer yosanNo) {

        // 先頭空白行追加
        comboBox.setDisplayFirstEmptyItem(true);

        List<SimpleBeanListItem<Integer>> beanList = new ArrayList<SimpleBeanListItem<Integer>>();

        // Lists 0 up to the loaded yosanNo. Example: 2 gives 0, 1 and 2; null becomes -1, so the
        // loop adds nothing and only the empty first item remains.
        for (int i = 0; i <= (Integer) ValueUtil.convertWhenNull(yosanNo, YOSANNO_NULLVALUE); i++) {
            beanList.add(new SimpleBeanListItem<Integer>(i, getYosanItem(i)));
        }

        comboBox.setBeanList(beanList);
        comboBox.setInputRequired(false);
    }

    /**
     * HMkkunからリクエストにマッピングします。
     * @param request YnhnYhuuUpdateRequest
     * @return YnhnYhuuUpdateRequest
     */
    public YnhnYhuuUpdateRequest mappingHMkkunToUpdateRequest(YnhnYhuuUpdateRequest request){

        // Puts a fresh HMkkun, built from editHMkkun and the two combos, into the request, and
        // returns the same request object.
        request.setHMkkun(getPresentHMkkun());
        return request;
    }

    /**
     * HMoysnUpdateRequestからリクエストにマッピングします。
     * @param request YnhnYhuuUpdateRequest
     * @param type 更新種別
     * @return YnhnYhuuUpdateRequest
     */
    public YnhnYhuuUpdateRequest mappingHMoysnToUpdateRequest(
            YnhnYhuuUpdateRequest request, MOYSN_UPDATE_TYPE type){

        // UPDATE copies every property of the present HMkkun into the HMoysn request, while DELETE
        // copies only part, governed by the yosanNo name list given to copyPartOfProperty. Any
        // other type leaves the request's HMoysn part unset.
        if (MOYSN_UPDATE_TYPE.UPDATE.equals(type)) {
            HojnHMoysnUpdateRequest moysnUpdateRequest = new HojnHMoysnUpdateRequest();
            PropertyUtil.copyProperty(moysnUpdateRequest, getPresentHMoysn());
            request.sethMoysnUpdateRequest(moysnUpdateRequest);

        } else if (MOYSN_UPDATE_TYPE.DELETE.equals(type)) {
            HojnHMoysnUpdateRequest moysnUpdateRequest = new HojnHMoysnUpdateRequest();
            PropertyUtil.copyPartOfProperty(moysnUpdateRequest, getPresentHMoysn(), new String[]{"yosanNo"});
            request.sethMoysnUpdateRequest(moysnUpdateRequest);
        }

        return request;
    }

    /**
     * HYsntsのキー情報からリクエストにマッピングします。<br/>
     * 削除時のみ使用
     * @param request YnhnYhuuUpdateRequest
     * @return YnhnYhuuUpdateRequest
     */
    public YnhnYhuuUpdateRequest mappingHYsntsToDeleteRequest(YnhnYhuuUpdateRequest request){

        // Sets empty update and delete lists and builds the HYsnts key from the present HMkkun
        // through copyPartOfProperty with the yosanNo name list; the create list is not set here.
        request.setUpdateHYsnts(new ArrayList<HYsnts>());
        request.setDeleteHYsnts(new ArrayList<HYsnts>());
        HYsntsKey key = new HYsntsKey();
        PropertyUtil.copyPartOfProperty(key, getPresentHMoysn(), true, new String [] { "yosanNo" });
        request.setYsntsKey(key);

        return request;
    }

    /**
     * HYsntsからリクエストにマッピングします。
     * @param request YnhnYhuuUpdateRequest
     * @return YnhnYhuuUpdateRequest
     */
    public YnhnYhuuUpdateRequest mappingHYsntsToUpdateRequest(YnhnYhuuUpdateRequest request){

        // All three lists start empty, and commit moves cell edits into the beans before the rows
        // are sorted.
        request.setCreateHYsnts(new ArrayList<HYsnts>());
        request.setUpdateHYsnts(new ArrayList<HYsnts>());
        request.setDeleteHYsnts(new ArrayList<HYsnts>());

        getYosanShimeListTable().commit();

        // Rows above the chosen yosanNo are deleted when stored (rowid set) and dropped otherwise;
        // the rest are updated when stored and created when not. Example: with 1 chosen, stored
        // rows 0, 1 and 2 plus a new row 1 give updates 0 and 1, delete 2 and create the new 1. An
        // empty combo counts as -1, so every stored row is deleted.
        for (HYsnts hysnts : getYosanShimeListTable().getDataList()) {
            // 予算回/確定予算回 > 選択した予算回は削除
            if (hysnts.getYosanNo() > getYosanNo(getYosankaisuComboBox())) {
                if (hysnts.getRowid() != null) {
                    request.getDeleteHYsnts().add(hysnts);
                }
            } else {
                if (hysnts.getRowid() != null) {
                    request.getUpdateHYsnts().add(hysnts);
                } else {
                    request.getCreateHYsnts().add(hysnts);
                }
            }
        }

        return request;
    }

    /**
     * 予算回を取得処理します。
     * @param comboBox BeanListComboBox
     * @return 予算回
     */
    protected Integer getYosanNo(BeanListComboBox<SimpleBeanListItem<Integer>> comboBox) {

        // -1 when the combo has no input, otherwise the selected item's value.
        Integer yosanNo = YOSANNO_NULLVALUE;
        if (comboBox.isInputed()) {
            yosanNo = (Integer) ((SimpleBeanListItem) comboBox.getSelectedBean()).getValue();
        }
        return yosanNo;
    }

    /**
     * 画面に表示されているデータを取得し、HMkkunにマッピングした後に返します。
     * @return HMkkun
     */
    protected HMkkun getPresentHMkkun() {
        // The combo values are mapped into this new object, not into editHMkkun, which keeps the
        // loaded values that updateButtonAction compares against.
        HMkkun hmkkun = new HMkkun();
        PropertyUtil.copyProperty(hmkkun, getEditHMkkun());
        SwingUtil.mappingComponentsToRequest(hmkkun, new Component[] {
                getYosankaisuComboBox(), getYosanKakuteiComboBox() });
        return hmkkun;
    }

    /**
     * 画面に表示されているデータを取得し、HojnHMoysnUpdateRequestにマッピングした後に返します。
     * @return HojnHMoysnUpdateRequest
     */
    protected HojnHMoysnUpdateRequest getPresentHMoysn() {
        HojnHMoysnUpdateRequest hojnHMoysnUpdateRequest = new HojnHMoysnUpdateRequest();
        // Converts the present HMkkun into an HMoysn update request by property copy; both mapping
        // methods for HMoysn start from this.
        PropertyUtil.copyProperty(hojnHMoysnUpdateRequest, getPresentHMkkun());
        return hojnHMoysnUpdateRequest;
    }

    /**
     * 予算回/確定予算回名称を返します。
     * @param yosanNo 予算回/確定予算回
     * @return 予算回/確定予算回名称
     */
    protected String getYosanItem(Integer yosanNo) {

        // null yields no name; any other value goes through HJYosanNoUtil.convertDisplayName for
        // both combo items and the status table column.
        if (yosanNo != null) {
            return HJYosanNoUtil.convertDisplayName(yosanNo);
        }
        return "";
    }

    /**
     * YnhnYhuuAppServiceを取得します。
     * @return YnhnYhuuAppService
     */
    protected YnhnYhuuAppService getYnhnYhuuAppService() {
        // The service is looked up in the registry on each call rather than kept in a field.
        return (YnhnYhuuAppService) ApplicationServiceRegistry.getServiceObject(YnhnYhuuAppService.class);
    }

    /**
     * HYsntsAppServiceを取得します。
     * @return HYsntsAppService
     */
    protected HYsntsAppService getHYsntsAppService() {
        return (HYsntsAppService) ApplicationServiceRegistry.getServiceObject(HYsntsAppService.class);
    }

    /**
     * HMkkunAppServiceを取得します。
     * @return HMkkunAppService
     */
    protected HMkkunAppService getHMkkunAppService() {
        return (HMkkunAppService) ApplicationServiceRegistry.getServiceObject(HMkkunAppService.class);
    }

    /**
     * 操作種別を取得します。
     * @return OperationType 操作種別
     */
    protected OperationType getOperationType() {
        return operationType;
    }

    /**
     * 操作種別を設定します。
     * @param operationType 操作種別
     */
    protected void setOperationType(OperationType operationType) {
        this.operationType = operationType;

        // INSERT shows commit and hides update, and UPDATE does the reverse; any other value, such
        // as null, leaves the buttons as they are.
        if (operationType == OperationType.INSERT) {
            getCommitButton().setVisible(true);
            getUpdateButton().setVisible(false);
        } else if (operationType == OperationType.UPDATE) {
            getCommitButton().setVisible(false);
            getUpdateButton().setVisible(true);
        }
    }

    protected int getBeforeSelectedRow() {
        return beforeSelectedRow;
    }
    protected void setBeforeSelectedRow(int beforeSelectedRow) {
        this.beforeSelectedRow = beforeSelectedRow;
    }
    protected YnhnYhuuYosanInfoResponse getBaseData() {
        return baseData;
    }
    protected void setBaseData(YnhnYhuuYosanInfoResponse baseData) {
        this.baseData = baseData;
    }

    /**
     * 編集用の見込額情報を返します。
     * @return 編集用の見込額情報
     */
    public HMkkun getEditHMkkun() {
        return editHMkkun;
    }
    /**
     * 編集用の見込額情報を設定します。
     * @param editHMkkun 編集用の見込額情報
     */
    public void setEditHMkkun(HMkkun editHMkkun) {
        this.editHMkkun = editHMkkun;
    }
    /**
     * ナビゲートパネルから次ボタン押下時の動作です。
     */
    public void next() {
        // Moves one row down through searchListTableAction, so unsaved edits still trigger the
        // confirmation.
        searchListTableAction(getFindResultListTable().getSelectedRow() + 1);
    }

    /**
     * ナビゲートパネルから前ボタン押下時の動作です。
     */
    public void previous() {
        // Moves one row up through searchListTableAction, with the same confirmation as a list
        // click.
        searchListTableAction(getFindResultListTable().getSelectedRow() - 1);
    }

    /**
     * 現在件数を返します。
     * @return 現在件数
     */
    public Integer getCurrentNo() {
        // Selected view index plus one, so 0 when nothing is selected.
        return getFindResultListTable().getSelectedRow() + 1;
    }

    /**
     * 全件件数を返します。
     * @return 全件件数
     */
    public Integer getTotalNo() {
        // Size of the table's data list, which is the count findButtonAction tests for 0 and 1.
        return getFindResultListTable().getDataList().size();
    }

    /**
     * 削除処理が可能かチェックします。
     * @return 削除可否フラグ
     */
    public boolean isDeleteEnabledflg() {
        return deleteEnabledflg;
    }

    /**
     * 削除処理が可能かチェック結果を設定します。
     * @param deleteEnabledflg 削除処理が可能かチェック結果
     */
    public void setDeleteEnabledflg(boolean deleteEnabledflg) {
        this.deleteEnabledflg = deleteEnabledflg;
    }
}
