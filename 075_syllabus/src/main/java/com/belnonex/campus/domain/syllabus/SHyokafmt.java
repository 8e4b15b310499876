/*
 * Holds a row identified by hyofmnum together with two child collections, SHyokakmks and
 * SHyokrslts, that are handed out and replaced by reference. It does not override equals or
 * hashCode, so two instances are equal only when they are the same object, whatever their field
 * values.
 */
package com.belnonex.campus.domain.syllabus;

import java.io.Serializable;
import java.util.Set;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * S_HYOKAFMTテーブルを表現するエンティティクラス。
 */
public class SHyokafmt implements Serializable {

    /** serialVersionUID */
    private static final long serialVersionUID = 1L;

    private String hyofmnum;
    private String hyofmnam;
    /**
     * The getter hands out this same Set instance, so adding or removing through it changes this
     * object; its elements are hashed by their comp_id.
     */
    private Set<SHyokakmk> SHyokakmks;
    private Set<SHyokrslt> SHyokrslts;

    /** default constructor */
    public SHyokafmt() {
    }

    public String getHyofmnum() {
        return this.hyofmnum;
    }

    public void setHyofmnum(String hyofmnum) {
        this.hyofmnum = hyofmnum;
    }

    public String getHyofmnam() {
        return this.hyofmnam;
    }

    public void setHyofmnam(String hyofmnam) {
        this.hyofmnam = hyofmnam;
    }

    public Set<SHyokakmk> getSHyokakmks() {
        return this.SHyokakmks;
    }

    public void setSHyokakmks(Set<SHyokakmk> SHyokakmks) {
        this.SHyokakmks = SHyokakmks;
    }

    public Set<SHyokrslt> getSHyokrslts() {
        return this.SHyokrslts;
    }

    public void setSHyokrslts(Set<SHyokrslt> SHyokrslts) {
        this.SHyokrslts = SHyokrslts;
    }
}
