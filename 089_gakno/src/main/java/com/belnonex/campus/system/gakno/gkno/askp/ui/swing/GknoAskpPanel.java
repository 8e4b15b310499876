/*
 * A Swing panel that collects print conditions on one tab, requests the print from
 * GknoAskpAppService and shows the result on a second tab. A target-type change reported by the
 * CysykiComPanel listener is pushed into the affiliation detail and base-info panels. It also
 * rebuilds the break and sort choices from the student or applicant lists and reapplies the
 * HojnSyozkFilter. The print button runs verify, asks for confirmation, maps the components into a
 * GknoAskpRequest and starts the preview with the returned key. The base class saves and restores
 * conditions through getFindRequest, setMappingPanelToXml and setMappingPanelFromXml.
 */
package com.belnonex.campus.system.gakno.gkno.askp.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.CodePK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.entity.HCyptn;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.frameworkx.print.BreakKeyItem;
import com.belnonex.campus.system.common.ui.swing.MultiBreakPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPreviewPanel;
import com.belnonex.campus.system.common.ui.swing.SortPanel;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.gakno.common.ui.swing.BnoenoComPanel;
import com.belnonex.campus.system.gakno.common.ui.swing.CyokkrcdAdapter;
import com.belnonex.campus.system.gakno.common.ui.swing.CyptsbComPanel;
import com.belnonex.campus.system.gakno.common.ui.swing.CysykiComPanel;
import com.belnonex.campus.system.gakno.common.ui.swing.MakeBeanListListener;
import com.belnonex.campus.system.gakno.common.ui.swing.NonyjkComPanel;
import com.belnonex.campus.system.gakno.gkno.askp.app.GknoAskpAppService;
import com.belnonex.campus.system.gakno.gkno.askp.bean.GknoAskpRequest;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnExtractConPreservePanel;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnJyusyuComPanel;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnSyozkFilter;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnTaisyBaseInfoComPanel;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnTaisySzkDtlComTabbedPane;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.hojin.common.util.HojnExtractMappingUtil;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JOptionPane;

public class GknoAskpPanel extends HojnExtractConPreservePanel implements StateVerifiable {

    /* logger */
    private static final Logger logger = Logger.getLogger(GknoAskpPanel.class);

    /* serialVersionUID */
    private static final long serialVersionUID = -2958866994864293026L;

    /**
     * Holds the condition tab and the result tab; the result tab stays disabled until a print
     * succeeds and is disabled again by clear.
     */
    private CTabbedPane mainTabbedPane; 

    private CPanel printConditionPanel;

    /**
     * Bordered group for the CysykiComPanel, CyptsbComPanel, BnoenoComPanel and
     * HojnJyusyuComPanel, stacked top to bottom.
     */
    private CPanel cyosyuInfoBorderPanel;

    private CysykiComPanel cysykiComPanel;

    private CyptsbComPanel cyptsbComPanel;

    private BnoenoComPanel bnoenoComPanel;

    private HojnJyusyuComPanel hojnJyusyuComPanel;

    private CPanel syunouInfoBorderPanel;

    private NonyjkComPanel nonyjkComPanel;

    private HojnTaisySzkDtlComTabbedPane hojnTaisySzkDtlComTabbedPane;

    private HojnTaisyBaseInfoComPanel taisyBaseInfoComPanel;

    private MultiBreakPanel multiBreakPanel;

    private SortPanel sortPanel;

    private PrintPanel printPanel;

    private CButton clearButton;

    private CButton printButton;

    private PrintPreviewPanel printPreviewPanel;

    /* break keys offered for students */
    private List<BreakKeyItem> gakseBreakList = new ArrayList<BreakKeyItem>();

    /* break keys offered for applicants */
    private List<BreakKeyItem> siganBreakList = new ArrayList<BreakKeyItem>();

    /* sort items offered for students */
    private List<SortItem> gakseSortList = new ArrayList<SortItem>();

