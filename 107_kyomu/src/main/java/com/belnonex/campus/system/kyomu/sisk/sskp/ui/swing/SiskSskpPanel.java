/*
 * Builds the Swing condition screen for printing a list of registered grades and runs the print
 * request from it. Every sub-component is created lazily by its own getter and cached in a field,
 * so the whole layout is assembled once when initialize calls getMainTabbedPane, and later getter
 * calls reuse the same instances. Components given a mapping property name feed their values into
 * a SiskSskpRequest through mappingToRequest when printing. The print button runs verify, asks for
 * confirmation, sends the request to SiskSskpAppService.print and shows the returned id in the
 * result tab, which stays disabled until then and again after clear. A user environment flag, read
 * while the screen is built, decides whether the update-date panel and the three hyoka checkboxes
 * are shown, or the hyokaInji radio buttons instead.
 */
package com.belnonex.campus.system.kyomu.sisk.sskp.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CRadioButton;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.framework.util.user.User;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.print.BreakKeyItem;
import com.belnonex.campus.system.common.ui.swing.BreakPanel;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldPanel;
import com.belnonex.campus.system.common.ui.swing.ExtractConditionPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPreviewPanel;
import com.belnonex.campus.system.common.ui.swing.SortPanel;
import com.belnonex.campus.system.common.ui.swing.SyozkBreakFilter;
import com.belnonex.campus.system.common.ui.swing.SyozkPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseGaksyuPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseGradePanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseGroupPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.RisyunenPanel;
import com.belnonex.campus.system.kyomu.common.ui.swing.KkikancdPanel;
import com.belnonex.campus.system.kyomu.common.ui.swing.KougicdVariousPanel;
import com.belnonex.campus.system.kyomu.common.ui.swing.SiskGakseSortPanel;
import com.belnonex.campus.system.kyomu.common.ui.swing.TuisaiknPanel;
import com.belnonex.campus.system.kyomu.sisk.sskp.app.SiskSskpAppService;
import com.belnonex.campus.system.kyomu.sisk.sskp.bean.SiskSskpRequest;
import com.belnonex.campus.system.kyosy.common.ui.swing.StaffNoVariousPanel;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.Serializable;

import javax.swing.BorderFactory;
import javax.swing.JOptionPane;
import javax.swing.border.BevelBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 *
 * 成績登録確認表印刷画面です。
 **/
public class SiskSskpPanel extends ExtractConditionPanel implements StateVerifiable, RequestMapper {

    /**vid*/
    private static final long serialVersionUID = 2627433667670268523L;

    /** ロガー */
    private static final Logger logger = Logger.getLogger(SiskSskpPanel.class);

    /** 運用機能キー */
    private static final String UPDINFO = "updinfo";


    /** mainTabbedPane コンポーネント */
    private CTabbedPane mainTabbedPane;

    /** conditionPanel コンポーネント */
    private CPanel conditionPanel;

    /** printPreviewPanel コンポーネント */
    private PrintPreviewPanel printPreviewPanel;

    /** kihonBPanel コンポーネント */
    private CPanel kihonBPanel;

    /** risyunenItemLabel コンポーネント */
    private CItemLabel risyunenItemLabel;

    /** risyunenPanel コンポーネント */
    private RisyunenPanel risyunenPanel;

    /** kougicdItemLabel コンポーネント */
    private CItemLabel kougicdItemLabel;

    /** kougicdVariousPanel コンポーネント */
    private KougicdVariousPanel kougicdVariousPanel;

    /** staffNoVariousPanel コンポーネント */
    private StaffNoVariousPanel staffNoVariousPanel;

    /** syozkBPanel コンポーネント */
    private CPanel syozkBPanel;

    /** syozkPanel コンポーネント */
    private SyozkPanel syozkPanel;

    /** syosaiPanel コンポーネント */
    private CPanel syosaiPanel;

    /** gakseGradePanel コンポーネント */
    private GakseGradePanel gakseGradePanel;

    /** gakseGaksyuPanel コンポーネント */
    private GakseGaksyuPanel gakseGaksyuPanel;

    /** contorolPanel コンポーネント */
    private CPanel contorolPanel;

    /** shikenTaisyoPanel コンポーネント */
    private TuisaiknPanel shikenTaisyoPanel;

    /** nameConditionItemLabel コンポーネント */
    private CItemLabel nameConditionItemLabel;

    /** furiganaButtonGroupPanel コンポーネント */
    private ExclusiveButtonGroupPanel furiganaButtonGroupPanel;

    /** kanaRadioButton コンポーネント */
    private CRadioButton kanaRadioButton;

    /** eijiRadioButton コンポーネント */
    private CRadioButton eijiRadioButton;

    /** trksTaisyouItemLabel コンポーネント */
    private CItemLabel trksTaisyouItemLabel;

    /** trksTaisyouCheckBox コンポーネント */
    private CCheckBox trksTaisyouCheckBox;

    /** kyoinKougiPanel コンポーネント */
    private CPanel kyoinKougiPanel;

    /** ssktantoItemLabel コンポーネント */
    private CItemLabel ssktantoItemLabel;

    /** groupBPanel コンポーネント */
    private CPanel groupBPanel;

    /** gakseGroupPanel コンポーネント */
    private GakseGroupPanel gakseGroupPanel;

    /** updateDatePanel コンポーネント */
    private CPanel updateDatePanel;

    /** limitItemLabel コンポーネント */
    private CItemLabel limitItemLabel;

    /** updItemLabel コンポーネント */
    private CItemLabel updItemLabel;

    /** dateTextFieldPanel コンポーネント */
    private DateTextFieldPanel dateTextFieldPanel;

    /** limitCheckBox コンポーネント */
    private CCheckBox limitCheckBox;

    /** updLabel コンポーネント */
    private CLabel updLabel;

    /** breakPanel コンポーネント */
    private BreakPanel breakPanel;

    /** printSortPanel コンポーネント */
    private SortPanel printSortPanel;

    /** gakseSortPanel コンポーネント */
    private SiskGakseSortPanel gakseSortPanel;

    /** printPanel コンポーネント */
    private PrintPanel printPanel;

    /** printButton コンポーネント */
    private CButton printButton;

    /** clearButton コンポーネント */
    private CButton clearButton;

    /** hyokaPanel コンポーネント */
    private CPanel hyokaPanel;

    /** syuturyokuItemLabel コンポーネント */
    private CItemLabel syuturyokuItemLabel;

    /** hyokaCheckBoxPanel コンポーネント */
    private CPanel hyokaCheckBoxPanel;

