/*
 * Plain bean keyed by the string gaksekno, holding nyusinen, entryNo, nykeinam, gokeiten,
 * thyoknam, remark and audit fields, all nullable except the key. The full constructor fills every
 * field and the minimal one sets only gaksekno; no method checks or derives a value. A customProps
 * map carries extra data next to the columns, and its accessors never hand out null. equals and
 * hashCode come from Object, so equality is by identity, not by gaksekno.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.ToStringBuilder;

public class CAonyu implements Serializable {

    /** identifier field */
    private String gaksekno;

    /** nullable persistent field */
    private Integer nyusinen;

    /** nullable persistent field */
    private String entryNo;

    /** nullable persistent field */
    private String nykeinam;

    /** nullable persistent field */
    private java.math.BigDecimal gokeiten;

    /** nullable persistent field */
    private String thyoknam;

    /** nullable persistent field */
    private String remark;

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
    public CAonyu(java.lang.String gaksekno, java.lang.Integer nyusinen, java.lang.String entryNo,
            java.lang.String nykeinam, java.math.BigDecimal gokeiten, java.lang.String thyoknam,
            java.lang.String remark, java.lang.Integer updateno, java.util.Date createdy, java.util.Date updatedy,
            java.lang.String updatskn, java.lang.String updatuid) {
        // Every argument is assigned as given with no null or range checks, so even a null
        // gaksekno is accepted.
        this.gaksekno = gaksekno;
        this.nyusinen = nyusinen;
        this.entryNo = entryNo;
        this.nykeinam = nykeinam;
        this.gokeiten = gokeiten;
        this.thyoknam = thyoknam;
        this.remark = remark;
        this.updateno = updateno;
        this.createdy = createdy;
        this.updatedy = updatedy;
        this.updatskn = updatskn;
        this.updatuid = updatuid;
    }

    /** default constructor */
    public CAonyu() {
    }

    /** minimal constructor */
    public CAonyu(java.lang.String gaksekno) {
        // Sets only the key: gokeiten, the Integer fields and the dates stay null, so readers must
        // null-check them before unboxing or comparing.
        this.gaksekno = gaksekno;
    }

    public java.lang.String getGaksekno() {
        return this.gaksekno;
    }

    public void setGaksekno(java.lang.String gaksekno) {
        this.gaksekno = gaksekno;
    }

    public java.lang.Integer getNyusinen() {
        return this.nyusinen;
    }

    public void setNyusinen(java.lang.Integer nyusinen) {
        this.nyusinen = nyusinen;
    }

    public java.lang.String getEntryNo() {
        return this.entryNo;
    }

    public void setEntryNo(java.lang.String entryNo) {
        this.entryNo = entryNo;
    }

    public java.lang.String getNykeinam() {
        return this.nykeinam;
    }

    public void setNykeinam(java.lang.String nykeinam) {
        this.nykeinam = nykeinam;
    }

    /**
     * gokeiten is a BigDecimal, so numeric comparisons should use compareTo. equals also compares
     * scale, so 1.0 and 1.00 are not equal under equals.
     */
    public java.math.BigDecimal getGokeiten() {
        return this.gokeiten;
    }

    public void setGokeiten(java.math.BigDecimal gokeiten) {
        this.gokeiten = gokeiten;
    }

    public java.lang.String getThyoknam() {
        return this.thyoknam;
    }

    public void setThyoknam(java.lang.String thyoknam) {
        this.thyoknam = thyoknam;
    }

    public java.lang.String getRemark() {
        return this.remark;
    }

    public void setRemark(java.lang.String remark) {
        this.remark = remark;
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
        // Shows only gaksekno, which keeps remark and the other fields out of log output.
        return new ToStringBuilder(this)
            .append("gaksekno", getGaksekno())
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
        // Restores an empty map if the field is null, so callers never get null back.
        if (this.customProps == null) {
            this.customProps = new HashMap<>();
        }
        // Hands out the live map; entries put into it are stored on this object and must be
        // Serializable for the object to serialize.
        return customProps;
    }

    /**
     * カスタム項目情報を設定する。
     * 
     * @param customProps カスタム項目情報
     */
    public void setCustomProps(Map<String, Object> customProps) {
        // Null becomes a new empty map rather than a stored null.
        if (customProps == null) {
            this.customProps = new HashMap<>();
        } else {
            // The passed map is shared by reference, not copied.
            this.customProps = customProps;
        }
    }
}
