/*
 * Builds a Swing screen that collects print conditions on one tab and shows the resulting preview
 * on a second tab. Every component comes from a protected getter that creates it on first call and
 * returns the same instance afterwards. initialize starts the chain by adding the tab pane, which
 * pulls in the condition panel and, through it, every child. On Print, printAction verifies the
 * inputs under conditionPanel and asks for confirmation. It then maps them into a SiskSekpRequest,
 * passes that to SiskSekpAppService.print and starts the preview with the returned Long. The
 * preview tab is enabled only after that succeeds, and clear disables it again.
 */
package com.belnonex.campus.system.kyomu.sisk.sekp.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CRadioButton;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.frameworkx.print.BreakKeyItem;
import com.belnonex.campus.system.common.ui.swing.BreakPanel;
import com.belnonex.campus.system.common.ui.swing.ExtendFindPanel;
import com.belnonex.campus.system.common.ui.swing.ExtractConditionPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPreviewPanel;
import com.belnonex.campus.system.common.ui.swing.SortPanel;
import com.belnonex.campus.system.common.ui.swing.SyozkBreakFilter;
import com.belnonex.campus.system.common.ui.swing.SyozkPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseGaksyuPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseGradePanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseGroupPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseZaisekiPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseknoVariousPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.RisyunenPanel;
import com.belnonex.campus.system.kyomu.common.bean.PrintCrclmListRequest;
import com.belnonex.campus.system.kyomu.common.ui.swing.KamokucdPanel;
import com.belnonex.campus.system.kyomu.common.ui.swing.KkikancdPanel;
import com.belnonex.campus.system.kyomu.sisk.sekp.app.SiskSekpAppService;
import com.belnonex.campus.system.kyomu.sisk.sekp.bean.SiskSekpRequest;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.Serializable;

import javax.swing.JOptionPane;

/**
 * verify, mappingToRequest and mappingFromResponse each work on conditionPanel alone, so a control
 * takes part in checks and mapping only when it sits somewhere under that panel. The two overrides
 * at the end hand ExtractConditionPanel a new SiskSekpRequest and the main tab pane.
 */
