package com.belnonex.campus.system.hojin.hojn.blvu.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.hojin.FindResultLimitterForHojin;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.entity.HBmnlv;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.CListTreeProperty;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CListTree;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CScrollPane;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.ui.swing.component.CTreeMouseAdaptor;
import com.belnonex.campus.framework.ui.swing.component.YearSpinnerPanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.user.EnvProperties;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.CListSelectedChangeListener;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.CListTableHeaderClickListener;
import com.belnonex.campus.system.common.ui.swing.CodeDisplayType;
import com.belnonex.campus.system.common.ui.swing.FunctionMenuBarGettable;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.hojin.common.enums.DialogType;
import com.belnonex.campus.system.hojin.common.enums.OperationType;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnKaisyocdComComboBox;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnYwkgnComComboBox;
import com.belnonex.campus.system.hojin.common.ui.swing.RowSwitchable;
import com.belnonex.campus.system.hojin.common.ui.swing.SearchListHeaderComPanel;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.hojin.common.util.HJDateUtil;
import com.belnonex.campus.system.hojin.common.util.HJUnprpUtil;
import com.belnonex.campus.system.hojin.hojn.blvu.app.HojnBlvuAppService;
import com.belnonex.campus.system.hojin.hojn.blvu.bean.HojnBlvuCheckRequest;
import com.belnonex.campus.system.hojin.hojn.blvu.bean.HojnBlvuRequest;
import com.belnonex.campus.system.hojin.hojn.blvu.bean.HojnBlvuResponse;
import com.belnonex.campus.system.hojin.hojn.blvu.bean.HojnBlvuUpdateRequest;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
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
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;
import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.event.TreeWillExpandListener;
import javax.swing.table.JTableHeader;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.ExpandVetoException;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

/**
 * 概要: 法人法人共通部門マスタパネル
 * 機能: 法人共通部門マスタのトランザクションを入力する画面。
 *
 */
