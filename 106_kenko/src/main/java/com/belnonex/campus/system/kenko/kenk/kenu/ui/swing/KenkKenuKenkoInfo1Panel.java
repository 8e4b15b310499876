/*
 * Builds the Swing form for one health-check record and maps its inputs to and from an MKenko
 * object. The form has six titled sub-panels at fixed pixel positions: body measurements, vision,
 * hearing, blood pressure, urine and chest X-ray. Each component is created lazily by its getter,
 * cached in a field and returned again on later calls, so getters may be called in any order;
 * initialize triggers them all through the sub-panel getters. Most inputs carry a mapping property
 * name that SwingUtil uses for bulk copying. BMI is instead computed on demand into a label and
 * copied to the request by hand. Verification combines the generic panel checks with a BMI digit
 * check and a systolic/diastolic order check, and the two findings combo boxes fill or clear their
 * text areas with a configured default text.
 */
package com.belnonex.campus.system.kenko.kenk.kenu.ui.swing;

import com.belnonex.campus.domain.MKenko;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.kenko.KubunKenko;
import com.belnonex.campus.domain.common.kenko.KubunKenkoCategory;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CScrollPane;
import com.belnonex.campus.framework.ui.swing.component.CTextArea;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.ui.swing.component.NumberDoubleSpinner;
import com.belnonex.campus.framework.ui.swing.component.NumberIntegerSpinner;
import com.belnonex.campus.framework.util.EmptyKubun;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.ValueUtil;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldPanel;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.math.BigDecimal;

import javax.swing.JScrollPane;
import javax.swing.plaf.basic.BasicArrowButton;

/**
 * 健康診断結果入力画面 身体、視力、聴力、血圧、検尿、胸部Ｘ線のパネルです。
 */
public class KenkKenuKenkoInfo1Panel extends CPanel implements StateVerifiable, RequestMapper, ResponseMapper {

    /**
     * Serialization id for this serializable Swing component.
     */
    private static final long serialVersionUID = 6752557677592030134L;

    /**
     * Decimal places passed to the spinners: height and weight keep one and vision keeps two.
     * SINTYO_SCALE is also the rounding scale for the computed BMI, so BMI always has one decimal
     * place.
     */
    private static final int SINTYO_SCALE = 1;
    private static final int TAIJYU_SCALE = 1;
    private static final int SIRYOK_SCALE = 2;

    /**
     * Display patterns handed to setFormatter. Height and weight show exactly one decimal, while
     * the vision pattern has an optional second decimal place, so 1.5 and 1.25 can both be shown
     * without padding.
     */
    private static final String SINTYO_FORMAT = "0.0";
    private static final String TAIJYU_FORMAT = "0.0";
    private static final String SIRYOK_FORMAT = "0.0#";

    /**
     * Largest number of integer digits a BMI may have before verifyBmi reports an error, so 999.9
     * passes and 1000.0 fails.
     */
    private static final int BMI_MAX_DIGIT = 3;

    /**
     * 身体パネル
     */
    private CPanel sintaiPanel;

    /**
     * 身長のラベル
     */
    private CItemLabel sintyoItemLabel;
    /**
     * 身長のスピナー
     */
    private SintyoNumberDoubleSpinners sintyoSpinner;

    /**
     * 身長(cm)のラベル
     */
    private CLabel cmLabel;

    /**
     * 体重のラベル
     */
    private CItemLabel taijyuItemLabel;
    /**
     * 体重のスピナー
     */
    private NumberDoubleSpinner taijyuSpinner;
    /**
     * 体重(kg)のラベル
     */
    private CLabel kgLabel;

    /**
     * BMIのラベル
     */
    private CItemLabel bmiItemLabel;

    /**
     * BMIのラベル
     */
    private CLabel bmiLabel;

    /**
     * BMI測定時栄養状態のラベル
     */
    private CLabel bmiDescriptionLabel;

    /**
     * BMI算出のボタン
     */
    private CButton calculateBMIButton;

    /**
     * 視力パネル
     */
    private CPanel siryokuPanel;

    /**
     * 視力(右)矯正のラベル
     */
    private CItemLabel siryokRItemLabel;
    /**
     * 視力(右)矯正のスピナー
     */
    private NumberDoubleSpinner siryokRSpinner;

    /**
     * 視力(右)補正 カッコ（始）のラベル
     */
    private CLabel siryokkrLeftParenthesisLabel;
    /**
     * 視力(右)補正のスピナー
     */
    private NumberDoubleSpinner siryokkrSpinner;
    /**
     * 視力(右)補正 カッコ（終）のラベル
     */
    private CLabel siryokkrRightParenthesisLabel;

    /**
     * 視力(左)矯正のラベル
     */
    private CItemLabel siryokLItemLabel;
    /**
     * 視力(左)矯正のスピナー
     */
    private NumberDoubleSpinner siryokLSpinner;
    /**
     * 視力(左)補正のスピナー
     */
    private NumberDoubleSpinner siryokklSpinner;
    /**
     * 視力(左)補正 カッコ（始）のラベル
     */
    private CLabel siryokklLeftParenthesisLabel;
    /**
     * 視力(左)補正 カッコ（終）のラベル
     */
    private CLabel siryokklRightParenthesisLabel;

    /**
     * 局所コード(視力)のラベル
     */
    private CItemLabel kyoseicdItemLabel;
    /**
     * 局所コード(視力)のコンボボックス
     */
    private CodeComboBox kyoseicdComboBox;

    /**
     * 視力所見のラベル
     */
    private CItemLabel skikkkknItemLabel;
    /**
     * 視力所見のコンボボックス
     */
    private KubunComboBox skikkkknComboBox;

    /**
     * 視力所見内容のラベル
     */
    private CItemLabel skikksknItemLabel;
    /**
     * 視力所見内容のスクロールペイン
     */
    private CScrollPane skikksknScrollPane;
    /**
     * 視力所見内容のテキストエリア
     */
    private CTextArea skikksknTextArea;

    /**
     * 聴力パネル
     */
    private CPanel tyoryokuPanel;

    /**
     * 聴力(右)のラベル
     */
    private CItemLabel tyoryokrItemLabel;
    /**
     * 聴力(右)のコンボボックス
     */
    private CodeComboBox tyoryokrComboBox;

    /**
     * 聴力(左)のラベル
     */
    private CItemLabel tyoryoklItemLabel;
    /**
     * 聴力(左)のコンボボックス
     */
    private CodeComboBox tyoryoklComboBox;

    /**
     * 血圧パネル
     */
    private CPanel ketuatuPanel;

    /**
     * 血圧のラベル
     */
    private CItemLabel ketuatuItemLabel;
    /**
     * 血圧（収縮期血圧[mmHg]）のスピナー
     */
    private NumberIntegerSpinner ketuatuhSpinner;

    /**
     * 「/」ラベル
     */
    private CLabel slashLabel;
    /**
     * 血圧（拡張期血圧[mmHg]）のスピナー
     */
    private NumberIntegerSpinner ketuatulSpinner;

    /**
     * 「mmHg」ラベル
     */
    private CLabel mmHgLabel;

    /**
     * 検尿パネル
     */
    private CPanel kennyoPanel;

    /**
     * 尿糖のラベル
     */
    private CItemLabel nyoTouItemLabel;
    /**
     * 尿糖のコンボボックス
     */
    private CodeComboBox nyoTouComboBox;

    /**
     * 尿蛋白のラベル
     */
    private CItemLabel nyoTanItemLabel;
    /**
     * 尿蛋白のコンボボックス
     */
    private CodeComboBox nyoTanComboBox;

    /**
     * 尿潜血のラベル
     */
    private CItemLabel nyoSenItemLabel;
    /**
     * 尿潜血のコンボボックス
     */
    private CodeComboBox nyoSenComboBox;

    /**
     * 尿ウロビリノーゲンのラベル
     */
    private CItemLabel nyoUroItemLabel;
    /**
     * 尿ウロビリノーゲンのコンボボックス
     */
    private CodeComboBox nyoUroComboBox;

    /**
     * 胸部Ｘ線パネル
     */
    private CPanel kyobuxPanel;

    /**
     * 胸部Ｘ線Ｎｏのラベル
     */
    private CItemLabel kyobuxnoItemLabel;
    /**
     * 胸部Ｘ線Ｎｏのテキストフィールド
     */
    private CTextField kyobuxnoTextField;

    /**
     * 胸部Ｘ線撮影日のラベル
     */
    private CItemLabel kyobuxdyItemLabel;
    /**
     * 胸部Ｘ線撮影日のテキストフィールドパネル
     */
    private DateTextFieldPanel kyobuxdyDateTextFieldPanel;

    /**
     * 胸部Ｘ線_判定(病型)のラベル
     */
    private CItemLabel kyobuxknItemLabel;
    /**
     * 胸部Ｘ線_判定(病型)のコンボボックス
     */
    private KubunComboBox kyobuxknComboBox;

