/*
 * Runs a modal Swing search for SKyosy records. The first tab collects conditions and the second
 * lists results in a table, from which one row can be picked. Pressing find maps every condition
 * component onto an SKyosyRequest through mappingToRequest. The request goes to SKyosyAppService,
 * and each returned entity is wrapped in a KyosyTargetBean before it fills the result table.
 * Choosing a row, by button or double-click, first passes verify against the caller-supplied
 * kyosyoids and staffNos sets. It then stores the bean in selectedObj and disposes the dialog, so
 * the caller reads the pick through getSelectedEntity. Components are built lazily by their
 * getters; initialize triggers the whole tree through getJContentPane.
 */
package com.belnonex.campus.system.sylbs.common.help.skyf.ui.swing;

import com.belnonex.campus.domain.common.FindResultLimitterForKyotu;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.KubunCommonCategory;
import com.belnonex.campus.domain.syllabus.SKyosy;
import com.belnonex.campus.domain.syllabus.app.SKyosyAppService;
import com.belnonex.campus.domain.syllabus.bean.SKyosyRequest;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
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
import com.belnonex.campus.system.sylbs.common.ui.swing.SKyosyKyoyaPanel;
import com.belnonex.campus.system.sylbs.common.ui.swing.SKyosyMibunPanel;
import com.belnonex.campus.system.sylbs.common.ui.swing.SKyosySyoykPanel;
import com.belnonex.campus.system.sylbs.common.ui.swing.SsyozkPanel;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import javax.swing.BorderFactory;
import javax.swing.DefaultListSelectionModel;
import javax.swing.JDialog;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.border.TitledBorder;

/**
 * Implements three framework roles for the same fields. StateClearable resets the inputs,
 * RequestMapper copies them into a request, and StateVerifiable checks the chosen row before it is
 * accepted.
 */
public class HelpSkyfDialog extends HelpSkyfBaseDialog implements StateClearable, RequestMapper, StateVerifiable {

    private static final long serialVersionUID = -5127466674688048363L;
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
     * Set through setSelectionMode, which also switches the table's Swing selection model.
     */
    private HelpSkyfSelectionMode selectionMode;
    /**
     * Holds the last search result; it is replaced as a whole on every find rather than appended
     * to.
     */
    private List<KyosyTargetBean> resultKyosyList = new ArrayList<KyosyTargetBean>();
    private DefaultListSelectionModel kyosyListSelectionModel;
    /**
     * Result count at or above this value turns the result border title into the red over-limit
     * message; it is also sent to the service as maxResults.
     */
    private int maxKyosyCount;
    private StaffNoVariousPanel staffNoVariousPanel;
    private HelpSkyfKyosyoPanel kyosyoPanel;
    private HelpSkyfTaisyflgPanel taisyflgPanel;
    private HelpSkyfJyokinPanel jyokinPanel;
    private SKyosyMibunPanel kyosyMibunPanel;
    private SKyosyKyoyaPanel kyosyKyoyaPanel;
    private SKyosySyoykPanel kyosySyoykPanel;
    private SsyozkPanel ssyozkPanel;
    /**
     * Created at the end of initialize; it is used only from the find action, so building the
     * components before it is harmless.
     */
    private FindResultLimitter findResultLimitter;
    /**
     * Collects the length checks for both name fields; each document is added when its text field
     * is first built.
     */
    private VerificationDocumentList documentList = new VerificationDocumentList();
    private VerificationDocument shimeiCVerificationDocument;
    private VerificationDocument shimeiKVerificationDocument;

    /**
     * Stays null when the dialog is closed without choosing, which makes getSelectedEntity return
     * null.
     */
    private KyosyTargetBean selectedObj;
    /**
     * Optional exclusion sets consulted by verify; when either is null, that check is skipped.
     */
    private Set<Integer> kyosyoids;
    private Set<String> staffNos;

    public HelpSkyfDialog() {
        super();
        initialize();
    }

    public HelpSkyfDialog(Frame owner) {
        super(owner);
        initialize();
    }

    /**
     * Size and the maximum count are set before the content pane is built, and setSelectionMode
     * comes after it. That order lets it reuse the table already created by the component tree.
     */
    protected void initialize() {
        this.setSize(474, 647);
        this.setMaxKyosyCount(100);
        this.setContentPane(getJContentPane());
        this.setModal(true);
        this.setResizable(false);
        this.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
        this.setBackground(new Color(204, 204, 255));
        this.setTitle(MessageManager.getMessage(getLocale(), "find.kyosy"));
        this.setSelectionMode(HelpSkyfSelectionMode.SINGLE);
        findResultLimitter = new FindResultLimitterForKyotu();
    }

