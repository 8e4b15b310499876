package com.belnonex.campus.system.kanza.kanz.kdcp.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * @Class Name: KanzKdcpResponse.java
 * @Description: KanzKdcpクエリのレスポンスクラス
 */
public class KanzKdcpResponse implements Serializable {

    /**
     * Fixed stream version for serialized instances; changing it makes copies serialized before
     * the change fail to deserialize. Every field is a String, Date, BigDecimal, Long or Integer,
     * all serializable, so the bean needs no custom serialization code.
     */
    private static final long serialVersionUID = 3763052788049388954L;

    /** 資産名称 */
    private String sisannam;

    /** 取得日 */
    private Date syutokdy;

    /**
     * Fields start as null and no setter rejects null, so any of them may be null when read; an
     * unset String field is null, not an empty string.
     */
    private String ssnstkcd;

    /** 資産グループ */
    private String ssngrpcd;

    private String hojokncd;

    private String zaisankn;

    /** 業者 */
    private String gyousya;

    private String ssnsyo1;

    private String ssnsyo2;

    /** 旧資産番号 */
    private String oldssnno;

    /**
     * Long rather than long, so an absent value stays null instead of becoming 0; unboxing a null
     * value into a primitive throws NullPointerException.
     */
    private Long kryhtId;

    private Long tmnhtId;

    private String lestsykn;

    /** 資産備考欄 */
    private String sisanrmk;

    /** 資産ID */
    private Long sisanId;

    private Long ssnidId;

    /**
     * Integer wrapper for the same reason as the Long fields: null and 0 stay distinct.
     */
    private Integer ssnidono;

    /** 資産番号 */
    private String sisanNo;

    /** 資産分類 */
    private String ssnsricd;

    /** 取得金額 */
    private BigDecimal syutkyen;

    /** 数量 */
    private BigDecimal suuryou;

    private String sutanicd;

    /** 面積 */
    private BigDecimal menseki;

    private String syotaikn;

    private String syohohkn;

    private Date syokaidy;

    /** 耐用年数 */
    private String taiyonen;

    private String zznstikn;

    /**
     * Amounts and measures use BigDecimal to keep exact decimal digits. Compare them with
     * compareTo, not equals: equals also checks scale, so 2.0 and 2.00 differ by equals while
     * compareTo returns 0.
     */
    private BigDecimal rtoryen;

    private String sykkeikn;

    /** 償却年数 */
    private Integer sykyknen;

    /** 部門コード */
    private String bumoncd;

    /** 部門按分コード */
    private String bmnabncd;

    private String kykabncd;

    /** 登記日 */
    private Date toukiDy;

    /** 登記番号 */
    private String toukiNo;

    /** 登記面積 */
    private BigDecimal toukimen;

    private String shimeiC;

    private String sbrdaiR;

    private String sbrcyuR;

    private String sbrsyoR;

    /**
     * @return sisannam
     */
    public String getSisannam() {
        return sisannam;
    }

    /**
     * @param sisannam セットする sisannam
     */
    public void setSisannam(String sisannam) {
        this.sisannam = sisannam;
    }

    /**
     * @return syutokdy
     */
    public Date getSyutokdy() {
        return syutokdy;
    }

    /**
     * @param syutokdy セットする syutokdy
     */
    public void setSyutokdy(Date syutokdy) {
        // The Date object itself is stored, not a copy, and the getter returns that same object;
        // changing it later through either reference changes this bean's value too. The other Date
        // fields behave the same way.
        this.syutokdy = syutokdy;
    }

    /**
     * @return ssnstkcd
     */
    public String getSsnstkcd() {
        return ssnstkcd;
    }

    /**
     * @param ssnstkcd セットする ssnstkcd
     */
    public void setSsnstkcd(String ssnstkcd) {
        this.ssnstkcd = ssnstkcd;
    }

    /**
     * @return ssngrpcd
     */
    public String getSsngrpcd() {
        return ssngrpcd;
    }

    /**
     * @param ssngrpcd セットする ssngrpcd
     */
    public void setSsngrpcd(String ssngrpcd) {
        this.ssngrpcd = ssngrpcd;
    }

    /**
     * @return hojokncd
     */
    public String getHojokncd() {
        return hojokncd;
    }

    /**
     * @param hojokncd セットする hojokncd
     */
    public void setHojokncd(String hojokncd) {
        this.hojokncd = hojokncd;
    }

    /**
     * @return zaisankn
     */
    public String getZaisankn() {
        return zaisankn;
    }

    /**
     * @param zaisankn セットする zaisankn
     */
    public void setZaisankn(String zaisankn) {
        this.zaisankn = zaisankn;
    }

    /**
     * @return gyousya
     */
    public String getGyousya() {
        return gyousya;
    }

    /**
     * @param gyousya セットする gyousya
     */
    public void setGyousya(String gyousya) {
        this.gyousya = gyousya;
    }