    /** minyuCheckBox コンポーネント */
    private CCheckBox minyuCheckBox;

    /** syutokuCheckBox コンポーネント */
    private CCheckBox syutokuCheckBox;

    /** misyutokuCheckBox コンポーネント */
    private CCheckBox misyutokuCheckBox;

    /** hyokaInjiPanel コンポーネント */
    private CPanel hyokaInjiPanel;

    /** hyokaInjiItemLabel コンポーネント */
    private CItemLabel hyokaInjiItemLabel;

    /** hyokaInjiButtonGroupPanel コンポーネント */
    private ExclusiveButtonGroupPanel hyokaInjiButtonGroupPanel;

    /** suruRadioButton コンポーネント */
    private CRadioButton suruRadioButton;

    /** shinaiRadioButton コンポーネント */
    private CRadioButton shinaiRadioButton;

    /** kkikancdPanel コンポーネント */
    private KkikancdPanel kkikancdPanel;

    /**
     *
     * コンストラクタです。<br>
     * 各コンポーネントの初期化を行います。
     */
    public SiskSskpPanel() {
        // The superclass is set up first so that initialize can add the tabbed pane to an already
        // constructed container.
        super();
        // initialize starts the whole lazy getter chain, so every component, and the
        // isDisplaySeisekiInfo choice of which panels to add, is settled during construction of
        // this panel.
        initialize();
    }

    /**
     * 基本Panel設定
     */
    protected void initialize() {
        this.setName("");
        this.setLocation(new Point(1, 0));
        // The 952 by 573 size is 6 pixels wider and 5 taller than the 946 by 568 tabbed pane
        // placed at (0, 1), so the pane fits inside this panel.
        this.setSize(new Dimension(952, 573));
        this.setAutoscrolls(true);
        // Adding the tabbed pane is what builds everything else: getMainTabbedPane creates the
        // condition and preview panels, and getConditionPanel in turn creates each of their
        // children.
        this.add(getMainTabbedPane(), null);
    }

    /**
     * 「SiskSskpPanel」パネルの中の「メインタブ」のメソッドです。<br>
     * @return mainTabbedPane
     */
    protected CTabbedPane getMainTabbedPane() {
        // Lazy creation guard used by every getter in this class: the component is built and
        // configured only on the first call, later calls return the cached instance, so the
        // configuration code inside the block runs once per panel.
        if (mainTabbedPane == null) {
            mainTabbedPane = new CTabbedPane();
            mainTabbedPane.setLocation(new Point(0, 1));
            mainTabbedPane.setSize(new Dimension(946, 568));
            // 条件タブ
            mainTabbedPane.addTab("sisksskp.title.maintab", null, getConditionPanel(), null);

            // 帳票出力結果タブ
            mainTabbedPane.addTab("sisksskp.title.resulttab", null, getPrintPreviewPanel(), null);

            // Only the condition tab starts enabled; the result tab is enabled by the print button
            // after a preview has started and disabled again by clear, so it is reachable only
            // after printing.
            mainTabbedPane.setEnabledComponent(getConditionPanel(), true);
            mainTabbedPane.setEnabledComponent(getPrintPreviewPanel(), false);
        }
        return mainTabbedPane;
    }

    /**
     * 「MainTabbedPane」パネルの中の「条件欄」のメソッドです。<br>
     * @return conditionPanel
     */
    protected CPanel getConditionPanel() {
        if (conditionPanel == null) {
            conditionPanel = new CPanel();
            conditionPanel.setTitleLetter("");
            conditionPanel.add(getKihonBPanel(), null);
            conditionPanel.add(getKyoinKougiPanel(), null);
            conditionPanel.add(getSyozkBPanel(), null);
            conditionPanel.add(getSyosaiPanel(), null);
            // The update-date panel is added only when the user environment flag is on; when it is
            // off, none of its components are placed on the screen and mappingToRequest never sees
            // them.
            if (isDisplaySeisekiInfo()) {
                conditionPanel.add(getUpdateDatePanel(), null);
            }
            // Add order matters for the request, because mappingToRequest walks these direct
            // children of conditionPanel in the order they were added.
            conditionPanel.add(getContorolPanel(), null);
            conditionPanel.add(getGroupBPanel(), null);
            conditionPanel.add(getHyokaPanel(), null);
            conditionPanel.add(getBreakPanel(), null);
            conditionPanel.add(getPrintSortPanel(), null);
            conditionPanel.add(getGakseSortPanel(), null);
            conditionPanel.add(getPrintPanel(), null);
            conditionPanel.add(getClearButton(), null);
            conditionPanel.add(getPrintButton(), null);
            conditionPanel.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
        }
        return conditionPanel;
    }


    /**
     * 「運用機能」メソッドです。<br>
     * @return 運用機能のチェック結果
     */
    protected boolean isDisplaySeisekiInfo() {
        // The current user's environment is read on every call, and this method is called both
        // here while building conditionPanel and in getHyokaPanel, so both choices are made from
        // the same settings at construction time.
        User user = UserManager.get();
        // hasKey is checked first so getString is only reached for an existing entry; the result
        // is true only when the stored value matches FLAG_ON. Example: key absent, or present with
        // any other value, gives false, so no update-date panel is added and the hyokaInji radio
        // buttons are shown instead of the hyoka checkboxes.
        if (user.getEnv().hasKey(KubunCommon.UNYOU_KINOU, UPDINFO)
            && KubunCommon.FLAG_ON.valueEquals(user.getEnv().getString(KubunCommon.UNYOU_KINOU,
                UPDINFO))) {
            return true;
        }
        return false;
    }

    /**
     *
     * printPreviewPanel のコンポーネントです。
     * @return printPreviewPanel
     **/
    protected PrintPreviewPanel getPrintPreviewPanel() {
        // The preview panel is created without configuration; it gets content only through
        // startPreview in the print button handler, after being cleared there.
        if (printPreviewPanel == null) {
            printPreviewPanel = new PrintPreviewPanel();
        }
        return printPreviewPanel;
    }

    /**
     *
     * kihonBPanel のコンポーネントです。
     * @return kihonBPanel
     **/
    protected CPanel getKihonBPanel() {
        if (kihonBPanel == null) {
            kihonBPanel = new CPanel();
            // kihonBPanel sits at the top left, 304 by 99; the kyoinKougi panel starts at x 318,
            // which is 9 + 304 plus a 5 pixel gap.
            kihonBPanel.setLocation(new Point(9, 6));
            kihonBPanel.setSize(new Dimension(304, 99));
            kihonBPanel.add(getKougicdVariousPanel(), null);
            kihonBPanel.setTitleLetterMessage("sisksskp.title.baseinfo");
            kihonBPanel.add(getRisyunenItemLabel(), null);
            kihonBPanel.add(getRisyunenPanel(), null);
            // The kkikancd panel sits below the risyunen row inside this panel, and both are among
            // the components verify checks.
            kihonBPanel.add(getKkikancdPanel(), null);
        }
        return kihonBPanel;
    }


