/*
 * MJstaiPK is a three-part key made of jusinnen, kenkoCd and gakseId. Its equals, hashCode and
 * toString are all built from those same three fields in the same order, so equal keys always hash
 * alike.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class MJstaiPK implements Serializable {

    private Integer jusinnen;

    private String kenkoCd;

    private Integer gakseId;

    public MJstaiPK(Integer jusinnen, String kenkoCd, Integer gakseId) {
        this.jusinnen = jusinnen;
        this.kenkoCd = kenkoCd;
        this.gakseId = gakseId;
    }

    public MJstaiPK() {
    }
    
    public Integer getJusinnen() {
        return this.jusinnen;
    }
    
    public void setJusinnen(Integer jusinnen) {
        this.jusinnen = jusinnen;
    }
    public String getKenkoCd() {
        return this.kenkoCd;
    }
    
    public void setKenkoCd(String kenkoCd) {
        this.kenkoCd = kenkoCd;
    }
    public Integer getGakseId() {
        return this.gakseId;
    }
    
    public void setGakseId(Integer gakseId) {
        this.gakseId = gakseId;
    }




    public String toString() {
        return new ToStringBuilder(this)
            .append("jusinnen", getJusinnen())
            .append("kenkoCd", getKenkoCd())
            .append("gakseId", getGakseId())
            .toString();
    }


    /**
     * Equal only when all three parts match by equals, with null matching null in each position.
     */
    public boolean equals(Object other) {
    if ( this == other ) return true;
    if ( !(other instanceof MJstaiPK) ) return false;
    MJstaiPK castOther = (MJstaiPK) other;
        return new EqualsBuilder()
            .append(this.getJusinnen(), castOther.getJusinnen())
            .append(this.getKenkoCd(), castOther.getKenkoCd())
            .append(this.getGakseId(), castOther.getGakseId())
            .isEquals();
    }


    /**
     * Mixes each part in turn as total * 37 + part hash, starting from seed 17, so the order of
     * parts matters. With jusinnen 1 and both other parts null the result is ((17 * 37 + 1) * 37)
     * * 37 = 862470; with all three null it is 861101.
     */
    public int hashCode() {
        return new HashCodeBuilder()
            .append(getJusinnen())
            .append(getKenkoCd())
            .append(getGakseId())
            .toHashCode();
    }
}
