/*
 * Holds one record keyed by a PKmhksPK plus a single optional string, syukyflg. Equality, hash
 * code and text form rely on comp_id alone. So syukyflg has no effect on whether two instances
 * match or where one lands in a hash-based set.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Keyed by PKmhksPK. Equality uses comp_id only.
 */
public class PKmhks implements Serializable {

    /** identifier field */
    private PKmhksPK comp_id;

    /** nullable persistent field */
    private String syukyflg;

    /** full constructor */
    public PKmhks(PKmhksPK comp_id, String syukyflg) {
        this.comp_id = comp_id;
        this.syukyflg = syukyflg;
    }

    /** default constructor */
    public PKmhks() {
    }

    /** minimal constructor */
    public PKmhks(PKmhksPK comp_id) {
        this.comp_id = comp_id;
    }

    public PKmhksPK getComp_id() {
        return this.comp_id;
    }

    public void setComp_id(PKmhksPK comp_id) {
        this.comp_id = comp_id;
    }

    public String getSyukyflg() {
        return this.syukyflg;
    }

    public void setSyukyflg(String syukyflg) {
        this.syukyflg = syukyflg;
    }

    public String toString() {
        return new ToStringBuilder(this)
            .append("comp_id", getComp_id())
            .toString();
    }

    /**
     * Compares only comp_id, by delegating to PKmhksPK.equals; any argument that is not a PKmhks,
     * including null, returns false before a field is read.
     */
    public boolean equals(Object other) {
        if ( (this == other ) ) return true;
        if ( !(other instanceof PKmhks) ) return false;
        PKmhks castOther = (PKmhks) other;
        return new EqualsBuilder()
            .append(this.getComp_id(), castOther.getComp_id())
            .isEquals();
    }

    /**
     * Must use exactly the fields equals uses; adding syukyflg here but not to equals, or the
     * reverse, would let equal objects hash differently.
     */
    public int hashCode() {
        return new HashCodeBuilder()
            .append(getComp_id())
            .toHashCode();
    }

}
