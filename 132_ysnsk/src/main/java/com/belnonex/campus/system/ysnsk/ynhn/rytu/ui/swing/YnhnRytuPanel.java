/*
 * Provides a Swing screen that searches records by condition, loads the budget rows tied to the
 * record picked in the result list, and deletes that record. A vertical split pane holds a tabbed
 * pane on top and the result list below. The top has a condition tab and a target tab, and the
 * target tab is enabled only after a record's detail has loaded. The find button checks the
 * inputs, stores a new YnhnRytuFindRequest in findRequest, queries YnhnRytuAppService and fills
 * the list. Selecting a row, whether by click, selection change, or the header panel's next and
 * previous, goes through selectSearchAt. That method reuses the stored findRequest, so a search
 * must run before any row is loaded. beforeSelectedRow and delButtonStateFlg hold the loaded row
 * and whether it may be deleted, and deleteButtonAction reads the two budget tables that the last
 * load filled.
 */
package com.belnonex.campus.system.ysnsk.ynhn.rytu.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.ysnsk.FindResultLimitterForYsnsk;
import com.belnonex.campus.domain.common.ysnsk.KubunYsnsk;
import com.belnonex.campus.domain.entity.HMoysn;
import com.belnonex.campus.domain.ysnsk.common.app.YsnskComAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.FindResultLimitter;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.KikanUser;
import com.belnonex.campus.system.common.ui.swing.CListSelectedChangeListener;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListSelectedListener;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.CListTableHeaderClickListener;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.hojin.common.ui.swing.RowSwitchable;
import com.belnonex.campus.system.hojin.common.ui.swing.SearchListHeaderComPanel;
import com.belnonex.campus.system.hojin.common.ui.swing.table.NumberPropertyOperator;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.ysnsk.common.ui.swing.MokutekiBunruiPanel;
import com.belnonex.campus.system.ysnsk.common.ui.swing.YsnskKengenYsntkecdPanel;
import com.belnonex.campus.system.ysnsk.hmkykg.util.HMkykgUtil;
import com.belnonex.campus.system.ysnsk.ynhn.rytu.app.YnhnRytuAppService;
import com.belnonex.campus.system.ysnsk.ynhn.rytu.bean.YnhnRytuDeleteRequest;
import com.belnonex.campus.system.ysnsk.ynhn.rytu.bean.YnhnRytuFindRequest;
import com.belnonex.campus.system.ysnsk.ynhn.rytu.bean.YnhnRytuFindResponse;
import com.belnonex.campus.system.ysnsk.ynhn.rytu.bean.YnhnRytuYosanInfoRequest;
import com.belnonex.campus.system.ysnsk.ynhn.rytu.bean.YnhnRytuYosanInfoResponse;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JOptionPane;
import javax.swing.JSplitPane;
import javax.swing.ListSelectionModel;
import javax.swing.ScrollPaneConstants;
import javax.swing.table.JTableHeader;

/**
 * 予算配賦の流用画面のビューコンポーネントです。<br>
 *
 */
public class YnhnRytuPanel extends CPanel implements StateVerifiable, PropertyChangeListener, RowSwitchable {

    private static final long serialVersionUID = 829048386478256089L;

    /**
     * Top component is the tabbed pane and bottom component is the result list panel; the divider
     * sits at a fixed location.
     */
    private JSplitPane mainSplitPane;

    private CTabbedPane bodyTabbedPane;

    private CPanel conditionPanel;

    private CPanel yosanConditionPanel;

    private YsnskKengenYsntkecdPanel ysntkecdPanel;

    private CItemLabel taisyoItemLabel;

    private YnhnRytuMoysnComboBox taisyoComboBox;

    private CPanel mokutekiBunruiConditionPanel;

    private MokutekiBunruiPanel mobunInfoListTablePanel;

    private CButton clearButton;

    private CButton findButton;

    private CButton deleteButton;

    private CPanel taisyPanel;

    private YnhnRytuBaseInfoPanel baseInfoPanel;

    private YnhnRytuRySakiInfoPanel sakiInfoPanel;

    private YnhnRytuRyMotoInfoPanel motoInfoPanel;

    private CPanel findResultListPanel;

    private SearchListHeaderComPanel searchListHeaderComPanel;

    private CTableScrollPane findResultListScrollPane;

    /**
     * Holds one YnhnRytuFindResponse per row; view indexes from its events are passed straight to
     * getViewData and removeViewData.
     */
    private CListTable<YnhnRytuFindResponse> findResultListTable;

    /**
     * View index of the row whose detail is currently shown, or -1 when none is. The click
     * listener compares against it so that clicking the loaded row again does not reload it.
     */
    private int beforeSelectedRow = -1;

    /**
     * The search that filled the list. selectSearchAt takes the company, code, year and yosanNo
     * from here rather than from the current inputs, so row details always match the search that
     * produced the row.
     */
    private YnhnRytuFindRequest findRequest;

    /**
     * Caps the number of search results; it is created at the end of initialize and used by every
     * search.
     */
    private FindResultLimitter findResultLimitter;

    /** 流用区分定義クラス */
    private static class RYUYOU_KBN {

        /** 相手予算：1 */
        private static final String SAKI = "1";

        /** 元予算：2 */
        private static final String MOTO = "2";
    }

    /** 検索結果一覧で使用するカラムサイズ */
    private static final int[] COLSIZE_SEARCH_RESULT = new int[] {531, 100, 100, 100, 100};
    //           流用目的分類     流用予算      処理日付    処理時刻       担当者

    private boolean delButtonStateFlg = false;

    /**
     * デフォルトコンストラクタです。
     */
    public YnhnRytuPanel() {
        super();
        // Builds the whole component tree and puts the view into its initial state.
        initialize();
    }

