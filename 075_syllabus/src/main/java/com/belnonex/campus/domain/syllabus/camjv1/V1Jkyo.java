/*
 * Holds one row keyed by a V1JkyoPK, with a back link to a single V1Jikan. The constructors and
 * setters store values directly. equals, hashCode and toString depend only on comp_id, so neither
 * the jikan link nor the other fields affect identity. V1JkyoPK repeats the four parts of
 * V1JikanPK and adds kyositcd, so several instances can share one V1Jikan's key values and differ
 * only in that last part.
 */
package com.belnonex.campus.domain.syllabus.camjv1;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * シラバス授業計画教員テーブル。
 */
public class V1Jkyo implements Serializable {

/** @serial */
    private V1JkyoPK comp_id;

/** @serial */
    private String yukreckn;

/** @serial */
    private int updateno;

/** @serial */
    private Date updatedy;

/** @serial */
    private int updatesk;

/** @serial */
    private String syukyokn;

/** @serial */
    private String remark;

/** @serial */
    private V1Jikan jikan;

    /**
     * 授業計画教員のコンストラクタ
     */
    public V1Jkyo(V1JkyoPK comp_id, 
                  String yukreckn, 
                  int updateno, 
                  Date updatedy, 
                  int updatesk, 
                  String syukyokn, 
                  String remark, 
                  V1Jikan jikan) {
        // Stores the arguments as given, including the Date and the V1Jikan reference. Nothing
        // here adds this object to the V1Jikan's set, so each direction has to be linked
        // separately if both are wanted.
        this.comp_id = comp_id;
        this.yukreckn = yukreckn;
        this.updateno = updateno;
        this.updatedy = updatedy;
        this.updatesk = updatesk;
        this.syukyokn = syukyokn;
        this.remark = remark;
        this.jikan = jikan;
    }

    /**
     * String and object fields start null and the two int fields start at 0. Set comp_id before
     * relying on equals or hashCode.
     */
    public V1Jkyo() {
    }

    /**
     * 授業計画教員のコンストラクタ
     */
    public V1Jkyo(V1JkyoPK comp_id, 
                  String yukreckn, 
                  int updateno, 
                  Date updatedy, 
                  int updatesk) {
        // Leaves syukyokn, remark and jikan null.
        this.comp_id = comp_id;
        this.yukreckn = yukreckn;
        this.updateno = updateno;
        this.updatedy = updatedy;
        this.updatesk = updatesk;
    }

    public V1JkyoPK getComp_id() {
        return this.comp_id;
    }

    public void setComp_id(V1JkyoPK comp_id) {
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

    public void setUpdatedy(Date updatedy) {
        this.updatedy = updatedy;
    }

    public int getUpdatesk() {
        return this.updatesk;
    }

    public void setUpdatesk(int updatesk) {
        this.updatesk = updatesk;
    }

    public String getSyukyokn() {
        return this.syukyokn;
    }

    public void setSyukyokn(String syukyokn) {
        this.syukyokn = syukyokn;
    }

    public String getRemark() {
        return this.remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public V1Jikan getJikan() {
        return this.jikan;
    }

    /**
     * Sets only this side of the link; the V1Jikan and its set are not changed.
     */
    public void setJikan(V1Jikan jikan) {
        this.jikan = jikan;
    }

    @Override
    public String toString() {
        // Prints only comp_id, so the linked V1Jikan is not rendered. Combined with V1Jikan
        // printing only its own key, printing one object never walks into the other.
        return new ToStringBuilder(this)
            .append("comp_id", getComp_id())
            .toString();
    }

    @Override
    public boolean equals(Object other) {
        if ( this == other ) return true;
        if ( !(other instanceof V1Jkyo) ) return false;
        V1Jkyo castOther = (V1Jkyo) other;
        // Matches on comp_id only. Two instances that share a key but differ in remark or jikan
        // are equal.
        return new EqualsBuilder()
            .append(this.getComp_id(), castOther.getComp_id())
            .isEquals();
    }

    @Override
    public int hashCode() {
        // Uses the same single field as equals, so equal instances hash alike.
        return new HashCodeBuilder()
            .append(getComp_id())
            .toHashCode();
    }

}
