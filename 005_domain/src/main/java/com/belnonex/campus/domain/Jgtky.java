/*
 * Holds one record identified by a JgtkyPK key, with the same non-key fields as Jgtks: an update
 * number, two dates, two update strings, a linked Jgtdy and a map of extra values. Only comp_id
 * drives equals, hashCode and toString. A Jgtky never equals a Jgtks, even with matching values,
 * since equals first requires the other object to be a Jgtky.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class Jgtky  implements Serializable {

     /** identifier field */
     private JgtkyPK comp_id;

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

     /** persistent field */
     private Jgtdy jgtdy;

    /** full constructor */
    public Jgtky(JgtkyPK comp_id, Integer updateno, Date createdy, Date updatedy, String updatskn, String updatuid, Jgtdy jgtdy) {
        // Each argument is kept as passed, nulls included; nothing is validated, and references
        // are stored rather than copied.
        this.comp_id = comp_id;
        this.updateno = updateno;
        this.createdy = createdy;
        this.updatedy = updatedy;
        this.updatskn = updatskn;
        this.updatuid = updatuid;
        this.jgtdy = jgtdy;
    }

    /** default constructor */
    public Jgtky() {
    }

    /** minimal constructor */
    public Jgtky(JgtkyPK comp_id) {
        // Every field but the key stays null, so code reading updateno or the dates must allow for
        // that.
        this.comp_id = comp_id;
    }

    public JgtkyPK getComp_id() {
        return this.comp_id;
    }

    public void setComp_id(JgtkyPK comp_id) {
        // The hash follows the key, so an instance held in a HashSet or used as a HashMap key must
        // be taken out before its key is replaced.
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

    public Jgtdy getJgtdy() {
        return this.jgtdy;
    }

    public void setJgtdy(Jgtdy jgtdy) {
        this.jgtdy = jgtdy;
    }

    public String toString() {
        // ToStringBuilder prints the class name, the identity hash and comp_id, which in turn
        // prints its three key parts.
        return new ToStringBuilder(this)
            .append("comp_id", getComp_id())
            .toString();
    }

    public boolean equals(Object other) {
        if ( !(other instanceof Jgtky) ) return false;
        Jgtky castOther = (Jgtky) other;
        return new EqualsBuilder()
            .append(this.getComp_id(), castOther.getComp_id())
            .isEquals();
    }

    public int hashCode() {
        // The result is 629 plus the key's hash, or 629 alone when the key is null, so instances
        // that are equal also share a hash.
        return new HashCodeBuilder()
            .append(getComp_id())
            .toHashCode();
    }

	/** カスタム属性Map */
	@SuppressWarnings("unchecked")
	private Map<String, Object> customProps = new HashMap();

	@SuppressWarnings("unchecked")
	public Map<String, Object> getCustomProps() {
		// Restores an empty map if the field was cleared, so this getter never returns null.
		if (customProps == null) {
			customProps = new HashMap();
		}
		return customProps;
	}

	@SuppressWarnings("unchecked")
	public void setCustomProps(Map<String, Object> customProps) {
		// A null argument resets the field to an empty map; otherwise the given map is shared with
		// the caller rather than copied.
		if (customProps == null) {
			this.customProps = new HashMap();
		} else {
			this.customProps = customProps;
		}
	}

}
