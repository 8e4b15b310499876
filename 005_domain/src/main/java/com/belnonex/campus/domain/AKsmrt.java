/*
 * Holds one AKsmrt row keyed by an AKsmrtPK, carrying a sosnriyu string, the update counter and
 * audit fields, and a link to its parent AKsmrk. equals and hashCode use only the key, so rows
 * with equal four-part keys collapse into one entry in an equals-based set such as a HashSet. The
 * link to AKsmrk is a plain reference, and setting it does not add this row to that parent's
 * AKsmrts set.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class AKsmrt implements Serializable {

    /** composite id */
    private AKsmrtPK comp_id;

    private String sosnriyu;

    private Integer updateno;

    private Date createdy;

    private Date updatedy;

    private String updatskn;

    private String updatuid;

    /**
     * Parent link; it stays null unless the full constructor or the setter supplies it.
     */
    private com.belnonex.campus.domain.AKsmrk AKsmrk;

    /** full constructor */
    public AKsmrt(AKsmrtPK comp_id, String sosnriyu, Integer updateno, Date createdy, Date updatedy, String updatskn, String updatuid, com.belnonex.campus.domain.AKsmrk AKsmrk) {
        this.comp_id = comp_id;
        this.sosnriyu = sosnriyu;
        this.updateno = updateno;
        this.createdy = createdy;
        this.updatedy = updatedy;
        this.updatskn = updatskn;
        this.updatuid = updatuid;
        this.AKsmrk = AKsmrk;
    }

    /** default constructor */
    public AKsmrt() {
    }

    /** minimal constructor */
    public AKsmrt(AKsmrtPK comp_id, long messgId) {
        // Only comp_id is stored; every other field, including AKsmrk, stays null.
        this.comp_id = comp_id;

    }

    public AKsmrtPK getComp_id() {
        return this.comp_id;
    }

    public void setComp_id(AKsmrtPK comp_id) {
        this.comp_id = comp_id;
    }

    public String getSosnriyu() {
        return this.sosnriyu;
    }

    public void setSosnriyu(String sosnriyu) {
        this.sosnriyu = sosnriyu;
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

    public com.belnonex.campus.domain.AKsmrk getAKsmrk() {
        return this.AKsmrk;
    }

    public void setAKsmrk(com.belnonex.campus.domain.AKsmrk AKsmrk) {
        this.AKsmrk = AKsmrk;
    }

    @Override
    public String toString() {
        // Printing goes through AKsmrtPK.toString, so all four key fields appear.
        return new ToStringBuilder(this)
            .append("comp_id", getComp_id())
            .toString();
    }

    @Override
    public boolean equals(Object other) {
        if ( this == other ) return true;
        if ( !(other instanceof AKsmrt) ) return false;
        AKsmrt castOther = (AKsmrt) other;
        // Null keys on both sides compare equal; otherwise AKsmrtPK.equals decides, and it
        // requires all four key fields to match.
        return new EqualsBuilder()
            .append(getComp_id(), castOther.getComp_id())
            .isEquals();
    }

    @Override
    public int hashCode() {
        // A null comp_id hashes to 629 (17 * 37); otherwise the result is 629 plus the key's own
        // hash. This matches equals because both depend only on comp_id.
        return new HashCodeBuilder()
            .append(getComp_id())
            .toHashCode();
    }

    private Map<String, Object> customProps = new HashMap<String, Object>();
    /**
     * Never returns null; the live map is returned, so entries added through it remain on this
     * row.
     */
    public Map<String, Object> getCustomProps() {
        if (customProps == null) {
            customProps = new HashMap<String, Object>();
        }
        return customProps;
    }
    public void setCustomProps(Map<String, Object> customProps) {
        // Null resets the field to an empty map; a non-null map is kept by reference.
        if (customProps == null) {
            this.customProps = new HashMap<String, Object>();
        } else {
            this.customProps = customProps;
        }
    }
}
