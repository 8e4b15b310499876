/*
 * Holds values tied to a gakseId: six BigDecimal fields whose names end in upper or lower, a
 * BigDecimal rtmxtani, an Integer rtmxkamk, audit fields and a reference to a Gakse object, plus a
 * map of extra properties. Nothing is computed or validated, and no upper value is checked against
 * its matching lower value. It defines no equals or hashCode, so instances compare by identity,
 * and its toString prints only gakseId.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.ToStringBuilder;

public class Gaklm implements Serializable {

    private Integer gakseId;

    private BigDecimal zenupper;

    private BigDecimal kouupper;

    private BigDecimal nenupper;

    private BigDecimal zenlower;

    private BigDecimal koulower;

    private BigDecimal nenlower;

    private BigDecimal rtmxtani;

    private Integer rtmxkamk;

    /**
     * Integer update counter. Nothing in this class increments it; callers set it through the
     * constructor or setUpdateno.
     */
    private Integer updateno;

    /**
     * The date fields keep the caller's Date instance rather than a copy, so changing that Date
     * afterwards also changes this object.
     */
    private Date createdy;

    private Date updatedy;

    private String updatskn;

    private String updatuid;

    /**
     * Reference to the related Gakse object, kept beside gakseId. The two are independent here:
     * setting one never changes the other.
     */
    private Gakse gakse;



    /**
     * gakseId is not a parameter and stays null after this constructor. The gakse argument does
     * not fill it, so it has to be set through setGakseId.
     */
    public Gaklm(BigDecimal zenupper, BigDecimal kouupper, BigDecimal nenupper, BigDecimal zenlower, BigDecimal koulower, BigDecimal nenlower, BigDecimal rtmxtani, Integer rtmxkamk, Integer updateno, Date createdy, Date updatedy, String updatskn, String updatuid, Gakse gakse) {
        this.zenupper = zenupper;
        this.kouupper = kouupper;
        this.nenupper = nenupper;
        this.zenlower = zenlower;
        this.koulower = koulower;
        this.nenlower = nenlower;
        this.rtmxtani = rtmxtani;
        this.rtmxkamk = rtmxkamk;
        this.updateno = updateno;
        this.createdy = createdy;
        this.updatedy = updatedy;
        this.updatskn = updatskn;
        this.updatuid = updatuid;
        this.gakse = gakse;
    }

    public Gaklm() {
    }

    public Integer getGakseId() {
        return this.gakseId;
    }

    public void setGakseId(Integer gakseId) {
        this.gakseId = gakseId;
    }

    public BigDecimal getZenupper() {
        return this.zenupper;
    }

    public void setZenupper(BigDecimal zenupper) {
        this.zenupper = zenupper;
    }

    public BigDecimal getKouupper() {
        return this.kouupper;
    }

    public void setKouupper(BigDecimal kouupper) {
        this.kouupper = kouupper;
    }

    public BigDecimal getNenupper() {
        return this.nenupper;
    }

    public void setNenupper(BigDecimal nenupper) {
        this.nenupper = nenupper;
    }

    public BigDecimal getZenlower() {
        return this.zenlower;
    }

    public void setZenlower(BigDecimal zenlower) {
        this.zenlower = zenlower;
    }

    public BigDecimal getKoulower() {
        return this.koulower;
    }

    public void setKoulower(BigDecimal koulower) {
        this.koulower = koulower;
    }

    public BigDecimal getNenlower() {
        return this.nenlower;
    }

    public void setNenlower(BigDecimal nenlower) {
        this.nenlower = nenlower;
    }

    public BigDecimal getRtmxtani() {
        return this.rtmxtani;
    }

    public void setRtmxtani(BigDecimal rtmxtani) {
        this.rtmxtani = rtmxtani;
    }

    public Integer getRtmxkamk() {
        return this.rtmxkamk;
    }

    public void setRtmxkamk(Integer rtmxkamk) {
        this.rtmxkamk = rtmxkamk;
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

    public Gakse getGakse() {
        return this.gakse;
    }

    public void setGakse(Gakse gakse) {
        this.gakse = gakse;
    }

    /**
     * Prints only gakseId, so the Gakse reference, the numeric fields and the audit fields never
     * appear in text produced by this method.
     */
    public String toString() {
        return new ToStringBuilder(this)
            .append("gakseId", getGakseId())
            .toString();
    }

    /**
     * Extra values carried with the object. The map takes no part in toString, and because the
     * field is not transient it is serialized with the object, so its values need to be
     * serializable.
     */
    private Map<String, Object> customProps = new HashMap<String, Object>();

    /**
     * Lazily replaces a null field with an empty map, so callers can always put entries into the
     * returned live map.
     */
    public Map<String, Object> getCustomProps() {
        if (customProps == null) {
            customProps = new HashMap<String, Object>();
        }
        return customProps;
    }

    /**
     * Null becomes a new empty map. Otherwise the caller's map instance itself is kept, not a
     * copy.
     */
    public void setCustomProps(Map<String, Object> customProps) {
        if (customProps == null) {
            this.customProps = new HashMap<String, Object>();
        } else {
            this.customProps = customProps;
        }
    }

}
