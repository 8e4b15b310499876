/*
 * Pairs a GtcntPK key with two Integer counts, gstaicnt and dummycnt. As in the other record
 * classes here, toString, equals and hashCode read the key alone, so the counts never affect
 * identity. A customProps map gives room for extra values, also outside identity, and its getter
 * never returns null.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class Gtcnt implements Serializable {

    /** identifier field */
    private GtcntPK comp_id;

    private Integer gstaicnt;

    private Integer dummycnt;

    /** full constructor */
    public Gtcnt(GtcntPK comp_id, Integer gstaicnt, Integer dummycnt) {
        this.comp_id = comp_id;
        this.gstaicnt = gstaicnt;
        this.dummycnt = dummycnt;
    }

    /** default constructor */
    public Gtcnt() {
    }

    /** minimal constructor */
    public Gtcnt(GtcntPK comp_id) {
        // Leaves both counts null rather than 0, so readers of gstaicnt and dummycnt must handle a
        // missing value.
        this.comp_id = comp_id;
    }

    public GtcntPK getComp_id() {
        return this.comp_id;
    }

    public void setComp_id(GtcntPK comp_id) {
        this.comp_id = comp_id;
    }

    public Integer getGstaicnt() {
        return this.gstaicnt;
    }

    public void setGstaicnt(Integer gstaicnt) {
        this.gstaicnt = gstaicnt;
    }

    public Integer getDummycnt() {
        return this.dummycnt;
    }

    public void setDummycnt(Integer dummycnt) {
        this.dummycnt = dummycnt;
    }

    public String toString() {
        return new ToStringBuilder(this)
            .append("comp_id", getComp_id())
            .toString();
    }

    public boolean equals(Object other) {
        if ( this == other ) return true;
        if ( !(other instanceof Gtcnt) ) return false;
        Gtcnt castOther = (Gtcnt) other;
        // Two Gtcnt objects with equal keys are equal even when their counts differ.
        return new EqualsBuilder()
            .append(this.getComp_id(), castOther.getComp_id())
            .isEquals();
    }

    public int hashCode() {
        return new HashCodeBuilder()
            .append(getComp_id())
            .toHashCode();
    }

	/**
	 * Not included in equals, hashCode or toString.
	 */
	private Map<String, Object> customProps = new HashMap<String, Object>();

	public Map<String, Object> getCustomProps() {
		if(this.customProps == null){
			this.customProps = new HashMap<String, Object>();
		}
		// The live map is returned, so changes made through it stay on this object.
		return customProps;
	}

	public void setCustomProps(Map<String, Object> customProps) {
		if(customProps == null) {
			this.customProps = new HashMap<String, Object>();
		} else {
			this.customProps = customProps;
		}
	}


}
