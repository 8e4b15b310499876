/*
 * Holds one record keyed by a PKymkjPK composite key in comp_id, with twenty-two nullable columns:
 * thirteen Strings, five Integers and four Dates. Only the key takes part in equals, hashCode and
 * toString, so columns such as deletflg never change identity. customProps carries extra values
 * outside the columns, and its getter never returns null. Instances come from the full, default or
 * key-only constructor and are then filled through setters.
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
 * Serializable with no declared serialVersionUID, so the id Java uses is derived from the members
 * and shifts when they change.
 */
public class PKymkj  implements Serializable {

	/** identifier field */
	private PKymkjPK comp_id;

	/** nullable persistent field */
	private String sytanflg;

	/** nullable persistent field */
	private String msgsyucd;

	/** nullable persistent field */
	private String msgsyukn;

	/** nullable persistent field */
	private String deletflg;

	/** nullable persistent field */
	private Date keijdyF;

	/** nullable persistent field */
	private Integer keijthF;

	/** nullable persistent field */
	private Integer keijtmF;

	/** nullable persistent field */
	private Date keijfDy;

	/** nullable persistent field */
	private Date keijdyT;

	/** nullable persistent field */
	private Integer keijthT;

	/** nullable persistent field */
	private Integer keijtmT;

	/** nullable persistent field */
	private Date keijtDy;

	/** nullable persistent field */
	private String sndrNam;

	/** nullable persistent field */
	private String jkikancd;

	/** nullable persistent field */
	private String campuscd;

	/** nullable persistent field */
	private String rsunamC;

	/** nullable persistent field */
	private String rsunamR;

	/** nullable persistent field */
	private String rsunamK;

	/** nullable persistent field */
	private String rsunamE;

	/** nullable persistent field */
	private Integer ssktanto;

	/** nullable persistent field */
	private String yobikn;

	/** nullable persistent field */
	private String jigencd;

    
    //----------------------------
    //Override toString equals hashCode
    //----------------------------
	public String toString() {
        // Shows the class name, an identity hash and comp_id only; the key prints through its own
        // toString.
        return new ToStringBuilder(this)
            .append("comp_id", getComp_id())
            .toString();
    }

	public boolean equals(Object other) {
        if ( this == other ) return true;
        // instanceof is false for null and for unrelated types, so those return false before the
        // builder runs.
        if ( !(other instanceof PKymkj) ) return false;
        PKymkj castOther = (PKymkj) other;
        // Two null keys count as equal and one null key as unequal, otherwise PKymkjPK.equals
        // decides; two records with the same key but different deletflg or message columns are
        // therefore equal.
        return new EqualsBuilder()
            .append(this.getComp_id(), castOther.getComp_id())
            .isEquals();
    }

    public int hashCode() {
        // Yields 17*37 plus the key's hash, 629 when the key is null, matching equals by reading
        // the same single field.
        return new HashCodeBuilder()
            .append(getComp_id())
            .toHashCode();
    }
    /**
     * Extra values beside the columns, outside equals, hashCode and toString; initialized before
     * any constructor body, so every constructor starts with an empty map, and each value must be
     * serializable for the object to serialize.
     */
    private Map<String, Object> customProps = new HashMap<String, Object>();

    public Map<String, Object> getCustomProps() {
        // Replaces a null field with an empty map, then returns the live map, not a copy.
        if (this.customProps == null) {
            this.customProps = new HashMap<String, Object>();
        }

        return customProps;
    }

    public void setCustomProps(Map<String, Object> customProps) {
        // Null becomes a new empty map; any other map is shared with the caller by reference.
        if (customProps == null) {
            this.customProps = new HashMap<String, Object>();
        } else {
            this.customProps = customProps;
        }
    }

