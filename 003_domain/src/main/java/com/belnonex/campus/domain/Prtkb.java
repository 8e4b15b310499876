/*
 * Holds a record keyed by a PrtkbPK, with plain value fields, an optional link to one Print and a
 * side map of extra properties. Identity rests on comp_id alone: equals and hashCode read only
 * that key, so the other fields and the Print link never affect set or map membership. Nothing
 * here checks that the printecd inside comp_id matches the linked Print's printecd, so callers
 * must keep the two consistent.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class Prtkb implements Serializable {

    /** identifier field */
    private PrtkbPK comp_id;

    private Integer updateno;

    private Date createdy;

    private Date updatedy;

    private String updatskn;

    private String updatuid;

    /**
     * Left null by the default and minimal constructors, so getPrint can return null unless a
     * setter or the full constructor supplied it.
     */
    private com.belnonex.campus.domain.Print print;

    public Prtkb(PrtkbPK comp_id, Integer updateno, Date createdy, Date updatedy, String updatskn,
            String updatuid, com.belnonex.campus.domain.Print print) {
        this.comp_id = comp_id;
        this.updateno = updateno;
        this.createdy = createdy;
        this.updatedy = updatedy;
        this.updatskn = updatskn;
        this.updatuid = updatuid;
        this.print = print;
    }

    /** default constructor */
    public Prtkb() {
    }

    /** minimal constructor */
    public Prtkb(PrtkbPK comp_id) {
        // The key is kept by reference. Mutating that PrtkbPK afterwards silently changes this
        // object's equality and hash.
        this.comp_id = comp_id;
    }

    public PrtkbPK getComp_id() {
        return this.comp_id;
    }

    public void setComp_id(PrtkbPK comp_id) {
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

    public com.belnonex.campus.domain.Print getPrint() {
        return this.print;
    }

    public void setPrint(com.belnonex.campus.domain.Print print) {
        this.print = print;
    }

    /**
     * Prints comp_id through PrtkbPK's toString, which lists both key fields.
     */
    public String toString() {
        return new ToStringBuilder(this).append("comp_id", getComp_id()).toString();
    }

    /**
     * The instanceof test lets subclasses compare equal when their keys match. EqualsBuilder
     * compares the keys with PrtkbPK.equals, and two objects whose comp_id is null are equal.
     */
    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof Prtkb))
            return false;
        Prtkb castOther = (Prtkb) other;
        return new EqualsBuilder().append(this.getComp_id(), castOther.getComp_id()).isEquals();
    }

    /**
     * HashCodeBuilder starts at 17 and computes 17*37 + comp_id.hashCode(), which gives 629 when
     * comp_id is null. Changing comp_id while the object sits in a HashSet leaves it filed under
     * its old hash, where lookups no longer find it.
     */
    public int hashCode() {
        return new HashCodeBuilder().append(getComp_id()).toHashCode();
    }

    // /////////////////// カスタムロジックをユーザ手動で実装する領域
    // :////////////////

    private Map<String, Object> customProps = new HashMap<String, Object>();

    /**
     * Never returns null. The live map is handed out, so changes made by callers persist on this
     * object.
     */
    public Map<String, Object> getCustomProps() {
        if (customProps == null)
            customProps = new HashMap<String, Object>();
        return customProps;
    }

    /**
     * Null becomes a fresh empty map. A non-null map is shared with the caller rather than copied.
     */
    public void setCustomProps(Map<String, Object> customProps) {
        if (customProps == null)
            this.customProps = new HashMap<String, Object>();
        else
            this.customProps = customProps;
    }

}
