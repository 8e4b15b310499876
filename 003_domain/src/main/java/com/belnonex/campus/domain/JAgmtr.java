/*
 * Holds one persistent record as mutable JavaBean properties: a composite key object in comp_id
 * and forty-eight nullable String, Date and Integer columns. An instance is filled either by the
 * forty-argument constructor or by the no-argument constructor followed by setters. Each getter
 * returns exactly what was stored, with no copying, defaulting or conversion, and nothing checks
 * the columns or links them to one another. Identity rests on comp_id alone: equals, hashCode and
 * toString read only that field, so two instances with equal keys count as the same row in sets
 * and maps even when every other column differs.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Employment contract history row of a staff member, keyed by JAgmtrPK (kojinId, kyosyoid,
 * teksttdy, keyakNo, krksttdy), with the personal and department names shown beside it.
 */
public class JAgmtr implements Serializable {

    /** identifier field */
    private JAgmtrPK comp_id;

    /** nullable persistent field */
    private Date birthday;

    /** nullable persistent field */
    private Integer dokojnid;

    /** nullable persistent field */
    private Date keienddy;

    /** nullable persistent field */
    private Date keisttdy;

    /** nullable persistent field */
    private String kounamC;

    /** nullable persistent field */
    private String kounamK;

    /** nullable persistent field */
    private Date krkenddy;

    /** nullable persistent field */
    private String ksetticd;

    /** nullable persistent field */
    private String ksnptncd;

    /** nullable persistent field */
    private String ksyzkcd1;

    /** nullable persistent field */
    private String ksyzkcd2;

    /** nullable persistent field */
    private String ksyzkcd3;

    /** nullable persistent field */
    private String ksyzkcd4;

    /** nullable persistent field */
    private String ksyzkcd5;

    /** nullable persistent field */
    private String kszknamc;

    /** nullable persistent field */
    private String kszknamr;

    /** nullable persistent field */
    private String kyosyokn;

    /** nullable persistent field */
    private String kysykNo;

    /** nullable persistent field */
    private String mcodnamc;

    /** nullable persistent field */
    private String mibunCd;

    /** nullable persistent field */
    private String rjknsycd;

    /** nullable persistent field */
    private Date saiyody;

    /** nullable persistent field */
    private String seibetkn;

    /** nullable persistent field */
    private String settiCd;

    /** nullable persistent field */
    private String shikyukn;

    /** nullable persistent field */
    private String shimeiC;

    /** nullable persistent field */
    private String shimeiE;

    /** nullable persistent field */
    private String shimeiK;

    /** nullable persistent field */
    private String syoksycd;

    /** nullable persistent field */
    private String syozkcd1;

    /** nullable persistent field */
    private String syozkcd2;

    /** nullable persistent field */
    private String syozkcd3;

    /** nullable persistent field */
    private String syozkcd4;

    /** nullable persistent field */
    private String syozkcd5;

    /** nullable persistent field */
    private String tcodnamc;

    /** nullable persistent field */
    private Date tekenddy;

    /** nullable persistent field */
    private String tnkrnkcd;

    /** nullable persistent field */
    private String yukysbcd;

    /** nullable persistent field */
    private String yusenskn;

    /** nullable persistent field */
    private String zaisykkn;

    /** nullable persistent field */
    private String oldsmiC;

    /** nullable persistent field */
    private String oldsmiK;

    /** nullable persistent field */
    private String oldsmiE;

    /** nullable persistent field */
    private String jyokinkn;

    /** nullable persistent field */
    private String nennoflg;

    /** nullable persistent field */
    private String syonoflg;

    /** nullable persistent field */
    private String teisyocd;

    /** nullable persistent field: 組合員証番号 */
    private String ksonknno;

