/*
 * Builds a fixed-layout Swing panel of caption and value label pairs and fills the value labels
 * from a KanzIdouResponse. The constructor calls initialize, which calls each lazy getter and adds
 * the component it returns; each getter caches its component in a field, so later calls return the
 * same instance. mappingFromResponse first lets SwingUtil map the nested FindSsnIdoResponse onto
 * the components that carry a mapping property name. It then calls setControlBorderForSsnIdo,
 * which fills the numeric labels and the code-lookup labels and shows or hides the menseki pair.
 */
package com.belnonex.campus.system.kanza.kanz.idou.ui.swing;

import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.common.kanza.KubunKanza;
import com.belnonex.campus.domain.kanza.common.bean.FindSsnIdoResponse;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.DateDisplayLabel;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.user.User;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.hojin.common.ui.swing.NumberLabel;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.hojin.common.util.HJStringUtil;
import com.belnonex.campus.system.hojin.hbumon.util.HBumonUtil;
import com.belnonex.campus.system.kanza.kanz.idou.bean.KanzIdouResponse;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.math.BigDecimal;

import javax.swing.SwingConstants;

/**
 * 固定資産異動画面で使用する、資産基本情報の枠 panel です。<br>
 */
public class KanzIdouShisanInfoBorderPanel extends CPanel implements ResponseMapper {
    /**
     * Fixed serial version for this component; serialized instances stay compatible only while
     * this value is unchanged.
     */
    private static final long serialVersionUID = 5986521450900339725L;

    /**
     * Separator that setControlBorderForSsnIdo places between the code name and the three name
     * parts joined into ssnbriLabel.
     */
    private static final String HARF_SPACE = " ";

    /** 資産No 名称ラベル */
    private CItemLabel sisanNoItemLabel = null;

    /** 資産No */
    private CLabel sisanNoLabel = null;

    /** 資産名称 名称ラベル。 */
    private CItemLabel sisannamItemLabel = null;

    /**
     * Value label for sisannam; SwingUtil fills it through its mapping property name rather than
     * through an explicit setter call.
     */
    private CLabel sisannamLabel = null;

    /** 年月日 入手年月日 名称ラベル */
    private CItemLabel syutokdyItemLabel = null;

    /**
     * Date value label for syutokdy, filled by property-name mapping and shown in the era type
     * read from the UNYOU_KANZAI environment when the label is created.
     */
    private DateDisplayLabel syutokdyLabel = null;

    /** 資源区分名称ラベル */
    private CItemLabel ssnbriItemLabel = null;

    /** 部分名称ラベル */
    private CLabel ssnbriLabel = null;

    /** 部門名称ラベル */
    private CItemLabel bumonItemLabel = null;

    /**
     * Shows the name that HBumonUtil returns for the response's bumoncd; it has no mapping
     * property, so only setControlBorderForSsnIdo sets its text.
     */
    private CLabel bumonLabel = null;

    /** 調達価格ラベル */
    private CItemLabel syutkyenItemLabel = null;

    /**
     * Money label set from getZgstkyen in setControlBorderForSsnIdo, not by property-name mapping.
     */
    private NumberLabel<BigDecimal> syutkyenLabel = null;

    /** 数量ラベル */
    private CItemLabel suuryouItemLabel = null;

    /**
     * Quantity value set from getSuuryou; it is formatted with commas and has no yen suffix.
     */
    private NumberLabel<Integer> suuryouLabel = null;

    /**
     * Narrow label to the right of the quantity that shows the code name looked up for getSutanicd
     * under KubunHojin.CODE_SUTANI.
     */
    private CLabel sutanicdLabel = null;

    /** 所在名称ラベル */
    private CItemLabel bmnabnItemLabel = null;

    /**
     * Shows the code name looked up for getBmnabncd under KubunHojin.CODE_ZAIKJY.
     */
    private CLabel bmnabnLabel = null;

