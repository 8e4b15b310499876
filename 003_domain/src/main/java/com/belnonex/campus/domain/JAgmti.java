/*
 * Mutable holder for one record: a composite key in comp_id plus nullable String and Date columns,
 * each reached only through its own getter and setter. Only comp_id takes part in equals, hashCode
 * and toString, so two instances with the same key are equal however their other columns differ.
 * The full constructor fills the key and most columns, but oldsmiC, oldsmiK, oldsmiE, kszknamc,
 * mcodnamc, tcodnamc and yukysbcd are set only through setters and stay null otherwise. No method
 * validates a value or ties one column to another.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Employment contract row of a staff member, keyed by JAgmtiPK (kojinId, kyosyoid, teksttdy,
 * keyakNo), with the personal and department names shown beside it.
 */
public class JAgmti implements Serializable {

    /** identifier field */
    private JAgmtiPK comp_id;

    /** nullable persistent field */
    private Date birthday;

    /** nullable persistent field */
    private String gikkskkn;

    /** nullable persistent field */
    private String honsekcd;

    /** nullable persistent field */
    private String jyokinkn;

    /** nullable persistent field */
    private Date keienddy;

    /** nullable persistent field */
    private Date keisttdy;

    /** nullable persistent field */
    private String kokuskcd;

    /** nullable persistent field */
    private String kounamC;

    /** nullable persistent field */
    private String kounamK;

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
    private String kszknamr;

    /** nullable persistent field */
    private String kyosyokn;

    /** nullable persistent field */
    private String kysykNo;

    /** nullable persistent field */
    private String mcodnamr;

    /** nullable persistent field */
    private String mibunCd;

    /** nullable persistent field */
    private String nennoflg;

    /** nullable persistent field */
    private String rjknsycd;

    /** nullable persistent field */
    private Date saiyody;

    /** nullable persistent field */
    private String seibetkn;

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
    private String syonoflg;

    /** nullable persistent field */
    private String teisyocd;

    /** nullable persistent field */
    private Date tekenddy;

    /** nullable persistent field */
    private String tnkrnkcd;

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
    private String kszknamc;

    /** nullable persistent field */
    private String mcodnamc;

    /** nullable persistent field */
    private String tcodnamc;

    /** nullable persistent field */
    private String yukysbcd;

    /** full constructor */
    public JAgmti(JAgmtiPK comp_id, Date birthday, String gikkskkn, String honsekcd, String jyokinkn, Date keienddy, Date keisttdy, String kokuskcd, String kounamC, String kounamK, String ksetticd, String ksnptncd, String ksyzkcd1, String ksyzkcd2, String ksyzkcd3, String ksyzkcd4, String ksyzkcd5, String kszknamr, String kyosyokn, String kysykNo, String mcodnamr, String mibunCd, String nennoflg, String rjknsycd, Date saiyody, String seibetkn, String shikyukn, String shimeiC, String shimeiE, String shimeiK, String syoksycd, String syonoflg, String teisyocd, Date tekenddy, String tnkrnkcd, String yusenskn, String zaisykkn) {
        // Copies each argument into its field by plain assignment. There are no null checks, no
        // defensive copies of the Date arguments and no cross-field checks, so the caller keeps
        // sharing every Date object it passed in.
        this.comp_id = comp_id;
        this.birthday = birthday;
        this.gikkskkn = gikkskkn;
        this.honsekcd = honsekcd;
        this.jyokinkn = jyokinkn;
        this.keienddy = keienddy;
        this.keisttdy = keisttdy;
        this.kokuskcd = kokuskcd;
        this.kounamC = kounamC;
        this.kounamK = kounamK;
        this.ksetticd = ksetticd;
        this.ksnptncd = ksnptncd;
        this.ksyzkcd1 = ksyzkcd1;
        this.ksyzkcd2 = ksyzkcd2;
        this.ksyzkcd3 = ksyzkcd3;
        this.ksyzkcd4 = ksyzkcd4;
        this.ksyzkcd5 = ksyzkcd5;
        this.kszknamr = kszknamr;
        this.kyosyokn = kyosyokn;
        this.kysykNo = kysykNo;
        this.mcodnamr = mcodnamr;
        this.mibunCd = mibunCd;
        this.nennoflg = nennoflg;
        this.rjknsycd = rjknsycd;
        this.saiyody = saiyody;
        this.seibetkn = seibetkn;
        this.shikyukn = shikyukn;
        this.shimeiC = shimeiC;
        this.shimeiE = shimeiE;
        this.shimeiK = shimeiK;
        this.syoksycd = syoksycd;
        this.syonoflg = syonoflg;
        this.teisyocd = teisyocd;
        this.tekenddy = tekenddy;
        this.tnkrnkcd = tnkrnkcd;
        this.yusenskn = yusenskn;
        this.zaisykkn = zaisykkn;
    }

    /** default constructor */
    public JAgmti() {
    }

    /**
     * Returns the key object itself, so changing it through its own setters changes what equals
     * and hashCode report for this record.
     */
    public JAgmtiPK getComp_id() {
        return this.comp_id;
    }

    /**
     * Swapping the key alters equals and hashCode at once. A record already stored in a HashSet or
     * used as a HashMap key must be removed first and re-added afterwards.
     */
    public void setComp_id(JAgmtiPK comp_id) {
        this.comp_id = comp_id;
    }

    /**
     * Returns the stored Date reference, not a copy; calling setTime on the result changes this
     * record's birthday too.
     */
    public Date getBirthday() {
        return this.birthday;
    }

