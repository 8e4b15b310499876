/*
 * Represents one CRKAM row as a CrkamPK key plus a kaikoKn string, with equals, hashCode and
 * toString based on the key alone.
 */
package com.belnonex.campus.domain.syllabus.camjv2;

import java.io.Serializable;

import com.belnonex.campus.domain.CrkamPK;
import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * CRKAMテーブルを表現するエンティティクラス。
 */
public class V2Crkam implements Serializable {

    /** serialVersionUID */
    private static final long serialVersionUID = 1L;

    private CrkamPK comp_id;

    /**
     * Outside equality, so two instances with the same key but different kaikoKn values compare
     * equal and hash alike.
     */
    private String kaikoKn;

    /** default constructor */
    public V2Crkam() {
    }

    public CrkamPK getComp_id() {
        return this.comp_id;
    }

    public void setComp_id(CrkamPK comp_id) {
        this.comp_id = comp_id;
    }

    public String getKaikoKn() {
        return this.kaikoKn;
    }

    public void setKaikoKn(String kaikoKn) {
        this.kaikoKn = kaikoKn;
    }

    public String toString() {
        return new ToStringBuilder(this)
            .append("comp_id", getComp_id())
            .toString();
    }

    /**
     * Two instances with null keys are equal, a null key never equals a non-null one, and
     * otherwise the result is what CrkamPK.equals returns for the two keys.
     */
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof V2Crkam)) return false;
        V2Crkam castOther = (V2Crkam) other;
        return new EqualsBuilder()
            .append(this.getComp_id(), castOther.getComp_id())
            .isEquals();
    }

    /**
     * Hashes comp_id alone, so a null key gives 17 × 37 = 629.
     */
    public int hashCode() {
        return new HashCodeBuilder()
            .append(getComp_id())
            .toHashCode();
    }
}
