/*
 * Stores a BigDecimal amount for one JKykinPK key, along with a primitive int person id, a Long
 * number, two dates and update fields. As with the other entities in this package, equals,
 * hashCode and toString use only comp_id, so the amount and every other field are ignored when
 * comparing. Extra values can be attached through the custom properties map, which is created
 * eagerly and replaced by an empty map whenever null arrives.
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

public class JKykin implements Serializable {

    private JKykinPK comp_id;
    /**
     * This field is a primitive, unlike the Integer kojinId in JKykhm, so the no-argument
     * constructor leaves it at 0 rather than null.
     */
    private int kojinId;
    /**
     * The amount is stored exactly as given, with no scale or rounding applied, and it does not
     * affect equality.
     */
    private BigDecimal value;
    private Long torikmno;
    private Date createdy;
    private Date updatedy;
    private String updatskn;
    private String updatuid;
    private Integer updateno;

    public JKykin(JKykinPK comp_id, int kojinId, BigDecimal value, Long torikmno, Date createdy, Date updatedy, String updatskn, String updatuid, Integer updateno) {
        this.comp_id = comp_id;
        this.kojinId = kojinId;
        this.value = value;
        this.torikmno = torikmno;
        this.createdy = createdy;
        this.updatedy = updatedy;
        this.updatskn = updatskn;
        this.updatuid = updatuid;
        this.updateno = updateno;
    }

    public JKykin() {
    }

    /**
     * Leaves value, torikmno, the dates and the strings null.
     */
    public JKykin(JKykinPK comp_id, int kojinId) {
        this.comp_id = comp_id;
        this.kojinId = kojinId;
    }

    public JKykinPK getComp_id() {
        return this.comp_id;
    }

    public void setComp_id(JKykinPK comp_id) {
        this.comp_id = comp_id;
    }

    public int getKojinId() {
        return this.kojinId;
    }

    public void setKojinId(int kojinId) {
        this.kojinId = kojinId;
    }

    public BigDecimal getValue() {
        return this.value;
    }

    public void setValue(BigDecimal value) {
        this.value = value;
    }

    public Long getTorikmno() {
        return this.torikmno;
    }

    public void setTorikmno(Long torikmno) {
        this.torikmno = torikmno;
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

    public Integer getUpdateno() {
        return this.updateno;
    }

    public void setUpdateno(Integer updateno) {
        this.updateno = updateno;
    }

    @Override
    public String toString() {
        return new ToStringBuilder(this).append("comp_id", getComp_id()).toString();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other){
            return true;
        }
        if ( !(other instanceof JKykin) ){
            return false;
        }
        JKykin castOther = (JKykin) other;
        // Two amounts for the same key compare equal here even if their values differ.
        return new EqualsBuilder().append(getComp_id(), castOther.getComp_id()).isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(getComp_id()).toHashCode();
    }
    
    private Map<String, Object> customProps = new HashMap<String, Object>();
    
    public Map<String, Object> getCustomProps() {
        // Recreates the map if the field was left null, so callers can put into the result without
        // checking it first.
        if (customProps == null) customProps = new HashMap<String, Object>();
        return customProps;
    }
    
    public void setCustomProps(Map<String, Object> customProps) {
        // Passing null does not touch any map the caller holds; it only swaps in a new empty map.
        // A non-null map is shared, not copied.
        if (customProps == null) {  
            this.customProps = new HashMap<String, Object>();
        }else {
            this.customProps = customProps;
        }
    }
}
