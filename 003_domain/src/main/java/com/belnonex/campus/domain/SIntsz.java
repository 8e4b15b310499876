/*
 * Serializable bean keyed by a composite SIntszPK of intseqno and syusyocd. It holds a few
 * nullable scalar fields, a reference to an SIntrn and a map of extra properties. equals, hashCode
 * and toString read only the key, so the SIntrn reference and customProps play no part in
 * identity. The key's intseqno and the referenced SIntrn's own intseqno are separate values, and
 * nothing here keeps them in step.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * インターンシップ職種
 */
public class SIntsz implements Serializable {

    /** identifier field */
    private SIntszPK comp_id;

    private Integer updateno;

    private Date createdy;

    private Date updatedy;

    private String updatskn;

    private String updatuid;

    /**
     * Excluded from equals and hashCode, so setting or replacing it never changes how this object
     * compares or hashes.
     */
    private SIntrn SIntrn;

    /** full constructor */
	public SIntsz(SIntszPK comp_id, Integer updateno, Date createdy, Date updatedy, String updatskn, String updatuid, SIntrn SIntrn) {
		this.comp_id = comp_id;
		this.updateno = updateno;
		this.createdy = createdy;
		this.updatedy = updatedy;
		this.updatskn = updatskn;
		this.updatuid = updatuid;
		this.SIntrn = SIntrn;
	}

    /** default constructor */
    public SIntsz() {
    }

    /** minimal constructor */
    public SIntsz(SIntszPK comp_id) {
        // Sets only the key; SIntrn and the other fields stay null.
        this.comp_id = comp_id;
    }

	public SIntszPK getComp_id() {
		return comp_id;
	}

	public void setComp_id(SIntszPK comp_id) {
		this.comp_id = comp_id;
	}

	public Integer getUpdateno() {
		return updateno;
	}

	public void setUpdateno(Integer updateno) {
		this.updateno = updateno;
	}

	public Date getCreatedy() {
		return createdy;
	}

	public void setCreatedy(Date createdy) {
		this.createdy = createdy;
	}

	public Date getUpdatedy() {
		return updatedy;
	}

	public void setUpdatedy(Date updatedy) {
		this.updatedy = updatedy;
	}

	public String getUpdatskn() {
		return updatskn;
	}

	public void setUpdatskn(String updatskn) {
		this.updatskn = updatskn;
	}

	public String getUpdatuid() {
		return updatuid;
	}

	public void setUpdatuid(String updatuid) {
		this.updatuid = updatuid;
	}

	public SIntrn getSIntrn() {
		return SIntrn;
	}

	public void setSIntrn(SIntrn SIntrn) {
		this.SIntrn = SIntrn;
	}

	public String toString() {
        return new ToStringBuilder(this)
            .append("comp_id", getComp_id())
            .toString();
    }

    /**
     * Equal exactly when both keys are equal by SIntszPK.equals or both null. Null and non-SIntsz
     * arguments give false.
     */
    public boolean equals(Object other) {
        if ( this == other ) {
			return true;
		}
        if ( !(other instanceof SIntsz) ) {
			return false;
		}

		SIntsz castOther = (SIntsz) other;
        return new EqualsBuilder()
            .append(this.getComp_id(),castOther.getComp_id())
            .isEquals();
    }

    /**
     * The hash is 17*37 = 629 plus the key's hash, or 629 alone for a null key, which matches
     * equals.
     */
    public int hashCode() {
        return new HashCodeBuilder()
            .append(getComp_id())
            .toHashCode();
    }

    private Map<String, Object> customProps = new HashMap<String, Object>();

	public Map<String, Object> getCustomProps() {
		if( customProps == null ) {
			customProps = new HashMap<String, Object>();
		}
		return customProps;
	}

	/**
	 * Swaps a null argument for a new empty map. A non-null map is stored as the same instance the
	 * caller holds.
	 */
	public void setCustomProps(Map<String, Object> customProps) {
		if( customProps == null ) {
			this.customProps = new HashMap<String, Object>();
		} else {
			this.customProps = customProps;
		}
	}
}
