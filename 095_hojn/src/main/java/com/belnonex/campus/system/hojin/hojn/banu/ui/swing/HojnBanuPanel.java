/*
 * Drives a Swing screen for registering allocation detail between departments. It has a condition
 * tab with year and code filters, a detail tab with a department-by-department checkbox matrix,
 * and a result list under a fixed split. Find fills the list through HojnBanuAppService. Selecting
 * a row loads its details, rebuilds the matrix from the department list and ticks the stored
 * pairs, while the create dialog opens the same matrix unticked in INSERT mode. hBumonList,
 * bmnIndexMap and hBmabnMap are shared state: the department order gives matrix row and column
 * indexes, and the nested map records which cells already hold a stored HBmabn. Commit, update and
 * delete compare the checkbox states with that map and the change checker, then refresh the list
 * and its selection.
 */
package com.belnonex.campus.system.hojin.hojn.banu.ui.swing;

import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.hojin.FindResultLimitterForHojin;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.entity.HBmabn;
import com.belnonex.campus.domain.entity.HBumon;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CButton.BUTTON_ATTRIBUTE;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.ui.swing.component.YearSpinnerPanel;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.FindResultLimitter;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.bean.BeanListStateChangedChecker;
import com.belnonex.campus.framework.util.user.EnvProperties;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.CFixedColumnTable;
import com.belnonex.campus.system.common.ui.swing.CListSelectedChangeListener;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.CListTableHeaderClickListener;
import com.belnonex.campus.system.common.ui.swing.CodeDisplayType;
import com.belnonex.campus.system.common.ui.swing.FunctionMenuBarGettable;
import com.belnonex.campus.system.common.ui.swing.table.SelectCheckBoxOperator;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.hojin.common.enums.DialogType;
import com.belnonex.campus.system.hojin.common.enums.OperationType;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnKaisyocdComComboBox;
import com.belnonex.campus.system.hojin.common.ui.swing.RowSwitchable;
import com.belnonex.campus.system.hojin.common.ui.swing.SearchListHeaderComPanel;
import com.belnonex.campus.system.hojin.common.ui.swing.table.NendoPropertyOperator;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.hojin.common.util.HJDateUtil;
import com.belnonex.campus.system.hojin.common.util.HJUnprpUtil;
import com.belnonex.campus.system.hojin.hojn.banu.app.HojnBanuAppService;
import com.belnonex.campus.system.hojin.hojn.banu.bean.HojnBanuInfoRequest;
import com.belnonex.campus.system.hojin.hojn.banu.bean.HojnBanuInfoResponse;
import com.belnonex.campus.system.hojin.hojn.banu.bean.HojnBmabnListResponse;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;
import javax.swing.table.JTableHeader;

/**
 * 経理管理_案分情報登録画面のメインパネルです。<br>
 * 
 */
public class HojnBanuPanel extends CPanel implements RowSwitchable, FunctionMenuBarGettable {

    private static final long serialVersionUID = 2149563429939216316L;
    /** テーブルの列幅、コード(名称C、名称R、名称K)表示用 */
    private static final int[] COLSIZE_CODE = {87, 106, 267, 204, 267};
    /** システム区分 */
    private static final String SYSTEMKN = "systemkn";
    /** 案分情報の表示リストで固定する列数 */
    private static final int FIXCOL_CONT = 1;
    /** 経理運用機能 */
    private String systemkn;

    /**
     * The split pane holds the tabbed condition/detail area on top and the result list below;
     * every component field here is built lazily by its getter, so it stays null until that getter
     * first runs.
     */
    private JSplitPane mainSplitPane;
    private CTabbedPane bodyTabbedPane;
    private CPanel conditionPanel;
    private CPanel taisyPanel;

    private CPanel bmnabInfoConBoaderPanel;
    private CItemLabel kaikenendoConItemLabel;
    private YearSpinnerPanel kaikenenConSpinner;
    private CLabel nendoLabel;
    private CItemLabel kaisyocdConItemLabel;
    private HojnKaisyocdComComboBox hojnKaisyocdConPanel;
    private SearchListHeaderComPanel searchListHeaderComPanel;
    private CPanel searchListPanel;
    private CTableScrollPane searchListScrollPane;
    private CListTable<HojnBanuInfoResponse> searchListTable;
    private CButton createButton;
    private CButton clearButton;
    private CButton findButton;

    /**
     * Components of the detail tab; its two labels show the loaded record, and the fixed-column
     * table holds the checkbox matrix.
     */
    private CPanel bmnabBaseInfoBorderPanel;
    private CItemLabel kaikenenItemLabel;
    private CLabel kaikenenLabel;
    private CItemLabel kaikesyoriItemLabel;
    private CLabel kaisyoLabel;
    private CPanel bmnabInfoTablePanel;
    private CFixedColumnTable<HBumon> bmnabInfoTablePane;
    private CButton commitButton;
    private CButton updateButton;

    private JMenuItem deleteMenuItem;

    /** 経理案分情報リクエストBean */
    private HojnBanuInfoRequest banuInfoRequest;

    /**
     * Header of the record shown in the detail tab; its year and code go into each new HBmabn and
     * into the delete request, and null means no record is loaded.
     */
    private HojnBanuInfoResponse banuInfoResponse;

    /** 経理案分明細リクエストBeanのリスト */
    private List<HojnBmabnListResponse> bmabnListResponseList;

    /** 表示モード */
    private OperationType operationType;

    /**
     * View index last accepted as the selected list row; setSearchList resets it to -1, and
     * searchListTableAction restores it when the user refuses to leave unsaved changes.
     */
    private int beforeSelectedRow;

    /**
     * Created in initialize; findButtonAction stamps the request with its count, and setSearchList
     * checks each new list against its maximum.
     */
    private transient FindResultLimitter findResultLimitter;

    /** 部門基本情報のリスト */
    private List<HBumon> hBumonList;

    /** 配置部門コード,主テーブルのIndex,副テーブルのIndex */
    private Map<String, Integer> bmnIndexMap;

    /** "配置部門コード","案分部門コード" のセル位置を指定できる構造 */
    private Map<Integer, Map<Integer, HBmabn>> hBmabnMap;

    /**
     * Starts as an empty list so the result table can bind to it before any search runs.
     */
    private List<HojnBanuInfoResponse> searchList = new ArrayList<>();
    
    /** 経理案分情報の明細情報における更新用のCheckerクラス*/
    private BeanListStateChangedChecker<HBmabn> checker;

    /**
     * コンストラクタです。
     */
    public HojnBanuPanel() {
        super();
        // systemkn must be read before initialize, because building the component tree creates the
        // code combo box with systemkn as its constructor argument.
        getKnprp();
        initialize();
    }

    /**
     * 画面の初期化をします。<br>
     */
    protected void initialize() {
        setSize(new Dimension(HJConst.MAINPANEL_WIDTH.getIntValue(), HJConst.MAINPANEL_HEIGHT.getIntValue()));
        // Adding the split pane builds both tabs and the result list through the lazy getters in
        // one pass.
        add(getMainSplitPane());
        findResultLimitter = new FindResultLimitterForHojin();
    }

    /**
     * システム区分を取得します。<br>
     */
    protected void getKnprp() {
        EnvProperties env = UserManager.get().getEnv();
        // Reads the operation setting using KubunCommon.UNYOU_KINOU and the SYSTEMKN constant; the
        // result only feeds the code combo box.
        systemkn = env.getString(KubunCommon.UNYOU_KINOU, SYSTEMKN);
    }
    
