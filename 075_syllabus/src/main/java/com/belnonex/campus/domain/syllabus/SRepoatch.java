/*
 * Pairs a composite key object, SRepoatchPK, with a counter, two Dates, two Strings, one SRepotrgt
 * and one SAtchfile in a mutable, serializable bean. Identity rests on the key alone: equals,
 * hashCode and toString all read comp_id and ignore every other field.
 */
package com.belnonex.campus.domain.syllabus;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Two instances with equal comp_id values are equal even when their Dates, Strings or references
 * differ. Changing comp_id while an instance sits in a hash-based collection changes its hashCode,
 * and lookups then miss it.
 */
public class SRepoatch implements Serializable {
    private SRepoatchPK comp_id;
    private Integer updateno;
    private Date createdy;
    private Date updatedy;
    private String updatskn;
    private String updatuid;
    private SRepotrgt SRepotrgt;
    private SAtchfile SAtchfile;
    
    public SRepoatch(SRepoatchPK pComp_id,
        Integer pUpdateno,
        Date pCreatedy,
        Date pUpdatedy,
        String pUpdatskn,
        String pUpdatuid,
        SRepotrgt pSRepotrgt,
        SAtchfile pSAtchfile) {
        this.comp_id = pComp_id;
        this.updateno = pUpdateno;
        this.createdy = pCreatedy;
        this.updatedy = pUpdatedy;
        this.updatskn = pUpdatskn;
        this.updatuid = pUpdatuid;
        this.SRepotrgt = pSRepotrgt;
        this.SAtchfile = pSAtchfile;
    }
    
    public SRepoatch() {
        
    }
    
    /**
     * Sets only the key and the SAtchfile. updateno, both Dates, both Strings and SRepotrgt stay
     * null until their setters run.
     */
    public SRepoatch(SRepoatchPK pComp_id, SAtchfile pSAtchfile) {
        this.comp_id = pComp_id;
        this.SAtchfile = pSAtchfile;
    }
    
    public SRepoatchPK getComp_id() {
        return this.comp_id;
    }
    
    public void setComp_id(SRepoatchPK comp_id) {
        this.comp_id = comp_id;
    }
    public Integer getUpdateno() {
        return this.updateno;
    }
    
    public void setUpdateno(Integer updateno) {
        this.updateno = updateno;
    }
    public Date getCreatedy() {
        return this.createdy;
    }
    
    public void setCreatedy(Date createdy) {
        this.createdy = createdy;
    }
    public Date getUpdatedy() {
        return this.updatedy;
    }
    
    public void setUpdatedy(Date updatedy) {
        this.updatedy = updatedy;
    }
    public String getUpdatskn() {
        return this.updatskn;
    }
    
    public void setUpdatskn(String updatskn) {
        this.updatskn = updatskn;
    }
    public String getUpdatuid() {
        return this.updatuid;
    }
    
    public void setUpdatuid(String updatuid) {
        this.updatuid = updatuid;
    }
    public SRepotrgt getSRepotrgt() {
        return this.SRepotrgt;
    }
    
    public void setSRepotrgt(SRepotrgt SRepotrgt) {
        this.SRepotrgt = SRepotrgt;
    }
    public SAtchfile getSAtchfile() {
        return this.SAtchfile;
    }
    
    public void setSAtchfile(SAtchfile SAtchfile) {
        this.SAtchfile = SAtchfile;
    }
    
    public String toString() {
        return new ToStringBuilder(this)
            .append("comp_id", getComp_id())
            .toString();
    }
    
    /**
     * Delegates to SRepoatchPK.equals through EqualsBuilder. If both comp_id values are null,
     * EqualsBuilder treats them as equal. If only one is null, the result is false.
     */
    public boolean equals(Object other) {
        if ( (this == other ) ) { return true; }
        if ( (other == null ) ) { return false; }
        if ( !(other instanceof SRepoatch) ) { return false; }
        SRepoatch castOther = (SRepoatch) other;
        
        return new EqualsBuilder()
            .append(this.getComp_id(), castOther.getComp_id())
            .isEquals();
    }
    
    /**
     * Must use the same field as equals to keep the equals/hashCode contract. With
     * HashCodeBuilder's defaults, a null comp_id gives 17 × 37 = 629, and a non-null one gives 629
     * plus comp_id.hashCode().
     */
    public int hashCode() {
        return new HashCodeBuilder()
            .append(getComp_id())
            .toHashCode();
    }
    
}
