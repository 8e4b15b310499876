/*
 * Mutable serializable record holding an Integer identifier, two string codes, five further fields
 * and a free-form string-keyed property map. Values go in through one of three constructors or the
 * setters and come back unchanged from the getters; nothing is validated or derived. equals and
 * hashCode are not overridden, so two instances count as equal only when they are the same object.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.ToStringBuilder;

public class JGstst implements Serializable {


	/** identifier field */
    private Integer gensnNo;

    /** persistent field */
    private String zipCd;

    /** persistent field */
    private String jusakicd;

    /** persistent field */
    private Integer updateno;

    /** persistent field */
    private Date createdy;

    /** persistent field */
    private Date updatedy;

    /** persistent field */
    private String updatskn;

    /** persistent field */
    private String updatuid;

    /** full constructor */
    public JGstst(Integer gensnNo, String zipCd, String jusakicd, Integer updateno, Date createdy, Date updatedy, String updatskn, String updatuid) {
        // Every argument is stored as given, nulls included; the Date arguments are kept by
        // reference, so later changes to a caller's Date object show through getCreatedy and
        // getUpdatedy.
        this.gensnNo = gensnNo;
        this.zipCd = zipCd;
        this.jusakicd = jusakicd;
        this.updateno = updateno;
        this.createdy = createdy;
        this.updatedy = updatedy;
        this.updatskn = updatskn;
        this.updatuid = updatuid;
    }

    /** default constructor */
    public JGstst() {
    }

    /** minimal constructor */
    public JGstst(Integer gensnNo, String zipCd, String jusakicd) {
        // Only the identifier and the two string codes are set here; updateno, both dates and the
        // two trailing strings stay null until their setters run.
        this.gensnNo = gensnNo;
        this.zipCd = zipCd;
        this.jusakicd = jusakicd;
    }
    
    public Integer getGensnNo() {
        return this.gensnNo;
    }

    public void setGensnNo(Integer gensnNo) {
        this.gensnNo = gensnNo;
    }

    public String getZipCd() {
        return this.zipCd;
    }

    public void setZipCd(String zipCd) {
        this.zipCd = zipCd;
    }

    public String getJusakicd() {
        return this.jusakicd;
    }

    public void setJusakicd(String jusakicd) {
        this.jusakicd = jusakicd;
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
     * Only gensnNo is printed, so two instances with the same identifier but different codes
     * produce identical text.
     */
    public String toString() {
        return new ToStringBuilder(this)
            .append("gensnNo", getGensnNo())
            .toString();
    }

    /**
     * Not part of toString. Because the field is not transient it is serialized with the object,
     * so every value put into it must itself be serializable or writing the object fails with
     * NotSerializableException.
     */
    private java.util.Map<String, Object> customProps = new java.util.HashMap<String, Object>();

    public java.util.Map<String, Object> getCustomProps() {
        // Recreates an empty map when the field is null, so callers can always put into the result
        // without a null check.
        if (this.customProps == null) {
            customProps = new java.util.HashMap<String, Object>();
        }
        return this.customProps;
    }

    /**
     * A null argument becomes a fresh empty map, keeping the getter's non-null guarantee; any
     * other map is stored by reference, so the caller and this object share it afterwards.
     */
    public void setCustomProps(java.util.Map<String, Object> customProps) {
        if (customProps == null) {
            this.customProps = new java.util.HashMap<String, Object>();
        } else {
            this.customProps = customProps;
        }
    }

}
