/*
 * Builds a Swing screen that collects search conditions, checks them and, once the user confirms,
 * asks an application service to produce a list that is then shown in a print preview tab. It has
 * two tabs: the condition tab, and the result tab holding the preview. The result tab is enabled
 * only after a successful print and is disabled again by clear(). Each child component is created
 * lazily by its getter and cached in a field, so the getters can be called in any order and keep
 * returning the same instance. The print button drives the flow print(), verify(), confirm dialog,
 * verifyBunsy(), then printJireJrcpList(). Both service calls send a request that mappingToRequest
 * fills from the condition tab's components.
 */
package com.belnonex.campus.system.jinji.jire.jrcp.ui.swing;

import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmnCategory;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageLevel;
import com.belnonex.campus.framework.ui.swing.MessageObject;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.frameworkx.print.BreakKeyItem;
import com.belnonex.campus.system.common.ui.swing.BreakPanel;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldPanel;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;
import com.belnonex.campus.system.common.ui.swing.PrintPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPreviewPanel;
import com.belnonex.campus.system.common.ui.swing.SortPanel;
import com.belnonex.campus.system.common.ui.swing.SyozkPanel;
import com.belnonex.campus.system.jinji.jire.jrcp.app.JireJrcpAppService;
import com.belnonex.campus.system.jinji.jire.jrcp.bean.JireJrcpRequest;
import com.belnonex.campus.system.jkcmn.common.JKDateUtil;
import com.belnonex.campus.system.jkcmn.common.ui.swing.JyokinknPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.KojinFindConditionBasePanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.MibunCdPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.SyokuicdPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.ZaisykknPanel;

import java.awt.Component;
import java.awt.ComponentOrientation;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;
import javax.swing.JTabbedPane;
import javax.swing.SwingConstants;

/**
 * Implements StateVerifiable through verify(MessageViewer) and clear(). All positioning in this
 * panel uses absolute bounds, so moving a section means adjusting the neighbouring rectangles by
 * hand.
 */
public class JireJrcpPanel extends CPanel implements StateVerifiable {

    private static final long serialVersionUID = -8381311201932113325L;

    /**
     * One logger is shared by all instances; it records the mapping steps, the service request and
     * failures during printing.
     */
    private static final Logger logger = Logger.getLogger(JireJrcpPanel.class);

    private CPanel conditionPanel;

    private CTabbedPane bodyTabbedPane;

    private KojinFindConditionBasePanel kojinFindConditionBasePanel;

    private CPanel syozkInfoPanel;

    private SyozkPanel syozkPanel;

    private CPanel syosaiInfPanel;

    private MibunCdPanel mibunCdPanel;

    private JyokinknPanel jyokinknPanel;

    private ZaisykknPanel zaisykknPanel;

    private CPanel haturedyPanel;
    private CItemLabel haturedyLabel;
    private DateTextFieldPanel haturedyTextField;

    private CPanel jireiknPanel;
    private CItemLabel jireiknLabel;
    private KubunComboBox jireiknComboBox;

    private SyokuicdPanel syokuicdPanel;

    private BreakPanel breakPanel;
    private SortPanel sortPanel;

    private PrintPreviewPanel printPreviewPanel;

    private CButton clearButton;
    private CButton printButton;

    private PrintPanel printPanel;

    private String jireikn;

    /**
     * This is the default constructor
     */
    public JireJrcpPanel() {
        // Builds the whole component tree at once, so every getter below already returns a
        // configured component once the constructor returns.
        initialize();
    }

    /**
     * This method initializes this
     */
    protected void initialize() {
        // Sets a fixed 952x573 size; the tabbed pane placed at x 1 with width 950 fits inside it.
        this.setBounds(new Rectangle(0, 0, 952, 573));
        this.add(getBodyTabbedPane(), null);

        // Hides the printer choice and the server-print option; the print panel itself is also
        // made invisible by its getter.
        getPrintPanel().getPrinterComboBox().setVisible(false);
        getPrintPanel().getServerPrintRadioButton().setVisible(false);
    }

