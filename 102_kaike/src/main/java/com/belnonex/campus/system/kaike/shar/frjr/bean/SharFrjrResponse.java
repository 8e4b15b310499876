/*
 * Holds one direct-debit account row returned by findHKjkozList. It has the account holder and
 * branch names, the financial institution and deposit-type codes, the account number, the payer
 * name in kanji, and the payment keys. The codes and the account number are kept as String.
 */
package com.belnonex.campus.system.kaike.shar.frjr.bean;

import java.io.Serializable;

public class SharFrjrResponse implements Serializable {
    /** serialVersionUID. */
    private static final long serialVersionUID = -1908782699539921647L;

    /** 口座名義. */
    private String shrnamC;

    /** 金融機関コード. */
    private String kinyuucd;

    /** 口座名義.支店名 . */
    private String hstnamC;

    /** 預金種別コード. */
    private String yknsmkcd;

    /** 口座番号. */
    private String kouzaNo;

    /** 口座名義．支払元名（漢字）. */
    private String kmgnamK;

    /** 支払管理番号. */
    private String siharakn;

    /** 支払ID. */
    private Integer siharId;

    /** 口座連番. */
    private Integer kozrenno;

    public String getShrnamC() {
        return shrnamC;
    }

    public void setShrnamC(final String shrnamC) {
        this.shrnamC = shrnamC;
    }

    public String getKinyuucd() {
        return kinyuucd;
    }

    public void setKinyuucd(final String kinyuucd) {
        this.kinyuucd = kinyuucd;
    }

    public String getHstnamC() {
        return hstnamC;
    }

    public void setHstnamC(final String hstnamC) {
        this.hstnamC = hstnamC;
    }

    public String getYknsmkcd() {
        return yknsmkcd;
    }

    public void setYknsmkcd(final String yknsmkcd) {
        this.yknsmkcd = yknsmkcd;
    }

    public String getKouzaNo() {
        return kouzaNo;
    }

    public void setKouzaNo(final String kouzaNo) {
        this.kouzaNo = kouzaNo;
    }

    public String getKmgnamK() {
        return kmgnamK;
    }

    public void setKmgnamK(final String kmgnamK) {
        this.kmgnamK = kmgnamK;
    }

    /**
     * siharakn, siharId and kozrenno have the same names and types as fields in
     * SharFrjrHDenpyRequest, so a selected account's keys can be copied directly into a slip
     * search.
     */
    public String getSiharakn() {
        return siharakn;
    }

    public void setSiharakn(final String siharakn) {
        this.siharakn = siharakn;
    }

    public Integer getSiharId() {
        return siharId;
    }

    public void setSiharId(final Integer siharId) {
        this.siharId = siharId;
    }

    /**
     * This is an Integer and can be null if it is never set; a caller copying it into
     * SharFrjrHDenpyRequest passes that null on unchanged.
     */
    public Integer getKozrenno() {
        return kozrenno;
    }

    public void setKozrenno(final Integer kozrenno) {
        this.kozrenno = kozrenno;
    }

}
