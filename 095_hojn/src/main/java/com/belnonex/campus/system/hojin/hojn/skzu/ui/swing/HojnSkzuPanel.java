/*
 * Builds a student search-and-edit screen as a vertical split pane, with a tabbed area on top
 * (search conditions and selected-student details) and a result table below. Find maps the
 * condition tab into a HojnSkzuRequest, adds the student target kind plus year and term values
 * from the user's environment, calls HojnSkzuAppService and fills the table. Selecting a row
 * copies its HojnSkzuResponse into the detail tab and loads HojnKjkozComPanel from its kojinId and
 * taisyId. Update sends that panel's values back through the service and moves to the same or the
 * next row. gakseListTableSelectedRow holds the last accepted row, so selection can be undone when
 * unsaved edits would be lost. Components are created lazily by their getters on first use.
 */
package com.belnonex.campus.system.hojin.hojn.skzu.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.gakse.KubunGakseCategory;
import com.belnonex.campus.domain.common.hojin.FindResultLimitterForHojin;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.common.hojin.util.HJRequestUtil;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.util.FindResultLimitter;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.user.User;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.CListSelectedChangeListener;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.CListTableHeaderClickListener;
import com.belnonex.campus.system.common.ui.swing.KubunDisplayType;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.hojin.common.bean.HKjkozHShkozUpdateRequest;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnKjkozComPanel;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnTaisyBaseInfoComPanel;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnTaisyBaseInfoDisplayComPanel;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnTaisySzkDtlComTabbedPane;
import com.belnonex.campus.system.hojin.common.ui.swing.KinyuComPanel;
import com.belnonex.campus.system.hojin.common.ui.swing.RowSwitchable;
import com.belnonex.campus.system.hojin.common.ui.swing.SearchListHeaderComPanel;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.hojin.common.util.HJUnprpUtil;
import com.belnonex.campus.system.hojin.hojn.skzu.app.HojnSkzuAppService;
import com.belnonex.campus.system.hojin.hojn.skzu.bean.HojnSkzuRequest;
import com.belnonex.campus.system.hojin.hojn.skzu.bean.HojnSkzuResponse;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JOptionPane;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.ScrollPaneConstants;
import javax.swing.table.JTableHeader;

/**
 * Besides being the screen itself, the panel serves its header panel as a RowSwitchable (next,
 * previous, position, total) and reports validation and unsaved-change state.
 */
