/*
 * Holds one record keyed by a three-part WFransPK, with an optional answer string and an optional
 * updateno counter. equals and hashCode read only the key, so records that differ only in answer
 * or updateno count as equal. Nothing in this class reads or increments updateno; any rule for it
 * belongs to the callers.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Keyed by WFransPK. Equality uses comp_id only.
 */
public class WFrans implements Serializable {

    /** identifier field */
    private WFransPK comp_id;

    /** nullable persistent field */
    private String answer;

    /** nullable persistent field */
    private Integer updateno;

    /** full constructor */
    public WFrans(WFransPK comp_id, String answer, Integer updateno) {
        // All three values are stored as given, and a null updateno is allowed.
        this.comp_id = comp_id;
        this.answer = answer;
        this.updateno = updateno;
    }

    /** default constructor */
    public WFrans() {
    }

    /** minimal constructor */
    public WFrans(WFransPK comp_id) {
        // answer and updateno stay null.
        this.comp_id = comp_id;
    }

    public WFransPK getComp_id() {
        return this.comp_id;
    }

    public void setComp_id(WFransPK comp_id) {
        this.comp_id = comp_id;
    }

    public String getAnswer() {
        return this.answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    /**
     * Returns null when never set; unboxing that null throws a NullPointerException.
     */
    public Integer getUpdateno() {
        return this.updateno;
    }

    /**
     * The value is stored as passed; it is not compared with the current one or increased here.
     */
    public void setUpdateno(Integer updateno) {
        this.updateno = updateno;
    }

    public String toString() {
        return new ToStringBuilder(this)
            .append("comp_id", getComp_id())
            .toString();
    }

    /**
     * Neither answer nor updateno takes part in the comparison.
     */
    public boolean equals(Object other) {
        if ( (this == other ) ) return true;
        if ( !(other instanceof WFrans) ) return false;
        WFrans castOther = (WFrans) other;
        return new EqualsBuilder()
            .append(this.getComp_id(), castOther.getComp_id())
            .isEquals();
    }

    /**
     * A null key hashes to 629.
     */
    public int hashCode() {
        return new HashCodeBuilder()
            .append(getComp_id())
            .toHashCode();
    }

}
