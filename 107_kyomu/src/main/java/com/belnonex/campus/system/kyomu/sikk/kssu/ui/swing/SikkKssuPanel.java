/*
 * Builds a two-tab Swing search screen that picks students for a qualification application result
 * update. The condition tab collects a required qualification code, four application-state
 * checkboxes, student number, affiliation, group, grade, class, enrollment and extended search
 * conditions; the result tab is a SikkKssuUpdatePanel. Each getter creates its component on first
 * call, and initialize assembles the whole tree through getMainTabbedPane, which keeps the result
 * tab disabled until a search succeeds. The find button verifies inputs, maps the condition panel
 * into a SikkKssuRequest, applies the limiter count, and calls the registered application service.
 * Results and the selected qualification code then go to the result panel, which is selected and
 * enabled; clear and displayConditionPanel disable it again.
 */
package com.belnonex.campus.system.kyomu.sikk.kssu.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.gakse.FindResultLimitterForGakumu;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.ButtonGroupPanel;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.util.FindResultLimitter;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.ExtendFindPanel;
import com.belnonex.campus.system.common.ui.swing.SyozkPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseGaksyuPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseGradePanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseGroupPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseZaisekiPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseknoVariousPanel;
import com.belnonex.campus.system.kyomu.sikk.kssu.app.SikkKssuAppService;
import com.belnonex.campus.system.kyomu.sikk.kssu.bean.SikkKssuRequest;
import com.belnonex.campus.system.kyomu.sikk.kssu.bean.SikkKssuResponse;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;

/**
 * 教職員資格申請結果更新画面です。
 * 
 */
public class SikkKssuPanel extends CPanel implements StateVerifiable {

    /** serialVersionUID */
    private static final long serialVersionUID = -6714763152798817762L;

    /** Logger */
    private static final Logger logger = Logger.getLogger(SikkKssuPanel.class);

    /** タブ コントロール */
    private CTabbedPane mainTabbedPane = null;

    /** 抽出条件パネル */
    private CPanel conditionPanel = null;

    /** 教職員資格申請結果更新パネル */
    private SikkKssuUpdatePanel kssuBasePanel = null;

    /** 資格情報パネル */
    private CPanel sikakPanel = null;

    /** 申請状態ラベル */
    private CItemLabel sinseiLabel = null;

    /** 資格区分ラベル */
    private CItemLabel sikakcdItemLabel = null;

    /** 資格区分コードコンボボックス */
    private CodeComboBox sikakCdComboBox = null;

    /** 未判定チェックボックス */
    private CCheckBox mihanCheckBox = null;

    /** 申請済チェックボックス */
    private CCheckBox sinseiCheckBox = null;

    /** 受付済チェックボックス */
    private CCheckBox uketukezumiCheckBox = null;

    /** 基本パネル */
    private CPanel basePanel = null;

    /** 学生番号ラベル */
    private CItemLabel gakseknoLabel = null;

    /** 学生番号パネル */
    private GakseknoVariousPanel gakseknoVariousPanel = null;

    /** 所属情報パネル */
    private CPanel syozkBPanel = null;

    /** 所属パネル */
    private SyozkPanel syozkPanel = null;

    /** 学生グループパネル */
    private CPanel gakseGroupBPanel = null;

    /** 学生グループパネル */
    private GakseGroupPanel gaksekGroupPanel = null;

    /** 学籍情報パネル */
    private CPanel gakseSyosaiPanel = null;

    /** 学生学年パネル */
    private GakseGradePanel gaksekGradePanel = null;

    /** 学生学級情報 */
    private GakseGaksyuPanel gaksekGksyuPanel = null;

    /** 学生学籍パネル */
    private GakseZaisekiPanel gaksekZaisekiPanel = null;

    /** 拡張検索パネル */
    private ExtendFindPanel extendFindPanel = null;

    /** クリアボタン */
    private CButton clearButton = null;

    /** 検索ボタン */
    private CButton findButton = null;

    /** 取消チェックボックス */
    private CCheckBox torikesiCheckBox = null;

    // 教職員資格申請結果更新対象学生リスト
    private List<SikkKssuResponse> sinseGakseList = null;

    /** 申請状態グループパネル */
    private ButtonGroupPanel sikkjoknGroupPanel = null;

    /** FindResultLimitter **/
    private FindResultLimitter findResultLimitter;

