/*
 * Holds one record keyed by a four-part KjncoPK, with two int positions, a String flag, creation
 * and update dates, two update strings, an update number, links to a Kjsts and a Conte, and a map
 * of extra values. Equality, hashing and toString depend only on comp_id. posX and posY are
 * primitive ints, so they can never be null and are 0 after the no-argument constructor.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class Kjnco  implements Serializable {

     /** identifier field */
     private KjncoPK comp_id;

     /** persistent field */
     private int posX;

     /** persistent field */
     private int posY;

     /** nullable persistent field */
     private String expndflg;

     /** nullable persistent field */
     private Date createdy;

     /** nullable persistent field */
     private Date updatedy;

     /** nullable persistent field */
     private String updatskn;

     /** nullable persistent field */
     private String updatuid;

     /** nullable persistent field */
     private Integer updateno;

     /** persistent field */
     private Kjsts kjsts;

     /** persistent field */
     private Conte conte;

    /** full constructor */
    public Kjnco(KjncoPK comp_id, int posX, int posY, String expndflg, Date createdy, Date updatedy, String updatskn, String updatuid, Integer updateno, Kjsts kjsts, Conte conte) {
        // Stores every argument unchanged; the reference fields accept null, while posX and posY
        // always hold a number.
        this.comp_id = comp_id;
        this.posX = posX;
        this.posY = posY;
        this.expndflg = expndflg;
        this.createdy = createdy;
        this.updatedy = updatedy;
        this.updatskn = updatskn;
        this.updatuid = updatuid;
        this.updateno = updateno;
        this.kjsts = kjsts;
        this.conte = conte;
    }

    /** default constructor */
    public Kjnco() {
    }

    /** minimal constructor */
    public Kjnco(KjncoPK comp_id, int posX, int posY) {
        // Sets the key and both positions; the flag, dates, update fields and both links stay
        // null.
        this.comp_id = comp_id;
        this.posX = posX;
        this.posY = posY;
    }

    public KjncoPK getComp_id() {
        return this.comp_id;
    }

    public void setComp_id(KjncoPK comp_id) {
        // Replacing the key changes both equals and hashCode, so an instance inside a hash-based
        // collection must be removed before this call and re-added afterwards.
        this.comp_id = comp_id;
    }

    public int getPosX() {
        return this.posX;
    }

    public void setPosX(int posX) {
        // Any int is accepted here, including negative values, because no range is enforced.
        this.posX = posX;
    }

    public int getPosY() {
        return this.posY;
    }

    public void setPosY(int posY) {
        this.posY = posY;
    }

    public String getExpndflg() {
        return this.expndflg;
    }

    public void setExpndflg(String expndflg) {
        this.expndflg = expndflg;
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

    public Kjsts getKjsts() {
        return this.kjsts;
    }

    public void setKjsts(Kjsts kjsts) {
        this.kjsts = kjsts;
    }

    public Conte getConte() {
        return this.conte;
    }

    public void setConte(Conte conte) {
        this.conte = conte;
    }

    public String toString() {
        return new ToStringBuilder(this)
            .append("comp_id", getComp_id())
            .toString();
    }

    public boolean equals(Object other) {
        if ( !(other instanceof Kjnco) ) return false;
        Kjnco castOther = (Kjnco) other;
        // Compares keys through KjncoPK.equals, so two objects with the same key but different
        // positions or links are equal, and two null keys also match.
        return new EqualsBuilder()
            .append(this.getComp_id(), castOther.getComp_id())
            .isEquals();
    }

    public int hashCode() {
        // Returns 17*37 plus the key's hash, so a null key gives 629.
        return new HashCodeBuilder()
            .append(getComp_id())
            .toHashCode();
    }

	/** カスタム属性Map */
	@SuppressWarnings("unchecked")
	private Map<String, Object> customProps = new HashMap();

	@SuppressWarnings("unchecked")
	public Map<String, Object> getCustomProps() {
		// Recreates an empty map if the field is null; the returned map is live, so entries put
		// into it belong to this object.
		if (customProps == null) {
			customProps = new HashMap();
		}
		return customProps;
	}

	@SuppressWarnings("unchecked")
	public void setCustomProps(Map<String, Object> customProps) {
		// Null becomes a fresh empty map; any other map is kept by reference and shared with the
		// caller.
		if (customProps == null) {
			this.customProps = new HashMap();
		} else {
			this.customProps = customProps;
		}
	}

}
