/*
 * Defines a serializable record identified by a composite NNysedPK in comp_id, with many nullable
 * String fields, audit fields (an update number, two dates and two strings) and two raw Sets of
 * related objects, NSdgrks and NNykeis. Fields are reached only through plain getter/setter pairs,
 * and the constructors assign without checks. equals, hashCode and toString use comp_id alone, so
 * the key must be set before the object enters a hash-based collection and kept unchanged while it
 * is there. A string-keyed customProps map, which its accessors keep non-null, carries extra
 * values beside the fields.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * 入試初期画面　入試区分マスタ
 */
public class NNysed implements Serializable {

    /** identifier field */
    private NNysedPK comp_id;

   
    /** nullable persistent field */
    private String sednamC;


    /** nullable persistent field */
    private String sednamR;

    /** nullable persistent field */
    private String sednamK;

    /** nullable persistent field */
    private String sednamE;

    /** nullable persistent field */
    private String sedtkcd;

    /** nullable persistent field */
    private String skn2flg;

    /** nullable persistent field */
    private String dncryflg;

    /** nullable persistent field */
    private String tkcntflg;

    /** nullable persistent field */
    private String aoryflg;

    /** nullable persistent field */
    private String gaksyucd;

    /** nullable persistent field */
    private String ngkwaycd;


    /** nullable persistent field */
    private String ngkgrdcd;


    /** nullable persistent field */
    private String nyugkKn;

    /** nullable persistent field */
     private String kokaiflg;
    /** nullable persistent field */
    private String censknkn;


    /** nullable persistent field */
     private String censskkn;


    /**
     * Neither the default nor the minimal constructor sets these audit fields, and this class
     * never updates them itself.
     */
    private Integer updateno;


    private Date createdy;


    private Date updatedy;


    private String updatskn;

    private String updatuid;


    /**
     * Raw Sets stored by reference rather than copied; no element type is fixed, so callers cast
     * each element they read.
     */
    private Set NSdgrks;


    private Set NNykeis;

    
    /*コンストラクタ*/
    public NNysed(NNysedPK comp_id,String sednamC, String sednamR, String sednamK,String sednamE,String sedtkcd,String skn2flg,String dncryflg,String tkcntflg,String aoryflg,String gaksyucd,
            String ngkwaycd, String ngkgrdcd, String nyugkKn,String kokaiflg,String censknkn,String censskkn,Integer updateno, Date createdy,Date updatedy, String updatskn, String updatuid,Set NSdgrks, Set NNykeis) {
        // Assigns each argument to the field of the same name without checks; with over twenty
        // parameters, most of them Strings, a swapped argument still compiles, so positional calls
        // must follow this exact order.
        this.comp_id = comp_id;

        this.sednamC = sednamC;
        this.sednamR = sednamR;
        this.sednamK = sednamK;
        this.sednamE = sednamE;

        this.sedtkcd = sedtkcd;
        this.skn2flg = skn2flg;
        this.dncryflg = dncryflg;
        this.tkcntflg = tkcntflg;
        this.aoryflg = aoryflg;
        this.gaksyucd = gaksyucd;
        this.ngkwaycd = ngkwaycd;
        this.ngkgrdcd = ngkgrdcd;
        this.nyugkKn = nyugkKn;
        this.kokaiflg = kokaiflg;
        this.censknkn = censknkn;
        this.censskkn = censskkn;

        this.updateno = updateno;
        this.createdy = createdy;
        this.updatedy = updatedy;
        this.updatskn = updatskn;
        this.updatuid = updatuid;

        this.NSdgrks = NSdgrks;
        this.NNykeis = NNykeis;
    }

    /* default constructor */
    public NNysed() {
    }

    /* minimal constructor */
    public NNysed(NNysedPK comp_id,String sednamC, String sednamR,String gaksyucd,String ngkgrdcd,
            String nyugkKn,String kokaiflg, Set NSdgrks, Set NNykeis) {
        // Sets the key, six of the String fields and both Sets; sednamK, sednamE, sedtkcd,
        // skn2flg, dncryflg, tkcntflg, aoryflg, ngkwaycd, censknkn, censskkn and all audit fields
        // stay null.
        this.comp_id = comp_id;

        this.sednamC = sednamC;
        this.sednamR = sednamR;
        this.gaksyucd = gaksyucd;
        this.ngkgrdcd = ngkgrdcd;
        this.nyugkKn = nyugkKn;
        this.kokaiflg = kokaiflg;
        this.NSdgrks = NSdgrks;
        this.NNykeis = NNykeis;
  
    }

    public NNysedPK getComp_id() {
        return this.comp_id;
    }

    public void setComp_id(NNysedPK comp_id) {
        this.comp_id = comp_id;
    }

    public String getSednamC() {
        return this.sednamC;
    }

    public void setSednamC(String sednamC) {
        this.sednamC = sednamC;
    }
    public String getSednamR() {
        return this.sednamR;
    }

