/*
 * Holds a record keyed by a four-part KkgrpPK composite identifier that also references one Gkgrp
 * and one Kougi object, plus an update counter, timestamps and two update-tracking strings.
 * equals, hashCode and toString depend on comp_id alone, so the gkgrp and kougi references take no
 * part in identity. A customProps map carries extra values alongside the persistent fields.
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
 * 講義小クラス情報　クラス定義
 */
public class Kkgrp  implements Serializable {

    /** identifier field */
    private KkgrpPK comp_id;

    /** nullable persistent field */
    private Integer updateno;

    /** nullable persistent field */
    private Date createdy;

    /** nullable persistent field */
    private Date updatedy;

    /** nullable persistent field */
    private String updatskn;

    /** nullable persistent field */
    private String updatuid;

    /** persistent field */
    private Gkgrp gkgrp;

    /** persistent field */
    private Kougi kougi;

    /** full constructor */
    public Kkgrp(KkgrpPK comp_id, Integer updateno, Date createdy, Date updatedy, String updatskn, String updatuid, Gkgrp gkgrp, Kougi kougi) {
        // Stores every argument as given, the gkgrp and kougi references included, without any
        // check.
        this.comp_id = comp_id;
        this.updateno = updateno;
        this.createdy = createdy;
        this.updatedy = updatedy;
        this.updatskn = updatskn;
        this.updatuid = updatuid;
        this.gkgrp = gkgrp;
        this.kougi = kougi;
    }

    /** default constructor */
    public Kkgrp() {
    }

    /** minimal constructor */
    public Kkgrp(KkgrpPK comp_id) {
        // Only the key is set; gkgrp, kougi and the update-tracking fields stay null until their
        // setters run.
        this.comp_id = comp_id;
    }

    public KkgrpPK getComp_id() {
        return this.comp_id;
    }

    public void setComp_id(KkgrpPK comp_id) {
        this.comp_id = comp_id;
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

    public Gkgrp getGkgrp() {
        // Returns the referenced Gkgrp as stored; it is null after the minimal or default
        // constructor until setGkgrp runs.
        return this.gkgrp;
    }

    public void setGkgrp(Gkgrp gkgrp) {
        this.gkgrp = gkgrp;
    }

    public Kougi getKougi() {
        return this.kougi;
    }

    public void setKougi(Kougi kougi) {
        this.kougi = kougi;
    }

    public String toString() {
        return new ToStringBuilder(this)
            .append("comp_id", getComp_id())
            .toString();
    }

    public boolean equals(Object other) {
        if ( this == other ) return true;
        // A null argument or any other type fails instanceof and returns false.
        if ( !(other instanceof Kkgrp) ) return false;
        Kkgrp castOther = (Kkgrp) other;
        // Delegates to KkgrpPK.equals, which compares all four key parts; two null keys count as
        // equal.
        return new EqualsBuilder()
            .append(this.getComp_id(), castOther.getComp_id())
            .isEquals();
    }

    public int hashCode() {
        // Hashes comp_id only, keeping hashCode consistent with equals; leave comp_id unchanged
        // while the object is held in a hash-based collection.
        return new HashCodeBuilder()
            .append(getComp_id())
            .toHashCode();
    }

	/**
     * <p>このエンティティオブジェクトに紐付くカスタムフィールドを含むマップ.</p>
     * @return Map<String,Object> データベーステーブルに定義されていない、カスタムフィールドを含むマップ
	 */
	private Map<String,Object> customProps =new HashMap<String,Object>();

    /**
     * 拡張カスタムフィールドマップの getter メソッド.
     * @return カスタムフィールドマップ
     */
    public Map<String,Object> getCustomProps() {
    	// Never returns null: a null field is replaced by an empty map, and the live map is handed
    	// back.
    	if(customProps == null)
    		customProps = new HashMap<String,Object>();
    	return customProps;
    }

    /**
     * 拡張カスタムフィールドマップの setter メソッド.
     * @param customProps カスタムフィールドマップ
     */
    public void setCustomProps(Map<String,Object> customProps) {
    	// A null argument resets the field to an empty map; otherwise the caller's map is kept by
    	// reference.
    	if(customProps == null)
    		this.customProps = new HashMap<String,Object>();
    	else
    		this.customProps = customProps;
    }
}
