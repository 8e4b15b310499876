/*
 * Holds one row as a mutable bean keyed by a JKyryhPK in comp_id, with tekenddy, two strings
 * (mesyogo, mesyokyu), two Integer values (kingaku1, kingaku2) and the update fields. equals,
 * hashCode and toString use only comp_id, so instances with the same key compare equal whatever
 * their other values. A customProps map carries extra values that are not part of that identity.
 * The minimal constructor takes the key and tekenddy; the rest can be supplied through the full
 * constructor or setters.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class JKyryh implements Serializable {

    /** identifier field */
    private JKyryhPK comp_id;

    /** persistent field */
    private java.util.Date tekenddy;

    /** nullable persistent field */
    private String mesyogo;

    /** nullable persistent field */
    private String mesyokyu;

    /** nullable persistent field */
    private Integer kingaku1;

    /** nullable persistent field */
    private Integer kingaku2;

    /** nullable persistent field */
    private Integer updateno;

    /** nullable persistent field */
    private java.util.Date createdy;

    /** nullable persistent field */
    private java.util.Date updatedy;

    /** nullable persistent field */
    private String updatskn;

    /** nullable persistent field */
    private String updatuid;

    /** full constructor */
    public JKyryh(JKyryhPK comp_id, java.util.Date tekenddy, String mesyogo, String mesyokyu, 
        Integer kingaku1, Integer kingaku2, Integer updateno, java.util.Date createdy, java.util.Date updatedy, 
        String updatskn, String updatuid) {
        // Values are stored exactly as passed, with no checks; the Date arguments remain shared
        // with the caller.
        this.comp_id = comp_id;
        this.tekenddy = tekenddy;
        this.mesyogo = mesyogo;
        this.mesyokyu = mesyokyu;
        this.kingaku1 = kingaku1;
        this.kingaku2 = kingaku2;
        this.updateno = updateno;
        this.createdy = createdy;
        this.updatedy = updatedy;
        this.updatskn = updatskn;
        this.updatuid = updatuid;
    }

    /** default constructor */
    public JKyryh() {
    }

    /** minimal constructor */
    public JKyryh(JKyryhPK comp_id, java.util.Date tekenddy) {
        // The nullable fields stay null and customProps starts as an empty map from its
        // initializer.
        this.comp_id = comp_id;
        this.tekenddy = tekenddy;
    }

    public JKyryhPK getComp_id() {
        return this.comp_id;
    }

    public void setComp_id(JKyryhPK comp_id) {
        // Replacing the key while the object sits in a hash-based collection changes its hashCode,
        // so set it first.
        this.comp_id = comp_id;
    }

    public java.util.Date getTekenddy() {
        return this.tekenddy;
    }

    public void setTekenddy(java.util.Date tekenddy) {
        this.tekenddy = tekenddy;
    }

    public String getMesyogo() {
        return this.mesyogo;
    }

    public void setMesyogo(String mesyogo) {
        this.mesyogo = mesyogo;
    }

    public String getMesyokyu() {
        return this.mesyokyu;
    }

    public void setMesyokyu(String mesyokyu) {
        this.mesyokyu = mesyokyu;
    }

    public Integer getKingaku1() {
        // kingaku1 and kingaku2 are Integer, so null is possible and unboxing them into an int
        // throws NullPointerException.
        return this.kingaku1;
    }

    public void setKingaku1(Integer kingaku1) {
        this.kingaku1 = kingaku1;
    }

    public Integer getKingaku2() {
        return this.kingaku2;
    }

    public void setKingaku2(Integer kingaku2) {
        this.kingaku2 = kingaku2;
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

    public String toString() {
        // Only the key appears in the output, via its own field listing.
        return new ToStringBuilder(this)
            .append("comp_id", getComp_id())
            .toString();
    }

    public boolean equals(Object other) {
        if ( this == other ) return true;
        if ( !(other instanceof JKyryh) ) return false;
        JKyryh castOther = (JKyryh) other;
        // Null keys on both sides compare equal, and a null or non-JKyryh argument has already
        // returned false.
        return new EqualsBuilder()
            .append(this.getComp_id(), castOther.getComp_id())
            .isEquals();
    }

    public int hashCode() {
        // A null key hashes to 17*37 = 629; otherwise the key's hashCode is added, consistent with
        // equals.
        return new HashCodeBuilder()
            .append(getComp_id())
            .toHashCode();
    }
    
    /** 汎用拡張項目格納Map */
    private Map<String, Object> customProps = new HashMap<String, Object>();

    /** 
     * 汎用拡張項目格納Mapを取得します。
     * @return 汎用拡張項目格納Map
     */
	public Map<String, Object> getCustomProps() {
		// setCustomProps never stores null, so this guard only matters if the field became null
		// some other way. It returns the live map, so callers add entries to it directly.
		if(customProps == null) {
			customProps = new HashMap<String, Object>();
		}
		return customProps;
	}

	/**
	 * 汎用拡張項目格納Mapを設定します。
	 * @param customProps 汎用拡張項目格納Map
	 */
	public void setCustomProps(Map<String, Object> customProps) {
		// Null becomes a new empty map; any other map is kept by reference, so the caller and this
		// object see the same entries. Serializing this object also serializes the map, so every
		// value put in it must be Serializable.
		if(customProps == null) {
			this.customProps = new HashMap<String, Object>();
		} else  {
			this.customProps = customProps;
		}
	}

}
