/*
 * Provides a modal dialog for searching staff by number, name and category filters, then picking
 * one row from the results. Each component is built lazily by its getter, and initialize assembles
 * the tree from getJContentPane down. The find button runs findKyosyTargetBeanList, which gathers
 * the conditions in mappingToRequest, calls the application service and wraps each entity in a
 * KyosyTargetBean. setResultKyosyList then trims the list through the result limiter and titles
 * the result border. A row picked by button or double-click passes verify against the excluded
 * kyosyoids and staffNos sets, and is stored so getSelectedEntity can return its entity.
 */
package com.belnonex.campus.system.sylbs.common.help.skyf.ui.swing;

import com.belnonex.campus.domain.common.FindResultLimitterForKyotu;
import com.belnonex.campus.domain.common.syllabus.KubunSyllabus;
import com.belnonex.campus.domain.common.syllabus.KubunSyllabusCategory;
import com.belnonex.campus.domain.syllabus.app.CampusCSUkysykAppService;
import com.belnonex.campus.domain.syllabus.bean.SKyosyRequest;
import com.belnonex.campus.domain.syllabus.cs.CSUkysyk;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CScrollPane;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.ui.swing.validation.VerificationDocument;
import com.belnonex.campus.framework.ui.swing.validation.VerificationDocumentList;
import com.belnonex.campus.framework.util.FindResultLimitter;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.MultiSearchFieldPanel;
import com.belnonex.campus.system.common.ui.swing.search.SearchConditionInputMode;
import com.belnonex.campus.system.kyosy.common.ui.swing.StaffNoFromToPanel;
import com.belnonex.campus.system.kyosy.common.ui.swing.StaffNoSinglePanel;
import com.belnonex.campus.system.kyosy.common.ui.swing.StaffNoVariousPanel;
import com.belnonex.campus.system.sylbs.common.help.skyf.bean.KyosyTargetBean;
import com.belnonex.campus.system.sylbs.common.ui.swing.SsyozkPanel;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import javax.swing.BorderFactory;
import javax.swing.DefaultListSelectionModel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.border.TitledBorder;

/**
 * 教員検索ダイアログです。
 * 
 */
public class HelpSkyfCSDialog extends HelpSkyfBaseDialog {


    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = -5127466674688048363L;

    /**
     * Root content panel. It holds only the split pane, which carries the tabs and the message
     * area.
     */
    private CPanel bodyContentPane;
    private CTabbedPane findKyosyTabbedPane;
    private JSplitPane mainSplitPane;
    private MessagePanel messagePanel;
    private CPanel findKyosyPanel;
    private CItemLabel staffNoLabel;
    private MultiSearchFieldPanel syonamCFindTextField;
    private MultiSearchFieldPanel syonamKFindTextField;
    private CButton findKyosyButton;
    private CButton clearButton;
    private CButton closeButton;
    private CPanel resultKyosyPanel;
    private CButton selectKyosyButton;
    private CButton backToFindButton;
    private CButton closeButton2;
    private CScrollPane kyosyListPane;
    private CListTable<KyosyTargetBean> kyosyListTable;
    /**
     * The mode last passed to setSelectionMode. Only SINGLE and MULTI change how the result table
     * selects rows.
     */
    private HelpSkyfSelectionMode selectionMode;
    /**
     * Rows of the last search as stored by setResultKyosyList. It starts empty, so
     * getResultKyosyList never returns null before a search.
     */
    private List<KyosyTargetBean> resultKyosyList = new ArrayList<KyosyTargetBean>();
    /**
     * Selection model shared with the result table. Its listener turns the select button on and
     * off.
     */
    private DefaultListSelectionModel kyosyListSelectionModel;
    /**
     * Row cap sent to the service as maxResults. displayResultKyosyCount also uses it to decide
     * between the normal and the over-limit border title. initialize sets it to 100.
     */
    private int maxKyosyCount;
    private StaffNoVariousPanel staffNoVariousPanel;
    private HelpSkyfKyosyoPanel kyosyoPanel;
    private HelpSkyfTaisyflgPanel taisyflgPanel;
    private HelpSkyfSenninPanel senninPanel;
    private SsyozkPanel ssyozkPanel;
    /**
     * Created at the end of initialize. It sets the request count before each search and checks
     * the returned list size afterwards.
     */
    private FindResultLimitter findResultLimitter;
    /**
     * Collects the length-checking documents of both name fields as each field is built.
     */
    private VerificationDocumentList documentList = new VerificationDocumentList();
    private VerificationDocument shimeiCVerificationDocument;
    private VerificationDocument shimeiKVerificationDocument;
    /**
     * The bean chosen by select or double-click. Both close buttons reset it to null, so
     * getSelectedEntity returns null when the dialog is closed without a pick.
     */
    private KyosyTargetBean selectedObj;
    /**
     * Staff ids that verify refuses to accept. When this is null, that check is skipped.
     */
    private Set<Integer> kyosyoids;
    /**
     * Staff numbers that verify refuses to accept. When this is null, that check is skipped.
     */
    private Set<String> staffNos;
    /**
     * Passed to the kyosyo and taisyflg panels. Whether it is null also decides the argument given
     * to SsyozkPanel. It stays null in the two constructors that do not take it.
     */
    private Kubun renkeiDBKubun;