public class HojnSkzuPanel extends CPanel implements StateVerifiable,
        StateChangeChecker, RowSwitchable {

    private static final long serialVersionUID = -6571255762444545489L;
    /**
     * Preferred widths, in pixels, for the seven result columns in the order
     * initializeGakseListTable adds them. The array length must not exceed the number of columns,
     * or getColumn(i) fails.
     */
    private final int[] colSIZE = {66,128,222,255,128,66,66};

    private JSplitPane mainSplitPane;

    private CTabbedPane bodyTabbedPane;

    private CPanel conditionPanel;
    private HojnTaisyBaseInfoComPanel hojnTaisyBaseInfoComPanel;
    private HojnTaisySzkDtlComTabbedPane conHojnTaisySzkDtlComTabbedPane;
    private CPanel kinyuComInfoConBorderPanel;
    private KinyuComPanel conKinyuComPanel;
    private CButton clearButton;
    private CButton findButton;

    private CPanel taisyPanel;
    private HojnTaisyBaseInfoDisplayComPanel hojnTaisyBaseInfoDisplayComPanel;
    private CPanel gaksekozInfoBorderPanel;
    private HojnKjkozComPanel hojnKjkozComPanel;
    private CButton updateButton;

    private CPanel gakseListPanel;
    private SearchListHeaderComPanel serchListHeaderComPanel;
    private CTableScrollPane gakseListScrollPane;
    private CListTable<HojnSkzuResponse> gakseListTable;
    /**
     * View index of the last row whose details were loaded. When the user refuses to leave unsaved
     * edits, the table is put back on this row. It starts at 0.
     */
    private int gakseListTableSelectedRow;
    /**
     * Created in initialize and used only by findButtonAction, to cap the request and check the
     * returned list.
     */
    private FindResultLimitter findResultLimitter;

    public HojnSkzuPanel() {
        super();
        initialize();
    }

    /**
     * Runs from the constructor, so the whole component tree is built before the panel is used.
     * Adding the split pane triggers every lazy getter underneath it.
     */
    protected void initialize() {
        setSize(new Dimension(
                HJConst.MAINPANEL_WIDTH.getIntValue(),
                HJConst.MAINPANEL_HEIGHT.getIntValue()));
        add(getMainSplitPane());
        findResultLimitter = new FindResultLimitterForHojin();
    }

    protected JSplitPane getMainSplitPane() {
        if (mainSplitPane == null) {
            // The field is assigned before the children are attached. getGakseListPanel leads to
            // getSearchListHeaderComPanel, which calls getMainSplitPane() again. That call returns
            // this instance instead of recursing without end.
            mainSplitPane = new JSplitPane();
            mainSplitPane.setSize(new Dimension(
                    HJConst.SPRITPANE_WIDTH.getIntValue(),
                    HJConst.MAINPANEL_HEIGHT.getIntValue()));
            mainSplitPane.setLocation(new Point(
                    HJConst.LOCATION_X.getIntValue(),
                    HJConst.LOCATION_Y.getIntValue()));
            // The pane is disabled and given a fixed divider location and size from HJConst, so
            // the top and bottom areas keep a fixed layout.
            mainSplitPane.setEnabled(false);
            mainSplitPane.setDividerLocation(HJConst.DIVIDER_LOCATION
                    .getIntValue());
            mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            mainSplitPane.setDividerSize(HJConst.DIVIDER_SIZE.getIntValue());
            mainSplitPane.setTopComponent(getBodyTabbedPane());
            mainSplitPane.setBottomComponent(getGakseListPanel());
        }
        return mainSplitPane;
    }

    protected CTabbedPane getBodyTabbedPane() {
        if (bodyTabbedPane == null) {
            bodyTabbedPane = new CTabbedPane();
            bodyTabbedPane.addTab("hojnskzu.tabtitle.findcondition",
                    getConditionPanel());
            bodyTabbedPane.addTab("hojnskzu.tabtitle.info", getTaisyPanel());
            // The detail tab stays disabled until selectGakseAt loads a row into it. Clear and
            // find disable it again.
            bodyTabbedPane.setEnabledComponent(getTaisyPanel(), false);
        }
        return bodyTabbedPane;
    }

    // -----------------------------------conditionPanel------------------------------------
    protected CPanel getConditionPanel() {
        if (conditionPanel == null) {
            conditionPanel = new CPanel();
            conditionPanel.setBevelBorder(true);
            conditionPanel.add(getKinyuComInfoConBorderPanel());
            conditionPanel.add(getConHojnTaisySzkDtlComTabbedPane());
            conditionPanel.add(getHojnTaisyBaseInfoComPanel());
            conditionPanel.add(getClearButton());
            conditionPanel.add(getFindButton());
        }
        return conditionPanel;
    }

    protected HojnTaisyBaseInfoComPanel getHojnTaisyBaseInfoComPanel() {
        if (hojnTaisyBaseInfoComPanel == null) {
            // The condition panel is fixed to the student target kind, matching the taisyokn value
            // that findButtonAction puts on the request.
            hojnTaisyBaseInfoComPanel = new HojnTaisyBaseInfoComPanel(
                    KubunHojin.TAISYOKN_GAKSE);
            hojnTaisyBaseInfoComPanel.setLocation(new Point(9, 269));
        }
        return hojnTaisyBaseInfoComPanel;
    }

    protected HojnTaisySzkDtlComTabbedPane getConHojnTaisySzkDtlComTabbedPane() {
        if (conHojnTaisySzkDtlComTabbedPane == null) {
            conHojnTaisySzkDtlComTabbedPane = new HojnTaisySzkDtlComTabbedPane();
            conHojnTaisySzkDtlComTabbedPane.setBounds(new Rectangle(474, 6,
                    HJConst.PANEL_WIDTH_12.getIntValue(), 261));
            conHojnTaisySzkDtlComTabbedPane.setTaisyokn(KubunHojin.TAISYOKN_GAKSE);
            // The era used by the date fields comes from the current operation setting returned by
            // HJUnprpUtil.getUnyou().
            conHojnTaisySzkDtlComTabbedPane.setEraType(ExtendDateUtil
                    .getEraFromUnprp(HJUnprpUtil.getUnyou()));
        }
        return conHojnTaisySzkDtlComTabbedPane;
    }

    protected CPanel getKinyuComInfoConBorderPanel() {
        if (kinyuComInfoConBorderPanel == null) {
            kinyuComInfoConBorderPanel = new CPanel();
            kinyuComInfoConBorderPanel
                    .setTitleLetterMessage("hojnskzu.ptitle.kozinfo");
            kinyuComInfoConBorderPanel.setBounds(new Rectangle(9, 6,
                    HJConst.PANEL_WIDTH_12.getIntValue(), 261));
            kinyuComInfoConBorderPanel.add(getConKinyuComPanel());
        }
        return kinyuComInfoConBorderPanel;
    }

    protected KinyuComPanel getConKinyuComPanel() {
        if (conKinyuComPanel == null) {
            conKinyuComPanel = new KinyuComPanel();
            conKinyuComPanel.setLocation(6, 15);
        }
        return conKinyuComPanel;
    }

    protected CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
            clearButton.setLocation(new Point(
                    HJConst.CLEARBUTTON_X.getIntValue(),
                    HJConst.CLEARBUTTON_SPLIT_Y.getIntValue()));
            clearButton.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    clearButtonAction();
                }
            });
        }
        return clearButton;
    }

    /**
     * Resetting the table drops both its rows and its columns, then rebuilds the columns. Messages
     * and the panel's own fields are cleared, and the detail tab is disabled, because its contents
     * no longer match any listed row.
     */
    protected void clearButtonAction() {
        initializeGakseListTable();
        getMessageViewer().clear();
        clear();
        getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), false);
    }

    protected CButton getFindButton() {
        if (findButton == null) {
            findButton = new CButton();
            findButton.setAttribute(CButton.BUTTON_ATTRIBUTE.FIND);
            findButton.setLocation(new Point(
                    HJConst.CONBUTTON_X.getIntValue(),
                    HJConst.CONBUTTON_SPLIT_Y.getIntValue()));
            findButton.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    findButtonAction();
                }
            });
        }
        return findButton;
    }

    protected void findButtonAction() {
        // Only the condition tab is validated. On failure, the messages collected by verify are
        // shown and no search is made.
        if (!verify(getMessageViewer())) {
            SwingUtil.showErrorInfoDialog(getConditionPanel());
            return;
        }
        // The detail tab is disabled before searching. Until a new row is selected, it cannot show
        // the previous result's student.
        getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), false);
        HojnSkzuRequest request = new HojnSkzuRequest();
        // Condition components are copied into the request by mapping. The limiter then puts its
        // count on the same request before the query runs.
        SwingUtil.mappingComponentsToRequest(request,
                new Component[] { getConditionPanel() });
        findResultLimitter.setCount(request);
        // for search
        User user = UserManager.get();
        // Besides the user's conditions, the search is always limited to students, to the year
        // read from key "risyunen" and to the term read from key "semekikn" in the UNYOU_GAKUMU
        // section of the user's environment.
        request.setTaisyokn(KubunHojin.TAISYOKN_GAKSE.getValue());
        request.setUnyounen(user.getEnv().getInteger(
                KubunCommon.UNYOU_GAKUMU, "risyunen"));
        request.setSemekikn(user.getEnv().getString(
                KubunCommon.UNYOU_GAKUMU, "semekikn"));
        HJRequestUtil.setGakseStateConSQLParamKubun(request);
        HJRequestUtil.setParamHanistkn(request);
        List<HojnSkzuResponse> list = this.getHojnSkzuService().findGakseList(
                request);
        // adjust returns false when the result exceeds the limit. A warning naming the maximum
        // count is then added, but whatever the list holds after adjust is still shown.
        if (!findResultLimitter.adjust(list)) {
            addWarnMessage(null, "hojnskzu.excess.error.message",
                    new Object[] { findResultLimitter.getFindMaxCount() });
        }
        getGakseListTable().setDataList(list);
        // With exactly one hit, the row is selected and its details are opened at once. With
        // several hits, the user picks one. With zero hits, a no-result dialog is shown.
        if (list.size() > 0) {
            if (list.size() == 1) {
                selectGakseAt(0);
                getGakseListTable().setRowSelectionInterval(0, 0);
            }
        } else {
            SwingUtil.showNoSearchResultDialog(this);
        }
        // Refreshes the header's controls for the new row count and selection.
        getSearchListHeaderComPanel().updateControls();
    }

    protected CPanel getGakseListPanel() {
        if (gakseListPanel == null) {
            gakseListPanel = new CPanel();
            gakseListPanel.setLayout(new BorderLayout());
            gakseListPanel.add(getSearchListHeaderComPanel(),
                    BorderLayout.NORTH);
            gakseListPanel.add(getGakseListScrollPane(), BorderLayout.CENTER);
        }
        return gakseListPanel;
    }

    protected SearchListHeaderComPanel getSearchListHeaderComPanel() {
        if (serchListHeaderComPanel == null) {
            // The header receives this panel, through which it can call next, previous,
            // getCurrentNo and getTotalNo. It also receives the split pane and the table it
            // controls.
            serchListHeaderComPanel = new SearchListHeaderComPanel(this,
                    getMainSplitPane(), getGakseListTable());
            serchListHeaderComPanel.setBorder(BorderFactory
                    .createEmptyBorder(0, 0, 0, 0));
        }
        return serchListHeaderComPanel;
    }

    protected CTableScrollPane getGakseListScrollPane() {
        if (gakseListScrollPane == null) {
            gakseListScrollPane = new CTableScrollPane();
            gakseListScrollPane.setBorder(BorderFactory.createEmptyBorder(0, 0,
                    0, 0));
            gakseListScrollPane
                    .setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
            gakseListScrollPane
                    .setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
            gakseListScrollPane.setViewportView(getGakseListTable());
        }
        return gakseListScrollPane;
    }

    protected CListTable<HojnSkzuResponse> getGakseListTable() {
        if (gakseListTable == null) {
            gakseListTable = new CListTable<HojnSkzuResponse>();
            // With auto-resize off and column auto-width disabled, each column keeps the preferred
            // width from colSIZE. The horizontal scroll bar appears when the columns are wider
            // than the view.
            gakseListTable.setSize(new Dimension(668,84));
            gakseListTable.setEnabled(true);
            gakseListTable.setRequestFocusEnabled(true);
            gakseListTable.setOpaque(true);
            gakseListTable.setColumnSelectionAllowed(false);
            gakseListTable
                    .setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            gakseListTable.setShowGrid(true);
            gakseListTable.setShowHorizontalLines(true);
            gakseListTable.setShowVerticalLines(true);
            gakseListTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
            gakseListTable.setMinimumSize(new Dimension(668, 84));
            gakseListTable.setAutoResizeColumnWidth(false);
            // The columns are added here, after the field is set. The getGakseListTable() calls
            // inside initializeGakseListTable therefore return this instance.
            initializeGakseListTable();
            gakseListTable
                    .addListSelectedChangeListener(new CListSelectedChangeListener() {
                        public void selectedChange(CListSelectedEvent e) {
                            // Each selection change goes through gakseListTableAction, so a row
                            // switch made with the mouse is checked for unsaved edits.
                            gakseListTableAction(e.getViewIndex());
                        }
                    });
            gakseListTable
                    .addListTableHeaderClickListener(new CListTableHeaderClickListener() {
                        public void tableHeaderClick(MouseEvent e) {
                            gakseListTableHeaderAction(e);
                        }
                    });
        }
        return gakseListTable;
    }

    /**
     * After a header click, the index remembered for restoring a selection is re-read from the
     * table's current selection, so it matches the current view. When no row is selected (-1),
     * nothing changes.
     */
    protected void gakseListTableHeaderAction(MouseEvent e) {
        JTableHeader tableHeader = (JTableHeader) e.getSource();
        int rowIndex = tableHeader.getTable().getSelectedRow();
        if (rowIndex >= 0) {
            setGakseListTableSelectedRow(rowIndex);
            getSearchListHeaderComPanel().updateControls();
        }
    }

    /**
     * Example: row 2 is loaded and its account panel has edits, and the user clicks row 5. If the
     * user answers No, the table is set back to row 2 and row 2's details stay as they are. If the
     * user answers Yes, row 5 is loaded and the edits are discarded.
     */
    protected void gakseListTableAction(int viewIndex) {
        if (canMoveNextGakse()) {
            selectGakseAt(viewIndex);
        } else {
            getGakseListTable().setCListRowSelectionInterval(
                    getGakseListTableBeforeSelectedRow());
        }
        getSearchListHeaderComPanel().updateControls();
    }

    /**
     * With no unsaved change, returns true without asking. Otherwise only an explicit Yes returns
     * true. Closing the dialog returns CLOSED_OPTION, which is handled like No.
     */
    protected boolean canMoveNextGakse() {
        if (isChanged()) {
            int result = JOptionPane.showConfirmDialog(this, MessageManager
                    .getMessage("hojnskzu.move.dialog.message"), MessageManager
                    .getMessage("hojnskzu.move.dialog.title"),
                    JOptionPane.YES_NO_OPTION);
            if (result != JOptionPane.YES_OPTION) {
                return false;
            }
        }
        return true;
    }

    protected void initializeGakseListTable() {
        // clearAll removes any earlier columns and data before the columns are added. Clearing and
        // then adding each column means repeated calls do not duplicate columns.
        getGakseListTable().clearAll();
        // The second argument of each item is the HojnSkzuResponse property shown in that column.
        getGakseListTable().addItem("hojnskzu.columnhead.gaksekno", "taisyono");
        getGakseListTable().addItem("hojnskzu.columnhead.shimeiC", "shimeiC");
        getGakseListTable().addItem("hojnskzu.columnhead.shimeiK", "shimeiK");
        getGakseListTable().addItem("hojnskzu.columnhead.syozkname",
                "szknamR");
        // Grade is shown through the CODE_GRADE code lookup. Enrollment status is shown as the
        // name of its ZAISEKIJYO kubun value instead of the raw code.
        getGakseListTable().addCodeItem("hojnskzu.columnhead.grade", "gradeCd",
                KubunCommon.CODE_GRADE);
        getGakseListTable().addItem("hojnskzu.columnhead.nyugknen", "nyugknen");
        getGakseListTable().addKubunItem("hojnskzu.columnhead.zaisekkn",
                "zaisekkn", KubunGakseCategory.ZAISEKIJYO,
                KubunDisplayType.NAME);

        // Widths are applied by column index. colSIZE[0]=66 goes to the student-number column, and
        // so on through all seven.
        for (int i = 0; i < colSIZE.length; i++) {
            getGakseListTable().getColumnModel().getColumn(i)
                    .setPreferredWidth(colSIZE[i]);
        }
    }

    protected int getGakseListTableBeforeSelectedRow() {
        return gakseListTableSelectedRow;
    }

    protected void setGakseListTableSelectedRow(int gakseListTableSelectedRow) {
        this.gakseListTableSelectedRow = gakseListTableSelectedRow;
    }

    /**
     * The row index is stored first, so it becomes the restore target for a later refused switch.
     * The table selection is then set, because the method is also called from update and find, not
     * only from a click.
     */
    protected void selectGakseAt(int viewIndex) {
        setGakseListTableSelectedRow(viewIndex);
        getGakseListTable().setCListRowSelectionInterval(viewIndex);
        // 対象者
        SwingUtil.mappingComponentsFromResponse(
                getGakseListTable().getViewData(viewIndex),
                new Component[] { getHojnTaisyBaseInfoDisplayComPanel() });
        // 口座情報
        HojnSkzuResponse data = getGakseListTable().getViewData(viewIndex);
        // The account panel reloads its rows from this response's kojinId and taisyId. Calling
        // this method again for the same row reloads that student's data.
        getHojnKjkozComPanel().buildList(data.getKojinId(),data.getTaisyId());
        // 表示更新
        getSearchListHeaderComPanel().updateControls();
        // Enables the detail tab and brings it to the front, so loading a row always shows its
        // details.
        getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), true);
        getBodyTabbedPane().setSelectedComponent(getTaisyPanel());
        getSearchListHeaderComPanel().changeDisplayModeForSelectedTable();
    }

    // ------------------------------------taisyPanel-----------------------------------
    protected CPanel getTaisyPanel() {
        if (taisyPanel == null) {
            taisyPanel = new CPanel();
            taisyPanel.setBevelBorder(true);
            // The display-only base info sits at the top of the tab, with the account panel below
            // it at y=107.
            taisyPanel.add(getHojnTaisyBaseInfoDisplayComPanel(), null);
            taisyPanel.add(getGakseKozBorderPanel());
            taisyPanel.add(getUpdateButton());
        }
        return taisyPanel;
    }

    protected HojnTaisyBaseInfoDisplayComPanel getHojnTaisyBaseInfoDisplayComPanel() {
        if (hojnTaisyBaseInfoDisplayComPanel == null) {
            hojnTaisyBaseInfoDisplayComPanel = new HojnTaisyBaseInfoDisplayComPanel(
                    KubunHojin.TAISYOKN_GAKSE);
            hojnTaisyBaseInfoDisplayComPanel.setBounds(9, 6,
                    HJConst.PANEL_WIDTH.getIntValue(), 99);
        }
        return hojnTaisyBaseInfoDisplayComPanel;
    }

    protected CPanel getGakseKozBorderPanel() {
        if (gaksekozInfoBorderPanel == null) {
            gaksekozInfoBorderPanel = new CPanel();
            gaksekozInfoBorderPanel
                    .setTitleLetterMessage("hojnskzu.ptitle.kozinfo");
            gaksekozInfoBorderPanel.setBounds(new Rectangle(9, 107,
                    HJConst.PANEL_WIDTH.getIntValue(), 240));
            gaksekozInfoBorderPanel.add(getHojnKjkozComPanel());
        }
        return gaksekozInfoBorderPanel;
    }

    protected HojnKjkozComPanel getHojnKjkozComPanel() {
        if (hojnKjkozComPanel == null) {
            hojnKjkozComPanel = new HojnKjkozComPanel(
                    KubunCommon.TAISYOSYA_GAKSE.getValue());
            hojnKjkozComPanel.setLocation(new Point(6, 15));
            // Shows seven rows in the account list.
            hojnKjkozComPanel.setRowCount(7);
        }
        return hojnKjkozComPanel;
    }

    protected CButton getUpdateButton() {
        if (updateButton == null) {
            updateButton = new CButton();
            updateButton.setAttribute(CButton.BUTTON_ATTRIBUTE.UPDATE);
            updateButton.setLocation(new Point(
                    HJConst.CONBUTTON_X.getIntValue(),
                    HJConst.CONBUTTON_SPLIT_Y.getIntValue()));
            updateButton
                    .addActionListener(new java.awt.event.ActionListener() {
                        public void actionPerformed(java.awt.event.ActionEvent e) {
                            updateButtonAction();
                        }
                    });
        }
        return updateButton;
    }

    protected void updateButtonAction() {
        // Clears any earlier messages, then asks for confirmation. Any answer other than Yes,
        // including closing the dialog, leaves without saving.
        getMessageViewer().clear();
        int result = JOptionPane.showConfirmDialog(this, MessageManager
                .getMessage("hojnskzu.update.dialog.message"), MessageManager
                .getMessage("hojnskzu.update.dialog.title"),
                JOptionPane.YES_NO_OPTION);
        if (result != JOptionPane.YES_OPTION) {
            return;
        }
        // The request is built only from the account panel. The student's identity comes from what
        // buildList loaded into that panel.
        HKjkozHShkozUpdateRequest request = (HKjkozHShkozUpdateRequest) SwingUtil
                .mappingComponentToRequest(new HKjkozHShkozUpdateRequest(),
                        getHojnKjkozComPanel());
        // A false result is shown as an exclusive-update error. The panel stays as it is, with no
        // reload or row change.
        if (!getHojnSkzuService().update(request)) {
            SwingUtil.showExclusiveErrorDialog(getTaisyPanel());
            return;
        }
        // Example with three rows: saving row 1 gives nextRow 2, which is below 3, so the user is
        // offered the next student. Saving row 2 gives nextRow 3, which is not below 3, so only a
        // result message appears and row 2 is reloaded.
        int selectedRow = getGakseListTable().getSelectedRow();
        int nextRow = selectedRow + 1;
        if (nextRow >= getGakseListTable().getRowCount()) {
            JOptionPane.showMessageDialog(this, MessageManager.getMessage(
                    "hojnskzu.update.dialog.result.message"), MessageManager
                    .getMessage("hojnskzu.update.dialog.result.title"),
                    JOptionPane.INFORMATION_MESSAGE);
            // Reloading the saved row refreshes the account panel from the loaded data after the
            // save.
            selectGakseAt(selectedRow);
        } else {
            Object[] option = {
                    MessageManager.getMessage("hojnskzu.button.agree"),
                    MessageManager.getMessage("hojnskzu.update.dialog.next.message")};
            result = JOptionPane.showOptionDialog(this, MessageManager
                    .getMessage("hojnskzu.update.dialog.result.message"),
                    MessageManager.getMessage("hojnskzu.update.dialog.result.title"),
                    JOptionPane.DEFAULT_OPTION, JOptionPane.INFORMATION_MESSAGE, null,
                    option, option[0]);
            // showOptionDialog returns the index of the chosen option. NO_OPTION is 1, the second
            // button, which moves on. The first button (0) or closing the dialog (-1) reloads the
            // saved row.
            if (result == JOptionPane.NO_OPTION) {
                selectGakseAt(nextRow);
            } else {
                selectGakseAt(selectedRow);
            }
        }
    }

    /**
     * The service is looked up from the registry on each call instead of being kept in a field.
     */
    protected HojnSkzuAppService getHojnSkzuService() {
        return ApplicationServiceRegistry
                .getServiceObject(HojnSkzuAppService.class);
    }

    /**
     * The viewer is cleared first, so it holds only this run's messages. Only components under the
     * condition panel are validated.
     */
    public boolean verify(MessageViewer messageViewer) {
        messageViewer.clear();
        return SwingUtil.verifyStates(messageViewer,
                new Component[] { getConditionPanel() });
    }

    /**
     * Only the account panel is checked for changes. Edits in the condition tab never trigger the
     * leave-row confirmation.
     */
    public boolean isChanged() {
        return SwingUtil
                .checkChangedStates(new Component[] { getHojnKjkozComPanel() });
    }

    /**
     * Goes through gakseListTableAction, so moving with the header buttons also asks about unsaved
     * edits. With no row selected, getSelectedRow is -1 and this targets row 0.
     */
    public void next() {
        gakseListTableAction(getGakseListTable().getSelectedRow() + 1);
    }

    public void previous() {
        gakseListTableAction(getGakseListTable().getSelectedRow() - 1);
    }

    /**
     * One-based position of the selected row for display. It is 0 when nothing is selected,
     * because getSelectedRow returns -1.
     */
    public Integer getCurrentNo() {
        return getGakseListTable().getSelectedRow()+1;
    }

    /**
     * Counts the rows currently in the table after any trimming by the limiter.
     */
    public Integer getTotalNo() {
        return getGakseListTable().getRowCount();
    }
}
