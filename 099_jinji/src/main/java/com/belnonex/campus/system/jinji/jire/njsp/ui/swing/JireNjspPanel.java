/*
 * Builds a two-tab Swing print screen: a condition tab holding date fields, a SyozkPanel, break,
 * sort and print settings with clear and print buttons, and a preview tab that starts disabled.
 * Child components are made lazily by getters, first from initialize, and those that supply
 * request values or checks register themselves in requestMapperList or documentList as they are
 * built. Print runs verify, asks for confirmation, maps the registered components into a
 * JireNjspRequest, hands it to JireNjspAppService and starts the preview with the returned Long.
 * Clear resets the components and messages and disables the preview tab again.
 */
package com.belnonex.campus.system.jinji.jire.njsp.ui.swing;

import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.InputCheckedComponents;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.MessageViewerSettable;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.RequestMapperList;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.validation.VerificationDocument;
import com.belnonex.campus.framework.ui.swing.validation.VerificationDocumentList;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.frameworkx.print.BreakKeyItem;
import com.belnonex.campus.system.common.ui.swing.BreakPanel;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPreviewPanel;
import com.belnonex.campus.system.common.ui.swing.SortPanel;
import com.belnonex.campus.system.common.ui.swing.SyozkPanel;
import com.belnonex.campus.system.jinji.common.ui.swing.HaturedyPanel;
import com.belnonex.campus.system.jinji.jire.njsp.app.JireNjspAppService;
import com.belnonex.campus.system.jinji.jire.njsp.bean.JireNjspRequest;
import com.belnonex.campus.system.jkcmn.common.JKDateUtil;

import java.awt.Point;
import java.awt.Rectangle;

import javax.swing.JComponent;
import javax.swing.JOptionPane;

/**
 * Acts as a RequestMapper itself by delegating to its own mapper list, as a StateClearable through
 * clear, and reports validation errors to whatever MessageViewer is set on it.
 */
public class JireNjspPanel extends CPanel implements StateClearable, RequestMapper, MessageViewerSettable {

    private static final Logger logger = Logger.getLogger(JireNjspPanel.class);

    private static final long serialVersionUID = -6347794253043593120L;
    private CTabbedPane bodyTabbedPane;
    private CPanel conditionPanel;
    private PrintPreviewPanel printPreviewPanel;
    private CPanel baseinfoPanel;
    private HaturedyPanel haturedyPanel;
    private CPanel syozkInfoPanel;
    private SyozkPanel syozkPanel;
    private CPanel syosaiinfoPanel;
    private CItemLabel naijidyLabel;
    private DateTextFieldPanel naijidyTextField;
    private BreakPanel breakPanel;
    private SortPanel sortPanel;
    private PrintPanel printPanel;
    private CButton clearButton;
    private CButton printButton;

    /**
     * Starts as MessageViewer.NULL, so clear and verify can call it before setMessageViewer is
     * used, without a null check.
     */
    private MessageViewer messageViewer = MessageViewer.NULL;
    /**
     * Filled by addRequest with the haturedy panel and print panel during construction and with
     * the break and sort panels in printAction; mappingToRequest copies every listed mapper's
     * values into a request.
     */
    private RequestMapperList requestMapperList = new RequestMapperList();

    private JireNjspAppService jireNjspService;
    private InputCheckedComponents inputCheckedComps = new InputCheckedComponents();
    /**
     * Only the naijidy field's verification document is added here; the haturedy date is checked
     * through HaturedyPanel.verify instead.
     */
    private VerificationDocumentList documentList = new VerificationDocumentList();

    /**
     * This is the default constructor
     */
    public JireNjspPanel() {
        super();
        initialize();
    }

    /**
     * This method initializes this
     */
    private void initialize() {
        this.setName("");
        this.setBounds(new Rectangle(0, 0, 952, 573));
        this.setAutoscrolls(true);
        // Calling getBodyTabbedPane builds the whole component tree, since each getter calls the
        // getters of its children.
        this.add(getBodyTabbedPane(), null);
        // The service is looked up once from the registry and cast to JireNjspAppService;
        // getJireNjspService returns this instance.
        jireNjspService = (JireNjspAppService) ApplicationServiceRegistry.getServiceObject(JireNjspAppService.class);

        // Runs after the tree is built, so an override of setHaturedy can rely on getHaturedyPanel
        // returning the finished panel.
        setHaturedy();
    }

