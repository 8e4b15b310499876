/*
 * Holds one row of the list query for the print run as a mutable bean. Each field has a getter and
 * setter that store and return the value unchanged, with no validation or derived values. All
 * fields use String or wrapper types, so a missing column stays null rather than becoming zero.
 * The class declares serialVersionUID explicitly, so the JVM does not compute one from the class
 * shape when rows are serialized.
 */
package com.belnonex.campus.system.gakno.gkno.hotp.bean;

import java.io.Serializable;

/**
 * DAOクラスの検索結果の詰め替え用のBean
 * 
 */
public class GknoHotpResponse implements Serializable {
    /** UID */
    private static final long serialVersionUID = -3789227024926017264L;

    /**
     * Codes and numbers held as String keep their exact text, since nothing here parses or trims
     * them.
     */
    private String taisyono;
    private String shimeiC;
    private String shimeiK;
    private String zipCd;
    private String tdfknCd;
    /**
     * The four jyusyo fields are separate slots, and nothing in this bean joins or orders them.
     */
    private String jyusyo1;
    private String jyusyo2;
    private String jyusyo3;
    private String jyusyo4;
    private String kyonamC;
    private String kinyuucd;
    private String hstnamC;
    private String yknsmkcd;
    private String kouzaNo;
    private String kmgnamC;
    private String kmgnamK;
    private String nengakkn;
    /**
     * cyosyyen and syunoyen are Long, not long, so a null survives. Code that unboxes them into
     * long arithmetic throws NullPointerException when the row had no value.
     */
    private Long cyosyyen;
    private Long syunoyen;
    private String jyusyucd;
    private String cysykicd;
    /**
     * cyorrkno and taisyId are Integer for the same reason, so null stays distinguishable from
     * zero.
     */
    private Integer cyorrkno;
    private String taisyokn;
    private Integer taisyId;

    /**
     * The accessors below only read or write the matching field, and none of them copies or checks
     * its argument.
     */
    public String getTaisyono() {
        return taisyono;
    }

    public void setTaisyono(String taisyono) {
        this.taisyono = taisyono;
    }

    public String getShimeiC() {
        return shimeiC;
    }

    public void setShimeiC(String shimeiC) {
        this.shimeiC = shimeiC;
    }

    public String getShimeiK() {
        return shimeiK;
    }

    public void setShimeiK(String shimeiK) {
        this.shimeiK = shimeiK;
    }

    public String getZipCd() {
        return zipCd;
    }

    public void setZipCd(String zipCd) {
        this.zipCd = zipCd;
    }

    public String getTdfknCd() {
        return tdfknCd;
    }

    public void setTdfknCd(String tdfknCd) {
        this.tdfknCd = tdfknCd;
    }

    public String getJyusyo1() {
        return jyusyo1;
    }

    public void setJyusyo1(String jyusyo1) {
        this.jyusyo1 = jyusyo1;
    }

    public String getJyusyo2() {
        return jyusyo2;
    }

    public void setJyusyo2(String jyusyo2) {
        this.jyusyo2 = jyusyo2;
    }

    public String getJyusyo3() {
        return jyusyo3;
    }

    public void setJyusyo3(String jyusyo3) {
        this.jyusyo3 = jyusyo3;
    }

    public String getJyusyo4() {
        return jyusyo4;
    }

    public void setJyusyo4(String jyusyo4) {
        this.jyusyo4 = jyusyo4;
    }

    public String getKyonamC() {
        return kyonamC;
    }

    public void setKyonamC(String kyonamC) {
        this.kyonamC = kyonamC;
    }

    public String getKinyuucd() {
        return kinyuucd;
    }

    public void setKinyuucd(String kinyuucd) {
        this.kinyuucd = kinyuucd;
    }

    public String getHstnamC() {
        return hstnamC;
    }

    public void setHstnamC(String hstnamC) {
        this.hstnamC = hstnamC;
    }

    public String getYknsmkcd() {
        return yknsmkcd;
    }

    public void setYknsmkcd(String yknsmkcd) {
        this.yknsmkcd = yknsmkcd;
    }

    public String getKouzaNo() {
        return kouzaNo;
    }

    public void setKouzaNo(String kouzaNo) {
        this.kouzaNo = kouzaNo;
    }

    public String getKmgnamC() {
        return kmgnamC;
    }

    public void setKmgnamC(String kmgnamC) {
        this.kmgnamC = kmgnamC;
    }

    public String getKmgnamK() {
        return kmgnamK;
    }

    public void setKmgnamK(String kmgnamK) {
        this.kmgnamK = kmgnamK;
    }

    public String getNengakkn() {
        return nengakkn;
    }

    public void setNengakkn(String nengakkn) {
        this.nengakkn = nengakkn;
    }

    /**
     * May return null, so check before using the value in arithmetic.
     */
    public Long getCyosyyen() {
        return cyosyyen;
    }

    public void setCyosyyen(Long cyosyyen) {
        this.cyosyyen = cyosyyen;
    }

    public Long getSyunoyen() {
        return syunoyen;
    }

    public void setSyunoyen(Long syunoyen) {
        this.syunoyen = syunoyen;
    }

    public String getJyusyucd() {
        return jyusyucd;
    }

    public void setJyusyucd(String jyusyucd) {
        this.jyusyucd = jyusyucd;
    }

    /**
     * cysykicd has the same name and type as a search field of GknoHotpRequest, but this bean does
     * not copy or compare the two.
     */
    public String getCysykicd() {
        return cysykicd;
    }

    public void setCysykicd(String cysykicd) {
        this.cysykicd = cysykicd;
    }

    public Integer getCyorrkno() {
        return cyorrkno;
    }

    public void setCyorrkno(Integer cyorrkno) {
        this.cyorrkno = cyorrkno;
    }

    public String getTaisyokn() {
        return taisyokn;
    }

    public void setTaisyokn(String taisyokn) {
        this.taisyokn = taisyokn;
    }

    /**
     * Returns null if the setter was never called or was given null, never a default such as 0.
     */
    public Integer getTaisyId() {
        return taisyId;
    }

    public void setTaisyId(Integer taisyId) {
        this.taisyId = taisyId;
    }
}