    /**
     *
     * risyunenItemLabel のコンポーネントです。
     * @return risyunenItemLabel
     **/
    protected CItemLabel getRisyunenItemLabel() {
        if (risyunenItemLabel == null) {
            risyunenItemLabel = new CItemLabel();
            risyunenItemLabel.setMessage("sisksskp.ilabel.risyunen");
            risyunenItemLabel.setLocation(new Point(6, 15));
            risyunenItemLabel.setSize(new Dimension(81, 21));
        }
        return risyunenItemLabel;
    }

    /**
     *
     * risyunenPanel のコンポーネントです。
     * @return risyunenPanel
     **/
    protected RisyunenPanel getRisyunenPanel() {
        if (risyunenPanel == null) {
            risyunenPanel = new RisyunenPanel();
            risyunenPanel.setLocation(new Point(93, 15));
            // Marked as required input; this panel is the first component passed to verifyStates
            // in verify, so it takes part in the check that blocks printing.
            risyunenPanel.setInputRequired(true);

            // 履修年度・セメスター・期間コードのリスナ
            risyunenPanel.addChangeListener(new ChangeListener() {
                public void stateChanged(ChangeEvent e) {
                    getKougicdVariousPanel().setRisyunen(getRisyunenPanel().getRisyunen());
                    getKougicdVariousPanel().setSemekikn(getRisyunenPanel().getSemekikn());
                }
            });
        }
        return risyunenPanel;
    }

    /**
     * kyoinKougi のコンポーネントです。
     * @return kyoinKougi
     **/
    protected CPanel getKyoinKougiPanel() {
        if (kyoinKougiPanel == null) {
            kyoinKougiPanel = new CPanel();
            kyoinKougiPanel.setLocation(new Point(318, 6));
            kyoinKougiPanel.setSize(new Dimension(614, 99));
            kyoinKougiPanel.setTitleLetterMessage("sisksskp.title.tantokougi");
            kyoinKougiPanel.add(getSsktantoItemLabel(), null);
            // The staffNo and kougicd panels are placed at x 93 on the rows y 18 and y 45, next to
            // their item labels at x 6 on the same rows.
            kyoinKougiPanel.add(getStaffNoVariousPanel(), null);
            kyoinKougiPanel.add(getKougicdItemLabel(), null);
            kyoinKougiPanel.add(getKougicdVariousPanel(), null);
        }
        return kyoinKougiPanel;
    }

    /**
     * ssktantoItemLabel のコンポーネントです。
     * @return ssktantoItemLabel
     **/
    protected CItemLabel getSsktantoItemLabel() {
        if (ssktantoItemLabel == null) {
            ssktantoItemLabel = new CItemLabel();
            ssktantoItemLabel.setLocation(new Point(6, 18));
            ssktantoItemLabel.setSize(new Dimension(81, 21));
            ssktantoItemLabel.setMessage("sisksskp.label.tantokyoin");
        }
        return ssktantoItemLabel;
    }

    /**
     * kougicdItemLabel のコンポーネントです。
     * @return kougicdItemLabel
     **/
    protected CItemLabel getKougicdItemLabel() {
        if (kougicdItemLabel == null) {
            kougicdItemLabel = new CItemLabel();
            kougicdItemLabel.setLocation(new Point(6, 45));
            kougicdItemLabel.setSize(new Dimension(81, 21));
            kougicdItemLabel.setMessage("sisksskp.label.kougicd");
        }
        return kougicdItemLabel;
    }

    /**
     * 「staffNoVariousPanel」パネルのメソッドです。<br>
     * @return StaffNoVariousPanel
     */
    protected StaffNoVariousPanel getStaffNoVariousPanel() {
        if (staffNoVariousPanel == null) {
            staffNoVariousPanel = new StaffNoVariousPanel();
            // Placed at (93, 18) beside the tantokyoin label, whose 81 pixel width at x 6 ends at
            // 87, leaving a 6 pixel gap.
            staffNoVariousPanel.setLocation(new Point(93, 18));
            staffNoVariousPanel.setSize(new Dimension(476, 21));
        }
        return staffNoVariousPanel;
    }

    /**
     *
     * kougicdVariousPanel のコンポーネントです。
     * @return kougicdVariousPanel
     **/
    protected KougicdVariousPanel getKougicdVariousPanel() {
        if (kougicdVariousPanel == null) {
            kougicdVariousPanel = new KougicdVariousPanel();
            kougicdVariousPanel.setLocation(new Point(93, 45));
            // getKihonBPanel asks for this panel before the risyunen panel, so this call is what
            // first creates the risyunen panel. The starting values are copied once here and
            // afterwards kept in step by the two change listeners.
            kougicdVariousPanel.setRisyunen(getRisyunenPanel().getRisyunen());
            kougicdVariousPanel.setSemekikn(getRisyunenPanel().getSemekikn());

            // The same two values are sent again each time the mode combo box changes, so the
            // kougicd panel stays aligned with the risyunen panel after a mode switch as well as
            // after a risyunen change.
            kougicdVariousPanel.addModeComboBoxChangeListener(new ChangeListener() {
                public void stateChanged(ChangeEvent e) {
                    getKougicdVariousPanel().setRisyunen(getRisyunenPanel().getRisyunen());
                    getKougicdVariousPanel().setSemekikn(getRisyunenPanel().getSemekikn());
                }
            });

        }
        return kougicdVariousPanel;
    }

    /**
     *
     * syozkBPanel のコンポーネントです。
     * @return syozkBPanel
     **/
    protected CPanel getSyozkBPanel() {
        if (syozkBPanel == null) {
            syozkBPanel = new CPanel();
            syozkBPanel.setSize(new Dimension(304, 223));
            syozkBPanel.setLocation(new Point(9, 107));
            syozkBPanel.setTitleLetterMessage("sisksskp.title.syozk");
            // The syozk panel's setti selection listener is not set here; getBreakPanel installs
            // it later, once the break combo box exists.
            syozkBPanel.add(getSyozkPanel(), null);
        }
        return syozkBPanel;
    }

