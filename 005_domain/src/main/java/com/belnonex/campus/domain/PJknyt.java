/*
 * Holds one record keyed by a PJknytPK composite key in comp_id, with six nullable columns: three
 * Strings, an Integer and two Dates. equals, hashCode and toString read only the key, so the
 * columns never decide identity. customProps carries extra values outside the columns, and its
 * getter never returns null.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class PJknyt  implements Serializable {

	/** identifier field */
	private PJknytPK comp_id;

	/** nullable persistent field */
	private String resvstkn;

	/** nullable persistent field */
	private Integer updateno;

	/** nullable persistent field */
	private Date createdy;

	/** nullable persistent field */
	private Date updatedy;

	/** nullable persistent field */
	private String updatskn;

	/** nullable persistent field */
	private String updatuid;

    
    //----------------------------
    //Override toString equals hashCode
    //----------------------------
	public String toString() {
        // Prints the class name, an identity hash and the key, which lists its own six fields; no
        // column is shown.
        return new ToStringBuilder(this)
            .append("comp_id", getComp_id())
            .toString();
    }

	public boolean equals(Object other) {
        if ( this == other ) return true;
        if ( !(other instanceof PJknyt) ) return false;
        PJknyt castOther = (PJknyt) other;
        // Two null keys compare equal and one null key does not; otherwise the result is
        // PJknytPK.equals.
        return new EqualsBuilder()
            .append(this.getComp_id(), castOther.getComp_id())
            .isEquals();
    }

    public int hashCode() {
        // Gives 17*37 plus the key's hash, or 629 with no key; changing comp_id while the object
        // is in a hashed collection leaves it filed under its old hash.
        return new HashCodeBuilder()
            .append(getComp_id())
            .toHashCode();
    }
    /**
     * Extra values beside the columns, outside equals and hashCode; the getter returns the live
     * map and the setter swaps null for a new empty map, so neither ever hands back null.
     */
    private Map<String, Object> customProps = new HashMap<String, Object>();

    public Map<String, Object> getCustomProps() {
        if (this.customProps == null) {
            this.customProps = new HashMap<String, Object>();
        }

        return customProps;
    }

    public void setCustomProps(Map<String, Object> customProps) {
        if (customProps == null) {
            this.customProps = new HashMap<String, Object>();
        } else {
            this.customProps = customProps;
        }
    }

    /** full constructor */
    public PJknyt(PJknytPK comp_id, String resvstkn, Integer updateno, Date createdy, Date updatedy, String updatskn, String updatuid) {
        this.comp_id = comp_id;
        this.resvstkn = resvstkn;
        this.updateno = updateno;
        this.createdy = createdy;
        this.updatedy = updatedy;
        this.updatskn = updatskn;
        this.updatuid = updatuid;
    }

    /** default constructor */
    public PJknyt() {
    }

    /** minimal constructor */
    public PJknyt(PJknytPK comp_id, String resvstkn) {
        // Sets only the key and resvstkn; updateno, createdy, updatedy, updatskn and updatuid stay
        // null.
        this.comp_id = comp_id;
        this.resvstkn = resvstkn;
    }

    public PJknytPK getComp_id() {
        return this.comp_id;
    }

    public void setComp_id(PJknytPK comp_id) {
        this.comp_id = comp_id;
    }

    public String getResvstkn() {
        return this.resvstkn;
    }

    public void setResvstkn(String resvstkn) {
        this.resvstkn = resvstkn;
    }

    public Integer getUpdateno() {
        return this.updateno;
    }

    public void setUpdateno(Integer updateno) {
        this.updateno = updateno;
    }

    public Date getCreatedy() {
        // Returns the stored Date itself, so a caller's setTime on it changes this object's value.
        return this.createdy;
    }

    public void setCreatedy(Date createdy) {
        this.createdy = createdy;
    }

    public Date getUpdatedy() {
        return this.updatedy;
    }

    public void setUpdatedy(Date updatedy) {
        // Keeps the caller's Date by reference; later changes to that Date show up here.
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

}
