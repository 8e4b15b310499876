/*
 * Holds one result row of the asset balance list as a plain Serializable bean. Codes and names are
 * String, the acquisition date is a Date, and money amounts, quantity and area are BigDecimal.
 * Every field starts as null and changes only through its setter, which stores the argument as
 * given with no check, trimming or default. The bean has no behaviour beyond its accessors, so any
 * rule about which fields are filled, or how they relate, lives in the code that fills and reads
 * it.
 */
package com.belnonex.campus.system.kanza.kanz.zgnp.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * <B>資産残高Bean_Response(KANZZGNP)</B>
 */
@SuppressWarnings("serial")
public class KanzZgnpResponse implements Serializable {

    /**
     * <I>serialVersionUID</I>
     */
    private static final long serialVersionUID = 1201523846981922177L;

    /** <I>資産名称</I> */
    private String sisannam;

    /** <I>資産グループコード </I> */
    private String ssnidocd;

    /** <I>資産名称区分 </I> */
    private String ssnzgnkn;

    /** <I>資産取得年月日 </I> */
    private Date ssnidody;

    /** <I>資産no</I> */
    private String sisanNo;

    /** <I>資産連番 </I> */
    private String ssnsricd;

    /** <I>所在施設名 </I> */
    private String sbrdaicd;

    /** <I>所在地名 </I> */
    private String sbrcyucd;

    /** <I>所在詳細 </I> */
    private String sbrsyocd;

    /** <I>資産グループコード</I> */
    private String ssngrpcd;

    /** <I>取得金額</I> */
    private BigDecimal syutkyen;

    /** <I>現在帳簿残額</I> */
    private BigDecimal gnkruyen;

    /** <I>除却処理金額</I> */
    private BigDecimal jysykyen;

    /** <I>減損処理金額 </I> */
    private BigDecimal zgsykyen;

    /** <I>数量</I> */
    private BigDecimal suuryou;

    /** <I>面積</I> */
    private BigDecimal menseki;

    /** <I>部門コード </I> */
    private String bumoncd;

    /**
     * Has no Javadoc. Like the other String fields, it accepts any value, including null or empty,
     * with no format check here.
     */
    private String cdkan01;

    /** <I>コード名略称</I> */
    private String codnamr;

    /** <I>所在建物名</I> */
    private String sbrdair;

    /** <I>所在地略称</I> */
    private String sbrcyur;

    /** <I>所在詳細略称</I> */
    private String sbrsyor;

    /**
     * Held apart from sisannam, and nothing in this class copies one into the other, so each must
     * be set on its own.
     */
    private String htsisannam;

    /**
     * Held apart from sisanNo in the same way, so the two values can differ freely.
     */
    private String htsisanno;

    public String getSisannam() {
        return sisannam;
    }

    /**
     * Setters overwrite without comparing to the old value, so passing null clears the field.
     */
    public void setSisannam(String sisannam) {
        this.sisannam = sisannam;
    }

    public String getSsnidocd() {
        return ssnidocd;
    }

    public void setSsnidocd(String ssnidocd) {
        this.ssnidocd = ssnidocd;
    }

    public String getSsnzgnkn() {
        return ssnzgnkn;
    }

    public void setSsnzgnkn(String ssnzgnkn) {
        this.ssnzgnkn = ssnzgnkn;
    }

    /**
     * Returns the held Date object itself, not a copy, so a caller that changes it also changes
     * this bean.
     */
    public Date getSsnidody() {
        return ssnidody;
    }

    /**
     * Stores the caller's Date reference directly, so later changes to that object show through
     * getSsnidody.
     */
    public void setSsnidody(Date ssnidody) {
        this.ssnidody = ssnidody;
    }

    public String getSisanNo() {
        return sisanNo;
    }

    public void setSisanNo(String sisanNo) {
        this.sisanNo = sisanNo;
    }

    public String getSsnsricd() {
        return ssnsricd;
    }

    public void setSsnsricd(String ssnsricd) {
        this.ssnsricd = ssnsricd;
    }

    public String getSbrdaicd() {
        return sbrdaicd;
    }

    public void setSbrdaicd(String sbrdaicd) {
        this.sbrdaicd = sbrdaicd;
    }

    public String getSbrcyucd() {
        return sbrcyucd;
    }

    public void setSbrcyucd(String sbrcyucd) {
        this.sbrcyucd = sbrcyucd;
    }

    public String getSbrsyocd() {
        return sbrsyocd;
    }

    public void setSbrsyocd(String sbrsyocd) {
        this.sbrsyocd = sbrsyocd;
    }

    public String getSsngrpcd() {
        return ssngrpcd;
    }

    public void setSsngrpcd(String ssngrpcd) {
        this.ssngrpcd = ssngrpcd;
    }

    /**
     * Amounts are BigDecimal, so sums keep exact decimal values. The getter returns null until the
     * setter has run, and callers that add these values must allow for that.
     */
    public BigDecimal getSyutkyen() {
        return syutkyen;
    }

    public void setSyutkyen(BigDecimal syutkyen) {
        this.syutkyen = syutkyen;
    }

    public BigDecimal getGnkruyen() {
        return gnkruyen;
    }

    public void setGnkruyen(BigDecimal gnkruyen) {
        this.gnkruyen = gnkruyen;
    }

    public BigDecimal getJysykyen() {
        return jysykyen;
    }

    public void setJysykyen(BigDecimal jysykyen) {
        this.jysykyen = jysykyen;
    }

    public BigDecimal getZgsykyen() {
        return zgsykyen;
    }

    public void setZgsykyen(BigDecimal zgsykyen) {
        this.zgsykyen = zgsykyen;
    }

    /**
     * Quantity and area use BigDecimal like the amounts, so fractional values pass through without
     * floating-point rounding. They also read as null when never set.
     */
    public BigDecimal getSuuryou() {
        return suuryou;
    }

    public void setSuuryou(BigDecimal suuryou) {
        this.suuryou = suuryou;
    }

    public BigDecimal getMenseki() {
        return menseki;
    }

    public void setMenseki(BigDecimal menseki) {
        this.menseki = menseki;
    }

    public String getBumoncd() {
        return bumoncd;
    }

    public void setBumoncd(String bumoncd) {
        this.bumoncd = bumoncd;
    }

    public String getCdkan01() {
        return cdkan01;
    }

    public void setCdkan01(String cdkan01) {
        this.cdkan01 = cdkan01;
    }

    public String getCodnamr() {
        return codnamr;
    }

    public void setCodnamr(String codnamr) {
        this.codnamr = codnamr;
    }

    public String getSbrdair() {
        return sbrdair;
    }

    public void setSbrdair(String sbrdair) {
        this.sbrdair = sbrdair;
    }

    public String getSbrcyur() {
        return sbrcyur;
    }

    public void setSbrcyur(String sbrcyur) {
        this.sbrcyur = sbrcyur;
    }

    public String getSbrsyor() {
        return sbrsyor;
    }

    public void setSbrsyor(String sbrsyor) {
        this.sbrsyor = sbrsyor;
    }

    public String getHtsisannam() {
        return htsisannam;
    }

    public void setHtsisannam(String htsisannam) {
        this.htsisannam = htsisannam;
    }

    public String getHtsisanno() {
        return htsisanno;
    }

    public void setHtsisanno(String htsisanno) {
        this.htsisanno = htsisanno;
    }

}
