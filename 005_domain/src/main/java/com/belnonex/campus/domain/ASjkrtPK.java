/*
 * Four-part key made of taisyId, taisyokn, rirekino and gakseId. The first three have the same
 * names and types as the fields of ASjkrkPK, and gakseId is added as a fourth part. ASjkrt uses it
 * as its comp_id, and toString, equals and hashCode each read all four fields in the same order,
 * so keys that differ only in gakseId are distinct.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class ASjkrtPK
  implements Serializable {

    /** identifier field */
    private Integer taisyId;

    /** identifier field */
    private String taisyokn;

  /** identifier field */
  private Integer rirekino;

  /** identifier field */
  private Integer gakseId;
    
    
    /** full constructor */
    public ASjkrtPK(Integer taisyId, String taisyokn, Integer rirekino, Integer gakseId) {
        this.taisyId = taisyId;
        this.taisyokn = taisyokn;
        this.rirekino = rirekino;
        this.gakseId = gakseId;
    }

    /** default constructor */
    public ASjkrtPK() {
    }

    /**
     * @return Returns the taisyId.
     */
    public Integer getTaisyId() {
        return taisyId;
    }

    /**
     * @param taisyId The taisyId to set.
     */
    public void setTaisyId(Integer taisyId) {
        this.taisyId = taisyId;
    }

    /**
     * @return Returns the taisyokn.
     */
    public String getTaisyokn() {
        return taisyokn;
    }

    /**
     * @param taisyokn The taisyokn to set.
     */
    public void setTaisyokn(String taisyokn) {
        this.taisyokn = taisyokn;
    }

    /**
     * @return Returns the rirekino.
     */
    public Integer getRirekino() {
        return rirekino;
    }

    /**
     * @param rirekino The rirekino to set.
     */
    public void setRirekino(Integer rirekino) {
        this.rirekino = rirekino;
    }

    /**
     * @return Returns the gakseId.
     */
    public Integer getGakseId() {
        return gakseId;
    }

    /**
     * @param gakseId Set the gakseId
     */
    public void setGakseId(Integer gakseId) {
        this.gakseId = gakseId;
    }

    public String toString() {
        return new ToStringBuilder(this)
            .append("taisyId", getTaisyId())
            .append("taisyokn", getTaisyokn())
            .append("rirekino", getRirekino())
            .append("gakseId", getGakseId())
            .toString();
    }

    public boolean equals(Object other) {
        if ( this == other ) return true;
        // Rejects null and any other type, including an ASjkrkPK holding the same first three
        // values, since neither class extends the other.
        if ( !(other instanceof ASjkrtPK) ) return false;
        ASjkrtPK castOther = (ASjkrtPK) other;
        // Each part is compared null-safely; for example, taisyId 5, equal taisyokn, rirekino 2
        // and gakseId 7 versus 8 give false because gakseId differs.
        return new EqualsBuilder()
            .append(this.getTaisyId(), castOther.getTaisyId())
            .append(this.getTaisyokn(), castOther.getTaisyokn())
            .append(this.getRirekino(), castOther.getRirekino())
            .append(this.getGakseId(), castOther.getGakseId())
            .isEquals();
    }

    public int hashCode() {
        // With every field null the result is 17*37*37*37*37 = 31860737. Mutating any field
        // changes the hash, so a key should not be altered while held in a hash-based set or map.
        return new HashCodeBuilder()
            .append(getTaisyId())
            .append(getTaisyokn())
            .append(getRirekino())
            .append(getGakseId())
            .toHashCode();
    }

}
