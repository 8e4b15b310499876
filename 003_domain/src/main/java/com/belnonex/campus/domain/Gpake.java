/*
 * Holds one record keyed by a four-part GpakePK, with a BigDecimal amount, a string flag, an
 * update counter, creation and update dates, two updater strings and a link to a Crclm object.
 * Identity rests on the key alone: equals, hashCode and toString read only comp_id. Two instances
 * with equal keys therefore count as the same record, whatever their other fields hold. A separate
 * customProps map carries extra values outside that identity.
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

public class Gpake  implements Serializable {


     /**
      * Sole input to equals and hashCode. When it is null on both sides the two objects compare
      * equal, because EqualsBuilder treats two nulls as equal.
      */
     private GpakePK comp_id;
     private BigDecimal gpakeisu;
     private String bnaddflg;
     private Integer updateno;
     private Date createdy;
     private Date updatedy;
     private String updatskn;
     private String updatuid;
     private Crclm crclm;

    /**
     * Assigns every field as passed, with no checks, so any argument may be null.
     */
    public Gpake(GpakePK comp_id, BigDecimal gpakeisu, String bnaddflg, Integer updateno, Date createdy, Date updatedy, String updatskn, String updatuid, Crclm crclm) {
       this.comp_id = comp_id;
       this.gpakeisu = gpakeisu;
       this.bnaddflg = bnaddflg;
       this.updateno = updateno;
       this.createdy = createdy;
       this.updatedy = updatedy;
       this.updatskn = updatskn;
       this.updatuid = updatuid;
       this.crclm = crclm;
    }

    public Gpake() {
    }


    /**
     * Sets only the key and gpakeisu. The flag, counter, dates, updater strings and crclm stay
     * null until their setters are called.
     */
    public Gpake(GpakePK comp_id, BigDecimal gpakeisu) {
        this.comp_id = comp_id;
        this.gpakeisu = gpakeisu;
    }

    public GpakePK getComp_id() {
        return comp_id;
    }


    /**
     * Changing the key after the object sits in a hash-based set or map changes its hash code, so
     * the entry can no longer be found there.
     */
    public void setComp_id(GpakePK comp_id) {
        this.comp_id = comp_id;
    }


    public BigDecimal getGpakeisu() {
        return gpakeisu;
    }


    public void setGpakeisu(BigDecimal gpakeisu) {
        this.gpakeisu = gpakeisu;
    }


    public String getBnaddflg() {
        return bnaddflg;
    }


    public void setBnaddflg(String bnaddflg) {
        this.bnaddflg = bnaddflg;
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


    public Crclm getCrclm() {
        return crclm;
    }


    public void setCrclm(Crclm crclm) {
        this.crclm = crclm;
    }


    public String toString() {
        return new ToStringBuilder(this)
            .append("comp_id", getComp_id())
            .toString();
    }

    public boolean equals(Object other) {
        if ( (this == other ) ) return true;
        if ( !(other instanceof Gpake) ) return false;
        Gpake castOther = (Gpake) other;
        return new EqualsBuilder()
            .append(this.getComp_id(), castOther.getComp_id())
            .isEquals();
    }

    public int hashCode() {
        return new HashCodeBuilder()
            .append(getComp_id())
            .toHashCode();
    }


    /**
     * Kept out of equals, hashCode and toString, so values put here never affect identity.
     */
    private Map<String,Object> customProps = new HashMap<String,Object>();
    public Map<String,Object> getCustomProps() {
        // Re-creates the map when it is null, so callers always get a usable map and can add
        // entries straight into it.
        if(customProps==null) customProps = new HashMap<String,Object>();
        return customProps;
    }
    /**
     * A null argument installs a fresh empty map instead of null. Any other map is stored by
     * reference, so later changes the caller makes to it show up here.
     */
    public void setCustomProps(Map<String,Object> customProps) {
        if(customProps==null) this.customProps=new HashMap<String,Object>();
        else this.customProps = customProps;
    }

}
