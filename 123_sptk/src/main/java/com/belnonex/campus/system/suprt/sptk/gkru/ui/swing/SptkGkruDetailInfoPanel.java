/*
 * Builds a fixed-layout Swing form of date-time inputs and flag radio panels, and moves its values
 * to and from a TGkrep bean by each component's mapping property name. Every component is created
 * lazily by its getter, and initialize adds the top-level ones, so getters, listeners and
 * validation all share one instance per field. mappingFromResponse fills the form and then takes a
 * snapshot of the form's values, which isChanged later compares with a fresh bean built from the
 * form. verify runs the components' own checks and then checks how the periods are ordered. The
 * mode methods and three change listeners turn dependent groups on or off from the current radio
 * selections.
 */
package com.belnonex.campus.system.suprt.sptk.gkru.ui.swing;

import com.belnonex.campus.domain.TGkrep;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.ButtonGroupPanel;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CRadioButton;
import com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.bean.BeanStateChangedChecker;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.DateTimeFromToPanel;
import com.belnonex.campus.system.common.ui.swing.DateTimePanel;

import java.awt.Component;
import java.awt.Rectangle;
import java.util.Date;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 *＝＝＜クラスの説明＞=====================================================================
 *
 * <p>
 * GkruDetailInfoPanelクラス。
 * </p>
 *
 *===========================================================================＜終了＞==
 */