    /**
     * Empty here; it runs at the end of initialize and again at the end of clear, so an override
     * can put a value back after the state is reset.
     */
    protected void setHaturedy() {
    }

    /**
     * This method initializes bodyTabbedPane
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CTabbedPane
     */
    private CTabbedPane getBodyTabbedPane() {
        if (bodyTabbedPane == null) {
            bodyTabbedPane = new CTabbedPane();
            bodyTabbedPane.setBounds(new Rectangle(1, 0, 950, 573));
            bodyTabbedPane.setName("");
            bodyTabbedPane.setToolTipText("");
            // A placement of 1 is SwingConstants.TOP, so the tabs sit above the content.
            bodyTabbedPane.setTabPlacement(1);
            bodyTabbedPane.addTab("印刷条件", null, getConditionPanel(), null);

            bodyTabbedPane.addTab("印刷結果", null, getPrintPreviewPanel(), null);
            // Index 1 is the preview tab because it was added second; it stays disabled until
            // printAction succeeds and is disabled again by clear.
            bodyTabbedPane.setEnabledAt(1, false);
        }
        return bodyTabbedPane;
    }

    /**
     * This method initializes conditionPanel
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CPanel
     */
    private CPanel getConditionPanel() {
        if (conditionPanel == null) {
            conditionPanel = new CPanel();
            conditionPanel.add(getBaseinfoPanel(), null);
            conditionPanel.add(getSyozkInfoPanel(), null);
            conditionPanel.add(getSyosaiinfoPanel(), null);
            conditionPanel.add(getBreakPanel(), null);
            conditionPanel.add(getSortPanel(), null);
            conditionPanel.add(getPrintPanel(), null);
            conditionPanel.add(getClearButton(), null);
            conditionPanel.add(getPrintButton(), null);
        }
        return conditionPanel;
    }

    /**
     * This method initializes printPreviewPanel
     * 
     * @return com.belnonex.campus.system.common.ui.swing.PrintPreviewPanel
     */
    private PrintPreviewPanel getPrintPreviewPanel() {
        if (printPreviewPanel == null) {
            printPreviewPanel = new PrintPreviewPanel();
        }
        return printPreviewPanel;
    }

    /**
     * This method initializes baseinfoPanel
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CPanel
     */
    private CPanel getBaseinfoPanel() {
        if (baseinfoPanel == null) {
            baseinfoPanel = new CPanel();
            baseinfoPanel = new CPanel();
            baseinfoPanel.setBounds(new Rectangle(9, 6, 304, 45));
            // The title text is looked up by message key with this panel's locale.
            baseinfoPanel.setTitleLetter(MessageManager.getMessage(getLocale(), "jirenjsp.title.baseinfo"));
            baseinfoPanel.add(getHaturedyPanel(), null);

        }
        return baseinfoPanel;
    }

    /**
     * This method initializes haturedyPanel
     * 
     * @return HaturedyPanel
     */
    protected HaturedyPanel getHaturedyPanel() {
        // The null check means the panel is built and registered only once, however often the
        // getter is called.
        if (haturedyPanel == null) {
            haturedyPanel = new HaturedyPanel();
            haturedyPanel.setBounds(new Rectangle(6, 15, 211, 21));
            // Marking the date as required makes HaturedyPanel.verify report an empty date.
            haturedyPanel.getHaturedyTextField().getDateTextField().getDateTextFieldVerificationDocument().setCheckRequired(true);
            addInputCheckedComps(haturedyPanel.getHaturedyTextField().getDateTextField());
            // Registered as a mapper, so its values are copied into every request made by
            // mappingToRequest.
            addRequest(haturedyPanel);
        }
        return haturedyPanel;
    }

    /**
     * This method initializes syozkInfoPanel
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CPanel
     */
    private CPanel getSyozkInfoPanel() {
        if (syozkInfoPanel == null) {
            syozkInfoPanel = new CPanel();
            syozkInfoPanel.setTitleLetter(MessageManager.getMessage(getLocale(), "title.syozk"));
            syozkInfoPanel.add(getSyozkPanel(), null);
            syozkInfoPanel.setBounds(new Rectangle(9, 53, 304, 326));
        }
        return syozkInfoPanel;
    }

