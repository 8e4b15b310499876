/*
 * Holds one record identified by a Long torikmno, with text fields, a torikmdy date, an Integer
 * toriknsu, a delsyflg string, update bookkeeping fields and a raw Set named JFilts. No
 * constructor takes torikmno, so it stays null until setTorikmno is called. The class overrides
 * toString but not equals or hashCode, so two instances are equal only when they are the same
 * object.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;
import java.util.Set;

import org.apache.commons.lang.builder.ToStringBuilder;

public class JFilet implements Serializable {

    /** identifier field */
    private Long torikmno;

    /** persistent field */
    private String filetskn;

    /** persistent field */
    private Date torikmdy;

    /** persistent field */
    private String torifile;

    /** persistent field */
    private String toriuser;

    /** persistent field */
    private Integer toriknsu;

    /** persistent field */
    private String delsyflg;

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
    private Set JFilts;

    /** full constructor */
    public JFilet(String filetskn, Date torikmdy, String torifile, String toriuser, Integer toriknsu, String delsyflg, Date createdy, Date updatedy, String updatskn, String updatuid, Integer updateno, Set JFilts) {
        // Stores every argument except the identifier, which no constructor accepts. The JFilts
        // set is kept by reference, so the caller's set and this object share their contents.
        this.filetskn = filetskn;
        this.torikmdy = torikmdy;
        this.torifile = torifile;
        this.toriuser = toriuser;
        this.toriknsu = toriknsu;
        this.delsyflg = delsyflg;
        this.createdy = createdy;
        this.updatedy = updatedy;
        this.updatskn = updatskn;
        this.updatuid = updatuid;
        this.updateno = updateno;
        this.JFilts = JFilts;
    }

    /** default constructor */
    public JFilet() {
    }

    /** minimal constructor */
    public JFilet(String filetskn, Set JFilts) {
        // Sets only filetskn and JFilts; every other field, torikmno included, stays null.
        this.filetskn = filetskn;
        this.JFilts = JFilts;
    }

    public Long getTorikmno() {
        return this.torikmno;
    }

    public void setTorikmno(Long torikmno) {
        this.torikmno = torikmno;
    }

    public String getFiletskn() {
        return this.filetskn;
    }

    public void setFiletskn(String filetskn) {
        this.filetskn = filetskn;
    }

    /**
     * Returns the stored Date object itself, so calling setTime on the result alters this record.
     */
    public Date getTorikmdy() {
        return this.torikmdy;
    }

    public void setTorikmdy(Date torikmdy) {
        this.torikmdy = torikmdy;
    }

    public String getTorifile() {
        return this.torifile;
    }

    public void setTorifile(String torifile) {
        this.torifile = torifile;
    }

    public String getToriuser() {
        return this.toriuser;
    }

    public void setToriuser(String toriuser) {
        this.toriuser = toriuser;
    }

    public Integer getToriknsu() {
        return this.toriknsu;
    }

    public void setToriknsu(Integer toriknsu) {
        this.toriknsu = toriknsu;
    }

    public String getDelsyflg() {
        return this.delsyflg;
    }

    public void setDelsyflg(String delsyflg) {
        this.delsyflg = delsyflg;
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

    /**
     * Returns the raw Set itself rather than a copy, so adding or removing elements through it
     * changes this object. Its elements are untyped, so callers must cast what they read.
     */
    public Set getJFilts() {
        return this.JFilts;
    }

    /**
     * Replaces the reference outright; a null argument is stored as null, and getJFilts then
     * returns null.
     */
    public void setJFilts(Set JFilts) {
        this.JFilts = JFilts;
    }

    /**
     * Prints only torikmno, so a record whose identifier has not been set shows it as null even
     * when every other field is filled.
     */
    public String toString() {
        return new ToStringBuilder(this)
            .append("torikmno", getTorikmno())
            .toString();
    }


}