    /** 現在価値ラベル */
    private CItemLabel gnkruyenItemLabel = null;

    /**
     * Money label set from getZgruiyen, using the same comma, yen and zero settings as
     * syutkyenLabel.
     */
    private NumberLabel<BigDecimal> gnkruyenLabel = null;

    /** 面積ラベル */
    private CItemLabel mensekiItemLabel = null;

    /**
     * Area value label; it and its caption are hidden whenever the response's menseki is null.
     */
    private NumberLabel<BigDecimal> mensekiLabel = null;

    /** 現在年度 */
    private Integer idounen;

    /**
     * Reads the integer "kaikenen" from the current user's UNYOU_KANZAI environment on the first
     * call and caches it; the result is the year passed to HBumonUtil.getBmnnamR. A null read is
     * not cached, so the next call reads the environment again.
     */
    public Integer getIdounen() {
        if (idounen == null) {
            User user = UserManager.get();
            idounen = user.getEnv().getInteger(KubunCommon.UNYOU_KANZAI, "kaikenen");
        }
        return idounen;
    }

    /**
     * A non-null value set here replaces the environment lookup in getIdounen; setting null makes
     * the next getIdounen call read the environment again.
     */
    public void setIdounen(Integer idounen) {
        this.idounen = idounen;
    }

    /**
     * コントロールを初期化する
     */
    public KanzIdouShisanInfoBorderPanel() {
        super();
        // Because initialize is called from the constructor, an override in a subclass runs before
        // that subclass's own field initializers have run.
        this.initialize();
    }

    /**
     * コントロールを初期化する
     */
    protected void initialize() {
        // 795 by 126 leaves room for the four rows placed at y 15, 42, 69 and 96 and for the
        // rightmost label, which starts at x 751.
        this.setPreferredSize(new Dimension(795, 126));
        this.setTitleLetterMessage("kanzidou.ptitle.taisy.basicinfo");
        // The getters create their components on first call, so this add sequence is what creates
        // every label. Only added components are returned by getComponents, which
        // mappingFromResponse passes to SwingUtil.
        this.add(getSisanNoItemLabel());
        this.add(getSisanNoLabel());
        this.add(getSisannamItemLabel());
        this.add(getSisannamLabel());
        this.add(getSyutokdyItemLabel());
        this.add(getSyutokdyLabel());
        this.add(getSsnbriItemLabel());
        this.add(getSsnbriLabel());
        this.add(getBumonItemLabel());
        this.add(getBumonLabel());
        this.add(getSyutkyenItemLabel());
        this.add(getSyutkyenLabel());
        this.add(getSuuryouItemLabel());
        this.add(getSuuryouLabel());
        this.add(getSutanicdLabel());
        this.add(getBmnabnItemLabel());
        this.add(getBmnabnLabel());
        this.add(getGnkruyenItemLabel());
        this.add(getGnkruyenLabel());
        this.add(getMensekiItemLabel());
        this.add(getMensekiLabel());

    }

    /**
     * 資産No 名称ラベルを返す
     * 
     * @return 名称ラベル
     */
    protected CItemLabel getSisanNoItemLabel() {
        // Only the position is set for this caption; its size is left to CItemLabel. Later calls
        // return the cached instance.
        if (this.sisanNoItemLabel == null) {
            this.sisanNoItemLabel = new CItemLabel();
            this.sisanNoItemLabel.setLocation(new Point(6, 15));
            this.sisanNoItemLabel.setMessage("kanzidou.ilabel.taisy.sisanno");
        }
        return this.sisanNoItemLabel;
    }