    /**
     * syozkPanel のコンポーネントです。
     * @return syozkPanel
     **/
    protected SyozkPanel getSyozkPanel() {
        if (syozkPanel == null) {
            syozkPanel = new SyozkPanel();
            syozkPanel.setLocation(6, 15);
        }
        return syozkPanel;
    }

    /**
     *
     * syosaiPanel のコンポーネントです。
     * @return syosaiPanel
     **/
    protected CPanel getSyosaiPanel() {
        if (syosaiPanel == null) {
            syosaiPanel = new CPanel();
            syosaiPanel.setSize(new Dimension(304, 72));
            syosaiPanel.setLocation(new Point(318, 107));
            syosaiPanel.setTitleLetterMessage("sisksskp.title.syosai");
            // Grade and gaksyu are stacked at y 15 and y 42, the same 27 pixel row spacing used by
            // the other panels on this screen.
            syosaiPanel.add(getGakseGradePanel(), null);
            syosaiPanel.add(getGakseGaksyuPanel(), null);
        }
        return syosaiPanel;
    }

    /**
     * gakseGrade のコンポーネントです。
     * @return gakseGrade
     **/
    protected GakseGradePanel getGakseGradePanel() {
        if (gakseGradePanel == null) {
            gakseGradePanel = new GakseGradePanel();
            gakseGradePanel.setLocation(new Point(6, 15));
        }
        return gakseGradePanel;
    }

    /**
     * gakseGaksyuPanel のコンポーネントです。
     * @return gakseGaksyuPanel
     **/
    protected GakseGaksyuPanel getGakseGaksyuPanel() {
        if (gakseGaksyuPanel == null) {
            gakseGaksyuPanel = new GakseGaksyuPanel();
            gakseGaksyuPanel.setLocation(new Point(6, 42));
        }
        return gakseGaksyuPanel;
    }

    /**
     *
     * groupBPanel のコンポーネントです。
     * @return groupBPanel
     **/
    protected CPanel getGroupBPanel() {
        if (groupBPanel == null) {
            groupBPanel = new CPanel();
            groupBPanel.setSize(new Dimension(304, 72));
            groupBPanel.setLocation(new Point(9, 332));
            groupBPanel.setTitleLetterMessage("sisksskp.title.gaksegroup");
            groupBPanel.add(getGakseGroupPanel(), null);
        }
        return groupBPanel;
    }

    /**
     * 「groupBPanel」のメソッドです。<br>
     * @return gakseGroupPanel
     */
    protected GakseGroupPanel getGakseGroupPanel() {
        if (gakseGroupPanel == null) {
            gakseGroupPanel = new GakseGroupPanel();
            gakseGroupPanel.setLocation(new Point(6, 15));
            gakseGroupPanel.setSize(new Dimension(290, 50));
        }
        return gakseGroupPanel;
    }

    /**
     *
     * contorolPanel のコンポーネントです。
     * @return contorolPanel
     **/
    protected CPanel getContorolPanel() {
        if (contorolPanel == null) {
            contorolPanel = new CPanel();
            contorolPanel.setLocation(new Point(627, 107));
            contorolPanel.setSize(new Dimension(304, 146));
            // Unlike most panels here, the title is set from text already resolved through
            // MessageManager rather than through setTitleLetterMessage with a key.
            contorolPanel.setTitleLetter(MessageManager.getMessage("sisksskp.contitle.printcontrol"));
            // Three rows follow at y 15, 42 and 69: the shikenTaisyo panel, the print-name label
            // with its radio buttons, and the trksTaisyou label with its checkbox.
            contorolPanel.add(getShikenTaisyoPanel());
            contorolPanel.add(getNameConditionItemLabel());
            contorolPanel.add(getFuriganaButtonGroupPanel());
            contorolPanel.add(getTrksTaisyouItemLabel());
            contorolPanel.add(getTrksTaisyouCheckBox());
        }
        return contorolPanel;
    }

    /**
     *
     * NameConditionItemLabel のコンポーネントです。
     * @return NameConditionItemLabel
     **/
    protected CItemLabel getNameConditionItemLabel() {
        if (nameConditionItemLabel == null) {
            nameConditionItemLabel = new CItemLabel();
            nameConditionItemLabel.setLocation(new Point(6, 42));
            nameConditionItemLabel.setSize(new Dimension(81, 21));
            nameConditionItemLabel.setMessage("sisksskp.conlabel.printname");
        }
        return nameConditionItemLabel;
    }

    /** 試験対象選択メソッドです。 */
    public TuisaiknPanel getShikenTaisyoPanel() {
        if (shikenTaisyoPanel == null) {
            // Created with TUISAIKN_TYPE.ALL; clear() resets it by calling its own clear method
            // after the superclass clear.
            shikenTaisyoPanel = new TuisaiknPanel(TuisaiknPanel.TUISAIKN_TYPE.ALL);
            shikenTaisyoPanel.setLocation(new Point(6, 15));
        }
        return shikenTaisyoPanel;
    }

    /** ふり仮名メソッドです。*/
    public ExclusiveButtonGroupPanel getFuriganaButtonGroupPanel() {
        if (furiganaButtonGroupPanel == null) {
            furiganaButtonGroupPanel = new ExclusiveButtonGroupPanel();
            furiganaButtonGroupPanel.setLocation(new Point(87, 42));
            furiganaButtonGroupPanel.setSize(new Dimension(169, 21));
            furiganaButtonGroupPanel.add(getKanaRadioButton(), null);
            furiganaButtonGroupPanel.add(getEijiRadioButton(), null);
            // The group is mapped to the request property furiganakn, and its two radio buttons
            // carry the values KANASHIMEI and EIJISHIMEI.
            furiganaButtonGroupPanel.setMappingPropertyName("furiganakn");
        }
        return furiganaButtonGroupPanel;
    }

    /** 「ふり仮名」メソッドです。*/
    public CRadioButton getKanaRadioButton() {
        if (kanaRadioButton == null) {
            kanaRadioButton = new CRadioButton();
            kanaRadioButton.setLocation(new Point(0, 1));
            kanaRadioButton.setSize(new Dimension(81, 21));
            kanaRadioButton.setMessage("sisksskp.conbutton.kana");
            kanaRadioButton.setValue(SiskSskpRequest.KANA_TYPE.KANASHIMEI);
            // Kana is the default selection; clear() selects it again, so the initial and the
            // cleared state match.
            kanaRadioButton.setSelected(true);
        }
        return kanaRadioButton;
    }

