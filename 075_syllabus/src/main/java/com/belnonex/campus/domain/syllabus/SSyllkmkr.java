/*
 * Mutable bean keyed by an SSyllkmkrPK with ten data values, nine Strings and one Integer
 * inpmaxln, and no links to other objects. equals, hashCode and toString all read only comp_id, so
 * two objects with the same key are equal whatever their other values.
 */
package com.belnonex.campus.domain.syllabus;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * S_SYLLKMKRテーブルを表現するエンティティクラス。
 */
public class SSyllkmkr implements Serializable {

    /** serialVersionUID */
    private static final long serialVersionUID = 1L;

    /**
     * Read by equals and hashCode alone; set it before placing the object in a hash-based
     * collection and keep it fixed while the object is there.
     */
    private SSyllkmkrPK comp_id;
    private String kmkrnmC;
    private String kmkrnmE;
    private String kmktagC;
    private String komoknmc;
    private String kmktagE;
    private String komoknme;
    /**
     * Boxed Integer, so it can be null, and the setter accepts any value, including zero or
     * negative numbers.
     */
    private Integer inpmaxln;
    private String inpkmkbn;
    private String inpreqkn;
    /**
     * inpreqkn and inpreqfl are separate String fields; setting one never changes the other.
     */
    private String inpreqfl;

    /** default constructor */
    public SSyllkmkr() {
    }

    public SSyllkmkrPK getComp_id() {
        return this.comp_id;
    }

    public void setComp_id(SSyllkmkrPK comp_id) {
        this.comp_id = comp_id;
    }

    public String getKmkrnmC() {
        return this.kmkrnmC;
    }

    public void setKmkrnmC(String kmkrnmC) {
        this.kmkrnmC = kmkrnmC;
    }

    public String getKmkrnmE() {
        return this.kmkrnmE;
    }

    public void setKmkrnmE(String kmkrnmE) {
        this.kmkrnmE = kmkrnmE;
    }

    public String getKmktagC() {
        return this.kmktagC;
    }

    public void setKmktagC(String kmktagC) {
        this.kmktagC = kmktagC;
    }

    public String getKomoknmc() {
        return this.komoknmc;
    }

    public void setKomoknmc(String komoknmc) {
        this.komoknmc = komoknmc;
    }

    public String getKmktagE() {
        return this.kmktagE;
    }

    public void setKmktagE(String kmktagE) {
        this.kmktagE = kmktagE;
    }

    public String getKomoknme() {
        return this.komoknme;
    }

    public void setKomoknme(String komoknme) {
        this.komoknme = komoknme;
    }

    public Integer getInpmaxln() {
        return this.inpmaxln;
    }

    public void setInpmaxln(Integer inpmaxln) {
        this.inpmaxln = inpmaxln;
    }

    public String getInpkmkbn() {
        return this.inpkmkbn;
    }

    public void setInpkmkbn(String inpkmkbn) {
        this.inpkmkbn = inpkmkbn;
    }

    public String getInpreqkn() {
        return this.inpreqkn;
    }

    public void setInpreqkn(String inpreqkn) {
        this.inpreqkn = inpreqkn;
    }

    public String getInpreqfl() {
        return this.inpreqfl;
    }

    public void setInpreqfl(String inpreqfl) {
        this.inpreqfl = inpreqfl;
    }

    public String toString() {
        return new ToStringBuilder(this)
            .append("comp_id", getComp_id())
            .toString();
    }

    /**
     * Accepts subclasses through instanceof, so a subclass instance with the same key compares
     * equal to a plain SSyllkmkr.
     */
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SSyllkmkr)) return false;
        SSyllkmkr castOther = (SSyllkmkr) other;
        return new EqualsBuilder()
            .append(this.getComp_id(), castOther.getComp_id())
            .isEquals();
    }

    /**
     * A null comp_id yields 629 (17*37 + 0); otherwise the result is 629 plus the key's own hash,
     * wrapping on int overflow.
     */
    public int hashCode() {
        return new HashCodeBuilder()
            .append(getComp_id())
            .toHashCode();
    }
}
