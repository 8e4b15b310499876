/*
 * Holds one TSnjyk identified by sinseCd, with a code field jyusyucd and seven pairs of string
 * flags such as phoneflg and phonrflg. It keeps Object identity, so a map keyed by these instances
 * needs the very same object to find an entry, even when sinseCd matches. Values come in either
 * through the sixteen-argument constructor or through the minimal constructor followed by setters.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Identified by sinseCd. There is no equals or hashCode, so two instances are equal only when they
 * are the same object.
 */
public class TSnjyk implements Serializable {

    /** identifier field */
    private String sinseCd;

    /** nullable persistent field */
    private String jyusyucd;

    /** nullable persistent field */
    private String jyusyflg;

    /** nullable persistent field */
    private String jyusrflg;

    /** nullable persistent field */
    private String phoneflg;

    /** nullable persistent field */
    private String phonrflg;

    /** nullable persistent field */
    private String faxnoflg;

    /** nullable persistent field */
    private String faxnrflg;

    /** nullable persistent field */
    private String knmcFlg;

    /** nullable persistent field */
    private String knmcrflg;

    /** nullable persistent field */
    private String knmkFlg;

    /** nullable persistent field */
    private String knmkrflg;

    /** nullable persistent field */
    private String knmeFlg;

    /** nullable persistent field */
    private String knmerflg;

    /** nullable persistent field */
    private String zkgrFlg;

    /** nullable persistent field */
    private String zkgrrflg;

    /** full constructor */
    public TSnjyk(String sinseCd, String jyusyucd, String jyusyflg, String jyusrflg, String phoneflg, String phonrflg, String faxnoflg, String faxnrflg, String knmcFlg, String knmcrflg, String knmkFlg, String knmkrflg, String knmeFlg, String knmerflg, String zkgrFlg, String zkgrrflg) {
        // All sixteen parameters are Strings, so a call that swaps two flags, say phoneflg and
        // phonrflg, compiles and stores them crosswise. Arguments must follow the declaration
        // order exactly.
        this.sinseCd = sinseCd;
        this.jyusyucd = jyusyucd;
        this.jyusyflg = jyusyflg;
        this.jyusrflg = jyusrflg;
        this.phoneflg = phoneflg;
        this.phonrflg = phonrflg;
        this.faxnoflg = faxnoflg;
        this.faxnrflg = faxnrflg;
        // The knm and zkgr flags keep the layout of those above: each field is followed by its
        // partner that has r before flg.
        this.knmcFlg = knmcFlg;
        this.knmcrflg = knmcrflg;
        this.knmkFlg = knmkFlg;
        this.knmkrflg = knmkrflg;
        this.knmeFlg = knmeFlg;
        this.knmerflg = knmerflg;
        this.zkgrFlg = zkgrFlg;
        this.zkgrrflg = zkgrrflg;
    }

    /** default constructor */
    public TSnjyk() {
    }

    /** minimal constructor */
    public TSnjyk(String sinseCd) {
        // Only the identifier is set here, so getJyusyucd and every flag getter return null until
        // the matching setter is called.
        this.sinseCd = sinseCd;
    }

    public String getSinseCd() {
        return this.sinseCd;
    }

    /**
     * Because equality is by reference, changing sinseCd does not disturb collections that already
     * hold this instance. It also means two live instances can carry the same sinseCd.
     */
    public void setSinseCd(String sinseCd) {
        this.sinseCd = sinseCd;
    }

    public String getJyusyucd() {
        return this.jyusyucd;
    }

    public void setJyusyucd(String jyusyucd) {
        this.jyusyucd = jyusyucd;
    }

    public String getJyusyflg() {
        return this.jyusyflg;
    }

    public void setJyusyflg(String jyusyflg) {
        this.jyusyflg = jyusyflg;
    }

    public String getJyusrflg() {
        return this.jyusrflg;
    }

    public void setJyusrflg(String jyusrflg) {
        this.jyusrflg = jyusrflg;
    }

    public String getPhoneflg() {
        return this.phoneflg;
    }

    public void setPhoneflg(String phoneflg) {
        this.phoneflg = phoneflg;
    }

    public String getPhonrflg() {
        return this.phonrflg;
    }

    public void setPhonrflg(String phonrflg) {
        this.phonrflg = phonrflg;
    }

    public String getFaxnoflg() {
        return this.faxnoflg;
    }

    public void setFaxnoflg(String faxnoflg) {
        this.faxnoflg = faxnoflg;
    }

    public String getFaxnrflg() {
        return this.faxnrflg;
    }

    public void setFaxnrflg(String faxnrflg) {
        this.faxnrflg = faxnrflg;
    }

    public String getKnmcFlg() {
        return this.knmcFlg;
    }

    public void setKnmcFlg(String knmcFlg) {
        this.knmcFlg = knmcFlg;
    }

    public String getKnmcrflg() {
        return this.knmcrflg;
    }

    public void setKnmcrflg(String knmcrflg) {
        this.knmcrflg = knmcrflg;
    }

    public String getKnmkFlg() {
        return this.knmkFlg;
    }

    public void setKnmkFlg(String knmkFlg) {
        this.knmkFlg = knmkFlg;
    }

    public String getKnmkrflg() {
        return this.knmkrflg;
    }

    public void setKnmkrflg(String knmkrflg) {
        this.knmkrflg = knmkrflg;
    }

    public String getKnmeFlg() {
        return this.knmeFlg;
    }

    public void setKnmeFlg(String knmeFlg) {
        this.knmeFlg = knmeFlg;
    }

    public String getKnmerflg() {
        return this.knmerflg;
    }

    public void setKnmerflg(String knmerflg) {
        this.knmerflg = knmerflg;
    }

    public String getZkgrFlg() {
        return this.zkgrFlg;
    }

    /**
     * zkgrFlg, like every other flag here, is a plain String, and the setter accepts any value,
     * null included.
     */
    public void setZkgrFlg(String zkgrFlg) {
        this.zkgrFlg = zkgrFlg;
    }

    public String getZkgrrflg() {
        return this.zkgrrflg;
    }

    public void setZkgrrflg(String zkgrrflg) {
        this.zkgrrflg = zkgrrflg;
    }

    /**
     * Only sinseCd is printed, so two instances with different flags and the same sinseCd print
     * the same apart from their identity hash.
     */
    public String toString() {
        return new ToStringBuilder(this)
            .append("sinseCd", getSinseCd())
            .toString();
    }

}
