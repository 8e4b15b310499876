/*
 * Builds a fixed-layout search-condition form for health-check data. The left column holds BMI,
 * vision, color vision, hearing and blood-pressure inputs, and the right column holds urine, chest
 * X-ray, internal-medicine, doctor and other inputs, each paired with a message-keyed label. Every
 * child is created lazily by its protected getter, which sets its position, size and mapping
 * property name, or a name prefix for the three KenkoGksdIjoPanel ranges. initialize pulls them
 * all in through those getters. Request mapping, response mapping and verification all hand the
 * panel's direct children to SwingUtil, so the components carrying those mapping names are exactly
 * what SwingUtil receives.
 */
package com.belnonex.campus.system.kenko.common.ui.swing;

import com.belnonex.campus.domain.common.kenko.KubunKenko;
import com.belnonex.campus.domain.common.kenko.KubunKenkoCategory;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;

import java.awt.Dimension;
import java.awt.Point;

/**
 * 健康診断情報の条件指定用基本情報パネルです。
 *
 */
public class KenkoGksdConditionBaseInfoPanel extends CPanel implements
        StateVerifiable, RequestMapper, ResponseMapper {

    /** serialVersionUID */
    private static final long serialVersionUID = -2909448663806692035L;

    /** title:BMI */
    private CItemLabel bmiLabel;

    /** bmi */
    private KenkoGksdIjoPanel bmiPanel;

    /** title:視力 */
    private CItemLabel siryokLabel;

    /** 視力（Bean変数：kyoseicd） */
    private CodeComboBox siryokknComboBox;

    /** title:色覚 */
    private CItemLabel sikkkLabel;

    /** SEIJYOUIJYOU */
    private KubunComboBox sikkknComboBox;

    /** title:聴力（右） */
    private CItemLabel tyorykrLabel;

    /** CODE_TYORYOKU */
    private CodeComboBox tyoryokrComboBox;

    /** title:聴力（左） */
    private CItemLabel tyorklLabel;

    /** CODE_TYORYOKU */
    private CodeComboBox tyoryoklComboBox;

    /** title:血圧（高） */
    private CItemLabel ketuatuhLabel;

    /** ketuatuh */
    private KenkoGksdIjoPanel katuatuPanel;

    /** title:血圧（低） */
    private CItemLabel ketuatulLabel;

    /** ketuatul */
    private KenkoGksdIjoPanel ketuatulPanel;

    /** title:尿糖 */
    private CItemLabel nyotyouLabel;

    /** nyoTou(尿糖) */
    private CodeComboBox nyotouComboBox;

    /** title:尿蛋白 */
    private CItemLabel nyotanLabel;

    /** nyo kubun(尿蛋白) */
    private CodeComboBox nyotanComboBox;

    /** title:尿潜血 */
    private CItemLabel nyosenLabel;

    /** nyo kubun(尿潜血) */
    private CodeComboBox nyosenComboBox;

    /** title:ウロビリノーゲン */
    private CItemLabel nyouroLabel;

    /** nyo kubun(ウロビリノーゲン) */
    private CodeComboBox nyouroComboBox;

    /** title:胸部ｘ線 */
    private CItemLabel kyobuxknLabel;

    /** xsenkubun */
    private KubunComboBox kyobuxknComboBox;

    /** title:胸部ｘ線（検査） */
    private CItemLabel kyobuXLabel;

    /** SEIJYOUIJYOU */
    private KubunComboBox kyobuXkk;

    /** title:内科 */
    private CItemLabel naikaLabel;

    /** SEIJYOUIJYOU */
    private KubunComboBox naikaComboBox;

    /** title:担当医 */
    private CItemLabel tantouiLabel;

    /** SEIJYOUIJYOU */
    private KubunComboBox tantouiComboBox;

    /** title:その他 */
    private CItemLabel otherLabel;

    /** SEIJYOUIJYOU */
    private KubunComboBox otherComboBox;

    /**
     * コンストラクタ
     */
    public KenkoGksdConditionBaseInfoPanel() {
        super();
        // initialize runs inside the constructor, so a subclass that overrides it or any getter
        // runs that code before the subclass's own field initializers have been applied.
        initialize();
    }

    protected void initialize() {
        // Places the panel at (6, 8) with a 934x375 area. Children use coordinates inside it:
        // labels at x 6 and 459, and inputs at x 93 and 576.
        this.setLocation(new Point(6, 8));
        this.setSize(new Dimension(934, 375));
        // Components are added left column first, then right column, each label before its input.
        // This order fixes what getComponents() returns, and so the order in which SwingUtil
        // receives them. Going through the getters rather than the fields is what creates each
        // component on this first call.
        this.add(getBmiLabel(), null);
        this.add(geBmiPanelPane(), null);
        this.add(getSiryokLabel(), null);
        this.add(getSiryokknComboBox(), null);
        this.add(getSikkkLabel(), null);
        this.add(getSikkknComboBox(), null);
        this.add(getTyorykrLabel(), null);
        this.add(getTyoryokrComboBox(), null);
        this.add(getTyorklLabel(), null);
        this.add(getTyoryoklComboBox(), null);
        this.add(getKetuatuhLabel(), null);
        this.add(getKatuatuPanel(), null);
        this.add(getKetuatulLabel(), null);
        this.add(getKetuatulPanel(), null);
        this.add(getNyotyouLabel(), null);
        this.add(getNyotouComboBox(), null);
        this.add(getNyotanLabel(), null);
        this.add(getNyotanComboBox(), null);
        this.add(getNyosenLabel(), null);
        this.add(getNyosenComboBox(), null);
        this.add(getNyouroLabel(), null);
        this.add(getNyouroComboBox(), null);
        this.add(getKyobuxknLabel(), null);
        this.add(getKyobuxknComboBox(), null);
        this.add(getKyobuXLabel(), null);
        this.add(getKyobuXkk(), null);
        this.add(getNaikaLabel(), null);
        this.add(getNaikaComboBox(), null);
        this.add(getTantouiLabel(), null);
        this.add(getTantouiComboBox(), null);
        this.add(getOtherLabel(), null);
        this.add(getOtherComboBox(), null);

    }

    /**
     * Lazily creates the BMI label in the top-left cell; later calls return the same instance.
     * Left-column labels set only a location and a message key, with no size.
     */
    protected CItemLabel getBmiLabel() {
        if (this.bmiLabel == null) {
            this.bmiLabel = new CItemLabel();
            this.bmiLabel.setLocation(new Point(6, 6));
            this.bmiLabel.setMessage("kenkogksd.ilabel.bmi");
        }
        return this.bmiLabel;
    }

    /**
     * Range input for BMI on row y=6 beside its label. It gets the prefix bmi instead of a full
     * property name, and its 360-pixel width spans x 93 to 453, ending just left of the right
     * column at 459.
     */
    protected KenkoGksdIjoPanel geBmiPanelPane() {
        if (this.bmiPanel == null) {
            this.bmiPanel = new KenkoGksdIjoPanel();
            this.bmiPanel.setLocation(new Point(93, 6));
            this.bmiPanel.setSize(new Dimension(360, 21));
            this.bmiPanel.setMappingPropertyNamePreffix("bmi");
        }
        return this.bmiPanel;
    }

    /**
     * Vision label on the second row. Left-column rows step down by 27 pixels from y=6 (6, 33, 60,
     * 87, 114), and the blood-pressure rows follow at 142 and 169.
     */
    protected CItemLabel getSiryokLabel() {
        if (this.siryokLabel == null) {
            this.siryokLabel = new CItemLabel();
            this.siryokLabel.setLocation(new Point(6, 33));
            this.siryokLabel.setMessage("kenkogksd.ilabel.kyosyu");
        }
        return this.siryokLabel;
    }

    /**
     * 視力
     */
    protected CodeComboBox getSiryokknComboBox() {
        // Lazily builds the vision selector, bound to kyoseicd and filled from the
        // KubunKenko.CODE_SHIRYOKU code category. Like every one of the thirteen combo boxes on
        // this panel, it turns on the first-empty-item option.
        if (this.siryokknComboBox == null) {
            this.siryokknComboBox = new CodeComboBox();
            this.siryokknComboBox.setLocation(new Point(93, 33));
            this.siryokknComboBox.setSize(new Dimension(141, 21));
            this.siryokknComboBox.setMappingPropertyName("kyoseicd");
            this.siryokknComboBox.setCodeCategory(KubunKenko.CODE_SHIRYOKU);
            this.siryokknComboBox.setDisplayFirstEmptyItem(true);

        }
        return this.siryokknComboBox;
    }

    protected CItemLabel getSikkkLabel() {
        if (this.sikkkLabel == null) {
            this.sikkkLabel = new CItemLabel();
            this.sikkkLabel.setLocation(new Point(6, 60));
            this.sikkkLabel.setMessage("kenkogksd.ilabel.sikkka");
        }
        return this.sikkkLabel;
    }

    /**
     * The color-vision selector is a KubunComboBox set to the SEIJYOUIJYOU category rather than a
     * code category. The same category also backs the chest X-ray result, internal-medicine,
     * doctor and other selectors.
     */
    protected KubunComboBox getSikkknComboBox() {
        if (this.sikkknComboBox == null) {
            this.sikkknComboBox = new KubunComboBox();
            this.sikkknComboBox.setLocation(new Point(93, 60));
            this.sikkknComboBox.setSize(new Dimension(141, 21));
            this.sikkknComboBox.setMappingPropertyName("skikkkkn");
            this.sikkknComboBox.setKubunCategory(KubunKenkoCategory.SEIJYOUIJYOU);
            this.sikkknComboBox.setDisplayFirstEmptyItem(true);

        }
        return this.sikkknComboBox;
    }

    protected CItemLabel getTyorykrLabel() {
        if (this.tyorykrLabel == null) {
            this.tyorykrLabel = new CItemLabel();
            this.tyorykrLabel.setLocation(new Point(6, 87));
            this.tyorykrLabel.setMessage("kenkogksd.ilabel.tyor");
        }
        return this.tyorykrLabel;
    }

    /**
     * The right-ear and left-ear hearing selectors both read from KubunKenko.CODE_TYORYOKU. They
     * differ only in row (87 vs 114) and property name (tyoryokr vs tyoryokl).
     */
    protected CodeComboBox getTyoryokrComboBox() {
        if (this.tyoryokrComboBox == null) {
            this.tyoryokrComboBox = new CodeComboBox();
            this.tyoryokrComboBox.setLocation(new Point(93, 87));
            this.tyoryokrComboBox.setSize(new Dimension(141, 21));
            this.tyoryokrComboBox.setMappingPropertyName("tyoryokr");
            this.tyoryokrComboBox.setCodeCategory(KubunKenko.CODE_TYORYOKU);
            this.tyoryokrComboBox.setDisplayFirstEmptyItem(true);
        }
        return this.tyoryokrComboBox;
    }

    protected CItemLabel getTyorklLabel() {
        if (this.tyorklLabel == null) {
            this.tyorklLabel = new CItemLabel();
            this.tyorklLabel.setLocation(new Point(6, 114));
            this.tyorklLabel.setMessage("kenkogksd.ilabel.tyol");
        }
        return this.tyorklLabel;
    }

    /**
     * Left-ear counterpart of the selector above; a change to the category or options of one
     * usually belongs in both.
     */
    protected CodeComboBox getTyoryoklComboBox() {
        if (this.tyoryoklComboBox == null) {
            this.tyoryoklComboBox = new CodeComboBox();
            this.tyoryoklComboBox.setLocation(new Point(93, 114));
            this.tyoryoklComboBox.setSize(new Dimension(141, 21));
            this.tyoryoklComboBox.setMappingPropertyName("tyoryokl");
            this.tyoryoklComboBox.setCodeCategory(KubunKenko.CODE_TYORYOKU);
            this.tyoryoklComboBox.setDisplayFirstEmptyItem(true);
        }
        return this.tyoryoklComboBox;
    }

    /**
     * The high blood-pressure label sits at y=142, 28 pixels below the left-ear hearing row.
     */
    protected CItemLabel getKetuatuhLabel() {
        if (this.ketuatuhLabel == null) {
            this.ketuatuhLabel = new CItemLabel();
            this.ketuatuhLabel.setLocation(new Point(6, 142));
            this.ketuatuhLabel.setMessage("kenkogksd.ilabel.ketuh");
        }
        return this.ketuatuhLabel;
    }

    /**
     * Range input for high blood pressure with prefix ketuatuh. The field is named katuatuPanel
     * but holds this high-pressure panel, and its size matches the BMI panel (360x21).
     */
    protected KenkoGksdIjoPanel getKatuatuPanel() {
        if (this.katuatuPanel == null) {
            this.katuatuPanel = new KenkoGksdIjoPanel();
            this.katuatuPanel.setLocation(new Point(93, 142));
            this.katuatuPanel.setSize(new Dimension(360, 21));
            this.katuatuPanel.setMappingPropertyNamePreffix("ketuatuh");
        }
        return this.katuatuPanel;
    }

    protected CItemLabel getKetuatulLabel() {
        if (this.ketuatulLabel == null) {
            this.ketuatulLabel = new CItemLabel();
            this.ketuatulLabel.setLocation(new Point(6, 169));
            this.ketuatulLabel.setMessage("kenkogksd.ilabel.ketul");
        }
        return this.ketuatulLabel;
    }

    /**
     * Low blood-pressure range with prefix ketuatul, on the last left-column row at y=169.
     */
    protected KenkoGksdIjoPanel getKetuatulPanel() {
        if (this.ketuatulPanel == null) {
            this.ketuatulPanel = new KenkoGksdIjoPanel();
            this.ketuatulPanel.setLocation(new Point(93, 169));
            this.ketuatulPanel.setSize(new Dimension(360, 21));
            this.ketuatulPanel.setMappingPropertyNamePreffix("ketuatul");
        }
        return this.ketuatulPanel;
    }

    /**
     * Right-column labels from here on set a 111x21 size as well as a location, filling x 459 to
     * 570 just before the inputs at 576.
     */
    protected CItemLabel getNyotyouLabel() {

        if (this.nyotyouLabel == null) {
            this.nyotyouLabel = new CItemLabel();
            this.nyotyouLabel.setMessage("kenkogksd.ilabel.nyoto");
            this.nyotyouLabel.setLocation(new Point(459, 6));
            this.nyotyouLabel.setSize(new Dimension(111, 21));
        }
        return this.nyotyouLabel;
    }

    /**
     * Urine sugar selector. It and the three urine selectors below all use KubunKenko.CODE_NYO and
     * differ only in row and property name (nyoTou, nyoTan, nyoSen, nyoUro).
     */
    protected CodeComboBox getNyotouComboBox() {
        if (this.nyotouComboBox == null) {
            this.nyotouComboBox = new CodeComboBox();
            this.nyotouComboBox.setLocation(new Point(576, 6));
            this.nyotouComboBox.setSize(new Dimension(141, 21));
            this.nyotouComboBox.setMappingPropertyName("nyoTou");
            this.nyotouComboBox.setCodeCategory(KubunKenko.CODE_NYO);
            this.nyotouComboBox.setDisplayFirstEmptyItem(true);

        }
        return this.nyotouComboBox;
    }

    protected CItemLabel getNyotanLabel() {
        if (this.nyotanLabel == null) {
            this.nyotanLabel = new CItemLabel();
            this.nyotanLabel.setLocation(new Point(459, 33));
            this.nyotanLabel.setSize(new Dimension(111, 21));
            this.nyotanLabel.setMessage("kenkogksd.ilabel.nyota");
        }
        return this.nyotanLabel;
    }

    protected CodeComboBox getNyotanComboBox() {
        if (this.nyotanComboBox == null) {
            this.nyotanComboBox = new CodeComboBox();
            this.nyotanComboBox.setLocation(new Point(576, 33));
            this.nyotanComboBox.setSize(new Dimension(141, 21));
            this.nyotanComboBox.setMappingPropertyName("nyoTan");
            this.nyotanComboBox.setCodeCategory(KubunKenko.CODE_NYO);
            this.nyotanComboBox.setDisplayFirstEmptyItem(true);
        }
        return this.nyotanComboBox;
    }

    protected CItemLabel getNyosenLabel() {
        if (this.nyosenLabel == null) {
            this.nyosenLabel = new CItemLabel();
            this.nyosenLabel.setLocation(new Point(459, 60));
            this.nyosenLabel.setSize(new Dimension(111, 21));
            this.nyosenLabel.setMessage("kenkogksd.ilabel.nyoks");
        }
        return this.nyosenLabel;
    }

    protected CodeComboBox getNyosenComboBox() {
        if (this.nyosenComboBox == null) {
            this.nyosenComboBox = new CodeComboBox();
            this.nyosenComboBox.setLocation(new Point(576, 60));
            this.nyosenComboBox.setSize(new Dimension(141, 21));
            this.nyosenComboBox.setMappingPropertyName("nyoSen");
            this.nyosenComboBox.setCodeCategory(KubunKenko.CODE_NYO);
            this.nyosenComboBox.setDisplayFirstEmptyItem(true);
        }
        return this.nyosenComboBox;
    }

    protected CItemLabel getNyouroLabel() {
        if (this.nyouroLabel == null) {
            this.nyouroLabel = new CItemLabel();
            this.nyouroLabel.setLocation(new Point(459, 87));
            this.nyouroLabel.setSize(new Dimension(111, 21));
            this.nyouroLabel.setMessage("kenkogksd.ilabel.nyoku");
        }
        return this.nyouroLabel;
    }

    protected CodeComboBox getNyouroComboBox() {
        if (this.nyouroComboBox == null) {
            this.nyouroComboBox = new CodeComboBox();
            this.nyouroComboBox.setLocation(new Point(576, 88));
            this.nyouroComboBox.setSize(new Dimension(141, 21));
            this.nyouroComboBox.setMappingPropertyName("nyoUro");
            this.nyouroComboBox.setCodeCategory(KubunKenko.CODE_NYO);
            this.nyouroComboBox.setDisplayFirstEmptyItem(true);
        }
        return this.nyouroComboBox;
    }

    protected CItemLabel getKyobuxknLabel() {
        if (this.kyobuxknLabel == null) {
            this.kyobuxknLabel = new CItemLabel();
            this.kyobuxknLabel.setLocation(new Point(459, 114));
            this.kyobuxknLabel.setSize(new Dimension(111, 21));
            this.kyobuxknLabel.setMessage("kenkogksd.ilabel.xraykn");
        }
        return this.kyobuxknLabel;
    }

    /**
     * The chest X-ray selector is the only one drawing on KubunKenkoCategory.XSEN. It is 142
     * pixels wide, against 141 for the other selectors.
     */
    protected KubunComboBox getKyobuxknComboBox() {
        if (this.kyobuxknComboBox == null) {
            this.kyobuxknComboBox = new KubunComboBox();
            this.kyobuxknComboBox.setLocation(new Point(576, 114));
            this.kyobuxknComboBox.setSize(new Dimension(142, 21));
            this.kyobuxknComboBox.setMappingPropertyName("kyobuxkn");
            this.kyobuxknComboBox.setKubunCategory(KubunKenkoCategory.XSEN);
            this.kyobuxknComboBox.setDisplayFirstEmptyItem(true);
        }
        return this.kyobuxknComboBox;
    }

    protected CItemLabel getKyobuXLabel() {
        if (this.kyobuXLabel == null) {
            this.kyobuXLabel = new CItemLabel();
            this.kyobuXLabel.setLocation(new Point(459, 141));
            this.kyobuXLabel.setSize(new Dimension(111, 21));
            this.kyobuXLabel.setMessage("kenkogksd.ilabel.xray");
        }
        return this.kyobuXLabel;
    }

    /**
     * Chest X-ray result selector, bound to kybxkkkn with SEIJYOUIJYOU. Its getter name lacks the
     * ComboBox suffix the other selector getters carry, so search for it by kyobuXkk.
     */
    protected KubunComboBox getKyobuXkk() {
        if (this.kyobuXkk == null) {
            this.kyobuXkk = new KubunComboBox();
            this.kyobuXkk.setLocation(new Point(576, 141));
            this.kyobuXkk.setSize(new Dimension(141, 21));
            this.kyobuXkk.setMappingPropertyName("kybxkkkn");
            this.kyobuXkk.setKubunCategory(KubunKenkoCategory.SEIJYOUIJYOU);
            this.kyobuXkk.setDisplayFirstEmptyItem(true);
        }
        return this.kyobuXkk;
    }

    protected CItemLabel getNaikaLabel() {
        if (this.naikaLabel == null) {
            this.naikaLabel = new CItemLabel();
            this.naikaLabel.setLocation(new Point(459, 168));
            this.naikaLabel.setSize(new Dimension(111, 21));
            this.naikaLabel.setMessage("kenkogksd.ilabel.naika");
        }
        return this.naikaLabel;
    }

    /**
     * The internal-medicine, doctor and other selectors repeat the same pattern on rows 168, 195
     * and 222, bound to nikakkkn, tantkkkn and sontkkkn.
     */
    protected KubunComboBox getNaikaComboBox() {
        if (this.naikaComboBox == null) {
            this.naikaComboBox = new KubunComboBox();
            this.naikaComboBox.setLocation(new Point(576, 168));
            this.naikaComboBox.setSize(new Dimension(141, 21));
            this.naikaComboBox.setMappingPropertyName("nikakkkn");
            this.naikaComboBox.setKubunCategory(KubunKenkoCategory.SEIJYOUIJYOU);
            this.naikaComboBox.setDisplayFirstEmptyItem(true);
        }
        return this.naikaComboBox;
    }

    protected CItemLabel getTantouiLabel() {
        if (this.tantouiLabel == null) {
            this.tantouiLabel = new CItemLabel();
            this.tantouiLabel.setLocation(new Point(459, 195));
            this.tantouiLabel.setSize(new Dimension(111, 21));
            this.tantouiLabel.setMessage("kenkogksd.ilabel.tanto");
        }
        return this.tantouiLabel;
    }

    protected KubunComboBox getTantouiComboBox() {
        if (this.tantouiComboBox == null) {
            this.tantouiComboBox = new KubunComboBox();
            this.tantouiComboBox.setLocation(new Point(576, 195));
            this.tantouiComboBox.setSize(new Dimension(141, 21));
            this.tantouiComboBox.setMappingPropertyName("tantkkkn");
            this.tantouiComboBox.setKubunCategory(KubunKenkoCategory.SEIJYOUIJYOU);
            this.tantouiComboBox.setDisplayFirstEmptyItem(true);
        }
        return this.tantouiComboBox;
    }

    protected CItemLabel getOtherLabel() {
        if (this.otherLabel == null) {
            this.otherLabel = new CItemLabel();
            this.otherLabel.setLocation(new Point(459, 222));
            this.otherLabel.setSize(new Dimension(111, 21));
            this.otherLabel.setMessage("kenkogksd.ilabel.other");
        }
        return this.otherLabel;
    }

    /**
     * Bottom right-hand selector at y=222. Its row ends at y=243, well inside the panel's
     * 375-pixel height.
     */
    protected KubunComboBox getOtherComboBox() {
        if (this.otherComboBox == null) {
            this.otherComboBox = new KubunComboBox();
            this.otherComboBox.setLocation(new Point(576, 222));
            this.otherComboBox.setSize(new Dimension(141, 21));
            this.otherComboBox.setMappingPropertyName("sontkkkn");
            this.otherComboBox.setKubunCategory(KubunKenkoCategory.SEIJYOUIJYOU);
            this.otherComboBox.setDisplayFirstEmptyItem(true);

        }
        return this.otherComboBox;
    }

    /*
     * (非 Javadoc)
     *
     * @see
     * com.belnonex.campus.framework.ui.swing.RequestMapper#mappingToRequest(java
     * .lang.Object)
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Passes getComponents(), which holds only the direct children, so each KenkoGksdIjoPanel
        // goes over as one component rather than as its inner fields. SwingUtil's result is cast
        // back to T without a check.
        return (T) SwingUtil.mappingComponentsToRequest(request, this.getComponents());
    }

    /*
     * (非 Javadoc)
     *
     * @see com.belnonex.campus.framework.ui.swing.ResponseMapper#
     * mappingFromResponse(java.lang.Object)
     */
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        // Mirror of mappingToRequest for the response direction. It uses the same child list, in
        // the same add order, and the same unchecked cast to T.
        return (T) SwingUtil.mappingComponentsFromResponse(response, this.getComponents());
    }

    /*
     * (非 Javadoc)
     *
     * @see
     * com.belnonex.campus.framework.ui.swing.StateVerifiable#verify(com.belnonex
     * .campus.framework.ui.swing.MessageViewer)
     */
    public boolean verify(MessageViewer messageViewer) {
        // Verification also sees only the direct children. The messageViewer is forwarded
        // unchanged, and the boolean from SwingUtil.verifyStates is returned as is.
        return SwingUtil.verifyStates(messageViewer, this.getComponents());
    }

}
