/*
 * Represents one JIKAN row as a V2JikanPK key, seven String columns and two child sets of V2Jiktt
 * and V2Jikky objects. equals, hashCode and toString read only the key, so neither child set is
 * walked when an instance is compared, hashed or printed. The getters return the stored Set
 * references directly, so adding to a returned set changes the set this entity holds.
 */
package com.belnonex.campus.domain.syllabus.camjv2;

import java.io.Serializable;
import java.util.Set;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * JIKANテーブルを表現するエンティティクラス。
 */
public class V2Jikan implements Serializable {

    /** serialVersionUID */
    private static final long serialVersionUID = 1L;

    /**
     * The identity of the entity; altering it after the entity has been placed in a hashed
     * collection leaves the entity filed under its old hash.
     */
    private V2JikanPK comp_id;
    private String jkikancd;
    private String campuscd;
    private String yobikn;
    private String jigencd;
    private String kzengokn;
    private String jzengokn;
    private String kaksyucd;
    /**
     * Null until setJiktts is called, and the getter then returns null rather than an empty set;
     * jikkies behaves the same way.
     */
    private Set<V2Jiktt> jiktts;
    private Set<V2Jikky> jikkies;

    /** default constructor */
    public V2Jikan() {
    }

    public V2JikanPK getComp_id() {
        return this.comp_id;
    }

    public void setComp_id(V2JikanPK comp_id) {
        this.comp_id = comp_id;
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

    public Set<V2Jiktt> getJiktts() {
        return this.jiktts;
    }

    public void setJiktts(Set<V2Jiktt> jiktts) {
        this.jiktts = jiktts;
    }

    public Set<V2Jikky> getJikkies() {
        return this.jikkies;
    }

    public void setJikkies(Set<V2Jikky> jikkies) {
        this.jikkies = jikkies;
    }

    public String toString() {
        return new ToStringBuilder(this)
            .append("comp_id", getComp_id())
            .toString();
    }

    /**
     * Delegates to V2JikanPK.equals, which compares risyunen, semekikn, kougicd and jikanNo; two
     * entities with null keys are also equal.
     */
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof V2Jikan)) return false;
        V2Jikan castOther = (V2Jikan) other;
        return new EqualsBuilder()
            .append(this.getComp_id(), castOther.getComp_id())
            .isEquals();
    }

    /**
     * Hashes the key alone, so a null comp_id gives 629 and a set key gives 629 plus V2JikanPK's
     * hash.
     */
    public int hashCode() {
        return new HashCodeBuilder()
            .append(getComp_id())
            .toHashCode();
    }
}
