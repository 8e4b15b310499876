/*
 * Holds one record per String gaksekno with two BigDecimal values, a date and the shared update
 * number, date and user fields. Unlike the other entities here it has no key class and no equals
 * or hashCode override, so two instances with the same gaksekno stay distinct in sets and maps.
 * toString prints only gaksekno, and the custom-property map follows the same never-null rule as
 * in the other classes.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * CSykenエンティティ。
 */
public class CSyken implements Serializable {

	private String gaksekno;
	/**
	 * alperatd and paperatd may be null; compare them with compareTo, since BigDecimal.equals
	 * treats 1.0 and 1.00 as different.
	 */
	private BigDecimal alperatd;
	private BigDecimal paperatd;
	private Date syukeidy;
	private Integer updateno;
	private Date createdy;
	private Date updatedy;
	private String updatskn;
	private String updatuid;

	/**
	 * Assigns each argument unchanged, without checks.
	 */
	public CSyken(String gaksekno, BigDecimal alperatd, BigDecimal paperatd,
			Date syukeidy, Integer updateno, Date createdy, Date updatedy,
			String updatskn, String updatuid) {
		this.gaksekno = gaksekno;
		this.alperatd = alperatd;
		this.paperatd = paperatd;
		this.syukeidy = syukeidy;
		this.updateno = updateno;
		this.createdy = createdy;
		this.updatedy = updatedy;
		this.updatskn = updatskn;
		this.updatuid = updatuid;
	}

	/**
	 * Every field but customProps starts null.
	 */
	public CSyken() {
	}

	/**
	 * Sets only gaksekno; all other fields stay null.
	 */
	public CSyken(String gaksekno) {
		this.gaksekno = gaksekno;
	}

	public String getGaksekno() {
		return this.gaksekno;
	}

	public void setGaksekno(String gaksekno) {
		this.gaksekno = gaksekno;
	}

	public BigDecimal getAlperatd() {
		return this.alperatd;
	}

	public void setAlperatd(BigDecimal alperatd) {
		this.alperatd = alperatd;
	}

	public BigDecimal getPaperatd() {
		return this.paperatd;
	}

	public void setPaperatd(BigDecimal paperatd) {
		this.paperatd = paperatd;
	}

	public Date getSyukeidy() {
		return this.syukeidy;
	}

	public void setSyukeidy(Date syukeidy) {
		this.syukeidy = syukeidy;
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

	@Override
	public String toString() {
		// Output takes the form CSyken@hash[gaksekno=...], with every other field left out.
		return new ToStringBuilder(this).append("gaksekno", getGaksekno())
				.toString();
	}

	// カスタム属性を追加
	private Map<String, Object> customProps = new HashMap<String, Object>();

	/**
	 * Never returns null; the live map is returned, so puts go straight into the entity, and its
	 * values must be Serializable for the entity to serialize.
	 */
	public Map<String, Object> getCustomProps() {
		if (customProps == null) {
			this.customProps = new HashMap<String, Object>();
		}
		return this.customProps;
	}

	/**
	 * null installs a fresh empty map; a non-null map is kept by reference, so the caller's later
	 * changes show through.
	 */
	public void setCustomProps(Map<String, Object> customProps) {
		if (customProps == null) {
			this.customProps = new HashMap<String, Object>();
		} else {
			this.customProps = customProps;
		}
	}
}
