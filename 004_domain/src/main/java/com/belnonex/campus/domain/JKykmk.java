/*
 * Holds one row of values as a mutable bean whose identity is the JKykmkPK held in comp_id. Next
 * to that key it carries an int kojinId, flag strings, BigDecimal and Integer values, and update
 * fields (updateno, createdy, updatedy, updatskn, updatuid). equals, hashCode and toString read
 * only comp_id, so two instances with the same key count as equal even when every other value
 * differs. A separate customProps map carries extra values that sit outside that identity. Callers
 * can fill all fields through the full constructor, fill only the key and kojinId, or start empty
 * and use setters.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class JKykmk implements Serializable {

    /** identifier field */
    private JKykmkPK comp_id;

    /** persistent field */
    private int kojinId;

    /** nullable persistent field */
    private String shiyoflg;

    /** nullable persistent field */
    private String koytmflg;

    /** nullable persistent field */
    private java.math.BigDecimal koyotime;

    /** nullable persistent field */
    private String koydyflg;

    /** nullable persistent field */
    private Integer koyodayn;

    /** nullable persistent field */
    private String siwahflg;

    /** nullable persistent field */
    private java.math.BigDecimal sikyurit;

    /** nullable persistent field */
    private String sikahflg;

    /** nullable persistent field */
    private Integer sikkasan;

    /** nullable persistent field */
    private String choseflg;

    /** nullable persistent field */
    private java.math.BigDecimal choseiri;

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
    public JKykmk(JKykmkPK comp_id, int kojinId, String shiyoflg, String koytmflg, java.math.BigDecimal koyotime, 
        String koydyflg, Integer koyodayn, String siwahflg, java.math.BigDecimal sikyurit, String sikahflg, 
        Integer sikkasan, String choseflg, java.math.BigDecimal choseiri, Integer updateno, 
        java.util.Date createdy, java.util.Date updatedy, String updatskn, String updatuid) {
        // Each argument is stored as given, with no null checks or copies, so a Date passed in
        // stays shared with the caller and later changes to it show up here.
        this.comp_id = comp_id;
        this.kojinId = kojinId;
        this.shiyoflg = shiyoflg;
        this.koytmflg = koytmflg;
        this.koyotime = koyotime;
        this.koydyflg = koydyflg;
        this.koyodayn = koyodayn;
        this.siwahflg = siwahflg;
        this.sikyurit = sikyurit;
        this.sikahflg = sikahflg;
        this.sikkasan = sikkasan;
        this.choseflg = choseflg;
        this.choseiri = choseiri;
        this.updateno = updateno;
        this.createdy = createdy;
        this.updatedy = updatedy;
        this.updatskn = updatskn;
        this.updatuid = updatuid;
    }

    /** default constructor */
    public JKykmk() {
    }

    /** minimal constructor */
    public JKykmk(JKykmkPK comp_id, int kojinId) {
        // Every nullable field stays null here, and customProps is already an empty HashMap from
        // its field initializer.
        this.comp_id = comp_id;
        this.kojinId = kojinId;
    }

    public JKykmkPK getComp_id() {
        // Returns the key object itself, so changing its fields through this reference changes
        // what equals and hashCode report for this instance.
        return this.comp_id;
    }

    public void setComp_id(JKykmkPK comp_id) {
        // Set the key before this object goes into a HashSet or HashMap key; replacing it
        // afterwards changes hashCode and the entry can no longer be found.
        this.comp_id = comp_id;
    }

    public int getKojinId() {
        // Being a primitive, kojinId reads 0 after the default constructor and cannot mark a
        // missing value the way the Integer fields can with null.
        return this.kojinId;
    }

    public void setKojinId(int kojinId) {
        this.kojinId = kojinId;
    }

    public String getShiyoflg() {
        return this.shiyoflg;
    }

    public void setShiyoflg(String shiyoflg) {
        this.shiyoflg = shiyoflg;
    }

    public String getKoytmflg() {
        return this.koytmflg;
    }

    public void setKoytmflg(String koytmflg) {
        this.koytmflg = koytmflg;
    }

    public java.math.BigDecimal getKoyotime() {
        return this.koyotime;
    }

    public void setKoyotime(java.math.BigDecimal koyotime) {
        this.koyotime = koyotime;
    }

    public String getKoydyflg() {
        return this.koydyflg;
    }

    public void setKoydyflg(String koydyflg) {
        this.koydyflg = koydyflg;
    }

    public Integer getKoyodayn() {
        return this.koyodayn;
    }

    public void setKoyodayn(Integer koyodayn) {
        this.koyodayn = koyodayn;
    }

    public String getSiwahflg() {
        return this.siwahflg;
    }

    public void setSiwahflg(String siwahflg) {
        this.siwahflg = siwahflg;
    }

    public java.math.BigDecimal getSikyurit() {
        return this.sikyurit;
    }

    public void setSikyurit(java.math.BigDecimal sikyurit) {
        this.sikyurit = sikyurit;
    }

    public String getSikahflg() {
        return this.sikahflg;
    }

    public void setSikahflg(String sikahflg) {
        this.sikahflg = sikahflg;
    }

    public Integer getSikkasan() {
        return this.sikkasan;
    }

    public void setSikkasan(Integer sikkasan) {
        this.sikkasan = sikkasan;
    }

    public String getChoseflg() {
        return this.choseflg;
    }

    public void setChoseflg(String choseflg) {
        this.choseflg = choseflg;
    }

    public java.math.BigDecimal getChoseiri() {
        return this.choseiri;
    }

    public void setChoseiri(java.math.BigDecimal choseiri) {
        this.choseiri = choseiri;
    }

    public Integer getUpdateno() {
        return this.updateno;
    }

    public void setUpdateno(Integer updateno) {
        // Nothing in this class changes updateno on its own; the value is only what callers set.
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
        // The default ToStringBuilder style prints the class name, identity hash and comp_id, and
        // comp_id's own toString lists its key parts; no other field appears.
        return new ToStringBuilder(this)
            .append("comp_id", getComp_id())
            .toString();
    }

    public boolean equals(Object other) {
        // The same instance is equal to itself without comparing fields.
        if ( this == other ) return true;
        // A null argument fails instanceof and returns false, and subclass instances pass this
        // check.
        if ( !(other instanceof JKykmk) ) return false;
        JKykmk castOther = (JKykmk) other;
        // EqualsBuilder treats two null keys as equal, so two instances made with the default
        // constructor compare equal until a key is set.
        return new EqualsBuilder()
            .append(this.getComp_id(), castOther.getComp_id())
            .isEquals();
    }

    public int hashCode() {
        // HashCodeBuilder starts at 17 with multiplier 37, so a null comp_id gives 17*37 = 629,
        // and a set key gives 629 plus the key's hashCode; this matches equals, which also uses
        // only comp_id.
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
		// setCustomProps never stores null, so this guard only applies when the field became null
		// some other way; the map is created on first use, and callers get the live map to add or
		// remove entries.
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
		// A null argument becomes a fresh empty map, so getCustomProps keeps returning a usable
		// map. A non-null map is stored by reference and stays shared with the caller. Serializing
		// this object also serializes the map, so every value put in it must be Serializable.
		if(customProps == null) {
			this.customProps = new HashMap<String, Object>();
		} else  {
			this.customProps = customProps;
		}
	}

}