    /** full constructor */
    public JAgmtr(JAgmtrPK comp_id, Date birthday, Integer dokojnid, Date keienddy, Date keisttdy, String kounamC, String kounamK, Date krkenddy, String ksetticd, String ksnptncd, String ksyzkcd1, String ksyzkcd2, String ksyzkcd3, String ksyzkcd4, String ksyzkcd5, String kszknamc, String kszknamr, String kysykNo, String mcodnamc, String mibunCd, String rjknsycd, Date saiyody, String seibetkn, String settiCd, String shikyukn, String shimeiC, String shimeiE, String shimeiK, String syoksycd, String syozkcd1, String syozkcd2, String syozkcd3, String syozkcd4, String syozkcd5, String tcodnamc, Date tekenddy, String tnkrnkcd, String yukysbcd, String yusenskn, String zaisykkn) {
        // Assigns the forty arguments to fields by position, storing nulls as they come and
        // keeping Date arguments by reference. Most parameters are adjacent Strings, so a call
        // that swaps two of them still compiles and puts values in the wrong columns; kysykNo
        // follows kszknamr directly, ahead of mcodnamc. Nine fields have no parameter at all:
        // kyosyokn, oldsmiC, oldsmiK, oldsmiE, jyokinkn, nennoflg, syonoflg, teisyocd and ksonknno
        // stay null after this constructor until their setters are called.
        this.comp_id = comp_id;
        this.birthday = birthday;
        this.dokojnid = dokojnid;
        this.keienddy = keienddy;
        this.keisttdy = keisttdy;
        this.kounamC = kounamC;
        this.kounamK = kounamK;
        this.krkenddy = krkenddy;
        this.ksetticd = ksetticd;
        this.ksnptncd = ksnptncd;
        this.ksyzkcd1 = ksyzkcd1;
        this.ksyzkcd2 = ksyzkcd2;
        this.ksyzkcd3 = ksyzkcd3;
        this.ksyzkcd4 = ksyzkcd4;
        this.ksyzkcd5 = ksyzkcd5;
        this.kszknamc = kszknamc;
        this.kszknamr = kszknamr;
        this.kysykNo = kysykNo;
        this.mcodnamc = mcodnamc;
        this.mibunCd = mibunCd;
        this.rjknsycd = rjknsycd;
        this.saiyody = saiyody;
        this.seibetkn = seibetkn;
        this.settiCd = settiCd;
        this.shikyukn = shikyukn;
        this.shimeiC = shimeiC;
        this.shimeiE = shimeiE;
        this.shimeiK = shimeiK;
        this.syoksycd = syoksycd;
        this.syozkcd1 = syozkcd1;
        this.syozkcd2 = syozkcd2;
        this.syozkcd3 = syozkcd3;
        this.syozkcd4 = syozkcd4;
        this.syozkcd5 = syozkcd5;
        this.tcodnamc = tcodnamc;
        this.tekenddy = tekenddy;
        this.tnkrnkcd = tnkrnkcd;
        this.yukysbcd = yukysbcd;
        this.yusenskn = yusenskn;
        this.zaisykkn = zaisykkn;
    }

    /** default constructor */
    public JAgmtr() {
    }

    /**
     * The key object returned here is the only input to equals, hashCode and toString, so its own
     * equals and hashCode decide whether two rows are treated as the same.
     */
    public JAgmtrPK getComp_id() {
        return this.comp_id;
    }

    /**
     * Replacing the key changes hashCode, so an instance already held in a HashSet, or used as a
     * HashMap key, can no longer be found there after this call. Remove it first, set the key,
     * then add it back.
     */
    public void setComp_id(JAgmtrPK comp_id) {
        this.comp_id = comp_id;
    }

    /**
     * Returns the stored Date itself rather than a copy, so calling setTime on the result changes
     * this row's value as well; the same holds for every Date getter in this class.
     */
    public Date getBirthday() {
        return this.birthday;
    }

    /**
     * Keeps the caller's Date reference, so later changes the caller makes to that object show up
     * in this row. Reusing one Date object for several rows ties all of them to it.
     */
    public void setBirthday(Date birthday) {
        this.birthday = birthday;
    }

    /**
     * Integer rather than int, so null means no value. Unboxing the result, as in int id =
     * row.getDokojnid(), throws NullPointerException when it is null.
     */
    public Integer getDokojnid() {
        return this.dokojnid;
    }

    public void setDokojnid(Integer dokojnid) {
        this.dokojnid = dokojnid;
    }

    public Date getKeienddy() {
        return this.keienddy;
    }

    public void setKeienddy(Date keienddy) {
        this.keienddy = keienddy;
    }

    public Date getKeisttdy() {
        return this.keisttdy;
    }

    public void setKeisttdy(Date keisttdy) {
        this.keisttdy = keisttdy;
    }

    public String getKounamC() {
        return this.kounamC;
    }

    public void setKounamC(String kounamC) {
        this.kounamC = kounamC;
    }

    public String getKounamK() {
        return this.kounamK;
    }

    public void setKounamK(String kounamK) {
        this.kounamK = kounamK;
    }

    public Date getKrkenddy() {
        return this.krkenddy;
    }

    public void setKrkenddy(Date krkenddy) {
        this.krkenddy = krkenddy;
    }

    public String getKsetticd() {
        return this.ksetticd;
    }

    public void setKsetticd(String ksetticd) {
        this.ksetticd = ksetticd;
    }

