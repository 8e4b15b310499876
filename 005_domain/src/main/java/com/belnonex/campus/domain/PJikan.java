/*
 * Holds one record as a mutable bean: a PJikanPK composite key in comp_id plus twenty-three
 * nullable String and Integer columns, each read and written through a plain getter and setter.
 * Identity rests on the key alone, since equals, hashCode and toString read only comp_id, so the
 * other columns never decide set or map membership. A side map, customProps, carries extra values
 * beyond the columns, and its getter never returns null. Callers build an instance with one of
 * three constructors and then adjust it through the setters.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Implements Serializable without declaring a serialVersionUID, so Java derives that id from the
 * class's members; adding, removing or retyping one changes it, and streams written under the
 * earlier id then fail to read back.
 */
public class PJikan  implements Serializable {

	/** identifier field */
	private PJikanPK comp_id;

	/** nullable persistent field */
	private String syukyflg;

	/** nullable persistent field */
	private String sytanflg;

	/** nullable persistent field */
	private Integer ssktanto;

	/** nullable persistent field */
	private String rsunamC;

	/** nullable persistent field */
	private String rsunamR;

	/** nullable persistent field */
	private String rsunamK;

	/** nullable persistent field */
	private String rsunamE;

	/** nullable persistent field */
	private String kstnamC;

	/** nullable persistent field */
	private String kstnamR;

	/** nullable persistent field */
	private String kstnamK;

	/** nullable persistent field */
	private String kstnamE;

	/** nullable persistent field */
	private Integer sortNo;

	/** nullable persistent field */
	private String jkikancd;

	/** nullable persistent field */
	private String yobikn;

	/** nullable persistent field */
	private String jigencd;

	/** nullable persistent field */
	private String kaksyucd;

	/** nullable persistent field */
	private String campuscd;

	/** nullable persistent field */
	private String syutyukn;

	/** nullable persistent field */
	private String kikankn;

	/** nullable persistent field */
	private String kzengokn;

	/** nullable persistent field */
	private String jzengokn;

	/** nullable persistent field */
	private String jigenkn;

	/** nullable persistent field */
	private String kaksyukn;

    
    //----------------------------
    //Override toString equals hashCode
    //----------------------------
	public String toString() {
        // ToStringBuilder's default style gives the class name, an identity hash and then
        // [comp_id=...], with the key printing its own six fields, or <null> when unset; no other
        // column appears, so two objects that print alike can still differ everywhere else.
        return new ToStringBuilder(this)
            .append("comp_id", getComp_id())
            .toString();
    }

	public boolean equals(Object other) {
        if ( this == other ) return true;
        if ( !(other instanceof PJikan) ) return false;
        PJikan castOther = (PJikan) other;
        // EqualsBuilder counts two null keys as equal and one null key as unequal, and otherwise
        // calls PJikanPK.equals; so two default-constructed objects compare equal whatever their
        // other columns hold.
        return new EqualsBuilder()
            .append(this.getComp_id(), castOther.getComp_id())
            .isEquals();
    }

    public int hashCode() {
        // HashCodeBuilder starts at 17, multiplies by 37 and adds the key's hash, so the result is
        // 17*37 + comp_id.hashCode(), or 629 when the key is null; this agrees with equals because
        // both read only comp_id.
        return new HashCodeBuilder()
            .append(getComp_id())
            .toHashCode();
    }
    /**
     * Extra values kept beside the columns and left out of equals, hashCode and toString. Field
     * initializers run before each constructor body, so all three constructors start with an empty
     * map; for Java serialization to succeed every value put here must itself be serializable.
     */
    private Map<String, Object> customProps = new HashMap<String, Object>();

    public Map<String, Object> getCustomProps() {
        // Recreates an empty map if the field is null, so callers can put into the result at once;
        // the live map comes back, not a copy, and writes to it show on this object.
        if (this.customProps == null) {
            this.customProps = new HashMap<String, Object>();
        }

        return customProps;
    }

    public void setCustomProps(Map<String, Object> customProps) {
        // A null argument becomes a fresh empty map instead of being stored; a non-null map is
        // kept by reference, so caller and object share it from then on.
        if (customProps == null) {
            this.customProps = new HashMap<String, Object>();
        } else {
            this.customProps = customProps;
        }
    }

    /** full constructor */
    public PJikan(PJikanPK comp_id, String syukyflg, String sytanflg, Integer ssktanto, String rsunamC, String rsunamR, String rsunamK, String rsunamE, String kstnamC, String kstnamR, String kstnamK, String kstnamE, Integer sortNo, String jkikancd, String yobikn, String jigencd, String kaksyucd, String campuscd, String syutyukn, String kikankn, String kzengokn, String jzengokn, String jigenkn, String kaksyukn) {
        // Arguments go into fields in declaration order; many neighbours are Strings, so two
        // swapped arguments still compile and put values into the wrong columns.
        this.comp_id = comp_id;
        this.syukyflg = syukyflg;
        this.sytanflg = sytanflg;
        this.ssktanto = ssktanto;
        this.rsunamC = rsunamC;
        this.rsunamR = rsunamR;
        this.rsunamK = rsunamK;
        this.rsunamE = rsunamE;
        this.kstnamC = kstnamC;
        this.kstnamR = kstnamR;
        this.kstnamK = kstnamK;
        this.kstnamE = kstnamE;
        this.sortNo = sortNo;
        this.jkikancd = jkikancd;
        this.yobikn = yobikn;
        this.jigencd = jigencd;
        this.kaksyucd = kaksyucd;
        this.campuscd = campuscd;
        this.syutyukn = syutyukn;
        this.kikankn = kikankn;
        this.kzengokn = kzengokn;
        this.jzengokn = jzengokn;
        this.jigenkn = jigenkn;
        this.kaksyukn = kaksyukn;
    }