    /**
     * This method initializes syozkPanel
     * 
     * @return com.belnonex.campus.system.common.ui.swing.SyozkPanel
     */
    private SyozkPanel getSyozkPanel() {
        if (syozkPanel == null) {
            syozkPanel = new SyozkPanel();
            syozkPanel.setLocation(new Point(6, 15));
            syozkPanel.setDispSyozkType(SyozkPanel.DISPSYOZK_TYPE.KYOSY);
            // The year spinner uses the same era type as the date fields, taken from JKDateUtil.
            syozkPanel.getNendoYearSpinner().setEraType(JKDateUtil.getEraType());
            // Clearing after the display type and era type are set brings the panel to its start
            // state under that configuration.
            syozkPanel.clear();
        }
        return syozkPanel;
    }

    /**
     * This method initializes syosaiinfoPanel
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CPanel
     */
    private CPanel getSyosaiinfoPanel() {
        if (syosaiinfoPanel == null) {
            // The label is created before getNaijidyTextField is called, because that getter reads
            // the label's text for the field's name; calling it first would hit a null label.
            naijidyLabel = new CItemLabel();
            naijidyLabel.setBounds(new Rectangle(6, 15, 81, 21));
            naijidyLabel.setText(MessageManager.getMessage(getLocale(), "jirenjsp.ilabel.naijidy"));
            syosaiinfoPanel = new CPanel();
            syosaiinfoPanel.setBounds(new Rectangle(320, 53, 304, 326));
            syosaiinfoPanel.setTitleLetter(MessageManager.getMessage(getLocale(), "jirenjsp.title.detailinfo"));
            syosaiinfoPanel.add(naijidyLabel, null);
            syosaiinfoPanel.add(getNaijidyTextField(), null);
        }
        return syosaiinfoPanel;
    }

    /**
     * This method initializes naijidyTextField
     * 
     * @return com.belnonex.campus.system.common.ui.swing.DateTextFieldPanel
     */
    private DateTextFieldPanel getNaijidyTextField() {
        if (naijidyTextField == null) {
            naijidyTextField = new DateTextFieldPanel(true);
            naijidyTextField.setBounds(new Rectangle(93, 15, 127, 21));
            // The field takes its name from the label text, so the field and its label show the
            // same text.
            naijidyTextField.getDateTextField().setName(naijidyLabel.getText());
            naijidyTextField.getDateTextField().getDateTextFieldVerificationDocument().setCheckRequired(true);
            naijidyTextField.setEraType(JKDateUtil.getEraType());
            naijidyTextField.setFormatType(JKDateUtil.getFormatType());
            // Adding the document to documentList puts the required check into
            // verify(MessageViewer).
            addValidationDocument(naijidyTextField.getDateTextField().getDateTextFieldVerificationDocument());
            addInputCheckedComps(naijidyTextField.getDateTextField());
        }
        return naijidyTextField;
    }

    /**
     * This method initializes breakPanel
     * 
     * @return com.belnonex.campus.system.common.ui.swing.BreakPanel
     */
    private BreakPanel getBreakPanel() {
        if (breakPanel == null) {
            breakPanel = new BreakPanel();
            breakPanel.setBounds(new Rectangle(9, 381, 459, 51));
            // Each BreakKeyItem pairs a key string with a localized label taken from a message
            // key.
            BreakKeyItem breakKeyItem1 = new BreakKeyItem("settiCd", MessageManager.getMessage(getLocale(), "jirenjsp.break.settiCd"));
            BreakKeyItem breakKeyItem2 = new BreakKeyItem("syozkcd1", MessageManager.getMessage(getLocale(), "jirenjsp.break.syozkcd1"));
            BreakKeyItem breakKeyItem3 = new BreakKeyItem("syozkcd2", MessageManager.getMessage(getLocale(), "jirenjsp.break.syozkcd2"));
            BreakKeyItem breakKeyItem4 = new BreakKeyItem("syozkcd3", MessageManager.getMessage(getLocale(), "jirenjsp.break.syozkcd3"));
            BreakKeyItem breakKeyItem5 = new BreakKeyItem("syozkcd4", MessageManager.getMessage(getLocale(), "jirenjsp.break.syozkcd4"));
            BreakKeyItem breakKeyItem6 = new BreakKeyItem("syozkcd5", MessageManager.getMessage(getLocale(), "jirenjsp.break.syozkcd5"));
            // Six break choices are added, each repeating the previous set and adding one key; the
            // third, for example, breaks on settiCd, syozkcd1 and syozkcd2.
            breakPanel.addBreakKeyItems(new BreakKeyItem[]{breakKeyItem1});
            breakPanel.addBreakKeyItems(new BreakKeyItem[]{breakKeyItem1, breakKeyItem2});
            breakPanel.addBreakKeyItems(new BreakKeyItem[]{breakKeyItem1, breakKeyItem2, breakKeyItem3});
            breakPanel.addBreakKeyItems(new BreakKeyItem[]{breakKeyItem1, breakKeyItem2, breakKeyItem3, breakKeyItem4});
            breakPanel.addBreakKeyItems(new BreakKeyItem[]{breakKeyItem1, breakKeyItem2, breakKeyItem3, breakKeyItem4, breakKeyItem5});
            breakPanel.addBreakKeyItems(new BreakKeyItem[]{breakKeyItem1, breakKeyItem2, breakKeyItem3, breakKeyItem4, breakKeyItem5, breakKeyItem6});
        }
        return breakPanel;
    }