    protected CTabbedPane getBodyTabbedPane() {
        if (bodyTabbedPane == null) {
            bodyTabbedPane = new CTabbedPane();
            bodyTabbedPane.setBounds(new Rectangle(1, 0, 950, 573));
            bodyTabbedPane.setName("");
            bodyTabbedPane.setToolTipText("");
            bodyTabbedPane.setTabPlacement(JTabbedPane.TOP);
            bodyTabbedPane.addTab("jirejrcp.title.condition", null, getConditionPanel(), null);
            bodyTabbedPane.addTab("jirejrcp.title.result", null, getPrintPreviewPanel(), null);
            // Index 1 is the preview tab added just above. It stays disabled until print()
            // succeeds, and clear() disables it again by finding its index with indexOfComponent.
            bodyTabbedPane.setEnabledAt(1, false);
        }
        return bodyTabbedPane;
    }

    protected CPanel getConditionPanel() {
        if (conditionPanel == null) {
            conditionPanel = new CPanel();
            // Sections share a right edge at x 933: 9 + 924 for the top and print rows, 474 + 459
            // for the sort panel, and 783 + 150 for the print button.
            conditionPanel.add(getKojinFindConditionBasePanel(), null);
            conditionPanel.add(getSyozkInfoPanel(), null);
            conditionPanel.add(getSyosaiInfPanel(), null);
            conditionPanel.add(getBreakPanel(), null);
            conditionPanel.add(getSortPanel(), null);
            conditionPanel.add(getPrintPanel(), null);
            // The two buttons are added last and sit at y 513, below the print row, which ends at
            // 434 + 51 = 485.
            conditionPanel.add(getClearButton(), null);
            conditionPanel.add(getPrintButton(), null);
        }
        return conditionPanel;
    }

    protected KojinFindConditionBasePanel getKojinFindConditionBasePanel() {
        if (kojinFindConditionBasePanel == null) {
            kojinFindConditionBasePanel = new KojinFindConditionBasePanel();
            kojinFindConditionBasePanel.setBounds(new Rectangle(9, 6, 924, 72));
        }
        return kojinFindConditionBasePanel;
    }

    protected CPanel getSyozkInfoPanel() {
        if (syozkInfoPanel == null) {
            syozkInfoPanel = new CPanel();
            syozkInfoPanel.setTitleLetterMessage("title.syozk");
            syozkInfoPanel.add(getSyozkPanel(), null);
            // Sits to the left of the detail panel: 9 + 304 ends at 313, leaving a 7 px gap before
            // x 320.
            syozkInfoPanel.setBounds(new Rectangle(9, 80, 304, 299));
        }
        return syozkInfoPanel;
    }

    protected SyozkPanel getSyozkPanel() {
        if (syozkPanel == null) {
            syozkPanel = new SyozkPanel();
            syozkPanel.setLocation(new java.awt.Point(6, 15));
            // Sets the display type and era type before clear(), so the starting state is built
            // with these settings in place.
            syozkPanel.setDispSyozkType(SyozkPanel.DISPSYOZK_TYPE.KYOSY);
            syozkPanel.getNendoYearSpinner().setEraType(JKDateUtil.getEraType());
            syozkPanel.clear();
        }
        return syozkPanel;
    }

    protected CPanel getSyosaiInfPanel() {
        if (syosaiInfPanel == null) {
            syosaiInfPanel = new CPanel();
            syosaiInfPanel.setTitleLetterMessage("jirejrcp.title.detailinfo");
            syosaiInfPanel.setBounds(new Rectangle(320, 80, 304, 299));
            // Rows are stacked in 27 px steps (21 px high plus a 6 px gap), giving y 15, 42, 69,
            // 96 and 123 for the five rows added here.
            syosaiInfPanel.add(getMibunCdPanel(), null);
            syosaiInfPanel.add(getJyokinknPanel(), null);
            syosaiInfPanel.add(getZaisykknPanel(), null);
            syosaiInfPanel.add(getHaturedyPanel(), null);
            syosaiInfPanel.add(getJireiknPanel(), null);
        }
        return syosaiInfPanel;
    }