    /**
     * デフォルトコンストラクタです。
     * 
     */
    public SikkKssuPanel() {
        // Because initialize is protected and called from the constructor, a subclass override
        // runs here, before that subclass's own field initializers have executed.
        super();
        initialize();
    }

    /**
     * コンポーネントの初期化をします。
     * 
     */
    protected void initialize() {
        this.setLocation(new Point(0, 0));
        // The panel is 952x573 and the tabbed pane is placed at x=1 with width 950, so 1+950=951
        // stays inside the panel's width.
        this.setSize(new Dimension(952, 573));
        this.setName("");
        this.setAutoscrolls(true);
        // Adding the tabbed pane triggers every lazy getter below it, so the whole component tree
        // exists once this line returns.
        this.add(this.getMainTabbedPane(), null);
        // The limiter is created only here, after the components; findSinseiGakseList and
        // execFindButton both read it, so they depend on initialize having run.
        findResultLimitter = new FindResultLimitterForGakumu(true);
    }

    /**
     * mainTabbedPane プロパティを返します。
     * 
     * @return CTabbedPane
     */
    protected CTabbedPane getMainTabbedPane() {
        // Every getter in this class uses the same null check, so repeated calls from clear,
        // verify and execFindButton all work on one shared instance.
        if (this.mainTabbedPane == null) {
            this.mainTabbedPane = new CTabbedPane();
            this.mainTabbedPane.setLocation(new Point(1, 0));
            this.mainTabbedPane.setSize(new Dimension(950, 573));
            this.mainTabbedPane.addTab("sikkkssu.tabtitle.findcondition",
                    this.getConditionPanel());
            this.mainTabbedPane.addTab("sikkkssu.tabtitle.kyousyokusinseiinfo",
                    this.getKssuBasePanel());
            // The result tab starts disabled so it cannot be opened before a search;
            // execFindButton enables it, while clear and displayConditionPanel disable it again.
            this.mainTabbedPane.setEnabledComponent(this.getKssuBasePanel(),
                    false);
        }
        return this.mainTabbedPane;
    }

    /**
     * conditionPanel プロパティを返します。
     * 
     * @return CPanel
     */
    protected CPanel getConditionPanel() {
        if (this.conditionPanel == null) {
            this.conditionPanel = new CPanel();
            this.conditionPanel.setBevelBorder(true);
            // Only the children added here are passed to SwingUtil.mappingComponentsToRequest in
            // findSinseiGakseList, so a new search field has to be placed inside this panel to
            // reach the request.
            this.conditionPanel.add(this.getSikakPanel(), null);
            this.conditionPanel.add(this.getBasePanel(), null);
            this.conditionPanel.add(this.getSyozkBPanel(), null);
            this.conditionPanel.add(this.getGakseGroupBPanel(), null);
            this.conditionPanel.add(this.getGakseSyosaiPanel(), null);
            this.conditionPanel.add(this.getExtendFindPanel(), null);
            // Both buttons sit inside the condition tab at y=510, so they are shown only while
            // that tab is selected.
            this.conditionPanel.add(this.getClearButton(), null);
            this.conditionPanel.add(this.getFindButton(), null);
        }
        return this.conditionPanel;
    }

    /**
     * kssuBasePanel プロパティを返します。
     * 
     * @return SikkKssuUpdatePanel
     */
    protected SikkKssuUpdatePanel getKssuBasePanel() {
        if (this.kssuBasePanel == null) {
            // The result panel is created empty; execFindButton later gives it the qualification
            // code and the student list.
            this.kssuBasePanel = new SikkKssuUpdatePanel();
            this.kssuBasePanel.setBevelBorder(true);
        }
        return this.kssuBasePanel;
    }

    /**
     * sikakPanel プロパティを返します。
     * 
     * @return CPanel
     */
    protected CPanel getSikakPanel() {
        if (this.sikakPanel == null) {
            this.sikakPanel = new CPanel();
            this.sikakPanel.setLocation(new Point(9, 6));
            this.sikakPanel.setSize(new Dimension(924, 45));
            this.sikakPanel.setTitleLetterMessage("sikkkssu.title.shikakinfo");
            // Layout puts label, combo box, state label and checkbox group in one row at y=15, at
            // x=6, 93, 271 and 357 respectively.
            this.sikakPanel.add(this.getSikakcdItemLabel(), null);
            this.sikakPanel.add(this.getSikakCdComboBox(), null);
            this.sikakPanel.add(this.getSinseiLabel(), null);
            this.sikakPanel.add(this.getSikkjoknGroupPanel());
        }
        return this.sikakPanel;
    }

