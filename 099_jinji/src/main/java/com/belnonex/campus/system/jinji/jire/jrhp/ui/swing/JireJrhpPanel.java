/*
 * Builds a Swing screen with two tabs: a condition tab that collects search, syozk, detail, break,
 * sort and print settings, and a result tab that shows a print preview. Each component is built
 * lazily by its getter: the first call creates and configures it, and later calls return the same
 * instance, so initialize builds the whole tree through getBodyTabbedPane. The print button runs
 * verify, asks for confirmation, maps the condition tab's components into a JireJrhpRequest, sends
 * it to the app service, and passes the returned Long to the preview. The jireikn field holds the
 * last combo value, so the sort list is rebuilt only when the selection moves between empty and
 * non-empty.
 */
package com.belnonex.campus.system.jinji.jire.jrhp.ui.swing;

import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmnCategory;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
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
import com.belnonex.campus.system.jinji.jire.jrhp.app.JireJrhpAppService;
import com.belnonex.campus.system.jinji.jire.jrhp.bean.JireJrhpRequest;
import com.belnonex.campus.system.jkcmn.common.JKDateUtil;
import com.belnonex.campus.system.jkcmn.common.ui.swing.JyokinknPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.KojinFindConditionBasePanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.MibunCdPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.ZaisykknPanel;

import javax.swing.JOptionPane;


/**
 * Meets StateVerifiable through verify(MessageViewer), which print also calls with the panel's own
 * message viewer.
 */
public class JireJrhpPanel extends CPanel implements StateVerifiable {

    private static final long serialVersionUID = 8862988506300177186L;

    private static final Logger logger = Logger.getLogger(JireJrhpPanel.class);

    /**
     * Root of the first tab; mappingToRequest reads request values from the components under this
     * panel.
     */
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

    private BreakPanel breakPanel;

    private SortPanel sortPanel;

    private PrintPreviewPanel printPreviewPanel;

    private CButton clearButton;

    private CButton printButton;

    private PrintPanel printPanel;

    /**
     * Last jireikn value handled by selectJireikn, null until the first selection. It only decides
     * when the sort list is rebuilt; the request value comes from the combo's own mapping.
     */
    private String jireikn;

    public JireJrhpPanel() {
        super();
        initialize();
    }

    /**
     * Adding the tabbed pane goes through getBodyTabbedPane, which builds both tab contents
     * through their getters.
     */
    protected void initialize() {
        this.setBounds(new java.awt.Rectangle(0, 0, 952, 573));
        this.add(getBodyTabbedPane(), null);
    }

    protected CTabbedPane getBodyTabbedPane() {
        if (this.bodyTabbedPane == null) {
            this.bodyTabbedPane = new CTabbedPane();
            this.bodyTabbedPane.setBounds(new java.awt.Rectangle(1, 0, 950, 573));
            this.bodyTabbedPane.setName("");
            this.bodyTabbedPane.setToolTipText("");
            this.bodyTabbedPane.setTabPlacement(javax.swing.JTabbedPane.TOP);
            this.bodyTabbedPane.addTab("jirejrhp.title.condition",
                    null,
                    this.getConditionPanel(),
                    null);
            this.bodyTabbedPane.addTab("jirejrhp.title.result",
                    null,
                    this.getPrintPreviewPanel(),
                    null);
            // The result tab stays disabled until print succeeds, so the user cannot open an empty
            // preview; clear disables it again.
            this.bodyTabbedPane.setEnabledComponent(this.getPrintPreviewPanel(), false);
        }
        return this.bodyTabbedPane;
    }

    protected CPanel getConditionPanel() {
        if (this.conditionPanel == null) {
            this.conditionPanel = new CPanel();
            this.conditionPanel.add(getKojinFindConditionBasePanel(), null);
            this.conditionPanel.add(getSyozkInfoPanel(), null);
            this.conditionPanel.add(getSyosaiInfPanel(), null);
            this.conditionPanel.add(getBreakPanel(), null);
            this.conditionPanel.add(getSortPanel(), null);
            this.conditionPanel.add(getPrintPanel(), null);
            this.conditionPanel.add(getClearButton(), null);
            this.conditionPanel.add(getPrintButton(), null);
        }
        return this.conditionPanel;
    }

