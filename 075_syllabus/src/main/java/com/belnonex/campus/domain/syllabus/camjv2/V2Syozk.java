/*
 * Entity with a V2SyozkPK key, four String fields and two Integer fields, of which only the key
 * takes part in equals, hashCode and toString. Records that differ only in the strings or in
 * validyF/validyT therefore count as one in sets and maps, and their text form shows only the key.
 */
package com.belnonex.campus.domain.syllabus.camjv2;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * SYOZKテーブルを表現するエンティティクラス。
 */
public class V2Syozk implements Serializable {

    /** serialVersionUID */
    private static final long serialVersionUID = 1L;

    private V2SyozkPK comp_id;
    private String szknamC;
    private String szknamR;
    private String kssyoflg;
    private String gakseflg;
    /**
     * Nothing in this class checks any order between validyF and validyT, and either may be null.
     */
    private Integer validyF;
    private Integer validyT;

    /** default constructor */
    public V2Syozk() {
    }

    public V2SyozkPK getComp_id() {
        return this.comp_id;
    }

    public void setComp_id(V2SyozkPK comp_id) {
        this.comp_id = comp_id;
    }

    public String getSzknamC() {
        return this.szknamC;
    }

    public void setSzknamC(String szknamC) {
        this.szknamC = szknamC;
    }

    public String getSzknamR() {
        return this.szknamR;
    }

    public void setSzknamR(String szknamR) {
        this.szknamR = szknamR;
    }

    public String getKssyoflg() {
        return this.kssyoflg;
    }

    public void setKssyoflg(String kssyoflg) {
        this.kssyoflg = kssyoflg;
    }

    public String getGakseflg() {
        return this.gakseflg;
    }

    public void setGakseflg(String gakseflg) {
        this.gakseflg = gakseflg;
    }

    public Integer getValidyF() {
        return this.validyF;
    }

    public void setValidyF(Integer validyF) {
        this.validyF = validyF;
    }

    public Integer getValidyT() {
        return this.validyT;
    }

    public void setValidyT(Integer validyT) {
        this.validyT = validyT;
    }

    /**
     * Prints only comp_id, whose own toString lists the six key fields through ToStringBuilder.
     */
    public String toString() {
        return new ToStringBuilder(this)
            .append("comp_id", getComp_id())
            .toString();
    }

    /**
     * Two instances with null keys compare equal, because EqualsBuilder treats a pair of nulls as
     * matching.
     */
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof V2Syozk)) return false;
        V2Syozk castOther = (V2Syozk) other;
        return new EqualsBuilder()
            .append(this.getComp_id(), castOther.getComp_id())
            .isEquals();
    }

    /**
     * Keyless instances all hash to 17*37 = 629.
     */
    public int hashCode() {
        return new HashCodeBuilder()
            .append(getComp_id())
            .toHashCode();
    }
}