    /**
     * @return ssnsyo1
     */
    public String getSsnsyo1() {
        return ssnsyo1;
    }

    /**
     * @param ssnsyo1 セットする ssnsyo1
     */
    public void setSsnsyo1(String ssnsyo1) {
        this.ssnsyo1 = ssnsyo1;
    }

    /**
     * @return ssnsyo2
     */
    public String getSsnsyo2() {
        return ssnsyo2;
    }

    /**
     * @param ssnsyo2 セットする ssnsyo2
     */
    public void setSsnsyo2(String ssnsyo2) {
        this.ssnsyo2 = ssnsyo2;
    }

    /**
     * @return oldssnno
     */
    public String getOldssnno() {
        return oldssnno;
    }

    /**
     * @param oldssnno セットする oldssnno
     */
    public void setOldssnno(String oldssnno) {
        this.oldssnno = oldssnno;
    }

    /**
     * @return kryhtId
     */
    public Long getKryhtId() {
        return kryhtId;
    }

    /**
     * @param kryhtId セットする kryhtId
     */
    public void setKryhtId(Long kryhtId) {
        this.kryhtId = kryhtId;
    }

    /**
     * @return tmnhtId
     */
    public Long getTmnhtId() {
        return tmnhtId;
    }

    /**
     * @param tmnhtId セットする tmnhtId
     */
    public void setTmnhtId(Long tmnhtId) {
        this.tmnhtId = tmnhtId;
    }

    /**
     * @return lestsykn
     */
    public String getLestsykn() {
        return lestsykn;
    }

    /**
     * @param lestsykn セットする lestsykn
     */
    public void setLestsykn(String lestsykn) {
        this.lestsykn = lestsykn;
    }

    /**
     * @return sisanrmk
     */
    public String getSisanrmk() {
        return sisanrmk;
    }

    /**
     * @param sisanrmk セットする sisanrmk
     */
    public void setSisanrmk(String sisanrmk) {
        this.sisanrmk = sisanrmk;
    }

    /**
     * @return sisanId
     */
    public Long getSisanId() {
        return sisanId;
    }

    /**
     * @param sisanId セットする sisanId
     */
    public void setSisanId(Long sisanId) {
        // Each setter changes only its own field; nothing here keeps sisanId, ssnidId and ssnidono
        // consistent with one another.
        this.sisanId = sisanId;
    }

    /**
     * @return ssnidId
     */
    public Long getSsnidId() {
        return ssnidId;
    }

    /**
     * @param ssnidId セットする ssnidId
     */
    public void setSsnidId(Long ssnidId) {
        this.ssnidId = ssnidId;
    }

    /**
     * @return ssnidono
     */
    public Integer getSsnidono() {
        return ssnidono;
    }

    /**
     * @param ssnidono セットする ssnidono
     */
    public void setSsnidono(Integer ssnidono) {
        this.ssnidono = ssnidono;
    }

    /**
     * @return sisanNo
     */
    public String getSisanNo() {
        return sisanNo;
    }

    /**
     * @param sisanNo セットする sisanNo
     */
    public void setSisanNo(String sisanNo) {
        this.sisanNo = sisanNo;
    }

    /**
     * @return ssnsricd
     */
    public String getSsnsricd() {
        return ssnsricd;
    }

    /**
     * @param ssnsricd セットする ssnsricd
     */
    public void setSsnsricd(String ssnsricd) {
        this.ssnsricd = ssnsricd;
    }

    /**
     * @return syutkyen
     */
    public BigDecimal getSyutkyen() {
        return syutkyen;
    }

    /**
     * @param syutkyen セットする syutkyen
     */
    public void setSyutkyen(BigDecimal syutkyen) {
        // Any BigDecimal is accepted here, including null or a negative value; the 0 to
        // 999999999999 bound on the search panel applies to user input, not to this bean.
        this.syutkyen = syutkyen;
    }

    /**
     * @return suuryou
     */
    public BigDecimal getSuuryou() {
        return suuryou;
    }

    /**
     * @param suuryou セットする suuryou
     */
    public void setSuuryou(BigDecimal suuryou) {
        this.suuryou = suuryou;
    }

    /**
     * @return sutanicd
     */
    public String getSutanicd() {
        return sutanicd;
    }

    /**
     * @param sutanicd セットする sutanicd
     */
    public void setSutanicd(String sutanicd) {
        this.sutanicd = sutanicd;
    }

    /**
     * @return menseki
     */
    public BigDecimal getMenseki() {
        return menseki;
    }

    /**
     * @param menseki セットする menseki
     */
    public void setMenseki(BigDecimal menseki) {
        this.menseki = menseki;
    }

    /**
     * @return syotaikn
     */
    public String getSyotaikn() {
        return syotaikn;
    }

    /**
     * @param syotaikn セットする syotaikn
     */
    public void setSyotaikn(String syotaikn) {
        this.syotaikn = syotaikn;
    }