    /**
     * This is the default constructor
     */
    public HelpSkyfCSDialog() {
        // Builds the dialog with no owner and no renkeiDBKubun, so the sub-panels receive null.
        super();
        this.initialize();
    }

    /**
     * Constructor
     * 
     * @param owner
     *            Frame
     */
    public HelpSkyfCSDialog(Frame owner) {
        super(owner);
        this.initialize();
    }

    /**
     * Constructor
     *
     * @param renkeiDBKubun Kubun
     */
    public HelpSkyfCSDialog(Kubun renkeiDBKubun) {
        super();
        // Assigned before initialize because initialize builds the sub-panels that read
        // renkeiDBKubun at construction time. Assigning it later would leave them built with null.
        this.renkeiDBKubun = renkeiDBKubun;
        this.initialize();
    }

    /**
     * Constructor
     * 
     * @param owner
     *            Frame
     * @param renkeiDBKubun Kubun
     */
    public HelpSkyfCSDialog(Frame owner, Kubun renkeiDBKubun) {
        super(owner);
        // Same ordering as the owner-less variant: the field must be set before initialize creates
        // the panels.
        this.renkeiDBKubun = renkeiDBKubun;
        this.initialize();
    }

    /**
     * This method initializes this
     * 
     * @return void
     */
    protected void initialize() {
        this.setSize(474, 647);
        // Set before the content pane is built, so the cap is in place before any search can read
        // it.
        this.setMaxKyosyCount(100);
        // getJContentPane triggers the whole lazy chain: split pane, tabs, search panel and its
        // fields, result panel, table and message panel.
        this.setContentPane(this.getJContentPane());
        this.setModal(true);
        this.setResizable(false);
        this.setDefaultCloseOperation(DISPOSE_ON_CLOSE);
        this.setBackground(new Color(204, 204, 255));
        this.setTitle(MessageManager.getMessage(this.getLocale(), "find.kyosy")); 
        // Runs after the content pane exists. The table it configures is therefore the one already
        // placed in the result tab.
        this.setSelectionMode(HelpSkyfSelectionMode.SINGLE);
        // Created here rather than lazily. findKyosyTargetBeanList and setResultKyosyList
        // dereference it directly, and both run only from the find button, which is after
        // initialize.
        findResultLimitter = new FindResultLimitterForKyotu();
    }

    /**
     * This method initializes findKyosyTabbedPane
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CTabbedPane
     */
    protected CTabbedPane getFindKyosyTabbedPane() {
        if (findKyosyTabbedPane == null) {
            findKyosyTabbedPane = new CTabbedPane();
            findKyosyTabbedPane.setLocation(new Point(1, 1));
            // Tab 0 is the search form and tab 1 the result list. The index 1 used elsewhere
            // refers to the result tab.
            findKyosyTabbedPane
                    .addTab("helpskyf.title.maintab", null, this.getFindKyosyPanel(), null);
            findKyosyTabbedPane.addTab("helpskyf.title.resulttab", null, this.getResultKyosyPanel(),
                    null); 
            // The result tab stays unselectable until a search returns at least one row.
            findKyosyTabbedPane.setEnabledAt(1, false);
        }
        return findKyosyTabbedPane;
    }

    /**
     * This method initializes findKyosyPanel
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CPanel
     */
    protected CPanel getFindKyosyPanel() {
        if (findKyosyPanel == null) {
            findKyosyPanel = new CPanel();
            // Panel children are placed by absolute bounds; the order they are added in does not
            // affect the layout.
            findKyosyPanel.setVisible(false);
            findKyosyPanel.add(this.getStaffNoLabel(), null);
            findKyosyPanel.add(this.getStaffNoVariousPanel(), null);
            findKyosyPanel.add(this.getSyonamCFindTextField(), null);
            findKyosyPanel.add(this.getSyonamKFindTextField(), null);

            findKyosyPanel.add(this.getKyosyoPanel(), null);
            findKyosyPanel.add(this.getTaisyflgPanel(), null);
            findKyosyPanel.add(this.getSenninPanel(), null);
            findKyosyPanel.add(this.getSsyozkPanel(), null);

            findKyosyPanel.add(this.getCloseButton(), null);
            findKyosyPanel.add(this.getClearButton(), null);
            findKyosyPanel.add(this.getFindKyosyButton(), null);
        }
        return findKyosyPanel;
    }

    /**
     * This method initializes staffNoLabel
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CItemLabel
     */
    protected CItemLabel getStaffNoLabel() {
        if (staffNoLabel == null) {
            staffNoLabel = new CItemLabel();
            staffNoLabel.setBounds(new Rectangle(9, 9, 81, 21));
            // Label text is set through a message key, resolved by the component.
            staffNoLabel.setMessage("helpskyf.label.kyosy.staffNo"); 
        }
        return staffNoLabel;
    }