    /**
     * sikakcdItemLabel プロパティを返します。
     * 
     * @return CItemLabel
     */
    protected CItemLabel getSikakcdItemLabel() {
        if (this.sikakcdItemLabel == null) {
            this.sikakcdItemLabel = new CItemLabel();
            this.sikakcdItemLabel.setLocation(new Point(6, 15));
            this.sikakcdItemLabel.setMessage("sikkkssu.title.sikakcd");
        }
        return this.sikakcdItemLabel;
    }

    /**
     * sikakCdComboBox プロパティを返します。
     * 
     * @return CodeComboBox
     */
    protected CodeComboBox getSikakCdComboBox() {
        if (this.sikakCdComboBox == null) {
            this.sikakCdComboBox = new CodeComboBox();
            this.sikakCdComboBox.setLocation(new Point(93, 15));
            this.sikakCdComboBox.setSize(new Dimension(135, 21));
            // The code category decides which qualification codes the combo box offers, and the
            // mapping name "sikakcd" is the request property that the selection is mapped to.
            this.sikakCdComboBox.setCodeCategory(KubunCommon.CODE_GAKUNAISHIKAKU);
            this.sikakCdComboBox.setMappingPropertyName("sikakcd");
            // Calling getSikakcdItemLabel here creates the label if it does not exist yet, so the
            // name is taken from the label after its message has been set, whichever getter runs
            // first.
            this.sikakCdComboBox.setName(this.getSikakcdItemLabel().getText());
            // Marking the combo box as required lets verify reject a search with no qualification
            // chosen, which execFindButton relies on when it reads the selected code.
            this.sikakCdComboBox.setInputRequired(true);
        }
        return this.sikakCdComboBox;
    }

    /**
     * sinseiLabel プロパティを返します。
     * 
     * @return CItemLabel
     */
    protected CItemLabel getSinseiLabel() {
        if (this.sinseiLabel == null) {
            this.sinseiLabel = new CItemLabel();
            this.sinseiLabel.setLocation(new Point(271, 15));
            this.sinseiLabel.setMessage("sikkkssu.title.sinseijoutai");
        }
        return this.sinseiLabel;
    }

    /**
     * sikkjoknGroupPanel プロパティを返します。
     * 
     * @return ButtonGroupPanel
     */
    protected ButtonGroupPanel getSikkjoknGroupPanel() {
        if (this.sikkjoknGroupPanel == null) {
            this.sikkjoknGroupPanel = new ButtonGroupPanel();
            this.sikkjoknGroupPanel.setLocation(new Point(357, 15));
            this.sikkjoknGroupPanel.setSize(new Dimension(270, 21));
            // Adding order sets the left-to-right order; the boxes sit at x=2, 68, 134 and 200,
            // each 68 wide, so the last ends at 268 inside the 270-wide group.
            this.sikkjoknGroupPanel.add(this.getMihanCheckBox(), null);
            this.sikkjoknGroupPanel.add(this.getSinseiCheckBox(), null);
            this.sikkjoknGroupPanel.add(this.getUketukezumiCheckBox(), null);
            this.sikkjoknGroupPanel.add(this.getTorikesiCheckBox(), null);
            // The group reuses the state label's text as its name, and being required lets verify
            // report when no state is checked.
            this.sikkjoknGroupPanel.setName(this.getSinseiLabel().getText());
            this.sikkjoknGroupPanel.setInputRequired(true);
        }
        return this.sikkjoknGroupPanel;
    }

    /**
     * mihanCheckBox プロパティを返します。
     * 
     * @return CCheckBox
     */
    protected CCheckBox getMihanCheckBox() {
        if (this.mihanCheckBox == null) {
            this.mihanCheckBox = new CCheckBox();
            this.mihanCheckBox.setLocation(new Point(2, 3));
            this.mihanCheckBox.setSize(new Dimension(68, 15));
            this.mihanCheckBox.setMessage("sikkkssu.title.mihantei");
            // The mapping property is "misinsei", not the field name, so the request receives this
            // box's true or false value under "misinsei".
            this.mihanCheckBox.setMappingPropertyName("misinsei");
            this.mihanCheckBox.setCheckedValue(true);
            this.mihanCheckBox.setUncheckedValue(false);
            // All four state boxes start selected; clear selects them again so the defaults after
            // clearing match those at startup.
            this.mihanCheckBox.setSelected(true);
            this.mihanCheckBox.setEnabled(true);
        }
        return this.mihanCheckBox;
    }

