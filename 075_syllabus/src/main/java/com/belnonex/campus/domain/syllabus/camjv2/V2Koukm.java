/*
 * Holds one record keyed by a four-part V2KoukmPK, with two code strings, bookkeeping values and
 * links to a V2Kougi, a V2Crkam and a V2Crkmr. Identity rests only on comp_id, as in V2Kougi, so
 * the links and codes play no part in equals or hashCode. Several constructors fill different
 * subsets of fields; the one taking only a key and a V2Crkam copies the two codes out of that
 * object's key.
 */
package com.belnonex.campus.domain.syllabus.camjv2;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * CampusV2 V2_KOUKM
 *  
 */
public class V2Koukm implements Serializable {

    private V2KoukmPK comp_id;
    /**
     * Stored apart from crkam: a later setCrkam does not update kamsyucd or kamokucd, so they keep
     * whatever values were set last.
     */
    private String kamsyucd;
    private String kamokucd;
    private String yukreckn;
    private Integer updateno;
    private Date createdy;
    private Date updatedy;
    private String updatskn;
    private String updatuid;
    private V2Kougi kougi;
    private V2Crkam crkam;
    private V2Crkmr crkmr;

    /**
     * Parameter order matches field order here, unlike the full constructor of V2Kougi.
     */
    public V2Koukm(V2KoukmPK id, String kamsyucd, String kamokucd, String yukreckn, Integer updateno, Date createdy, Date updatedy, String updatskn, String updatuid, V2Kougi kougi, V2Crkam crkam, V2Crkmr crkmr) {
        this.comp_id = id;
        this.kamsyucd = kamsyucd;
        this.kamokucd = kamokucd;
        this.yukreckn = yukreckn;
        this.updateno = updateno;
        this.createdy = createdy;
        this.updatedy = updatedy;
        this.updatskn = updatskn;
        this.updatuid = updatuid;
        this.kougi = kougi;
        this.crkam = crkam;
        this.crkmr = crkmr;
    }

    public V2Koukm() {
    }

    /**
     * Leaves kougi and all bookkeeping fields null.
     */
    public V2Koukm(V2KoukmPK id, String kamsyucd, String kamokucd, V2Crkam crkam, V2Crkmr crkmr) {
        this.comp_id = id;
        this.kamsyucd = kamsyucd;
        this.kamokucd = kamokucd;
        this.crkam = crkam;
        this.crkmr = crkmr;
    }

    public V2Koukm(V2KoukmPK id, V2Crkam crkam) {
        // crkam and its comp_id are both dereferenced before delegating, so either being null
        // throws NullPointerException; the resulting object has crkmr and kougi unset.
        this(id, crkam.getComp_id().getKamsyucd(), crkam.getComp_id().getKamokucd(), crkam);
    }

    /**
     * Leaves crkmr, kougi and the bookkeeping fields null; the two codes are taken as given and
     * not compared with crkam.
     */
    public V2Koukm(V2KoukmPK id, String kamsyucd, String kamokucd, V2Crkam crkam) {
        this.comp_id = id;
        this.kamsyucd = kamsyucd;
        this.kamokucd = kamokucd;
        this.crkam = crkam;
    }

    public V2KoukmPK getComp_id() {
        return this.comp_id;
    }

    public void setComp_id(V2KoukmPK id) {
        this.comp_id = id;
    }

    public String getKamsyucd() {
        return this.kamsyucd;
    }

    /**
     * カテゴリ１
     * 
     * @param kamsyucd
     */
    public void setKamsyucd(String kamsyucd) {
        this.kamsyucd = kamsyucd;
    }

    public String getKamokucd() {
        return this.kamokucd;
    }

    /**
     * カテゴリ２
     * 
     * @param kamokucd
     */
    public void setKamokucd(String kamokucd) {
        this.kamokucd = kamokucd;
    }

    public String getYukreckn() {
        return this.yukreckn;
    }

    /**
     * 有効レコード区分
     *
     * @param yukreckn
     */
    public void setYukreckn(String yukreckn) {
        this.yukreckn = yukreckn;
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

    /**
     * 更新者科
     *
     * @param updatskn
     */
    public void setUpdatskn(String updatskn) {
        this.updatskn = updatskn;
    }

    public String getUpdatuid() {
        return this.updatuid;
    }

    /**
     * 更新者ID
     *
     * @param updatuid
     */
    public void setUpdatuid(String updatuid) {
        this.updatuid = updatuid;
    }

    public V2Kougi getKougi() {
        return this.kougi;
    }

    /**
     * Nothing here checks that the given V2Kougi's key agrees with the risyunen, semekikn or
     * kougicd held in comp_id.
     */
    public void setKougi(V2Kougi kougi) {
        this.kougi = kougi;
    }

    public V2Crkam getCrkam() {
        return this.crkam;
    }

    public void setCrkam(V2Crkam crkam) {
        this.crkam = crkam;
    }

    public V2Crkmr getCrkmr() {
        return this.crkmr;
    }

    public void setCrkmr(V2Crkmr crkmr) {
        this.crkmr = crkmr;
    }

    public String toString() {
        return new ToStringBuilder(this)
            .append("comp_id", getComp_id())
            .toString();
    }

    public boolean equals(Object other) {
        if ( (this == other ) ) return true;
        if ( !(other instanceof V2Koukm) ) return false;
        V2Koukm castOther = (V2Koukm) other;
        // Compares only comp_id, so two objects linked to different V2Crkam values but sharing a
        // key are equal.
        return new EqualsBuilder()
            .append(this.getComp_id(), castOther.getComp_id())
            .isEquals();
    }

    public int hashCode() {
        // Uses the same 17 and 37 builder as V2Kougi, so a null key yields 629.
        return new HashCodeBuilder()
            .append(getComp_id())
            .toHashCode();
    }

}
