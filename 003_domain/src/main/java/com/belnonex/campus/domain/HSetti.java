package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Establishment row of the corporate accounts, identified by settiCd. daihyflg marks the
 * representative one.
 */
public class HSetti implements Serializable {

    /** identifier field */
    private String settiCd;

    /** nullable persistent field */
    private String daihyflg;

    /** full constructor */
    public HSetti(String settiCd, String daihyflg) {
        this.settiCd = settiCd;
        this.daihyflg = daihyflg;
    }

    /** default constructor */
    public HSetti() {
    }

    public String getSettiCd() {
        return this.settiCd;
    }

    public void setSettiCd(String settiCd) {
        this.settiCd = settiCd;
    }

    public String getDaihyflg() {
        return this.daihyflg;
    }

    public void setDaihyflg(String daihyflg) {
        this.daihyflg = daihyflg;
    }

    public String toString() {
        return new ToStringBuilder(this)
            .append("settiCd", getSettiCd())
            .toString();
    }

}
