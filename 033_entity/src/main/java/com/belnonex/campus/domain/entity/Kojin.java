/*
 * Holds one person's record as a plain mutable bean. It stores an integer ID, current and former
 * names in three forms, a birth date, sex and nationality codes, mobile phone and mail fields, a
 * certificate number with its issue number and dates, and update-audit columns ending in a row ID.
 * Each field has one getter and one setter that read or write it directly, with no checks,
 * defaults or conversions. Every field therefore starts as null, and every setter accepts null.
 * The class keeps Object's identity-based equals and hashCode, so two instances with the same
 * kojinId are not equal.
 */
package com.belnonex.campus.domain.entity;

import java.io.Serializable;
import java.util.Date;

/**
 * 個人のエンティティクラス。
 */
public class Kojin implements Serializable {

    /** serialVersionUID */
    private static final long serialVersionUID = 5557452573405641845L;

    /** 個人ＩＤ */
    private Integer kojinId;

    /** 氏名(漢字) */
    private String shimeiC;

    /** 氏名(カナ) */
    private String shimeiK;

    /** 氏名(家庭) */
    private String shimeiE;

    /** 旧氏名(漢字) */
    private String oldsmiC;

    /** 旧氏名(カナ) */
    private String oldsmiK;

    /** 旧氏名(家庭) */
    private String oldsmiE;

    /** 生年月日 */
    private Date birthday;

    /** 性別区分 */
    private String seibetkn;

    /** 発行済区分 */
    private String gikkskkn;

    /** 国籍コード */
    private String kokuskcd;

    /** 本籍国コード */
    private String honsekcd;

    /** 携帯電話番号1 */
    private String mPhone1;

    /** 携帯電話番号2 */
    private String mPhone2;

    /** 携帯メールアドレス */
    private String mAddrs1;

    /** 携帯メールアドレス */
    private String mAddrs2;

    /** 証明書番号 */
    private String syomibno;

    /** 発行NO */
    private Short hakkouno;

    /** 発行日 */
    private Date hakkoudy;

    /** 有効日 */
    private Date yukouDy;

    /** 有効期限区分 */
    private String yukreckn;

    /** 更新回数 */
    private Short updateno;

    /** 作成日時 */
    private Date createdy;

    /** 更新日時 */
    private Date updatedy;

    /** 更新端末種別コード */
    private String updatskn;

    /** 更新者ＩＤ */
    private String updatuid;

    /** 行ＩＤ */
    private String rowid;

    /**
     * kojinId is a boxed Integer, so this returns null until the setter runs. Unboxing the result
     * into an int at a call site would then throw NullPointerException.
     */
    public Integer getKojinId() {
    	return kojinId;
    }

    public void setKojinId(final Integer kojinId) {
    	this.kojinId = kojinId;
    }

    public String getShimeiC() {
    	return shimeiC;
    }

    public void setShimeiC(final String shimeiC) {
    	this.shimeiC = shimeiC;
    }

    public String getShimeiK() {
    	return shimeiK;
    }

    public void setShimeiK(final String shimeiK) {
    	this.shimeiK = shimeiK;
    }

    public String getShimeiE() {
    	return shimeiE;
    }

    public void setShimeiE(final String shimeiE) {
    	this.shimeiE = shimeiE;
    }

    public String getOldsmiC() {
    	return oldsmiC;
    }

    public void setOldsmiC(final String oldsmiC) {
    	this.oldsmiC = oldsmiC;
    }

    public String getOldsmiK() {
    	return oldsmiK;
    }

    public void setOldsmiK(final String oldsmiK) {
    	this.oldsmiK = oldsmiK;
    }

    public String getOldsmiE() {
    	return oldsmiE;
    }

    public void setOldsmiE(final String oldsmiE) {
    	this.oldsmiE = oldsmiE;
    }

    public Date getBirthday() {
    	return birthday;
    }

    /**
     * The caller's Date object is kept as is, and the getter hands back that same object. Changing
     * it later through either reference changes this entity's birthday, and the other Date fields
     * behave the same way.
     */
    public void setBirthday(final Date birthday) {
    	this.birthday = birthday;
    }

