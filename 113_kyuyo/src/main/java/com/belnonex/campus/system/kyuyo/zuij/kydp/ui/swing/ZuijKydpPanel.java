/*
 * Builds a two-tab Swing screen where the user sets search, affiliation, detail, output, break,
 * sort and print conditions, then starts a print whose result is shown in a preview tab. Each
 * child component is created lazily by its getter, so the constructor's initialize call assembles
 * the whole tree through getBodyTabbedPane, then fetches the two application services and runs
 * initializeControl. Pressing print runs verify, asks for confirmation, copies component values
 * into a ZuijKydpRequest through mappingToRequest, adds the break key, sort, dates, jikaninputkn
 * and kyuksbcd, and hands it to ZuijKydpAppService.print; the returned value feeds the preview
 * tab, which is enabled only after that. The output-year mode, a typed nen or nendo versus a list
 * picked in ZuijKydpPrintItemDialog, decides which widgets are visible and how jsyrdyList in the
 * request is filled. clear restores the starting state, including dropping the dialog's list and
 * disabling the preview tab.
 */
package com.belnonex.campus.system.kyuyo.zuij.kydp.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.JSyrdy;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.domain.jkysy.app.JSyrdyAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.InputCheckedComponents;
import com.belnonex.campus.framework.ui.swing.MessageLevel;
import com.belnonex.campus.framework.ui.swing.MessageObject;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.MessageViewerSettable;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CRadioButton;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.framework.util.config.PropertyAccessException;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.framework.util.user.User;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.print.BreakKeyItem;
import com.belnonex.campus.system.common.ui.swing.BreakPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPreviewPanel;
import com.belnonex.campus.system.common.ui.swing.SortPanel;
import com.belnonex.campus.system.common.ui.swing.SyozkPanel;
import com.belnonex.campus.system.jkcmn.common.JKDateUtil;
import com.belnonex.campus.system.jkcmn.common.ui.swing.JyokinknPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.KojinFindConditionBasePanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.MibunCdPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.ZaisykknPanel;
import com.belnonex.campus.system.kyuyo.common.ui.swing.MeisaitaniOutputSelectPanel;
import com.belnonex.campus.system.kyuyo.common.ui.swing.SelectNenPanel;
import com.belnonex.campus.system.kyuyo.common.ui.swing.SyrdyMenuPanel;
import com.belnonex.campus.system.kyuyo.zuij.kydp.app.ZuijKydpAppService;
import com.belnonex.campus.system.kyuyo.zuij.kydp.bean.ZuijKydpRequest;
import com.belnonex.campus.system.kyuyo.zuij.kydp.bean.ZuijkydpSyrdyResponse;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JOptionPane;

/**
 * <B>給与台帳画面</B>
 */
