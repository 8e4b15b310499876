/*
 * A modal search dialog for picking entries from a result table. The find button checks the
 * criteria on the first tab, copies them into a HelpGkbfRequest through mappingToRequest, and asks
 * HelpGkbfAppService for the list. findResultLimitter caps that list, which is then shown on the
 * second tab. The select button or a double-click records the chosen uketukid values in
 * uketukidList and disposes the dialog, and the caller then reads them through getSelectedResult
 * or getUketukidList. Ids passed to setExceptedBosyus can be grayed in the table and cannot be
 * chosen, and most components are built lazily by their getters the first time they are asked for.
 */
package com.belnonex.campus.system.nyusi.common.help.gkbf.ui.swing;

import com.belnonex.campus.domain.common.nyusi.FindResultLimitterForNyusi;
import com.belnonex.campus.domain.common.nyusi.KubunNyusi;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.RequestMapperList;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListSelectedListener;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.CodeDisplayType;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldFromToPanel;
import com.belnonex.campus.system.common.ui.swing.KoukoucdVariousPanel;
import com.belnonex.campus.system.common.ui.swing.search.AbstractSearchDialog;
import com.belnonex.campus.system.common.ui.swing.search.SearchConditionInputMode;
import com.belnonex.campus.system.common.ui.swing.search.SearchResultSelectionMode;
import com.belnonex.campus.system.nyusi.common.help.gkbf.app.HelpGkbfAppService;
import com.belnonex.campus.system.nyusi.common.help.gkbf.bean.HelpGkbfRequest;
import com.belnonex.campus.system.nyusi.common.help.gkbf.bean.HelpGkbfResponse;
import com.belnonex.campus.system.nyusi.common.ui.swing.BosyuBaseInfoPanel;
import com.belnonex.campus.system.nyusi.common.ui.swing.TodofkenFromToPanel;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.DefaultListSelectionModel;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.WindowConstants;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class HelpGkbfDialog extends AbstractSearchDialog
implements StateClearable, RequestMapper,
CListSelectedListener, StateVerifiable {

    private static final long serialVersionUID = -3925866632662774302L;

    private CPanel bodyContentPane = null;
    private CTabbedPane findBosyuTabbedPane = null;
    private CPanel findBosyuPanel = null;
    private CPanel resultBosyuPanel = null;

    /**
     * Ids joined with commas by getSelectedUketukid; starts empty and changes only through
     * setSelectedUketukids.
     */
    private String[] selectedUketukids = new String[0];
    /**
     * Outcome of the dialog: replaced by the select button, appended to by a double-click, and
     * read by getSelectedResult after the dialog closes.
     */
    private List<String> uketukidList = new ArrayList<>();
    private RequestMapperList requestMapperList = new RequestMapperList();
    /**
     * The rows of the last search, after findResultLimitter.adjust has run on them; the same list
     * is handed to the table.
     */
    private List<HelpGkbfResponse> resultBosyuList = new ArrayList<HelpGkbfResponse>();
    private CTableScrollPane bosyuListTableScrollPane;
    /**
     * Only stored and returned by its accessor pair; searches take their cap from
     * findResultLimitter.
     */
    private int maxBosyuCount;
    private JSplitPane mainSplitPane;
    private MessagePanel messagePanel;
    private BosyuBaseInfoPanel bosyuBaseInfoPanel;
    private CItemLabel eventCdItemLabel;
    private CodeComboBox eventCdCodeComboBox;
    private CItemLabel baitaicdItemLabel;
    private CodeComboBox baitaicdCodeComboBox;
    private CItemLabel koukoucdItemLabel;
    private KoukoucdVariousPanel koukoucdVariousPanel;
    private CItemLabel koukousyozaiItemLabel;
    private TodofkenFromToPanel todofkenFromToPanel;
    private CItemLabel kougakcdItemLabel;
    private CodeComboBox kougakcdCodeComboBox;
    private CItemLabel uketukdyItemLabel;
    private DateTextFieldFromToPanel uketukdyTextFieldFromToPanel;
    private CButton findBosyuButton;
    private CButton closeButton;
    private CButton clearButton;
    private CButton closeButton2;
    private CButton selectBosyuButton;
    private CButton backToFindButton;
    private DefaultListSelectionModel bosyuListSelectionModel;
    /**
     * Created in initialize and used on each search: it sets values on the request before the
     * service call and checks the returned list afterwards.
     */
    private FindResultLimitterForNyusi findResultLimitter;
    private CListTable<HelpGkbfResponse> bosyuListTable;
    /**
     * Null until first read or set; getExceptedBosyus replaces null with an empty list, so
     * membership checks never see null.
     */
    private List<String> exceptedBosyus;

    /**
     * Both constructors run initialize right after the superclass constructor, so the whole
     * component tree exists as soon as the dialog does.
     */
    public HelpGkbfDialog() {
        super();
        initialize();
    }
    public HelpGkbfDialog(Frame owner) {
        super(owner);
        initialize();

    }
    /**
     * setContentPane triggers the lazy getters down the tree, building every tab, button and the
     * message panel. The limiter is created last, which is safe because it is only used from
     * button actions.
     */
    protected void initialize() {

        setSize(474, 647);
        setContentPane(getJContentPane());
        setModal(true);
        setResizable(false);
        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);

        setTitle(MessageManager.getMessage("helpgkbf.title.gkbf"));
        // Declares single-result selection to the search dialog base.
        setSelectionMode(SearchResultSelectionMode.SINGLE);
        findResultLimitter = new FindResultLimitterForNyusi();
    }

    /**
     * Each getX below creates its component once and returns the same instance afterwards, so
     * listeners can call them repeatedly without building duplicates.
     */
    protected CPanel getJContentPane() {
        if (bodyContentPane == null) {
            bodyContentPane = new CPanel();
            bodyContentPane.setBackground(new Color(204, 204, 255));
            bodyContentPane.add(getMainSplitPane(), null);
        }
        return bodyContentPane;
    }

    protected JSplitPane getMainSplitPane() {
        if (mainSplitPane == null) {
            mainSplitPane = new JSplitPane();
            mainSplitPane.setSize(new Dimension(466, 613));
            mainSplitPane.setLocation(new Point(1, 1));
            mainSplitPane.setDividerSize(5);
            // The divider sits near the bottom of the 613-pixel pane, giving the tabs most of the
            // height and leaving a strip for the message panel.
            mainSplitPane.setDividerLocation(552);
            mainSplitPane.setBackground(new Color(204, 204, 255));
            mainSplitPane.setTopComponent(getFindBosyuTabbedPane());
            mainSplitPane.setBottomComponent(getMessagePanel());
            mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
        }
        return mainSplitPane;
    }
    protected CTabbedPane getFindBosyuTabbedPane() {
        if (findBosyuTabbedPane == null) {
            findBosyuTabbedPane = new CTabbedPane();
            findBosyuTabbedPane.setLocation(new Point(1, 1));
            findBosyuTabbedPane.addTab("helpgkbf.title.maintab", null, getFindBosyuPanel(), null);
            findBosyuTabbedPane.addTab("helpgkbf.title.resulttab", null, getResultBosyuPanel(), null);
            // The result tab stays disabled until a search returns at least one row.
            findBosyuTabbedPane.setEnabledComponent(getResultBosyuPanel(), false);
        }
        return findBosyuTabbedPane;
    }

    protected CPanel getFindBosyuPanel() {
        if (findBosyuPanel == null) {
            // Labels sit at x 9 in 27-pixel steps (90, 117, ... 225), matching the y of the input
            // each one names at x 96.
            uketukdyItemLabel = new CItemLabel();
            uketukdyItemLabel.setLocation(new Point(9, 225));
            uketukdyItemLabel.setMessage("helpgkbf.ilabel.uketukdy");

            koukousyozaiItemLabel = new CItemLabel();
            koukousyozaiItemLabel.setLocation(new Point(9, 198));
            koukousyozaiItemLabel.setMessage("helpgkbf.ilabel.koukousyozai");

            kougakcdItemLabel = new CItemLabel();
            kougakcdItemLabel.setLocation(new Point(9, 171));
            kougakcdItemLabel.setMessage("helpgkbf.ilabel.kougakcd");

            koukoucdItemLabel = new CItemLabel();
            koukoucdItemLabel.setLocation(new Point(9, 144));
            koukoucdItemLabel.setMessage("helpgkbf.ilabel.koukoucd");

            baitaicdItemLabel = new CItemLabel();
            baitaicdItemLabel.setLocation(new Point(9, 117));
            baitaicdItemLabel.setMessage("helpgkbf.ilabel.baitaicd");

            eventCdItemLabel = new CItemLabel();
            eventCdItemLabel.setLocation(new Point(9, 90));
            eventCdItemLabel.setMessage("helpgkbf.ilabel.eventCd");
            // The find panel's components are what mappingToRequest and verify walk, so anything
            // added here takes part in both.
            findBosyuPanel = new CPanel();
            findBosyuPanel.add(getBosyuBaseInfoPanel(), null);
            findBosyuPanel.add(getEventCdCodeComboBox(), null);
            findBosyuPanel.add(getBaitaicdCodeComboBox(), null);
            findBosyuPanel.add(getKoukoucdVariousPanel(), null);
            findBosyuPanel.add(getKougakcdCodeComboBox(), null);
            findBosyuPanel.add(getTodofkenFromToPanel(), null);
            findBosyuPanel.add(getUketukdyTextFieldFromToPanel(), null);
            findBosyuPanel.add(getFindBosyuButton(), null);
            findBosyuPanel.add(getCloseButton(), null);
            findBosyuPanel.add(getClearButton(), null);
            findBosyuPanel.add(eventCdItemLabel, null);
            findBosyuPanel.add(koukousyozaiItemLabel, null);
            findBosyuPanel.add(baitaicdItemLabel, null);
            findBosyuPanel.add(koukoucdItemLabel, null);
            findBosyuPanel.add(kougakcdItemLabel, null);
            findBosyuPanel.add(uketukdyItemLabel, null);
        }
        return findBosyuPanel;
    }
    protected BosyuBaseInfoPanel getBosyuBaseInfoPanel() {
        if (bosyuBaseInfoPanel == null) {
            bosyuBaseInfoPanel = new BosyuBaseInfoPanel();
            bosyuBaseInfoPanel.setLocation(new Point(9, 9));
            // Its own search button is hidden, and the id input can only be entered as a forward
            // match or as a from-to range.
            bosyuBaseInfoPanel.getUketukidVariousPanel().setSearchButtonVisible(false);
            bosyuBaseInfoPanel.getUketukidVariousPanel().setSelectableInputMode(
                    new SearchConditionInputMode[]{SearchConditionInputMode.FORWARD
                                                                            ,SearchConditionInputMode.FROMTO});

        }
        return bosyuBaseInfoPanel;
    }
    protected CodeComboBox getEventCdCodeComboBox() {
        if (eventCdCodeComboBox == null) {
            eventCdCodeComboBox = new CodeComboBox();
            eventCdCodeComboBox.setLocation(new Point(96, 90));
            eventCdCodeComboBox.setSize(new Dimension(189, 21));
            eventCdCodeComboBox.setCodeCategory(KubunNyusi.CODE_EVENT);
            eventCdCodeComboBox.setDisplayFirstEmptyItem(true);
            // mappingToRequest copies the selected code into the request property with this name.
            eventCdCodeComboBox.setMappingPropertyName("eventCd");
        }
        return eventCdCodeComboBox;
    }
    protected CodeComboBox getBaitaicdCodeComboBox() {
        if (baitaicdCodeComboBox == null) {
            baitaicdCodeComboBox = new CodeComboBox();
            baitaicdCodeComboBox.setLocation(new Point(96, 117));
            baitaicdCodeComboBox.setSize(new Dimension(189, 21));
            baitaicdCodeComboBox.setCodeCategory(KubunNyusi.CODE_BAITAI);
            baitaicdCodeComboBox.setDisplayFirstEmptyItem(true);
            baitaicdCodeComboBox.setMappingPropertyName("baitaicd");
        }

        return baitaicdCodeComboBox;
    }
    protected KoukoucdVariousPanel getKoukoucdVariousPanel() {
        if (koukoucdVariousPanel == null) {
            koukoucdVariousPanel = new KoukoucdVariousPanel();
            koukoucdVariousPanel.setLocation(new Point(96, 144));
        }
        return koukoucdVariousPanel;
    }
    protected CodeComboBox getKougakcdCodeComboBox() {
        if (kougakcdCodeComboBox == null) {
            kougakcdCodeComboBox = new CodeComboBox();
            kougakcdCodeComboBox.setLocation(new Point(96, 171));
            kougakcdCodeComboBox.setSize(new Dimension(189, 21));
            kougakcdCodeComboBox.setCodeCategory(KubunNyusi.CODE_KOUKOUGAKUNEN);
            kougakcdCodeComboBox.setDisplayFirstEmptyItem(true);
            kougakcdCodeComboBox.setMappingPropertyName("kougakcd");
        }
        return kougakcdCodeComboBox;
    }
    protected TodofkenFromToPanel getTodofkenFromToPanel() {
        if (todofkenFromToPanel == null) {
            todofkenFromToPanel = new TodofkenFromToPanel();
            todofkenFromToPanel.setLocation(new Point(96, 198));
            todofkenFromToPanel.setName("helpgkbf.ilabel.koukousyozai");
        }
        return todofkenFromToPanel;
    }
    protected DateTextFieldFromToPanel getUketukdyTextFieldFromToPanel() {
        if (uketukdyTextFieldFromToPanel == null) {
            uketukdyTextFieldFromToPanel = new DateTextFieldFromToPanel();
            uketukdyTextFieldFromToPanel.setLocation(new Point(96, 225));
            uketukdyTextFieldFromToPanel.setName("helpgkbf.ilabel.uketukdy");
            // The two dates are mapped to separate request properties, uketukdyFrom and
            // uketukdyTo.
            uketukdyTextFieldFromToPanel.setMappingPropertyNameFromDate("uketukdyFrom");
            uketukdyTextFieldFromToPanel.setMappingPropertyNameToDate("uketukdyTo");
        }
        return uketukdyTextFieldFromToPanel;
    }
    protected CButton getFindBosyuButton() {
        if (findBosyuButton == null) {
            findBosyuButton = new CButton();
            findBosyuButton.setLocation(new Point(301, 492));
            findBosyuButton.setAttribute(CButton.BUTTON_ATTRIBUTE.FIND);
            findBosyuButton.addActionListener(new ActionListener() {
                // Order matters: invalid criteria stop before any service call, and old messages
                // and rows are cleared before the new list is fetched so a failed search shows no
                // stale rows.
                public void actionPerformed(ActionEvent e) {

                    if (!verify(getMessageViewer())) {
                        return;
                    }

                    getMessageViewer().clear();
                    getResultListTable().clear();
                    // setResultBosyuList also updates the count in the result border, so the count
                    // is refreshed even when nothing is found.
                    setResultBosyuList(findBosyuList());

                    // On an empty result the dialog stays on the find tab and the result tab's
                    // enabled state is left as it was.
                    if (getResultBosyuList().size() == 0) {
                        addErrorMessage(HelpGkbfDialog.this
                        		, MessageManager.getMessage("helpgkbf.msg.notfounderror"));
                        SwingUtil.showErrorInfoDialog(getJContentPane());
                        return;
                    }
                    // The tab is enabled before it is selected; the table is then filled and its
                    // column widths are fitted to the new data.
                    getFindBosyuTabbedPane().setEnabledComponent(getResultBosyuPanel(), true);
                    getFindBosyuTabbedPane().setSelectedComponent(getResultBosyuPanel());
                    getResultListTable().setDataList(getResultBosyuList());
                    SwingUtil.adjustColumnPreferredWidths(getResultListTable());

                }
            });
        }
        return findBosyuButton;
    }
    /**
     * Looks up the application service from the registry. Assert.state stops the search if no
     * service is registered for the class.
     */
    protected List<HelpGkbfResponse> findBosyuList() {

        HelpGkbfAppService findBosyuAppService = (HelpGkbfAppService)
            ApplicationServiceRegistry.getServiceObject(HelpGkbfAppService.class);
        Assert.state(findBosyuAppService != null);

        HelpGkbfRequest targetBean = new HelpGkbfRequest();

        // Mapping runs before the limiter's setCount, so the mapping cannot overwrite what the
        // limiter sets on the request.
        targetBean = mappingToRequest(targetBean);
        findResultLimitter.setCount(targetBean);
        return findBosyuAppService.findBosyuList(targetBean);
    }
    protected CButton getCloseButton() {
        if (closeButton == null) {
            closeButton = new CButton();
            closeButton.setLocation(new Point(9, 492));
            closeButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLOSE);
            closeButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // Closes without touching uketukidList, so the caller reads whatever the list
                    // held before.
                    dispose();
                }
            });
        }
        return closeButton;
    }
    protected CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            clearButton.setLocation(new Point(217, 492));
            clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
            clearButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // Disables the result tab first, so after clearing the user must search again
                    // before seeing results.
                    getFindBosyuTabbedPane().setEnabledComponent(getResultBosyuPanel(), false);
                    clear();
                }
            });
        }
        return clearButton;
    }
    /**
     * Clears the state of the dialog's top-level components through SwingUtil.clearState.
     */
    public void clear() {
        SwingUtil.clearState(getComponents());
    }

    protected CPanel getResultBosyuPanel() {
        if (resultBosyuPanel == null) {
            resultBosyuPanel = new CPanel();
            resultBosyuPanel.add(getBosyuListTableScrollPane(), null);
            resultBosyuPanel.add(getCloseButton2(), null);
            resultBosyuPanel.add(getBackToFindButton(), null);
            resultBosyuPanel.add(getSelectBosyuButton(), null);
        }
        return resultBosyuPanel;
    }

    public int getMaxBosyuCount() {
        return maxBosyuCount;
    }

    public void setMaxBosyuCount(int maxBosyuCount) {
        this.maxBosyuCount = maxBosyuCount;
    }

    protected List<HelpGkbfResponse> getResultBosyuList() {
        return this.resultBosyuList;
    }

    /**
     * When adjust returns false, a warning quoting the limiter's maximum is added, but the list is
     * still stored and shown. The count displayed is the list size after adjust has run.
     */
    protected void setResultBosyuList(List<HelpGkbfResponse> resultBosyuList) {
        if (!this.findResultLimitter.adjust(resultBosyuList)) {
            addWarnMessage(null, "excess.error.message", this.findResultLimitter.getFindMaxCount());
        }
        this.resultBosyuList = resultBosyuList;
        displayResultBosyuCount(resultBosyuList.size());
    }

    protected CTableScrollPane getBosyuListTableScrollPane() {
        if (bosyuListTableScrollPane == null) {
            bosyuListTableScrollPane = new CTableScrollPane();
            bosyuListTableScrollPane.setBounds(new Rectangle(3, 3, 452, 482));
            // The titled border is created here because displayResultBosyuCount casts this pane's
            // border to TitledBorder to rewrite its title.
            bosyuListTableScrollPane.setBorder(BorderFactory.createTitledBorder(null
            		,MessageManager.getMessage("find.result.title")
            		,TitledBorder.DEFAULT_JUSTIFICATION
            		,TitledBorder.DEFAULT_POSITION
            		,null
            		,null));
            bosyuListTableScrollPane.setViewportView(getResultListTable());
        }
        return bosyuListTableScrollPane;
    }
    /**
     * The message text is used as a String.format pattern with the count as its only argument, and
     * the title color is reset to black.
     */
    protected void displayResultBosyuCount(int count) {
        TitledBorder border = (TitledBorder) getBosyuListTableScrollPane().getBorder();
        border.setTitle(String.format(MessageManager.getMessage("find.message.count"), count));
        border.setTitleColor(Color.BLACK);
    }
    public CListTable<HelpGkbfResponse> getResultListTable() {
        if (bosyuListTable == null) {
            bosyuListTable = createBosyuListTable();
        }

        return bosyuListTable;
    }
    /**
     * Also assigns the field, so a subclass overriding this still gets the result cached by
     * getResultListTable. Only row selection is allowed, so a click selects a whole row.
     */
    protected CListTable<HelpGkbfResponse> createBosyuListTable() {
        bosyuListTable = new CListTable<HelpGkbfResponse>();
        bosyuListTable.setBorder(javax.swing.BorderFactory.createEmptyBorder(0, 0, 0, 0));
        bosyuListTable.setEnabled(true);
        bosyuListTable.setRequestFocusEnabled(true);
        bosyuListTable.setOpaque(true);
        bosyuListTable.setAutoResizeMode(JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
        bosyuListTable.setShowGrid(true);
        bosyuListTable.setShowHorizontalLines(true);
        bosyuListTable.setShowVerticalLines(true);
        bosyuListTable.setUseStripe(true);
        bosyuListTable.setCellSelectionEnabled(false);
        bosyuListTable.setColumnSelectionAllowed(false);
        bosyuListTable.setRowSelectionAllowed(true);

        bosyuListTable.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));

        // This shared model is what enables or disables the select button as the row selection
        // changes.
        bosyuListTable.setSelectionModel(getBosyuListSelectionModel());


        // The code columns show names for the event and school-year codes; the plain columns read
        // the uketukid, shimeiC and kounamC properties of each response.
        bosyuListTable.addCodeItem("helpgkbf.label.eventCd", "eventCd",
                KubunNyusi.CODE_EVENT,
                CodeDisplayType.CODNAM_R);
        bosyuListTable.addItem("helpgkbf.label.uketukid", "uketukid");
        bosyuListTable.addItem("helpgkbf.label.shimeiC", "shimeiC");
        bosyuListTable.addItem("helpgkbf.label.kounamC", "kounamC");
        bosyuListTable.addCodeItem("helpgkbf.label.kougakcd", "kougakcd",
               KubunNyusi.CODE_KOUKOUGAKUNEN,
               CodeDisplayType.CODNAM_R);

        // A double-click on a row calls selected on this dialog.
        bosyuListTable.addListDClickListener(this);

        return bosyuListTable;
    }

    /**
     * Collects mappers into requestMapperList, which is exposed by getRequestMapperList;
     * mappingToRequest here does not use it.
     */
    protected void addRequestMapper(RequestMapper requestMapper) {
        requestMapperList.add(requestMapper);
    }
    public RequestMapperList getRequestMapperList() {
        return requestMapperList;
    }

    /**
     * The message panel is also registered as the message viewer, so getMessageViewer in the find
     * action and in verify returns this panel.
     */
    protected MessagePanel getMessagePanel() {
        if (messagePanel == null) {
            messagePanel = new MessagePanel();
            setMessageViewer(messagePanel);
        }
        return messagePanel;
    }
    /**
     * Joins selectedUketukids with a comma through StringUtil.stringArrayToDelimitedList.
     */
    protected String getSelectedUketukid() {
        return StringUtil.stringArrayToDelimitedList(selectedUketukids, ",");
    }
    protected void setSelectedUketukids(String[] selectedUketukids) {
        this.selectedUketukids = selectedUketukids;
    }
    /**
     * Starts disabled and is enabled only by the selection listener when the selected row is
     * selectable.
     */
    protected CButton getSelectBosyuButton() {
        if (selectBosyuButton == null) {
            selectBosyuButton = new CButton();
            selectBosyuButton.setLocation(new Point(301, 492));
            selectBosyuButton.setAttribute(CButton.BUTTON_ATTRIBUTE.SELECTION);
            selectBosyuButton.setEnabled(false);
            selectBosyuButton.addActionListener(new ActionListener() {

                public void actionPerformed(ActionEvent e) {
                    // Rows are view indexes, the same kind getUketukid expects. Excluded ids and
                    // null ids are skipped, so a selection made up only of excluded rows leaves an
                    // empty list.
                    int[] selectedBosyuIndexes = getResultListTable().getSelectedRows();
                    List<String> selectedUketukidList = new ArrayList<String>();
                    for (int index : selectedBosyuIndexes) {
                        if (!getExceptedBosyus().contains(getUketukid(index))
                                && getUketukid(index) != null) {
                            selectedUketukidList.add(getUketukid(index));
                        }
                    }
                    // Replaces uketukidList outright, unlike a double-click, which appends to it.
                    setUketukidList(selectedUketukidList);
                    dispose();
                }
            });
        }
        return selectBosyuButton;
    }

    protected CButton getBackToFindButton() {
        if (backToFindButton == null) {
            backToFindButton = new CButton();
            backToFindButton.setMessage("helpgkbf.button.findback");
            backToFindButton.setLocation(new Point(142, 492));
            backToFindButton.setSize(new Dimension(150, 24));
            backToFindButton.setFocusable(false);
            backToFindButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // Only switches tabs; the criteria, the results and the result tab's enabled
                    // state are all kept.
                    getFindBosyuTabbedPane().setSelectedComponent(getFindBosyuPanel());
                }
            });
        }

        return backToFindButton;
    }

    /**
     * A second close button is needed because a Swing component can belong to only one parent, and
     * the results tab needs its own.
     */
    protected CButton getCloseButton2() {
        if (closeButton2 == null) {
            closeButton2 = new CButton();
            closeButton2.setLocation(new Point(9, 492));
            closeButton2.setAttribute(CButton.BUTTON_ATTRIBUTE.CLOSE);
            closeButton2.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    dispose();
                }
            });
        }
        return closeButton2;
    }

    protected DefaultListSelectionModel getBosyuListSelectionModel() {
        if (bosyuListSelectionModel == null) {
            bosyuListSelectionModel = new DefaultListSelectionModel();
            bosyuListSelectionModel.addListSelectionListener(new ListSelectionListener() {
                public void valueChanged(ListSelectionEvent e) {
                    // Acts only once the selection settles. getSelectedRow gives the first
                    // selected row or -1 for none, and -1 disables the button through
                    // isRowSelectable.
                    if (!e.getValueIsAdjusting()) {
                        int index = getResultListTable().getSelectedRow();
                        getSelectBosyuButton().setEnabled(isRowSelectable(index));
                    }
                }
            });
        }
        return bosyuListSelectionModel;
    }

    /**
     * Copies the list into an array and joins it with commas; an empty list gives an empty array
     * to join.
     */
    public String getSelectedResult() {
        String[] uketukids = new String[getUketukidList().size()];
        for (int i = 0; i < getUketukidList().size(); i++) {
            uketukids[i] = getUketukidList().get(i);
        }
        return StringUtil.stringArrayToDelimitedList(uketukids, ",");
    }
    /**
     * Copies the values of the find panel's components into the request by their mapping property
     * names, then sets maxResults to the limiter's maximum. Because it is generic, any request
     * type with those properties works.
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        SwingUtil.mappingComponentsToRequest(request, getFindBosyuPanel().getComponents());
        PropertyUtil.setProperty(request, "maxResults", findResultLimitter.getFindMaxCount());
        return request;
    }

    /**
     * The double-click path: a selectable row's uketukid is appended and the dialog closes; an
     * excluded row or no row does nothing.
     */
    public void selected(CListSelectedEvent e) {
        int selectedRow = e.getViewIndex();
        if (isRowSelectable(selectedRow)) {
            getUketukidList().add(getUketukid(selectedRow));
            dispose();
        }
    }
    /**
     * Takes a view index and returns the uketukid of the row shown at that index.
     */
    protected String getUketukid(int index) {
        return getResultListTable().getViewData(index).getUketukid();
    }

    protected void setUketukidList(List<String> uketukidList) {
        this.uketukidList = uketukidList;
    }
    public List<String> getUketukidList() {
        return uketukidList;
    }

    /**
     * A row is rejected when it is -1 (no selection) or its uketukid is on the exclusion list; a
     * null id is not rejected here.
     */
    protected boolean isRowSelectable(int index) {
        if (index == -1 || getExceptedBosyus().contains(getUketukid(index))) {
            return false;
        }
        return true;
    }

    public List<String> getExceptedBosyus() {
        if (exceptedBosyus == null) {
            exceptedBosyus = new ArrayList<>();
        }
        return this.exceptedBosyus;
    }

    /**
     * Stores the caller's list as given and recolors the table at once, using whatever rows the
     * table holds at the time of the call.
     */
    public void setExceptedBosyus(List<String> exceptedBosyus) {
        this.exceptedBosyus = exceptedBosyus;
        setTableExceptedBosyus();
    }

    // Grays out the rows whose entries are excluded from selection
    protected void setTableExceptedBosyus() {

        // Both color maps are emptied first, so rows grayed for an earlier exclusion list lose
        // their color even when the new list is empty.
        getResultListTable().getRowBgColorMap().clear();
        getResultListTable().getSelectedRowBgColorMap().clear();

        if (getExceptedBosyus().isEmpty() || getResultListTable().getRowCount() == 0) {
            return;
        }

        // The color maps are keyed by view row index, the same index getViewData uses.
        for (int i = 0; i < getResultListTable().getRowCount(); i++) {
            String uketukid = getResultListTable().getViewData(i).getUketukid();

            if (getExceptedBosyus().contains(uketukid)) {
                // The selected-row color is also gray, so an excluded row looks the same whether
                // or not it is selected.
                getResultListTable().getRowBgColorMap().put(i, Color.GRAY);
                getResultListTable().getSelectedRowBgColorMap().put(i, Color.GRAY);
            }
        }
    }

    /**
     * Clears the dialog's own message viewer, then checks every component on the find panel with
     * SwingUtil.verifyStates, sending problems to the given viewer. On failure an error dialog is
     * shown and false is returned, which stops the find action.
     */
    public boolean verify(MessageViewer messageViewer) {

        getMessageViewer().clear();

        if (SwingUtil.verifyStates(messageViewer, new Component[]{getFindBosyuPanel()})) {
            return true;
        } else {
            SwingUtil.showErrorInfoDialog(this);
            return false;
        }
    }
}
