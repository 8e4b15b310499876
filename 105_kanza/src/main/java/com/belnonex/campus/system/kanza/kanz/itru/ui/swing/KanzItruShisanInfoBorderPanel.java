/*
 * Shows one asset's details, read-only, inside a titled panel as caption labels paired with value
 * labels, laid out in four rows of up to three columns. Each getter builds its component once and
 * returns that same instance, and initialize adds every component to the panel once.
 * mappingFromResponse fills the panel from a KanzItruFindIdoSsnResponse in two passes. First, a
 * generic copy fills the labels that carry a mapping property name. Then setControlBorderForHSisan
 * builds the text of the unmapped labels from code lookups, sets the number labels directly and
 * hides the menseki pair when its text is empty. The year used for the bumon lookup is cached in
 * idounen, which is read from the user environment unless setIdounen supplied it.
 */
package com.belnonex.campus.system.kanza.kanz.itru.ui.swing;

import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.common.kanza.KubunKanza;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.DateDisplayLabel;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.user.User;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.hojin.common.ui.swing.NumberLabel;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.hojin.common.util.HJStringUtil;
import com.belnonex.campus.system.hojin.hbumon.util.HBumonUtil;
import com.belnonex.campus.system.kanza.kanz.itru.bean.KanzItruFindIdoSsnResponse;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.math.BigDecimal;

import javax.swing.SwingConstants;

/**
 * Implements ResponseMapper so the owning screen can pass it a response. Every getter places its
 * component at absolute coordinates: rows at y=15, 42, 69 and 96 (27 pixels apart), and
 * caption/value x pairs at 6/93, 315/402 and 624/711.
 */
public class KanzItruShisanInfoBorderPanel extends CPanel implements ResponseMapper {

    private static final long serialVersionUID = -981530673193089511L;
    /**
     * 半角スペース
     */
    private static final String HARF_SPACE = " ";
    /**
     * 資産番号
     */
    private CItemLabel sisanNoItemLabel;
    /**
     * Value label beside sisanNoItemLabel; each caption field in this class is followed by its
     * matching value field, except sutanicdLabel, which has no caption.
     */
    private CLabel sisanNoLabel;
    /**
     * 資産名称
     */
    private CItemLabel sisannamItemLabel;
    private CLabel sisannamLabel;
    /**
     * 取得日
     */
    private CItemLabel syutokdyItemLabel;
    private DateDisplayLabel syutokdyLabel;
    /**
     * 資産場所
     */
    private CItemLabel ssnbriItemLabel;
    private CLabel ssnbriLabel;
    /**
     * 負担部門
     */
    private CItemLabel bumonItemLabel;
    private CLabel bumonLabel;
    /**
     * 取得価額
     */
    private CItemLabel syutkyenItemLabel;
    private NumberLabel<BigDecimal> syutkyenLabel;
    /**
     * 数量
     */
    private CItemLabel suuryouItemLabel;
    private NumberLabel<Integer> suuryouLabel;
    /**
     * 数量区分（単位）
     */
    private CLabel sutanicdLabel;
    /**
     * 財物区分
     */
    private CItemLabel bmnabnItemLabel;
    private CLabel bmnabnLabel;
    /**
     * 現在更新価額
     */
    private CItemLabel gnkruyenItemLabel;
    private NumberLabel<BigDecimal> gnkruyenLabel;

    /**
     * 面積
     */
    private CItemLabel mensekiItemLabel;
    private NumberLabel<BigDecimal> mensekiLabel;
    /**
     * 異動年度
     */
    private Integer idounen;

    /**
     * コンストラクタ
     */
    public KanzItruShisanInfoBorderPanel() {
        // Builds and adds all components during construction; because initialize is protected, a
        // subclass override would run here before that subclass's own field initializers.
        initialize();
    }

