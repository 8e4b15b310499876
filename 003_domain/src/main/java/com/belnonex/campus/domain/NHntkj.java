/*
 * Holds one record keyed by a six-field NHntkjPK, with a BigDecimal value, an Integer value,
 * Integer/Date/String attributes, a reference to an NNyksy object and a map of extra properties.
 * Fields are filled either through the full constructor or the key-only one and then the setters.
 * Nothing is checked or copied. equals, hashCode and toString use only comp_id, so two instances
 * with equal keys are equal even when their other fields differ.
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

public class NHntkj implements Serializable {

	// Fields    

     private NHntkjPK comp_id;

     private BigDecimal hantego;

     private Integer hantegoj;

     private Integer updateno;

     private Date createdy;

     private Date updatedy;

     private String updatskn;

     private String updatuid;

     /**
      * A plain reference. It plays no part in equality or hashing.
      */
     private NNyksy NNyksy;

    // Constructors

    /** フルコンストラクタです。 */
    public NHntkj(NHntkjPK comp_id, BigDecimal hantego, Integer hantegoj, Integer updateno, Date createdy, Date updatedy, String updatskn, String updatuid, NNyksy NNyksy) {
        this.comp_id = comp_id;
        this.hantego = hantego;
        this.hantegoj = hantegoj;
        this.updateno = updateno;
        this.createdy = createdy;
        this.updatedy = updatedy;
        this.updatskn = updatskn;
        this.updatuid = updatuid;
        this.NNyksy = NNyksy;
    }

    /** 引数なしのコンストラクタです。 */
    public NHntkj() {
    }

    /**
     * Only the key is set. hantego, hantegoj, the update fields and NNyksy remain null until their
     * setters are called.
     */
    public NHntkj(NHntkjPK comp_id) {
        this.comp_id = comp_id;
    }

    // Property accessors

    public NHntkjPK getComp_id() {
        return this.comp_id;
    }

    /**
     * equals and hashCode follow the key. Changing it after storing the instance in a HashSet or
     * HashMap makes it unreachable there.
     */
    public void setComp_id(NHntkjPK comp_id) {
        this.comp_id = comp_id;
    }

    /**
     * BigDecimal is returned as stored, with no rounding or scaling applied here.
     */
    public BigDecimal getHantego() {
        return this.hantego;
    }

    public void setHantego(BigDecimal hantego) {
        this.hantego = hantego;
    }

    public Integer getHantegoj() {
        return this.hantegoj;
    }

    public void setHantegoj(Integer hantegoj) {
        this.hantegoj = hantegoj;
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

    public NNyksy getNNyksy() {
        return this.NNyksy;
    }

    public void setNNyksy(NNyksy NNyksy) {
        this.NNyksy = NNyksy;
    }

    @Override
	public String toString() {
        return new ToStringBuilder(this)
            .append("comp_id", getComp_id())
            .toString();
    }

    /**
     * Compares keys with EqualsBuilder. Two instances with null keys count as equal, and a
     * non-NHntkj argument gives false.
     */
    @Override
	public boolean equals(Object other) {
        if ( (this == other ) ) return true;
        if ( !(other instanceof NHntkj) ) return false;
        NHntkj castOther = (NHntkj) other;
        return new EqualsBuilder()
            .append(this.getComp_id(), castOther.getComp_id())
            .isEquals();
    }

    /**
     * Gives 17*37 = 629 for a null key, otherwise 629 plus the NHntkjPK hash, which itself covers
     * all six key fields.
     */
    @Override
	public int hashCode() {
        return new HashCodeBuilder()
            .append(getComp_id())
            .toHashCode();
    }


    private Map<String, Object> customProps = new HashMap<String, Object>();

    /**
     * Never returns null. The map returned is the entity's own, not a copy.
     */
    public Map<String, Object> getCustomProps() {
        if (customProps == null) {
            customProps = new HashMap<String, Object>();
        }
        return customProps;
    }

    /**
     * Null is replaced by a new empty map. Any other map is stored as given and shared with the
     * caller.
     */
    public void setCustomProps(Map<String, Object> customProps) {
        if (customProps == null) {
            this.customProps = new HashMap<String, Object>();
        } else {
            this.customProps = customProps;
        }
    }
}
