/*
 * Holds a record keyed by a JSkkkrPK, with an end Date, seven BigDecimal amounts, and the update
 * counter, timestamps, process name and user id shared with the other records. Only comp_id takes
 * part in equals, hashCode and toString, so the amounts never change identity or what toString
 * shows. customProps is an extra map that its getter and setter keep non-null, and it is shared by
 * reference with whatever map is set.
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

public class JSkkkr implements Serializable {
	/** primary key */
	private JSkkkrPK comp_id;
	/** 適用末日 */
	private Date tekenddy;
	/**
	 * These amounts are BigDecimal, whose equals also compares scale, so 1.0 and 1.00 are not
	 * equal although compareTo treats them as the same; this matters for any code that compares
	 * these values.
	 */
	private BigDecimal tankkyuf;
	private BigDecimal tankkaig;
	private BigDecimal tankjimh;
	private BigDecimal tankfksj;
	private BigDecimal chokkyuf;
	private BigDecimal chokjimh;
	private BigDecimal chokfksj;
	/** バージョン */
	private Integer updateno;
	/** 作成日時 */
	private Date createdy;
	/** 更新日時 */
	private Date updatedy;
	/** 更新処理名 */
	private String updatskn;
	/** 更新ユーザID */
	private String updatuid;

	/** full constructor */
	public JSkkkr(JSkkkrPK comp_id, Date tekenddy, BigDecimal tankkyuf,
			BigDecimal tankkaig, BigDecimal tankjimh, BigDecimal tankfksj,
			BigDecimal chokkyuf, BigDecimal chokjimh, BigDecimal chokfksj,
			Integer updateno, Date createdy, Date updatedy, String updatskn,
			String updatuid) {
		// Fourteen positional arguments, including seven BigDecimal values in a row; passing two
		// of them swapped still compiles, so call sites must follow this order.
		this.comp_id = comp_id;
		this.tekenddy = tekenddy;
		this.tankkyuf = tankkyuf;
		this.tankkaig = tankkaig;
		this.tankjimh = tankjimh;
		this.tankfksj = tankfksj;
		this.chokkyuf = chokkyuf;
		this.chokjimh = chokjimh;
		this.chokfksj = chokfksj;
		this.updateno = updateno;
		this.createdy = createdy;
		this.updatedy = updatedy;
		this.updatskn = updatskn;
		this.updatuid = updatuid;
	}

	/** default constructor */
	public JSkkkr() {
	}

	/** minimal constructor */
	public JSkkkr(JSkkkrPK comp_id, Date tekenddy) {
		// Sets only the key and tekenddy; all seven amounts stay null, so readers must handle null
		// before doing arithmetic.
		this.comp_id = comp_id;
		this.tekenddy = tekenddy;
	}

	public JSkkkrPK getComp_id() {
		return this.comp_id;
	}

	public void setComp_id(JSkkkrPK comp_id) {
		this.comp_id = comp_id;
	}

	public Date getTekenddy() {
		// Returns the stored Date itself, not a copy, so changing it through the result changes
		// this record too.
		return this.tekenddy;
	}

	public void setTekenddy(Date tekenddy) {
		this.tekenddy = tekenddy;
	}

	public BigDecimal getTankkyuf() {
		return this.tankkyuf;
	}

	public void setTankkyuf(BigDecimal tankkyuf) {
		this.tankkyuf = tankkyuf;
	}

	public BigDecimal getTankkaig() {
		return this.tankkaig;
	}

	public void setTankkaig(BigDecimal tankkaig) {
		this.tankkaig = tankkaig;
	}

	public BigDecimal getTankjimh() {
		return this.tankjimh;
	}

	public void setTankjimh(BigDecimal tankjimh) {
		this.tankjimh = tankjimh;
	}

	public BigDecimal getTankfksj() {
		return this.tankfksj;
	}

	public void setTankfksj(BigDecimal tankfksj) {
		this.tankfksj = tankfksj;
	}

	public BigDecimal getChokkyuf() {
		return this.chokkyuf;
	}

	public void setChokkyuf(BigDecimal chokkyuf) {
		this.chokkyuf = chokkyuf;
	}

	public BigDecimal getChokjimh() {
		return this.chokjimh;
	}

	public void setChokjimh(BigDecimal chokjimh) {
		this.chokjimh = chokjimh;
	}

	public BigDecimal getChokfksj() {
		return this.chokfksj;
	}

	public void setChokfksj(BigDecimal chokfksj) {
		this.chokfksj = chokfksj;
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

	public String toString() {
		return new ToStringBuilder(this).append("comp_id", getComp_id())
				.toString();
	}

	public boolean equals(Object other) {
		if (this == other)
			return true;
		if ( !(other instanceof JSkkkr) )
			return false;
		JSkkkr castOther = (JSkkkr) other;
		// Equal when the JSkkkrPK keys are equal, including when both keys are null, since
		// EqualsBuilder counts two nulls as a match.
		return new EqualsBuilder().append(this.getComp_id(),
				castOther.getComp_id()).isEquals();
	}

	public int hashCode() {
		return new HashCodeBuilder().append(getComp_id()).toHashCode();
	}

	private Map<String, Object> customProps = new HashMap<String, Object>();

	public Map<String, Object> getCustomProps() {
		// Rebuilds an empty map if the field is null, so the result is never null.
		if (this.customProps == null) {
			customProps = new HashMap<String, Object>();
		}		
		return customProps;
	}

	public void setCustomProps(Map<String, Object> customProps) {
		// Null is turned into a new empty map; any other map is stored as given, not copied.
		if (customProps == null) {
			this.customProps = new HashMap<String, Object>();
		}
		else {
			this.customProps = customProps;
		}
	}
}