    /** full constructor */
    public PKymkj(PKymkjPK comp_id, String sytanflg, String msgsyucd, String msgsyukn, String deletflg, Date keijdyF, Integer keijthF, Integer keijtmF, Date keijfDy, Date keijdyT, Integer keijthT, Integer keijtmT, Date keijtDy, String sndrNam, String jkikancd, String campuscd, String rsunamC, String rsunamR, String rsunamK, String rsunamE, Integer ssktanto, String yobikn, String jigencd) {
        // Copies twenty-three arguments in declaration order; the run keijdyF through keijtDy
        // mixes Dates and Integers, so types catch some swaps, but two adjacent Integers or
        // Strings can be swapped without a compile error.
        this.comp_id = comp_id;
        this.sytanflg = sytanflg;
        this.msgsyucd = msgsyucd;
        this.msgsyukn = msgsyukn;
        this.deletflg = deletflg;
        this.keijdyF = keijdyF;
        this.keijthF = keijthF;
        this.keijtmF = keijtmF;
        this.keijfDy = keijfDy;
        this.keijdyT = keijdyT;
        this.keijthT = keijthT;
        this.keijtmT = keijtmT;
        this.keijtDy = keijtDy;
        this.sndrNam = sndrNam;
        this.jkikancd = jkikancd;
        this.campuscd = campuscd;
        this.rsunamC = rsunamC;
        this.rsunamR = rsunamR;
        this.rsunamK = rsunamK;
        this.rsunamE = rsunamE;
        this.ssktanto = ssktanto;
        this.yobikn = yobikn;
        this.jigencd = jigencd;
    }

    /** default constructor */
    public PKymkj() {
    }

    /** minimal constructor */
    public PKymkj(PKymkjPK comp_id) {
        // Sets only the key; all twenty-two columns stay null until their setters run.
        this.comp_id = comp_id;
    }

    public PKymkjPK getComp_id() {
        return this.comp_id;
    }

    public void setComp_id(PKymkjPK comp_id) {
        this.comp_id = comp_id;
    }

    public String getSytanflg() {
        return this.sytanflg;
    }

    public void setSytanflg(String sytanflg) {
        this.sytanflg = sytanflg;
    }

    public String getMsgsyucd() {
        return this.msgsyucd;
    }

    public void setMsgsyucd(String msgsyucd) {
        this.msgsyucd = msgsyucd;
    }

    public String getMsgsyukn() {
        return this.msgsyukn;
    }

    public void setMsgsyukn(String msgsyukn) {
        this.msgsyukn = msgsyukn;
    }

    public String getDeletflg() {
        return this.deletflg;
    }

    public void setDeletflg(String deletflg) {
        this.deletflg = deletflg;
    }

    public Date getKeijdyF() {
        // Returns the stored Date itself, so changing it through setTime alters this record; the
        // other three Date getters behave the same.
        return this.keijdyF;
    }

    public void setKeijdyF(Date keijdyF) {
        this.keijdyF = keijdyF;
    }

    public Integer getKeijthF() {
        // An Integer that is null until set; unboxing it to an int then throws
        // NullPointerException.
        return this.keijthF;
    }

    public void setKeijthF(Integer keijthF) {
        this.keijthF = keijthF;
    }

    public Integer getKeijtmF() {
        return this.keijtmF;
    }

    public void setKeijtmF(Integer keijtmF) {
        this.keijtmF = keijtmF;
    }

    public Date getKeijfDy() {
        return this.keijfDy;
    }

    public void setKeijfDy(Date keijfDy) {
        this.keijfDy = keijfDy;
    }

    public Date getKeijdyT() {
        return this.keijdyT;
    }

    public void setKeijdyT(Date keijdyT) {
        this.keijdyT = keijdyT;
    }

    public Integer getKeijthT() {
        return this.keijthT;
    }

    public void setKeijthT(Integer keijthT) {
        this.keijthT = keijthT;
    }

    public Integer getKeijtmT() {
        return this.keijtmT;
    }

    public void setKeijtmT(Integer keijtmT) {
        this.keijtmT = keijtmT;
    }

    public Date getKeijtDy() {
        return this.keijtDy;
    }

    public void setKeijtDy(Date keijtDy) {
        this.keijtDy = keijtDy;
    }

    public String getSndrNam() {
        return this.sndrNam;
    }

    public void setSndrNam(String sndrNam) {
        this.sndrNam = sndrNam;
    }

    public String getJkikancd() {
        return this.jkikancd;
    }

    public void setJkikancd(String jkikancd) {
        this.jkikancd = jkikancd;
    }

    public String getCampuscd() {
        return this.campuscd;
    }

    public void setCampuscd(String campuscd) {
        this.campuscd = campuscd;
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

    public Integer getSsktanto() {
        return this.ssktanto;
    }

    public void setSsktanto(Integer ssktanto) {
        this.ssktanto = ssktanto;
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
        // Like every setter here, stores the value as given with no check, and null clears the
        // column.
        this.jigencd = jigencd;
    }



}