    /**
     * 初期化
     */
    protected void initialize() {
        // 795 by 126 fits the layout: the widest value labels start at x=402 with width 387 and
        // end at 789, and the last row starts at y=96, where the explicit height of 21 ends at
        // 117.
        this.setPreferredSize(new Dimension(795, 126));
        this.setTitleLetterMessage(MessageManager.getMessage("kanzitru.ptitle.basicinfo"));
        // The add order fixes what getComponents returns, and mappingFromResponse only maps
        // components added here, so a new label needs both a getter and an add call.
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
     * 資産番号項目
     *
     * @return 資産番号項目
     */
    protected CItemLabel getSisanNoItemLabel() {
        // The first call builds and places the label and later calls return the same instance,
        // which is how setControlBorderForHSisan reaches labels that are already in the panel.
        if (this.sisanNoItemLabel == null) {
            this.sisanNoItemLabel = new CItemLabel();
            this.sisanNoItemLabel.setLocation(new Point(6, 15));
            this.sisanNoItemLabel.setMessage(MessageManager.getMessage("kanzitru.ilabel.sisanNo"));
        }
        return this.sisanNoItemLabel;
    }


    /**
     * 資産番号
     *
     * @return 資産番号
     */
    protected CLabel getSisanNoLabel() {
        if (this.sisanNoLabel == null) {
            this.sisanNoLabel = new CLabel();
            this.sisanNoLabel.setBounds(93, 15, HJConst.TEXT_HAN_WIDTH_15.getIntValue(),
                HJConst.INPUT_FIELD_HEIGHT.getIntValue());
            // The property name ties this label to the response property that
            // SwingUtil.mappingComponentsFromResponse copies in.
            this.sisanNoLabel.setMappingFromPropertyName("sisanNo");
        }
        return this.sisanNoLabel;
    }

    /**
     * 資産名称項目
     *
     * @return 資産名称項目
     */
    protected CItemLabel getSisannamItemLabel() {
        if (this.sisannamItemLabel == null) {
            this.sisannamItemLabel = new CItemLabel();
            this.sisannamItemLabel.setLocation(new Point(315, 15));
            this.sisannamItemLabel.setMessage(MessageManager.getMessage("kanzitru.ilabel.sisannam"));
        }
        return this.sisannamItemLabel;
    }

    /**
     * 資産名称
     *
     * @return 資産名称
     */
    protected CLabel getSisannamLabel() {
        if (this.sisannamLabel == null) {
            this.sisannamLabel = new CLabel();
            // Width 387 from x=402 runs to 789, just inside the 795-pixel panel.
            this.sisannamLabel.setBounds(402, 15, 387, HJConst.INPUT_FIELD_HEIGHT.getIntValue());
            this.sisannamLabel.setMappingFromPropertyName("sisannam");
        }
        return this.sisannamLabel;
    }

    /**
     * 取得日 項目
     *
     * @return 取得日 項目
     */
    protected CItemLabel getSyutokdyItemLabel() {
        if (this.syutokdyItemLabel == null) {
            this.syutokdyItemLabel = new CItemLabel();
            this.syutokdyItemLabel.setMessage(MessageManager.getMessage("kanzitru.ilabel.syutokdy"));
            this.syutokdyItemLabel.setLocation(new Point(6, 42));
        }
        return this.syutokdyItemLabel;
    }

    /**
     * 取得日
     *
     * @return 取得日
     */
    protected DateDisplayLabel getSyutokdyLabel() {
        if (this.syutokdyLabel == null) {
            this.syutokdyLabel = new DateDisplayLabel();
            this.syutokdyLabel.setBounds(93, 42, 201, 21);
            this.syutokdyLabel.setMappingFromPropertyName("syutokdy");
            // The era display is taken from ExtendDateUtil for KubunCommon.UNYOU_KANZAI, the same
            // key the environment lookups in this class use.
            this.syutokdyLabel.setEraType(ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_KANZAI));
        }
        return this.syutokdyLabel;
    }

    /**
     * 資産場所 項目
     *
     * @return 資産場所 項目
     */
    protected CItemLabel getSsnbriItemLabel() {
        if (this.ssnbriItemLabel == null) {
            this.ssnbriItemLabel = new CItemLabel();
            this.ssnbriItemLabel.setMessage(MessageManager.getMessage("kanzitru.ilabel.ssnbri"));
            this.ssnbriItemLabel.setLocation(new Point(315, 42));
        }
        return this.ssnbriItemLabel;
    }

    /**
     * 資産場所
     *
     * @return 資産場所
     */
    protected CLabel getSsnbriLabel() {
        if (this.ssnbriLabel == null) {
            this.ssnbriLabel = new CLabel();
            // No mapping property is set, so the generic copy leaves this label alone. Its text is
            // set in setControlBorderForHSisan, where
            // HJStringUtil.stringsToDelimitedListExceptEmpty joins the CODE_SSNSRI code name of
            // getSsnsricd and the getSbrdaiR, getSbrcyuR and getSbrsyoR values, with HARF_SPACE as
            // the delimiter.
            this.ssnbriLabel.setBounds(402, 42, 387, HJConst.INPUT_FIELD_HEIGHT.getIntValue());
        }
        return this.ssnbriLabel;
    }