public class SiskSekpPanel extends ExtractConditionPanel implements StateVerifiable,
        RequestMapper, ResponseMapper {

    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = -1578703869516001380L;

    /**
     * Used in only two places: the debug line before the service call, and the error log when
     * building the preview fails.
     */
    private static final Logger logger = Logger.getLogger(SiskSekpPanel.class);

    /**
     * Holds the condition tab first and the preview tab second; the second stays disabled until a
     * print succeeds.
     */
    private CTabbedPane mainTabbedPane;

    /**
     * Root of every input control; verify and both mapping methods receive it as their only
     * component.
     */
    private CPanel conditionPanel;

    private CPanel baseInfoPanel;

    private CItemLabel gakseknoItemLabel;

    private GakseknoVariousPanel gakseknoVariousPanel;

    private CPanel kamokInfoPanel;

    private KamokucdPanel kamokucdPanel;

    private CPanel syozkBPanel;

    private SyozkPanel syozkPanel;

    private CPanel gakseGroupBPanel;

    private GakseGroupPanel gakseGroupPanel;

    private CPanel risyuInfoPanel;

    private CItemLabel risyunenItemLabel;

    private RisyunenPanel risyunenPanel;

    private KkikancdPanel kkikancdPanel;

    private CPanel detailInfoPanel;

    private GakseGradePanel gakseGradePanel;

    private GakseGaksyuPanel gakseGaksyuPanel;

    private GakseZaisekiPanel gakseZaisekiPanel;

    private ExtendFindPanel extendFindPanel;

    private CPanel injiPanel;

    private CItemLabel injiItemLabel;

    /**
     * Fills the request property printRisyu with inverted values; its getter sets which boolean
     * each state gives.
     */
    private CCheckBox injiSeigyoCheckBox;

    /**
     * Its combo box is also watched by a SyozkBreakFilter hooked to syozkPanel when this panel is
     * built.
     */
    private BreakPanel breakPanel;

    private SortPanel printSortPanel;

    private PrintPanel printPanel;

    private CButton clearButton;

    /**
     * Starts printAction; it sits next to the clear button on the bottom row.
     */
    private CButton printButton;

    /**
     * Filled by printAction and reachable only once its tab has been enabled.
     */
    private PrintPreviewPanel printPreviewPanel;

    private CPanel injiSeisekiPanel;

    private CItemLabel injiSeisekiItemLabel;

    /**
     * Maps the value of the selected radio button to the request property seisekiType.
     */
    private ExclusiveButtonGroupPanel exclusiveButtonGroupPanel;

    /**
     * Selected at start and registered as the group's default.
     */
    private CRadioButton hyoukaRadioButton;

    private CRadioButton tokutenRadioButton;

    /**
     * This is the default constructor
     */
    public SiskSekpPanel() {
        // The base constructor runs first, before any of this class's components exist; initialize
        // builds them afterwards.
        super();
        initialize();
    }

    /**
     * This method initializes this
     * 
     * @return void
     */
    protected void initialize() {
        // The panel is 952 wide and the tab pane, placed at x=1, is 950 wide, so 1 + 950 = 951
        // leaves a one-pixel margin on each side.
        this.setSize(new Dimension(952, 573));
        // Adding the tab pane triggers construction of everything else: getMainTabbedPane calls
        // getConditionPanel, which calls every box getter, and those create their own children.
        this.add(getMainTabbedPane(), null);
    }

    /**
     * 
     * This method initializes mainTabbedPane
     *
     */
    protected CTabbedPane getMainTabbedPane() {
        // Every getter in this class uses this lazy pattern: the first call builds and configures
        // the component, and later calls return the same instance. That is why getConditionPanel
        // and getPrintPreviewPanel, each called twice below, still yield one component each.
        if (mainTabbedPane == null) {
            mainTabbedPane = new CTabbedPane();
            mainTabbedPane.setLocation(new Point(1, 0));
            mainTabbedPane.setSize(new Dimension(950, 573));
            mainTabbedPane.addTab("sisksekp.title.maintab", getConditionPanel());
            mainTabbedPane.addTab("sisksekp.title.resulttab", getPrintPreviewPanel());
            mainTabbedPane.setEnabledComponent(getConditionPanel(), true);
            // The preview tab starts disabled; printAction enables and selects it after a
            // successful run, and clear disables it again.
            mainTabbedPane.setEnabledComponent(getPrintPreviewPanel(), false);
        }
        return mainTabbedPane;
    }

    /**
     * 
     * This method initializes conditionPanel
     *
     */
    protected CPanel getConditionPanel() {
        if (conditionPanel == null) {
            // Children use absolute positions from setLocation rather than a layout manager. The
            // three boxes in the middle row start at x=9, 318 and 627 and are 304 wide each (9 +
            // 304 = 313, 318 + 304 = 622, 627 + 304 = 931). The base and kamok boxes are 613 wide
            // and span the first two columns (9 + 613 = 622).
            conditionPanel = new CPanel();
            conditionPanel.setSize(new Dimension(950, 573));
            conditionPanel.setBevelBorder(true);
            conditionPanel.add(getBaseInfoPanel(), null);
            conditionPanel.add(getKamokInfoPanel(), null);
            conditionPanel.add(getSyozkBPanel(), null);
            conditionPanel.add(getDetailInfoPanel(), null);
            conditionPanel.add(getExtendFindPanel(), null);
            conditionPanel.add(getGakseGroupBPanel(), null);
            conditionPanel.add(getRisyuInfoPanel(), null);
            conditionPanel.add(getInjiSeisekiPanel(), null);
            conditionPanel.add(getInjiPanel(), null);
            conditionPanel.add(getBreakPanel(), null);
            conditionPanel.add(getPrintSortPanel(), null);
            conditionPanel.add(getPrintPanel(), null);
            conditionPanel.add(getClearButton(), null);
            conditionPanel.add(getPrintButton(), null);
        }
        return conditionPanel;
    }

    /**
     * 
     * This method initializes baseInfoPanel
     *
     */
    protected CPanel getBaseInfoPanel() {
        if (baseInfoPanel == null) {
            // Rows stack down the panel. This box covers y=6 to 49, the kamok box 51 to 94, and
            // the syozk, detail and extend boxes 96 to 301. The group, risyu and two inji boxes
            // run from 306 to about 405, break and sort start at 410, print options run from 461
            // to 506, and the buttons sit at 516.
            baseInfoPanel = new CPanel();
            baseInfoPanel.setLocation(new Point(9, 6));
            baseInfoPanel.setSize(new Dimension(613, 43));
            baseInfoPanel.setTitleLetterMessage("sisksekp.title.baseinfo");
            baseInfoPanel.add(getGakseknoItemLabel(), null);
            baseInfoPanel.add(getGakseknoVariousPanel(), null);
        }
        return baseInfoPanel;
    }

    /**
     * 
     * This method initializes gakseknoItemLabel
     *
     */
    protected CItemLabel getGakseknoItemLabel() {
        if (gakseknoItemLabel == null) {
            gakseknoItemLabel = new CItemLabel();
            // Inside each titled box the item label sits at x=6 and its input at x=93; the risyu,
            // injiSeiseki and inji boxes use the same two columns.
            gakseknoItemLabel.setLocation(new Point(6, 15));
            gakseknoItemLabel.setMessage("sisksekp.ilabel.gaksekno");
        }
        return gakseknoItemLabel;
    }

    /**
     * 
     * This method initializes gakseknoVariousPanel
     *
     */
    protected GakseknoVariousPanel getGakseknoVariousPanel() {
        if (gakseknoVariousPanel == null) {
            gakseknoVariousPanel = new GakseknoVariousPanel();
            gakseknoVariousPanel.setLocation(new Point(93, 15));
        }
        return gakseknoVariousPanel;
    }

    /**
     * 
     * This method initializes kamokInfoPanel
     *
     */
    protected CPanel getKamokInfoPanel() {
        if (kamokInfoPanel == null) {
            kamokInfoPanel = new CPanel();
            kamokInfoPanel.setLocation(new Point(9, 51));
            kamokInfoPanel.setSize(new Dimension(613, 43));
            kamokInfoPanel.setTitleLetterMessage("sisksekp.title.kamokinfo");
            kamokInfoPanel.add(getKamokucdPanel(), null);
        }
        return kamokInfoPanel;
    }

    /**
     * 
     * This method initializes kamokucdPanel
     *
     */
    protected KamokucdPanel getKamokucdPanel() {
        if (kamokucdPanel == null) {
            kamokucdPanel = new KamokucdPanel();
            kamokucdPanel.setLocation(new Point(6, 15));
        }
        return kamokucdPanel;
    }

    /**
     * 
     * This method initializes syozkBPanel
     *
     */
    protected CPanel getSyozkBPanel() {
        if (syozkBPanel == null) {
            syozkBPanel = new CPanel();
            syozkBPanel.setLocation(new Point(9, 96));
            syozkBPanel.setSize(new Dimension(304, 205));
            syozkBPanel.setTitleLetterMessage("sisksekp.title.syozk");
            syozkBPanel.add(getSyozkPanel(), null);
        }
        return syozkBPanel;
    }

    /**
     * 
     * This method initializes syozkPanel
     *
     */
    protected SyozkPanel getSyozkPanel() {
        if (syozkPanel == null) {
            syozkPanel = new SyozkPanel();
            syozkPanel.setLocation(new Point(6, 15));
        }
        return syozkPanel;
    }

    /**
     * 
     * This method initializes gakseGroupBPanel
     *
     */
    protected CPanel getGakseGroupBPanel() {
        if (gakseGroupBPanel == null) {
            gakseGroupBPanel = new CPanel();
            gakseGroupBPanel.setLocation(new Point(6, 306));
            gakseGroupBPanel.setSize(new Dimension(304, 99));
            gakseGroupBPanel.setTitleLetterMessage("sisksekp.title.gkgrp");
            gakseGroupBPanel.add(getGakseGroupPanel(), null);
        }
        return gakseGroupBPanel;
    }

    /**
     * 
     * This method initializes gakseGroupPanel
     *
     */
    protected GakseGroupPanel getGakseGroupPanel() {
        if (gakseGroupPanel == null) {
            gakseGroupPanel = new GakseGroupPanel();
            gakseGroupPanel.setLocation(new Point(6, 15));
        }
        return gakseGroupPanel;
    }

    /**
     * 
     * This method initializes risyuInfoPanel
     *
     */
    protected CPanel getRisyuInfoPanel() {
        if (risyuInfoPanel == null) {
            risyuInfoPanel = new CPanel();
            risyuInfoPanel.setLocation(new Point(318, 306));
            risyuInfoPanel.setSize(new Dimension(304, 99));
            risyuInfoPanel.setTitleLetterMessage("sisksekp.title.risyuinfo");
            risyuInfoPanel.add(getRisyunenItemLabel(), null);
            risyuInfoPanel.add(getRisyunenPanel(), null);
            risyuInfoPanel.add(getKkikancdPanel(), null);
        }
        return risyuInfoPanel;
    }

    /**
     * 
     * This method initializes risyunenItemLabel
     *
     */
    protected CItemLabel getRisyunenItemLabel() {
        if (risyunenItemLabel == null) {
            risyunenItemLabel = new CItemLabel();
            risyunenItemLabel.setLocation(new Point(6, 15));
            risyunenItemLabel.setMessage("sisksskp.ilabel.risyunen");
        }
        return risyunenItemLabel;
    }

    /**
     * 
     * This method initializes risyunenPanel
     *
     */
    protected RisyunenPanel getRisyunenPanel() {
        if (risyunenPanel == null) {
            risyunenPanel = new RisyunenPanel();
            risyunenPanel.setLocation(new Point(93, 15));
            // Shows an empty first entry in the semekikn combo box and passes null as both the
            // risyunen and the semekikn default instead of a value.
            risyunenPanel.getSemekiknComboBox().setDisplayFirstEmptyItem(true);
            risyunenPanel.setDefaultRisyunen(null);
            risyunenPanel.setDefaultSemekikn(null);
        }
        return risyunenPanel;
    }

    /**
     * 
     * This method initializes kkikancdPanel
     *
     */
    protected KkikancdPanel getKkikancdPanel() {
        if (kkikancdPanel == null) {
            // Built with KIKAN_TYPE.SEISEKI and placed at y=42, below the risyunen row at y=15.
            // Starting at x=6 with width 292, it ends at 298, inside the 304-wide box.
            kkikancdPanel = new KkikancdPanel(KkikancdPanel.KIKAN_TYPE.SEISEKI);
            kkikancdPanel.setLocation(new Point(6, 42));
            kkikancdPanel.setSize(new Dimension(292, 49));
        }
        return kkikancdPanel;
    }

    /**
     * 
     * This method initializes detailInfoPanel
     *
     */
    protected CPanel getDetailInfoPanel() {
        if (detailInfoPanel == null) {
            detailInfoPanel = new CPanel();
            detailInfoPanel.setLocation(new Point(318, 96));
            detailInfoPanel.setSize(new Dimension(304, 205));
            detailInfoPanel.setTitleLetterMessage("sisksekp.title.detailinfo");
            detailInfoPanel.add(getGakseGradePanel(), null);
            detailInfoPanel.add(getGakseGaksyuPanel(), null);
            detailInfoPanel.add(getGakseZaisekiPanel(), null);
        }
        return detailInfoPanel;
    }

    /**
     * 
     * This method initializes gakseGradePanel
     *
     */
    protected GakseGradePanel getGakseGradePanel() {
        if (gakseGradePanel == null) {
            gakseGradePanel = new GakseGradePanel();
            gakseGradePanel.setLocation(new Point(6, 15));
        }
        return gakseGradePanel;
    }

    /**
     * 
     * This method initializes gakseGaksyuPanel
     *
     */
    protected GakseGaksyuPanel getGakseGaksyuPanel() {
        if (gakseGaksyuPanel == null) {
            gakseGaksyuPanel = new GakseGaksyuPanel();
            // The detail box stacks its three parts at y=15, 42 and 69, 27 pixels apart.
            gakseGaksyuPanel.setLocation(new Point(6, 42));
        }
        return gakseGaksyuPanel;
    }

    /**
     * 
     * This method initializes gakseZaisekiPanel
     *
     */
    protected GakseZaisekiPanel getGakseZaisekiPanel() {
        if (gakseZaisekiPanel == null) {
            gakseZaisekiPanel = new GakseZaisekiPanel();
            gakseZaisekiPanel.setLocation(new Point(6, 69));
        }
        return gakseZaisekiPanel;
    }

    /**
     * This method initializes extendFindPanel
     * 
     * @return ExtendFindPanel
     */
    protected ExtendFindPanel getExtendFindPanel() {
        if (extendFindPanel == null) {
            extendFindPanel = new ExtendFindPanel();
            extendFindPanel = new ExtendFindPanel(KubunCommon.TABLE_GAKSE);
            // Takes the third column beside the syozk and detail boxes, with the same y=96 and
            // height 205 so the three line up.
            extendFindPanel.setLocation(new Point(627, 96));
            extendFindPanel.setSize(new Dimension(304, 205));
            extendFindPanel.setTitleLetterMessage("sisksekp.title.extend");
        }
        return extendFindPanel;
    }

    /**
     * 
     * This method initializes injiSeisekiPanel
     *
     */
    protected CPanel getInjiSeisekiPanel() {
        if (injiSeisekiPanel == null) {
            injiSeisekiPanel = new CPanel();
            injiSeisekiPanel.setLocation(new Point(627, 306));
            injiSeisekiPanel.setSize(new Dimension(304, 45));
            injiSeisekiPanel.setTitleLetterMessage("sisksekp.ilabel.injiseiseki");
            injiSeisekiPanel.add(getInjiSeisekiItemLabel(), null);
            injiSeisekiPanel.add(getExclusiveButtonGroupPanel(), null);
        }
        return injiSeisekiPanel;
    }

    /**
     * 
     * This method initializes injiSeisekiItemLabel
     *
     */
    protected CItemLabel getInjiSeisekiItemLabel() {
        if (injiSeisekiItemLabel == null) {
            injiSeisekiItemLabel = new CItemLabel();
            injiSeisekiItemLabel.setLocation(new Point(6, 15));
            injiSeisekiItemLabel.setMessage("sisksekp.title.injiseiseki");
        }
        return injiSeisekiItemLabel;
    }

    /**
     * This method initializes exclusiveButtonGroupPanel
     * 
     * @return ExclusiveButtonGroupPanel
     */
    protected ExclusiveButtonGroupPanel getExclusiveButtonGroupPanel() {
        if (exclusiveButtonGroupPanel == null) {
            exclusiveButtonGroupPanel = new ExclusiveButtonGroupPanel();
            exclusiveButtonGroupPanel.setLocation(new Point(93, 15));
            exclusiveButtonGroupPanel.setSize(new Dimension(200, 21));
            // Adding both buttons to this group makes them exclusive. hyouka is registered as the
            // group default and is also selected in its own getter, so the two agree from the
            // start.
            exclusiveButtonGroupPanel.add(getHyoukaRadioButton(), null);
            exclusiveButtonGroupPanel.add(getTokutenRadioButton(), null);
            exclusiveButtonGroupPanel.setDefaultSelectedButton(getHyoukaRadioButton());
            // Going by setValue on each button, the chosen SEISEKI_TYPE, HYOUKA or TOKUTEN, is
            // what fills the request's seisekiType during mapping.
            exclusiveButtonGroupPanel.setMappingPropertyName("seisekiType");
        }
        return exclusiveButtonGroupPanel;
    }

    /**
     * This method initializes hyoukaRadioButton
     * 
     * @return CRadioButton
     */
    protected CRadioButton getHyoukaRadioButton() {
        if (hyoukaRadioButton == null) {
            hyoukaRadioButton = new CRadioButton();
            hyoukaRadioButton.setLocation(new Point(0, 0));
            hyoukaRadioButton.setSize(new Dimension(81, 21));
            hyoukaRadioButton.setMessage("sisksekp.label.hyouka");
            // Matches the group default set in getExclusiveButtonGroupPanel.
            hyoukaRadioButton.setSelected(true);
            hyoukaRadioButton.setValue(SiskSekpRequest.SEISEKI_TYPE.HYOUKA);
        }
        return hyoukaRadioButton;
    }

    /**
     * This method initializes tokutenRadioButton
     * 
     * @return CRadioButton
     */
    protected CRadioButton getTokutenRadioButton() {
        if (tokutenRadioButton == null) {
            tokutenRadioButton = new CRadioButton();
            // Placed at x=84, three pixels past the hyouka button's 0 + 81, and ending at 165,
            // inside the group's 200-pixel width.
            tokutenRadioButton.setLocation(new Point(84, 0));
            tokutenRadioButton.setSize(new Dimension(81, 21));
            tokutenRadioButton.setMessage("sisksekp.label.tokuten");
            tokutenRadioButton.setValue(SiskSekpRequest.SEISEKI_TYPE.TOKUTEN);
        }
        return tokutenRadioButton;
    }

    /**
     * 
     * This method initializes injiPanel
     *
     */
    protected CPanel getInjiPanel() {
        if (injiPanel == null) {
            injiPanel = new CPanel();
            injiPanel.setLocation(new Point(627, 354));
            injiPanel.setSize(new Dimension(304, 50));
            injiPanel.setTitleLetterMessage("sisksekp.title.inji");
            injiPanel.add(getInjiItemLabel(), null);
            injiPanel.add(getInjiSeigyoCheckBox(), null);
        }
        return injiPanel;
    }

    /**
     * 
     * This method initializes injiItemLabel
     *
     */
    protected CItemLabel getInjiItemLabel() {
        if (injiItemLabel == null) {
            injiItemLabel = new CItemLabel();
            injiItemLabel.setLocation(new Point(6, 15));
            injiItemLabel.setMessage("sisksekp.ilabel.inji");
        }
        return injiItemLabel;
    }

    /**
     * 
     * This method initializes injiSeigyoCheckBox
     *
     */
    protected CCheckBox getInjiSeigyoCheckBox() {
        if (injiSeigyoCheckBox == null) {
            injiSeigyoCheckBox = new CCheckBox();
            injiSeigyoCheckBox.setLocation(new Point(93, 15));
            injiSeigyoCheckBox.setSize(new Dimension(200, 21));
            injiSeigyoCheckBox.setMessage("sisksekp.label.inji");
            injiSeigyoCheckBox.setSelected(true);
            // Checked and unchecked values are swapped. Ticked, which is the default here and
            // after clear, gives false for printRisyu; unticked gives true.
            injiSeigyoCheckBox.setCheckedValue(false);
            injiSeigyoCheckBox.setUncheckedValue(true);
            // The request property this box fills when mappingToRequest runs.
            injiSeigyoCheckBox.setMappingPropertyName("printRisyu");
        }
        return injiSeigyoCheckBox;
    }

    /**
     * 
     * This method initializes breakPanel
     *
     */
    protected BreakPanel getBreakPanel() {
        if (breakPanel == null) {
            breakPanel = new BreakPanel();
            breakPanel.setLocation(new Point(6, 410));

            // ブレークキー選択肢の追加

            // 設置ＣＤ
            BreakKeyItem settiCD = new BreakKeyItem("settiCd", MessageManager
                    .getMessage("sisksekp.breakKey.settiCD"));
            // 所属単位１
            BreakKeyItem syozkcd1 = new BreakKeyItem("syozkcd1", MessageManager
                    .getMessage("sisksekp.breakKey.syozkcd1"));
            // 所属単位２
            BreakKeyItem syozkcd2 = new BreakKeyItem("syozkcd2", MessageManager
                    .getMessage("sisksekp.breakKey.syozkcd2"));
            // 所属単位３
            BreakKeyItem syozkcd3 = new BreakKeyItem("syozkcd3", MessageManager
                    .getMessage("sisksekp.breakKey.syozkcd3"));
            // 所属単位４
            BreakKeyItem syozkcd4 = new BreakKeyItem("syozkcd4", MessageManager
                    .getMessage("sisksekp.breakKey.syozkcd4"));
            // 所属単位５
            BreakKeyItem syozkcd5 = new BreakKeyItem("syozkcd5", MessageManager
                    .getMessage("sisksekp.breakKey.syozkcd5"));
            // 学年
            BreakKeyItem gradeCd = new BreakKeyItem("Grade", MessageManager
                    .getMessage("sisksekp.breakKey.grade"));
            // 教育課程ＣＤ
            BreakKeyItem crclumcd = new BreakKeyItem(PrintCrclmListRequest.BK_CRCLUMCD,
                    MessageManager.getMessage("sisksekp.breakKey.crclumcd"));

            // Seven key sets are registered. The first holds crclumcd alone and the second adds
            // settiCD and gradeCd. Each later set inserts the next syozkcd, 1 to 5, just before
            // gradeCd, so the last one holds eight keys. The same BreakKeyItem instances are
            // shared across all sets.
            breakPanel.addBreakKeyItems(new BreakKeyItem[] { crclumcd });
            breakPanel.addBreakKeyItems(new BreakKeyItem[] { crclumcd, settiCD, gradeCd });
            breakPanel.addBreakKeyItems(new BreakKeyItem[] { crclumcd, settiCD, syozkcd1, gradeCd });
            breakPanel.addBreakKeyItems(new BreakKeyItem[] { crclumcd, settiCD, syozkcd1, syozkcd2,
                    gradeCd });
            breakPanel.addBreakKeyItems(new BreakKeyItem[] { crclumcd, settiCD, syozkcd1, syozkcd2,
                    syozkcd3, gradeCd });
            breakPanel.addBreakKeyItems(new BreakKeyItem[] { crclumcd, settiCD, syozkcd1, syozkcd2,
                    syozkcd3, syozkcd4, gradeCd });
            breakPanel.addBreakKeyItems(new BreakKeyItem[] { crclumcd, settiCD, syozkcd1, syozkcd2,
                    syozkcd3, syozkcd4, syozkcd5, gradeCd });
            // SyozkBreakFilter wraps the break combo box and is registered for the syozk panel's
            // setti selection changes. Because getSyozkPanel is lazy, this wiring works whichever
            // of getSyozkBPanel or getBreakPanel runs first; getConditionPanel adds the syozk box
            // earlier anyway.
            getSyozkPanel().setSettiSelectedChangedListener(
                    new SyozkBreakFilter(breakPanel.getBreakComboBox()));
        }
        return breakPanel;
    }

    /**
     * 
     * This method initializes printSortPanel
     *
     */
    protected SortPanel getPrintSortPanel() {
        if (printSortPanel == null) {
            printSortPanel = new SortPanel();
            // Shares the y=410 row with the break panel, placed to its right at x=471.
            printSortPanel.setLocation(new Point(471, 410));

            // ソートキーの追加
            SortItem sortItem1 = new SortItem("gakse.gaksekno", MessageManager
                    .getMessage("sisksekp.sort.gaksekno"));
            SortItem sortItem2 = new SortItem("kojin.shimeiK", MessageManager
                    .getMessage("sisksekp.sort.kana"));
            // Two sort choices are offered. One is gakse.gaksekno alone; the other is
            // kojin.shimeiK followed by gakse.gaksekno. Each SortItem pairs a key string with a
            // display message.
            printSortPanel.addSortItems(new SortItem[] { sortItem1 });
            printSortPanel.addSortItems(new SortItem[] { sortItem2, sortItem1 });

        }
        return printSortPanel;
    }

    /**
     * This method initializes printPanel
     * 
     * @return PrintPanel
     */
    protected PrintPanel getPrintPanel() {
        if (printPanel == null) {
            printPanel = new PrintPanel();
            printPanel.setLocation(new Point(6, 461));
            // Spans the full row: 6 + 924 = 930, matching the right edge of the third column.
            printPanel.setSize(new Dimension(924, 45));
        }
        return printPanel;
    }

    /**
     * 
     * This method initializes clearButton
     *
     */
    protected CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            // Clear at x=699 and Print at x=780 share the bottom row at y=516, 81 pixels apart.
            clearButton.setLocation(new Point(699, 516));
            clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
            // Clearボタンのイベント処理
            clearButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // SiskSekpPanel.this.clear calls the panel's own override below, which also
                    // resets the preview tab and the inji checkbox, not just the child controls.
                    SiskSekpPanel.this.clear();
                }
            });
        }
        return clearButton;
    }

    /**
     * 
     * This method initializes printButton
     *
     */
    protected CButton getPrintButton() {
        if (printButton == null) {
            printButton = new CButton();
            printButton.setLocation(new Point(780, 516));
            printButton.setAttribute(CButton.BUTTON_ATTRIBUTE.PRINT);
            // Printボタンのイベント処理
            printButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // Swing calls listeners on the event dispatch thread, so the confirmation
                    // dialog, the service call and the preview start inside printAction all run
                    // there.
                    printAction();
                }
            });
        }
        return printButton;
    }

    /**
     * verify must pass before anything else happens. It clears the message viewer and collects
     * errors there, and on failure the error dialog is shown over the condition panel and nothing
     * is printed.
     */
    protected void printAction() {

        // パネル上ＵＩコンポーネントから入力内容チェック
        if (verify(getMessageViewer())) {
            // ダイアログの表示物を作成
            Object[] msg = { MessageManager.getMessage("sisksekp.msg.printD") };

            // ダイアログの表示
            int result = JOptionPane.showConfirmDialog(getConditionPanel(), msg, MessageManager
                    .getMessage("sisksekp.title.printD"), JOptionPane.YES_NO_OPTION);

            // 表示結果
            if (result == JOptionPane.YES_OPTION) {
                // Only YES_OPTION (0) reaches this point; NO_OPTION (1) and closing the dialog
                // (CLOSED_OPTION, -1) leave everything unchanged. The preview is cleared before
                // printSiskSekpList runs, and that call is evaluated before startPreview. So if it
                // throws, the preview stays cleared, the enable and select steps are skipped, and
                // the exception is only written to the log.
                try {
                    // プレビューパネルをクリアする。
                    getPrintPreviewPanel().clear();
                    // PDFプレビューを表示する。
                    getPrintPreviewPanel().startPreview(printSiskSekpList());
                    // プレビュータブを選択可能にする。
                    getMainTabbedPane().setEnabledComponent(getPrintPreviewPanel(), true);
                    // プレビュータブを選択状態にする。
                    getMainTabbedPane().setSelectedComponent(getPrintPreviewPanel());
                } catch (Exception e) {
                    // エラー発生時に出力するメッセージ
                    logger.error(e, "成績一覧表出力中にエラーが発生しました。");
                }
            }

        } else {
            // 入力チェックＮＧの場合、エラーメッセージビューアを表示する
            SwingUtil.showErrorInfoDialog(getConditionPanel());
        }
    }

    protected Long printSiskSekpList() throws Exception {
        // Looks up the service in ApplicationServiceRegistry by its class and casts it. Any
        // exception here or from print propagates to the catch in printAction.
        SiskSekpAppService service = (SiskSekpAppService) ApplicationServiceRegistry
                .getServiceObject(SiskSekpAppService.class);
        // A fresh request is filled from every mapped control under conditionPanel, for example
        // seisekiType from the radio group and printRisyu from the checkbox.
        SiskSekpRequest request = mappingToRequest(new SiskSekpRequest());
        logger.debug("アプリケーションサービスに印刷実行要求を指示します");
        // The returned Long goes straight to PrintPreviewPanel.startPreview in printAction.
        return service.print(request);
    }

    /**
     * 
     * This method initializes printPreviewPanel
     *
     */
    protected PrintPreviewPanel getPrintPreviewPanel() {
        if (printPreviewPanel == null) {
            // Unlike the other components, no location or size is set here.
            printPreviewPanel = new PrintPreviewPanel();
        }
        return printPreviewPanel;
    }

    /**
     * Order matters. The message viewer is cleared, then super.clear resets the child controls,
     * then the preview tab is disabled. Only afterwards is the inji checkbox ticked, so it ends
     * ticked whatever super.clear left it as. The preview panel's own content is not cleared here;
     * printAction clears it before the next preview.
     */
    public void clear() {
        // messageViewerをクリア
        getMessageViewer().clear();
        // 子コンポーネントをクリア
        super.clear();
        // プレビュータブを選択不可にする。
        getMainTabbedPane().setEnabledComponent(getPrintPreviewPanel(), false);
        // 印字制御デフォルト設定
        getInjiSeigyoCheckBox().setSelected(true);
    }

    /**
     * Clears the viewer before checking so that only this run's messages remain. It returns
     * whatever SwingUtil.verifyStates reports for conditionPanel, and printAction treats false as
     * a failed check.
     */
    public boolean verify(MessageViewer messageViewer) {
        messageViewer.clear();
        return SwingUtil.verifyStates(messageViewer, new Component[] { getConditionPanel() });
    }

    /**
     * Fills the given object from the controls under conditionPanel and returns SwingUtil's result
     * cast to the caller's type. printSiskSekpList relies on this to build the request it passes
     * to the service.
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        return (T) SwingUtil.mappingComponentsToRequest(request, // Requestオブジェクト
                new Component[] { getConditionPanel() }); // 子Componentオブジェクト
    }

    /**
     * Works in the reverse direction, pushing the response's values into the same controls, again
     * only those under conditionPanel.
     */
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        return (T) SwingUtil.mappingComponentsFromResponse(response, // Responseオブジェクト
                new Component[] { getConditionPanel() }); // 子Componentオブジェクト
    }

    @Override
    protected Serializable getExtractConditionRequest() {
        // Returns a new, empty SiskSekpRequest on each call.
        return new SiskSekpRequest();
    }
    
    @Override
    protected CTabbedPane getExtractConditionTabbedPane() {
        // Gives the base class the same lazily built two-tab pane that initialize adds to this
        // panel.
        return getMainTabbedPane();
    }

}
