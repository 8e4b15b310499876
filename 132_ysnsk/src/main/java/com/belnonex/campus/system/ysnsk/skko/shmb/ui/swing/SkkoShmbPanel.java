/*
 * Provides a three-tab screen for finding mails by condition, reviewing one mail's delivery
 * targets, and starting a batch print for it. A find verifies the condition tab, builds a
 * SkkoShmbFindRequest from it, keeps it as previousFindRequest, caps the result count and fills
 * the lower result table. Selecting a row reloads that mail by id, fetches its delivery-target
 * list with the stored request, fills the target tab and records selectedMail. Execute combines
 * previousFindRequest, selectedMail and the target tab's inputs into an execute request, calls
 * print, and previews the returned id on the result tab. So a find and a row selection must come
 * before execution.
 */
package com.belnonex.campus.system.ysnsk.skko.shmb.ui.swing;

import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.common.ysnsk.FindResultLimitterForYsnsk;
import com.belnonex.campus.domain.entity.Mail;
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
import com.belnonex.campus.system.common.ui.swing.BatchResultPanel;
import com.belnonex.campus.system.common.ui.swing.CListSelectedChangeListener;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.CListTableHeaderClickListener;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnExtractConPreservePanel;
import com.belnonex.campus.system.hojin.common.ui.swing.RowSwitchable;
import com.belnonex.campus.system.hojin.common.ui.swing.SearchListHeaderComPanel;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.hojin.common.util.HojnExtractMappingUtil;
import com.belnonex.campus.system.ysnsk.skko.shmb.app.SkkoShmbAppService;
import com.belnonex.campus.system.ysnsk.skko.shmb.bean.SkkoShmbExecuteRequest;
import com.belnonex.campus.system.ysnsk.skko.shmb.bean.SkkoShmbFindRequest;
import com.belnonex.campus.system.ysnsk.skko.shmb.bean.SkkoShmbHaisinsakiRequest;
import com.belnonex.campus.system.ysnsk.skko.shmb.bean.SkkoShmbHaisinsakiResponse;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JOptionPane;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.table.JTableHeader;

/**
 * 所属異動メールパネル
 */
public class SkkoShmbPanel extends HojnExtractConPreservePanel implements StateVerifiable, RowSwitchable {

    /** serialVersionUID */
    private static final long serialVersionUID = 2519272722328833199L;

    /**
     * Column widths, in order, for the three columns added in initSearchListColumns: mail id, mail
     * name and subject.
     */
    private static final int[] COLSIZE = new int[] { 132, 266, 533 };

    private JSplitPane mainSplitPane;
    private CTabbedPane bodyTabbedPane;

    private CPanel conditionPanel; // 抽出条件タブ

    private SkkoShmbConditionPanel skkoShmbConditionPanel;
    private CButton clearButton;
    private CButton findButton;

    private CPanel searchListPanel;
    private SearchListHeaderComPanel searchListHeaderComPanel;
    private CTableScrollPane searchListScrollPane;
    private CListTable<Mail> searchListTable;

    private CPanel taisyPanel; // 対象一覧タブ

    private SkkoShmbHeaderInfoPanel skkoShmbHeaderInfoPanel;
    private SkkoShmbHaisinsakiListPanel skkoShmbHaisinsakiListPanel;

    private CButton executeButton;

    private BatchResultPanel batchResultPanel; // 結果一覧タブ

    /**
     * Created in initialize; sets the requested count on each find request and checks each result
     * list against its maximum.
     */
    private FindResultLimitter findResultLimitter; // メール件数出力上限管理

    /**
     * Conditions of the last find, reused for the delivery-target lookup and the batch request;
     * set to null by clear.
     */
    private SkkoShmbFindRequest previousFindRequest;
    /**
     * Mail loaded for the currently selected row; reset to null by a new find, by execute and by
     * clear.
     */
    private Mail selectedMail;

    /**
     * 通知メール管理(所属異動)パネルを構築します。
     */
    public SkkoShmbPanel() {

        // Called from the constructor, so every child component already exists once construction
        // finishes.
        initialize();
    }

    /**
     * 各コンポーネントの配置調整などを行います。
     */
    protected void initialize() {

        setSize(HJConst.MAINPANEL_WIDTH.getIntValue(), HJConst.MAINPANEL_HEIGHT.getIntValue());
        // Building the split pane lazily builds the tabs and the result list below it, so this one
        // call creates the whole component tree.
        this.add(getMainSplitPane());

        findResultLimitter = new FindResultLimitterForYsnsk();

        // Leaves only the condition tab enabled and selected, and adds the column definitions
        // before any data is set.
        initTabs();
        initSearchListColumns();
    }