    /**
     * This method initializes shimeiCVerificationDocument
     * 
     * @return com.belnonex.campus.framework.ui.swing.validation.VerificationDocument
     */
    protected VerificationDocument getShimeiCVerificationDocument() {
        if (shimeiCVerificationDocument == null) {
            shimeiCVerificationDocument = new VerificationDocument();
            shimeiCVerificationDocument.setCheckLength(true);
            // The kanji name field is limited to 20 characters. The kana field is limited to 40.
            shimeiCVerificationDocument.setLimitLength(20);
            // Calls back into getSyonamCFindTextField. That getter has already assigned its field
            // before it builds this document, so the nested call returns the existing panel
            // instead of recursing.
            shimeiCVerificationDocument.setJTextComponent(this.getSyonamCFindTextField()
                    .getSearchTextField());
        }
        return shimeiCVerificationDocument;
    }

    /**
     * This method initializes syonamCFindTextField
     * 
     * @return com.belnonex.campus.system.common.ui.swing.MultiSearchFieldPanel
     */
    protected MultiSearchFieldPanel getSyonamCFindTextField() {
        if (syonamCFindTextField == null) {
            syonamCFindTextField = new MultiSearchFieldPanel();
            syonamCFindTextField.setLocation(new Point(6, 33));
            syonamCFindTextField.setSize(new Dimension(445, 26));
            syonamCFindTextField.setLabelText("helpskyf.label.kyosy.shimeiC");
            // syonamc is the mapping name of this panel, which mappingToRequest passes to
            // SwingUtil.mappingComponentsToRequest.
            syonamCFindTextField.setMappingToPropertyName("syonamc");
            // Runs after the field is assigned. This matters because the document getter calls
            // this getter again to reach the text field.
            documentList.add(this.getShimeiCVerificationDocument());
        }
        return syonamCFindTextField;
    }

    /**
     * This method initializes syonamKFindTextField
     * 
     * @return com.belnonex.campus.system.common.ui.swing.MultiSearchFieldPanel
     */
    protected MultiSearchFieldPanel getSyonamKFindTextField() {
        if (syonamKFindTextField == null) {
            syonamKFindTextField = new MultiSearchFieldPanel();
            syonamKFindTextField.setLocation(new Point(6, 60));
            syonamKFindTextField.setSize(new Dimension(445, 26));
            syonamKFindTextField.setLabelText("helpskyf.label.kyosy.shimeiK");
            // The kana name field switches its text field from kanji input to katakana input.
            syonamKFindTextField.getSearchTextField().setKanjiInputMode(false);
            syonamKFindTextField.getSearchTextField().setKatakanaInputMode(true);
            syonamKFindTextField.setMappingToPropertyName("syonamk");
            // Same mutual-call pattern as the kanji field: the field is assigned first, so
            // getShimeiKVerificationDocument gets this panel back instead of recursing.
            documentList.add(this.getShimeiKVerificationDocument());
        }
        return syonamKFindTextField;
    }

