/*
 * Holds one row's values as a plain serializable bean: a composite key object of type JFurkmPK in
 * comp_id, a set of string, numeric and date columns, and a free-form customProps map.
 * Constructors and setters copy references straight into the fields, with no checks or defaults
 * beyond Java's own. equals, hashCode and toString all read only comp_id, so two instances with
 * equal keys but different column values count as the same object. The customProps getter and
 * setter both keep that map non-null.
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
 * JFurkm table entity containing getter and setter methods
 * 
 */
public class JFurkm implements Serializable {

    // Fields

    private JFurkmPK comp_id;

    /**
     * This is a primitive int, so an instance made with the default constructor holds 0 here
     * rather than null; furkmgk, a long, behaves the same way.
     */
    private int kyosyoid;

    private String kysykNo;

    private String kinyuC;

    private String kinyuK;

    private String hstnamC;

    private String hstnamK;

    private String kmgnamC;

    private String kmgnamK;

    private long furkmgk;

    private String frkmgpcd;

    private String koznewkn;

    /**
     * This is a boxed Integer, unlike kyosyoid, so it can be null; the minimal constructor leaves
     * it and every field after it null.
     */
    private Integer updateno;

    private Date createdy;

    private Date updatedy;

    private String updatskn;

    private String updatuid;

    // Constructors

    /** full constructor */

    public JFurkm(JFurkmPK comp_id, int kyosyoid, String kysykNo,
            String kinyuC, String kinyuK, String hstnamC, String hstnamK,
            String kmgnamC, String kmgnamK, long furkmgk, String frkmgpcd,
            String koznewkn, Integer updateno, Date createdy, Date updatedy,
            String updatskn, String updatuid) {
        this.comp_id = comp_id;
        this.kyosyoid = kyosyoid;
        this.kysykNo = kysykNo;
        this.kinyuC = kinyuC;
        this.kinyuK = kinyuK;
        this.hstnamC = hstnamC;
        this.hstnamK = hstnamK;
        this.kmgnamC = kmgnamC;
        this.kmgnamK = kmgnamK;
        this.furkmgk = furkmgk;
        this.frkmgpcd = frkmgpcd;
        this.koznewkn = koznewkn;
        this.updateno = updateno;
        this.createdy = createdy;
        this.updatedy = updatedy;
        this.updatskn = updatskn;
        this.updatuid = updatuid;
    }

    /** default constructor */
    public JFurkm() {
    }

    /** minimal constructor */
    public JFurkm(JFurkmPK comp_id, int kyosyoid, String kysykNo,
            String kinyuC, String kinyuK, String hstnamC, String hstnamK,
            String kmgnamC, String kmgnamK, long furkmgk, String frkmgpcd) {
        // Fills the key and the ten columns up to frkmgpcd; koznewkn, updateno, createdy,
        // updatedy, updatskn and updatuid stay null.
        this.comp_id = comp_id;
        this.kyosyoid = kyosyoid;
        this.kysykNo = kysykNo;
        this.kinyuC = kinyuC;
        this.kinyuK = kinyuK;
        this.hstnamC = hstnamC;
        this.hstnamK = hstnamK;
        this.kmgnamC = kmgnamC;
        this.kmgnamK = kmgnamK;
        this.furkmgk = furkmgk;
        this.frkmgpcd = frkmgpcd;
    }

    /**
     * Returns the stored key object itself, not a copy, so changing its fields through this
     * reference changes this entity's equals and hashCode results.
     */
    public JFurkmPK getComp_id() {
        return this.comp_id;
    }

    /**
     * Replacing the key changes the hash code, so do it before the entity goes into a HashSet or
     * serves as a HashMap key; otherwise later lookups miss it.
     */
    public void setComp_id(JFurkmPK comp_id) {
        this.comp_id = comp_id;
    }

    public int getKyosyoid() {
        return this.kyosyoid;
    }

