/*
 * Holds one record keyed by a composite JHbnrkPK. The record carries a kojinId, ten honbun text
 * slots, ten hatrem text slots, a haturstr string, and update bookkeeping: updateno, creation and
 * update dates, updatskn and updatuid. Instances are filled through one of three constructors or
 * through the setters. Identity comes only from comp_id, which equals, hashCode and toString all
 * read, so set the key before an instance goes into a hash-based collection and leave it unchanged
 * while it sits there. A customProps map carries extra values outside that identity.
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
 * Implements Serializable, so customProps is written with the object as well; any value put into
 * that map must itself be serializable or writing the object fails.
 */
public class JHbnrk implements Serializable {

	/** identifier field */
	private JHbnrkPK comp_id;

	/** persistent field */
	private int kojinId;

	/** nullable persistent field */
	private String honbun1;

	/** nullable persistent field */
	private String honbun2;

	/** nullable persistent field */
	private String honbun3;

	/** nullable persistent field */
	private String honbun4;

	/** nullable persistent field */
	private String honbun5;

	/** nullable persistent field */
	private String honbun6;

	/** nullable persistent field */
	private String honbun7;

	/** nullable persistent field */
	private String honbun8;

	/** nullable persistent field */
	private String honbun9;

	/** nullable persistent field */
	private String honbun10;

	/** nullable persistent field */
	private String haturstr;

	/** persistent field */
	private Integer updateno;

	/** nullable persistent field */
	private Date createdy;

	/** nullable persistent field */
	private Date updatedy;

	/** nullable persistent field */
	private String updatskn;

	/** nullable persistent field */
	private String updatuid;

	/** nullable persistent field */
	private String hatrem1;

	/** nullable persistent field */
	private String hatrem2;

	/** nullable persistent field */
	private String hatrem3;

	/** nullable persistent field */
	private String hatrem4;

	/** nullable persistent field */
	private String hatrem5;

	/** nullable persistent field */
	private String hatrem6;

	/** nullable persistent field */
	private String hatrem7;

	/** nullable persistent field */
	private String hatrem8;

	/** nullable persistent field */
	private String hatrem9;

	/** nullable persistent field */
	private String hatrem10;

	/** full constructor */
	public JHbnrk(JHbnrkPK comp_id, int kojinId, String honbun1, String honbun2,
			String honbun3, String honbun4, String honbun5, String honbun6,
			String honbun7, String honbun8, String honbun9, String honbun10,
			String haturstr, Integer updateno, Date createdy, Date updatedy,
			String updatskn, String updatuid, String hatrem1, String hatrem2,
			String hatrem3, String hatrem4, String hatrem5, String hatrem6,
			String hatrem7, String hatrem8, String hatrem9, String hatrem10) {
		// Stores every argument as given, with no null or range check; references are kept rather
		// than copied, so a Date passed here stays shared with the caller.
		this.comp_id = comp_id;
		this.kojinId = kojinId;
		this.honbun1 = honbun1;
		this.honbun2 = honbun2;
		this.honbun3 = honbun3;
		this.honbun4 = honbun4;
		this.honbun5 = honbun5;
		this.honbun6 = honbun6;
		this.honbun7 = honbun7;
		this.honbun8 = honbun8;
		this.honbun9 = honbun9;
		this.honbun10 = honbun10;
		this.haturstr = haturstr;
		this.updateno = updateno;
		this.createdy = createdy;
		this.updatedy = updatedy;
		this.updatskn = updatskn;
		this.updatuid = updatuid;
		this.hatrem1 = hatrem1;
		this.hatrem2 = hatrem2;
		this.hatrem3 = hatrem3;
		this.hatrem4 = hatrem4;
		this.hatrem5 = hatrem5;
		this.hatrem6 = hatrem6;
		this.hatrem7 = hatrem7;
		this.hatrem8 = hatrem8;
		this.hatrem9 = hatrem9;
		this.hatrem10 = hatrem10;
	}

	/** default constructor */
	public JHbnrk() {
	}

	/** minimal constructor */
	public JHbnrk(JHbnrkPK comp_id, int kojinId) {
		// Sets only the key and kojinId; every text slot, date, updateno and updater field stays
		// null until its setter runs.
		this.comp_id = comp_id;
		this.kojinId = kojinId;
	}

	/**
	 * Returns the key object itself, not a copy, so changing its parts through its setters changes
	 * this entity's equals and hashCode results.
	 */
	public JHbnrkPK getComp_id() {
		return this.comp_id;
	}

	public void setComp_id(JHbnrkPK comp_id) {
		this.comp_id = comp_id;
	}

	/**
	 * kojinId is a primitive int, so an instance made with the default constructor reports 0 here,
	 * never null.
	 */
	public int getKojinId() {
		return this.kojinId;
	}

	public void setKojinId(int kojinId) {
		this.kojinId = kojinId;
	}

	public String getHonbun1() {
		return this.honbun1;
	}

	public void setHonbun1(String honbun1) {
		this.honbun1 = honbun1;
	}

	public String getHonbun2() {
		return this.honbun2;
	}

	public void setHonbun2(String honbun2) {
		this.honbun2 = honbun2;
	}

	public String getHonbun3() {
		return this.honbun3;
	}

