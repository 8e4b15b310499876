/*
 * Holds one row of values keyed by a V1JikanPK, with a link to one V1Kougi and a raw Set of
 * related objects. The constructors fill plain private fields, and the getters and setters read
 * and replace them one at a time, with no checks or copies. Equality, hashing and the text form
 * look only at comp_id. Two instances with the same key therefore count as the same, whatever
 * their other fields hold. Set the key before an instance goes into a hash-based collection, and
 * leave it unchanged while it is there.
 */
package com.belnonex.campus.domain.syllabus.camjv1;

import java.io.Serializable;
import java.util.Date;
import java.util.Set;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * シラバス授業計画テーブル。
 */
public class V1Jikan implements Serializable {

/** @serial */
    private V1JikanPK comp_id;

/** @serial */
    private String yukreckn;

/** @serial */
    private int updateno;

/** @serial */
    private Date updatedy;

/** @serial */
    private int updatesk;

/** @serial */
    private String campuscd;

/** @serial */
    private String jkikancd;

/** @serial */
    private String yobikn;

/** @serial */
    private String jigencd;

/** @serial */
    private String syutyukn;

/** @serial */
    private String kikankn;

/** @serial */
    private String kzengokn;

/** @serial */
    private String jigenkn;

/** @serial */
    private String jzengokn;

/** @serial */
    private String remark;

/** @serial */
    private V1Kougi kougi;

/** @serial */
    private Set jkyosts;

    /**
     * 授業計画のコンストラクタ。
     */
    public V1Jikan(V1JikanPK comp_id, 
                   String yukreckn, 
                   int updateno, 
                   Date updatedy, 
                   int updatesk, 
                   String campuscd, 
                   String jkikancd, 
                   String yobikn, 
                   String jigencd, 
                   String syutyukn, 
                   String kikankn, 
                   String kzengokn, 
                   String jigenkn, 
                   String jzengokn, 
                   String remark, 
                   V1Kougi kougi, 
                   Set jkyosts) {
        // Stores every argument as given. The Date and the Set are kept by reference, so later
        // changes the caller makes to those objects show up through this instance.
        this.comp_id = comp_id;
        this.yukreckn = yukreckn;
        this.updateno = updateno;
        this.updatedy = updatedy;
        this.updatesk = updatesk;
        this.campuscd = campuscd;
        this.jkikancd = jkikancd;
        this.yobikn = yobikn;
        this.jigencd = jigencd;
        this.syutyukn = syutyukn;
        this.kikankn = kikankn;
        this.kzengokn = kzengokn;
        this.jigenkn = jigenkn;
        this.jzengokn = jzengokn;
        this.remark = remark;
        this.kougi = kougi;
        this.jkyosts = jkyosts;
    }

    /**
     * Leaves every reference field null and the int fields at 0. Two instances built this way
     * compare equal, because both keys are null, so comp_id should be set before equals or
     * hashCode is relied on.
     */
    public V1Jikan() {
    }

    /**
     * 授業計画のコンストラクタ。
     */
    public V1Jikan(V1JikanPK comp_id, 
                   String yukreckn, 
                   int updateno, 
                   Date updatedy, 
                   int updatesk, 
                   String campuscd, 
                   String jkikancd, 
                   String yobikn, 
                   String jigencd, 
                   String syutyukn, 
                   String kikankn, 
                   String kzengokn, 
                   String jigenkn, 
                   String jzengokn) {
        // Fills the same fields as the full constructor except remark, kougi and jkyosts, which
        // stay null until their setters are called.
        this.comp_id = comp_id;
        this.yukreckn = yukreckn;
        this.updateno = updateno;
        this.updatedy = updatedy;
        this.updatesk = updatesk;
        this.campuscd = campuscd;
        this.jkikancd = jkikancd;
        this.yobikn = yobikn;
        this.jigencd = jigencd;
        this.syutyukn = syutyukn;
        this.kikankn = kikankn;
        this.kzengokn = kzengokn;
        this.jigenkn = jigenkn;
        this.jzengokn = jzengokn;
    }

    public V1JikanPK getComp_id() {
        return this.comp_id;
    }

    /**
     * Replacing the key changes hashCode, so an instance already held in a HashSet or as a HashMap
     * key will no longer be found there.
     */
    public void setComp_id(V1JikanPK comp_id) {
        this.comp_id = comp_id;
    }

    public String getYukreckn() {
        return this.yukreckn;
    }

    public void setYukreckn(String yukreckn) {
        this.yukreckn = yukreckn;
    }

    public int getUpdateno() {
        return this.updateno;
    }

    public void setUpdateno(int updateno) {
        this.updateno = updateno;
    }

    public Date getUpdatedy() {
        return this.updatedy;
    }

    /**
     * Keeps the caller's Date object itself rather than a copy, so mutating that Date later also
     * changes this field.
     */
    public void setUpdatedy(Date updatedy) {
        this.updatedy = updatedy;
    }

    public int getUpdatesk() {
        return this.updatesk;
    }

    public void setUpdatesk(int updatesk) {
        this.updatesk = updatesk;
    }

    public String getCampuscd() {
        return this.campuscd;
    }

    public void setCampuscd(String campuscd) {
        this.campuscd = campuscd;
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

    public String getSyutyukn() {
        return this.syutyukn;
    }

    public void setSyutyukn(String syutyukn) {
        this.syutyukn = syutyukn;
    }

    public String getKikankn() {
        return this.kikankn;
    }

    public void setKikankn(String kikankn) {
        this.kikankn = kikankn;
    }

    public String getKzengokn() {
        return this.kzengokn;
    }

    public void setKzengokn(String kzengokn) {
        this.kzengokn = kzengokn;
    }

    public String getJigenkn() {
        return this.jigenkn;
    }

    public void setJigenkn(String jigenkn) {
        this.jigenkn = jigenkn;
    }

    public String getJzengokn() {
        return this.jzengokn;
    }

    public void setJzengokn(String jzengokn) {
        this.jzengokn = jzengokn;
    }

    public String getRemark() {
        return this.remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public V1Kougi getKougi() {
        return this.kougi;
    }

    public void setKougi(V1Kougi kougi) {
        // Sets only this side of the link; nothing is added to or removed from the V1Kougi.
        this.kougi = kougi;
    }

    public Set getJkyosts() {
        return this.jkyosts;
    }

    /**
     * The set is stored by reference. Because it is a raw Set, the type of its elements is not
     * checked here.
     */
    public void setJkyosts(Set jkyosts) {
        this.jkyosts = jkyosts;
    }

    @Override
    public String toString() {
        // Renders the class name, identity hash and comp_id only. kougi and jkyosts are not
        // followed, so printing does not walk into the linked objects or the set.
        return new ToStringBuilder(this)
            .append("comp_id", getComp_id())
            .toString();
    }

    @Override
    public boolean equals(Object other) {
        // The same reference returns true at once. A null or a non-V1Jikan argument fails the
        // instanceof test and yields false.
        if ( this == other ) return true;
        if ( !(other instanceof V1Jikan) ) return false;
        V1Jikan castOther = (V1Jikan) other;
        // Delegates to V1JikanPK.equals, so instances whose keys hold equal part values match even
        // if the key objects differ. Two null keys also match.
        return new EqualsBuilder()
            .append(this.getComp_id(), castOther.getComp_id())
            .isEquals();
    }

    @Override
    public int hashCode() {
        // Built from comp_id alone to stay consistent with equals. Every instance with a null key
        // gets the same hash, so many keyless instances in one hash set all collide.
        return new HashCodeBuilder()
            .append(getComp_id())
            .toHashCode();
    }

}