    /**
     * 負担部門項目
     *
     * @return 負担部門項目
     */
    protected CItemLabel getBumonItemLabel() {
        if (this.bumonItemLabel == null) {
            this.bumonItemLabel = new CItemLabel();
            this.bumonItemLabel.setMessage(MessageManager.getMessage("kanzitru.ilabel.bumon"));
            this.bumonItemLabel.setLocation(new Point(6, 69));
        }
        return this.bumonItemLabel;
    }

    /**
     * 負担部門
     *
     * @return 負担部門
     */
    protected CLabel getBumonLabel() {
        if (this.bumonLabel == null) {
            this.bumonLabel = new CLabel();
            // Also unmapped; setControlBorderForHSisan sets its text from HBumonUtil.getBmnnamR,
            // using the environment values kaisyocd and bmnkgskn, getIdounen() and
            // response.getBumoncd(). The shown name therefore depends on the year cached in
            // idounen.
            this.bumonLabel.setBounds(93, 69, HJConst.TEXT_ZEN_WIDTH_10.getIntValue(),
                HJConst.INPUT_FIELD_HEIGHT.getIntValue());
        }
        return this.bumonLabel;
    }

    /**
     * 取得価額項目
     *
     * @return 取得価額項目
     */
    protected CItemLabel getSyutkyenItemLabel() {
        if (this.syutkyenItemLabel == null) {
            this.syutkyenItemLabel = new CItemLabel();
            this.syutkyenItemLabel.setMessage(MessageManager.getMessage("kanzitru.ilabel.syutkyen"));
            this.syutkyenItemLabel.setLocation(new Point(315, 69));
        }
        return this.syutkyenItemLabel;
    }

    /**
     * 取得価額
     *
     * @return 取得価額
     */
    protected NumberLabel<BigDecimal> getSyutkyenLabel() {
        if (this.syutkyenLabel == null) {
            this.syutkyenLabel = new NumberLabel<BigDecimal>();
            this.syutkyenLabel.setBounds(402, 69, HJConst.TEXT_MONEY_LABEL_WIDTH_12.getIntValue(),
                HJConst.INPUT_FIELD_HEIGHT.getIntValue());
            this.syutkyenLabel.setComma(true);
            this.syutkyenLabel.setAppendYen(true);
            this.syutkyenLabel.setDispZero(true);
            // Mapped from zgstkyen although the field is named syutkyen; setControlBorderForHSisan
            // also calls setValue with getZgstkyen after the mapping, so that explicit value is
            // the one left showing.
            this.syutkyenLabel.setMappingFromPropertyName("zgstkyen");
            this.syutkyenLabel.setHorizontalAlignment(SwingConstants.RIGHT);
        }
        return this.syutkyenLabel;
    }

    /**
     * 数量項目
     *
     * @return 数量項目
     */
    protected CItemLabel getSuuryouItemLabel() {
        if (this.suuryouItemLabel == null) {
            this.suuryouItemLabel = new CItemLabel();
            this.suuryouItemLabel.setMessage(MessageManager.getMessage("kanzitru.ilabel.suuryou"));
            // Third column of row y=69; the value at x=711 is followed on the same row by
            // sutanicdLabel at x=751.
            this.suuryouItemLabel.setLocation(new Point(624, 69));
        }
        return this.suuryouItemLabel;
    }

    /**
     * 数量
     *
     * @return 数量
     */
    protected NumberLabel<Integer> getSuuryouLabel() {
        if (this.suuryouLabel == null) {
            this.suuryouLabel = new NumberLabel<Integer>();
            this.suuryouLabel.setBounds(711, 69, HJConst.TEXT_HAN_NUMBER_WIDTH_4.getIntValue(),
                HJConst.INPUT_FIELD_HEIGHT.getIntValue());
            this.suuryouLabel.setComma(true);
            this.suuryouLabel.setDispZero(true);
            // Like the two yen labels, this one is mapped and then set again from getSuuryou in
            // setControlBorderForHSisan; comma formatting is on but no yen setting is made.
            this.suuryouLabel.setMappingFromPropertyName("suuryou");
            this.suuryouLabel.setHorizontalAlignment(SwingConstants.RIGHT);
        }
        return this.suuryouLabel;
    }

