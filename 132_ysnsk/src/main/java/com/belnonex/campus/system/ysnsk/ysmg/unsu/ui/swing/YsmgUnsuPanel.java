/*
 * Drives one Swing screen that searches records keyed by kaisyocd and sinssykn, shows them in a
 * result table, and lets the user view, create, update or delete the detail held in two tabbed
 * sub-panels. A search maps the condition panel into a YsmgUnsuFindRequest and calls the
 * application service; picking a row re-queries that key, loads its tabs and switches the body to
 * the edit tab in UPDATE mode, while the create dialog loads a new key in ENTRY mode. The selected
 * key (kaisy), the operation type, the pre-edit route list and two bean state checkers are shared
 * across these actions. The checkers are rebuilt whenever tab data is loaded and reset after
 * searches, commits and deletes. isChanged compares against them before the user may leave an
 * edited row.
 */
package com.belnonex.campus.system.ysnsk.ysmg.unsu.ui.swing;

import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.common.ysnsk.FindResultLimitterForYsnsk;
import com.belnonex.campus.domain.common.ysnsk.KubunYsnskCategory;
import com.belnonex.campus.domain.entity.HSinki;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.util.FindResultLimitter;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.bean.BeanListStateChangedChecker;
import com.belnonex.campus.framework.util.bean.BeanStateChangedChecker;
import com.belnonex.campus.system.common.ui.swing.CListSelectedChangeListener;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.CListTableHeaderClickListener;
import com.belnonex.campus.system.common.ui.swing.CodeDisplayType;
import com.belnonex.campus.system.common.ui.swing.FunctionMenuBarGettable;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;
import com.belnonex.campus.system.common.ui.swing.KubunDisplayType;
import com.belnonex.campus.system.hojin.common.enums.DialogType;
import com.belnonex.campus.system.hojin.common.ui.swing.CKubunLabel;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnKaisyocdComComboBox;
import com.belnonex.campus.system.hojin.common.ui.swing.RowSwitchable;
import com.belnonex.campus.system.hojin.common.ui.swing.SearchListHeaderComPanel;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.ysnsk.ysmg.unsu.app.YsmgUnsuAppService;
import com.belnonex.campus.system.ysnsk.ysmg.unsu.bean.YsmgUnsuFindRequest;
import com.belnonex.campus.system.ysnsk.ysmg.unsu.bean.YsmgUnsuResponse;
import com.belnonex.campus.system.ysnsk.ysmg.unsu.bean.YsmgUnsuSQLRequest;
import com.belnonex.campus.system.ysnsk.ysmg.unsu.bean.YsmgUnsuSnukmkResponse;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Collections;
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
import javax.swing.border.BevelBorder;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;
import javax.swing.table.JTableHeader;

import org.apache.commons.beanutils.BeanComparator;

/**
 * 概要<br>
 * 予算運営パネル。<br>
 */
