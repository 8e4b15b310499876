/*
 * Builds the Swing screen that collects print conditions for the grade notice (成績通知書), sends them
 * to SiskTuupAppService and shows the returned result in a preview tab. Each component is created
 * lazily by its getter, and the constructor's call to initialize pulls the whole tree into
 * existence through getControlTabbedPane and getConditionPanel. The first build reads environment
 * keys under KubunCommon.UNYOU_KINOU to decide which optional sub-panels are added. Printing runs
 * printAction, then verify, a confirm dialog, printGakseTuuchiList, mappingToRequest and
 * service.print, and finally the preview. clear and mappingPanelFromXml reset or restore the
 * address and name widgets, which depend on one another.
 */
package com.belnonex.campus.system.kyomu.sisk.tuup.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.kyomu.KubunKyomu;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.ExtendFindPanel;
import com.belnonex.campus.system.common.ui.swing.ExtractConditionPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPreviewPanel;
import com.belnonex.campus.system.common.ui.swing.SortPanel;
import com.belnonex.campus.system.common.ui.swing.SyozkPanel;
import com.belnonex.campus.system.gakse.common.bean.GakseJyusyAtenaMode;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseGaksyuPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseGradePanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseGroupPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseZaisekiPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseknoVariousPanel;
import com.belnonex.campus.system.kyomu.sisk.tuup.app.SiskTuupAppService;
import com.belnonex.campus.system.kyomu.sisk.tuup.bean.SiskTuupPrintGakseRequest;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.Serializable;

import javax.swing.JOptionPane;

/**
 * 成績通知書印刷画面です。
 */
