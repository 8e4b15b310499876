/*
 * Holds one serializable Mstst record identified by an Integer kojinId, with three numbered groups
 * of fields (mailadrN, fwnaiknN, fwtimeNh and fwtimeNm), an update counter, two Dates, two
 * Strings, an untyped Set and a free-form property map. No equals or hashCode is declared, so
 * Object's identity rules apply and two instances with the same kojinId are distinct in sets and
 * maps. Setters store values as given with no range or null checks, so any Integer, negative or
 * null, is accepted for the numbered fields.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.builder.ToStringBuilder;

public class Mstst implements Serializable {

    /** identifier field */
    private Integer kojinId;

    private String mailadr1;

    private String fwnaikn1;

    private String mailadr2;

    private String fwnaikn2;

    private String mailadr3;

    private String fwnaikn3;

    /**
     * The six fwtime fields are independent Integers; nothing here keeps, for example, fwtime1h
     * and fwtime1m both set or both null.
     */
    private Integer fwtime1h;

    private Integer fwtime1m;

    private Integer fwtime2h;

    private Integer fwtime2m;

    private Integer fwtime3h;

    private Integer fwtime3m;

    private Integer updateno;

    private Date createdy;

    private Date updatedy;

    private String updatskn;

    private String updatuid;

    /**
     * A raw Set with no element type, so callers must cast what they read from it; it is stored
     * and returned by reference, never copied.
     */
    private Set mstsses;

    /** full constructor */
    public Mstst(Integer kojinId, String mailadr1, String fwnaikn1, String mailadr2, String fwnaikn2, String mailadr3, String fwnaikn3, Integer fwtime1h, Integer fwtime1m, Integer fwtime2h, Integer fwtime2m, Integer fwtime3h, Integer fwtime3m, Integer updateno, Date createdy, Date updatedy, String updatskn, String updatuid, Set mstsses) {
        // All nineteen arguments are stored by reference, including the Dates and the Set, so the
        // caller and this object share them.
        this.kojinId = kojinId;
        this.mailadr1 = mailadr1;
        this.fwnaikn1 = fwnaikn1;
        this.mailadr2 = mailadr2;
        this.fwnaikn2 = fwnaikn2;
        this.mailadr3 = mailadr3;
        this.fwnaikn3 = fwnaikn3;
        this.fwtime1h = fwtime1h;
        this.fwtime1m = fwtime1m;
        this.fwtime2h = fwtime2h;
        this.fwtime2m = fwtime2m;
        this.fwtime3h = fwtime3h;
        this.fwtime3m = fwtime3m;
        this.updateno = updateno;
        this.createdy = createdy;
        this.updatedy = updatedy;
        this.updatskn = updatskn;
        this.updatuid = updatuid;
        this.mstsses = mstsses;
    }

    /** default constructor */
    public Mstst() {
    }

    /** minimal constructor */
    public Mstst(Integer kojinId, Set mstsses) {
        // Sets the id and the Set only; the other seventeen fields stay null, and passing null for
        // the Set leaves getMstsses returning null.
        this.kojinId = kojinId;
        this.mstsses = mstsses;
    }

    public Integer getKojinId() {
        return this.kojinId;
    }

    public void setKojinId(Integer kojinId) {
        this.kojinId = kojinId;
    }

    public String getMailadr1() {
        return this.mailadr1;
    }

    public void setMailadr1(String mailadr1) {
        this.mailadr1 = mailadr1;
    }

    public String getFwnaikn1() {
        return this.fwnaikn1;
    }

    public void setFwnaikn1(String fwnaikn1) {
        this.fwnaikn1 = fwnaikn1;
    }

    public String getMailadr2() {
        return this.mailadr2;
    }

    public void setMailadr2(String mailadr2) {
        this.mailadr2 = mailadr2;
    }

    public String getFwnaikn2() {
        return this.fwnaikn2;
    }

    public void setFwnaikn2(String fwnaikn2) {
        this.fwnaikn2 = fwnaikn2;
    }

    public String getMailadr3() {
        return this.mailadr3;
    }

    public void setMailadr3(String mailadr3) {
        this.mailadr3 = mailadr3;
    }

    public String getFwnaikn3() {
        return this.fwnaikn3;
    }

    public void setFwnaikn3(String fwnaikn3) {
        this.fwnaikn3 = fwnaikn3;
    }

    public Integer getFwtime1h() {
        return this.fwtime1h;
    }

    public void setFwtime1h(Integer fwtime1h) {
        this.fwtime1h = fwtime1h;
    }

    public Integer getFwtime1m() {
        return this.fwtime1m;
    }

    public void setFwtime1m(Integer fwtime1m) {
        this.fwtime1m = fwtime1m;
    }

    public Integer getFwtime2h() {
        return this.fwtime2h;
    }

    public void setFwtime2h(Integer fwtime2h) {
        this.fwtime2h = fwtime2h;
    }

    public Integer getFwtime2m() {
        return this.fwtime2m;
    }

    public void setFwtime2m(Integer fwtime2m) {
        this.fwtime2m = fwtime2m;
    }

    public Integer getFwtime3h() {
        return this.fwtime3h;
    }

    public void setFwtime3h(Integer fwtime3h) {
        this.fwtime3h = fwtime3h;
    }

    public Integer getFwtime3m() {
        return this.fwtime3m;
    }

    public void setFwtime3m(Integer fwtime3m) {
        this.fwtime3m = fwtime3m;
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

    /**
     * Returns the stored Set itself, so adding or removing through it changes this object's
     * contents directly.
     */
    public Set getMstsses() {
        return this.mstsses;
    }

    /**
     * Unlike setCustomProps, null is stored as is, so getMstsses may then return null.
     */
    public void setMstsses(Set mstsses) {
        this.mstsses = mstsses;
    }

    /**
     * Text names only kojinId; with kojinId 12 it ends in [kojinId=12].
     */
    public String toString() {
        return new ToStringBuilder(this)
            .append("kojinId", getKojinId())
            .toString();
    }

    private Map<String, Object> customProps = new HashMap<String, Object>();

    /**
     * Creates an empty map if the field is null, so the result is never null and is always the
     * live field.
     */
    public Map<String, Object> getCustomProps() {
        if(this.customProps==null) this.customProps = new HashMap<String, Object>();
        return this.customProps;
    }

    /**
     * Null is replaced by a new empty map; any other map is kept by reference.
     */
    public void setCustomProps(Map<String, Object> customProps) {
        if(customProps==null) this.customProps = new HashMap<String, Object>();
        else this.customProps = customProps;
    }
}
