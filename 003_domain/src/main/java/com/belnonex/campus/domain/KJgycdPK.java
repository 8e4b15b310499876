/*
 * Five-part composite key (jgydyscd, risyunen, jygyoDy, codeKn, codeNo) used as the comp_id of
 * KJgycd. It extends the three fields of KJgydyPK with codeKn and codeNo. Equality, hash and
 * string form are all computed from the five fields in the same order.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class KJgycdPK implements Serializable {
    
    private String jgydyscd;
    private Integer risyunen;
    /**
     * A java.util.Date, so equality compares exact millisecond values. Two keys on the same
     * calendar day with different time parts are not equal.
     */
    private Date jygyoDy;
    private String codeKn;
    private String codeNo;


    public KJgycdPK(String jgydyscd, Integer risyunen, Date jygyoDy, String codeKn, String codeNo) {
        this.jgydyscd = jgydyscd;
        this.risyunen = risyunen;
        this.jygyoDy = jygyoDy;
        this.codeKn = codeKn;
        this.codeNo = codeNo;
    }

    public KJgycdPK() {
    }

    public String getJgydyscd() {
        return this.jgydyscd;
    }
    
    public void setJgydyscd(String jgydyscd) {
        this.jgydyscd = jgydyscd;
    }
    public Integer getRisyunen() {
        return this.risyunen;
    }
    
    public void setRisyunen(Integer risyunen) {
        this.risyunen = risyunen;
    }
    public Date getJygyoDy() {
        return this.jygyoDy;
    }
    
    public void setJygyoDy(Date jygyoDy) {
        this.jygyoDy = jygyoDy;
    }
    public String getCodeKn() {
        return this.codeKn;
    }
    
    public void setCodeKn(String codeKn) {
        this.codeKn = codeKn;
    }
    public String getCodeNo() {
        return this.codeNo;
    }
    
    public void setCodeNo(String codeNo) {
        this.codeNo = codeNo;
    }


    public String toString() {
        return new ToStringBuilder(this)
            .append("jgydyscd", getJgydyscd())
            .append("risyunen", getRisyunen())
            .append("jygyoDy", getJygyoDy())
            .append("codeKn", getCodeKn())
            .append("codeNo", getCodeNo())
            .toString();
    }

    /**
     * Each part is compared with equals in turn, and a null part matches only another null. A
     * single mismatch makes the whole result false.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof KJgycdPK)) {
            return false;
        }
        KJgycdPK castOther = (KJgycdPK) other;
        return new EqualsBuilder()
            .append(this.getJgydyscd(), castOther.getJgydyscd())
            .append(this.getRisyunen(), castOther.getRisyunen())
            .append(this.getJygyoDy(), castOther.getJygyoDy())
            .append(this.getCodeKn(), castOther.getCodeKn())
            .append(this.getCodeNo(), castOther.getCodeNo())
            .isEquals();
    }

    /**
     * Must stay in step with equals; adding a part to one without the other lets equal keys hash
     * differently. The Date is mutable, so changing it through the reference the getter returns
     * also changes this key's hash.
     */
    public int hashCode() {
        return new HashCodeBuilder()
            .append(getJgydyscd())
            .append(getRisyunen())
            .append(getJygyoDy())
            .append(getCodeKn())
            .append(getCodeNo())
            .toHashCode();
    }


}