    /**
     * 数量区分（単位）
     *
     * @return 数量区分（単位）
     */
    protected CLabel getSutanicdLabel() {
        if (this.sutanicdLabel == null) {
            this.sutanicdLabel = new CLabel();
            // Unit text after the quantity, with no caption; only setControlBorderForHSisan fills
            // it, from the KubunHojin.CODE_SUTANI code name of getSutanicd.
            this.sutanicdLabel.setBounds(751, 69, 30, 21);
        }
        return this.sutanicdLabel;
    }

    /**
     * 財物区分項目
     *
     * @return 財物区分項目
     */
    protected CItemLabel getBmnabnItemLabel() {
        if (this.bmnabnItemLabel == null) {
            this.bmnabnItemLabel = new CItemLabel();
            this.bmnabnItemLabel.setMessage(MessageManager.getMessage("kanzitru.ilabel.bmnabn"));
            this.bmnabnItemLabel.setLocation(new Point(6, 96));
        }
        return this.bmnabnItemLabel;
    }

    /**
     * 財物区分
     *
     * @return 財物区分
     */
    protected CLabel getBmnabnLabel() {
        if (this.bmnabnLabel == null) {
            this.bmnabnLabel = new CLabel();
            // Unmapped; setControlBorderForHSisan sets its text to the KubunHojin.CODE_ZAIKJY code
            // name of getBmnabncd.
            this.bmnabnLabel.setBounds(93, 96, HJConst.TEXT_ZEN_WIDTH_10.getIntValue(),
                HJConst.INPUT_FIELD_HEIGHT.getIntValue());
        }
        return this.bmnabnLabel;
    }

    /**
     * 現在更新価額項目
     *
     * @return 現在更新価額項目
     */
    protected CItemLabel getGnkruyenItemLabel() {
        if (this.gnkruyenItemLabel == null) {
            this.gnkruyenItemLabel = new CItemLabel();
            this.gnkruyenItemLabel.setMessage(MessageManager.getMessage("kanzitru.ilabel.gnkruyen"));
            this.gnkruyenItemLabel.setLocation(new Point(315, 96));
        }
        return this.gnkruyenItemLabel;
    }

    /**
     * 現在更新価額
     *
     * @return 現在更新価額
     */
    protected NumberLabel<BigDecimal> getGnkruyenLabel() {
        if (this.gnkruyenLabel == null) {
            this.gnkruyenLabel = new NumberLabel<BigDecimal>();
            this.gnkruyenLabel.setBounds(402, 96, HJConst.TEXT_MONEY_LABEL_WIDTH_12.getIntValue(),
                HJConst.INPUT_FIELD_HEIGHT.getIntValue());
            this.gnkruyenLabel.setComma(true);
            this.gnkruyenLabel.setAppendYen(true);
            this.gnkruyenLabel.setDispZero(true);
            // Mapped from zgruiyen and set again from getZgruiyen after the mapping; its
            // formatting matches syutkyenLabel.
            this.gnkruyenLabel.setMappingFromPropertyName("zgruiyen");
            this.gnkruyenLabel.setHorizontalAlignment(SwingConstants.RIGHT);
        }
        return this.gnkruyenLabel;
    }

    /**
     * 面積項目
     *
     * @return 面積項目
     */
    protected CItemLabel getMensekiItemLabel() {
        if (this.mensekiItemLabel == null) {
            this.mensekiItemLabel = new CItemLabel();
            this.mensekiItemLabel.setMessage(MessageManager.getMessage("kanzitru.ilabel.menseki"));
            // Unlike the other captions this one gets a full size of 81 by 21; it is shown or
            // hidden together with mensekiLabel.
            this.mensekiItemLabel.setBounds(624, 96, 81, 21);
        }
        return this.mensekiItemLabel;
    }

