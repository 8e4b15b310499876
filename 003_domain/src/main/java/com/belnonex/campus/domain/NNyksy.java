/*
 * Defines a serializable record whose identity is a composite NNyksyPK held in comp_id, alongside
 * an int, several String and Integer fields, a group of BigDecimal statistics, audit fields (an
 * update number, two dates and two strings), one related NNykei and three raw Sets of related
 * objects. Each field is reached through a plain getter/setter pair, and the constructors only
 * assign, so nothing is validated or defaulted beyond Java's own defaults. equals, hashCode and
 * toString look at comp_id alone, so the key must be set before the object goes into a hash-based
 * collection and left unchanged while it is there. A separate string-keyed map, customProps, holds
 * extra values, and its accessors keep it non-null.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * 入試初期画面　入試情報マスタ
 */
public class NNyksy implements Serializable {

    /** identifier field */
    private NNyksyPK comp_id;

    /**
     * Primitive int, so an object made with the no-argument constructor reads 0 here rather than
     * null; the other two constructors both require a value.
     */
    private int minkamsu;

    /** nullable persistent field */
    private String koutkflg;

    /** nullable persistent field */
    private Integer kousaisu;

    /**
     * The bounds and averages below are stored exactly as given; nothing here checks that a min is
     * not above its max or that an average lies between them.
     */
    private BigDecimal sotenmax;

    private BigDecimal sotenmin;

    private BigDecimal sotenavg;

    private BigDecimal kansnmax;

    private BigDecimal kansnmin;

    private BigDecimal kansnavg;

    /**
     * Only max and min exist for this pair, with no matching avg field, unlike the groups before
     * and after it.
     */
    private BigDecimal hensamax;

    private BigDecimal hensamin;

    private BigDecimal hantemax;

    private BigDecimal hantemin;

    private BigDecimal hanteavg;

    /** nullable persistent field */
    private Integer jyuknnum;

    /** nullable persistent field */
    private String sknsyflg;

    /** nullable persistent field */
    private String hanteikn;

    /**
     * Set only through the full constructor or setNNykei; the minimal and default constructors
     * leave it null.
     */
    private NNykei NNykei;

    /**
     * Neither the default nor the minimal constructor sets these audit fields, and this class
     * never updates them itself.
     */
    private Integer updateno;
    private Date createdy;
    private Date updatedy;
    private String updatskn;
    private String updatuid;

    /**
     * The Set passed in is kept by reference, not copied, so changes the caller makes through it
     * show up here and the reverse.
     */
    private Set NNykams;

    private Set NKmgrps;

    private Set NHntkjs;

    /* full constructor */
    public NNyksy(NNyksyPK comp_id,
                  int minkamsu, String koutkflg, Integer kousaisu, BigDecimal sotenmax, BigDecimal sotenmin, BigDecimal sotenavg, BigDecimal kansnmax, BigDecimal kansnmin, BigDecimal kansnavg,
                  BigDecimal hensamax, BigDecimal hensamin, BigDecimal hantemax, BigDecimal hantemin, BigDecimal hanteavg,
                  Integer jyuknnum,
                  String sknsyflg, String hanteikn,

                  Integer updateno, Date createdy, Date updatedy, String updatskn, String updatuid, com.belnonex.campus.domain.NNykei NNykei, Set NNykams, Set NKmgrps, Set NHntkjs) {
        // Assigns each argument to the field of the same name with no checks; the parameter list
        // puts the audit values before NNykei and the three Sets, so positional calls must follow
        // that order rather than the field order above.
        this.comp_id = comp_id;
        this.minkamsu = minkamsu;

        this.koutkflg = koutkflg;

        this.kousaisu = kousaisu;
        this.sotenmax = sotenmax;
        this.sotenmin = sotenmin;
        this.sotenavg = sotenavg;
        this.kansnmax = kansnmax;
        this.kansnmin = kansnmin;
        this.kansnavg = kansnavg;

        this.hensamax = hensamax;
        this.hensamin = hensamin;
        this.hantemax = hantemax;
        this.hantemin = hantemin;
        this.hanteavg = hanteavg;

        this.jyuknnum = jyuknnum;
        this.sknsyflg = sknsyflg;
        this.hanteikn = hanteikn;

        this.updateno = updateno;
        this.createdy = createdy;
        this.updatedy = updatedy;
        this.updatskn = updatskn;
        this.updatuid = updatuid;
        this.NNykei = NNykei;

        this.NNykams = NNykams;

        this.NKmgrps = NKmgrps;

        this.NHntkjs = NHntkjs;

    }

    /* default constructor */
    public NNyksy() {
    }

    /* minimal constructor */
    public NNyksy(NNyksyPK comp_id, int minkamsu, Set NNykams, Set NKmgrps, Set NHntkjs) {
        // Only the key, minkamsu and the three Sets are set; every other reference field stays
        // null.
        this.comp_id = comp_id;
        this.minkamsu = minkamsu;

        this.NNykams = NNykams;
        this.NKmgrps = NKmgrps;
        this.NHntkjs = NHntkjs;

    }

    public NNyksyPK getComp_id() {
        return this.comp_id;
    }

    public void setComp_id(NNyksyPK comp_id) {
        this.comp_id = comp_id;
    }

    public int getMinkamsu() {
        return this.minkamsu;
    }

    public void setMinkamsu(int minkamsu) {
        this.minkamsu = minkamsu;
    }

    public String getKoutkflg() {
        return this.koutkflg;
    }

    public void setKoutkflg(String koutkflg) {
        this.koutkflg = koutkflg;
    }

    public Integer getKousaisu() {
        return this.kousaisu;
    }