    protected JSplitPane getMainSplitPane() {
        if (mainSplitPane == null) {
            mainSplitPane = new JSplitPane();
            mainSplitPane.setSize(HJConst.SPRITPANE_WIDTH.getIntValue(), HJConst.MAINPANEL_HEIGHT.getIntValue());
            mainSplitPane.setLocation(HJConst.LOCATION_X.getIntValue(), HJConst.LOCATION_Y.getIntValue());
            mainSplitPane.setDividerSize(HJConst.DIVIDER_SIZE.getIntValue());
            mainSplitPane.setDividerLocation(HJConst.DIVIDER_LOCATION.getIntValue());
            mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            // The user cannot drag the divider; its position changes only through
            // changeDividerLocation.
            mainSplitPane.setEnabled(false);
            mainSplitPane.setTopComponent(getBodyTabbedPane());
            mainSplitPane.setBottomComponent(getSearchListPanel());
        }
        return mainSplitPane;
    }

    protected CTabbedPane getBodyTabbedPane() {
        if (bodyTabbedPane == null) {
            bodyTabbedPane = new CTabbedPane();
            bodyTabbedPane.setTabPlacement(SwingConstants.TOP);
            bodyTabbedPane.addTab(MessageManager.getMessage("skkoshmb.tabtitle.condition"), getConditionPanel());
            bodyTabbedPane.addTab(MessageManager.getMessage("skkoshmb.tabtitle.taisy"), getTaisyPanel());
            bodyTabbedPane.addTab(MessageManager.getMessage("skkoshmb.tabtitle.result"), getBatchResultPanel());
            // Each tab switch, by the user or by code such as initTabs and executeButtonAction,
            // moves the divider to suit the new tab.
            bodyTabbedPane.addChangeListener(new ChangeListener() {

                public void stateChanged(ChangeEvent e) {
                    changeDividerLocation();
                }
            });
        }
        return bodyTabbedPane;
    }

    protected CPanel getConditionPanel() {
        if (conditionPanel == null) {
            conditionPanel = new CPanel();
            conditionPanel.setBevelBorder(true);
            conditionPanel.add(getSkkoShmbConditionPanel());
            conditionPanel.add(getClearButton());
            conditionPanel.add(getFindButton());
        }
        return conditionPanel;
    }

    /**
     * 所属異動メール抽出条件パネルを戻します。
     * @return 所属異動メール抽出条件パネル
     */
    protected SkkoShmbConditionPanel getSkkoShmbConditionPanel() {
        if (skkoShmbConditionPanel == null) {
            skkoShmbConditionPanel = new SkkoShmbConditionPanel();
        }
        return skkoShmbConditionPanel;
    }

