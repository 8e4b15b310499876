/*
 * Holds one record keyed by a CSyobtPK composite key, with a name, a date, a text value, update
 * bookkeeping fields and a free-form map of extra properties. Equality, hashing and toString all
 * depend only on comp_id, so the other fields can change without affecting how the object behaves
 * in hash-based collections. Constructors and setters store values exactly as given, with no
 * checks.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class CSyobt implements Serializable {

    /** identifier field */
    private CSyobtPK comp_id;

    private String syobtnam;

    private Date syobatdy;

    private String syobatry;

    private Integer updateno;

    private Date createdy;

    private Date updatedy;

    private String updatskn;

    private String updatuid;

    /** full constructor */
    public CSyobt(CSyobtPK comp_id, String syobtnam, Date syobatdy, String syobatry, Integer updateno, Date createdy, Date updatedy, String updatskn, String updatuid) {
        this.comp_id = comp_id;
        this.syobtnam = syobtnam;
        this.syobatdy = syobatdy;
        this.syobatry = syobatry;
        this.updateno = updateno;
        this.createdy = createdy;
        this.updatedy = updatedy;
        this.updatskn = updatskn;
        this.updatuid = updatuid;
    }

    /** default constructor */
    public CSyobt() {
    }

    /** minimal constructor */
    public CSyobt(CSyobtPK comp_id, String syobtnam) {
        // Only the key and the name are set here. The date, the text and the bookkeeping fields
        // stay null.
        this.comp_id = comp_id;
        this.syobtnam = syobtnam;
    }

    public CSyobtPK getComp_id() {
        return this.comp_id;
    }

    public void setComp_id(CSyobtPK comp_id) {
        this.comp_id = comp_id;
    }

    public String getSyobtnam() {
        return this.syobtnam;
    }

    public void setSyobtnam(String syobtnam) {
        this.syobtnam = syobtnam;
    }

    public Date getSyobatdy() {
        return this.syobatdy;
    }

    public void setSyobatdy(Date syobatdy) {
        this.syobatdy = syobatdy;
    }

    public String getSyobatry() {
        return this.syobatry;
    }

    public void setSyobatry(String syobatry) {
        this.syobatry = syobatry;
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

    public String toString() {
        return new ToStringBuilder(this)
            .append("comp_id", getComp_id())
            .toString();
    }

    public boolean equals(Object other) {
        if ( this == other ) return true;
        if ( !(other instanceof CSyobt) ) return false;
        // Instances whose comp_id values are equal compare equal even if every other field
        // differs. Two instances with null comp_id are also equal, because EqualsBuilder treats
        // two nulls as a match.
        CSyobt castOther = (CSyobt) other;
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
	 * Because the class is Serializable, serializing an instance fails if this map holds a value
	 * that is not serializable.
	 */
	private Map<String,Object> customProps = new HashMap();
 
	public Map<String,Object> getCustomProps(){
		// A null field is replaced here, so callers always receive a map they can put into.
		if(customProps == null) customProps = new HashMap();
		return customProps;
	}

	public void setCustomProps(Map<String,Object> customProps){
		// A null argument resets the field to an empty map. A non-null map is stored by reference,
		// not copied, so later changes the caller makes to that map show up here.
		if(customProps == null) this.customProps = new HashMap();
		else this.customProps = customProps;
	}

}