	public void setHonbun3(String honbun3) {
		this.honbun3 = honbun3;
	}

	public String getHonbun4() {
		return this.honbun4;
	}

	public void setHonbun4(String honbun4) {
		this.honbun4 = honbun4;
	}

	public String getHonbun5() {
		return this.honbun5;
	}

	public void setHonbun5(String honbun5) {
		this.honbun5 = honbun5;
	}

	public String getHonbun6() {
		return this.honbun6;
	}

	public void setHonbun6(String honbun6) {
		this.honbun6 = honbun6;
	}

	public String getHonbun7() {
		return this.honbun7;
	}

	public void setHonbun7(String honbun7) {
		this.honbun7 = honbun7;
	}

	public String getHonbun8() {
		return this.honbun8;
	}

	public void setHonbun8(String honbun8) {
		this.honbun8 = honbun8;
	}

	public String getHonbun9() {
		return this.honbun9;
	}

	public void setHonbun9(String honbun9) {
		this.honbun9 = honbun9;
	}

	public String getHonbun10() {
		return this.honbun10;
	}

	public void setHonbun10(String honbun10) {
		this.honbun10 = honbun10;
	}

	public String getHaturstr() {
		return this.haturstr;
	}

	public void setHaturstr(String haturstr) {
		this.haturstr = haturstr;
	}

	/**
	 * Can return null, since only the full constructor and setUpdateno assign it.
	 */
	public Integer getUpdateno() {
		return this.updateno;
	}

	public void setUpdateno(Integer updateno) {
		this.updateno = updateno;
	}

	public Date getCreatedy() {
		return this.createdy;
	}

	/**
	 * Keeps the caller's Date reference, so later changes to that Date object show through
	 * getCreatedy; setUpdatedy behaves the same way.
	 */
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

	public String getHatrem1() {
		return this.hatrem1;
	}

	public void setHatrem1(String hatrem1) {
		this.hatrem1 = hatrem1;
	}

	public String getHatrem2() {
		return this.hatrem2;
	}

	public void setHatrem2(String hatrem2) {
		this.hatrem2 = hatrem2;
	}

	public String getHatrem3() {
		return this.hatrem3;
	}

	public void setHatrem3(String hatrem3) {
		this.hatrem3 = hatrem3;
	}

	public String getHatrem4() {
		return this.hatrem4;
	}

	public void setHatrem4(String hatrem4) {
		this.hatrem4 = hatrem4;
	}

	public String getHatrem5() {
		return this.hatrem5;
	}

	public void setHatrem5(String hatrem5) {
		this.hatrem5 = hatrem5;
	}

	public String getHatrem6() {
		return this.hatrem6;
	}

	public void setHatrem6(String hatrem6) {
		this.hatrem6 = hatrem6;
	}

	public String getHatrem7() {
		return this.hatrem7;
	}

	public void setHatrem7(String hatrem7) {
		this.hatrem7 = hatrem7;
	}

	public String getHatrem8() {
		return this.hatrem8;
	}

	public void setHatrem8(String hatrem8) {
		this.hatrem8 = hatrem8;
	}

	public String getHatrem9() {
		return this.hatrem9;
	}

	public void setHatrem9(String hatrem9) {
		this.hatrem9 = hatrem9;
	}

	public String getHatrem10() {
		return this.hatrem10;
	}

	public void setHatrem10(String hatrem10) {
		this.hatrem10 = hatrem10;
	}

	/**
	 * Prints only the key, so two instances with different text in the honbun or hatrem slots look
	 * the same in logs.
	 */
	public String toString() {
		return new ToStringBuilder(this).append("comp_id", getComp_id())
				.toString();
	}

	public boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		// Also returns false for null, since null is never an instance of JHbnrk; subclass
		// instances pass this check.
		if (!(other instanceof JHbnrk)) {
			return false;
		}
		JHbnrk castOther = (JHbnrk) other;
		// Equality rests on comp_id alone and delegates to JHbnrkPK.equals. Two null keys count as
		// equal, one null key and one set key as unequal, and no other field is compared.
		return new EqualsBuilder().append(this.getComp_id(),
				castOther.getComp_id()).isEquals();
	}

	/**
	 * Hashes only comp_id to stay consistent with equals; with a null key, HashCodeBuilder's start
	 * value 17 times its multiplier 37 gives 629 for every such instance.
	 */
	public int hashCode() {
		return new HashCodeBuilder().append(getComp_id()).toHashCode();
	}

	/** 任意の追加プロパティ */
	private Map<String, Object> customProps = new HashMap<String, Object>();

	/**
	 * Creates an empty map on demand whenever the field is null, so callers can put into the
	 * result directly without a null check.
	 */
	public Map<String, Object> getCustomProps() {
		if (customProps == null) {
			customProps = new HashMap<String, Object>();
		}
		return customProps;
	}

	/**
	 * Null resets the field to a fresh empty map instead of storing null; any other map is kept by
	 * reference, so later changes the caller makes to it show here. The map never takes part in
	 * equals, hashCode or toString.
	 */
	public void setCustomProps(Map<String, Object> customProps) {
		if (customProps == null) {
			this.customProps = new HashMap<String, Object>();
		} else {
			this.customProps = customProps;
		}
	}
}