    public void setKyosyoid(int kyosyoid) {
        this.kyosyoid = kyosyoid;
    }

    public String getKysykNo() {
        return this.kysykNo;
    }

    public void setKysykNo(String kysykNo) {
        this.kysykNo = kysykNo;
    }

    public String getKinyuC() {
        return this.kinyuC;
    }

    public void setKinyuC(String kinyuC) {
        this.kinyuC = kinyuC;
    }

    public String getKinyuK() {
        return this.kinyuK;
    }

    public void setKinyuK(String kinyuK) {
        this.kinyuK = kinyuK;
    }

    public String getHstnamC() {
        return this.hstnamC;
    }

    public void setHstnamC(String hstnamC) {
        this.hstnamC = hstnamC;
    }

    public String getHstnamK() {
        return this.hstnamK;
    }

    public void setHstnamK(String hstnamK) {
        this.hstnamK = hstnamK;
    }

    public String getKmgnamC() {
        return this.kmgnamC;
    }

    public void setKmgnamC(String kmgnamC) {
        this.kmgnamC = kmgnamC;
    }

    public String getKmgnamK() {
        return this.kmgnamK;
    }

    public void setKmgnamK(String kmgnamK) {
        this.kmgnamK = kmgnamK;
    }

    public long getFurkmgk() {
        return this.furkmgk;
    }

    public void setFurkmgk(long furkmgk) {
        this.furkmgk = furkmgk;
    }

    public String getFrkmgpcd() {
        return this.frkmgpcd;
    }

    public void setFrkmgpcd(String frkmgpcd) {
        this.frkmgpcd = frkmgpcd;
    }

    public String getKoznewkn() {
        return this.koznewkn;
    }

    public void setKoznewkn(String koznewkn) {
        this.koznewkn = koznewkn;
    }

    public Integer getUpdateno() {
        return this.updateno;
    }

    public void setUpdateno(Integer updateno) {
        this.updateno = updateno;
    }

    /**
     * Returns the stored Date instance, so calling setTime on it also alters this entity's value.
     */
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

    /** @see org.apache.commons.lang.builder.ToStringBuilder#toString() */
    public String toString() {
        // Prints only the key; the field values shown come from JFurkmPK.toString, which lists all
        // eight key parts.
        return new ToStringBuilder(this).append("comp_id", getComp_id())
                .toString();
    }

    /** @see java.lang.Object#equals(java.lang.Object) */
    public boolean equals(Object other) {
        if (this == other)
            return true;
        // Uses instanceof rather than a class comparison, so an instance of a subclass can compare
        // equal; a null argument fails this test and yields false.
        if (!(other instanceof JFurkm))
            return false;
        JFurkm castOther = (JFurkm) other;
        // EqualsBuilder treats two null keys as equal and one null key as unequal; otherwise it
        // defers to JFurkmPK.equals, which compares all eight key parts.
        return new EqualsBuilder().append(this.getComp_id(),
                castOther.getComp_id()).isEquals();
    }

    /** @see java.lang.Object#hashCode() */
    public int hashCode() {
        // Hashes the same key that equals compares, so equal entities share a hash; every entity
        // whose comp_id is null gets one and the same hash value.
        return new HashCodeBuilder().append(getComp_id()).toHashCode();
    }

    /**
     * Starts as an empty map and is restored by the getter and setter below, so callers can add
     * entries without a null check.
     */
    private Map<String, Object> customProps = new HashMap<String, Object>();

    public Map<String, Object> getCustomProps() {
        if (customProps == null) {
            customProps = new HashMap<String, Object>();

        }
        return this.customProps;
    }

    /**
     * Stores the caller's map by reference, so later changes to that map show up here; null is
     * replaced by a fresh empty HashMap.
     */
    public void setCustomProps(Map<String, Object> customProps) {
        if (customProps == null)
            this.customProps = new HashMap<String, Object>();
        else
            this.customProps = customProps;
    }

}
