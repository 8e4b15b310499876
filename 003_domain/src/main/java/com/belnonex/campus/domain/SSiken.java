/*
 * Holds six nullable Integer scores and a remark under a composite SSikenPK key, as a mutable bean
 * whose getters and setters read and write the fields directly. Construction may fill every field,
 * only the key, or nothing. Identity for collections and comparisons rests on comp_id alone,
 * through commons-lang builders, so two objects with the same key but different scores count as
 * the same entity.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Keyed by SSikenPK. Equality uses comp_id only.
 */
public class SSiken implements Serializable {

    /** identifier field */
    private SSikenPK comp_id;

    /** nullable persistent field */
    private Integer score1;

    /** nullable persistent field */
    private Integer score2;

    /** nullable persistent field */
    private Integer score3;

    /** nullable persistent field */
    private Integer score4;

    /** nullable persistent field */
    private Integer score5;

    /** nullable persistent field */
    private Integer score6;

    /** nullable persistent field */
    private String remark;

    /** full constructor */
    public SSiken(SSikenPK comp_id, Integer score1, Integer score2, Integer score3, Integer score4, Integer score5, Integer score6, String remark) {
        // Stores every argument as given, with no null or range checks; a null score stays null
        // rather than becoming zero.
        this.comp_id = comp_id;
        this.score1 = score1;
        this.score2 = score2;
        this.score3 = score3;
        this.score4 = score4;
        this.score5 = score5;
        this.score6 = score6;
        this.remark = remark;
    }

    /** default constructor */
    public SSiken() {
    }

    /** minimal constructor */
    public SSiken(SSikenPK comp_id) {
        // Only the key is set; the scores and remark stay null until their setters run.
        this.comp_id = comp_id;
    }

    public SSikenPK getComp_id() {
        return this.comp_id;
    }

    /**
     * hashCode depends on this key, so changing it while the object sits in a HashSet or serves as
     * a HashMap key leaves it filed under its old hash, and lookups then miss it.
     */
    public void setComp_id(SSikenPK comp_id) {
        this.comp_id = comp_id;
    }

    public Integer getScore1() {
        return this.score1;
    }

    public void setScore1(Integer score1) {
        this.score1 = score1;
    }

    public Integer getScore2() {
        return this.score2;
    }

    public void setScore2(Integer score2) {
        this.score2 = score2;
    }

    public Integer getScore3() {
        return this.score3;
    }

    public void setScore3(Integer score3) {
        this.score3 = score3;
    }

    public Integer getScore4() {
        return this.score4;
    }

    public void setScore4(Integer score4) {
        this.score4 = score4;
    }

    public Integer getScore5() {
        return this.score5;
    }

    public void setScore5(Integer score5) {
        this.score5 = score5;
    }

    public Integer getScore6() {
        return this.score6;
    }

    public void setScore6(Integer score6) {
        this.score6 = score6;
    }

    public String getRemark() {
        return this.remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String toString() {
        // The default ToStringBuilder style prints the class name, identity hash and comp_id only,
        // so scores and remark never appear in the text.
        return new ToStringBuilder(this)
            .append("comp_id", getComp_id())
            .toString();
    }

    public boolean equals(Object other) {
        if ( (this == other ) ) return true;
        if ( !(other instanceof SSiken) ) return false;
        SSiken castOther = (SSiken) other;
        // When both keys are non-null this calls SSikenPK.equals; two instances whose keys are
        // both null compare equal, and a null key against a non-null one compares unequal.
        return new EqualsBuilder()
            .append(this.getComp_id(), castOther.getComp_id())
            .isEquals();
    }

    public int hashCode() {
        // The default HashCodeBuilder starts at 17 and multiplies by 37, so the result is 629 plus
        // the key's hashCode, or exactly 629 when comp_id is null; scores never affect it.
        return new HashCodeBuilder()
            .append(getComp_id())
            .toHashCode();
    }

}
