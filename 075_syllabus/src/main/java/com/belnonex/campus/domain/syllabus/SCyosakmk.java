/*
 * Holds one row of survey item data: a composite key of type SCyosakmkPK, display and input
 * settings, audit values such as an update count and timestamps, and a reference to a related
 * SCyosafmt object. Instances are plain mutable holders, filled either through one of the
 * constructors or through setters. equals, hashCode and toString rest solely on comp_id, so two
 * objects with the same key compare equal even when all their other fields differ. Set the key
 * before putting an instance in a hash-based collection, and don't change it while the instance is
 * there, or later lookups will miss it.
 */
package com.belnonex.campus.domain.syllabus;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/** SCyosakmkテーブルのEntityクラス */
public class SCyosakmk implements Serializable{

    /** 識別子 */
    private SCyosakmkPK comp_id;

    /** 調査項目名称 */
    private String cyokmnmc;

    /** 調査項目名称(英語) */
    private String cyokmnme;

    /** 項目文字 */
    private String kmnoteC;

    /** 項目文字(英語) */
    private String kmnoteE;

    /** 入力タイプ */
    private String inptype;

    /** 入力サイズ(高さ) */
    private Integer inpsizH;

    /** 入力サイズ(幅) */
    private Integer inpsizW;

    /** データ内容 */
    private String datacol;

    /** 表示順 */
    private Integer sortNo;

    /** 入力文字数最大値 */
    private Integer inpmaxln;

    /** 履歴使用 */
    private String hissufl;

    /** 更新回数 */
    private Integer updateno;

    /** 登録年月日 */
    private Date createdy;

    /** 最終更新年月日 */
    private Date updatedy;

    /** 最終更新作業者SKNコード */
    private String updatskn;

    /** 最終更新作業者（アカウントID） */
    private String updatuid;

    /** 外部キー */
    private SCyosafmt SCyosafmt;


    /**
     * Assigns each of the eighteen arguments to the field of the same name. No argument is
     * checked, so nulls are stored as given, and the Date and SCyosafmt arguments are kept by
     * reference rather than copied.
     */
    public SCyosakmk(
        SCyosakmkPK comp_id,
        String cyokmnmc,
        String cyokmnme,
        String kmnoteC,
        String kmnoteE,
        String inptype,
        Integer inpsizH,
        Integer inpsizW,
        String datacol,
        Integer sortNo,
        Integer inpmaxln,
        String hissufl,
        Integer updateno,
        Date createdy,
        Date updatedy,
        String updatskn,
        String updatuid,
        SCyosafmt SCyosafmt
    ) {
        this.comp_id = comp_id;
        this.cyokmnmc = cyokmnmc;
        this.cyokmnme = cyokmnme;
        this.kmnoteC = kmnoteC;
        this.kmnoteE = kmnoteE;
        this.inptype = inptype;
        this.inpsizH = inpsizH;
        this.inpsizW = inpsizW;
        this.datacol = datacol;
        this.sortNo = sortNo;
        this.inpmaxln = inpmaxln;
        this.hissufl = hissufl;
        this.updateno = updateno;
        this.createdy = createdy;
        this.updatedy = updatedy;
        this.updatskn = updatskn;
        this.updatuid = updatuid;
        this.SCyosafmt = SCyosafmt;
    }

    /**
     * Leaves every field null, including comp_id. Until setComp_id is called, equals treats two
     * such objects as equal, because EqualsBuilder counts two null keys as a match.
     */
    public SCyosakmk() {
    }

    /**
     * Fills only the key and the input type; the SCyosafmt reference, the names, the sizes and the
     * audit values all stay null.
     */
    public SCyosakmk(
        SCyosakmkPK comp_id,
        String inptype
    ) {
        this.comp_id = comp_id;
        this.inptype = inptype;
    }

    public SCyosakmkPK getComp_id() {
        return this.comp_id;
    }

    public void setComp_id(SCyosakmkPK comp_id) {
        this.comp_id = comp_id;
    }

    public String getCyokmnmc() {
        return this.cyokmnmc;
    }

    public void setCyokmnmc(String cyokmnmc) {
        this.cyokmnmc = cyokmnmc;
    }

    public String getCyokmnme() {
        return this.cyokmnme;
    }

    public void setCyokmnme(String cyokmnme) {
        this.cyokmnme = cyokmnme;
    }

    public String getKmnoteC() {
        return this.kmnoteC;
    }

    public void setKmnoteC(String kmnoteC) {
        this.kmnoteC = kmnoteC;
    }

    public String getKmnoteE() {
        return this.kmnoteE;
    }

    public void setKmnoteE(String kmnoteE) {
        this.kmnoteE = kmnoteE;
    }

    public String getInptype() {
        return this.inptype;
    }

    public void setInptype(String inptype) {
        this.inptype = inptype;
    }

    public Integer getInpsizH() {
        return this.inpsizH;
    }

    public void setInpsizH(Integer inpsizH) {
        this.inpsizH = inpsizH;
    }

    public Integer getInpsizW() {
        return this.inpsizW;
    }

    public void setInpsizW(Integer inpsizW) {
        this.inpsizW = inpsizW;
    }

    public String getDatacol() {
        return this.datacol;
    }

    public void setDatacol(String datacol) {
        this.datacol = datacol;
    }

    public Integer getSortNo() {
        return this.sortNo;
    }

    public void setSortNo(Integer sortNo) {
        this.sortNo = sortNo;
    }

    public Integer getInpmaxln() {
        return this.inpmaxln;
    }

    public void setInpmaxln(Integer inpmaxln) {
        this.inpmaxln = inpmaxln;
    }

    public String getHissufl() {
        return this.hissufl;
    }

    public void setHissufl(String hissufl) {
        this.hissufl = hissufl;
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

    public SCyosafmt getSCyosafmt() {
        return this.SCyosafmt;
    }

    /**
     * Stores the reference as given and does not touch the SCyosafmt object itself, so any link
     * back from that object is the caller's to maintain.
     */
    public void setSCyosafmt(SCyosafmt SCyosafmt) {
        this.SCyosafmt = SCyosafmt;
    }

    @Override
    public String toString() {
        // Prints the class name, an identity hash and comp_id, whose own toString lists both key
        // parts; no other field of this row appears.
        return new ToStringBuilder(this).append("comp_id", getComp_id()).toString();
    }

    @Override
    public boolean equals(Object other) {
        // The same reference is equal without any field being compared.
        if (this == other) return true;
        // instanceof also rejects null, so equals(null) returns false before the cast below can
        // fail.
        if (!(other instanceof SCyosakmk)) return false;
        SCyosakmk castOther = (SCyosakmk) other;
        // Delegates to SCyosakmkPK.equals, so the result depends only on the two key parts.
        return new EqualsBuilder().append(getComp_id(), castOther.getComp_id()).isEquals();
    }

    @Override
    public int hashCode() {
        // Hashes only comp_id, so objects that are equal under equals share a hash;
        // HashCodeBuilder accepts a null key without throwing.
        return new HashCodeBuilder().append(getComp_id()).toHashCode();
    }

}
