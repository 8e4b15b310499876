/*
 * Holds a serializable, mutable record keyed by a composite TEnselPK. It carries a String
 * selctnam, a primitive int sortNo, the same bookkeeping fields as TEnans, a reference to a TEnset
 * and a map of extra properties. As in TEnans, equals, hashCode and toString depend only on the
 * key, and equality is handed on to TEnselPK, which compares all three of its parts.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class TEnsel  implements Serializable {
    private TEnselPK comp_id;
    private String selctnam;
    /**
     * Unlike the Integer fields, this is a primitive int, so it cannot be null. It is 0 whenever
     * the no-argument constructor is used and setSortNo is not called, so a stored 0 cannot be
     * told apart from unset.
     */
    private int sortNo;
    private Integer updateno;
    private Date createdy;
    private Date updatedy;
    private String updatskn;
    private String updatuid;
    private TEnset TEnset;

	/**
	 * All arguments are stored by reference as given. The TEnset link is not checked against the
	 * key's parts.
	 */
	public TEnsel(TEnselPK comp_id, String selctnam, int sortNo, Integer updateno, Date createdy, Date updatedy, String updatskn, String updatuid, TEnset TEnset) {
        this.comp_id = comp_id;
        this.selctnam = selctnam;
        this.sortNo = sortNo;
        this.updateno = updateno;
        this.createdy = createdy;
        this.updatedy = updatedy;
        this.updatskn = updatskn;
        this.updatuid = updatuid;
        this.TEnset = TEnset;
    }
    public TEnsel() {
    }

	/**
	 * Only key, name and sortNo are required. updateno, the Dates, updatskn, updatuid and TEnset
	 * stay null.
	 */
	public TEnsel(TEnselPK comp_id, String selctnam, int sortNo) {
        this.comp_id = comp_id;
        this.selctnam = selctnam;
        this.sortNo = sortNo;
    }
    
    public TEnselPK getComp_id() {
        return this.comp_id;
    }
    
    public void setComp_id(TEnselPK comp_id) {
        this.comp_id = comp_id;
    }
    public String getSelctnam() {
        return this.selctnam;
    }
    
    public void setSelctnam(String selctnam) {
        this.selctnam = selctnam;
    }
    public int getSortNo() {
        return this.sortNo;
    }
    
    public void setSortNo(int sortNo) {
        this.sortNo = sortNo;
    }
    public Integer getUpdateno() {
        return this.updateno;
    }
    
    public void setUpdateno(Integer updateno) {
        this.updateno = updateno;
    }
    public Date getCreatedy() {
        return this.createdy;
    }
    
    public void setCreatedy(Date createdy) {
        this.createdy = createdy;
    }
    public Date getUpdatedy() {
        return this.updatedy;
    }
    
    public void setUpdatedy(Date updatedy) {
        this.updatedy = updatedy;
    }
    public String getUpdatskn() {
        return this.updatskn;
    }
    
    public void setUpdatskn(String updatskn) {
        this.updatskn = updatskn;
    }
    public String getUpdatuid() {
        return this.updatuid;
    }
    
    public void setUpdatuid(String updatuid) {
        this.updatuid = updatuid;
    }
    public TEnset getTEnset() {
        return this.TEnset;
    }
    
    public void setTEnset(TEnset TEnset) {
        this.TEnset = TEnset;
    }




    public String toString() {
        return new ToStringBuilder(this)
            .append("comp_id", getComp_id())
            .toString();
    }

    /**
     * Rows with equal keys are equal even if selctnam or sortNo differ, so a HashSet keeps only
     * the first of such rows. EqualsBuilder counts two null keys as equal.
     */
    public boolean equals(Object other) {
        if ( (this == other ) ) return true;
        if ( !(other instanceof TEnsel) ) return false;
        TEnsel castOther = (TEnsel) other;
        return new EqualsBuilder()
            .append(this.getComp_id(), castOther.getComp_id())
            .isEquals();
    }

    /**
     * This hashes only the key, in step with equals, and a null key yields 629 (17 × 37). Changing
     * the key through setComp_id after insertion into a hash collection leaves the row under its
     * old hash.
     */
    public int hashCode() {
        return new HashCodeBuilder()
            .append(getComp_id())
            .toHashCode();
    }

	/**
	 * This is filled before any constructor body runs. Its values must be serializable for a
	 * TEnsel to serialize.
	 */
	private Map<String, Object> customProps = new HashMap<String, Object>();

	/**
	 * This never returns null, and it returns the live map rather than a copy.
	 */
	public Map<String, Object> getCustomProps() {
		if(customProps == null) {
			customProps = new HashMap<String, Object>();
		}

		return this.customProps;
	}

	/**
	 * A null argument resets the field to an empty map. Any other map is kept as is and shared
	 * with the caller.
	 */
	public void setCustomProps(Map<String, Object> customProps) {
		if(customProps == null) {
			this.customProps = new HashMap<String, Object>();
		} else {
			this.customProps = customProps;
		}
	}

}
