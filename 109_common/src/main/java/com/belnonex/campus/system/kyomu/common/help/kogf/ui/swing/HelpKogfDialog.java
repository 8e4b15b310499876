/*
 * Shows a modal two-tab search dialog for Kougi rows: the first tab holds the search conditions
 * and the second holds the result table. findAction verifies the condition panel, maps its
 * components into a HelpKogfRequest, queries HelpKogfAppService and lets a FindResultLimitter cap
 * the count before filling the table. A row whose key (year and semekikn from the RisyunenPanel
 * plus its kougicd) is in exceptedKougis is painted gray and cannot be chosen. A double-click or
 * the commit button stores the chosen kougicd values and disposes the dialog, and callers read
 * them through getSelectedResult or getSelectedKougiList. Defaults passed through the constructor,
 * setDefaultValue and setStaffNoDefaultValue are kept in fields so that clear() can put them back.
 */
package com.belnonex.campus.system.kyomu.common.help.kogf.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.Kougi;
import com.belnonex.campus.domain.KougiPK;
import com.belnonex.campus.domain.common.gakse.FindResultLimitterForGakumu;
import com.belnonex.campus.domain.common.kyomu.KubunKyomu;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.util.FindResultLimitter;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListSelectedListener;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.CodeDisplayType;
import com.belnonex.campus.system.common.ui.swing.MultiSearchFieldPanel;
import com.belnonex.campus.system.common.ui.swing.search.AbstractSearchDialog;
import com.belnonex.campus.system.common.ui.swing.search.SearchResultSelectionMode;
import com.belnonex.campus.system.gakse.common.ui.swing.CrclumcdPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.RisyunenPanel;
import com.belnonex.campus.system.kyomu.common.help.kogf.app.HelpKogfAppService;
import com.belnonex.campus.system.kyomu.common.help.kogf.bean.HelpKogfRequest;
import com.belnonex.campus.system.kyomu.common.help.kogf.bean.HelpKogfResponse;
import com.belnonex.campus.system.kyomu.common.ui.swing.JikanPanel;
import com.belnonex.campus.system.kyomu.common.ui.swing.KougicdVariousPanel;

import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.DefaultListSelectionModel;
import javax.swing.JSplitPane;
import javax.swing.WindowConstants;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Implements CListSelectedListener so that double-clicks on the result table reach selected(), and
 * supplies clear, mappingToRequest and verify for the StateClearable, RequestMapper and
 * StateVerifiable contracts.
 */
