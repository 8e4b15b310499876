/*
 * Maps one TJ_SYKCT row: a JSykctPK composite key with an end date, an amount and update
 * bookkeeping, read and written through plain accessors. Identity is taken from the key alone, so
 * equals, hashCode and toString ignore every column and the customProps map, which holds extra
 * values beside the row.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * TJ_SYKCT
 */
public class JSykct implements Serializable {
    private JSykctPK comp_id;

    private Date tekenddy;

    private Integer kingaku;

    private Integer updateno;

    private Date createdy;

    private Date updatedy;

    private String updatskn;

    private String updatuid;

	public JSykct(JSykctPK comp_id, Date tekenddy, Integer kingaku,
			Integer updateno, Date createdy, Date updatedy, String updatskn,
			String updatuid) {
		super();
		this.comp_id = comp_id;
		this.tekenddy = tekenddy;
		this.kingaku = kingaku;
		this.updateno = updateno;
		this.createdy = createdy;
		this.updatedy = updatedy;
		this.updatskn = updatskn;
		this.updatuid = updatuid;
	}

	public JSykct() {
		super();
	}

	/**
	 * Builds an instance carrying just the key and the end date; the amount and bookkeeping fields
	 * remain null.
	 */
	public JSykct(JSykctPK comp_id, Date tekenddy) {
		super();
		this.comp_id = comp_id;
		this.tekenddy = tekenddy;
	}

	public JSykctPK getComp_id() {
		return comp_id;
	}

	public void setComp_id(JSykctPK comp_id) {
		this.comp_id = comp_id;
	}

	public Date getTekenddy() {
		return tekenddy;
	}

	public void setTekenddy(Date tekenddy) {
		this.tekenddy = tekenddy;
	}

	public Integer getKingaku() {
		return kingaku;
	}

	public void setKingaku(Integer kingaku) {
		this.kingaku = kingaku;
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
        return new ToStringBuilder(this).append("comp_id", getComp_id())
                .toString();
    }

    /**
     * @param other other
     */
	@Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof JSykct)) {
            return false;
        }
        JSykct castOther = (JSykct)other;
        // Delegates to JSykctPK.equals, so rows differing only in kingaku or tekenddy compare
        // equal; a null or foreign-type argument fails the instanceof check and yields false.
        return new EqualsBuilder().append(getComp_id(), castOther.getComp_id())
                .isEquals();
    }

	@Override
    public int hashCode() {
        // Uses only the key's hash to agree with equals; changing the key, or a Date inside it,
        // after insertion into a HashSet moves the hash and the entry can no longer be found.
        return new HashCodeBuilder().append(getComp_id()).toHashCode();
    }

	private Map<String, Object> customProps = new HashMap<String, Object>();
	public Map<String, Object> getCustomProps() {
		// Lazily replaces a nulled map so getCustomProps never returns null.
		if (customProps == null ) customProps = new HashMap<String, Object>();
		return customProps;
	}
	public void setCustomProps(Map<String, Object> customProps) {
		// Null becomes a fresh empty map; any other map is shared with the caller, not copied.
		if (customProps == null ) this.customProps = new HashMap<String, Object>();
		else this.customProps = customProps;
	}
}
