/*
 * Holds one set of values in a mutable, serializable bean: an Integer kyosyoid, a primitive int
 * kojinId, a run of String and Date fields, one SSyozk reference and eight raw Sets. Callers fill
 * it either through one of the two long constructors or through the no-argument constructor
 * followed by setters. Every getter and setter reads or writes its field directly, with no
 * validation and no copying. The class does not override equals or hashCode, so two instances are
 * equal only when they are the same object, and toString reports kyosyoid alone.
 */
package com.belnonex.campus.domain.syllabus;

import java.io.Serializable;
import java.util.Date;
import java.util.Set;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Keeps no invariants of its own: any field may be null except kojinId, which defaults to 0, and
 * nothing checks that the values agree with one another. Without an equals override, two
 * separately built instances holding the same kyosyoid are still different keys in a HashSet or
 * HashMap.
 */
public class SKyosy implements Serializable {
    private Integer kyosyoid;
    private String staffNo;
    /**
     * Unlike kyosyoid and updateno, this is a primitive int, so it can never be null; both long
     * constructors take an Integer and unbox it into this field.
     */
    private int kojinId;
    private String syonamC;
    private String syonamK;
    private String syonamE;
    private String kyosyokn;
    private String taisyflg;
    private String jyokinkn;
    private String mibunCd;
    private String ksyakcd1;
    private String ksyakcd2;
    private String ksyakcd3;
    private String syobsycd;
    private String email;
    private Integer updateno;
    private Date createdy;
    private Date updatedy;
    private String updatskn;
    private String updatuid;
    /**
     * All eight Sets are raw, so the compiler checks no element type. The Set object a caller
     * passes in is stored as is, so later changes the caller makes to it show up in this object.
     */
    private Set SKyoipkkns;
    private SSyozk SSyozk;
    private Set SChosrslts;
    private Set SKyoipsts;
    private Set SKogiwrkies;
    private Set SKogitntos;
    private Set SKyoadinfs;
    private Set SKougibbs;
    
    /**
     * Assigns every field from its argument, in declaration order, with no checks. Null is
     * accepted for every argument except pKojinId, because that value has to be unboxed into the
     * int field.
     */
    public SKyosy(Integer pKyosyoid,
        String pStaffNo,
        Integer pKojinId,
        String pSyonamC,
        String pSyonamK,
        String pSyonamE,
        String pKyosyokn,
        String pTaisyflg,
        String pJyokinkn,
        String pMibunCd,
        String pKsyakcd1,
        String pKsyakcd2,
        String pKsyakcd3,
        String pSyobsycd,
        String pEmail,
        Integer pUpdateno,
        Date pCreatedy,
        Date pUpdatedy,
        String pUpdatskn,
        String pUpdatuid,
        Set pSKyoipkkns,
        SSyozk pSSyozk,
        Set pSChosrslts,
        Set pSKyoipsts,
        Set pSKogiwrkies,
        Set pSKogitntos,
        Set pSKyoadinfs,
        Set pSKougibbs) {
        this.kyosyoid = pKyosyoid;
        this.staffNo = pStaffNo;
        // Auto-unboxing happens here. A null pKojinId throws NullPointerException at this line, so
        // the constructor never completes and no object is returned to the caller.
        this.kojinId = pKojinId;
        this.syonamC = pSyonamC;
        this.syonamK = pSyonamK;
        this.syonamE = pSyonamE;
        this.kyosyokn = pKyosyokn;
        this.taisyflg = pTaisyflg;
        this.jyokinkn = pJyokinkn;
        this.mibunCd = pMibunCd;
        this.ksyakcd1 = pKsyakcd1;
        this.ksyakcd2 = pKsyakcd2;
        this.ksyakcd3 = pKsyakcd3;
        this.syobsycd = pSyobsycd;
        this.email = pEmail;
        this.updateno = pUpdateno;
        this.createdy = pCreatedy;
        this.updatedy = pUpdatedy;
        this.updatskn = pUpdatskn;
        this.updatuid = pUpdatuid;
        this.SKyoipkkns = pSKyoipkkns;
        this.SSyozk = pSSyozk;
        this.SChosrslts = pSChosrslts;
        this.SKyoipsts = pSKyoipsts;
        this.SKogiwrkies = pSKogiwrkies;
        this.SKogitntos = pSKogitntos;
        this.SKyoadinfs = pSKyoadinfs;
        this.SKougibbs = pSKougibbs;
    }
    