    public String getKsnptncd() {
        return this.ksnptncd;
    }

    public void setKsnptncd(String ksnptncd) {
        this.ksnptncd = ksnptncd;
    }

    /**
     * The five ksyzkcd columns, like the five syozkcd columns further down, are separate fields;
     * nothing here fills them in order or checks one against another, so any of them may be null
     * while a later one is set.
     */
    public String getKsyzkcd1() {
        return this.ksyzkcd1;
    }

    public void setKsyzkcd1(String ksyzkcd1) {
        this.ksyzkcd1 = ksyzkcd1;
    }

    public String getKsyzkcd2() {
        return this.ksyzkcd2;
    }

    public void setKsyzkcd2(String ksyzkcd2) {
        this.ksyzkcd2 = ksyzkcd2;
    }

    public String getKsyzkcd3() {
        return this.ksyzkcd3;
    }

    public void setKsyzkcd3(String ksyzkcd3) {
        this.ksyzkcd3 = ksyzkcd3;
    }

    public String getKsyzkcd4() {
        return this.ksyzkcd4;
    }

    public void setKsyzkcd4(String ksyzkcd4) {
        this.ksyzkcd4 = ksyzkcd4;
    }

    public String getKsyzkcd5() {
        return this.ksyzkcd5;
    }

    public void setKsyzkcd5(String ksyzkcd5) {
        this.ksyzkcd5 = ksyzkcd5;
    }

    public String getKszknamc() {
        return this.kszknamc;
    }

    public void setKszknamc(String kszknamc) {
        this.kszknamc = kszknamc;
    }

    public String getKszknamr() {
        return this.kszknamr;
    }

    public void setKszknamr(String kszknamr) {
        this.kszknamr = kszknamr;
    }

    /**
     * One of the nine fields the full constructor leaves out, so it is null on any instance built
     * that way unless setKyosyokn was called.
     */
    public String getKyosyokn() {
        return this.kyosyokn;
    }

    public void setKyosyokn(String kyosyokn) {
        this.kyosyokn = kyosyokn;
    }

    public String getKysykNo() {
        return this.kysykNo;
    }

    public void setKysykNo(String kysykNo) {
        this.kysykNo = kysykNo;
    }

    public String getMcodnamc() {
        return this.mcodnamc;
    }

    public void setMcodnamc(String mcodnamc) {
        this.mcodnamc = mcodnamc;
    }

    public String getMibunCd() {
        return this.mibunCd;
    }

    public void setMibunCd(String mibunCd) {
        this.mibunCd = mibunCd;
    }

    public String getRjknsycd() {
        return this.rjknsycd;
    }

    public void setRjknsycd(String rjknsycd) {
        this.rjknsycd = rjknsycd;
    }

    public Date getSaiyody() {
        return this.saiyody;
    }

    public void setSaiyody(Date saiyody) {
        this.saiyody = saiyody;
    }

    public String getSeibetkn() {
        return this.seibetkn;
    }

    public void setSeibetkn(String seibetkn) {
        this.seibetkn = seibetkn;
    }

    public String getSettiCd() {
        return this.settiCd;
    }

    public void setSettiCd(String settiCd) {
        this.settiCd = settiCd;
    }

    public String getShikyukn() {
        return this.shikyukn;
    }

    public void setShikyukn(String shikyukn) {
        this.shikyukn = shikyukn;
    }

    public String getShimeiC() {
        return this.shimeiC;
    }

    public void setShimeiC(String shimeiC) {
        this.shimeiC = shimeiC;
    }

    public String getShimeiE() {
        return this.shimeiE;
    }

    public void setShimeiE(String shimeiE) {
        this.shimeiE = shimeiE;
    }

    public String getShimeiK() {
        return this.shimeiK;
    }

    public void setShimeiK(String shimeiK) {
        this.shimeiK = shimeiK;
    }

    public String getSyoksycd() {
        return this.syoksycd;
    }

    public void setSyoksycd(String syoksycd) {
        this.syoksycd = syoksycd;
    }

    public String getSyozkcd1() {
        return this.syozkcd1;
    }

    public void setSyozkcd1(String syozkcd1) {
        this.syozkcd1 = syozkcd1;
    }

    public String getSyozkcd2() {
        return this.syozkcd2;
    }

    public void setSyozkcd2(String syozkcd2) {
        this.syozkcd2 = syozkcd2;
    }

    public String getSyozkcd3() {
        return this.syozkcd3;
    }

    public void setSyozkcd3(String syozkcd3) {
        this.syozkcd3 = syozkcd3;
    }

