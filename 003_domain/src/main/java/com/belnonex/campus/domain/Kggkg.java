/*
 * Holds one record linking a gakseId to a groupCd through a KggkgPK composite identifier, plus an
 * update counter, creation and update timestamps and two update-tracking strings. equals, hashCode
 * and toString read comp_id and nothing else, so instances with equal keys compare equal whatever
 * their other fields hold. A customProps map carries extra values beside the persistent fields and
 * takes no part in equality.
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
 * 学生小クラス情報　クラス定義
 */
public class Kggkg  implements Serializable {

    /** identifier field */
    private KggkgPK comp_id;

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

    /** full constructor */
    public Kggkg(KggkgPK comp_id, Integer updateno, Date createdy, Date updatedy, String updatskn, String updatuid) {
        this.comp_id = comp_id;
        this.updateno = updateno;
        this.createdy = createdy;
        this.updatedy = updatedy;
        this.updatskn = updatskn;
        this.updatuid = updatuid;
    }

    /** default constructor */
    public Kggkg() {
    }

    /** minimal constructor */
    public Kggkg(KggkgPK comp_id) {
        // Only the key is set; every other field stays null until its setter runs.
        this.comp_id = comp_id;
    }

    public KggkgPK getComp_id() {
        return this.comp_id;
    }

    public void setComp_id(KggkgPK comp_id) {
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

    public String toString() {
        return new ToStringBuilder(this)
            .append("comp_id", getComp_id())
            .toString();
    }

    public boolean equals(Object other) {
        if ( this == other ) return true;
        // A null argument or any other type fails instanceof and returns false.
        if ( !(other instanceof Kggkg) ) return false;
        Kggkg castOther = (Kggkg) other;
        // Compares keys through KggkgPK.equals; two null keys count as equal, so two instances
        // made with the default constructor are equal.
        return new EqualsBuilder()
            .append(this.getComp_id(), castOther.getComp_id())
            .isEquals();
    }

    public int hashCode() {
        // Hashes comp_id only, in step with equals; changing comp_id while the object sits in a
        // HashSet or serves as a HashMap key means it can no longer be found there.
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
    	// Replaces a null field with an empty map so this never returns null; callers get the live
    	// map, not a copy, and their puts change this object.
    	if(customProps == null)
    		customProps = new HashMap<String,Object>();
    	return customProps;
    }

    /**
     * 拡張カスタムフィールドマップの setter メソッド.
     * @param customProps カスタムフィールドマップ
     */
    public void setCustomProps(Map<String,Object> customProps) {
    	// A null argument resets the field to a fresh empty map; any other map is stored by
    	// reference and stays shared with the caller.
    	if(customProps == null)
    		this.customProps = new HashMap<String,Object>();
    	else
    		this.customProps = customProps;
    }
}