    /**
     * sinseiCheckBox プロパティを返します。
     * 
     * @return CCheckBox
     */
    protected CCheckBox getSinseiCheckBox() {
        if (this.sinseiCheckBox == null) {
            this.sinseiCheckBox = new CCheckBox();
            this.sinseiCheckBox.setLocation(new Point(68, 3));
            this.sinseiCheckBox.setSize(new Dimension(68, 15));
            this.sinseiCheckBox.setMessage("sikkkssu.title.sinsei");
            // Checked maps to true and unchecked to false, the same pairing used by the other
            // three state boxes.
            this.sinseiCheckBox.setMappingPropertyName("sinsei");
            this.sinseiCheckBox.setCheckedValue(true);
            this.sinseiCheckBox.setUncheckedValue(false);
            this.sinseiCheckBox.setSelected(true);
            this.sinseiCheckBox.setEnabled(true);
        }
        return this.sinseiCheckBox;
    }

    /**
     * uketukezumiCheckBox プロパティを返します。
     * 
     * @return CCheckBox
     */
    protected CCheckBox getUketukezumiCheckBox() {
        if (this.uketukezumiCheckBox == null) {
            this.uketukezumiCheckBox = new CCheckBox();
            this.uketukezumiCheckBox.setLocation(new Point(134, 3));
            this.uketukezumiCheckBox.setSize(new Dimension(68, 15));
            this.uketukezumiCheckBox.setMessage("sikkkssu.title.uketukezumi");
            // Mapped to the request property "uketukezumi" with the same true/false values as its
            // neighbours.
            this.uketukezumiCheckBox.setMappingPropertyName("uketukezumi");
            this.uketukezumiCheckBox.setCheckedValue(true);
            this.uketukezumiCheckBox.setUncheckedValue(false);
            this.uketukezumiCheckBox.setSelected(true);
            this.uketukezumiCheckBox.setEnabled(true);
        }
        return this.uketukezumiCheckBox;
    }

    /**
     * 取消Check Box を取得
     * 
     * @return CCheckBox
     */
    protected CCheckBox getTorikesiCheckBox() {
        if (this.torikesiCheckBox == null) {
            this.torikesiCheckBox = new CCheckBox();
            this.torikesiCheckBox.setLocation(new Point(200, 3));
            this.torikesiCheckBox.setSize(new Dimension(68, 15));
            this.torikesiCheckBox.setMessage("sikkkssu.title.torikesi");
            // Mapped to the request property "torikesi"; this fourth box completes the state
            // group.
            this.torikesiCheckBox.setMappingPropertyName("torikesi");
            this.torikesiCheckBox.setCheckedValue(true);
            this.torikesiCheckBox.setUncheckedValue(false);
            this.torikesiCheckBox.setSelected(true);
            this.torikesiCheckBox.setEnabled(true);
        }
        return this.torikesiCheckBox;
    }

    /**
     * basePanel プロパティを返します。
     * 
     * @return CPanel
     */
    protected CPanel getBasePanel() {
        if (this.basePanel == null) {
            this.basePanel = new CPanel();
            // The base panel is 459 wide at x=9, half the row width of the qualification panel
            // above it, and sits at y=54, just below that panel's 6+45=51.
            this.basePanel.setLocation(new Point(9, 54));
            this.basePanel.setSize(new Dimension(459, 45));
            this.basePanel.setTitleLetterMessage("sikkkssu.title.baseinfo");
            this.basePanel.add(this.getGakseknoLabel(), null);
            this.basePanel.add(this.getGakseknoVariousPanel(), null);
        }
        return this.basePanel;
    }

    /**
     * gakseknoLabel プロパティを返します。
     * 
     * @return CItemLabel
     */
    protected CItemLabel getGakseknoLabel() {
        if (this.gakseknoLabel == null) {
            this.gakseknoLabel = new CItemLabel();
            this.gakseknoLabel.setLocation(new Point(6, 15));
            this.gakseknoLabel.setMessage("sikkkssu.ilabel.gaksekno");
        }
        return this.gakseknoLabel;
    }