    /**
     * 本画面を初期化します。
     */
    protected void initialize() {
        // The panel size comes from the shared HJConst layout constants, so it matches the other
        // main panels.
        this.setSize(new Dimension(HJConst.MAINPANEL_WIDTH.getIntValue(), HJConst.MAINPANEL_HEIGHT.getIntValue()));
        // Every getX method creates its component lazily on first call and returns the same
        // instance afterwards, so this single call builds the entire tree.
        this.add(getMainSplitPane());
        // Fills the target combo box and the classification list from the code panel's current
        // values, then disables the target tab and selects the condition tab.
        initializeView();

        // Assigned last but before any user action, which matters because findButtonAction calls
        // setCount and adjust on it.
        findResultLimitter = new FindResultLimitterForYsnsk();
    }

    /**
     * mainSplitPaneを返します。
     * @return mainSplitPane
     */
    protected JSplitPane getMainSplitPane() {
        if (this.mainSplitPane == null) {
            // The field is assigned before the child panes are built because
            // getFindResultListPanel leads to getSearchListHeaderComPanel, which calls
            // getMainSplitPane again; the null check then returns this instance still under
            // construction instead of recursing without end.
            this.mainSplitPane = new JSplitPane();
            this.mainSplitPane.setSize(new Dimension(HJConst.SPRITPANE_WIDTH.getIntValue(), HJConst.MAINPANEL_HEIGHT
                .getIntValue()));
            this.mainSplitPane.setOrientation(javax.swing.JSplitPane.VERTICAL_SPLIT);
            this.mainSplitPane.setDividerLocation(HJConst.DIVIDER_LOCATION.getIntValue());
            // Disabling the split pane keeps the user from dragging the divider.
            this.mainSplitPane.setEnabled(false);
            this.mainSplitPane.setLocation(new Point(1, 0));
            // Setting the top and bottom components is what triggers construction of both halves
            // of the screen.
            this.mainSplitPane.setTopComponent(getBodyTabbedPane());
            this.mainSplitPane.setBottomComponent(getFindResultListPanel());
            this.mainSplitPane.setDividerSize(HJConst.DIVIDER_SIZE.getIntValue());
        }
        return this.mainSplitPane;
    }

    /**
     * bodyTabbedPaneを返します。
     * @return bodyTabbedPane
     */
    protected CTabbedPane getBodyTabbedPane() {
        if (this.bodyTabbedPane == null) {
            this.bodyTabbedPane = new CTabbedPane();
            this.bodyTabbedPane.setSize(new Dimension(950, 573));
            // The condition tab is added first and the target tab second; later code only enables,
            // disables or selects the target tab and never removes it.
            this.bodyTabbedPane.addTab("ynhnrytu.tabtitle.condition", getConditionPanel());
            this.bodyTabbedPane.addTab("ynhnrytu.tabtitle.taisyo", getTaisyPanel());
        }
        return this.bodyTabbedPane;
    }

    /**
     * conditionPanelを返します。
     * @return conditionPanel
     */
    protected CPanel getConditionPanel() {
        if (this.conditionPanel == null) {
            this.conditionPanel = new CPanel();
            // The condition tab holds the budget condition panel, the classification panel, and
            // the clear and find buttons.
            this.conditionPanel.setBevelBorder(true);
            this.conditionPanel.add(getYosanConditionPanel());
            this.conditionPanel.add(getMokutekiBunruiConditionPanel());
            this.conditionPanel.add(getClearButton());
            this.conditionPanel.add(getFindButton());
        }
        return this.conditionPanel;
    }

    /**
     * taisyPanelを返します。
     * @return taisyPanel
     */
    protected CPanel getTaisyPanel() {
        if (this.taisyPanel == null) {
            this.taisyPanel = new CPanel();
            // The target tab shows the base info, the two budget tables and the delete button for
            // the record loaded by selectSearchAt.
            this.taisyPanel.setBevelBorder(true);
            this.taisyPanel.add(getBaseInfoPanel());
            this.taisyPanel.add(getSakiInfoPanel());
            this.taisyPanel.add(getMotoInfoPanel());
            this.taisyPanel.add(getDeleteButton());
        }
        return this.taisyPanel;
    }

    /**
     * yosanConditionPanelを返します。
     * @return yosanConditionPanel
     */
    protected CPanel getYosanConditionPanel() {
        if (this.yosanConditionPanel == null) {
            this.yosanConditionPanel = new CPanel();
            this.yosanConditionPanel.setTitleLetterMessage("ynhnrytu.ptitle.yosaninfo");
            this.yosanConditionPanel.setLocation(new Point(9, 6));
            // Only this panel is checked by verify, so inputs placed outside it are not validated
            // before a search.
            this.yosanConditionPanel.setSize(new Dimension(HJConst.PANEL_WIDTH_13.getIntValue(), 234));
            this.yosanConditionPanel.add(getYsntkecdPanel());
            this.yosanConditionPanel.add(getTaisyoItemLabel());
            this.yosanConditionPanel.add(getTaisyoComboBox());
        }
        return this.yosanConditionPanel;
    }

    /**
     * ysntkecdPanelを返します。
     * @return ysntkecdPanel
     */
    protected YsnskKengenYsntkecdPanel getYsntkecdPanel() {
        if (this.ysntkecdPanel == null) {
            this.ysntkecdPanel = new YsnskKengenYsntkecdPanel();
            this.ysntkecdPanel.setLocation(6, 15);
            // The code panel is mandatory input, and this screen listens to its property changes
            // so propertyChange can rebuild the dependent lists when the code changes.
            this.ysntkecdPanel.setUseConditionPanel(true);
            this.ysntkecdPanel.setInputRequired(true);
            this.ysntkecdPanel.addPropertyChangeListener(this);
        }
        return this.ysntkecdPanel;
    }