    /**
     * Leaves every reference field null and kojinId at 0. Getters called before the matching
     * setter return those defaults.
     */
    public SKyosy() {
        
    }
    
    /**
     * Same as the constructor above, except that it takes no SKyoipkkns argument. That Set stays
     * null, and getSKyoipkkns returns null until setSKyoipkkns is called.
     */
    public SKyosy(Integer pKyosyoid,
        String pStaffNo,
        Integer pKojinId,
        String pSyonamC,
        String pSyonamK,
        String pSyonamE,
        String pKyosyokn,
        String pTaisyflg,
        String pJyokinkn,
        String pMibunCd,
        String pKsyakcd1,
        String pKsyakcd2,
        String pKsyakcd3,
        String pSyobsycd,
        String pEmail,
        Integer pUpdateno,
        Date pCreatedy,
        Date pUpdatedy,
        String pUpdatskn,
        String pUpdatuid,
        SSyozk pSSyozk,
        Set pSChosrslts,
        Set pSKyoipsts,
        Set pSKogiwrkies,
        Set pSKogitntos,
        Set pSKyoadinfs,
        Set pSKougibbs) {
        this.kyosyoid = pKyosyoid;
        this.staffNo = pStaffNo;
        // Same unboxing rule as in the first constructor: a null pKojinId throws
        // NullPointerException here.
        this.kojinId = pKojinId;
        this.syonamC = pSyonamC;
        this.syonamK = pSyonamK;
        this.syonamE = pSyonamE;
        this.kyosyokn = pKyosyokn;
        this.taisyflg = pTaisyflg;
        this.jyokinkn = pJyokinkn;
        this.mibunCd = pMibunCd;
        this.ksyakcd1 = pKsyakcd1;
        this.ksyakcd2 = pKsyakcd2;
        this.ksyakcd3 = pKsyakcd3;
        this.syobsycd = pSyobsycd;
        this.email = pEmail;
        this.updateno = pUpdateno;
        this.createdy = pCreatedy;
        this.updatedy = pUpdatedy;
        this.updatskn = pUpdatskn;
        this.updatuid = pUpdatuid;
        this.SSyozk = pSSyozk;
        this.SChosrslts = pSChosrslts;
        this.SKyoipsts = pSKyoipsts;
        this.SKogiwrkies = pSKogiwrkies;
        this.SKogitntos = pSKogitntos;
        this.SKyoadinfs = pSKyoadinfs;
        this.SKougibbs = pSKougibbs;
    }
    
    public Integer getKyosyoid() {
        return this.kyosyoid;
    }
    
    public void setKyosyoid(Integer kyosyoid) {
        this.kyosyoid = kyosyoid;
    }
    public String getStaffNo() {
        return this.staffNo;
    }
    
    public void setStaffNo(String staffNo) {
        this.staffNo = staffNo;
    }
    /**
     * Returns 0, not null, for an object built with the no-argument constructor whose kojinId was
     * never set.
     */
    public int getKojinId() {
        return this.kojinId;
    }
    
    public void setKojinId(int kojinId) {
        this.kojinId = kojinId;
    }
    public String getSyonamC() {
        return this.syonamC;
    }
    
    public void setSyonamC(String syonamC) {
        this.syonamC = syonamC;
    }
    public String getSyonamK() {
        return this.syonamK;
    }
    
    public void setSyonamK(String syonamK) {
        this.syonamK = syonamK;
    }
    public String getSyonamE() {
        return this.syonamE;
    }
    
