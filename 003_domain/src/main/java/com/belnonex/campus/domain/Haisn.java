/*
 * Holds one serializable record made of scalar fields, date fields and a raw Set named hstais,
 * read and written through plain getters and setters with no validation or copying. The class
 * defines no equals or hashCode, so two instances are equal only when they are the same object.
 * toString shows haiseqno alone. A customProps map travels with each instance as a bag of extra
 * keyed values and is never null when read through its getter.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.builder.ToStringBuilder;

public class Haisn implements Serializable {

	// Fields    

     private Integer haiseqno;
     private String msgIdkn;
     private String sakseish;
     private String jhomemo;
     private Date kskknF;
     private Date kskknT;
     private String mlhasnkn;
     private String title;
     private String naiyou;
     private String homepage;
     private String remark;
     private String kyremark;
     private Long jobId;
     private String filename;
     /**
      * Boxed Integer, so until something assigns it, updateno is null rather than 0, and unboxing
      * it would throw a NullPointerException.
      */
     private Integer updateno;
     private Date createdy;
     private Date updatedy;
     private String updatskn;
     private String updatuid;
     /**
      * Raw Set kept by reference from the constructor or setHstais, so later changes the caller
      * makes to that set show up here.
      */
     private Set hstais;


    // Constructors

    /** default constructor */
    public Haisn() {
    }

	/** minimal constructor */
    public Haisn(Integer haiseqno, String msgIdkn, String sakseish, Date kskknF, Date kskknT, String mlhasnkn, String title, String naiyou, Set hstais) {
        // The shorter constructor stores nine values; jhomemo, homepage, remark, kyremark, jobId,
        // filename, updateno, createdy, updatedy, updatskn and updatuid stay null until their
        // setters run.
        this.haiseqno = haiseqno;
        this.msgIdkn = msgIdkn;
        this.sakseish = sakseish;
        // kskknF and kskknT are stored exactly as passed; nothing here checks that either is
        // non-null or that one comes before the other.
        this.kskknF = kskknF;
        this.kskknT = kskknT;
        this.mlhasnkn = mlhasnkn;
        this.title = title;
        this.naiyou = naiyou;
        this.hstais = hstais;
    }
    
    /** full constructor */
    public Haisn(Integer haiseqno, String msgIdkn, String sakseish, String jhomemo, Date kskknF, Date kskknT, String mlhasnkn, String title, String naiyou, String homepage, String remark, String kyremark, Long jobId, String filename, Integer updateno, Date createdy, Date updatedy, String updatskn, String updatuid, Set hstais) {
        // Every field is assigned straight from its argument, so Date and Set arguments are shared
        // with the caller, not copied.
        this.haiseqno = haiseqno;
        this.msgIdkn = msgIdkn;
        this.sakseish = sakseish;
        this.jhomemo = jhomemo;
        this.kskknF = kskknF;
        this.kskknT = kskknT;
        this.mlhasnkn = mlhasnkn;
        this.title = title;
        this.naiyou = naiyou;
        this.homepage = homepage;
        this.remark = remark;
        this.kyremark = kyremark;
        this.jobId = jobId;
        this.filename = filename;
        this.updateno = updateno;
        this.createdy = createdy;
        this.updatedy = updatedy;
        this.updatskn = updatskn;
        this.updatuid = updatuid;
        this.hstais = hstais;
    }

    
    // Property accessors

    public Integer getHaiseqno() {
        return this.haiseqno;
    }
    
    public void setHaiseqno(Integer haiseqno) {
        this.haiseqno = haiseqno;
    }

    public String getMsgIdkn() {
        return this.msgIdkn;
    }
    
    public void setMsgIdkn(String msgIdkn) {
        this.msgIdkn = msgIdkn;
    }

    public String getSakseish() {
        return this.sakseish;
    }
    
    public void setSakseish(String sakseish) {
        this.sakseish = sakseish;
    }

    public String getJhomemo() {
        return this.jhomemo;
    }
    
    public void setJhomemo(String jhomemo) {
        this.jhomemo = jhomemo;
    }

    public Date getKskknF() {
        return this.kskknF;
    }
    
    public void setKskknF(Date kskknF) {
        this.kskknF = kskknF;
    }

    public Date getKskknT() {
        return this.kskknT;
    }
    
    public void setKskknT(Date kskknT) {
        this.kskknT = kskknT;
    }

    public String getMlhasnkn() {
        return this.mlhasnkn;
    }
    
    public void setMlhasnkn(String mlhasnkn) {
        this.mlhasnkn = mlhasnkn;
    }

    public String getTitle() {
        return this.title;
    }
    
    public void setTitle(String title) {
        this.title = title;
    }

    public String getNaiyou() {
        return this.naiyou;
    }
    
    public void setNaiyou(String naiyou) {
        this.naiyou = naiyou;
    }

    public String getHomepage() {
        return this.homepage;
    }
    
    public void setHomepage(String homepage) {
        this.homepage = homepage;
    }

    public String getRemark() {
        return this.remark;
    }
    
    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getKyremark() {
        return this.kyremark;
    }
    
    public void setKyremark(String kyremark) {
        this.kyremark = kyremark;
    }

    public Long getJobId() {
        return this.jobId;
    }
    
    public void setJobId(Long jobId) {
        this.jobId = jobId;
    }

    public String getFilename() {
        return this.filename;
    }
    
    public void setFilename(String filename) {
        this.filename = filename;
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

    public Set<Hstai> getHstais() {
        // Returns the stored set itself, now typed as Set<Hstai>, although it was stored raw;
        // element types are never checked when the set is stored, so the cast to Hstai happens
        // only when a caller reads an element.
        return this.hstais;
    }
    
    public void setHstais(Set hstais) {
        this.hstais = hstais;
    }
 
    /**
     * Only haiseqno appears in the output, so two instances with different titles or dates but the
     * same haiseqno print alike.
     */
    public String toString() {
        return new ToStringBuilder(this)
                .append("haiseqno", getHaiseqno())
                .toString();
    }

    /**
     * Initialised at construction, so a new instance starts with an empty mutable map instead of
     * null.
     */
    private Map<String, Object> customProps = new HashMap<String, Object>();

    public Map<String, Object> getCustomProps() {
        // If the field has been nulled, a fresh empty map replaces it, so callers can put values
        // into the result without a null check; values put into the returned map are part of this
        // instance.
        if (customProps == null) customProps = new HashMap<String, Object>();
        return customProps;
    }
    public void setCustomProps(Map<String, Object> customProps) {
        // A null argument becomes a new empty map; any other map is stored by reference, so the
        // caller and this instance share it from then on.
        if (customProps == null) this.customProps = new HashMap<String, Object>();
        else this.customProps = customProps;
    }
}