    /**
     * This method initializes findKyosyTabbedPane
     *
     * @return CTabbedPane
     */
    protected CTabbedPane getFindKyosyTabbedPane() {
        // The result tab, index 1, starts disabled and is enabled only after a search returns at
        // least one row.
        if (findKyosyTabbedPane == null) {
            findKyosyTabbedPane = new CTabbedPane();
            findKyosyTabbedPane.setLocation(new Point(1, 1));
            findKyosyTabbedPane.addTab("helpskyf.title.maintab", null, getFindKyosyPanel(), null);
            findKyosyTabbedPane.addTab("helpskyf.title.resulttab", null, getResultKyosyPanel(), null);
            findKyosyTabbedPane.setEnabledAt(1, false);
        }
        return findKyosyTabbedPane;
    }

    /**
     * This method initializes findKyosyPanel
     *
     * @return CPanel
     */
    protected CPanel getFindKyosyPanel() {
        // Both name fields, the condition panels and the three buttons are placed here by absolute
        // bounds.
        if (findKyosyPanel == null) {
            findKyosyPanel = new CPanel();
            findKyosyPanel.setVisible(false);
            findKyosyPanel.add(getStaffNoLabel(), null);
            findKyosyPanel.add(getStaffNoVariousPanel(), null);
            findKyosyPanel.add(getSyonamCFindTextField(), null);
            findKyosyPanel.add(getSyonamKFindTextField(), null);
            findKyosyPanel.add(getKyosyoPanel(), null);
            findKyosyPanel.add(getTaisyflgPanel(), null);
            findKyosyPanel.add(getJyokinPanel(), null);
            findKyosyPanel.add(getKyosyMibunPanel(), null);
            findKyosyPanel.add(getKyosyKyoyaPanel(), null);
            findKyosyPanel.add(getKyosySyoykPanel(), null);
            findKyosyPanel.add(getSsyozkPanel(), null);
            findKyosyPanel.add(getCloseButton(), null);
            findKyosyPanel.add(getClearButton(), null);
            findKyosyPanel.add(getFindKyosyButton(), null);

        }
        return findKyosyPanel;
    }

    /**
     * This method initializes staffNoLabel
     *
     * @return CItemLabel
     */
    protected CItemLabel getStaffNoLabel() {
        if (staffNoLabel == null) {
            staffNoLabel = new CItemLabel();
            staffNoLabel.setBounds(new Rectangle(9, 9, 81, 21));
            staffNoLabel.setMessage("helpskyf.label.kyosy.staffNo");
        }
        return staffNoLabel;
    }

    /**
     * This method initializes syonamCFindTextField
     *
     * @return MultiSearchFieldPanel
     */
    protected MultiSearchFieldPanel getSyonamCFindTextField() {
        // Registering the verification document calls back into this getter through
        // getShimeiCVerificationDocument. The field is already assigned, so the nested call
        // returns it instead of recursing.
        if (syonamCFindTextField == null) {
            syonamCFindTextField = new MultiSearchFieldPanel();
            syonamCFindTextField.setLocation(new Point(6, 33));
            syonamCFindTextField.setSize(new Dimension(445, 26));
            syonamCFindTextField.setLabelText("helpskyf.label.kyosy.shimeiC");
            syonamCFindTextField.setMappingToPropertyName("syonamc");
            documentList.add(getShimeiCVerificationDocument());
        }
        return syonamCFindTextField;
    }

    /**
     * This method initializes syonamKFindTextField
     *
     * @return MultiSearchFieldPanel
     */

    protected MultiSearchFieldPanel getSyonamKFindTextField() {
        // Same callback pattern as the C name field, with kanji input off and katakana input on
        // for the search text.
        if (syonamKFindTextField == null) {
            syonamKFindTextField = new MultiSearchFieldPanel();
            syonamKFindTextField.setLocation(new Point(6, 60));
            syonamKFindTextField.setSize(new Dimension(445, 26));
            syonamKFindTextField.setLabelText("helpskyf.label.kyosy.shimeiK");
            syonamKFindTextField.getSearchTextField().setKanjiInputMode(false);
            syonamKFindTextField.getSearchTextField().setKatakanaInputMode(true);
            syonamKFindTextField.setMappingToPropertyName("syonamk");
            documentList.add(getShimeiKVerificationDocument());
        }
        return syonamKFindTextField;
    }

