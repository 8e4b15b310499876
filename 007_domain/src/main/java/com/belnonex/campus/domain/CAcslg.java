/*
 * Holds one record keyed by acslogid as a plain bean: constructors and setters fill the fields,
 * getters read them back, and no method validates or derives a value. The full constructor sets
 * every column field. The minimal one sets only acslogid, accessdy, userId, userNo and gaksekno
 * and leaves the rest null. A separate customProps map carries extra key/value data next to the
 * columns, and its accessors keep it non-null. equals and hashCode are not overridden, so two
 * instances are equal only when they are the same object.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.ToStringBuilder;

public class CAcslg implements Serializable {
    
    /** identifier field */
    private Long acslogid;

    /** persistent field */
    private java.util.Date accessdy;

    /**
     * Both argument-taking constructors require this field, together with acslogid, accessdy,
     * userNo and gaksekno.
     */
    private String userId;

    /** persistent field */
    private int userNo;

    /** persistent field */
    private String gaksekno;

    /** nullable persistent field */
    private String acsipadd;

    /** nullable persistent field */
    private String ctgryCd;

    /** nullable persistent field */
    private String areaId;

    /** nullable persistent field */
    private String ssykwrcd;

    /** nullable persistent field */
    private String sosanykn;

    /** nullable persistent field */
    private Integer updateno;

    /** nullable persistent field */
    private java.util.Date createdy;

    /** nullable persistent field */
    private java.util.Date updatedy;

    /** nullable persistent field */
    private String updatskn;

    /** nullable persistent field */
    private String updatuid;

    /** full constructor */
    public CAcslg(java.lang.Long acslogid, java.util.Date accessdy, String userId, int userNo, java.lang.String gaksekno,
            java.lang.String acsipadd, java.lang.String ctgryCd, java.lang.String areaId, java.lang.String ssykwrcd,
            java.lang.String sosanykn, java.lang.Integer updateno, java.util.Date createdy, java.util.Date updatedy,
            java.lang.String updatskn, java.lang.String updatuid) {
        // Each argument reference is stored as given; the Date objects are not cloned, so a caller
        // that later mutates a passed Date also changes this record.
        this.acslogid = acslogid;
        this.accessdy = accessdy;
        this.userId = userId;
        this.userNo = userNo;
        this.gaksekno = gaksekno;
        this.acsipadd = acsipadd;
        this.ctgryCd = ctgryCd;
        this.areaId = areaId;
        this.ssykwrcd = ssykwrcd;
        this.sosanykn = sosanykn;
        this.updateno = updateno;
        this.createdy = createdy;
        this.updatedy = updatedy;
        this.updatskn = updatskn;
        this.updatuid = updatuid;
    }

    /** default constructor */
    public CAcslg() {
    }

    /** minimal constructor */
    public CAcslg(java.lang.Long acslogid, java.util.Date accessdy, String userId, int userNo, java.lang.String gaksekno) {
        // Only these five fields are set here; updateno, the audit dates and the other nullable
        // fields stay null until their setters are called.
        this.acslogid = acslogid;
        this.accessdy = accessdy;
        this.userId = userId;
        this.userNo = userNo;
        this.gaksekno = gaksekno;
    }

    public java.lang.Long getAcslogid() {
        return this.acslogid;
    }

    public void setAcslogid(java.lang.Long acslogid) {
        this.acslogid = acslogid;
    }

    /**
     * Returns the stored Date itself rather than a copy, so changes made through the returned
     * object reach this record.
     */
    public java.util.Date getAccessdy() {
        return this.accessdy;
    }

    public void setAccessdy(java.util.Date accessdy) {
        this.accessdy = accessdy;
    }

    public String getUserId() {
        return this.userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * userNo is a primitive int, so it can never be null; after the default constructor it reads
     * 0, which cannot be told apart from an explicit 0.
     */
    public int getUserNo() {
        return this.userNo;
    }

    public void setUserNo(int userNo) {
        this.userNo = userNo;
    }

    public java.lang.String getGaksekno() {
        return this.gaksekno;
    }

    public void setGaksekno(java.lang.String gaksekno) {
        this.gaksekno = gaksekno;
    }

    public java.lang.String getAcsipadd() {
        return this.acsipadd;
    }

    public void setAcsipadd(java.lang.String acsipadd) {
        this.acsipadd = acsipadd;
    }

    public java.lang.String getCtgryCd() {
        return this.ctgryCd;
    }

    public void setCtgryCd(java.lang.String ctgryCd) {
        this.ctgryCd = ctgryCd;
    }

    public java.lang.String getAreaId() {
        return this.areaId;
    }

    public void setAreaId(java.lang.String areaId) {
        this.areaId = areaId;
    }

    public java.lang.String getSsykwrcd() {
        return this.ssykwrcd;
    }

    public void setSsykwrcd(java.lang.String ssykwrcd) {
        this.ssykwrcd = ssykwrcd;
    }

    public java.lang.String getSosanykn() {
        return this.sosanykn;
    }

    public void setSosanykn(java.lang.String sosanykn) {
        this.sosanykn = sosanykn;
    }

    public java.lang.Integer getUpdateno() {
        return this.updateno;
    }

    public void setUpdateno(java.lang.Integer updateno) {
        this.updateno = updateno;
    }

    public java.util.Date getCreatedy() {
        return this.createdy;
    }

    public void setCreatedy(java.util.Date createdy) {
        this.createdy = createdy;
    }

    public java.util.Date getUpdatedy() {
        return this.updatedy;
    }

    public void setUpdatedy(java.util.Date updatedy) {
        this.updatedy = updatedy;
    }

    public java.lang.String getUpdatskn() {
        return this.updatskn;
    }

    public void setUpdatskn(java.lang.String updatskn) {
        this.updatskn = updatskn;
    }

    public java.lang.String getUpdatuid() {
        return this.updatuid;
    }

    public void setUpdatuid(java.lang.String updatuid) {
        this.updatuid = updatuid;
    }

    @Override
    public String toString() {
        // Prints only acslogid, so two records with the same id look identical in logs even when
        // their other fields differ.
        return new ToStringBuilder(this)
            .append("acslogid", getAcslogid())
            .toString();
    }

    /** カスタム項目 */
    private Map<String, Object> customProps = new HashMap<>();

    /**
     * カスタム項目情報を取得する。
     * 
     * @return カスタム項目情報
     */
    public Map<String, Object> getCustomProps() {
        // Guards against the field being null, so callers always receive a map they can put
        // entries into.
        if (this.customProps == null) {
            this.customProps = new HashMap<>();
        }
        // Returns the live map, not a copy, so entries the caller adds stay on this object. Every
        // stored value must be Serializable, or serializing the whole record fails.
        return customProps;
    }

    /**
     * カスタム項目情報を設定する。
     * 
     * @param customProps カスタム項目情報
     */
    public void setCustomProps(Map<String, Object> customProps) {
        // A null argument is replaced by a fresh empty map instead of being stored, which keeps
        // getCustomProps from ever returning null.
        if (customProps == null) {
            this.customProps = new HashMap<>();
        } else {
            // The caller's map is kept by reference, so later changes the caller makes to it show
            // up here as well.
            this.customProps = customProps;
        }
    }
}