public class YsmgUnsuPanel extends CPanel implements StateVerifiable, //
        RequestMapper, RowSwitchable, FunctionMenuBarGettable, StateChangeChecker {

    // SerialVersion.
    private static final long serialVersionUID = 4421707724817635171L;

    /** 検索一覧テーブル用の列幅補正値 */
    private static final int[] COLSIZE = { 125, 216, 187, 216, 187 };

    // メインパネル、スプリットパネル等
    private JSplitPane mainSplitPane;
    /**
     * Holds the condition panel as tab 0 and the edit panel as tab 1; menuItemChangeaction relies
     * on that index order to tell when the edit tab is showing.
     */
    private CTabbedPane bodyTabbedPane;

    // 条件入力パネル
    private CPanel conditionPanel;
    private CPanel yosanUnyoConditionPanel;
    private CItemLabel kaikesyoriItemLabel;
    /**
     * Its mapping property "kaisyocd" is what mappingToRequest copies into the search request.
     */
    private HojnKaisyocdComComboBox kaisyocdComboBox;
    private CPanel sinssyknPanel;
    private CItemLabel sinssyknItemLabel;
    /**
     * Its mapping property "sinssykn" joins kaisyocd as the second search condition.
     */
    private KubunComboBox sinssyknComboBox;
    private CButton createButton;
    private CButton clearButton;
    private CButton findButton;

    // 予算運営情報パネル
    private CPanel editPanel;
    /**
     * Shows the code name for the selected kaisyocd, which setEditInfo writes into its label.
     */
    private YsmgUnsuYsnBaseInfoPanel yosanUnyoInfoPanel;
    private CPanel sinssyknInfoPanel;
    private CItemLabel sinssyknInfoItemLabel;
    /**
     * Read-only display of the selected record's sinssykn, filled from the selected request rather
     * than typed in.
     */
    private CKubunLabel sinssyknInfoLabel;
    private CTabbedPane editTabbedPane;
    /**
     * Holds the route list that is sorted, snapshotted for change checks and sent as the
     * after-list on insert, update and delete.
     */
    private YsmgUnsuSnukmkPanel routSybtUnyoInfoPanel;
    /**
     * Holds the single HSinki bean that is snapshotted by sinkiBeanStateChangedChecker and sent
     * with every write request.
     */
    private YsmgUnsuSinsekomokPanel shikkoysnPanel;
    /**
     * Only one of the entry and update buttons is visible at a time; changeOperationType swaps
     * them, and both sit at the same location.
     */
    private CButton entryButton;
    private CButton updateButton;

    // メニュー
    private JMenuItem delMenuItem;

    // 検索結果一覧
    private CPanel findResultListPanel;
    private SearchListHeaderComPanel searchListHeaderComPanel;
    private CTableScrollPane findResultListScrollPane;
    /**
     * Rows are YsmgUnsuFindRequest beans; view indices can differ from model indices after a
     * header sort, so setSelectResponse converts through modelIndex before reading findResultList.
     */
    private CListTable<YsmgUnsuFindRequest> findResultListTable;

    // 検索結果一覧用リスト
    private List<YsmgUnsuFindRequest> findResultList = new ArrayList<YsmgUnsuFindRequest>();

    // 検索結果制限クラス。
    private transient FindResultLimitter findResultLimitter;

    // 変更前の一覧で選択されていた行
    private int beforeSelectedRow;

    // 経路種別運営情報タブのリスト
    private BeanListStateChangedChecker<YsmgUnsuSnukmkResponse> snukmkBeanStateChangedChecker;

    // 実行科目情報タブの実行科目
    private BeanStateChangedChecker<HSinki> sinkiBeanStateChangedChecker;

    // 選択した開設処理のキー
    private YsmgUnsuFindRequest kaisy;

    // 新規登録か更新かの処理タイプ
    private OPERATION_TYPE editstate = OPERATION_TYPE.ENTRY;

    // 経路種別運営情報タブのリスト
    private List<YsmgUnsuSnukmkResponse> snukmkList;

    // 操作タイプ
    protected enum OPERATION_TYPE {
        /**
         * ENTRY shows the entry button and means the edit tab holds an unsaved new key; UPDATE
         * shows the update button and allows the delete menu item.
         */
        ENTRY, UPDATE;
    }

    /**
     * コンストラクター。
     */
    public YsmgUnsuPanel() {
        // Builds the whole component tree eagerly, so every lazy getter below has run before the
        // panel is shown.
        initialize();
    }

    /**
     * 初期化。
     */
    protected void initialize() {
        setAutoscrolls(true);
        // Sizes the panel before adding the split pane; the result limiter is created afterwards,
        // and setFindResultList and mappingToRequest dereference it, so neither may run during
        // construction.
        setSize(new Dimension(HJConst.MAINPANEL_WIDTH.getIntValue(), HJConst.MAINPANEL_HEIGHT.getIntValue()));
        // 画面
        add(getMainSplitPane());

        // 検索結果制限クラス。
        findResultLimitter = new FindResultLimitterForYsnsk();
    }

    /**
     * メインスプリットペーン。
     * @return 生成済みのJSplitPane
     */
    protected JSplitPane getMainSplitPane() {
        if (mainSplitPane == null) {
            mainSplitPane = new JSplitPane();
            // Uses the same shared layout constants as the other panels so the split pane sits at
            // the panel origin.
            mainSplitPane.setLocation(new Point(HJConst.LOCATION_X.getIntValue(), HJConst.LOCATION_Y.getIntValue()));
            mainSplitPane.setSize(new Dimension(HJConst.SPRITPANE_WIDTH.getIntValue(), HJConst.MAINPANEL_HEIGHT
                    .getIntValue()));

            mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            // The divider position fixes how much height the input tabs get versus the result
            // list, since the user cannot drag it.
            mainSplitPane.setDividerLocation(HJConst.DIVIDER_LOCATION.getIntValue());
            mainSplitPane.setDividerSize(HJConst.DIVIDER_SIZE.getIntValue());
            // 分割線をドラッグ不可にする。
            mainSplitPane.setEnabled(false);
            // The top holds the condition and edit tabs; the bottom holds the result header and
            // table, which both stay visible while editing.
            mainSplitPane.setTopComponent(getBodyTabbedPane());
            mainSplitPane.setBottomComponent(getFindResultListPanel());
        }
        return mainSplitPane;
    }

    /**
     * ボディータブペーン。
     * @return 生成済みのCTabbedPane
     */
    protected CTabbedPane getBodyTabbedPane() {
        if (bodyTabbedPane == null) {
            bodyTabbedPane = new CTabbedPane();
            bodyTabbedPane.setLocation(new Point(HJConst.LOCATION_X.getIntValue(), HJConst.LOCATION_Y.getIntValue()));
            bodyTabbedPane.setSize(new Dimension(HJConst.MAINPANEL_WIDTH.getIntValue(),
                    HJConst.MAINPANEL_HEIGHT.getIntValue()));
            // 条件入力タブ
            bodyTabbedPane.addTab("ysmgunsu.tabtitle.condition", null, getConditionPanel(), null);
            // 更新タブ
            bodyTabbedPane.addTab("ysmgunsu.tabtitle.unsuinfo", null, getEditPanel(), null);
            // The edit tab starts disabled and is only enabled once a row is selected or a new key
            // is created, so the user cannot open an empty form.
            bodyTabbedPane.setEnabledComponent(getEditPanel(), false);
        }
        return bodyTabbedPane;
    }

    /**
     * 条件入力パネル。
     * @return 生成済みのCPanel
     */
    protected CPanel getConditionPanel() {
        if (conditionPanel == null) {
            conditionPanel = new CPanel();
            conditionPanel.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
            // 予算運営情報パネル
            conditionPanel.add(getYosanUnyoConditionPanel());
            // 申請区分
            conditionPanel.add(getSinssyknPanel());
            // The create button opens a modal dialog for a new key instead of using the search
            // conditions.
            conditionPanel.add(getCreateButton());
            // クリア
            conditionPanel.add(getClearButton());
            // 検索
            conditionPanel.add(getFindButton());
        }
        return conditionPanel;
    }

    /**
     * 予算運営情報条件パネル。
     * @return 生成済みのCPanel
     */
    protected CPanel getYosanUnyoConditionPanel() {
        if (yosanUnyoConditionPanel == null) {
            yosanUnyoConditionPanel = new CPanel();
            yosanUnyoConditionPanel.setTitleLetterMessage("ysmgunsu.ptitle.unsuinfo");
            yosanUnyoConditionPanel.setLocation(new Point(9, 6));
            yosanUnyoConditionPanel.setSize(new Dimension(HJConst.PANEL_WIDTH_13.getIntValue(), 45));
            // Each child is added with its own name as the layout constraint; the combo box takes
            // the label text as its name.
            yosanUnyoConditionPanel.add(getKaikesyoriItemLabel(), getKaikesyoriItemLabel().getName());
            yosanUnyoConditionPanel.add(getKaisyocdComboBox(), getKaisyocdComboBox().getName());
        }
        return yosanUnyoConditionPanel;
    }

    /**
     * 開設処理項目ラベル。
     * @return 生成済みのCItemLabel
     */
    protected CItemLabel getKaikesyoriItemLabel() {
        if (kaikesyoriItemLabel == null) {
            kaikesyoriItemLabel = new CItemLabel();
            kaikesyoriItemLabel.setMessage("ysmgunsu.ilabel.kaisyocd");
            kaikesyoriItemLabel.setLocation(6, 15);
        }
        return kaikesyoriItemLabel;
    }

    /**
     * 開設処理コードコンボボックス。
     * @return 生成済みのHojnKaisyocdComComboBox
     */
    protected HojnKaisyocdComComboBox getKaisyocdComboBox() {
        if (kaisyocdComboBox == null) {
            kaisyocdComboBox = new HojnKaisyocdComComboBox(KubunCommon.SYSTEM_KK.getValue());
            kaisyocdComboBox.setLocation(new Point(93, 15));
            // Naming the combo box after its label text gives the framework a readable field name,
            // which presumably appears in messages.
            kaisyocdComboBox.setName(getKaikesyoriItemLabel().getText());
            kaisyocdComboBox.setMappingPropertyName("kaisyocd");
            // The leading empty item lets the user search without restricting kaisyocd; the
            // sinssykn combo box does the same.
            kaisyocdComboBox.setDisplayFirstEmptyItem(true);
        }
        return kaisyocdComboBox;
    }

    /**
     * 申請区分パネル。
     * @return 生成済みのCPanel
     */
    protected CPanel getSinssyknPanel() {
        if (sinssyknPanel == null) {
            sinssyknPanel = new CPanel();
            sinssyknPanel.setTitleLetterMessage("ysmgunsu.ptitle.snsykn");
            sinssyknPanel.setLocation(new Point(9, 51));
            sinssyknPanel.setSize(new Dimension(HJConst.PANEL_WIDTH_13.getIntValue(), 45));
            sinssyknPanel.add(getSinssyknItemLabel(), null);
            sinssyknPanel.add(getSinssyknComboBox(), null);
        }
        return sinssyknPanel;
    }

    /**
     * 申請区分項目ラベル。
     * @return 生成済みのCItemLabel
     */
    protected CItemLabel getSinssyknItemLabel() {
        if (sinssyknItemLabel == null) {
            sinssyknItemLabel = new CItemLabel();
            sinssyknItemLabel.setLocation(new Point(6, 15));
            sinssyknItemLabel.setMessage("ysmgunsu.ilabel.sinssykn");
        }
        return sinssyknItemLabel;
    }

    /**
     * 申請区分コンボボックス。
     * @return 生成済みのKubunComboBox
     */
    protected KubunComboBox getSinssyknComboBox() {
        if (sinssyknComboBox == null) {
            sinssyknComboBox = new KubunComboBox();
            sinssyknComboBox.setSize(new Dimension(HJConst.COMBO_WIDTH_3.getIntValue(),
                    HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            sinssyknComboBox.setLocation(new Point(93, 15));
            sinssyknComboBox.setKubunCategory(KubunYsnskCategory.SINSESYUBETSU);
            sinssyknComboBox.setName(getSinssyknItemLabel().getText());
            // mappingToRequest reads this property name to set sinssykn on the find request.
            sinssyknComboBox.setMappingPropertyName("sinssykn");
            sinssyknComboBox.setDisplayFirstEmptyItem(true);
            sinssyknComboBox.setKubunCategory(KubunYsnskCategory.SINSESYUBETSU);
        }
        return sinssyknComboBox;
    }

    /**
     * 更新画面パネル。
     * @return 生成済みのCPanel
     */
    protected CPanel getEditPanel() {
        if (editPanel == null) {
            editPanel = new CPanel();
            // The edit panel is cleared as a unit through SwingUtil.clearState in clear and
            // setSelectResponse, so every component added here is reset together.
            editPanel.setBevelBorder(true);
            // 予算運営情報パネル
            editPanel.add(getYosanUnyoInfoPanel());
            // 申請区分
            editPanel.add(getSinssyknInfoPanel());
            // 経路種別運営・実行科目情報タブ
            editPanel.add(getEditTabbedPane());
            // 登録ボタン
            editPanel.add(getEntryButton());
            // 更新ボタン
            editPanel.add(getUpdateButton());
        }
        return editPanel;
    }

    /**
     * 予算運営情報パネル。
     * @return 生成済みのYsmgUnsuYsnBaseInfoPanel
     */
    protected YsmgUnsuYsnBaseInfoPanel getYosanUnyoInfoPanel() {
        if (yosanUnyoInfoPanel == null) {
            yosanUnyoInfoPanel = new YsmgUnsuYsnBaseInfoPanel();
            yosanUnyoInfoPanel.setTitleLetterMessage("ysmgunsu.ptitle.baseinfo");
            yosanUnyoInfoPanel.setLocation(new Point(9, 6));
        }
        return yosanUnyoInfoPanel;
    }

    /**
     * 申請区分パネル。
     * @return 生成済みのCPanel
     */
    protected CPanel getSinssyknInfoPanel() {
        if (sinssyknInfoPanel == null) {
            sinssyknInfoPanel = new CPanel();
            sinssyknInfoPanel.setTitleLetterMessage("ysmgunsu.ptitle.snsykn");
            sinssyknInfoPanel.setLocation(new Point(9, 51));
            sinssyknInfoPanel.setSize(new Dimension(HJConst.PANEL_WIDTH.getIntValue(), 45));
            sinssyknInfoPanel.add(getSinssyknInfoItemLabel(), null);
            sinssyknInfoPanel.add(getSinssyknInfoLabel(), null);
        }
        return sinssyknInfoPanel;
    }

    /**
     * 申請区分項目ラベル。
     * @return 生成済みのCItemLabel
     */
    protected CItemLabel getSinssyknInfoItemLabel() {
        if (sinssyknInfoItemLabel == null) {
            sinssyknInfoItemLabel = new CItemLabel();
            sinssyknInfoItemLabel.setLocation(new Point(6, 15));
            sinssyknInfoItemLabel.setMessage("ysmgunsu.ilabel.sinssykn");
        }
        return sinssyknInfoItemLabel;
    }

    /**
     * 申請区分ラベル。
     * @return 生成済みのCKubunLabel
     */
    protected CKubunLabel getSinssyknInfoLabel() {
        if (sinssyknInfoLabel == null) {
            sinssyknInfoLabel = new CKubunLabel();
            sinssyknInfoLabel.setLocation(new Point(93, 15));
            sinssyknInfoLabel.setSize(new Dimension(HJConst.COMBO_WIDTH_3.getIntValue(), HJConst.INPUT_FIELD_HEIGHT
                    .getIntValue()));
            // Filled from the selected request's sinssykn by mappingComponentsFromResponse in
            // setEditInfo.
            sinssyknInfoLabel.setMappingFromPropertyName("sinssykn");
            sinssyknInfoLabel.setKubunCategory(KubunYsnskCategory.SINSESYUBETSU);
        }
        return sinssyknInfoLabel;
    }

    /**
     * 経路種別運営・実行科目情報タブ。
     * @return 生成済みのCTabbedPane
     */
    protected CTabbedPane getEditTabbedPane() {
        if (editTabbedPane == null) {
            editTabbedPane = new CTabbedPane();
            editTabbedPane.setLocation(new Point(9, 108));
            editTabbedPane.setSize(new Dimension(HJConst.PANEL_WIDTH.getIntValue(), 240));
            // 経路種別運営
            editTabbedPane.addTab("ysmgunsu.tabtitle.snukm", null, getRoutSyUnyoPanel(), null);
            // 実行科目情報
            editTabbedPane.addTab("ysmgunsu.tabtitle.sinki", null, getShikkoysnPanel(), null);
            // The route tab is selected by default; setCreateResponse selects it again so a new
            // record always opens on this tab.
            editTabbedPane.setSelectedComponent(getRoutSyUnyoPanel());
        }
        return editTabbedPane;
    }

    /**
     * 経路種別運営パネル。
     * @return 生成済みのYsmgUnsuSnukmkPanel
     */
    protected YsmgUnsuSnukmkPanel getRoutSyUnyoPanel() {
        if (routSybtUnyoInfoPanel == null) {
            routSybtUnyoInfoPanel = new YsmgUnsuSnukmkPanel();
        }
        return routSybtUnyoInfoPanel;
    }

    /**
     * 実行科目情報パネル。
     * @return 生成済みのYsmgUnsuSinsekomokPanel
     */
    protected YsmgUnsuSinsekomokPanel getShikkoysnPanel() {
        if (shikkoysnPanel == null) {
            shikkoysnPanel = new YsmgUnsuSinsekomokPanel();
        }
        return shikkoysnPanel;
    }

    /**
     * 検索結果一覧パネル。
     * @return 生成済みのCPanel
     */
    protected CPanel getFindResultListPanel() {
        if (findResultListPanel == null) {
            findResultListPanel = new CPanel();
            findResultListPanel.setLayout(new BorderLayout());
            findResultListPanel.add(getSearchListHeaderComPanel(), BorderLayout.NORTH);
            findResultListPanel.add(getFindResultListScrollPane(), BorderLayout.CENTER);
        }
        return findResultListPanel;
    }

    /**
     * 一覧表の参照/再編集を負担するヘッダーパネル。
     * @return 生成されたSearchListHeaderComPanel
     */
    protected SearchListHeaderComPanel getSearchListHeaderComPanel() {
        if (searchListHeaderComPanel == null) {
            // Receives this panel, the split pane and the table; its updateControls and
            // changeDisplayModeForSelectedTable are called after every selection change so its
            // controls follow the table state.
            searchListHeaderComPanel = new SearchListHeaderComPanel(this, getMainSplitPane(),
                    getFindResultListTable());
            searchListHeaderComPanel.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
        }
        return searchListHeaderComPanel;
    }

    /**
     * 検索結果一覧テーブルのスクロールペーン。
     * @return 生成済みのCTableScrollPane
     */
    protected CTableScrollPane getFindResultListScrollPane() {
        if (findResultListScrollPane == null) {
            findResultListScrollPane = new CTableScrollPane();
            findResultListScrollPane.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
            findResultListScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
            findResultListScrollPane.setViewportView(getFindResultListTable());
        }
        return findResultListScrollPane;
    }

    /**
     * 検索結果一覧テーブル。
     * @return 生成済みのCListTable
     */
    protected CListTable<YsmgUnsuFindRequest> getFindResultListTable() {
        if (findResultListTable == null) {
            // 一覧表。
            findResultListTable = new CListTable<YsmgUnsuFindRequest>();
            findResultListTable.setRequestFocusEnabled(true);
            findResultListTable.setOpaque(true);
            findResultListTable.setColumnSelectionAllowed(false);
            // Single selection keeps getSelectedRow meaningful as the one current record used by
            // update, delete, next and previous.
            findResultListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            findResultListTable.setShowGrid(true);
            findResultListTable.setShowHorizontalLines(true);
            findResultListTable.setShowVerticalLines(true);
            findResultListTable.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
            // Auto-resize is off so the fixed COLSIZE widths are kept; setColumnWidth(COLSIZE) is
            // reapplied after every data reload because reloading resets them.
            findResultListTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
            findResultListTable.setAutoResizeColumnWidth(false);
            initializeSearchListTable();

            findResultListTable.addListTableHeaderClickListener(new CListTableHeaderClickListener() {
                @Override
                public void tableHeaderClick(MouseEvent e) {
                    JTableHeader tableHeader = (JTableHeader) e.getSource();
                    // Records the row that was selected when a header was clicked, so
                    // beforeSelectedRow tracks it across the resort.
                    int rowIndex = tableHeader.getTable().getSelectedRow();

                    // A click with no selection returns -1, which is not stored, so
                    // beforeSelectedRow keeps its last value.
                    if (rowIndex >= 0) {
                        setBeforeSelectedRow(rowIndex);
                    }
                    getSearchListHeaderComPanel().updateControls();
                }
            });

            findResultListTable.addListSelectedChangeListener(new CListSelectedChangeListener() {
                @Override
                public void selectedChange(CListSelectedEvent e) {
                    // Passes the view index, which selectFindResultListTableAction hands on to
                    // selectResponseAt and setSelectResponse.
                    selectFindResultListTableAction(e.getViewIndex());
                }
            });
        }
        return findResultListTable;
    }

    /**
     * 検索結果一覧テーブルの初期化。<br>
     */
    protected void initializeSearchListTable() {
        // Defines five columns, one raw kaisyocd and three code-name forms of the same kaisyocd
        // plus the sinssykn short name, matching the five widths in COLSIZE.
        getFindResultListTable().addItem("ysmgunsu.columnhead.kaisyocd", "kaisyocd");
        getFindResultListTable().addCodeItem("ysmgunsu.columnhead.kaisyoc", "kaisyocd", KubunHojin.CODE_KAISYO,
                CodeDisplayType.CODNAM_C);
        getFindResultListTable().addCodeItem("ysmgunsu.columnhead.kaisyor", "kaisyocd", KubunHojin.CODE_KAISYO,
                CodeDisplayType.CODNAM_R);
        getFindResultListTable().addCodeItem("ysmgunsu.columnhead.kaisyok", "kaisyocd", KubunHojin.CODE_KAISYO,
                CodeDisplayType.CODNAM_K);
        getFindResultListTable().addKubunItem("ysmgunsu.columnhead.sinssykn", "sinssykn",
                KubunYsnskCategory.SINSESYUBETSU, KubunDisplayType.SHORT_NAME);

        // COLSIZE must keep one entry per column added above; adding a column here needs a
        // matching width.
        getFindResultListTable().setColumnWidth(COLSIZE);
    }

    /**
     * クリアボタン。<br>
     * クリアボタンを押下されたとき、呼び出されるメソッドです。
     * @return 生成済みのCButton
     */
    protected CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            clearButton.setLocation(new Point(HJConst.CLEARBUTTON_X.getIntValue(), HJConst.CLEARBUTTON_SPLIT_Y
                    .getIntValue()));
            clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
            // Unlike the find button, the clear button gets an explicit size and loses
            // focusability, so pressing it does not move focus away from the field being edited.
            clearButton.setSize(new Dimension(75, 24));
            clearButton.setFocusable(false);
            clearButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // Delegates to clear, which also serves the StateVerifiable contract and the
                    // create action for new records.
                    clear();
                }
            });
        }
        return clearButton;
    }

    /**
     * クリア処理。<br>
     */
    @Override
    public void clear() {
        getMessageViewer().clear();
        // Both panels are cleared, so stale edit data cannot survive into the next selection or
        // creation.
        SwingUtil.clearState(getConditionPanel());
        SwingUtil.clearState(getEditPanel());
        // An empty list passes through setFindResultList and the limiter, so no excess warning can
        // arise from it.
        setFindResultList(new ArrayList<YsmgUnsuFindRequest>());
        getFindResultListTable().clear();
        getFindResultListTable().setDataList(getFindResultList());
        getFindResultListTable().setColumnWidth(COLSIZE);

        // Sets 0 rather than the -1 used after a search, so canMoveNextResponse will still run its
        // change check after a clear.
        setBeforeSelectedRow(0);
        getSearchListHeaderComPanel().updateControls();
        // Returns to the condition tab with the edit tab disabled, the same end state as a fresh
        // search.
        getBodyTabbedPane().setEnabledComponent(getEditPanel(), false);
        getBodyTabbedPane().setSelectedComponent(getConditionPanel());
        // Puts the cursor on the first input so the user can type new conditions at once.
        SwingUtil.focusFirstComponent(this);
    }

    /**
     * 検索ボタン。<br>
     * 検索ボタンを押下されたとき、呼び出されるメソッドです。
     * @return 生成済みのCButton
     */
    protected CButton getFindButton() {
        if (findButton == null) {
            findButton = new CButton();
            findButton.setLocation(new Point(HJConst.CONBUTTON_X.getIntValue(), HJConst.CONBUTTON_SPLIT_Y
                    .getIntValue()));
            findButton.setAttribute(CButton.BUTTON_ATTRIBUTE.FIND);
            findButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(final ActionEvent e) {
                    findButtonAction();
                }
            });
        }
        return findButton;
    }

    /**
     * 検索実行ボタンアクション。<br>
     * ドメインから開設処理情報を取得する処理を呼び出します。
     */
    protected void findButtonAction() {
        // Old messages are cleared first, so any excess warning added by setFindResultList is the
        // only one left from this search.
        getMessageViewer().clear();
        YsmgUnsuFindRequest request = new YsmgUnsuFindRequest();
        // Fills kaisyocd, sinssykn and maxResults from the condition components before the limiter
        // adjusts the request.
        mappingToRequest(request);
        findResultLimitter.setCount(request);
        List<YsmgUnsuFindRequest> list = getYsmgUnsuAppService().findKaisyList(request);

        // リストが更新される場合はチェック初期化。
        snukmkBeanStateChangedChecker = BeanListStateChangedChecker.getNull();
        sinkiBeanStateChangedChecker = BeanStateChangedChecker.getNull();

        setFindResultList(list);
        getFindResultListTable().clear();
        getFindResultListTable().setDataList(list);
        getFindResultListTable().setColumnWidth(COLSIZE);

        // -1 marks that no row was selected before, so canMoveNextResponse lets the first
        // selection through without a change check.
        setBeforeSelectedRow(-1);
        getSearchListHeaderComPanel().updateControls();

        getBodyTabbedPane().setEnabledComponent(getEditPanel(), false);
        getBodyTabbedPane().setSelectedComponent(getConditionPanel());

        // Zero results shows a dialog and stops; exactly one result is opened at once, so a unique
        // key lands straight in the edit tab; two or more wait for a click.
        if (list.size() == 0) {
            SwingUtil.showNoSearchResultDialog(this);
            return;
        } else if (list.size() == 1) {
            // 検索の結果一件のデータしか表示しない場合
            selectResponseAt(0);
        }
    }

    /**
     * 選択レコードのレスポンスが存在されてるかチェック。<br>
     * 検索APIを呼び出して、Responseの読み込みを行います。(画面の詳細ボタンまたは、一覧からレコードを選択した場合)<br>
     * 該当する予算運営情報が存在しない場合エラーダイアログを表示します。<br>
     * その他の場合は、レスポンスをすべて読み込み終わった後、情報をパネルのコンポーネントに読み込みます。<br>
     * @param viewIndex 選択行のViewIndex
     */
    protected void selectResponseAt(int viewIndex) {
        getMessageViewer().clear();
        // Reads the row through the view, then re-queries it, so a record deleted elsewhere since
        // the search is caught here.
        YsmgUnsuFindRequest selectedResponse = getFindResultListTable().getViewData(viewIndex);
        if (isExistSelectedData(selectedResponse)) {
            // On success the row bean has been refreshed from the database by isExistSelectedData
            // when exactly one match came back.
            setSelectResponse(viewIndex);
        } else {
            // 該当データが存在しない場合
            SwingUtil.showNoSearchResultDialog(this);
            // データが無い場合、一覧から行を 削除 して更新しなければならない。
            if (getSearchListHeaderComPanel().isCanMoveNext()) {
                // Example: with rows 0 to 4 selected at 2, nextIndex is 3, and 3 <= 4 passes, so
                // row 3 is loaded.
                int nextIndex = getFindResultListTable().getSelectedRow() + 1;
                if ((nextIndex >= 0) && (nextIndex <= getFindResultList().size() - 1)) {
                    setSelectResponse(nextIndex);
                }
            } else {
                int prevIndex = getFindResultListTable().getSelectedRow() - 1;
                if ((prevIndex >= 0) && (prevIndex <= getFindResultList().size() - 1)) {
                    setSelectResponse(prevIndex);
                } else {
                    // With no neighbour to show, the edit tab is disabled and the condition tab
                    // shown, as after a search.
                    getBodyTabbedPane().setEnabledComponent(getEditPanel(), false);
                    getBodyTabbedPane().setSelectedComponent(getConditionPanel());
                }
            }
            // The missing row is taken out of the table after the neighbour has been chosen by
            // index.
            getFindResultListTable().removeData(selectedResponse);
        }
    }

    /**
     * 選択レコードのデータを更新画面に設置します。<br>
     * @param viewIndex 選択行のViewIndex
     */
    protected void setSelectResponse(int viewIndex) {
        // Clearing first keeps fields from the previous record out of the form for this one.
        SwingUtil.clearState(getEditPanel());

        // 一覧上で指定行を選択状態にする。
        getFindResultListTable().setCListRowSelectionInterval(viewIndex);

        YsmgUnsuFindRequest ynsku = new YsmgUnsuFindRequest();
        // The table may be sorted, so the view index is turned into a model index before reading
        // findResultList; kaisy is a fresh bean filled from that entry.
        PropertyUtil.copyProperty(ynsku, getFindResultList().get(getFindResultListTable().modelIndex(viewIndex)));

        setSelectedKaisy(ynsku);
        // The tab panels receive the key before findAndSetTabsDataList loads their data.
        setSelectedKaisyKeyToPanel(getSelectedKaisy());

        // 予算運営関連情報タブ設置
        findAndSetTabsDataList(getSelectedKaisy());

        // 詳細の参照、編集情報にリクエストから再設定
        setEditInfo(getSelectedKaisy());

        // 一覧の表示モードを切り替える
        getSearchListHeaderComPanel().changeDisplayModeForSelectedTable();

        // Selecting a row always ends with the edit tab enabled and showing and the mode set to
        // UPDATE, which also swaps in the update button.
        getBodyTabbedPane().setEnabledComponent(getEditPanel(), true);
        getBodyTabbedPane().setSelectedComponent(getEditPanel());
        // 更新タイプを変更する
        changeOperationType(OPERATION_TYPE.UPDATE);
    }

    /**
     * 詳細の参照、編集情報にリクエストから再設定する。<br>
     * @param kaisy 選択された行
     */
    protected void setEditInfo(YsmgUnsuFindRequest kaisy) {
        getMessageViewer().clear();
        // Shows the code name for kaisyocd in the base info panel; the edit form does not show the
        // raw code.
        getYosanUnyoInfoPanel().getKaisyocdLabel().setText(
                CodeUtil.getCodnamR(KubunHojin.CODE_KAISYO, kaisy.getKaisyocd()));
        // Only the sinssykn display panel is mapped from the request; the tab panels get their
        // data from findAndSetTabsDataList.
        SwingUtil.mappingComponentsFromResponse(kaisy, new Component[] { getSinssyknInfoPanel() });

        // The route list is sorted before it is snapshotted, so isChanged compares like-ordered
        // lists; sortList sorts in place, so the panel list is reordered too.
        snukmkBeanStateChangedChecker = new BeanListStateChangedChecker<YsmgUnsuSnukmkResponse>(
                sortList(getRoutSyUnyoPanel().getRtukmkListResponse()));
        // This snapshot and the route list snapshot above become the baseline that isChanged
        // measures edits against until the next load, commit or delete.
        sinkiBeanStateChangedChecker = new BeanStateChangedChecker<HSinki>(getShikkoysnPanel().getSinkiResponse());

        getEditPanel().requestFocus();
    }

    /**
     * データが取得できるかをチェック。<br>
     * @param kaisy　選択された行
     * @return result 検索できた場合、true　できなかった場合、false
     */
    protected boolean isExistSelectedData(YsmgUnsuFindRequest kaisy) {
        boolean result = false;

        // Queries by the two key fields only, so the lookup does not depend on any other property
        // of the row.
        YsmgUnsuFindRequest request = new YsmgUnsuFindRequest();
        request.setKaisyocd(kaisy.getKaisyocd());
        request.setSinssykn(kaisy.getSinssykn());

        // No limit is set on this request, unlike findButtonAction, which sets maxResults.
        List<YsmgUnsuFindRequest> responseList = getYsmgUnsuAppService().findKaisyList(request);

        // Empty means the record is gone; one match refreshes the caller's bean in place; several
        // matches still count as found but leave the bean unchanged.
        if (responseList.size() == 0) {
            result = false;
        } else {
            result = true;
            if (responseList.size() == 1) {
                PropertyUtil.copyProperty(kaisy, responseList.get(0));
            }
        }
        return result;
    }

    /**
     * 予算運営情報タブ設置。<br>
     * @param hynsku　REQUEST
     */
    protected void findAndSetTabsDataList(YsmgUnsuFindRequest hynsku) {
        // Builds a request holding only the two key fields, so the lookup ignores any other state
        // on the caller's bean.
        YsmgUnsuFindRequest request = new YsmgUnsuFindRequest();
        request.setKaisyocd(hynsku.getKaisyocd());
        request.setSinssykn(hynsku.getSinssykn());

        YsmgUnsuResponse res = getYsmgUnsuAppService().findYsmgUnsu(request);

        // Both tab panels are loaded from the one service response.
        getRoutSyUnyoPanel().setRtukmkListResponse(res.getHSnukmkList());
        getShikkoysnPanel().setSinkiResponse(res.gethSinki());

        // Keeps its own list copy of the loaded routes; setUpdateRequestFromTabInfo sends it as
        // the before-list so the service can compare it with the edited list.
        setSnukmkListResponse(new ArrayList<YsmgUnsuSnukmkResponse>(res.getHSnukmkList()));
    }

    /**
     * 追加ボタン。<br>
     * 追加ボタンを押下されたとき、呼び出されるメソッドです。
     * @return 生成済みのCButton
     */
    protected CButton getCreateButton() {
        if (createButton == null) {
            createButton = new CButton();
            // Shares its x position with the find button but sits higher, at y 10.
            createButton.setLocation(new Point(HJConst.CONBUTTON_X.getIntValue(), 10));
            createButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CREATE);
            createButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(final ActionEvent e) {
                    // NEW clears the screen first; commitButtonAction reuses this method with
                    // CONTINUE, which keeps the result list.
                    createButtonAction(DialogType.NEW);
                }
            });
        }
        return createButton;
    }

    /**
     * 追加実行ボタンアクション。<br>
     * 予算運営情報追加ダイアログを呼び出します。
     * @param dialogType 実行区分
     */
    protected void createButtonAction(DialogType dialogType) {
        Frame parentFrame = SwingUtil.getParentFrame(this);
        YsmgUnsuCreateDialog dialog = new YsmgUnsuCreateDialog(parentFrame);
        dialog.setLocationRelativeTo(this);
        dialog.toFront();
        // Modal, so setVisible blocks until the dialog closes and isCancelFlg can be read right
        // after.
        dialog.setModal(true);
        dialog.setVisible(true);
        if (!dialog.isCancelFlg()) {
            if (dialogType.equals(DialogType.NEW)) {
                // clear resets the result list, so a new record starts from an empty screen;
                // CONTINUE skips this to keep the rows already committed.
                clear();
            }
            // 登録から編集に変える
            YsmgUnsuFindRequest kaisyReq = new YsmgUnsuFindRequest();
            // The new key is read from the dialog's selected code and kubun; it is not saved until
            // the user presses the entry button.
            kaisyReq.setKaisyocd(dialog.getKaisyocdComboBox().getSelectedCode().getComp_id().getCodeNo());
            kaisyReq.setSinssykn(dialog.getSinssyknComboBox().getSelectedKubun().getValue());

            setSelectedKaisy(kaisyReq);
            setSelectedKaisyKeyToPanel(getSelectedKaisy());
            // The new key is not in findResultList yet; commitButtonAction adds it to the table
            // only after a successful insert.
            setCreateResponse(getSelectedKaisy());
        } else {
            // Cancelling leaves the screen on the condition tab with the edit tab disabled and
            // column widths reapplied.
            getBodyTabbedPane().setEnabledComponent(getEditPanel(), false);
            getBodyTabbedPane().setSelectedComponent(getConditionPanel());
            getFindResultListTable().setColumnWidth(COLSIZE);
        }

    }

    /**
     * 作成された予算運営の詳細情報を更新画面に設置します。<br>
     * @param addKaisy 作成された予算運営情報
     */
    protected void setCreateResponse(YsmgUnsuFindRequest addKaisy) {
        YsmgUnsuFindRequest selectKaisy = new YsmgUnsuFindRequest();
        selectKaisy.setKaisyocd(addKaisy.getKaisyocd());
        selectKaisy.setSinssykn(addKaisy.getSinssykn());

        // Loads whatever the service returns for the new key, so the route and sinki tabs start
        // from that data.
        findAndSetTabsDataList(selectKaisy);
        getBodyTabbedPane().setEnabledComponent(getEditPanel(), true);
        getBodyTabbedPane().setSelectedComponent(getEditPanel());// 新規作成する場合には一番目のタブに移動する。
        getEditTabbedPane().setSelectedComponent(getRoutSyUnyoPanel());

        // setEditInfo runs after the tabs are loaded, so the change checkers snapshot the new
        // key's starting data.
        setEditInfo(addKaisy);
        // 一覧の表示モードを切り替える
        getSearchListHeaderComPanel().changeDisplayModeForSelectedTable();
        // ENTRY shows the entry button and keeps the delete menu item disabled for this unsaved
        // key.
        changeOperationType(OPERATION_TYPE.ENTRY);
    }

    /**
     * 登録ボタン。<br>
     * 登録ボタンを押下されたとき、呼び出されるメソッドです。
     * @return 生成済みのCButton
     */
    protected CButton getEntryButton() {
        if (entryButton == null) {
            entryButton = new CButton();
            entryButton.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
            entryButton.setLocation(new Point(HJConst.CONBUTTON_X.getIntValue(), HJConst.CONBUTTON_SPLIT_Y
                    .getIntValue()));
            entryButton.setAttribute(CButton.BUTTON_ATTRIBUTE.COMMIT);
            entryButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(final ActionEvent e) {
                    commitButtonAction();
                }
            });
        }
        return entryButton;
    }

    /**
     * 登録実行ボタンアクション。<br>
     */
    protected void commitButtonAction() {
        // verify clears the message viewer before the confirmation dialog appears, so older
        // messages do not remain beside the dialog.
        if (!verify(getMessageViewer())) {
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        YsmgUnsuSQLRequest request = new YsmgUnsuSQLRequest();
        // The insert request is built before the confirmation dialog but sent only on YES.
        request = setInsertRequestFromTabInfo(request);
        int result = JOptionPane.showConfirmDialog(this, MessageManager.getMessage("ysmgunsu.commit.dialog.message"),
                MessageManager.getMessage("ysmgunsu.commit.dialog.title"), JOptionPane.YES_NO_OPTION);
        if (result != JOptionPane.YES_OPTION) {
            return;
        }
        // A false result from the service shows the exclusive-control error dialog, and the table
        // is left unchanged.
        if (!getYsmgUnsuAppService().insert(request)) {
            getMessageViewer().clear();
            SwingUtil.showExclusiveErrorDialog(this);// 排他Dialog
            return;
        }
        // 登録データを一覧に追加
        getFindResultListTable().addData(getSelectedKaisy());
        getFindResultListTable().buildList();
        getFindResultListTable().setColumnWidth(COLSIZE);

        Object[] option = new Object[] { MessageManager.getMessage("ysmgunsu.button.agree"),
                MessageManager.getMessage("ysmgunsu.commit.dialog.next.message") };

        int result1 = JOptionPane.showOptionDialog(this,
                MessageManager.getMessage("ysmgunsu.commit.dialog.result.message"),
                MessageManager.getMessage("ysmgunsu.commit.dialog.result.title"), JOptionPane.DEFAULT_OPTION,
                JOptionPane.INFORMATION_MESSAGE, null, option, option[0]);

        // 続けて登録ボタンが押下されたとき
        if (result1 == JOptionPane.NO_OPTION) {
            // CONTINUE opens the create dialog again without clearing the list; the edit panel is
            // cleared after that dialog closes.
            createButtonAction(DialogType.CONTINUE);
            getEditPanel().clear();
        } else {
            getBodyTabbedPane().setEnabledComponent(getEditPanel(), false);
            getBodyTabbedPane().setSelectedComponent(getConditionPanel());
        }
        // Checkers are reset to null objects so the just-saved data does not count as unsaved
        // changes.
        snukmkBeanStateChangedChecker = BeanListStateChangedChecker.getNull();
        sinkiBeanStateChangedChecker = BeanStateChangedChecker.getNull();
        getSearchListHeaderComPanel().updateControls();
    }

    /**
     * 各タブの設定したリストを取得し、リクエストに変換。<br>
     * @param request 登録画面タブの各情報を設定したrequest
     * @return 登録画面タブの各情報を設定してたrequest
     */
    protected YsmgUnsuSQLRequest setInsertRequestFromTabInfo(YsmgUnsuSQLRequest request) {

        // Each tab first collects its edited state, and only then is the request filled from the
        // tabs' response getters.
        setAllTabDataListToListInfo();
        setRequestFromTabInfo(request);

        return request;
    }

    /**
     * 更新ボタン。<br>
     * 更新ボタンを押下されたとき、呼び出されるメソッドです。
     * @return 生成済みのCButton
     */
    protected CButton getUpdateButton() {
        if (updateButton == null) {
            updateButton = new CButton();
            // Same position as the entry button; changeOperationType keeps only one of the two
            // visible.
            updateButton.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
            updateButton.setLocation(new Point(HJConst.CONBUTTON_X.getIntValue(), HJConst.CONBUTTON_SPLIT_Y
                    .getIntValue()));
            updateButton.setAttribute(CButton.BUTTON_ATTRIBUTE.UPDATE);
            updateButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(final ActionEvent e) {
                    updateButtonAction();
                }
            });
        }
        return updateButton;
    }

    /**
     * 更新実行ボタンアクション。<br>
     */
    protected void updateButtonAction() {
        if (!verify(getMessageViewer())) {
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        // Unlike commit, the confirmation comes before the request is built, so NO leaves the tab
        // panels untouched.
        int result = JOptionPane.showConfirmDialog(this, MessageManager.getMessage("ysmgunsu.dialog.update"),
                MessageManager.getMessage("ysmgunsu.dtitle.update"), JOptionPane.YES_NO_OPTION);
        if (result != JOptionPane.YES_OPTION) {
            return;
        }
        YsmgUnsuSQLRequest request = new YsmgUnsuSQLRequest();
        // Fills the before-list from the loaded snapshot and the after-lists from the tabs.
        request = setUpdateRequestFromTabInfo(request);
        if (!getYsmgUnsuAppService().update(request)) {
            getMessageViewer().clear();
            SwingUtil.showExclusiveErrorDialog(this); // 排他Dialog
            return;
        }
        // Reloads the tabs from the service so they show the stored data, which becomes the new
        // baseline.
        findAndSetTabsDataList(getSelectedKaisy());

        // Response取得し直し後、元のリストをリセットする。
        snukmkBeanStateChangedChecker = new BeanListStateChangedChecker<YsmgUnsuSnukmkResponse>(
                sortList(getRoutSyUnyoPanel().getRtukmkListResponse()));
        sinkiBeanStateChangedChecker = new BeanStateChangedChecker<HSinki>(getShikkoysnPanel().getSinkiResponse());
        // 更新処理終了後、更新結果を表示する
        int selectedRow = getFindResultListTable().getSelectedRow();
        // Example: with 5 rows and row 4 selected, nextRow is 5, which is not less than 5, so only
        // the plain result message appears.
        int nextRow = selectedRow + 1;
        if (nextRow >= getFindResultListTable().getRowCount()) {
            JOptionPane.showMessageDialog(this, MessageManager.getMessage("ysmgunsu.dialog.updateresult"),
                    MessageManager.getMessage("ysmgunsu.dtitle.updateresult"), JOptionPane.INFORMATION_MESSAGE);
        } else {
            Object[] option = new Object[] { MessageManager.getMessage("ysmgunsu.button.agree"),
                    MessageManager.getMessage("ysmgunsu.msg.nextupdate") };
            result = JOptionPane.showOptionDialog(this, MessageManager.getMessage("ysmgunsu.dialog.updateresult"),
                    MessageManager.getMessage("ysmgunsu.dtitle.updateresult"), JOptionPane.DEFAULT_OPTION,
                    JOptionPane.INFORMATION_MESSAGE, null, option, option[0]);

            // The second option has index 1, equal to NO_OPTION, and moves on to the next row;
            // selectResponseAt is called directly, so no unsaved-change prompt runs.
            if (result == JOptionPane.NO_OPTION) {
                selectResponseAt(nextRow);
                getSearchListHeaderComPanel().updateControls();
            }
        }
    }

    /**
     * 一覧のソート処理。
     * @param list 修正前の一覧
     * @return ソート後の一覧
     */
    @SuppressWarnings("unchecked")
    protected List<YsmgUnsuSnukmkResponse> sortList(List<YsmgUnsuSnukmkResponse> list) {
        // Collections.sort is stable, so these two passes order by unkamkcd with ties kept in
        // sinssykn order. Example: (20,B),(10,B),(10,A) becomes (10,A),(20,B),(10,B) after the
        // first pass and (10,A),(10,B),(20,B) after the second.
        Collections.sort(list, new BeanComparator("sinssykn"));
        Collections.sort(list, new BeanComparator("unkamkcd"));
        return list;
    }

    /**
     * 更新リクエスト作成。<br>
     * @param request リクエスト
     * @return 作成したリクエスト
     */
    protected YsmgUnsuSQLRequest setUpdateRequestFromTabInfo(YsmgUnsuSQLRequest request) {

        // Request の項目を変更。
        PropertyUtil.copyProperty(request, getSelectedKaisy());
        // The before-list is the copy taken when the tabs were last loaded, not the list the user
        // edited.
        request.setBeforeSnukmkList(getSnukmkListResponse());
        setAllTabDataListToListInfo();
        setRequestFromTabInfo(request);
        return request;
    }

    /**
     * メニュバーを取得する。<br>
     * @return 生成したメニュバー
     */
    @Override
    public JMenuBar getMenuBar() {
        // Builds a new menu bar on each call but always adds the same delete item, whose enabled
        // state is shared.
        JMenuBar menuBar = new JMenuBar();
        JMenu menu = new JMenu();
        menu.setText(MessageManager.getMessage("ysmgunsu.menu.edit"));
        menu.add(getDelMenuItem());
        menu.addMenuListener(new MenuListener() {
            @Override
            public void menuCanceled(MenuEvent e) {
            }

            @Override
            public void menuDeselected(MenuEvent e) {
            }

            @Override
            public void menuSelected(MenuEvent e) {
                // The delete item's state is worked out each time the menu opens, not when the
                // mode changes.
                menuItemChangeaction();
            }
        });
        menuBar.add(menu);

        return menuBar;
    }

    /**
     * メニュタグ変更。<br>
     * 更新画面タブで更新モードの場合にのみ、削除メニューを有効にする。
     */
    protected void menuItemChangeaction() {
        // Index 1 is the edit tab as added in getBodyTabbedPane; both the tab and UPDATE mode are
        // required, so an ENTRY record cannot be deleted.
        if ((getBodyTabbedPane().getSelectedIndex() == 1) && (editstate == OPERATION_TYPE.UPDATE)) {
            getDelMenuItem().setEnabled(true);
        } else {
            getDelMenuItem().setEnabled(false);
        }
    }

    /**
     * 削除メニュ項目。<br>
     * @return 生成済みのJMenuItem
     */
    protected JMenuItem getDelMenuItem() {
        if (delMenuItem == null) {
            delMenuItem = new JMenuItem();
            delMenuItem.setText(MessageManager.getMessage("ysmgunsu.menu.delete"));
            delMenuItem.setEnabled(false);
            delMenuItem.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(final ActionEvent e) {
                    deleteMenuItemAction();
                }
            });
        }
        return delMenuItem;
    }

    /**
     * 削除メニューアクション。<br>
     */
    protected void deleteMenuItemAction() {
        // Closing the confirmation dialog returns CLOSED_OPTION, which like NO aborts the delete.
        int result = JOptionPane.showConfirmDialog(this, MessageManager.getMessage("ysmgunsu.dialog.delete"),
                MessageManager.getMessage("ysmgunsu.dtitle.delete"), JOptionPane.YES_NO_OPTION);
        if (result != JOptionPane.YES_OPTION) {
            return;
        }

        YsmgUnsuSQLRequest kaisyReqest = new YsmgUnsuSQLRequest();
        PropertyUtil.copyProperty(kaisyReqest, getSelectedKaisy());
        // The key fields are set again after the bulk copy, so the request always carries the
        // selected key.
        kaisyReqest.setKaisyocd(getSelectedKaisy().getKaisyocd());
        kaisyReqest.setSinssykn(getSelectedKaisy().getSinssykn());

        // The tabs' current data goes with the delete request, built in the same way as insert and
        // update.
        setAllTabDataListToListInfo();
        setRequestFromTabInfo(kaisyReqest);

        // On a false result from the service, the exclusive-control error dialog is shown and the
        // table and checkers stay unchanged.
        if (!getYsmgUnsuAppService().deleate(kaisyReqest)) {
            SwingUtil.showExclusiveErrorDialog(this);// 排他Dialog
            return;
        }

        JOptionPane.showMessageDialog(this, MessageManager.getMessage("ysmgunsu.dialog.deleteresult"),
                MessageManager.getMessage("ysmgunsu.dtitle.deleteresult"), JOptionPane.INFORMATION_MESSAGE);

        getMessageViewer().clear();

        // リストが更新される場合はチェック初期化。
        snukmkBeanStateChangedChecker = BeanListStateChangedChecker.getNull();
        sinkiBeanStateChangedChecker = BeanStateChangedChecker.getNull();

        int selectedRow = getFindResultListTable().getSelectedRow();
        // Removes by view index, the index of the row being shown.
        getFindResultListTable().removeViewData(selectedRow);

        if (getFindResultListTable().getRowCount() == 0) {
            getBodyTabbedPane().setEnabledComponent(getEditPanel(), false);
            getBodyTabbedPane().setSelectedComponent(getConditionPanel());
        } else {
            // Example: with three rows and the last, index 2, deleted, two rows remain and 2 >= 2,
            // so index 1 is selected; deleting a middle row loads whatever slid into its index.
            if (selectedRow >= getFindResultListTable().getRowCount()) {
                selectFindResultListTableAction(selectedRow - 1);
            } else {
                selectFindResultListTableAction(selectedRow);
            }
        }
    }

    /**
     * 選択レコード上への移動前処理。<br>
     * 選択中レコードの編集状態をチェックして、次レコードへの移動の可否を判断します。<br>
     * @param viewIndex 選択レコードのViewIndex
     */
    protected void selectFindResultListTableAction(int viewIndex) {
        // Only an enabled edit panel can hold changes, so a disabled one skips the check and the
        // row loads at once.
        if (canMoveNextResponse(getEditPanel().isEnabled())) {
            getMessageViewer().clear();
            selectResponseAt(viewIndex);
        } else {
            // 次のレコードに進むのをキャンセルした場合、現在選択されている一覧上のレコードを再設定。
            getFindResultListTable().setCListRowSelectionInterval(getBeforeSelectedRow());
        }

        // Stored after either branch, so the next change check compares against the row now
        // actually shown.
        setBeforeSelectedRow(getFindResultListTable().getSelectedRow());
        getSearchListHeaderComPanel().changeDisplayModeForSelectedTable();
        getSearchListHeaderComPanel().updateControls();
    }

    /**
     * 次レコードへの移動可否判定。<br>
     * 現在選択しているレコードのデータが変更されている場合は、ユーザーに次のレコードへの移動を確認します。<br>
     * @param checkChangeFlg 変更チェックを行うか
     * @return true 次のレコードに移動する false 次のレコードに移動しない
     */
    protected boolean canMoveNextResponse(boolean checkChangeFlg) {
        // A disabled edit panel or a beforeSelectedRow below zero, the state right after a search,
        // always permits the move.
        if (!checkChangeFlg || (getBeforeSelectedRow() < 0)) {
            return true;
        }
        // レコードが変更された場合のみ確認ダイアログ表示
        if (isChanged()) {
            // Only YES moves on; NO or closing the dialog keeps the current record.
            int result = JOptionPane.showConfirmDialog(getEditPanel(), MessageManager
                    .getMessage("ysmgunsu.move.dialog.message"), MessageManager
                    .getMessage("ysmgunsu.move.dialog.title"), JOptionPane.YES_NO_OPTION);
            if (result != JOptionPane.YES_OPTION) {
                return false;
            }
        }
        return true;
    }

    /**
     * getSelectedKaisy()の取得。
     * @return 開設処理結果
     */
    protected YsmgUnsuFindRequest getSelectedKaisy() {
        // Returns null until a row is selected or a key is created; the update and delete paths
        // read it, and they are reached only with a record loaded.
        return kaisy;
    }

    /**
     * setSelectedKaisy()の設定。
     * @param kaisy 開設処理結果
     */
    protected void setSelectedKaisy(YsmgUnsuFindRequest kaisy) {
        this.kaisy = kaisy;
    }

    /**
     * 選択した開設処理のキーを各パネルに設定。
     * @param kaisyKey 開設処理キー
     */
    protected void setSelectedKaisyKeyToPanel(YsmgUnsuFindRequest kaisyKey) {
        // Both tab panels get the same key instance, so they share one reference to the current
        // selection.
        getRoutSyUnyoPanel().setSelectedKaisyKey(kaisyKey);
        getShikkoysnPanel().setSelectedKaisyKey(kaisyKey);

    }

    /**
     * 予算運営管理アプリケーションサービスの取得。<br>
     * @return 予算運営機能アプリケーションサービス
     */
    protected YsmgUnsuAppService getYsmgUnsuAppService() {
        // Looks the service up on each call instead of caching it in a field.
        return (YsmgUnsuAppService) ApplicationServiceRegistry.getServiceObject(YsmgUnsuAppService.class);
    }

    /**
     * 各操作の相応なコンポーネントを可視化にします。<br>
     * @param state 各操作の区分
     */
    protected void changeOperationType(OPERATION_TYPE state) {
        // Any other value changes no button visibility, but it is still stored in editstate.
        if (state == OPERATION_TYPE.ENTRY) {
            getEntryButton().setVisible(true);
            getUpdateButton().setVisible(false);
        } else if (state == OPERATION_TYPE.UPDATE) {
            getEntryButton().setVisible(false);
            getUpdateButton().setVisible(true);
        }
        // Header controls are refreshed before editstate is stored.
        getSearchListHeaderComPanel().updateControls();
        editstate = state;
    }

    /**
     * getter method。<br>
     * @return 検索結果一覧リスト
     */
    protected List<YsmgUnsuFindRequest> getFindResultList() {
        return findResultList;
    }

    /**
     * setter method。<br>
     * @param findResultList 検索結果一覧リスト
     */
    protected void setFindResultList(List<YsmgUnsuFindRequest> findResultList) {
        // The limiter gets each new list before it is stored; a false result adds a warning
        // holding the maximum count, and the list is stored either way.
        if (!findResultLimitter.adjust(findResultList)) {
            addWarnMessage(null, "ysmgunsu.msg.excess", findResultLimitter.getFindMaxCount());
        }
        this.findResultList = findResultList;
    }

    /**
     * 変更前の一覧で選択されていた行を保持する区分値を設定。<br>
     * @param beforeSelectedRow 選択中領域のインデックス
     */
    protected void setBeforeSelectedRow(int beforeSelectedRow) {
        // -1 means no earlier row, which canMoveNextResponse treats as nothing to protect.
        this.beforeSelectedRow = beforeSelectedRow;
    }

    /**
     * 変更前の一覧で選択されていた行を保持する区分値を取得。<br>
     * @return これまで選択してあった行index
     */
    protected int getBeforeSelectedRow() {
        return beforeSelectedRow;
    }

    /**
     * 各タブで設定されたリストを取得 <br>
     */
    protected void setAllTabDataListToListInfo() {

        // Each tab gathers its edits before setRequestFromTabInfo reads the tabs' lists.
        getRoutSyUnyoPanel().setNewRtukmList();
        getShikkoysnPanel().mappingToSelectSinki();
    }

    /**
     * 登録・更新画面で設定された各情報を設定する処理。<br>
     * @param request request
     */
    protected void setRequestFromTabInfo(YsmgUnsuSQLRequest request) {
        // The route list becomes the after-list and pairs with the before-list set for updates.
        request.setAfterRtukmkList(getRoutSyUnyoPanel().getRtukmkListResponse());
        request.setSinki(getShikkoysnPanel().getSinkiResponse());
    }

    /**
     * リクエストをマッピングする。<br>
     * @param <T> 型
     * @param request Request
     * @throws IllegalArgumentException 引数例外
     * @return マッピング後のRequestを返します。
     */
    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Only the two condition panels are mapped, so values in the edit tab never leak into a
        // search.
        SwingUtil.mappingComponentsToRequest(request, new Component[] { getYosanUnyoConditionPanel(),
                getSinssyknPanel() });
        // maxResults is set by property name, so the service receives the limiter's maximum with
        // each search.
        PropertyUtil.setProperty(request, "maxResults", findResultLimitter.getFindMaxCount());
        return request;
    }

    /**
     * レコードが変更されているかチェック。<br>
     * @see com.belnonex.campus.framework.ui.swing.StateChangeChecker#isChanged()
     */
    @Override
    public boolean isChanged() {
        // 変更がなければfalseを返す。
        boolean result = false;
        // The checkers are null before the first search or selection, and these null checks make
        // that state count as unchanged.
        if ((snukmkBeanStateChangedChecker != null)
                && snukmkBeanStateChangedChecker.isChanged(getRoutSyUnyoPanel().getRtukmkListResponse())) {
            return true;
        }
        // The sinki check compares the panel's live HSinki state, not the loaded response bean.
        if ((sinkiBeanStateChangedChecker != null)
                && sinkiBeanStateChangedChecker.isChanged(getShikkoysnPanel().getNowHSinkiInfo())) {
            return true;
        }
        return result;
    }

    /**
     * getter method。<br>
     * @return 経路種別運営レスポンスリスト
     */
    protected List<YsmgUnsuSnukmkResponse> getSnukmkListResponse() {
        return snukmkList;
    }

    /**
     * setter method。<br>
     * @param rtukmkList 経路種別運営リスト
     */
    protected void setSnukmkListResponse(List<YsmgUnsuSnukmkResponse> rtukmkList) {
        // Expected to be a list separate from the tab panel's, as findAndSetTabsDataList passes,
        // so edits do not change this before-list.
        this.snukmkList = rtukmkList;
    }

    /**
     * 選択された領域のindex.始まり1<br>
     * @see com.belnonex.campus.system.hojin.common.ui.swing.RowSwitchable#getCurrentNo()
     * @return 選択された領域のindex.始まり1
     */
    public Integer getCurrentNo() {
        // getSelectedRow is zero-based, so one is added; with no selection this returns 0.
        return getFindResultListTable().getSelectedRow() + 1;
    }

    /**
     * 検索結果の総件数<br>
     * @return  検索結果の総件数
     */
    public Integer getTotalNo() {
        // Counts the table's rows, including rows added by commit or removed by delete since the
        // search.
        return getFindResultListTable().getRowCount();
    }

    /**
     * 次の領域をタップ<br>
     */
    public void next() {
        // The highlight moves first and the row is then read back, so if the move is refused the
        // row selectFindResultListTableAction restores is beforeSelectedRow.
        getFindResultListTable().setCListRowSelectionInterval(getFindResultListTable().getSelectedRow() + 1);
        selectFindResultListTableAction(getFindResultListTable().getSelectedRow());
    }

    /**
     * 前の領域をタップ<br>
     */
    public void previous() {
        // Mirrors next, moving the highlight up one row before selectFindResultListTableAction
        // runs.
        getFindResultListTable().setCListRowSelectionInterval(getFindResultListTable().getSelectedRow() - 1);
        selectFindResultListTableAction(getFindResultListTable().getSelectedRow());
    }

    /**
     * 画面項目の入力チェックを行う。<br>
     * @param messageViewer メッセージビューア
     * @return 入力チェック結果
     */
    public boolean verify(MessageViewer messageViewer) {
        boolean result = true;
        // Clears the viewer, so commit and update always begin with an empty message area.
        messageViewer.clear();

        return result;
    }
}