    protected CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            clearButton.setLocation(HJConst.CLEARBUTTON_X.getIntValue(), HJConst.CLEARBUTTON_SPLIT_Y.getIntValue());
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
            findButton.setLocation(HJConst.CONBUTTON_X.getIntValue(), HJConst.CONBUTTON_SPLIT_Y.getIntValue());
            findButton.setAttribute(CButton.BUTTON_ATTRIBUTE.FIND);
            findButton.addActionListener(new ActionListener() {

                public void actionPerformed(ActionEvent e) {
                    findButtonAction();

                }
            });
        }
        return findButton;
    }

    protected CPanel getSearchListPanel() {
        if (searchListPanel == null) {
            searchListPanel = new CPanel();
            searchListPanel.setLayout(new BorderLayout());
            searchListPanel.add(getSearchListHeaderComPanel(), BorderLayout.NORTH);
            searchListPanel.add(getSearchListScrollPane(), BorderLayout.CENTER);
        }
        return searchListPanel;
    }

    protected SearchListHeaderComPanel getSearchListHeaderComPanel() {
        if (searchListHeaderComPanel == null) {
            // Receives this panel, which implements RowSwitchable, together with the split pane
            // and the table, so the header controls can page through rows and read the current and
            // total row numbers.
            searchListHeaderComPanel = new SearchListHeaderComPanel(this, getMainSplitPane(), getSearchListTable());
            searchListHeaderComPanel.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
        }
        return searchListHeaderComPanel;
    }

    protected CTableScrollPane getSearchListScrollPane() {
        if (searchListScrollPane == null) {
            searchListScrollPane = new CTableScrollPane();
            searchListScrollPane.setSize(259, 131);
            searchListScrollPane.setLocation(5, 5);
            searchListScrollPane.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
            searchListScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
            searchListScrollPane.setViewportView(getSearchListTable());
        }
        return searchListScrollPane;
    }

    protected CListTable<Mail> getSearchListTable() {
        if (searchListTable == null) {
            searchListTable = new CListTable<Mail>();
            searchListTable.setSize(668, 90);
            searchListTable.setEnabled(true);
            searchListTable.setRequestFocusEnabled(true);
            searchListTable.setOpaque(true);
            searchListTable.setColumnSelectionAllowed(false);
            // Single selection keeps one view index per event, which selectResultAt and
            // next/previous rely on.
            searchListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            searchListTable.setShowGrid(true);
            searchListTable.setShowHorizontalLines(true);
            searchListTable.setShowVerticalLines(true);
            searchListTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
            searchListTable.setMinimumSize(new Dimension(668, 90));
            searchListTable.setAutoResizeColumnWidth(false);
            searchListTable.addListSelectedChangeListener(new CListSelectedChangeListener() {

                public void selectedChange(CListSelectedEvent e) {
                    // The view index is passed on directly, so it refers to the row as currently
                    // sorted or displayed.
                    searchListTableAction(e.getViewIndex());
                }
            });
            searchListTable.addListTableHeaderClickListener(new CListTableHeaderClickListener() {

                public void tableHeaderClick(MouseEvent e) {
                    searchListTableHeaderAction(e);
                }
            });
        }
        return searchListTable;
    }

    protected CPanel getTaisyPanel() {
        if (taisyPanel == null) {
            taisyPanel = new CPanel();
            taisyPanel.setBevelBorder(true);

            // The getter name lacks a letter; it is called under that name here and in
            // selectResultAt.
            taisyPanel.add(geSkkoShmbHeaderInfoPanel());
            taisyPanel.add(getSkkoShmbHaisinsakiListPanel());
            taisyPanel.add(getExecuteButton());
        }
        return taisyPanel;
    }

    protected SkkoShmbHeaderInfoPanel geSkkoShmbHeaderInfoPanel() {
        if (skkoShmbHeaderInfoPanel == null) {
            skkoShmbHeaderInfoPanel = new SkkoShmbHeaderInfoPanel();
        }
        return skkoShmbHeaderInfoPanel;
    }

    protected SkkoShmbHaisinsakiListPanel getSkkoShmbHaisinsakiListPanel() {
        if (skkoShmbHaisinsakiListPanel == null) {
            skkoShmbHaisinsakiListPanel = new SkkoShmbHaisinsakiListPanel();
        }
        return skkoShmbHaisinsakiListPanel;
    }

    protected CButton getExecuteButton() {
        if (executeButton == null) {
            executeButton = new CButton();
            executeButton.setLocation(HJConst.CONBUTTON_X.getIntValue(), HJConst.CONBUTTON_SPLIT_Y.getIntValue());
            executeButton.setAttribute(CButton.BUTTON_ATTRIBUTE.EXECUTE);
            executeButton.addActionListener(new ActionListener() {

                public void actionPerformed(ActionEvent e) {
                    executeButtonAction();
                }
            });
        }
        return executeButton;
    }

    protected BatchResultPanel getBatchResultPanel() {
        if (batchResultPanel == null) {
            batchResultPanel = new BatchResultPanel();
            batchResultPanel.setBevelBorder(true);
        }
        return batchResultPanel;
    }

    protected void clearButtonAction() {
        clear();
    }

    protected void findButtonAction() {
        // Verification depends on the selected tab; this button lives on the condition tab, so the
        // condition inputs are the ones checked.
        if (!verify(getMessageViewer())) {
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        // Tabs and the target and result panels are reset before the new search, so nothing from
        // the previous selection stays visible.
        initTabs();
        getTaisyPanel().clear();
        getBatchResultPanel().clear();
        setSelectedMail(null);

        SkkoShmbFindRequest request = new SkkoShmbFindRequest();
        // The condition tab's components are mapped into the request, replacing whatever fields
        // the empty request held.
        SwingUtil.mappingComponentToRequest(request, this.getConditionPanel());

        // Stored before the service call so later row selections and executions use exactly these
        // conditions.
        setPreviousFindRequest(request);
        findResultLimitter.setCount(request);
        List<Mail> mailList = getSkkoShmbAppService().findMailList(request);
        setSearchResultList(mailList);

        if (getSearchResultList().size() == 0) {
            SwingUtil.showNoSearchResultDialog(this);
        }
        else if (getSearchResultList().size() == 1) {
            selectResultAt(0);
        }

        getSearchListHeaderComPanel().updateControls();
    }

    protected void searchListTableHeaderAction(MouseEvent e) {
        // The selected row of the clicked header's table; a negative value means nothing is
        // selected, so the controls are left as they are.
        final int currentDimemsion = ((JTableHeader) e.getSource()).getTable().getSelectedRow();
        if (currentDimemsion >= 0) {
            getSearchListHeaderComPanel().updateControls();
        }
    }

    protected void searchListTableAction(int viewIndex) {
        // Messages from an earlier action are cleared so that any "no data" error shown by
        // selectResultAt stands alone.
        getMessageViewer().clear();
        selectResultAt(viewIndex);
        getSearchListHeaderComPanel().updateControls();
    }

    protected void executeButtonAction() {

        if (!verify(getMessageViewer())) {
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        // showConfirmDialog returns 0 (YES_OPTION) only when the user confirms; any other answer,
        // including closing the dialog, abandons execution.
        if (0 != JOptionPane.showConfirmDialog(this, MessageManager.getMessage("skkoshmb.batch.dialog.message"),
                MessageManager.getMessage("skkoshmb.batch.dialog.title"), JOptionPane.YES_NO_OPTION)) {
            return;
        }

        getBatchResultPanel().clear();
        // executeBatch must run before the target panel is cleared below, because it reads that
        // panel's inputs into the request.
        getBatchResultPanel().startPreview(executeBatch());

        getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), false);
        getBodyTabbedPane().setEnabledComponent(getBatchResultPanel(), true);
        // Selecting the result tab fires the tab change listener, which lowers the divider to 660.
        getBodyTabbedPane().setSelectedComponent(getBatchResultPanel());

        getTaisyPanel().clear();
        // Resets the table with its own current list so no row stays selected, matching
        // selectedMail being cleared next.
        getSearchListTable().setDataList(getSearchResultList());
        setSelectedMail(null);
        getSearchListHeaderComPanel().updateControls();
    }

    protected void initTabs() {
        getBodyTabbedPane().setEnabledComponent(getConditionPanel(), true);
        getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), false);
        getBodyTabbedPane().setEnabledComponent(getBatchResultPanel(), false);
        getBodyTabbedPane().setSelectedComponent(getConditionPanel());
    }

    /**
     * The result tab gets a taller top area (divider at 660); both other tabs return to the
     * standard divider location.
     */
    protected void changeDividerLocation() {
        if (getBodyTabbedPane().getSelectedComponent().equals(getBatchResultPanel())) {
            getMainSplitPane().setDividerLocation(660);
        }
        else {
            getMainSplitPane().setDividerLocation(HJConst.DIVIDER_LOCATION.getIntValue());
        }
    }

    protected void initSearchListColumns() {
        // Columns are cleared first so that repeated calls, one per setSearchResultList, never add
        // duplicate columns.
        getSearchListTable().clearAll();
        getSearchListTable().addItem("skkoshmb.columnhead.mailid", "mailId");
        getSearchListTable().addItem("skkoshmb.columnhead.mailname", "mailname");
        getSearchListTable().addItem("skkoshmb.columnhead.title", "subject");
        getSearchListTable().setColumnWidth(COLSIZE);
    }

    protected List<Mail> getSearchResultList() {
        return getSearchListTable().getDataList();
    }

    protected void setSearchResultList(List<Mail> resultList) {

        // When adjust returns false the list exceeded the limit, and a warning shows the maximum
        // count; the list is still displayed afterwards.
        if (!findResultLimitter.adjust(resultList)) {
            addWarnMessage(null, "skkoshmb.excess.error.message", findResultLimitter.getFindMaxCount());
        }

        initSearchListColumns();
        getSearchListTable().setDataList(resultList);
        getSearchListHeaderComPanel().updateControls();
    }

    /**
     * Reloads the mail for the given view row, since the list entry may be stale, then fills the
     * target tab and enables it.
     */
    protected void selectResultAt(int viewIndex) {

        getSearchListTable().setCListRowSelectionInterval(viewIndex);
        // Only the mail id from the table row is used; header details come from this fresh lookup.
        Mail mail = getSkkoShmbAppService().findMail(getSearchListTable().getViewData(viewIndex).getMailId());

        // 該当のデータなし
        if (mail == null) {
            getMessageViewer().clear();
            addErrorMessage(null, "skkoshmb.msg.nodata");
            SwingUtil.showErrorInfoDialog(this);

            // A mail that no longer exists is removed from the list, and the selection moves to a
            // neighbour by recursion. Example: with 3 rows and index 2 missing, the row is
            // removed, 2 >= 2, so index 1 is selected; with index 0 missing, index 0 is tried
            // again and now holds the former second row.
            getSearchListTable().removeViewData(viewIndex);

            if (getSearchListTable().getRowCount() == 0) {
                // The last row was removed, so the screen falls back to the condition tab alone.
                initTabs();
            }
            else if (viewIndex >= getSearchListTable().getRowCount()) {
                selectResultAt(viewIndex - 1);
            }
            else {
                selectResultAt(viewIndex);
            }
            return;
        }

        SkkoShmbHaisinsakiRequest haisinsakiRequest = new SkkoShmbHaisinsakiRequest(); // 配信先の一覧取得
        // Takes properties from the last find request into the delivery-target request, using the
        // property name array given here.
        PropertyUtil.copyPartOfProperty(haisinsakiRequest, getPreviousFindRequest(), new String[] {
                "mailId"
        });
        // Whatever was copied, the request ends up carrying the id of the mail just loaded.
        PropertyUtil.setProperty(haisinsakiRequest, "mailId", mail.getMailId());
        List<SkkoShmbHaisinsakiResponse> haisinsakiList = getSkkoShmbAppService().findHaisinsakiList(haisinsakiRequest);

        SwingUtil.mappingComponentFromResponse(mail, geSkkoShmbHeaderInfoPanel());
        SwingUtil.mappingComponentFromResponse(haisinsakiList, getSkkoShmbHaisinsakiListPanel());

        // Recorded only after the mail was found and both panels were filled, so executeBatch
        // always sees the mail currently on the target tab.
        setSelectedMail(mail);
        getSearchListHeaderComPanel().changeDisplayModeForSelectedTable();
        getSearchListHeaderComPanel().updateControls();

        getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), true);
        getBodyTabbedPane().setSelectedComponent(getTaisyPanel());
    }

    protected Long executeBatch() {
        SkkoShmbExecuteRequest batchRequest = new SkkoShmbExecuteRequest();
        // Starts from the last find conditions; this requires a prior find, since clear leaves
        // previousFindRequest null.
        PropertyUtil.copyProperty(batchRequest, getPreviousFindRequest());
        // Print info is copied on its own into the execute request's print-info object, in
        // addition to the top-level copy.
        PropertyUtil.copyProperty(batchRequest.getPrintInfo(), getPreviousFindRequest().getPrintInfo());
        // A missing lower bound defaults to the SKMNTHKN_APL value and a missing upper bound below
        // to SKMNTHKN_KESAN, so the request always carries both ends of the range.
        if (batchRequest.getSkmnthknFrom() == null) {
            batchRequest.setSkmnthknFrom(KubunHojin.SKMNTHKN_APL.getValue());
        }
        if (batchRequest.getSkmnthknTo() == null) {
            batchRequest.setSkmnthknTo(KubunHojin.SKMNTHKN_KESAN.getValue());
        }
        batchRequest.setMail(getSelectedMail());
        // The target tab's inputs are mapped last, so a panel value replaces any copied value with
        // the same property name.
        SwingUtil.mappingComponentToRequest(batchRequest, this.getTaisyPanel());

        // The returned id is what executeButtonAction passes to the result panel's preview.
        return getSkkoShmbAppService().print(batchRequest);
    }

    @Override
    public void clear() {

        // Clears the inherited state first, then this panel's messages, tabs, list and stored
        // state.
        super.clear();

        getMessageViewer().clear();
        initTabs();

        // Goes through setSearchResultList so the columns are rebuilt and the header controls
        // refresh for an empty list.
        setSearchResultList(new ArrayList<Mail>());
        setPreviousFindRequest(null);
        setSelectedMail(null);
    }

    protected CTabbedPane getTaisyoTabbedPane() {
        return getBodyTabbedPane();
    }

    /**
     * Returns a new, empty request on every call.
     */
    protected Object getFindRequest() {
        return new SkkoShmbFindRequest();
    }

    /**
     * Fills the given request from the condition panel: general fields through the generic
     * mapping, then the break and sort sub-panels through their dedicated mapping helpers.
     */
    protected Serializable setMappingPanelToXml(Serializable requestObj) {
        // 検索条件パネル
        SwingUtil.mappingComponentToRequest(requestObj, getSkkoShmbConditionPanel());
        // 集計・出力項目抽出条件パネル
        HojnExtractMappingUtil.mappingFromBreakPanelToRes(requestObj, getSkkoShmbConditionPanel().getBreakPanel());
        // ソート抽出条件パネル
        HojnExtractMappingUtil.mappingFromSortPanelToRes(requestObj, getSkkoShmbConditionPanel().getSortPanel());

        return requestObj;
    }

    /**
     * Restores a saved request into the condition panel; the break and sort sub-panels are left
     * out of the generic mapping and filled by their own helpers instead.
     */
    protected void setMappingPanelFromXml(Serializable request) {
        // 検索条件パネル(集計・出力項目抽出条件パネル、ソート抽出条件パネルを除く)
        SwingUtil.mappingComponentsFromResponse(request, getSkkoShmbConditionPanel().getPartOfComponents(
                new Component[] {
                        getSkkoShmbConditionPanel().getBreakPanel(), getSkkoShmbConditionPanel().getSortPanel(),
                }));
        // 集計・出力項目抽出条件パネル
        HojnExtractMappingUtil.mappingFromResToBreakPanel(request, getSkkoShmbConditionPanel().getBreakPanel());
        // ソート抽出条件パネル
        HojnExtractMappingUtil.mappingFromResToSortPanel(request, getSkkoShmbConditionPanel().getSortPanel());
    }

    /** 次の行を選択します。 */
    public void next() {
        // Moves to the row after the selected one and handles it as a normal row selection,
        // loading its details.
        searchListTableAction(getSearchListTable().getSelectedRow() + 1);
    }

    /** 前の行を選択します。 */
    public void previous() {
        // Moves to the row before the selected one through the same path as a click on the table.
        searchListTableAction(getSearchListTable().getSelectedRow() - 1);
    }

    /** 現在行(1始まり)を返します。 */
    public Integer getCurrentNo() {
        // Converts the zero-based selected row into a one-based number; row 0 is reported as 1.
        return getSearchListTable().getSelectedRow() + 1;
    }

    /** 総行数を返します。 */
    public Integer getTotalNo() {
        // Counts the table's current data list, so rows removed in selectResultAt are no longer
        // counted.
        return getSearchResultList().size();
    }

    /**
     * 入力データの整合性のチェックを行います．
     *
     * @param messageViewer 整合性エラーメッセージ出力
     * @return 整合性違反のデータが全くない場合 true <br>
     *         1つのデータでも整合性違反がある場合 false
     */
    @Override
    public boolean verify(MessageViewer messageViewer) {
        // The viewer is cleared on every call, so only the messages from this check remain.
        messageViewer.clear();

        // 選択中のタブの入力チェックを行う
        if (getBodyTabbedPane().getSelectedComponent().equals(getConditionPanel())) {
            return SwingUtil.verifyStates(messageViewer, new Component[] {
                getConditionPanel(),
            });
        }
        if (getBodyTabbedPane().getSelectedComponent().equals(getTaisyPanel())) {
            return SwingUtil.verifyStates(messageViewer, new Component[] {
                getTaisyPanel(),
            });
        }
        // The result tab has no inputs to verify, so it always passes.
        return true;
    }

    protected SkkoShmbFindRequest getPreviousFindRequest() {
        return previousFindRequest;
    }

    protected void setPreviousFindRequest(SkkoShmbFindRequest previousFindRequest) {
        this.previousFindRequest = previousFindRequest;
    }

    protected Mail getSelectedMail() {
        return selectedMail;
    }

    protected void setSelectedMail(Mail selectedMail) {
        this.selectedMail = selectedMail;
    }

    protected SkkoShmbAppService getSkkoShmbAppService() {
        // Looked up from the registry on every call rather than kept in a field.
        return (SkkoShmbAppService) ApplicationServiceRegistry.getServiceObject(SkkoShmbAppService.class);
    }
}