    /**
     * 資産No を返す
     * 
     * @return 名称ラベル
     */
    protected CLabel getSisanNoLabel() {
        if (this.sisanNoLabel == null) {
            this.sisanNoLabel = new CLabel();
            this.sisanNoLabel.setBounds(93, 15, HJConst.TEXT_HAN_WIDTH_15.getIntValue(),
                    HJConst.INPUT_FIELD_HEIGHT.getIntValue());
            // SwingUtil.mappingComponentsFromResponse uses this property name to match the label
            // to the sisanNo value of the FindSsnIdoResponse.
            this.sisanNoLabel.setMappingFromPropertyName("sisanNo");
        }
        return this.sisanNoLabel;
    }

    /**
     * 資産名称 名称ラベルを返す。
     * 
     * @return 名称ラベル
     */
    protected CItemLabel getSisannamItemLabel() {
        if (this.sisannamItemLabel == null) {
            this.sisannamItemLabel = new CItemLabel();
            this.sisannamItemLabel.setLocation(new Point(315, 15));
            this.sisannamItemLabel.setMessage("kanzidou.ilabel.taisy.sisannam");
        }
        return this.sisannamItemLabel;
    }

    /**
     * に紐づいたラベルを返す。
     * 
     * @return ラベル
     */
    protected CLabel getSisannamLabel() {
        if (this.sisannamLabel == null) {
            this.sisannamLabel = new CLabel();
            // Width 342 from x 402 makes this label end at x 744, near the panel's right edge.
            this.sisannamLabel.setBounds(402, 15, 342, HJConst.INPUT_FIELD_HEIGHT.getIntValue());
            this.sisannamLabel.setMappingFromPropertyName("sisannam");
        }
        return this.sisannamLabel;
    }

    /**
     * 年月日 入手年月日 名称ラベルを返す
     * 
     * @return 名称ラベル
     */
    protected CItemLabel getSyutokdyItemLabel() {
        if (this.syutokdyItemLabel == null) {
            this.syutokdyItemLabel = new CItemLabel();
            this.syutokdyItemLabel.setMessage("kanzidou.ilabel.taisy.syutokdy");
            this.syutokdyItemLabel.setLocation(new Point(6, 42));
        }
        return this.syutokdyItemLabel;
    }

