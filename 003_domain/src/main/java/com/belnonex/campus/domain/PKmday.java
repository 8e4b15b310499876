/*
 * Entity holding a PKmdayPK key plus one nullable Date, khtsyDy. Only the key decides equals,
 * hashCode and toString, so two instances with the same key but different khtsyDy values are
 * equal.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Keyed by PKmdayPK. Equality uses comp_id only.
 */
public class PKmday implements Serializable {

    /** identifier field */
    private PKmdayPK comp_id;

    /** nullable persistent field */
    private Date khtsyDy;

    /** full constructor */
    public PKmday(PKmdayPK comp_id, Date khtsyDy) {
        // Keeps the caller's Date object itself, so later changes made to it through setTime show
        // up in getKhtsyDy.
        this.comp_id = comp_id;
        this.khtsyDy = khtsyDy;
    }

    /** default constructor */
    public PKmday() {
    }

    /** minimal constructor */
    public PKmday(PKmdayPK comp_id) {
        // Leaves khtsyDy null.
        this.comp_id = comp_id;
    }

    public PKmdayPK getComp_id() {
        return this.comp_id;
    }

    /**
     * hashCode follows the key, so changing it while the instance sits in a hash-based collection
     * hides the instance from lookups.
     */
    public void setComp_id(PKmdayPK comp_id) {
        this.comp_id = comp_id;
    }

    public Date getKhtsyDy() {
        return this.khtsyDy;
    }

    public void setKhtsyDy(Date khtsyDy) {
        this.khtsyDy = khtsyDy;
    }

    public String toString() {
        return new ToStringBuilder(this)
            .append("comp_id", getComp_id())
            .toString();
    }

    public boolean equals(Object other) {
        if ( (this == other ) ) return true;
        if ( !(other instanceof PKmday) ) return false;
        PKmday castOther = (PKmday) other;
        return new EqualsBuilder()
            .append(this.getComp_id(), castOther.getComp_id())
            .isEquals();
    }

    /**
     * Gives 629 + comp_id.hashCode(), or 629 for a null key, in step with equals.
     */
    public int hashCode() {
        return new HashCodeBuilder()
            .append(getComp_id())
            .toHashCode();
    }

}
