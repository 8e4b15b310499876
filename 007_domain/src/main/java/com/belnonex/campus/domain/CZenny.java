/*
 * Holds one record keyed by the string gaksekno: a run of descriptive strings, a BigDecimal
 * average value, a string that the code treats as text and not as a Date, an update number, two
 * dates, two bookkeeping strings and an open map of extra properties. equals and hashCode are not
 * overridden, so instances compare by identity. toString reports only gaksekno. The extra-property
 * accessors never leave the map null on read, and a map passed to the setter is shared, not
 * copied.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.ToStringBuilder;

public class CZenny implements Serializable {

    // Fields

    private String gaksekno;

    private String koukonam;

    private String kokatnam;

    private String kogaknam;

    /**
     * A BigDecimal keeps exact decimal digits and scale, so 3.50 and 3.5 differ when compared with
     * equals but are equal under compareTo.
     */
    private BigDecimal hyoteavg;

    /**
     * Stored as a String, unlike createdy and updatedy; no parsing or format check is done here,
     * so any text is accepted.
     */
    private String kousotdy;

    private String koucbnam;

    private String kousynam;

    private String zndainam;

    private String teikenam;

    /**
     * Same naming style as the fields above but with a trailing capital C; it is used exactly as
     * written in the constructor, getter and setter.
     */
    private String kinnamC;
    
    private Integer updateno;

    private Date createdy;

    private Date updatedy;

    private String updatskn;

    private String updatuid;

    // Constructors


    /** full constructor */
    public CZenny(String gaksekno, String koukonam, String kokatnam,
            String kogaknam, BigDecimal hyoteavg, String kousotdy,
            String koucbnam, String kousynam, String zndainam, String teikenam,
            String kinnamC, Integer updateno, Date createdy, Date updatedy,
            String updatskn, String updatuid) {
        // The 16 parameters are positional, and most are adjacent Strings, so passing two of them
        // in swapped order still compiles and silently stores each value in the other's field.
        this.gaksekno = gaksekno;
        this.koukonam = koukonam;
        this.kokatnam = kokatnam;
        this.kogaknam = kogaknam;
        this.hyoteavg = hyoteavg;
        this.kousotdy = kousotdy;
        this.koucbnam = koucbnam;
        this.kousynam = kousynam;
        this.zndainam = zndainam;
        this.teikenam = teikenam;
        this.kinnamC = kinnamC;
        this.updateno = updateno;
        this.createdy = createdy;
        this.updatedy = updatedy;
        this.updatskn = updatskn;
        this.updatuid = updatuid;
    }

    /** default constructor */
    public CZenny() {
    }

    /** minimal constructor */
    public CZenny(String gaksekno) {
        // Only gaksekno is set; all descriptive fields, the average and the bookkeeping fields
        // stay null.
        this.gaksekno = gaksekno;
    }

    // Property accessors

    public String getGaksekno() {
        return this.gaksekno;
    }

    public void setGaksekno(String gaksekno) {
        this.gaksekno = gaksekno;
    }

    public String getKoukonam() {
        return this.koukonam;
    }

    public void setKoukonam(String koukonam) {
        this.koukonam = koukonam;
    }

    public String getKokatnam() {
        return this.kokatnam;
    }

    public void setKokatnam(String kokatnam) {
        this.kokatnam = kokatnam;
    }

    public String getKogaknam() {
        return this.kogaknam;
    }

    public void setKogaknam(String kogaknam) {
        this.kogaknam = kogaknam;
    }

    public BigDecimal getHyoteavg() {
        return this.hyoteavg;
    }

    public void setHyoteavg(BigDecimal hyoteavg) {
        // The reference is stored directly; because BigDecimal is immutable, the value cannot
        // change afterwards through the caller's reference.
        this.hyoteavg = hyoteavg;
    }

    public String getKousotdy() {
        return this.kousotdy;
    }

    public void setKousotdy(String kousotdy) {
        this.kousotdy = kousotdy;
    }

    public String getKoucbnam() {
        return this.koucbnam;
    }

    public void setKoucbnam(String koucbnam) {
        this.koucbnam = koucbnam;
    }

    public String getKousynam() {
        return this.kousynam;
    }

    public void setKousynam(String kousynam) {
        this.kousynam = kousynam;
    }

    public String getZndainam() {
        return this.zndainam;
    }

    public void setZndainam(String zndainam) {
        this.zndainam = zndainam;
    }

    public String getTeikenam() {
        return this.teikenam;
    }

    public void setTeikenam(String teikenam) {
        this.teikenam = teikenam;
    }

    public String getKinnamC() {
        return this.kinnamC;
    }

    public void setKinnamC(String kinnamC) {
        this.kinnamC = kinnamC;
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

    @Override
    public String toString() {
        // Leaves out the other fifteen fields, so two records with the same gaksekno print
        // identically.
        return new ToStringBuilder(this).append("gaksekno", getGaksekno())
                .toString();
    }
    
    /**拡張用カラム*/
    private Map<String, Object> customProps = new HashMap<String, Object>();

    public Map<String, Object> getCustomProps() {
        // Covers a null map left by restoring or direct assignment, so getCustomProps never
        // returns null.
        if (this.customProps == null) {
            this.customProps = new HashMap<String, Object>();
        }
        return this.customProps;
    }

    public void setCustomProps(Map<String, Object> customProps) {
        // Null becomes a fresh empty map; any other map is stored by reference, so later edits by
        // the caller show through this object.
        if(customProps == null){
            this.customProps = new HashMap<String, Object>();
        }else{
            this.customProps = customProps;
        }
    }


}
