/*
 * Holds one subject row keyed by a composite CSUkamokPK, plus a valid-record flag, update
 * bookkeeping, name forms, a remark and a raw Set in utaisys. All of these pass through plain
 * getters and setters. equals and hashCode both rest on comp_id alone, through commons-lang
 * builders, so two instances with equal keys are equal whatever their other fields hold. The key
 * must therefore be set before an instance goes into a hashed collection, and it must stay
 * unchanged while the instance is there.
 */
package com.belnonex.campus.domain.syllabus.cs;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class CSUkamok implements Serializable{

    /**
     * 複合キー
     */
    private CSUkamokPK comp_id;

    /**
     * 有効レコード区分
     * YUKRECKN
     */
    private java.lang.String yukreckn;

    /**
     * 更新番号
     * UPDATENO
     */
    private int updateno;

    /**
     * 更新日
     * UPDATEDY
     */
    private java.util.Date updatedy;

    /**
     * 更新社員CD
     * UPDATESK
     */
    private int updatesk;

    /**
     * 科目(漢字)名
     * KAMNAMC
     */
    private java.lang.String kamnamC;

    /**
     * 科目(英数)名
     * KAMNAMR
     */
    private java.lang.String kamnamR;

    /**
     * 科目カナ名
     * KAMNAMK
     */
    private java.lang.String kamnamK;

    /**
     * 科目英語名
     * KAMNAME
     */
    private java.lang.String kamnamE;

    /**
     * 備考
     * REMARK
     */
    private java.lang.String remark;

    /**
     * Raw Set kept by reference from the constructors or the setter; it takes no part in equals,
     * hashCode or toString and is null after the no-argument constructor.
     */
    private java.util.Set utaisys;



    /**
     * Stores all eleven arguments as given; the key object and the Set remain the caller's own
     * references, so later changes to either show through this instance.
     */
    public CSUkamok(
        CSUkamokPK comp_id,
        java.lang.String yukreckn,
        int updateno,
        java.util.Date updatedy,
        int updatesk,
        java.lang.String kamnamC,
        java.lang.String kamnamR,
        java.lang.String kamnamK,
        java.lang.String kamnamE,
        java.lang.String remark,
        java.util.Set utaisys
    ) {
        this.comp_id = comp_id;
        this.yukreckn = yukreckn;
        this.updateno = updateno;
        this.updatedy = updatedy;
        this.updatesk = updatesk;
        this.kamnamC = kamnamC;
        this.kamnamR = kamnamR;
        this.kamnamK = kamnamK;
        this.kamnamE = kamnamE;
        this.remark = remark;
        this.utaisys = utaisys;
    }

    public CSUkamok() {
    }

    /**
     * Short form that skips kamnamK, kamnamE and remark, leaving them null.
     */
    public CSUkamok(
        CSUkamokPK comp_id,
        java.lang.String yukreckn,
        int updateno,
        java.util.Date updatedy,
        int updatesk,
        java.lang.String kamnamC,
        java.lang.String kamnamR,
        java.util.Set utaisys
    ) {
        this.comp_id = comp_id;
        this.yukreckn = yukreckn;
        this.updateno = updateno;
        this.updatedy = updatedy;
        this.updatesk = updatesk;
        this.kamnamC = kamnamC;
        this.kamnamR = kamnamR;
        this.utaisys = utaisys;
    }

    public CSUkamokPK getComp_id() {
        return this.comp_id;
    }

    public void setComp_id(CSUkamokPK comp_id) {
        this.comp_id = comp_id;
    }

    public java.lang.String getYukreckn() {
        return this.yukreckn;
    }

    public void setYukreckn(java.lang.String yukreckn) {
        this.yukreckn = yukreckn;
    }

    public int getUpdateno() {
        return this.updateno;
    }

    public void setUpdateno(int updateno) {
        this.updateno = updateno;
    }

    public java.util.Date getUpdatedy() {
        return this.updatedy;
    }

    public void setUpdatedy(java.util.Date updatedy) {
        this.updatedy = updatedy;
    }

    public int getUpdatesk() {
        return this.updatesk;
    }

    public void setUpdatesk(int updatesk) {
        this.updatesk = updatesk;
    }

    public java.lang.String getKamnamC() {
        return this.kamnamC;
    }

    public void setKamnamC(java.lang.String kamnamC) {
        this.kamnamC = kamnamC;
    }

    public java.lang.String getKamnamR() {
        return this.kamnamR;
    }

    public void setKamnamR(java.lang.String kamnamR) {
        this.kamnamR = kamnamR;
    }

    public java.lang.String getKamnamK() {
        return this.kamnamK;
    }

    public void setKamnamK(java.lang.String kamnamK) {
        this.kamnamK = kamnamK;
    }

    public java.lang.String getKamnamE() {
        return this.kamnamE;
    }

    public void setKamnamE(java.lang.String kamnamE) {
        this.kamnamE = kamnamE;
    }

    public java.lang.String getRemark() {
        return this.remark;
    }

    public void setRemark(java.lang.String remark) {
        this.remark = remark;
    }

    public java.util.Set getUtaisys() {
        return this.utaisys;
    }

    public void setUtaisys(java.util.Set utaisys) {
        this.utaisys = utaisys;
    }

    /**
     * Prints only comp_id, which ToStringBuilder renders by calling CSUkamokPK.toString, so
     * crclmnen and subjctcd appear nested inside the output.
     */
    public String toString() {
        return new ToStringBuilder(this)
            .append("comp_id", getComp_id())
            .toString();
    }

    /**
     * Reference check first, then an instanceof test that also rejects null; EqualsBuilder then
     * compares the keys with CSUkamokPK.equals, and two instances whose comp_id are both null
     * count as equal.
     */
    public boolean equals(Object other) {
        if ( this == other ) return true;
        if ( !(other instanceof CSUkamok) ) return false;
        CSUkamok castOther = (CSUkamok) other;
        return new EqualsBuilder()
            .append(this.getComp_id(), castOther.getComp_id())
            .isEquals();
    }

    /**
     * Hashes only comp_id to stay consistent with equals: HashCodeBuilder starts at 17, multiplies
     * by 37 and adds the key's hashCode, so a null key gives 629.
     */
    public int hashCode() {
        return new HashCodeBuilder()
            .append(getComp_id())
            .toHashCode();
    }

}