    protected MibunCdPanel getMibunCdPanel() {
        if (mibunCdPanel == null) {
            mibunCdPanel = new MibunCdPanel();
            mibunCdPanel.setBounds(new Rectangle(6, 15, 221, 21));
        }
        return mibunCdPanel;
    }

    protected JyokinknPanel getJyokinknPanel() {
        if (jyokinknPanel == null) {
            jyokinknPanel = new JyokinknPanel();
            jyokinknPanel.setBounds(new Rectangle(6, 42, 171, 21));
        }
        return jyokinknPanel;
    }

    protected ZaisykknPanel getZaisykknPanel() {
        if (zaisykknPanel == null) {
            zaisykknPanel = new ZaisykknPanel();
            zaisykknPanel.setBounds(new Rectangle(6, 69, 286, 21));
            // The pattern, selection and year flag set here are the screen's starting defaults;
            // clear() restores the selection to ZAISYOKU_YES afterwards.
            zaisykknPanel.setPattern(ZaisykknPanel.ZaisykknPattern.APattern);
            zaisykknPanel.setSelectedZaisykkn(KubunJkcmn.ZAISYOKU_YES);
            zaisykknPanel.setNenShitei(false);
        }
        return zaisykknPanel;
    }

    protected CPanel getHaturedyPanel() {
        if (haturedyPanel == null) {
            haturedyPanel = new CPanel();
            // With a null layout, each child's own location and size place it. The label spans x 0
            // to 81 and the date field starts at 87, leaving a 6 px gap that matches the combo box
            // row below.
            haturedyPanel.setLayout(null);
            haturedyPanel.add(getHaturedyLabel(), null);
            haturedyPanel.setPreferredSize(new java.awt.Dimension(0, 0));
            haturedyPanel.setBounds(new Rectangle(6, 96, 211, 21));
            haturedyPanel.add(getHaturedyTextField(), null);
        }
        return haturedyPanel;
    }

    protected CItemLabel getHaturedyLabel() {
        if (haturedyLabel == null) {
            haturedyLabel = new CItemLabel();
            haturedyLabel.setPreferredSize(new java.awt.Dimension(28, 18));
            haturedyLabel.setHorizontalAlignment(SwingConstants.CENTER);
            haturedyLabel.setMessage("jHatri.haturedy");
            haturedyLabel.setLocation(new java.awt.Point(0, 0));
            haturedyLabel.setSize(new java.awt.Dimension(81, 21));
            haturedyLabel.setComponentOrientation(ComponentOrientation.UNKNOWN);
        }
        return haturedyLabel;
    }

    public DateTextFieldPanel getHaturedyTextField() {
        if (haturedyTextField == null) {
            haturedyTextField = new DateTextFieldPanel(true);
            haturedyTextField.setSize(new java.awt.Dimension(127, 21));
            haturedyTextField.setPreferredSize(new java.awt.Dimension(21, 21));
            haturedyTextField.setLocation(new java.awt.Point(87, 0));
            // Names the request property this field feeds when mappingToRequest copies the
            // condition tab into a request object.
            haturedyTextField.setMappingPropertyName("haturedy");
            // The field is named after its label text
            haturedyTextField.getDateTextField()
                    .setName(getHaturedyLabel().getText());
            // Era and format come from JKDateUtil, the same source the group spinner in
            // getSyozkPanel uses, so both date inputs follow one setting.
            haturedyTextField.setEraType(JKDateUtil.getEraType());
            haturedyTextField.setFormatType(JKDateUtil.getFormatType());
        }
        return haturedyTextField;
    }