    /**
     * gakseknoVariousPanel プロパティを返します。
     * 
     * @return GakseknoVariousPanel
     */
    protected GakseknoVariousPanel getGakseknoVariousPanel() {
        if (this.gakseknoVariousPanel == null) {
            this.gakseknoVariousPanel = new GakseknoVariousPanel();
            // The student number panel lines up at x=93 with the qualification combo box above it.
            this.gakseknoVariousPanel.setLocation(new Point(93, 15));
        }
        return this.gakseknoVariousPanel;
    }

    /**
     * syozkBPanel プロパティを返します。
     * 
     * @return CPanel
     */
    protected CPanel getSyozkBPanel() {
        if (this.syozkBPanel == null) {
            this.syozkBPanel = new CPanel();
            // The left column stacks affiliation at y=102 (height 207, ending 309) and groups at
            // y=312 (height 73, ending 385), matching the 102+283=385 bottom of the two right-hand
            // panels.
            this.syozkBPanel.setLocation(new Point(9, 102));
            this.syozkBPanel.setSize(new Dimension(304, 207));
            this.syozkBPanel.setTitleLetterMessage("sikkkssu.title.syozk");
            this.syozkBPanel.add(this.getSyozkPanel(), null);
        }
        return this.syozkBPanel;
    }

    /**
     * syozkPanel プロパティを返します。
     * 
     * @return SyozkPanel
     */
    protected SyozkPanel getSyozkPanel() {
        if (this.syozkPanel == null) {
            this.syozkPanel = new SyozkPanel();
            // Each inner panel is offset (6, 15) from its titled frame, as in the other frames.
            this.syozkPanel.setLocation(new Point(6, 15));
        }
        return this.syozkPanel;
    }

    /**
     * gakseGroupBPanel プロパティを返します。
     * 
     * @return CPanel
     */
    protected CPanel getGakseGroupBPanel() {
        if (this.gakseGroupBPanel == null) {
            this.gakseGroupBPanel = new CPanel();
            this.gakseGroupBPanel.setLocation(new Point(9, 312));
            this.gakseGroupBPanel.setSize(new Dimension(304, 73));
            this.gakseGroupBPanel.setTitleLetterMessage("sikkkssu.title.gkgrp");
            this.gakseGroupBPanel.add(this.getGaksekGroupPanel(), null);
        }
        return this.gakseGroupBPanel;
    }

    /**
     * gaksekGroupPanel プロパティを返します。
     * 
     * @return GakseGroupPanel
     */
    protected GakseGroupPanel getGaksekGroupPanel() {
        if (this.gaksekGroupPanel == null) {
            this.gaksekGroupPanel = new GakseGroupPanel();
            this.gaksekGroupPanel.setLocation(new Point(6, 15));
        }
        return this.gaksekGroupPanel;
    }

    /**
     * gakseSyosaiPanel プロパティを返します。
     * 
     * @return CPanel
     */
    protected CPanel getGakseSyosaiPanel() {
        if (this.gakseSyosaiPanel == null) {
            this.gakseSyosaiPanel = new CPanel();
            // Columns run at x=9, 318 and 628, each 304 wide: 9+304=313, 318+304=622 and
            // 628+304=932, which fits within the qualification panel's 9+924=933.
            this.gakseSyosaiPanel.setLocation(new Point(318, 102));
            this.gakseSyosaiPanel.setSize(new Dimension(304, 283));
            this.gakseSyosaiPanel.setTitleLetterMessage("sikkkssu.title.detailinfo");
            this.gakseSyosaiPanel.add(this.getGaksekGradePanel(), null);
            this.gakseSyosaiPanel.add(this.getGaksekGksyuPanel(), null);
            this.gakseSyosaiPanel.add(this.getGaksekZaisekiPanel(), null);
        }
        return this.gakseSyosaiPanel;
    }

    /**
     * gaksekGradePanel プロパティを返します。
     * 
     * @return GakseGradePanel
     */
    protected GakseGradePanel getGaksekGradePanel() {
        if (this.gaksekGradePanel == null) {
            this.gaksekGradePanel = new GakseGradePanel();
            this.gaksekGradePanel.setLocation(new Point(6, 15));
        }
        return this.gaksekGradePanel;
    }

