/*
 * Serializable key object holding an exam number, exam category, course code and admission year,
 * which SiknSsktDAO takes when it checks whether an entrant is already registered. The constructor
 * sets all four fields, and setters can change them later. equals, hashCode and toString each read
 * the same four fields through their getters. Two instances with equal values therefore compare
 * equal and hash alike, so they can serve as map or set keys. Changing a field while the key sits
 * in a hash collection changes its hash.
 */
package com.belnonex.campus.system.nyusi.sikn.sskt.bean;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class SiknSsktKeyBean implements Serializable {

    /**
     * Fixed ID so serialized instances stay readable while the class shape is unchanged.
     */
    private static final long serialVersionUID = 6964726174735658102L;

    /** 受験番号 */
    private String jyukenno;
    /** 試験区分 */
    private String sikenkn;
    /** 入学課程コード */
    private String nyukamcd;
    /** 入試年度 */
    private Integer nyusinen;

    /**
     * Any argument may be null; no validation is done, and null fields still take part safely in
     * equals and hashCode.
     */
    public SiknSsktKeyBean(
        String jyukenno, String sikenkn, String nyukamcd, Integer nyusinen) {
        super();
        this.jyukenno = jyukenno;
        this.sikenkn = sikenkn;
        this.nyukamcd = nyukamcd;
        this.nyusinen = nyusinen;
    }

    /**
     * @return jyukenno
     */
    public String getJyukenno() {
        return jyukenno;
    }

    /**
     * @param jyukenno セットする jyukenno
     */
    public void setJyukenno(String jyukenno) {
        this.jyukenno = jyukenno;
    }

    /**
     * @return sikenkn
     */
    public String getSikenkn() {
        return sikenkn;
    }

    /**
     * @param sikenkn セットする sikenkn
     */
    public void setSikenkn(String sikenkn) {
        this.sikenkn = sikenkn;
    }

    /**
     * @return nyukamcd
     */
    public String getNyukamcd() {
        return nyukamcd;
    }

    /**
     * @param nyukamcd セットする nyukamcd
     */
    public void setNyukamcd(String nyukamcd) {
        this.nyukamcd = nyukamcd;
    }

    /**
     * @return nyusinen
     */
    public Integer getNyusinen() {
        return nyusinen;
    }

    /**
     * @param nyusinen セットする nyusinen
     */
    public void setNyusinen(Integer nyusinen) {
        this.nyusinen = nyusinen;
    }

    /**
     * {@inheritDoc}
     */
    public String toString() {
        // Renders all four fields by name, which helps log which key a lookup used.
        return new ToStringBuilder(this)
            .append("jyukenno", getJyukenno())
            .append("sikenkn", getSikenkn())
            .append("nyukamcd", getNyukamcd())
            .append("nyusinen", getNyusinen())
            .toString();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean equals(Object other) {
        // An identity shortcut that skips the field comparison when both references are the same
        // object.
        if (this == other) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false here; subclass instances
        // pass this check.
        if (!(other instanceof SiknSsktKeyBean)) {
            return false;
        }
        SiknSsktKeyBean castOther = (SiknSsktKeyBean) other;
        // EqualsBuilder compares each pair with equals, treating two nulls as equal. The result is
        // true only if all four pairs match.
        return new EqualsBuilder()
            .append(getJyukenno(), castOther.getJyukenno())
            .append(getSikenkn(), castOther.getSikenkn())
            .append(getNyukamcd(), castOther.getNyukamcd())
            .append(getNyusinen(), castOther.getNyusinen()).isEquals();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int hashCode() {
        // Appends the same four fields as equals, keeping the equals/hashCode contract; reordering
        // the appends changes hash values but not correctness.
        return new HashCodeBuilder().append(getJyukenno())
            .append(getSikenkn()).append(getNyukamcd())
            .append(getNyusinen()).toHashCode();
    }

}