    protected CPanel getJireiknPanel() {
        if (jireiknPanel == null) {
            jireiknPanel = new CPanel();
            jireiknPanel.setLayout(null);
            jireiknPanel.add(getJireiknLabel(), null);
            jireiknPanel.setPreferredSize(new Dimension(0, 0));
            jireiknPanel.setBounds(new Rectangle(6, 123, 293, 21));
            jireiknPanel.add(getJireiknComboBox(), null);
        }
        return jireiknPanel;
    }

    protected CItemLabel getJireiknLabel() {
        if (jireiknLabel == null) {
            jireiknLabel = new CItemLabel();
            jireiknLabel.setPreferredSize(new Dimension(28, 18));
            jireiknLabel.setHorizontalAlignment(SwingConstants.CENTER);
            jireiknLabel.setMessage("jirejrcp.ilabel.HatureKn");
            jireiknLabel.setLocation(new Point(0, 0));
            jireiknLabel.setSize(new Dimension(81, 21));
            jireiknLabel.setComponentOrientation(ComponentOrientation.UNKNOWN);
        }
        return jireiknLabel;
    }

    public KubunComboBox getJireiknComboBox() {
        if (jireiknComboBox == null) {
            jireiknComboBox = new KubunComboBox();
            // An empty first entry lets the user leave this condition unselected.
            jireiknComboBox.setDisplayFirstEmptyItem(true);
            jireiknComboBox.setLocation(new Point(87, 0));
            jireiknComboBox.setSize(new Dimension(203, 21));
            jireiknComboBox.setPreferredSize(new Dimension(34, 21));
            // Maps to the request property "jireikn"; the entries come from the JIREI kubun
            // category.
            jireiknComboBox.setMappingToPropertyName("jireikn");
            jireiknComboBox.setKubunCategory(KubunJkcmnCategory.JIREI);
        }
        return jireiknComboBox;
    }

    protected SyokuicdPanel getSyokuicdPanel() {
        if (syokuicdPanel == null) {
            syokuicdPanel = new SyokuicdPanel();
            syokuicdPanel.setBounds(new Rectangle(6, 96, 293, 21));
            syokuicdPanel.getSyokuicdComboBox().setBounds(
                    new Rectangle(90, 0, 203, 21));
            syokuicdPanel.getSyokuicdComboBox().setBounds(
                    new Rectangle(87, 0, 203, 21));
        }
        return syokuicdPanel;
    }

    protected BreakPanel getBreakPanel() {
        if (breakPanel == null) {
            breakPanel = new BreakPanel();
            breakPanel.setBounds(new Rectangle(9, 381, 459, 51));
            // The break key and the sort item below both use the property "kysykNo", each with its
            // own message label.
            BreakKeyItem kyosyoidItem = new BreakKeyItem("kysykNo",
                    MessageManager.getMessage("jirejrcp.break.kysykNo", new Object[0]));
            breakPanel.addBreakKeyItems(new BreakKeyItem[] { kyosyoidItem });
        }
        return breakPanel;
    }

    protected SortPanel getSortPanel() {
        if (sortPanel == null) {
            sortPanel = new SortPanel();
            sortPanel.setBounds(new Rectangle(474, 381, 459, 51));
            SortItem kyosyoidItem = new SortItem("kysykNo",
                    MessageManager.getMessage("jirejrcp.sort.kysykNo", new Object[0]));
            // The field is assigned above, so this call returns the new instance instead of
            // recursing; moving the assignment below this call would loop.
            getSortPanel()
                    .addSortItems(new SortItem[] { kyosyoidItem });
        }
        return sortPanel;
    }

    protected PrintPanel getPrintPanel() {
        if (printPanel == null) {
            printPanel = new PrintPanel();
            printPanel.setBounds(new Rectangle(9, 434, 924, 51));
            // Hidden at creation; initialize() also hides the printer combo box and the
            // server-print radio button inside it.
            printPanel.setVisible(false);
        }
        return printPanel;
    }

