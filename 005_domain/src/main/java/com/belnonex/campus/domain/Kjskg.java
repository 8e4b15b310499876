/*
 * Describes a record keyed by KjskgPK that carries kengenkn, a kbtstflg string, an accessip
 * string, audit fields, a Conte reference and a raw Set kjnkgs. As in the other entity classes,
 * equals, hashCode and toString depend only on comp_id. The set, the Conte and every other field
 * can therefore change without affecting identity. customProps holds extra values outside
 * identity.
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

public class Kjskg implements Serializable {

    /** identifier field */
    private KjskgPK comp_id;

    private String kengenkn;

    private String kbtstflg;

    /**
     * Stored as a plain string; nothing here checks its format.
     */
    private String accessip;

    private Integer updateno;

    private Date createdy;

    private Date updatedy;

    private String updatskn;

    private String updatuid;

    private Conte conte;

    /**
     * Raw Set with no element type, so readers must know what it holds and cast each element.
     */
    private Set kjnkgs;

    /** full constructor */
    public Kjskg(com.belnonex.campus.domain.KjskgPK comp_id, String kengenkn, String accessip, Integer updateno, Date createdy, Date updatedy, String updatskn, String updatuid, Conte conte, Set kjnkgs) {
        this.comp_id = comp_id;
        this.kengenkn = kengenkn;
        this.setKbtstflg(kbtstflg);
        this.accessip = accessip;
        this.updateno = updateno;
        this.createdy = createdy;
        this.updatedy = updatedy;
        this.updatskn = updatskn;
        this.updatuid = updatuid;
        this.conte = conte;
        this.kjnkgs = kjnkgs;
    }

    /** default constructor */
    public Kjskg() {
    }

    /** minimal constructor */
    public Kjskg(com.belnonex.campus.domain.KjskgPK comp_id, String kengenkn, Set kjnkgs) {
        // The minimal constructor needs the key, kengenkn and kjnkgs; all other fields remain
        // null.
        this.comp_id = comp_id;
        this.kengenkn = kengenkn;
        // The caller's set is stored, not copied, so changes through either reference are shared.
        this.kjnkgs = kjnkgs;
    }

    public KjskgPK getComp_id() {
        return this.comp_id;
    }

    /**
     * Replacing the key changes equals and hashCode; do this only outside hash-based collections.
     */
    public void setComp_id(KjskgPK comp_id) {
        this.comp_id = comp_id;
    }

    public String getKengenkn() {
        return this.kengenkn;
    }

    public void setKengenkn(String kengenkn) {
        this.kengenkn = kengenkn;
    }

 
    public String getKbtstflg() {
        return this.kbtstflg;
    }

    public void setKbtstflg(String kbtstflg) {
        this.kbtstflg = kbtstflg;
    }

    public String getAccessip() {
        return this.accessip;
    }

    public void setAccessip(String accessip) {
        this.accessip = accessip;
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

    public Conte getConte() {
        return this.conte;
    }

    public void setConte(Conte conte) {
        this.conte = conte;
    }

    /**
     * Returns the stored set itself, which is null after the default constructor until setKjnkgs
     * is called.
     */
    public Set getKjnkgs() {
        return this.kjnkgs;
    }

    public void setKjnkgs(Set kjnkgs) {
        this.kjnkgs = kjnkgs;
    }

    public String toString() {
        return new ToStringBuilder(this)
            .append("comp_id", getComp_id())
            .toString();
    }

    /**
     * Only the keys are compared; two instances with null keys are equal, and subclasses pass the
     * instanceof test.
     */
    public boolean equals(Object other) {
        if ( this == other ) return true;
        if ( !(other instanceof Kjskg) ) return false;
        Kjskg castOther = (Kjskg) other;
        return new EqualsBuilder()
            .append(this.getComp_id(), castOther.getComp_id())
            .isEquals();
    }

    /**
     * 629 for a null key, else 629 + comp_id.hashCode(), consistent with equals.
     */
    public int hashCode() {
        return new HashCodeBuilder()
            .append(getComp_id())
            .toHashCode();
    }

    /**
     * Extras kept apart from identity and from toString.
     */
    private Map<String, Object> customProps = new HashMap<String, Object>();;

    /**
     * Recreates the map if it is null, so callers always get a usable, live map.
     */
    public Map<String, Object> getCustomProps() {
        if (customProps == null) {
            customProps = new HashMap<String, Object>();
        }
        return customProps;
    }

    /**
     * Null becomes an empty map; a non-null map is kept by reference.
     */
    public void setCustomProps(Map<String, Object> customProps) {
        if (customProps == null) {
            this.customProps = new HashMap<String, Object>();
        } else {
            this.customProps = customProps;
        }
    }
}