    /**
     * 面積
     *
     * @return 面積
     */
    protected NumberLabel<BigDecimal> getMensekiLabel() {
        if (this.mensekiLabel == null) {
            this.mensekiLabel = new NumberLabel<BigDecimal>();
            this.mensekiLabel.setBounds(711, 96, 65, HJConst.INPUT_FIELD_HEIGHT.getIntValue());
            this.mensekiLabel.setComma(true);
            // Unlike the other number labels, this one never has setDispZero called. After
            // setValue, setControlBorderForHSisan makes this label and its caption visible only
            // when getText() is non-empty, so the text this label renders for its value decides
            // whether the pair appears.
            this.mensekiLabel.setAppendYen(false);
            this.mensekiLabel.setMappingFromPropertyName("menseki");
            this.mensekiLabel.setHorizontalAlignment(SwingConstants.RIGHT);
        }
        return this.mensekiLabel;
    }

    /**
     * 異動年度取得
     *
     * @return 異動年度
     */
    protected Integer getIdounen() {
        // The year is read once from the current user's environment (kaikenen under UNYOU_KANZAI)
        // and then cached. A value passed to setIdounen before the first call takes precedence,
        // and setting null makes the next call read the environment again.
        if (this.idounen == null) {
            User user = UserManager.get();
            this.idounen = user.getEnv().getInteger(KubunCommon.UNYOU_KANZAI, "kaikenen");
        }
        return this.idounen;
    }

    /**
     * 年度指定
     *
     * @param idounen 年度
     */
    public void setIdounen(Integer idounen) {
        // Call this before mappingFromResponse when the bumon name should be looked up for a given
        // year instead of the environment's year.
        this.idounen = idounen;
    }

    /*
     * (非 Javadoc)
     * @see com.belnonex.campus.framework.ui.swing.ResponseMapper#mappingFromResponse(java.lang.Object)
     */
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        // Both checks run before any component changes, so a null or wrongly typed response leaves
        // the panel as it was.
        Assert.notNull(response, "responseにnullを指定することはできません");
        Assert.isTrue(response instanceof KanzItruFindIdoSsnResponse);

        // Order matters: the generic copy first fills every label that has a mapping property
        // name. setControlBorderForHSisan then fills the unmapped labels and sets the number
        // labels again, so its explicit values are the ones left showing.
        SwingUtil.mappingComponentsFromResponse((KanzItruFindIdoSsnResponse) response, this.getComponents());

        // 画面項目設定
        this.setControlBorderForHSisan((KanzItruFindIdoSsnResponse) response);
        // Returns the same response reference it received.
        return response;
    }

    /**
     * 画面項目設定
     *
     * @param response レスポンス
     */
    protected void setControlBorderForHSisan(KanzItruFindIdoSsnResponse response) {
        // 資産場所: 資産場所(存地コード、存地枝番(大、中、小))
        this.getSsnbriLabel().setMessage(
            HJStringUtil.stringsToDelimitedListExceptEmpty(HARF_SPACE, new String[] {
                CodeUtil.getCodnamR(KubunKanza.CODE_SSNSRI, response.getSsnsricd()), response.getSbrdaiR(),
                response.getSbrcyuR(), response.getSbrsyoR() }));
        // 部門名
        this.getBumonLabel().setMessage(
            HBumonUtil.getBmnnamR(UserManager.get().getEnv().getString(KubunCommon.UNYOU_KANZAI, "kaisyocd"),
                this.getIdounen(), response.getBumoncd(),
                UserManager.get().getEnv().getString(KubunCommon.UNYOU_KANZAI, "bmnkgskn"),
                KubunCommon.SYSTEM_KZ.getValue()));
        // 財物区分名
        this.getBmnabnLabel().setMessage(CodeUtil.getCodnamR(KubunHojin.CODE_ZAIKJY, response.getBmnabncd(), true));
        // 単位名
        this.getSutanicdLabel().setMessage(CodeUtil.getCodnamR(KubunHojin.CODE_SUTANI, response.getSutanicd(), true));

        // 取得価額
        this.getSyutkyenLabel().setValue(response.getZgstkyen());

        // 現在更新価額
        this.getGnkruyenLabel().setValue(response.getZgruiyen());

        // 数量
        this.getSuuryouLabel().setValue(response.getSuuryou());

        // 面積
        this.getMensekiLabel().setValue(response.getMenseki());

        // 面積項目と面積の表示/非表示を設定
        SwingUtil.setVisibleToComponents(StringUtil.notEmpty(this.getMensekiLabel().getText()), new Component[] {
            this.getMensekiItemLabel(), this.getMensekiLabel() });
    }
}
