/*
 * Holds one record under a CSinroPK composite key, with about thirty nullable values: mostly
 * strings, plus dates, an Integer and a Long. Its identity is the key alone. equals, hashCode and
 * toString read only comp_id, so two instances with the same key compare equal and print alike
 * whatever their other values. An open map of custom properties lets callers attach extra values
 * by name, and its accessors never hand back null. Because the class is Serializable, every value
 * put in that map must also be serializable, or writing the object throws
 * NotSerializableException.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class CSinro implements Serializable {

    /** identifier field */
    private CSinroPK comp_id;

    /** full constructor */
    public CSinro(com.belnonex.campus.domain.CSinroPK comp_id, java.lang.String sinroCd, java.lang.String snrcdnam, java.lang.String snrjknam, java.util.Date naiteidy, java.lang.String jyukeicd, java.lang.String zykeinam, java.lang.String sinronam, java.lang.String gyosynam, java.lang.String syksynam, java.lang.String kokeinam, java.lang.String zipCd, java.lang.String jyusynam, java.lang.String kigtelno, java.lang.String kigfaxno, java.lang.String jyojynam, java.lang.String homepage, java.lang.Integer jyugyoin, java.lang.Long sihonkin, java.lang.String keteiflg, java.lang.String naiteflg, java.lang.String sinsynam, java.lang.String syozknam, java.util.Date sinsady, java.lang.String otsyanam, java.lang.String remark, java.lang.Integer updateno, java.util.Date createdy, java.util.Date updatedy, java.lang.String updatskn, java.lang.String updatuid) {
        // Each argument is stored as given, with no checks and no copying, so the Date arguments
        // stay shared with the caller. customProps is not a parameter: it keeps the empty map from
        // its field initializer, which runs before this body even though the declaration sits at
        // the end of the class.
        this.comp_id = comp_id;
        this.sinroCd = sinroCd;
        this.snrcdnam = snrcdnam;
        this.snrjknam = snrjknam;
        this.naiteidy = naiteidy;
        this.jyukeicd = jyukeicd;
        this.zykeinam = zykeinam;
        this.sinronam = sinronam;
        this.gyosynam = gyosynam;
        this.syksynam = syksynam;
        this.kokeinam = kokeinam;
        this.zipCd = zipCd;
        this.jyusynam = jyusynam;
        this.kigtelno = kigtelno;
        this.kigfaxno = kigfaxno;
        this.jyojynam = jyojynam;
        this.homepage = homepage;
        this.jyugyoin = jyugyoin;
        this.sihonkin = sihonkin;
        this.keteiflg = keteiflg;
        this.naiteflg = naiteflg;
        this.sinsynam = sinsynam;
        this.syozknam = syozknam;
        this.sinsady = sinsady;
        this.otsyanam = otsyanam;
        this.remark = remark;
        this.updateno = updateno;
        this.createdy = createdy;
        this.updatedy = updatedy;
        this.updatskn = updatskn;
        this.updatuid = updatuid;
    }

    /** default constructor */
    public CSinro() {
    }

    /** minimal constructor */
    public CSinro(com.belnonex.campus.domain.CSinroPK comp_id) {
        // Only the key is set and every other field stays null until a setter runs. That is enough
        // for equals and hashCode, since they read nothing else.
        this.comp_id = comp_id;
    }

    /**
     * Returns the live key object. Changing its parts through its setters changes this entity's
     * hashCode, so an instance already stored in a HashSet or used as a HashMap key can no longer
     * be found there.
     */
    public CSinroPK getComp_id() {
        return this.comp_id;
    }

    /**
     * Replacing the key also replaces the entity's identity. A null key is accepted, and two
     * entities that both hold null are equal, because EqualsBuilder counts two nulls as a match.
     */
    public void setComp_id(CSinroPK comp_id) {
        this.comp_id = comp_id;
    }

    private java.lang.String sinroCd;

    public java.lang.String getSinroCd() {
        return this.sinroCd;
    }

    public void setSinroCd(java.lang.String sinroCd) {
        this.sinroCd = sinroCd;
    }

    private java.lang.String snrcdnam;

    public java.lang.String getSnrcdnam() {
        return this.snrcdnam;
    }

    public void setSnrcdnam(java.lang.String snrcdnam) {
        this.snrcdnam = snrcdnam;
    }

    private java.lang.String snrjknam;

    public java.lang.String getSnrjknam() {
        return this.snrjknam;
    }

    public void setSnrjknam(java.lang.String snrjknam) {
        this.snrjknam = snrjknam;
    }

    private java.util.Date naiteidy;

    public java.util.Date getNaiteidy() {
        return this.naiteidy;
    }

    /**
     * The Date is kept by reference, as in every Date setter here, so later mutation of the passed
     * object shows through getNaiteidy.
     */
    public void setNaiteidy(java.util.Date naiteidy) {
        this.naiteidy = naiteidy;
    }

    private java.lang.String jyukeicd;

    public java.lang.String getJyukeicd() {
        return this.jyukeicd;
    }

    public void setJyukeicd(java.lang.String jyukeicd) {
        this.jyukeicd = jyukeicd;
    }

    private java.lang.String zykeinam;

    public java.lang.String getZykeinam() {
        return this.zykeinam;
    }

    public void setZykeinam(java.lang.String zykeinam) {
        this.zykeinam = zykeinam;
    }

    private java.lang.String sinronam;

    public java.lang.String getSinronam() {
        return this.sinronam;
    }

    public void setSinronam(java.lang.String sinronam) {
        this.sinronam = sinronam;
    }

    private java.lang.String gyosynam;

    public java.lang.String getGyosynam() {
        return this.gyosynam;
    }

    public void setGyosynam(java.lang.String gyosynam) {
        this.gyosynam = gyosynam;
    }

    private java.lang.String syksynam;

    public java.lang.String getSyksynam() {
        return this.syksynam;
    }

    public void setSyksynam(java.lang.String syksynam) {
        this.syksynam = syksynam;
    }

    private java.lang.String kokeinam;

    public java.lang.String getKokeinam() {
        return this.kokeinam;
    }

    public void setKokeinam(java.lang.String kokeinam) {
        this.kokeinam = kokeinam;
    }

    private java.lang.String zipCd;

    public java.lang.String getZipCd() {
        return this.zipCd;
    }

    public void setZipCd(java.lang.String zipCd) {
        this.zipCd = zipCd;
    }

    private java.lang.String jyusynam;

    public java.lang.String getJyusynam() {
        return this.jyusynam;
    }

    public void setJyusynam(java.lang.String jyusynam) {
        this.jyusynam = jyusynam;
    }

    private java.lang.String kigtelno;

    public java.lang.String getKigtelno() {
        return this.kigtelno;
    }

    public void setKigtelno(java.lang.String kigtelno) {
        this.kigtelno = kigtelno;
    }

    private java.lang.String kigfaxno;

    public java.lang.String getKigfaxno() {
        return this.kigfaxno;
    }

    public void setKigfaxno(java.lang.String kigfaxno) {
        this.kigfaxno = kigfaxno;
    }

    private java.lang.String jyojynam;

    public java.lang.String getJyojynam() {
        return this.jyojynam;
    }

    public void setJyojynam(java.lang.String jyojynam) {
        this.jyojynam = jyojynam;
    }

    private java.lang.String homepage;

    public java.lang.String getHomepage() {
        return this.homepage;
    }

    public void setHomepage(java.lang.String homepage) {
        this.homepage = homepage;
    }

    /**
     * Stored as an Integer so that null can mean no value. Callers that unbox it to int must check
     * for null first or get a NullPointerException.
     */
    private java.lang.Integer jyugyoin;

    public java.lang.Integer getJyugyoin() {
        return this.jyugyoin;
    }

    public void setJyugyoin(java.lang.Integer jyugyoin) {
        this.jyugyoin = jyugyoin;
    }

    /**
     * A Long rather than an Integer, so values above 2,147,483,647 fit. The same null check is
     * needed before unboxing.
     */
    private java.lang.Long sihonkin;

    public java.lang.Long getSihonkin() {
        return this.sihonkin;
    }

    public void setSihonkin(java.lang.Long sihonkin) {
        this.sihonkin = sihonkin;
    }

    /**
     * Held as free text: nothing here limits keteiflg or naiteflg to particular values, so any
     * string or null is accepted.
     */
    private java.lang.String keteiflg;

    public java.lang.String getKeteiflg() {
        return this.keteiflg;
    }

    public void setKeteiflg(java.lang.String keteiflg) {
        this.keteiflg = keteiflg;
    }

    private java.lang.String naiteflg;

    public java.lang.String getNaiteflg() {
        return this.naiteflg;
    }

    public void setNaiteflg(java.lang.String naiteflg) {
        this.naiteflg = naiteflg;
    }

    private java.lang.String sinsynam;

    public java.lang.String getSinsynam() {
        return this.sinsynam;
    }

    public void setSinsynam(java.lang.String sinsynam) {
        this.sinsynam = sinsynam;
    }

    private java.lang.String syozknam;

    public java.lang.String getSyozknam() {
        return this.syozknam;
    }

    public void setSyozknam(java.lang.String syozknam) {
        this.syozknam = syozknam;
    }

    private java.util.Date sinsady;

    public java.util.Date getSinsady() {
        return this.sinsady;
    }

    public void setSinsady(java.util.Date sinsady) {
        this.sinsady = sinsady;
    }

    private java.lang.String otsyanam;

    public java.lang.String getOtsyanam() {
        return this.otsyanam;
    }

    public void setOtsyanam(java.lang.String otsyanam) {
        this.otsyanam = otsyanam;
    }

    private java.lang.String remark;

    public java.lang.String getRemark() {
        return this.remark;
    }

    public void setRemark(java.lang.String remark) {
        this.remark = remark;
    }

    /**
     * Only stored. This class neither increments nor compares updateno, so any counting is up to
     * the caller.
     */
    private java.lang.Integer updateno;

    public java.lang.Integer getUpdateno() {
        return this.updateno;
    }

    public void setUpdateno(java.lang.Integer updateno) {
        this.updateno = updateno;
    }

    /**
     * createdy, updatedy, updatskn and updatuid are plain stored values like updateno. Nothing in
     * this class fills them automatically.
     */
    private java.util.Date createdy;

    public java.util.Date getCreatedy() {
        return this.createdy;
    }

    public void setCreatedy(java.util.Date createdy) {
        this.createdy = createdy;
    }

    private java.util.Date updatedy;

    public java.util.Date getUpdatedy() {
        return this.updatedy;
    }

    public void setUpdatedy(java.util.Date updatedy) {
        this.updatedy = updatedy;
    }

    private java.lang.String updatskn;

    public java.lang.String getUpdatskn() {
        return this.updatskn;
    }

    public void setUpdatskn(java.lang.String updatskn) {
        this.updatskn = updatskn;
    }

    private java.lang.String updatuid;

    public java.lang.String getUpdatuid() {
        return this.updatuid;
    }

    public void setUpdatuid(java.lang.String updatuid) {
        this.updatuid = updatuid;
    }

    /**
     * Prints only the key, through CSinroPK.toString. For a key with gaksekno A1 and sinroid1 3,
     * the text ends in [gaksekno=A1,sinroid1=3]], and no other field of the record appears.
     */
    public String toString() {
        return new ToStringBuilder(this)
                .append("comp_id", getComp_id())
                .toString();
    }

    /**
     * Compares keys only, through CSinroPK.equals via EqualsBuilder. The instanceof test lets a
     * subclass instance match, and a null argument fails it and gives false.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CSinro)) {
            return false;
        }
        CSinro castOther = (CSinro) other;
        return new EqualsBuilder().append(this.getComp_id(), castOther
                .getComp_id()).isEquals();
    }

    /**
     * Hashes comp_id alone, which keeps it consistent with equals. HashCodeBuilder starts at 17
     * and multiplies by 37, so a null key gives 629 and a present key gives 629 plus the key's own
     * hashCode.
     */
    public int hashCode() {
        return new HashCodeBuilder().append(getComp_id()).toHashCode();
    }

    /**
     * カスタムプロパティ
     */
    private Map<String, Object> customProps = new HashMap<String, Object>();

    /**
     * Never returns null: if the field has become null, a fresh empty HashMap takes its place
     * first. The map itself is returned, not a copy, so the caller's puts and removes change this
     * entity directly. The map takes no part in equals, hashCode or toString.
     */
    public Map<String, Object> getCustomProps() {
        if (this.customProps == null) {
            this.customProps = new HashMap<String, Object>();
        }
        return customProps;
    }

    /**
     * Keeps the caller's map by reference, so changes made through either reference are seen by
     * both. A null argument is turned into a new empty map, so the field is not left null by this
     * setter.
     */
    public void setCustomProps(Map<String, Object> customProps) {
        if (customProps == null) {
            this.customProps = new HashMap<String, Object>();
        } else {
            this.customProps = customProps;
        }
    }
}