    /* sort items offered for applicants */
    private List<SortItem> siganSortList = new ArrayList<SortItem>();

    /* break keys that are filtered by affiliation */
    private List<String> syozkBreakList;

    /**
     * One instance, created lazily, is shared as the setti-selection listener of the detail tabbed
     * pane and by taisyoknChangedAction, so both act on the same filter state.
     */
    private HojnSyozkFilter hojnSyozkFilter;

    public GknoAskpPanel() {
        initialize();
    }

    /**
     * Runs once from the constructor, and the order matters: the break and sort lists are filled
     * before cyokkrcdComboBoxSelectedAction runs. If that action reports a target type through the
     * listener registered in getCysykiComPanel, rebuildBreakSortComboBoxList then has filled lists
     * to copy into the combo boxes.
     */
    protected void initialize() {
        setSize(new Dimension(HJConst.MAINPANEL_WIDTH.getIntValue(), HJConst.MAINPANEL_HEIGHT.getIntValue()));
        this.setAutoscrolls(true);
        this.add(getMainTabbedPane());
        createBreakKeyItemList();
        createSortItemList();
        getCysykiComPanel().cyokkrcdComboBoxSelectedAction();
    }

    protected CTabbedPane getMainTabbedPane() {
        if (mainTabbedPane == null) {
            mainTabbedPane = new CTabbedPane();
            mainTabbedPane.setLocation(new Point(HJConst.LOCATION_X.getIntValue(), HJConst.LOCATION_Y.getIntValue()));
            mainTabbedPane.setSize(new Dimension(HJConst.SPRITPANE_WIDTH.getIntValue(), HJConst.MAINPANEL_HEIGHT.getIntValue()));
            mainTabbedPane.addTab("gknoaskp.tabtitle.condition", getPrintConditionPanel());
            mainTabbedPane.addTab("gknoaskp.tabtitle.result", getPrintPreviewPanel());
            // Only the condition tab can be used at start; the result tab is enabled later by
            // printButtonAction.
            mainTabbedPane.setEnabledComponent(getPrintConditionPanel(), true);
            mainTabbedPane.setEnabledComponent(getPrintPreviewPanel(), false);
        }
        return mainTabbedPane;
    }

    /**
     * The condition tab; verify checks only the components added here, and the clear and print
     * buttons sit at its bottom.
     */
    protected CPanel getPrintConditionPanel() {
        if (printConditionPanel == null) {
            printConditionPanel = new CPanel();
            printConditionPanel.setBevelBorder(true);
            printConditionPanel.add(getCyosyuInfoBorderPanel());
            printConditionPanel.add(getSyunouInfoBorderPanel());
            printConditionPanel.add(getHojnTaisySzkDtlComTabbedPane());
            printConditionPanel.add(getTaisyBaseInfoComPanel());
            printConditionPanel.add(getMultiBreakPanel());
            printConditionPanel.add(getSortPanel());
            printConditionPanel.add(getPrintPanel());
            printConditionPanel.add(getClearButton());
            printConditionPanel.add(getPrintButton());
        }
        return printConditionPanel;
    }

    protected CPanel getCyosyuInfoBorderPanel() {
        if (cyosyuInfoBorderPanel == null) {
            cyosyuInfoBorderPanel = new CPanel();
            cyosyuInfoBorderPanel.setTitleLetterMessage("gknoaskp.ptitle.cyosyinfo");
            // Children inside this 261-pixel-high border are placed at y 15, 123, 177 and 204.
            // Each child ends 6 pixels above the next, e.g. 15 + 102 = 117 and 123 − 6 = 117.
            cyosyuInfoBorderPanel.setBounds(new Rectangle(9, 6, 304, 261));

            cyosyuInfoBorderPanel.add(getCysykiComPanel());
            cyosyuInfoBorderPanel.add(getCyptsbComPanel());
            cyosyuInfoBorderPanel.add(getNounyuComPanel());
            cyosyuInfoBorderPanel.add(getHojnJyusyuComPanel());
        }
        return cyosyuInfoBorderPanel;
    }