    /** 「英字」メソッドです。*/
    public CRadioButton getEijiRadioButton() {
        if (eijiRadioButton == null) {
            eijiRadioButton = new CRadioButton();
            // Placed at x 81, directly after the 81 pixel wide kana button, inside the 169 pixel
            // wide group.
            eijiRadioButton.setLocation(new Point(81, 1));
            eijiRadioButton.setSize(new Dimension(81, 21));
            eijiRadioButton.setMessage("sisksskp.conbutton.eiji");
            eijiRadioButton.setValue(SiskSskpRequest.KANA_TYPE.EIJISHIMEI);
        }
        return eijiRadioButton;
    }

    /**
     *
     * trksTaisyouItemLabel のコンポーネントです。
     * @return trksTaisyouItemLabel
     **/
    public CItemLabel getTrksTaisyouItemLabel() {
        if (trksTaisyouItemLabel == null) {
            trksTaisyouItemLabel = new CItemLabel();
            trksTaisyouItemLabel.setLocation(new Point(6, 69));
            trksTaisyouItemLabel.setSize(new Dimension(81, 21));
            trksTaisyouItemLabel.setMessage("sisksskp.ilabel.output");
        }
        return trksTaisyouItemLabel;
    }

    /**
     *
     * trksTaisyouCheckBox のコンポーネントです。
     * @return trksTaisyouCheckBox
     **/
    protected CCheckBox getTrksTaisyouCheckBox() {
        if (trksTaisyouCheckBox == null) {
            trksTaisyouCheckBox = new CCheckBox();
            trksTaisyouCheckBox.setLocation(new Point(87, 69));
            trksTaisyouCheckBox.setSize(new Dimension(180, 21));
            trksTaisyouCheckBox.setMessage("sisksskp.label.risyutrks");
            // Mapped to rtrksflg; it starts unchecked and, when checked, its value is TAISYOU_YES.
            trksTaisyouCheckBox.setMappingPropertyName("rtrksflg");
            trksTaisyouCheckBox.setSelected(false);
            trksTaisyouCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
        }
        return trksTaisyouCheckBox;
    }

    /**
     *
     * updateDatePanel のコンポーネントです。
     * @return updateDatePanel
     **/
    protected CPanel getUpdateDatePanel() {
        if (updateDatePanel == null) {
            updateDatePanel = new CPanel();
            updateDatePanel.setLocation(new Point(318, 181));
            updateDatePanel.setSize(new Dimension(304, 72));
            // This panel is created only from getConditionPanel when isDisplaySeisekiInfo is true.
            updateDatePanel.setTitleLetter(MessageManager.getMessage("sisksskp.title.sskupd"));
            updateDatePanel.add(getUpdItemLabel(), null);
            updateDatePanel.add(getLimitItemLabel(), null);
            updateDatePanel.add(getUpdLabel(), null);
            updateDatePanel.add(getDateTextFieldPanel(), null);
            // getUpdateOnly returns the field limitCheckBox; the getter and the field have
            // different names.
            updateDatePanel.add(getUpdateOnly(), null);
        }
        return updateDatePanel;
    }

    /**
     *validの下部ラベル
     *
     * @return the limitItemLabel
     */
    protected CItemLabel getLimitItemLabel() {
        if (limitItemLabel == null) {
            limitItemLabel = new CItemLabel();
            limitItemLabel.setLocation(new Point(6, 42));
            limitItemLabel.setSize(new Dimension(81, 21));
            // Uses the same message key as trksTaisyouItemLabel and syuturyokuItemLabel.
            limitItemLabel.setMessage("sisksskp.ilabel.output");
        }
        return limitItemLabel;
    }

    /**
     *valid上部ラベル
     *
     * @return the updItemLabel
     */
    protected CItemLabel getUpdItemLabel() {
        if (updItemLabel == null) {
            updItemLabel = new CItemLabel();
            updItemLabel.setLocation(new Point(6, 15));
            updItemLabel.setSize(new Dimension(81, 21));
            updItemLabel.setMessage("sisksskp.ilabel.sskupd");
        }
        return updItemLabel;
    }

    /**
     *valid上部ラベル
     *
     * @return the updLabel
     */
    protected CLabel getUpdLabel() {
        if (updLabel == null) {
            updLabel = new CLabel();
            // updLabel sits at x 234 on the y 15 row, to the right of the date field that starts
            // at x 93.
            updLabel.setLocation(new Point(234, 15));
            updLabel.setSize(new Dimension(51, 21));
            updLabel.setMessage("sisksskp.label.updiko");
        }
        return updLabel;
    }

    /**
     *
     * valid入力欄
     * @return the dateTextFieldPanel
     */
    protected DateTextFieldPanel getDateTextFieldPanel() {
        if (dateTextFieldPanel == null) {
            dateTextFieldPanel = new DateTextFieldPanel();
            dateTextFieldPanel.setLocation(new Point(93, 15));
            // The date field is given the same message value as updItemLabel, so field and label
            // share one item name.
            dateTextFieldPanel.setMessage(getUpdItemLabel().getMessage());
            // Mapped to the request property updatedy.
            dateTextFieldPanel.setMappingPropertyName("updatedy");
        }
        return dateTextFieldPanel;
    }