    /**
     * に紐づいたラベルを返す
     * 
     * @return ラベル
     */
    protected DateDisplayLabel getSyutokdyLabel() {
        if (this.syutokdyLabel == null) {
            this.syutokdyLabel = new DateDisplayLabel();
            // Unlike most value labels, both size values here are literals rather than HJConst
            // widths.
            this.syutokdyLabel.setBounds(93, 42, 201, 21);
            this.syutokdyLabel.setMappingFromPropertyName("syutokdy");
            // The era type is computed once, when the label is created, so a later change to the
            // environment does not affect an existing label.
            this.syutokdyLabel.setEraType(ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_KANZAI));
        }
        return this.syutokdyLabel;
    }

    /**
     * 資源区分名称ラベルを返す
     * 
     * @return 名称ラベル
     */
    protected CItemLabel getSsnbriItemLabel() {
        if (this.ssnbriItemLabel == null) {
            this.ssnbriItemLabel = new CItemLabel();
            this.ssnbriItemLabel.setMessage("kanzidou.ilabel.taisy.ssnbrinam");
            this.ssnbriItemLabel.setLocation(new Point(315, 42));
        }
        return this.ssnbriItemLabel;
    }

    /**
     * 部分名称ラベルを返す
     * 
     * @return 名称ラベル
     */
    protected CLabel getSsnbriLabel() {
        if (this.ssnbriLabel == null) {
            this.ssnbriLabel = new CLabel();
            // No mapping property is set; setControlBorderForSsnIdo builds this label's text from
            // a code name and three name parts.
            this.ssnbriLabel.setBounds(402, 42, 342, HJConst.INPUT_FIELD_HEIGHT.getIntValue());
        }
        return this.ssnbriLabel;
    }

    /**
     * 部門名称ラベルを返す
     * 
     * @return 名称ラベル
     */
    protected CItemLabel getBumonItemLabel() {
        if (this.bumonItemLabel == null) {
            this.bumonItemLabel = new CItemLabel();
            this.bumonItemLabel.setMessage("kanzidou.ilabel.taisy.bumonnam");
            this.bumonItemLabel.setLocation(new Point(6, 69));
        }
        return this.bumonItemLabel;
    }

    /**
     * に紐づいたラベルを返す
     * 
     * @return ラベル
     */
    protected CLabel getBumonLabel() {
        if (this.bumonLabel == null) {
            this.bumonLabel = new CLabel();
            // Also left without a mapping property, because its text is the name looked up for
            // bumoncd and not the raw code.
            this.bumonLabel.setBounds(93, 69, HJConst.TEXT_ZEN_WIDTH_10.getIntValue(),
                    HJConst.INPUT_FIELD_HEIGHT.getIntValue());
        }
        return this.bumonLabel;
    }

    /**
     * 調達価格ラベルを返す
     * 
     * @return 名称ラベル
     */
    protected CItemLabel getSyutkyenItemLabel() {
        if (this.syutkyenItemLabel == null) {
            this.syutkyenItemLabel = new CItemLabel();
            this.syutkyenItemLabel.setMessage("kanzidou.ilabel.taisy.syutkyen");
            this.syutkyenItemLabel.setLocation(new Point(315, 69));
        }
        return this.syutkyenItemLabel;
    }

    /**
     * に紐づいたラベルを返す
     * 
     * @return ラベル
     */
    protected NumberLabel<BigDecimal> getSyutkyenLabel() {
        if (this.syutkyenLabel == null) {
            this.syutkyenLabel = new NumberLabel<BigDecimal>();
            this.syutkyenLabel.setBounds(402, 69, HJConst.TEXT_MONEY_LABEL_WIDTH_12.getIntValue(),
                    HJConst.INPUT_FIELD_HEIGHT.getIntValue());
            // Money format: grouping commas, a yen suffix, and zero shown as a value instead of
            // being left blank.
            this.syutkyenLabel.setComma(true);
            this.syutkyenLabel.setAppendYen(true);
            this.syutkyenLabel.setDispZero(true);
            this.syutkyenLabel.setHorizontalAlignment(SwingConstants.RIGHT);
        }
        return this.syutkyenLabel;
    }

    /**
     * 数量ラベルを返す
     * 
     * @return 名称ラベル
     */
    protected CItemLabel getSuuryouItemLabel() {
        if (this.suuryouItemLabel == null) {
            this.suuryouItemLabel = new CItemLabel();
            this.suuryouItemLabel.setMessage("kanzidou.ilabel.taisy.suuryou");
            this.suuryouItemLabel.setLocation(new Point(624, 69));
        }
        return this.suuryouItemLabel;
    }

    /**
     * に紐づいたラベルを返す
     * 
     * @return ラベル
     * 
     */
    protected NumberLabel<Integer> getSuuryouLabel() {
        if (this.suuryouLabel == null) {
            this.suuryouLabel = new NumberLabel<Integer>();
            // Quantity uses comma grouping and shows zero, but does not call setAppendYen, because
            // it is a count rather than an amount.
            this.suuryouLabel.setBounds(711, 69, HJConst.TEXT_HAN_NUMBER_WIDTH_4.getIntValue(),
                    HJConst.INPUT_FIELD_HEIGHT.getIntValue());
            this.suuryouLabel.setComma(true);
            this.suuryouLabel.setDispZero(true);
            this.suuryouLabel.setHorizontalAlignment(SwingConstants.RIGHT);
        }
        return this.suuryouLabel;
    }

    /**
     * に紐づいたラベルを返す
     * 
     * @return ラベル
     */
    protected CLabel getSutanicdLabel() {
        if (this.sutanicdLabel == null) {
            this.sutanicdLabel = new CLabel();
            // Sits at x 751, to the right of the quantity field at x 711, so the unit name reads
            // right after the number.
            this.sutanicdLabel.setBounds(751, 69, 30, 21);
        }
        return this.sutanicdLabel;
    }

    /**
     * 所在名称ラベルを返す
     * 
     * @return 名称ラベル
     */
    protected CItemLabel getBmnabnItemLabel() {
        if (this.bmnabnItemLabel == null) {
            this.bmnabnItemLabel = new CItemLabel();
            this.bmnabnItemLabel.setMessage("kanzidou.ilabel.taisy.bmnabnnam");
            this.bmnabnItemLabel.setLocation(new Point(6, 96));
        }
        return this.bmnabnItemLabel;
    }

    /**
     * に紐づいたラベルを返す
     * 
     * @return ラベル
     */
    protected CLabel getBmnabnLabel() {
        if (this.bmnabnLabel == null) {
            this.bmnabnLabel = new CLabel();
            this.bmnabnLabel.setBounds(93, 96, HJConst.TEXT_ZEN_WIDTH_10.getIntValue(),
                    HJConst.INPUT_FIELD_HEIGHT.getIntValue());
        }
        return this.bmnabnLabel;

    }

    /**
     * 現在価値ラベルを返す
     * 
     * @return 名称ラベル
     */
    protected CItemLabel getGnkruyenItemLabel() {
        if (this.gnkruyenItemLabel == null) {
            this.gnkruyenItemLabel = new CItemLabel();
            this.gnkruyenItemLabel.setMessage("kanzidou.ilabel.taisy.gnkruyen");
            this.gnkruyenItemLabel.setLocation(new Point(315, 96));
        }
        return this.gnkruyenItemLabel;

    }

    /**
     * に紐づいたラベルを返す
     * 
     * @return ラベル
     */
    protected NumberLabel<BigDecimal> getGnkruyenLabel() {
        if (this.gnkruyenLabel == null) {
            this.gnkruyenLabel = new NumberLabel<BigDecimal>();
            this.gnkruyenLabel.setBounds(402, 96, HJConst.TEXT_MONEY_LABEL_WIDTH_12.getIntValue(),
                    HJConst.INPUT_FIELD_HEIGHT.getIntValue());
            this.gnkruyenLabel.setComma(true);
            this.gnkruyenLabel.setAppendYen(true);
            this.gnkruyenLabel.setDispZero(true);
            this.gnkruyenLabel.setHorizontalAlignment(SwingConstants.RIGHT);
        }
        return this.gnkruyenLabel;
    }

    /**
     * 面積ラベルを返す
     * 
     * @return 名称ラベル
     */
    protected CItemLabel getMensekiItemLabel() {
        if (this.mensekiItemLabel == null) {
            this.mensekiItemLabel = new CItemLabel();
            this.mensekiItemLabel.setMessage("kanzidou.ilabel.taisy.menseki");
            // Unlike the other captions, this one gets explicit bounds of 81 by 21 at (624, 96),
            // not only a location.
            this.mensekiItemLabel.setBounds(624, 96, 81, 21);
        }
        return this.mensekiItemLabel;
    }

    /**
     * に紐づいたラベルを返す
     * 
     * @return ラベル
     */
    protected NumberLabel<BigDecimal> getMensekiLabel() {
        if (this.mensekiLabel == null) {
            this.mensekiLabel = new NumberLabel<BigDecimal>();
            this.mensekiLabel.setBounds(711, 96, 65, HJConst.INPUT_FIELD_HEIGHT.getIntValue());
            this.mensekiLabel.setComma(true);
            // setAppendYen(false) is set explicitly here because area is not a currency value,
            // while the two money labels use true.
            this.mensekiLabel.setAppendYen(false);
            this.mensekiLabel.setDispZero(true);
            this.mensekiLabel.setHorizontalAlignment(SwingConstants.RIGHT);
        }
        return this.mensekiLabel;
    }

    /**
     * The response must be a non-null KanzIdouResponse; otherwise Assert fails. The same object is
     * returned, and only this panel's labels change.
     */
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        Assert.notNull(response, "responseにnullを指定することはできません");
        Assert.isTrue(response instanceof KanzIdouResponse);

        // Runs first and fills only the labels that have a mapping property: sisanNo, sisannam and
        // syutokdy. The nested response must not be null, because the next step calls its getters
        // directly.
        SwingUtil.mappingComponentsFromResponse(((KanzIdouResponse) response).getSsnIdoResponse(), this.getComponents());
        // Sets the three NumberLabels, joins the UNYOU_KANZAI code name for getSsnsricd with
        // getSbrdaiR, getSbrcyuR and getSbrsyoR using HARF_SPACE, and looks up the bumon, unit and
        // location names. Because this runs after the mapping, its values win on any label covered
        // by both steps.
        setControlBorderForSsnIdo(((KanzIdouResponse) response).getSsnIdoResponse());

        return response;
    }

    /**
     * Response から表示のため枠をコントロールにセットする。
     * 
     * @param response
     *            Response(資産異動)
     */
    protected void setControlBorderForSsnIdo(FindSsnIdoResponse response) {
        // 調達価格ラベルの表示をテキストフィールドの表示と同様にしなければならない。
        this.getSyutkyenLabel().setValue(response.getZgstkyen());
        // 数量ラベルの表示をテキストフィールドの表示と同様にしなければならない。
        this.getSuuryouLabel().setValue(response.getSuuryou());
        // 面積ラベルの表示をテキストフィールドの表示と同様にしなければならない。
        this.getMensekiLabel().setValue(response.getMenseki());

        // 所在区分コード、所在大、所在中、所在下 (名称ラベル)
        getSsnbriLabel().setMessage(
                HJStringUtil.stringsToDelimitedListExceptEmpty(KanzIdouShisanInfoBorderPanel.HARF_SPACE, new String[] {
                        CodeUtil.getCodnamR(KubunKanza.CODE_SSNSRI, response.getSsnsricd()),
                        response.getSbrdaiR(), response.getSbrcyuR(), response.getSbrsyoR() }));
        /*
         * 部門コード(名称表示ラベル)
         */
        getBumonLabel().setMessage(
                HBumonUtil.getBmnnamR(UserManager.get().getEnv().getString(KubunCommon.UNYOU_KANZAI, "kaisyocd"),
                        this.getIdounen(), response.getBumoncd(),
                        UserManager.get().getEnv().getString(KubunCommon.UNYOU_KANZAI, "bmnkgskn"),
                        KubunCommon.SYSTEM_KZ.getValue()));
        // 単位コード
        this.getSutanicdLabel().setMessage(CodeUtil.getCodnamR(KubunHojin.CODE_SUTANI, response.getSutanicd(), true));
        // 所在コード
        this.getBmnabnLabel().setMessage(CodeUtil.getCodnamR(KubunHojin.CODE_ZAIKJY, response.getBmnabncd(), true));

        // Each of the four NumberLabel values comes from an explicit getter call in this method,
        // since none of those labels has a mapping property name.
        getGnkruyenLabel().setValue(response.getZgruiyen());

        // Visibility is reset on every mapping, so a panel reused for another response shows the
        // area pair again once menseki is non-null. When it is null, both the caption and the
        // value are hidden.
        if (response.getMenseki() == null) {
            // 面積が設定されていない時は"面積"ラベルを非表示
            SwingUtil.setVisibleToComponents(false,
                    new Component[] { getMensekiItemLabel(), getMensekiLabel() });
        } else {
            // Explicitly making both components visible is needed because an earlier mapping with
            // a null menseki may have hidden them.
            SwingUtil.setVisibleToComponents(true, new Component[] { getMensekiItemLabel(),
                    getMensekiLabel() });
        }

    }
}
