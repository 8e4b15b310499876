/*
 * Carries one record keyed by a four-part Syzk3PK, with the shared name, bound, flag and id
 * fields, an optional Syzk2 parent and a set of Syzk4 children. Matching and hashing depend only
 * on the key, so every other field can be reassigned freely. The minimal constructor supplies only
 * the key and the children. The default constructor leaves the child set null, so a caller that
 * iterates it must set it first.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Set;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Keyed by Syzk3PK. Equality uses comp_id only. Many-to-one, each may be null: syzk2 (Syzk2).
 * Sets: syzk4s.
 */
public class Syzk3 implements Serializable {

    /** identifier field */
    private Syzk3PK comp_id;

    /** nullable persistent field */
    private String szknamC;

    /** nullable persistent field */
    private String szknamR;

    /** nullable persistent field */
    private String szknamK;

    /** nullable persistent field */
    private String szknamE;

    /** nullable persistent field */
    private Integer validyF;

    /** nullable persistent field */
    private Integer validyT;

    /** nullable persistent field */
    private String gakseflg;

    /** nullable persistent field */
    private String kssyoflg;

    /** nullable persistent field */
    private Integer szkmsId;

    /** nullable persistent field */
    private Syzk2 syzk2;

    /** persistent field */
    private Set<Syzk4> syzk4s;

    /** full constructor */
    public Syzk3(Syzk3PK comp_id, String szknamC, String szknamR, String szknamK, String szknamE, Integer validyF, Integer validyT, String gakseflg, String kssyoflg, Integer szkmsId, Syzk2 syzk2, Set<Syzk4> syzk4s) {
        // Keeps every argument by reference; syzk4s is the caller's own Set, not a copy, so
        // outside changes to that set are seen here.
        this.comp_id = comp_id;
        this.szknamC = szknamC;
        this.szknamR = szknamR;
        this.szknamK = szknamK;
        this.szknamE = szknamE;
        this.validyF = validyF;
        this.validyT = validyT;
        this.gakseflg = gakseflg;
        this.kssyoflg = kssyoflg;
        this.szkmsId = szkmsId;
        this.syzk2 = syzk2;
        this.syzk4s = syzk4s;
    }

    /** default constructor */
    public Syzk3() {
    }

    /** minimal constructor */
    public Syzk3(Syzk3PK comp_id, Set<Syzk4> syzk4s) {
        // Only the key and the child set are filled; names, bounds, flags, szkmsId and syzk2 stay
        // null.
        this.comp_id = comp_id;
        this.syzk4s = syzk4s;
    }

    public Syzk3PK getComp_id() {
        return this.comp_id;
    }

    public void setComp_id(Syzk3PK comp_id) {
        this.comp_id = comp_id;
    }

    public String getSzknamC() {
        return this.szknamC;
    }

    public void setSzknamC(String szknamC) {
        this.szknamC = szknamC;
    }

    public String getSzknamR() {
        return this.szknamR;
    }

    public void setSzknamR(String szknamR) {
        this.szknamR = szknamR;
    }

    public String getSzknamK() {
        return this.szknamK;
    }

    public void setSzknamK(String szknamK) {
        this.szknamK = szknamK;
    }

    public String getSzknamE() {
        return this.szknamE;
    }

    public void setSzknamE(String szknamE) {
        this.szknamE = szknamE;
    }

    public Integer getValidyF() {
        return this.validyF;
    }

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

    public Integer getSzkmsId() {
        return this.szkmsId;
    }

    public void setSzkmsId(Integer szkmsId) {
        this.szkmsId = szkmsId;
    }

    public Syzk2 getSyzk2() {
        return this.syzk2;
    }

    /**
     * Stores the parent reference without checking that its key matches the first three parts of
     * this key.
     */
    public void setSyzk2(Syzk2 syzk2) {
        this.syzk2 = syzk2;
    }

    /**
     * Returns the stored Set itself rather than a copy, so callers can add or remove children
     * through it; the result is null until a set has been supplied.
     */
    public Set<Syzk4> getSyzk4s() {
        return this.syzk4s;
    }

    public void setSyzk4s(Set<Syzk4> syzk4s) {
        this.syzk4s = syzk4s;
    }

    /**
     * Only the key is printed, so neither syzk2 nor the child set is touched.
     */
    public String toString() {
        return new ToStringBuilder(this)
            .append("comp_id", getComp_id())
            .toString();
    }

    /**
     * Reads both keys through getComp_id, so a subclass with an overriding getter is compared
     * through its override; a null argument fails the instanceof test.
     */
    public boolean equals(Object other) {
        if ( (this == other ) ) return true;
        if ( !(other instanceof Syzk3) ) return false;
        Syzk3 castOther = (Syzk3) other;
        return new EqualsBuilder()
            .append(this.getComp_id(), castOther.getComp_id())
            .isEquals();
    }

    /**
     * Hashes the key alone, matching equals. Changing comp_id while this object is in a hash-based
     * set leaves it under its old hash. A null key hashes to 629, which is 17 * 37.
     */
    public int hashCode() {
        return new HashCodeBuilder()
            .append(getComp_id())
            .toHashCode();
    }

}
