/*
 * Carries one record as a mutable bean whose identity is the composite key in comp_id: equals,
 * hashCode and toString read only that key, so the other fields never affect comparison. Instances
 * are filled through one of three constructors or the setters. Every constructor leaves
 * customProps as an empty map, because its field initializer runs before each constructor body.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class JSykyk implements Serializable {
	
	/**
	 * This is the only input to equals and hashCode. Changing it while the object is in a HashSet,
	 * or is a HashMap key, leaves it under its old hash, so lookups miss it.
	 */
	private JSykykPK comp_id;
	private Date tekenddy;
	// 個人ID
	private Integer kojinId;
	// 職位区分
	private String syokuicd;
	// 役職区分
	private String yaksykcd;
	// 画面更新番号
	private Integer updateno;
	// 画面作成日
	private Date createdy;
	// 画面更新日
	private Date updatedy;
	// 画面更新職員NO
	private String updatskn;
	// 画面更新ユーザID
	private String updatuid;
	
	public JSykyk(JSykykPK comp_id, Date tekenddy, Integer kojinId,
			String syokuicd, String yaksykcd, Integer updateno, Date createdy,
			Date updatedy, String updatskn, String updatuid) {
		super();
		this.comp_id = comp_id;
		this.tekenddy = tekenddy;
		this.kojinId = kojinId;
		this.syokuicd = syokuicd;
		this.yaksykcd = yaksykcd;
		this.updateno = updateno;
		this.createdy = createdy;
		this.updatedy = updatedy;
		this.updatskn = updatskn;
		this.updatuid = updatuid;
	}

	public JSykyk() {
		super();
	}

	/**
	 * Sets only the key, tekenddy and kojinId; the other fields stay null until their setters run.
	 */
	public JSykyk(JSykykPK comp_id, Date tekenddy, Integer kojinId) {
		super();
		this.comp_id = comp_id;
		this.tekenddy = tekenddy;
		this.kojinId = kojinId;
	}

	public JSykykPK getComp_id() {
		return comp_id;
	}

	public void setComp_id(JSykykPK comp_id) {
		this.comp_id = comp_id;
	}

	public Date getTekenddy() {
		return tekenddy;
	}

	public void setTekenddy(Date tekenddy) {
		this.tekenddy = tekenddy;
	}

	public Integer getKojinId() {
		return kojinId;
	}

	public void setKojinId(Integer kojinId) {
		this.kojinId = kojinId;
	}

	public String getSyokuicd() {
		return syokuicd;
	}

	public void setSyokuicd(String syokuicd) {
		this.syokuicd = syokuicd;
	}

	public String getYaksykcd() {
		return yaksykcd;
	}

	public void setYaksykcd(String yaksykcd) {
		this.yaksykcd = yaksykcd;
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
	 * Two instances whose comp_id values are both null compare equal, because EqualsBuilder treats
	 * a pair of nulls as equal. A null argument fails the instanceof test and yields false.
	 */
	@Override
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if ((other instanceof JSykyk) == false) {
			return false;
		}
		JSykyk castOther = (JSykyk) other;
		return new EqualsBuilder().append(this.getComp_id(),
				castOther.getComp_id()).isEquals();
	}

	@Override
	public int hashCode() {
		// Yields 17 * 37 + comp_id.hashCode(), or 629 when comp_id is null, so it stays consistent
		// with equals.
		return new HashCodeBuilder().append(getComp_id()).toHashCode();
	}

	
    /** カスタマイズ用フィールド */
    private Map<String,Object> customProps = new HashMap<String, Object>();

    /**
     * Recreates the map if the field is null, so the result is never null and callers can put
     * entries into it directly.
     */
    public Map<String, Object> getCustomProps() {
        if (this.customProps == null) {
            this.customProps = new HashMap<String, Object>();
        }
        return customProps;
    }

    /**
     * A null argument becomes a new empty map; any other map is kept by reference, so later
     * changes by the caller show up here.
     */
    public void setCustomProps(Map<String, Object> customProps) {
        if (customProps == null) {
            this.customProps = new HashMap<String, Object>();
        } else {
            this.customProps = customProps;
        }
    }

}