    public String getSyozkcd4() {
        return this.syozkcd4;
    }

    public void setSyozkcd4(String syozkcd4) {
        this.syozkcd4 = syozkcd4;
    }

    public String getSyozkcd5() {
        return this.syozkcd5;
    }

    public void setSyozkcd5(String syozkcd5) {
        this.syozkcd5 = syozkcd5;
    }

    public String getTcodnamc() {
        return this.tcodnamc;
    }

    public void setTcodnamc(String tcodnamc) {
        this.tcodnamc = tcodnamc;
    }

    public Date getTekenddy() {
        return this.tekenddy;
    }

    public void setTekenddy(Date tekenddy) {
        this.tekenddy = tekenddy;
    }

    public String getTnkrnkcd() {
        return this.tnkrnkcd;
    }

    public void setTnkrnkcd(String tnkrnkcd) {
        this.tnkrnkcd = tnkrnkcd;
    }

    public String getYukysbcd() {
        return this.yukysbcd;
    }

    public void setYukysbcd(String yukysbcd) {
        this.yukysbcd = yukysbcd;
    }

    public String getYusenskn() {
        return this.yusenskn;
    }

    public void setYusenskn(String yusenskn) {
        this.yusenskn = yusenskn;
    }

    public String getZaisykkn() {
        return this.zaisykkn;
    }

    public void setZaisykkn(String zaisykkn) {
        this.zaisykkn = zaisykkn;
    }

    /**
     * oldsmiC, oldsmiK and oldsmiE are reached only through their setters, never through the full
     * constructor, so they read null until set explicitly.
     */
    public String getOldsmiC() {
        return this.oldsmiC;
    }

    public void setOldsmiC(String oldsmiC) {
        this.oldsmiC = oldsmiC;
    }

    public String getOldsmiK() {
        return this.oldsmiK;
    }

    public void setOldsmiK(String oldsmiK) {
        this.oldsmiK = oldsmiK;
    }

    public String getOldsmiE() {
        return this.oldsmiE;
    }

    public void setOldsmiE(String oldsmiE) {
        this.oldsmiE = oldsmiE;
    }

    public String getJyokinkn() {
        return this.jyokinkn;
    }

    public void setJyokinkn(String jyokinkn) {
        this.jyokinkn = jyokinkn;
    }

    public String getNennoflg() {
        return this.nennoflg;
    }

    public void setNennoflg(String nennoflg) {
        this.nennoflg = nennoflg;
    }

    public String getSyonoflg() {
        return this.syonoflg;
    }

    public void setSyonoflg(String syonoflg) {
        this.syonoflg = syonoflg;
    }

    public String getTeisyocd() {
        return this.teisyocd;
    }

    public void setTeisyocd(String teisyocd) {
        this.teisyocd = teisyocd;
    }

    /**
     * Also absent from the full constructor's parameters; it reads null unless setKsonknno has
     * run.
     */
    public String getKsonknno() {
        return this.ksonknno;
    }

    public void setKsonknno(String ksonknno) {
        this.ksonknno = ksonknno;
    }

    /**
     * ToStringBuilder's default style prints the class name, an @ sign, an identity hash in hex
     * and then [comp_id=...] with the key's own toString. No other column appears, so log lines
     * show which row this is but not its contents.
     */
    public String toString() {
        return new ToStringBuilder(this)
            .append("comp_id", getComp_id())
            .toString();
    }

    /**
     * Two instances are equal exactly when their keys are equal under comp_id's own equals; all
     * other columns are ignored.
     */
    public boolean equals(Object other) {
        // The same reference short-circuits here before any key comparison.
        if ( this == other ) return true;
        // instanceof is false for null, so equals(null) returns false. It is true for subclasses,
        // so a subclass instance with the same key also counts as equal.
        if ( !(other instanceof JAgmtr) ) return false;
        JAgmtr castOther = (JAgmtr) other;
        // EqualsBuilder counts two null keys as equal and one null key as unequal, so two fresh
        // instances from the default constructor compare equal to each other.
        return new EqualsBuilder()
            .append(this.getComp_id(), castOther.getComp_id())
            .isEquals();
    }

    /**
     * HashCodeBuilder starts at 17 and multiplies by 37 before adding the key's hash, giving 17 *
     * 37 + comp_id.hashCode() = 629 + comp_id.hashCode(). A null key adds nothing and yields 629.
     * Reading only comp_id keeps this consistent with equals.
     */
    public int hashCode() {
        return new HashCodeBuilder()
            .append(getComp_id())
            .toHashCode();
    }

}