    public void setSednamR(String sednamR) {
        this.sednamR = sednamR;
    }

    public String getSednamK() {
        return this.sednamK;
    }

    public void setSednamK(String sednamK) {
        this.sednamK = sednamK;
    }

    public String getSednamE() {
        return this.sednamE;
    }

    public void setSednamE(String sednamE) {
        this.sednamE = sednamE;
    }
    public String getSedtkcd() {
        return this.sedtkcd;
    }

    public void setSedtkcd(String sedtkcd) {
        this.sedtkcd = sedtkcd;
    }
    public String getSkn2flg() {
        return this.skn2flg;
    }

    public void setSkn2flg(String skn2flg) {
        this.skn2flg = skn2flg;
    }

    public String getDncryflg() {
        return this.dncryflg;
    }

    public void setDncryflg(String dncryflg) {
        this.dncryflg = dncryflg;
    }
    public String getTkcntflg() {
        return this.tkcntflg;
    }

    public void setTkcntflg(String tkcntflg) {
        this.tkcntflg = tkcntflg;
    }

    public String getAoryflg() {
        return this.aoryflg;
    }

    public void setAoryflg(String aoryflg) {
        this.aoryflg = aoryflg;
    }

    public String getGaksyucd() {
        return this.gaksyucd;
    }

    public void setGaksyucd(String gaksyucd) {
        this.gaksyucd = gaksyucd;
    }

    public String getNgkwaycd() {
        return ngkwaycd;
    }

    public void setNgkwaycd(String ngkwaycd) {
        this.ngkwaycd = ngkwaycd;
    }
    public String getNgkgrdcd() {
        return this.ngkgrdcd;
    }

    public void setNgkgrdcd(String ngkgrdcd) {
        this.ngkgrdcd = ngkgrdcd;
    }

    
    public String getNyugkKn() {
        return this.nyugkKn;
    }

    public void setNyugkKn(String nyugkKn) {
        this.nyugkKn = nyugkKn;
    }
    public String getKokaiflg() {
        return this.kokaiflg;
    }

    public void setKokaiflg(String kokaiflg) {
        this.kokaiflg = kokaiflg;
    }
    
    public String getCensknkn() {
        return censknkn;
    }

    public void setCensknkn(String censknkn) {
        this.censknkn = censknkn;
    }
    public String getCensskkn() {
        return censskkn;
    }

    public void setCensskkn(String censskkn) {
        this.censskkn = censskkn;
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

    public Set getNSdgrks() {
        return this.NSdgrks;
    }

    public void setNSdgrks(Set NSdgrks) {
        this.NSdgrks = NSdgrks;
    }
    public Set getNNykeis() {
        return this.NNykeis;
    }

    public void setNNykeis(Set NNykeis) {
        this.NNykeis = NNykeis;
    }
    

    /**
     * Prints only the class and comp_id, so the String fields and related Sets stay out of the
     * output and the Sets are not walked.
     */
    public String toString() {
        return new ToStringBuilder(this).append("comp_id",
                getComp_id()).toString();
    }

    /**
     * Two objects are equal when their comp_id values are equal by NNysedPK.equals, regardless of
     * every other field; two instances that both lack a key compare equal, since EqualsBuilder
     * treats two nulls as equal.
     */
    public boolean equals(Object other) {
        if ((this == other))
            return true;
        if ((other == null))
            return false;
        // Because of the instanceof check, a subclass with the same key is equal too, but an
        // NNyksy never is, even when its key holds the same nyusinen and nyusedcd.
        if (!(other instanceof NNysed))
            return false;
        NNysed castOther = (NNysed) other;
        return new EqualsBuilder().append(this.getComp_id(),
                castOther.getComp_id()).isEquals();
    }

    /**
     * Uses comp_id alone to stay consistent with equals; with HashCodeBuilder's defaults, a null
     * key hashes to 17 * 37 = 629, and a key changed after insertion into a HashSet leaves the
     * object filed under its old hash.
     */
    public int hashCode() {
        return new HashCodeBuilder().append(getComp_id()).toHashCode();
    }
     /**
      * Extra values keyed by String that sit beside the fields above; they take no part in equals,
      * hashCode or toString.
      */
     private Map<String, Object> customProps = new HashMap<String, Object>();
  
    public Map<String, Object> getCustomProps() {
        // Recreates an empty map if the field is null, so this getter never returns null; the live
        // map is returned, so entries put into it change this object.
        if (customProps == null) {
            customProps = new HashMap<String, Object>();
        }
        return customProps;
    }

    public void setCustomProps(Map<String, Object> customProps) {
        // A null argument becomes a fresh empty map; any other map is kept by reference, so the
        // caller's later changes to it are seen here.
        if (customProps == null) {
            this.customProps = new HashMap<String, Object>();
        } else {
            this.customProps = customProps;
        }
    }
}
