/*
 * Holds a record keyed by a five-part GpasyPK, with four BigDecimal values, an update counter,
 * creation and update dates, two updater strings and a reference to a Gakse object. equals,
 * hashCode and toString read only comp_id, so the numeric values and the Gakse link play no part
 * in identity or in printed output. An extra customProps map, never null when read through its
 * getter, carries values outside the mapped fields.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class Gpasy  implements Serializable {


     /**
      * Two instances with equal keys are equal even when gpavalue or the other figures differ, so
      * a set treats an edited copy as the same element.
      */
     private GpasyPK comp_id;
     private BigDecimal gpavalue;
     private BigDecimal gpatotal;
     private BigDecimal gpavalij;
     private BigDecimal gpattlij;
     private Integer updateno;
     private Date createdy;
     private Date updatedy;
     private String updatskn;
     private String updatuid;
     private Gakse gakse;

    /**
     * Stores every argument as given, so any of them may be null.
     */
    public Gpasy(GpasyPK comp_id, BigDecimal gpavalue, BigDecimal gpatotal, BigDecimal gpavalij, BigDecimal gpattlij, Integer updateno, Date createdy, Date updatedy, String updatskn, String updatuid, Gakse gakse) {
       this.comp_id = comp_id;
       this.gpavalue = gpavalue;
       this.gpatotal = gpatotal;
       this.gpavalij = gpavalij;
       this.gpattlij = gpattlij;
       this.updateno = updateno;
       this.createdy = createdy;
       this.updatedy = updatedy;
       this.updatskn = updatskn;
       this.updatuid = updatuid;
       this.gakse = gakse;
    }

    public Gpasy() {
    }


    /**
     * Sets the key, gpavalue and gpatotal only. gpavalij, gpattlij, the counter, the dates, the
     * updater strings and gakse stay null.
     */
    public Gpasy(GpasyPK comp_id, BigDecimal gpavalue, BigDecimal gpatotal) {
        this.comp_id = comp_id;
        this.gpavalue = gpavalue;
        this.gpatotal = gpatotal;
    }

    public GpasyPK getComp_id() {
        return comp_id;
    }


    public void setComp_id(GpasyPK comp_id) {
        this.comp_id = comp_id;
    }


    public BigDecimal getGpavalue() {
        return gpavalue;
    }


    public void setGpavalue(BigDecimal gpavalue) {
        this.gpavalue = gpavalue;
    }


    public BigDecimal getGpatotal() {
        return gpatotal;
    }


    public void setGpatotal(BigDecimal gpatotal) {
        this.gpatotal = gpatotal;
    }


    public BigDecimal getGpavalij() {
        return gpavalij;
    }


    public void setGpavalij(BigDecimal gpavalij) {
        this.gpavalij = gpavalij;
    }


    public BigDecimal getGpattlij() {
        return gpattlij;
    }


    public void setGpattlij(BigDecimal gpattlij) {
        this.gpattlij = gpattlij;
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


    public Gakse getGakse() {
        return gakse;
    }


    public void setGakse(Gakse gakse) {
        this.gakse = gakse;
    }


    public String toString() {
        // Prints only the key, so the output identifies the record but shows none of its values.
        return new ToStringBuilder(this)
            .append("comp_id", getComp_id())
            .toString();
    }

    public boolean equals(Object other) {
        if ( (this == other ) ) return true;
        if ( !(other instanceof Gpasy) ) return false;
        Gpasy castOther = (Gpasy) other;
        // BigDecimal fields are never compared here, so scale differences such as 1.0 versus 1.00
        // cannot make two records unequal.
        return new EqualsBuilder()
            .append(this.getComp_id(), castOther.getComp_id())
            .isEquals();
    }

    public int hashCode() {
        return new HashCodeBuilder()
            .append(getComp_id())
            .toHashCode();
    }


    private Map<String,Object> customProps = new HashMap<String,Object>();
    public Map<String,Object> getCustomProps() {
        // Lazily rebuilds the map if it was nulled, so callers never receive null.
        if(customProps==null) customProps = new HashMap<String,Object>();
        return customProps;
    }
    public void setCustomProps(Map<String,Object> customProps) {
        // Null becomes a new empty map. A non-null map is stored by reference, not copied.
        if(customProps==null) this.customProps=new HashMap<String,Object>();
        else this.customProps = customProps;
    }

}
