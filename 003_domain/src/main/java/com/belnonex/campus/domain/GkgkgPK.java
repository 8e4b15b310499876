/*
 * Four-part key of gakseId, groupCd, groupnnd and semekikn, compared and hashed over all four
 * values in that order. The last three have the same names and types as the fields of GkgrpPK, but
 * this class keeps its own copies and holds no reference to that class.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class GkgkgPK implements Serializable {

    private Integer gakseId;

    private String groupCd;

    private Integer groupnnd;

    private String semekikn;



    /**
     * Stores the arguments as given, nulls included; equals and hashCode read them in this same
     * order.
     */
    public GkgkgPK(Integer gakseId, String groupCd, Integer groupnnd, String semekikn) {
        this.gakseId = gakseId;
        this.groupCd = groupCd;
        this.groupnnd = groupnnd;
        this.semekikn = semekikn;
    }

    public GkgkgPK() {
    }

    public Integer getGakseId() {
        return this.gakseId;
    }

    public void setGakseId(Integer gakseId) {
        this.gakseId = gakseId;
    }

    public String getGroupCd() {
        return this.groupCd;
    }

    public void setGroupCd(String groupCd) {
        this.groupCd = groupCd;
    }

    public Integer getGroupnnd() {
        return this.groupnnd;
    }

    public void setGroupnnd(Integer groupnnd) {
        this.groupnnd = groupnnd;
    }

    public String getSemekikn() {
        return this.semekikn;
    }

    public void setSemekikn(String semekikn) {
        this.semekikn = semekikn;
    }

    public String toString() {
        return new ToStringBuilder(this)
            .append("gakseId", getGakseId())
            .append("groupCd", getGroupCd())
            .append("groupnnd", getGroupnnd())
            .append("semekikn", getSemekikn())
            .toString();
    }

    /**
     * A GkgrpPK never equals this key even when its three values match, because the instanceof
     * check rejects any other class.
     */
    public boolean equals(Object other) {
        if ( this == other ) return true;
        if ( !(other instanceof GkgkgPK) ) return false;
        GkgkgPK castOther = (GkgkgPK) other;
        return new EqualsBuilder()
            .append(this.getGakseId(), castOther.getGakseId())
            .append(this.getGroupCd(), castOther.getGroupCd())
            .append(this.getGroupnnd(), castOther.getGroupnnd())
            .append(this.getSemekikn(), castOther.getSemekikn())
            .isEquals();
    }

    /**
     * Any change to a field changes the hash. A key already placed in a HashSet, or used as a
     * HashMap key, must not be modified through its setters.
     */
    public int hashCode() {
        return new HashCodeBuilder()
            .append(getGakseId())
            .append(getGroupCd())
            .append(getGroupnnd())
            .append(getSemekikn())
            .toHashCode();
    }

}