    /**
     * Keeps the caller's Date reference as is. Null is accepted and is also the value a
     * default-constructed record starts with.
     */
    public void setBirthday(Date birthday) {
        this.birthday = birthday;
    }

    public String getGikkskkn() {
        return this.gikkskkn;
    }

    public void setGikkskkn(String gikkskkn) {
        this.gikkskkn = gikkskkn;
    }

    public String getHonsekcd() {
        return this.honsekcd;
    }

    public void setHonsekcd(String honsekcd) {
        this.honsekcd = honsekcd;
    }

    public String getJyokinkn() {
        return this.jyokinkn;
    }

    public void setJyokinkn(String jyokinkn) {
        this.jyokinkn = jyokinkn;
    }

    /**
     * keienddy and keisttdy are set independently. Nothing here requires the start date to precede
     * the end date, and either may be null.
     */
    public Date getKeienddy() {
        return this.keienddy;
    }

    public void setKeienddy(Date keienddy) {
        this.keienddy = keienddy;
    }

    public Date getKeisttdy() {
        return this.keisttdy;
    }

    /**
     * Stores the reference only; checking its range against keienddy is left to callers.
     */
    public void setKeisttdy(Date keisttdy) {
        this.keisttdy = keisttdy;
    }

    public String getKokuskcd() {
        return this.kokuskcd;
    }

    public void setKokuskcd(String kokuskcd) {
        this.kokuskcd = kokuskcd;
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
     * First of five parallel slots, ksyzkcd1 to ksyzkcd5. Each has its own getter and setter and
     * no method reads them as a group, so their order and consistency rest with the caller.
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

    /**
     * Last of the five parallel slots; returns null unless the full constructor or setKsyzkcd5
     * supplied a value.
     */
    public String getKsyzkcd5() {
        return this.ksyzkcd5;
    }

    public void setKsyzkcd5(String ksyzkcd5) {
        this.ksyzkcd5 = ksyzkcd5;
    }

    public String getKszknamr() {
        return this.kszknamr;
    }

    public void setKszknamr(String kszknamr) {
        this.kszknamr = kszknamr;
    }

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

    public String getMcodnamr() {
        return this.mcodnamr;
    }

    public void setMcodnamr(String mcodnamr) {
        this.mcodnamr = mcodnamr;
    }

    public String getMibunCd() {
        return this.mibunCd;
    }

    public void setMibunCd(String mibunCd) {
        this.mibunCd = mibunCd;
    }

    public String getNennoflg() {
        return this.nennoflg;
    }

    public void setNennoflg(String nennoflg) {
        this.nennoflg = nennoflg;
    }

    public String getRjknsycd() {
        return this.rjknsycd;
    }

    public void setRjknsycd(String rjknsycd) {
        this.rjknsycd = rjknsycd;
    }

    /**
     * Like the other Date getters, hands out the live stored instance, so a caller wanting to
     * change it should copy it first.
     */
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
     * Returns the shared Date. Unlike the seven columns at the end of the class, tekenddy is one
     * the full constructor does set.
     */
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
     * First of the seven columns outside the full constructor: after either constructor it stays
     * null until setOldsmiC is called.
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

    /**
     * Also skipped by the full constructor, so oldsmiC, oldsmiK and oldsmiE must each be filled
     * through their setters when needed.
     */
    public String getOldsmiE() {
        return this.oldsmiE;
    }

    public void setOldsmiE(String oldsmiE) {
        this.oldsmiE = oldsmiE;
    }

    /**
     * Skipped by the full constructor, although its sibling kszknamr is set there. The two are
     * separate fields with no link kept between them.
     */
    public String getKszknamc() {
        return this.kszknamc;
    }

    public void setKszknamc(String kszknamc) {
        this.kszknamc = kszknamc;
    }

    /**
     * Likewise filled only by setMcodnamc, independently of mcodnamr, which the full constructor
     * does take.
     */
    public String getMcodnamc() {
        return this.mcodnamc;
    }

    public void setMcodnamc(String mcodnamc) {
        this.mcodnamc = mcodnamc;
    }

    public String getTcodnamc() {
        return this.tcodnamc;
    }

    public void setTcodnamc(String tcodnamc) {
        this.tcodnamc = tcodnamc;
    }

    /**
     * Last of the setter-only columns; it stays null until setYukysbcd runs.
     */
    public String getYukysbcd() {
        return this.yukysbcd;
    }

    public void setYukysbcd(String yukysbcd) {
        this.yukysbcd = yukysbcd;
    }

    /**
     * Builds ClassName@identityHash[comp_id=...] with ToStringBuilder's default style and the
     * key's own toString. None of the other columns, names or dates included, appear in the
     * output.
     */
    public String toString() {
        return new ToStringBuilder(this)
            .append("comp_id", getComp_id())
            .toString();
    }

    /**
     * Takes the same-reference shortcut first, then an instanceof test that also admits
     * subclasses. After that only the two keys are compared, with EqualsBuilder treating two null
     * keys as equal and one null key as unequal.
     */
    public boolean equals(Object other) {
        if ( this == other ) return true;
        if ( !(other instanceof JAgmti) ) return false;
        JAgmti castOther = (JAgmti) other;
        return new EqualsBuilder()
            .append(this.getComp_id(), castOther.getComp_id())
            .isEquals();
    }

    /**
     * Seeds 17, multiplies by 37 and adds the key's hashCode, or 0 for a null key. So a keyless
     * record hashes to 629, and a key hashing to 5 gives 634. As in equals, no other column
     * affects it.
     */
    public int hashCode() {
        return new HashCodeBuilder()
            .append(getComp_id())
            .toHashCode();
    }

}