    /**
     * 削除項目を取得します。<br>
     * 
     * @return deleteMenuItem 削除項目
     */
    protected JMenuItem getDeleteMenuItem() {
        if (deleteMenuItem == null) {
            deleteMenuItem = new JMenuItem();
            deleteMenuItem.setText(MessageManager.getMessage("hojnbanu.menuber.delete"));
            // Enabled only as a starting state; menuSelectedAction sets the enabled flag again
            // each time the edit menu opens.
            deleteMenuItem.setEnabled(true);
            deleteMenuItem.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    deleteMenuItemAction();
                }
            });
        }
        return deleteMenuItem;
    }

    /**
     * mainSplitPaneを取得します。<br>
     * 
     * @return mainSplitPane
     */
    protected JSplitPane getMainSplitPane() {
        if (mainSplitPane == null) {
            mainSplitPane = new JSplitPane();
            mainSplitPane.setSize(new Dimension(HJConst.SPRITPANE_WIDTH.getIntValue(), HJConst.MAINPANEL_HEIGHT.getIntValue()));
            mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            mainSplitPane.setDividerLocation(HJConst.DIVIDER_LOCATION.getIntValue());
            // A disabled JSplitPane does not let the user drag its divider, so the boundary stays
            // at DIVIDER_LOCATION.
            mainSplitPane.setEnabled(false);
            mainSplitPane.setLocation(new Point(1, 0));
            mainSplitPane.setTopComponent(getBodyTabbedPane());
            mainSplitPane.setBottomComponent(getSearchListPanel());
            mainSplitPane.setDividerSize(HJConst.DIVIDER_SIZE.getIntValue());
        }
        return mainSplitPane;
    }

    /**
     * 上段のTabbedPaneを取得します。<br>
     * 
     * @return bodyTabbedPane
     */
    protected CTabbedPane getBodyTabbedPane() {
        if (bodyTabbedPane == null) {
            bodyTabbedPane = new CTabbedPane();
            bodyTabbedPane.setTabPlacement(JTabbedPane.TOP);
            bodyTabbedPane.addTab("hojnbanu.tabtitle.findcondition", getConditionPanel());
            bodyTabbedPane.addTab("hojnbanu.tabtitle.info", getTaisyPanel());
            // The detail tab stays disabled until a list row is loaded or the create dialog is
            // confirmed; the paths that return to the condition tab disable it again.
            bodyTabbedPane.setEnabledComponent(getTaisyPanel(), false);
        }
        return bodyTabbedPane;
    }

    /**
     * 絞り込みパネルを取得します。<br>
     * 
     * @return conditionPanel
     */
    protected CPanel getConditionPanel() {
        if (conditionPanel == null) {
            conditionPanel = new CPanel();
            conditionPanel.setBevelBorder(true);
            conditionPanel.add(getBmnabInfoConBoaderPanel());
            conditionPanel.add(getClearButton());
            conditionPanel.add(getFindButton());
            conditionPanel.add(getCreateButton());
        }
        return conditionPanel;
    }

    /**
     * 経理案分情報条件パネルを取得します。<br>
     * 
     * @return bmnabInfoConBoaderPanel
     */
    protected CPanel getBmnabInfoConBoaderPanel() {
        if (bmnabInfoConBoaderPanel == null) {
            bmnabInfoConBoaderPanel = new CPanel();
            bmnabInfoConBoaderPanel.setTitleLetterMessage("hojnbanu.ptitle.banuinfo");
            bmnabInfoConBoaderPanel.setBounds(new Rectangle(9, 6, HJConst.PANEL_WIDTH_12.getIntValue(), 72));
            bmnabInfoConBoaderPanel.add(getKaikenendoConItemLabel());
            bmnabInfoConBoaderPanel.add(getKaikenenConSpinner());
            bmnabInfoConBoaderPanel.add(getNendoLabel());
            bmnabInfoConBoaderPanel.add(getKaisyocdConItemLabel());
            bmnabInfoConBoaderPanel.add(getHojnKaisyocdConComboBox());
        }
        return bmnabInfoConBoaderPanel;
    }

    /**
     * 開催年度項目を取得します。<br>
     * 
     * @return kaikenendoConItemLabel
     */
    protected CItemLabel getKaikenendoConItemLabel() {
        if (kaikenendoConItemLabel == null) {
            kaikenendoConItemLabel = new CItemLabel();
            kaikenendoConItemLabel.setMessage("hojnbanu.ilabel.kaikenen");
            kaikenendoConItemLabel.setLocation(new Point(6, 15));
        }
        return kaikenendoConItemLabel;
    }

    /**
     * 開催年度スピナーを取得します。<br>
     * 
     * @return kaikenenConSpinner
     */
    protected YearSpinnerPanel getKaikenenConSpinner() {
        if (kaikenenConSpinner == null) {
            kaikenenConSpinner = new YearSpinnerPanel();
            kaikenenConSpinner.setLocation(new Point(93, 15));
            // The mapping property name ties this spinner to kaikenen when findButtonAction maps
            // the condition panel into the request.
            kaikenenConSpinner.setMappingPropertyName("kaikenen");
            kaikenenConSpinner.setName(getKaikenendoConItemLabel().getText());
            // The era comes from the operation setting, the same source the year column of the
            // result list uses, so both show the year the same way.
            kaikenenConSpinner.setEraType(ExtendDateUtil.getEraFromUnprp(HJUnprpUtil.getUnyou()));
        }
        return kaikenenConSpinner;
    }

    /**
     * 年度項目を取得します。<br>
     * 
     * @return nendoLabel
     */
    protected CLabel getNendoLabel() {
        if (nendoLabel == null) {
            nendoLabel = new CLabel();
            nendoLabel.setMessage("hojnbanu.label.nendo");
            nendoLabel.setBounds(new Rectangle(146, 15, 30, 21));
        }
        return nendoLabel;
    }

    /**
     * 開催機関コードを取得します。<br>
     * 
     * @return kaisyocdConItemLabel
     */
    public CItemLabel getKaisyocdConItemLabel() {
        if (kaisyocdConItemLabel == null) {
            kaisyocdConItemLabel = new CItemLabel();
            kaisyocdConItemLabel.setMessage("hojnbanu.ilabel.kaisyo");
            kaisyocdConItemLabel.setLocation(new Point(6, 42));
        }
        return kaisyocdConItemLabel;
    }

    /**
     * 開催機関コードComboBoxを取得します。<br>
     * 
     * @return hojnKaisyocdConPanel
     */
    public HojnKaisyocdComComboBox getHojnKaisyocdConComboBox() {
        if (hojnKaisyocdConPanel == null) {
            hojnKaisyocdConPanel = new HojnKaisyocdComComboBox(systemkn);
            // The leading empty item lets the code filter be left blank.
            hojnKaisyocdConPanel.setDisplayFirstEmptyItem(true);
            hojnKaisyocdConPanel.setBounds(new Rectangle(93, 42, HJConst.COMBO_WIDTH_3.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            hojnKaisyocdConPanel.setName(getKaisyocdConItemLabel().getText());
            // Mapped to kaisyocd in the request by findButtonAction, which also copies the combo
            // box code list into the request separately.
            hojnKaisyocdConPanel.setMappingPropertyName("kaisyocd");
        }
        return hojnKaisyocdConPanel;
    }

    /**
     * 一覧パネルを取得します。<br>
     * 
     * @return 一覧パネル
     */
    protected CPanel getSearchListPanel() {
        if (searchListPanel == null) {
            searchListPanel = new CPanel();
            searchListPanel.setLayout(new BorderLayout());
            searchListPanel.add(getSearchListHeaderComPanel(), BorderLayout.NORTH);
            searchListPanel.add(getSearchListScrollPane(), BorderLayout.CENTER);
        }
        return searchListPanel;
    }

    /**
     * ListPanelの上部（PagerとExport関連）のコンポーネントパネルを取得します。<br>
     * 
     * @return searchListHeaderComPanel
     */
    protected SearchListHeaderComPanel getSearchListHeaderComPanel() {
        if (searchListHeaderComPanel == null) {
            // Receives this panel, which implements RowSwitchable through next, previous,
            // getCurrentNo and getTotalNo; updateControls is called after every list or selection
            // change so its controls follow those values.
            searchListHeaderComPanel = new SearchListHeaderComPanel(this, getMainSplitPane(), getSearchListTable());
            searchListHeaderComPanel.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
        }
        return searchListHeaderComPanel;
    }

    /**
     * ListPanelのTableのScrollPaneを取得します。<br>
     * 
     * @return 一覧スクロールペイン
     */
    protected CTableScrollPane getSearchListScrollPane() {
        if (searchListScrollPane == null) {
            searchListScrollPane = new CTableScrollPane();
            searchListScrollPane.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
            searchListScrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
            searchListScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
            searchListScrollPane.setViewportView(getSearchListTable());
        }
        return searchListScrollPane;
    }

    /**
     * ListPanelのTableを取得します。<br>
     * 
     * @return 一覧テーブル
     */
    @SuppressWarnings("unchecked")
    protected CListTable<HojnBanuInfoResponse> getSearchListTable() {
        if (searchListTable == null) {
            searchListTable = new CListTable();
            searchListTable.setSize(new Dimension(668, 90));
            searchListTable.setEnabled(true);
            searchListTable.setRequestFocusEnabled(true);
            searchListTable.setOpaque(true);
            searchListTable.setColumnSelectionAllowed(false);
            // Single selection keeps one loaded record at a time; selectSearchAt and the delete
            // logic both work with a single selected row.
            searchListTable.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
            searchListTable.setShowGrid(true);
            searchListTable.setShowHorizontalLines(true);
            searchListTable.setShowVerticalLines(true);
            searchListTable.setAutoResizeMode(javax.swing.JTable.AUTO_RESIZE_OFF);
            searchListTable.setMinimumSize(new Dimension(668, 90));
            searchListTable.setAutoResizeColumnWidth(false);
            // Binds the initial empty list; later lists arrive through setSearchList.
            searchListTable.setDataList(getSearchList());

            initializeSearchListTable();

            // add a SelectedChangeListener
            searchListTable.addListSelectedChangeListener(new CListSelectedChangeListener() {
                public void selectedChange(CListSelectedEvent e) {
                    searchListTableAction(e.getViewIndex());
                }
            });

            // add a ListTableHeaderClickListener
            searchListTable.addListTableHeaderClickListener(new CListTableHeaderClickListener() {
                public void tableHeaderClick(MouseEvent e) {
                    searchListTableHeaderAction(e);
                }
            });
        }
        return searchListTable;
    }

    /**
     * 一覧テーブルのクリアと、データクラスとの紐付けを実施します。<br>
     */
    protected void initializeSearchListTable() {
        // clearAll drops the columns as well as the data, so clear can call this again without the
        // columns being added twice.
        getSearchListTable().clearAll();

        // add a table item in searchListTable
        getSearchListTable().addItem("hojnbanu.columnhead.kaikenen", new NendoPropertyOperator<HojnBanuInfoResponse>("kaikenen", ExtendDateUtil.getEraFromUnprp(HJUnprpUtil.getUnyou())));
        getSearchListTable().addItem("hojnbanu.columnhead.kaisyocd", "kaisyocd");
        // The three code columns all read kaisyocd and differ only in which name form
        // CodeDisplayType picks for KubunHojin.CODE_KAISYO.
        getSearchListTable().addCodeItem("hojnbanu.columnhead.kaisyonamC", "kaisyocd", KubunHojin.CODE_KAISYO, CodeDisplayType.CODNAM_C);
        getSearchListTable().addCodeItem("hojnbanu.columnhead.kaisyonamR", "kaisyocd", KubunHojin.CODE_KAISYO, CodeDisplayType.CODNAM_R);
        getSearchListTable().addCodeItem("hojnbanu.columnhead.kaisyonamK", "kaisyocd", KubunHojin.CODE_KAISYO, CodeDisplayType.CODNAM_K);

        // COLSIZE_CODE has five widths for the five columns added above, in that order; adding or
        // removing a column needs a matching width.
        searchListTable.setColumnWidth(COLSIZE_CODE);
    }

    /**
     * 登録ボタンを取得します。<br>
     * 
     * @return createButton
     */
    protected CButton getCreateButton() {
        if (createButton == null) {
            createButton = new CButton();
            createButton.setAttribute(BUTTON_ATTRIBUTE.CREATE);
            createButton.setLocation(new Point(HJConst.CREATEBUTTON_X.getIntValue(), HJConst.CREATEBUTTON_NOSPLIT_Y.getIntValue()));
            createButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    createButtonAction();
                }
            });
        }
        return createButton;
    }

    /**
     * 登録ボタンを押下した場合の処理をします。<br>
     */
    protected void createButtonAction() {
        getMessageViewer().clear();
        // The NEW dialog type makes displayNewDialog clear the whole screen once the dialog is
        // confirmed.
        displayNewDialog(DialogType.NEW);
    }

    /**
     * 新規ダイアログを表示します。<br>
     * 
     * @param dialogType DialogType
     */
    protected void displayNewDialog(DialogType dialogType) {
        Frame parentFrame = SwingUtil.getParentFrame(this);
        HojnBanuNewDialog newDialog = new HojnBanuNewDialog(parentFrame);
        // CONTINUE, used after a commit, reuses the current request with its kaisyocd set to null
        // and passes it to the dialog through setContinueMode.
        if (dialogType.equals(DialogType.CONTINUE)) {
            banuInfoRequest.setKaisyocd(null);
            newDialog.setContinueMode(banuInfoRequest);
        }

        newDialog.setLocationRelativeTo(this);
        newDialog.toFront();
        // The dialog is modal, so setVisible blocks until it closes and getDetermineFlg below
        // reads the final outcome.
        newDialog.setModal(true);
        newDialog.setVisible(true);
        if (newDialog.getDetermineFlg()) {
            if (dialogType.equals(DialogType.NEW)) {
                // Only NEW clears the screen; CONTINUE keeps the result list, which already holds
                // the record just committed.
                clear();
            }
            setOperationType(OperationType.INSERT);
            // A fresh request is filled from the dialog values plus the dialog combo box code
            // list, replacing the one used for the last find.
            banuInfoRequest = new HojnBanuInfoRequest();
            newDialog.mappingToRequest(banuInfoRequest);
            banuInfoRequest.setKaisyocdList(newDialog.getKaisyoCodeComboBox().getCodeList());
            getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), true);
            getBodyTabbedPane().setSelectedComponent(getTaisyPanel());
            setBanuInfoResponse(newDialog.getBanuInfo());
            // An empty detail list yields an unticked matrix, an empty hBmabnMap and a checker
            // whose before-list is empty, which mappingToUpdateList relies on in INSERT mode.
            settingResponseToEdit(new ArrayList<HojnBmabnListResponse>(), newDialog.getBanuInfo());
        } else {
            // On cancel the screen returns to the condition tab with the detail tab disabled,
            // whichever dialog type was used.
            getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), false);
            getBodyTabbedPane().setSelectedComponent(getConditionPanel());
        }
    }

    /**
     * クリアボタンを取得します。<br>
     * 
     * @return clearButton
     */
    protected CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            clearButton.setLocation(new Point(HJConst.CLEARBUTTON_X.getIntValue(), HJConst.CLEARBUTTON_SPLIT_Y.getIntValue()));
            clearButton.setAttribute(BUTTON_ATTRIBUTE.CLEAR);
            clearButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    clearButtonAction();
                }
            });
        }
        return clearButton;
    }

    /**
     * 検索ボタンを取得します。<br>
     * 
     * @return findButton
     */
    protected CButton getFindButton() {
        if (findButton == null) {
            findButton = new CButton();
            findButton.setLocation(new Point(HJConst.CONBUTTON_X.getIntValue(), HJConst.CONBUTTON_SPLIT_Y.getIntValue()));
            findButton.setAttribute(BUTTON_ATTRIBUTE.FIND);
            findButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    findButtonAction();
                }
            });
        }
        return findButton;
    }

    /**
     * 詳細パネル(上段)を取得します。<br>
     * 
     * @return taisyPanel
     */
    public CPanel getTaisyPanel() {
        if (taisyPanel == null) {
            taisyPanel = new CPanel();
            taisyPanel.setBevelBorder(true);
            taisyPanel.add(getBmnabBaseInfoBorderPanel());
            taisyPanel.add(getBmnabInfoTablePanel());
            taisyPanel.add(getCommitButton());
            taisyPanel.add(getUpdateButton());
        }
        return taisyPanel;
    }

    /**
     * 案分基本情報パネルを取得します。<br>
     * 
     * @return bmnabBaseInfoBorderPanel
     */
    public CPanel getBmnabBaseInfoBorderPanel() {
        if (bmnabBaseInfoBorderPanel == null) {
            bmnabBaseInfoBorderPanel = new CPanel();
            bmnabBaseInfoBorderPanel.setTitleLetterMessage("hojnbanu.ptitle.banubaseinfo");
            bmnabBaseInfoBorderPanel.setBounds(new Rectangle(9, 6, HJConst.PANEL_WIDTH.getIntValue(), 45));
            bmnabBaseInfoBorderPanel.add(getKaikenenItemLabel());
            bmnabBaseInfoBorderPanel.add(getKaikenenLabel());
            bmnabBaseInfoBorderPanel.add(getKaikesyoriItemLabel());
            bmnabBaseInfoBorderPanel.add(getKaisyoLabel());
        }
        return bmnabBaseInfoBorderPanel;
    }

    /**
     * 開催年度項目を取得します。<br>
     * 
     * @return kaikenenItemLabel
     */
    public CItemLabel getKaikenenItemLabel() {
        if (kaikenenItemLabel == null) {
            kaikenenItemLabel = new CItemLabel();
            kaikenenItemLabel.setLocation(new Point(6, 15));
            kaikenenItemLabel.setMessage("hojnbanu.ilabel.kaikenen");
        }
        return kaikenenItemLabel;
    }

    /**
     * 開催年度のラベルを取得します。<br>
     * 
     * @return kaikenenLabel
     */
    public CLabel getKaikenenLabel() {
        if (kaikenenLabel == null) {
            kaikenenLabel = new CLabel();
            kaikenenLabel.setBounds(new Rectangle(93, 15, 81, 21));
        }
        return kaikenenLabel;
    }

    /**
     * 開催機関項目を取得します。<br>
     * 
     * @return kaikesyoriItemLabel
     */
    public CItemLabel getKaikesyoriItemLabel() {
        if (kaikesyoriItemLabel == null) {
            kaikesyoriItemLabel = new CItemLabel();
            kaikesyoriItemLabel.setLocation(new Point(315, 15));
            kaikesyoriItemLabel.setMessage("hojnbanu.ilabel.kaisyocd");
        }
        return kaikesyoriItemLabel;
    }

    /**
     * 開催機関のラベルを取得します。<br>
     * 
     * @return kaisyoLabel
     */
    public CLabel getKaisyoLabel() {
        if (kaisyoLabel == null) {
            kaisyoLabel = new CLabel();
            kaisyoLabel.setBounds(new Rectangle(402, 15, 201, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
        }
        return kaisyoLabel;
    }

    /**
     * TableのBorderPanelの表示テーブルを取得します。<br>
     * 
     * @return bmnabInfoTablePanel
     */
    protected CPanel getBmnabInfoTablePanel() {
        if (bmnabInfoTablePanel == null) {
            bmnabInfoTablePanel = new CPanel();
            bmnabInfoTablePanel.setTitleLetterMessage("hojnbanu.ptitle.banuinfo");
            bmnabInfoTablePanel.setBounds(new Rectangle(9, 53, HJConst.PANEL_WIDTH.getIntValue(), 275));
            bmnabInfoTablePanel.add(getBmnabInfoTablePane());
        }
        return bmnabInfoTablePanel;
    }

    /**
     * 経理区分フラグの表示テーブルを取得します。<br>
     * 
     * @return bmnabInfoTablePane
     */
    protected CFixedColumnTable<HBumon> getBmnabInfoTablePane() {
        if (bmnabInfoTablePane == null) {
            bmnabInfoTablePane = new CFixedColumnTable<HBumon>();

            bmnabInfoTablePane.setBounds(new Rectangle(6, 15, 912, 249));
            bmnabInfoTablePane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_ALWAYS);
            bmnabInfoTablePane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
            bmnabInfoTablePane.getTable().setRowHeight(21);
            bmnabInfoTablePane.getTable().setTableHeaderHeight(21);
            // The first column, holding department names, stays fixed while the checkbox columns
            // scroll sideways.
            bmnabInfoTablePane.setFixedColumns(FIXCOL_CONT);
        }
        return bmnabInfoTablePane;
    }

    /**
     * 経理区分フラグのCheckBoxの生成
     * 
     * @return checkbox
     */
    protected CCheckBox getAnbunInfoCheckBox() {
        // Returns a new checkbox on every call; the table operator asks for one per cell, so each
        // matrix cell owns its own instance.
        CCheckBox checkbox = new CCheckBox();
        checkbox.setPreferredSize(new Dimension(29, 21));
        checkbox.setHorizontalAlignment(SwingConstants.CENTER);
        return checkbox;
    }

    /**
     * コミットボタンを取得します。<br>
     * 
     * @return commitButton
     */
    protected CButton getCommitButton() {
        if (commitButton == null) {
            commitButton = new CButton();
            commitButton.setLocation(new Point(HJConst.CONBUTTON_X.getIntValue(), HJConst.CONBUTTON_SPLIT_Y.getIntValue()));
            commitButton.setAttribute(BUTTON_ATTRIBUTE.COMMIT);
            commitButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    commitButtonAction();
                }
            });
        }
        return commitButton;
    }

    /**
     * 更新ボタンを取得します。<br>
     * 
     * @return updateButton
     */
    protected CButton getUpdateButton() {
        if (updateButton == null) {
            updateButton = new CButton();
            // The commit and update buttons share one position; setOperationType keeps only one of
            // them visible.
            updateButton.setLocation(new Point(HJConst.CONBUTTON_X.getIntValue(), HJConst.CONBUTTON_SPLIT_Y.getIntValue()));
            updateButton.setAttribute(BUTTON_ATTRIBUTE.UPDATE);
            updateButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    updateButtonAction();
                }
            });
        }
        return updateButton;
    }

    /**
     * 検索結果の経理案分情報を取得します。<br>
     * 
     * @return 経理案分情報のリスト
     */
    protected List<HojnBanuInfoResponse> getSearchList() {
        return searchList;
    }

    /**
     * 検索結果の経理案分情報を一覧にマッピングします。 <br>
     * 
     * @param searchList List<HojnBanuInfoResponse>
     */
    protected void setSearchList(List<HojnBanuInfoResponse> searchList) {
        // When adjust returns false, a warning carrying getFindMaxCount is added; the list is
        // still stored and shown afterwards.
        if (!findResultLimitter.adjust(searchList)) {
            addWarnMessage(null, "hojnbanu.excess.error.message", new Object[]{findResultLimitter.getFindMaxCount()});
        }
        this.searchList = searchList;
        getSearchListTable().setDataList(searchList);
        // A new list invalidates any earlier row index, so -1 marks that no row is selected yet.
        setBeforeSelectedRow(-1);
        getSearchListHeaderComPanel().updateControls();
    }

    /**
     * 経理案分情報のリクエストBeanを取得します。<br>
     * 
     * @return banuInfoRequest
     */
    public HojnBanuInfoRequest getBanuInfoRequest() {
        return banuInfoRequest;
    }

    /**
     * 経理案分情報のリクエストBeanを設定します。<br>
     * 
     * @param banuInfoRequest HojnBanuInfoRequest
     */
    public void setBanuInfoRequest(HojnBanuInfoRequest banuInfoRequest) {
        this.banuInfoRequest = banuInfoRequest;
    }

    /**
     * 経理案分情報のレスポンスBeanを取得します。<br>
     * 
     * @return banuInfoResponse
     */
    public HojnBanuInfoResponse getBanuInfoResponse() {
        return banuInfoResponse;
    }

    /**
     * 経理案分情報のレスポンスBeanを設定します。<br>
     * @param banuInfoResponse HojnBanuInfoResponse
     */
    public void setBanuInfoResponse(HojnBanuInfoResponse banuInfoResponse) {
        this.banuInfoResponse = banuInfoResponse;
        if (banuInfoResponse != null) {
            // A non-null header is copied into the mapped components and shown in the two detail
            // labels.
            SwingUtil.mappingComponentsFromResponse(banuInfoResponse);
            displayBaseInfoPanel(banuInfoResponse);
        } else {
            // With no header, the index and detail maps are dropped so searchHBmabn and
            // settingChecker cannot use indexes from an earlier record.
            setBmnIndexMap(null);
            setHBmabnMap(null);
        }
    }

    /**
     * 経理案分明細情報のレスポンスBeanを取得します。
     * 
     * @return bmabnListResponseList
     */
    protected List<HojnBmabnListResponse> getBmabnListResponseList() {
        return bmabnListResponseList;
    }

    /**
     * 経理案分明細情報のレスポンスBeanを設定します。
     * 
     * @param bmabnListResponseList List<HojnBmabnListResponse>
     */
    protected void setBmabnListResponseList(List<HojnBmabnListResponse> bmabnListResponseList) {
        // A null list skips the checker rebuild and leaves the checker as it was; clear sets it to
        // getNull before passing null here.
        if (bmabnListResponseList != null) {
          //更新用のCheckerクラス作成
            settingChecker(bmabnListResponseList);
        }
        this.bmabnListResponseList = bmabnListResponseList;
    }

    /**
     * 明細情報のLISTから更新用のCheckerを設定します。<br>
     * @param bmabnListResponseList List<HojnBmabnListResponse>
     */
    protected void settingChecker(List<HojnBmabnListResponse> bmabnListResponseList) {
        // Needs bmnIndexMap built for the current department list first; it turns each stored
        // HBmabn into a matrix cell and records the same beans as the checker before-list.
        List<HBmabn> beforeBeanList = new ArrayList<HBmabn>();
        Map<Integer, Map<Integer, HBmabn>> bmabnMap = new HashMap<Integer, Map<Integer, HBmabn>>();
        checker = new BeanListStateChangedChecker<HBmabn>();
        for (HojnBmabnListResponse lsRes : bmabnListResponseList) {
            // An origin department missing from the department list has no matrix row, so its
            // details are neither shown nor compared.
            if (getBmnIndexMap().get(lsRes.getMotbmncd()) == null) {
                continue;
            }
            for (HBmabn bmabn : lsRes.getHbmabnList()) {
                // A target department missing from the list has no column; that single detail is
                // skipped.
                if (getBmnIndexMap().get(bmabn.getSakbmncd()) == null) {
                    continue;
                }
                beforeBeanList.add(bmabn);
                // With departments [A, B, C], a detail with origin B and target C is stored as
                // bmabnMap {1: {2: detail}}, and its checkbox is at row 1, column 3.
                Map<Integer, HBmabn> entityMap = bmabnMap.get(getBmnIndexMap().get(bmabn.getMotbmncd()));
                if (entityMap == null) {
                    entityMap = new HashMap<Integer, HBmabn>();
                }
                entityMap.put(getBmnIndexMap().get(bmabn.getSakbmncd()), bmabn);
                // The inner map is put back each time, which also stores an inner map newly
                // created above.
                bmabnMap.put(getBmnIndexMap().get(bmabn.getMotbmncd()), entityMap);
            }
        }
        setHBmabnMap(bmabnMap);
        // beforeBeanList holds only the details that got a cell, in the order they were read.
        checker.setBeforeBeanList(beforeBeanList);
    }

    /**
     * 部門基本情報のリストを取得します。
     * 
     * @return hBumonList 部門基本情報のリスト
     */
    protected List<HBumon> getHBumonList() {
        if (hBumonList == null) {
            hBumonList = new ArrayList<HBumon>();
        }
        return hBumonList;
    }

    /**
     * 部門基本情報のリストを設定し、部門コードのIndexMapを作成します。
     * 
     * @param hBumonList  部門基本情報のリスト
     */
    protected void setHBumonList(List<HBumon> hBumonList) {
        // Maps each department code to its list position; if a code occurs twice, the later
        // position wins. For [A, B] the map is {A: 0, B: 1}.
        Map<String, Integer> indexMap = new HashMap<String, Integer>();
        for (int i = 0; i < hBumonList.size(); i++) {
            indexMap.put(hBumonList.get(i).getBumoncd(), i);
        }
        this.hBumonList = hBumonList;
        setBmnIndexMap(indexMap);
    }

    /**
     * 配置部門コードから対象のIndexを取得します。<br>
     * @return bmnIndexMap 配置部門コード,主テーブルのIndex,副テーブルのIndex
     */
    protected Map<String, Integer> getBmnIndexMap() {
        // An empty map makes lookups return null, so settingChecker skips details when no
        // department list was set.
        if (bmnIndexMap == null) {
            bmnIndexMap = new HashMap<String, Integer>();
        }
        return bmnIndexMap;
    }

    /**
     * 対照indexMapを設定します。<br>
     * 
     * @param bmnIndexMap Map<String, Integer>
     */
    protected void setBmnIndexMap(Map<String, Integer> bmnIndexMap) {
        this.bmnIndexMap = bmnIndexMap;
    }

    /**
     * 明細のEntityMapを取得します。<br>
     * @return hBmabnMap
     */
    protected Map<Integer, Map<Integer, HBmabn>> getHBmabnMap() {
        if (hBmabnMap == null) {
            hBmabnMap = new HashMap<Integer, Map<Integer, HBmabn>>();
        }
        return hBmabnMap;
    }

    /**
     * 明細のEntityMapを設定します。<br>
     * @param bmabnMap Map<Integer, Map<Integer, HBmabn>>
     */
    protected void setHBmabnMap(Map<Integer, Map<Integer, HBmabn>> bmabnMap) {
        this.hBmabnMap = bmabnMap;
    }

    /**
     * 選択前の行番号を取得します。<br>
     * @return beforeSelectedRow
     */
    protected int getBeforeSelectedRow() {
        return beforeSelectedRow;
    }

    /**
     * 選択前の行番号を設定します。<br>
     * 
     * @param beforeSelectedRow int
     */
    protected void setBeforeSelectedRow(int beforeSelectedRow) {
        this.beforeSelectedRow = beforeSelectedRow;
    }

    /**
     * 表示モードを取得します。<br>
     * 
     * @return OperationType
     */
    protected OperationType getOperationType() {
        return operationType;
    }

    /**
     * 表示モードを設定します。<br>
     * 
     * @param operationType OperationType
     */
    protected void setOperationType(OperationType operationType) {
        this.operationType = operationType;
        // Any other value, including null, leaves both buttons as they were.
        if (operationType == OperationType.INSERT) {
            getCommitButton().setVisible(true);
            getUpdateButton().setVisible(false);
        } else if (operationType == OperationType.UPDATE) {
            getCommitButton().setVisible(false);
            getUpdateButton().setVisible(true);
        }
    }

    /**
     * アプリケーションサービスを取得します。 <br>
     * 
     * @return アプリケーションサービス
     */
    protected HojnBanuAppService getHojnBanuAppService() {
        // Looks the service up in the registry on each call, so nothing is cached in this panel.
        return (HojnBanuAppService) ApplicationServiceRegistry.getServiceObject(HojnBanuAppService.class);
    }

    /**
     * 一覧テーブルのヘッダをクリックした場合の処理をします。 <br>
     * 
     * @param e MouseEvent
     */
    protected void searchListTableHeaderAction(MouseEvent e) {
        JTableHeader tableHeader = (JTableHeader) e.getSource();
        // After a header click the row currently selected in the table is stored as the row to
        // return to.
        int rowIndex = tableHeader.getTable().getSelectedRow();
        setBeforeSelectedRow(rowIndex);
        if (rowIndex >= 0) {
            getSearchListHeaderComPanel().updateControls();
        }
    }

    /**
     * 経理明細の一覧テーブルを行選択を変更した場合の処理をします。 <br>
     * 
     * @param viewIndex Table一覧のインデックス
     */
    protected void searchListTableAction(int viewIndex) {
        // canMoveNext asks for confirmation only when the matrix differs from what was loaded.
        if (canMoveNext()) {
            getMessageViewer().clear();
            selectSearchAt(viewIndex);
        } else {
            // When the user refuses, the previous row is selected again; with no previous row the
            // clicked row is deselected and focus moves to the first component.
            if (getBeforeSelectedRow() >= 0) {
                getSearchListTable().setCListRowSelectionInterval(getBeforeSelectedRow());
            } else {
                getSearchListTable().removeRowSelectionInterval(viewIndex, viewIndex);
                SwingUtil.focusFirstComponent(this);
            }
        }
        getSearchListHeaderComPanel().updateControls();
    }

    /**
     * 検索ボタンを押下した場合の処理をします。<br>
     */
    protected void findButtonAction() {
        getMessageViewer().clear();
        // The mode is cleared directly, which leaves the commit and update buttons as they were.
        operationType = null;
        banuInfoRequest = new HojnBanuInfoRequest();
        SwingUtil.mappingComponentsToRequest(banuInfoRequest, getConditionPanel());
        // The combo box code list is copied into the request along with the selected code.
        banuInfoRequest.setKaisyocdList(getHojnKaisyocdConComboBox().getCodeList());
        findResultLimitter.setCount(banuInfoRequest);
        // The change checker is reset before the list is replaced, so the record shown earlier no
        // longer serves as its comparison base.
        checker = BeanListStateChangedChecker.getNull();
        setSearchList(getHojnBanuAppService().findHojnBanuInfoResponse(banuInfoRequest));
        // Both checks run in turn: zero rows shows the no-result dialog and then falls into the
        // else branch, which disables the detail tab.
        if (getSearchList().size() == 0) {
            SwingUtil.showNoSearchResultDialog(getConditionPanel());
        }
        // Exactly one hit is opened at once; with two or more the user must pick a row.
        if (getSearchList().size() == 1) {
            selectSearchAt(0);
            getSearchListHeaderComPanel().updateControls();
        } else {
            getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), false);
        }
    }

    /**
     * クリアボタンを押下した場合の処理をします。<br>
     */
    protected void clearButtonAction() {
        clear();
    }

    /**
     * コミットボタンを押下した場合の処理をします。<br>
     */
    protected void commitButtonAction() {
        // verify clears the viewer and adds its own messages, so a failure shows only this run's
        // errors.
        if (!verify(getMessageViewer())) {
            SwingUtil.showErrorInfoDialog(getTaisyPanel());
            return;
        }

        // メッセージの表示
        int result = JOptionPane.showConfirmDialog(this, MessageManager.getMessage("hojnbanu.commit.dialog.message"), MessageManager.getMessage("hojnbanu.commit.dialog.title"), JOptionPane.YES_NO_OPTION);
        if (result != JOptionPane.YES_OPTION) {
            return;
        }

        List<HBmabn> createList = new ArrayList<HBmabn>();
        // No delete list is passed: in INSERT mode hBmabnMap comes from an empty detail list, so
        // searchHBmabn returns null for every cell and only the create branch runs.
        mappingToUpdateList(createList, null);

        // A false result shows the exclusive-error dialog and returns before the list or checker
        // changes.
        if (!getHojnBanuAppService().createBmabn(createList)) {
            SwingUtil.showExclusiveErrorDialog(getTaisyPanel());
            return;
        }
        
        // The new header is appended, and setSearchList runs the limiter again and resets the
        // previous row to -1.
        getSearchList().add(getBanuInfoResponse());
        setSearchList(getSearchList());
        getSearchListTable().setDataList(getSearchList());
        
        checker = BeanListStateChangedChecker.getNull();

        Object[] option = {MessageManager.getMessage("hojnbanu.button.agree"), MessageManager.getMessage("hojnbanu.commit.dialog.next.message")};

        // showOptionDialog returns the index of the chosen button: 0 for the first and 1 for the
        // second, which equals NO_OPTION and opens the continue dialog; closing the window returns
        // CLOSED_OPTION and takes the else branch.
        int result1 = JOptionPane.showOptionDialog(this, MessageManager.getMessage("hojnbanu.commit.dialog.result.message")
                , MessageManager.getMessage("hojnbanu.commit.dialog.result.title")
                , JOptionPane.DEFAULT_OPTION , JOptionPane.INFORMATION_MESSAGE, null
                , option, option[0]);

        if (result1 == JOptionPane.NO_OPTION) {
            displayNewDialog(DialogType.CONTINUE);
        } else {
            getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), false);
            getBodyTabbedPane().setSelectedComponent(getConditionPanel());
        }
        getSearchListHeaderComPanel().updateControls();
    }

    /**
     * 更新ボタンを押下した場合の処理をします。<br>
     */
    protected void updateButtonAction() {
        if (!verify(getMessageViewer())) {
            SwingUtil.showErrorInfoDialog(getTaisyPanel());
            return;
        }

        // メッセージの表示
        int result = JOptionPane.showConfirmDialog(this, MessageManager.getMessage("hojnbanu.update.dialog.message"), MessageManager.getMessage("hojnbanu.update.dialog.title"), JOptionPane.YES_NO_OPTION);
        if (result != JOptionPane.YES_OPTION) {
            return;
        }

        List<HBmabn> createList = new ArrayList<HBmabn>();
        List<HBmabn> deleteList = new ArrayList<HBmabn>();
        // Checked cells without a stored detail go to createList, and unchecked cells with one go
        // to deleteList.
        mappingToUpdateList(createList, deleteList);

        if (!getHojnBanuAppService().updateBmabn(createList, deleteList)) {
            SwingUtil.showExclusiveErrorDialog(getTaisyPanel());
            return;
        }
        // Reloading the same row rebuilds hBmabnMap and the checker from saved data, so the next
        // row move does not see the just-saved changes as pending.
        int selectedRow = getSearchListTable().getSelectedRow();
        selectSearchAt(selectedRow);

        // With 5 rows and row 4 selected, nextRow is 5, which is not below the row count, so only
        // the result message appears; from row 2 the user may jump to row 3.
        int nextRow = selectedRow + 1;
        if (nextRow >= getSearchListTable().getRowCount()) {
            JOptionPane.showMessageDialog(this, MessageManager.getMessage("hojnbanu.update.dialog.result.message"), MessageManager.getMessage("hojnbanu.update.dialog.result.title"), JOptionPane.INFORMATION_MESSAGE);
        } else {
            Object[] option = {MessageManager.getMessage("hojnbanu.button.agree"), MessageManager.getMessage("hojnbanu.update.dialog.next.message")};
            result = JOptionPane.showOptionDialog(this, MessageManager.getMessage("hojnbanu.update.dialog.result.message"), MessageManager.getMessage("hojnbanu.update.dialog.result.title"), JOptionPane.DEFAULT_OPTION, JOptionPane.INFORMATION_MESSAGE, null, option, option[0]);
            if (result == JOptionPane.NO_OPTION) {
                selectSearchAt(nextRow);
                getSearchListHeaderComPanel().updateControls();
            }
        }
    }

    /**
     * 案分情報テーブルのチェック状態から、登録対象と削除対象の明細を振り分けます。<br>
     * 
     * @param createList 登録対象の明細
     * @param deleteList 削除対象の明細
     */
    protected void mappingToUpdateList(List<HBmabn> createList, List<HBmabn> deleteList) {
        // Walks the matrix: table column j + 1 is the checkbox for department j, because column 0
        // holds the names. Row i gives the origin and j the target, both as positions in
        // hBumonList.
        for (int i = 0; i < getBmnabInfoTablePane().getTable().getRowCount(); i++) {
            for (int j = 0; j < getBmnabInfoTablePane().getTable().getColumnCount() - 1; j++) {
                boolean isSelected = getAbnInfoCheckboxAt(i, j + 1).isSelected();
                HBmabn orghbmabn = searchHBmabn(i, j);
                // A new detail takes year and code from the loaded header and the two department
                // codes from positions i and j.
                if (isSelected && orghbmabn == null) {
                    HBmabn hbmabn = new HBmabn();
                    hbmabn.setKaikenen(getBanuInfoResponse().getKaikenen());
                    hbmabn.setKaisyocd(getBanuInfoResponse().getKaisyocd());
                    hbmabn.setMotbmncd(getHBumonList().get(i).getBumoncd());
                    hbmabn.setSakbmncd(getHBumonList().get(j).getBumoncd());
                    createList.add(hbmabn);
                } else if (!isSelected && orghbmabn != null) {
                    // Unticking a stored cell queues the original bean, so the delete carries the
                    // stored entity.
                    deleteList.add(orghbmabn);
                }
            }
        }
    }

    /**
     * menuBarがセレクトされた場合の設定をします。<br>
     */
    protected void menuSelectedAction() {
        // Delete is enabled only while the detail tab shows a record loaded in UPDATE mode; new,
        // unsaved records cannot be deleted from the menu.
        if (getBodyTabbedPane().getSelectedComponent().equals(getTaisyPanel()) && getOperationType() == OperationType.UPDATE) {
            getDeleteMenuItem().setEnabled(true);
        } else {
            getDeleteMenuItem().setEnabled(false);
        }
    }

    /**
     * 削除を押下した場合の処理をします。<br>
     */
    protected void deleteMenuItemAction() {
        int result = JOptionPane.showConfirmDialog(this, MessageManager.getMessage("hojnbanu.delete.dialog.message"), MessageManager.getMessage("hojnbanu.delete.dialog.title"), JOptionPane.YES_NO_OPTION);
        if (result != JOptionPane.YES_OPTION) {
            return;
        }

        HojnBanuInfoRequest request = new HojnBanuInfoRequest();
        // The request carries only year and code, so the whole record is deleted, not single
        // cells.
        request.setKaikenen(getBanuInfoResponse().getKaikenen());
        request.setKaisyocd(getBanuInfoResponse().getKaisyocd());

        if (!getHojnBanuAppService().deleteHBmabn(request)) {
            getMessageViewer().clear();
            SwingUtil.showExclusiveErrorDialog(getTaisyPanel());
            return;
        }

        JOptionPane.showMessageDialog(this, MessageManager.getMessage("hojnbanu.delete.dialog.result.message"), MessageManager.getMessage("hojnbanu.delete.dialog.result.title"), JOptionPane.INFORMATION_MESSAGE);

        getMessageViewer().clear();

        // The change checker is reset so moving to another row after the delete does not ask about
        // the removed record.
        checker = BeanListStateChangedChecker.getNull();

        //リストを更新
        int selectedRow = getSearchListTable().getSelectedRow();
        // Removes the deleted record from the result table.
        getSearchListTable().removeViewData(selectedRow);

        // If no rows remain, the screen returns to the condition tab and an empty list is set,
        // which also resets the previous row.
        if (getSearchList().size() == 0) {
            getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), false);
            getBodyTabbedPane().setSelectedComponent(getConditionPanel());
            setSearchList(new ArrayList<HojnBanuInfoResponse>());
            return;
        }
        // If the removed row was the last one, the row before it is shown: with 3 rows, deleting
        // row 2 leaves a size of 2, so row 1 is selected.
        if (selectedRow >= getSearchList().size()) {
            searchListTableAction(selectedRow - 1);
        } else {
            searchListTableAction(selectedRow);
        }
    }

    /**
     * 現在表示中の明細情報を処理中に、他明細へ行を移動できるかどうかを判断します。<br>
     * 
     * @return true:移動可能
     */
    protected boolean canMoveNext() {
        // Unchanged data moves without a prompt; with changes, only an explicit YES allows the
        // move and discards them.
        if (isChanged()) {
            int result = JOptionPane.showConfirmDialog(this, MessageManager.getMessage("hojnbanu.move.dialog.message"), MessageManager.getMessage("hojnbanu.move.dialog.title"), JOptionPane.YES_NO_OPTION);
            if (result != JOptionPane.YES_OPTION) {
                return false;
            }
        }
        return true;
    }
    
    /**
     * 案分情報の基本情報パネルの各ラベルに、選択した案分情報を表示します。<br>
     * 
     * @param banuInfoResponse HojnBanuInfoResponse
     */
    protected void displayBaseInfoPanel(HojnBanuInfoResponse banuInfoResponse) {
        getKaikenenLabel().setText(HJDateUtil.convertNendoToFormattedString(banuInfoResponse.getKaikenen()));
        // The label shows the R-form name of the code, while the result list shows all three name
        // forms.
        getKaisyoLabel().setText(CodeUtil.getCodnamR(KubunHojin.CODE_KAISYO, banuInfoResponse.getKaisyocd()));
    }

    /**
     * 指定したViewIndexのデータを選択状態にします。 <br>
     * 
     * @param viewIndex Table一覧のViewIndex
     */
    protected void selectSearchAt(int viewIndex) {
        // Records the index first, so a later refused move returns to this row.
        setBeforeSelectedRow(viewIndex);
        getSearchListTable().setCListRowSelectionInterval(viewIndex);
        HojnBanuInfoResponse response = getSearchListTable().getViewData(viewIndex);
        List<HojnBmabnListResponse> responseList = getHojnBanuAppService().findHojnBanuListResponse(response);
        // A header with no details is treated as missing data: an error is shown, the row is
        // removed, and a neighbour is tried. Each retry runs on a shorter table, so the recursion
        // ends when a row loads or the table is empty.
        if (responseList.size() == 0) {
            getMessageViewer().clear();
            MessageUtil.addErrorMessage(getMessageViewer(), this, MessageManager.getMessage("hojin.msg.nodata"));
            SwingUtil.showErrorInfoDialog(this);
            getSearchListTable().removeViewData(viewIndex);
            if (getSearchListTable().getRowCount() == 0) {
                getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), false);
                getBodyTabbedPane().setSelectedComponent(getConditionPanel());
            } else {
                if (viewIndex >= getSearchListTable().getRowCount()) {
                    // Removing the last row leaves the index past the end, so the one before is
                    // tried: removing row 2 of 3 tries row 1.
                    selectSearchAt(viewIndex - 1);
                } else {
                    selectSearchAt(viewIndex);
                }
            }
            return;
        }
        settingResponseToEdit(responseList, response);

        // Loaded records always open in UPDATE mode, which shows the update button and allows
        // delete.
        setOperationType(OperationType.UPDATE);
        getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), true);
        getBodyTabbedPane().setSelectedComponent(getTaisyPanel());
        getSearchListHeaderComPanel().changeDisplayModeForSelectedTable();
    }

    /**
     * レスポンスを編集可能なテーブルに反映します。<br>
     * 
     * @param responseList List<HojnBmabnListResponse>
     * @param response レスポンス
     */
    protected void settingResponseToEdit(List<HojnBmabnListResponse> responseList, HojnBanuInfoResponse response) {
        // Order matters: the header must be set before initializeBmnabInfoTable reads it to load
        // departments, and the department index map must exist before setBmabnListResponseList
        // builds the detail map.
        setBanuInfoResponse(response);
        initializeBmnabInfoTable();
        setBmabnListResponseList(responseList);
        // Rows are bound to the same department list that produced the checkbox columns, so the
        // matrix is square, one row and one column per department.
        getBmnabInfoTablePane().getTable().setDataList(getHBumonList());

        if (getBmabnListResponseList() != null) {
            for (Map.Entry<Integer, Map<Integer, HBmabn>> rowEntry : getHBmabnMap().entrySet()) {
                Integer row = rowEntry.getKey();
                for (Integer col : rowEntry.getValue().keySet()) {
                    // Each stored pair ticks its cell, shifted one column right past the name
                    // column.
                    getAbnInfoCheckboxAt(row, col + 1).setSelected(true);
                }
            }
        }
    }

    /**
     * 案分明細情報のEntityを取得します。<br>
     * 
     * @param rowIndex 主テーブルの行index
     * @param colIndex 副テーブルの行index
     * @return entity 案分明細情報
     */
    protected HBmabn searchHBmabn(int rowIndex, int colIndex) {
        HBmabn entity = null;
        // With no department list loaded, no cell can have a stored detail, so the answer is
        // always null.
        if (getHBumonList().size() != 0) {
            Map<Integer, HBmabn> entityMap = getHBmabnMap().get(rowIndex);
            if (entityMap != null) {
                entity = entityMap.get(colIndex);
            }
        }
        return entity;
    }

    /**
     * 案分明細情報のテーブルのCheckBoxを取得します。<br>
     * 
     * @param row 主テーブルの行Index
     * @param col 副テーブルの行Index
     * @return obj CheckBox 案分情報のチェック欄
     */
    protected CCheckBox getAbnInfoCheckboxAt(int row, int col) {
        Object obj = getBmnabInfoTablePane().getTable().getValueAt(row, col);
        // Column 0 holds department names, so callers pass columns from 1 upward; any non-checkbox
        // cell fails the assertion.
        Assert.isTrue(obj instanceof CCheckBox);
        return (CCheckBox) obj;
    }
    
    /**
     * 経理案分情報詳細パネルコンポーネントに対する入力チェックを行います。<br>
     * 
     * @param messageViewer 画面共通メッセージビューワ
     * @return true:チェックOK, false:チェックNG
     */
    public boolean verify(MessageViewer messageViewer) {
        messageViewer.clear();
        // Component checks run first; the matrix is examined only when they all pass.
        boolean result = SwingUtil.verifyStates(messageViewer);
        if (result) {
            boolean emptyFlg = false;
            // The loops stop at the first ticked checkbox; emptyFlg true means at least one cell
            // is ticked.
            for (int i = 0; i < getBmnabInfoTablePane().getTable().getRowCount(); i++) {
                for (int j = 1; j < getBmnabInfoTablePane().getTable().getColumnCount(); j++) {
                    CCheckBox checkbox = getAbnInfoCheckboxAt(i, j);
                    if (checkbox.isSelected()) {
                        emptyFlg = true;
                        break;
                    }
                }
                if (emptyFlg) {
                    break;
                }
            }
            // An all-unticked matrix adds a required-input error for the allocation info and fails
            // the check.
            if (!emptyFlg) {
                result = false;
                MessageUtil.addErrorMessage(getMessageViewer(), getTaisyPanel(),
                                            "input.required.message", new Object[] {MessageManager.getMessage("hojnbanu.label.anbuninfo")});
            }
            return result;
        }
        return result;
    }

    /**
     * 明細情報のUpdate用チェックです、isChangedメソッドを実行します。<br>
     */
    public boolean isChanged() {
        List<HBmabn> afterBeanList = new ArrayList<HBmabn>();
        HBmabn temp = null;
        // Builds the current set of ticked cells, reusing the stored bean where a cell had one and
        // a new empty HBmabn otherwise; the checker compares that list with the before-list from
        // settingChecker.
        for (int i = 0; i < getBmnabInfoTablePane().getTable().getRowCount(); i++) {
            for (int j = 1; j < getBmnabInfoTablePane().getTable().getColumnCount(); j++) {
                CCheckBox checkbox = getAbnInfoCheckboxAt(i, j);
                if (checkbox.isSelected()) {
                    if (searchHBmabn(i, j - 1) != null) {
                        temp = searchHBmabn(i, j - 1);
                    } else {
                        temp = new HBmabn();
                    }
                    afterBeanList.add(temp);
                }
            }
        }
        return checker.isChanged(afterBeanList);
    }

    /**
     * 入力コンポーネント群をクリアします。<br>
     */
    @Override
    public void clear() {
        // Resets list, checker, record and maps before super.clear, which clears the components
        // afterwards.
        initializeSearchListTable();
        checker = BeanListStateChangedChecker.getNull();
        setBanuInfoResponse(null);
        setBmabnListResponseList(null);
        setSearchList(new ArrayList<HojnBanuInfoResponse>());
        operationType = null;
        getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), false);
        getMessageViewer().clear();
        super.clear();
    }

    /**
     * 「データに関する現在の情報」を返します。 <br>
     * 
     * @return 「データに関する現在の情報」のEntityデータ
     */
    public Integer getCurrentNo() {
        // The 1-based position for the pager; with no selection, -1 + 1 gives 0.
        return getSearchListTable().getSelectedRow() + 1;
    }

    /**
     * 「データに関する全体の情報」を返します。 <br>
     * 
     * @return 「データに関する全体の情報」のEntityデータ
     */
    public Integer getTotalNo() {
        // Counts the search list, which includes records appended by commit.
        return getSearchList().size();
    }

    /**
     * 次へボタン処理（ListPanelの次へボタンと連動）の処理をします。 <br>
     */
    public void next() {
        // Passes the next view index through searchListTableAction, so unsaved changes are
        // confirmed before the move.
        searchListTableAction(getSearchListTable().getSelectedRow() + 1);
    }

    /**
     * 戻るボタン処理（ListPanelの戻るボタンと連動）の処理をします。 <br>
     */
    public void previous() {
        // Like next, but one row back.
        searchListTableAction(getSearchListTable().getSelectedRow() - 1);
    }

    /**
     * 削除メニューを含むメニューバーを取得します。 <br>
     */
    public JMenuBar getMenuBar() {
        // A new menu and bar are built on each call, but they share one lazily created delete
        // item.
        JMenu menu = new JMenu();
        menu.setText(MessageManager.getMessage("kikanmenu.menu.edit"));
        menu.add(getDeleteMenuItem());

        // MenuListenerの登録
        menu.addMenuListener(new MenuListener() {
            @Override
            public void menuSelected(MenuEvent e) {
                menuSelectedAction();
            }

            @Override
            public void menuDeselected(MenuEvent e) {
                // do nothing
            }

            @Override
            public void menuCanceled(MenuEvent e) {
                // do nothing
            }
        });

        JMenuBar menuBar = new JMenuBar();
        menuBar.add(menu);
        return menuBar;
    }

    /**
     * 経理案分情報明細の表示テーブルをLoadします。<br>
     */
    protected void initializeBmnabInfoTable() {
        // Columns are rebuilt on each load; the department list is fetched again only when a
        // header is set, and otherwise the current list is reused.
        getBmnabInfoTablePane().getTable().clearAll();
        if (getBanuInfoResponse() != null) {
            setHBumonList(getHojnBanuAppService().findHBumonList(getBanuInfoResponse().getKaisyocd(), getBanuInfoResponse().getKaikenen()));
        }
        getBmnabInfoTablePane().getTable().addItem("hojnbanu.columnhead.mtobmn", "bmnnamR");

        for (HBumon motbmn : getHBumonList()) {
            // One checkbox column per department, titled with its R-form name, in hBumonList
            // order, which matches the indexes in bmnIndexMap.
            getBmnabInfoTablePane().getTable().addItem(motbmn.getBmnnamR(), new SelectCheckBoxOperator<HBumon>() {
                protected CCheckBox createCheckBox(int row) {
                    return getAnbunInfoCheckBox();
                }
            });
        }
        initializeBmabnTable();
        // buildTable runs after widths are set, laying out the fixed name column and the scrolling
        // checkbox columns.
        getBmnabInfoTablePane().buildTable();
    }

    /**
     * 案分情報テーブルのカラム幅を設定します。<br>
     */
    protected void initializeBmabnTable() {
        if (getBanuInfoResponse() != null) {
            // The name column gets 254 and each of the n department columns a fixed width, at
            // indexes 1 to n.
            getBmnabInfoTablePane().getTable().setColumnWidth(0, 254);
            for (int i = 0; i < getHBumonList().size(); i++) {
                getBmnabInfoTablePane().getTable().setColumnWidth(i + 1, HJConst.TEXT_ZEN_WIDTH_10.getIntValue());
            }
        }
    }

}