    /**
     * This method initializes sortPanel
     * 
     * @return com.belnonex.campus.system.common.ui.swing.SortPanel
     */
    private SortPanel getSortPanel() {
        if (sortPanel == null) {
            sortPanel = new SortPanel();
            sortPanel.setBounds(new Rectangle(474, 381, 459, 51));
            SortItem sortItem1 = new SortItem("busyocd1", MessageManager.getMessage(getLocale(), "jirenjsp.sort.busyo1"));
            SortItem sortItem2 = new SortItem("busyocd2", MessageManager.getMessage(getLocale(), "jirenjsp.sort.busyo2"));
            SortItem sortItem3 = new SortItem("busyocd3", MessageManager.getMessage(getLocale(), "jirenjsp.sort.busyo3"));
            SortItem sortItem4 = new SortItem("busyocd4", MessageManager.getMessage(getLocale(), "jirenjsp.sort.busyo4"));
            SortItem sortItem5 = new SortItem("busyocd5", MessageManager.getMessage(getLocale(), "jirenjsp.sort.busyo5"));
            SortItem sortItem6 = new SortItem("shimeiK", MessageManager.getMessage(getLocale(), "jirenjsp.sort.shimeiK"));
            // Two sort choices: shimeiK alone, or busyocd1 to busyocd5 followed by shimeiK.
            sortPanel.addSortItems(new SortItem[]{sortItem6});
            sortPanel.addSortItems(new SortItem[]{sortItem1, sortItem2, sortItem3, sortItem4, sortItem5, sortItem6});
        }
        return sortPanel;
    }

    /**
     * This method initializes printPanel
     * 
     * @return com.belnonex.campus.system.common.ui.swing.PrintPanel
     */
    private PrintPanel getPrintPanel() {
        if (printPanel == null) {
            printPanel = new PrintPanel();
            printPanel.setBounds(new Rectangle(9, 434, 924, 51));
            // Registered only on first creation, so the print options are mapped into the request
            // once.
            addRequest(printPanel);
        }
        return printPanel;
    }