    /**
     * 胸部Ｘ線_所見のラベル
     */
    private CItemLabel kybxkkknItemLabel;
    /**
     * 胸部Ｘ線_所見のコンボボックス
     */
    private KubunComboBox kybxkkknComboBox;

    /**
     * 胸部Ｘ線_所見内容のラベル
     */
    private CItemLabel kyobuxsyItemLabel;
    /**
     * 胸部Ｘ線_所見内容のスクロールペイン
     */
    private CScrollPane kyobuxsyScrollPane;
    /**
     * 胸部Ｘ線_所見内容のテキストエリア
     */
    private CTextArea kyobuxsyTextArea;

    /**
     * カッコ(「)」「(」)の方向
     */
    private enum PARENTHESIS_TYPE {
        /** 左カッコ「(」 */
        LEFT,
        /** 右カッコ「)」 */
        RIGHT
    }

    /**
     * コンストラクタ
     */
    public KenkKenuKenkoInfo1Panel() {
        // initialize is protected and is called from the constructor, so an override in a subclass
        // runs before that subclass's own field initializers have executed.
        this.initialize();
    }

    /**
     * 初期化処理
     */
    protected void initialize() {
        // The panel uses fixed coordinates for every child, so this size has to cover both
        // 436-pixel-wide columns that start at x=9 and x=451.
        this.setSize(new Dimension(921, 385));

        // The left column holds body, vision and hearing, stacked at y=6, 111 and 279. The right
        // column holds blood pressure, urine and chest X-ray, at y=6, 58 and 192. Each getter
        // builds its sub-panel and all of its children on this first call.
        this.add(this.getSintaiPanel(), null);
        this.add(this.getSiryokuPanel(), null);
        this.add(this.getTyoryokuPanel(), null);
        this.add(this.getKetuatuPanel(), null);
        this.add(this.getKennyoPanel(), null);
        this.add(this.getKyobuxPanel(), null);
    }

    /**
     * 身体パネルを取得します。
     *
     * @return 身体パネル
     */
    protected CPanel getSintaiPanel() {
        // Lazy creation: the panel and its children are built only on the first call, and the same
        // instance is returned afterwards.
        if (this.sintaiPanel == null) {
            this.sintaiPanel = new CPanel();
            this.sintaiPanel.setLocation(new Point(9, 6));
            this.sintaiPanel.setSize(new Dimension(436, 99));
            // The title comes from a message key, not from literal text.
            this.sintaiPanel.setTitleLetterMessage("kenkkenu.title.sintai");
            this.sintaiPanel.add(this.getSintyoItemLabel(), null);
            this.sintaiPanel.add(this.getSintyoSpinner(), null);
            this.sintaiPanel.add(this.getCmLabel(), null);
            this.sintaiPanel.add(this.getTaijyuItemLabel(), null);
            this.sintaiPanel.add(this.getTaijyuSpinner(), null);
            // kgLabel() has no get prefix but follows the same lazy pattern as the other getters.
            this.sintaiPanel.add(this.kgLabel(), null);
            // The BMI row sits at y=69, one 27-pixel step below weight, just as weight sits one
            // step below height at y=15 and 42.
            this.sintaiPanel.add(this.getBmiItemLabel(), null);
            this.sintaiPanel.add(this.getBmiLabel(), null);
            this.sintaiPanel.add(this.getBmiDescriptionLabel(), null);
            this.sintaiPanel.add(this.getCalculateBMIButton(), null);
        }
        return this.sintaiPanel;
    }

    /**
     * 身長のラベルを取得します。
     *
     * @return 身長のラベル
     */
    protected CItemLabel getSintyoItemLabel() {
        // Item labels get only a location here; their text is resolved from the message key by
        // setMessage.
        if (this.sintyoItemLabel == null) {
            this.sintyoItemLabel = new CItemLabel();
            this.sintyoItemLabel.setLocation(new Point(6, 15));
            this.sintyoItemLabel.setMessage("kenkkenu.ilabel.sintyo");
        }
        return this.sintyoItemLabel;
    }

    /**
     * 身長のスピナーを取得します。
     *
     * @return 身長のスピナー
     */
    protected SintyoNumberDoubleSpinners getSintyoSpinner() {
        if (this.sintyoSpinner == null) {
            // Uses the height-specific subclass so that pressing the up arrow on an empty field
            // starts near a configured default. The value starts as null, the range is 0 to 999.9,
            // the step is 0.1 and one decimal is kept.
            this.sintyoSpinner = new SintyoNumberDoubleSpinners(null, 0d, 999.9d, 0.1d, SINTYO_SCALE);
            this.sintyoSpinner.setLocation(new Point(93, 15));
            this.sintyoSpinner.setSize(new Dimension(51, 21));
            // The property name links this spinner to the sintyo property that SwingUtil reads and
            // writes during request and response mapping.
            this.sintyoSpinner.setMappingPropertyName("sintyo");
            // The spinner's name is taken from the item label's text, so the label is created
            // first if it does not exist yet.
            this.sintyoSpinner.setName(this.getSintyoItemLabel().getText());
            this.sintyoSpinner.setFormatter(SINTYO_FORMAT);
        }
        return this.sintyoSpinner;
    }

    /**
     * 身長(cm)のラベルを取得します。
     *
     * @return 身長(cm)のラベル
     */
    protected CLabel getCmLabel() {
        if (this.cmLabel == null) {
            this.cmLabel = new CLabel();
            this.cmLabel.setLocation(new Point(150, 15));
            this.cmLabel.setSize(new Dimension(81, 21));
            this.cmLabel.setMessage("kenkkenu.label.cm");
        }
        return this.cmLabel;
    }

    /**
     * 体重のラベルを取得します。
     *
     * @return 体重のラベル
     */
    protected CItemLabel getTaijyuItemLabel() {
        if (this.taijyuItemLabel == null) {
            this.taijyuItemLabel = new CItemLabel();
            this.taijyuItemLabel.setLocation(new Point(6, 42));
            this.taijyuItemLabel.setMessage("kenkkenu.ilabel.taijyu");
        }
        return this.taijyuItemLabel;
    }

    /**
     * 体重のスピナーを取得します。
     *
     * @return 体重のスピナー
     */
    protected NumberDoubleSpinner getTaijyuSpinner() {
        if (this.taijyuSpinner == null) {
            // Same bounds, step and scale as the height spinner, but a plain NumberDoubleSpinner,
            // so it has no default-on-empty behaviour.
            this.taijyuSpinner = new NumberDoubleSpinner(null, 0d, 999.9d, 0.1d, TAIJYU_SCALE);
            this.taijyuSpinner.setLocation(new Point(93, 42));
            this.taijyuSpinner.setSize(new Dimension(51, 21));
            this.taijyuSpinner.setMappingPropertyName("taijyu");
            this.taijyuSpinner.setName(this.getTaijyuItemLabel().getText());
            this.taijyuSpinner.setFormatter(TAIJYU_FORMAT);
        }
        return this.taijyuSpinner;
    }

    /**
     * 体重(kg)のラベルを取得します。
     *
     * @return 体重(kg)のラベル
     */
    protected CLabel kgLabel() {
        if (this.kgLabel == null) {
            this.kgLabel = new CLabel();
            this.kgLabel.setLocation(new Point(150, 42));
            this.kgLabel.setSize(new Dimension(81, 21));
            this.kgLabel.setMessage("kenkkenu.label.kg");
        }
        return this.kgLabel;
    }

    /**
     * BMIのラベルを取得します。
     *
     * @return BMIのラベル
     */
    protected CItemLabel getBmiItemLabel() {
        if (this.bmiItemLabel == null) {
            this.bmiItemLabel = new CItemLabel();
            this.bmiItemLabel.setLocation(new Point(6, 69));
            this.bmiItemLabel.setMessage("kenkkenu.ilabel.bmi");
        }
        return this.bmiItemLabel;
    }

    /**
     * BMIのラベルを取得します。
     *
     * @return BMIのラベル
     */
    protected CLabel getBmiLabel() {
        if (this.bmiLabel == null) {
            this.bmiLabel = new CLabel();
            this.bmiLabel.setLocation(new Point(93, 69));
            this.bmiLabel.setSize(new Dimension(51, 21));
            // Only the response-to-screen direction is declared here. mappingToRequest copies the
            // label's value back to the bmi property separately through getBmi.
            this.bmiLabel.setMappingFromPropertyName("bmi");
        }
        return this.bmiLabel;
    }

    /**
     * BMI測定時栄養状態のラベルを取得します。
     *
     * @return BMI測定時栄養状態のラベル
     */
    protected CLabel getBmiDescriptionLabel() {
        if (this.bmiDescriptionLabel == null) {
            this.bmiDescriptionLabel = new CLabel();
            this.bmiDescriptionLabel.setLocation(new Point(150, 69));
            this.bmiDescriptionLabel.setSize(new Dimension(201, 21));
            // Shows a fixed message. Nothing in this class changes it when the BMI changes.
            this.bmiDescriptionLabel.setMessage("kenkkenu.label.bmiDescription");
        }
        return this.bmiDescriptionLabel;
    }

