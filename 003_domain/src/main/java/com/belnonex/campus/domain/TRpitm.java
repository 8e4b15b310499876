/*
 * Represents one TRpitm keyed by a gakrepid and mhitmNo pair. It holds a name, a group code, a
 * flag, a sort number, four further flags and a set of TRpans. Construction fills only some of
 * these fields: the full constructor leaves the four later flags unset, the minimal one sets only
 * the key and the set, and everything else comes through the setters.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Set;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Keyed by TRpitmPK. Equality uses comp_id only. Sets: TRpans.
 */
public class TRpitm implements Serializable {

    /** identifier field */
    private TRpitmPK comp_id;

    /** nullable persistent field */
    private String mhitmnam;

    /** nullable persistent field */
    private String mhkgrpcd;

    /** nullable persistent field */
    private String hyokaflg;

    /** nullable persistent field */
    private Integer sortNo;

    /** persistent field */
    private Set<TRpans> TRpans;

    /** nullable persistent field */
    private String mkhtFlg;

    /** nullable persistent field */
    private String mkhfFlg;

    /** nullable persistent field */
    private String hyktFlg;

    /** nullable persistent field */
    private String hykfFlg;

    /** full constructor */
    public TRpitm(TRpitmPK comp_id, String mhitmnam, String mhkgrpcd, String hyokaflg, Integer sortNo, Set<TRpans> TRpans) {
        // mkhtFlg, mkhfFlg, hyktFlg and hykfFlg are not parameters here, so they stay null until
        // their setters run.
        this.comp_id = comp_id;
        this.mhitmnam = mhitmnam;
        this.mhkgrpcd = mhkgrpcd;
        this.hyokaflg = hyokaflg;
        this.sortNo = sortNo;
        this.TRpans = TRpans;
    }

    /** default constructor */
    public TRpitm() {
    }

    /** minimal constructor */
    public TRpitm(TRpitmPK comp_id, Set<TRpans> TRpans) {
        // Every other field stays null. Passing null for TRpans leaves getTRpans returning null.
        this.comp_id = comp_id;
        this.TRpans = TRpans;
    }

    public TRpitmPK getComp_id() {
        return this.comp_id;
    }

    public void setComp_id(TRpitmPK comp_id) {
        this.comp_id = comp_id;
    }

    public String getMhitmnam() {
        return this.mhitmnam;
    }

    public void setMhitmnam(String mhitmnam) {
        this.mhitmnam = mhitmnam;
    }

    public String getMhkgrpcd() {
        return this.mhkgrpcd;
    }

    public void setMhkgrpcd(String mhkgrpcd) {
        this.mhkgrpcd = mhkgrpcd;
    }

    public String getHyokaflg() {
        return this.hyokaflg;
    }

    public void setHyokaflg(String hyokaflg) {
        this.hyokaflg = hyokaflg;
    }

    /**
     * sortNo is a nullable Integer, so code that orders by it must handle null before unboxing, or
     * it throws NullPointerException.
     */
    public Integer getSortNo() {
        return this.sortNo;
    }

    public void setSortNo(Integer sortNo) {
        this.sortNo = sortNo;
    }

    /**
     * Returns the stored set itself, so adding or removing through the returned set changes this
     * object's set directly.
     */
    public Set<TRpans> getTRpans() {
        return this.TRpans;
    }

    /**
     * Stores the reference as given, so later changes the caller makes to that set show up here.
     */
    public void setTRpans(Set<TRpans> TRpans) {
        this.TRpans = TRpans;
    }

    public String getMkhtFlg() {
        return this.mkhtFlg;
    }

    public void setMkhtFlg(String mkhtFlg) {
        this.mkhtFlg = mkhtFlg;
    }

    public String getMkhfFlg() {
        return this.mkhfFlg;
    }

    public void setMkhfFlg(String mkhfFlg) {
        this.mkhfFlg = mkhfFlg;
    }

    public String getHyktFlg() {
        return this.hyktFlg;
    }

    public void setHyktFlg(String hyktFlg) {
        this.hyktFlg = hyktFlg;
    }

    public String getHykfFlg() {
        return this.hykfFlg;
    }

    public void setHykfFlg(String hykfFlg) {
        this.hykfFlg = hykfFlg;
    }

    public String toString() {
        return new ToStringBuilder(this)
            .append("comp_id", getComp_id())
            .toString();
    }

    /**
     * The TRpans set takes no part, so comparing two items never walks their sets.
     */
    public boolean equals(Object other) {
        if ( (this == other ) ) return true;
        if ( !(other instanceof TRpitm) ) return false;
        TRpitm castOther = (TRpitm) other;
        return new EqualsBuilder()
            .append(this.getComp_id(), castOther.getComp_id())
            .isEquals();
    }

    /**
     * The hash is 17 * 37 plus the hash of comp_id, or 629 when comp_id is null.
     */
    public int hashCode() {
        return new HashCodeBuilder()
            .append(getComp_id())
            .toHashCode();
    }

}