    public void setKousaisu(Integer kousaisu) {
        this.kousaisu = kousaisu;
    }

    public BigDecimal getSotenmax() {
        return this.sotenmax;
    }

    public void setSotenmax(BigDecimal sotenmax) {
        this.sotenmax = sotenmax;
    }

    public BigDecimal getSotenmin() {
        return this.sotenmin;
    }

    public void setSotenmin(BigDecimal sotenmin) {
        this.sotenmin = sotenmin;
    }

    public BigDecimal getSotenavg() {
        return this.sotenavg;
    }

    public void setSotenavg(BigDecimal sotenavg) {
        this.sotenavg = sotenavg;
    }

    public BigDecimal getKansnmax() {
        return this.kansnmax;
    }

    public void setKansnmax(BigDecimal kansnmax) {
        this.kansnmax = kansnmax;
    }

    public BigDecimal getKansnmin() {
        return this.kansnmin;
    }

    public void setKansnmin(BigDecimal kansnmin) {
        this.kansnmin = kansnmin;
    }

    public BigDecimal getKansnavg() {
        return this.kansnavg;
    }

    public void setKansnavg(BigDecimal kansnavg) {
        this.kansnavg = kansnavg;
    }

    public BigDecimal getHensamax() {
        return this.hensamax;
    }

    public void setHensamax(BigDecimal hensamax) {
        this.hensamax = hensamax;
    }

    public BigDecimal getHensamin() {
        return this.hensamin;
    }

    public void setHensamin(BigDecimal hensamin) {
        this.hensamin = hensamin;
    }

    public BigDecimal getHantemax() {
        return hantemax;
    }

    public void setHantemax(BigDecimal hantemax) {
        this.hantemax = hantemax;
    }

    public BigDecimal getHantemin() {
        return hantemin;
    }

    public void setHantemin(BigDecimal hantemin) {
        this.hantemin = hantemin;
    }

    public BigDecimal getHanteavg() {
        return hanteavg;
    }

    public void setHanteavg(BigDecimal hanteavg) {
        this.hanteavg = hanteavg;
    }

    public Integer getJyuknnum() {
        return this.jyuknnum;
    }

    public void setJyuknnum(Integer jyuknnum) {
        this.jyuknnum = jyuknnum;
    }

    public String getSknsyflg() {
        return this.sknsyflg;
    }

    public void setSknsyflg(String sknsyflg) {
        this.sknsyflg = sknsyflg;
    }

    public String getHanteikn() {
        return this.hanteikn;
    }

    public void setHanteikn(String hanteikn) {
        this.hanteikn = hanteikn;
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

    public NNykei getNNykei() {
        return this.NNykei;
    }

    public void setNNykei(NNykei NNykei) {
        this.NNykei = NNykei;
    }
    /**
     * The stored raw Set is returned under the element type NNykam, and setNNykams accepts any raw
     * Set, so elements are cast only when read as NNykam.
     */
    public Set<NNykam> getNNykams() {
        return this.NNykams;
    }

    public void setNNykams(Set NNykams) {
        this.NNykams = NNykams;
    }
    public Set<NKmgrp> getNKmgrps() {
        return this.NKmgrps;
    }

    public void setNKmgrps(Set NKmgrps) {
        this.NKmgrps = NKmgrps;
    }

    /**
     * Unlike the two getters above, this one returns the raw Set, so callers cast each element
     * themselves.
     */
    public Set getNHntkjs() {
        return this.NHntkjs;
    }

    public void setNHntkjs(Set NHntkjs) {
        this.NHntkjs = NHntkjs;
    }

    /**
     * Prints only the class and comp_id, leaving out the statistics, NNykei and the Sets, so
     * logging one object does not walk its related objects.
     */
    public String toString() {
        return new ToStringBuilder(this).append("comp_id",
                getComp_id()).toString();
    }

    /**
     * Two objects are equal when their comp_id values are equal by NNyksyPK.equals, whatever their
     * other fields hold; two objects that both have a null comp_id also compare equal, because
     * EqualsBuilder treats two nulls as equal.
     */
    public boolean equals(Object other) {
        if ((this == other))
            return true;
        if ((other == null))
            return false;
        // Uses instanceof rather than a class comparison, so a subclass instance with the same key
        // also compares equal.
        if (!(other instanceof NNyksy))
            return false;
        NNyksy castOther = (NNyksy) other;
        return new EqualsBuilder().append(this.getComp_id(),
                castOther.getComp_id()).isEquals();
    }

    /**
     * Uses comp_id alone to match equals; with HashCodeBuilder's defaults of 17 and 37, a null key
     * gives 17 * 37 = 629, so every unkeyed object gets that same hash, and changing comp_id after
     * insertion into a HashSet leaves the object under its old hash.
     */
    public int hashCode() {
        return new HashCodeBuilder().append(getComp_id()).toHashCode();
    }
    
/**
 * Extra string-keyed values kept beside the fields above; they take no part in equals, hashCode or
 * toString.
 */
private Map<String, Object> customProps = new HashMap<String, Object>();
  
    public Map<String, Object> getCustomProps() {
        // Recreates an empty map if the field is null, so callers can put entries straight into
        // the result; the live map is returned, so those entries change this object.
        if (customProps == null) {
            customProps = new HashMap<String, Object>();
        }
        return customProps;
    }

    public void setCustomProps(Map<String, Object> customProps) {
        // A null argument is replaced by a fresh empty map rather than stored; any other map is
        // kept by reference, so the caller's later changes to it show through getCustomProps.
        if (customProps == null) {
            this.customProps = new HashMap<String, Object>();
        } else {
            this.customProps = customProps;
        }
    }
}