public class ZuijKydpPanel extends SyrdyMenuPanel implements
        MessageViewerSettable, StateVerifiable, StateClearable {

    private static final long serialVersionUID = 3537430854334687561L;

    /***
     * loggerオブジェクト
     */
    private static final Logger logger = Logger.getLogger(ZuijKydpPanel.class);

    private CTabbedPane bodyTabbedPane;

    private PrintPreviewPanel printPreviewPanel;

    private CPanel conditionPanel;

    private KojinFindConditionBasePanel kojinFindConditionBasePanel;

    private CPanel syosaiinfoPanel;

    private BreakPanel breakPanel;

    private SortPanel sortPanel;

    private PrintPanel printPanel;

    private CButton clearButton;

    private CButton printButton;

    private CPanel outputinfoPanel;

    private CPanel syozkInfoPanel;

    private SyozkPanel syozkPanel;

    private MibunCdPanel mibunCdPanel;

    private JyokinknPanel jyokinknPanel;

    private ZaisykknPanel zaisykknPanel;

    private ExclusiveButtonGroupPanel nenSelectButtonGroupPanel;

    private CRadioButton nenRadioButton;

    private CRadioButton selectRadioButton;

    private SelectNenPanel selectNendoPanel;

    private MeisaitaniOutputSelectPanel meisaitaniOutputSelectPanel;

    private CCheckBox kintaiHyojiCheckBox;

    private CCheckBox keiyakuGassanCheckBox;

    private CItemLabel printSetItemLabel;

    private CButton printSetItemButton;

    /**
     * Collects components registered through addInputCheckedComps; within this class only the two
     * output-year text fields of selectNendoPanel are added, when getSelectNendoPanel first runs.
     */
    private InputCheckedComponents inputCheckedComps = new InputCheckedComponents();

    /**
     * 処理年サービス
     */
    private JSyrdyAppService jsyrdyAppService;

    /**
     * 印刷セット項目で選択された処理年のリスト
     */
    private List<ZuijkydpSyrdyResponse> jSyrdyList;

    /**
     * 給与台帳サービス
     */
    private ZuijKydpAppService zuijKydpAppService;

    /**
     * 時間入力区分
     */
    private String jikaninputkn;

    /**
     * This is the default constructor
     */

    public ZuijKydpPanel() {
        super();
        // initialize reaches every lazy getter through getBodyTabbedPane, so all child components
        // exist once the constructor returns.
        initialize();
    }

    /**
     * Holds null until ZuijKydpPrintItemDialog closes with Update, and clear sets it back to null;
     * verify treats null as missing in select mode, while an empty list passes that check.
     */
    public List<ZuijkydpSyrdyResponse> getJSyrdyList() {
        return jSyrdyList;
    }

    public void setJSyrdyList(List<ZuijkydpSyrdyResponse> syrdyList) {
        jSyrdyList = syrdyList;
    }

    /**
     * This method initializes this
     *
     * @return void
     */
    private void initialize() {
        this.setBounds(new Rectangle(0, 0, 952, 573));
        add(getBodyTabbedPane(), null);
        // The services must be fetched before initializeControl, which calls jsyrdyAppService and
        // would fail on a null field otherwise; the component getters run by the line above use
        // neither service, so building the tree first is fine.
        jsyrdyAppService = (JSyrdyAppService) ApplicationServiceRegistry.getServiceObject(JSyrdyAppService.class);
        zuijKydpAppService = (ZuijKydpAppService) ApplicationServiceRegistry.getServiceObject(ZuijKydpAppService.class);
        initializeControl();
    }

    /**
     * printZuijKydpList and setJSyrdyFromComponent reach the service through this getter rather
     * than the field.
     */
    public ZuijKydpAppService getZujiKydpAppService() {
        return zuijKydpAppService;
    }

    /**
     * コンポーネントを追加する<br />
     */
    protected void addInputCheckedComps(JComponent component) {
        // Appends to inputCheckedComps; being protected, subclasses can register further fields
        // the same way.
        inputCheckedComps.add(component);
    }

    /**
     * This method initializes bodyTabbedPane
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CTabbedPane
     */
    private CTabbedPane getBodyTabbedPane() {
        // Lazy creation: the first call builds the pane and both tabs, later calls return the same
        // instance, which is how the many getBodyTabbedPane calls in print and clear reach one
        // object.
        if (bodyTabbedPane == null) {
            bodyTabbedPane = new CTabbedPane();
            bodyTabbedPane.setBounds(new Rectangle(1, 0, 950, 573));
            bodyTabbedPane.addTab(MessageManager.getMessage("zuijkydp.tabbedPane.findCondition"), null, this.getConditionPanel(), null);
            bodyTabbedPane.addTab(MessageManager.getMessage("zuijkydp.tabbedPane.findResult"), null, this.getPrintPreviewPanel(), null);
            bodyTabbedPane.setEnabledAt(this.getBodyTabbedPane().indexOfComponent(this.getConditionPanel()), true);
            // The result tab starts disabled; print enables and selects it only after the print
            // request and preview start succeed, and clear disables it again.
            bodyTabbedPane.setEnabledAt(this.getBodyTabbedPane().indexOfComponent(this.getPrintPreviewPanel()), false);
        }
        return bodyTabbedPane;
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
     * This method initializes conditionPanel
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CPanel
     */
    private CPanel getConditionPanel() {
        if (conditionPanel == null) {
            conditionPanel = new CPanel();
            // Each getter called here builds its own subtree, so this block also creates the
            // affiliation, detail, output, break, sort and print sections and both buttons.
            conditionPanel.add(getKojinFindConditionBasePanel(), null);
            conditionPanel.add(getSyozkInfoPanel(), null);
            conditionPanel.add(getSyosaiinfoPanel(), null);
            conditionPanel.add(getOutputinfoPanel(), null);
            conditionPanel.add(getBreakPanel(), null);
            conditionPanel.add(getSortPanel(), null);
            conditionPanel.add(getPrintPanel(), null);
            conditionPanel.add(getClearButton(), null);
            conditionPanel.add(getPrintButton(), null);
        }

        return conditionPanel;
    }

    /**
     * This method initializes kojinFindConditionBasePanel
     *
     * @return com.belnonex.campus.system.jkcmn.common.ui.swing.KojinFindConditionBasePanel
     */
    private KojinFindConditionBasePanel getKojinFindConditionBasePanel() {
        if (kojinFindConditionBasePanel == null) {
            kojinFindConditionBasePanel = new KojinFindConditionBasePanel();
            kojinFindConditionBasePanel.setBounds(new Rectangle(9, 6, 924, 72));
        }
        return kojinFindConditionBasePanel;
    }

    /**
     * This method initializes syosaiinfoPanel
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CPanel
     */
    private CPanel getSyosaiinfoPanel() {
        if (syosaiinfoPanel == null) {
            syosaiinfoPanel = new CPanel();
            syosaiinfoPanel.setTitleLetter(MessageManager.getMessage(this.getLocale(), "zuijkydp.title.detailinfo"));
            // The three 304-wide boxes sit side by side at x 9, 319 and 629, leaving 6 pixels
            // between neighbours, for example 9 + 304 + 6 = 319.
            syosaiinfoPanel.setBounds(new Rectangle(319, 80, 304, 297));
            syosaiinfoPanel.add(getMibunCdPanel(), null);
            syosaiinfoPanel.add(getJyokinknPanel(), null);
            syosaiinfoPanel.add(getZaisykknPanel(), null);
        }
        return syosaiinfoPanel;
    }

    /**
     * This method initializes breakPanel
     *
     * @return com.belnonex.campus.system.common.ui.swing.BreakPanel
     */
    private BreakPanel getBreakPanel() {
        if (breakPanel == null) {
            breakPanel = new BreakPanel();
            breakPanel.setBounds(new Rectangle(9, 379, 459, 51));
			//キー項目 社員番号
			BreakKeyItem breakKeyItem1 = new BreakKeyItem("jkysyk.kysykNo", MessageManager.getMessage(this.getLocale(),
					"jKysyk.kysykNo"));
            // Only one break key is registered, so the selected key's item list read with get(0)
            // in printZuijKydpList yields breakKeyItem1.
            breakPanel.addBreakKeyItems(new BreakKeyItem[] {breakKeyItem1});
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
            // Sits right of the break panel with the same 6-pixel gap: 9 + 459 + 6 = 474, and both
            // are 51 high on the same row.
            sortPanel.setBounds(new Rectangle(474, 379, 459, 51));

            SortItem sortItem06 = new SortItem("J_AGMTI.ksetticd", MessageManager.getMessage(this.getLocale(),
            "zuijkydp.sort.settiCd"));

            SortItem sortItem07 = new SortItem("J_AGMTI.ksyzkcd1", MessageManager.getMessage(this.getLocale(),
                    "zuijkydp.sort.syozkcd1"));
            SortItem sortItem08 = new SortItem("J_AGMTI.ksyzkcd2", MessageManager.getMessage(this.getLocale(),
                    "zuijkydp.sort.syozkcd2"));
            SortItem sortItem09 = new SortItem("J_AGMTI.ksyzkcd3", MessageManager.getMessage(this.getLocale(),
                    "zuijkydp.sort.syozkcd3"));
            SortItem sortItem10 = new SortItem("J_AGMTI.ksyzkcd4", MessageManager.getMessage(this.getLocale(),
                    "zuijkydp.sort.syozkcd4"));
            SortItem sortItem11 = new SortItem("J_AGMTI.ksyzkcd5", MessageManager.getMessage(this.getLocale(),
                    "zuijkydp.sort.syozkcd5"));
			SortItem sortItem12 = new SortItem("J_AGMTI.kysyk_no", MessageManager.getMessage(this.getLocale(),
			"zuijkydp.sort.kysykNo"));
			SortItem sortItem13 = new SortItem("J_AGMTI.shimei_k", MessageManager.getMessage(this.getLocale(),
					"zuijkydp.sort.shimeiK"));

            // Registers three sort choices: settiCd followed by syozkcd1 to syozkcd5, kysyk_no
            // alone, and shimei_k; each choice ends with sortItem12, so rows equal on the leading
            // keys are still ordered by kysyk_no. The chosen one reaches the request through
            // getSelectedSort.
            sortPanel.addSortItems(new SortItem[] {sortItem06,sortItem07, sortItem08,sortItem09,sortItem10,sortItem11,sortItem12});
            sortPanel.addSortItems(new SortItem[] {sortItem12});
            sortPanel.addSortItems(new SortItem[] {sortItem13,sortItem12});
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
            printPanel.setBounds(new Rectangle(9, 432, 924, 51));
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
            clearButton.setMessage("zuijkydp.button.clear");
            clearButton.setBounds(new Rectangle(699, 513, 75, 24));
            clearButton.setFocusable(false);
            clearButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    // clear also disables the result tab and drops the list chosen in the
                    // print-item dialog, not only the visible inputs.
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
            printButton.setMessage("zuijkydp.button.print");
            printButton.setBounds(new Rectangle(783, 513, 150, 24));
            printButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    // print validates and asks for confirmation before any request is built, so a
                    // click alone never starts output.
                    print();
                }
            });
        }
        return printButton;
    }

    /**
     * This method initializes outputinfoPanel
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CPanel
     */
    private CPanel getOutputinfoPanel() {
        if (outputinfoPanel == null) {
            outputinfoPanel = new CPanel();
            outputinfoPanel.setTitleLetter(MessageManager.getMessage(this.getLocale(), "zuijkydp.title.outputinfo"));
            outputinfoPanel.setBounds(new Rectangle(629, 80, 304, 297));
            outputinfoPanel.add(getNenSelectButtonGroupPanel(), null);
            outputinfoPanel.add(getSelectNendoPanel(), null);
            outputinfoPanel.add(getPrintSetItemLabel(), null);
            outputinfoPanel.add(getPrintSetItemButton(), null);
            outputinfoPanel.add(getMeisaitaniOutputSelectPanel(), null);
            outputinfoPanel.add(getKeiyakuGassanCheckBox(), null);
            outputinfoPanel.add(getKintaiHyojiCheckBox(), null);
        }
        return outputinfoPanel;
    }

   /**
     * This method initializes syozkInfoPanel
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CPanel
     */
    private CPanel getSyozkInfoPanel() {
        if (syozkInfoPanel == null) {
            syozkInfoPanel = new CPanel();
            syozkInfoPanel.setTitleLetter(MessageManager.getMessage(this.getLocale(), "title.syozk"));
            syozkInfoPanel.add(getSyozkPanel(), null);
            syozkInfoPanel.setBounds(new Rectangle(9, 80, 304, 297));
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
            // Shows the KYOSY affiliation type and gives the year spinner the era type from
            // JKDateUtil before the panel is reset to its cleared state.
            syozkPanel.setDispSyozkType(SyozkPanel.DISPSYOZK_TYPE.KYOSY);
            syozkPanel.getNendoYearSpinner().setEraType(JKDateUtil.getEraType());
            syozkPanel.clear();
        }
        return syozkPanel;
    }

    /**
     * This method initializes mibunCdPanel
     *
     * @return com.belnonex.campus.system.jkcmn.common.ui.swing.MibunCdPanel
     */
    private MibunCdPanel getMibunCdPanel() {
        if (mibunCdPanel == null) {
            mibunCdPanel = new MibunCdPanel();
            mibunCdPanel.setSize(new Dimension(267, 21));
            mibunCdPanel.setLocation(6, 15);
            mibunCdPanel.getMibunCdComboBox().setSize(new Dimension(180, 21));
        }
        return mibunCdPanel;
    }

    /**
     * This method initializes jyokinknPanel
     *
     * @return com.belnonex.campus.system.jkcmn.common.ui.swing.JyokinknPanel
     */
    private JyokinknPanel getJyokinknPanel() {
        if (jyokinknPanel == null) {
            jyokinknPanel = new JyokinknPanel();
            jyokinknPanel.setBounds(new Rectangle(6, 42, 171, 21));
        }
        return jyokinknPanel;
    }

    /**
     * This method initializes zaisykknPanel
     *
     * @return com.belnonex.campus.system.jkcmn.common.ui.swing.ZaisykknPanel
     */
    private ZaisykknPanel getZaisykknPanel() {
        if (zaisykknPanel == null) {
            zaisykknPanel = new ZaisykknPanel();
            zaisykknPanel.setBounds(new Rectangle(6, 69, 221, 21));
            // B pattern with ZAISYOKU_YES preselected and year designation off; clear reapplies
            // ZAISYOKU_YES explicitly after its generic component reset.
            zaisykknPanel.setPattern(ZaisykknPanel.ZaisykknPattern.BPattern);
            zaisykknPanel.setSelectedZaisykkn(KubunJkcmn.ZAISYOKU_YES);
            zaisykknPanel.setNenShitei(false);
        }
        return zaisykknPanel;
    }

    /**
     * This method initializes nenSelectButtonGroupPanel
     *
     * @return com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel
     */
    private ExclusiveButtonGroupPanel getNenSelectButtonGroupPanel() {
        if (nenSelectButtonGroupPanel == null) {
            FlowLayout flowLayout1 = new FlowLayout();
            flowLayout1.setHgap(0);
            flowLayout1.setVgap(0);
            nenSelectButtonGroupPanel = new ExclusiveButtonGroupPanel();
            nenSelectButtonGroupPanel.setBorder(BorderFactory.createLineBorder(Color.gray, 1));
            nenSelectButtonGroupPanel.setSize(new Dimension(139, 23));
            nenSelectButtonGroupPanel.setLocation(new Point(6, 15));
            nenSelectButtonGroupPanel.setLayout(flowLayout1);
            nenSelectButtonGroupPanel.add(getNenRadioButton(), null);
            nenSelectButtonGroupPanel.add(getSelectRadioButton(), null);
            // The nen button is both the group default and preselected, so the first
            // outputinfoSelect call shows the year-entry panel and hides the print-item controls.
            nenSelectButtonGroupPanel.setDefaultSelectedButton(getNenRadioButton());
            // The selected button's value, "1" for nenRadioButton or "2" for selectRadioButton, is
            // what this group contributes under selectnen when mappingToRequest copies component
            // values.
            nenSelectButtonGroupPanel.setMappingToPropertyName("selectnen");
        }
        return nenSelectButtonGroupPanel;
    }

    /**
     * This method initializes nenRadioButton
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CRadioButton
     */
    private CRadioButton getNenRadioButton() {
        if (nenRadioButton == null) {
            nenRadioButton = new CRadioButton();
            nenRadioButton.setSelected(true);
            nenRadioButton.setText(MessageManager.getMessage(this.getLocale(), "zuijkydp.radiobutton.nen"));
            nenRadioButton.setValue("1");
            // Both mode buttons call outputinfoSelect so the visible controls always follow the
            // current choice.
            nenRadioButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    outputinfoSelect();
                }
            });
        }
        return nenRadioButton;
    }

    /**
     * This method initializes selectRadioButton
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CRadioButton
     */
    private CRadioButton getSelectRadioButton() {
        if (selectRadioButton == null) {
            selectRadioButton = new CRadioButton();
            selectRadioButton.setText(MessageManager.getMessage(this.getLocale(), "zuijkydp.radiobutton.select"));
            selectRadioButton.setValue("2");
            selectRadioButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    outputinfoSelect();
                }
            });
        }
        return selectRadioButton;
    }

    /**
     * 選択に応じて出力情報の表示を切り替える。<br />
     */
    protected void outputinfoSelect() {
        // visibled is true only in nen mode, which shows the year panel and hides the print-item
        // label and button; in select mode, or if neither button were selected, the reverse holds
        // because visibled stays false.
        boolean visibled = false;
        if (getNenRadioButton().isSelected()) {
            visibled = true;
        } else if (getSelectRadioButton().isSelected()) {
            visibled = false;
        }
        getSelectNendoPanel().setVisible(visibled);
        getPrintSetItemLabel().setVisible(!visibled);
        getPrintSetItemButton().setVisible(!visibled);
    }

    /**
     * 年・年度の選択に応じて出力年の入力欄を切り替える
     *
     * @return void
     */
    public void selectOutputTextField() {
        // Moves the required check and visibility to the field for the chosen kind of year and
        // copies the value across, so a value 12 typed as nen appears as nendo 12 after switching,
        // and the hidden field is no longer required.
        if (getSelectNendoPanel().isSelectedNendo()) {
            selectNendoPanel.getOutputNenTextField().getNenTextFieldVerificationDocument().setCheckRequired(false);
            selectNendoPanel.getOutputNendoTextField().getNendoTextFieldVerificationDocument().setCheckRequired(true);
            getSelectNendoPanel().getOutputNendoTextField().setVisible(true);
            getSelectNendoPanel().getOutputNenTextField().setVisible(false);
            getSelectNendoPanel().getOutputNendoTextField().setNendo((getSelectNendoPanel().getOutputNenTextField()
                    .getNen()));
        } else {
            selectNendoPanel.getOutputNenTextField().getNenTextFieldVerificationDocument().setCheckRequired(true);
            selectNendoPanel.getOutputNendoTextField().getNendoTextFieldVerificationDocument().setCheckRequired(false);
            getSelectNendoPanel().getOutputNenTextField().setVisible(true);
            getSelectNendoPanel().getOutputNendoTextField().setVisible(false);
            getSelectNendoPanel().getOutputNenTextField().setNen((getSelectNendoPanel().getOutputNendoTextField()
                    .getNendo()));
        }
    }

    /**
     * This method initializes selectNendoPanel
     *
     * @return com.belnonex.campus.system.kyuyo.common.ui.swing.SelectNenPanel
     */
    private SelectNenPanel getSelectNendoPanel() {
        if (selectNendoPanel == null) {
            selectNendoPanel = new SelectNenPanel();
            selectNendoPanel.setBounds(new Rectangle(6, 42, 284, 23));
            // Both fields map to outputNen; in nen/nendo mode setJSyrdyFromComponent later sets
            // outputNen on the request directly from the field the choice points to, after
            // mappingToRequest has run.
            selectNendoPanel.getOutputNenTextField().setMappingPropertyName("outputNen");
            selectNendoPanel.getOutputNendoTextField().setMappingPropertyName("outputNen");
            // Only the nen field starts as required; selectOutputTextField swaps the flag whenever
            // the nen or nendo button is pressed.
            selectNendoPanel.getOutputNenTextField().getNenTextFieldVerificationDocument().setCheckRequired(true);
            addInputCheckedComps(selectNendoPanel.getOutputNenTextField());
            addInputCheckedComps(selectNendoPanel.getOutputNendoTextField());
            // Both inner buttons route to selectOutputTextField, which keeps visibility, required
            // checks and the entered value in step.
            selectNendoPanel.getNenRadioButton().addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    selectOutputTextField();
                }
            });
            selectNendoPanel.getNendoRadioButton().addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    selectOutputTextField();
                }
            });
        }
        return selectNendoPanel;
    }

    /**
     * This method initializes meisaitaniOutputSelectPanel
     *
     * @return com.belnonex.campus.system.kyuyo.common.ui.swing.MeisaitaniOutputSelectPanel
     */
    private MeisaitaniOutputSelectPanel getMeisaitaniOutputSelectPanel() {
        if (meisaitaniOutputSelectPanel == null) {
            meisaitaniOutputSelectPanel = new MeisaitaniOutputSelectPanel();
            meisaitaniOutputSelectPanel.setBounds(new Rectangle(6, 69, 255, 21));
        }
        return meisaitaniOutputSelectPanel;
    }

    /**
     * This method initializes kintaiHyojiCheckBox
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CCheckBox
     */
    private CCheckBox getKintaiHyojiCheckBox() {
        if (kintaiHyojiCheckBox == null) {
            kintaiHyojiCheckBox = new CCheckBox();
            kintaiHyojiCheckBox.setBounds(new Rectangle(6, 123, 255, 21));
            kintaiHyojiCheckBox.setMessage("zuijkydp.ilabel.kintaihyoji");
        }
        return kintaiHyojiCheckBox;
    }

    /**
     * This method initializes keiyakuGassanCheckBox
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CCheckBox
     */
    private CCheckBox getKeiyakuGassanCheckBox() {
        if (keiyakuGassanCheckBox == null) {
            keiyakuGassanCheckBox = new CCheckBox();
            keiyakuGassanCheckBox.setBounds(new Rectangle(6, 96, 255, 21));
            keiyakuGassanCheckBox.setMessage("zuijkydp.ilabel.keiyakugassan");
            // Starts selected; printZuijKydpList sends this state as gassanflg, and clear selects
            // it again.
            keiyakuGassanCheckBox.setSelected(true);
        }
        return keiyakuGassanCheckBox;
    }

    /**
     * This method initializes printSetItemLabel
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CItemLabel
     */
    private CItemLabel getPrintSetItemLabel() {
        if (printSetItemLabel == null) {
            printSetItemLabel = new CItemLabel();
            printSetItemLabel.setBounds(new Rectangle(6, 42, 81, 21));
            printSetItemLabel.setMessage("zuijkydp.ilabel.printsetitem");
        }
        return printSetItemLabel;
    }

    /**
     * Inside the anonymous listeners below, this refers to the listener, so getThis supplies the
     * panel for the frame lookup and dialog placement.
     */
    private Component getThis() {
        return this;
    }

    /**
     * This method initializes printSetItemButton
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CButton
     */
    private CButton getPrintSetItemButton() {
        if (printSetItemButton == null) {
            printSetItemButton = new CButton();
            printSetItemButton.setBounds(new Rectangle(93, 42, 141, 21));
            printSetItemButton.setText(MessageManager.getMessage(this.getLocale(),
                    "zuijkydp.button.printsetitem"));
            printSetItemButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    // The enclosing frame becomes the dialog owner when one is found; otherwise an
                    // ownerless dialog is created.
                    Frame parentFrame = SwingUtil.getParentFrame(getThis());
                    ZuijKydpPrintItemDialog zuijKydpPrintItemDialog;
                    if (parentFrame != null) {
                        zuijKydpPrintItemDialog = new ZuijKydpPrintItemDialog(parentFrame);
                    } else {
                        zuijKydpPrintItemDialog = new ZuijKydpPrintItemDialog();
                    }
                    // Hands the current list to the dialog; it is null on first use or after
                    // clear.
                    zuijKydpPrintItemDialog.setJSyrdyList(getJSyrdyList());
                    zuijKydpPrintItemDialog.setLocationRelativeTo(getThis());
                    zuijKydpPrintItemDialog.toFront();
                    // Modal, so setVisible blocks until the dialog closes and the result below is
                    // read only afterwards.
                    zuijKydpPrintItemDialog.setModal(true);
                    zuijKydpPrintItemDialog.setVisible(true);
                    // Only an Update result replaces jSyrdyList; any other result keeps the list
                    // from before the dialog opened.
                    if (zuijKydpPrintItemDialog.getDialogresult().equals(ZuijKydpPrintItemDialog.DialogResult.Update)) {
                        setJSyrdyList(zuijKydpPrintItemDialog.getSelectJSyrdyList());
                    }
                }
            });
        }
        return printSetItemButton;
    }

    /**
     * 入力チェックを行う<br />
     *
     * @return boolean 入力チェック結果。正常の場合、trueを戻す<br />
     */
    protected boolean verify() {
        // Earlier messages are cleared first so the viewer shows only the errors found by this
        // run.
        getMessageViewer().clear();
        return verify(getMessageViewer());
    }

    /**
     * {@inheritDoc}<br />
     */
    @Override
    public boolean verify(MessageViewer messageViewer) {

        // Every check runs without returning early, so all failures are added to the viewer
        // together and result is false if any failed.
        boolean result = true;
        if (!getKojinFindConditionBasePanel().verify(messageViewer)) {
            result = false;
        }
        User user = UserManager.get();
        // jikaninputkn must exist under UNYOU_JINKYU in the user environment, because
        // printZuijKydpList reads it through setJikanInputkn and that read fails without it.
        if (!user.getEnv().hasKey(KubunCommon.UNYOU_JINKYU, "jikaninputkn")) {
            this.getMessageViewer().addMessage(
                    new MessageObject[] {MessageUtil.createMessage(null,
                            MessageManager.getMessage(this.getLocale(), "gtjijckp.errormsg.jikaninputknerror"),
                            MessageLevel.ERROR),});
            result = false;
        }

        // In select mode only the dialog's list is checked, and only for null, while the year
        // fields are skipped; in nen mode selectNendoPanel verifies the typed year instead.
        if (getSelectRadioButton().isSelected()) {
            if (getJSyrdyList() == null) {
                messageViewer.addMessage(new MessageObject[] {MessageUtil.createMessage(null,
                        MessageManager.getMessage("zuijkydp.error.msg.outputNen"), MessageLevel.ERROR),});
                result = false;
            }
        } else if (!getSelectNendoPanel().verify(messageViewer)) {
            result = false;
        }
        return result;
    }

    /**
     * <b>「印刷」ボタンが押されました。</b>
     */
    protected void print() {
        // 入力チェック
        if (!verify()) {
            // Shows the collected errors and stops before the confirmation dialog or any request.
            SwingUtil.showErrorInfoDialog(this);
            return;
        }
        int result = JOptionPane.showConfirmDialog(this, MessageManager.getMessage(
                "zuijkydp.msg.printD"), MessageManager.getMessage("zuijkydp.title.printD"),
                JOptionPane.YES_NO_OPTION);
        // [いいえ]ボタン
        if (result != JOptionPane.YES_OPTION) {
            // Any answer other than Yes, including closing the dialog, cancels the print.
            return;
        }

        try {
            // The old preview is cleared before a new one is started from the value
            // printZuijKydpList returns.
            getPrintPreviewPanel().clear();
            getPrintPreviewPanel().startPreview(printZuijKydpList());

            // Reached only when the request and preview start throw nothing, so the result tab
            // becomes usable only after a completed request.
            getBodyTabbedPane().setEnabledAt(getBodyTabbedPane().indexOfComponent(getPrintPreviewPanel()), true);
            getBodyTabbedPane().setSelectedComponent(getPrintPreviewPanel());

        } catch (Exception ex) {
            // Any exception from mapping, setJikanInputkn or the service is only logged; no dialog
            // is shown and the selected tab stays as it was.
            logger.error(ex, "給与台帳出力中にエラーが発生しました。");
        }
    }

    /**
     * <b>給与台帳出力を指示する。</b>
     *
     * @return 印刷要求の結果
     */
    protected Long printZuijKydpList() throws IllegalArgumentException {
        // Component values are mapped first; the explicit setters below then add or overwrite
        // request fields, so they must stay after this call.
        ZuijKydpRequest request = mappingToRequest(new ZuijKydpRequest());
        // get(0) needs the selected break key to have at least one item, which holds for the
        // single key registered in getBreakPanel.
        request.setBreakkeyItem((BreakKeyItem) getBreakPanel().getSelectedBreakKey().getBreakKeyItemList().get(0));
        request.setMakeDate(JKDateUtil.getThisDate());
        //契約ガッサン有無を設定
        request.setGassanflg(getKeiyakuGassanCheckBox().isSelected());
        // Exactly one date field gets today's date: yukoSysdate when gassanflg is true, tekiydy
        // when it is false.
        if(request.isGassanflg()){
            request.setYukoSysdate(JKDateUtil.getThisDate());
        } else{
            request.setTekiydy(JKDateUtil.getThisDate());
        }
        request.setFromName("JAgmti");
        request.setFromAliasName("jagmti");
        // Fills jsyrdyList from the current output-year mode, and in nen/nendo mode also nendoflg
        // and outputNen.
        setJSyrdyFromComponent(request);

        request.setPrintSort(getSortPanel().getSelectedSort());
        request.setKintaiflg(getKintaiHyojiCheckBox().isSelected());
        // jikaninputkn is read from the user environment again on each print, so the request
        // carries the value current at that moment.
        setJikanInputkn();
        request.setJikaninputkn(jikaninputkn);
        // kyuksbcd starts as an empty string and is replaced by the code number of the first
        // CODE_KYUKASYUBETSU code whose cdkan01 equals TAISYOU_YES; break keeps that first match,
        // and with no match the empty string is sent.
        request.setKyuksbcd("");
        for(Code code : CodeUtil.getCodeList(KubunJkcmn.CODE_KYUKASYUBETSU, true)){
            if(KubunCommon.TAISYOU_YES.valueEquals(code.getCdkan01())){
                request.setKyuksbcd(code.getComp_id().getCodeNo());
                break;
            }
        }


        logger.debug("アプリケーションサービスに印刷実行要求を指示します");
        // The service's Long result is returned to print, which passes it to the preview panel.
        return getZujiKydpAppService().print(request);
    }


    /**
     * Stores the environment value in the jikaninputkn field; a PropertyAccessException is turned
     * into Assert.fail with the same message verify shows, and a null value is reported by
     * Assert.notNull, both inside print's try block.
     */
    private void setJikanInputkn() {
        User user = UserManager.get();
        try {
            jikaninputkn = user.getEnv().getString(KubunCommon.UNYOU_JINKYU, "jikaninputkn");
            Assert.notNull(jikaninputkn, "jikaninputknにnullを指定することはできません");
        } catch (PropertyAccessException e) {
            Assert.fail(MessageManager.getMessage("gtjijckp.errormsg.jikaninputknerror"));
        }
    }


    /**
     * Select mode sends the dialog's list as it is; otherwise the list is looked up from the typed
     * year by nen or nendo, nendoflg records which, and outputNen gets the same year. Example:
     * nendo mode with 12 sets nendoflg true, jsyrdyList from findSyorinenListByNendo(12, true) and
     * outputNen 12.
     */
    private void setJSyrdyFromComponent(ZuijKydpRequest request){
        if (getSelectRadioButton().isSelected()) {
            request.setJsyrdyList(getJSyrdyList());
        } else {
            // 年・年度を選択
            if (getSelectNendoPanel().isSelectedNen()) {
                request.setNendoflg(false);
                request.setJsyrdyList(getZujiKydpAppService().findSyorinenListByNen(
                        getSelectNendoPanel().getOutputNenTextField().getNen(), true));
                request.setOutputNen(getSelectNendoPanel().getOutputNenTextField().getNen());
            } else {
                request.setNendoflg(true);
                request.setJsyrdyList(getZujiKydpAppService().findSyorinenListByNendo(
                        getSelectNendoPanel().getOutputNendoTextField().getNendo(), true));
                request.setOutputNen(getSelectNendoPanel().getOutputNendoTextField().getNendo());
            }
        }
    }

    /**
     * 抽出条件にマッピングする<br />
     * (画面のコンポーネントからの値を抽出条件にマッピングする)<br />
     *
     * @param request 作成対象検索条件
     * @return request 作成された検索条件
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Only these components are mapped; the output-info checkboxes are not, so
        // printZuijKydpList sets kintaiflg and gassanflg from them directly.
        SwingUtil.mappingComponentsToRequest(request, new Component[] {getKojinFindConditionBasePanel(), getSyozkInfoPanel(), getSyosaiinfoPanel(),
                getNenSelectButtonGroupPanel(), getSelectNendoPanel(), getPrintSetItemButton(), getBreakPanel(), getPrintPanel(),
                getPrintButton()});
        // The meisaitani panel writes its own values into the same request object, after the
        // generic mapping.
        getMeisaitaniOutputSelectPanel().mappingToRequest(request);

        // Returns the same object that was passed in, now filled, so callers can chain on it as
        // printZuijKydpList does.
        return request;
    }

    /**
     * 初期化
     */
    protected void initializeControl() {

        // When findJSyrdyByTogsyflgOn returns a JSyrdy, its syorinen string is parsed as an int
        // and set as the panel's year, so "12" gives 12; a non-numeric syorinen would throw
        // NumberFormatException, and with no JSyrdy the year is left unchanged.
        JSyrdy jsyrdy = jsyrdyAppService.findJSyrdyByTogsyflgOn();
        if (jsyrdy != null) {
            int nen = Integer.parseInt(jsyrdy.getComp_id().getSyorinen());
            getSelectNendoPanel().setNen(nen);
        }
        // Resyncs widget visibility with the mode buttons; both the constructor and clear rely on
        // this call.
        outputinfoSelect();
    }

    /**
     * 初期状態に戻す
     */
    @Override
    public void clear() {
        // 入力項目のクリア
        SwingUtil.clearState(this.getComponents());
        // メッセージのクリア
        getMessageViewer().clear();
        // メニューの再設定
        reconfigureSyrdyMenu();
        // 処理年と出力情報の初期設定
        initializeControl();
        // 出力結果のタブを無効にする
        getBodyTabbedPane().setEnabledAt(this.getBodyTabbedPane().indexOfComponent(this.getPrintPreviewPanel()), false);
        // 発行対象印刷セット項目の初期化
        setJSyrdyList(null);
        // clear works in a fixed order: component values are reset first, then initializeControl
        // restores the year and visibility, the result tab is disabled and the dialog list
        // dropped; zaisykkn and the gassan checkbox are then set again to the defaults their
        // getters gave them, after the generic reset.
        getZaisykknPanel().setSelectedZaisykkn(KubunJkcmn.ZAISYOKU_YES);
        // 契約ガッサンを選択状態に戻す
        getKeiyakuGassanCheckBox().setSelected(true);
    }

}
