/*
 * Holds one JMeisk record as a mutable bean: a JMeiskPK key, a few String and Integer values, an
 * untyped Set held in JKkvals, and a map of extra properties. As in JKzksy, equals, hashCode and
 * toString look only at the key. The extra-properties map is never handed out as null.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class JMeisk implements Serializable {
	private JMeiskPK comp_id;
	private String kskmsnam;
	private Integer sortNo;
	private String hyoujikn;
	private Integer updateno;
	private Date createdy;
	private Date updatedy;
	private String updatskn;
	private String updatuid;
	/**
	 * Raw Set, so element types are not checked at compile time and callers must cast elements
	 * they read. It plays no part in equality.
	 */
	private Set JKkvals;

	/**
	 * Assigns each argument as given; the Set is kept by reference, so the caller's later changes
	 * to it show here.
	 */
	public JMeisk(JMeiskPK comp_id, String kskmsnam, Integer sortNo, String hyoujikn, Integer updateno, Date createdy, Date updatedy, String updatskn, String updatuid, Set JKkvals) {
		this.comp_id = comp_id;
		this.kskmsnam = kskmsnam;
		this.sortNo = sortNo;
		this.hyoujikn = hyoujikn;
		this.updateno = updateno;
		this.createdy = createdy;
		this.updatedy = updatedy;
		this.updatskn = updatskn;
		this.updatuid = updatuid;
		this.JKkvals= JKkvals;
	}

	public JMeisk() {
	}

	/**
	 * Sets the key and two strings only; sortNo, the Integer and Date values and JKkvals stay
	 * null.
	 */
	public JMeisk(JMeiskPK comp_id, String kskmsnam, String hyoujikn) {
		this.comp_id = comp_id;
		this.kskmsnam = kskmsnam;
		this.hyoujikn=hyoujikn;
	}
	
	public JMeiskPK getComp_id() {
		return comp_id;
	}

	public void setComp_id(JMeiskPK comp_id) {
		this.comp_id = comp_id;
	}
	
	public String getKskmsnam() {
		return kskmsnam;
	}

	public void setKskmsnam(String kskmsnam) {
		this.kskmsnam = kskmsnam;
	}
	
	public Integer getSortNo() {
		return sortNo;
	}

	public void setSortNo(Integer sortNo) {
		this.sortNo = sortNo;
	}
	
	public String getHyoujikn() {
		return hyoujikn;
	}

	public void setHyoujikn(String hyoujikn) {
		this.hyoujikn = hyoujikn;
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
	
	/**
	 * Returns the stored Set itself, or null if none was set; unlike getCustomProps, no empty
	 * value is substituted.
	 */
	public Set getJKkvals() {
		return JKkvals;
	}

	public void setJKkvals(Set kkvals) {
		JKkvals = kkvals;
	}


	@Override
	public String toString() {
		return new ToStringBuilder(this).append("comp_id", getComp_id()).toString();
	}

	/**
	 * Equal when the JMeiskPK keys are equal; two null keys count as equal.
	 */
	@Override
	public boolean equals(Object other) {
		if (this == other) return true;
		if (!(other instanceof JMeisk))return false;
		JMeisk castOther = (JMeisk) other;
		return new EqualsBuilder().append(this.getComp_id(), castOther.getComp_id()).isEquals();
	}

	/**
	 * Follows comp_id alone, giving 629 plus the key's hash, or exactly 629 for a null key.
	 */
	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(getComp_id()).toHashCode();
	}

	private Map<String, Object> customProps = new HashMap<String, Object>();

	/**
	 * @return カスタムプロパティ.
	 */
	public Map<String, Object> getCustomProps() {
		// Recreates an empty map if the field is null, so the result can always be written to.
		if (customProps == null){
			customProps = new HashMap<String, Object>();
		}
		return customProps;
	}

	/**
	 * カスタムプロパティを設定する.
	 * @param customProps カスタムプロパティ.
	 */
	public void setCustomProps(Map<String, Object> customProps) {
		// Null becomes a new empty map; any other map is kept by reference, not copied.
		if (customProps == null){
			this.customProps = new HashMap<String, Object>();
		} else {
			this.customProps = customProps;
		}
	}

}
