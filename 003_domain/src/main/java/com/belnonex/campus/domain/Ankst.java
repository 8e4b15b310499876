/*
 * Holds one Ankst record keyed by AnkstPK (ankseqno plus setseqno), carrying setnaiyo and
 * answerkn, further optional strings, an evalnum integer with evalLow, evalMid and evalHig
 * strings, update bookkeeping fields and a nullable Anket reference. Anket has its own anksts set,
 * but nothing here keeps that set and this reference in step. equals, hashCode and toString read
 * comp_id only, so comparing or printing an Ankst never touches anket. A customProps map holds
 * values beyond the fixed fields and is never null when read.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class Ankst implements Serializable {

    /** identifier field */
    private AnkstPK comp_id;

    /** persistent field */
    private String setnaiyo;

    /** persistent field */
    private String answerkn;

    /** nullable persistent field */
    private String anshiskn;

    /** nullable persistent field */
    private String setkaito;

    /** nullable persistent field */
    private String ansdiskn;

    /** nullable persistent field */
    private Integer evalnum;

    /** nullable persistent field */
    private String evalLow;

    /** nullable persistent field */
    private String evalMid;

    /** nullable persistent field */
    private String evalHig;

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
    private com.belnonex.campus.domain.Anket anket;

    /** full constructor */
    public Ankst(com.belnonex.campus.domain.AnkstPK comp_id, String setnaiyo, String answerkn, String anshiskn, String setkaito, String ansdiskn, Integer evalnum, String evalLow, String evalMid, String evalHig, Integer updateno, java.util.Date createdy, java.util.Date updatedy, String updatskn, String updatuid, com.belnonex.campus.domain.Anket anket) {
        // Each argument is stored as given; nothing is checked, and no relation between evalnum
        // and the three eval strings is enforced.
        this.comp_id = comp_id;
        this.setnaiyo = setnaiyo;
        this.answerkn = answerkn;
        this.anshiskn = anshiskn;
        this.setkaito = setkaito;
        this.ansdiskn = ansdiskn;
        this.evalnum = evalnum;
        this.evalLow = evalLow;
        this.evalMid = evalMid;
        this.evalHig = evalHig;
        this.updateno = updateno;
        this.createdy = createdy;
        this.updatedy = updatedy;
        this.updatskn = updatskn;
        this.updatuid = updatuid;
        this.anket = anket;
    }

    /** default constructor */
    public Ankst() {
    }

    /** minimal constructor */
    public Ankst(com.belnonex.campus.domain.AnkstPK comp_id, String setnaiyo, String answerkn) {
        // Sets the key with setnaiyo and answerkn; every other field, including updateno, evalnum
        // and anket, stays null.
        this.comp_id = comp_id;
        this.setnaiyo = setnaiyo;
        this.answerkn = answerkn;
    }

    public AnkstPK getComp_id() {
        return this.comp_id;
    }

    /**
     * equals and hashCode depend on comp_id, so replace the key only while this object is outside
     * any HashSet, and outside any HashMap as a key.
     */
    public void setComp_id(AnkstPK comp_id) {
        this.comp_id = comp_id;
    }

    public String getSetnaiyo() {
        return this.setnaiyo;
    }

    public void setSetnaiyo(String setnaiyo) {
        this.setnaiyo = setnaiyo;
    }

    public String getAnswerkn() {
        return this.answerkn;
    }

    public void setAnswerkn(String answerkn) {
        this.answerkn = answerkn;
    }

    public String getAnshiskn() {
        return this.anshiskn;
    }

    public void setAnshiskn(String anshiskn) {
        this.anshiskn = anshiskn;
    }

    public String getSetkaito() {
        return this.setkaito;
    }

    public void setSetkaito(String setkaito) {
        this.setkaito = setkaito;
    }

    public String getAnsdiskn() {
        return this.ansdiskn;
    }

    public void setAnsdiskn(String ansdiskn) {
        this.ansdiskn = ansdiskn;
    }

    public Integer getEvalnum() {
        return this.evalnum;
    }

    public void setEvalnum(Integer evalnum) {
        this.evalnum = evalnum;
    }

    public String getEvalLow() {
        return this.evalLow;
    }

    public void setEvalLow(String evalLow) {
        this.evalLow = evalLow;
    }

    public String getEvalMid() {
        return this.evalMid;
    }

    public void setEvalMid(String evalMid) {
        this.evalMid = evalMid;
    }

    public String getEvalHig() {
        return this.evalHig;
    }

    public void setEvalHig(String evalHig) {
        this.evalHig = evalHig;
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

    public com.belnonex.campus.domain.Anket getAnket() {
        return this.anket;
    }

    /**
     * Sets only this side of the link; the given Anket's anksts set is not updated here.
     */
    public void setAnket(com.belnonex.campus.domain.Anket anket) {
        this.anket = anket;
    }

    /**
     * Prints the key only, which AnkstPK renders as its ankseqno and setseqno.
     */
    public String toString() {
        return new ToStringBuilder(this)
            .append("comp_id", getComp_id())
            .toString();
    }

    /**
     * Only the keys are compared, so two objects with the same key but different setnaiyo or anket
     * are equal; two null keys also count as equal.
     */
    public boolean equals(Object other) {
        if ( this == other ) return true;
        if ( !(other instanceof Ankst) ) return false;
        Ankst castOther = (Ankst) other;
        return new EqualsBuilder()
            .append(this.getComp_id(), castOther.getComp_id())
            .isEquals();
    }

    /**
     * A null key gives 17*37 = 629; key (1, 2L), whose own hash is 23312, gives 629 + 23312 =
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
		// An empty map replaces a null field, so callers can put values without checking; the live
		// map is returned, not a copy.
		if (customProps == null)
			customProps = new HashMap<String,Object> ();
		return customProps;
	}

	/** 独自プロパティの設定*/
	public void setCustomProps(Map<String, Object> customProps) {
		// Null becomes a fresh empty map; any other map is kept by reference. Being serialized
		// with the object, its values must be Serializable.
		if (customProps == null)
			this.customProps = new HashMap<String,Object>();
		else
			this.customProps =customProps;
	}
    /*---- 追加分：ここまで ----*/

}
