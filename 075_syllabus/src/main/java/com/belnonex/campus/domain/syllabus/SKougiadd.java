/*
 * Mutable bean keyed by an SKougiaddPK, holding eight java.util.Date values in F/T pairs, several
 * String values, an Integer yosyunum, and single links to one SSyllfrmt and one SKougi. As in the
 * other beans here, equals, hashCode and toString use only comp_id, so dates and links can change
 * without affecting identity.
 */
package com.belnonex.campus.domain.syllabus;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * S_KOUGIADDテーブルを表現するエンティティクラス。
 */
public class SKougiadd implements Serializable {

    /** serialVersionUID */
    private static final long serialVersionUID = 1L;

    private SKougiaddPK comp_id;
    /**
     * Each F field has a T partner (toroku, kokai, hyoka, hkokai); setters store each value as
     * given and never compare it with its partner, so any order between the two is accepted here.
     */
    private Date torokuF;
    private Date torokuT;
    /**
     * Kept as a String and stored as passed, including null or empty text, with no numeric
     * parsing.
     */
    private String hyofmnum;
    private Date kokaiF;
    private Date kokaiT;
    private Date hyokaF;
    private Date hyokaT;
    private Date hkokaiF;
    private Date hkokaiT;
    private String yosyuKn;
    private String bbsKn;
    private String hyokaKn;
    private Integer yosyunum;
    private String hyokainKn;
    /**
     * Optional link: nothing in this class requires it to be set, and it plays no part in
     * equality.
     */
    private SSyllfrmt SSyllfrmt;
    private SKougi SKougi;

    /** default constructor */
    public SKougiadd() {
    }

    public SKougiaddPK getComp_id() {
        return this.comp_id;
    }

    public void setComp_id(SKougiaddPK comp_id) {
        this.comp_id = comp_id;
    }

    /**
     * Returns the held Date object itself, so a caller that mutates it, for example with setTime,
     * changes this bean's value too; the same holds for every Date getter and setter here.
     */
    public Date getTorokuF() {
        return this.torokuF;
    }

    public void setTorokuF(Date torokuF) {
        this.torokuF = torokuF;
    }

    public Date getTorokuT() {
        return this.torokuT;
    }

    public void setTorokuT(Date torokuT) {
        this.torokuT = torokuT;
    }

    public String getHyofmnum() {
        return this.hyofmnum;
    }

    public void setHyofmnum(String hyofmnum) {
        this.hyofmnum = hyofmnum;
    }

    public Date getKokaiF() {
        return this.kokaiF;
    }

    public void setKokaiF(Date kokaiF) {
        this.kokaiF = kokaiF;
    }

    public Date getKokaiT() {
        return this.kokaiT;
    }

    public void setKokaiT(Date kokaiT) {
        this.kokaiT = kokaiT;
    }

    public Date getHyokaF() {
        return this.hyokaF;
    }

    public void setHyokaF(Date hyokaF) {
        this.hyokaF = hyokaF;
    }

    public Date getHyokaT() {
        return this.hyokaT;
    }

    public void setHyokaT(Date hyokaT) {
        this.hyokaT = hyokaT;
    }

    public Date getHkokaiF() {
        return this.hkokaiF;
    }

    public void setHkokaiF(Date hkokaiF) {
        this.hkokaiF = hkokaiF;
    }

    public Date getHkokaiT() {
        return this.hkokaiT;
    }

    public void setHkokaiT(Date hkokaiT) {
        this.hkokaiT = hkokaiT;
    }

    public String getYosyuKn() {
        return this.yosyuKn;
    }

    public void setYosyuKn(String yosyuKn) {
        this.yosyuKn = yosyuKn;
    }

    public String getBbsKn() {
        return this.bbsKn;
    }

    public void setBbsKn(String bbsKn) {
        this.bbsKn = bbsKn;
    }

    public String getHyokaKn() {
        return this.hyokaKn;
    }

    public void setHyokaKn(String hyokaKn) {
        this.hyokaKn = hyokaKn;
    }

    public Integer getYosyunum() {
        return this.yosyunum;
    }

    public void setYosyunum(Integer yosyunum) {
        this.yosyunum = yosyunum;
    }

    public String getHyokainKn() {
        return this.hyokainKn;
    }

    public void setHyokainKn(String hyokainKn) {
        this.hyokainKn = hyokainKn;
    }

    public SSyllfrmt getSSyllfrmt() {
        return this.SSyllfrmt;
    }

    public void setSSyllfrmt(SSyllfrmt SSyllfrmt) {
        this.SSyllfrmt = SSyllfrmt;
    }

    public SKougi getSKougi() {
        return this.SKougi;
    }

    public void setSKougi(SKougi SKougi) {
        this.SKougi = SKougi;
    }

    public String toString() {
        return new ToStringBuilder(this)
            .append("comp_id", getComp_id())
            .toString();
    }

    /**
     * A null other fails the instanceof test and yields false; matching keys make two instances
     * equal even if their date fields differ.
     */
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SKougiadd)) return false;
        SKougiadd castOther = (SKougiadd) other;
        return new EqualsBuilder()
            .append(this.getComp_id(), castOther.getComp_id())
            .isEquals();
    }

    public int hashCode() {
        return new HashCodeBuilder()
            .append(getComp_id())
            .toHashCode();
    }
}
