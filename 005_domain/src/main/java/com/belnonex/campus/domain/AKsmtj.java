/*
 * Holds one AKsmtj row keyed by an AKsmtjPK, with the update counter and audit fields, a link to
 * an AKsmhs and a link to a Jkmst. AKsmhs exposes its AKsmtjs set as Set<AKsmtj>, but setting the
 * AKsmhs field here does not add this row to that set. equals and hashCode depend only on comp_id,
 * so whether two rows are equal is decided by AKsmtjPK.equals.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class AKsmtj implements Serializable {

    /** composite id */
    private AKsmtjPK comp_id;

    private Integer updateno;

    private Date createdy;

    private Date updatedy;

    private String updatskn;

    private String updatuid;

    private com.belnonex.campus.domain.AKsmhs AKsmhs;

    /**
     * The minimal constructor sets this reference together with the key.
     */
    private com.belnonex.campus.domain.Jkmst jkmst;

    /** full constructor */
    public AKsmtj(AKsmtjPK comp_id, Integer updateno, Date createdy, Date updatedy, String updatskn, String updatuid, com.belnonex.campus.domain.AKsmhs AKsmhs, com.belnonex.campus.domain.Jkmst jkmst) {
        this.comp_id = comp_id;
        this.updateno = updateno;
        this.createdy = createdy;
        this.updatedy = updatedy;
        this.updatskn = updatskn;
        this.updatuid = updatuid;
        this.AKsmhs = AKsmhs;
        this.jkmst = jkmst;
    }

    /** default constructor */
    public AKsmtj() {
    }

    /** minimal constructor */
    public AKsmtj(AKsmtjPK comp_id, com.belnonex.campus.domain.Jkmst jkmst) {
        // Only the key and jkmst are stored; AKsmhs, updateno, both dates and both audit strings
        // stay null.
        this.comp_id = comp_id;
        this.jkmst = jkmst;
    }

    public AKsmtjPK getComp_id() {
        return this.comp_id;
    }

    public void setComp_id(AKsmtjPK comp_id) {
        this.comp_id = comp_id;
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

    public com.belnonex.campus.domain.AKsmhs getAKsmhs() {
        return this.AKsmhs;
    }

    public void setAKsmhs(com.belnonex.campus.domain.AKsmhs AKsmhs) {
        this.AKsmhs = AKsmhs;
    }

    public com.belnonex.campus.domain.Jkmst getJkmst() {
        return this.jkmst;
    }

    public void setJkmst(com.belnonex.campus.domain.Jkmst jkmst) {
        this.jkmst = jkmst;
    }

    @Override
    public String toString() {
        // Prints only comp_id, through AKsmtjPK.toString; neither linked object is printed.
        return new ToStringBuilder(this)
            .append("comp_id", getComp_id())
            .toString();
    }

    @Override
    public boolean equals(Object other) {
        // The same object short-cuts to true; instanceof rejects null and any non-AKsmtj.
        if ( this == other ) return true;
        if ( !(other instanceof AKsmtj) ) return false;
        AKsmtj castOther = (AKsmtj) other;
        // Two null keys are equal and a single null key is not; otherwise AKsmtjPK.equals decides.
        return new EqualsBuilder()
            .append(getComp_id(), castOther.getComp_id())
            .isEquals();
    }

    @Override
    public int hashCode() {
        // A null comp_id gives 629 (17 * 37), otherwise 629 plus the key's hash. comp_id must not
        // change while the row sits in a hash-based set, such as a HashSet held in AKsmtjs, or it
        // will not be found.
        return new HashCodeBuilder()
            .append(getComp_id())
            .toHashCode();
    }

    private Map<String, Object> customProps = new HashMap<String, Object>();
    /**
     * Never returns null; the live map is returned, so entries added through it stay on this row.
     */
    public Map<String, Object> getCustomProps() {
        if (customProps == null) {
            customProps = new HashMap<String, Object>();
        }
        return customProps;
    }
    public void setCustomProps(Map<String, Object> customProps) {
        // Null resets the field to an empty map; any other map is kept by reference.
        if (customProps == null) {
            this.customProps = new HashMap<String, Object>();
        } else {
            this.customProps = customProps;
        }
    }
}
