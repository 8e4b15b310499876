/*
 * Holds a record whose identity is a CZajskPK composite key, with two integer values, an update
 * number, dates, bookkeeping strings, a raw Set named CTajsks and an open map of extra properties.
 * equals and hashCode look only at comp_id, so two instances with the same key but different
 * values or sets are treated as the same entry in hash-based collections. The set and the
 * extra-property map are stored by reference, so changes made through the caller's reference show
 * up here. getCustomProps never returns null.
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

public class CZajsk implements Serializable {

    // Fields

    private CZajskPK comp_id;

    private Integer zaigkkkn;

    private Integer hituzkkn;

    private Integer updateno;

    private Date createdy;

    private Date updatedy;

    private String updatskn;

    private String updatuid;

    /**
     * Raw Set with no element type, so the compiler checks nothing that is added. It is stored and
     * returned by reference and may be null after the default constructor.
     */
    private Set CTajsks;

    // Constructors

    /** full constructor */
    public CZajsk(CZajskPK comp_id, Integer zaigkkkn, Integer hituzkkn,
            Integer updateno, Date createdy, Date updatedy, String updatskn,
            String updatuid, Set CTajsks) {
        this.comp_id = comp_id;
        this.zaigkkkn = zaigkkkn;
        this.hituzkkn = hituzkkn;
        this.updateno = updateno;
        this.createdy = createdy;
        this.updatedy = updatedy;
        this.updatskn = updatskn;
        this.updatuid = updatuid;
        this.CTajsks = CTajsks;
    }

    /** default constructor */
    public CZajsk() {
    }

    /** minimal constructor */
    public CZajsk(CZajskPK comp_id, Set CTajsks) {
        // Takes the key and the set only; the integer values, update number, dates and strings
        // stay null.
        this.comp_id = comp_id;
        this.CTajsks = CTajsks;
    }

    // Property accessors

    public CZajskPK getComp_id() {
        return this.comp_id;
    }

    public void setComp_id(CZajskPK comp_id) {
        this.comp_id = comp_id;
    }

    public Integer getZaigkkkn() {
        return this.zaigkkkn;
    }

    public void setZaigkkkn(Integer zaigkkkn) {
        this.zaigkkkn = zaigkkkn;
    }

    public Integer getHituzkkn() {
        return this.hituzkkn;
    }

    public void setHituzkkn(Integer hituzkkn) {
        this.hituzkkn = hituzkkn;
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

    public Set getCTajsks() {
        return this.CTajsks;
    }

    public void setCTajsks(Set CTajsks) {
        this.CTajsks = CTajsks;
    }

    @Override
    public String toString() {
        return new ToStringBuilder(this).append("comp_id", getComp_id())
                .toString();
    }

    @Override
    public boolean equals(Object other) {
        if ((this == other))
            return true;
        if (!(other instanceof CZajsk))
            return false;
        CZajsk castOther = (CZajsk) other;
        // Compares the composite keys through CZajskPK.equals, which checks its three strings. Two
        // instances whose comp_id is null on both sides also compare equal here.
        return new EqualsBuilder().append(this.getComp_id(),
                castOther.getComp_id()).isEquals();
    }

    @Override
    public int hashCode() {
        // Depends only on comp_id, matching equals. Replacing or changing the key while the object
        // sits in a HashSet or HashMap leaves it under its old hash, where lookups no longer find
        // it.
        return new HashCodeBuilder().append(getComp_id()).toHashCode();
    }
    
    /**拡張用カラム*/
    private Map<String, Object> customProps = new HashMap<String, Object>();

    public Map<String, Object> getCustomProps() {
        // Replaces a null map left by restoring or direct assignment, so callers can put entries
        // without checking.
        if (this.customProps == null) {
            this.customProps = new HashMap<String, Object>();
        }
        return this.customProps;
    }

    public void setCustomProps(Map<String, Object> customProps) {
        // Stores a new empty map instead of null, keeping the getter's guarantee; any other map is
        // kept by reference without copying.
        if(customProps == null){
            this.customProps = new HashMap<String, Object>();
        }else{
            this.customProps = customProps;
        }
    }


}