    protected CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            clearButton.setMessage("jirejrcp.button.clear");
            clearButton.setBounds(new Rectangle(699, 513, 75, 24));
            // Not focusable, so clicking it leaves keyboard focus in the field the user was
            // editing.
            clearButton.setFocusable(false);
            clearButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    clear();
                }
            });
        }
        return clearButton;
    }

    /**
     * Resets the screen and disables the result tab.
     */
    @Override
    public void clear() {
        // Runs on this panel's own children, which are the tabbed pane holding both tabs.
        SwingUtil.clearState(getComponents());
        getBodyTabbedPane().setEnabledAt(
                getBodyTabbedPane().indexOfComponent(getPrintPreviewPanel()),
                false);
        // Removes messages from the last verify or print run.
        getMessageViewer().clear();
        // Puts back the default that getZaisykknPanel sets, so a cleared screen starts out like a
        // freshly built one.
        getZaisykknPanel().setSelectedZaisykkn(KubunJkcmn.ZAISYOKU_YES);
    }

    protected CButton getPrintButton() {
        if (printButton == null) {
            printButton = new CButton();
            printButton.setType(CButton.BUTTON_TYPE.PRINT);
            printButton.setMessage("jirejrcp.button.print");
            printButton.setBounds(new Rectangle(783, 513, 150, 24));
            printButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    print();
                }
            });
        }
        return printButton;
    }

    /**
     * Verifies the input, asks for confirmation and shows the print preview.
     */
    protected void print() {
        // verify clears the viewer and collects messages. If it fails, the else branch shows the
        // error dialog and no confirmation is asked.
        if (verify(getMessageViewer())) {
            int result = JOptionPane.showConfirmDialog(this, MessageManager
                    .getMessage("jirejrcp.msg.printD", new Object[0]), MessageManager
                    .getMessage("jirejrcp.title.printD", new Object[0]),
                    JOptionPane.YES_NO_OPTION);
            if (result == JOptionPane.YES_OPTION) {
                try {
                    // The old preview is cleared before the record check, so a failed check leaves
                    // the preview empty.
                    getPrintPreviewPanel().clear();
                    if (verifyBunsy(getMessageViewer())) {
                        // startPreview receives the id that the service returns for the print
                        // request.
                        getPrintPreviewPanel().startPreview(printJireJrcpList());
                        // The result tab is enabled and selected only after the preview has
                        // started, so the user lands on the new output.
                        getBodyTabbedPane()
                                .setEnabledAt(
                                        getBodyTabbedPane()
                                                .indexOfComponent(
                                                        getPrintPreviewPanel()),
                                        true);
                        getBodyTabbedPane().setSelectedComponent(
                                getPrintPreviewPanel());
                    }
                } catch (Exception ex) {
                    // A failure is only logged. No dialog is shown, and the tab state set before
                    // the failure stays as it is.
                    logger.error(ex,
                            "\u8f9e\u4ee4\u5370\u5237\u51fa\u529b\u4e2d\u306b\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002",
                            new Object[0]);
                }
            }
        } else {
            SwingUtil.showErrorInfoDialog(this);
        }
    }

    /**
     * Requests printing of the list from the application service.
     *
     * @return id of the print request
     */
    protected Long printJireJrcpList() throws Exception {
        // Builds the request the same way verifyBunsy does, with the same date and source names,
        // so the check and the print receive matching conditions.
        JireJrcpRequest request = mappingToRequest(new JireJrcpRequest());
        // The validity date is today's date from JKDateUtil, not a value entered on the screen.
        request.setYukoSysdate(JKDateUtil.getThisDate());
        request.setFromName("JAgmtr");
        request.setFromAliasName("jagmtr");
        logger.debug("\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u30b5\u30fc\u30d3\u30b9\u306b\u5370\u5237\u5b9f\u884c\u8981\u6c42\u3092\u6307\u793a\u3057\u307e\u3059",
                new Object[0]);
        // The service is looked up again on every call; see getJireJrcpAppService.
        return getJireJrcpAppService().printJireJrcpList(request);
    }

    @Override
    public boolean verify(MessageViewer messageViewer) {
        // A null viewer fails at once, before any message is cleared.
        if (messageViewer == null) {
            return false;
        }
        boolean result = true;
        // Clearing first means the viewer holds only this run's messages.
        messageViewer.clear();
        if (!getKojinFindConditionBasePanel().verify(messageViewer)) {
            result = false;
        }

        // The non-short-circuit &= still calls verifyStates when the person conditions have
        // already failed. For example, false &= true stays false, yet both checks add their
        // messages.
        result &= SwingUtil.verifyStates(messageViewer,
                new Component[] { getHaturedyPanel() });

        return result;
    }

    /**
     * Fails when some of the selected records have no document information.
     */
    public boolean verifyBunsy(MessageViewer messageViewer) {
        // A null viewer fails without contacting the service.
        if (messageViewer == null) {
            return false;
        }
        boolean result = true;
        messageViewer.clear();
        JireJrcpRequest request = mappingToRequest(new JireJrcpRequest());
        request.setYukoSysdate(JKDateUtil.getThisDate());
        request.setFromName("JAgmtr");
        request.setFromAliasName("jagmtr");
        // A true result from findBunsyList counts as an error here: an error message is added and
        // the dialog is shown, so print() shows no second dialog.
        if (getJireJrcpAppService().findBunsyList(request)) {
            getMessageViewer().addMessage(new MessageObject[]{MessageUtil.createMessage(this, MessageManager.getMessage(
                    getLocale(), "\u6587\u66f8\u60c5\u5831\u304c\u5b58\u5728\u3057\u306a\u3044\u8f9e\u4ee4\u304c\u3042\u308a\u307e\u3059",
                    new Object[0]), MessageLevel.ERROR)});
            SwingUtil.showErrorInfoDialog(this);
            // Returning false stops print() before the preview is started or the result tab is
            // enabled.
            result = false;
        }

        return result;
    }

    protected PrintPreviewPanel getPrintPreviewPanel() {
        if (printPreviewPanel == null) {
            printPreviewPanel = new PrintPreviewPanel();
        }
        return printPreviewPanel;
    }

    protected String getJireikn() {
        return jireikn;
    }

    protected void setJireikn(String jireikn) {
        this.jireikn = jireikn;
    }

    protected JireJrcpAppService getJireJrcpAppService() {
        // No instance is cached; each call asks the registry, so the registry decides which
        // implementation is used.
        return (JireJrcpAppService) ApplicationServiceRegistry
                .getServiceObject(JireJrcpAppService.class);
    }

    /**
     * Maps the condition panel's input to the request.
     *
     * @param request
     *            request object
     * @return the request object
     * @throws IllegalArgumentException
     *             when a property can't be set on the request
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Mapping reads the whole condition tab, so every component with a mapping property name
        // there feeds the request.
        try {
            logger.debug("\u30ea\u30af\u30a8\u30b9\u30c8\u3078\u306e\u30de\u30c3\u30d4\u30f3\u30b0\u3092\u958b\u59cb\u3057\u307e\u3059\u3002",
                    new Object[0]);
            // Copies values into the request passed in. The same object is returned, which lets
            // callers write mappingToRequest(new JireJrcpRequest()).
            SwingUtil.mappingComponentsToRequest(request,
                    new Component[] { getConditionPanel() });
            logger.debug("\u30ea\u30af\u30a8\u30b9\u30c8\u3078\u306e\u30de\u30c3\u30d4\u30f3\u30b0\u3092\u5b8c\u4e86\u3057\u307e\u3057\u305f\u3002",
                    new Object[0]);
        } catch (Exception e) {
            // Any failure during mapping is rethrown as IllegalArgumentException with the original
            // exception kept as its cause.
            throw new IllegalArgumentException(
                    "\u30ea\u30af\u30a8\u30b9\u30c8\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u3078\u306e\u30d7\u30ed\u30d1\u30c6\u30a3\u306e\u8a2d\u5b9a\u306b\u5931\u6557\u3057\u307e\u3057\u305f", e);
        }
        return request;
    }
}
