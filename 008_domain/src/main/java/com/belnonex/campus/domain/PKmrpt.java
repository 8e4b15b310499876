/*
 * Holds a record keyed by the six-part PKmrptPK, carrying dates, code and comment strings, a
 * fileId, update bookkeeping and one PKmjkn reference. equals and hashCode depend on comp_id alone
 * and delegate to PKmrptPK, so every other field, the PKmjkn link included, can change without
 * changing identity. toString shows only comp_id, and a lazily created customProps map holds extra
 * values outside equality.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class PKmrpt implements Serializable {

    /** identifier field */
    private PKmrptPK comp_id;

    /**
     * The Date fields hold the caller's mutable objects; no method here orders them or checks them
     * against each other.
     */
    private Date teisyDy;

    private Date kosinDy;

    private String rptjyocd;

    private String fileId;

    private String gakcomnt;

    private String kyocomnt;

    private Date rptjyody;

    private String remark;

    private Integer updateno;

    private Date createdy;

    private Date updatedy;

    private String updatskn;

    private String updatuid;

    /**
     * This link is independent of comp_id; no method here checks that it agrees with the key's
     * parts.
     */
    private PKmjkn PKmjkn;

    /** full constructor */
    public PKmrpt(PKmrptPK comp_id, Date teisyDy, Date kosinDy, String rptjyocd, String fileId, String gakcomnt, String kyocomnt, Date rptjyody, String remark, Integer updateno, Date createdy, Date updatedy, String updatskn, String updatuid, PKmjkn PKmjkn) {
        // All 15 arguments are stored as given; a null comp_id makes this equal to any other
        // PKmrpt whose key is also null.
        this.comp_id = comp_id;
        this.teisyDy = teisyDy;
        this.kosinDy = kosinDy;
        this.rptjyocd = rptjyocd;
        this.fileId = fileId;
        this.gakcomnt = gakcomnt;
        this.kyocomnt = kyocomnt;
        this.rptjyody = rptjyody;
        this.remark = remark;
        this.updateno = updateno;
        this.createdy = createdy;
        this.updatedy = updatedy;
        this.updatskn = updatskn;
        this.updatuid = updatuid;
        this.PKmjkn = PKmjkn;
    }

    /** default constructor */
    public PKmrpt() {
    }

    /** minimal constructor */
    public PKmrpt(PKmrptPK comp_id) {
        // Only the key is set, which is all that equals and hashCode need; the rest stays null
        // until assigned.
        this.comp_id = comp_id;
    }

    public PKmrptPK getComp_id() {
        return this.comp_id;
    }

    /**
     * Changing the key changes equals and hashCode, so do it only while the object is outside
     * hash-based collections.
     */
    public void setComp_id(PKmrptPK comp_id) {
        this.comp_id = comp_id;
    }

    public Date getTeisyDy() {
        return this.teisyDy;
    }

    public void setTeisyDy(Date teisyDy) {
        this.teisyDy = teisyDy;
    }

    public Date getKosinDy() {
        return this.kosinDy;
    }

    public void setKosinDy(Date kosinDy) {
        this.kosinDy = kosinDy;
    }

    public String getRptjyocd() {
        return this.rptjyocd;
    }

    public void setRptjyocd(String rptjyocd) {
        this.rptjyocd = rptjyocd;
    }

    public String getFileId() {
        return this.fileId;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    public String getGakcomnt() {
        return this.gakcomnt;
    }

    public void setGakcomnt(String gakcomnt) {
        this.gakcomnt = gakcomnt;
    }

    public String getKyocomnt() {
        return this.kyocomnt;
    }

    public void setKyocomnt(String kyocomnt) {
        this.kyocomnt = kyocomnt;
    }

    public Date getRptjyody() {
        return this.rptjyody;
    }

    public void setRptjyody(Date rptjyody) {
        this.rptjyody = rptjyody;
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

    public PKmjkn getPKmjkn() {
        return this.PKmjkn;
    }

    public void setPKmjkn(PKmjkn PKmjkn) {
        this.PKmjkn = PKmjkn;
    }

    /**
     * toString
     * @return String
     */
    public String toString() {
        // The key appears nested, since PKmrptPK.toString lists all six parts.
        return new ToStringBuilder(this)
            .append("comp_id", getComp_id())
            .toString();
    }

    /**
     * equals
     * @return boolean
     */
    public boolean equals(Object other) {
        if ( this == other ) return true;
        if ( !(other instanceof PKmrpt) ) return false;
        PKmrpt castOther = (PKmrpt) other;
        // EqualsBuilder compares the keys with PKmrptPK.equals, so all six parts must match.
        return new EqualsBuilder()
            .append(this.getComp_id(), castOther.getComp_id())
            .isEquals();
    }

    /**
     * hashCode
     * @return int
     */
    public int hashCode() {
        // The result is 17*37 plus the key's own hashCode, or 629 when comp_id is null.
        return new HashCodeBuilder()
            .append(getComp_id())
            .toHashCode();
    }

    // Custom properties
    private Map<String, Object> customProps = new HashMap<String, Object>();

    /**
     * Returns the map of custom properties
     * @return Map<String, Object>
     */
    public Map<String, Object> getCustomProps() {
        // The null check covers a map left null by any path that bypasses setCustomProps; the
        // stored map itself is returned for the caller to edit.
        if (customProps == null)
            customProps = new HashMap<String, Object>();
        return (this.customProps);
    }

    /**
     * Set the map of custom properties
     * @param Map<String, Object> - Custom Props
     */
    public void setCustomProps(Map<String, Object> customProps) {
        // Null becomes an empty map rather than being stored; a non-null map is kept by reference.
        if (customProps == null) {
            this.customProps = new HashMap<String, Object>();
        } else {
            this.customProps = customProps;
        }
    }
}