    protected CysykiComPanel getCysykiComPanel() {
        if (cysykiComPanel == null) {
            cysykiComPanel = new CysykiComPanel(true);
            cysykiComPanel.setBounds(new Rectangle(6, 15, 288, 102));
            cysykiComPanel.setInputCheckCyosynen(true);
            cysykiComPanel.setInputCheckCysykicd(true);
            // Forwards the two change events to taisyoknChangedAction and cyosynenChangedAction so
            // the other panels follow this panel's selection.
            cysykiComPanel.addCyokkrcdListener(new CyokkrcdAdapter() {

                @Override
                public void taisyoknChanged(Kubun taisyokn) {
                    taisyoknChangedAction(taisyokn);
                }

                @Override
                public void cyosynenChanged(Integer cyosynen) {
                    cyosynenChangedAction(cyosynen);
                }
            });
        }
        return cysykiComPanel;
    }

    protected CyptsbComPanel getCyptsbComPanel() {
        if (cyptsbComPanel == null) {
            cyptsbComPanel = new CyptsbComPanel();
            cyptsbComPanel.setBounds(new Rectangle(6, 123, 288, 48));
            // adds the "all" and "not set" entries to the code list
            cyptsbComPanel.setMakeCodeListListener(new MakeBeanListListener<Code>() {

                /* serialVersionUID */
                private static final long serialVersionUID = 6670301773165729552L;

                /**
                 * {@inheritDoc}
                 */
                @Override
                public void make(List<Code> beanList) {
                    // The "all" entry goes in at index 0 and the "not set" entry at the end, so
                    // real codes stay between them; both entries have a null first key part and
                    // use code values from KubunHojin.
                    beanList.add(0, new Code(new CodePK(null, KubunHojin.TEISUKN_CODEALL.getValue()), null, MessageManager.getMessage("gknoaskp.ilabel.all"), null));
                    beanList.add(beanList.size(), new Code(new CodePK(null, KubunHojin.TEISUKN_CODENOSET.getValue()), null, MessageManager.getMessage("gknoaskp.ilabel.noset"), null));
                }
            });
            // adds the "not set" entry to the pattern list
            cyptsbComPanel.setMakeHCyptnListListener(new MakeBeanListListener<HCyptn>() {

                /* serialVersionUID */
                private static final long serialVersionUID = 5867104898717373006L;

                /**
                 * {@inheritDoc}
                 */
                @Override
                public void make(List<HCyptn> beanList) {
                    // The pattern list gets only a "not set" entry, appended after the real
                    // patterns, with the same code value as the code list's "not set" entry; it
                    // gets no "all" entry.
                    HCyptn hcyptn = new HCyptn();
                    hcyptn.setCyoptncd(KubunHojin.TEISUKN_CODENOSET.getValue());
                    hcyptn.setCptnamR(MessageManager.getMessage("gknoaskp.ilabel.noset"));
                    beanList.add(beanList.size(), hcyptn);
                }
            });
        }
        return cyptsbComPanel;
    }

    protected BnoenoComPanel getNounyuComPanel() {
        if (bnoenoComPanel == null) {
            bnoenoComPanel = new BnoenoComPanel();
            bnoenoComPanel.setBounds(new Rectangle(6, 177, 288, 21));
        }
        return bnoenoComPanel;
    }

    protected HojnJyusyuComPanel getHojnJyusyuComPanel() {
        if (hojnJyusyuComPanel == null) {
            hojnJyusyuComPanel = new HojnJyusyuComPanel();
            hojnJyusyuComPanel.setBounds(new Rectangle(6, 204, 288, 21));
            // The address combo box is mapped under the property name "atesakcd", which is the
            // name the request mapping in printGknoAskpList and setMappingPanelToXml will use for
            // it.
            hojnJyusyuComPanel.setJyusyucdComboBoxMappingPropertyName("atesakcd");
        }
        return hojnJyusyuComPanel;
    }

