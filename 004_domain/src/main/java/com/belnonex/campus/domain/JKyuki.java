/*
 * A serializable bean keyed by a four-part JKyukiPK in comp_id, holding a BigDecimal value,
 * tekenddy, kojinId and update fields. Identity, hashing and toString rest on comp_id alone, so
 * two instances with the same key but different value amounts are equal. customProps is an extra
 * string-keyed map kept outside equality.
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

public class JKyuki implements Serializable {

	private JKyukiPK comp_id;
	private Date tekenddy;
	/**
	 * Unlike the Integer kojinId in JKysyk, this is a primitive int. It reads 0 instead of null
	 * after the no-arg constructor and can never hold null.
	 */
	private int kojinId;
	/**
	 * Nothing in this class compares this value. BigDecimal.equals treats 1.0 and 1.00 as
	 * different, so code that compares values directly should use compareTo.
	 */
	private BigDecimal value;
	private Date createdy;
	private Date updatedy;
	private String updatskn;
	private String updatuid;
	private Integer updateno;

	public JKyuki(JKyukiPK comp_id, Date tekenddy, int kojinId,
			BigDecimal value, Date createdy, Date updatedy, String updatskn,
			String updatuid, Integer updateno) {
		this.comp_id = comp_id;
		this.tekenddy = tekenddy;
		this.kojinId = kojinId;
		this.value = value;
		this.createdy = createdy;
		this.updatedy = updatedy;
		this.updatskn = updatskn;
		this.updatuid = updatuid;
		this.updateno = updateno;
	}

	public JKyuki() {
	}

	/**
	 * This constructor sets the key, tekenddy and kojinId only, leaving value and the
	 * created/updated fields null.
	 */
	public JKyuki(JKyukiPK comp_id, Date tekenddy, int kojinId) {
		this.comp_id = comp_id;
		this.tekenddy = tekenddy;
		this.kojinId = kojinId;
	}

	public JKyukiPK getComp_id() {
		return this.comp_id;
	}

	public void setComp_id(JKyukiPK comp_id) {
		this.comp_id = comp_id;
	}

	public Date getTekenddy() {
		return this.tekenddy;
	}

	public void setTekenddy(Date tekenddy) {
		this.tekenddy = tekenddy;
	}

	public int getKojinId() {
		return this.kojinId;
	}

	public void setKojinId(int kojinId) {
		this.kojinId = kojinId;
	}

	public BigDecimal getValue() {
		return this.value;
	}

	public void setValue(BigDecimal value) {
		this.value = value;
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

	public String toString() {
		return new ToStringBuilder(this)
				.append("comp_id", getComp_id())
				.toString();
	}

	/**
	 * The key comparison decides the result on its own. Two beans with null comp_id count as
	 * equal.
	 */
	public boolean equals(Object other) {
		if ((this == other ))return true;
		if ((other == null ))return false;
		if (!(other instanceof JKyuki) )return false;
		JKyuki castOther = (JKyuki) other;

		return new EqualsBuilder()
				.append(this.getComp_id(), castOther.getComp_id())
				.isEquals();
	}

	public int hashCode() {
		return new HashCodeBuilder()
				.append(getComp_id())
				.toHashCode();
	}

/**
 * The getter never returns null and lazily replaces a null field with an empty map. The setter
 * stores the caller's map by reference and substitutes an empty map for null.
 */
private Map<String,Object> customProps = new HashMap<String,Object>();
public Map<String,Object> getCustomProps() {
if(customProps  == null){
customProps = new HashMap<String,Object>();
}
return customProps;
}
public void setCustomProps(Map<String,Object> customProps) {
if (customProps == null) {
this.customProps = new HashMap<String,Object>();
}else{
this.customProps = customProps;
}
}

}
