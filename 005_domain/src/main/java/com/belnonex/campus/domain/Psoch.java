/*
 * Represents a persistent record identified by souchiid, with a sochinam, audit values and three
 * raw Sets named pstels, pdschs and psmsgs. Pdsch, Psmsg and Pstel each hold a Psoch reference,
 * but nothing in these classes links that reference to the contents of the three Sets, which
 * accept any element. It does not override equals or hashCode, so instances compare by identity
 * even when souchiid matches.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.builder.ToStringBuilder;

public class Psoch implements Serializable {

    /** identifier field */
    private Integer souchiid;

    /** persistent field */
    private String sochinam;

    /** persistent field */
    private java.util.Date createdy;

    /** persistent field */
    private java.util.Date updatedy;

    /** persistent field */
    private String updatskn;

    /** persistent field */
    private String updatuid;

    /** persistent field */
    private Integer updateno;

    /** persistent field */
    private Set pstels;

    /** persistent field */
    private Set pdschs;

    /** persistent field */
    private Set psmsgs;

    /** full constructor */
    public Psoch(Integer souchiid, String sochinam, java.util.Date createdy, java.util.Date updatedy, String updatskn, String updatuid, Integer updateno, Set pstels, Set pdschs, Set psmsgs) {
        // Stores every argument, including the Set references themselves; the sets are not copied,
        // so later changes the caller makes to them show here.
        this.souchiid = souchiid;
        this.sochinam = sochinam;
        this.createdy = createdy;
        this.updatedy = updatedy;
        this.updatskn = updatskn;
        this.updatuid = updatuid;
        this.updateno = updateno;
        this.pstels = pstels;
        this.pdschs = pdschs;
        this.psmsgs = psmsgs;
    }

    /** default constructor */
    public Psoch() {
    }

    /**
     * Same as the full constructor minus the audit fields, which stay null.
     */
    public Psoch(Integer souchiid, String sochinam, Set pstels, Set pdschs, Set psmsgs)
    {
    	this.souchiid = souchiid;
    	this.sochinam = sochinam;
    	this.pstels = pstels;
    	this.pdschs = pdschs;
    	this.psmsgs = psmsgs;
    }

    public Integer getSouchiid() {
        return this.souchiid;
    }

    public void setSouchiid(Integer souchiid) {
        this.souchiid = souchiid;
    }

    public String getSochinam() {
        return this.sochinam;
    }

    public void setSochinam(String sochinam) {
        this.sochinam = sochinam;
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

    public Integer getUpdateno() {
        return this.updateno;
    }

    public void setUpdateno(Integer updateno) {
        this.updateno = updateno;
    }

    /**
     * Returns the stored Set itself, or null when none was set; unlike getCustomProps, no empty
     * set is substituted.
     */
    public Set getPstels() {
        return this.pstels;
    }

    public void setPstels(Set pstels) {
        this.pstels = pstels;
    }

    public Set getPdschs() {
        return this.pdschs;
    }

    public void setPdschs(Set pdschs) {
        this.pdschs = pdschs;
    }

    public Set getPsmsgs() {
        return this.psmsgs;
    }

    public void setPsmsgs(Set psmsgs) {
        this.psmsgs = psmsgs;
    }

    /**
     * Prints only souchiid, so the three sets are never walked when the record is turned into
     * text.
     */
    public String toString() {
        return new ToStringBuilder(this)
            .append("souchiid", getSouchiid())
            .toString();
    }
	/**
	 * Extra values kept beside the persistent fields.
	 */
	private Map<String, Object> customProps = new HashMap<String, Object>();
	/**
	 * Never null: a missing map is replaced by a new empty one first.
	 */
	public Map<String, Object> getCustomProps() {
		if(customProps == null)
			customProps = new HashMap<String, Object>();
		return customProps;
	}
	/**
	 * Null installs a new empty map; any other map is kept by reference.
	 */
	public void setCustomProps(Map<String, Object> customProps) {
		if(customProps == null)
			this.customProps = new HashMap<String, Object>();
		else
		this.customProps = customProps;
	}
}
