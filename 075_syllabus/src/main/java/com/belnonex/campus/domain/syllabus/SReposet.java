/*
 * Holds the values of one SReposetPK-keyed record: name and content Strings, two submit Dates,
 * three yobi Strings, a counter, two more Dates and Strings, one SYofukshu and a raw Set exposed
 * as SRepotrgt elements. It is a mutable, serializable bean whose equals, hashCode and toString
 * all depend only on comp_id, so two instances with equal keys behave as the same entry in
 * hash-based collections.
 */
package com.belnonex.campus.domain.syllabus;

import java.io.Serializable;
import java.util.Date;
import java.util.Set;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * No field besides comp_id takes part in equality. Two instances with the same key but different
 * repname or dates are interchangeable in a Set.
 */
public class SReposet implements Serializable {
    private SReposetPK comp_id;
    private String repname;
    private String repnaiyo;
    /**
     * submitF and submitT are stored independently. Nothing here checks that one comes before the
     * other or that either is non-null.
     */
    private Date submitF;
    private Date submitT;
    private String yobi1;
    private String yobi2;
    private String yobi3;
    private Integer updateno;
    private Date createdy;
    private Date updatedy;
    private String updatskn;
    private String updatuid;
    private SYofukshu SYofukshu;
    /**
     * Declared raw but returned as Set<SRepotrgt> by its getter, so its contents depend on callers
     * storing only SRepotrgt elements.
     */
    private Set SRepotrgts;
    
    public SReposet(SReposetPK pComp_id,
        String pRepname,
        String pRepnaiyo,
        Date pSubmitF,
        Date pSubmitT,
        String pYobi1,
        String pYobi2,
        String pYobi3,
        Integer pUpdateno,
        Date pCreatedy,
        Date pUpdatedy,
        String pUpdatskn,
        String pUpdatuid,
        SYofukshu pSYofukshu,
        Set pSRepotrgts) {
        this.comp_id = pComp_id;
        this.repname = pRepname;
        this.repnaiyo = pRepnaiyo;
        this.submitF = pSubmitF;
        this.submitT = pSubmitT;
        this.yobi1 = pYobi1;
        this.yobi2 = pYobi2;
        this.yobi3 = pYobi3;
        this.updateno = pUpdateno;
        this.createdy = pCreatedy;
        this.updatedy = pUpdatedy;
        this.updatskn = pUpdatskn;
        this.updatuid = pUpdatuid;
        this.SYofukshu = pSYofukshu;
        this.SRepotrgts = pSRepotrgts;
    }
    
    public SReposet() {
        
    }
    
    /**
     * Sets only the key and the Set. All other fields stay null, including SYofukshu and both
     * submit Dates.
     */
    public SReposet(SReposetPK pComp_id, Set pSRepotrgts) {
        this.comp_id = pComp_id;
        this.SRepotrgts = pSRepotrgts;
    }
    
    public SReposetPK getComp_id() {
        return this.comp_id;
    }
    
    public void setComp_id(SReposetPK comp_id) {
        this.comp_id = comp_id;
    }
    public String getRepname() {
        return this.repname;
    }
    
    public void setRepname(String repname) {
        this.repname = repname;
    }
    public String getRepnaiyo() {
        return this.repnaiyo;
    }
    
    public void setRepnaiyo(String repnaiyo) {
        this.repnaiyo = repnaiyo;
    }
    public Date getSubmitF() {
        return this.submitF;
    }
    
    public void setSubmitF(Date submitF) {
        this.submitF = submitF;
    }
    public Date getSubmitT() {
        return this.submitT;
    }
    
    public void setSubmitT(Date submitT) {
        this.submitT = submitT;
    }
    public String getYobi1() {
        return this.yobi1;
    }
    
    public void setYobi1(String yobi1) {
        this.yobi1 = yobi1;
    }
    public String getYobi2() {
        return this.yobi2;
    }
    
    public void setYobi2(String yobi2) {
        this.yobi2 = yobi2;
    }
    public String getYobi3() {
        return this.yobi3;
    }
    
    public void setYobi3(String yobi3) {
        this.yobi3 = yobi3;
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
    public SYofukshu getSYofukshu() {
        return this.SYofukshu;
    }
    
    public void setSYofukshu(SYofukshu SYofukshu) {
        this.SYofukshu = SYofukshu;
    }
    /**
     * The raw field is returned through an unchecked conversion. If a caller passed a Set holding
     * other types to the setter, the error surfaces as a ClassCastException only when an element
     * is read as SRepotrgt. The returned Set is the stored object, so changes to it change this
     * instance.
     */
    public Set<SRepotrgt> getSRepotrgts() {
        return this.SRepotrgts;
    }
    
    /**
     * Accepts any raw Set with no element check. Pass only SRepotrgt elements so that the typed
     * getter stays correct.
     */
    public void setSRepotrgts(Set SRepotrgts) {
        this.SRepotrgts = SRepotrgts;
    }
    
    public String toString() {
        return new ToStringBuilder(this)
            .append("comp_id", getComp_id())
            .toString();
    }
    
    /**
     * Decides by SReposetPK.equals alone. Two instances whose comp_id values are both null compare
     * equal under EqualsBuilder.
     */
    public boolean equals(Object other) {
        if ( (this == other ) ) { return true; }
        if ( (other == null ) ) { return false; }
        if ( !(other instanceof SReposet) ) { return false; }
        SReposet castOther = (SReposet) other;
        
        return new EqualsBuilder()
            .append(this.getComp_id(), castOther.getComp_id())
            .isEquals();
    }
    
    /**
     * Mirrors equals by hashing only comp_id. With HashCodeBuilder's defaults, a null key gives
     * 629, which is 17 × 37.
     */
    public int hashCode() {
        return new HashCodeBuilder()
            .append(getComp_id())
            .toHashCode();
    }
    
}
