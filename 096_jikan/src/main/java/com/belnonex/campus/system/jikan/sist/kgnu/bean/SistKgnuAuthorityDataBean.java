/*
 * Holds the four values of one authority setting, sstkgnkn, sstkgflg, stkgngcd and updateno, as
 * plain properties, and SistKgnuDataBean keeps a list of these for each row. Unlike
 * SistKgnuAuthorityBean, it has no location, update type or table name.
 */
package com.belnonex.campus.system.jikan.sist.kgnu.bean;

import java.io.Serializable;

/**
 * Only the implicit no-argument constructor exists, so every field starts null and is set one by
 * one.
 */
public class SistKgnuAuthorityDataBean implements Serializable {

    // -----------------------------------------------------------------------------------------
    // Constants
    // -----------------------------------------------------------------------------------------
    private static final long serialVersionUID = 5501288886083105000L;

    // -----------------------------------------------------------------------------------------
    // Properties
    // -----------------------------------------------------------------------------------------
    private String sstkgnkn;
    /**
     * sstkgflg is kept as a String, not a boolean, and is stored exactly as given.
     */
    private String sstkgflg;
    private String stkgngcd;
    /**
     * Integer rather than int, so an unset updateno stays null instead of 0, and unboxing it while
     * null throws NullPointerException.
     */
    private Integer updateno;

    // -----------------------------------------------------------------------------------------
    // Methods
    // -----------------------------------------------------------------------------------------

    /**
     * @return sstkgnkn
     */
    public String getSstkgnkn() {
        return sstkgnkn;
    }

    /**
     * @param sstkgnkn セットする sstkgnkn
     */
    public void setSstkgnkn(String sstkgnkn) {
        this.sstkgnkn = sstkgnkn;
    }

    /**
     * @return sstkgflg
     */
    public String getSstkgflg() {
        return sstkgflg;
    }

    /**
     * @param sstkgflg セットする sstkgflg
     */
    public void setSstkgflg(String sstkgflg) {
        this.sstkgflg = sstkgflg;
    }

    /**
     * @return stkgngcd
     */
    public String getStkgngcd() {
        return stkgngcd;
    }

    /**
     * @param stkgngcd セットする stkgngcd
     */
    public void setStkgngcd(String stkgngcd) {
        this.stkgngcd = stkgngcd;
    }

    /**
     * @return updateno
     */
    public Integer getUpdateno() {
        return updateno;
    }

    /**
     * @param updateno セットする updateno
     */
    public void setUpdateno(Integer updateno) {
        this.updateno = updateno;
    }
}