public class SptkGkruDetailInfoPanel extends CPanel implements RequestMapper, ResponseMapper, StateVerifiable,
        StateChangeChecker {

    /** serialVersionUID **/
    private static final long serialVersionUID = 8067677694341765336L;

    /** ロガー。 **/
    private static final Logger logger = Logger.getLogger(SptkGkruDetailInfoPanel.class);

    /** 目標期間ラベル **/
    private CItemLabel mokuhyoItemLabel;

    /** 目標期間 **/
    private DateTimeFromToPanel mokuhyoDateTimePanel;

    /** 目標(学生)期間ラベル **/
    private CItemLabel gakseMokuhyoItemLabel;

    /** 目標期間(学生) **/
    private DateTimePanel gakseMokuhyoDateTimePanel;

    /** 自己評価期間ラベル **/
    private CItemLabel hyoukaItemLabel;

    /** 自己評価期間 **/
    private DateTimeFromToPanel hyoukaDateTimePanel;

    /** 自己評価(学生)期間ラベル **/
    private CItemLabel gakseHyoukaItemLabel;

    /** 自己評価(学生)期間 **/
    private DateTimePanel gakseHyoukaDateTimePanel;

    /** 教員承認要求メール配信(担当教員宛)ﾌﾗｸﾞ **/
    private SptkGkruDetailInfoRadioButtonPanel raderflgRadioButtonPanel;

    /** 学生コメント入力必須ﾌﾗｸﾞ **/
    private SptkGkruDetailInfoRadioButtonPanel gkcomflgRadioButtonPanel;

    /** 教員コメント入力必須ﾌﾗｸﾞ **/
    private SptkGkruDetailInfoRadioButtonPanel kycomflgRadioButtonPanel;

    /** 学生評価へのリンク(表示が無い場合)ﾌﾗｸﾞ **/
    private SptkGkruDetailInfoRadioButtonPanel gklnkflgRadioButtonPanel;

    /** 教員評価へのリンク(表示が無い場合)ﾌﾗｸﾞ **/
    private SptkGkruDetailInfoRadioButtonPanel kylnkflgRadioButtonPanel;

    /** 目標メモ有りﾌﾗｸﾞ **/
    private SptkGkruDetailInfoRadioButtonPanel kmcomflgRadioButtonPanel;

    /** 評価メモ有りﾌﾗｸﾞ **/
    private SptkGkruDetailInfoRadioButtonPanel khcomflgRadioButtonPanel;

    /** 変更状態チェッカ **/
    private BeanStateChangedChecker<TGkrep> stateChangedChecker = BeanStateChangedChecker.getNull();

    /** 項目情報Panel **/
    private CPanel koumokuInfoPanel;

    /** 総評情報Panel **/
    private CPanel souhyouInfoPanel;

    /** 表示情報Panel **/
    private CPanel hyoujiInfoPanel;

    /** ｴﾃﾞｨｯﾄ記入ﾌﾗｸﾞ */
    private SptkGkruDetailInfoRadioButtonPanel kdkrkflgRadioButtonPanel;
    /** ｴﾃﾞｨｯﾄ記入(入力形式)ﾗﾍﾞﾙ */
    private CItemLabel kdkrkItemLabel;
    /** ｴﾃﾞｨｯﾄ記入パネル */
    private ButtonGroupPanel kdkrkbuttonGroupPanel;
    /** ｴﾃﾞｨｯﾄ記入(入力方法)CheckBox1 */
    private CCheckBox kdktFlgCheckBox;
    /** ｴﾃﾞｨｯﾄ記入(入力方法)CheckBox2 */
    private CCheckBox kdkfFlgCheckBox;

    /** 総評記入(入力形式)ﾗﾍﾞﾙ */
    private CItemLabel souhyouItemLabel;

    /** 総評記入パネル */
    private ButtonGroupPanel souhyoubuttonGroupPanel;

    /** 総評記入(入力方法)CheckBox1 */
    private CCheckBox sohtFlgCheckBox;

    /** 総評記入(入力方法)CheckBox2 */
    private CCheckBox sohfFlgCheckBox;

    /** ｴﾃﾞｨｯﾄ記入(表示時期)ﾗﾍﾞﾙ */
    private CItemLabel sohyjItemLabel;
    /** ｴﾃﾞｨｯﾄ記入(表示時期)ﾊﾟﾈﾙ */
    private ExclusiveButtonGroupPanel sohyjButtonGroupPanel;
    /** ｴﾃﾞｨｯﾄ記入表示時期:評価時と同時 */
    private CRadioButton sohyjflgNoRadioButton;
    /** ｴﾃﾞｨｯﾄ記入表示時期:評価後 */
    private CRadioButton sohyjflgYesRadioButton;

    /**
     * コンストラクタ
     *
     */
    public SptkGkruDetailInfoPanel() {
        // The superclass is set up first so that initialize can set bounds and add children to a
        // ready container.
        super();
        // After initialize returns, every top-level child exists and has been added, so the
        // mapping and verify methods can walk getComponents.
        initialize();
    }

    /**
     * 初期化処理
     *
     */
    protected void initialize() {

        // The size of 921 by 200 is wide enough for the three titled sub-panels added below, which
        // start at x 6, 309 and 612 and are 299 wide each, so the last one ends at 911.
        this.setBounds(new Rectangle(0, 0, 921, 200));
        // Each getter builds its component on the first call, so the order of these add calls only
        // sets the child order. The date panels fetch their own label and take its text as their
        // name.
        this.add(getMokuhyoItemLabel(), null);
        this.add(getMokuhyoDateTimePanel(), null);
        this.add(getGakseMokuhyoItemLabel(), null);
        this.add(getGakseMokuhyoDateTimePanel(), null);
        this.add(getHyoukaItemLabel(), null);
        this.add(getHyoukaDateTimePanel(), null);
        this.add(getGakseHyoukaItemLabel(), null);
        this.add(getGakseHyoukaDateTimePanel(), null);

        // Building these three sub-panels also builds the nested radio panels and registers the
        // listeners that enable the souhyou and kdkrk groups.
        this.add(getKoumokuInfoPanel(), null);
        this.add(getSouhyouInfoPanel(), null);
        this.add(getHyoujiInfoPanel(), null);

        // The same two calls are exposed again through setEnabledGakseDateTimePanel, so callers
        // can re-apply this setting after construction.
        getGakseMokuhyoDateTimePanel().setEnableTimeComboBox();
        getGakseHyoukaDateTimePanel().setEnableTimeComboBox();
    }

    /**
     *  目標期間ラベル @return CItemLabel。
     *  @return mokuhyoItemLabel
     */
    protected CItemLabel getMokuhyoItemLabel() {
        // The lazy-creation pattern used by every getter here: the first call builds and
        // configures the component, and later calls return the same instance. A field that is
        // already non-null is never reconfigured.
        if (mokuhyoItemLabel == null) {
            mokuhyoItemLabel = new CItemLabel();
            mokuhyoItemLabel.setBounds(new Rectangle(6, 6, 81, 21));
            // The label text comes from a message key. The date panel built below reads it back
            // through getText as its own name.
            mokuhyoItemLabel.setMessage("sptkgkru.ilabel.mokuhyokikan");
        }
        return mokuhyoItemLabel;
    }

    /**
     *  目標期間 @return DateTimeFromToPanel。
     *  @return mokuhyoDateTimePanel
     */
    protected DateTimeFromToPanel getMokuhyoDateTimePanel() {
        if (mokuhyoDateTimePanel == null) {
            mokuhyoDateTimePanel = new DateTimeFromToPanel();
            mokuhyoDateTimePanel.setBounds(new Rectangle(93, 6, 411, 21));
            // 名称にはラベルと同値をセットしておく
            mokuhyoDateTimePanel.setName(getMokuhyoItemLabel().getText());
            // The four sub-names are looked up through MessageManager when the panel is built.
            // They are not tied to the label text.
            mokuhyoDateTimePanel.setNameFromDate(MessageManager.getMessage("sptkgkru.ilabel.mokuhyokikan.from.date"));
            mokuhyoDateTimePanel.setNameToDate(MessageManager.getMessage("sptkgkru.ilabel.mokuhyokikan.to.date"));
            mokuhyoDateTimePanel.setNameFromTime(MessageManager.getMessage("sptkgkru.ilabel.mokuhyokikan.from.time"));
            mokuhyoDateTimePanel.setNameToTime(MessageManager.getMessage("sptkgkru.ilabel.mokuhyokikan.to.time"));
            // Both the from date and the to date are marked required. verify relies on this when
            // it builds the four period dates without null checks, after the component checks have
            // passed.
            mokuhyoDateTimePanel.setInputRequiredFromDate(true);
            mokuhyoDateTimePanel.setInputRequiredToDate(true);
            mokuhyoDateTimePanel.setFirstEmptyItem(false);
            // These six names bind the date, hour and minute of each end to TGkrep properties. The
            // same names appear in the isChanged property list in mappingFromResponse and in the
            // getters used by verify, so a rename must be made in all three places.
            mokuhyoDateTimePanel.setMappingPropertyNameByFromDate("mkhindyf");
            mokuhyoDateTimePanel.setMappingPropertyNameByFromHour("mkhinhF");
            mokuhyoDateTimePanel.setMappingPropertyNameByFromMinute("mkhinmF");
            mokuhyoDateTimePanel.setMappingPropertyNameByToDate("mkhindyt");
            mokuhyoDateTimePanel.setMappingPropertyNameByToHour("mkhinhT");
            mokuhyoDateTimePanel.setMappingPropertyNameByToMinute("mkhinmT");
        }
        return mokuhyoDateTimePanel;
    }

    /**
     *  目標(学生)期間ラベル @return CItemLabel。
     *  @return gakseMokuhyoItemLabel
     */
    protected CItemLabel getGakseMokuhyoItemLabel() {
        if (gakseMokuhyoItemLabel == null) {
            gakseMokuhyoItemLabel = new CItemLabel();
            // x 510 leaves a 6-pixel gap after the date panel to its left, which spans 93 to 504.
            // The same gap is used between label and panel (87 to 93).
            gakseMokuhyoItemLabel.setBounds(new Rectangle(510, 6, 141, 21));
            gakseMokuhyoItemLabel.setMessage("sptkgkru.ilabel.gaksemokuhyokikan");
        }
        return gakseMokuhyoItemLabel;
    }

    /**
     *  目標期間(学生) @return DateTimePanel。
     *  @return gakseMokuhyoDateTimePanel
     */
    protected DateTimePanel getGakseMokuhyoDateTimePanel() {
        if (gakseMokuhyoDateTimePanel == null) {
            // This is a single date-time panel, not a from/to pair. No input-required flag is set,
            // so its date may be left empty. verify checks this with a null test on mkhgkdyt.
            gakseMokuhyoDateTimePanel = new DateTimePanel();
            gakseMokuhyoDateTimePanel.setBounds(new Rectangle(657, 6, 194, 21));
            // 名称にはラベルと同値をセットしておく
            gakseMokuhyoDateTimePanel.setNameDate(getGakseMokuhyoItemLabel().getText());
            gakseMokuhyoDateTimePanel.setNameTime(getGakseMokuhyoItemLabel().getText());
            // The date, hour and minute are mapped to mkhgkdyt, mkhgkhT and mkhgkmT. verify reads
            // these three properties to build one point in time.
            gakseMokuhyoDateTimePanel.setMappingPropertyNameByDate("mkhgkdyt");
            gakseMokuhyoDateTimePanel.setMappingPropertyNameByHour("mkhgkhT");
            gakseMokuhyoDateTimePanel.setMappingPropertyNameByMinute("mkhgkmT");
            gakseMokuhyoDateTimePanel.setFirstEmptyItem(false);
        }
        return gakseMokuhyoDateTimePanel;
    }

    /**
     *  自己評価期間ラベル @return CItemLabel。
     *  @return hyoukaItemLabel
     */
    protected CItemLabel getHyoukaItemLabel() {
        if (hyoukaItemLabel == null) {
            hyoukaItemLabel = new CItemLabel();
            // Second row: y 33 is the first row's y of 6, plus its height of 21, plus a gap of 6.
            hyoukaItemLabel.setBounds(new Rectangle(6, 33, 81, 21));
            hyoukaItemLabel.setMessage("sptkgkru.ilabel.hyoukakikan");
        }
        return hyoukaItemLabel;
    }

    /**
     *  自己評価期間 @return DateTimeFromToPanel。
     *  @return hyoukaDateTimePanel
     */
    protected DateTimeFromToPanel getHyoukaDateTimePanel() {
        if (hyoukaDateTimePanel == null) {
            // This from/to panel is configured the same way as the mokuhyo one, but its six
            // mapping names use the hykin prefix.
            hyoukaDateTimePanel = new DateTimeFromToPanel();
            hyoukaDateTimePanel.setBounds(new Rectangle(93, 33, 411, 21));
            // 名称にはラベルと同値をセットしておく
            hyoukaDateTimePanel.setName(getHyoukaItemLabel().getText());
            hyoukaDateTimePanel.setNameFromDate(MessageManager.getMessage("sptkgkru.ilabel.hyoukakikan.from.date"));
            hyoukaDateTimePanel.setNameToDate(MessageManager.getMessage("sptkgkru.ilabel.hyoukakikan.to.date"));
            hyoukaDateTimePanel.setNameFromTime(MessageManager.getMessage("sptkgkru.ilabel.hyoukakikan.from.time"));
            hyoukaDateTimePanel.setNameToTime(MessageManager.getMessage("sptkgkru.ilabel.hyoukakikan.to.time"));
            // Both ends are required here too, so hyokaFromDateTime and hyokaToDateTime can be
            // built in verify once the component checks have passed.
            hyoukaDateTimePanel.setInputRequiredFromDate(true);
            hyoukaDateTimePanel.setInputRequiredToDate(true);
            hyoukaDateTimePanel.setFirstEmptyItem(false);
            // The hykin properties feed both the hyouka range check and the overlap check against
            // the mokuhyo end in verify.
            hyoukaDateTimePanel.setMappingPropertyNameByFromDate("hykindyf");
            hyoukaDateTimePanel.setMappingPropertyNameByFromHour("hykinhF");
            hyoukaDateTimePanel.setMappingPropertyNameByFromMinute("hykinmF");
            hyoukaDateTimePanel.setMappingPropertyNameByToDate("hykindyt");
            hyoukaDateTimePanel.setMappingPropertyNameByToHour("hykinhT");
            hyoukaDateTimePanel.setMappingPropertyNameByToMinute("hykinmT");
        }
        return hyoukaDateTimePanel;
    }

    /**
     *  自己評価(学生)期間ラベル @return CItemLabel。
     *  @return gakseHyoukaItemLabel
     */
    protected CItemLabel getGakseHyoukaItemLabel() {
        if (gakseHyoukaItemLabel == null) {
            gakseHyoukaItemLabel = new CItemLabel();
            gakseHyoukaItemLabel.setBounds(new Rectangle(510, 33, 141, 21));
            gakseHyoukaItemLabel.setMessage("sptkgkru.ilabel.gaksehyoukakikan");
        }
        return gakseHyoukaItemLabel;
    }

    /**
     *  自己評価(学生)期間 @return DateTimePanel。
     *  @return gakseHyoukaDateTimePanel
     */
    protected DateTimePanel getGakseHyoukaDateTimePanel() {
        if (gakseHyoukaDateTimePanel == null) {
            // This is an optional single point. It is checked in verify only when hykgkdyt is
            // non-null.
            gakseHyoukaDateTimePanel = new DateTimePanel();
            gakseHyoukaDateTimePanel.setBounds(new Rectangle(657, 33, 194, 21));
            // 名称にはラベルと同値をセットしておく
            gakseHyoukaDateTimePanel.setNameDate(getGakseHyoukaItemLabel().getText());
            gakseHyoukaDateTimePanel.setNameTime(getGakseHyoukaItemLabel().getText());
            // These three names must match the getters verify calls on TGkrep: getHykgkdyt,
            // getHykgkhT and getHykgkmT.
            gakseHyoukaDateTimePanel.setMappingPropertyNameByDate("hykgkdyt");
            gakseHyoukaDateTimePanel.setMappingPropertyNameByHour("hykgkhT");
            gakseHyoukaDateTimePanel.setMappingPropertyNameByMinute("hykgkmT");
            gakseHyoukaDateTimePanel.setFirstEmptyItem(false);
        }
        return gakseHyoukaDateTimePanel;
    }

    /**
     *  教員承認要求メール配信(担当教員宛)ﾌﾗｸ @return SptkGkruDetailInfoRadioButtonPanel。
     *  @return raderflgRadioButtonPanel
     */
    protected SptkGkruDetailInfoRadioButtonPanel getRaderflgRadioButtonPanel() {
        if (raderflgRadioButtonPanel == null) {
            raderflgRadioButtonPanel = new SptkGkruDetailInfoRadioButtonPanel();
            // The coordinates are relative to hyoujiInfoPanel, where this is the third row after
            // gklnkflg (y 15) and kylnkflg (y 42).
            raderflgRadioButtonPanel.setBounds(new Rectangle(3, 69, 293, 21));
            raderflgRadioButtonPanel.setItemLabelMessage("sptkgkru.ilabel.raderflg");
            // The mapping name raderflg is included in the isChanged property list, so changing
            // this selection makes isChanged report a change.
            raderflgRadioButtonPanel.setMappingPropertyName("raderflg");
        }
        return raderflgRadioButtonPanel;
    }

    /**
     *  学生コメント入力必須ﾌﾗｸ @return SptkGkruDetailInfoRadioButtonPanel。
     *  @return gkcomflgRadioButtonPanel
     */
    protected SptkGkruDetailInfoRadioButtonPanel getGkcomflgRadioButtonPanel() {
        if (gkcomflgRadioButtonPanel == null) {
            gkcomflgRadioButtonPanel = new SptkGkruDetailInfoRadioButtonPanel();
            // The coordinates are relative to souhyouInfoPanel, where this is the first row. The
            // souhyou label and group sit at y 69 and the sohyj row at y 96.
            gkcomflgRadioButtonPanel.setBounds(new Rectangle(3, 15, 293, 21));
            gkcomflgRadioButtonPanel.setItemLabelMessage("sptkgkru.ilabel.gkcomflg");
            gkcomflgRadioButtonPanel.setMappingPropertyName("gkcomflg");
            // 総評情報の制御(制御対象:総評記入フラグ、表示時期)
            addSouhyouRadioListener(gkcomflgRadioButtonPanel);
        }
        return gkcomflgRadioButtonPanel;
    }

    /**
     *  教員コメント入力必須ﾌﾗｸ @return SptkGkruDetailInfoRadioButtonPanel。
     *  @return kycomflgRadioButtonPanel
     */
    protected SptkGkruDetailInfoRadioButtonPanel getKycomflgRadioButtonPanel() {
        // This panel and gkcomflg share the souhyou listener. Either one selecting its use button
        // enables the souhyou groups.
        if (kycomflgRadioButtonPanel == null) {
            kycomflgRadioButtonPanel = new SptkGkruDetailInfoRadioButtonPanel();
            kycomflgRadioButtonPanel.setBounds(new Rectangle(3, 42, 293, 21));
            kycomflgRadioButtonPanel.setItemLabelMessage("sptkgkru.ilabel.kycomflg");
            kycomflgRadioButtonPanel.setMappingPropertyName("kycomflg");
            // 総評情報の制御(制御対象:総評記入フラグ、表示時期)
            addSouhyouRadioListener(kycomflgRadioButtonPanel);
        }
        return kycomflgRadioButtonPanel;
    }

    /**
     * 総評情報の制御(制御対象:総評記入フラグ、表示時期)を行うためのリスナを設定する。
     * @param panel
     */
    protected void addSouhyouRadioListener(final SptkGkruDetailInfoRadioButtonPanel panel) {
        // 排他パネルに選択時のリスナを設定
        panel.getExclusiveButtonGroupPanel().addChangeListener(new ChangeListener() {
            // The listener recomputes from both panels on every change instead of using the event
            // source. For example, if gkcomflg switches away from use while kycomflg is still on
            // use, the sohyj and souhyou groups stay enabled.
            @Override
            public void stateChanged(ChangeEvent e) {
                // 総評に関するUIの制御を行う
                SwingUtil.setEnabledToComponents(isSouhyouUseButtonSelected(), new Component[] {
                        getSohyjButtonGroupPanel(), getSouhyoubuttonGroupPanel() });
            }
        });
    }

    /**
     * 総評情報の総評記入フラグ、表示時期に影響する項目の、「使用有り」が選択されているか判定する。
     * @return
     */
    protected boolean isSouhyouUseButtonSelected() {
        // 学生評価または教員評価で必須が選択されていれば、「使用有り」が選択済みと判断する。
        return getGkcomflgRadioButtonPanel().isUseButtonSelected()
                || getKycomflgRadioButtonPanel().isUseButtonSelected();
    }

    /**
     *  学生評価へのリンク(表示が無い場合)ﾌﾗｸ @return SptkGkruDetailInfoRadioButtonPanel。
     *  @return gklnkflgRadioButtonPanel
     */
    protected SptkGkruDetailInfoRadioButtonPanel getGklnkflgRadioButtonPanel() {
        // y 15 matches gkcomflg's position, but the parent is hyoujiInfoPanel, so the two do not
        // overlap on screen.
        if (gklnkflgRadioButtonPanel == null) {
            gklnkflgRadioButtonPanel = new SptkGkruDetailInfoRadioButtonPanel();
            gklnkflgRadioButtonPanel.setBounds(new Rectangle(3, 15, 293, 21));
            gklnkflgRadioButtonPanel.setItemLabelMessage("sptkgkru.ilabel.gklnkflg");
            gklnkflgRadioButtonPanel.setMappingPropertyName("gklnkflg");
        }
        return gklnkflgRadioButtonPanel;
    }

    /**
     *  教員評価へのリンク(表示が無い場合)ﾌﾗｸ @return SptkGkruDetailInfoRadioButtonPanel。
     *  @return kylnkflgRadioButtonPanel
     */
    protected SptkGkruDetailInfoRadioButtonPanel getKylnkflgRadioButtonPanel() {
        if (kylnkflgRadioButtonPanel == null) {
            kylnkflgRadioButtonPanel = new SptkGkruDetailInfoRadioButtonPanel();
            kylnkflgRadioButtonPanel.setBounds(new Rectangle(3, 42, 293, 21));
            kylnkflgRadioButtonPanel.setItemLabelMessage("sptkgkru.ilabel.kylnkflg");
            kylnkflgRadioButtonPanel.setMappingPropertyName("kylnkflg");
        }
        return kylnkflgRadioButtonPanel;
    }

    /**
     *  目標メモ有りフラグ @return SptkGkruDetailInfoRadioButtonPanel。
     *  @return kmcomflgRadioButtonPanel
     */
    protected SptkGkruDetailInfoRadioButtonPanel getKmcomflgRadioButtonPanel() {
        // This is the first row of koumokuInfoPanel. The kdkrk flag follows at y 42, the kdkrk
        // label and group at y 69, and khcomflg at y 96.
        if (kmcomflgRadioButtonPanel == null) {
            kmcomflgRadioButtonPanel = new SptkGkruDetailInfoRadioButtonPanel();
            kmcomflgRadioButtonPanel.setBounds(new Rectangle(3, 15, 293, 21));
            kmcomflgRadioButtonPanel.setItemLabelMessage("sptkgkru.ilabel.kmcomflg");
            kmcomflgRadioButtonPanel.setMappingPropertyName("kmcomflg");
        }
        return kmcomflgRadioButtonPanel;
    }

    /**
     *  評価メモ有りフラグ @return SptkGkruDetailInfoRadioButtonPanel。
     *  @return khcomflgRadioButtonPanel
     */
    protected SptkGkruDetailInfoRadioButtonPanel getKhcomflgRadioButtonPanel() {
        // Unlike the other flag panels, this one has no listener. It is only switched on or off by
        // the mode methods.
        if (khcomflgRadioButtonPanel == null) {
            khcomflgRadioButtonPanel = new SptkGkruDetailInfoRadioButtonPanel();
            khcomflgRadioButtonPanel.setBounds(new Rectangle(3, 96, 293, 21));
            khcomflgRadioButtonPanel.setItemLabelMessage("sptkgkru.ilabel.khcomflg");
            khcomflgRadioButtonPanel.setMappingPropertyName("khcomflg");
        }
        return khcomflgRadioButtonPanel;
    }

    /**
     * Only the five radio panels are enabled here. The kdkrk and souhyou button groups keep
     * whatever state their listeners or a previous changeToUpdateMode last gave them. raderflg,
     * gklnkflg and kylnkflg are not touched.
     */
    public void changeToCreateMode() {
        getKmcomflgRadioButtonPanel().setEnabled(true);
        getGkcomflgRadioButtonPanel().setEnabled(true);
        getKycomflgRadioButtonPanel().setEnabled(true);

        getKhcomflgRadioButtonPanel().setEnabled(true);

        getKdkrkflgRadioButtonPanel().setEnabled(true);
    }

    /**
     * mokuhyoResult controls kmcomflg and the kdkrk controls, while hyokaResult controls gkcomflg,
     * kycomflg, khcomflg and the souhyou groups. Each dependent group is enabled only if its flag
     * is true and the matching use button is selected. For example, with mokuhyoResult true and
     * kdkrkflg not on use, the kdkrk group is disabled.
     */
    public void changeToUpdateMode(boolean mokuhyoResult, boolean hyokaResult) {
        getKmcomflgRadioButtonPanel().setEnabled(mokuhyoResult);

        getKdkrkflgRadioButtonPanel().setEnabled(mokuhyoResult);
        // Calling setEnabledAllComponents here, rather than relying on the listener, sets the
        // group's state straight away without waiting for a selection change.
        getKdkrkbuttonGroupPanel().setEnabledAllComponents(
                mokuhyoResult && getKdkrkflgRadioButtonPanel().isUseButtonSelected());

        getGkcomflgRadioButtonPanel().setEnabled(hyokaResult);
        getKycomflgRadioButtonPanel().setEnabled(hyokaResult);

        getKhcomflgRadioButtonPanel().setEnabled(hyokaResult);

        // Both souhyou groups get the same value. This matches what the gkcomflg and kycomflg
        // listener sets, with the extra hyokaResult condition.
        getSouhyoubuttonGroupPanel().setEnabledAllComponents(hyokaResult && isSouhyouUseButtonSelected());
        getSohyjButtonGroupPanel().setEnabledAllComponents(hyokaResult && isSouhyouUseButtonSelected());
    }

    /**
     * The result is meaningful only after mappingFromResponse has replaced the checker from
     * BeanStateChangedChecker.getNull with one that holds a baseline bean. Only the property names
     * listed there are compared.
     */
    public boolean isChanged() {

        // The debug line builds its own fresh report, separate from the one built for the return
        // value below.
        logger.debug("isChanged = %s", stateChangedChecker.isChanged(getPresentReport()));

        return stateChangedChecker.isChanged(getPresentReport());
    }

    /**
     * 画面入力値からTgkrepオブジェクトを生成しそのオブジェクトを返す。<br>
     *
     * @return TGkrepインスタンス。
     */
    protected TGkrep getPresentReport() {

        // A new TGkrep is filled from this panel's getComponents on each call, so the result
        // reflects the form at the moment of the call.
        TGkrep report = new TGkrep();
        SwingUtil.mappingComponentsToRequest(report, this.getComponents());

        return report;
    }

    /**
     * {@inheritDoc}
     *
     * ＜補足説明＞
     * <ul>
     *     <li>値変更チェック用のbeanを生成する（stateChangedChecker属性を初期化する）</li>
     * </ul>
     *
     */
    @Override
    @SuppressWarnings("unchecked")
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        // These asserts reject a null response or one that is not a TGkrep before anything is
        // mapped.
        Assert.notNull(response, "responseにnullを指定することはできません");
        Assert.isTrue(response instanceof TGkrep);

        TGkrep tgkrep = (TGkrep) response;
        // The form is filled first, and the baseline below is then read back from the form, not
        // copied from the response. The comparison therefore starts from the values as the
        // components show them.
        SwingUtil.mappingComponentsFromResponse(tgkrep, getComponents());

        // 画面のデータを初期化後に生成
        stateChangedChecker = new BeanStateChangedChecker<TGkrep>();
        // 変更があるかチェックするデータ
        stateChangedChecker.setPropertyNames(new String[] { "mkhindyf", "mkhinhF", "mkhinmF", "mkhindyt", "mkhinhT",
                "mkhinmT", "mkhgkdyt", "mkhgkhT", "mkhgkmT", "hykindyf", "hykinhF", "hykinmF", "hykindyt", "hykinhT",
                "hykinmT", "hykgkdyt", "hykgkhT", "hykgkmT", "raderflg", "gkcomflg", "kycomflg", "gklnkflg", "kylnkflg",
                "kmcomflg", "khcomflg" });
        // The form is read back right after it is filled, so calling isChanged straight after this
        // method compares two beans built from the same form state.
        stateChangedChecker.setBeforeBean(getPresentReport());

        // The object returned is the same response object that was passed in.
        return response;
    }

    /**
     * {@inheritDoc}
     *
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // No separate null check is needed, because null instanceof TGkrep is false and so the
        // assertion rejects a null request as well.
        Assert.isTrue(request instanceof TGkrep, "リクエストオブジェクトが学生レポート情報ではありません");
        // The components write into the caller's object, and that same object is returned, so the
        // caller can chain the call.
        SwingUtil.mappingComponentsToRequest(request, this.getComponents());
        return request;
    }

    /**
     * {@inheritDoc}
     *
     * ＜妥当性チェックについての説明＞<br>
     *
     * <ul>
     *     <li>必須チェック、書式チェックは部品そのもので実現されているので、<br>
     *     このクラスでは部品単位のチェック結果を集約して表現する際に使用する<br>
     *     メッセージ提供キーを指定（この表示先は画面レイアウトによって変わる）</li>
     * </ul>
     *
     * @param messageViewer メッセージビューア
     *
     */
    public boolean verify(MessageViewer messageViewer) {

        // result starts true and is only ever ANDed with false below, so every failing check adds
        // its message and the method still runs to the end.
        boolean result = true;

        // The component-level required and format checks run first. On failure the method returns
        // at once, so the date building below never works on required values that are missing.
        if (!SwingUtil.verifyStates(messageViewer, this.getComponents())) {
            return false;
        }

        TGkrep tgkrep = new TGkrep();
        SwingUtil.mappingComponentsToRequest(tgkrep, this.getComponents());

        // Each point in time is put together from the year, month and day of the date property
        // plus the separate hour and minute properties.
        Date mokuhyoFromDateTime = DateUtil.getDate(DateUtil.getYear(tgkrep.getMkhindyf()), DateUtil.getMonth(tgkrep
                .getMkhindyf()), DateUtil.getDayOfMonth(tgkrep.getMkhindyf()), tgkrep.getMkhinhF(), tgkrep.getMkhinmF());
        Date mokuhyoToDateTime = DateUtil.getDate(DateUtil.getYear(tgkrep.getMkhindyt()), DateUtil.getMonth(tgkrep
                .getMkhindyt()), DateUtil.getDayOfMonth(tgkrep.getMkhindyt()), tgkrep.getMkhinhT(), tgkrep.getMkhinmT());
        Date hyokaFromDateTime = DateUtil.getDate(DateUtil.getYear(tgkrep.getHykindyf()), DateUtil.getMonth(tgkrep
                .getHykindyf()), DateUtil.getDayOfMonth(tgkrep.getHykindyf()), tgkrep.getHykinhF(), tgkrep.getHykinmF());
        Date hyokaToDateTime = DateUtil.getDate(DateUtil.getYear(tgkrep.getHykindyt()), DateUtil.getMonth(tgkrep
                .getHykindyt()), DateUtil.getDayOfMonth(tgkrep.getHykindyt()), tgkrep.getHykinhT(), tgkrep.getHykinmT());

        // The single mkhgk point is optional, so it is validated only when its date is present.
        // The hour and minute values are then used as they are.
        if (tgkrep.getMkhgkdyt() != null) {
            // 目標(学生)期間のチェック
            Date gakseMokuhyoDateTime = DateUtil.getDate(DateUtil.getYear(tgkrep.getMkhgkdyt()), DateUtil
                    .getMonth(tgkrep.getMkhgkdyt()), DateUtil.getDayOfMonth(tgkrep.getMkhgkdyt()), tgkrep.getMkhgkhT(),
                    tgkrep.getMkhgkmT());
            // The value must lie strictly inside the mokuhyo range. With a range of 10:00 to
            // 12:00, 11:00 passes, while 10:00 or 12:00 fails because compareTo returns 0.
            if (gakseMokuhyoDateTime.compareTo(mokuhyoFromDateTime) <= 0
                    || mokuhyoToDateTime.compareTo(gakseMokuhyoDateTime) <= 0) {
                // 目標設定(学生)の時期指定が異常です
                MessageUtil.addErrorMessage(getMessageViewer(), getGakseMokuhyoDateTimePanel(),
                        "sptkgkru.msg.error.gaksemokuhyo");
                // Setting result to false instead of returning lets the hyouka and overlap checks
                // below add their messages as well.
                result &= false;
            }
        }

        // This is the same optional strict-inside check, applied to the hykgk point against the
        // hyouka range.
        if (tgkrep.getHykgkdyt() != null) {
            // 自己評価(学生)期間のチェック
            Date gakseHyoukaDateTime = DateUtil.getDate(DateUtil.getYear(tgkrep.getHykgkdyt()), DateUtil
                    .getMonth(tgkrep.getHykgkdyt()), DateUtil.getDayOfMonth(tgkrep.getHykgkdyt()), tgkrep.getHykgkhT(),
                    tgkrep.getHykgkmT());
            // As above, either end is excluded. A hykgk point equal to hyokaFromDateTime or
            // hyokaToDateTime is reported as an error.
            if (gakseHyoukaDateTime.compareTo(hyokaFromDateTime) <= 0
                    || hyokaToDateTime.compareTo(gakseHyoukaDateTime) <= 0) {
                // 自己評価(学生)の時期指定が異常です
                MessageUtil.addErrorMessage(getMessageViewer(), getGakseHyoukaDateTimePanel(),
                        "sptkgkru.msg.error.gaksehyouka");
                result &= false;
            }
        }

        // The hyouka range must start strictly after the mokuhyo range ends. If mokuhyo ends at
        // 17:00, a hyouka start of 17:00 is an error and 17:01 passes.
        if (hyokaFromDateTime.compareTo(mokuhyoToDateTime) <= 0) {
            // 目標と自己評価が重複しています
            MessageUtil.addErrorMessage(getMessageViewer(), getHyoukaDateTimePanel(), "sptkgkru.msg.error.mokuhyohyoka");
            result &= false;
        }

        // The method returns false if any of the three cross-field checks failed, even though the
        // component checks passed.
        return result;
    }

    /**
     * 項目情報Panel。<br>
     *
     * @return
     */
    protected CPanel getKoumokuInfoPanel() {
        if (koumokuInfoPanel == null) {
            koumokuInfoPanel = new CPanel();
            // This sub-panel is the left one of three equal 299-by-127 sub-panels placed side by
            // side at y 60, below the two date rows.
            koumokuInfoPanel.setBounds(new Rectangle(6, 60, 299, 127));
            koumokuInfoPanel.setTitleLetterMessage("sptkgkru.title.koumokuinfo");
            // Children of this sub-panel use coordinates relative to it. Building kdkrkflg here
            // also registers its listener, which enables the kdkrk group.
            koumokuInfoPanel.add(getKmcomflgRadioButtonPanel(), null);
            koumokuInfoPanel.add(getKdkrkflgRadioButtonPanel(), null);
            koumokuInfoPanel.add(getKdkrkItemLabel(), null);
            koumokuInfoPanel.add(getKdkrkbuttonGroupPanel(), null);

            koumokuInfoPanel.add(getKhcomflgRadioButtonPanel(), null);
        }
        return koumokuInfoPanel;
    }

    /**
     * ｴﾃﾞｨｯﾄ記入(入力形式)ﾗﾍﾞﾙ。@return CItemLabel
     * @return kdkrkItemLabel
     */
    protected CItemLabel getKdkrkItemLabel() {
        if (kdkrkItemLabel == null) {
            kdkrkItemLabel = new CItemLabel();
            // Same row, y 69, as the kdkrk button group to its right, which starts at x 93.
            kdkrkItemLabel.setBounds(new Rectangle(9, 69, 81, 21));
            kdkrkItemLabel.setMessage("sptkgkru.ilabel.fdkrkkeisiki");
        }
        return kdkrkItemLabel;
    }

    /**
     * 総評情報Panel @return CPanel。
     * @return souhyouInfoPanel
     */
    protected CPanel getSouhyouInfoPanel() {
        if (souhyouInfoPanel == null) {
            souhyouInfoPanel = new CPanel();
            // Building gkcomflg and kycomflg here also attaches the listener that enables the
            // souhyou and sohyj groups.
            souhyouInfoPanel.setBounds(new Rectangle(309, 60, 299, 127));
            souhyouInfoPanel.setTitleLetterMessage("sptkgkru.title.souhyouinfo");
            souhyouInfoPanel.add(getGkcomflgRadioButtonPanel(), null);
            souhyouInfoPanel.add(getKycomflgRadioButtonPanel(), null);
            souhyouInfoPanel.add(getSouhyouItemLabel(), null);
            souhyouInfoPanel.add(getSouhyoubuttonGroupPanel(), null);
            souhyouInfoPanel.add(getSohyjItemLabel(), null);
            souhyouInfoPanel.add(getSohyjButtonGroupPanel(), null);
        }
        return souhyouInfoPanel;
    }

    /**
     * ｴﾃﾞｨｯﾄ記入(表示時期)ﾗﾍﾞﾙ。@return CItemLabel
     * @return sohyjItemLabel
     */
    protected CItemLabel getSohyjItemLabel() {
        if (sohyjItemLabel == null) {
            sohyjItemLabel = new CItemLabel();
            // Same row, y 96, as the sohyj button group to its right.
            sohyjItemLabel.setBounds(new Rectangle(9, 96, 81, 21));
            sohyjItemLabel.setMessage("sptkgkru.ilabel.souhyoujiki");
        }
        return sohyjItemLabel;
    }

    /**
     * 総評記入(入力形式)ﾗﾍﾞﾙ。@return CItemLabel
     * @return souhyouItemLabel
     */
    protected CItemLabel getSouhyouItemLabel() {
        if (souhyouItemLabel == null) {
            souhyouItemLabel = new CItemLabel();
            // Its text becomes the name of souhyoubuttonGroupPanel, so this getter must be able to
            // run before that panel is named.
            souhyouItemLabel.setBounds(new Rectangle(9, 69, 81, 21));
            souhyouItemLabel.setMessage("sptkgkru.ilabel.souhyoukeisiki");
        }
        return souhyouItemLabel;
    }

    /**
     * 表示情報Panel @return CPanel。
     * @return hyoujiInfoPanel
     */
    protected CPanel getHyoujiInfoPanel() {
        if (hyoujiInfoPanel == null) {
            hyoujiInfoPanel = new CPanel();
            // This is the right-hand sub-panel. It holds the three flag panels that no mode method
            // enables or disables.
            hyoujiInfoPanel.setBounds(new Rectangle(612, 60, 299, 127));
            hyoujiInfoPanel.setTitleLetterMessage("sptkgkru.title.hyoujiinfo");
            hyoujiInfoPanel.add(getGklnkflgRadioButtonPanel(), null);
            hyoujiInfoPanel.add(getKylnkflgRadioButtonPanel(), null);
            hyoujiInfoPanel.add(getRaderflgRadioButtonPanel(), null);
        }
        return hyoujiInfoPanel;
    }

    protected SptkGkruDetailInfoRadioButtonPanel getKdkrkflgRadioButtonPanel() {
        if (kdkrkflgRadioButtonPanel == null) {
            // This radio panel is built through the boolean constructor, unlike the other flag
            // panels.
            kdkrkflgRadioButtonPanel = new SptkGkruDetailInfoRadioButtonPanel(false);
            kdkrkflgRadioButtonPanel.setBounds(new Rectangle(3, 42, 293, 21));
            kdkrkflgRadioButtonPanel.setMappingPropertyName("kdkrkflg");
            kdkrkflgRadioButtonPanel.setItemLabelMessage("sptkgkru.ilabel.fdkrk");
            // This listener enables the kdkrk group from this panel's own selection alone, unlike
            // the souhyou listener, which checks two panels.
            kdkrkflgRadioButtonPanel.getExclusiveButtonGroupPanel().addChangeListener(new ChangeListener() {
                @Override
                public void stateChanged(ChangeEvent e) {
                    // 「使用有り」選択時のみｴﾃﾞｨｯﾄ記入パネルを操作可能にする
                    SwingUtil.setEnabledToComponents(kdkrkflgRadioButtonPanel.isUseButtonSelected(),
                            new Component[] { getKdkrkbuttonGroupPanel() });
                }
            });
        }
        return kdkrkflgRadioButtonPanel;
    }

    /**
     * ｴﾃﾞｨｯﾄ記入パネル。@return ButtonGroupPanel
     * @return kdkrkbuttonGroupPanel
     */
    protected ButtonGroupPanel getKdkrkbuttonGroupPanel() {
        if (kdkrkbuttonGroupPanel == null) {
            // The group holds the kdktFlg and kdkfFlg check boxes and is marked input-required.
            kdkrkbuttonGroupPanel = new ButtonGroupPanel();
            kdkrkbuttonGroupPanel.setBounds(new Rectangle(93, 69, 196, 21));
            kdkrkbuttonGroupPanel.add(getKdktFlgCheckBox(), null);
            kdkrkbuttonGroupPanel.add(getKdkfFlgCheckBox(), null);
            kdkrkbuttonGroupPanel.setInputRequired(true);
            // The group is named with the label text, so the label getter must run first. The
            // getter call handles this.
            kdkrkbuttonGroupPanel.setName(getKdkrkItemLabel().getText());
        }
        return kdkrkbuttonGroupPanel;
    }

    /**
     * ｴﾃﾞｨｯﾄ記入(入力方法)CheckBox1。@return CCheckBox
     * @return kdktFlgCheckBox
     */
    protected CCheckBox getKdktFlgCheckBox() {
        if (kdktFlgCheckBox == null) {
            kdktFlgCheckBox = new CCheckBox();
            kdktFlgCheckBox.setBounds(new Rectangle(3, 3, 85, 15));
            kdktFlgCheckBox.setMessage("sptkgkru.ilabel.input");
            kdktFlgCheckBox.setMappingPropertyName("kdktFlg");
            // When checked, the property gets the TAISYOU_YES value, and when unchecked it gets
            // null. The bean therefore never holds any other value for kdktFlg.
            kdktFlgCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
            kdktFlgCheckBox.setUncheckedValue(null);
        }
        return kdktFlgCheckBox;
    }

    /**
     * ｴﾃﾞｨｯﾄ記入(入力方法)CheckBox2。@return CCheckBox
     * @return kdkfFlgCheckBox
     */
    protected CCheckBox getKdkfFlgCheckBox() {
        if (kdkfFlgCheckBox == null) {
            kdkfFlgCheckBox = new CCheckBox();
            kdkfFlgCheckBox.setBounds(new Rectangle(102, 3, 88, 15));
            kdkfFlgCheckBox.setMessage("sptkgkru.ilabel.file");
            kdkfFlgCheckBox.setMappingPropertyName("kdkfFlg");
            // This uses the same pair of mapped values as kdktFlg: TAISYOU_YES when checked, null
            // when not.
            kdkfFlgCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
            kdkfFlgCheckBox.setUncheckedValue(null);
        }
        return kdkfFlgCheckBox;
    }

    /**
     * 総評記入パネル。@return ButtonGroupPanel
     * @return souhyoubuttonGroupPanel
     */
    protected ButtonGroupPanel getSouhyoubuttonGroupPanel() {
        if (souhyoubuttonGroupPanel == null) {
            souhyoubuttonGroupPanel = new ButtonGroupPanel();
            // Same position as the kdkrk group, but inside souhyouInfoPanel.
            souhyoubuttonGroupPanel.setBounds(new Rectangle(93, 69, 196, 21));
            souhyoubuttonGroupPanel.setInputRequired(true);
            souhyoubuttonGroupPanel.add(getSohtFlgCheckBox(), null);
            souhyoubuttonGroupPanel.add(getSohfFlgCheckBox(), null);

            souhyoubuttonGroupPanel.setName(getSouhyouItemLabel().getText());

        }
        return souhyoubuttonGroupPanel;
    }

    /**
     * 総評記入(入力方法)CheckBox1。@return CCheckBox
     * @return sohtFlgCheckBox
     */
    protected CCheckBox getSohtFlgCheckBox() {
        if (sohtFlgCheckBox == null) {
            sohtFlgCheckBox = new CCheckBox();
            sohtFlgCheckBox.setBounds(new Rectangle(3, 3, 85, 15));
            sohtFlgCheckBox.setMessage("sptkgkru.ilabel.input");
            sohtFlgCheckBox.setMappingPropertyName("sohtFlg");
            // When checked, sohtFlg maps to the TAISYOU_YES value.
            sohtFlgCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
        }
        return sohtFlgCheckBox;
    }

    /**
     * 総評記入(入力方法)CheckBox2。@return CCheckBox
     * @return sohfFlgCheckBox
     */
    protected CCheckBox getSohfFlgCheckBox() {
        if (sohfFlgCheckBox == null) {
            sohfFlgCheckBox = new CCheckBox();
            sohfFlgCheckBox.setBounds(new Rectangle(102, 3, 88, 15));
            sohfFlgCheckBox.setMessage("sptkgkru.ilabel.file");
            sohfFlgCheckBox.setMappingPropertyName("sohfFlg");
            sohfFlgCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
            // When unchecked, sohfFlg maps to null, matching kdkfFlg.
            sohfFlgCheckBox.setUncheckedValue(null);
        }
        return sohfFlgCheckBox;
    }

    /**
     * ｴﾃﾞｨｯﾄ記入(表示時期)ﾊﾟﾈﾙ。@return ExclusiveButtonGroupPanel
     * @return sohyjButtonGroupPanel
     */
    protected ExclusiveButtonGroupPanel getSohyjButtonGroupPanel() {
        if (sohyjButtonGroupPanel == null) {
            sohyjButtonGroupPanel = new ExclusiveButtonGroupPanel();
            sohyjButtonGroupPanel.setBounds(new Rectangle(93, 96, 202, 21));
            sohyjButtonGroupPanel.add(getSohyjflgNoRadioButton(), null);
            sohyjButtonGroupPanel.add(getSohyjflgYesRadioButton(), null);
            // The exclusive group writes the selected button's value into sohyjflg: null for the
            // No button and the TAISYOU_YES value for the Yes button.
            sohyjButtonGroupPanel.setMappingPropertyName("sohyjflg");
            // The No button is the default, so a sohyjflg that is never set starts with the
            // null-valued choice.
            sohyjButtonGroupPanel.setDefaultSelectedButton(getSohyjflgNoRadioButton());
            sohyjButtonGroupPanel.setName(getSohyjItemLabel().getText());
        }
        return sohyjButtonGroupPanel;
    }

    /**
     * ｴﾃﾞｨｯﾄ記入表示時期:評価時と同時
     * @return sohyjflgNoRadioButton
     */
    protected CRadioButton getSohyjflgNoRadioButton() {
        if (sohyjflgNoRadioButton == null) {
            sohyjflgNoRadioButton = new CRadioButton();
            sohyjflgNoRadioButton.setBounds(new Rectangle(3, 0, 85, 21));
            sohyjflgNoRadioButton.setMessage("sptkgkru.ilabel.hyoukatodouji");
            // The null value is paired with setNullValueAllowed below, so that selecting this
            // button can map sohyjflg to null.
            sohyjflgNoRadioButton.setValue(null);
            sohyjflgNoRadioButton.setNullValueAllowed(true);
        }
        return sohyjflgNoRadioButton;
    }

    /**
     * ｴﾃﾞｨｯﾄ記入表示時期:評価後
     * @return sohyjflgYesRadioButton
     */
    protected CRadioButton getSohyjflgYesRadioButton() {
        if (sohyjflgYesRadioButton == null) {
            sohyjflgYesRadioButton = new CRadioButton();
            sohyjflgYesRadioButton.setBounds(new Rectangle(102, 0, 81, 21));
            sohyjflgYesRadioButton.setMessage("sptkgkru.ilabel.hyoukago");
            // This is the only non-null choice for sohyjflg.
            sohyjflgYesRadioButton.setValue(KubunCommon.TAISYOU_YES.getValue());
        }
        return sohyjflgYesRadioButton;
    }

    /**
     * This public method repeats the last two steps of initialize, so a caller can apply the time
     * combo box setting to both single date-time panels again.
     */
    public void setEnabledGakseDateTimePanel() {
        getGakseMokuhyoDateTimePanel().setEnableTimeComboBox();
        getGakseHyoukaDateTimePanel().setEnableTimeComboBox();
    }
}
