/*
 * Holds one serializable Mssnd record: a Long identifier, several Strings, an Integer, two Dates
 * and a free-form property map, all read and written through plain getters and setters. Each
 * setter stores its argument as given, including null, and nothing checks or links the fields. No
 * equals or hashCode is declared, so Object's identity rules apply and two instances with the same
 * mssndId stay distinct in a HashSet or as map keys.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.ToStringBuilder;

public class Mssnd implements Serializable {

    /** identifier field */
    private Long mssndId;

    private String haisinkn;

    private String hnfileid;

    private String hrfileid;

    private String resultkn;

    private String mesrnkey;

    private Integer updateno;

    private Date createdy;

    private Date updatedy;

    private String updatskn;

    private String updatuid;

    /** full constructor */
    public Mssnd(Long mssndId, String haisinkn, String hnfileid, String hrfileid, String resultkn, String mesrnkey, Integer updateno, Date createdy, Date updatedy, String updatskn, String updatuid) {
        // Every argument is stored by reference, so the two Date objects stay shared with the
        // caller and later changes to them show through the getters.
        this.mssndId = mssndId;
        this.haisinkn = haisinkn;
        this.hnfileid = hnfileid;
        this.hrfileid = hrfileid;
        this.resultkn = resultkn;
        this.mesrnkey = mesrnkey;
        this.updateno = updateno;
        this.createdy = createdy;
        this.updatedy = updatedy;
        this.updatskn = updatskn;
        this.updatuid = updatuid;
    }

    /** default constructor */
    public Mssnd() {
    }

    /** minimal constructor */
    public Mssnd(Long mssndId, String haisinkn, String hnfileid) {
        // Only mssndId, haisinkn and hnfileid are set; the other eight constructor fields stay
        // null until their setters run.
        this.mssndId = mssndId;
        this.haisinkn = haisinkn;
        this.hnfileid = hnfileid;
    }

    public Long getMssndId() {
        return this.mssndId;
    }

    public void setMssndId(Long mssndId) {
        this.mssndId = mssndId;
    }

    public String getHaisinkn() {
        return this.haisinkn;
    }

    public void setHaisinkn(String haisinkn) {
        this.haisinkn = haisinkn;
    }

    public String getHnfileid() {
        return this.hnfileid;
    }

    public void setHnfileid(String hnfileid) {
        this.hnfileid = hnfileid;
    }

    public String getHrfileid() {
        return this.hrfileid;
    }

    public void setHrfileid(String hrfileid) {
        this.hrfileid = hrfileid;
    }

    public String getResultkn() {
        return this.resultkn;
    }

    public void setResultkn(String resultkn) {
        this.resultkn = resultkn;
    }

    public String getMesrnkey() {
        return this.mesrnkey;
    }

    public void setMesrnkey(String mesrnkey) {
        this.mesrnkey = mesrnkey;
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
     * Output holds only mssndId, so for mssndId 5 the text ends in [mssndId=5]; the other fields
     * and customProps are left out.
     */
    public String toString() {
        return new ToStringBuilder(this)
            .append("mssndId", getMssndId())
            .toString();
    }

    /**
     * Created with the object so the map exists from the start; values are typed Object, and
     * serialising the record succeeds only if every value put here is itself serializable.
     */
    private Map<String, Object> customProps = new HashMap<String, Object>();

    /**
     * Re-creates an empty map when the field is null, so callers never receive null; the map
     * handed back is the live field, so puts through it change this object.
     */
    public Map<String, Object> getCustomProps() {
        if(this.customProps==null) this.customProps = new HashMap<String, Object>();
        return this.customProps;
    }

    /**
     * A null argument is replaced by a fresh empty map rather than stored; any other map is kept
     * by reference, so later changes the caller makes to it show through getCustomProps.
     */
    public void setCustomProps(Map<String, Object> customProps) {
        if(customProps==null) this.customProps = new HashMap<String, Object>();
        else this.customProps = customProps;
    }
}
