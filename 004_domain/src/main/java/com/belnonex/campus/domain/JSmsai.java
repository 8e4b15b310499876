/*
 * Holds one value row: a composite key object, a person number, a BigDecimal value, audit columns
 * and a free-form property map. Identity rests on comp_id alone, so equals, hashCode and toString
 * ignore kojinId, value and the map. The getter and setter for the map both keep the field
 * non-null.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class JSmsai implements Serializable
{
	private JSmsaiPK comp_id;
	/** 個人ＩＤ */
	private int kojinId;
	/** 値 */
	private BigDecimal value;
	/** 作成日時 */
	private Date createdy;
	/** 更新日時 */
	private Date updatedy;
	/** 更新端末 */
	private String updatskn;
	/** 更新ユーザ */
	private String updatuid;
	/** 更新カウント */
	private Integer updateno;

	public JSmsai(final JSmsaiPK comp_id, final int kojinId,
			final BigDecimal value, final Date createdy, final Date updatedy,
			final String updatskn, final String updatuid, final Integer updateno) {
		super();
		this.comp_id = comp_id;
		this.kojinId = kojinId;
		this.value = value;
		this.createdy = createdy;
		this.updatedy = updatedy;
		this.updatskn = updatskn;
		this.updatuid = updatuid;
		this.updateno = updateno;
	}

	/**
	 * Leaves kojinId at 0 because it is a primitive int. Every object field stays null except
	 * customProps, which its initializer sets to an empty map.
	 */
	public JSmsai() {
	}

    public JSmsai(JSmsaiPK comp_id, int kojinId) {
        this.comp_id = comp_id;
        this.kojinId = kojinId;
    }

	public JSmsaiPK getComp_id() {
		return this.comp_id;
	}
	
	public void setComp_id(JSmsaiPK comp_id) {
		this.comp_id = comp_id;
	}
	/** 個人ＩＤ */
	public int getKojinId() {
		return this.kojinId;
	}
	/** 個人ＩＤ */
	public void setKojinId(int kojinId) {
		this.kojinId = kojinId;
	}
	/** 値 */
	public BigDecimal getValue() {
		return this.value;
	}
	/** 値 */
	public void setValue(final BigDecimal value) {
		this.value = value;
	}
	/** 作成日時 */
	public Date getCreatedy() {
		return this.createdy;
	}
	/** 作成日時 */
	public void setCreatedy(final Date createdy) {
		this.createdy = createdy;
	}
	/** 更新日時 */
	public Date getUpdatedy() {
		return this.updatedy;
	}
	/** 更新日時 */
	public void setUpdatedy(final Date updatedy) {
		this.updatedy = updatedy;
	}
	/** 更新端末 */
	public String getUpdatskn() {
		return this.updatskn;
	}
	/** 更新端末 */
	public void setUpdatskn(final String updatskn) {
		this.updatskn = updatskn;
	}
	/** 更新ユーザ */
	public String getUpdatuid() {
		return this.updatuid;
	}
	/** 更新ユーザ */
	public void setUpdatuid(final String updatuid) {
		this.updatuid = updatuid;
	}
	/** 更新カウント */
	public Integer getUpdateno() {
		return this.updateno;
	}
	/** 更新カウント */
	public void setUpdateno(final Integer updateno) {
		this.updateno = updateno;
	}


    public String toString() {
        return new ToStringBuilder(this).append("comp_id", getComp_id()).toString();
    }

    public boolean equals(final Object other) {
        if ( this == other ) return true;
        if ( !(other instanceof JSmsai) ) return false;
        final JSmsai castOther = (JSmsai) other;
        // Two rows with the same key but a different value or kojinId compare equal. A null
        // comp_id on both sides also counts as equal.
        return new EqualsBuilder().append(this.getComp_id(), castOther.getComp_id()).isEquals();
    }

    public int hashCode() {
        return new HashCodeBuilder().append(getComp_id()).toHashCode();
    }

    /**
     * Although this field is declared after the methods, its initializer runs during construction
     * before any constructor body, so every new object starts with an empty map.
     */
    private Map<String, Object> customProps = new HashMap<String, Object>();

    /**
     * Returns the live map rather than a copy, so puts by callers change this object. The null
     * check recreates an empty map if the field was left null.
     */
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
			// Stores the caller's map by reference, so later changes the caller makes to it show
			// through getCustomProps.
			this.customProps = customProps;
		}
	}

}