    public void setSyonamE(String syonamE) {
        this.syonamE = syonamE;
    }
    public String getKyosyokn() {
        return this.kyosyokn;
    }
    
    public void setKyosyokn(String kyosyokn) {
        this.kyosyokn = kyosyokn;
    }
    public String getTaisyflg() {
        return this.taisyflg;
    }
    
    public void setTaisyflg(String taisyflg) {
        this.taisyflg = taisyflg;
    }
    public String getJyokinkn() {
        return this.jyokinkn;
    }
    
    public void setJyokinkn(String jyokinkn) {
        this.jyokinkn = jyokinkn;
    }
    public String getMibunCd() {
        return this.mibunCd;
    }
    
    public void setMibunCd(String mibunCd) {
        this.mibunCd = mibunCd;
    }
    public String getKsyakcd1() {
        return this.ksyakcd1;
    }
    
    public void setKsyakcd1(String ksyakcd1) {
        this.ksyakcd1 = ksyakcd1;
    }
    public String getKsyakcd2() {
        return this.ksyakcd2;
    }
    
    public void setKsyakcd2(String ksyakcd2) {
        this.ksyakcd2 = ksyakcd2;
    }
    public String getKsyakcd3() {
        return this.ksyakcd3;
    }
    
    public void setKsyakcd3(String ksyakcd3) {
        this.ksyakcd3 = ksyakcd3;
    }
    public String getSyobsycd() {
        return this.syobsycd;
    }
    
    public void setSyobsycd(String syobsycd) {
        this.syobsycd = syobsycd;
    }
    public String getEmail() {
        return this.email;
    }
    
    public void setEmail(String email) {
        this.email = email;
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
     * Returns the stored Set itself, not a copy, so a caller that adds or removes elements changes
     * this object's state. It is null after the second long constructor or the no-argument
     * constructor until a setter runs.
     */
    public Set getSKyoipkkns() {
        return this.SKyoipkkns;
    }
    
    public void setSKyoipkkns(Set SKyoipkkns) {
        this.SKyoipkkns = SKyoipkkns;
    }
    /**
     * A single reference rather than a Set, unlike the eight collection fields. It is never
     * checked against the other fields.
     */
    public SSyozk getSSyozk() {
        return this.SSyozk;
    }
    
    public void setSSyozk(SSyozk SSyozk) {
        this.SSyozk = SSyozk;
    }
    public Set getSChosrslts() {
        return this.SChosrslts;
    }
    
    public void setSChosrslts(Set SChosrslts) {
        this.SChosrslts = SChosrslts;
    }
    public Set getSKyoipsts() {
        return this.SKyoipsts;
    }
    
    public void setSKyoipsts(Set SKyoipsts) {
        this.SKyoipsts = SKyoipsts;
    }
    public Set getSKogiwrkies() {
        return this.SKogiwrkies;
    }
    
    public void setSKogiwrkies(Set SKogiwrkies) {
        this.SKogiwrkies = SKogiwrkies;
    }
    public Set getSKogitntos() {
        return this.SKogitntos;
    }
    
    public void setSKogitntos(Set SKogitntos) {
        this.SKogitntos = SKogitntos;
    }
    public Set getSKyoadinfs() {
        return this.SKyoadinfs;
    }
    
    public void setSKyoadinfs(Set SKyoadinfs) {
        this.SKyoadinfs = SKyoadinfs;
    }
    public Set getSKougibbs() {
        return this.SKougibbs;
    }
    
    public void setSKougibbs(Set SKougibbs) {
        this.SKougibbs = SKougibbs;
    }
    
    /**
     * Prints kyosyoid and no other field, so two objects that differ in every other field but
     * share a kyosyoid print alike. A null kyosyoid prints as <null>. No Set is printed, so
     * toString never walks the collections.
     */
    public String toString() {
        return new ToStringBuilder(this)
            .append("kyosyoid", getKyosyoid())
            .toString();
    }
    
}
