/*
 * Shows a read-only summary of one target person as pairs of a caption label and a value label:
 * number, enrollment status, staff category, employment category, kanji and kana names,
 * affiliation name and department. setTaisyokn picks the number caption and builds the name
 * captions from the category name. It also shows either the enrollment pair or the staff,
 * employment and department pairs. mappingFromResponse then fills each visible value label from
 * the response, builds the department text from up to three codes, and appends a grade name to the
 * affiliation. Both paths end in changeSzknamRSize, which narrows the affiliation label whenever
 * the department caption is visible.
 */
package com.belnonex.campus.system.hojin.common.ui.swing;

import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.KubunCommonCategory;
import com.belnonex.campus.domain.common.gakse.KubunGakseCategory;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.hojin.common.util.HJStringUtil;

import java.awt.Component;
import java.awt.Dimension;
import java.util.ArrayList;
import java.util.List;

/**
 * 対象者基本情報コンパニオンパネルクラスです。
 */
public class HojnTaisyBaseInfoDisplayComPanel extends CPanel implements
        ResponseMapper {

    /** 版情報のためのシリアルバージョンID */
    private static final long serialVersionUID = 4216899140054841874L;
    // 対象者番号/管理番号/教職員A番号/受験番号ラベル
    private CItemLabel taisyonoItemLabel;
    // 対象者番号/管理番号/教職員A番号/受験番号
    private CLabel taisyonoLabel;
    // 在籍区分ラベル
    private CItemLabel zaisekknItemLabel;
    // 在籍区分
    private CKubunLabel zaisekknLabel;
    // 教職員区分ラベル
    private CItemLabel kyosyoknItemLabel;
    // 教職員区分
    private CKubunLabel kyosyoknLabel;
    // 常勤区分ラベル
    private CItemLabel jyokinknItemLabel;
    // 常勤区分
    private CKubunLabel jyokinknLabel;
    // 氏名(漢字)ラベル
    private CItemLabel shimeiCItemLabel;
    // 氏名(漢字)
    private CLabel shimeiCLabel;
    // 氏名(カナ)ラベル
    private CItemLabel shimeiKItemLabel;
    // 氏名(カナ)
    private CLabel shimeiKLabel;
    // 対象の名称/所属名/科名ラベル
    private CItemLabel szknamRItemLabel;
    // 対象の名称/所属名/科名
    private CLabel szknamRLabel;
    // 部課コードラベル
    private CItemLabel sybsycdItemLabel;
    // 部課
    private CLabel sybsycdLabel;

    /**
     * コンストラクタです。パネルの初期化を行います。
     * 
     * @param taisyokn
     *            対象者区分
     */
    public HojnTaisyBaseInfoDisplayComPanel(KubunHojin taisyokn) {
        super();
        this.initialize();

        // Runs after initialize because it relabels and shows or hides components that initialize
        // has just created and added.
        this.setTaisyokn(taisyokn);
    }

    /**
     * パネルの初期化を行います。
     */
    private void initialize() {
        // Rows sit at y 15, 42 and 69, each 21 high, so content ends at 69 + 21 = 90, inside the
        // height of 99. The preferred size repeats the same size for any layout manager of the
        // enclosing container.
        this.setSize(HJConst.PANEL_WIDTH.getIntValue(), 99);
        this.setPreferredSize(new Dimension(HJConst.PANEL_WIDTH.getIntValue(),
                99));
        this.setTitleLetterMessage("hojntaisybaseinfodisplaycompanel.ptitle.baseinfo");
        // Each getter creates its component on its first call here. The staff category pair shares
        // x 315 and 402 on row one with the enrollment pair; setTaisyokn shows one pair and hides
        // the other for the student and staff categories.
        this.add(this.getTaisyonoItemLabel());
        this.add(this.getTaisyonoLabel());
        this.add(this.getZaisekknItemLabel());
        this.add(this.getZaisekknLabel());
        this.add(this.getKyosyoknLabel());
        this.add(this.getKyosyoknItemLabel());
        this.add(this.getJyokinknItemLabel());
        this.add(this.getJyokinknLabel());
        this.add(this.getShimeiCItemLabel());
        this.add(this.getShimeiCLabel());
        this.add(this.getShimeiKItemLabel());
        this.add(this.getShimeiKLabel());
        this.add(this.getSzknamRItemLabel());
        this.add(this.getSzknamRLabel());
        this.add(this.getSybsycdItemLabel());
        this.add(this.getSybsycdLabel());
    }

    /**
     * 対象者番号/管理番号/教職員A番号/受験番号項目ラベルを生成します。
     * 
     * @return 対象者番号/管理番号/教職員A番号/受験番号項目ラベル
     */
    private CItemLabel getTaisyonoItemLabel() {
        if (this.taisyonoItemLabel == null) {
            this.taisyonoItemLabel = new CItemLabel();
            // Only a location and no message is set here; setTaisyokn gives this caption a
            // different message key for each category.
            this.taisyonoItemLabel.setLocation(6, 15);
        }

        return this.taisyonoItemLabel;
    }

    /**
     * 対象者番号/管理番号/教職員A番号/受験番号ラベルを生成します。
     * 
     * @return 対象者番号/管理番号/教職員A番号/受験番号ラベル
     */
    private CLabel getTaisyonoLabel() {
        if (this.taisyonoLabel == null) {
            this.taisyonoLabel = new CLabel();
            this.taisyonoLabel.setBounds(93, 15, 81, 21);
            // Names the response property that mappingFromResponse uses, through SwingUtil, to
            // fill this label.
            this.taisyonoLabel.setMappingFromPropertyName("taisyono");
        }
        return this.taisyonoLabel;
    }

    /**
     * 在籍区分ラベルを生成します。
     * 
     * @return 在籍区分ラベル
     */
    private CItemLabel getZaisekknItemLabel() {
        if (this.zaisekknItemLabel == null) {
            this.zaisekknItemLabel = new CItemLabel();
            this.zaisekknItemLabel.setLocation(315, 15);
            this.zaisekknItemLabel.setMessage("hojntaisybaseinfodisplaycompanel.ilabel.zaisekkn");
        }
        return this.zaisekknItemLabel;
    }

    /**
     * 在籍区分ラベルを生成します。
     * 
     * @return 在籍区分ラベル
     */
    private CKubunLabel getZaisekknLabel() {
        if (this.zaisekknLabel == null) {
            this.zaisekknLabel = new CKubunLabel();
            this.zaisekknLabel.setBounds(402, 15, 81, 21);
            // The label is given the enrollment code category that its mapped value belongs to.
            this.zaisekknLabel.setKubunCategory(KubunGakseCategory.ZAISEKIJYO);
            this.zaisekknLabel.setMappingFromPropertyName("zaisekkn");
        }
        return this.zaisekknLabel;
    }

    /**
     * 教職員区分ラベルを生成します。
     *
     * @return 教職員区分ラベル
     */
    private CItemLabel getKyosyoknItemLabel() {
        if (this.kyosyoknItemLabel == null) {
            this.kyosyoknItemLabel = new CItemLabel();
            // Same location as the enrollment caption; the two are told apart only by visibility.
            this.kyosyoknItemLabel.setLocation(315, 15);
            this.kyosyoknItemLabel.setMessage("hojntaisybaseinfodisplaycompanel.ilabel.kyosyokn");
        }
        return this.kyosyoknItemLabel;
    }

    /**
     * 教職員区分を生成します。
     *
     * @return 教職員区分
     */
    private CKubunLabel getKyosyoknLabel() {
        if (this.kyosyoknLabel == null) {
            this.kyosyoknLabel = new CKubunLabel();
            this.kyosyoknLabel.setBounds(402, 15, 81, 21);
            // Staff category values are tied to the common staff code category;
            // mappingFromResponse also reads the same kyosyokn property to decide whether the
            // department pair is shown.
            this.kyosyoknLabel.setKubunCategory(KubunCommonCategory.KYOUSYOKUIN);
            this.kyosyoknLabel.setMappingFromPropertyName("kyosyokn");
        }
        return this.kyosyoknLabel;
    }

    /**
     * 常勤区分ラベルを生成します。
     *
     * @return 常勤区分ラベル
     */
    private CItemLabel getJyokinknItemLabel() {
        if (this.jyokinknItemLabel == null) {
            this.jyokinknItemLabel = new CItemLabel();
            this.jyokinknItemLabel.setLocation(624, 15);
            this.jyokinknItemLabel.setMessage("hojntaisybaseinfodisplaycompanel.ilabel.jyokinkn");
        }
        return this.jyokinknItemLabel;
    }

    /**
     * 常勤区分を生成します。
     *
     * @return 常勤区分
     */
    private CKubunLabel getJyokinknLabel() {
        if (this.jyokinknLabel == null) {
            this.jyokinknLabel = new CKubunLabel();
            this.jyokinknLabel.setBounds(711, 15, 81, 21);
            this.jyokinknLabel.setKubunCategory(KubunCommonCategory.JYOKIN);
            this.jyokinknLabel.setMappingFromPropertyName("jyokinkn");
        }
        return this.jyokinknLabel;
    }

    /**
     * 氏名(漢字)ラベルを生成します。
     *
     * @return 氏名(漢字)ラベル
     */
    private CItemLabel getShimeiCItemLabel() {
        if (this.shimeiCItemLabel == null) {
            this.shimeiCItemLabel = new CItemLabel();
            // No message is set here; setTaisyokn builds this caption from the category name.
            this.shimeiCItemLabel.setLocation(6, 42);
        }
        return this.shimeiCItemLabel;
    }

    /**
     * 氏名(漢字)ラベルを生成します。
     * 
     * @return 氏名(漢字)ラベル
     */
    private CLabel getShimeiCLabel() {
        if (this.shimeiCLabel == null) {
            this.shimeiCLabel = new CLabel();
            this.shimeiCLabel.setBounds(93, 42, 201, 21);
            this.shimeiCLabel.setMappingFromPropertyName("shimeiC");
        }
        return this.shimeiCLabel;
    }

    /**
     * 氏名(カナ)ラベルを生成します。
     * 
     * @return 氏名(カナ)ラベル
     */
    private CItemLabel getShimeiKItemLabel() {
        if (this.shimeiKItemLabel == null) {
            this.shimeiKItemLabel = new CItemLabel();
            this.shimeiKItemLabel.setLocation(315, 42);
        }
        return this.shimeiKItemLabel;
    }

    /**
     * 氏名(カナ)ラベルを生成します。
     * 
     * @return 氏名(カナ)ラベル
     */
    private CLabel getShimeiKLabel() {
        if (this.shimeiKLabel == null) {
            this.shimeiKLabel = new CLabel();
            // The kana name spans x 402 to 723, wider than the kanji name at 201 pixels.
            this.shimeiKLabel.setBounds(402, 42, 321, 21);
            this.shimeiKLabel.setMappingFromPropertyName("shimeiK");
        }
        return this.shimeiKLabel;
    }

    /**
     * 名称/所属名/科名ラベルを生成します。
     * 
     * @return 名称/所属名/科名ラベル
     */
    private CItemLabel getSzknamRItemLabel() {
        if (this.szknamRItemLabel == null) {
            this.szknamRItemLabel = new CItemLabel();
            this.szknamRItemLabel.setLocation(6, 69);
            this.szknamRItemLabel.setMessage("hojntaisybaseinfodisplaycompanel.ilabel.szknamr");
        }
        return this.szknamRItemLabel;
    }

    /**
     * 名称/所属名/科名ラベルを生成します。
     * 
     * @return 名称/所属名/科名ラベル
     */
    private CLabel getSzknamRLabel() {
        if (this.szknamRLabel == null) {
            this.szknamRLabel = new CLabel();
            // The starting width of 321 is replaced by 216 or 320 whenever changeSzknamRSize runs,
            // which the constructor already does through setTaisyokn.
            this.szknamRLabel.setBounds(93, 69, 321, 21);
            this.szknamRLabel.setMappingFromPropertyName("szknamR");
        }
        return this.szknamRLabel;
    }

    /**
     * 部課コードラベルを生成します。
     *
     * @return 部課コードラベル
     */
    private CItemLabel getSybsycdItemLabel() {
        if (this.sybsycdItemLabel == null) {
            this.sybsycdItemLabel = new CItemLabel();
            this.sybsycdItemLabel.setLocation(315, 69);
            this.sybsycdItemLabel
                    .setMessage("hojntaisybaseinfodisplaycompanel.ilabel.sybsycd");
        }
        return this.sybsycdItemLabel;
    }

    /**
     * 部課を生成します。
     *
     * @return 部課
     */
    private CLabel getSybsycdLabel() {
        if (this.sybsycdLabel == null) {
            this.sybsycdLabel = new CLabel();
            // No mapping property name is set, so SwingUtil does not fill this label;
            // mappingFromResponse sets its text from getSybsynamR instead.
            this.sybsycdLabel.setBounds(402, 69, 320, 21);
        }
        return this.sybsycdLabel;
    }

    /**
     * このパネルに対象者区分をセットします。
     * 
     * @param taisyokn
     *            対象者区分
     */
    public void setTaisyokn(KubunHojin taisyokn) {
        // The constant is compared with the argument, so a null category matches no branch and
        // leaves captions and visibility unchanged. Only the resize at the end still runs.
        if (KubunHojin.TAISYOKN_GAKSE.equals(taisyokn)) {
            this.getTaisyonoItemLabel()
                    .setMessage(
                            "hojntaisybaseinfodisplaycompanel.ilabel.gaksekno");
            // The caption is the message with the category name passed as its argument, so one key
            // serves all three categories.
            this.getShimeiCItemLabel().setText(
                    MessageManager
                            .getMessage("hojntaisybaseinfodisplaycompanel.ilabel.shimeic",
                                    new Object[] { KubunHojin.TAISYOKN_GAKSE
                                            .getName() }));
            this.getShimeiKItemLabel().setText(
                    MessageManager
                            .getMessage("hojntaisybaseinfodisplaycompanel.ilanel.shimeik",
                                    new Object[] { KubunHojin.TAISYOKN_GAKSE
                                            .getName() }));
            // For students only the enrollment pair is shown, and the staff, employment and
            // department pairs are hidden.
            this.getZaisekknItemLabel().setVisible(true);
            this.getZaisekknLabel().setVisible(true);
            this.getKyosyoknItemLabel().setVisible(false);
            this.getKyosyoknLabel().setVisible(false);
            this.getJyokinknItemLabel().setVisible(false);
            this.getJyokinknLabel().setVisible(false);
            this.getSybsycdItemLabel().setVisible(false);
            this.getSybsycdLabel().setVisible(false);
        } else if (KubunHojin.TAISYOKN_KYOSY.equals(taisyokn)) {
            this.getTaisyonoItemLabel()
                    .setMessage(
                            "hojntaisybaseinfodisplaycompanel.ilabel.staffno");
            this.getShimeiCItemLabel().setText(
                    MessageManager
                            .getMessage("hojntaisybaseinfodisplaycompanel.ilabel.shimeic",
                                    new Object[] { KubunHojin.TAISYOKN_KYOSY
                                            .getName() }));
            this.getShimeiKItemLabel().setText(
                    MessageManager
                            .getMessage("hojntaisybaseinfodisplaycompanel.ilanel.shimeik",
                                    new Object[] { KubunHojin.TAISYOKN_KYOSY
                                            .getName() }));
            // For staff the enrollment pair is hidden, and the staff, employment and department
            // pairs are shown.
            this.getZaisekknItemLabel().setVisible(false);
            this.getZaisekknLabel().setVisible(false);
            this.getKyosyoknItemLabel().setVisible(true);
            this.getKyosyoknLabel().setVisible(true);
            this.getJyokinknItemLabel().setVisible(true);
            this.getJyokinknLabel().setVisible(true);
            this.getSybsycdItemLabel().setVisible(true);
            this.getSybsycdLabel().setVisible(true);
        } else if (KubunHojin.TAISYOKN_SIGAN.equals(taisyokn)) {
            // This branch changes only the three captions; which pairs are visible stays as it was
            // before the call.
            this.getTaisyonoItemLabel()
                    .setMessage(
                            "hojntaisybaseinfodisplaycompanel.ilabel.jyukenno");
            this.getShimeiCItemLabel().setText(
                    MessageManager
                            .getMessage("hojntaisybaseinfodisplaycompanel.ilabel.shimeic",
                                    new Object[] { KubunHojin.TAISYOKN_SIGAN
                                            .getName() }));
            this.getShimeiKItemLabel().setText(
                    MessageManager
                            .getMessage("hojntaisybaseinfodisplaycompanel.ilanel.shimeik",
                                    new Object[] { KubunHojin.TAISYOKN_SIGAN
                                            .getName() }));
        }

        // Called after the visibility changes because the chosen width depends on whether the
        // department caption is visible.
        this.changeSzknamRSize();
    }

    /**
     * 部課名称を取得する
     *
     * @param response
     *            画面項目
     * @return  部課名称
     */
    public <T> String getSybsynamR(T response) {

        // Collects the short names of the non-empty department codes in order 1, 2, 3 and joins
        // them with a slash.
        List<String> codnamRList = new ArrayList<String>();

        // Each code is read as a String and turned into its short name, or into an empty string
        // when the code is empty or has no name.
        String sybsycd1 = this.getCodnamR((String) PropertyUtil.getProperty(
                response, "sybsycd1", String.class, true));
        String sybsycd2 = this.getCodnamR((String) PropertyUtil.getProperty(
                response, "sybsycd2", String.class, true));
        String sybsycd3 = this.getCodnamR((String) PropertyUtil.getProperty(
                response, "sybsycd3", String.class, true));

        // Empty names are skipped so that no blank part appears between slashes. For example,
        // names X and Z with the second code blank give two entries, which are joined as X/Z.
        if (StringUtil.notEmpty(sybsycd1)) {
            codnamRList.add(sybsycd1);
        }

        if (StringUtil.notEmpty(sybsycd2)) {
            codnamRList.add(sybsycd2);
        }

        if (StringUtil.notEmpty(sybsycd3)) {
            codnamRList.add(sybsycd3);
        }

        return StringUtil.collectionToDelimitedList(codnamRList, "/");
    }

    /**
     * 部課コードに対応する短縮名称を返す
     *
     * @param sybsycd
     *            部課コード
     * @return 短縮名称
     */
    protected String getCodnamR(String sybsycd) {

        // Looks up the short name of a non-empty code under the staff department code kind. An
        // empty code, or a lookup that gives an empty name, returns the empty string, so callers
        // can test the result with notEmpty.
        if (StringUtil.notEmpty(sybsycd)) {
            String codnamR = CodeUtil.getCodnamR(
                    KubunCommon.CODE_SYOKUINBUSYO, sybsycd);
            if (StringUtil.notEmpty(codnamR)) {
                return codnamR;
            }
        }

        return "";
    }
    
    /*
     * 名称/所属名/科名ラベルの大きさを調整する
     * 
     */
    protected void changeSzknamRSize(){
        // With the department pair visible, the width of 216 keeps the right edge at 93 + 216 =
        // 309, short of the department caption at x 315. Otherwise the label widens to 320.
        if (getSybsycdItemLabel().isVisible()) {
            this.getSzknamRLabel().setSize(216, 21);
        } else {
            this.getSzknamRLabel().setSize(320, 21);
        }
        // The text is set again after the resize rather than before, so setText runs with the
        // label already at its new width.
        this.getSzknamRLabel().setText(this.getSzknamRLabel().getText());
    }

    @Override
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {

        // The staff category in the response decides whether the department pair is shown,
        // whatever setTaisyokn chose.
        String kyosyokn = (String) PropertyUtil.getProperty(response,
                "kyosyokn", String.class, true);

        // An empty staff category leaves the department pair as it was. A teacher value hides the
        // pair, and any other value shows it.
        if (StringUtil.notEmpty(kyosyokn)) {
            if (KubunCommon.KYOUSYOKUIN_KYOUIN.valueEquals(kyosyokn)) {
                this.getSybsycdItemLabel().setVisible(false);
                this.getSybsycdLabel().setVisible(false);
            } else {
                this.getSybsycdItemLabel().setVisible(true);
                this.getSybsycdLabel().setVisible(true);
            }
        }

        // Only direct children that are CLabel instances and visible are filled, so hidden labels
        // keep their earlier text. The department label is filled from getSybsynamR, and every
        // other label goes through SwingUtil.
        for (Component comp : this.getComponents()) {
            if (comp instanceof CLabel && comp.isVisible()) {
                if (comp.equals(this.getSybsycdLabel())) {
                    this.getSybsycdLabel().setText(this.getSybsynamR(response));
                } else {
                    SwingUtil.mappingComponentFromResponse(response, comp);
                }
            }
        }

        // Runs after the loop so the grade name is added to the affiliation text that was just
        // mapped instead of being overwritten by it. For example, affiliation A and a grade code
        // whose short name is B give A, then the padding from HJStringUtil.appendSpace, then B.
        String gradeCd = (String) PropertyUtil.getProperty(response,
                "gradeCd", String.class, true);

        if(StringUtil.notEmpty(gradeCd)){
            StringBuilder sb = new StringBuilder();
            sb.append(this.getSzknamRLabel().getText());
            HJStringUtil.appendSpace(sb);
            sb.append(CodeUtil.getCodnamR(KubunCommon.CODE_GRADE, gradeCd));
            this.getSzknamRLabel().setText(sb.toString());
        }
        
        // Resized again because the department pair's visibility may have changed above.
        this.changeSzknamRSize();

        // The same response object that was passed in is returned.
        return response;
    }
}