    protected CPanel getSyunouInfoBorderPanel() {
        if (syunouInfoBorderPanel == null) {
            syunouInfoBorderPanel = new CPanel();
            syunouInfoBorderPanel.setBounds(new Rectangle(319, 6, HJConst.PANEL_WIDTH_13.getIntValue(), 261));
            syunouInfoBorderPanel.setTitleLetterMessage("cyocom.ptitle.syunoinfo");
            syunouInfoBorderPanel.add(getNonyjkComPanel());
        }
        return syunouInfoBorderPanel;
    }

    protected NonyjkComPanel getNonyjkComPanel() {
        if (nonyjkComPanel == null) {
            nonyjkComPanel = new NonyjkComPanel();
            nonyjkComPanel.setBounds(new Rectangle(6, 15, 288, 75));
        }
        return nonyjkComPanel;
    }

    protected HojnTaisySzkDtlComTabbedPane getHojnTaisySzkDtlComTabbedPane() {
        if (hojnTaisySzkDtlComTabbedPane == null) {
            hojnTaisySzkDtlComTabbedPane = new HojnTaisySzkDtlComTabbedPane();
            hojnTaisySzkDtlComTabbedPane.setBounds(new Rectangle(629, 6, 304, 261));
            // The era type for date display comes from the operational setting looked up for
            // KubunCommon.UNYOU_GAKUNOU.
            hojnTaisySzkDtlComTabbedPane.setEraType(ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_GAKUNOU));
            hojnTaisySzkDtlComTabbedPane.setInitZaikn(null);
            // Registers the shared filter so that a setti selection in this pane reaches the same
            // HojnSyozkFilter that taisyoknChangedAction rebuilds.
            hojnTaisySzkDtlComTabbedPane.setSettiSelectedChangedListener(getHojnSyozkFilter());
        }
        return hojnTaisySzkDtlComTabbedPane;
    }

    protected HojnTaisyBaseInfoComPanel getTaisyBaseInfoComPanel() {
        if (taisyBaseInfoComPanel == null) {
            taisyBaseInfoComPanel = new HojnTaisyBaseInfoComPanel();
            taisyBaseInfoComPanel.setLocation(new Point(HJConst.BASEINFOCOMPANEL_X.getIntValue(), HJConst.BASEINFOCOMPANEL_NOSPLIT_Y.getIntValue()));
        }
        return taisyBaseInfoComPanel;
    }

    protected MultiBreakPanel getMultiBreakPanel() {
        if (multiBreakPanel == null) {
            multiBreakPanel = new MultiBreakPanel();
            multiBreakPanel.setBounds(new Rectangle(HJConst.BREAKPANEL_X1.getIntValue(), HJConst.BREAKPANEL_Y.getIntValue(), 458, 48));
        }
        return multiBreakPanel;
    }

    protected SortPanel getSortPanel() {
        if (sortPanel == null) {
            sortPanel = new SortPanel();
            sortPanel.setTitleLetterMessage("gknoaskp.ptitle.sort");
            sortPanel.setLocation(new Point(HJConst.SORTPANEL_X1.getIntValue(), HJConst.SORTPANEL_Y.getIntValue()));
        }
        return sortPanel;
    }

    protected PrintPanel getPrintPanel() {
        if (printPanel == null) {
            printPanel = new PrintPanel();
            printPanel.setBounds(new Rectangle(HJConst.PRINTPANEL_X.getIntValue(), HJConst.PRINTPANEL_Y.getIntValue(), 924, 48));
        }
        return printPanel;
    }

    protected CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
            clearButton.setLocation(new Point(HJConst.CLEARBUTTON_X.getIntValue(), HJConst.CLEARBUTTON_NOSPLIT_Y.getIntValue()));
            // Delegates to clearButtonAction, which calls the overridden clear.
            clearButton.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent e) {
                    clearButtonAction();
                }
            });
        }
        return clearButton;
    }

    protected CButton getPrintButton() {
        if (printButton == null) {
            printButton = new CButton();
            printButton.setAttribute(CButton.BUTTON_ATTRIBUTE.PRINT);
            printButton.setLocation(new Point(HJConst.CONBUTTON_X.getIntValue(), HJConst.CONBUTTON_NOSPLIT_Y.getIntValue()));
            printButton.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent e) {
                    printButtonAction();
                }
            });
        }
        return printButton;
    }

    protected PrintPreviewPanel getPrintPreviewPanel() {
        if (printPreviewPanel == null) {
            printPreviewPanel = new PrintPreviewPanel();
            printPreviewPanel.setBevelBorder(true);
        }
        return printPreviewPanel;
    }

    /**
     * Propagates a change of the target type to the dependent panels.
     * 
     * @param taisyokn target type
     */
    protected void taisyoknChangedAction(Kubun taisyokn) {
        getHojnTaisySzkDtlComTabbedPane().setTaisyokn(taisyokn);

        getTaisyBaseInfoComPanel().setTaisyokn(taisyokn);

        rebuildBreakSortComboBoxList(taisyokn);

        getHojnSyozkFilter().rebuild(getMultiBreakPanel(), null, null);
    }

    /**
     * Only the detail tabbed pane depends on the year value; the break and sort choices do not
     * change with it.
     */
    protected void cyosynenChangedAction(Integer cyosynen) {
        getHojnTaisySzkDtlComTabbedPane().setCyosynen(cyosynen);
    }

    protected void clearButtonAction() {
        clear();
    }

    protected void printButtonAction() {

        // verify clears the message viewer first, so only the messages from this check are shown
        // with the error dialog; on failure nothing is sent.
        if (!verify(getMessageViewer())) {
            SwingUtil.showErrorInfoDialog(getPrintConditionPanel());
            return;
        }

        Object[] msg = {MessageManager.getMessage("gknoaskp.print.dialog.message") };
        int result = JOptionPane.showConfirmDialog(getPrintConditionPanel(), msg, MessageManager.getMessage("gknoaskp.print.dialog.title"), JOptionPane.YES_NO_OPTION);
        // OK_OPTION has the same value as YES_OPTION in JOptionPane, so this branch runs when the
        // user answers Yes; No or closing the dialog does nothing.
        if (result == JOptionPane.OK_OPTION) {
            try {
                // The old preview is cleared before a new one starts. If the print call or
                // startPreview throws, the error is only logged and the tab-switching lines are
                // skipped, so the result tab keeps its previous enabled state.
                getPrintPreviewPanel().clear();
                getPrintPreviewPanel().startPreview(printGknoAskpList());
                getMainTabbedPane().setEnabledComponent(getPrintPreviewPanel(), true);
                getMainTabbedPane().setSelectedComponent(getPrintPreviewPanel());
            } catch (Exception e) {
                logger.error(e, "\u5b9b\u5148\u540d\u7c3f\u51fa\u529b\u4e2d\u306b\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002");
            }
        }

    }

    /**
     * Requests printing of the list.
     * 
     * @return print job key
     * @throws Exception
     */
    protected Long printGknoAskpList() throws Exception {
        GknoAskpRequest request = new GknoAskpRequest();
        SwingUtil.mappingComponentsToRequest(request, getComponents());
        GknoAskpAppService service = ApplicationServiceRegistry.getServiceObject(GknoAskpAppService.class);
        return service.print(request);
    }

    /**
     * Clears messageViewer before checking, then verifies each component of the condition tab and
     * returns false if any fails; the messages are left in messageViewer for the caller to show.
     */
    public boolean verify(MessageViewer messageViewer) {
        messageViewer.clear();
        return SwingUtil.verifyStates(messageViewer, getPrintConditionPanel().getComponents());
    }

    @Override
    public void clear() {
        getMessageViewer().clear();
        getMainTabbedPane().setEnabledComponent(getPrintPreviewPanel(), false);
        super.clear();
    }

    /**
     * The student list gets 11 items and the applicant list 9. Both start with the empty-keyed
     * item01, then cytanicd, setti_cd and syozkcd1 to syozkcd5. Students then get grade_cd,
     * nyugknen and ngksemkn; applicants get only ngkgrdcd.
     */
    protected void createBreakKeyItemList() {
        BreakKeyItem item01 = new BreakKeyItem("", "");
        BreakKeyItem item02 = new BreakKeyItem("setti_cd", MessageManager.getMessage("gknoaskp.break.settiCD"));
        BreakKeyItem item03 = new BreakKeyItem("syozkcd1", MessageManager.getMessage("gknoaskp.break.syozkcd1"));
        BreakKeyItem item04 = new BreakKeyItem("syozkcd2", MessageManager.getMessage("gknoaskp.break.syozkcd2"));
        BreakKeyItem item05 = new BreakKeyItem("syozkcd3", MessageManager.getMessage("gknoaskp.break.syozkcd3"));
        BreakKeyItem item06 = new BreakKeyItem("syozkcd4", MessageManager.getMessage("gknoaskp.break.syozkcd4"));
        BreakKeyItem item07 = new BreakKeyItem("syozkcd5", MessageManager.getMessage("gknoaskp.break.syozkcd5"));
        BreakKeyItem item08 = new BreakKeyItem("grade_cd", MessageManager.getMessage("gknoaskp.break.gradeCd"));
        BreakKeyItem item09 = new BreakKeyItem("nyugknen", MessageManager.getMessage("gknoaskp.break.nyugknen"));
        BreakKeyItem item10 = new BreakKeyItem("ngksemkn", MessageManager.getMessage("gknoaskp.break.ngksemkn"));
        BreakKeyItem item11 = new BreakKeyItem("ngkgrdcd", MessageManager.getMessage("gknoaskp.break.ngkgrdcd"));
        BreakKeyItem item12 = new BreakKeyItem("cytanicd", MessageManager.getMessage("gknoaskp.break.cytanicd"));

        gakseBreakList.add(item01);
        gakseBreakList.add(item12);
        gakseBreakList.add(item02);
        gakseBreakList.add(item03);
        gakseBreakList.add(item04);
        gakseBreakList.add(item05);
        gakseBreakList.add(item06);
        gakseBreakList.add(item07);
        gakseBreakList.add(item08);
        gakseBreakList.add(item09);
        gakseBreakList.add(item10);

        siganBreakList.add(item01);
        siganBreakList.add(item12);
        siganBreakList.add(item02);
        siganBreakList.add(item03);
        siganBreakList.add(item04);
        siganBreakList.add(item05);
        siganBreakList.add(item06);
        siganBreakList.add(item07);
        siganBreakList.add(item11);
    }

    /**
     * item1 and item3 share the key "taisyono" but carry different labels, so students and
     * applicants sort by the same field under different names; shimei_k follows in both lists.
     */
    protected void createSortItemList() {
        SortItem item1 = new SortItem("taisyono", MessageManager.getMessage("gknoaskp.sort.gaksekno"));
        SortItem item3 = new SortItem("taisyono", MessageManager.getMessage("gknoaskp.sort.jyukenno"));
        SortItem item2 = new SortItem("shimei_k", MessageManager.getMessage("gknoaskp.sort.shimeiK"));

        gakseSortList.add(item1);
        gakseSortList.add(item2);
        siganSortList.add(item3);
        siganSortList.add(item2);
    }

    // Refills the break and sort choices for the selected target type
    protected void rebuildBreakSortComboBoxList(Kubun taisyokn) {
        getSortPanel().getSortComboBox().removeAllItems();
        getMultiBreakPanel().removeAllItems();

        if (taisyokn.equals(KubunHojin.TAISYOKN_SIGAN))
        {
            for (BreakKeyItem item : siganBreakList) {
                // Affiliation keys are added with true and all others with false. For the student
                // list, 6 of 11 items are flagged (setti_cd and syozkcd1 to syozkcd5); for the
                // applicant list, 6 of 9.
                if (isSyozkBreakKeyItem(item)) {
                    getMultiBreakPanel().addBreakKeyItem(item, true);
                } else {
                    getMultiBreakPanel().addBreakKeyItem(item, false);
                }
            }
            for (SortItem item : siganSortList) {
                getSortPanel().addSortItems(item);
            }
        } else {
            for (BreakKeyItem item : gakseBreakList) {
                if (isSyozkBreakKeyItem(item)) {
                    getMultiBreakPanel().addBreakKeyItem(item, true);
                } else {
                    getMultiBreakPanel().addBreakKeyItem(item, false);
                }
            }
            for (SortItem item : gakseSortList) {
                getSortPanel().addSortItems(item);
            }
        }
    }

    protected HojnSyozkFilter getHojnSyozkFilter() {
        if (hojnSyozkFilter == null) {
            hojnSyozkFilter = new HojnSyozkFilter();
        }
        return hojnSyozkFilter;
    }

    /**
     * Returns whether the item is a break key that is filtered by affiliation.
     * 
     * @param item break key item
     * @return true if the item is filtered by affiliation
     */
    protected boolean isSyozkBreakKeyItem(BreakKeyItem item) {
        if (syozkBreakList == null) {
            syozkBreakList = new ArrayList<String>();
            syozkBreakList.add("setti_cd");
            syozkBreakList.add("syozkcd1");
            syozkBreakList.add("syozkcd2");
            syozkBreakList.add("syozkcd3");
            syozkBreakList.add("syozkcd4");
            syozkBreakList.add("syozkcd5");
        }
        return syozkBreakList.contains(item.getItem());
    }

    @Override
    protected Object getFindRequest() {
        return new GknoAskpRequest();
    }

    @Override
    protected CTabbedPane getTaisyoTabbedPane() {
        // Hands the base class the main tabbed pane as the pane it works with when saving and
        // restoring conditions.
        return getMainTabbedPane();
    }

    @Override
    protected Serializable setMappingPanelToXml(Serializable requestObj) {
        SwingUtil.mappingComponentsToRequest(requestObj, new Component[] { getCyosyuInfoBorderPanel(), getSyunouInfoBorderPanel(), getHojnTaisySzkDtlComTabbedPane(), getTaisyBaseInfoComPanel() });
        HojnExtractMappingUtil.mappingFromMultiBreakPanelToRes(requestObj, getMultiBreakPanel());
        HojnExtractMappingUtil.mappingFromSortPanelToRes(requestObj, getSortPanel());
        HojnExtractMappingUtil.mappingFromPrintPanelToRes(requestObj, getPrintPanel());

        return requestObj;
    }

    @Override
    protected void setMappingPanelFromXml(Serializable request) {
        // Restores values in the same order as setMappingPanelToXml: the four condition groups
        // through generic mapping first, then the break, sort and print panels through their
        // dedicated helpers.
        SwingUtil.mappingComponentsFromResponse(request,
                new Component[] { 
                getCyosyuInfoBorderPanel(), 
                getSyunouInfoBorderPanel(), 
                getHojnTaisySzkDtlComTabbedPane(), 
                getTaisyBaseInfoComPanel() });

        HojnExtractMappingUtil.mappingFromResToMultiBreakPanel(request, getMultiBreakPanel());
        HojnExtractMappingUtil.mappingFromResToSortPanel(request, getSortPanel());
        HojnExtractMappingUtil.mappingFromResToPrintPanel(request, getPrintPanel());

    }

}
