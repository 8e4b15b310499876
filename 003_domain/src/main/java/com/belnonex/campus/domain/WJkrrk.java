/*
 * Holds one record keyed by a five-part WJkrrkPK, with an Integer hyoukakn, a String hyoukacd, the
 * date hyokaDy, audit fields and a link to a WJksht object. Equality, hashing and the string form
 * read only comp_id, so neither the other values nor the linked WJksht affect equals or set
 * membership. Extra values go in customProps, whose accessors keep that map non-null for callers.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class WJkrrk implements Serializable {

    /** identifier field */
    private WJkrrkPK comp_id;

    private Integer hyoukakn;

    private String hyoukacd;

    /**
     * Besides the key, this is the only field the minimal constructor fills.
     */
    private Date hyokaDy;

    private Integer updateno;

    private Date createdy;

    private Date updatedy;

    private String updatskn;

    private String updatuid;

    /**
     * Only stored and returned; equals, hashCode and toString never read it, so comparing records
     * never walks into the linked object.
     */
    private WJksht WJksht;

    /** full constructor */
    public WJkrrk(WJkrrkPK comp_id, Integer hyoukakn, String hyoukacd, Date hyokaDy, Integer updateno, Date createdy, Date updatedy, String updatskn, String updatuid, WJksht WJksht) {
        // Every argument is stored as given; Date arguments and the WJksht reference stay shared
        // with the caller, and no field is checked for null.
        this.comp_id = comp_id;
        this.hyoukakn = hyoukakn;
        this.hyoukacd = hyoukacd;
        this.hyokaDy = hyokaDy;
        this.updateno = updateno;
        this.createdy = createdy;
        this.updatedy = updatedy;
        this.updatskn = updatskn;
        this.updatuid = updatuid;
        this.WJksht = WJksht;
    }

    /** default constructor */
    public WJkrrk() {
    }

    /** minimal constructor */
    public WJkrrk(WJkrrkPK comp_id, Date hyokaDy) {
        // Fills only the key and hyokaDy; hyoukakn, hyoukacd, updateno, the audit fields and the
        // WJksht link stay null.
        this.comp_id = comp_id;
        this.hyokaDy = hyokaDy;
    }

    public WJkrrkPK getComp_id() {
        return this.comp_id;
    }

    public void setComp_id(WJkrrkPK comp_id) {
        this.comp_id = comp_id;
    }

    public Integer getHyoukakn() {
        return this.hyoukakn;
    }

    public void setHyoukakn(Integer hyoukakn) {
        this.hyoukakn = hyoukakn;
    }

    public String getHyoukacd() {
        return this.hyoukacd;
    }

    public void setHyoukacd(String hyoukacd) {
        this.hyoukacd = hyoukacd;
    }

    public Date getHyokaDy() {
        // Returns the stored Date object itself, so calling setTime on the result changes this
        // record.
        return this.hyokaDy;
    }

    public void setHyokaDy(Date hyokaDy) {
        this.hyokaDy = hyokaDy;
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

    public WJksht getWJksht() {
        return this.WJksht;
    }

    public void setWJksht(WJksht WJksht) {
        this.WJksht = WJksht;
    }

    public String toString() {
        // Prints only comp_id, which in turn prints all five key parts.
        return new ToStringBuilder(this)
            .append("comp_id", getComp_id())
            .toString();
    }

    public boolean equals(Object other) {
        if ( this == other ) return true;
        if ( !(other instanceof WJkrrk) ) return false;
        WJkrrk castOther = (WJkrrk) other;
        // Two records are equal when their WJkrrkPK keys are equal; two null keys also compare
        // equal under EqualsBuilder.
        return new EqualsBuilder()
            .append(this.getComp_id(), castOther.getComp_id())
            .isEquals();
    }

    public int hashCode() {
        // A null comp_id hashes to 17*37 = 629; otherwise the key's hashCode is added to 629, so
        // the key must not change while the record is in a hash-based collection.
        return new HashCodeBuilder()
            .append(getComp_id())
            .toHashCode();
    }

	// カスタムプロパティ
	private Map<String, Object> customProps = new HashMap<String, Object>();

	/**
	 * @return プロパティ値(Map)
	 */
	public Map<String, Object> getCustomProps() {
		// The lazy creation means this getter never returns null.
		if (customProps == null) {
			customProps = new HashMap<String, Object>();
		}
		return customProps;
	}

	/**
	 * @param customProps プロパティ値
	 */
	public void setCustomProps(Map<String, Object> customProps) {
		// Null becomes a new empty map; any other map is kept by reference, so the caller's later
		// changes show up here.
		if (customProps == null) {
			this.customProps = new HashMap<String, Object>();
		} else {
			this.customProps = customProps;
		}
	}

}