    /**
     *
     * 更新分のみ出力チェックボックス
     * @return limitCheckBox
     */
    protected CCheckBox getUpdateOnly() {
        if (limitCheckBox == null) {
            limitCheckBox = new CCheckBox();
            limitCheckBox.setLocation(new Point(94, 43));
            limitCheckBox.setSize(new Dimension(171, 21));
            limitCheckBox.setMessage("sisksskp.button.updgakse");
            // Mapped to updateonly; when checked its value is TAISYOU_YES.
            limitCheckBox.setMappingPropertyName("updateonly");
            limitCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
            // Each user toggle recomputes whether a date must be entered. An action listener does
            // not run on a plain setSelected call, so clear() resets the required state of the
            // date field directly.
            limitCheckBox.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    changeDateTextFieldRequired();
                }
            });
        }
        return limitCheckBox;
    }

    /**
     * 更新のみに連動してdateTextFieldPanelの必須範囲を変更する。
     */
    protected void changeDateTextFieldRequired() {
        // Example: box ticked makes the date required, so verify fails while the date is empty;
        // box unticked makes it optional again.
        if (getUpdateOnly().isSelected()) {
            getDateTextFieldPanel().setInputRequired(true);
        } else {
            getDateTextFieldPanel().setInputRequired(false);
        }
    }

    /**
     *
     * breakPanel のコンポーネントです。
     * @return breakPanel
     **/
    protected BreakPanel getBreakPanel() {
        if (breakPanel == null) {
            breakPanel = new BreakPanel();
            breakPanel.setLocation(new Point(9, 406));
            breakPanel.setSize(new Dimension(459, 45));

            // 講義コード
            BreakKeyItem kougicd = new BreakKeyItem("kougicd", MessageManager.getMessage(getLocale(), "breakKey.kougiCD"));
            // 設置コード
            BreakKeyItem settiCD = new BreakKeyItem("settiCd", MessageManager.getMessage(getLocale(), "breakKey.settiCD"));
            // 所属コード1
            BreakKeyItem syozkcd1 = new BreakKeyItem("syozkcd1", MessageManager.getMessage(getLocale(), "breakKey.syozkcd1"));
            // 所属コード2
            BreakKeyItem syozkcd2 = new BreakKeyItem("syozkcd2", MessageManager.getMessage(getLocale(), "breakKey.syozkcd2"));
            // 所属コード3
            BreakKeyItem syozkcd3 = new BreakKeyItem("syozkcd3", MessageManager.getMessage(getLocale(), "breakKey.syozkcd3"));
            // 所属コード4
            BreakKeyItem syozkcd4 = new BreakKeyItem("syozkcd4", MessageManager.getMessage(getLocale(), "breakKey.syozkcd4"));
            // 所属コード5
            BreakKeyItem syozkcd5 = new BreakKeyItem("syozkcd5", MessageManager.getMessage(getLocale(), "breakKey.syozkcd5"));

            // Each call registers one cumulative key combination, growing from kougicd alone to
            // all seven keys, giving seven break choices of increasing depth. Example: the third
            // choice breaks on kougicd, settiCd and syozkcd1.
            breakPanel.addBreakKeyItems(kougicd);
            breakPanel.addBreakKeyItems(kougicd, settiCD);
            breakPanel.addBreakKeyItems(kougicd, settiCD, syozkcd1);
            breakPanel.addBreakKeyItems(kougicd, settiCD, syozkcd1, syozkcd2);
            breakPanel.addBreakKeyItems(kougicd, settiCD, syozkcd1, syozkcd2, syozkcd3);
            breakPanel.addBreakKeyItems(kougicd, settiCD, syozkcd1, syozkcd2, syozkcd3, syozkcd4);
            // The SyozkBreakFilter below needs the break combo box, which exists only once
            // breakPanel is built, so it is attached to the syozk panel here rather than in
            // getSyozkPanel.
            breakPanel.addBreakKeyItems(kougicd, settiCD, syozkcd1, syozkcd2, syozkcd3, syozkcd4, syozkcd5);

            // 設置の選択に応じてブレイク項目を絞り込む
            getSyozkPanel().setSettiSelectedChangedListener(
                new SyozkBreakFilter(breakPanel.getBreakComboBox()));

        }
        return breakPanel;
    }

    /**
     *
     * printSort のコンポーネントです。
     * @return printSortPanel
     **/
    protected SortPanel getPrintSortPanel() {
        if (printSortPanel == null) {
            printSortPanel = new SortPanel();
            printSortPanel.setLocation(new Point(474, 406));
            printSortPanel.setSize(new Dimension(226, 45));
            printSortPanel.setTitleLetterMessage("sisksskp.title.printsort");
            // The combo box is narrowed to 203 pixels so it fits inside the 226 pixel wide panel.
            printSortPanel.getSortComboBox().setSize(203, 21);

            SortItem sortItem1 = new SortItem("kojin.shimeiK", MessageManager.getMessage(
                getLocale(), "sisksskp.sort.kyosyokana"));
            SortItem sortItem2 = new SortItem("kyosy.staffNo", MessageManager.getMessage(
                getLocale(), "sisksskp.sort.staffno"));

            // Two sort choices are offered: staff kana name then staffNo, or staffNo alone; the
            // chosen one is mapped to the request property printSort.
            printSortPanel.addSortItems(sortItem1, sortItem2);
            printSortPanel.addSortItems(sortItem2);
            printSortPanel.setMappingToPropertyName("printSort");
        }
        return printSortPanel;
    }

    /**
     *
     * gakseSort のコンポーネントです。
     * @return gakseSortPanel
     **/
    protected SiskGakseSortPanel getGakseSortPanel() {
        if (gakseSortPanel == null) {
            gakseSortPanel = new SiskGakseSortPanel();
            gakseSortPanel.setLocation(new Point(705, 406));
            gakseSortPanel.setSize(new Dimension(226, 45));
            gakseSortPanel.setTitleLetterMessage("sisksskp.title.gaksesort");
            gakseSortPanel.getSortComboBox().setSize(204, 21);
            // No sort items are added here, unlike printSortPanel; the selection is mapped to the
            // request property sort.
            gakseSortPanel.setMappingToPropertyName("sort");
        }
        return gakseSortPanel;
    }

    /**
     * 印刷パネル
     *
     * @return printPanel
     **/
    protected PrintPanel getPrintPanel() {
        if (printPanel == null) {
            printPanel = new PrintPanel();
            printPanel.setLocation(new Point(9, 453));
            printPanel.setSize(new Dimension(923, 45));
        }
        return printPanel;
    }

    /**
     *
     * clearButton のコンポーネントです。<br>
     *
     * <pre>
     * 【処理概要】
     * [CＬＥＡＲ]ボタンを押したとき、入力された条件を全て削除します。
     * したがって、全コンポーネントのclear()を実装します。
     * </pre>
     *
     * @return clearButton
     **/
    protected CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            clearButton.setLocation(new Point(696, 510));
            clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
            clearButton.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    // Old messages are removed before the fields are reset, so the viewer does not
                    // show errors for input that no longer exists.
                    getMessageViewer().clear();
                    clear();
                }
            });
        }
        return clearButton;
    }


    /**
     *
     * 全てのリソースをクリアする。
     **/
    public void clear() {
        // The superclass clear runs first, then the panel-specific defaults are restored to match
        // the initial selections set in the getters: kana, shinai and all three hyoka checkboxes
        // ticked.
        super.clear();
        getShikenTaisyoPanel().clear();
        getKanaRadioButton().setSelected(true);
        // These are reset whether or not their panel is displayed, since the flag shows either the
        // hyoka checkboxes or the hyokaInji radios; the getters create them if needed.
        getShinaiRadioButton().setSelected(true);
        getMinyuCheckBox().setSelected(true);
        getSyutokuCheckBox().setSelected(true);
        getMisyutokuCheckBox().setSelected(true);
        // The date field is made optional again, matching the unticked state of the update-only
        // box.
        getDateTextFieldPanel().setInputRequired(false);
        // The result tab is disabled again, so it can be reached only after the next print.
        getMainTabbedPane().setEnabledComponent(getPrintPreviewPanel(), false);
    }

    /**
     *
     * printButton のコンポーネントです。<br>
     *
     * @return printButton
     **/
    protected CButton getPrintButton() {
        if (printButton == null) {
            printButton = new CButton();
            printButton.setLocation(new Point(780, 510));
            printButton.setAttribute(CButton.BUTTON_ATTRIBUTE.PRINT);
            printButton.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    // verify clears the message viewer and refills it; on false only the error
                    // dialog is shown and nothing is printed.
                    if (!verify(getMessageViewer())) {
                        SwingUtil.showErrorInfoDialog(SiskSskpPanel.this);
                        return;
                    } else {
                        Object[] msg = {MessageManager.getMessage(
                            SiskSskpPanel.this.getLocale(), "sisksskp.msg.printD")};
                        // Confirmation dialog parented on the condition panel; only YES continues,
                        // while NO or closing the dialog returns a different value and the handler
                        // ends without printing.
                        int result = JOptionPane.showConfirmDialog(getConditionPanel(), msg,
                            MessageManager.getMessage(SiskSskpPanel.this.getLocale(),
                                "sisksskp.title.printD"), JOptionPane.YES_NO_OPTION);
                        if (result == JOptionPane.YES_OPTION) {
                            try {
                                //タブ移動
                                getPrintPreviewPanel().clear();
                                // The old preview is cleared first, then printSiskSskpList maps
                                // the screen into a request and calls the service; the returned id
                                // is passed to startPreview. If anything throws, the tab steps
                                // below are skipped.
                                getPrintPreviewPanel().startPreview(printSiskSskpList());
                                // Enabling must come before selecting, since the result tab is
                                // disabled until this point.
                                getMainTabbedPane().setEnabledComponent(getPrintPreviewPanel(), true);
                                getMainTabbedPane().setSelectedComponent(getPrintPreviewPanel());
                            } catch (Exception ex) {
                                // Any exception from mapping, the service call or the preview ends
                                // here and is only logged; no dialog is shown and the tab state
                                // stays as before the click, though the preview has already been
                                // cleared.
                                logger.error(ex, "成績登録確認表出力中にエラーが発生しました。");
                            }
                        }
                    }
                }
            });
        }
        return printButton;
    }

    /**
     * 成績登録確認表を印刷するメソッドです。<br>
     * @return 印刷ID
     * @throws Exception Exception
     */
    protected Long printSiskSskpList() throws Exception {
        //成績登録確認表印刷　AppService取得
        SiskSskpAppService service = (SiskSskpAppService) ApplicationServiceRegistry.getServiceObject(SiskSskpAppService.class);
        // A new request is built on every print and filled by mappingToRequest; the returned Long
        // is the print id used by the preview. Exceptions from the lookup or the service call
        // propagate to the print button handler.
        return service.print(mappingToRequest(new SiskSskpRequest()));
    }


    /**
     *
     * @see com.belnonex.campus.framework.ui.swing.RequestMapper#mappingToRequest(Object)
     **/
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Only the direct children of conditionPanel are passed, so components never added to it,
        // such as the update-date panel when the flag is off, are not among them.
        SwingUtil.mappingComponentsToRequest(request, getConditionPanel().getComponents());
        // The same instance passed in is returned, which lets printSiskSskpList hand a new
        // SiskSskpRequest straight to the service.
        return request;
    }

    /**
     *
     * 「SiskSskpPanel」画面上の入力した情報を検証する
     *
     * @param messageViewer messageViewer
     * @return boolean モジュール処理の真偽性<br>
     *            true：正常終了<br>
     *            false：異常終了<br>
     * @see com.belnonex.campus.framework.ui.swing.StateVerifiable#verify(com.belnonex.campus.framework.ui.swing.MessageViewer)
     **/
    public boolean verify(MessageViewer messageViewer) {
        boolean result = true;
        // The viewer is cleared so only messages from this run remain.
        messageViewer.clear();
        // Five components are checked together: risyunen, kkikancd, staffNo, kougicd and the date
        // field. The date field is included even when the flag is off; it is required only while
        // the update-only box is ticked.
        result &= SwingUtil.verifyStates(messageViewer, new Component[]{getRisyunenPanel(),
            getKkikancdPanel(), getStaffNoVariousPanel(), getKougicdVariousPanel(),
            getDateTextFieldPanel()});
        return result;
    }

    /**
     *
     * hyoka のコンポーネントです。
     *
     * @return hyoka
     **/
    protected CPanel getHyokaPanel() {
        if (hyokaPanel == null) {
            hyokaPanel = new CPanel();
            hyokaPanel.setSize(new Dimension(613, 72));
            hyokaPanel.setLocation(new Point(318, 332));
            hyokaPanel.setTitleLetterMessage("sisksskp.title.hyoka");
            // The same flag used for the update-date panel picks the content: the three hyoka
            // checkboxes when on, the hyokaInji radio buttons when off; only one of the two is
            // added.
            if (isDisplaySeisekiInfo()) {
                hyokaPanel.add(getHyokaCheckBoxPanel(), null);
            } else {
                hyokaPanel.add(getHyokaInjiPanel(), null);
            }

        }
        return hyokaPanel;
    }

    /**
     * hyokaCheckBoxPanel のコンポーネントです。
     * @return hyokaCheckBoxPanel
     **/
    protected CPanel getHyokaCheckBoxPanel() {
        if (hyokaCheckBoxPanel == null) {
            hyokaCheckBoxPanel = new CPanel();
            hyokaCheckBoxPanel.setLocation(new Point(6, 15));
            hyokaCheckBoxPanel.setSize(new Dimension(468, 22));

            hyokaCheckBoxPanel.add(getSyuturyokuItemLabel(), null);

            // The three checkboxes sit at x 87, 183 and 270, are mapped to minyu, syutoku and
            // misyutoku, all start ticked and send TAISYOU_YES when checked.
            hyokaCheckBoxPanel.add(getMinyuCheckBox(), null);

            hyokaCheckBoxPanel.add(getSyutokuCheckBox(), null);

            hyokaCheckBoxPanel.add(getMisyutokuCheckBox(), null);
        }
        return hyokaCheckBoxPanel;
    }

    /**
     *
     * syuturyokuItemLabel のコンポーネントです。
     * @return syuturyokuItemLabel
     **/
    protected CItemLabel getSyuturyokuItemLabel() {
        if (syuturyokuItemLabel == null) {
            syuturyokuItemLabel = new CItemLabel();
            syuturyokuItemLabel.setLocation(new Point(0, 0));
            syuturyokuItemLabel.setSize(new Dimension(81, 21));
            syuturyokuItemLabel.setMessage("sisksskp.ilabel.output");
        }
        return syuturyokuItemLabel;
    }

    /**
     *
     * minyuCheckBox のコンポーネントです。
     * @return minyuCheckBox
     **/
    protected CCheckBox getMinyuCheckBox() {
        if (minyuCheckBox == null) {
            minyuCheckBox = new CCheckBox();
            minyuCheckBox.setLocation(new Point(87, 0));
            minyuCheckBox.setSize(new Dimension(90, 21));
            minyuCheckBox.setMessage("sisksskp.label.minyuryoku");
            minyuCheckBox.setMappingPropertyName("minyu");
            minyuCheckBox.setSelected(true);
            minyuCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
        }
        return minyuCheckBox;
    }

    /**
     *
     * syutokuCheckBox のコンポーネントです。
     * @return syutokuCheckBox
     **/
    protected CCheckBox getSyutokuCheckBox() {
        if (syutokuCheckBox == null) {
            syutokuCheckBox = new CCheckBox();
            syutokuCheckBox.setLocation(new Point(183, 0));
            syutokuCheckBox.setSize(new Dimension(81, 21));
            syutokuCheckBox.setMessage("sisksskp.label.syutoku");
            syutokuCheckBox.setMappingPropertyName("syutoku");
            syutokuCheckBox.setSelected(true);
            syutokuCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
        }
        return syutokuCheckBox;
    }

    /**
     *
     * misyutokuCheckBox のコンポーネントです。
     * @return misyutokuCheckBox
     **/
    protected CCheckBox getMisyutokuCheckBox() {
        if (misyutokuCheckBox == null) {
            misyutokuCheckBox = new CCheckBox();
            misyutokuCheckBox.setLocation(new Point(270, 0));
            misyutokuCheckBox.setSize(new Dimension(98, 21));
            misyutokuCheckBox.setMessage("sisksskp.label.misyutoku");
            misyutokuCheckBox.setMappingPropertyName("misyutoku");
            misyutokuCheckBox.setSelected(true);
            misyutokuCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
        }
        return misyutokuCheckBox;
    }

    /**
     * hyokaInji のコンポーネントです。
     * @return hyokaInji
     **/
    protected CPanel getHyokaInjiPanel() {
        if (hyokaInjiPanel == null) {
            hyokaInjiPanel = new CPanel();
            hyokaInjiPanel.setLocation(new Point(6, 15));
            hyokaInjiPanel.setSize(new Dimension(468, 21));
            hyokaInjiPanel.add(getHyokaInjiItemLabel(), null);
            hyokaInjiPanel.add(getHyokaInjiButtonGroupPanel(), null);
        }
        return hyokaInjiPanel;
    }

    /**
     * hyokaInjiItemLabel のコンポーネントです。
     * @return hyokaInjiItemLabel
     **/
    protected CItemLabel getHyokaInjiItemLabel() {
        if (hyokaInjiItemLabel == null) {
            hyokaInjiItemLabel = new CItemLabel();
            hyokaInjiItemLabel.setLocation(new Point(0, 0));
            hyokaInjiItemLabel.setSize(new Dimension(81, 21));
            hyokaInjiItemLabel.setMessage("sisksskp.title.hyokaInji");
        }
        return hyokaInjiItemLabel;
    }

    /** hyokaInjiButtonGroupPanel メソッドです。 */
    protected ExclusiveButtonGroupPanel getHyokaInjiButtonGroupPanel() {
        if (hyokaInjiButtonGroupPanel == null) {
            hyokaInjiButtonGroupPanel = new ExclusiveButtonGroupPanel();
            hyokaInjiButtonGroupPanel.setLocation(new Point(87, 0));
            hyokaInjiButtonGroupPanel.setSize(new Dimension(381, 21));

            hyokaInjiButtonGroupPanel.add(getSuruRadioButton(), null);
            hyokaInjiButtonGroupPanel.add(getShinaiRadioButton(), null);
            // Mapped to hyokaInji; the suru and shinai buttons carry HYOKAINJI and NOTHYOKAINJI,
            // and shinai is the default that clear() selects again.
            hyokaInjiButtonGroupPanel.setMappingPropertyName("hyokaInji");
        }
        return hyokaInjiButtonGroupPanel;
    }

    /** 「SURU」 メソッドです。*/
    protected CRadioButton getSuruRadioButton() {
        if (suruRadioButton == null) {
            suruRadioButton = new CRadioButton();
            suruRadioButton.setLocation(new Point(0, 0));
            suruRadioButton.setSize(new Dimension(80, 21));
            suruRadioButton.setMessage("sisksskp.label.suru");
            suruRadioButton.setValue(SiskSskpRequest.HYOKAINJI_TYPE.HYOKAINJI);
        }
        return suruRadioButton;
    }

    /** 「SHINAI」 メソッドです。*/
    protected CRadioButton getShinaiRadioButton() {
        if (shinaiRadioButton == null) {
            shinaiRadioButton = new CRadioButton();
            shinaiRadioButton.setLocation(new Point(96, 0));
            shinaiRadioButton.setSize(new Dimension(80, 21));
            shinaiRadioButton.setMessage("sisksskp.label.shinai");
            shinaiRadioButton.setSelected(true);
            shinaiRadioButton.setValue(SiskSskpRequest.HYOKAINJI_TYPE.NOTHYOKAINJI);
        }
        return shinaiRadioButton;
    }


    /**
     *
     * kkikancdPanel のコンポーネントです。
     *
     * @return kkikancdPanel
     **/
    protected KkikancdPanel getKkikancdPanel() {
        if (kkikancdPanel == null) {
            // Created with KIKAN_TYPE.SEISEKI and placed at y 42 below the risyunen row in
            // kihonBPanel; verify checks it together with the risyunen panel.
            kkikancdPanel = new KkikancdPanel(KkikancdPanel.KIKAN_TYPE.SEISEKI);
            kkikancdPanel.setLocation(new Point(6, 42));
            kkikancdPanel.setSize(new Dimension(292, 49));
        }
        return kkikancdPanel;
    }

    @Override
    protected Serializable getExtractConditionRequest() {
        // Returns a new, empty SiskSskpRequest on each call, the same request type the print
        // button fills.
        return new SiskSskpRequest();
    }

    @Override
    protected CTabbedPane getExtractConditionTabbedPane() {
        // Hands the base class the main tabbed pane that holds both the condition tab and the
        // result tab.
        return getMainTabbedPane();
    }

}