    protected KojinFindConditionBasePanel getKojinFindConditionBasePanel() {
        if (this.kojinFindConditionBasePanel == null) {
            this.kojinFindConditionBasePanel = new KojinFindConditionBasePanel();
            this.kojinFindConditionBasePanel.setBounds(new java.awt.Rectangle(9, 6, 924, 72));
        }
        return this.kojinFindConditionBasePanel;
    }

    protected CPanel getSyozkInfoPanel() {
        if (this.syozkInfoPanel == null) {
            this.syozkInfoPanel = new CPanel();
            this.syozkInfoPanel.setTitleLetterMessage("title.syozk");
            this.syozkInfoPanel.add(this.getSyozkPanel(), null);
            this.syozkInfoPanel.setBounds(new java.awt.Rectangle(9, 80, 304, 299));
        }
        return this.syozkInfoPanel;
    }

    protected SyozkPanel getSyozkPanel() {
        if (this.syozkPanel == null) {
            this.syozkPanel = new SyozkPanel();
            this.syozkPanel.setLocation(new java.awt.Point(6, 15));
            this.syozkPanel.setDispSyozkType(SyozkPanel.DISPSYOZK_TYPE.KYOSY);
            this.syozkPanel.getNendoYearSpinner().setEraType(JKDateUtil.getEraType());
            // Runs last, after the display type and era type have been set.
            this.syozkPanel.clear();
        }
        return this.syozkPanel;
    }

    protected CPanel getSyosaiInfPanel() {
        if (this.syosaiInfPanel == null) {
            this.syosaiInfPanel = new CPanel();
            this.syosaiInfPanel.setTitleLetterMessage("jirejrhp.title.detailinfo");
            this.syosaiInfPanel.setBounds(new java.awt.Rectangle(320, 80, 304, 299));
            this.syosaiInfPanel.add(getMibunCdPanel(), null);
            this.syosaiInfPanel.add(getJyokinknPanel(), null);
            this.syosaiInfPanel.add(getZaisykknPanel(), null);
            this.syosaiInfPanel.add(getHaturedyPanel(), null);
            this.syosaiInfPanel.add(getJireiknPanel(), null);
        }
        return this.syosaiInfPanel;
    }

    protected MibunCdPanel getMibunCdPanel() {
        if (this.mibunCdPanel == null) {
            this.mibunCdPanel = new MibunCdPanel();
            this.mibunCdPanel.setBounds(new java.awt.Rectangle(6, 15, 221, 21));
        }
        return this.mibunCdPanel;
    }

    protected JyokinknPanel getJyokinknPanel() {
        if (this.jyokinknPanel == null) {
            this.jyokinknPanel = new JyokinknPanel();
            this.jyokinknPanel.setBounds(new java.awt.Rectangle(6, 42, 171, 21));
        }
        return this.jyokinknPanel;
    }

    protected ZaisykknPanel getZaisykknPanel() {
        if (this.zaisykknPanel == null) {
            this.zaisykknPanel = new ZaisykknPanel();
            this.zaisykknPanel.setPattern(ZaisykknPanel.ZaisykknPattern.APattern);
            this.zaisykknPanel.setBounds(new java.awt.Rectangle(6, 69, 286, 21));
            // Same default that clear reapplies after resetting all components.
            this.zaisykknPanel.setSelectedZaisykkn(KubunJkcmn.ZAISYOKU_YES);
            this.zaisykknPanel.setNenShitei(false);
        }
        return this.zaisykknPanel;
    }

    protected CPanel getHaturedyPanel() {
        if (this.haturedyPanel == null) {
            this.haturedyPanel = new CPanel();
            this.haturedyPanel.setLayout(null);
            this.haturedyPanel.add(getHaturedyLabel(), null);
            this.haturedyPanel.setPreferredSize(new java.awt.Dimension(0, 0));
            this.haturedyPanel.setBounds(new java.awt.Rectangle(6, 96, 211, 21));
            this.haturedyPanel.add(getHaturedyTextField(), null);
        }
        return this.haturedyPanel;
    }

