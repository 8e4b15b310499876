/*
 * Keys each instance by the String formnum and groups it with a form name, two flag strings,
 * update-tracking fields and three raw sets of related objects. Unlike SRepotrgt, SSyllaply and
 * SSyllatch, it overrides only toString. equals and hashCode stay those of Object, so two
 * instances with the same formnum are distinct unless they are the same object.
 */
package com.belnonex.campus.domain.syllabus;

import java.io.Serializable;
import java.util.Date;
import java.util.Set;

import org.apache.commons.lang.builder.ToStringBuilder;

public class SSyllfrmt implements Serializable {
	private String formnum;
    private String formname;
    private String pdfdspfl;
    private String prtdspfl;
    private Integer updateno;
    private Date createdy;
    private Date updatedy;
    private String updatskn;
    private String updatuid;
    /**
     * The three sets are raw Set types whose elements are not typed here. Each is held exactly as
     * passed, with no copy and no null check.
     */
    private Set SKougiadds;
    private Set SSyllkmoks;
    private Set SSyspkmoks;

    /**
     * Arguments are assigned in declaration order with no checks.
     */
    public SSyllfrmt(String formnum, String formname, String pdfdspfl, String prtdspfl, Integer updateno, Date createdy, Date updatedy, String updatskn, String updatuid, Set SKougiadds, Set SSyllkmoks, Set SSyspkmoks) {
        this.formnum = formnum;
        this.formname = formname;
        this.pdfdspfl = pdfdspfl;
        this.prtdspfl = prtdspfl;
        this.updateno = updateno;
        this.createdy = createdy;
        this.updatedy = updatedy;
        this.updatskn = updatskn;
        this.updatuid = updatuid;
        this.SKougiadds = SKougiadds;
        this.SSyllkmoks = SSyllkmoks;
        this.SSyspkmoks = SSyspkmoks;
    }

    public SSyllfrmt() {
    }

    /**
     * Sets the key, the name and the three sets; the flags and update fields stay null.
     */
    public SSyllfrmt(String formnum, String formname, Set SKougiadds, Set SSyllkmoks, Set SSyspkmoks) {
        this.formnum = formnum;
        this.formname = formname;
        this.SKougiadds = SKougiadds;
        this.SSyllkmoks = SSyllkmoks;
        this.SSyspkmoks = SSyspkmoks;
    }

	public String getFormnum() {
		return formnum;
	}

	public void setFormnum(String formnum) {
		this.formnum = formnum;
	}

	public String getFormname() {
		return formname;
	}

	public void setFormname(String formname) {
		this.formname = formname;
	}

	public String getPdfdspfl() {
		return pdfdspfl;
	}

	public void setPdfdspfl(String pdfdspfl) {
		this.pdfdspfl = pdfdspfl;
	}

	public String getPrtdspfl() {
		return prtdspfl;
	}

	public void setPrtdspfl(String prtdspfl) {
		this.prtdspfl = prtdspfl;
	}

	public Integer getUpdateno() {
		return updateno;
	}

	public void setUpdateno(Integer updateno) {
		this.updateno = updateno;
	}

	public Date getCreatedy() {
		return createdy;
	}

	public void setCreatedy(Date createdy) {
		this.createdy = createdy;
	}

	public Date getUpdatedy() {
		return updatedy;
	}

	public void setUpdatedy(Date updatedy) {
		this.updatedy = updatedy;
	}

	public String getUpdatskn() {
		return updatskn;
	}

	public void setUpdatskn(String updatskn) {
		this.updatskn = updatskn;
	}

	public String getUpdatuid() {
		return updatuid;
	}

	public void setUpdatuid(String updatuid) {
		this.updatuid = updatuid;
	}

	/**
	 * Returns the stored set itself, so adding to it or removing from it changes this record's
	 * contents.
	 */
	public Set getSKougiadds() {
		return SKougiadds;
	}

	public void setSKougiadds(Set SKougiadds) {
		this.SKougiadds = SKougiadds;
	}

	public Set getSSyllkmoks() {
		return SSyllkmoks;
	}

	public void setSSyllkmoks(Set SSyllkmoks) {
		this.SSyllkmoks = SSyllkmoks;
	}

	public Set getSSyspkmoks() {
		return SSyspkmoks;
	}

	public void setSSyspkmoks(Set SSyspkmoks) {
		this.SSyspkmoks = SSyspkmoks;
	}

    /**
     * Prints only formnum, so instances with the same number but different names or flags look
     * alike in logs.
     */
    public String toString() {
        return new ToStringBuilder(this)
            .append("formnum", getFormnum())
            .toString();
    }

}
