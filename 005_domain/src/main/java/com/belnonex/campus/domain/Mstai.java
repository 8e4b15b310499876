/*
 * Holds one serializable Mstai record identified by the composite key MstaiPK, with String flags
 * and texts, several Dates, an update counter, references to one Messg, one Kjsts and one Tsykh,
 * and a free-form property map. equals and hashCode use only comp_id, which in turn compares
 * messgId and kojinId, so no other field affects equality. The key should be set before an
 * instance enters a hash-based collection and left alone while it is there, or lookups will miss
 * it.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class Mstai implements Serializable {

    /** identifier field */
    private MstaiPK comp_id;

    private String taisyokn;

    private Integer taisyId;

    private String mssgcmnt;

    private Date cmmntDy;

    private Date readDy;

    private String readFlg;

    private String deletflg;

    private String hasinflg;

    private String syoriKn;

    private String syoririy;

    private Date syoriDy;

    private String remark;

    private Integer updateno;

    private Date createdy;

    private Date updatedy;

    private String updatskn;

    private String updatuid;

    /**
     * These three are plain references; setting them does not touch the referenced objects, and
     * none of them take part in equals, hashCode or toString.
     */
    private Messg messg;

    private Kjsts kjsts;

    private Tsykh tsykh;

    /** full constructor */
    public Mstai(MstaiPK comp_id, String taisyokn, Integer taisyId, String mssgcmnt, Date cmmntDy, Date readDy, String readFlg, String deletflg, String hasinflg, String syoriKn, String syoririy, Date syori_Dy, String remark, Integer updateno, Date createdy, Date updatedy, String updatskn, String updatuid, Messg messg, Kjsts kjsts, Tsykh tsykh) {
        // The parameter syori_Dy is the one stored in syoriDy; every argument, including the
        // mutable Dates and the three related objects, is kept by reference.
        this.comp_id = comp_id;
        this.taisyokn = taisyokn;
        this.taisyId = taisyId;
        this.mssgcmnt = mssgcmnt;
        this.cmmntDy = cmmntDy;
        this.readDy = readDy;
        this.readFlg = readFlg;
        this.deletflg = deletflg;
        this.hasinflg = hasinflg;
        this.syoriKn = syoriKn;
        this.syoririy = syoririy;
        this.syoriDy = syori_Dy;
        this.remark = remark;
        this.updateno = updateno;
        this.createdy = createdy;
        this.updatedy = updatedy;
        this.updatskn = updatskn;
        this.updatuid = updatuid;
        this.messg = messg;
        this.kjsts = kjsts;
        this.tsykh = tsykh;
    }

    /** default constructor */
    public Mstai() {
    }

    /** minimal constructor */
    public Mstai(MstaiPK comp_id, String taisyokn, Integer taisyId, String deletflg) {
        // Sets the key plus taisyokn, taisyId and deletflg; every other field stays null until its
        // setter runs.
        this.comp_id = comp_id;
        this.taisyokn = taisyokn;
        this.taisyId = taisyId;
        this.deletflg = deletflg;
    }

    public MstaiPK getComp_id() {
        return this.comp_id;
    }

    /**
     * Replacing the key changes hashCode, so an instance already in a HashSet or used as a HashMap
     * key must be taken out before this call and put back after it.
     */
    public void setComp_id(MstaiPK comp_id) {
        this.comp_id = comp_id;
    }

    public String getTaisyokn() {
        return this.taisyokn;
    }

    public void setTaisyokn(String taisyokn) {
        this.taisyokn = taisyokn;
    }

    public Integer getTaisyId() {
        return this.taisyId;
    }

    public void setTaisyId(Integer taisyId) {
        this.taisyId = taisyId;
    }

    public String getMssgcmnt() {
        return this.mssgcmnt;
    }

    public void setMssgcmnt(String mssgcmnt) {
        this.mssgcmnt = mssgcmnt;
    }

    public Date getCmmntDy() {
        return this.cmmntDy;
    }

    public void setCmmntDy(Date cmmntDy) {
        this.cmmntDy = cmmntDy;
    }

    public Date getReadDy() {
        return this.readDy;
    }

    public void setReadDy(Date readDy) {
        this.readDy = readDy;
    }

    public String getReadFlg() {
        return this.readFlg;
    }

    public void setReadFlg(String readFlg) {
        this.readFlg = readFlg;
    }

    public String getDeletflg() {
        return this.deletflg;
    }

    public void setDeletflg(String deletflg) {
        this.deletflg = deletflg;
    }

    public String getHasinflg() {
        return this.hasinflg;
    }

    public void setHasinflg(String hasinflg) {
        this.hasinflg = hasinflg;
    }

    public String getSyoriKn() {
        return this.syoriKn;
    }

    public void setSyoriKn(String syoriKn) {
        this.syoriKn = syoriKn;
    }

    public String getSyoririy() {
        return this.syoririy;
    }

    public void setSyoririy(String syoririy) {
        this.syoririy = syoririy;
    }

    public Date getSyoriDy() {
        return this.syoriDy;
    }

    public void setSyoriDy(Date syoriDy) {
        this.syoriDy = syoriDy;
    }

    public String getRemark() {
        return this.remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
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

    public Messg getMessg() {
        return this.messg;
    }

    public void setMessg(Messg messg) {
        this.messg = messg;
    }

    public Kjsts getKjsts() {
        return this.kjsts;
    }

    public void setKjsts(Kjsts kjsts) {
        this.kjsts = kjsts;
    }

    public Tsykh getTsykh() {
        return this.tsykh;
    }

    public void setTsykh(Tsykh tsykh) {
        this.tsykh = tsykh;
    }

    /**
     * Shows only the key; with messgId 7 and kojinId 3 the nested part is MstaiPK's own text
     * listing messgId=7 and kojinId=3.
     */
    public String toString() {
        return new ToStringBuilder(this)
            .append("comp_id", getComp_id())
            .toString();
    }

    /**
     * The same reference returns true at once, and instanceof lets subclasses compare too; the
     * rest defers to MstaiPK.equals through EqualsBuilder, which counts two null keys as equal.
     */
    public boolean equals(Object other) {
        if ( this == other ) return true;
        if ( !(other instanceof Mstai) ) return false;
        Mstai castOther = (Mstai) other;
        return new EqualsBuilder()
            .append(this.getComp_id(), castOther.getComp_id())
            .isEquals();
    }

    /**
     * Hashes only comp_id, matching equals, so equal keys always give equal hash codes; a null key
     * yields a fixed hash rather than an exception.
     */
    public int hashCode() {
        return new HashCodeBuilder()
            .append(getComp_id())
            .toHashCode();
    }

    /**
     * Left out of equality and toString; its values must be serializable for the whole record to
     * serialise.
     */
    private Map<String, Object> customProps = new HashMap<String, Object>();

    /**
     * Never returns null: a null field is first replaced by a new empty map, and the map handed
     * back is the live field.
     */
    public Map<String, Object> getCustomProps() {
        if(this.customProps==null) this.customProps = new HashMap<String, Object>();
        return this.customProps;
    }

    /**
     * Null becomes a fresh empty map; any other map is kept by reference and shared with the
     * caller.
     */
    public void setCustomProps(Map<String, Object> customProps) {
        if(customProps==null) this.customProps = new HashMap<String, Object>();
        else this.customProps = customProps;
    }
}