    /**
     * taisyoItemLabelを返します。
     * @return taisyoItemLabel
     */
    protected CItemLabel getTaisyoItemLabel() {
        if (this.taisyoItemLabel == null) {
            this.taisyoItemLabel = new CItemLabel();
            this.taisyoItemLabel.setMessage("ynhnrytu.ilabel.yosanNo");
            // The label and combo box share the y position 96, which keeps them on one row.
            this.taisyoItemLabel.setLocation(6, 96);
        }
        return this.taisyoItemLabel;
    }

    /**
     * taisyoComboBoxを返します。
     * @return taisyoComboBox
     */
    protected YnhnRytuMoysnComboBox getTaisyoComboBox() {
        if (this.taisyoComboBox == null) {
            this.taisyoComboBox = new YnhnRytuMoysnComboBox();
            this.taisyoComboBox.setLocation(new Point(93, 96));
            this.taisyoComboBox.setSize(new Dimension(HJConst.COMBO_WIDTH_3.getIntValue(), HJConst.INPUT_FIELD_HEIGHT
                .getIntValue()));
            // Marked as required, so verify rejects a search when no target is chosen.
            this.taisyoComboBox.setInputRequired(true);
            // The combo box takes its name from the label's message text.
            this.taisyoComboBox.setName(getTaisyoItemLabel().getMessage());
            // The mapping name yosanNo matches the property that setUpRyuYosanInfoRepuest later
            // reads from the stored find request.
            this.taisyoComboBox.setMappingPropertyName("yosanNo");
        }
        return this.taisyoComboBox;
    }

    /**
     * mokutekiBunruiConditionPanelを返します。
     * @return mokutekiBunruiConditionPanel
     */
    protected CPanel getMokutekiBunruiConditionPanel() {
        if (this.mokutekiBunruiConditionPanel == null) {
            this.mokutekiBunruiConditionPanel = new CPanel();
            this.mokutekiBunruiConditionPanel.setLocation(new Point(319, 6));
            this.mokutekiBunruiConditionPanel.setTitleLetterMessage("ynhnrytu.ptitle.mobuninfo");
            // Sits to the right of the budget condition panel at the same height of 234.
            this.mokutekiBunruiConditionPanel.setSize(new Dimension(610, 234));
            this.mokutekiBunruiConditionPanel.add(getMobunInfoListTablePanel());
        }
        return this.mokutekiBunruiConditionPanel;
    }

    /**
     * mobunInfoListTablePanelを返します。
     * @return mobunInfoListTablePanel
     */
    protected MokutekiBunruiPanel getMobunInfoListTablePanel() {
        if (this.mobunInfoListTablePanel == null) {
            this.mobunInfoListTablePanel = new MokutekiBunruiPanel();
            this.mobunInfoListTablePanel.setLocation(new Point(6, 15));
            // Its list is built by initializeConditions and propertyChange with the same company,
            // code and year as the combo box.
            this.mobunInfoListTablePanel.setFixedYsntk(true);
        }
        return this.mobunInfoListTablePanel;
    }

    /**
     * baseInfoPanelを返します。
     * @return baseInfoPanel
     */
    protected YnhnRytuBaseInfoPanel getBaseInfoPanel() {
        if (this.baseInfoPanel == null) {
            this.baseInfoPanel = new YnhnRytuBaseInfoPanel();
            // The base info, the first budget table and the second budget table are stacked at y
            // 6, 80 and 202 inside the target tab.
            this.baseInfoPanel.setLocation(new Point(9, 6));
        }
        return this.baseInfoPanel;
    }

    /**
     * sakiInfoPanelを返します。
     * @return sakiInfoPanel
     */
    protected YnhnRytuRySakiInfoPanel getSakiInfoPanel() {
        if (this.sakiInfoPanel == null) {
            this.sakiInfoPanel = new YnhnRytuRySakiInfoPanel();
            this.sakiInfoPanel.setLocation(new Point(9, 80));
        }
        return this.sakiInfoPanel;
    }

    /**
     * motoInfoPanelを返します。
     * @return motoInfoPanel
     */
    protected YnhnRytuRyMotoInfoPanel getMotoInfoPanel() {
        if (this.motoInfoPanel == null) {
            this.motoInfoPanel = new YnhnRytuRyMotoInfoPanel();
            this.motoInfoPanel.setLocation(new Point(9, 202));
        }
        return this.motoInfoPanel;
    }

    /**
     * findResultListPanelを返します。
     * @return findResultListPanel
     */
    protected CPanel getFindResultListPanel() {
        if (this.findResultListPanel == null) {
            this.findResultListPanel = new CPanel();
            // BorderLayout puts the header panel with its counter and navigation above the table
            // and lets the scroll pane fill the rest.
            this.findResultListPanel.setLayout(new BorderLayout());
            this.findResultListPanel.add(getSearchListHeaderComPanel(), BorderLayout.NORTH);
            this.findResultListPanel.add(getFindResultListScrollPane(), BorderLayout.CENTER);
        }
        return this.findResultListPanel;
    }

    /**
     * searchListHeaderComPanelを返します。
     * @return searchListHeaderComPanel
     */
    protected SearchListHeaderComPanel getSearchListHeaderComPanel() {
        if (this.searchListHeaderComPanel == null) {
            // Receives this screen as the RowSwitchable, whose getCurrentNo, getTotalNo, next and
            // previous are implemented near the end of this class, together with the split pane
            // and the table.
            this.searchListHeaderComPanel = new SearchListHeaderComPanel(this, getMainSplitPane(),
                getFindResultListTable());
            this.searchListHeaderComPanel.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
        }
        return this.searchListHeaderComPanel;
    }

