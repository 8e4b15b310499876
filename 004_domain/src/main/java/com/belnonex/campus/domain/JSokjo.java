/*
 * Holds one TJ_SOKJO row as a mutable bean: a JSokjoPK composite key plus plain column values and
 * bookkeeping fields, filled either through the full constructor or through setters. Identity
 * rests on the key alone, since equals, hashCode and toString read only comp_id, so two instances
 * with the same key but different column values compare equal. A separate customProps map carries
 * extra values that never take part in identity.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class JSokjo implements Serializable {
    /**
     * Composite key and the only field read by equals, hashCode and toString, so it should be set
     * before an instance enters a hash-based collection and left unchanged while it is there.
     */
    private JSokjoPK comp_id;
    private String kojoknam;
    private String kojory;
    private String tesryocd;
    private String taxcd;
    private String hakoricd;
    private String nesesikn;
    private String ksnkmkcd;
    private Integer updateno;
    private Date createdy;
    private Date updatedy;
    private String updatskn;
    private String updatuid;

    /**
     * Assigns every column in one call without checks, so nulls are stored as given and the Date
     * arguments are kept by reference rather than copied.
     */
    public JSokjo(JSokjoPK comp_id, String kojoknam, String kojory, String tesryocd, String taxcd,
        String hakoricd, String nesesikn, String ksnkmkcd, Integer updateno, Date createdy, Date updatedy,
        String updatskn, String updatuid) {
        this.comp_id = comp_id;
        this.kojoknam = kojoknam;
        this.kojory = kojory;
        this.tesryocd = tesryocd;
        this.taxcd = taxcd;
        this.hakoricd = hakoricd;
        this.nesesikn = nesesikn;
        this.ksnkmkcd = ksnkmkcd;
        this.updateno = updateno;
        this.createdy = createdy;
        this.updatedy = updatedy;
        this.updatskn = updatskn;
        this.updatuid = updatuid;
    }

    public JSokjo() {
    }

    public JSokjo(JSokjoPK comp_id) {
        this.comp_id = comp_id;
    }

    public JSokjoPK getComp_id() {
        return comp_id;
    }

    public void setComp_id(JSokjoPK comp_id) {
        this.comp_id = comp_id;
    }

    public String getKojoknam() {
        return kojoknam;
    }

    public void setKojoknam(String kojoknam) {
        this.kojoknam = kojoknam;
    }

    public String getKojory() {
        return kojory;
    }

    public void setKojory(String kojory) {
        this.kojory = kojory;
    }

    public String getTesryocd() {
        return tesryocd;
    }

    public void setTesryocd(String tesryocd) {
        this.tesryocd = tesryocd;
    }

    public String getTaxcd() {
        return taxcd;
    }

    public void setTaxcd(String taxcd) {
        this.taxcd = taxcd;
    }

    public String getHakoricd() {
        return hakoricd;
    }

    public void setHakoricd(String hakoricd) {
        this.hakoricd = hakoricd;
    }

    public String getNesesikn() {
        return nesesikn;
    }

    public void setNesesikn(String nesesikn) {
        this.nesesikn = nesesikn;
    }

    public String getKsnkmkcd() {
        return ksnkmkcd;
    }

    public void setKsnkmkcd(String ksnkmkcd) {
        this.ksnkmkcd = ksnkmkcd;
    }

    public Integer getUpdateno() {
        return updateno;
    }

    public void setUpdateno(Integer updateno) {
        this.updateno = updateno;
    }

    public Date getCreatedy() {
        return createdy;
    }

    public void setCreatedy(Date createdy) {
        this.createdy = createdy;
    }

    public Date getUpdatedy() {
        return updatedy;
    }

    public void setUpdatedy(Date updatedy) {
        this.updatedy = updatedy;
    }

    public String getUpdatskn() {
        return updatskn;
    }

    public void setUpdatskn(String updatskn) {
        this.updatskn = updatskn;
    }

    public String getUpdatuid() {
        return updatuid;
    }

    public void setUpdatuid(String updatuid) {
        this.updatuid = updatuid;
    }

    public String toString() {
        return new ToStringBuilder(this)
            .append("comp_id", getComp_id())
            .toString();
    }

    /**
     * Compares only the keys through JSokjoPK.equals; EqualsBuilder treats two null keys as equal,
     * so two unkeyed instances are equal, while null or another type gives false.
     */
    public boolean equals(Object other) {
        if ( (this == other ) ) return true;
        if ( !(other instanceof JSokjo) ) return false;
        JSokjo castOther = (JSokjo) other;
        return new EqualsBuilder()
            .append(this.getComp_id(), castOther.getComp_id())
            .isEquals();
    }

    /**
     * Hashes just the key to stay consistent with equals; a null key adds 0, giving 17 * 37 = 629
     * from HashCodeBuilder's default seeds.
     */
    public int hashCode() {
        return new HashCodeBuilder()
            .append(getComp_id())
            .toHashCode();
    }

    private Map<String, Object> customProps = new HashMap<String, Object>();
    
    public Map<String, Object> getCustomProps() {
        // Recreates an empty map if the field was nulled, so callers never receive null.
        if(customProps == null) customProps = new HashMap<String, Object>();
        return customProps;
    }
    
    public void setCustomProps(Map<String, Object> customProps) {
        // A null argument becomes a new empty map; otherwise the caller's map itself is stored, so
        // later changes through either reference show in both.
        if(customProps == null) this.customProps = new HashMap<String, Object>();
        else this.customProps = customProps;
    }
}
