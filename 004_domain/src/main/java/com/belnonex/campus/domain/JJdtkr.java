/*
 * Holds one dated row with a start date, an end date and a BigDecimal rate, plus update-tracking
 * fields, as a plain serializable bean filled through constructors or setters. Identity rests on
 * the start date alone: equals, hashCode and toString read only teksttdy, so two instances with
 * the same start date but different end dates or rates count as the same object. A free-form
 * customProps map carries extra values and is kept non-null by its accessors.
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

public class JJdtkr implements Serializable {
	
	private Date teksttdy; //適用開始日
	private Date tekenddy; //適用終了日
	private BigDecimal kysytrit; //教職員負担率
	private Integer updateno;   //更新回数
	private Date createdy;   //作成日時
	private Date updatedy;   //更新日時
	private String updatskn;   //更新者複合
	private String updatuid;   //更新者ユーザID

	public JJdtkr() {
	}

	/**
	 * Sets only the date range and rate; the update-tracking fields stay null until they are set.
	 */
	public JJdtkr(Date teksttdy, Date tekenddy,
			BigDecimal kysytrit) {
		this.teksttdy = teksttdy;
		this.tekenddy = tekenddy;
		this.kysytrit = kysytrit;
	}

	public JJdtkr(Date teksttdy, Date tekenddy,
			 BigDecimal kysytrit, Integer updateno, Date createdy, Date updatedy, String updatskn, String updatuid) {
		this.teksttdy = teksttdy;
		this.tekenddy = tekenddy;
		this.kysytrit = kysytrit;
		this.updateno = updateno;
		this.createdy = createdy;
		this.updatedy = updatedy;
		this.updatskn = updatskn;
		this.updatuid = updatuid;
	}

	public Date getTeksttdy() {
		return this.teksttdy;
	}

	public void setTeksttdy(Date teksttdy) {
		this.teksttdy = teksttdy;
	}

	public Date getTekenddy() {
		return this.tekenddy;
	}

	public void setTekenddy(Date tekenddy) {
		this.tekenddy = tekenddy;
	}

	public BigDecimal getKysytrit() {
		return this.kysytrit;
	}

	public void setKysytrit(BigDecimal kysytrit) {
		this.kysytrit = kysytrit;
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

	public String toString() {
		return new ToStringBuilder(this).append("teksttdy", getTeksttdy())
				.toString();
	}

	/**
	 * Compares only teksttdy through EqualsBuilder, so two instances whose teksttdy are both null
	 * are equal. Changing teksttdy while the object is in a hash-based set, or is a map key,
	 * leaves it stranded there.
	 */
	public boolean equals(Object other) {
		if (this == other)
			return true;
		if ((other instanceof JJdtkr) == false)
			return false;
		JJdtkr castOther = (JJdtkr) other;
		return new EqualsBuilder().append(this.getTeksttdy(),
				castOther.getTeksttdy()).isEquals();
	}

	public int hashCode() {
		return new HashCodeBuilder().append(getTeksttdy()).toHashCode();
	}

  /**
   * Starts as an empty map, and the getter and setter below replace a null with a new empty map,
   * so callers can put into getCustomProps() without a null check.
   */
  private Map<String, Object> customProps = new HashMap<String, Object>();

  public Map<String, Object> getCustomProps() {
    if (customProps == null) customProps = new HashMap<String, Object>();
    return customProps;
  }

  /**
   * A non-null argument is stored as the same map instance, so later changes the caller makes to
   * that map show up here.
   */
  public void setCustomProps(Map<String, Object> customProps) {
    if (customProps == null) this.customProps = new HashMap<String, Object>();
    else this.customProps = customProps;
  }

}
