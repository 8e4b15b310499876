/*
 * Represents one persistent record keyed by a PdschPK, carrying conttype, targetdate, disptime,
 * scrcont, a urlChar with urlStdy and urlEndy dates, audit values and a reference to a Psoch.
 * Identity is the key alone: equals, hashCode and toString read only comp_id, so records with the
 * same key are interchangeable in sets and maps whatever their other fields hold. A customProps
 * map carries extra values beside the persistent fields and takes no part in equality.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class Pdsch implements Serializable {

    /** identifier field */
    private PdschPK comp_id;

    /** persistent field */
    private String conttype;

    /** persistent field */
    private Integer targetdate;

    /** persistent field */
    private int disptime;

    /** persistent field */
    private Integer scrcont;

    /** persistent field */
    private String urlChar;

    /** persistent field */
    private Date urlStdy;

    /** persistent field */
    private Date urlEndy;

    /** persistent field */
    private Date createdy;

    /** persistent field */
    private Date updatedy;

    /** persistent field */
    private String updatskn;

    /** persistent field */
    private String updatuid;

    /** persistent field */
    private Integer updateno;

    /** persistent field */
    private Psoch psoch;

    /** full constructor */
    public Pdsch(PdschPK comp_id, String conttype, Integer targetdate, int disptime, Integer scrcont, String urlChar, Date urlStdy, Date urlEndy, Date createdy, Date updatedy, String updatskn, String updatuid, Integer updateno, Psoch psoch) {
        // Stores all fourteen arguments as given, keeping Date objects by reference, so a caller
        // that later mutates a passed Date also changes this record. Nothing ties the souchiid
        // inside comp_id to the psoch passed in; the caller keeps them consistent.
        this.comp_id = comp_id;
        this.conttype = conttype;
        this.targetdate = targetdate;
        this.disptime = disptime;
        this.scrcont = scrcont;
        this.urlChar = urlChar;
        this.urlStdy = urlStdy;
        this.urlEndy = urlEndy;
        this.createdy = createdy;
        this.updatedy = updatedy;
        this.updatskn = updatskn;
        this.updatuid = updatuid;
        this.updateno = updateno;
        this.psoch = psoch;
    }

    /** default constructor */
    public Pdsch() {
    }

    /** minimal constructor */
    public Pdsch(PdschPK comp_id, String conttype, int disptime) {
        // Sets only the key, conttype and disptime; every other object field stays null until its
        // setter is called, and with the default constructor disptime reads 0 because it is a
        // primitive int.
        this.comp_id = comp_id;
        this.conttype = conttype;
        this.disptime = disptime;
    }

    public PdschPK getComp_id() {
        return this.comp_id;
    }

    public void setComp_id(PdschPK comp_id) {
        this.comp_id = comp_id;
    }

    public String getConttype() {
        return this.conttype;
    }

    public void setConttype(String conttype) {
        this.conttype = conttype;
    }

    public Integer getTargetdate() {
        return this.targetdate;
    }

    public void setTargetdate(Integer targetdate) {
        this.targetdate = targetdate;
    }

    public int getDisptime() {
        return this.disptime;
    }

    public void setDisptime(int disptime) {
        this.disptime = disptime;
    }

    public Integer getScrcont() {
        return this.scrcont;
    }

    public void setScrcont(Integer scrcont) {
        this.scrcont = scrcont;
    }

    public String getUrlChar() {
        return this.urlChar;
    }

    public void setUrlChar(String urlChar) {
        this.urlChar = urlChar;
    }

    public Date getUrlStdy() {
        return this.urlStdy;
    }

    public void setUrlStdy(Date urlStdy) {
        this.urlStdy = urlStdy;
    }

    public Date getUrlEndy() {
        return this.urlEndy;
    }

    public void setUrlEndy(Date urlEndy) {
        this.urlEndy = urlEndy;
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

    public Integer getUpdateno() {
        return this.updateno;
    }

    public void setUpdateno(Integer updateno) {
        this.updateno = updateno;
    }

    public Psoch getPsoch() {
        return this.psoch;
    }

    public void setPsoch(Psoch psoch) {
        this.psoch = psoch;
    }

    /**
     * Prints only comp_id, so psoch and the other fields never appear in the text.
     */
    public String toString() {
        return new ToStringBuilder(this)
            .append("comp_id", getComp_id())
            .toString();
    }

    /**
     * Compares only comp_id: records with equal keys are equal even if conttype or the dates
     * differ, and two records whose comp_id are both null also compare equal.
     */
    public boolean equals(Object other) {
        if ( this == other ) return true;
        if ( !(other instanceof Pdsch) ) return false;
        Pdsch castOther = (Pdsch) other;
        return new EqualsBuilder()
            .append(this.getComp_id(), castOther.getComp_id())
            .isEquals();
    }

    /**
     * Depends only on comp_id, matching equals; with the builder's seed 17 and multiplier 37 the
     * result is 629 plus the key's hash, or 629 when comp_id is null.
     */
    public int hashCode() {
        return new HashCodeBuilder()
            .append(getComp_id())
            .toHashCode();
    }

	/**
	 * Extra values kept alongside the persistent fields; not read by equals, hashCode or toString.
	 */
	private Map<String, Object> customProps = new HashMap<String, Object>();
	/**
	 * Never returns null: a null field is replaced by a new empty map first, so callers may put
	 * into the result directly.
	 */
	public Map<String, Object> getCustomProps() {
		if(customProps == null)
			customProps = new HashMap<String, Object>();
		return customProps;
	}
	/**
	 * A null argument installs a new empty map; any other map is stored by reference, so later
	 * changes the caller makes to it show through here.
	 */
	public void setCustomProps(Map<String, Object> customProps) {
		if(customProps == null)
			this.customProps = new HashMap<String, Object>();
		else
		this.customProps = customProps;
	}
}
