/*
 * Holds a record keyed by a composite V2JikkyPK, with a flag, an updateno counter, two Dates, two
 * update strings and references to a V2Kyost and a V2Jikan. equals, hashCode and toString read
 * only comp_id, so the other fields never affect comparison or hashing. A record is built in one
 * of three ways: fully through the long constructor, from the key alone, or empty and then filled
 * by the setters.
 */
package com.belnonex.campus.domain.syllabus.camjv2;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * V2Jikky entity.
 * 
 */
public class V2Jikky implements Serializable {

    // Fields

	private V2JikkyPK comp_id;
	private String syukyflg;
	private String yukreckn;
	private Integer updateno;
	/**
	 * The Date objects are stored and returned by reference, so mutating one a caller holds
	 * changes this record too.
	 */
	private Date createdy;
	private Date updatedy;
	private String updatskn;
	private String updatuid;
	private V2Kyost kyost;
	private V2Jikan jikan;

    /**
     * Assigns every field exactly as given, with no checks, so any argument may be null.
     */
    public V2Jikky(V2JikkyPK comp_id, String syukyflg,String yukreckn, Integer updateno,
			Date createdy, Date updatedy, String updatskn, String updatuid,
			V2Kyost kyost, V2Jikan jikan) {
		this.comp_id = comp_id;
		this.syukyflg = syukyflg;
		this.yukreckn = yukreckn;
		this.updateno = updateno;
		this.createdy = createdy;
		this.updatedy = updatedy;
		this.updatskn = updatskn;
		this.updatuid = updatuid;
		this.kyost = kyost;
		this.jikan = jikan;
	}
 
    /** default constructor */
    public V2Jikky() {
    }

    /** minimal constructor */
    public V2Jikky(V2JikkyPK comp_id) {
        // Only the key is set, and every other field stays null.
        this.comp_id = comp_id;
    }
    
	public V2JikkyPK getComp_id() {
		return comp_id;
	}

	public void setComp_id(V2JikkyPK comp_id) {
		this.comp_id = comp_id;
	}

	public String getSyukyflg() {
		return syukyflg;
	}

	public void setSyukyflg(String syukyflg) {
		this.syukyflg = syukyflg;
	}

	public String getYukreckn() {
		return yukreckn;
	}

	public void setYukreckn(String yukreckn) {
		this.yukreckn = yukreckn;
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

	public V2Kyost getKyost() {
		return kyost;
	}

	public void setKyost(V2Kyost kyost) {
		this.kyost = kyost;
	}

	public V2Jikan getJikan() {
		return jikan;
	}

	public void setJikan(V2Jikan jikan) {
		this.jikan = jikan;
	}

	public String toString() {
        return new ToStringBuilder(this)
            .append("comp_id", getComp_id())
            .toString();
    }

    /**
     * Records with equal keys are equal however their other fields differ. Two null keys also
     * match, because EqualsBuilder treats a null pair as equal. A null or non-V2Jikky argument
     * fails the instanceof test and gives false.
     */
    public boolean equals(Object other) {
        if ( (this == other ) ) return true;
        if ( !(other instanceof V2Jikky) ) return false;
        V2Jikky castOther = (V2Jikky) other;
        return new EqualsBuilder()
            .append(this.getComp_id(), castOther.getComp_id())
            .isEquals();
    }

    /**
     * Hashes only comp_id: 17 times 37 plus the key's own hash, or 629 when the key is null.
     * Changing the key with setComp_id while the record sits in a hash-based collection leaves it
     * filed under the old hash.
     */
    public int hashCode() {
        return new HashCodeBuilder()
            .append(getComp_id())
            .toHashCode();
    }
}
