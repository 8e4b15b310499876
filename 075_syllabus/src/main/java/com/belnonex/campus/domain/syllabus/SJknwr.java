/*
 * Holds one row keyed by an SJknwrPK with seven String columns, a Set of SJikky children and a
 * reference to an SKougi. Equals, hashCode and toString use only comp_id, so neither the children
 * nor the SKougi link is compared, hashed or printed, and changing them does not move the instance
 * within a hash-based collection.
 */
package com.belnonex.campus.domain.syllabus;

import java.io.Serializable;
import java.util.Set;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * S_JKNWRテーブルを表現するエンティティクラス。
 */
public class SJknwr implements Serializable {

    /** serialVersionUID */
    private static final long serialVersionUID = 1L;

    /**
     * Has the same four parts that begin every SJikkyPK; the keys of the children in SJikkies are
     * set separately from this one.
     */
    private SJknwrPK comp_id;
    private String jkikancd;
    private String yobikn;
    private String jigencd;
    private String campuscd;
    private String kzengokn;
    private String jzengokn;
    private String kaksyucd;
    /**
     * Returned and replaced by reference; its elements are hashed by their own keys, so a child's
     * key must not change while the child is in this Set.
     */
    private Set<SJikky> SJikkies;
    /**
     * The field is named the same as its type; in expression context inside this class the bare
     * name SKougi resolves to the field, so static members of the type need the qualified name.
     */
    private SKougi SKougi;

    /** default constructor */
    public SJknwr() {
    }

    public SJknwrPK getComp_id() {
        return this.comp_id;
    }

    public void setComp_id(SJknwrPK comp_id) {
        this.comp_id = comp_id;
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

    public String getCampuscd() {
        return this.campuscd;
    }

    public void setCampuscd(String campuscd) {
        this.campuscd = campuscd;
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

    public String getKaksyucd() {
        return this.kaksyucd;
    }

    public void setKaksyucd(String kaksyucd) {
        this.kaksyucd = kaksyucd;
    }

    public Set<SJikky> getSJikkies() {
        return this.SJikkies;
    }

    public void setSJikkies(Set<SJikky> SJikkies) {
        this.SJikkies = SJikkies;
    }

    /**
     * Returns the stored reference, which is null until setSKougi is called.
     */
    public SKougi getSKougi() {
        return this.SKougi;
    }

    public void setSKougi(SKougi SKougi) {
        this.SKougi = SKougi;
    }

    public String toString() {
        return new ToStringBuilder(this)
            .append("comp_id", getComp_id())
            .toString();
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SJknwr)) return false;
        SJknwr castOther = (SJknwr) other;
        return new EqualsBuilder()
            .append(this.getComp_id(), castOther.getComp_id())
            .isEquals();
    }

    public int hashCode() {
        return new HashCodeBuilder()
            .append(getComp_id())
            .toHashCode();
    }
}