public class SiskTuupPanel extends ExtractConditionPanel implements
        StateVerifiable, RequestMapper {

    /** ロガー */
    private static final Logger logger = Logger.getLogger(SiskTuupPanel.class);
    /** serialVersionUID */
    private static final long serialVersionUID = 8799978421763177246L;

    /**
     * 運用機能キー（学生出力制御パネルの表示有無）
     */
    private static final String SISKSSGP = "siskssgp";

    /**
     * 運用機能キー（成績印字フラグ）
     */
    private static final String SEISEKIINJFLG = "seisekiInjflg";

    /**
     * 運用機能キー（科目制御初期値フラグ）
     */
    private static final String KNPRP_KAMOKSEIGYOFLG = "defaultKamokSeigyoFlg";

    /** 印刷条件、帳票プレビュータブコントロール */
    private CTabbedPane controlTabbedPane;
    /** 印刷条件パネル */
    private CPanel conditionPanel;
    /** 基本情報入力エリア */
    private CPanel basePanel;
    /** 学生番号情報 */
    private GakseknoVariousPanel gakseknoVariousPanel;
    /** 所属情報入力エリア */
    private CPanel syozkBPanel;
    /** 所属情報 */
    private SyozkPanel syozkPanel;
    /** 学生グループ入力エリア */
    private CPanel gakseGroupBPanel;
    /** 学生グループ */
    private GakseGroupPanel gkgrpGroupPanel;
    /** 学生詳細情報入力エリア */
    private CPanel gakseSyosaiPanel;
    /** 学年情報 */
    private GakseGradePanel gakseGradePanel;
    /** 学生学習状況*/
    private GakseGaksyuPanel gakseGaksyuPanel;
    /** 学生在籍情報 */
    private GakseZaisekiPanel gakseZaisekiPanel;
    /** 拡張検索情報入力エリア */
    private ExtendFindPanel extendFindPanel;
    /** 印字制御入力エリア */
    private CPanel injiPanel;
    /** ソート情報 */
    private SortPanel sortPanel;
    /** 印刷情報入力エリア */
    private PrintPanel printPanel;
    /** 宛先情報入力エリア */
    private CPanel atesakiPanel;
    /** 敬称情報 */
    private SiskTuupKeisyouPanel keisyouPanel;
    /** 住所情報 */
    private SiskTuupJyusyoPanel jyusyoPanel;
    /** 宛名情報 */
    private SiskTuupAtenaPanel atenaPanel;
    /** 印刷対象学生入力エリア */
    private CPanel printGaksePanel;
    /** 印刷対象学生ラベル */
    private CItemLabel printGakseItemLabel;
    /** 履修なし学生制御チェックボックス */
    private CCheckBox gakseControlCheckBox;
    /** 印刷ボタン */
    private CButton printButton;
    /** クリアボタン */
    private CButton clearButton;
    /** 帳票プレビューパネル */
    private PrintPreviewPanel printPreviewPanel;
    /** 学生番号ラベル */
    private CItemLabel gakseknoFindLabel;
    /** 印字制御ラベル */
    private CItemLabel injiItemLabel;
    /** 科目制御チェックボックス */
    private CCheckBox kamokSeigyoCheckBox;

    /**
     * This method initializes
     */
    public SiskTuupPanel() {
        // The base class is set up first, then initialize builds this screen's components on top
        // of it.
        super();
        initialize();
    }

    /**
     * This method initializes this
     *
     */
    protected void initialize() {
        // The panel is 952x573, and the tab pane inside it is placed at (1,0) with width 950, so
        // it stays within the panel's bounds.
        this.setSize(new Dimension(952, 573));
        // This one call builds every component, because getControlTabbedPane calls
        // getConditionPanel and getPrintPreviewPanel, which in turn call every other getter.
        this.add(getControlTabbedPane(), null);
    }

    /**
     * This method initializes controlTabbedPane
     *
     * @return CTabbedPane
     */
    protected CTabbedPane getControlTabbedPane() {
        // Built once and then reused, so printAction, clear and getExtractConditionTabbedPane all
        // work on the same tab pane instance.
        if (controlTabbedPane == null) {
            controlTabbedPane = new CTabbedPane();
            controlTabbedPane.setLocation(new Point(1, 0));
            controlTabbedPane.setSize(new Dimension(950, 573));
            controlTabbedPane.addTab("sisktuup.tabtitle.printcondition", null,
                    getConditionPanel(), null);
            controlTabbedPane.addTab("sisktuup.tabtitle.printresult", null,
                    getPrintPreviewPanel(), null);
            // The preview tab starts disabled; printAction enables it only after a print succeeds,
            // and clear disables it again.
            controlTabbedPane.setEnabledComponent(getConditionPanel(), true);
            controlTabbedPane
                    .setEnabledComponent(getPrintPreviewPanel(), false);
        }
        return controlTabbedPane;
    }

    /**
     * This method initializes conditionPanel
     *
     * @return CPanel
     */
    protected CPanel getConditionPanel() {
        // The order of the adds follows the screen layout; several of the panels below are added
        // only under environment conditions fixed at this first build.
        if (conditionPanel == null) {
            conditionPanel = new CPanel();
            conditionPanel.setBevelBorder(true);
            conditionPanel.add(getBasePanel(), null);
            conditionPanel.add(getSyozkBPanel(), null);
            conditionPanel.add(getGakseGroupBPanel(), null);
            conditionPanel.add(getGakseSyosaiPanel(), null);
            conditionPanel.add(getExtendFindPanel(), null);
            // 成績印字フラグが未修得出力不可の場合、印字制御欄を表示しない
            String seisekiInjflg = null;
            // hasKey is checked first so that getString is only called for a key that exists.
            if (UserManager.get().getEnv()
                    .hasKey(KubunCommon.UNYOU_KINOU, SEISEKIINJFLG)) {
                seisekiInjflg = UserManager.get().getEnv()
                        .getString(KubunCommon.UNYOU_KINOU, SEISEKIINJFLG);
            }
            // The control panel is left out only when the stored flag matches
            // SEISEKISYUTURYOKU_MISYUTOKU_NG; the check box is still created later by clear, but
            // it is never a child of the condition panel.
            if (!KubunKyomu.SEISEKISYUTURYOKU_MISYUTOKU_NG
                    .valueEquals(seisekiInjflg)) {
                conditionPanel.add(getInjiPanel(), null);
            }

            // Only whether SISKSSGP is present matters, not its value, and the same test decides
            // whether the address panel is added, so the two panels are never shown together.
            if (UserManager.get().getEnv().hasKey(KubunCommon.UNYOU_KINOU,
                    SISKSSGP)) {
                // Holds the check box for students without course registrations, which maps to
                // noRisyuGakseFlg.
                conditionPanel.add(getPrintGaksePanel(), null);
            }
            // The sort panel is always added, whatever the environment.
            conditionPanel.add(getSortPanel(), null);
            // 学生出力制御パネルを表示しない場合のみ、宛先情報パネルを表示
            if (!UserManager.get().getEnv()
                    .hasKey(KubunCommon.UNYOU_KINOU, SISKSSGP)) {
                // When this panel is not added, the address and name panels are still created by
                // clear and mappingPanelFromXml, but they are not displayed.
                conditionPanel.add(getAtesakiPanel(), null);
            }
            // The print settings, clear and print buttons are always added, so every configuration
            // can print.
            conditionPanel.add(getPrintPanel(), null);
            conditionPanel.add(getClearButton(), null);
            conditionPanel.add(getPrintButton(), null);
        }
        return conditionPanel;
    }

    /**
     * 印刷結果帳票プレビューパネルを参照します。
     *
     * @return 帳票プレビューパネル
     */
    protected PrintPreviewPanel getPrintPreviewPanel() {
        // A single preview panel is reused across prints; printAction clears it before each new
        // preview.
        if (printPreviewPanel == null) {
            printPreviewPanel = new PrintPreviewPanel();
        }
        return printPreviewPanel;
    }

    /**
     * This method initializes basePanel
     *
     * @return CPanel
     */
    protected CPanel getBasePanel() {
        // The label is created inside the same branch, so gakseknoFindLabel stays null until
        // basePanel is first requested.
        if (basePanel == null) {
            gakseknoFindLabel = new CItemLabel();
            gakseknoFindLabel.setMessage("sisktuup.ilabel.gaksekno");
            // The label sits at x 6 and the input at x 93 on the same row (y 15); the control-flag
            // panel and the print-target panel use the same two columns.
            gakseknoFindLabel.setLocation(new Point(6, 15));
            basePanel = new CPanel();
            basePanel.setTitleLetterMessage("sisktuup.title.baseinfo");
            basePanel.setLocation(new Point(9, 6));
            basePanel.setSize(new Dimension(459, 45));
            basePanel.add(gakseknoFindLabel, null);
            basePanel.add(getGakseknoVariousPanel(), null);
        }
        return basePanel;
    }

    /**
     * This method initializes gakseknoVariousPanel
     *
     * @return GakseknoVariousPanel
     */
    protected GakseknoVariousPanel getGakseknoVariousPanel() {
        if (gakseknoVariousPanel == null) {
            gakseknoVariousPanel = new GakseknoVariousPanel();
            gakseknoVariousPanel.setLocation(new Point(93, 15));
        }
        return gakseknoVariousPanel;
    }

    /**
     * This method initializes syozkBPanel
     *
     * @return CPanel
     */
    protected CPanel getSyozkBPanel() {
        if (syozkBPanel == null) {
            syozkBPanel = new CPanel();
            syozkBPanel.setTitleLetterMessage("sisktuup.title.syozk");
            // Groups in the left column stack with a 3-pixel gap: base at y 6 with height 45 ends
            // at 51, affiliation at y 54 with height 207 ends at 261, and group starts at 264.
            syozkBPanel.setLocation(new Point(9, 54));
            syozkBPanel.setSize(new Dimension(304, 207));
            syozkBPanel.add(getSyozkPanel(), null);
        }
        return syozkBPanel;
    }

    /**
     * This method initializes syozkPanel
     *
     * @return SyozkPanel
     */
    protected SyozkPanel getSyozkPanel() {
        if (syozkPanel == null) {
            syozkPanel = new SyozkPanel();
            syozkPanel.setLocation(new Point(6, 15));
        }
        return syozkPanel;
    }

    /**
     * This method initializes gakseGroupBPanel
     *
     * @return CPanel
     */
    protected CPanel getGakseGroupBPanel() {
        if (gakseGroupBPanel == null) {
            gakseGroupBPanel = new CPanel();
            gakseGroupBPanel.setTitleLetterMessage("sisktuup.title.gakseGroup");
            gakseGroupBPanel.setLocation(new Point(9, 264));
            // This group ends at 264 + 70 = 334, which is just above the row at y 339 shared by
            // the control-flag panel and the right-hand panel.
            gakseGroupBPanel.setSize(new Dimension(304, 70));
            gakseGroupBPanel.add(getGkgrpGroupPanel(), null);
        }
        return gakseGroupBPanel;
    }

    /**
     * This method initializes gkgrpGroupPanel
     *
     * @return GakseGroupPanel
     */
    protected GakseGroupPanel getGkgrpGroupPanel() {
        if (gkgrpGroupPanel == null) {
            gkgrpGroupPanel = new GakseGroupPanel();
            gkgrpGroupPanel.setLocation(new Point(6, 15));
        }
        return gkgrpGroupPanel;
    }

    /**
     * This method initializes gakseSyosaiPanel
     *
     * @return CPanel
     */
    protected CPanel getGakseSyosaiPanel() {
        if (gakseSyosaiPanel == null) {
            gakseSyosaiPanel = new CPanel();
            gakseSyosaiPanel.setTitleLetterMessage("sisktuup.title.detailinfo");
            // Columns are 304 wide with a 6-pixel gap: 9 + 304 + 6 = 319 for this detail column,
            // and 319 + 304 + 6 = 629 for the extended search column.
            gakseSyosaiPanel.setLocation(new Point(319, 54));
            gakseSyosaiPanel.setSize(new Dimension(304, 280));
            gakseSyosaiPanel.add(getGakseGradePanel(), null);
            gakseSyosaiPanel.add(getGakseGaksyuPanel(), null);
            gakseSyosaiPanel.add(getGakseZaisekiPanel(), null);
        }
        return gakseSyosaiPanel;
    }

    /**
     * This method initializes gakseGradePanel
     *
     * @return GakseGradePanel
     */
    protected GakseGradePanel getGakseGradePanel() {
        if (gakseGradePanel == null) {
            gakseGradePanel = new GakseGradePanel();
            // Sub-panels inside a group are spaced 27 pixels apart (y 15, 42, 69); the address
            // group uses the same spacing for its address, name and honorific panels.
            gakseGradePanel.setLocation(new Point(6, 15));
        }
        return gakseGradePanel;
    }

    /**
     * This method initializes gakseGaksyuPanel
     *
     * @return GakseGaksyuPanel
     */
    protected GakseGaksyuPanel getGakseGaksyuPanel() {
        if (gakseGaksyuPanel == null) {
            gakseGaksyuPanel = new GakseGaksyuPanel();
            gakseGaksyuPanel.setLocation(new Point(6, 42));
        }
        return gakseGaksyuPanel;
    }

    /**
     * This method initializes gakseZaisekiPanel
     *
     * @return GakseZaisekiPanel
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
            // The extended search is tied to the KubunCommon.TABLE_GAKSE table.
            extendFindPanel = new ExtendFindPanel(KubunCommon.TABLE_GAKSE);
            extendFindPanel.setLocation(new Point(629, 54));
            extendFindPanel.setSize(new Dimension(304, 281));
            extendFindPanel.setTitleLetterMessage("sisktuup.title.extend");
        }
        return extendFindPanel;
    }

    /**
     * This method initializes injiPanel
     *
     * @return CPanel
     */
    protected CPanel getInjiPanel() {
        if (injiPanel == null) {
            // injiItemLabel is only ever created here, alongside injiPanel.
            injiItemLabel = new CItemLabel();
            injiItemLabel.setMessage("sisktuup.ilabel.kamokseigyo");
            injiItemLabel.setLocation(new Point(6, 15));
            injiPanel = new CPanel();
            injiPanel.setTitleLetterMessage("sisktuup.title.kamokseigyo");
            // Placed at y 339 below the student group, and the sort panel follows at 387 and the
            // print panel at 441.
            injiPanel.setLocation(new Point(9, 339));
            injiPanel.setSize(new Dimension(459, 45));
            injiPanel.add(injiItemLabel, null);
            injiPanel.add(getKamokSeigyoCheckBox(), null);
        }
        return injiPanel;
    }

    /**
     * This method initializes kamokSeigyoCheckBox
     *
     * @return CCheckBox
     */
    protected CCheckBox getKamokSeigyoCheckBox() {
        if (kamokSeigyoCheckBox == null) {
            kamokSeigyoCheckBox = new CCheckBox();
            kamokSeigyoCheckBox.setMessage("sisktuup.checkbox.kamokflg");
            kamokSeigyoCheckBox.setLocation(new Point(93, 15));
            kamokSeigyoCheckBox.setSize(new Dimension(200, 21));
            // The initial state comes from the environment default, and clear restores the same
            // default by calling isDefaultKamokSeigyoSelected again.
            kamokSeigyoCheckBox.setSelected(isDefaultKamokSeigyoSelected());
            kamokSeigyoCheckBox.setCheckedValue(true);
            kamokSeigyoCheckBox.setUncheckedValue(false);
            // Maps to the request property injiKamokFlg, with a checked box giving true and an
            // unchecked one giving false.
            kamokSeigyoCheckBox.setMappingPropertyName("injiKamokFlg");
        }
        return kamokSeigyoCheckBox;
    }

    /**
     * 科目制御のデフォルト状態を取得します。
     *
     * @return true…ON/false…OFF
     */
    protected boolean isDefaultKamokSeigyoSelected() {
        // A missing key falls back to FLAG_OFF's value, so the result is true only when the stored
        // value matches FLAG_ON; any other value, or no key at all, gives false.
        String kamokSeigyoFlg = UserManager.get().getEnv()
                .getString(KubunCommon.UNYOU_KINOU, KNPRP_KAMOKSEIGYOFLG,
                        KubunCommon.FLAG_OFF.getValue());
        if (KubunCommon.FLAG_ON.valueEquals(kamokSeigyoFlg)) {
            return true;
        }
        return false;
    }

    /**
     * This method initializes sortPanel
     *
     * @return SortPanel
     */
    protected SortPanel getSortPanel() {
        if (sortPanel == null) {
            sortPanel = new SortPanel();
            // Sits at y 387, between the control-flag row at 339 and the print panel at 441.
            sortPanel.setLocation(new Point(9, 387));

            // 各並び順の末尾は学生番号とする
            // ソートキーが複数の場合、「,」でつなげる

            // order by 学生番号
            SortItem sortItem1 = new SortItem("gaksekno", MessageManager
                    .getMessage(getLocale(), "sort.gaksekno"));

            // order by 所属コード設置,所属1,2,3,4,5
            SortItem sortItem2 = new SortItem(
                    "gakse.syozk.id.settiCd,gakse.syozk.id.syozkcd1,gakse.syozk.id.syozkcd2,gakse.syozk.id.syozkcd3,gakse.syozk.id.syozkcd4,gakse.syozk.id.syozkcd5",
                    MessageManager.getMessage(getLocale(), "sort.syozk"));

            // order by 学年
            SortItem sortItem3 = new SortItem("gakse.gradeCd", MessageManager
                    .getMessage(getLocale(), "sort.gaknenkn"));

            // 学生番号順
            sortPanel.addSortItems(sortItem1);
            // 所属順
            sortPanel.addSortItems(sortItem2, sortItem1);
            // 所属・学年順
            sortPanel.addSortItems(sortItem2, sortItem3, sortItem1);
        }
        return sortPanel;
    }

    /**
     * This method initializes printPanel
     *
     * @return PrintPanel
     */
    protected PrintPanel getPrintPanel() {
        if (printPanel == null) {
            printPanel = new PrintPanel();
            printPanel.setLocation(new Point(9, 441));
        }
        return printPanel;
    }

    /**
     * This method initializes atesakiPanel
     *
     * @return CPanel
     */
    protected CPanel getAtesakiPanel() {
        if (atesakiPanel == null) {
            // Placed at (474, 339), the same location as printGaksePanel; only one of the two is
            // ever added to the condition panel.
            atesakiPanel = new CPanel();
            atesakiPanel.setTitleLetterMessage("sisktuup.title.atesakiinfo");
            atesakiPanel.setLocation(new Point(474, 339));
            atesakiPanel.setSize(new Dimension(459, 97));
            atesakiPanel.add(getJyusyoPanel(), null);
            atesakiPanel.add(getAtenaPanel(), null);
            atesakiPanel.add(getKeisyouPanel(), null);
            // 本人固定
            getAtenaPanel().removeAllItem();
            // The name list starts with only GAKUSEI, which matches what changeAtesakiState sets
            // for the "no address" choice.
            getAtenaPanel().addItem(GakseJyusyAtenaMode.GAKUSEI);

            // Both radio buttons route to changeAtesakiState so that the address number and name
            // widgets follow the selection; because this sits inside the null check, the listeners
            // are registered only once.
            getJyusyoPanel().getJyusyoNashiRadioButton()
                    .addActionListener(new ActionListener() {
                        @Override
                        public void actionPerformed(ActionEvent e) {
                            changeAtesakiState();
                        }
                    });
            getJyusyoPanel().getJyusyoAriRadioButton().addActionListener(
                    new ActionListener() {
                        @Override
                        public void actionPerformed(ActionEvent e) {
                            changeAtesakiState();
                        }
                    });
        }
        return atesakiPanel;
    }

    /**
     * This method initializes jyusyoPanel
     *
     * @return jyusyoPanel
     */
    protected SiskTuupJyusyoPanel getJyusyoPanel() {
        if (jyusyoPanel == null) {
            // The address panel is given this screen as a constructor argument.
            jyusyoPanel = new SiskTuupJyusyoPanel(this);
            jyusyoPanel.setLocation(new Point(6, 15));
        }
        return jyusyoPanel;
    }

    /**
     * This method initializes atenaPanel
     *
     * @return atenaPanel
     */
    protected SiskTuupAtenaPanel getAtenaPanel() {
        if (atenaPanel == null) {
            atenaPanel = new SiskTuupAtenaPanel();
            atenaPanel.setLocation(new Point(6, 42));
        }
        return atenaPanel;
    }

    /**
     * This method initializes keisyouPanel
     *
     * @return keisyouPanel
     */
    protected SiskTuupKeisyouPanel getKeisyouPanel() {
        if (keisyouPanel == null) {
            keisyouPanel = new SiskTuupKeisyouPanel();
            keisyouPanel.setLocation(new Point(6, 69));
        }
        return keisyouPanel;
    }

    /**
     * 住所情報のラジオボタン変更時のアクション
     */
    protected void changeAtesakiState() {
        // The "no address" button is tested first; if neither button is selected, nothing changes.
        if (getJyusyoPanel().getJyusyoNashiRadioButton().isSelected()) {
            // 「住所なし」を選択した時、住所Noを空白にする。
            getJyusyoPanel().getJyusyucdComboBox().setSelectedIndex(0);
            // With no address chosen, the address number is no longer required, so verify does not
            // reject an empty combo box.
            getJyusyoPanel().getJyusyucdComboBox().setInputRequired(false);
            // 宛名を学生固定とする
            getAtenaPanel().removeAllItem();
            getAtenaPanel().addItem(GakseJyusyAtenaMode.GAKUSEI);
        } else if (getJyusyoPanel().getJyusyoAriRadioButton().isSelected()) {
            // 「住所あり」を選択した時、住所Noをコンボボックス有効にする。
            getJyusyoPanel().changeJyusyucdComboBoxEnabled();
            // With an address chosen, the number becomes required, so verify fails until one is
            // selected.
            getJyusyoPanel().getJyusyucdComboBox().setInputRequired(true);
            // The name items are emptied and then rebuilt by setAtenaComboBoxMode from the address
            // number combo box that is passed in.
            getAtenaPanel().removeAllItem();
            getJyusyoPanel().setAtenaComboBoxMode(
                    getJyusyoPanel().getJyusyucdComboBox());
        }
    }

    /**
     * This method initializes printGaksePanel
     *
     * @return CPanel
     */
    protected CPanel getPrintGaksePanel() {
        if (printGaksePanel == null) {
            printGakseItemLabel = new CItemLabel();
            printGakseItemLabel.setLocation(new Point(6, 15));
            printGakseItemLabel.setMessage("siskssgp.ilabel.printgakse");
            printGaksePanel = new CPanel();
            // Shares the location (474, 339) with atesakiPanel, because the same SISKSSGP test
            // adds exactly one of them.
            printGaksePanel.setLocation(new Point(474, 339));
            printGaksePanel.setSize(new Dimension(459, 45));
            printGaksePanel.setTitleLetterMessage("siskssgp.title.printgakse");
            printGaksePanel.add(printGakseItemLabel, null);
            printGaksePanel.add(getGakseControlCheckBox(), null);
        }
        return printGaksePanel;
    }

    /**
     * This method initializes gakseControlCheckBox
     *
     * @return CCheckBox
     */
    protected CCheckBox getGakseControlCheckBox() {
        if (gakseControlCheckBox == null) {
            gakseControlCheckBox = new CCheckBox();
            gakseControlCheckBox.setLocation(new Point(93, 15));
            gakseControlCheckBox.setSize(new Dimension(200, 21));
            gakseControlCheckBox.setMessage("siskssgp.msg.printgakse");
            // Starts unchecked; the checked state maps noRisyuGakseFlg to true and the unchecked
            // state to false.
            gakseControlCheckBox.setSelected(false);
            gakseControlCheckBox.setCheckedValue(true);
            gakseControlCheckBox.setUncheckedValue(false);
            gakseControlCheckBox.setMappingPropertyName("noRisyuGakseFlg");
        }
        return gakseControlCheckBox;
    }

    /**
     * This method initializes printButton
     *
     * @return CButton
     */
    protected CButton getPrintButton() {
        if (printButton == null) {
            printButton = new CButton();
            printButton.setLocation(new Point(783, 513));
            printButton.setAttribute(CButton.BUTTON_ATTRIBUTE.PRINT);
            printButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    // The button only delegates, and all checks and the service call happen in
                    // printAction.
                    printAction();
                }
            });
        }
        return printButton;
    }

    /**
     * 印刷実行します。
     *
     */
    protected void printAction() {
        // 印刷条件入力チェック
        if (!verify(getMessageViewer())) {
            // If verification fails, the error dialog is anchored to the condition panel and the
            // method returns before the confirm dialog, so the service is never called.
            SwingUtil.showErrorInfoDialog(getConditionPanel());
            return;
        }

        Object[] msg = { MessageManager
                .getMessage("sisktuup.msg.printD") };
        int result = JOptionPane.showConfirmDialog(getConditionPanel(), msg,
                MessageManager.getMessage("sisktuup.title.printD"),
                JOptionPane.YES_NO_OPTION);
        // Any answer other than YES, including closing the dialog, ends the method without
        // printing.
        if (result != JOptionPane.YES_OPTION) {
            return;
        }

        try {
            // 印刷プレビュークリア|処理実行|印刷プレビュー表示
            getPrintPreviewPanel().clear();
            // The Long result number from printGakseTuuchiList goes straight to startPreview, and
            // the tab is enabled and selected only if no exception occurred first.
            getPrintPreviewPanel().startPreview(printGakseTuuchiList());
            getControlTabbedPane()
                    .setEnabledComponent(getPrintPreviewPanel(), true);
            getControlTabbedPane().setSelectedComponent(getPrintPreviewPanel());
        } catch (Exception ex) {
            logger.error(ex, "成績通知書出力中にエラーが発生しました。");
        }
    }

    /**
     * 入力情報のチェックをします。
     *
     * @return 実行可否フラグ:true 実行可/false 不可
     */
    @Override
    public boolean verify(MessageViewer messageViewer) {
        // The viewer is cleared first so that messages from an earlier check do not mix with this
        // one.
        messageViewer.clear();

        // Checks the states of the condition panel, whose required settings (such as the address
        // number) are switched on and off by changeAtesakiState and clear.
        return SwingUtil.verifyStates(messageViewer,
                new Component[] { getConditionPanel() });
    }

    /**
     * This method initializes clearButton
     *
     * @return CButton
     */
    protected CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            // The clear button (x 699) and the print button (x 783) share the bottom row at y 513.
            clearButton.setLocation(new Point(699, 513));
            clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
            clearButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    clear();
                }
            });
        }
        return clearButton;
    }

    @Override
    public void clear() {
        // The screen-specific resets below run after super.clear, so the values they set are the
        // ones in place when clear returns.
        getMessageViewer().clear();
        super.clear();

        // 住所Noの必須入力指定を解除する
        getJyusyoPanel().getJyusyucdComboBox().setInputRequired(false);

        // 科目制御をデフォルト値に戻す
        getKamokSeigyoCheckBox().setSelected(isDefaultKamokSeigyoSelected());

        // 本人固定
        getAtenaPanel().removeAllItem();
        // The name list goes back to GAKUSEI only, the same state that getAtesakiPanel sets when
        // it is first built.
        getAtenaPanel().addItem(GakseJyusyAtenaMode.GAKUSEI);

        // The condition tab is selected before the preview tab is disabled, so the disabled tab is
        // no longer the selected one.
        getControlTabbedPane().setSelectedComponent(getConditionPanel());
        getControlTabbedPane().setEnabledComponent(getPrintPreviewPanel(),
                false);
    }

    /**
     * 印刷条件をリクエストBeanへマッピングします。
     *
     * @param request リクエストBean
     * @throws IllegalArgumentException マッピングエラー時
     * @return リクエストBean
     */
    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Works from the direct children of the condition panel, so panels left out by the
        // environment checks in getConditionPanel are not among them.
        SwingUtil.mappingComponentsToRequest(request, getConditionPanel()
                .getComponents());
        // Returns the same object that was passed in, which lets printGakseTuuchiList create, map
        // and use the request in one expression.
        return request;
    }

    /**
     * 成績通知書をアプリケーションサービスで印刷実行します。
     *
     * @return プレビュー対象の印刷結果番号
     * @throws Exception 例外
     */
    protected Long printGakseTuuchiList() throws Exception {
        // リクエストオブジェクトの設定
        SiskTuupAppService service = (SiskTuupAppService) ApplicationServiceRegistry
                .getServiceObject(SiskTuupAppService.class);
        // A fresh request is built for each print, so no values carry over from an earlier run.
        SiskTuupPrintGakseRequest request = mappingToRequest(new SiskTuupPrintGakseRequest());
        logger.debug("アプリケーションサービスに印刷実行要求を指示します");
        // The Long that service.print returns is the result number that printAction passes to the
        // preview.
        return service.print(request);
    }

    /**
     * 抽出条件オブジェクトを生成します。
     *
     * @return 抽出条件オブジェクト
     */
    protected Serializable getExtractConditionRequest() {
        // Returns an empty bean of the same type that printGakseTuuchiList fills for printing.
        return new SiskTuupPrintGakseRequest();
    }

    /**
     * 抽出条件タブコンポーネントを参照します。
     *
     */
    protected CTabbedPane getExtractConditionTabbedPane() {
        // The base class gets the same tab pane that holds the condition and preview tabs.
        return getControlTabbedPane();
    }

    @Override
    protected void mappingPanelFromXml(Serializable response) {
        // The components are restored in two passes: the first uses getPartOfComponents with the
        // name panel, then changeAtesakiState rebuilds the name items from the restored address
        // settings, and only then is the name panel itself mapped, so its value is applied after
        // its items exist.
        SwingUtil.mappingComponentsFromResponse(response, getConditionPanel()
                .getPartOfComponents(new Component[] { getAtenaPanel() }));
        changeAtesakiState();
        SwingUtil.mappingComponentsFromResponse(response,
                new Component[] { getAtenaPanel() });
    }

}
