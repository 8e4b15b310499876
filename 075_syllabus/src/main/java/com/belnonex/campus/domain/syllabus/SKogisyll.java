/*
 * Holds one row's values as a mutable bean: a composite key object, four plain values and a link
 * to one SKougi. Identity comes only from comp_id, which equals, hashCode and toString all read
 * through getComp_id, so the other fields and the SKougi link never affect equality.
 */
package com.belnonex.campus.domain.syllabus;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * S_KOGISYLLテーブルを表現するエンティティクラス。
 */
public class SKogisyll implements Serializable {

    /** serialVersionUID */
    private static final long serialVersionUID = 1L;

    /**
     * Set this before the object goes into a hash-based collection and do not change it
     * afterwards, since hashCode is derived from it alone and a later change leaves the entry in
     * the wrong bucket.
     */
    private SKogisyllPK comp_id;
    private Integer syllnen;
    private String syllCd;
    private String togokn;
    private String jtogoflg;
    private SKougi SKougi;

    /** default constructor */
    public SKogisyll() {
    }

    public SKogisyllPK getComp_id() {
        return this.comp_id;
    }

    public void setComp_id(SKogisyllPK comp_id) {
        this.comp_id = comp_id;
    }

    public Integer getSyllnen() {
        return this.syllnen;
    }

    public void setSyllnen(Integer syllnen) {
        this.syllnen = syllnen;
    }

    public String getSyllCd() {
        return this.syllCd;
    }

    public void setSyllCd(String syllCd) {
        this.syllCd = syllCd;
    }

    public String getTogokn() {
        return this.togokn;
    }

    public void setTogokn(String togokn) {
        this.togokn = togokn;
    }

    public String getJtogoflg() {
        return this.jtogoflg;
    }

    public void setJtogoflg(String jtogoflg) {
        this.jtogoflg = jtogoflg;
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
     * Two instances whose comp_id is null on both sides compare equal, because EqualsBuilder
     * treats a pair of nulls as equal; a null other fails the instanceof test and returns false.
     */
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SKogisyll)) return false;
        SKogisyll castOther = (SKogisyll) other;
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
