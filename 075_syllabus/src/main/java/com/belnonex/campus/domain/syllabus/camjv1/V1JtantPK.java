/*
 * Five-part key for V1Jtant, made of risyunen, semekikn, kougicd, jikannum and tantonum. equals
 * and hashCode cover all five parts in one fixed order, so equal keys hash alike. The first four
 * parts are the same fields V1JikanPK holds. tantonum is the part that separates several V1Jtant
 * keys that share those four.
 */
package com.belnonex.campus.domain.syllabus.camjv1;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * シラバス授業担当テーブルのPKクラス。
 */
public class V1JtantPK implements Serializable {

/** @serial */
    private Integer risyunen;

/** @serial */
    private String semekikn;

/** @serial */
    private String kougicd;

/** @serial */
    private Integer jikannum;

/** @serial */
    private Integer tantonum;

    /**
     * 授業担当PKのコンストラクタ。
     */
    public V1JtantPK(Integer risyunen, 
                     String semekikn, 
                     String kougicd, 
                     Integer jikannum, 
                     Integer tantonum) {
        // Takes all five parts without checks; any Integer or String part may be null.
        this.risyunen = risyunen;
        this.semekikn = semekikn;
        this.kougicd = kougicd;
        this.jikannum = jikannum;
        this.tantonum = tantonum;
    }

    /**
     * Leaves every part null; two keys built this way are equal to each other.
     */
    public V1JtantPK() {
    }

    public Integer getRisyunen() {
        return this.risyunen;
    }

    public void setRisyunen(Integer risyunen) {
        this.risyunen = risyunen;
    }

    public String getSemekikn() {
        return this.semekikn;
    }

    public void setSemekikn(String semekikn) {
        this.semekikn = semekikn;
    }

    public String getKougicd() {
        return this.kougicd;
    }

    public void setKougicd(String kougicd) {
        this.kougicd = kougicd;
    }

    public Integer getJikannum() {
        return this.jikannum;
    }

    public void setJikannum(Integer jikannum) {
        this.jikannum = jikannum;
    }

    public Integer getTantonum() {
        return this.tantonum;
    }

    public void setTantonum(Integer tantonum) {
        this.tantonum = tantonum;
    }

    @Override
    public String toString() {
        // Lists each part by name. This is the text V1Jtant.toString shows for its key.
        return new ToStringBuilder(this)
            .append("risyunen", getRisyunen())
            .append("semekikn", getSemekikn())
            .append("kougicd", getKougicd())
            .append("jikannum", getJikannum())
            .append("tantonum", getTantonum())
            .toString();
    }

    @Override
    public boolean equals(Object other) {
        if ( this == other ) return true;
        if ( !(other instanceof V1JtantPK) ) return false;
        V1JtantPK castOther = (V1JtantPK) other;
        // Compares part by part in declaration order and stops at the first mismatch. Integer
        // parts use equals: a tantonum of 1 in two distinct Integer objects still matches, while 1
        // against null does not.
        return new EqualsBuilder()
            .append(this.getRisyunen(), castOther.getRisyunen())
            .append(this.getSemekikn(), castOther.getSemekikn())
            .append(this.getKougicd(), castOther.getKougicd())
            .append(this.getJikannum(), castOther.getJikannum())
            .append(this.getTantonum(), castOther.getTantonum())
            .isEquals();
    }

    @Override
    public int hashCode() {
        // Must include exactly the parts equals compares. Leaving tantonum out would stay
        // consistent but would put keys that differ only there into the same bucket. Adding a part
        // that equals ignores would let equal keys hash differently and break lookups.
        return new HashCodeBuilder()
            .append(getRisyunen())
            .append(getSemekikn())
            .append(getKougicd())
            .append(getJikannum())
            .append(getTantonum())
            .toHashCode();
    }

}
