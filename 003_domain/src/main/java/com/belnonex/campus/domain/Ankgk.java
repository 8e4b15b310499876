/*
 * Holds one Ankgk record keyed by AnkgkPK (ankseqno plus gakseId), with update bookkeeping fields,
 * nullable references to one Gakse and one Anket, and the raw ankases set. Ankas objects point to
 * an Ankgk through their ankgk field, while Anket hands out Ankgk objects through getAnkgks.
 * equals, hashCode and toString read comp_id only, so they never touch gakse, anket or ankases.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class Ankgk implements Serializable {

    /** identifier field */
    private AnkgkPK comp_id;

    /** persistent field */
    private Integer updateno;

    /** nullable persistent field */
    private java.util.Date createdy;

    /** nullable persistent field */
    private java.util.Date updatedy;

    /** nullable persistent field */
    private String updatskn;

    /** nullable persistent field */
    private String updatuid;

    /** nullable persistent field */
    private Gakse gakse;

    /** nullable persistent field */
    private Anket anket;

    /** persistent field */
    private java.util.Set ankases;

    /** full constructor */
    public Ankgk(AnkgkPK comp_id, Integer updateno, java.util.Date createdy, java.util.Date updatedy, String updatskn, String updatuid, Gakse gakse, Anket anket, java.util.Set ankases) {
        // Keeps every argument by reference, the ankases set included, with no null checks.
        this.comp_id = comp_id;
        this.updateno = updateno;
        this.createdy = createdy;
        this.updatedy = updatedy;
        this.updatskn = updatskn;
        this.updatuid = updatuid;
        this.gakse = gakse;
        this.anket = anket;
        this.ankases = ankases;
    }

    /** default constructor */
    public Ankgk() {
    }

    /** minimal constructor */
    public Ankgk(AnkgkPK comp_id, java.util.Set ankases) {
        // Only the key and ankases are set; gakse, anket, updateno and the dates stay null.
        this.comp_id = comp_id;
        this.ankases = ankases;
    }

    public AnkgkPK getComp_id() {
        return this.comp_id;
    }

    /**
     * equals and hashCode depend on comp_id, so change the key only while this object is outside
     * any HashSet, and outside any HashMap as a key.
     */
    public void setComp_id(AnkgkPK comp_id) {
        this.comp_id = comp_id;
    }

    public Integer getUpdateno() {
        return this.updateno;
    }

    public void setUpdateno(Integer updateno) {
        this.updateno = updateno;
    }

    public java.util.Date getCreatedy() {
        return this.createdy;
    }

    public void setCreatedy(java.util.Date createdy) {
        this.createdy = createdy;
    }

    public java.util.Date getUpdatedy() {
        return this.updatedy;
    }

    public void setUpdatedy(java.util.Date updatedy) {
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

    public Gakse getGakse() {
        return this.gakse;
    }

    public void setGakse(Gakse gakse) {
        this.gakse = gakse;
    }

    public Anket getAnket() {
        return this.anket;
    }

    public void setAnket(Anket anket) {
        this.anket = anket;
    }

    /**
     * Returns the live raw set with no declared element type, so callers cast what they read from
     * it.
     */
    public java.util.Set getAnkases() {
        return this.ankases;
    }

    public void setAnkases(java.util.Set ankases) {
        this.ankases = ankases;
    }

    public String toString() {
        return new ToStringBuilder(this)
            .append("comp_id", getComp_id())
            .toString();
    }

    /**
     * Two Ankgk objects linked to different Anket or Gakse objects are still equal when their keys
     * match.
     */
    public boolean equals(Object other) {
        if ( this == other ) return true;
        if ( !(other instanceof Ankgk) ) return false;
        Ankgk castOther = (Ankgk) other;
        return new EqualsBuilder()
            .append(this.getComp_id(), castOther.getComp_id())
            .isEquals();
    }

    /**
     * A null key gives 17*37 = 629; key (1, 2), whose own hash is 23312, gives 629 + 23312 =
     * 23941.
     */
    public int hashCode() {
        return new HashCodeBuilder()
            .append(getComp_id())
            .toHashCode();
    }

    /*---- 追加分：ここから ----*/
    private Map<String,Object> customProps = new HashMap<String,Object>();

	/** 独自プロパティ*/
	public Map<String, Object> getCustomProps() {
		// Recreates an empty map when the field is null and returns the live map.
		if (customProps == null)
			customProps = new HashMap<String,Object> ();
		return customProps;
	}

	/** 独自プロパティの設定*/
	public void setCustomProps(Map<String, Object> customProps) {
		// Null becomes a new empty map; any other map is kept by reference, not copied.
		if (customProps == null)
			this.customProps = new HashMap<String,Object>();
		else
			this.customProps =customProps;
	}
    /*---- 追加分：ここまで ----*/

}