    /**
     * This method initializes findKyosyButton
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CButton
     */
    protected CButton getFindKyosyButton() {
        if (findKyosyButton == null) {
            findKyosyButton = new CButton();
            findKyosyButton.setType(CButton.BUTTON_TYPE.FIND);
            findKyosyButton.setLocation(new Point(301, 492));
            findKyosyButton.setSize(new Dimension(150, 24));
            findKyosyButton.setMessage("helpskyf.button.find"); 
            findKyosyButton.addActionListener(new java.awt.event.ActionListener() {
                @Override
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    // Old messages are cleared first. Any over-limit message added inside
                    // setResultKyosyList during this search therefore stays visible.
                    getMessageViewer().clear();
                    // Runs the search and stores the result. Storing it may add the over-limit
                    // error and also rewrites the result border title.
                    setResultKyosyList(findKyosyTargetBeanList());

                    // With no rows, the error is shown and the handler returns. The table keeps
                    // the earlier rows, and the result tab keeps its earlier enabled state.
                    if (getResultKyosyList().size() == 0) {
                        addErrorMessage(this, "kyosy.notfound", new Object[] {}); 
                        SwingUtil.showErrorInfoDialog(getFindKyosyPanel());
                        return;
                    }

                    // The table is emptied before refilling so rows from an earlier search do not
                    // remain.
                    getKyosyListTable().clear();
                    for (KyosyTargetBean kyosy : getResultKyosyList()) {
                        getKyosyListTable().addData(kyosy);
                    }

                    // Enabled only after rows were added. The view then switches to the result tab
                    // and column widths are sized to the new data.
                    getFindKyosyTabbedPane().setEnabledAt(1, true);
                    getFindKyosyTabbedPane().setSelectedComponent(getResultKyosyPanel());
                    SwingUtil.adjustColumnPreferredWidths(getKyosyListTable());
                }
            });
        }
        return findKyosyButton;
    }

    /**
     * This method initializes clearButton
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CButton
     */
    protected CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            clearButton.setMessage("helpskyf.button.clear"); 
            clearButton.setSize(new Dimension(75, 24));
            clearButton.setLocation(new Point(217, 492));
            clearButton.setFocusable(false);
            clearButton.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent e) {
                    // The result tab is disabled before the form is reset, so the user must search
                    // again to reach results.
                    getFindKyosyTabbedPane().setEnabledAt(1, false);
                    clear();
                }
                
            });

        }
        return clearButton;
    }

    /**
     * This method initializes closeButton
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CButton
     */
    protected CButton getCloseButton() {
        if (closeButton == null) {
            closeButton = new CButton();
            closeButton.setMessage("helpskyf.button.close"); 
            closeButton.setSize(new Dimension(75, 24));
            closeButton.setLocation(new Point(9, 492));
            closeButton.setFocusable(false);
            closeButton.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent e) {
                    // The selection is cleared before disposing. A caller reading
                    // getSelectedEntity after the modal dialog returns then gets null.
                    setSelectedObj(null);
                    dispose();
                }
                
            });

        }
        return closeButton;
    }

    /**
     * This method initializes resultKyosyPanel
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CPanel
     */
    protected CPanel getResultKyosyPanel() {
        if (resultKyosyPanel == null) {
            resultKyosyPanel = new CPanel();
            resultKyosyPanel.add(this.getKyosyListPane(), null);
            resultKyosyPanel.add(this.getSelectKyosyButton(), null);
            resultKyosyPanel.add(this.getBackToFindButton(), null);
            // This is the close button of the result tab. It does the same as the close button on
            // the search tab.
            resultKyosyPanel.add(this.getClearButton2(), null);

        }
        return resultKyosyPanel;
    }

    /**
     * This method initializes selectKyosyButton
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CButton
     */
    protected CButton getSelectKyosyButton() {
        if (selectKyosyButton == null) {
            selectKyosyButton = new CButton();
            selectKyosyButton.setMessage("helpskyf.button.select"); 
            selectKyosyButton.setLocation(new Point(301, 492));
            selectKyosyButton.setSize(new Dimension(150, 24));
            selectKyosyButton.setType(CButton.BUTTON_TYPE.UNCOMMIT);
            // Starts disabled. The selection model listener enables it once a table row is
            // selected.
            selectKyosyButton.setEnabled(false);
            selectKyosyButton.addActionListener(new java.awt.event.ActionListener() {
                @Override
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    // verify reads the selected row and rejects staff that are already in
                    // kyosyoids or staffNos. On success the bean is stored and the dialog closes.
                    if (verify(getMessagePanel())) {
                        int row = getKyosyListTable().getSelectedRow();
                        // The view row is passed through modelIndex before getData, as verify
                        // does, so the stored bean is the one verify checked.
                        row = getKyosyListTable().modelIndex(row);
                        setSelectedObj(getKyosyListTable().getData(row));
                        dispose();
                    } else {
                        // On rejection the dialog stays open. The error from verify is in the
                        // message panel, and an error dialog is shown over the search panel.
                        SwingUtil.showErrorInfoDialog(getFindKyosyPanel());
                    }
                }
            });

        }
        return selectKyosyButton;
    }

    /**
     * This method initializes backToFindButton
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CButton
     */
    protected CButton getBackToFindButton() {
        if (backToFindButton == null) {
            backToFindButton = new CButton();
            backToFindButton.setMessage("helpskyf.button.back"); 
            backToFindButton.setSize(new Dimension(150, 24));
            backToFindButton.setLocation(new Point(142, 492));
            backToFindButton.setFocusable(false);
            backToFindButton.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent e) {
                    // Only switches tabs. The search conditions and the result rows are left
                    // untouched, so the user can refine a search and come back.
                    getFindKyosyTabbedPane().setSelectedComponent(getFindKyosyPanel());
                }
                
            });
        }
        return backToFindButton;
    }

    /**
     * This method initializes closeButton2
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CButton
     */
    protected CButton getClearButton2() {
        if (closeButton2 == null) {
            closeButton2 = new CButton();
            closeButton2.setMessage("helpskyf.button.close"); 
            closeButton2.setSize(new Dimension(75, 24));
            closeButton2.setLocation(new Point(9, 492));
            closeButton2.setFocusable(false);
            closeButton2.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    // Same as the search-tab close button: the selection is cleared, then the
                    // dialog is disposed.
                    setSelectedObj(null);
                    dispose();
                }
            });
        }
        return closeButton2;
    }

    /**
     * This method initializes kyosyListPane
     * 
     * @return javax.swing.JScrollPane
     */
    protected JScrollPane getKyosyListPane() {
        if (kyosyListPane == null) {
            kyosyListPane = new CScrollPane();
            kyosyListPane.setBounds(new Rectangle(3, 3, 452, 482));
            // The initial title is replaced by displayResultKyosyCount after each search. That
            // method casts this border to TitledBorder, so it must stay a titled border.
            kyosyListPane.setBorder(BorderFactory.createTitledBorder(null, "検索結果",
                    javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION,
                    javax.swing.border.TitledBorder.DEFAULT_POSITION, null, null));
            kyosyListPane.setViewportView(this.getKyosyListTable());
        }
        return kyosyListPane;
    }

    /**
     * This method initializes kyosyListTable
     * 
     * @return com.belnonex.campus.system.common.ui.swing.CListTable
     */
    @SuppressWarnings("unchecked")
    protected CListTable<KyosyTargetBean> getKyosyListTable() {
        if (kyosyListTable == null) {
            kyosyListTable = new CListTable();
            // Installed before the columns and listeners. Selection events from this table
            // therefore reach the select-button listener.
            kyosyListTable.setSelectionModel(this.getKyosyListSelectionModel());
            // Each column is bound to a KyosyTargetBean property by name: staffNo, syonamC and
            // kyosyokn. Renaming a bean property breaks the column.
            kyosyListTable.addItem("教職員番号", "staffNo");
            kyosyListTable.addItem("教職員名称", "syonamC");
            // The category column shows the name of the kyosyokn code as looked up in the
            // CS_SYOBUNKN category rather than the raw code.
            kyosyListTable.addKubunItem("教職員区分", "kyosyokn",
                    KubunSyllabusCategory.CS_SYOBUNKN);
            kyosyListTable.addMouseListener(new MouseAdapter() {
                @Override
                public void mouseClicked(MouseEvent e) {
                    // A double-click follows the same path as the select button: verify, store the
                    // bean and dispose, or show the error dialog.
                    if (SwingUtil.doubleClicked(e)) {
                        if (verify(getMessagePanel())) {
                            int row = getKyosyListTable().getSelectedRow();
                            row = getKyosyListTable().modelIndex(row);
                            setSelectedObj(getKyosyListTable().getData(row));
                            dispose();
                        } else {
                            SwingUtil.showErrorInfoDialog(getFindKyosyPanel());
                        }
                    }
                }
            });
            kyosyListTable.addPropertyChangeListener(new PropertyChangeListener() {

                @Override
                public void propertyChange(PropertyChangeEvent e) {
                }

            });

        }
        return kyosyListTable;
    }

    /**
     * This method initializes kyosyListSelectionModel
     * 
     * @return javax.swing.DefaultListSelectionModel
     */
    protected DefaultListSelectionModel getKyosyListSelectionModel() {
        if (kyosyListSelectionModel == null) {
            kyosyListSelectionModel = new DefaultListSelectionModel();
            kyosyListSelectionModel
                    .addListSelectionListener(new javax.swing.event.ListSelectionListener() {
                        @Override
                        public void valueChanged(javax.swing.event.ListSelectionEvent e) {
                            // Events raised while the selection is still being dragged are
                            // skipped. The button state is updated once per final selection.
                            if (!e.getValueIsAdjusting()) {
                                int index = getKyosyListTable().getSelectedRow();
                                // getSelectedRow returns -1 when nothing is selected, for example
                                // after the table is cleared. This keeps the select button from
                                // acting without a row.
                                if (index == -1) {
                                    getSelectKyosyButton().setEnabled(false);
                                } else {
                                    getSelectKyosyButton().setEnabled(true);
                                }
                            }
                        }
                    });
        }
        return kyosyListSelectionModel;
    }

    /**
     * This method initializes staffNoVariousPanel
     * 
     * @return com.belnonex.campus.system.kyosy.common.ui.swing.StaffNoVariousPanel
     */
    protected StaffNoVariousPanel getStaffNoVariousPanel() {
        if (staffNoVariousPanel == null) {
            staffNoVariousPanel = new StaffNoVariousPanel();
            staffNoVariousPanel.setLocation(96, 9);
            // Turning off its own focus cycle lets keyboard focus move between this panel and the
            // other search fields.
            staffNoVariousPanel.setFocusCycleRoot(false);
            staffNoVariousPanel.setSearchButtonVisible(false);
            // Only the forward-match and from-to modes can be chosen. mappingToRequest relies on
            // this, because it casts the selected panel to one of exactly those two types.
            staffNoVariousPanel.setSelectableInputMode(new SearchConditionInputMode[] {
                    SearchConditionInputMode.FORWARD, SearchConditionInputMode.FROMTO });
        }
        return staffNoVariousPanel;
    }

    /**
     * This method initializes shimeiKVerificationDocument
     * 
     * @return com.belnonex.campus.framework.ui.swing.validation.VerificationDocument
     */
    protected VerificationDocument getShimeiKVerificationDocument() {
        if (shimeiKVerificationDocument == null) {
            shimeiKVerificationDocument = new VerificationDocument();
            shimeiKVerificationDocument.setCheckLength(true);
            shimeiKVerificationDocument.setLimitLength(40);
            shimeiKVerificationDocument.setJTextComponent(this.getSyonamKFindTextField()
                    .getSearchTextField());
        }
        return shimeiKVerificationDocument;
    }

    /**
     * This method initializes bodyContentPane
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CPanel
     */
    protected CPanel getJContentPane() {
        if (bodyContentPane == null) {
            bodyContentPane = new CPanel();
            bodyContentPane.setBackground(new Color(204, 204, 255));
            // A small preferred size, while the split pane inside is placed by explicit size and
            // location.
            bodyContentPane.setPreferredSize(new Dimension(10, 10));
            bodyContentPane.add(this.getMainSplitPane(), null);
        }
        return bodyContentPane;
    }

    /**
     * 検索条件に該当する教職員一覧を取得します。
     * 
     * @return List&lt;KyosyTargetBean&gt; 教職員のリストを返します
     */
    @SuppressWarnings("unchecked")
    protected List<KyosyTargetBean> findKyosyTargetBeanList() {

        List<KyosyTargetBean> result = new ArrayList<KyosyTargetBean>();

        // All search conditions are copied into a fresh request. A failure while copying surfaces
        // as IllegalArgumentException from mappingToRequest.
        SKyosyRequest request = this.mappingToRequest(new SKyosyRequest());
        
        // The limiter writes its own count into the request before the call. setResultKyosyList
        // later checks the returned list against it.
        findResultLimitter.setCount(request);

        // The service is looked up from the registry on each search rather than held in a field.
        CampusCSUkysykAppService csappasvc = ApplicationServiceRegistry
                .getServiceObject(CampusCSUkysykAppService.class);
        List<CSUkysyk> list = csappasvc.findCSUkysykList(request);
        for (CSUkysyk kyosy : list) {
            KyosyTargetBean target = new KyosyTargetBean();

            // Same-named properties are copied first. The next lines then fill the bean properties
            // whose entity names differ: staffnum becomes staffNo and syobunkn becomes kyosyokn.
            PropertyUtil.copyProperty(target, kyosy);
            target.setStaffNo(kyosy.getStaffnum());
            target.setSyonamC(kyosy.getSyonamC());
            target.setKyosyokn(kyosy.getSyobunkn());
            // The original entity is kept on the bean. getSelectedEntity returns it, not the bean.
            target.setEntity(kyosy);
            result.add(target);
        }
        return result;
    }

    /**
     * 教職員TargetBeanをテーブルに表示するための形に変換します。
     * 
     * @param kyosy
     *            KyosyTargetBean
     * @return Object[] 教職員情報のオブジェクト配列
     */
    @SuppressWarnings("unchecked")
    protected Object[] convertKyosyToObjectArrayForDisplayTable(KyosyTargetBean kyosy) {
        // Builds one display row in table column order: staff number, name, and the category name.
        List<Object> convertedList = new ArrayList<Object>();

        convertedList.add(kyosy.getStaffNo());
        convertedList.add(kyosy.getSyonamC());
        // The kyosyokn code is resolved through CS_SYOBUNKN and its display name is used.
        convertedList.add((KubunSyllabusCategory.CS_SYOBUNKN.getKubun(kyosy.getKyosyokn()))
                .getName());
        return convertedList.toArray(new Object[] {});
    }

    /**
     * 
     * @param selectionMode
     *            {@link HelpSkyfSelectionMode} 選択モードを設定します。
     */
    @Override
    public void setSelectionMode(HelpSkyfSelectionMode selectionMode) {

        this.selectionMode = selectionMode;
        // SINGLE allows one selected row and MULTI allows several ranges. Any other value is
        // stored but leaves the table mode as it was.
        if (selectionMode == HelpSkyfSelectionMode.SINGLE) {
            this.getKyosyListTable().setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        } else if (selectionMode == HelpSkyfSelectionMode.MULTI) {
            this.getKyosyListTable().setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
        }
    }

    /**
     * Getter.
     * 
     * @return HelpSkyfSelectionMode 選択モード
     */
    public HelpSkyfSelectionMode getSelectionMode() {
        return selectionMode;
    }

    /**
     * Getter.
     * 
     * @return the maxKyosyCount
     */
    public int getMaxKyosyCount() {
        return maxKyosyCount;
    }

    /**
     * Setter.
     * 
     * @param maxKyosyCount
     *            the maxKyosyCount to set
     */
    public void setMaxKyosyCount(int maxKyosyCount) {
        this.maxKyosyCount = maxKyosyCount;
    }

    /**
     * Getter.
     * 
     * @return List&lt;KyosyTargetBean&gt;
     */
    protected List<KyosyTargetBean> getResultKyosyList() {
        return resultKyosyList;
    }

    /**
     * Setter.
     * 
     * @param resultKyosyList
     *            List&lt;KyosyTargetBean&gt;
     */
    protected void setResultKyosyList(java.util.List<KyosyTargetBean> resultKyosyList) {
        // When the limiter reports that the list went past its maximum, an error naming the
        // limiter maximum is queued. The list is still stored and shown.
        if (!findResultLimitter.adjust(resultKyosyList)) {
            this.addErrorMessage(null, "excess.error.message", findResultLimitter.getFindMaxCount());
        }
        this.resultKyosyList = resultKyosyList;
        // The title uses the size of the list as it stands after adjust has run.
        displayResultKyosyCount(this.resultKyosyList.size());
    }

    /**
     * 画面の<code>Component</code>群を初期状態に戻します。
     * 
     * @see com.belnonex.campus.framework.ui.swing.SwingUtil#clearState(Component...)
     */
    public void clear() {
        // Resets every component of the dialog to its initial state.
        SwingUtil.clearState(getComponents());
        // Restores the visibility of the affiliation panel to match the reset category selection,
        // which clearState does not do on its own.
        this.changeKyosyoPanel();
    }

    /**
     * 検索結果の件数を一覧の枠タイトルに表示します。
     * 
     * @param count 検索結果の件数
     */
    protected void displayResultKyosyCount(int count) {
        TitledBorder border = (TitledBorder) this.getKyosyListPane().getBorder();
        // For example, with the default cap of 100, a count of 100 gives the red over-limit title
        // formatted with 100. A count of 37 gives the black title formatted with 37.
        if (count >= getMaxKyosyCount()) {
            border.setTitle(String.format(MessageManager.getMessage(getLocale(),
                    "find.message.maxover"), getMaxKyosyCount())); 
            border.setTitleColor(Color.RED);
        } else {
            border.setTitle(String.format(MessageManager.getMessage(getLocale(),
                    "find.message.count"), count)); 
            border.setTitleColor(Color.BLACK);
        }
    }

    /**
     * 検索条件をサーバーに送信するリクエストに設定します。
     * 
     * @return 検索条件を設定したリクエスト
     * @throws IllegalArgumentException
     */
    @SuppressWarnings("unchecked")
    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        try {
            // In FORWARD mode the selected panel is a StaffNoSinglePanel. In the only other
            // selectable mode, FROMTO, it is a StaffNoFromToPanel. Each writes its own
            // staff-number conditions into the request.
            if (this.getStaffNoVariousPanel().getSelectedInputMode() == SearchConditionInputMode.FORWARD) {
                ((StaffNoSinglePanel)this.getStaffNoVariousPanel().getSelectedPanel()).mappingToRequest(request);
            } else {
                ((StaffNoFromToPanel)this.getStaffNoVariousPanel().getSelectedPanel()).mappingToRequest(request);
            }
            // The two name panels are mapped into the request by their mapping names, syonamc and
            // syonamk.
            SwingUtil.mappingComponentsToRequest(request, new Component[] {
                    this.getSyonamCFindTextField(), this.getSyonamKFindTextField(), });
            
            // The remaining conditions are set by property name. The request type must have
            // taisyflg, syozkcd, senninkn, kyosyokn and maxResults, or the catch below wraps the
            // failure.
            PropertyUtil.setProperty(request, "taisyflg",
                    this.getTaisyflgPanel().getSelectedTaisyflg());
            
            // The affiliation code is read even when changeKyosyoPanel has hidden and disabled
            // that panel.
            PropertyUtil.setProperty(request, "syozkcd",
                    this.getSsyozkPanel().getSyozkCd());
            PropertyUtil.setProperty(request, "senninkn",
                    this.getSenninPanel().getSenninkn());
            PropertyUtil.setProperty(request, "kyosyokn",
                    this.getKyosyoPanel().getSelectedKyosyokn().getValue());
            // Sends the dialog row cap, which is 100 by default, as maxResults.
            PropertyUtil.setProperty(request, "maxResults", this.getMaxKyosyCount());
        } catch (Exception e) {
            // Any exception from the steps above is rethrown as IllegalArgumentException with the
            // original as its cause.
            throw new IllegalArgumentException("リクエストオブジェクトへのプロパティの設定に失敗しました", e); 
        }
        return request;
    }

    /**
     * 選択された結果を返します。
     * 
     * @return 選択された結果オブジェクト
     * @see com.belnonex.campus.system.sylbs.common.help.skyf.ui.swing.HelpSkyfBaseDialog#getSelectedEntity()
     */
    @Override
    public Object getSelectedEntity() {
        // Returns the CSUkysyk entity stored on the chosen bean, or null when nothing was chosen
        // or a close button cleared the selection.
        return selectedObj != null ? selectedObj.getEntity() : null;
    }

    /**
     * Called by the select, double-click and close paths. Passing null makes getSelectedEntity
     * return null.
     */
    public void setSelectedObj(KyosyTargetBean selectedObj) {
        this.selectedObj = selectedObj;
    }

    /**
     * This method initializes kyosyoPanel
     * 
     * @return com.belnonex.campus.system.sylbs.common.help.skyf.ui.swing.HelpSkyfKyosyoPanel
     */
    protected HelpSkyfKyosyoPanel getKyosyoPanel() {
        if (kyosyoPanel == null) {
            // Built with renkeiDBKubun, which must already be set. For that reason the
            // constructors assign it before initialize.
            kyosyoPanel = new HelpSkyfKyosyoPanel(this.renkeiDBKubun);
            kyosyoPanel.setLocation(new Point(9, 90));
            // Each action on the category panel reapplies the rule that shows the affiliation
            // panel only for one category.
            kyosyoPanel.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent e) {
                    changeKyosyoPanel();
                }
                
            });
        }
        return kyosyoPanel;
    }


    /**
     * This method initializes mainSplitPane
     *
     * @return javax.swing.JSplitPane
     */
    protected JSplitPane getMainSplitPane() {
        if (mainSplitPane == null) {
            mainSplitPane = new JSplitPane();
            mainSplitPane.setSize(new Dimension(466, 613));
            mainSplitPane.setLocation(new Point(1, 1));
            mainSplitPane.setDividerSize(5);
            // The divider sits at 552 pixels: the tabs take the space above it and the message
            // panel the space below. The split pane is disabled so the user cannot drag the
            // divider.
            mainSplitPane.setDividerLocation(552);
            mainSplitPane.setEnabled(false);
            mainSplitPane.setBackground(new Color(204, 204, 255));
            mainSplitPane.setTopComponent(this.getFindKyosyTabbedPane());
            mainSplitPane.setBottomComponent(this.getMessagePanel());
            mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
        }
        return mainSplitPane;
    }

    /**
     * This method initializes messagePanel
     *
     * @return com.belnonex.campus.framework.ui.swing.component.MessagePanel
     */
    protected MessagePanel getMessagePanel() {
        if (messagePanel == null) {
            messagePanel = new MessagePanel();
            // Registers this panel as the message viewer. getMessageViewer, addErrorMessage and
            // verify therefore all show their messages here.
            setMessageViewer(messagePanel);
        }
        return messagePanel;
    }

    /**
     * This method initializes taisyflgPanel
     *
     * @return com.belnonex.campus.system.sylbs.common.help.skyf.ui.swing.HelpSkyfTaisyflgPanel
     */
    protected HelpSkyfTaisyflgPanel getTaisyflgPanel() {
        if (taisyflgPanel == null) {
            taisyflgPanel = new HelpSkyfTaisyflgPanel(renkeiDBKubun);
            taisyflgPanel.setBounds(new Rectangle(9, 117, 289, 22));
        }
        return taisyflgPanel;
    }

    /**
     * This method initializes senninPanel
     *
     * @return com.belnonex.campus.system.sylbs.common.help.skyf.ui.swing.HelpSkyfSenninPanel
     */
    protected HelpSkyfSenninPanel getSenninPanel() {
        if (senninPanel == null) {
            senninPanel = new HelpSkyfSenninPanel();
            senninPanel.setBounds(new Rectangle(9, 145, 289, 21));
        }
        return senninPanel;
    }

    /**
     * This method initializes ssyozkPanel
     *
     * @return com.belnonex.campus.system.sylbs.common.ui.swing.SsyozkPanel
     */
    protected SsyozkPanel getSsyozkPanel() {
        if (ssyozkPanel == null) {
            // The affiliation panel is told whether renkeiDBKubun was given. It is true only for
            // the two constructors that take a Kubun.
            boolean isCampus = (renkeiDBKubun != null);
            ssyozkPanel = new SsyozkPanel(isCampus);
            ssyozkPanel.setBounds(new Rectangle(9, 172, 289, 48));
        }
        return ssyozkPanel;
    }

    /**
     * 教員区分の選択状態によって画面の表示を制御します。<br/>
     * <ul>
     * <li>教員が選択された場合、所属コードを入力可にします。</li>
     * <li>教員以外が選択された場合は所属コードを不可にします。</li>
     * </ul>
     */
    protected void changeKyosyoPanel() {
        // Reads the kyosyoPanel and ssyozkPanel fields directly rather than through their getters.
        // Both must already be built, which getFindKyosyPanel ensures during initialize.
        if ( kyosyoPanel.getSelectedKyosyokn() == KubunSyllabus.CS_SYOBUNKN_KYOUIN ) {
            // Only the CS_SYOBUNKN_KYOUIN category shows and enables the affiliation panel. Any
            // other choice hides and disables it.
            ssyozkPanel.setVisible(true);
            ssyozkPanel.setEnabled(true);
        } else {
            ssyozkPanel.setVisible(false);
            ssyozkPanel.setEnabled(false);
        }
    }

    /**
     * @return kyosyoids
     */
    public Set<Integer> getKyosyoids() {
        return kyosyoids;
    }

    /**
     * @param kyosyoids
     *            設定する kyosyoids
     */
    public void setKyosyoids(Set<Integer> kyosyoids) {
        this.kyosyoids = kyosyoids;
    }

    /**
     * @return staffNos
     */
    public Set<String> getStaffNos() {
        return staffNos;
    }

    /**
     * @param staffNos
     *            設定する staffNos
     */
    public void setStaffNos(Set<String> staffNos) {
        this.staffNos = staffNos;
    }

    @Override
    public boolean verify(MessageViewer messageViewer) {
        // Earlier messages are cleared first, so only the result of this check is shown.
        messageViewer.clear();
        boolean result = true;


        // Assumes a row is selected. The select button is enabled only in that state, and the
        // double-click path also calls this method.
        int row = getKyosyListTable().getSelectedRow();
        row = getKyosyListTable().modelIndex(row);
        KyosyTargetBean bean = (KyosyTargetBean)getKyosyListTable().getData(row);
        // A row is rejected when its kyosyoid is in kyosyoids or its staffNo is in staffNos. A
        // null set skips its own check.
        if ((kyosyoids != null && kyosyoids.contains(bean.getKyosyoid())) ||
                (staffNos != null && staffNos.contains(bean.getStaffNo()))) {
            // The error names the staff by syonamC so the user can see which row is already taken.
            MessageUtil.addErrorMessage(messageViewer, null, "helpskyf.error.exist", bean.getSyonamC());
            result &= false;
        }
        return result;
    }

    public JTable getResultListTable() {
        return null;
    }

    public String getSelectedResult() {
        return null;
    }

    /**
     * Does nothing with the event. The select button and double-click listeners perform the
     * selection instead.
     */
    public void selected(CListSelectedEvent rs) {
    }

}
