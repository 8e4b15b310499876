/*
 * Carries one S_SYLLKMOK row: an SSyllkmokPK key, a set of String and Integer columns, and a Set
 * of SSyllkmkr children. equals, hashCode and toString read only comp_id, so the other columns and
 * the child set never affect comparison or hashing. An instance is built with the no-argument
 * constructor and filled through setters.
 */
package com.belnonex.campus.domain.syllabus;

import java.io.Serializable;
import java.util.Set;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * S_SYLLKMOKテーブルを表現するエンティティクラス。
 */
public class SSyllkmok implements Serializable {

    /** serialVersionUID */
    private static final long serialVersionUID = 1L;

    /**
     * The only field used by equals and hashCode; changing it while the entity sits in a HashSet
     * or is a HashMap key leaves it in the wrong bucket, where lookups can no longer find it.
     */
    private SSyllkmokPK comp_id;
    private String komoknmc;
    private String komoknme;
    private Integer inpkmnum;
    private String komokukn;
    private String kmktagC;
    private String kmktagE;
    private Integer foutprdr;
    private String dispkbn;
    private Integer inpordr;
    private Integer dispordr;
    private String foutpflg;
    /**
     * The setter stores the caller's Set reference and the getter returns that same reference,
     * with no copy, so changes made through either reference are seen by this entity.
     */
    private Set<SSyllkmkr> SSyllkmkrs;

    /** default constructor */
    public SSyllkmok() {
    }

    public SSyllkmokPK getComp_id() {
        return this.comp_id;
    }

    public void setComp_id(SSyllkmokPK comp_id) {
        this.comp_id = comp_id;
    }

    public String getKomoknmc() {
        return this.komoknmc;
    }

    public void setKomoknmc(String komoknmc) {
        this.komoknmc = komoknmc;
    }

    public String getKomoknme() {
        return this.komoknme;
    }

    public void setKomoknme(String komoknme) {
        this.komoknme = komoknme;
    }

    public Integer getInpkmnum() {
        return this.inpkmnum;
    }

    public void setInpkmnum(Integer inpkmnum) {
        this.inpkmnum = inpkmnum;
    }

    public String getKomokukn() {
        return this.komokukn;
    }

    public void setKomokukn(String komokukn) {
        this.komokukn = komokukn;
    }

    public String getKmktagC() {
        return this.kmktagC;
    }

    public void setKmktagC(String kmktagC) {
        this.kmktagC = kmktagC;
    }

    public String getKmktagE() {
        return this.kmktagE;
    }

    public void setKmktagE(String kmktagE) {
        this.kmktagE = kmktagE;
    }

    public Integer getFoutprdr() {
        return this.foutprdr;
    }

    public void setFoutprdr(Integer foutprdr) {
        this.foutprdr = foutprdr;
    }

    public String getDispkbn() {
        return this.dispkbn;
    }

    public void setDispkbn(String dispkbn) {
        this.dispkbn = dispkbn;
    }

    public Integer getInpordr() {
        return this.inpordr;
    }

    public void setInpordr(Integer inpordr) {
        this.inpordr = inpordr;
    }

    public Integer getDispordr() {
        return this.dispordr;
    }

    public void setDispordr(Integer dispordr) {
        this.dispordr = dispordr;
    }

    public String getFoutpflg() {
        return this.foutpflg;
    }

    public void setFoutpflg(String foutpflg) {
        this.foutpflg = foutpflg;
    }

    public Set<SSyllkmkr> getSSyllkmkrs() {
        return this.SSyllkmkrs;
    }

    public void setSSyllkmkrs(Set<SSyllkmkr> SSyllkmkrs) {
        this.SSyllkmkrs = SSyllkmkrs;
    }

    /**
     * Prints only the key, in ToStringBuilder's default form of class name, identity hash and a
     * bracketed comp_id entry, so logging an instance never walks the SSyllkmkrs collection.
     */
    public String toString() {
        return new ToStringBuilder(this)
            .append("comp_id", getComp_id())
            .toString();
    }

    /**
     * Two entities with equal keys are equal even when every other column differs, and two
     * entities with a null comp_id are equal to each other.
     */
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SSyllkmok)) return false;
        SSyllkmok castOther = (SSyllkmok) other;
        return new EqualsBuilder()
            .append(this.getComp_id(), castOther.getComp_id())
            .isEquals();
    }

    /**
     * Matches equals by hashing comp_id alone; a null key gives 17 × 37 = 629, the HashCodeBuilder
     * start value times its multiplier.
     */
    public int hashCode() {
        return new HashCodeBuilder()
            .append(getComp_id())
            .toHashCode();
    }
}