    /**
     * gaksekGksyuPanel プロパティを返します。
     * 
     * @return GakseGaksyuPanel
     */
    protected GakseGaksyuPanel getGaksekGksyuPanel() {
        if (this.gaksekGksyuPanel == null) {
            this.gaksekGksyuPanel = new GakseGaksyuPanel();
            // Grade, class and enrollment panels are spaced 27 pixels apart vertically: y=15, 42,
            // 69.
            this.gaksekGksyuPanel.setLocation(new Point(6, 42));
        }
        return this.gaksekGksyuPanel;
    }

    /**
     * gaksekZaisekiPanel プロパティを返します。
     * 
     * @return GakseZaisekiPanel
     */
    protected GakseZaisekiPanel getGaksekZaisekiPanel() {
        if (this.gaksekZaisekiPanel == null) {
            this.gaksekZaisekiPanel = new GakseZaisekiPanel();
            this.gaksekZaisekiPanel.setLocation(new Point(6, 69));
        }
        return this.gaksekZaisekiPanel;
    }

    /**
     * extendFindPanel プロパティを返します。
     * 
     * @return ExtendFindPanel
     */
    protected ExtendFindPanel getExtendFindPanel() {
        if (this.extendFindPanel == null) {
            // The extended search panel is built for the table KubunCommon.TABLE_GAKSE, and verify
            // includes it among the components it checks.
            this.extendFindPanel = new ExtendFindPanel(KubunCommon.TABLE_GAKSE);
            this.extendFindPanel.setLocation(new Point(628, 102));
            this.extendFindPanel.setSize(new Dimension(304, 283));
            this.extendFindPanel.setTitleLetterMessage("sikkkssu.title.extend");
        }
        return this.extendFindPanel;
    }

