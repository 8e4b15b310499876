/*
 * Holds one top-level record identified by a single String cabnetcd, carrying three raw sets:
 * PCbtsies, PCbtjies and PCbflds. Each PCbfld holds a single PCbnet reference back to it. Unlike
 * PCbfil and PCbfld, it overrides neither equals nor hashCode, so two instances compare by object
 * identity even when their cabnetcd values match. toString still shows only cabnetcd. customProps
 * follows the same never-null pattern as in the other classes.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * With no equals or hashCode override, a HashSet can hold two PCbnet objects with the same
 * cabnetcd, and a fresh instance never finds an existing one as a map key.
 */
public class PCbnet implements Serializable {

    /** identifier field */
    private String cabnetcd;

    /** persistent field */
    private String cbnetnam;

    /** nullable persistent field */
    private String setsumei;

    /** nullable persistent field */
    private String openFlg;

    /** nullable persistent field */
    private Integer updateno;

    /** nullable persistent field */
    private Date createdy;

    /** nullable persistent field */
    private Date updatedy;

    /** nullable persistent field */
    private String updatskn;

    /** nullable persistent field */
    private String updatuid;

    /** persistent field */
    private Set PCbtsies;

    /** persistent field */
    private Set PCbtjies;

    /** persistent field */
    private Set PCbflds;

    /** full constructor */
    public PCbnet(String cabnetcd, String cbnetnam, String setsumei, String openFlg, Integer updateno, 
    		Date createdy, Date updatedy, String updatskn, String updatuid, Set PCbtsies, Set PCbtjies,
    		Set PCbflds) {
        this.cabnetcd = cabnetcd;
        this.cbnetnam = cbnetnam;
        this.setsumei = setsumei;
        this.openFlg = openFlg;
        this.updateno = updateno;
        this.createdy = createdy;
        this.updatedy = updatedy;
        this.updatskn = updatskn;
        this.updatuid = updatuid;
        this.PCbtsies = PCbtsies;
        this.PCbtjies = PCbtjies;
        this.PCbflds = PCbflds;
    }

    /** default constructor */
    public PCbnet() {
    }

    /** minimal constructor */
    public PCbnet(String cabnetcd, String cbnetnam, Set PCbtsies, Set PCbtjies, Set PCbflds) {
        // Only cabnetcd, cbnetnam and the three sets are set; setsumei, openFlg, updateno,
        // createdy, updatedy, updatskn and updatuid stay null.
        this.cabnetcd = cabnetcd;
        this.cbnetnam = cbnetnam;
        this.PCbtsies = PCbtsies;
        this.PCbtjies = PCbtjies;
        this.PCbflds = PCbflds;
    }

    public String getCabnetcd() {
        return this.cabnetcd;
    }

    public void setCabnetcd(String cabnetcd) {
        this.cabnetcd = cabnetcd;
    }

    public String getCbnetnam() {
        return this.cbnetnam;
    }

    public void setCbnetnam(String cbnetnam) {
        this.cbnetnam = cbnetnam;
    }

    public String getSetsumei() {
        return this.setsumei;
    }

    public void setSetsumei(String setsumei) {
        this.setsumei = setsumei;
    }

    /**
     * Returned exactly as stored; this is null when set by neither the full constructor nor the
     * setter.
     */
    public String getOpenFlg() {
        return this.openFlg;
    }

    public void setOpenFlg(String openFlg) {
        this.openFlg = openFlg;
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

    public Set getPCbtsies() {
        return this.PCbtsies;
    }

    public void setPCbtsies(Set PCbtsies) {
        this.PCbtsies = PCbtsies;
    }

    /**
     * The raw field is returned as Set<PCbtjy> through an unchecked conversion, so an element is
     * checked against PCbtjy only when it is read through that type.
     */
    public Set<PCbtjy> getPCbtjies() {
        return this.PCbtjies;
    }

    public void setPCbtjies(Set PCbtjies) {
        this.PCbtjies = PCbtjies;
    }

    public Set getPCbflds() {
        return this.PCbflds;
    }

    public void setPCbflds(Set PCbflds) {
        this.PCbflds = PCbflds;
    }


    /**
     * Prints only cabnetcd, so none of the three sets is printed or walked.
     */
    public String toString() {
        return new ToStringBuilder(this)
            .append("cabnetcd", getCabnetcd())
            .toString();
    }

    /**
     * Custom Properties
     */private Map<String, Object> customProps = new HashMap<String, Object>();
    /**
     * Never returns null, because a null field is replaced by an empty map first; callers work on
     * the live map.
     */
    public Map<String, Object> getCustomProps() {
        if (this.customProps == null) {
          this.customProps = new HashMap<String, Object>();
        }
        return this.customProps;
      }
    /**
     * A null argument installs an empty map; any other map is kept by reference, and its values
     * are serialized with this object.
     */
    public void setCustomProps(Map<String, Object> customProps) {
        if (customProps == null) {
          this.customProps = new HashMap<String, Object>();
        } else {
          this.customProps = customProps;
        }
      }
	
}