    protected CItemLabel getHaturedyLabel() {
        if (this.haturedyLabel == null) {
            this.haturedyLabel = new CItemLabel();
            this.haturedyLabel.setPreferredSize(new java.awt.Dimension(28, 18));
            this.haturedyLabel.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
            this.haturedyLabel.setMessage("jHatri.haturedy");
            this.haturedyLabel.setLocation(new java.awt.Point(0, 0));
            this.haturedyLabel.setSize(new java.awt.Dimension(81, 21));
            this.haturedyLabel.setComponentOrientation(java.awt.ComponentOrientation.UNKNOWN);
        }
        return this.haturedyLabel;
    }

    public DateTextFieldPanel getHaturedyTextField() {
        if (this.haturedyTextField == null) {
            this.haturedyTextField = new DateTextFieldPanel(true);
            this.haturedyTextField.setSize(new java.awt.Dimension(127, 21));
            this.haturedyTextField.setPreferredSize(new java.awt.Dimension(21, 21));
            this.haturedyTextField.setLocation(new java.awt.Point(87, 0));

            // Uses the label's text as the field's name, so calling getHaturedyLabel here also
            // builds the label if it does not exist yet.
            this.haturedyTextField.getDateTextField().setName(getHaturedyLabel().getText());
            this.haturedyTextField.setEraType(JKDateUtil.getEraType());
            this.haturedyTextField.setFormatType(JKDateUtil.getFormatType());
            // The property name "haturedy" matches the break key and sort key of the same name.
            this.haturedyTextField.setMappingPropertyName("haturedy");
        }
        return this.haturedyTextField;
    }

    protected CPanel getJireiknPanel() {
        if (this.jireiknPanel == null) {
            this.jireiknPanel = new CPanel();
            this.jireiknPanel.setLayout(null);
            this.jireiknPanel.add(getJireiknLabel(), null);
            this.jireiknPanel.setPreferredSize(new java.awt.Dimension(0, 0));
            this.jireiknPanel.setBounds(new java.awt.Rectangle(6, 123, 293, 21));
            this.jireiknPanel.add(getJireiknComboBox(), null);
        }
        return this.jireiknPanel;
    }

    protected CItemLabel getJireiknLabel() {
        if (this.jireiknLabel == null) {
            this.jireiknLabel = new CItemLabel();
            this.jireiknLabel.setPreferredSize(new java.awt.Dimension(28, 18));
            this.jireiknLabel.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
            this.jireiknLabel.setMessage("jirejrhp.ilabel.HatureKn");
            this.jireiknLabel.setLocation(new java.awt.Point(0, 0));
            this.jireiknLabel.setSize(new java.awt.Dimension(81, 21));
            this.jireiknLabel.setComponentOrientation(java.awt.ComponentOrientation.UNKNOWN);
        }
        return this.jireiknLabel;
    }

    public KubunComboBox getJireiknComboBox() {
        if (this.jireiknComboBox == null) {
            this.jireiknComboBox = new KubunComboBox();
            // The empty first item lets the user deselect; selecting it gives a Kubun whose value
            // selectJireikn treats as empty.
            this.jireiknComboBox.setDisplayFirstEmptyItem(true);
            this.jireiknComboBox.setLocation(new java.awt.Point(87, 0));
            this.jireiknComboBox.setSize(new java.awt.Dimension(203, 21));
            this.jireiknComboBox.setPreferredSize(new java.awt.Dimension(34, 21));
            this.jireiknComboBox.setMappingToPropertyName("jireikn");
            this.jireiknComboBox.setKubunCategory(KubunJkcmnCategory.JIREI);

            this.jireiknComboBox.addItemListener(new java.awt.event.ItemListener() {
                public void itemStateChanged(java.awt.event.ItemEvent e) {
                    // Only SELECTED events are handled; the DESELECTED event for the previous item
                    // is ignored, so each change is processed once.
                    if (e.getStateChange() == java.awt.event.ItemEvent.SELECTED) {
                        JireJrhpPanel.this
                                .selectJireikn(getJireiknComboBox().getSelectedKubun());
                    }
                }
            });
        }
        return this.jireiknComboBox;
    }