    /**
     * clearButton プロパティを返します。
     * 
     * @return CButton
     */
    protected CButton getClearButton() {
        if (this.clearButton == null) {
            this.clearButton = new CButton();
            // The clear button sits at x=696, and the find button at x=785 on the same row.
            this.clearButton.setLocation(new Point(696, 510));
            this.clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
            this.clearButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // The listener calls this class's clear override, so the button also restores
                    // the checkbox defaults and disables the result tab.
                    clear();
                }
            });
        }
        return this.clearButton;
    }

    /**
     * クリアボタン制御
     * 
     * @see com.belnonex.campus.framework.ui.swing.component.CPanel#clear()
     */
    @Override
    public void clear() {
        // Framework clearing runs first; the checkbox selections below are set afterwards so they
        // end up as the final state, whatever the generic clearing left.
        super.clear();
        this.getMessageViewer().clear();
        // SwingUtil.clearState receives this panel's own children, which here is the tabbed pane
        // holding both tabs.
        SwingUtil.clearState(this.getComponents());
        this.getMihanCheckBox().setSelected(true);
        this.getSinseiCheckBox().setSelected(true);
        this.getUketukezumiCheckBox().setSelected(true);
        this.getTorikesiCheckBox().setSelected(true);
        // The result tab is disabled, but unlike displayConditionPanel this does not change which
        // tab is selected.
        this.getMainTabbedPane().setEnabledComponent(this.getKssuBasePanel(),
                false);

    }

    /**
     * findButton プロパティを返します。
     * 
     * @return CButton
     */
    protected CButton getFindButton() {
        if (this.findButton == null) {
            this.findButton = new CButton();
            this.findButton.setLocation(new Point(785, 510));
            this.findButton.setAttribute(CButton.BUTTON_ATTRIBUTE.FIND);
            this.findButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    findAction();
                }
            });
        }
        return this.findButton;
    }

    /**
     * 検索Action
     */
    protected void findAction() {
        // A failed check shows the error dialog and stops, so no request is built and the result
        // tab keeps its previous state.
        if (!this.verify(this.getMessageViewer())) {
            SwingUtil.showErrorInfoDialog(this);
            return;
        }
        this.execFindButton();
    }

    /**
     * 検索条件の入力チェックを行います。
     * 
     * @see com.belnonex.campus.framework.ui.swing.StateVerifiable#verify(MessageViewer)
     */
    public boolean verify(MessageViewer messageViewer) {
        // The viewer is cleared first so it holds only messages from this check and not from an
        // earlier search.
        messageViewer.clear();
        // Only the qualification combo box, state group, student number panel and extended panel
        // are verified; the affiliation, group and detail panels are not passed to verifyStates.
        return SwingUtil.verifyStates(messageViewer, new Component[] {
                this.getSikakCdComboBox(), this.getSikkjoknGroupPanel(),
                this.getGakseknoVariousPanel(), this.getExtendFindPanel(), });
    }

    /**
     * 検索ボタン制御
     */
    protected void execFindButton() {
        // Messages are cleared before searching so a limiter warning from an earlier search does
        // not remain.
        this.getMessageViewer().clear();

        // 教職員資格申請結果更新対象学生リストです。
        List<SikkKssuResponse> sikkKssuResponseList = this.findSinseiGakseList();
        // An empty result shows the no-result dialog and returns before sinseGakseList or the
        // result panel change, so any earlier result stays as it was.
        if (sikkKssuResponseList.size() == 0) {
            SwingUtil.showNoSearchResultDialog(this);
            return;
        }
        // When adjust returns false a warning carrying getFindMaxCount is added, but the search
        // still continues and shows the list.
        if (!findResultLimitter.adjust(sikkKssuResponseList)) {
            this.addWarnMessage(null, "excess.error.message",
                    new Object[] { findResultLimitter.getFindMaxCount() });
        }
        // The list is stored only after the empty and limit checks, and the rest of this method
        // reads the stored field.
        sinseGakseList = sikkKssuResponseList;
        
        // The count label is filled with the size of the stored list as it stands after the adjust
        // call.
        this.getKssuBasePanel().getResultCountLabel().setMessageWithParams(
                "sikkkssu.title.findresult",
                new Object[] { this.sinseGakseList.size() });

        // This chain needs a selected code, which findAction guarantees through the required check
        // in verify before calling this method.
        String shikakcd = this.getSikakCdComboBox().getSelectedCode()
                .getComp_id().getCodeNo();
        // The qualification code is handed over before the list is displayed, so the result panel
        // has it when the rows are shown.
        getKssuBasePanel().setShikakcd(shikakcd);

        // 一覧テーブルへ表示
        getKssuBasePanel().displaySinseGakseList(this.sinseGakseList);
        // The result tab is selected and then enabled, so the user lands on it with the new rows.
        getMainTabbedPane().setSelectedComponent(getKssuBasePanel());
        getMainTabbedPane().setEnabledComponent(getKssuBasePanel(), true);
        // The bulk-edit state combo and year are reset on every successful search so values from
        // an earlier list are not carried over.
        this.getKssuBasePanel().getAllModShikakuJyotaiKnComboBox()
                .setSelectedItem(null);
        this.getKssuBasePanel().getAllModSinseinenPanel().setYear(null);

    }

    /**
     * 教職員資格申請結果更新対象学生を検索します。
     * 
     * @return 教職員資格申請学生リスト
     */
    protected List<SikkKssuResponse> findSinseiGakseList() {
        // A new request is built for each search, so no values remain from an earlier run.
        SikkKssuRequest request = new SikkKssuRequest();
        // Conditions come from the condition panel's children through each component's mapping
        // property name, such as "sikakcd" or "misinsei".
        SwingUtil.mappingComponentsToRequest(request, this.getConditionPanel()
                .getComponents());
        logger.debug("教職資格申請結果更新対象学生の検索を行ないます。", new Object[0]);
        // 制限件数をセット
        findResultLimitter.setCount(request);
        // The service is looked up from the registry on each search and given the filled request.
        return getSikkKssuAppService().findKssuListForGakse(request);
    }

    /**
     * 条件区分の画面へ
     * 
     */
    protected void displayConditionPanel() {
        // The condition tab is selected and enabled while the result tab is disabled, returning
        // the screen to its pre-search state without clearing any input.
        getMainTabbedPane().setSelectedComponent(getConditionPanel());
        getMainTabbedPane().setEnabledComponent(getConditionPanel(), true);
        getMainTabbedPane().setEnabledComponent(getKssuBasePanel(), false);
    }

    /**
     * 教職員資格申請結果更新のアプリケーションサービスを取得します。
     * 
     * @return SikkKssuAppService
     */
    protected SikkKssuAppService getSikkKssuAppService() {
        // The registry is queried by the service's class, and the result is cast to that same
        // class.
        return (SikkKssuAppService) ApplicationServiceRegistry
                .getServiceObject(SikkKssuAppService.class);
    }
}
