/*
 * Holds one record keyed by a JTskkrPK, together with a Date tekenddy, a BigDecimal kofuritu and
 * five more values: updateno, createdy, updatedy, updatskn and updatuid. Identity rests on the key
 * alone. equals and hashCode compare only comp_id, and toString prints only comp_id, so two
 * objects can be equal while every other field differs. A customProps map travels with the object
 * for extra named values, and its accessors keep it from being null.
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

public class JTskkr implements Serializable {

    /**
     * This is the only input to equals and hashCode. If it is changed while the object sits in a
     * HashSet or is a HashMap key, the hash changes and lookups no longer find the object.
     */
    private JTskkrPK    comp_id;
    private Date        tekenddy;
    private BigDecimal  kofuritu;
    private Integer     updateno;
    private Date        createdy;
    private Date        updatedy;
    private String      updatskn;
    private String      updatuid;
    
    public JTskkr( JTskkrPK comp_id, Date tekenddy, BigDecimal kofuritu, Integer updateno, Date createdy, Date updatedy, String updatskn, String updatuid ) {
        this.comp_id = comp_id;
        this.tekenddy = tekenddy;
        this.kofuritu = kofuritu;
        this.updateno = updateno;
        this.createdy = createdy;
        this.updatedy = updatedy;
        this.updatskn = updatskn;
        this.updatuid = updatuid;
    }
    
    public JTskkr() {
    }
    
    /**
     * Sets only the key, tekenddy and kofuritu. updateno, createdy, updatedy, updatskn and
     * updatuid stay null until their setters are called.
     */
    public JTskkr( JTskkrPK comp_id, Date tekenddy, BigDecimal kofuritu ) {
        this.comp_id = comp_id;
        this.tekenddy = tekenddy;
        this.kofuritu = kofuritu;
    }

    public JTskkrPK getComp_id() {
        return comp_id;
    }

    public void setComp_id(JTskkrPK comp_id) {
        this.comp_id = comp_id;
    }

    public Date getTekenddy() {
        return tekenddy;
    }

    public void setTekenddy(Date tekenddy) {
        this.tekenddy = tekenddy;
    }

    public BigDecimal getKofuritu() {
        return kofuritu;
    }

    public void setKofuritu(BigDecimal kofuritu) {
        this.kofuritu = kofuritu;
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

    @Override
    public String toString() {
        return new ToStringBuilder(this)
                        .append("comp_id", getComp_id())
                        .toString();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof JTskkr))
            return false;
        JTskkr castOther = (JTskkr) other;
        // EqualsBuilder treats two nulls as equal. So two instances whose comp_id was never set
        // compare equal, and an instance with a key never equals one without a key.
        return new EqualsBuilder()
                        .append(getComp_id(), castOther.getComp_id())
                        .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(getComp_id())
                        .toHashCode();
    }

    
    
 // for dynamic field mapping
    private Map<String,Object> customProps = new HashMap<String,Object>();
     
    /**
     * Replaces a null field with an empty map, so callers never get null. It returns the live map,
     * not a copy, so a put by the caller changes this object. The map plays no part in equals or
     * hashCode.
     */
    public Map<String,Object> getCustomProps() {   
        if (customProps == null) {
            customProps = new HashMap<String,Object>();
        }
        return customProps;
    }
    /**
     * A null argument becomes a fresh empty map. A non-null map is kept by reference, so changes
     * the caller makes to it later show up here.
     */
    public void setCustomProps(Map<String,Object> customProps) {
        if (customProps == null) {
            this.customProps = new HashMap<String,Object>();
        }else{
            this.customProps =  customProps;
        }
    }
}