    /**
     * BMI算出のボタンを取得します。
     *
     * @return BMI算出のボタン
     */
    protected CButton getCalculateBMIButton() {
        if (this.calculateBMIButton == null) {
            this.calculateBMIButton = new CButton();
            this.calculateBMIButton.setLocation(new Point(375, 69));
            this.calculateBMIButton.setSize(new Dimension(51, 21));
            this.calculateBMIButton.setMessage("kenkkenu.button.calculate");
            // The one-pixel margin leaves room for the button text inside the 51x21 button.
            this.calculateBMIButton.setMargin(new Insets(1, 1, 1, 1));
            this.calculateBMIButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // The listener only delegates, so calculateBMIAction can be overridden or
                    // called directly, for example by tests, with the same effect.
                    KenkKenuKenkoInfo1Panel.this.calculateBMIAction();
                }
            });
        }
        return this.calculateBMIButton;
    }

    /**
     * BMI算出ボタンのアクションメソッドです。 身長スピナーと体重スピナーを使用して、BMIを算出します。
     */
    protected void calculateBMIAction() {
        // Committing both spinners first makes any text still being edited count as their values.
        // Without this, calculateBMI could read the last committed values instead of what the user
        // sees.
        this.getSintyoSpinner().commitEdit();
        this.getTaijyuSpinner().commitEdit();

        // A null result, when height or weight is missing or height is zero, clears the label to
        // an empty string. Otherwise Double.toString is shown, for example 22.5.
        this.getBmiLabel().setText(ValueUtil.convertWhenNull(this.calculateBMI(), "").toString());
    }

    /**
     * BMIを算出します。
     *
     * @return 算出したBMI
     */
    protected Double calculateBMI() {
        // Either value may be null when its spinner is empty, and the next check handles that.
        Double sintyo = this.getSintyoSpinner().getDoubleValue();
        Double taijyu = this.getTaijyuSpinner().getDoubleValue();

        // A zero height would give an infinite quotient, so it is treated like a missing value and
        // yields null instead of a number.
        if (sintyo == null || taijyu == null || 0 == sintyo.doubleValue()) {
            return null;
        }

        // BMI ＝ 体重（kg）÷ 身長（m）の２乗
        BigDecimal bmi = new BigDecimal(taijyu / (Math.pow(sintyo, 2) / 10000));

        // Rounds half up to one decimal, so 22.4913... becomes 22.5. Weight 0 gives 0.0, which is
        // still returned as a value rather than null.
        return bmi.setScale(SINTYO_SCALE, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /**
     * 視力パネルを取得します。
     *
     * @return 視力パネル
     */
    protected CPanel getSiryokuPanel() {
        if (this.siryokuPanel == null) {
            this.siryokuPanel = new CPanel();
            this.siryokuPanel.setLocation(new Point(9, 111));
            this.siryokuPanel.setSize(new Dimension(436, 162));
            this.siryokuPanel.setTitleLetterMessage("kenkkenu.title.siryoku");
            this.siryokuPanel.add(this.getSiryokRItemLabel(), null);
            this.siryokuPanel.add(this.getSiryokRSpinner(), null);
            this.siryokuPanel.add(this.getSiryokkrLeftParenthesisLabel(), null);
            this.siryokuPanel.add(this.getSiryokkrSpinner(), null);
            this.siryokuPanel.add(this.getSiryokkrRightParenthesisLabel(), null);
            this.siryokuPanel.add(this.getSiryokLItemLabel(), null);
            this.siryokuPanel.add(this.getSiryokLSpinner(), null);
            this.siryokuPanel.add(this.getSiryokklLeftParenthesisLabel(), null);
            this.siryokuPanel.add(this.getSiryokklSpinner(), null);
            this.siryokuPanel.add(this.getSiryokklRightParenthesisLabel(), null);
            this.siryokuPanel.add(this.getKyoseicdItemLabel(), null);
            this.siryokuPanel.add(this.getKyoseicdComboBox(), null);
            this.siryokuPanel.add(this.getSkikkkknItemLabel(), null);
            this.siryokuPanel.add(this.getSkikkkknComboBox(), null);
            this.siryokuPanel.add(this.getSkikksknItemLabel(), null);
            this.siryokuPanel.add(this.getSkikksknScrollPane(), null);
        }
        return this.siryokuPanel;
    }

    /**
     * 視力(右)矯正のラベルを取得します。
     *
     * @return 視力(右)矯正のラベル
     */
    protected CItemLabel getSiryokRItemLabel() {
        if (this.siryokRItemLabel == null) {
            this.siryokRItemLabel = new CItemLabel();
            this.siryokRItemLabel.setLocation(new Point(6, 15));
            this.siryokRItemLabel.setMessage("kenkkenu.ilabel.siryokr");
        }
        return this.siryokRItemLabel;
    }

    /**
     * 視力(右)矯正のスピナーを取得します。
     *
     * @return 視力(右)矯正のスピナー
     */
    protected NumberDoubleSpinner getSiryokRSpinner() {
        if (this.siryokRSpinner == null) {
            // Vision values range from 0 to 999.99 in 0.01 steps with two decimals. The same
            // settings are used for the corrected and uncorrected spinners on both sides.
            this.siryokRSpinner = new NumberDoubleSpinner(null, 0d, 999.99d, 0.01, SIRYOK_SCALE);
            this.siryokRSpinner.setLocation(new Point(93, 15));
            this.siryokRSpinner.setSize(new Dimension(51, 21));
            this.siryokRSpinner.setMappingPropertyName("siryokR");
            this.siryokRSpinner.setName(this.getSiryokRItemLabel().getText());
            this.siryokRSpinner.setFormatter(SIRYOK_FORMAT);
        }
        return this.siryokRSpinner;
    }

    /**
     * 視力(右)補正のスピナーを取得します。
     *
     * @return 視力(右)補正のスピナー
     */
    protected NumberDoubleSpinner getSiryokkrSpinner() {
        if (this.siryokkrSpinner == null) {
            // The corrected-vision spinner sits at x=163 with width 51, between the parenthesis
            // labels at x=150 and x=220.
            this.siryokkrSpinner = new NumberDoubleSpinner(null, 0d, 999.99d, 0.01, SIRYOK_SCALE);
            this.siryokkrSpinner.setLocation(new Point(163, 15));
            this.siryokkrSpinner.setSize(new Dimension(51, 21));
            this.siryokkrSpinner.setMappingPropertyName("siryokkr");
            // This spinner has no item label of its own, so its name comes straight from the
            // message key.
            this.siryokkrSpinner.setName(MessageManager.getMessage("kenkkenu.ilabel.siryokkr"));
            this.siryokkrSpinner.setFormatter(SIRYOK_FORMAT);
        }
        return this.siryokkrSpinner;
    }

    /**
     * 視力(左)矯正のラベルを取得します。
     *
     * @return 視力(左)矯正のラベル
     */
    protected CItemLabel getSiryokLItemLabel() {
        if (this.siryokLItemLabel == null) {
            this.siryokLItemLabel = new CItemLabel();
            this.siryokLItemLabel.setLocation(new Point(6, 42));
            this.siryokLItemLabel.setMessage("kenkkenu.ilabel.siryokl");
        }
        return this.siryokLItemLabel;
    }

    /**
     * 視力(左)矯正のスピナーを取得します。
     *
     * @return 視力(左)矯正のスピナー
     */
    protected NumberDoubleSpinner getSiryokLSpinner() {
        if (this.siryokLSpinner == null) {
            this.siryokLSpinner = new NumberDoubleSpinner(null, 0d, 999.99d, 0.01, SIRYOK_SCALE);
            this.siryokLSpinner.setLocation(new Point(93, 42));
            this.siryokLSpinner.setSize(new Dimension(51, 21));
            this.siryokLSpinner.setMappingPropertyName("siryokL");
            this.siryokLSpinner.setName(this.getSiryokLItemLabel().getText());
            this.siryokLSpinner.setFormatter(SIRYOK_FORMAT);
        }
        return this.siryokLSpinner;
    }

    /**
     * 視力(左)補正のスピナーを取得します。
     *
     * @return 視力(左)補正のスピナー
     */
    protected NumberDoubleSpinner getSiryokklSpinner() {
        if (this.siryokklSpinner == null) {
            this.siryokklSpinner = new NumberDoubleSpinner(null, 0d, 999.99d, 0.01, SIRYOK_SCALE);
            this.siryokklSpinner.setLocation(new Point(163, 42));
            this.siryokklSpinner.setSize(new Dimension(51, 21));
            this.siryokklSpinner.setMappingPropertyName("siryokkl");
            // As on the right side, the name comes from the message key because there is no
            // separate item label.
            this.siryokklSpinner.setName(MessageManager.getMessage("kenkkenu.ilabel.siryokkl"));
            this.siryokklSpinner.setFormatter(SIRYOK_FORMAT);
        }
        return this.siryokklSpinner;
    }

    /**
     * 視力(右)補正 カッコ（始）のラベルを取得します。
     *
     * @return 視力(右)補正 カッコ（始）のラベル
     */
    protected CLabel getSiryokkrLeftParenthesisLabel() {
        if (this.siryokkrLeftParenthesisLabel == null) {
            // The factory sets only the size and the message, so each caller sets the position.
            // The left parenthesis is placed at x=150, just before the spinner at x=163.
            this.siryokkrLeftParenthesisLabel = this.createParenthesisLabel(PARENTHESIS_TYPE.LEFT);
            this.siryokkrLeftParenthesisLabel.setLocation(new Point(150, 15));
        }
        return this.siryokkrLeftParenthesisLabel;
    }

    /**
     * 視力(右)補正 カッコ（終）のラベルを取得します。
     *
     * @return 視力(右)補正 カッコ（終）のラベル
     */
    protected CLabel getSiryokkrRightParenthesisLabel() {
        if (this.siryokkrRightParenthesisLabel == null) {
            // The right parenthesis at x=220 follows the spinner, which ends at x=214.
            this.siryokkrRightParenthesisLabel = this.createParenthesisLabel(PARENTHESIS_TYPE.RIGHT);
            this.siryokkrRightParenthesisLabel.setLocation(new Point(220, 15));
        }
        return this.siryokkrRightParenthesisLabel;
    }

    /**
     * 視力(左)補正 カッコ（始）のラベルを取得します。
     *
     * @return 視力(左)補正 カッコ（始）のラベル
     */
    protected CLabel getSiryokklLeftParenthesisLabel() {
        if (this.siryokklLeftParenthesisLabel == null) {
            this.siryokklLeftParenthesisLabel = this.createParenthesisLabel(PARENTHESIS_TYPE.LEFT);
            this.siryokklLeftParenthesisLabel.setLocation(new Point(150, 42));
        }
        return this.siryokklLeftParenthesisLabel;
    }

    /**
     * 視力(左)補正 カッコ（終）のラベルを取得します。
     *
     * @return 視力(左)補正 カッコ（終）のラベル
     */
    protected CLabel getSiryokklRightParenthesisLabel() {
        if (this.siryokklRightParenthesisLabel == null) {
            this.siryokklRightParenthesisLabel = this.createParenthesisLabel(PARENTHESIS_TYPE.RIGHT);
            this.siryokklRightParenthesisLabel.setLocation(new Point(220, 42));
        }
        return this.siryokklRightParenthesisLabel;
    }

    /**
     * カッコ（始/終）のラベルを作成します。
     *
     * @param parenthesisType 「)」「(」の方向
     * @return カッコ（始/終）のラベル
     */
    protected CLabel createParenthesisLabel(PARENTHESIS_TYPE parenthesisType) {
        // Width 7 fits a single character. A null type matches neither branch, and the label is
        // then returned without a message.
        CLabel label = new CLabel();
        label.setSize(new Dimension(7, 21));
        // The constant comes first in the comparison, so a null argument gives false instead of a
        // NullPointerException.
        if (PARENTHESIS_TYPE.LEFT.equals(parenthesisType)) {
            label.setMessage("kenkkenu.label.Parenthesisl");
        }
        if (PARENTHESIS_TYPE.RIGHT.equals(parenthesisType)) {
            label.setMessage("kenkkenu.label.Parenthesisr");
        }
        return label;
    }

    /**
     * 局所コード(視力)のラベルを取得します。
     *
     * @return 局所コード(視力)のラベル
     */
    protected CItemLabel getKyoseicdItemLabel() {
        if (this.kyoseicdItemLabel == null) {
            this.kyoseicdItemLabel = new CItemLabel();
            this.kyoseicdItemLabel.setLocation(new Point(6, 69));
            this.kyoseicdItemLabel.setMessage("kenkkenu.ilabel.kyoseicd");
        }
        return this.kyoseicdItemLabel;
    }

    /**
     * 局所コード(視力)のコンボボックスを取得します。
     *
     * @return 局所コード(視力)のコンボボックス
     */
    protected CodeComboBox getKyoseicdComboBox() {
        if (this.kyoseicdComboBox == null) {
            this.kyoseicdComboBox = new CodeComboBox();
            this.kyoseicdComboBox.setLocation(new Point(93, 69));
            this.kyoseicdComboBox.setSize(new Dimension(201, 21));
            this.kyoseicdComboBox.setMappingPropertyName("kyoseicd");
            this.kyoseicdComboBox.setName(this.getKyoseicdItemLabel().getText());
            // The code category picks the list of vision codes shown. The empty first item lets
            // the user leave the field unset.
            this.kyoseicdComboBox.setCodeCategory(KubunKenko.CODE_SHIRYOKU);
            this.kyoseicdComboBox.setDisplayFirstEmptyItem(true);
        }
        return this.kyoseicdComboBox;
    }

    /**
     * 視力所見のラベルを取得します。
     *
     * @return 視力所見のラベル
     */
    protected CItemLabel getSkikkkknItemLabel() {
        if (this.skikkkknItemLabel == null) {
            this.skikkkknItemLabel = new CItemLabel();
            this.skikkkknItemLabel.setLocation(new Point(6, 96));
            this.skikkkknItemLabel.setMessage("kenkkenu.ilabel.skikkkkn");
        }
        return this.skikkkknItemLabel;
    }

    /**
     * 視力所見のコンボボックスを取得します。
     *
     * @return 視力所見のコンボボックス
     */
    protected KubunComboBox getSkikkkknComboBox() {
        if (this.skikkkknComboBox == null) {
            this.skikkkknComboBox = new KubunComboBox();
            this.skikkkknComboBox.setLocation(new Point(93, 96));
            this.skikkkknComboBox.setSize(new Dimension(201, 21));
            this.skikkkknComboBox.setMessage("kenkkenu.label.ijyoari");
            this.skikkkknComboBox.setMappingPropertyName("skikkkkn");
            this.skikkkknComboBox.setName(this.getSkikkkknItemLabel().getText());
            // The list is the normal/abnormal classification, which is the same category the chest
            // X-ray findings combo uses, and setSyoknText depends on it.
            this.skikkkknComboBox.setKubunCategory(KubunKenkoCategory.SEIJYOUIJYOU);
            this.skikkkknComboBox.setDisplayFirstEmptyItem(true);
            // The listener does not look at the event type, so it may run for both the deselect
            // and the select event of one change. setSyoknText depends only on the current
            // selection and text, so running it again gives the same result.
            this.skikkkknComboBox.addItemListener(new ItemListener() {
                public void itemStateChanged(ItemEvent e) {
                    KenkKenuKenkoInfo1Panel.this.setSyoknText(KenkKenuKenkoInfo1Panel.this.getSkikkkknComboBox(),
                            KenkKenuKenkoInfo1Panel.this.getSkikksknTextArea());
                }
            });
        }
        return this.skikkkknComboBox;
    }

    /**
     * 視力所見内容のラベルを取得します。
     *
     * @return 視力所見内容のラベル
     */
    protected CItemLabel getSkikksknItemLabel() {
        if (this.skikksknItemLabel == null) {
            this.skikksknItemLabel = new CItemLabel();
            this.skikksknItemLabel.setLocation(new Point(6, 123));
            this.skikksknItemLabel.setMessage("kenkkenu.ilabel.skikkskn");
        }
        return this.skikksknItemLabel;
    }

    /**
     * 視力所見内容のスクロールペインを取得します。
     *
     * @return 視力所見内容のスクロールペイン
     */
    protected CScrollPane getSkikksknScrollPane() {
        if (this.skikksknScrollPane == null) {
            this.skikksknScrollPane = new CScrollPane();
            this.skikksknScrollPane.setLocation(new Point(93, 123));
            this.skikksknScrollPane.setSize(new Dimension(321, 30));
            // The vertical scroll bar is always visible so the 30-pixel-high area keeps the same
            // width whether or not the text overflows.
            this.skikksknScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
            // The text area is built here through its getter and becomes the viewport's content,
            // so the area itself is never added to the sub-panel directly.
            this.skikksknScrollPane.setViewportView(this.getSkikksknTextArea());
        }
        return this.skikksknScrollPane;
    }

    /**
     * 視力所見内容のテキストエリアを取得します。
     *
     * @return 視力所見内容のテキストエリア
     */
    protected CTextArea getSkikksknTextArea() {
        if (this.skikksknTextArea == null) {
            this.skikksknTextArea = new CTextArea();
            this.skikksknTextArea.setMappingPropertyName("skikkskn");
            this.skikksknTextArea.setName(this.getSkikksknItemLabel().getText());
            this.skikksknTextArea.setLineWrap(true);
            this.skikksknTextArea.setWrapStyleWord(true);
            // At most 100 characters. The wrap settings make long text break at word boundaries
            // instead of scrolling sideways.
            this.skikksknTextArea.setLimitLength(100);
            this.skikksknTextArea.setKanjiInputMode(true);
        }
        return this.skikksknTextArea;
    }

    /**
     * 聴力パネルを取得します。
     *
     * @return 聴力パネル
     */
    protected CPanel getTyoryokuPanel() {
        if (this.tyoryokuPanel == null) {
            this.tyoryokuPanel = new CPanel();
            this.tyoryokuPanel.setLocation(new Point(9, 279));
            this.tyoryokuPanel.setSize(new Dimension(436, 75));
            this.tyoryokuPanel.setTitleLetterMessage("kenkkenu.title.tyoryoku");
            this.tyoryokuPanel.add(this.getTyoryokrItemLabel(), null);
            this.tyoryokuPanel.add(this.getTyoryokrComboBox(), null);
            this.tyoryokuPanel.add(this.getTyoryoklItemLabel(), null);
            this.tyoryokuPanel.add(this.getTyoryoklComboBox(), null);
        }
        return this.tyoryokuPanel;
    }

    /**
     * 聴力(右)のラベルを取得します。
     *
     * @return 聴力(右)のラベル
     */
    protected CItemLabel getTyoryokrItemLabel() {
        if (this.tyoryokrItemLabel == null) {
            this.tyoryokrItemLabel = new CItemLabel();
            this.tyoryokrItemLabel.setLocation(new Point(6, 15));
            this.tyoryokrItemLabel.setMessage("kenkkenu.ilabel.tyoryokr");
        }
        return this.tyoryokrItemLabel;
    }

    /**
     * 聴力(右)のコンボボックスを取得します。
     *
     * @return 聴力(右)のコンボボックス
     */
    protected CodeComboBox getTyoryokrComboBox() {
        if (this.tyoryokrComboBox == null) {
            this.tyoryokrComboBox = new CodeComboBox();
            this.tyoryokrComboBox.setLocation(new Point(93, 15));
            this.tyoryokrComboBox.setSize(new Dimension(201, 21));
            this.tyoryokrComboBox.setMappingPropertyName("tyoryokr");
            this.tyoryokrComboBox.setName(this.getTyoryokrItemLabel().getText());
            // Both ears share the hearing code category, so the same choices appear in the right
            // and left combos.
            this.tyoryokrComboBox.setCodeCategory(KubunKenko.CODE_TYORYOKU);
            this.tyoryokrComboBox.setDisplayFirstEmptyItem(true);
        }
        return this.tyoryokrComboBox;
    }

    /**
     * 聴力(左)のラベルを取得します。
     *
     * @return 聴力(左)のラベル
     */
    protected CItemLabel getTyoryoklItemLabel() {
        if (this.tyoryoklItemLabel == null) {
            this.tyoryoklItemLabel = new CItemLabel();
            this.tyoryoklItemLabel.setLocation(new Point(6, 42));
            this.tyoryoklItemLabel.setMessage("kenkkenu.ilabel.tyoryokl");
        }
        return this.tyoryoklItemLabel;
    }

    /**
     * 聴力(左)のコンボボックスを取得します。
     *
     * @return 聴力(左)のコンボボックス
     */
    protected CodeComboBox getTyoryoklComboBox() {
        if (this.tyoryoklComboBox == null) {
            this.tyoryoklComboBox = new CodeComboBox();
            this.tyoryoklComboBox.setLocation(new Point(93, 42));
            this.tyoryoklComboBox.setSize(new Dimension(201, 21));
            this.tyoryoklComboBox.setMappingPropertyName("tyoryokl");
            this.tyoryoklComboBox.setName(this.getTyoryoklItemLabel().getText());
            this.tyoryoklComboBox.setCodeCategory(KubunKenko.CODE_TYORYOKU);
            this.tyoryoklComboBox.setDisplayFirstEmptyItem(true);
        }
        return this.tyoryoklComboBox;
    }

    /**
     * 血圧パネルを取得します。
     *
     * @return 血圧パネル
     */
    protected CPanel getKetuatuPanel() {
        if (this.ketuatuPanel == null) {
            this.ketuatuPanel = new CPanel();
            this.ketuatuPanel.setSize(new Dimension(436, 45));
            this.ketuatuPanel.setLocation(new Point(451, 6));
            this.ketuatuPanel.setTitleLetterMessage("kenkkenu.title.ketuatu");
            this.ketuatuPanel.add(this.getKetuatuItemLabel(), null);
            this.ketuatuPanel.add(this.getKetuatuhSpinner(), null);
            this.ketuatuPanel.add(this.getSlashLabel(), null);
            this.ketuatuPanel.add(this.getKetuatulSpinner(), null);
            this.ketuatuPanel.add(this.getMmHgLabel(), null);
        }
        return this.ketuatuPanel;
    }

    /**
     * 血圧のラベルを取得します。
     *
     * @return 血圧のラベル
     */
    protected CItemLabel getKetuatuItemLabel() {
        if (this.ketuatuItemLabel == null) {
            this.ketuatuItemLabel = new CItemLabel();
            this.ketuatuItemLabel.setLocation(new Point(6, 15));
            this.ketuatuItemLabel.setMessage("kenkkenu.ilabel.ketuatu");
        }
        return this.ketuatuItemLabel;
    }

    /**
     * 血圧（収縮期血圧[mmHg]）のスピナーを取得します。
     *
     * @return 血圧（収縮期血圧[mmHg]）のスピナー
     */
    protected NumberIntegerSpinner getKetuatuhSpinner() {
        if (this.ketuatuhSpinner == null) {
            // Systolic pressure as an integer from 0 to 999. The order against diastolic pressure
            // is checked in verifyKetuatu, not by the spinner bounds.
            this.ketuatuhSpinner = new NumberIntegerSpinner(null, 0, 999, null);
            this.ketuatuhSpinner.setLocation(new Point(93, 15));
            this.ketuatuhSpinner.setSize(new Dimension(38, 21));
            this.ketuatuhSpinner.setMappingPropertyName("ketuatuh");
            // The name comes from a message key rather than the shared blood-pressure label, so
            // messages can tell the two spinners apart.
            this.ketuatuhSpinner.setName(MessageManager.getMessage("kenkkenu.name.ketuatuh"));
        }
        return this.ketuatuhSpinner;
    }

    /**
     * 「/」ラベルを取得します。
     *
     * @return 「/」ラベル
     */
    protected CLabel getSlashLabel() {
        if (this.slashLabel == null) {
            this.slashLabel = new CLabel();
            this.slashLabel.setSize(new Dimension(10, 21));
            this.slashLabel.setLocation(new Point(137, 15));
            this.slashLabel.setMessage("kenkkenu.label.slash");
        }
        return this.slashLabel;
    }

    /**
     * 血圧（拡張期血圧[mmHg]）のスピナーを取得します。
     *
     * @return 血圧（拡張期血圧[mmHg]）のスピナー
     */
    protected NumberIntegerSpinner getKetuatulSpinner() {
        if (this.ketuatulSpinner == null) {
            // Diastolic pressure has the same 0 to 999 bounds and sits at x=149, right after the
            // slash label at x=137.
            this.ketuatulSpinner = new NumberIntegerSpinner(null, 0, 999, null);
            this.ketuatulSpinner.setLocation(new Point(149, 15));
            this.ketuatulSpinner.setSize(new Dimension(38, 21));
            this.ketuatulSpinner.setMappingPropertyName("ketuatul");
            this.ketuatulSpinner.setName(MessageManager.getMessage("kenkkenu.name.ketuatul"));
        }
        return this.ketuatulSpinner;
    }

    /**
     * 「mmHg」ラベルを取得します。
     *
     * @return 「mmHg」ラベル
     */
    protected CLabel getMmHgLabel() {
        if (this.mmHgLabel == null) {
            this.mmHgLabel = new CLabel();
            this.mmHgLabel.setLocation(new Point(194, 15));
            this.mmHgLabel.setSize(new Dimension(51, 21));
            this.mmHgLabel.setMessage("kenkkenu.label.mmhg");
        }
        return this.mmHgLabel;
    }

    /**
     * 検尿パネルを取得します。
     *
     * @return 検尿パネル
     */
    protected CPanel getKennyoPanel() {
        if (this.kennyoPanel == null) {
            this.kennyoPanel = new CPanel();
            this.kennyoPanel.setSize(new Dimension(436, 126));
            this.kennyoPanel.setLocation(new Point(451, 58));
            this.kennyoPanel.setTitleLetterMessage("kenkkenu.title.kennyo");
            this.kennyoPanel.add(this.getNyoTouItemLabel(), null);
            this.kennyoPanel.add(this.getNyoTouComboBox(), null);
            this.kennyoPanel.add(this.getNyoTanItemLabel(), null);
            this.kennyoPanel.add(this.getNyoTanComboBox(), null);
            this.kennyoPanel.add(this.getNyoSenItemLabel(), null);
            this.kennyoPanel.add(this.getNyoSenComboBox(), null);
            this.kennyoPanel.add(this.getNyoUroItemLabel(), null);
            this.kennyoPanel.add(this.getNyoUroComboBox(), null);
        }
        return this.kennyoPanel;
    }

    /**
     * 尿糖のラベルを取得します。
     *
     * @return 尿糖のラベル
     */
    protected CItemLabel getNyoTouItemLabel() {
        if (this.nyoTouItemLabel == null) {
            this.nyoTouItemLabel = new CItemLabel();
            this.nyoTouItemLabel.setLocation(new Point(6, 15));
            // The urine and chest X-ray item labels get an explicit width of 111, and their inputs
            // start at x=123 instead of x=93.
            this.nyoTouItemLabel.setSize(new Dimension(111, 21));
            this.nyoTouItemLabel.setMessage("kenkkenu.ilabel.nyotou");
        }
        return this.nyoTouItemLabel;
    }

    /**
     * 尿糖のコンボボックスを取得します。
     *
     * @return 尿糖のコンボボックス
     */
    protected CodeComboBox getNyoTouComboBox() {
        if (this.nyoTouComboBox == null) {
            this.nyoTouComboBox = new CodeComboBox();
            this.nyoTouComboBox.setLocation(new Point(123, 15));
            this.nyoTouComboBox.setSize(new Dimension(201, 21));
            this.nyoTouComboBox.setMappingPropertyName("nyoTou");
            this.nyoTouComboBox.setName(this.getNyoTouItemLabel().getText());
            // All four urine tests share the same code category, so each combo offers the same
            // choices.
            this.nyoTouComboBox.setCodeCategory(KubunKenko.CODE_NYO);
            this.nyoTouComboBox.setDisplayFirstEmptyItem(true);
        }
        return this.nyoTouComboBox;
    }

    /**
     * 尿蛋白のラベルを取得します。
     *
     * @return 尿蛋白のラベル
     */
    protected CItemLabel getNyoTanItemLabel() {
        if (this.nyoTanItemLabel == null) {
            this.nyoTanItemLabel = new CItemLabel();
            this.nyoTanItemLabel.setLocation(new Point(6, 42));
            this.nyoTanItemLabel.setSize(new Dimension(111, 21));
            this.nyoTanItemLabel.setMessage("kenkkenu.ilabel.nyotan");
        }
        return this.nyoTanItemLabel;
    }

    /**
     * 尿蛋白のコンボボックスを取得します。
     *
     * @return 尿蛋白のコンボボックス
     */
    protected CodeComboBox getNyoTanComboBox() {
        if (this.nyoTanComboBox == null) {
            this.nyoTanComboBox = new CodeComboBox();
            this.nyoTanComboBox.setLocation(new Point(123, 42));
            this.nyoTanComboBox.setSize(new Dimension(201, 21));
            this.nyoTanComboBox.setMappingPropertyName("nyoTan");
            this.nyoTanComboBox.setName(this.getNyoTanItemLabel().getText());
            this.nyoTanComboBox.setCodeCategory(KubunKenko.CODE_NYO);
            this.nyoTanComboBox.setDisplayFirstEmptyItem(true);
        }
        return this.nyoTanComboBox;
    }

    /**
     * 尿潜血のラベルを取得します。
     *
     * @return 尿潜血のラベル
     */
    protected CItemLabel getNyoSenItemLabel() {
        if (this.nyoSenItemLabel == null) {
            this.nyoSenItemLabel = new CItemLabel();
            this.nyoSenItemLabel.setLocation(new Point(6, 69));
            this.nyoSenItemLabel.setSize(new Dimension(111, 21));
            this.nyoSenItemLabel.setMessage("kenkkenu.ilabel.nyosen");
        }
        return this.nyoSenItemLabel;
    }

    /**
     * 尿潜血のコンボボックスを取得します。
     *
     * @return 尿潜血のコンボボックス
     */
    protected CodeComboBox getNyoSenComboBox() {
        if (this.nyoSenComboBox == null) {
            this.nyoSenComboBox = new CodeComboBox();
            this.nyoSenComboBox.setLocation(new Point(123, 69));
            this.nyoSenComboBox.setSize(new Dimension(201, 21));
            this.nyoSenComboBox.setMappingPropertyName("nyoSen");
            this.nyoSenComboBox.setName(this.getNyoSenItemLabel().getText());
            this.nyoSenComboBox.setCodeCategory(KubunKenko.CODE_NYO);
            this.nyoSenComboBox.setDisplayFirstEmptyItem(true);
        }
        return this.nyoSenComboBox;
    }

    /**
     * 尿ウロビリノーゲンのラベルを取得します。
     *
     * @return 尿ウロビリノーゲンのラベル
     */
    protected CItemLabel getNyoUroItemLabel() {
        if (this.nyoUroItemLabel == null) {
            this.nyoUroItemLabel = new CItemLabel();
            this.nyoUroItemLabel.setLocation(new Point(6, 96));
            this.nyoUroItemLabel.setSize(new Dimension(111, 21));
            this.nyoUroItemLabel.setMessage("kenkkenu.ilabel.nyouro");
        }
        return this.nyoUroItemLabel;
    }

    /**
     * 尿ウロビリノーゲンのコンボボックスを取得します。
     *
     * @return 尿ウロビリノーゲンのコンボボックス
     */
    protected CodeComboBox getNyoUroComboBox() {
        if (this.nyoUroComboBox == null) {
            this.nyoUroComboBox = new CodeComboBox();
            this.nyoUroComboBox.setLocation(new Point(123, 96));
            this.nyoUroComboBox.setSize(new Dimension(201, 21));
            this.nyoUroComboBox.setMappingPropertyName("nyoUro");
            this.nyoUroComboBox.setName(this.getNyoUroItemLabel().getText());
            this.nyoUroComboBox.setCodeCategory(KubunKenko.CODE_NYO);
            this.nyoUroComboBox.setDisplayFirstEmptyItem(true);
        }
        return this.nyoUroComboBox;
    }

    /**
     * 胸部Ｘ線パネルを取得します。
     *
     * @return 胸部Ｘ線パネル
     */
    protected CPanel getKyobuxPanel() {
        if (this.kyobuxPanel == null) {
            this.kyobuxPanel = new CPanel();
            this.kyobuxPanel.setLocation(new Point(451, 192));
            this.kyobuxPanel.setSize(new Dimension(436, 162));
            this.kyobuxPanel.setTitleLetterMessage("kenkkenu.title.kyobux");
            this.kyobuxPanel.add(this.getKyobuxnoItemLabel(), null);
            this.kyobuxPanel.add(this.getKyobuxnoTextField(), null);
            this.kyobuxPanel.add(this.getKyobuxdyItemLabel(), null);
            this.kyobuxPanel.add(this.getKyobuxdyDateTextFieldPanel(), null);
            this.kyobuxPanel.add(this.getKyobuxknItemLabel(), null);
            this.kyobuxPanel.add(this.getKyobuxknComboBox(), null);
            this.kyobuxPanel.add(this.getKybxkkknItemLabel(), null);
            this.kyobuxPanel.add(this.getKybxkkknComboBox(), null);
            this.kyobuxPanel.add(this.getKyobuxsyItemLabel(), null);
            this.kyobuxPanel.add(this.getKyobuxsyScrollPane(), null);
        }
        return this.kyobuxPanel;
    }

    /**
     * 胸部Ｘ線Ｎｏのラベルを取得します。
     *
     * @return 胸部Ｘ線Ｎｏのラベル
     */
    protected CItemLabel getKyobuxnoItemLabel() {
        if (this.kyobuxnoItemLabel == null) {
            this.kyobuxnoItemLabel = new CItemLabel();
            this.kyobuxnoItemLabel.setLocation(new Point(6, 15));
            this.kyobuxnoItemLabel.setSize(new Dimension(111, 21));
            this.kyobuxnoItemLabel.setMessage("kenkkenu.ilabel.kyobuxno");
        }
        return this.kyobuxnoItemLabel;
    }

    /**
     * 胸部Ｘ線Ｎｏのテキストフィールドを取得します。
     *
     * @return 胸部Ｘ線Ｎｏのテキストフィールド
     */
    protected CTextField getKyobuxnoTextField() {
        if (this.kyobuxnoTextField == null) {
            this.kyobuxnoTextField = new CTextField();
            this.kyobuxnoTextField.setLocation(new Point(123, 15));
            this.kyobuxnoTextField.setSize(new Dimension(51, 21));
            this.kyobuxnoTextField.setMappingPropertyName("kyobuxno");
            this.kyobuxnoTextField.setName(this.getKyobuxnoItemLabel().getText());
            // The X-ray number accepts ASCII input only, up to 5 characters.
            this.kyobuxnoTextField.setAsciiInputMode(true);
            this.kyobuxnoTextField.setLimitLength(5);
        }
        return this.kyobuxnoTextField;
    }

    /**
     * 胸部Ｘ線撮影日のラベルを取得します。
     *
     * @return 胸部Ｘ線撮影日のラベル
     */
    protected CItemLabel getKyobuxdyItemLabel() {
        if (this.kyobuxdyItemLabel == null) {
            this.kyobuxdyItemLabel = new CItemLabel();
            this.kyobuxdyItemLabel.setLocation(new Point(6, 42));
            this.kyobuxdyItemLabel.setSize(new Dimension(111, 21));
            this.kyobuxdyItemLabel.setMessage("kenkkenu.ilabel.kyobuxdy");
        }
        return this.kyobuxdyItemLabel;
    }

    /**
     * 胸部Ｘ線撮影日のテキストフィールドパネルを取得します。
     *
     * @return 胸部Ｘ線撮影日のテキストフィールドパネル
     */
    protected DateTextFieldPanel getKyobuxdyDateTextFieldPanel() {
        if (this.kyobuxdyDateTextFieldPanel == null) {
            this.kyobuxdyDateTextFieldPanel = new DateTextFieldPanel();
            this.kyobuxdyDateTextFieldPanel.setLocation(new Point(123, 42));
            // The date panel is mapped to the kyobuxdy property like the other inputs. It has no
            // explicit size here.
            this.kyobuxdyDateTextFieldPanel.setMappingPropertyName("kyobuxdy");
            this.kyobuxdyDateTextFieldPanel.setName(this.getKyobuxdyItemLabel().getText());
        }
        return this.kyobuxdyDateTextFieldPanel;
    }

    /**
     * 胸部Ｘ線_判定(病型)のラベルを取得します。
     *
     * @return 胸部Ｘ線_判定(病型)のラベル
     */
    protected CItemLabel getKyobuxknItemLabel() {
        if (this.kyobuxknItemLabel == null) {
            this.kyobuxknItemLabel = new CItemLabel();
            this.kyobuxknItemLabel.setLocation(new Point(6, 69));
            this.kyobuxknItemLabel.setSize(new Dimension(111, 21));
            this.kyobuxknItemLabel.setMessage("kenkkenu.ilabel.kyobuxkn");
        }
        return this.kyobuxknItemLabel;
    }

    /**
     * 胸部Ｘ線_判定(病型)のコンボボックスを取得します。
     *
     * @return 胸部Ｘ線_判定(病型)のコンボボックス
     */
    protected KubunComboBox getKyobuxknComboBox() {
        if (this.kyobuxknComboBox == null) {
            this.kyobuxknComboBox = new KubunComboBox();
            this.kyobuxknComboBox.setLocation(new Point(123, 69));
            this.kyobuxknComboBox.setSize(new Dimension(201, 21));
            this.kyobuxknComboBox.setMappingPropertyName("kyobuxkn");
            this.kyobuxknComboBox.setName(this.getKyobuxknItemLabel().getText());
            // The chest X-ray judgement uses its own classification list, and no listener is
            // attached to it.
            this.kyobuxknComboBox.setKubunCategory(KubunKenkoCategory.XSEN);
            this.kyobuxknComboBox.setDisplayFirstEmptyItem(true);
        }
        return this.kyobuxknComboBox;
    }

    /**
     * 胸部Ｘ線_所見のラベルを取得します。
     *
     * @return 胸部Ｘ線_所見のラベル
     */
    protected CItemLabel getKybxkkknItemLabel() {
        if (this.kybxkkknItemLabel == null) {
            this.kybxkkknItemLabel = new CItemLabel();
            this.kybxkkknItemLabel.setLocation(new Point(6, 96));
            this.kybxkkknItemLabel.setSize(new Dimension(111, 21));
            this.kybxkkknItemLabel.setMessage("kenkkenu.ilabel.kybxkkkn");
        }
        return this.kybxkkknItemLabel;
    }

    /**
     * 胸部Ｘ線_所見のコンボボックスを取得します。
     *
     * @return 胸部Ｘ線_所見のコンボボックス
     */
    protected KubunComboBox getKybxkkknComboBox() {
        if (this.kybxkkknComboBox == null) {
            this.kybxkkknComboBox = new KubunComboBox();
            this.kybxkkknComboBox.setLocation(new Point(123, 96));
            this.kybxkkknComboBox.setSize(new Dimension(201, 21));
            this.kybxkkknComboBox.setMessage("kenkkenu.label.ijyoari");
            this.kybxkkknComboBox.setMappingPropertyName("kybxkkkn");
            this.kybxkkknComboBox.setName(this.getKybxkkknItemLabel().getText());
            this.kybxkkknComboBox.setKubunCategory(KubunKenkoCategory.SEIJYOUIJYOU);
            this.kybxkkknComboBox.setDisplayFirstEmptyItem(true);
            // Same auto-fill behaviour as the vision findings, applied to the chest X-ray text
            // area.
            this.kybxkkknComboBox.addItemListener(new ItemListener() {
                public void itemStateChanged(ItemEvent e) {
                    KenkKenuKenkoInfo1Panel.this.setSyoknText(KenkKenuKenkoInfo1Panel.this.getKybxkkknComboBox(),
                            KenkKenuKenkoInfo1Panel.this.getKyobuxsyTextArea());
                }
            });
        }
        return this.kybxkkknComboBox;
    }

    /**
     * 胸部Ｘ線_所見内容のラベルを取得します。
     *
     * @return 胸部Ｘ線_所見内容のラベル
     */
    protected CItemLabel getKyobuxsyItemLabel() {
        if (this.kyobuxsyItemLabel == null) {
            this.kyobuxsyItemLabel = new CItemLabel();
            this.kyobuxsyItemLabel.setLocation(new Point(6, 123));
            this.kyobuxsyItemLabel.setSize(new Dimension(111, 21));
            this.kyobuxsyItemLabel.setMessage("kenkkenu.ilabel.kyobuxsy");
        }
        return this.kyobuxsyItemLabel;
    }

    /**
     * 胸部Ｘ線_所見内容のスクロールペインを取得します。
     *
     * @return 胸部Ｘ線_所見内容のスクロールペイン
     */
    protected CScrollPane getKyobuxsyScrollPane() {
        if (this.kyobuxsyScrollPane == null) {
            this.kyobuxsyScrollPane = new CScrollPane();
            this.kyobuxsyScrollPane.setLocation(new Point(123, 123));
            // This area is 30 pixels narrower than the vision one (291 against 321) because it
            // starts 30 pixels further right, at x=123.
            this.kyobuxsyScrollPane.setSize(new Dimension(291, 30));
            this.kyobuxsyScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
            this.kyobuxsyScrollPane.setViewportView(this.getKyobuxsyTextArea());
        }
        return this.kyobuxsyScrollPane;
    }

    /**
     * 胸部Ｘ線_所見内容のテキストエリアを取得します。
     *
     * @return 胸部Ｘ線_所見内容のテキストエリア
     */
    protected CTextArea getKyobuxsyTextArea() {
        if (this.kyobuxsyTextArea == null) {
            this.kyobuxsyTextArea = new CTextArea();
            this.kyobuxsyTextArea.setMappingPropertyName("kyobuxsy");
            this.kyobuxsyTextArea.setName(this.getKyobuxsyItemLabel().getText());
            this.kyobuxsyTextArea.setLineWrap(true);
            this.kyobuxsyTextArea.setWrapStyleWord(true);
            this.kyobuxsyTextArea.setLimitLength(100);
            this.kyobuxsyTextArea.setKanjiInputMode(true);
        }
        return this.kyobuxsyTextArea;
    }

    /**
     * 所見項目（視力、胸部Ｘｐ）が「正常」の場合、所見内容が空なら初期値で補完します(上書きはしない)。
     * 「異常」または未選択の場合、所見内容が初期値のままであればクリアします。
     *
     * @param syoknComboBox （視力、胸部Ｘｐ）の所見項目のコンボボックス
     * @param syoknTextArea （視力、胸部Ｘｐ）の所見内容のテキストエリア
     */
    protected void setSyoknText(KubunComboBox syoknComboBox, CTextArea syoknTextArea) {
        // There are three outcomes. An abnormal or blank selection clears the text if it is empty
        // or still equals the default. A normal selection with empty text fills in the default.
        // Any other combination leaves the text as it is, so user-written text is never
        // overwritten or removed.
        Kubun selectedKubun = syoknComboBox.getSelectedKubun();
        // EmptyKubun stands for the blank first item, so switching back to no selection behaves
        // like choosing abnormal.
        if (KubunKenko.SEIJYOUIJYOU_IJYOU.equals(selectedKubun) || EmptyKubun.getInstance().equals(selectedKubun)) {
            // Text the user has typed, which differs from the default, survives a switch to
            // abnormal. Setting null also turns an empty string into the area's own empty state.
            if (this.getSyoknSyoki().equals(syoknTextArea.getText()) || StringUtil.isEmpty(syoknTextArea.getText())) {
                syoknTextArea.setText(null);
            }
            return;
        }
        // A selection that is neither abnormal, blank nor normal falls through here unchanged, as
        // does a normal selection when the text area already holds something.
        if (KubunKenko.SEIJYOUIJYOU_SEIJYOU.equals(selectedKubun) && StringUtil.isEmpty(syoknTextArea.getText())) {
            syoknTextArea.setText(this.getSyoknSyoki());
        }
    }

    /**
     * 所見内容の初期値を取得します。
     *
     * @return 所見内容の初期値
     */
    protected String getSyoknSyoki() {
        // Read from the user's environment on every call, so a changed setting takes effect on the
        // next selection change. A missing setting becomes an empty string instead of null, so the
        // equals checks in setSyoknText cannot fail on null.
        return StringUtil.nullToEmpty(
                UserManager.get().getEnv().getString(KubunCommon.UNYOU_KINOU, "syoknsyoki"));
    }

    /*
     * Overrides.StateVerifiable#verify(MessageViewer)
     */
    public boolean verify(MessageViewer messageViewer) {
        // The &= operator evaluates both sides, so every check runs and adds its messages even
        // after an earlier one has failed. The order of the statements is the order in which
        // errors are reported.
        boolean result = true;

        // 身体パネルのチェック
        result &= SwingUtil.verifyStates(messageViewer, this.getSintaiPanel());

        // The BMI check runs right after the body panel, so its message follows any height and
        // weight messages.
        result &= this.verifyBmi(messageViewer);

        // Vision and hearing need only the generic component checks.
        result &= SwingUtil.verifyStates(messageViewer, this.getSiryokuPanel(), this.getTyoryokuPanel());

        // Blood pressure has its own method because it adds a cross-field check on top of the
        // panel's generic checks.
        result &= this.verifyKetuatu(messageViewer);

        result &= SwingUtil.verifyStates(messageViewer, this.getKennyoPanel(), this.getKyobuxPanel());

        return result;
    }

    /**
     * 入力項目のBMIに対してチェックします。
     *
     * @param messageViewer メッセージビューア
     * @return チェック結果 <p>
     * true:正常、false:異常
     */
    protected boolean verifyBmi(MessageViewer messageViewer) {
        // Only the BMI label is checked here. It holds the last calculated or loaded value, so a
        // change to height or weight without pressing the calculate button is not reflected.
        boolean result = true;

        // BMI_MAX_DIGIT桁超はエラー
        BigDecimal bmi = this.getBmi();
        // An empty label means no BMI, which is not an error.
        if (bmi != null) {
            // The integer digit count is floor(log10) + 1. For example, 22.5 gives 1.35, which
            // becomes 1 and then 2 digits, and 1000.0 gives 3 + 1 = 4, which exceeds 3. A value of
            // 0.0 gives negative infinity, which the int cast turns into Integer.MIN_VALUE, so it
            // passes. Values below 1 count as 1 digit.
            int digit = (int) Math.log10(bmi.doubleValue()) + 1;
            if (digit > BMI_MAX_DIGIT) {
                // The error is attached to the height spinner, because the BMI label is not an
                // input field.
                MessageUtil.addErrorMessage(messageViewer, this.getSintyoSpinner(), "kenkkenu.error.overflowbmi");
                result &= false;
            }
        }

        return result;
    }

    /**
     * 入力項目の血圧に対してチェックします。
     *
     * @param messageViewer メッセージビューア
     * @return チェック結果 <p>
     * true:正常、false:異常
     */
    protected boolean verifyKetuatu(MessageViewer messageViewer) {
        // The generic checks run first, and the order check is done only when they pass, so
        // out-of-range values are not compared as well.
        boolean result = true;

        // 血圧パネルの入力チェック
        result &= SwingUtil.verifyStates(messageViewer, this.getKetuatuPanel());

        // 収縮期血圧と拡張期血圧の大小チェック
        if (result) {
            // The comparison needs both values, so leaving either side empty skips it without an
            // error.
            if (this.getKetuatuhSpinner().getIntegerValue() != null
                    && this.getKetuatulSpinner().getIntegerValue() != null) {
                // Systolic must be at least diastolic and equal values pass. For example, 120/80
                // passes and 80/120 adds an error on the systolic spinner, with the label text as
                // the message argument.
                result &= (this.getKetuatuhSpinner().getIntegerValue() >= this.getKetuatulSpinner().getIntegerValue());
                if (!result) {
                    MessageUtil.addErrorMessage(messageViewer, this.getKetuatuhSpinner(), "kenkkenu.error.ketuatufromto",
                            this.getKetuatuItemLabel().getText());
                }
            }
        }

        return result;
    }

    /**
     * BMIラベルを取得します。
     *
     * @return BMIラベルがnullまたは空文字の場合は、null
     */
    protected BigDecimal getBmi() {
        // A null or empty label text both give null, which mappingToRequest then writes as the bmi
        // property.
        if (StringUtil.isEmpty(this.getBmiLabel().getText())) {
            return null;
        }

        // The text normally comes from Double.toString. Large values appear in exponent form, such
        // as 9.999E8 for 999.9 kg at 0.1 cm, and BigDecimal parses that form too. Other
        // non-numeric text would throw NumberFormatException.
        return new BigDecimal(this.getBmiLabel().getText());
    }

    /*
     * Overrides.RequestMapper#mappingToRequest(T)
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Null and objects that are not MKenko are returned untouched, so this panel can share a
        // mapping pass with other request types.
        if (request == null || !(request instanceof MKenko)) {
            return request;
        }

        // Passes this panel's direct children, which are the six sub-panels. Components are
        // matched by their mapping property names.
        SwingUtil.mappingComponentsToRequest(request, this.getComponents());

        // BMIは特殊なCComponentとして実装しないため、別出し
        PropertyUtil.setProperty(request, "bmi", this.getBmi());

        // The same object passed in is returned after being filled.
        return request;
    }

    /*
     * Overrides.ResponseMapper#mappingFromResponse(T)
     */
    @SuppressWarnings("unchecked")
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        // Same type guard as the request direction. The BMI label takes part here through its
        // from-property mapping, so no manual step is needed.
        if (response == null || !(response instanceof MKenko)) {
            return response;
        }

        // The unchecked cast is declared safe by the caller's type parameter, which is why the
        // warning is suppressed on this method.
        return (T) SwingUtil.mappingComponentsFromResponse(response, this.getComponents());
    }

    /**
     * 身長フィールドのカスタマイズスピナー
     */
    protected static class SintyoNumberDoubleSpinners extends NumberDoubleSpinner {

        /**
         * Serialization id of the nested spinner class.
         */
        private static final long serialVersionUID = -1158367769686834848L;

        /**
         * The cast in initialize expects the spinner's first child to be a BasicArrowButton
         * serving as the up arrow. A different child order or type would raise ClassCastException
         * or attach the listener to the wrong button.
         */
        private static final int UPARROW_COMPONENT_INDEX = 0;
        /**
         * Fallback starting height used when the user environment has no defaultsintyo key.
         */
        private static final String DEFAULT_VALUE = "160";
        private static final String DEFAULT_SINTYO = "defaultsintyo";

        /**
         * The step is kept so the listener can subtract it, and it may be null.
         */
        private Double step;

        /**
         * コンストラクタ
         *
         * @param val 現在値
         * @param min 下限値
         * @param max 上限値
         * @param step ステップ値
         * @param digit 小数点桁数
         */
        public SintyoNumberDoubleSpinners(Double val, Double min, Double max, Double step, Integer digit) {
            // The step is stored before initialize so that the listener created there sees a set
            // field.
            super(val, min, max, step, digit);
            this.step = step;
            // This is the nested class's own initialize, not the outer panel's. It only adds the
            // arrow listener.
            this.initialize();
        }

        /**
         * 初期化処理
         */
        protected void initialize() {
            BasicArrowButton upArrowButton = (BasicArrowButton) this.getComponent(UPARROW_COMPONENT_INDEX);
            // The listener acts only when the text field is empty, so normal increments of an
            // existing value are not affected.
            upArrowButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    if (StringUtil.isEmpty(SintyoNumberDoubleSpinners.this.getTextField().getText())) {
                        String sintyo = DEFAULT_VALUE;
                        // The configured value replaces 160 only when the key exists. A
                        // non-numeric configured value makes Double.valueOf throw
                        // NumberFormatException below when a step is set.
                        if (UserManager.get().getEnv().hasKey(KubunCommon.UNYOU_KINOU, DEFAULT_SINTYO)) {
                            sintyo = UserManager.get().getEnv().getString(KubunCommon.UNYOU_KINOU, DEFAULT_SINTYO);
                        }
                        // 上矢印でステップ分加算された結果が初期値になるよう、ステップ分を差し引いておく
                        if (SintyoNumberDoubleSpinners.this.step != null) {
                            // With the default 160 and step 0.1, the field text becomes 159.9.
                            // When step is null, the text is set to the default unchanged.
                            sintyo = String.valueOf(
                                    Double.valueOf(sintyo).doubleValue() - SintyoNumberDoubleSpinners.this.step);
                        }

                        // Only the text field is written here, and the spinner's own handling
                        // turns the text into a value.
                        SintyoNumberDoubleSpinners.this.getTextField().setText(sintyo);
                    }
                }
            });
        }
    }
}