    /**
     * Rebuilds the sort list only when the selection crosses between empty and non-empty. For
     * example, with the field null, picking "01" calls setSortItem(true), which drops the jireikn
     * key, and stores "01". Then picking "02" matches neither branch, so the list is unchanged and
     * "02" is stored. Then picking the empty item calls setSortItem(false), which restores all
     * three keys.
     */
    protected void selectJireikn(Kubun selKubun) {
        // Nothing was selected before and nothing is selected now, so there is nothing to update.
        if (this.getJireikn() == null && selKubun.getValue() == null) {
            return;
        }

        // The same value was selected again; the stored value and the sort list stay as they are.
        if (selKubun.getValue() != null && selKubun.getValue().equals(this.getJireikn())) {
            return;
        }

        // The jireikn sort key is offered only while no jireikn is selected
        if (StringUtil.notEmpty(selKubun.getValue()) && StringUtil.isEmpty(this.getJireikn())) {
            setSortItem(true);
        }
        else if (StringUtil.isEmpty(selKubun.getValue()) && StringUtil.notEmpty(this.getJireikn())) {
            setSortItem(false);
        }

        // Stored after the comparisons, so the next call compares against this selection.
        this.setJireikn(selKubun.getValue());
    }

    protected BreakPanel getBreakPanel() {
        if (this.breakPanel == null) {
            this.breakPanel = new BreakPanel();
            this.breakPanel.setBounds(new java.awt.Rectangle(9, 381, 459, 51));

            // The break keys "jireikn" and "haturedy" match the mapping property names of the
            // combo box and the date field.
            BreakKeyItem jireiknItem = new BreakKeyItem("jireikn",
                    MessageManager.getMessage("jirejrhp.break.jireikn"));
            BreakKeyItem haturedyItem = new BreakKeyItem("haturedy",
                    MessageManager.getMessage("jirejrhp.break.haturedy"));
            this.breakPanel.addBreakKeyItems(jireiknItem, haturedyItem);
        }
        return this.breakPanel;
    }

    protected SortPanel getSortPanel() {
        if (this.sortPanel == null) {
            this.sortPanel = new SortPanel();
            this.sortPanel.setBounds(new java.awt.Rectangle(474, 381, 459, 51));

            // This is safe to call from inside the getter because sortPanel is already assigned,
            // so the nested getSortPanel calls return this instance. The initial list has all
            // three keys, which fits the state where no jireikn is selected.
            setSortItem(false);
        }
        return this.sortPanel;
    }

    /**
     * Removes all items and adds them back: haturedy and kysykNo when selJirei is true, or
     * jireikn, haturedy and kysykNo when it is false. Any sort entry the user had chosen in the
     * combo is lost on each rebuild.
     */
    protected void setSortItem(boolean selJirei) {

        getSortPanel().getSortComboBox().removeAllItems();

        SortItem jireiknItem = new SortItem("jireikn",
                MessageManager.getMessage("jirejrhp.sort.jireikn"));
        SortItem haturedyItem = new SortItem("haturedy",
                MessageManager.getMessage("jirejrhp.sort.haturedy"));
        SortItem kysyknoItem = new SortItem("kysykNo",
                MessageManager.getMessage("jirejrhp.sort.kysykNo"));

        if (selJirei) {
            getSortPanel().addSortItems(haturedyItem, kysyknoItem);
        }
        else {
            getSortPanel().addSortItems(jireiknItem, haturedyItem, kysyknoItem);
        }
    }

    protected PrintPanel getPrintPanel() {
        if (this.printPanel == null) {
            this.printPanel = new PrintPanel();
            this.printPanel.setBounds(new java.awt.Rectangle(9, 434, 924, 51));
        }
        return this.printPanel;
    }

