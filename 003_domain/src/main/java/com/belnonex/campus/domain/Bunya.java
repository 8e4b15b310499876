/*
 * Holds one curriculum field row as a plain bean: constructors and setters fill the fields,
 * getters hand them back unchanged, and identity rests on comp_id alone. equals and hashCode both
 * read only comp_id, so the key must be set before an instance goes into a hash-based set and must
 * not change while it is there.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Curriculum field, keyed by BunyaPK (crclumcd and up to three levels of field code). Belongs to
 * its Crclm through crclm.
 */
public class Bunya implements Serializable {

    /** identifier field */
    private BunyaPK comp_id;

    /** persistent field */
    private String bunyacd;

    /** nullable persistent field */
    private String tsyozkkn;

    /** nullable persistent field */
    private Integer sortNo;

    /** nullable persistent field */
    private Integer updateno;

    /** nullable persistent field */
    private Date createdy;

    /** management item the curriculum copy sets (CrclCrcuPanel.setKanriInfoEntity); not mapped */
    private Date updatedy;

    /** management item the curriculum copy sets (CrclCrcuPanel.setKanriInfoEntity); not mapped */
    private String updatskn;

    /** management item the curriculum copy sets (CrclCrcuPanel.setKanriInfoEntity); not mapped */
    private String updatuid;

    /** nullable persistent field */
    private Crclm crclm;

    /** nullable persistent field */
    private String syokeflg;

    /** full constructor */
    public Bunya(BunyaPK comp_id, String bunyacd, String tsyozkkn, Integer sortNo, Integer updateno, Date createdy, Crclm crclm) {
        // The full constructor leaves updatedy, updatskn, updatuid and syokeflg null; only their
        // setters fill them.
        this.comp_id = comp_id;
        this.bunyacd = bunyacd;
        this.tsyozkkn = tsyozkkn;
        this.sortNo = sortNo;
        this.updateno = updateno;
        this.createdy = createdy;
        this.crclm = crclm;
    }

    /** default constructor */
    public Bunya() {
    }

    /** minimal constructor */
    public Bunya(BunyaPK comp_id, String bunyacd) {
        // Only the key and bunyacd are set; every other field, crclm included, stays null until a
        // setter gives it a value.
        this.comp_id = comp_id;
        this.bunyacd = bunyacd;
    }

    public BunyaPK getComp_id() {
        return this.comp_id;
    }

    /**
     * Replacing the key changes equals and hashCode, so an instance already held in a HashSet or
     * used as a HashMap key can no longer be found there.
     */
    public void setComp_id(BunyaPK comp_id) {
        this.comp_id = comp_id;
    }

    public String getBunyacd() {
        return this.bunyacd;
    }

    public void setBunyacd(String bunyacd) {
        this.bunyacd = bunyacd;
    }

    public String getTsyozkkn() {
        return this.tsyozkkn;
    }

    public void setTsyozkkn(String tsyozkkn) {
        this.tsyozkkn = tsyozkkn;
    }

    public Integer getSortNo() {
        return this.sortNo;
    }

    public void setSortNo(Integer sortNo) {
        this.sortNo = sortNo;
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

    public Crclm getCrclm() {
        return this.crclm;
    }

    public void setCrclm(Crclm crclm) {
        this.crclm = crclm;
    }

    public String getSyokeflg() {
        return this.syokeflg;
    }

    public void setSyokeflg(String syokeflg) {
        this.syokeflg = syokeflg;
    }

    /**
     * Only comp_id is printed, in ToStringBuilder's default style of class name, identity hash and
     * bracketed fields, so an instance without a key ends in [comp_id=<null>]; crclm is not read.
     */
    public String toString() {
        return new ToStringBuilder(this)
            .append("comp_id", getComp_id())
            .toString();
    }

    public boolean equals(Object other) {
        if ( this == other ) return true;
        // The instanceof test lets a subclass instance compare equal to a Bunya with the same key;
        // a null argument fails this test and yields false.
        if ( !(other instanceof Bunya) ) return false;
        Bunya castOther = (Bunya) other;
        // EqualsBuilder counts two null keys as equal, so two instances that have no key yet
        // compare equal.
        return new EqualsBuilder()
            .append(this.getComp_id(), castOther.getComp_id())
            .isEquals();
    }

    public int hashCode() {
        // HashCodeBuilder starts at 17 and multiplies by 37 for each appended value; a null key
        // adds 0, giving 17 × 37 + 0 = 629, which agrees with key-less instances being equal.
        return new HashCodeBuilder()
            .append(getComp_id())
            .toHashCode();
    }

}
