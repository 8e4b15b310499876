/*
 * Plain twelve-field holder of ten Strings and two Integers whose equals, hashCode and toString
 * read only seitonum and ignore the other eleven fields. Two instances with the same seitonum but
 * different values elsewhere are therefore equal and collapse into one entry in a set. Every field
 * is null after the no-arg constructor and is filled only through setters.
 */
package com.belnonex.campus.domain.syllabus.cs;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * U_STUBSテーブルを表現するエンティティクラス。
 */
public class CSUstubs implements Serializable {

    /** serialVersionUID */
    private static final long serialVersionUID = 1L;

    /**
     * The only field used for equality and hashing; when it is null, the instance equals every
     * other instance whose seitonum is null.
     */
    private Integer seitonum;
    private String studntcd;
    private String zainamC;
    private String zainamK;
    private String studaicd;
    private String stugabcd;
    private String stugakcd;
    private String stusnkcd;
    private String stucrscd;
    private String stusekkn;
    private String yukreckn;
    /**
     * Like the other ten non-key fields, it is ignored by equals and hashCode.
     */
    private Integer crclmnen;

    /** default constructor */
    public CSUstubs() {
    }

    public Integer getSeitonum() {
        return this.seitonum;
    }

    public void setSeitonum(Integer seitonum) {
        this.seitonum = seitonum;
    }

    public String getStudntcd() {
        return this.studntcd;
    }

    public void setStudntcd(String studntcd) {
        this.studntcd = studntcd;
    }

    public String getZainamC() {
        return this.zainamC;
    }

    public void setZainamC(String zainamC) {
        this.zainamC = zainamC;
    }

    public String getZainamK() {
        return this.zainamK;
    }

    public void setZainamK(String zainamK) {
        this.zainamK = zainamK;
    }

    public String getStudaicd() {
        return this.studaicd;
    }

    public void setStudaicd(String studaicd) {
        this.studaicd = studaicd;
    }

    public String getStugabcd() {
        return this.stugabcd;
    }

    public void setStugabcd(String stugabcd) {
        this.stugabcd = stugabcd;
    }

    public String getStugakcd() {
        return this.stugakcd;
    }

    public void setStugakcd(String stugakcd) {
        this.stugakcd = stugakcd;
    }

    public String getStusnkcd() {
        return this.stusnkcd;
    }

    public void setStusnkcd(String stusnkcd) {
        this.stusnkcd = stusnkcd;
    }

    public String getStucrscd() {
        return this.stucrscd;
    }

    public void setStucrscd(String stucrscd) {
        this.stucrscd = stucrscd;
    }

    public String getStusekkn() {
        return this.stusekkn;
    }

    public void setStusekkn(String stusekkn) {
        this.stusekkn = stusekkn;
    }

    public String getYukreckn() {
        return this.yukreckn;
    }

    public void setYukreckn(String yukreckn) {
        this.yukreckn = yukreckn;
    }

    public Integer getCrclmnen() {
        return this.crclmnen;
    }

    public void setCrclmnen(Integer crclmnen) {
        this.crclmnen = crclmnen;
    }

    /**
     * Prints only seitonum, so two differing instances with the same seitonum look the same in
     * logs.
     */
    public String toString() {
        return new ToStringBuilder(this)
            .append("seitonum", getSeitonum())
            .toString();
    }

    /**
     * Integer values compare with equals, so a seitonum of 100 held in two separate Integer
     * objects still matches.
     */
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CSUstubs)) return false;
        CSUstubs castOther = (CSUstubs) other;
        return new EqualsBuilder()
            .append(this.getSeitonum(), castOther.getSeitonum())
            .isEquals();
    }

    /**
     * A null seitonum gives 17*37 = 629; otherwise the Integer's hash is added, so a seitonum of
     * 100 gives 729.
     */
    public int hashCode() {
        return new HashCodeBuilder()
            .append(getSeitonum())
            .toHashCode();
    }
}