    /**
     * This method initializes clearButton
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CButton
     */
    private CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            clearButton.setMessage("jirenjsp.button.clear");
            clearButton.setBounds(new Rectangle(699, 513, 75, 24));
            clearButton.setFocusable(false);
            clearButton.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    // The button runs the same clear as the StateClearable interface.
                    clear();
                }
            });
        }
        return clearButton;
    }

    /**
     * This method initializes printButton
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CButton
     */
    private CButton getPrintButton() {
        if (printButton == null) {
            printButton = new CButton();
            printButton.setType(CButton.BUTTON_TYPE.PRINT);
            printButton.setMessage("jirenjsp.button.print");
            printButton.setBounds(new Rectangle(783, 513, 150, 24));
            printButton.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    printAction();
                }

            });
        }
        return printButton;
    }

    /**
     * Verification runs first; nothing is printed until it passes and the user answers yes in the
     * confirmation dialog.
     */
    protected void printAction() {
        if (verify()) {
            // A YES_NO_OPTION dialog returns YES_OPTION only for yes; closing the dialog or
            // answering no leaves the screen as it is.
            int result = JOptionPane.showConfirmDialog(this, MessageManager.getMessage("jirenjsp.msg.printD"), MessageManager.getMessage("jirenjsp.title.printD"), JOptionPane.YES_NO_OPTION);
            if (result == JOptionPane.YES_OPTION) {
                // The break and sort panels join the mapper list here, before printJireNjspList
                // calls mappingToRequest, so the chosen break keys and sort order reach the
                // request sent to the service.
                addRequest(getBreakPanel());
                addRequest(getSortPanel());
                JireNjspRequest request = mappingToRequest(new JireNjspRequest());
                request.setDate(JKDateUtil.getThisDate());
                request.setNaijidy(getNaijidyTextField().getDate());
                try {
                    // The preview is cleared and restarted with the Long from the service; the
                    // preview tab is enabled and selected only after startPreview returns.
                    getPrintPreviewPanel().clear();
                    getPrintPreviewPanel().startPreview(printJireNjspList());
                    getBodyTabbedPane().setEnabledAt(getBodyTabbedPane().indexOfComponent(getPrintPreviewPanel()), true);
                    getBodyTabbedPane().setSelectedComponent(getPrintPreviewPanel());
                } catch (Exception ex) {
                    logger.error(ex, "人事異動内示書出力中にエラーが発生しました。");
                }
            }
        } else {
            // When verification fails, the collected messages are shown in an error dialog instead
            // of printing.
            SwingUtil.showErrorInfoDialog(this);
        }
    }

    /**
     * 画面状態クリア。
     * 
     * @see com.belnonex.campus.framework.ui.swing.StateClearable#clear()
     */
    public void clear() {
        // Clears the state of the direct children of this panel, which hold the whole tabbed pane.
        SwingUtil.clearState(getComponents());
        // Uses indexOfComponent rather than a fixed index to find the preview tab.
        getBodyTabbedPane().setEnabledAt(getBodyTabbedPane().indexOfComponent(getPrintPreviewPanel()), false);
        getMessageViewer().clear();
        setHaturedy();
    }

    protected boolean verify() {
        // Old messages are removed first, so the viewer shows only the results of this check.
        getMessageViewer().clear();
        return verify(messageViewer);
    }

    public boolean verify(MessageViewer messageViewer) {
        boolean result = true;
        if (!getHaturedyPanel().verify(messageViewer)) {
            result = false;
        }
        // The non-short-circuit &= still runs documentList.verify when the haturedy check has
        // already failed, so messages from both checks are reported together.
        result &= documentList.verify(messageViewer);
        return result;
    }

    public MessageViewer getMessageViewer() {
        return messageViewer;
    }

    public void setMessageViewer(MessageViewer messageViewer) {
        this.messageViewer = messageViewer;
    }

    /**
     * Returns the same object it was given after filling it, so a call can be chained, as in
     * mappingToRequest(new JireNjspRequest()).
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        try {
            logger.debug("リクエストへのマッピングを開始します。");
            getRequestMapperList().mappingToRequest(request);
            logger.debug("リクエストへのマッピングを完了しました。");
            return request;
        } catch (Exception e) {
            // Any exception from a mapper is rethrown as an IllegalArgumentException that keeps
            // the original as its cause.
            throw new IllegalArgumentException("リクエストオブジェクトへのプロパティの設定に失敗しました", e);
        }
    }

    protected RequestMapperList getRequestMapperList() {
        return requestMapperList;
    }

    protected void addRequest(RequestMapper mapper) {
        requestMapperList.add(mapper);
    }

    protected void addInputCheckedComps(JComponent component) {
        inputCheckedComps.add(component);
    }

    protected void addValidationDocument(VerificationDocument document) {
        documentList.add(document);
    }

    protected JireNjspAppService getJireNjspService() {
        return jireNjspService;
    }

    /**
     * Maps the registered components into a new JireNjspRequest, adds today's date from JKDateUtil
     * and the naijidy date, and returns the Long that the service's printJireNjspList gives back.
     */
    protected Long printJireNjspList() throws Exception {
        JireNjspAppService jireNjspService = (JireNjspAppService) ApplicationServiceRegistry.getServiceObject(JireNjspAppService.class);
        JireNjspRequest request = mappingToRequest(new JireNjspRequest());
        request.setDate(JKDateUtil.getThisDate());
        request.setNaijidy(getNaijidyTextField().getDate());
        logger.debug("アプリケーションサービスに印刷実行要求を指示します");
        return jireNjspService.printJireNjspList(request);
    }
}