    /**
     * This method initializes shimeiCVerificationDocument
     *
     * @return VerificationDocument
     */
    protected VerificationDocument getShimeiCVerificationDocument() {
        // Rejects input longer than 20 characters in the C name search field.
        if (shimeiCVerificationDocument == null) {
            shimeiCVerificationDocument = new VerificationDocument();
            shimeiCVerificationDocument.setCheckLength(true);
            shimeiCVerificationDocument.setLimitLength(20);
            shimeiCVerificationDocument.setJTextComponent(getSyonamCFindTextField().getSearchTextField());
        }
        return shimeiCVerificationDocument;
    }

    /**
     * This method initializes findKyosyButton
     *
     * @return CButton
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
                    // Old messages are cleared first so only this search's errors are shown.
                    getMessageViewer().clear();
                    // setResultKyosyList may queue an excess-count error, but it still stores the
                    // list and updates the count title.
                    setResultKyosyList(findKyosyTargetBeanList());
                    // With no rows, the result tab keeps its current enabled state and the user
                    // stays on the search tab with an error dialog.
                    if (getResultKyosyList().size() == 0) {
                        addErrorMessage(this, "kyosy.notfound");
                        SwingUtil.showErrorInfoDialog(getFindKyosyPanel());
                        return;
                    }
                    // Rows from any earlier search are removed before the new list is copied in,
                    // in service order.
                    getKyosyListTable().clear();
                    for (KyosyTargetBean kyosy : getResultKyosyList()) {
                        getKyosyListTable().addData(kyosy);
                    }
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
     * @return CButton
     */
    protected CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            clearButton.setMessage("helpskyf.button.clear");
            clearButton.setSize(new Dimension(75, 24));
            clearButton.setLocation(new Point(217, 492));
            clearButton.setFocusable(false);
            clearButton.addActionListener(new java.awt.event.ActionListener() {

                @Override
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    // The result tab is locked again before the inputs are reset, so stale results
                    // cannot be reopened after clearing.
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
     * @return CButton
     */
    protected CButton getCloseButton() {
        if (closeButton == null) {
            closeButton = new CButton();
            closeButton.setMessage("helpskyf.button.close");
            closeButton.setSize(new Dimension(75, 24));
            closeButton.setLocation(new Point(9, 492));
            closeButton.setFocusable(false);
            closeButton.addActionListener(new java.awt.event.ActionListener() {

                @Override
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    // Clearing the selection first makes getSelectedEntity return null to the
                    // caller once the modal dialog returns.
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
     * @return CPanel
     */
    protected CPanel getResultKyosyPanel() {
        if (resultKyosyPanel == null) {
            resultKyosyPanel = new CPanel();
            resultKyosyPanel.add(getKyosyListPane(), null);
            resultKyosyPanel.add(getSelectKyosyButton(), null);
            resultKyosyPanel.add(getBackToFindButton(), null);
            resultKyosyPanel.add(getClearButton2(), null);
        }
        return resultKyosyPanel;
    }

    /**
     * This method initializes selectKyosyButton
     *
     * @return CButton
     */
    protected CButton getSelectKyosyButton() {
        // Starts disabled; the selection listener enables it once a row is selected.
        if (selectKyosyButton == null) {
            selectKyosyButton = new CButton();
            selectKyosyButton.setMessage("helpskyf.button.select");
            selectKyosyButton.setLocation(new Point(301, 492));
            selectKyosyButton.setSize(new Dimension(150, 24));
            selectKyosyButton.setType(CButton.BUTTON_TYPE.UNCOMMIT);
            selectKyosyButton.setEnabled(false);
            selectKyosyButton.addActionListener(new java.awt.event.ActionListener() {

                @Override
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    // verify reads the same selected row, so a row that fails the exclusion check
                    // is never stored.
                    if (verify(getMessagePanel())) {
                        int row = getKyosyListTable().getSelectedRow();
                        // The table's view row is translated to its model row before the bean is
                        // fetched, so the right bean is returned even if the view order differs
                        // from the data order.
                        row = getKyosyListTable().modelIndex(row);
                        setSelectedObj(getKyosyListTable().getData(row));
                        dispose();
                    } else {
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
     * @return CButton
     */
    protected CButton getBackToFindButton() {
        // Only switches tabs; the results and the result tab's enabled state are kept.
        if (backToFindButton == null) {
            backToFindButton = new CButton();
            backToFindButton.setMessage("helpskyf.button.back");
            backToFindButton.setSize(new Dimension(150, 24));
            backToFindButton.setLocation(new Point(142, 492));
            backToFindButton.setFocusable(false);
            backToFindButton.addActionListener(new java.awt.event.ActionListener() {

                @Override
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    getFindKyosyTabbedPane().setSelectedComponent(getFindKyosyPanel());
                }
            });
        }
        return backToFindButton;
    }

    /**
     * This method initializes closeButton2
     *
     * @return CButton
     */
    protected CButton getClearButton2() {
        // Builds the result tab's close button, which behaves like the search tab's close button:
        // it clears the selection and disposes.
        if (closeButton2 == null) {
            closeButton2 = new CButton();
            closeButton2.setMessage("helpskyf.button.close");
            closeButton2.setSize(new Dimension(75, 24));
            closeButton2.setLocation(new Point(9, 492));
            closeButton2.setFocusable(false);
            closeButton2.addActionListener(new java.awt.event.ActionListener() {

                @Override
                public void actionPerformed(java.awt.event.ActionEvent e) {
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
     * @return JScrollPane
     */
    protected JScrollPane getKyosyListPane() {
        if (kyosyListPane == null) {
            kyosyListPane = new CScrollPane();
            kyosyListPane.setBounds(new Rectangle(3, 3, 452, 482));
            // The titled border is required: displayResultKyosyCount casts this pane's border to
            // TitledBorder to rewrite its title.
            kyosyListPane.setBorder(BorderFactory.createTitledBorder(null, "検索結果", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, null, null));
            kyosyListPane.setViewportView(getKyosyListTable());
        }
        return kyosyListPane;
    }

    /**
     * This method initializes kyosyListTable
     *
     * @return CListTable&lt;KyosyTargetBean&gt;
     */
    protected CListTable<KyosyTargetBean> getKyosyListTable() {
        if (kyosyListTable == null) {
            kyosyListTable = new CListTable<KyosyTargetBean>();
            kyosyListTable.setSelectionModel(getKyosyListSelectionModel());
            // The three columns map to bean properties staffNo, syonamC and kyosyokn; the last is
            // shown through the KYOUSYOKUIN category.
            kyosyListTable.addItem("教職員番号", "staffNo");
            kyosyListTable.addItem("教職員名称", "syonamC");
            kyosyListTable.addKubunItem("教職員区分", "kyosyokn", KubunCommonCategory.KYOUSYOKUIN);
            kyosyListTable.addMouseListener(new java.awt.event.MouseAdapter() {

                @Override
                public void mouseClicked(java.awt.event.MouseEvent e) {
                    // Double-click takes the same verify, model-row and dispose path as the select
                    // button.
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
            kyosyListSelectionModel.addListSelectionListener(new javax.swing.event.ListSelectionListener() {

                @Override
                public void valueChanged(javax.swing.event.ListSelectionEvent e) {
                    // Intermediate events during a drag are ignored; the button state follows only
                    // the final selection, and -1 means no row is selected.
                    if (!e.getValueIsAdjusting()) {
                        int index = getKyosyListTable().getSelectedRow();
                        if (index == -1)
                            getSelectKyosyButton().setEnabled(false);
                        else
                            getSelectKyosyButton().setEnabled(true);
                    }
                }
            });
        }
        return kyosyListSelectionModel;
    }

    /**
     * This method initializes staffNoVariousPanel
     *
     * @return StaffNoVariousPanel
     */
    protected StaffNoVariousPanel getStaffNoVariousPanel() {
        if (staffNoVariousPanel == null) {
            staffNoVariousPanel = new StaffNoVariousPanel();
            staffNoVariousPanel.setLocation(96, 9);
            staffNoVariousPanel.setFocusCycleRoot(false);
            staffNoVariousPanel.setSearchButtonVisible(false);
            // Only the FORWARD and FROMTO modes are offered, which mappingToRequest relies on when
            // it casts the selected panel.
            staffNoVariousPanel.setSelectableInputMode(new SearchConditionInputMode[] {
                SearchConditionInputMode.FORWARD,
                SearchConditionInputMode.FROMTO
            });
        }
        return staffNoVariousPanel;
    }

    /**
     * This method initializes shimeiKVerificationDocument
     *
     * @return VerificationDocument
     */
    protected VerificationDocument getShimeiKVerificationDocument() {
        if (shimeiKVerificationDocument == null) {
            shimeiKVerificationDocument = new VerificationDocument();
            shimeiKVerificationDocument.setCheckLength(true);
            // The K name field gets a 40-character limit, twice that of the C name field.
            shimeiKVerificationDocument.setLimitLength(40);
            shimeiKVerificationDocument.setJTextComponent(getSyonamKFindTextField().getSearchTextField());
        }
        return shimeiKVerificationDocument;
    }

    /**
     * This method initializes bodyContentPane
     *
     * @return CPanel
     */
    protected CPanel getJContentPane() {
        if (bodyContentPane == null) {
            bodyContentPane = new CPanel();
            bodyContentPane.setBackground(new Color(204, 204, 255));
            bodyContentPane.setPreferredSize(new Dimension(10, 10));
            bodyContentPane.add(getMainSplitPane(), null);
        }
        return bodyContentPane;
    }

    /**
     * Builds the request from the current inputs and lets the limiter set its count. It then
     * fetches the service from the registry and wraps each entity. Every bean gets the entity's
     * properties copied onto it and keeps the entity itself, which getSelectedEntity later
     * returns.
     */
    protected List<KyosyTargetBean> findKyosyTargetBeanList() {
        List<KyosyTargetBean> result = new ArrayList<KyosyTargetBean>();
        SKyosyRequest request = mappingToRequest(new SKyosyRequest());
        findResultLimitter.setCount(request);
        SKyosyAppService kyosyappsvc = (SKyosyAppService) ApplicationServiceRegistry.getServiceObject(SKyosyAppService.class);
        List<SKyosy> list = kyosyappsvc.findSKyosyList(request);
        for (SKyosy kyosy : list) {
            KyosyTargetBean target = new KyosyTargetBean();
            PropertyUtil.copyProperty(target, kyosy);
            target.setEntity(kyosy);
            result.add(target);
        }
        return result;
    }

    /**
     * Builds one display row in the table's column order: staffNo, syonamC, and the name of the
     * KYOUSYOKUIN kubun matching kyosyokn.
     */
    protected Object[] convertKyosyToObjectArrayForDisplayTable(KyosyTargetBean kyosy) {
        List<Object> convertedList = new ArrayList<Object>();
        convertedList.add(kyosy.getStaffNo());
        convertedList.add(kyosy.getSyonamC());
        convertedList.add(KubunCommonCategory.KYOUSYOKUIN.getKubun(kyosy.getKyosyokn()).getName());
        return convertedList.toArray(new Object[0]);
    }

    @Override
    public void setSelectionMode(HelpSkyfSelectionMode selectionMode) {
        this.selectionMode = selectionMode;
        // Any mode other than SINGLE or MULTI stores the field but leaves the table's selection
        // mode unchanged.
        if (selectionMode == HelpSkyfSelectionMode.SINGLE) {
            getKyosyListTable().setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        } else if (selectionMode == HelpSkyfSelectionMode.MULTI) {
            getKyosyListTable().setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
        }
    }

    public HelpSkyfSelectionMode getSelectionMode() {
        return selectionMode;
    }

    public int getMaxKyosyCount() {
        return maxKyosyCount;
    }

    public void setMaxKyosyCount(int maxKyosyCount) {
        this.maxKyosyCount = maxKyosyCount;
    }

    protected List<KyosyTargetBean> getResultKyosyList() {
        return resultKyosyList;
    }

    protected void setResultKyosyList(List<KyosyTargetBean> resultKyosyList) {
        // When the limiter's adjust reports false, an excess error is queued with the limiter's
        // maximum; the list is still stored and counted below.
        if (!findResultLimitter.adjust(resultKyosyList)) {
            addErrorMessage(null, "excess.error.message", findResultLimitter.getFindMaxCount());
        }
        this.resultKyosyList = resultKyosyList;
        displayResultKyosyCount(this.resultKyosyList.size());
    }

    public void clear() {
        SwingUtil.clearState(getComponents());
    }

    /**
     * For example, with the default maximum of 100, a count of 100 shows the over-limit message
     * formatted with 100 in red, while 37 shows the count message with 37 in black.
     */
    protected void displayResultKyosyCount(int count) {
        TitledBorder border = (TitledBorder) getKyosyListPane().getBorder();
        if (count >= getMaxKyosyCount()) {
            border.setTitle(String.format(MessageManager.getMessage(getLocale(), "find.message.maxover"), getMaxKyosyCount()));
            border.setTitleColor(Color.RED);
        } else {
            border.setTitle(String.format(MessageManager.getMessage(getLocale(), "find.message.count"), count));
            border.setTitleColor(Color.BLACK);
        }
    }

    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        try {
            // The staff number condition comes from whichever sub-panel is active: the single
            // panel in FORWARD mode, otherwise the from-to panel.
            if (getStaffNoVariousPanel().getSelectedInputMode() == SearchConditionInputMode.FORWARD) {
                ((StaffNoSinglePanel) getStaffNoVariousPanel().getSelectedPanel()).mappingToRequest(request);
            } else {
                ((StaffNoFromToPanel) getStaffNoVariousPanel().getSelectedPanel()).mappingToRequest(request);
            }

            // Both kyosyKyoyaPanel and kyosySyoykPanel are mapped whether visible or not; only
            // their own mapping decides what they contribute.
            SwingUtil.mappingComponentsToRequest(request, new java.awt.Component[] {
                getSyonamCFindTextField(),
                getSyonamKFindTextField(),
                getKyosyKyoyaPanel(),
                getKyosySyoykPanel(),
                getKyosyMibunPanel(),
                getTaisyflgPanel()
            });
            // These four values are set by property name after the component mapping, so they
            // overwrite any same-named property it filled.
            PropertyUtil.setProperty(request, "syozkcd", getSsyozkPanel().getSyozkCd());
            PropertyUtil.setProperty(request, "jyokinkn", getJyokinPanel().getSelectedJyokinkn());
            PropertyUtil.setProperty(request, "kyosyokn", getKyosyoPanel().getSelectedKyosyokn().getValue());
            PropertyUtil.setProperty(request, "maxResults", getMaxKyosyCount());
            return request;
        } catch (Exception e) {
            throw new IllegalArgumentException("リクエストオブジェクトへのプロパティの設定に失敗しました", e);
        }
    }

    @Override
    public Object getSelectedEntity() {
        // Returns the wrapped entity rather than the bean, or null if nothing was chosen.
        return (selectedObj != null) ? selectedObj.getEntity() : null;
    }

    public void setSelectedObj(KyosyTargetBean selectedObj) {
        this.selectedObj = selectedObj;
    }

    protected HelpSkyfKyosyoPanel getKyosyoPanel() {
        if (kyosyoPanel == null) {
            kyosyoPanel = new HelpSkyfKyosyoPanel();
            kyosyoPanel.setLocation(new Point(9, 90));
            // Changing the kyosyokn choice swaps which of the two overlapping panels is visible
            // and enabled.
            kyosyoPanel.addActionListener(new java.awt.event.ActionListener() {

                @Override
                public void actionPerformed(java.awt.event.ActionEvent e) {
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
            // The disabled split pane keeps its divider fixed at 552 of 613 pixels, leaving the
            // bottom strip for the message panel.
            mainSplitPane.setSize(new Dimension(466, 613));
            mainSplitPane.setLocation(new Point(1, 1));
            mainSplitPane.setDividerSize(5);
            mainSplitPane.setDividerLocation(552);
            mainSplitPane.setEnabled(false);
            mainSplitPane.setBackground(new Color(204, 204, 255));
            mainSplitPane.setTopComponent(getFindKyosyTabbedPane());
            mainSplitPane.setBottomComponent(getMessagePanel());
            mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
        }
        return mainSplitPane;
    }

    /**
     * This method initializes messagePanel
     *
     * @return MessagePanel
     */
    protected MessagePanel getMessagePanel() {
        if (messagePanel == null) {
            messagePanel = new MessagePanel();
            // Registering this panel as the message viewer is what makes getMessageViewer in the
            // find action write here; it happens during initialize through getMainSplitPane.
            setMessageViewer(messagePanel);
        }
        return messagePanel;
    }

    protected HelpSkyfTaisyflgPanel getTaisyflgPanel() {
        if (taisyflgPanel == null) {
            taisyflgPanel = new HelpSkyfTaisyflgPanel();
            taisyflgPanel.setBounds(new Rectangle(9, 117, 289, 22));
        }

        return taisyflgPanel;
    }

    protected HelpSkyfJyokinPanel getJyokinPanel() {
        if (jyokinPanel == null) {
            jyokinPanel = new HelpSkyfJyokinPanel();
            jyokinPanel.setBounds(new Rectangle(9, 145, 289, 21));
        }
        return jyokinPanel;
    }

    protected SKyosyMibunPanel getKyosyMibunPanel() {
        if (kyosyMibunPanel == null) {
            kyosyMibunPanel = new SKyosyMibunPanel();
            kyosyMibunPanel.setBounds(new Rectangle(9, 172, 288, 21));
        }
        return kyosyMibunPanel;
    }

    protected SKyosyKyoyaPanel getKyosyKyoyaPanel() {
        if (kyosyKyoyaPanel == null) {
            // Starts visible and enabled, matching the first branch of changeKyosyoPanel.
            kyosyKyoyaPanel = new SKyosyKyoyaPanel();
            kyosyKyoyaPanel.setBounds(new Rectangle(9, 199, 288, 21));
            kyosyKyoyaPanel.setVisible(true);
            kyosyKyoyaPanel.setEnabled(true);
        }
        return kyosyKyoyaPanel;
    }

    protected SKyosySyoykPanel getKyosySyoykPanel() {
        if (kyosySyoykPanel == null) {
            // Same bounds as kyosyKyoyaPanel but starts hidden and disabled; changeKyosyoPanel
            // shows one at a time.
            kyosySyoykPanel = new SKyosySyoykPanel();
            kyosySyoykPanel.setBounds(new Rectangle(9, 199, 288, 21));
            kyosySyoykPanel.setVisible(false);
            kyosySyoykPanel.setEnabled(false);
        }
        return kyosySyoykPanel;
    }

    // Both panels share one position; only the one matching the selected staff kind is shown.
    protected void changeKyosyoPanel() {
        // Uses the fields directly, so it relies on both panels having been built with the search
        // panel before any action fires.
        if (getKyosyoPanel().getSelectedKyosyokn() == KubunCommon.KYOUSYOKUIN_KYOUIN) {
            kyosyKyoyaPanel.setVisible(true);
            kyosyKyoyaPanel.setEnabled(true);
            kyosySyoykPanel.setVisible(false);
            kyosySyoykPanel.setEnabled(false);
        } else {
            kyosyKyoyaPanel.setVisible(false);
            kyosyKyoyaPanel.setEnabled(false);
            kyosySyoykPanel.setVisible(true);
            kyosySyoykPanel.setEnabled(true);
        }
    }

    protected SsyozkPanel getSsyozkPanel() {
        if (ssyozkPanel == null) {
            ssyozkPanel = new SsyozkPanel();
            ssyozkPanel.setBounds(new Rectangle(9, 226, 289, 48));
        }
        return ssyozkPanel;
    }

    public Set<Integer> getKyosyoids() {
        return kyosyoids;
    }

    /**
     * Callers set these before showing the dialog; a null set disables that half of the exclusion
     * check in verify.
     */
    public void setKyosyoids(Set<Integer> kyosyoids) {
        this.kyosyoids = kyosyoids;
    }

    public Set<String> getStaffNos() {
        return staffNos;
    }

    public void setStaffNos(Set<String> staffNos) {
        this.staffNos = staffNos;
    }

    @Override
    public boolean verify(MessageViewer messageViewer) {
        // Clears the viewer so only this check's message remains; the row is looked up the same
        // way the select action does.
        messageViewer.clear();
        boolean result = true;

        int row = getKyosyListTable().getSelectedRow();
        row = getKyosyListTable().modelIndex(row);
        KyosyTargetBean bean = getKyosyListTable().getData(row);

        // Rejects a staff member who is already in the excluded ids or staff numbers.
        if ((kyosyoids != null && kyosyoids.contains(bean.getKyosyoid())) ||
            (staffNos != null && staffNos.contains(bean.getStaffNo()))) {
            MessageUtil.addErrorMessage(messageViewer, null, "helpskyf.error.exist", bean.getSyonamC());
            result &= false;
        }

        // True unless the chosen row is in an exclusion set; in that case the error naming syonamC
        // is already queued in the viewer.
        return result;
    }

    public JTable getResultListTable() {
        return null;
    }

    public String getSelectedResult() {
        return null;
    }

    public void selected(CListSelectedEvent e) {

    }

}