public class HelpKogfDialog extends AbstractSearchDialog implements CListSelectedListener, StateClearable, RequestMapper,
        StateVerifiable {

    private static final long         serialVersionUID     = -7278972970416215094L;

    private CPanel                    bodyContentPanel;

    private CTabbedPane               findKougiTabbedPane;
    private CPanel                    findKougiPanel;
    private CPanel                    resultKougiPanel;

    private CButton                   findButton;
    private CButton                   clearButton;
    private CButton                   closeButton;
    private CButton                   closeButton1;
    private CButton                   commitButton;
    private CButton                   returnButton;

    /**
     * Result table: its selection model drives the commit button, and this dialog is registered on
     * it as the double-click listener.
     */
    private CListTable<HelpKogfResponse> kougiListTable;
    private CTableScrollPane          resultKougiScrollPane;

    private MultiSearchFieldPanel     rsunamSearchFieldPanel;
    private KougiSyosaiFindPanel      kougiSyosaiFindPanel;
    private KougicdVariousPanel       kougicdVariousPanel;
    private CItemLabel                kougicdItemLabel;

    /**
     * Holds the last search result after setHelpKogfList has run it through the limiter; it starts
     * empty rather than null, so size() is safe before any search.
     */
    private List<HelpKogfResponse>       helpKogfList         = new ArrayList<HelpKogfResponse>();

    private DefaultListSelectionModel kougiListSelectionModel;
    /**
     * Starts as an empty array, so getSelectedResult and getSelectedKougiList still work when the
     * dialog is closed without a choice.
     */
    private String[]                  selectedKougicds     = new String[0];

    private RisyunenPanel risyunenPanel;
    private JikanPanel jikanPanel;
    private JSplitPane mainSplitPane;
    private MessagePanel messagePanel;
    private CItemLabel risyunenItemLabel;

    private CItemLabel crclumcdLabel;
    private CrclumcdPanel crclumcdPanel;

    /**
     * Created in initialize and used at three points: setCount on the outgoing request, adjust on
     * the returned list, and getFindMaxCount for the maxResults property and the excess warning.
     */
    private FindResultLimitter findResultLimitter;

    /**
     * Remembered default values: clear() writes crclumcd, risyunen, semekikn and staffno back into
     * their panels after wiping every input.
     */
    private String crclumcd;

    private Integer risyunen;

    private String semekikn;

    /**
     * Keys of rows that may be shown but not chosen; it is created lazily by getExceptedKougis, so
     * it is never read as null.
     */
    private List<Kougi> exceptedKougis;

    private String staffno;

    public HelpKogfDialog() {
        super();

        initialize();
    }

    /**
     * crclumcd must be stored before initialize(), because initialize builds the content pane down
     * to getCrclumcdPanel, which reads it to prefill and lock the curriculum panel; the order is
     * the same in the Frame constructor below.
     */
    public HelpKogfDialog(String crclumcd) {
        super();

        setCrclumcd(crclumcd);

        initialize();
    }

    public HelpKogfDialog(Frame owner) {
        super(owner);

        initialize();
    }

    public HelpKogfDialog(Frame owner, String crclumcd) {
        super(owner);

        setCrclumcd(crclumcd);

        initialize();
    }

    /**
     * Builds the whole component tree through getBodyContentPanel, which also creates the
     * MessagePanel and registers it as the message viewer that findAction uses.
     */
    protected void initialize() {
        setSize(new Dimension(474, 659));
        setLocation(new Point(0, 0));
        setModal(true);
        setResizable(false);
        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        setTitle(MessageManager.getMessage("helpkogf.function.title"));

        setContentPane(getBodyContentPanel());

        setSelectionMode(SearchResultSelectionMode.SINGLE);

        // Must be set before the first search, since findKougiList, setHelpKogfList and
        // mappingToRequest all dereference it.
        findResultLimitter = new FindResultLimitterForGakumu();
    }

    /**
     * The results tab starts disabled and is enabled only by findAction after a search that
     * returns rows; the clear button disables it again.
     */
    protected CTabbedPane getFindKougiTabbedPane() {
        if (findKougiTabbedPane == null) {
            findKougiTabbedPane = new CTabbedPane();
            findKougiTabbedPane.addTab("tabtitle.findcondition", null, getFindKougiPanel(), null);
            findKougiTabbedPane.addTab("tabtitle.findresult", null, getResultKougiPanel(), null);

            findKougiTabbedPane.setEnabledComponent(getFindKougiPanel(), true);
            findKougiTabbedPane.setEnabledComponent(getResultKougiPanel(), false);
        }

        return findKougiTabbedPane;
    }

    /**
     * Every input that mappingToRequest and verify scan must be added here, because both work only
     * on this panel's components.
     */
    protected CPanel getFindKougiPanel() {
        if (findKougiPanel == null) {
            // crclumcdLabel is created before getCrclumcdPanel runs, because that method reads the
            // label's text to name its text field.
            crclumcdLabel = new CItemLabel();
            crclumcdLabel.setLocation(new Point(13, 338));
            crclumcdLabel.setMessage("helpkogf.ilabel.crclumcd");

            findKougiPanel = new CPanel();
            findKougiPanel.setBorder(BorderFactory.createBevelBorder(BevelBorder.LOWERED));

            kougicdItemLabel = new CItemLabel();
            kougicdItemLabel.setMessage("helpkogf.ilabel.kougicd");
            kougicdItemLabel.setLocation(new Point(13, 38));

            risyunenItemLabel = new CItemLabel();
            risyunenItemLabel.setMessage("helpkogf.ilabel.risyunen");
            risyunenItemLabel.setLocation(new Point(13, 11));

            findKougiPanel = new CPanel();
            findKougiPanel.setSize(new Dimension(455, 453));
            findKougiPanel.setLocation(new Point(4, 5));

            findKougiPanel.add(risyunenItemLabel);
            findKougiPanel.add(getRisyunenPanel(), null);

            findKougiPanel.add(getKougicdVariousPanel(), null);
            findKougiPanel.add(kougicdItemLabel, null);
            findKougiPanel.add(getRsunamSearchFieldPanel(), null);
            findKougiPanel.add(getKougiSyosaiFindPanel(), null);
            findKougiPanel.add(getJikanPanel(), null);

            findKougiPanel.add(crclumcdLabel, null);
            findKougiPanel.add(getCrclumcdPanel(), null);

            findKougiPanel.add(getClearButton(), null);
            findKougiPanel.add(getCloseButton(), null);
            findKougiPanel.add(getFindButton(), null);
        }

        return findKougiPanel;
    }

    protected CPanel getResultKougiPanel() {
        if (resultKougiPanel == null) {
            resultKougiPanel = new CPanel();
            resultKougiPanel.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));

            resultKougiPanel.add(getKougiListPane(), null);

            resultKougiPanel.add(getCloseButton1(), null);
            resultKougiPanel.add(getReturnButton(), null);
            resultKougiPanel.add(getCommitButton(), null);
        }

        return resultKougiPanel;
    }

    protected CPanel getBodyContentPanel() {
        if (bodyContentPanel == null) {
            bodyContentPanel = new CPanel();
            bodyContentPanel.setBackground(new Color(204, 204, 255));
            bodyContentPanel.setPreferredSize(new Dimension(10, 10));

            bodyContentPanel.add(getMainSplitPane(), null);
        }

        return bodyContentPanel;
    }

    protected MultiSearchFieldPanel getRsunamSearchFieldPanel() {
        if (rsunamSearchFieldPanel == null) {
            rsunamSearchFieldPanel = new MultiSearchFieldPanel();
            rsunamSearchFieldPanel.setLocation(new Point(10, 62));
            rsunamSearchFieldPanel.setLabelText("helpkogf.ilabel.rsunam");
            rsunamSearchFieldPanel.setToolTipText("helpkogf.tooltip.rsunamCRKE");

            rsunamSearchFieldPanel.getSearchTextField().setName("helpkogf.ilabel.rsunam");

            rsunamSearchFieldPanel.setMappingToPropertyName("rsunam");
        }

        return rsunamSearchFieldPanel;
    }

    protected KougiSyosaiFindPanel getKougiSyosaiFindPanel() {
        if (kougiSyosaiFindPanel == null) {
            kougiSyosaiFindPanel = new KougiSyosaiFindPanel();
            kougiSyosaiFindPanel.setLocation(new Point(13, 94));
            // Reacts only to SELECTED events; a combo change also fires a DESELECTED event for the
            // old item, and reacting to it too would update the JikanPanel twice.
            kougiSyosaiFindPanel.addKkikancdComboBoxItemListener(new ItemListener() {

                @Override
                public void itemStateChanged(ItemEvent e) {
                    if (e.getStateChange() == ItemEvent.SELECTED) {
                        kkikancdComboBoxStateChangeAction();
                    }
                }
            });

        }

        return kougiSyosaiFindPanel;
    }

    /**
     * Pushes the newly chosen kkikancd (or "" when none is selected) into the JikanPanel, which
     * was built with whatever code was selected at its creation, and redraws its combo.
     */
    protected void kkikancdComboBoxStateChangeAction() {
        // JikanPanelに開設機関コードを設定する
        getJikanPanel().setKkikancd(getKkikancd());
        // JikanPanelのコンボをリペイントする
        getJikanPanel().repaintJkikancdComboBox();
    }

    protected CButton getFindButton() {
        if (findButton == null) {
            findButton = new CButton();
            findButton.setLocation(new Point(301, 497));
            findButton.setAttribute(CButton.BUTTON_ATTRIBUTE.FIND);
            findButton.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent e) {
                    findAction();
                }
            });
        }

        return findButton;
    }

    /**
     * Clears the messages, the table and the count title first, so a failed check or an empty
     * result never leaves rows from an earlier search on screen.
     */
    protected void findAction() {

        getMessageViewer().clear();
        getResultListTable().clear();
        displayResultKougiCount(0);

        // Fails when a required input such as the RisyunenPanel is empty; the dialog then stays on
        // the condition tab and shows the errors.
        if (!verify(getMessageViewer())) {
            SwingUtil.showErrorInfoDialog(getFindKougiPanel());
            return;
        }
        // setHelpKogfList may add an excess warning and also updates the count title to the row
        // count after the limiter has run.
        setHelpKogfList(findKougiList());

        // 講義が一件も存在しない場合
        if (getHelpKogfList().size() == 0) {
            addErrorMessage(this, MessageManager.getMessage("helpkogf.msg.notfound"), new Object[] {});
            SwingUtil.showErrorInfoDialog(getFindKougiPanel());
            return;
        }

        // setTableExceptedKougis must follow setDataList, because it returns at once when the
        // table has no rows and so would gray nothing.
        getResultListTable().setDataList(getHelpKogfList());
        SwingUtil.adjustColumnPreferredWidths(getResultListTable());
        setTableExceptedKougis();

        // 検索結果を表示させるためタブを切り替える
        getFindKougiTabbedPane().setEnabledComponent(getResultKougiPanel(), true);
        getFindKougiTabbedPane().setSelectedComponent(getResultKougiPanel());
    }

    /**
     * One shared selection model: on each settled change (adjusting events are ignored) the commit
     * button is enabled only when the selected row is not excepted; with no selection
     * getSelectedRow gives -1, which isRowSelectable maps to false.
     */
    protected DefaultListSelectionModel getKougiListSelectionModel() {
        if (kougiListSelectionModel == null) {
            kougiListSelectionModel = new DefaultListSelectionModel();
            kougiListSelectionModel.addListSelectionListener(new ListSelectionListener() {

                @Override
                public void valueChanged(ListSelectionEvent e) {
                    if (!e.getValueIsAdjusting()) {
                        int index = getResultListTable().getSelectedRow();
                        getCommitButton().setEnabled(isRowSelectable(index));
                    }
                }
            });
        }

        return kougiListSelectionModel;
    }

    /**
     * Disables the results tab before clear() so the user cannot switch to results that no longer
     * match the wiped conditions.
     */
    protected CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            clearButton.setLocation(new Point(217, 497));
            clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
            clearButton.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent e) {
                    getFindKougiTabbedPane().setEnabledComponent(getResultKougiPanel(), false);
                    clear();
                }
            });
        }

        return clearButton;
    }

    /**
     * Wipes every input under the content pane, then writes the remembered defaults back; for
     * example, a dialog built with a crclumcd shows that code again in the curriculum panel, still
     * disabled.
     */
    public void clear() {
        SwingUtil.clearState(getBodyContentPanel());

        if (StringUtil.notEmpty(getCrclumcd())) {
            // カリキュラムコードに値が存在している場合、
            // カリキュラムコード入力パネルは入力不可とする
            SwingUtil.setEnabledToComponentsExceptedLabel(false, getCrclumcdPanel());
            getCrclumcdPanel().setCrclmcd(getCrclumcd());
        }

        if (getRisyunen() != null) {
            // 履修年度に値が存在している場合、
            // 履修年度入力パネルに値を戻す
            getRisyunenPanel().setRisyunen(getRisyunen());
        }

        if(!StringUtil.isEmpty(getSemekikn())) {
            getRisyunenPanel().setSemekikn(getSemekikn());
        }

        // The remembered staffno field is restored, not a value read back from the panel.
        if (!StringUtil.isEmpty(getStaffNo())) {
            // 担当教員の教員コードに値が存在している場合、
            // 担当教員の教員コード入力パネルに値を戻す
            getKougiSyosaiFindPanel().getSsktantoPanel().setStaffNo(staffno);
        }


    }

    /**
     * Closing without choosing leaves selectedKougicds as it was, which is the empty array on a
     * first use.
     */
    protected CButton getCloseButton() {
        if (closeButton == null) {
            closeButton = new CButton();
            closeButton.setLocation(new Point(9, 497));
            closeButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLOSE);
            closeButton.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent e) {
                    dispose();
                }
            });
        }

        return closeButton;
    }

    protected CTableScrollPane getKougiListPane() {
        if (resultKougiScrollPane == null) {
            resultKougiScrollPane = new CTableScrollPane();
            resultKougiScrollPane.setSize(new Dimension(452, 486));
            resultKougiScrollPane.setLocation(new Point(3, 3));
            // The border must stay a TitledBorder, because displayResultKougiCount casts it and
            // rewrites its title with the row count.
            resultKougiScrollPane.setBorder(BorderFactory.createTitledBorder(null, MessageManager.getMessage("find.result.title"), TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, null, null));
            resultKougiScrollPane.setViewportView(getResultListTable());
        }

        return resultKougiScrollPane;
    }

    /**
     * Five columns are read from HelpKogfResponse by property name; the kkikancd and kaisyocd
     * columns show the short code name looked up under their KubunKyomu code kinds.
     */
    @Override
    public CListTable<HelpKogfResponse> getResultListTable() {
        if (kougiListTable == null) {
            kougiListTable = new CListTable<HelpKogfResponse>();
            kougiListTable.setEnabled(true);
            kougiListTable.setOpaque(true);
            kougiListTable.setRequestFocusEnabled(true);
            kougiListTable.setColumnSelectionAllowed(false);
            kougiListTable.setShowGrid(true);
            kougiListTable.setShowHorizontalLines(true);
            kougiListTable.setShowVerticalLines(true);
            kougiListTable.setCellSelectionEnabled(false);
            kougiListTable.setRowSelectionAllowed(true);
            kougiListTable.setUseStripe(true);
            kougiListTable.setLocation(new Point(6, 44));
            kougiListTable.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
            kougiListTable.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
            kougiListTable.setAutoResizeColumnWidth(false);
            kougiListTable.setSelectionModel(getKougiListSelectionModel());

            kougiListTable.addItem("helpkogf.label.kougicd", "kougicd"); //$NON-NLS-1$
            kougiListTable.addItem("helpkogf.label.rsunamC", "rsunamR"); //$NON-NLS-1$
            kougiListTable.addItem("helpkogf.label.ssktanto", "shimeiC"); //$NON-NLS-1$
            kougiListTable.addCodeItem("helpkogf.label.kkikancd", "kkikancd", KubunKyomu.CODE_KIKAN, CodeDisplayType.CODNAM_R);
            kougiListTable.addCodeItem("helpkogf.label.kaisyocd", "kaisyocd", KubunKyomu.CODE_KAIKOSYOZOKU, CodeDisplayType.CODNAM_R);

            kougiListTable.addListDClickListener(this);
        }

        return kougiListTable;
    }

    /**
     * A second close button for the results tab, because a Swing component can sit in only one
     * container at a time and the first one already belongs to the condition panel.
     */
    protected CButton getCloseButton1() {
        if (closeButton1 == null) {
            closeButton1 = new CButton();
            closeButton1.setLocation(new Point(9, 497));
            closeButton1.setAttribute(CButton.BUTTON_ATTRIBUTE.CLOSE);
            closeButton1.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent e) {
                    dispose();
                }
            });
        }

        return closeButton1;
    }

    /**
     * Starts disabled; it is enabled only by the selection listener when a non-excepted row is
     * selected.
     */
    protected CButton getCommitButton() {
        if (commitButton == null) {
            commitButton = new CButton();
            commitButton.setLocation(new Point(301, 497));
            commitButton.setAttribute(CButton.BUTTON_ATTRIBUTE.SELECTION);
            commitButton.setEnabled(false);
            commitButton.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent e) {
                    // Builds each Kougi key from the RisyunenPanel's current year and semekikn,
                    // not the values used for the search, and drops keys found in exceptedKougis.
                    // For example, with rows 0 and 2 selected and row 2 excepted, only row 0's
                    // kougicd is stored.
                    int[] selectedKougiIndexes = getResultListTable().getSelectedRows();
                    List<String> selectedKougicdList = new ArrayList<String>();
                    for (int index : selectedKougiIndexes) {
                        Kougi kougi = new Kougi();
                        kougi.setComp_id(new KougiPK(getRisyunenPanel().getRisyunen(), getRisyunenPanel().getSemekikn(), getKougicd(index)));

                        if (!getExceptedKougis().contains(kougi)) {
                            selectedKougicdList.add(getKougicd(index));
                        }
                    }

                    setSelectedKougicds(selectedKougicdList.toArray(new String[0]));

                    dispose();
                }
            });
        }

        return commitButton;
    }

    /**
     * Goes back to the condition tab without clearing, so the results tab stays enabled and keeps
     * its rows.
     */
    protected CButton getReturnButton() {
        if (returnButton == null) {
            returnButton = new CButton();
            returnButton.setLocation(new Point(142, 497));
            returnButton.setMessage("helpkogf.button.findback"); //$NON-NLS-1$
            returnButton.setFocusable(false);
            returnButton.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent e) {
                    getFindKougiTabbedPane().setSelectedComponent(getFindKougiPanel());
                }
            });
        }

        return returnButton;
    }

    /**
     * Marked as required, so verify fails while no year is entered.
     */
    protected RisyunenPanel getRisyunenPanel() {
        if (risyunenPanel == null) {
            risyunenPanel = new RisyunenPanel();
            risyunenPanel.setLocation(new Point(100, 11));
            risyunenPanel.setInputRequired(true);
        }
        return risyunenPanel;
    }

    /**
     * Writes the row count into the result pane's titled border, for example 0 at the start of
     * findAction and the list size after setHelpKogfList.
     */
    protected void displayResultKougiCount(int count) {
        TitledBorder border = (TitledBorder) getKougiListPane().getBorder();
        border.setTitle(String.format(MessageManager.getMessage("find.message.count"), count)); //$NON-NLS-1$
        border.setTitleColor(Color.BLACK);
    }

    protected KougicdVariousPanel getKougicdVariousPanel() {
        if (kougicdVariousPanel == null) {
            kougicdVariousPanel = new KougicdVariousPanel();
            kougicdVariousPanel.setLocation(new Point(100, 38));
            kougicdVariousPanel.setSearchButtonVisible(false);
        }

        return kougicdVariousPanel;
    }

    /**
     * The request carries the mapped conditions and maxResults, and it goes through the limiter's
     * setCount before the service call.
     */
    protected List<HelpKogfResponse> findKougiList() {
        HelpKogfRequest request = mappingToRequest(new HelpKogfRequest());
        findResultLimitter.setCount(request);

        return getHelpKogfService().findHelpKogfList(request);
    }

    /**
     * Looks the service up in the registry on each call; nothing is cached in this dialog.
     */
    protected HelpKogfAppService getHelpKogfService() {

        return (HelpKogfAppService) ApplicationServiceRegistry.getServiceObject(HelpKogfAppService.class);
    }

    protected List<HelpKogfResponse> getHelpKogfList() {
        return helpKogfList;
    }

    /**
     * When adjust reports false, a warning with the maximum count is added; the list is then
     * stored as passed and its size after adjust becomes the shown count.
     */
    protected void setHelpKogfList(List<HelpKogfResponse> resultHelpKogfList) {
        if (!findResultLimitter.adjust(resultHelpKogfList)) {
            addWarnMessage(null, "excess.error.message", new Object[] { findResultLimitter.getFindMaxCount() });
        }
        this.helpKogfList = resultHelpKogfList;
        displayResultKougiCount(helpKogfList.size());
    }

    /**
     * Reads through getViewData, so the index is a view row index like those given by
     * getSelectedRows and CListSelectedEvent.getViewIndex.
     */
    protected String getKougicd(int index) {

        return ((HelpKogfResponse) getResultListTable().getViewData(index)).getKougicd();
    }

    /**
     * Joins the chosen kougicd values with commas; a double-click stores one code, while the
     * commit path can store several.
     */
    public String getSelectedResult() {
        return StringUtil.stringArrayToDelimitedList(selectedKougicds, ",");
    }

    protected String[] getSelectedKougicds() {
        return selectedKougicds;
    }

    protected void setSelectedKougicds(String[] selectedKougicds) {
        this.selectedKougicds = selectedKougicds;
    }

    //
    // RequestMapper
    //

    @SuppressWarnings("unchecked")
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {

        // ComponentとProperty間のマッピングを行う
        SwingUtil.mappingComponentsToRequest(request, getFindKougiPanel().getComponents());

        // Set after the component mapping, so no component mapped to maxResults can overwrite the
        // limiter's maximum.
        PropertyUtil.setProperty(request, "maxResults", findResultLimitter.getFindMaxCount());

        return request;
    }

    /**
     * 時間割コンボパネルの作成
     * 
     * @return JikanPanel 時間割コンボパネル
     */
    protected JikanPanel getJikanPanel() {
        // Built once with the kkikancd selected when it is first requested; a null code gives a
        // disabled panel built with "", and later combo changes reach it through
        // kkikancdComboBoxStateChangeAction.
        if (jikanPanel == null) {
        	if (getKkikancd() == null) {
		        jikanPanel = new JikanPanel("");
	            jikanPanel.setEnabled(false);
            } else {
		        jikanPanel = new JikanPanel(getKkikancd());
		        jikanPanel.setEnabled(true);
            }
            jikanPanel.setLocation(13, 202);
        }

        return jikanPanel;
    }

    /**
     * KkikancdComboBoxで選択されている開設機関コードを返す。
     * 
     * @return String 開設機関コード
     */
    public String getKkikancd() {

        // Returns the code number of the selected Code in the KougiSyosaiFindPanel combo, or ""
        // when no item is selected.
        CodeComboBox comboBox = getKougiSyosaiFindPanel().getKkikancdComboBox();
        if (comboBox.isSelected()) {
            Code kkikanCode = (Code) comboBox.getSelectedCode();
            return kkikanCode.getComp_id().getCodeNo();
        } else {
            return "";
        }
    }

    /**
     * The top part holds the tabs and the bottom holds the messages; the divider is fixed at 555
     * and the pane is disabled so the user cannot move it.
     */
    protected JSplitPane getMainSplitPane() {
        if (mainSplitPane == null) {
            mainSplitPane = new JSplitPane();
            mainSplitPane.setSize(new Dimension(466, 629));
            mainSplitPane.setLocation(new Point(1, 1));
            mainSplitPane.setDividerSize(4);
            mainSplitPane.setDividerLocation(555);
            mainSplitPane.setBackground(new Color(204, 204, 255));
            mainSplitPane.setTopComponent(getFindKougiTabbedPane());
            mainSplitPane.setBottomComponent(getMessagePanel());
            mainSplitPane.setEnabled(false);
            mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
        }

        return mainSplitPane;
    }

    /**
     * Registers the panel as the message viewer when it is first created, so getMessageViewer() in
     * findAction depends on this having run during initialize.
     */
    protected MessagePanel getMessagePanel() {
        if (messagePanel == null) {

            messagePanel = new MessagePanel();
            setMessageViewer(messagePanel);
        }

        return messagePanel;
    }

    /**
     * When crclumcd is set, the panel is prefilled and its inputs are disabled. The nested
     * getCrclumcdPanel() call returns this same instance, because the field is assigned first.
     * Mapping it to "crclumcd" puts its value into the request.
     */
    protected CrclumcdPanel getCrclumcdPanel() {
        if (crclumcdPanel == null) {
            crclumcdPanel = new CrclumcdPanel();
            if (StringUtil.notEmpty(getCrclumcd())) {
                // カリキュラムコードに値が存在している場合、
                // カリキュラムコード入力パネルは入力不可とする
                SwingUtil.setEnabledToComponentsExceptedLabel(false, getCrclumcdPanel());
                crclumcdPanel.setCrclmcd(getCrclumcd());
            }
            crclumcdPanel.setSize(new Dimension(288, 21));
            crclumcdPanel.setLocation(new Point(101, 337));
            crclumcdPanel.getNameHelper().setMappingToPropertyName("crclumcd");
            crclumcdPanel.setTextFieldName(crclumcdLabel.getText());
        }

        return crclumcdPanel;
    }

    /**
     * Enables both inputs first and then locks each value that is given. For example, passing a
     * year and a null semekikn fixes and disables the year spinner but leaves the semekikn combo
     * editable. A null or empty argument leaves the remembered field as it was.
     */
    public void setDefaultValue(Integer risyunen, String semekikn) {
        getRisyunenPanel().getRisyunenSpinner().setEnabled(true);
        getRisyunenPanel().getSemekiknComboBox().setEnabled(true);
        if (risyunen != null) {
            setRisyunen(risyunen);
            getRisyunenPanel().setRisyunen(risyunen);
            getRisyunenPanel().getRisyunenSpinner().setEnabled(false);
        }
        if(!StringUtil.isEmpty(semekikn)) {
            setSemekikn(semekikn);
            getRisyunenPanel().setSemekikn(semekikn);
            getRisyunenPanel().getSemekiknComboBox().setEnabled(false);
        }

    }
    /**
     * Same pattern for the staff number: it re-enables the text field and help button, then fills
     * and locks them only when a non-empty staffno is given.
     */
    public void setStaffNoDefaultValue(String staffno) {
        //ini
        getKougiSyosaiFindPanel().getSsktantoPanel().getStaffNoTextField().setEnabled(true);
        getKougiSyosaiFindPanel().getSsktantoPanel().setKyosyHelpButtonVisible(true);
        //set
        if (!StringUtil.isEmpty(staffno)) {
            setStaffNo(staffno);
            getKougiSyosaiFindPanel().getSsktantoPanel().setStaffNo(staffno);
            getKougiSyosaiFindPanel().getSsktantoPanel().getStaffNoTextField().setEnabled(false);
            getKougiSyosaiFindPanel().getSsktantoPanel().setKyosyHelpButtonVisible(false);
        }
    }

    /**
     * Double-click path: an excepted row is ignored and the dialog stays open; otherwise exactly
     * one kougicd is stored before dispose.
     */
    public void selected(CListSelectedEvent e) {
        int selectedRow = e.getViewIndex();
        if (isRowSelectable(selectedRow)) {
            setSelectedKougicds(new String[] { getKougicd(selectedRow) });
            dispose();
        }
    }

    /**
     * Checks only the condition panel's components and reports problems to the given viewer.
     */
    public boolean verify(MessageViewer messageViewer) {
        return SwingUtil.verifyStates(messageViewer, getFindKougiPanel());
    }

    public String getCrclumcd() {
        return crclumcd;
    }

    public void setCrclumcd(String crclumcd) {
        this.crclumcd = crclumcd;
    }

    public Integer getRisyunen() {
        return risyunen;
    }

    public void setRisyunen(Integer risyunen) {
        this.risyunen = risyunen;
    }

    public String getSemekikn() {
        return semekikn;
    }

    public void setSemekikn(String semekikn) {
        this.semekikn = semekikn;
    }

    public List<Kougi> getExceptedKougis() {
        if (exceptedKougis == null) {
            exceptedKougis = new ArrayList<Kougi>();
        }
        return exceptedKougis;
    }

    /**
     * Repaints at once, so the list can be set before or after a search; before any search the
     * table has no rows and nothing is painted.
     */
    public void setExceptedKougis(List<Kougi> exceptedKougis) {
        this.exceptedKougis = exceptedKougis;
        setTableExceptedKougis();
    }

    /**
     * Clears both color maps first so rows grayed for an earlier list or search go back to normal.
     * Each view row whose rebuilt key is in exceptedKougis is then grayed, both when shown and
     * when selected.
     */
    public void setTableExceptedKougis(){
        getResultListTable().getRowBgColorMap().clear();
        getResultListTable().getSelectedRowBgColorMap().clear();
        if (getExceptedKougis().isEmpty() || getResultListTable().getRowCount() == 0) {
            return;
        }
        for (int i = 0; i < getResultListTable().getRowCount(); i++) {
            HelpKogfResponse response = (HelpKogfResponse) (getResultListTable().getViewData(i));
            Kougi kougi = new Kougi();
            kougi.setComp_id(new KougiPK(getRisyunenPanel().getRisyunen(), getRisyunenPanel().getSemekikn(), response.getKougicd()));
            if (getExceptedKougis().contains(kougi)) {
                getResultListTable().getRowBgColorMap().put(i, Color.GRAY);
                getResultListTable().getSelectedRowBgColorMap().put(i, Color.GRAY);
            }
        }
    }

    /**
     * -1 (no selection) and excepted rows give false; the key is rebuilt from the current
     * RisyunenPanel values, just as in the commit action.
     */
    protected boolean isRowSelectable(int index){
        if (index != -1) {
            HelpKogfResponse response = (HelpKogfResponse) (getResultListTable().getViewData(index));
            Kougi kougi = new Kougi();
            kougi.setComp_id(new KougiPK(getRisyunenPanel().getRisyunen(), getRisyunenPanel().getSemekikn(), response.getKougicd()));
            if (!getExceptedKougis().contains(kougi)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Walks the whole data list in its order and keeps every response whose kougicd is among the
     * chosen codes, so several rows with the same kougicd are all returned.
     */
    public List<HelpKogfResponse> getSelectedKougiList() {
        List<HelpKogfResponse> kougiList = new ArrayList<HelpKogfResponse>();
        for (HelpKogfResponse kougi : getResultListTable().getDataList()) {
            if (Arrays.asList(getSelectedKougicds()).contains(kougi.getKougicd())) {
                kougiList.add(kougi);
            }
        }
        return kougiList;
    }

    public String getStaffNo() {
        return staffno;
    }

    /**
     * Only stores the value; setStaffNoDefaultValue is what also fills and locks the panel.
     */
    public void setStaffNo(String staffno) {
        this.staffno = staffno;
    }
}