    protected CButton getClearButton() {
        if (this.clearButton == null) {
            this.clearButton = new CButton();
            this.clearButton.setMessage("jirejrhp.button.clear");
            this.clearButton.setBounds(new java.awt.Rectangle(699, 513, 75, 24));
            this.clearButton.setFocusable(false);
            this.clearButton.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    JireJrhpPanel.this.clear();
                }
            });
        }
        return this.clearButton;
    }

    /**
     * Resets every child component, disables the result tab, and clears the messages. It then
     * restores the ZAISYOKU_YES default that the reset does not keep. The jireikn field is not
     * reset here.
     */
    public void clear() {
        SwingUtil.clearState(this.getComponents());
        // The tab index is found from the preview component rather than a fixed number, so it
        // stays correct if tabs are reordered.
        this.getBodyTabbedPane().setEnabledAt(
                this.getBodyTabbedPane().indexOfComponent(this.getPrintPreviewPanel()),
                false);
        this.getMessageViewer().clear();
        this.getZaisykknPanel().setSelectedZaisykkn(KubunJkcmn.ZAISYOKU_YES);
    }

    protected CButton getPrintButton() {
        if (this.printButton == null) {
            this.printButton = new CButton();
            this.printButton.setType(CButton.BUTTON_TYPE.PRINT);
            this.printButton.setMessage("jirejrhp.button.print");
            this.printButton.setBounds(new java.awt.Rectangle(783, 513, 150, 24));
            this.printButton.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    JireJrhpPanel.this.print();
                }
            });
        }
        return this.printButton;
    }

    /**
     * Stops with an error dialog when verification fails, and returns without printing unless the
     * user answers YES. The result tab is enabled and selected only after startPreview returns
     * normally.
     */
    protected void print() {
        if (this.verify(getMessageViewer()) == false) {
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        int result = JOptionPane.showConfirmDialog(this,
                MessageManager.getMessage("jirejrhp.msg.printD"),
                MessageManager.getMessage("jirejrhp.title.printD"), JOptionPane.YES_NO_OPTION);

        if (result != JOptionPane.YES_OPTION) {
            return;
        }

        try {
            // Removes any earlier preview before the new one starts.
            this.getPrintPreviewPanel().clear();
            // printJireJirpList runs first; its Long result from the app service is what
            // startPreview receives.
            this.getPrintPreviewPanel().startPreview(printJireJirpList());

            this.getBodyTabbedPane().setEnabledAt(
                    this.getBodyTabbedPane().indexOfComponent(this.getPrintPreviewPanel()),
                    true);

            this.getBodyTabbedPane().setSelectedComponent(this.getPrintPreviewPanel());
        }
        catch (Exception ex) {
            logger.error(ex, "辞令控印刷出力中にエラーが発生しました。");
        }
    }

    /**
     * Fills a new request from the condition components, then adds the current date and fixed from
     * names before calling the app service. Any exception goes back to print.
     */
    protected Long printJireJirpList() throws Exception {
        JireJrhpRequest request = mappingToRequest(new JireJrhpRequest());
        // Set after mapping, so this value replaces whatever the mapping may have put in this
        // property.
        request.setYukoSysdate(JKDateUtil.getThisDate());

        request.setFromName("JAgmtr");
        request.setFromAliasName("jagmtr");

        logger.debug("アプリケーションサービスに印刷実行要求を指示します");

        return getJireJrhpAppService().print(request);
    }

    /**
     * Returns false with a null viewer without checking anything. Otherwise it clears old messages
     * and runs both checks even when the first one fails, so the viewer collects messages from
     * both.
     */
    public boolean verify(MessageViewer messageViewer) {
        if (messageViewer == null) {
            return false;
        }
        boolean result = true;

        messageViewer.clear();

        if (!this.getKojinFindConditionBasePanel().verify(messageViewer)) {
            result = false;
        }

        // The non-short-circuit &= makes the date check run even when result is already false.
        result &= this.getHaturedyTextField().getDateTextField().verify(messageViewer);


        return result;
    }

    protected PrintPreviewPanel getPrintPreviewPanel() {
        if (this.printPreviewPanel == null) {
            this.printPreviewPanel = new PrintPreviewPanel();
        }
        return this.printPreviewPanel;
    }

    protected String getJireikn() {
        return jireikn;
    }

    protected void setJireikn(String jireikn) {
        this.jireikn = jireikn;
    }

    /**
     * Looks up the service in the registry on every call; the instance is not cached in this
     * panel.
     */
    protected JireJrhpAppService getJireJrhpAppService() {
        return (JireJrhpAppService) ApplicationServiceRegistry.getServiceObject(JireJrhpAppService.class);
    }

    /**
     * Copies the values of the components under the condition panel into the request through their
     * mapping property names, then returns the same object it was given. Any failure is rethrown
     * as IllegalArgumentException with the original exception kept as its cause.
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        try {
            logger.debug("リクエストへのマッピングを開始します。");

            SwingUtil.mappingComponentsToRequest(request, this.getConditionPanel());

            logger.debug("リクエストへのマッピングを完了しました。");

            return request;
        }
        catch (Exception e) {
            throw new IllegalArgumentException("リクエストオブジェクトへのプロパティの設定に失敗しました", e);
        }
    }

}
