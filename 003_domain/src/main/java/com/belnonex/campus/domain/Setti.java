/*
 * Serves as a mutable bean for one record keyed by a string code, with many String fields, two
 * Integer fields, one Kyosy reference and a Set of Syzk1 children. Values move in through one of
 * three constructors or the setters and out through the getters, with no validation or derived
 * state between them. The address-like and telephone fields declared after kssyoflg can only be
 * filled through setters, since no constructor takes them.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Set;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Identified by settiCd. There is no equals or hashCode, so two instances are equal only when they
 * are the same object. Many-to-one, each may be null: kyosy (Kyosy). Sets: syzk1s.
 */
public class Setti implements Serializable {

    /** identifier field */
    private String settiCd;

    /** nullable persistent field */
    private String settiKn;

    /** nullable persistent field */
    private String setnamC;

    /** nullable persistent field */
    private String setnamR;

    /** nullable persistent field */
    private String setnamK;

    /** nullable persistent field */
    private String setnamE;

    /** nullable persistent field */
    private Integer szkusnum;

    /** nullable persistent field */
    private String cendaicd;

    /** nullable persistent field */
    private Integer validyF;

    /** nullable persistent field */
    private Integer validyT;

    /** nullable persistent field */
    private String gakseflg;

    /** nullable persistent field */
    private String kssyoflg;

    /** nullable persistent field */
    private String setzipcd;

    /** nullable persistent field */
    private String setadrcd;

    /** nullable persistent field */
    private String setadr1;

    /** nullable persistent field */
    private String setadr2;

    /** nullable persistent field */
    private String setadr3;

    /** nullable persistent field */
    private String setadr4;

    /** nullable persistent field */
    private String setadrE;

    /** nullable persistent field */
    private String settelno;

    /** nullable persistent field */
    private Kyosy kyosy;

    /** persistent field */
    private Set<Syzk1> syzk1s;

    /** full constructor */
    public Setti(String settiCd, String settiKn, String setnamC, String setnamR, String setnamK, String setnamE, Integer szkusnum, String cendaicd, Integer validyF, Integer validyT, String gakseflg, String kssyoflg, Kyosy kyosy, Set<Syzk1> syzk1s) {
        // Assigns the fields in parameter order with no checks; setzipcd, setadrcd, setadr1 to
        // setadr4, setadrE and settelno are not parameters and stay null after this constructor.
        this.settiCd = settiCd;
        this.settiKn = settiKn;
        this.setnamC = setnamC;
        this.setnamR = setnamR;
        this.setnamK = setnamK;
        this.setnamE = setnamE;
        this.szkusnum = szkusnum;
        this.cendaicd = cendaicd;
        this.validyF = validyF;
        this.validyT = validyT;
        this.gakseflg = gakseflg;
        this.kssyoflg = kssyoflg;
        this.kyosy = kyosy;
        // Keeps the caller's Set itself rather than a copy, so later changes made through either
        // reference are seen by both.
        this.syzk1s = syzk1s;
    }

    /** default constructor */
    public Setti() {
    }

    /** minimal constructor */
    public Setti(String settiCd, Set<Syzk1> syzk1s) {
        // Sets only the key and the child Set; every other field, kyosy included, stays null.
        this.settiCd = settiCd;
        this.syzk1s = syzk1s;
    }

    public String getSettiCd() {
        return this.settiCd;
    }

    public void setSettiCd(String settiCd) {
        // With no equals or hashCode declared, changing the key does not move the object within
        // any hash collection; lookups there keep working by identity.
        this.settiCd = settiCd;
    }

    public String getSettiKn() {
        return this.settiKn;
    }

    public void setSettiKn(String settiKn) {
        this.settiKn = settiKn;
    }

    public String getSetnamC() {
        return this.setnamC;
    }

    public void setSetnamC(String setnamC) {
        this.setnamC = setnamC;
    }

    public String getSetnamR() {
        return this.setnamR;
    }

    public void setSetnamR(String setnamR) {
        this.setnamR = setnamR;
    }

    public String getSetnamK() {
        return this.setnamK;
    }

    public void setSetnamK(String setnamK) {
        this.setnamK = setnamK;
    }

    public String getSetnamE() {
        return this.setnamE;
    }

    public void setSetnamE(String setnamE) {
        this.setnamE = setnamE;
    }

    public Integer getSzkusnum() {
        return this.szkusnum;
    }

    public void setSzkusnum(Integer szkusnum) {
        this.szkusnum = szkusnum;
    }

    public String getCendaicd() {
        return this.cendaicd;
    }

    public void setCendaicd(String cendaicd) {
        this.cendaicd = cendaicd;
    }

    public Integer getValidyF() {
        return this.validyF;
    }

    /**
     * No check relates validyF to validyT; either may be null, and any pair of values is stored as
     * given.
     */
    public void setValidyF(Integer validyF) {
        this.validyF = validyF;
    }

    public Integer getValidyT() {
        return this.validyT;
    }

    public void setValidyT(Integer validyT) {
        this.validyT = validyT;
    }

    public String getGakseflg() {
        return this.gakseflg;
    }

    public void setGakseflg(String gakseflg) {
        this.gakseflg = gakseflg;
    }

    public String getKssyoflg() {
        return this.kssyoflg;
    }

    public void setKssyoflg(String kssyoflg) {
        this.kssyoflg = kssyoflg;
    }

    /**
     * Returns the Kyosy reference as held, which is null when no constructor or setter supplied
     * one.
     */
    public Kyosy getKyosy() {
        return this.kyosy;
    }

    public String getSetzipcd() {
        return this.setzipcd;
    }

    public void setSetzipcd(String setzipcd) {
        this.setzipcd = setzipcd;
    }

    public String getSetadrcd() {
        return this.setadrcd;
    }

    public void setSetadrcd(String setadrcd) {
        this.setadrcd = setadrcd;
    }

    public String getSetadr1() {
        return this.setadr1;
    }

    public void setSetadr1(String setadr1) {
        this.setadr1 = setadr1;
    }

    public String getSetadr2() {
        return this.setadr2;
    }

    public void setSetadr2(String setadr2) {
        this.setadr2 = setadr2;
    }

    public String getSetadr3() {
        return this.setadr3;
    }

    public void setSetadr3(String setadr3) {
        this.setadr3 = setadr3;
    }

    public String getSetadr4() {
        return this.setadr4;
    }

    public void setSetadr4(String setadr4) {
        this.setadr4 = setadr4;
    }

    public String getSetadrE() {
        return this.setadrE;
    }

    public void setSetadrE(String setadrE) {
        this.setadrE = setadrE;
    }

    public String getSettelno() {
        return this.settelno;
    }

    public void setSettelno(String settelno) {
        this.settelno = settelno;
    }

    /**
     * Replaces the reference only; nothing here updates the Kyosy object or any Syzk1 entry.
     */
    public void setKyosy(Kyosy kyosy) {
        this.kyosy = kyosy;
    }

    public Set<Syzk1> getSyzk1s() {
        // Returns the stored Set itself, which is null after the default constructor until
        // setSyzk1s supplies one; adding to the result changes this object's children.
        return this.syzk1s;
    }

    public void setSyzk1s(Set<Syzk1> syzk1s) {
        // Stores the given Set reference, null included, with no copy and no check of its
        // elements.
        this.syzk1s = syzk1s;
    }

    public String toString() {
        // The default ToStringBuilder style prints the class name, identity hash and settiCd only,
        // so neither kyosy nor the Syzk1 Set is walked when building the text.
        return new ToStringBuilder(this)
            .append("settiCd", getSettiCd())
            .toString();
    }

}
