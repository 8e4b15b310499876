/*
 * Holds one value for a person, with kojinId and a BigDecimal value, under the composite JJgkykPK
 * key, plus update-tracking fields and a customProps map. Identity comes only from comp_id:
 * equals, hashCode and toString ignore kojinId and value. Two entries that share a key but differ
 * in person or value therefore compare equal.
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

public class JJgkyk implements Serializable {
	
	private JJgkykPK comp_id;
	
	/**
	 * 個人識別キー
	 */
	private int kojinId;
	/**
	 * 値
	 */
	private BigDecimal value;
	
	private Date createdy;   //作成日時
	private Date updatedy;   //更新日時
	private String updatskn;   //更新者複合
	private String updatuid;   //更新者ユーザID
	private Integer updateno;   //更新回数
	
	
	
	/**
	 * Takes every field. updatskn and updatuid are both String, so passing them in swapped order
	 * compiles and stores each one in the other's place.
	 */
	public JJgkyk(JJgkykPK comp_id, int kojinId, BigDecimal value,
			Date createdy, Date updatedy, String updatskn, String updatuid,
			Integer updateno) {
		this.comp_id = comp_id;
		this.kojinId = kojinId;
		this.value = value;
		this.createdy = createdy;
		this.updatedy = updatedy;
		this.updatskn = updatskn;
		this.updatuid = updatuid;
		this.updateno = updateno;
	}
	public JJgkyk() {
		super();
	}
	
	public JJgkyk(JJgkykPK comp_id, int kojinId) {
		super();
		this.comp_id = comp_id;
		this.kojinId = kojinId;
	}
	public JJgkykPK getComp_id() {
		return comp_id;
	}
	public void setComp_id(JJgkykPK comp_id) {
		this.comp_id = comp_id;
	}
	public int getKojinId() {
		return kojinId;
	}
	public void setKojinId(int kojinId) {
		this.kojinId = kojinId;
	}
	public BigDecimal getValue() {
		return value;
	}
	public void setValue(BigDecimal value) {
		this.value = value;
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
	public Integer getUpdateno() {
		return updateno;
	}
	public void setUpdateno(Integer updateno) {
		this.updateno = updateno;
	}
	public String toString() {
		return new ToStringBuilder(this).append("comp_id", getComp_id())
				.toString();
	}

	/**
	 * Delegates to JJgkykPK.equals over its eight key parts; when both keys are null, the
	 * instances are equal.
	 */
	public boolean equals(Object other) {
		if (this == other)
			return true;
		if ((other instanceof JJgkyk) == false)
			return false;
		JJgkyk castOther = (JJgkyk) other;
		return new EqualsBuilder().append(this.getComp_id(),
				castOther.getComp_id()).isEquals();
	}

	public int hashCode() {
		return new HashCodeBuilder().append(getComp_id()).toHashCode();
	}

  /**
   * The accessors below never hand out null. A null field or argument is replaced by a new empty
   * map, while a non-null argument is kept as the same instance.
   */
  private Map<String, Object> customProps = new HashMap<String, Object>();

  public Map<String, Object> getCustomProps() {
    if (customProps == null) customProps = new HashMap<String, Object>();
    return customProps;
  }

  public void setCustomProps(Map<String, Object> customProps) {
    if (customProps == null) this.customProps = new HashMap<String, Object>();
    else this.customProps = customProps;
  }
}