    /**
     * 検索結果一覧表のスクロールペインを返します。
     */
    protected CTableScrollPane getFindResultListScrollPane() {
        if (this.findResultListScrollPane == null) {
            this.findResultListScrollPane = new CTableScrollPane();
            this.findResultListScrollPane.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
            // The vertical scroll bar is always shown, so the viewport width does not change when
            // rows are added.
            this.findResultListScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
            this.findResultListScrollPane.setViewportView(getFindResultListTable());
        }
        return this.findResultListScrollPane;
    }

    /**
     * 検索結果一覧表を返します。
     */
    protected CListTable<YnhnRytuFindResponse> getFindResultListTable() {
        if (this.findResultListTable == null) {
            // The field is set before initializeFindResultListTable runs, because that method
            // reaches the table through getFindResultListTable and would otherwise build a second
            // one.
            this.findResultListTable = new CListTable<YnhnRytuFindResponse>();
            this.findResultListTable.setSize(new Dimension(931, 90));
            // Auto resize is off so the fixed column widths apply; they add up to 531 + 4 × 100 =
            // 931, which equals the table width set above.
            this.findResultListTable.setAutoResizeMode(javax.swing.JTable.AUTO_RESIZE_OFF);
            this.findResultListTable.setAutoResizeColumnWidth(false);
            this.findResultListTable.setEnabled(true);
            this.findResultListTable.setRequestFocusEnabled(true);
            this.findResultListTable.setOpaque(true);
            this.findResultListTable.setColumnSelectionAllowed(false);
            // Only one row can be selected, and delete and navigation both rely on a single
            // getSelectedRow value.
            this.findResultListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            this.findResultListTable.setShowGrid(true);
            this.findResultListTable.setShowHorizontalLines(true);
            this.findResultListTable.setShowVerticalLines(true);
            this.findResultListTable.setMinimumSize(new Dimension(931, 90));

            initializeFindResultListTable();

            // Any change of selection loads the detail of the newly selected row.
            this.findResultListTable.addListSelectedChangeListener(new CListSelectedChangeListener() {

                public void selectedChange(CListSelectedEvent e) {
                    searchListTableAction(e.getViewIndex());
                }
            });

            // A click reloads only when the clicked row differs from the one already loaded; for
            // example, with beforeSelectedRow at 2, clicking row 2 again does nothing.
            this.findResultListTable.addListClickListener(new CListSelectedListener() {

                public void selected(CListSelectedEvent e) {
                    if (findResultListTable.getSelectedRow() != getBeforeSelectedRow()) {
                        searchListTableAction(e.getViewIndex());
                    }
                }
            });

            // A header click records the table's current selection, so later clicks are compared
            // against the row's new position.
            this.findResultListTable.addListTableHeaderClickListener(new CListTableHeaderClickListener() {

                public void tableHeaderClick(MouseEvent e) {
                    searchListTableHeaderAction(e);
                }
            });
        }
        return this.findResultListTable;
    }

    /**
     * 検索結果一覧表を初期化します。
     */
    protected void initializeFindResultListTable() {
        // Drops all columns and adds them again in the order that matches COLSIZE_SEARCH_RESULT;
        // it runs at creation and again from clear.
        getFindResultListTable().clearAll();
        getFindResultListTable().addItem("ynhnrytu.columnhead.ryumokbunrui", "ryumokbunrui");
        getFindResultListTable().addItem("ynhnrytu.columnhead.ryuyoyen",
            new NumberPropertyOperator<YnhnRytuFindResponse>("ryuyoyen"));
        getFindResultListTable().addItem("ynhnrytu.columnhead.syoridy", new DefaultPropertyOperator<YnhnRytuFindResponse>() {

            @Override
            public Object getProperty(YnhnRytuFindResponse data) {

                // The era type is looked up from the operation kind each time a cell value is
                // requested, so the date text follows that setting.
                DateUtil.EraType eratype = ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_YOSANSHIKKOU);

                // The date is taken from the nested Hryuyo entity's updatedy rather than from a
                // property of the response itself.
                return DateUtil.convertDateToString(data.getHryuyo().getUpdatedy(), eratype);
            }

        });
        getFindResultListTable().addItem("ynhnrytu.columnhead.syorijikoku", "syorijikoku");
        getFindResultListTable().addItem("ynhnrytu.columnhead.tantsy", "tantsy");

