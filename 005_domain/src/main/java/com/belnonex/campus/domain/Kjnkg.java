/*
 * Holds one record keyed by a four-part KjnkgPK, with the Strings kengenkn and kngstflg, an update
 * number, two dates, two update strings, links to a Kjsts, a Kjstr and a Conte, and a map of extra
 * values. Only comp_id drives equals, hashCode and toString, so edits to any other field leave set
 * and map membership unchanged. The minimal constructor fills just the key and those two Strings.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class Kjnkg  implements Serializable {

     /** identifier field */
     private KjnkgPK comp_id;

     /** persistent field */
     private String kengenkn;

     /** persistent field */
     private String kngstflg;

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
     private Kjsts kjsts;

     /** persistent field */
     private Kjstr kjstr;

     /** persistent field */
     private Conte conte;

    /** full constructor */
    public Kjnkg(KjnkgPK comp_id, String kengenkn, String kngstflg, Integer updateno, Date createdy, Date updatedy, String updatskn, String updatuid, Kjsts kjsts, Kjstr kjstr, Conte conte) {
        // Stores every argument as given; no check keeps null out of kengenkn, kngstflg or any
        // other field.
        this.comp_id = comp_id;
        this.kengenkn = kengenkn;
        this.kngstflg = kngstflg;
        this.updateno = updateno;
        this.createdy = createdy;
        this.updatedy = updatedy;
        this.updatskn = updatskn;
        this.updatuid = updatuid;
        this.kjsts = kjsts;
        this.kjstr = kjstr;
        this.conte = conte;
    }

    /** default constructor */
    public Kjnkg() {
    }

    /** minimal constructor */
    public Kjnkg(KjnkgPK comp_id, String kengenkn, String kngstflg) {
        // Sets only the key, kengenkn and kngstflg; the update fields, dates and all three links
        // remain null until set.
        this.comp_id = comp_id;
        this.kengenkn = kengenkn;
        this.kngstflg = kngstflg;
    }

    public KjnkgPK getComp_id() {
        return this.comp_id;
    }

    public void setComp_id(KjnkgPK comp_id) {
        // The hash depends on the key, so take the instance out of any HashSet, or out of a
        // HashMap where it serves as a key, before replacing the key, then put it back afterwards.
        this.comp_id = comp_id;
    }

    public String getKengenkn() {
        return this.kengenkn;
    }

    public void setKengenkn(String kengenkn) {
        this.kengenkn = kengenkn;
    }

    public String getKngstflg() {
        return this.kngstflg;
    }

    public void setKngstflg(String kngstflg) {
        this.kngstflg = kngstflg;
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

    public Kjsts getKjsts() {
        return this.kjsts;
    }

    public void setKjsts(Kjsts kjsts) {
        this.kjsts = kjsts;
    }

    public Kjstr getKjstr() {
        return this.kjstr;
    }

    public void setKjstr(Kjstr kjstr) {
        this.kjstr = kjstr;
    }

    public Conte getConte() {
        return this.conte;
    }

    public void setConte(Conte conte) {
        this.conte = conte;
    }

    public String toString() {
        // The output names the class, its identity hash and comp_id, which itself prints all four
        // key parts.
        return new ToStringBuilder(this)
            .append("comp_id", getComp_id())
            .toString();
    }

    public boolean equals(Object other) {
        if ( !(other instanceof Kjnkg) ) return false;
        Kjnkg castOther = (Kjnkg) other;
        // Delegates to KjnkgPK.equals, and a pair of null keys counts as equal.
        return new EqualsBuilder()
            .append(this.getComp_id(), castOther.getComp_id())
            .isEquals();
    }

    public int hashCode() {
        // Gives 17*37 plus the key's hash, for example 634 for a key hashing to 5.
        return new HashCodeBuilder()
            .append(getComp_id())
            .toHashCode();
    }

	/** カスタム属性Map */
	@SuppressWarnings("unchecked")
	private Map<String, Object> customProps = new HashMap();

	@SuppressWarnings("unchecked")
	public Map<String, Object> getCustomProps() {
		// Recreates an empty map when the field is null and returns the live map, so callers can
		// add entries without a null check.
		if (customProps == null) {
			customProps = new HashMap();
		}
		return customProps;
	}

	@SuppressWarnings("unchecked")
	public void setCustomProps(Map<String, Object> customProps) {
		if (customProps == null) {
			// A null argument resets the map to empty; a non-null one is stored as the same object
			// the caller holds.
			this.customProps = new HashMap();
		} else {
			this.customProps = customProps;
		}
	}

}