    /**
     * @return syohohkn
     */
    public String getSyohohkn() {
        return syohohkn;
    }

    /**
     * @param syohohkn セットする syohohkn
     */
    public void setSyohohkn(String syohohkn) {
        this.syohohkn = syohohkn;
    }

    /**
     * @return syokaidy
     */
    public Date getSyokaidy() {
        return syokaidy;
    }

    /**
     * @param syokaidy セットする syokaidy
     */
    public void setSyokaidy(Date syokaidy) {
        this.syokaidy = syokaidy;
    }

    /**
     * @return taiyonen
     */
    public String getTaiyonen() {
        return taiyonen;
    }

    /**
     * @param taiyonen セットする taiyonen
     */
    public void setTaiyonen(String taiyonen) {
        this.taiyonen = taiyonen;
    }

    /**
     * @return zznstikn
     */
    public String getZznstikn() {
        return zznstikn;
    }

    /**
     * @param zznstikn セットする zznstikn
     */
    public void setZznstikn(String zznstikn) {
        this.zznstikn = zznstikn;
    }

    /**
     * @return rtoryen
     */
    public BigDecimal getRtoryen() {
        return rtoryen;
    }

    /**
     * @param rtoryen セットする rtoryen
     */
    public void setRtoryen(BigDecimal rtoryen) {
        this.rtoryen = rtoryen;
    }

    /**
     * @return sykkeikn
     */
    public String getSykkeikn() {
        return sykkeikn;
    }

    /**
     * @param sykkeikn セットする sykkeikn
     */
    public void setSykkeikn(String sykkeikn) {
        this.sykkeikn = sykkeikn;
    }

    /**
     * @return sykyknen
     */
    public Integer getSykyknen() {
        return sykyknen;
    }

    /**
     * @param sykyknen セットする sykyknen
     */
    public void setSykyknen(Integer sykyknen) {
        // taiyonen is held as a String while this value is an Integer, so comparing or combining
        // the two needs an explicit conversion, and that conversion fails on non-numeric text.
        this.sykyknen = sykyknen;
    }

    /**
     * @return bumoncd
     */
    public String getBumoncd() {
        return bumoncd;
    }

    /**
     * @param bumoncd セットする bumoncd
     */
    public void setBumoncd(String bumoncd) {
        this.bumoncd = bumoncd;
    }

    /**
     * @return bmnabncd
     */
    public String getBmnabncd() {
        return bmnabncd;
    }

    /**
     * @param bmnabncd セットする bmnabncd
     */
    public void setBmnabncd(String bmnabncd) {
        this.bmnabncd = bmnabncd;
    }

    /**
     * @return kykabncd
     */
    public String getKykabncd() {
        return kykabncd;
    }

    /**
     * @param kykabncd セットする kykabncd
     */
    public void setKykabncd(String kykabncd) {
        this.kykabncd = kykabncd;
    }

    /**
     * @return toukiDy
     */
    public Date getToukiDy() {
        return toukiDy;
    }

    /**
     * @param toukiDy セットする toukiDy
     */
    public void setToukiDy(Date toukiDy) {
        this.toukiDy = toukiDy;
    }

    /**
     * @return toukiNo
     */
    public String getToukiNo() {
        return toukiNo;
    }

    /**
     * @param toukiNo セットする toukiNo
     */
    public void setToukiNo(String toukiNo) {
        this.toukiNo = toukiNo;
    }

    /**
     * @return toukimen
     */
    public BigDecimal getToukimen() {
        return toukimen;
    }

    /**
     * @param toukimen セットする toukimen
     */
    public void setToukimen(BigDecimal toukimen) {
        this.toukimen = toukimen;
    }

    /**
     * @return shimeiC
     */
    public String getShimeiC() {
        return shimeiC;
    }

    /**
     * @param shimeiC セットする shimeiC
     */
    public void setShimeiC(String shimeiC) {
        this.shimeiC = shimeiC;
    }

    /**
     * @return sbrdaiR
     */
    public String getSbrdaiR() {
        return sbrdaiR;
    }

    /**
     * @param sbrdaiR セットする sbrdaiR
     */
    public void setSbrdaiR(String sbrdaiR) {
        this.sbrdaiR = sbrdaiR;
    }

    /**
     * @return sbrcyuR
     */
    public String getSbrcyuR() {
        return sbrcyuR;
    }

    /**
     * @param sbrcyuR セットする sbrcyuR
     */
    public void setSbrcyuR(String sbrcyuR) {
        this.sbrcyuR = sbrcyuR;
    }

    /**
     * @return sbrsyoR
     */
    public String getSbrsyoR() {
        return sbrsyoR;
    }

    /**
     * @param sbrsyoR セットする sbrsyoR
     */
    public void setSbrsyoR(String sbrsyoR) {
        this.sbrsyoR = sbrsyoR;
    }
}