        getFindResultListTable().setColumnWidth(COLSIZE_SEARCH_RESULT);
    }

    /**
     * 検索結果一覧表の選択時処理を行います。
     * @param viewIndex 選択された行の一覧の見かけ上のインデックス
     */
    protected void searchListTableAction(final int viewIndex) {

        // Earlier messages are cleared before a row loads, so only messages from this load remain.
        getMessageViewer().clear();

        // 対象データ検索
        selectSearchAt(viewIndex);
        // 処理対象インデックス更新
        getSearchListHeaderComPanel().updateControls();
    }

    /**
     * 検索結果一覧表の検索結果一覧HEADER処理を行います。
     * @param e MouseEvent
     */
    protected void searchListTableHeaderAction(MouseEvent e) {
        // The header's table is the result list, so this reads the selection after the header
        // click.
        JTableHeader tableHeader = (JTableHeader)e.getSource();
        int rowIndex = tableHeader.getTable().getSelectedRow();
        setBeforeSelectedRow(rowIndex);
        // The header controls are refreshed only when some row is selected, since with -1 there is
        // no current position to show.
        if (rowIndex >= 0) {
            // 処理対象インデックス更新
            getSearchListHeaderComPanel().updateControls();
        }
    }

    /**
     * 条件クリアボタンを返します。
     */
    protected CButton getClearButton() {
        if (this.clearButton == null) {
            this.clearButton = new CButton();
            this.clearButton.setLocation(new Point(HJConst.CLEARBUTTON_X.getIntValue(), HJConst.CLEARBUTTON_SPLIT_Y
                .getIntValue()));
            // The CLEAR attribute gives the button its clear appearance, while the listener below
            // supplies the behaviour.
            this.clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);

            this.clearButton.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent e) {
                    // Resets the inputs, the list and the tabs through clear.
                    clear();
                }
            });
        }
        return this.clearButton;
    }

    /**
     * 検索ボタンを返します。
     */
    protected CButton getFindButton() {
        if (this.findButton == null) {
            this.findButton = new CButton();
            this.findButton
                .setLocation(new Point(HJConst.CONBUTTON_X.getIntValue(), HJConst.CONBUTTON_SPLIT_Y.getIntValue()));
            // The FIND attribute gives the button its find appearance; the search runs in
            // findButtonAction.
            this.findButton.setAttribute(CButton.BUTTON_ATTRIBUTE.FIND);

            this.findButton.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent e) {
                    findButtonAction();
                }
            });
        }
        return this.findButton;
    }

    /**
     * 削除ボタンを返します。
     */
    protected CButton getDeleteButton() {
        if (this.deleteButton == null) {
            this.deleteButton = new CButton();
            this.deleteButton.setLocation(new Point(782, 354));
            this.deleteButton.setMessage("button.delete");
            // The shortcut is the first character of the localized shortcut message.
            this.deleteButton.setShortCutKey(MessageManager.getMessage("button.delete.shortcut").charAt(0));
            // The button is a COMMIT type placed inside the target tab, so it can only be reached
            // after a record's detail has loaded.
            this.deleteButton.setType(CButton.BUTTON_TYPE.COMMIT);
            this.deleteButton.setSize(new Dimension(150, 24));

            this.deleteButton.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent e) {
                    deleteButtonAction();
                }
            });
        }
        return this.deleteButton;
    }

    /** {@inheritDoc} */
    @Override
    public void clear() {
        // Resets the inherited state first, then messages and lists, so initializeView rebuilds
        // the combo box and classification list from the code panel's reset values.
        super.clear();
        getMessageViewer().clear();
        initializeView();
        setBeforeSelectedRow(-1);
        // Recreating the columns leaves an empty list, and the header refresh that follows sees
        // that state.
        initializeFindResultListTable();
        getSearchListHeaderComPanel().updateControls();
    }

    /**
     * 検索ボタンが押下された際のアクションです。
     */
    protected void findButtonAction() {

        // 入力検証
        if (!verify(getMessageViewer())) {
            // On failed validation the error dialog is shown and nothing else changes, so the
            // previous findRequest and list stay in place.
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        // 検索のリクエストDTOを生成して入力情報を設定
        setFindRequest(new YnhnRytuFindRequest());
        // The new request is stored before the search, so every later row load uses these
        // conditions.
        setUpFindRepuest(getFindRequest());

        // 検索上限値を設定する
        findResultLimitter.setCount(getFindRequest());

        // 検索のDTOを生成して一覧を返す
        List<YnhnRytuFindResponse> resultList = getYnhnRytuAppService().findRyusakiYosanInfoList(getFindRequest());

        //検索の上限値を超過した場合、警告メッセージを表示する。
        if (!findResultLimitter.adjust(resultList)) {
            // When adjust reports that the result went past the limit, a warning is added that
            // names the maximum count; the list is still shown.
            addWarnMessage(null, "ynhnrytu.msg.excesserror", new Object[]{findResultLimitter.getFindMaxCount()});
        }

        // 表に検索結果を表示
        getFindResultListTable().setDataList(resultList);

        // HEADER更新
        getSearchListHeaderComPanel().updateControls();

        // 検索結果一覧表の一覧で選択されていた処理対象インデックス情報の初期化
        setBeforeSelectedRow(-1);

        // 該当データなし
        if (resultList.isEmpty()) {

            // With no hits the target tab is disabled and the condition tab reselected before the
            // no-result dialog appears.
            getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), false);
            getBodyTabbedPane().setSelectedComponent(getConditionPanel());

            // 該当データがないメッセージダイアログを表示
            SwingUtil.showNoSearchResultDialog(this);
            return;
        }
        //検索結果が1件の場合
        else if (resultList.size() == 1) {
            // 一覧の最初の対象データを表示する
            selectSearchAt(0);
        }
        // 2件以上の場合は、対象データを表示せずに一覧で選択可能にする等の処理を行うのみ
        else {

            // With two or more hits the target tab stays disabled until the user picks a row,
            // while a single hit is loaded at once through selectSearchAt(0).
            getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), false);
            getBodyTabbedPane().setSelectedComponent(getConditionPanel());
        }
    }

    /**
     * 削除ボタンが押下された際のアクションです。
     */
    protected void deleteButtonAction() {

        // Stale messages are cleared before the confirm dialog is shown.
        getMessageViewer().clear();

        // 削除の確認ダイアログを表示する
        int result = JOptionPane.showConfirmDialog(this,
            MessageManager.getMessage("ynhnrytu.delete.dialog.message"),
            MessageManager.getMessage("ynhnrytu.delete.dialog.title"), JOptionPane.YES_NO_OPTION);
        // Any answer other than Yes, including closing the dialog, cancels the delete.
        if (result != JOptionPane.YES_OPTION) {
            return;
        }

        // 削除処理
        int selectedRow = getFindResultListTable().getSelectedRow();
        // 表示している削除対象のデータを取得
        YnhnRytuDeleteRequest deleteRequest = new YnhnRytuDeleteRequest();
        // The record comes from the selected row, while the budget rows come from the two tables
        // that the last selectSearchAt filled for that same row.
        YnhnRytuFindResponse finfResponse = getFindResultListTable().getViewData(selectedRow);
        List<YnhnRytuYosanInfoResponse> yosanInfoList = new ArrayList<YnhnRytuYosanInfoResponse>();
        // The first table's rows are added before the second's, and each one becomes one HMoysn in
        // setUpDeleteRepuest.
        yosanInfoList.addAll(getSakiInfoPanel().getRyInfoListTable().getDataList());
        yosanInfoList.addAll(getMotoInfoPanel().getRyInfoListTable().getDataList());
        setUpDeleteRepuest(deleteRequest, finfResponse, yosanInfoList);
        // A false result is reported with the exclusive-error dialog and the screen is left
        // unchanged, so the record stays listed and selected.
        boolean isSucess = getYnhnRytuAppService().deleteRyuYosanInfo(deleteRequest);
        if (isSucess == false) {
            getMessageViewer().clear();
            SwingUtil.showExclusiveErrorDialog(this);
            return;
        }

        // 削除処理終了後の処理
        JOptionPane.showMessageDialog(this,
            MessageManager.getMessage("ynhnrytu.delete.dialog.result.message"),
            MessageManager.getMessage("ynhnrytu.delete.dialog.result.title"), JOptionPane.INFORMATION_MESSAGE);

        // After a successful delete the target tab is disabled, the row is removed from the list
        // and the loaded-row marker is reset to -1.
        getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), false);
        getBodyTabbedPane().setSelectedComponent(getConditionPanel());

        getFindResultListTable().removeViewData(selectedRow);
        getSearchListHeaderComPanel().updateControls();
        setBeforeSelectedRow(-1);
    }


    /**
     * 指定されたインデックスでの項目リスト・検索結果を検索します。
     * @param viewIndex リストのインデックス（テーブルでの選択インデックスを渡す）
     */
    @SuppressWarnings("unchecked")
    protected boolean selectSearchAt(int viewIndex) {

        // 処理対象インデックス更新
        setBeforeSelectedRow(viewIndex);
        // The row is selected before loading, which keeps the table selection in step with a load
        // started from navigation.
        getFindResultListTable().setCListRowSelectionInterval(viewIndex);

        YnhnRytuFindResponse finfResponse = getFindResultListTable().getViewData(viewIndex);

        YnhnRytuYosanInfoRequest request = new YnhnRytuYosanInfoRequest();
        // Combines the stored search conditions with the row's ryuyouid to fetch the record's
        // budget rows.
        setUpRyuYosanInfoRepuest(request, getFindRequest(), finfResponse);

        List<YnhnRytuYosanInfoResponse> responseList = getYnhnRytuAppService().findRyuYosanInfoList(request);

        // An empty result means the record no longer has data: an error is shown, the row is
        // removed, and loading moves on to the row now at the same index, or to the one before it
        // if the removed row was last.
        if (responseList.isEmpty()) {
            getMessageViewer().clear();
            MessageUtil.addErrorMessage(this.getMessageViewer(), this, MessageManager
                .getMessage("ynhnrytu.msg.nodata"));
            SwingUtil.showErrorInfoDialog(this);
            // The message viewer is cleared again after the dialog, so the error is shown only in
            // the dialog.
            getMessageViewer().clear();

            getFindResultListTable().removeViewData(viewIndex);
            if (getFindResultListTable().getRowCount() == 0) {
                getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), false);
                getBodyTabbedPane().setSelectedComponent(getConditionPanel());
            } else {
                if (viewIndex >= getFindResultListTable().getRowCount()) {
                    // Example: with 3 rows and index 2 empty, 2 rows remain and 2 >= 2, so index 1
                    // is loaded; with index 0 empty, the former row 1 becomes index 0 and is
                    // loaded. This repeats, removing one row each time, until a row loads or the
                    // list is empty.
                    selectSearchAt(viewIndex - 1);
                } else {
                    selectSearchAt(viewIndex);
                }
            }
            return false;

        } else {
            // Fills the target tab and sets delButtonStateFlg for this record.
            setYosanInfo(getFindRequest(), finfResponse, responseList);
        }

        // The flag from setYosanInfo decides whether delete is allowed for this record.
        if (isDelButtonStateFlg()) {
            getDeleteButton().setEnabled(true);
        } else {
            getDeleteButton().setEnabled(false);
            // When delete is not allowed, a message explains why the button is disabled.
            getMessageViewer().clear();
            MessageUtil.addErrorMessage(getMessageViewer(), this,
                    MessageManager.getMessage("ynhnrytu.msg.cannotdelete"));
        }


        // The target tab is enabled and selected only after its contents are filled.
        getSearchListHeaderComPanel().changeDisplayModeForSelectedTable();
        getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), true);
        getBodyTabbedPane().setSelectedComponent(getTaisyPanel());
        return true;
    }


    /**
     * リクエスト（検索条件）に値を設定します。
     * @param request リクエスト
     */
    protected void setUpFindRepuest(YnhnRytuFindRequest request) {

        // Copies the code panel, combo box and classification panel values into the request; this
        // must run first, because the lookups below read kaisyocd, ysntkecd, kaikenen and the
        // budget authority from the request.
        SwingUtil.mappingComponentsToRequest(request, new Component[] {
            getYsntkecdPanel(), getTaisyoComboBox(), getMobunInfoListTablePanel()});
        // The budget authority and operation kind are fixed values that this screen always sends.
        request.setYosnkgkn(KubunYsnsk.YOSANKENGEN_HENSEI.getValue());
        request.setOperatkn(KubunCommon.OPERATE_UPDATE.getValue());

        // ログイン情報から設定
        KikanUser user = (KikanUser)UserManager.get();

        // 教職員IDの取得
        request.setKyosyoid(getYsnskComAppService().findKyosyoidByKojinId(user.getKojinId()));

        // An empty role list is replaced by a one-element list, so the request never carries an
        // empty list.
        if (user.getYakuwacdList().isEmpty()) {
            List<String> dummyList = new ArrayList<String>();
            dummyList.add("");
            request.setYakuwacdList(dummyList);
        } else {
            request.setYakuwacdList(user.getYakuwacdList());
        }

        //所管別許可の情報を検索条件にセットする
        //フリー許可が出ていない目的積算コードリストを取得
        request.setNotFreeMokknrcdList(HMkykgUtil.getKgfreflgOffMokknrcdList(request.getKaisyocd(),
            request.getYsntkecd(), request.getKaikenen(), request.getYosnkgkn()));

        //部署管理許可ON目的積算コードリストを取得
        request.setBskgnflgOnMokknrcdList(HMkykgUtil.getBskgnflgOnMokknrcdList(request.getKaisyocd(),
                request.getYsntkecd(), request.getKaikenen(), request.getYosnkgkn()));

        //予算管理許可ON目的積算コードリストを取得
        request.setKykgnflgOnMokknrcdList(HMkykgUtil.getKykgnflgOnMokknrcdList(request.getKaisyocd(),
            request.getYsntkecd(), request.getKaikenen(), request.getYosnkgkn()));
    }

    /**
     * リクエスト（検索条件）に値を設定します。
     * @param request リクエスト
     * @param findRequest 検索した時の検索条件
     * @param finfResponse 検索結果
     */
    protected void setUpRyuYosanInfoRepuest(YnhnRytuYosanInfoRequest request, YnhnRytuFindRequest findRequest,
        YnhnRytuFindResponse finfResponse) {

        // Only the search conditions and the record id are copied in, so the detail query reflects
        // the stored search rather than the current inputs.
        request.setKaisyocd(findRequest.getKaisyocd());
        request.setYsntkecd(findRequest.getYsntkecd());
        request.setKaikenen(findRequest.getKaikenen());
        request.setYosanNo(findRequest.getYosanNo());
        request.setRyuyouid(finfResponse.getHryuyo().getRyuyouid());
    }

    /**
     * 削除の場合のリクエストを生成する。<br>
     * @param request YnhnRytuDeleteRequest
     * @param finfResponse YnhnRytuFindResponse
     * @param yosanInfoList 流用予算リスト
     */
    protected void setUpDeleteRepuest(YnhnRytuDeleteRequest request, YnhnRytuFindResponse finfResponse,
        List<YnhnRytuYosanInfoResponse> yosanInfoList) {

        // 流用基本情報設定
        request.setHryuyo(finfResponse.getHryuyo());

        // Builds one HMoysn per budget row with only updateno, rowid and the post-cancel amount
        // set; no other fields of the entity are filled.
        List<HMoysn> hmoysnList = new ArrayList<HMoysn>();
        //予算情報毎にHMoysnを作成して、HMoysnList を取得する
        for (YnhnRytuYosanInfoResponse yosanInfo : yosanInfoList) {
            HMoysn hmoysn = new HMoysn();
            // The updateno and rowid are those of the row as it was loaded.
            hmoysn.setUpdateno(yosanInfo.getHmoysn().getUpdateno());
            hmoysn.setRowid(yosanInfo.getHmoysn().getRowid());
            //取消後予算額を設定
            hmoysn.setYosanyen(yosanInfo.getTorikesigoYosanyen());
            // The list keeps the order of yosanInfoList, which is the first table's rows followed
            // by the second's.
            hmoysnList.add(hmoysn);
        }

        // データセット設定
        request.setHmoysnList(hmoysnList);
    }

    /**
     * 画面中にデータをセットします。
     * @param findRequest リクエスト（検索条件）
     * @param finfResponse 検索した時の検索結果
     * @param responseList 予算情報リスト
     */
    protected void setYosanInfo(YnhnRytuFindRequest findRequest, YnhnRytuFindResponse finfResponse,
        List<YnhnRytuYosanInfoResponse> responseList) {

        // The base info panel receives both the search conditions and the selected record.
        getBaseInfoPanel().setData(findRequest, finfResponse);

        List<YnhnRytuYosanInfoResponse> sakiList = new ArrayList<YnhnRytuYosanInfoResponse>();
        List<YnhnRytuYosanInfoResponse> motoList = new ArrayList<YnhnRytuYosanInfoResponse>();
        // The flag is reset to true for each record, so only this record's rows can turn it off.
        setDelButtonStateFlg(true);
        for (YnhnRytuYosanInfoResponse response : responseList) {
            // Rows whose kind is "1" go to the first table and rows with "2" go to the second; any
            // other kind is shown in neither table.
            if (RYUYOU_KBN.SAKI.equals(response.getRyuyoukbn())) {
                sakiList.add(response);
                //相互情報リストの取消後予算額にマイナスがある場合、削除ボタンを非活性にするためのフラグ
                if (response.getTorikesigoYosanyen().signum() == -1) {
                    // Any row of kind "1" whose post-cancel amount is negative disables delete;
                    // for example, -500 has signum -1 and clears the flag, while 0 leaves it set.
                    setDelButtonStateFlg(false);
                }
            } else if (RYUYOU_KBN.MOTO.equals(response.getRyuyoukbn())) {
                motoList.add(response);
            }
        }
        // The two tables here are the same ones that deleteButtonAction reads with getDataList.
        getSakiInfoPanel().setDataList(sakiList);
        getMotoInfoPanel().setDataList(motoList);
    }

    /**
     * 画面を初期化します。
     */
    protected void initializeView() {
        // Rebuilds the dependent lists, then enables the condition tab, disables the target tab
        // and selects the condition tab.
        initializeConditions();
        getBodyTabbedPane().setEnabledComponent(getConditionPanel(), true);
        getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), false);
        getBodyTabbedPane().setSelectedComponent(getConditionPanel());
    }

    /**
     * 検索条件のコントロールを初期化します。
     */
    protected void initializeConditions() {
        // Both lists are built from the code panel's current company, code and year.
        getTaisyoComboBox().buildList(getYsntkecdPanel().getKaisyocd(), getYsntkecdPanel().getYsntkecd(),
            getYsntkecdPanel().getKaikenen());
        getMobunInfoListTablePanel().build(getYsntkecdPanel().getKaisyocd(), getYsntkecdPanel().getYsntkecd(),
            getYsntkecdPanel().getKaikenen());
    }

    /** {@inheritDoc} */
    @Override
    public boolean verify(final MessageViewer messageViewer) {
        // Messages are cleared first, so a failed check shows only the current errors.
        messageViewer.clear();
        // Inputs are validated only while the condition tab is selected; from the target tab the
        // check always passes.
        if (getBodyTabbedPane().getSelectedComponent().equals(getConditionPanel())) {
            return SwingUtil.verifyStates(messageViewer, new Component[] {getYosanConditionPanel()});
        } else {
            return true;
        }
    }

    /** {@inheritDoc} **/
    @Override
    public void propertyChange(PropertyChangeEvent evt) {
        // Only a change of the ysntkecd property rebuilds the lists; every other property is
        // ignored.
        if (evt.getPropertyName().equals("ysntkecd")) { //$NON-NLS-1$
            String ysntkecd = (String)evt.getNewValue();
            // The code comes from the event's new value, while the company and year come from the
            // code panel's getters.
            getTaisyoComboBox().buildList(getYsntkecdPanel().getKaisyocd(), ysntkecd, getYsntkecdPanel().getKaikenen());
            getMobunInfoListTablePanel()
                .build(getYsntkecdPanel().getKaisyocd(), ysntkecd, getYsntkecdPanel().getKaikenen());
        }
    }

    //////////////////////////////////////////////////////////
    // RowSwitchableの実装のためのメソッド
    //////////////////////////////////////////////////////////

    /**
     * 検索結果一覧表で選択されているインデックス( 1～ )を取得する
     * @return 検索結果一覧表で選択されているインデックス(1～)
     */
    public Integer getCurrentNo() {
        // Converts the 0-based selection to the 1-based number shown by the header; with no
        // selection -1 becomes 0.
        return getFindResultListTable().getSelectedRow() + 1;
    }

    /**
     * 検索結果一覧表の行数を取得する
     * @return 検索結果一覧表の行数
     */
    public Integer getTotalNo() {
        // The row count is the size of the data list behind the table.
        return getFindResultListTable().getDataList().size();
    }

    /**
     * 次の検索結果を表示する
     */
    public void next() {
        // Moves one row down and loads it, exactly as a user selection would.
        searchListTableAction(getFindResultListTable().getSelectedRow() + 1);
    }

    /**
     * 前の検索結果を表示する
     */
    public void previous() {
        // Moves one row up and loads it, exactly as a user selection would.
        searchListTableAction(getFindResultListTable().getSelectedRow() - 1);
    }

    //////////////////////////////////////////////////////////
    // getter / setter
    //////////////////////////////////////////////////////////
    /**
     * 検索結果一覧表で最後に選択されたインデックスの取得
     * @return 検索結果一覧表で最後に選択されたインデックス（未選択時は-1）
     */
    protected int getBeforeSelectedRow() {
        // Returns -1 when no row's detail is loaded.
        return beforeSelectedRow;
    }

    /**
     * 検索結果一覧表で最後に選択されたインデックスの設定
     * @param beforeSelectedRow 設定値
     */
    protected void setBeforeSelectedRow(int beforeSelectedRow) {
        // Set on load, on header click and on reset; the click listener reads it to skip reloading
        // the same row.
        this.beforeSelectedRow = beforeSelectedRow;
    }

    /**
     * 全支援用共通機能のアプリケーションサービスを取得します。
     * @return 全支援用共通機能アプリケーションサービス
     */
    protected YsnskComAppService getYsnskComAppService() {
        // The service is looked up in the registry on each call and is not cached in a field.
        return (YsnskComAppService)ApplicationServiceRegistry.getServiceObject(YsnskComAppService.class);
    }

    /**
     * アプリケーションサービスを取得します。
     * @return アプリケーションサービス
     */
    protected YnhnRytuAppService getYnhnRytuAppService() {
        // Looked up in the registry on each call; it serves the search, detail and delete
        // requests.
        return (YnhnRytuAppService)ApplicationServiceRegistry.getServiceObject(YnhnRytuAppService.class);
    }

    /**
     * 検索条件を返します。
     * @return findRequest
     */
    protected YnhnRytuFindRequest getFindRequest() {
        // Null until the first search; selectSearchAt passes it on without checking for null.
        return findRequest;
    }

    /**
     * 検索条件を設定します。
     * @param findRequest 検索条件
     */
    protected void setFindRequest(YnhnRytuFindRequest findRequest) {
        // Replaced before each search is filled in, so it always refers to the latest search
        // attempt that passed validation.
        this.findRequest = findRequest;
    }

    /**
     * 削除ボタンの状態を返します。
     * @return  true:活性化、false：非活性化
     */
    protected boolean isDelButtonStateFlg() {
        // Reflects the record most recently loaded by setYosanInfo.
        return delButtonStateFlg;
    }

    /**
     * 削除ボタンの状態を設定します。
     * @param buttonStateFlg  true:活性化、false：非活性化
     */
    protected void setDelButtonStateFlg(boolean buttonStateFlg) {
        // Set to true at the start of setYosanInfo and to false when any row of the first kind has
        // a negative post-cancel amount.
        this.delButtonStateFlg = buttonStateFlg;
    }

}