public class HojnBlvuPanel extends CPanel implements StateVerifiable, StateChangeChecker
        , FunctionMenuBarGettable, RowSwitchable {

    private static final long serialVersionUID = -6393134467533897876L;
    /**
     * Preferred pixel widths of the five list columns, applied by index in getSearchListTable; an
     * entry beyond the number of columns added there would address a column that does not exist.
     */
    private static final int[] COLSIZE_CODE = { 87, 106, 267, 154, 317 };
    /**
     * Key under which getKnprp reads the systemkn value from the environment properties in the
     * KubunCommon.UNYOU_KINOU group.
     */
    private static final String SYSTEMKN = "systemkn";
    private JSplitPane mainSplitPane;
    private CTabbedPane bodyTabbedPane;
    private JMenuItem deleteHBmnlvMenuItem;
    private CPanel conditionPanel;
    private CPanel taisyPanel;
    private CPanel bmnlvInfoConBoaderPanel;
    private CItemLabel kaikenenConItemLabel;
    private YearSpinnerPanel kaikenenConSpinner;
    private CLabel kaikenenConLabel;
    private CItemLabel kaisyocdConItemLabel;
    private HojnKaisyocdComComboBox conHojnKaisyocdComComboBox;
    private SearchListHeaderComPanel searchListHeaderComPanel;
    private CPanel searchListPanel;
    private CTableScrollPane searchListScrollPane;
    private CListTable<HojnBlvuResponse> searchListTable;
    /**
     * Rows shown in the list table; setSearchList hands the same list to the table,
     * commitButtonAction appends to it, and getTotalNo reports its size.
     */
    private List<HojnBlvuResponse> searchList;
    private CButton createButton;
    private CButton clearButton;
    private CButton findButton;
    private CPanel kaikenenInfoConBorderPanel;
    private CItemLabel kaikenenItemLabel;
    private CLabel kaikenenLabel;
    private CPanel hbmnlvBorderPanel;
    private CScrollPane hojnBlvuHBmnlvScrollPane;
    private CListTree<HojnBlvuHBmnlvTreeNode, HBmnlv> hojnBlvuHBmnlvTree;
    private JPopupMenu popupMenu;
    private JMenuItem addMenuItem;
    private JMenuItem deleteMenuItem;
    private CButton addButton;
    private CButton deleteButton;
    private HojnBlvuBasicInfoPanel hojnBlvuBasicInfoPanel;
    private HojnBlvuDetailInfoPanel hojnBlvuDetailInfoPanel;
    private CButton commitButton;
    private CButton updateButton;
    /**
     * INSERT after the new dialog and UPDATE after a list row is loaded; setOperationType switches
     * the commit and update buttons, and menuSelectedAction only enables the hierarchy delete item
     * in UPDATE.
     */
    private OperationType operationType;
    /**
     * View index of the last accepted list row, or -1 when none; searchListTableAction puts the
     * table selection back to it when the user refuses to leave unsaved changes.
     */
    private int beforeSelectedRow;
    /**
     * Tree node whose data the basic and detail panels currently show; mappingHbmnlvToNode writes
     * panel values back into it, and null means there is nothing to write back or validate.
     */
    private HojnBlvuHBmnlvTreeNode beforeSelectedNode;
    private String systemkn;
    /**
     * Limiter that findButtonAction uses to set the count on the request and setSearchList uses to
     * check the size of the result.
     */
    private FindResultLimitterForHojin findResultLimitter;
    /**
     * Single listener instance, so every remove and add call targets the same object; its own flag
     * keeps it from being registered twice.
     */
    private TreeSelection treeSelectionLisner = new TreeSelection();

    /**
     * コンストラクタ
     *
     */
    public HojnBlvuPanel() {
        // Must run before initialize, because building the condition panel constructs the company
        // code combo box with systemkn.
        this.getKnprp();
        // Builds the whole component tree through the lazy getters, starting from the split pane.
        this.initialize();
    }

    /**
     * 業務区分の値
     *
     */
    protected void getKnprp() {
        EnvProperties env = UserManager.get().getEnv();
        // Stored in systemkn for the HojnKaisyocdComComboBox constructor.
        this.systemkn = env.getString(KubunCommon.UNYOU_KINOU,
                SYSTEMKN);
    }

    /**
     * 初期化
     *
     */
    protected void initialize() {
        this.setSize(
                new Dimension(HJConst.MAINPANEL_WIDTH.getIntValue(),
                HJConst.MAINPANEL_HEIGHT.getIntValue()));
        this.add(this.getMainSplitPane());
        // setSearchList relies on this limiter, so it has to exist before any search, clear or
        // hierarchy delete runs.
        this.findResultLimitter = new FindResultLimitterForHojin();
    }

    /**
     * 概要: メニューバーを取得する。
     *
     * 機能: このパネルをTopComponentとして処理する場合に呼び出されます。
     *
     *
     * @see com.belnonex.campus.system.common.ui.swing.FunctionMenuBarGettable#getMenuBar()
     *
     */
    public JMenuBar getMenuBar() {
        JMenu menu = new JMenu();
        menu.setText(MessageManager.getMessage("hojnblvu.menu.edit"));
        menu.add(this.getDeleteHBmnlvMenuItem());
        // The hierarchy delete item is re-enabled or disabled each time the Edit menu opens,
        // through menuSelectedAction, so its state always matches the current tab, mode and tree
        // selection.
        menu.addMenuListener(new MenuListener() {
            public void menuSelected(MenuEvent e) {
                HojnBlvuPanel.this.menuSelectedAction();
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
     * 部門階層削除メニュー
     *
     * @return 部門階層削除メニュー
     *
     */
    protected JMenuItem getDeleteHBmnlvMenuItem() {
        if (this.deleteHBmnlvMenuItem == null) {
            this.deleteHBmnlvMenuItem = new JMenuItem();
            this.deleteHBmnlvMenuItem.setText(MessageManager.getMessage("hojnblvu.menubar.bmnlvdelete"));
            // Starts disabled; only menuSelectedAction turns it on.
            this.deleteHBmnlvMenuItem.setEnabled(false);
            this.deleteHBmnlvMenuItem
                    .addActionListener(new ActionListener() {
                        public void actionPerformed(ActionEvent e) {
                            HojnBlvuPanel.this.deleteHBmnlvMenuItemAction();
                        }
                    });
        }
        return this.deleteHBmnlvMenuItem;
    }

    /**
     * 上下スプリットパネル
     *
     * @return 上下スプリットパネル
     *
     */
    protected JSplitPane getMainSplitPane() {
        if (this.mainSplitPane == null) {
            this.mainSplitPane = new JSplitPane();
            this.mainSplitPane
                    .setSize(new Dimension(HJConst.SPRITPANE_WIDTH.getIntValue(),
                    HJConst.MAINPANEL_HEIGHT.getIntValue()));
            // Vertical split: the condition and target tabs on top, the result list with its
            // header below.
            this.mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            this.mainSplitPane.setDividerLocation(HJConst.DIVIDER_LOCATION.getIntValue());
            this.mainSplitPane.setEnabled(true);
            this.mainSplitPane.setLocation(new Point(1, 0));
            this.mainSplitPane.setTopComponent(this.getBodyTabbedPane());
            this.mainSplitPane.setBottomComponent(this
                    .getSearchListPanel());
            this.mainSplitPane.setDividerSize(HJConst.DIVIDER_SIZE.getIntValue());
        }
        return this.mainSplitPane;
    }

    /**
     * ボディタブ
     *
     * @return ボディタブ
     *
     */
    protected CTabbedPane getBodyTabbedPane() {
        if (this.bodyTabbedPane == null) {
            this.bodyTabbedPane = new CTabbedPane();
            this.bodyTabbedPane.setTabPlacement(JTabbedPane.TOP);
            this.bodyTabbedPane.addTab("hojnblvu.tabtitle.findcondition",
                    this.getConditionPanel());
            this.bodyTabbedPane.addTab("hojnblvu.tabtitle.info", this
                    .getTaisyPanel());
            // The target tab stays disabled until selectSearchAt or showNewDialog has loaded a
            // tree into it.
            this.bodyTabbedPane.setEnabledComponent(this.getTaisyPanel(),
                    false);
        }
        return this.bodyTabbedPane;
    }

    /**
     * 条件パネル
     *
     * @return 条件パネル
     *
     */
    protected CPanel getConditionPanel() {
        if (this.conditionPanel == null) {
            this.conditionPanel = new CPanel();
            this.conditionPanel.setBevelBorder(true);
            // The condition panel holds the search inputs and the clear, find and create buttons;
            // verify checks its components only while this tab is selected.
            this.conditionPanel.add(this.getBmnlvInfoConBoaderPanel());
            this.conditionPanel.add(this.getClearButton());
            this.conditionPanel.add(this.getFindButton());
            this.conditionPanel.add(this.getCreateButton());
        }
        return this.conditionPanel;
    }

    /**
     * 部門情報パネル
     *
     * @return 部門情報パネル
     *
     */
    protected CPanel getBmnlvInfoConBoaderPanel() {
        if (this.bmnlvInfoConBoaderPanel == null) {
            this.bmnlvInfoConBoaderPanel = new CPanel();
            this.bmnlvInfoConBoaderPanel
                    .setTitleLetterMessage("hojnblvu.ptitle.bmnlvinfo");
            this.bmnlvInfoConBoaderPanel
                    .setBounds(new Rectangle(9,6,HJConst.PANEL_WIDTH_12.getIntValue(),72));
            this.bmnlvInfoConBoaderPanel.add(this.getKaikenenConItemLabel());
            this.bmnlvInfoConBoaderPanel.add(this.getKaikenenConSpinner());
            this.bmnlvInfoConBoaderPanel.add(this.getKaikenenConLabel());
            this.bmnlvInfoConBoaderPanel.add(this
                    .getKaisyocdConItemLabel());
            this.bmnlvInfoConBoaderPanel.add(this
                    .getConHojnKaisyocdComComboBox());
        }
        return this.bmnlvInfoConBoaderPanel;
    }

    /**
     * 会計年度ラベル
     *
     * @return 会計年度ラベル
     *
     */
    protected CItemLabel getKaikenenConItemLabel() {
        if (this.kaikenenConItemLabel == null) {
            this.kaikenenConItemLabel = new CItemLabel();
            this.kaikenenConItemLabel
                    .setMessage("hojnblvu.ilabel.kaikenen");
            this.kaikenenConItemLabel.setLocation(new Point(6, 15));
        }
        return this.kaikenenConItemLabel;
    }

    /**
     * 会計年度スピナー
     *
     * @return 会計年度スピナー
     *
     */
    protected YearSpinnerPanel getKaikenenConSpinner() {
        if (this.kaikenenConSpinner == null) {
            this.kaikenenConSpinner = new YearSpinnerPanel();
            this.kaikenenConSpinner.setName(this
                    .getKaikenenConItemLabel().getText());
            this.kaikenenConSpinner.setLocation(new Point(93, 15));
            // The mapping property name ties the spinner to the kaikenen property that
            // findButtonAction fills through SwingUtil.mappingComponentsToRequest.
            this.kaikenenConSpinner.setMappingPropertyName("kaikenen");
            // The era used by the spinner comes from the configured unyou value through
            // HJUnprpUtil and ExtendDateUtil.
            this.kaikenenConSpinner
                    .setEraType(ExtendDateUtil.getEraFromUnprp(HJUnprpUtil
                    .getUnyou()));
        }
        return this.kaikenenConSpinner;
    }

    /**
     * 会計年度ラベル
     *
     * @return 会計年度ラベル
     *
     */
    protected CLabel getKaikenenConLabel() {
        if (this.kaikenenConLabel == null) {
            this.kaikenenConLabel = new CLabel();
            this.kaikenenConLabel.setMessage("hojnblvu.label.nendo");
            this.kaikenenConLabel.setBounds(new Rectangle(146, 15, 30, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
        }
        return this.kaikenenConLabel;
    }

    /**
     * 会社コードラベル
     *
     * @return 会社コードラベル
     *
     */
    protected CItemLabel getKaisyocdConItemLabel() {
        if (this.kaisyocdConItemLabel == null) {
            this.kaisyocdConItemLabel = new CItemLabel();
            this.kaisyocdConItemLabel
                    .setMessage("hojnblvu.ilabel.kaisyocd");
            this.kaisyocdConItemLabel.setLocation(new Point(6, 42));
        }
        return this.kaisyocdConItemLabel;
    }

    /**
     * 会社コードコンボボックス
     *
     * @return 会社コードコンボボックス
     *
     */
    protected HojnYwkgnComComboBox getConHojnKaisyocdComComboBox() {
        if (this.conHojnKaisyocdComComboBox == null) {
            // Built with systemkn, which the constructor reads in getKnprp before initialize
            // creates this box.
            this.conHojnKaisyocdComComboBox = new HojnKaisyocdComComboBox(this.systemkn);
            this.conHojnKaisyocdComComboBox.setLocation(new Point(93, 42));
            // An empty first entry lets the search run without a company code chosen.
            this.conHojnKaisyocdComComboBox.setDisplayFirstEmptyItem(true);
            // Maps the chosen value to the kaisyocd property of the search request.
            this.conHojnKaisyocdComComboBox.setMappingPropertyName("kaisyocd");
            this.conHojnKaisyocdComComboBox
                    .setName(this.getKaisyocdConItemLabel().getText());
        }
        return this.conHojnKaisyocdComComboBox;
    }

    /**
     * 一覧パネル
     *
     * @return 一覧パネル
     *
     */
    protected CPanel getSearchListPanel() {
        if (this.searchListPanel == null) {
            this.searchListPanel = new CPanel();
            this.searchListPanel.setLayout(new BorderLayout());
            this.searchListPanel.add(this.getSearchListHeaderComPanel(),
                    BorderLayout.NORTH);
            this.searchListPanel.add(this.getSearchListScrollPane(),
                    BorderLayout.CENTER);
        }
        return this.searchListPanel;
    }

    /**
     * 一覧ヘッダーパネル
     *
     * @return 一覧ヘッダーパネル
     *
     */
    protected SearchListHeaderComPanel getSearchListHeaderComPanel() {
        if (this.searchListHeaderComPanel == null) {
            // The header panel receives this panel, the split pane and the list table; the code
            // here calls its updateControls after every change to the list or its selection so its
            // controls follow the current row.
            this.searchListHeaderComPanel = new SearchListHeaderComPanel(
                    this, this.getMainSplitPane(),
                    this.getSearchListTable());
            this.searchListHeaderComPanel.setBorder(BorderFactory
                    .createEmptyBorder(0, 0, 0, 0));
        }
        return this.searchListHeaderComPanel;
    }

    /**
     * 一覧スクロールパネル
     *
     * @return 一覧スクロールパネル
     *
     */
    protected CTableScrollPane getSearchListScrollPane() {
        if (this.searchListScrollPane == null) {
            this.searchListScrollPane = new CTableScrollPane();
            this.searchListScrollPane.setBorder(BorderFactory
                    .createEmptyBorder(0, 0, 0, 0));
            this.searchListScrollPane
                    .setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
            this.searchListScrollPane
                    .setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
            this.searchListScrollPane
                    .setViewportView(this.getSearchListTable());
        }
        return this.searchListScrollPane;
    }

    /**
     * 一覧テーブル
     *
     * @return 一覧テーブル
     *
     */
    protected CListTable<HojnBlvuResponse> getSearchListTable() {
        if (this.searchListTable == null) {
            this.searchListTable = new CListTable<HojnBlvuResponse>();
            this.searchListTable.setSize(new Dimension(668, 90));
            this.searchListTable.setEnabled(true);
            this.searchListTable.setRequestFocusEnabled(true);
            this.searchListTable.setOpaque(true);
            this.searchListTable.setColumnSelectionAllowed(false);
            this.searchListTable
                    .setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            this.searchListTable.setShowGrid(true);
            this.searchListTable.setShowHorizontalLines(true);
            this.searchListTable.setShowVerticalLines(true);
            this.searchListTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);

            this.searchListTable.setMinimumSize(new Dimension(668, 90));
            this.searchListTable.setAutoResizeColumnWidth(false);
            // First column shows kaikenen formatted by HJDateUtil without the nendo suffix; the
            // table's own property lookup is replaced by this operator.
            this.searchListTable.addItem("hojnblvu.columnhead.kaikenen",
                    new DefaultPropertyOperator<HojnBlvuResponse>() {
                @Override
                public Object getProperty(HojnBlvuResponse data) {
                    return HJDateUtil
                            .convertNendoToFormattedStringRemoveNendo(data.getKaikenen());
                }
            });
            this.searchListTable.addItem("hojnblvu.columnhead.kaisyocd",
                    "kaisyocd");
            // Two code columns look up kaisyocd in the CODE_KAISYO code master and show CODNAM_C
            // and CODNAM_R; the fifth column fetches the same code entry directly to show its
            // CodnamK.
            this.searchListTable.addCodeItem("hojnblvu.columnhead.codnamC",
                    "kaisyocd", KubunHojin.CODE_KAISYO,
                    CodeDisplayType.CODNAM_C);
            this.searchListTable.addCodeItem("hojnblvu.columnhead.codnamR",
                    "kaisyocd", KubunHojin.CODE_KAISYO,
                    CodeDisplayType.CODNAM_R);
            this.searchListTable.addItem("hojnblvu.columnhead.codnamK",
                    new DefaultPropertyOperator<HojnBlvuResponse>() {
                @Override
                public Object getProperty(HojnBlvuResponse data) {
                    return CodeUtil.getCode(
                            KubunHojin.CODE_KAISYO,
                            data.getKaisyocd()).getCodnamK();
                }
            });
            // Widths go to columns 0 to 4 in the order the items were added above.
            for (int i = 0; i < COLSIZE_CODE.length; i++) {
                this.searchListTable.getColumnModel().getColumn(i)
                        .setPreferredWidth(COLSIZE_CODE[i]);
            }
            // Every selection change goes to searchListTableAction with the view index, where it
            // may be refused and undone.
            this.searchListTable
                    .addListSelectedChangeListener(new CListSelectedChangeListener() {
                        public void selectedChange(
                                CListSelectedEvent e) {
                            HojnBlvuPanel.this.searchListTableAction(e
                                    .getViewIndex());
                        }
                    });
            // Header clicks are handled by searchListTableHeaderAction.
            this.searchListTable.addListTableHeaderClickListener(new CListTableHeaderClickListener() {
                public void tableHeaderClick(MouseEvent e) {
                    HojnBlvuPanel.this.searchListTableHeaderAction(e);
                }
            });
        }
        return this.searchListTable;
    }

    /**
     * テーブルヘッダーイベント
     *
     * @param e マウスイベント
     *
     */
    protected void searchListTableHeaderAction(MouseEvent e) {
        // The event source is the table header, from which the owning table and its current
        // selection are reached.
        JTableHeader tableHeader = (JTableHeader) e.getSource();
        int rowIndex = tableHeader.getTable().getSelectedRow();
        // Stores the selection seen after the header click, -1 when none, so a later refused move
        // restores the row the user now sees; the header controls are refreshed only when a row is
        // selected.
        this.setBeforeSelectedRow(rowIndex);
        if (rowIndex >= 0) {
            this.getSearchListHeaderComPanel().updateControls();
        }
    }

    /**
     * 一覧を取得する。
     *
     * @return 一覧
     *
     */
    protected List<HojnBlvuResponse> getSearchList() {
        return this.searchList;
    }

    /**
     * 一覧をセットする。
     *
     * @param searchList 一覧
     *
     */
    protected void setSearchList(List<HojnBlvuResponse> searchList) {
        // adjust reports false when the result goes beyond the limit; a warning naming
        // getFindMaxCount is queued, and the list is still shown as adjust left it.
        if (!this.findResultLimitter.adjust(searchList)) {
            this.addWarnMessage(null, "hojnblvu.excess.error.message",
                    findResultLimitter.getFindMaxCount());
        }
        this.searchList = searchList;
        // The table shares this list, and the old row index no longer applies to the new rows, so
        // it is reset to -1 before the header is refreshed.
        this.getSearchListTable().setDataList(searchList);
        this.setBeforeSelectedRow(-1);
        this.getSearchListHeaderComPanel().updateControls();
        this.searchList = searchList;
    }

    /**
     * 一覧テーブル選択イベント
     *
     * @param viewIndex 選択する一覧のViewIndex
     *
     */
    protected void searchListTableAction(int viewIndex) {
        // canMoveNextSearch asks for confirmation only when the current tree has unsaved changes;
        // without changes the new row loads at once.
        if (this.canMoveNextSearch()) {
            this.selectSearchAt(viewIndex);
        } else {
            // The user kept the current work: the previous row is selected again, or, when none
            // was selected, the new selection is dropped and focus moves to the panel's first
            // component.
            if (this.getBeforeSelectedRow() >= 0) {
                this.getSearchListTable().setCListRowSelectionInterval(this.getBeforeSelectedRow());
            } else {
                this.getSearchListTable().removeRowSelectionInterval(
                        viewIndex, viewIndex);
                SwingUtil.focusFirstComponent(this);
            }
        }
        // Runs on every path so the header controls match the row that ends up selected.
        this.getSearchListHeaderComPanel().updateControls();
    }

    /**
     * 一覧を選択する。
     *
     * @param viewIndex 選択する一覧のViewIndex
     *
     */
    protected void selectSearchAt(int viewIndex) {
        // The one-argument form clears messages; findButtonAction calls the two-argument form with
        // false to keep messages already queued.
        selectSearchAt(viewIndex, true);
    }

    /**
     * 一覧を選択する。
     *
     * @param viewIndex 選択する一覧のViewIndex
     * @param clearMsg  メッセージをクリアするかどうか
     *
     */
    protected void selectSearchAt(int viewIndex, boolean clearMsg) {
        if (clearMsg) {
            this.getMessageViewer().clear();
        }
        // Recorded before the row is selected and loaded, so a later refused move returns to this
        // row.
        this.setBeforeSelectedRow(viewIndex);
        this.getSearchListTable().setCListRowSelectionInterval(viewIndex);
        HojnBlvuResponse response = this.getSearchListTable().getViewData(
                viewIndex);
        // Loads the HBmnlv rows for the row's kaikenen and kaisyocd from the service; this also
        // discards any unsaved edits held by the tree.
        List<HBmnlv> hbmnlvList = this.getHojnBlvuAppService()
                .findHBmnlvList(response.getKaikenen(),
                response.getKaisyocd());
        // No rows any more for this year and company: the error is shown, the list row is removed,
        // and the row now at the same index is loaded, or the one before it when the removed row
        // was last. Example: three rows, index 2 empty, two rows remain and 2 >= 2, so index 1
        // loads. Each recursive call removes one row, so the loop ends; with no rows left the
        // target tab is disabled and the condition tab selected.
        if (hbmnlvList.size() == 0) {
            this.getMessageViewer().clear();
            MessageUtil.addErrorMessage(this.getMessageViewer(), this,
                    MessageManager.getMessage("hojin.msg.nodata"));
            SwingUtil.showErrorInfoDialog(this);
            this.getSearchListTable().removeViewData(viewIndex);
            if (this.getSearchListTable().getRowCount() == 0) {
                this.getBodyTabbedPane().setEnabledComponent(
                        this.getTaisyPanel(), false);
                this.getBodyTabbedPane().setSelectedComponent(
                        this.getConditionPanel());
            } else {
                if (viewIndex >= this.getSearchListTable().getRowCount()) {
                    this.selectSearchAt(viewIndex - 1);
                } else {
                    this.selectSearchAt(viewIndex);
                }
            }
            return;
        }
        this.getSearchListHeaderComPanel()
                .changeDisplayModeForSelectedTable();
        // The synthetic root is put at index 0 because editBmnlvlPanel and buildBmnlvTree treat
        // the first element as the root.
        hbmnlvList.add(0, createRootHBmnlv(response.getKaisyocd(),
                response.getKaikenen()));
        editBmnlvlPanel(hbmnlvList, clearMsg);
        // UPDATE shows the update button and hides the commit button.
        this.setOperationType(OperationType.UPDATE);
        this.getBodyTabbedPane().setEnabledComponent(this.getTaisyPanel(),
                true);
        this.getBodyTabbedPane().setSelectedComponent(this.getTaisyPanel());
    }

    /**
     * ルートHBmnlvを作成する。
     *
     * @param kaisyocd 会社コード
     * @param kaikenen 会計年度
     *
     * @return ルートHBmnlv
     *
     */
    protected HBmnlv createRootHBmnlv(String kaisyocd, Integer kaikenen) {
        // The root carries the company and year, the four lower codes set to TEISUKN_NULLBMNLV and
        // the level BMNLVLKN_KAISYO; these are the same four properties and value that
        // getPropertyList gives the tree.
        HBmnlv hbmnlv = new HBmnlv();
        hbmnlv.setKaisyocd(kaisyocd);
        hbmnlv.setKaikenen(kaikenen);
        hbmnlv.setKaitnicd(KubunHojin.TEISUKN_NULLBMNLV.getValue());
        hbmnlv.setGakkoucd(KubunHojin.TEISUKN_NULLBMNLV.getValue());
        hbmnlv.setUwkbm1cd(KubunHojin.TEISUKN_NULLBMNLV.getValue());
        hbmnlv.setUwkbm2cd(KubunHojin.TEISUKN_NULLBMNLV.getValue());
        hbmnlv.setBmnlvlkn(Integer.valueOf(KubunHojin.BMNLVLKN_KAISYO
                .getValue()));
        // The root's four names are copied from the code master entry for kaisyocd in CODE_KAISYO.
        Code code = CodeUtil.getCode(KubunHojin.CODE_KAISYO, kaisyocd);
        hbmnlv.setBlvnamC(code.getCodnamC());
        hbmnlv.setBlvnamR(code.getCodnamR());
        hbmnlv.setBlvnamK(code.getCodnamK());
        hbmnlv.setBlvnamE(code.getCodnamE());

        return hbmnlv;
    }

    /**
     * 対象パネルを編集する。
     *
     * @param hbmnlvList HBmnlvリスト
     * @param clearMsg  メッセージをクリアするかどうか
     *
     */
    protected void editBmnlvlPanel(List<HBmnlv> hbmnlvList, boolean clearMsg) {
        // The year label reads the first element, which callers always make the root.
        this.getKaikenenLabel().setText(
                HJDateUtil.convertNendoToFormattedString(hbmnlvList.get(0).getKaikenen()));
        // The listener is off while the model is replaced, so the rebuild does not validate or
        // write back into the node of the previous tree.
        this.removeTreeSelectionListener();
        this.buildBmnlvTree(hbmnlvList);
        this.addTreeSelectionListener();
        // Cleared so the next write-back cannot reach a node of the discarded tree.
        this.setBeforeSelectedNode(null);

        // The root is selected with the listener off, and setNewSelectedNode then fills the panels
        // from it and sets the buttons for a root node.
        TreePath path = new TreePath(((HojnBlvuHBmnlvTreeNode) (this
                .getHojnBlvuHBmnlvTree().getModel().getRoot())).getPath());
        if (path != null) {
            this.removeTreeSelectionListener();
            this.getHojnBlvuHBmnlvTree().setSelectionPath(path);
            this.addTreeSelectionListener();
        }
        this.setNewSelectedNode(clearMsg);
    }

    /**
     * 部門ツリーを構築する。
     *
     * @param hbmnlvList HBmnlvリスト
     *
     */
    protected void buildBmnlvTree(List<HBmnlv> hbmnlvList) {
        // A new model is created with the first element as root, then the whole list is given to
        // the tree and every node from the root is expanded.
        this.getHojnBlvuHBmnlvTree().setModel(
                new DefaultTreeModel(new HojnBlvuHBmnlvTreeNode(hbmnlvList
                .get(0))));
        this.getHojnBlvuHBmnlvTree().setDataList(hbmnlvList);
        this.getHojnBlvuHBmnlvTree()
                .expandAll(
                (HojnBlvuHBmnlvTreeNode) ((DefaultTreeModel) this.getHojnBlvuHBmnlvTree().getModel())
                        .getRoot());
    }

    /**
     * 一覧の選択ViewIndexを取得する。
     *
     * @return 一覧の選択ViewIndex
     *
     */
    protected int getBeforeSelectedRow() {
        return beforeSelectedRow;
    }

    /**
     * 一覧の選択ViewIndexをセットする。
     *
     * @param beforeSelectedRow 一覧の選択ViewIndex
     *
     */
    protected void setBeforeSelectedRow(int beforeSelectedRow) {
        this.beforeSelectedRow = beforeSelectedRow;
    }

    /**
     * 一覧の移動は可能かどうか
     *
     * @return エラーの場合false
     *
     */
    protected boolean canMoveNextSearch() {
        // isChanged also writes the panel values into the shown node before asking the tree, so
        // edits not yet moved into the tree count as changes.
        if (this.isChanged()) {
            int result = JOptionPane.showConfirmDialog(this, MessageManager
                    .getMessage("hojnblvu.move.dialog.message"),
                    MessageManager.getMessage("hojnblvu.move.dialog.title"),
                    JOptionPane.YES_NO_OPTION);
            // Any answer other than YES, including closing the dialog, keeps the user on the
            // current row.
            if (result != JOptionPane.YES_OPTION) {
                return false;
            }
        }
        return true;
    }

    /**
     * 実装メソッド
     *
     * @see com.belnonex.campus.system.hojin.common.ui.swing.RowSwitchable#getCurrentNo()
     *
     */
    public Integer getCurrentNo() {
        // One-based position for the header panel; no selection gives 0.
        return this.getSearchListTable().getSelectedRow() + 1;
    }

    /**
     * 実装メソッド
     *
     * @see com.belnonex.campus.system.hojin.common.ui.swing.RowSwitchable#getTotalNo()
     *
     */
    public Integer getTotalNo() {
        return this.getSearchList().size();
    }

    /**
     * 実装メソッド
     *
     * @see com.belnonex.campus.system.hojin.common.ui.swing.RowSwitchable#next()
     *
     */
    public void next() {
        // Goes through searchListTableAction so the unsaved-change check applies; with row 2
        // selected, row 3 is requested.
        this.searchListTableAction(this.getSearchListTable().getSelectedRow() + 1);
    }

    /**
     * 実装メソッド
     *
     * @see com.belnonex.campus.system.hojin.common.ui.swing.RowSwitchable#previous()
     *
     */
    public void previous() {
        // Same path as next with the row before the selected one.
        this.searchListTableAction(this.getSearchListTable().getSelectedRow() - 1);
    }

    /**
     * クリアボタンを取得する。
     *
     * @return クリアボタン
     *
     */
    protected CButton getClearButton() {
        if (this.clearButton == null) {
            this.clearButton = new CButton();
            this.clearButton.setBounds(new Rectangle(HJConst.CLEARBUTTON_X.getIntValue(), HJConst.CLEARBUTTON_SPLIT_Y.getIntValue(), 75, 24));
            this.clearButton
                    .setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
            this.clearButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    HojnBlvuPanel.this.clearButtonAction();
                }
            });
        }
        return clearButton;
    }

    /**
     * クリアアクション
     *
     */
    protected void clearButtonAction() {
        // Resets the list, the selections, messages and the target tab through clear.
        this.clear();
    }

    /**
     * 検索ボタンを取得する。
     *
     * @return 検索ボタン
     *
     */
    protected CButton getFindButton() {
        if (this.findButton == null) {
            this.findButton = new CButton();
            this.findButton.setBounds(new Rectangle(HJConst.CONBUTTON_X.getIntValue(), HJConst.CONBUTTON_SPLIT_Y.getIntValue(), 150,24));
            this.findButton.setAttribute(CButton.BUTTON_ATTRIBUTE.FIND);
            this.findButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    HojnBlvuPanel.this.findButtonAction();
                }
            });
        }
        return this.findButton;
    }

    /**
     * 検索ボタンアクション
     *
     */
    protected void findButtonAction() {
        // Messages are cleared and beforeSelectedNode is dropped first so that neither old errors
        // nor a write-back into the previous tree affect the search.
        this.getMessageViewer().clear();
        this.setBeforeSelectedNode(null); // 検索ボタンをクリックした場合、ツリーを選択しません
        // With the condition tab selected, verify checks only the condition panel's components.
        if (!this.verify(this.getMessageViewer())) {
            SwingUtil.showErrorInfoDialog(this);
            return;
        }
        HojnBlvuRequest request = new HojnBlvuRequest();
        // Copies the spinner and combo box values into the request by their mapping property
        // names.
        SwingUtil.mappingComponentsToRequest(request,
                new Component[] { this.getConditionPanel() });
        // The limiter puts its count on the request before the service is called.
        this.findResultLimitter.setCount(request);
        this.setSearchList(this.findSearchList(request));
        // An empty result shows the no-result dialog and then falls through to the branch that
        // disables the target tab.
        if (this.getSearchList().size() == 0) {
            SwingUtil.showNoSearchResultDialog(this);
        }
        // A single result is opened at once; false keeps queued messages such as the limit
        // warning.
        if (this.getSearchList().size() == 1) {
            this.selectSearchAt(0, false);
        } else {
            this.getBodyTabbedPane().setEnabledComponent(this.getTaisyPanel(), false);
        }
    }

    /**
     * 一覧を検索する
     *
     * @param request リクエスト
     *
     * @return 一覧
     *
     */
    protected List<HojnBlvuResponse> findSearchList(HojnBlvuRequest request) {
        return this.getHojnBlvuAppService().findSearchList(request);
    }

    /**
     * 新規ボタンを取得する。
     *
     * @return 新規ボタン
     *
     */
    protected CButton getCreateButton() {
        if (this.createButton == null) {
            this.createButton = new CButton();
            this.createButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CREATE);
            this.createButton.setLocation(new Point(HJConst.CREATEBUTTON_X.getIntValue(), HJConst.CREATEBUTTON_NOSPLIT_Y.getIntValue()));
            this.createButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    HojnBlvuPanel.this.createButtonAction();
                }
            });
        }
        return createButton;
    }

    /**
     * 新規ボタンアクション
     *
     */
    protected void createButtonAction() {
        // NEW clears everything before the new tree is built; the CONTINUE path from
        // commitButtonAction keeps the list.
        this.showNewDialog(DialogType.NEW);
    }

    /**
     * 引数に定義されたパラメータの種別で「入力ダイアログ」を表示する
     *
     * @param dialogType ダイアログ種別（NEW:新規作成,CONTINUE:継続新規作成）
     *
     */
    protected void showNewDialog(DialogType dialogType) {
        Frame parentFrame = SwingUtil.getParentFrame(this);
        HojnBlvuNewDialog dialog = null;
        // The dialog is owned by the parent frame when the panel has one.
        if (parentFrame != null) {
            dialog = new HojnBlvuNewDialog(parentFrame);
        } else {
            dialog = new HojnBlvuNewDialog();
        }
        dialog.setLocationRelativeTo(this);
        dialog.toFront();
        // Modal, so setVisible blocks until the dialog closes and isCancelFlg can be read right
        // after.
        dialog.setModal(true);
        dialog.setVisible(true);
        if (!dialog.isCancelFlg()) {
            // Only a fresh NEW clears the list; after a commit, CONTINUE keeps the row just
            // appended.
            if (dialogType.equals(DialogType.NEW)) {
                this.clear();
            }
            // A new entry starts as a tree holding only the synthetic root for the company and
            // year chosen in the dialog.
            List<HBmnlv> hbmnlvList = new ArrayList<HBmnlv>();
            hbmnlvList.add(createRootHBmnlv(dialog.getNewHBmnlv()
                    .getKaisyocd(), dialog.getNewHBmnlv().getKaikenen()));
            this.editBmnlvlPanel(hbmnlvList, true);
            // INSERT shows the commit button instead of the update button.
            this.setOperationType(OperationType.INSERT);
            this.getBodyTabbedPane().setEnabledComponent(this.getTaisyPanel(), true);
            this.getBodyTabbedPane().setSelectedComponent(this.getTaisyPanel());
        } else {
            // Cancel returns to the condition tab with the target tab disabled.
            this.getBodyTabbedPane().setEnabledComponent(this.getTaisyPanel(), false);
            this.getBodyTabbedPane().setSelectedComponent(this.getConditionPanel());
        }
    }

    /**
     * 対象パネル
     *
     * @return 対象パネル
     *
     */
    protected CPanel getTaisyPanel() {
        // The target tab holds the year display, the tree with its add and delete buttons, the two
        // info panels, and the commit and update buttons, one of which setOperationType hides.
        if (this.taisyPanel == null) {
            this.taisyPanel = new CPanel();
            this.taisyPanel.setBevelBorder(true);
            this.taisyPanel.add(this.getKaikenenInfoConBorderPanel());
            this.taisyPanel.add(this.getHBmnlvBorderPanel());
            this.taisyPanel.add(this.getAddButton());
            this.taisyPanel.add(this.getDeleteButton());
            this.taisyPanel.add(this.getHojnBlvuBasicInfoPanel());
            this.taisyPanel.add(this.getHojnBlvuDetailInfoPanel());
            this.taisyPanel.add(this.getCommitButton());
            this.taisyPanel.add(this.getUpdateButton());
        }
        return this.taisyPanel;
    }

    /**
     * 会計年度情報パネル
     *
     * @return 会計年度情報パネル
     *
     */
    protected CPanel getKaikenenInfoConBorderPanel() {
        if (this.kaikenenInfoConBorderPanel == null) {
            this.kaikenenInfoConBorderPanel = new CPanel();
            this.kaikenenInfoConBorderPanel.setTitleLetterMessage("hojnblvu.ptitle.kaikeneninfo");
            this.kaikenenInfoConBorderPanel.setBounds(new Rectangle(9, 6, HJConst.PANEL_WIDTH_12.getIntValue(), 45));
            this.kaikenenInfoConBorderPanel.add(this.getKaikenenItemLabel());
            this.kaikenenInfoConBorderPanel.add(this.getKaikenenLabel());
        }
        return kaikenenInfoConBorderPanel;
    }

    /**
     * 会計年度ラベルを取得する。
     *
     * @return 会計年度ラベル
     *
     */
    protected CItemLabel getKaikenenItemLabel() {
        if (this.kaikenenItemLabel == null) {
            this.kaikenenItemLabel = new CItemLabel();
            this.kaikenenItemLabel.setLocation(new Point(6, 15));
            this.kaikenenItemLabel.setMessage("hojnblvu.ilabel.kaikenen");
        }
        return this.kaikenenItemLabel;
    }

    /**
     * 会計年度を取得する。
     *
     * @return 会計年度
     *
     */
    protected CLabel getKaikenenLabel() {
        if (this.kaikenenLabel == null) {
            this.kaikenenLabel = new CLabel();
            this.kaikenenLabel.setBounds(new Rectangle(93, 15, 201, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            // The label takes its value from the kaikenen property; editBmnlvlPanel sets its text
            // directly from the root.
            this.kaikenenLabel.setMappingFromPropertyName("kaikenen");
        }
        return this.kaikenenLabel;
    }

    /**
     * 部門階層パネル
     *
     * @return 部門階層パネル
     *
     */
    protected CPanel getHBmnlvBorderPanel() {
        if (this.hbmnlvBorderPanel == null) {
            this.hbmnlvBorderPanel = new CPanel();
            this.hbmnlvBorderPanel.setTitleLetterMessage("hojnblvu.ptitle.bumontree");
            this.hbmnlvBorderPanel.setBounds(new Rectangle(9, 53, HJConst.PANEL_WIDTH_12.getIntValue(), 267));
            this.hbmnlvBorderPanel.add(getHojnBlvuHBmnlvScrollPane());
        }
        return hbmnlvBorderPanel;
    }

    /**
     * 部門ツリー用スクロールパネル
     *
     * @return 部門ツリー用スクロールパネル
     *
     */
    protected CScrollPane getHojnBlvuHBmnlvScrollPane() {
        if (this.hojnBlvuHBmnlvScrollPane == null) {
            this.hojnBlvuHBmnlvScrollPane = new CScrollPane();
            this.hojnBlvuHBmnlvScrollPane.setBounds(new Rectangle(6, 15, 447, 243));
            this.hojnBlvuHBmnlvScrollPane
                    .setViewportView(getHojnBlvuHBmnlvTree());
        }
        return this.hojnBlvuHBmnlvScrollPane;
    }

    /**
     * 部門ツリー
     *
     * @return 部門ツリー
     *
     */
    @SuppressWarnings("unchecked")
    protected CListTree<HojnBlvuHBmnlvTreeNode, HBmnlv> getHojnBlvuHBmnlvTree() {
        if (this.hojnBlvuHBmnlvTree == null) {
            // Starts with a root holding an empty HBmnlv; buildBmnlvTree replaces the model when
            // data is loaded.
            this.hojnBlvuHBmnlvTree = new CListTree(new HojnBlvuHBmnlvTreeNode(
                    new HBmnlv()), false, true);
            this.hojnBlvuHBmnlvTree.getSelectionModel().setSelectionMode(
                    TreeSelectionModel.SINGLE_TREE_SELECTION);
            this.hojnBlvuHBmnlvTree.setRootDataFlg(true);
            // The tree receives the four code properties that getPropertyList pairs with
            // TEISUKN_NULLBMNLV.
            this.hojnBlvuHBmnlvTree.setPropertyList(getPropertyList());
            this.hojnBlvuHBmnlvTree
                    .setNodeFactory(new HojnBlvuNodeFactory());
            // Registered at creation; the flag in TreeSelection stops later
            // addTreeSelectionListener calls from registering it twice.
            this.addTreeSelectionListener();
            // A right click passes the currently selected node to hojnBlvuTreeMouseClicked.
            this.hojnBlvuHBmnlvTree
                    .addMouseListener(new CTreeMouseAdaptor(
                    this.hojnBlvuHBmnlvTree) {
                        @Override
                        protected void mouseRightClicked(MouseEvent e) {
                            HojnBlvuPanel.this.hojnBlvuTreeMouseClicked(
                                    e,
                                    (HojnBlvuHBmnlvTreeNode) HojnBlvuPanel.this.getHojnBlvuHBmnlvTree()
                                            .getSelectedNode());
                        }
                    });
            this.hojnBlvuHBmnlvTree.addTreeWillExpandListener(new TreeWillExpandListener() {
                public void treeWillExpand(TreeExpansionEvent event) {
                }

                // A collapse is refused while the basic or detail panel fails verification, so a
                // node with invalid input cannot be hidden; expanding is never blocked.
                public void treeWillCollapse(TreeExpansionEvent event) throws ExpandVetoException {
                    if (!SwingUtil.verifyStates(HojnBlvuPanel.this.getMessageViewer(), new Component[] {
                        HojnBlvuPanel.this.getHojnBlvuBasicInfoPanel(), HojnBlvuPanel.this.getHojnBlvuDetailInfoPanel() })) {
                        SwingUtil.showErrorInfoDialog(HojnBlvuPanel.this);
                        throw new ExpandVetoException(event);
                    }
                }
            });
        }
        return this.hojnBlvuHBmnlvTree;
    }

    /**
     * プロパティリストを取得する。
     *
     * @return プロパティリスト
     *
     */
    protected List<CListTreeProperty> getPropertyList() {
        // Each of the four code properties is paired with TEISUKN_NULLBMNLV, the value
        // createRootHBmnlv puts in the root.
        List<CListTreeProperty> propertyList = new ArrayList<CListTreeProperty>();
        propertyList.add(new CListTreeProperty("kaitnicd",
                KubunHojin.TEISUKN_NULLBMNLV.getValue()));
        propertyList.add(new CListTreeProperty("gakkoucd",
                KubunHojin.TEISUKN_NULLBMNLV.getValue()));
        propertyList.add(new CListTreeProperty("uwkbm1cd",
                KubunHojin.TEISUKN_NULLBMNLV.getValue()));
        propertyList.add(new CListTreeProperty("uwkbm2cd",
                KubunHojin.TEISUKN_NULLBMNLV.getValue()));
        return propertyList;
    }

    /**
     * 部門ツリーマウスイベント
     *
     * @param evt マウスイベント
     * @param node 部門ツリーノード
     *
     */
    protected void hojnBlvuTreeMouseClicked(MouseEvent evt,
            HojnBlvuHBmnlvTreeNode node) {
        // The popup opens only when the click lands on a node; getPathForLocation returns null
        // over empty space.
        if (SwingUtilities.isRightMouseButton(evt)) {
            TreePath path = this.getHojnBlvuHBmnlvTree().getPathForLocation(
                    evt.getX(), evt.getY());
            if (path != null) {
                getPopupMenu().show(evt.getComponent(), evt.getX(),
                        evt.getY());
            }
        }
    }

    /**
     * 前のノードを取得する。
     *
     * @return 前のノード
     *
     */
    protected HojnBlvuHBmnlvTreeNode getBeforeSelectedNode() {
        return beforeSelectedNode;
    }

    /**
     * 前のノードをセットする。
     *
     * @param beforeSelectedNode 前のノード
     *
     */
    protected void setBeforeSelectedNode(
            HojnBlvuHBmnlvTreeNode beforeSelectedNode) {
        this.beforeSelectedNode = beforeSelectedNode;
    }

    /**
     * 新しいノードを選択する。
     *
     */
    protected void setNewSelectedNode() {
        // Default form that clears messages before loading the selected node.
        setNewSelectedNode(true);
    }

    /**
     * 新しいノードを選択する。
     *
     * @param clearMsg  メッセージをクリアするかどうか
     *
     */
    protected void setNewSelectedNode(boolean clearMsg) {
        // The listener is off during the update, and addTreeSelectionListener restores it on both
        // paths.
        this.removeTreeSelectionListener();
        if (clearMsg) {
            this.getMessageViewer().clear();
        }
        HojnBlvuHBmnlvTreeNode selectNode = (HojnBlvuHBmnlvTreeNode) this
                .getHojnBlvuHBmnlvTree().getSelectedNode();

        // With nothing selected both buttons are disabled and the panels keep their contents;
        // beforeSelectedNode is not changed.
        if (selectNode == null) {
            this.setButtonEnabled(selectNode);
            this.addTreeSelectionListener();
            return;
        }
        // The selected node becomes the one that mappingHbmnlvToNode writes back into and
        // verifyInputHBmnlv falls back to.
        this.setBeforeSelectedNode(selectNode);
        this.getHojnBlvuBasicInfoPanel().mappingFromResponse(
                selectNode.getHBmnlv());
        this.getHojnBlvuDetailInfoPanel().mappingFromResponse(
                selectNode.getHBmnlv());
        this.setButtonEnabled(selectNode);
        this.addTreeSelectionListener();
    }

    /**
     * 選択前の部門のバリデーション
     *
     * @return エラーの場合false
     *
     */
    protected boolean verifyInputHBmnlv() {
        // Before any node has been shown there is no panel input to check.
        if (this.getBeforeSelectedNode() == null) {
            return true;
        }
        // On failure the previous node is selected again with the listener off, so the panels keep
        // showing its invalid input for correction while the caller reports the error.
        if (!SwingUtil.verifyStates(this.getMessageViewer(), new Component[] {
                this.getHojnBlvuBasicInfoPanel(),
                this.getHojnBlvuDetailInfoPanel() })) {
            this.removeTreeSelectionListener();
            TreePath path = new TreePath((this.getBeforeSelectedNode()).getPath());
            if (path != null) {
                this.getHojnBlvuHBmnlvTree().setSelectionPath(path);
            }
            this.addTreeSelectionListener();
            return false;
        }
        return true;
    }

    /**
     * ボタンの制御
     *
     * @param selectNode 部門ツリーノード
     *
     */
    protected void setButtonEnabled(HojnBlvuHBmnlvTreeNode selectNode) {
        // Both start disabled; the root allows only add, a BMNLVLKN_UWKBM2 node allows only
        // delete, any other level allows both, and no selection leaves both off.
        this.getAddButton().setEnabled(false);
        this.getDeleteButton().setEnabled(false);
        if (selectNode == null) {
            return;
        }
        if (selectNode.isRoot()) {
            this.getAddButton().setEnabled(true);
        } else if (KubunHojin.BMNLVLKN_UWKBM2.valueEquals(String
                .valueOf(selectNode.getHBmnlv().getBmnlvlkn()))) {
            this.getDeleteButton().setEnabled(true);
        } else {
            this.getAddButton().setEnabled(true);
            this.getDeleteButton().setEnabled(true);
        }
    }

    /**
     * ポップアップメニューを取得する。
     *
     * @return ポップアップメニュー
     *
     */
    protected JPopupMenu getPopupMenu() {
        // Rebuilt on each right click from the selected node, showing add and delete items under
        // the same rules as setButtonEnabled.
        this.popupMenu = new JPopupMenu();
        this.popupMenu.add(this.getAddMenuItem());
        this.popupMenu.add(this.getDeleteMenuItem());

        String bmnlvlkn = String.valueOf(((HojnBlvuHBmnlvTreeNode) this
                .getHojnBlvuHBmnlvTree().getSelectedNode()).getHBmnlv()
                .getBmnlvlkn());
        if (((HojnBlvuHBmnlvTreeNode) this.getHojnBlvuHBmnlvTree()
                .getSelectedNode()).isRoot()) {
            this.getAddMenuItem().setVisible(true);
            this.getDeleteMenuItem().setVisible(false);
        } else if (KubunHojin.BMNLVLKN_UWKBM2.valueEquals(bmnlvlkn)) {
            this.getAddMenuItem().setVisible(false);
            this.getDeleteMenuItem().setVisible(true);
        } else {
            this.getAddMenuItem().setVisible(true);
            this.getDeleteMenuItem().setVisible(true);
        }
        return this.popupMenu;
    }

    /**
     * 追加明細メニューを取得する。
     *
     * @return 追加明細メニュー
     *
     */
    protected JMenuItem getAddMenuItem() {
        if (this.addMenuItem == null) {
            this.addMenuItem = new JMenuItem(MessageManager
                    .getMessage("hojnblvu.menubar.add"));
            this.addMenuItem.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    HojnBlvuPanel.this.addMenuItemAction();
                }
            });
        }
        return this.addMenuItem;
    }

    /**
     * 追加明細メニューアクション
     *
     */
    protected void addMenuItemAction() {
        // Same dialog as the add button.
        this.displayHojnBlvuHBmnlvAddDialog();
    }

    /**
     * 追加ボタンを取得する。
     *
     * @return 追加ボタン
     *
     */
    protected CButton getAddButton() {
        if (this.addButton == null) {
            this.addButton = new CButton();
            this.addButton.setBounds(new Rectangle(308, 325, 75, 24));
            this.addButton.setAttribute(CButton.BUTTON_ATTRIBUTE.ADD);
            this.addButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    HojnBlvuPanel.this.addButtonAction();
                }
            });
        }
        return addButton;
    }

    /**
     * 追加ボタンアクション
     *
     */
    protected void addButtonAction() {
        this.displayHojnBlvuHBmnlvAddDialog();
    }

    /**
     * 部門追加ダイアログを表示する。
     *
     */
    protected void displayHojnBlvuHBmnlvAddDialog() {
        // The current node's panels must pass verification before a child is added, so invalid
        // input is not left behind when the selection moves.
        this.getMessageViewer().clear();
        if (!SwingUtil.verifyStates(this.getMessageViewer(), new Component[] {
                this.getHojnBlvuBasicInfoPanel(),
                this.getHojnBlvuDetailInfoPanel() })) {
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        Frame parentFrame = SwingUtil.getParentFrame(this);
        HojnBlvuHBmnlvAddDialog dialog = null;
        if (parentFrame != null) {
            // The dialog is given the selected node, under which the new entry is placed.
            dialog = new HojnBlvuHBmnlvAddDialog(parentFrame,
                    (HojnBlvuHBmnlvTreeNode) this.getHojnBlvuHBmnlvTree().getSelectedNode());
        } else {
            dialog = new HojnBlvuHBmnlvAddDialog(
                    (HojnBlvuHBmnlvTreeNode) this.getHojnBlvuHBmnlvTree().getSelectedNode());
        }
        dialog.setLocationRelativeTo(this);
        dialog.toFront();
        dialog.setModal(true);
        dialog.setVisible(true);

        // On confirmation the new HBmnlv is added to the tree with the listed name, level and
        // display properties, and the panels and buttons are refreshed from the selection the tree
        // now holds.
        if (!dialog.isCancel()) {
            this.getHojnBlvuHBmnlvTree().add(
                    dialog.getAddHBmnlv(),
                    true,
                    new String[] { "blvnamC", "blvnamR", "blvnamK",
                            "blvnamE", "bmnlvlkn", "hyoujikn", "uwkhyocd" });
            this.setNewSelectedNode();
        }
    }

    /**
     * 削除明細メニューを取得する。
     *
     * @return 削除明細ボタン
     *
     */
    protected JMenuItem getDeleteMenuItem() {
        if (this.deleteMenuItem == null) {
            this.deleteMenuItem = new JMenuItem(MessageManager
                    .getMessage("hojnblvu.menubar.delete"));
            this.deleteMenuItem.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    HojnBlvuPanel.this.deleteMenuItemAction();
                }
            });
        }
        return this.deleteMenuItem;
    }

    /**
     * 削除ボタンを取得する。
     *
     * @return 削除ボタン
     *
     */
    protected CButton getDeleteButton() {
        if (this.deleteButton == null) {
            this.deleteButton = new CButton();
            this.deleteButton.setBounds(new Rectangle(392, 325, 75, 24));
            this.deleteButton.setAttribute(CButton.BUTTON_ATTRIBUTE.DELETE);
            this.deleteButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    HojnBlvuPanel.this.deleteButtonAction();
                }
            });
        }
        return deleteButton;
    }

    /**
     * 削除明細メニューアクション
     *
     */
    protected void deleteMenuItemAction() {
        // Same action as the delete button.
        this.deleteNodeAction();
    }

    /**
     * 削除アクション
     *
     */
    protected void deleteButtonAction() {
        this.deleteNodeAction();
    }

    /**
     * 部門削除アクション
     *
     */
    protected void deleteNodeAction() {
        // The selected node fills the check request with false as its flag; the hierarchy delete
        // passes true to the same mapping.
        this.getMessageViewer().clear();
        HojnBlvuCheckRequest checkRequest = new HojnBlvuCheckRequest();
        ((HojnBlvuHBmnlvTreeNode) this.getHojnBlvuHBmnlvTree()
                .getSelectedNode()).mappintToCheckRequest(checkRequest, false);
        // A node whose level is already in use according to hasHBumon is not deleted, and the
        // error is shown instead.
        if (this.getHojnBlvuAppService().hasHBumon(checkRequest)) {
            MessageUtil.addErrorMessage(this.getMessageViewer(), null,
                    MessageManager.getMessage("hojnblvu.msg.alreadyusebmnlv"));
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        int result = JOptionPane.showConfirmDialog(this,
                MessageManager.getMessage("hojnblvu.delete.dialog.message"),
                MessageManager.getMessage("hojnblvu.delete.dialog.title"),
                JOptionPane.YES_NO_OPTION);
        if (result != JOptionPane.YES_OPTION) {
            return;
        }
        // The listener is off during the delete so the tree's own selection change does not
        // validate or write back into the node being removed.
        this.removeTreeSelectionListener();
        this.getHojnBlvuHBmnlvTree().delete(
                this.getHojnBlvuHBmnlvTree().getSelectedNode(), true);
        this.addTreeSelectionListener();
        // Cleared so the removed node is not written back, then the panels and buttons are loaded
        // from the tree's new selection.
        this.setBeforeSelectedNode(null);
        this.setNewSelectedNode();
    }

    /**
     * 法人共通部門マスタ基本情報パネル
     *
     * @return 法人共通部門マスタ基本情報パネル
     *
     */
    protected HojnBlvuBasicInfoPanel getHojnBlvuBasicInfoPanel() {
        if (this.hojnBlvuBasicInfoPanel == null) {
            this.hojnBlvuBasicInfoPanel = new HojnBlvuBasicInfoPanel();
        }
        return hojnBlvuBasicInfoPanel;
    }

    /**
     * 法人共通部門マスタ詳細情報パネル
     *
     * @return 法人共通部門マスタ詳細情報パネル
     *
     */
    protected HojnBlvuDetailInfoPanel getHojnBlvuDetailInfoPanel() {
        if (this.hojnBlvuDetailInfoPanel == null) {
            this.hojnBlvuDetailInfoPanel = new HojnBlvuDetailInfoPanel();
        }
        return hojnBlvuDetailInfoPanel;
    }

    /**
     * 確定ボタンを取得する。
     *
     * @return 確定ボタン
     *
     */
    protected CButton getCommitButton() {
        if (this.commitButton == null) {
            this.commitButton = new CButton();
            this.commitButton.setBounds(new Rectangle(HJConst.CONBUTTON_X.getIntValue(), HJConst.CONBUTTON_SPLIT_Y.getIntValue(), 150, 24));
            this.commitButton
                    .setAttribute(CButton.BUTTON_ATTRIBUTE.COMMIT);
            this.commitButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    HojnBlvuPanel.this.commitButtonAction();
                }
            });
        }
        return commitButton;
    }

    /**
     * 確定ボタンアクション
     *
     */
    protected void commitButtonAction() {
        // Runs with the target tab selected, so verify checks the target panel and the tree shape.
        if (!this.verify(this.getMessageViewer())) {
            SwingUtil.showErrorInfoDialog(this);
            return;
        }
        // Panel edits are moved into the node before the confirmation so the tree's lists include
        // them.
        this.mappingHbmnlvToNode();
        int result = JOptionPane.showConfirmDialog(this,
                MessageManager.getMessage("hojnblvu.commit.dialog.message"),
                MessageManager.getMessage("hojnblvu.commit.dialog.title"),
                JOptionPane.YES_NO_OPTION);
        if (result != JOptionPane.YES_OPTION) {
            return;
        }
        HojnBlvuUpdateRequest updateRequest = new HojnBlvuUpdateRequest();
        this.mappingToUpdateRequest(updateRequest);
        // false from update shows the exclusive error dialog and keeps the tree and list
        // unchanged.
        if (!this.getHojnBlvuAppService().update(updateRequest)) {
            SwingUtil.showExclusiveErrorDialog(this);
            return;
        }
        // A saved new entry gets a list row built from the first created HBmnlv's company and
        // year, and beforeSelectedNode is cleared.
        if (updateRequest.getCreateList().size() > 0) {
            HojnBlvuResponse response = new HojnBlvuResponse();
            response.setKaisyocd(updateRequest.getCreateList().get(0).getKaisyocd());
            response.setKaikenen(updateRequest.getCreateList().get(0).getKaikenen());
            this.getSearchList().add(response);
            this.getSearchListTable().setDataList(this.getSearchList());
            this.setBeforeSelectedNode(null);
        }
        // Option 0 is agree and option 1 is the next-entry button.
        Object[] option = new Object[] {
                MessageManager.getMessage("hojnblvu.button.agree"),
                MessageManager.getMessage("hojnblvu.commit.dialog.next.message") };
        result = JOptionPane.showOptionDialog(this,
                MessageManager
                        .getMessage("hojnblvu.commit.dialog.result.message"),
                MessageManager
                        .getMessage("hojnblvu.commit.dialog.result.title"),
                JOptionPane.DEFAULT_OPTION, JOptionPane.INFORMATION_MESSAGE,
                null, option, option[0]);
        // Option 1 opens the new dialog in CONTINUE mode; agree, or closing the dialog with -1,
        // returns to the condition tab.
        if (result == 1) {
            this.showNewDialog(DialogType.CONTINUE);
        } else {
            this.getBodyTabbedPane()
                    .setEnabledComponent(this.getTaisyPanel(), false);
            this.getBodyTabbedPane().setSelectedComponent(this.getConditionPanel());
        }
        this.getSearchListHeaderComPanel().updateControls();
    }

    /**
     * 更新ボタンを取得する。
     *
     * @return 更新ボタン
     */
    protected CButton getUpdateButton() {
        if (this.updateButton == null) {
            this.updateButton = new CButton();
            this.updateButton.setBounds(new Rectangle(HJConst.CONBUTTON_X.getIntValue(), HJConst.CONBUTTON_SPLIT_Y.getIntValue(), 150, 24));
            this.updateButton
                    .setAttribute(CButton.BUTTON_ATTRIBUTE.UPDATE);
            this.updateButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    HojnBlvuPanel.this.updateButtonAction();
                }
            });
        }
        return this.updateButton;
    }

    /**
     * 更新ボタンアクション
     *
     */
    protected void updateButtonAction() {
        // Same validation and write-back as commitButtonAction, but the update is for a row loaded
        // from the list.
        if (!this.verify(this.getMessageViewer())) {
            SwingUtil.showErrorInfoDialog(this);
            return;
        }
        this.mappingHbmnlvToNode();
        int result = JOptionPane.showConfirmDialog(this,
                MessageManager.getMessage("hojnblvu.update.dialog.message"),
                MessageManager.getMessage("hojnblvu.update.dialog.title"),
                JOptionPane.YES_NO_OPTION);
        if (result != JOptionPane.YES_OPTION) {
            return;
        }
        HojnBlvuUpdateRequest updateRequest = new HojnBlvuUpdateRequest();
        this.mappingToUpdateRequest(updateRequest);
        if (!this.getHojnBlvuAppService().update(updateRequest)) {
            SwingUtil.showExclusiveErrorDialog(this);
            return;
        }
        // After saving, the same row is reloaded, or the next one when asked. Example: three rows
        // with row 2 selected, nextRow 3 >= 3, so the result message is shown and row 2 reloads.
        int selectedRow = this.getSearchListTable().getSelectedRow();
        int nextRow = selectedRow + 1;
        if (nextRow >= this.getSearchListTable().getRowCount()) {
            JOptionPane.showMessageDialog(this,
                    MessageManager
                            .getMessage("hojnblvu.update.dialog.result.message"),
                    MessageManager
                            .getMessage("hojnblvu.update.dialog.result.title"),
                    JOptionPane.INFORMATION_MESSAGE);
            // Reloading from the service replaces the tree with the stored state and clears its
            // pending lists.
            this.selectSearchAt(selectedRow);
        } else {
            Object[] option = new Object[] {
                    MessageManager.getMessage("hojnblvu.button.agree"),
                    MessageManager
                            .getMessage("hojnblvu.update.dialog.next.message") };
            result = JOptionPane.showOptionDialog(this,
                    MessageManager
                            .getMessage("hojnblvu.update.dialog.result.message"),
                    MessageManager
                            .getMessage("hojnblvu.update.dialog.result.title"),
                    JOptionPane.DEFAULT_OPTION, JOptionPane.INFORMATION_MESSAGE,
                    null, option, option[0]);
            // Option 1 loads the next row; agree, or closing with -1, reloads the current row.
            if (result == 1) {
                this.selectSearchAt(nextRow);
                this.getSearchListHeaderComPanel().updateControls();
            } else {
                this.selectSearchAt(selectedRow);
            }
        }
    }

    /**
     * 更新リクエストの値マッピング
     *
     * @param updateRequest 更新リクエスト
     *
     */
    protected void mappingToUpdateRequest(HojnBlvuUpdateRequest updateRequest) {
        // The three lists come from the tree's own records of added, changed and removed nodes.
        updateRequest.setCreateList(this.getHojnBlvuHBmnlvTree()
                .getCreateList());
        updateRequest.setUpdateList(this.getHojnBlvuHBmnlvTree()
                .getUpdateList());
        updateRequest.setDeleteList(this.getHojnBlvuHBmnlvTree()
                .getDeleteList());
    }

    /**
     * 選択ノードにバインディングする。
     *
     */
    protected void mappingHbmnlvToNode() {
        // Does nothing when no node is shown.
        HojnBlvuHBmnlvTreeNode node = this.getBeforeSelectedNode();
        if (node != null) {
            // Panel values are copied into the node's HBmnlv by mapping property name.
            SwingUtil.mappingComponentsToRequest(node.getHBmnlv(), new Component[] {
                    this.getHojnBlvuBasicInfoPanel(),
                    this.getHojnBlvuDetailInfoPanel() });
            // Only nodes with a non-empty rowid that report a change are passed to the tree's
            // update here; nodes without a rowid are not.
            if (StringUtil.notEmpty(node.getHBmnlv().getRowid()) && node.isChanged()) {
                this.getHojnBlvuHBmnlvTree().update(node);
            }
        }
    }

    /**
     * 実行モードを取得する。
     *
     * @return 実行モード
     *
     */
    protected OperationType getOperationType() {
        return operationType;
    }

    /**
     * 実行モードをセットする。
     *
     * @param operationType 実行モード
     *
     */
    protected void setOperationType(OperationType operationType) {
        this.operationType = operationType;
        // Values other than INSERT and UPDATE leave both buttons as they are.
        if (operationType == OperationType.INSERT) {
            this.getCommitButton().setVisible(true);
            this.getUpdateButton().setVisible(false);
        } else if (operationType == OperationType.UPDATE) {
            this.getCommitButton().setVisible(false);
            this.getUpdateButton().setVisible(true);
        }
    }

    /**
     * 部門を階層削除イベント
     *
     */
    protected void menuSelectedAction() {
        // The hierarchy delete is offered only on the target tab, in UPDATE mode, with a
        // BMNLVLKN_KAISYO node selected.
        if (this.getBodyTabbedPane().getSelectedComponent().equals(this.getTaisyPanel())
                && this.getOperationType() == OperationType.UPDATE
                && this.isSelectDeleteItem()) {
            this.getDeleteHBmnlvMenuItem().setEnabled(true);
        } else {
            this.getDeleteHBmnlvMenuItem().setEnabled(false);
        }
    }

    /**
     * 削除可能なアイテムかどうか
     *
     * @return 削除可能なアイテム
     *
     */
    @SuppressWarnings("unchecked")
    protected boolean isSelectDeleteItem() {

        // The level is read from the node's user bean; no selection gives false.
        HojnBlvuHBmnlvTreeNode node = (HojnBlvuHBmnlvTreeNode) this
                .getHojnBlvuHBmnlvTree().getSelectedNode();
        if (node != null) {
            String bmnlvlkn = String.valueOf(((HBmnlv) node.getUserBean())
                    .getBmnlvlkn());
            if (KubunHojin.BMNLVLKN_KAISYO.valueEquals(bmnlvlkn)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 部門を階層削除
     *
     */
    @SuppressWarnings("unchecked")
    protected void deleteHBmnlvMenuItemAction() {
        // The check request is filled with true as its flag, unlike deleteNodeAction, and a level
        // reported as in use stops the delete.
        this.getMessageViewer().clear();
        HojnBlvuCheckRequest checkRequest = new HojnBlvuCheckRequest();
        ((HojnBlvuHBmnlvTreeNode) this.getHojnBlvuHBmnlvTree()
                .getSelectedNode()).mappintToCheckRequest(checkRequest, true);
        if (this.getHojnBlvuAppService().hasHBumon(checkRequest)) {
            MessageUtil.addErrorMessage(this.getMessageViewer(), null,
                    MessageManager.getMessage("hojnblvu.msg.alreadyusebmnlv"));
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        int result = JOptionPane.showConfirmDialog(this,
                MessageManager.getMessage("hojnblvu.delete.dialog.message"),
                MessageManager.getMessage("hojnblvu.delete.dialog.title"),
                JOptionPane.YES_NO_OPTION);
        if (result != JOptionPane.YES_OPTION) {
            return;
        }

        // The company and year to delete come from the selected list row, not from the tree.
        int selectedRow = this.getSearchListTable().getSelectedRow();
        HojnBlvuResponse response = this.getSearchListTable().getViewData(
                selectedRow);
        // false from delete shows the exclusive error dialog and keeps the row.
        if (!this.getHojnBlvuAppService().delete(response.getKaisyocd(),
                response.getKaikenen())) {
            this.getMessageViewer().clear();
            SwingUtil.showExclusiveErrorDialog(this);
            return;
        }
        JOptionPane
                .showMessageDialog(
                this,
                MessageManager
                        .getMessage("hojnblvu.delete.dialog.result.message"),
                MessageManager
                        .getMessage("hojnblvu.delete.dialog.result.title"),
                JOptionPane.INFORMATION_MESSAGE);
        this.getMessageViewer().clear();
        // The row is removed from the table, and the check that follows reads searchList.
        this.getSearchListTable().removeViewData(selectedRow);
        // With no rows left the target tab is disabled and an empty list resets the row and the
        // header controls.
        if (this.getSearchList().size() == 0) {
            this.getBodyTabbedPane().setEnabledComponent(this.getTaisyPanel(), false);
            this.getBodyTabbedPane().setSelectedComponent(this.getConditionPanel());
            this.setSearchList(new ArrayList<HojnBlvuResponse>());
            return;
        }
        // Loads the row at the same index, or the one before when the last row was removed.
        // Example: rows 0 to 2, row 2 deleted, size 2, so row 1 loads.
        if (selectedRow >= this.getSearchList().size()) {
            this.selectSearchAt(selectedRow - 1);
        } else {
            this.selectSearchAt(selectedRow);
        }
        this.getSearchListHeaderComPanel().updateControls();
    }

    /**
     * 実装メソッド
     *
     * @see com.belnonex.campus.framework.ui.swing.StateChangeChecker#isChanged()
     *
     */
    public boolean isChanged() {
        // False while no node is shown; otherwise the panel values are first written into the
        // node, which changes the tree, and then the tree is asked.
        boolean result = false;
        HojnBlvuHBmnlvTreeNode node = this.getBeforeSelectedNode();
        if (node != null) {
            this.mappingHbmnlvToNode();
            result |= this.getHojnBlvuHBmnlvTree().isChanged();
        }
        return result;
    }

    /**
     * 実装メソッド
     *
     * @see com.belnonex.campus.framework.ui.swing.StateVerifiable#clear()
     */
    public void clear() {
        // The target tab is disabled, the list emptied through setSearchList, both remembered
        // selections reset and messages cleared before the base class clears the components.
        this.getBodyTabbedPane().setEnabledComponent(
                this.getTaisyPanel(), false);
        this.setSearchList(new ArrayList<HojnBlvuResponse>());
        this.setBeforeSelectedNode(null);
        this.setBeforeSelectedRow(-1);
        this.getMessageViewer().clear();
        super.clear();
    }

    /**
     * 実装メソッド
     *
     * @see com.belnonex.campus.framework.ui.swing.StateVerifiable#verify(
     *com.belnonex.campus.framework.ui.swing.MessageViewer)
     *
     */
    public boolean verify(MessageViewer messageViewer) {
        // Clears the given viewer, then checks the tab that is selected.
        messageViewer.clear();
        boolean result = true;
        // Condition tab: only its own components are checked.
        if (this.getBodyTabbedPane().getSelectedComponent().equals(this.getConditionPanel())) {
            result = SwingUtil.verifyStates(messageViewer, this.getConditionPanel()
                    .getComponents());
        } else {
            // Target tab: the panel's components are checked, then the tree shape; a bad tree adds
            // one error message.
            result &= SwingUtil.verifyStates(messageViewer, new Component[] { this.getTaisyPanel() });
            if (!this.verifyBmnlvTree((HojnBlvuHBmnlvTreeNode) this
                    .getHojnBlvuHBmnlvTree().getModel().getRoot())) {
                MessageUtil.addErrorMessage(messageViewer, null,
                        MessageManager.getMessage("hojnblvu.msg.inputerrorbmnlv"));
                result = false;
            }
        }
        return result;
    }

    /**
     * 部門ツリーのバリデーション
     *
     * @param node ツリーノード
     *
     * @return エラーの場合false
     *
     */
    public boolean verifyBmnlvTree(HojnBlvuHBmnlvTreeNode node) {
        // Every leaf must be at BMNLVLKN_UWKBM2 level; a node at any other level with no children
        // makes the result false. The loop combines the results of all children without stopping
        // early, so every node is visited.
        boolean result = true;
        if (!KubunHojin.BMNLVLKN_UWKBM2.valueEquals(String.valueOf(node
                .getHBmnlv().getBmnlvlkn())) && node.getChildCount() == 0) {
            result &= false;
        }
        for (int i = 0; i < node.getChildCount(); i++) {
            result &= this.verifyBmnlvTree((HojnBlvuHBmnlvTreeNode) node.getChildAt(i));
        }
        return result;
    }

    /**
     * HojnBlvuAppServiceを取得する。
     *
     * @return HojnBlvuAppService
     *
     */
    protected HojnBlvuAppService getHojnBlvuAppService() {
        // The service is looked up from the registry on each call and not kept in a field.
        return (HojnBlvuAppService) ApplicationServiceRegistry
                .getServiceObject(HojnBlvuAppService.class);
    }

    /**
     * ツリー選択イベントを登録する。
     *
     */
    protected void addTreeSelectionListener() {
        // Adding only when the flag is false keeps a single registration, whatever order the add
        // and remove calls come in.
        if (!this.getTreeSelectonLister().isAddListenerflg()) {
            this.getHojnBlvuHBmnlvTree().addTreeSelectionListener(
                    this.getTreeSelectonLister());
            this.getTreeSelectonLister().setAddListenerflg(true);
        }
    }

    /**
     * ツリー選択イベントを登録解除する。
     *
     */
    protected void removeTreeSelectionListener() {
        // Removal always runs and clears the flag, so the next add registers the listener again.
        this.getHojnBlvuHBmnlvTree().removeTreeSelectionListener(
                this.getTreeSelectonLister());
        this.getTreeSelectonLister().setAddListenerflg(false);
    }

    /**
     * ツリー選択イベント
     *
     */
    protected TreeSelection getTreeSelectonLister() {
        return this.treeSelectionLisner;
    }

    /**
     * 概要: ツリー選択イベントを定義する。
     *
     * 機能: ツリー選択イベントのリスナー定義
     *
     *
     * @see javax.swing.event.TreeSelectionListener#valueChanged(javax.swing.event.TreeSelectionEvent)
     *
     */
    protected class TreeSelection implements TreeSelectionListener {
        /**
         * True while this listener is registered on the tree.
         */
        private boolean addListenerflg;

        /**
         * イベント登録状態を取得する。
         *
         * @return イベント登録状態
         *
         */
        public boolean isAddListenerflg() {
            return this.addListenerflg;
        }

        /**
         * イベント登録状態をセットする。
         *
         * @param addListenerflg イベント登録状態
         *
         */
        public void setAddListenerflg(boolean addListenerflg) {
            this.addListenerflg = addListenerflg;
        }

        /**
         * User selection changes run in this order: clear messages, validate the previous node's
         * panels, write them into that node, then load the new node.
         */
        public void valueChanged(TreeSelectionEvent e) {
            HojnBlvuPanel.this.getMessageViewer().clear();
            // On failure verifyInputHBmnlv has already put the selection back on the previous
            // node, so only the error dialog is shown.
            if (!HojnBlvuPanel.this.verifyInputHBmnlv()) {
                SwingUtil.showErrorInfoDialog(HojnBlvuPanel.this);
                return;
            }
            // Must come before setNewSelectedNode, which replaces beforeSelectedNode and
            // overwrites the panels with the new node's data.
            HojnBlvuPanel.this.mappingHbmnlvToNode();
            HojnBlvuPanel.this.setNewSelectedNode();

        }

    };
}