    /** default constructor */
    public PJikan() {
    }

    /** minimal constructor */
    public PJikan(PJikanPK comp_id, Integer ssktanto, String rsunamC, String rsunamR, String kstnamC, String kstnamR, String jkikancd, String yobikn, String jigencd, String syutyukn, String kikankn, String kzengokn, String jzengokn, String jigenkn) {
        // Sets the key and thirteen columns; the other ten, syukyflg, sytanflg, rsunamK, rsunamE,
        // kstnamK, kstnamE, sortNo, kaksyucd, campuscd and kaksyukn, stay null until their setters
        // run.
        this.comp_id = comp_id;
        this.ssktanto = ssktanto;
        this.rsunamC = rsunamC;
        this.rsunamR = rsunamR;
        this.kstnamC = kstnamC;
        this.kstnamR = kstnamR;
        this.jkikancd = jkikancd;
        this.yobikn = yobikn;
        this.jigencd = jigencd;
        this.syutyukn = syutyukn;
        this.kikankn = kikankn;
        this.kzengokn = kzengokn;
        this.jzengokn = jzengokn;
        this.jigenkn = jigenkn;
    }

    public PJikanPK getComp_id() {
        return this.comp_id;
    }

    public void setComp_id(PJikanPK comp_id) {
        // Changing the key changes equals and hashCode, so take the object out of any HashSet, or
        // out of use as a HashMap key, before calling this, and put it back after.
        this.comp_id = comp_id;
    }

    public String getSyukyflg() {
        return this.syukyflg;
    }

    public void setSyukyflg(String syukyflg) {
        this.syukyflg = syukyflg;
    }

    public String getSytanflg() {
        return this.sytanflg;
    }

    public void setSytanflg(String sytanflg) {
        this.sytanflg = sytanflg;
    }

    public Integer getSsktanto() {
        return this.ssktanto;
    }

    public void setSsktanto(Integer ssktanto) {
        this.ssktanto = ssktanto;
    }

    public String getRsunamC() {
        return this.rsunamC;
    }

    public void setRsunamC(String rsunamC) {
        this.rsunamC = rsunamC;
    }

    public String getRsunamR() {
        return this.rsunamR;
    }

    public void setRsunamR(String rsunamR) {
        this.rsunamR = rsunamR;
    }

    public String getRsunamK() {
        return this.rsunamK;
    }

    public void setRsunamK(String rsunamK) {
        this.rsunamK = rsunamK;
    }

    public String getRsunamE() {
        return this.rsunamE;
    }

    public void setRsunamE(String rsunamE) {
        this.rsunamE = rsunamE;
    }

    public String getKstnamC() {
        return this.kstnamC;
    }

    public void setKstnamC(String kstnamC) {
        this.kstnamC = kstnamC;
    }

    public String getKstnamR() {
        return this.kstnamR;
    }

    public void setKstnamR(String kstnamR) {
        this.kstnamR = kstnamR;
    }

    public String getKstnamK() {
        return this.kstnamK;
    }

    public void setKstnamK(String kstnamK) {
        this.kstnamK = kstnamK;
    }

    public String getKstnamE() {
        return this.kstnamE;
    }

    public void setKstnamE(String kstnamE) {
        this.kstnamE = kstnamE;
    }

    public Integer getSortNo() {
        // An Integer that is null until set; unboxing a null into an int throws
        // NullPointerException.
        return this.sortNo;
    }

    public void setSortNo(Integer sortNo) {
        this.sortNo = sortNo;
    }

    public String getJkikancd() {
        return this.jkikancd;
    }

    public void setJkikancd(String jkikancd) {
        this.jkikancd = jkikancd;
    }

    public String getYobikn() {
        return this.yobikn;
    }

    public void setYobikn(String yobikn) {
        this.yobikn = yobikn;
    }

    public String getJigencd() {
        return this.jigencd;
    }

    public void setJigencd(String jigencd) {
        this.jigencd = jigencd;
    }

    public String getKaksyucd() {
        return this.kaksyucd;
    }

    public void setKaksyucd(String kaksyucd) {
        this.kaksyucd = kaksyucd;
    }

    public String getCampuscd() {
        return this.campuscd;
    }

    public void setCampuscd(String campuscd) {
        this.campuscd = campuscd;
    }

    public String getSyutyukn() {
        return this.syutyukn;
    }

    public void setSyutyukn(String syutyukn) {
        this.syutyukn = syutyukn;
    }

    public String getKikankn() {
        return this.kikankn;
    }

    public void setKikankn(String kikankn) {
        this.kikankn = kikankn;
    }

    public String getKzengokn() {
        return this.kzengokn;
    }

    public void setKzengokn(String kzengokn) {
        this.kzengokn = kzengokn;
    }

    public String getJzengokn() {
        return this.jzengokn;
    }

    public void setJzengokn(String jzengokn) {
        this.jzengokn = jzengokn;
    }

    public String getJigenkn() {
        return this.jigenkn;
    }

    public void setJigenkn(String jigenkn) {
        this.jigenkn = jigenkn;
    }

    public String getKaksyukn() {
        return this.kaksyukn;
    }

    public void setKaksyukn(String kaksyukn) {
        // Like every setter in this class, stores the argument as given, with no trimming or
        // checks; passing null clears the column.
        this.kaksyukn = kaksyukn;
    }



}
