/*
 * Carries one row keyed by a JikttPK, with the flag sytanflg, the int pair anbunSi and anbunBo, an
 * update counter, timestamps, last-updater codes, and references to a Kyosy and a Jikan. equals,
 * hashCode and toString rely only on comp_id. customProps holds extra per-instance data, and its
 * accessors never hand out null.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class Jiktt implements Serializable {
	private JikttPK comp_id;	//CompId
	private String sytanflg;	//出欠状態フラグ
	/**
	 * This is a primitive int, unlike the Integer fields. It reads 0 rather than null when never
	 * set, so an unset value and a stored 0 look the same; the same holds for anbunBo.
	 */
	private int anbunSi;		//按分.子
	private int anbunBo;		//按分.母
	private Integer updateno;	//更新NO
	private Date createdy;		//登録データ
	private Date updatedy;		//最新更新データ
	private String updatskn;	//最新更新者上位コード
	private String updatuid;	//最新更新者uID
	private Kyosy kyosy;		//教師種
	private Jikan jikan;		//時間

	/**
	 * Takes the eleven arguments in field order. anbunSi comes before anbunBo and both are plain
	 * ints, so swapping them compiles unnoticed.
	 */
	public Jiktt(JikttPK comp_id, String sytanflg, int anbunSi, int anbunBo,
			Integer updateno, Date createdy, Date updatedy, String updatskn,
			String updatuid, Kyosy kyosy, Jikan jikan) {
		super();
		this.comp_id = comp_id;
		this.sytanflg = sytanflg;
		this.anbunSi = anbunSi;
		this.anbunBo = anbunBo;
		this.updateno = updateno;
		this.createdy = createdy;
		this.updatedy = updatedy;
		this.updatskn = updatskn;
		this.updatuid = updatuid;
		this.kyosy = kyosy;
		this.jikan = jikan;
	}

	/**
	 * Leaves the object fields null and both anbun values at 0.
	 */
	public Jiktt() {
		super();
	}

	/**
	 * Sets the key and the anbun pair only. sytanflg, updateno, the dates, the updater codes and
	 * both references stay null.
	 */
	public Jiktt(JikttPK comp_id, int anbunSi, int anbunBo) {
		super();
		this.comp_id = comp_id;
		this.anbunSi = anbunSi;
		this.anbunBo = anbunBo;
	}

	/**
	 * CompId
	 */
	public JikttPK getComp_id() {
		return comp_id;
	}
	public void setComp_id(JikttPK comp_id) {
		this.comp_id = comp_id;
	}

	/**
	 * 出欠状態フラグ
	 */
	public String getSytanflg() {
		return sytanflg;
	}
	public void setSytanflg(String sytanflg) {
		this.sytanflg = sytanflg;
	}

	/**
	 * 按分.子
	 */
	public int getAnbunSi() {
		return anbunSi;
	}
	public void setAnbunSi(int anbunSi) {
		this.anbunSi = anbunSi;
	}

	/**
	 * 按分.母
	 */
	public int getAnbunBo() {
		return anbunBo;
	}
	public void setAnbunBo(int anbunBo) {
		this.anbunBo = anbunBo;
	}

	/**
	 * 更新NO
	 */
	public Integer getUpdateno() {
		return updateno;
	}
	public void setUpdateno(Integer updateno) {
		this.updateno = updateno;
	}

	/**
	 * 登録データ
	 */
	public Date getCreatedy() {
		return createdy;
	}
	public void setCreatedy(Date createdy) {
		this.createdy = createdy;
	}

	/**
	 * 最新更新データ
	 */
	public Date getUpdatedy() {
		return updatedy;
	}
	public void setUpdatedy(Date updatedy) {
		this.updatedy = updatedy;
	}

	/**
	 * 最新更新者上位コード
	 */
	public String getUpdatskn() {
		return updatskn;
	}
	public void setUpdatskn(String updatskn) {
		this.updatskn = updatskn;
	}

	/**
	 * 最新更新者uID
	 */
	public String getUpdatuid() {
		return updatuid;
	}
	public void setUpdatuid(String updatuid) {
		this.updatuid = updatuid;
	}

	/**
	 * 教師種
	 */
	public Kyosy getKyosy() {
		return kyosy;
	}
	public void setKyosy(Kyosy kyosy) {
		this.kyosy = kyosy;
	}

	/**
	 * 時間
	 */
	public Jikan getJikan() {
		return jikan;
	}
	public void setJikan(Jikan jikan) {
		this.jikan = jikan;
	}

	public String toString() {
		return new ToStringBuilder(this)
			.append("comp_id", getComp_id())
			.toString();
	}

	/**
	 * Equality ignores sytanflg, the anbun pair and both references. Two rows with one key but
	 * different values compare equal, and so do two instances that have no key yet.
	 */
	public boolean equals(Object other) {
		if ( (this == other ) ) return true;
		if ( !(other instanceof Jiktt) ) return false;
		Jiktt castOther = (Jiktt) other;
		return new EqualsBuilder()
			.append(this.getComp_id(), castOther.getComp_id())
			.isEquals();
	}

	/**
	 * Hashes comp_id alone, to match equals. A later setComp_id on an object held in a hash set
	 * moves its hash.
	 */
	public int hashCode() {
		return new HashCodeBuilder()
			.append(getComp_id())
			.toHashCode();
	}

	/**
	 * Used to store any user properties on the object instance.
	 * This can be used for transient properties or any other temporary data.
	 * These properties will not cause database persistence operations.
	 */
	private Map<String, Object> customProps = new HashMap<String, Object>();
	/**
	 * Never returns null: a null field is replaced by a new empty map before it is returned.
	 */
	public Map<String, Object> getCustomProps(){
		if (customProps == null) {
			customProps = new HashMap<String, Object>();
		}
		return customProps;
	}
	/**
	 * @param customProps The customProps to set.
	 */
	public void setCustomProps(Map<String, Object> customProps){
		// Null resets the field to an empty map. A non-null map is kept by reference, not copied.
		if (customProps == null) {
			this.customProps = new HashMap<String, Object>();
		} else {
			this.customProps = customProps;
		}
	}
}