    public String getSeibetkn() {
    	return seibetkn;
    }

    public void setSeibetkn(final String seibetkn) {
    	this.seibetkn = seibetkn;
    }

    public String getGikkskkn() {
    	return gikkskkn;
    }

    public void setGikkskkn(final String gikkskkn) {
    	this.gikkskkn = gikkskkn;
    }

    public String getKokuskcd() {
    	return kokuskcd;
    }

    public void setKokuskcd(final String kokuskcd) {
    	this.kokuskcd = kokuskcd;
    }

    public String getHonsekcd() {
    	return honsekcd;
    }

    public void setHonsekcd(final String honsekcd) {
    	this.honsekcd = honsekcd;
    }

    /**
     * The lowercase m after get matters to JavaBeans introspection. Decapitalizing "mPhone1" gives
     * the property name mPhone1, which matches the field. A getter named getMPhone1 would instead
     * give the property MPhone1, because a name whose first two letters are capitals is left
     * unchanged.
     */
    public String getmPhone1() {
    	return mPhone1;
    }

    public void setmPhone1(final String mPhone1) {
    	this.mPhone1 = mPhone1;
    }

    public String getmPhone2() {
    	return mPhone2;
    }

    public void setmPhone2(final String mPhone2) {
    	this.mPhone2 = mPhone2;
    }

    /**
     * The same get-plus-lowercase-m naming keeps the bean property names mAddrs1 and mAddrs2 equal
     * to the field names.
     */
    public String getmAddrs1() {
    	return mAddrs1;
    }

    public void setmAddrs1(final String mAddrs1) {
    	this.mAddrs1 = mAddrs1;
    }

    public String getmAddrs2() {
    	return mAddrs2;
    }

    public void setmAddrs2(final String mAddrs2) {
    	this.mAddrs2 = mAddrs2;
    }

    public String getSyomibno() {
    	return syomibno;
    }

    public void setSyomibno(final String syomibno) {
    	this.syomibno = syomibno;
    }

    /**
     * hakkouno is a Short, so it holds at most 32767. A caller converting from an int must narrow
     * the value itself, and a cast of 32768 gives -32768.
     */
    public Short getHakkouno() {
    	return hakkouno;
    }

    public void setHakkouno(final Short hakkouno) {
    	this.hakkouno = hakkouno;
    }

    public Date getHakkoudy() {
    	return hakkoudy;
    }

    public void setHakkoudy(final Date hakkoudy) {
    	this.hakkoudy = hakkoudy;
    }

    public Date getYukouDy() {
    	return yukouDy;
    }

    public void setYukouDy(final Date yukouDy) {
    	this.yukouDy = yukouDy;
    }

    public String getYukreckn() {
    	return yukreckn;
    }

    public void setYukreckn(final String yukreckn) {
    	this.yukreckn = yukreckn;
    }

    /**
     * updateno is also a Short rather than an Integer. Arithmetic on it promotes to int, so a
     * caller storing 32767 + 1 back through a cast to short stores -32768.
     */
    public Short getUpdateno() {
    	return updateno;
    }

    public void setUpdateno(final Short updateno) {
    	this.updateno = updateno;
    }

    public Date getCreatedy() {
    	return createdy;
    }

    public void setCreatedy(final Date createdy) {
    	this.createdy = createdy;
    }

    public Date getUpdatedy() {
    	return updatedy;
    }

    public void setUpdatedy(final Date updatedy) {
    	this.updatedy = updatedy;
    }

    public String getUpdatskn() {
    	return updatskn;
    }

    public void setUpdatskn(final String updatskn) {
    	this.updatskn = updatskn;
    }

    public String getUpdatuid() {
    	return updatuid;
    }

    public void setUpdatuid(final String updatuid) {
    	this.updatuid = updatuid;
    }

    public String getRowid() {
    	return rowid;
    }

    public void setRowid(final String rowid) {
    	this.rowid = rowid;
    }

}
