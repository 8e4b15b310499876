/*
 * Holds one record of string codes and names, an Integer score, a BigDecimal quantity, an Integer
 * year value and audit fields, identified by a composite CSskmePK key. Every field is a plain
 * mutable property filled by a constructor or a setter, and nothing validates or derives values.
 * Identity rests on comp_id alone: equals, hashCode and toString read only the key and ignore
 * every other field, including customProps. A side map of custom properties carries extra values
 * next to the fixed fields and is serialized with the entity.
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

/**
 * 科目情報エンティティ
 */
public class CSskme implements Serializable {

	// PK部分クラス
	private CSskmePK comp_id;

	/**
	 * None of the non-key fields below takes part in equals or hashCode, so two records with the
	 * same key but different values here still compare equal.
	 */
	private String bnyanam1;
	private String bunyacd1;
	private String bnyanam2;
	private String bunyacd2;
	private String bnyanam3;
	private String bunyacd3;
	private String kamokucd;
	private String kamoknam;
	/**
	 * tokuten, risyunen and updateno are boxed Integers and may be null, so any code that unboxes
	 * them into int arithmetic has to check for null first.
	 */
	private Integer tokuten;
	private String hyokanam;
	private String syutokkn;
	private BigDecimal tanisu;
	private Integer risyunen;
	private String syutknam;
	private Integer updateno;
	private Date createdy;
	private Date updatedy;
	private String updatskn;
	private String updatuid;

	/**
	 * Assigns each argument unchanged to the field of the same name in declared order; nothing is
	 * checked, so nulls pass straight through, including a null comp_id.
	 */
	public CSskme(CSskmePK comp_id, String bnyanam1, String bunyacd1,
			String bnyanam2, String bunyacd2, String bnyanam3, String bunyacd3,
			String kamokucd, String kamoknam, Integer tokuten, String hyokanam,
			String syutokkn, BigDecimal tanisu, Integer risyunen,
			String syutknam, Integer updateno, Date createdy, Date updatedy,
			String updatskn, String updatuid) {
		this.comp_id = comp_id;
		this.bnyanam1 = bnyanam1;
		this.bunyacd1 = bunyacd1;
		this.bnyanam2 = bnyanam2;
		this.bunyacd2 = bunyacd2;
		this.bnyanam3 = bnyanam3;
		this.bunyacd3 = bunyacd3;
		this.kamokucd = kamokucd;
		this.kamoknam = kamoknam;
		this.tokuten = tokuten;
		this.hyokanam = hyokanam;
		this.syutokkn = syutokkn;
		this.tanisu = tanisu;
		this.risyunen = risyunen;
		this.syutknam = syutknam;
		this.updateno = updateno;
		this.createdy = createdy;
		this.updatedy = updatedy;
		this.updatskn = updatskn;
		this.updatuid = updatuid;
	}

	/**
	 * Leaves every field null except customProps, which its initializer has already set to an
	 * empty map.
	 */
	public CSskme() {
	}

	/**
	 * Key-only form: every data field stays null until a setter fills it.
	 */
	public CSskme(CSskmePK comp_id) {
		this.comp_id = comp_id;
	}

	public CSskmePK getComp_id() {
		return this.comp_id;
	}

	public void setComp_id(CSskmePK comp_id) {
		this.comp_id = comp_id;
	}

	public String getBnyanam1() {
		return this.bnyanam1;
	}

	public void setBnyanam1(String bnyanam1) {
		this.bnyanam1 = bnyanam1;
	}

	public String getBunyacd1() {
		return this.bunyacd1;
	}

	public void setBunyacd1(String bunyacd1) {
		this.bunyacd1 = bunyacd1;
	}

	public String getBnyanam2() {
		return this.bnyanam2;
	}

	public void setBnyanam2(String bnyanam2) {
		this.bnyanam2 = bnyanam2;
	}

	public String getBunyacd2() {
		return this.bunyacd2;
	}

	public void setBunyacd2(String bunyacd2) {
		this.bunyacd2 = bunyacd2;
	}

	public String getBnyanam3() {
		return this.bnyanam3;
	}

	public void setBnyanam3(String bnyanam3) {
		this.bnyanam3 = bnyanam3;
	}

	public String getBunyacd3() {
		return this.bunyacd3;
	}

	public void setBunyacd3(String bunyacd3) {
		this.bunyacd3 = bunyacd3;
	}

	public String getKamokucd() {
		return this.kamokucd;
	}

	public void setKamokucd(String kamokucd) {
		this.kamokucd = kamokucd;
	}

	public String getKamoknam() {
		return this.kamoknam;
	}

	public void setKamoknam(String kamoknam) {
		this.kamoknam = kamoknam;
	}

	public Integer getTokuten() {
		return this.tokuten;
	}

	public void setTokuten(Integer tokuten) {
		this.tokuten = tokuten;
	}

	public String getHyokanam() {
		return this.hyokanam;
	}

	public void setHyokanam(String hyokanam) {
		this.hyokanam = hyokanam;
	}

	public String getSyutokkn() {
		return this.syutokkn;
	}

	public void setSyutokkn(String syutokkn) {
		this.syutokkn = syutokkn;
	}

	public BigDecimal getTanisu() {
		return this.tanisu;
	}

	public void setTanisu(BigDecimal tanisu) {
		this.tanisu = tanisu;
	}

	public Integer getRisyunen() {
		return this.risyunen;
	}

	public void setRisyunen(Integer risyunen) {
		this.risyunen = risyunen;
	}

	public String getSyutknam() {
		return this.syutknam;
	}

	public void setSyutknam(String syutknam) {
		this.syutknam = syutknam;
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
		// Only the key is printed, in ToStringBuilder's default ClassName@hash[comp_id=...] form,
		// so two records sharing a key show the same key text whatever their other fields hold.
		return new ToStringBuilder(this).append("comp_id", getComp_id())
				.toString();
	}

	@Override
	public boolean equals(Object other) {
		// The same-reference test is a shortcut; instanceof also rejects null, so equals(null)
		// returns false.
		if (this == other) {
			return true;
		}
		if (!(other instanceof CSskme)) {
			return false;
		}
		CSskme castOther = (CSskme) other;
		// EqualsBuilder compares the keys through CSskmePK.equals and treats two null keys as
		// equal and a single null key as unequal.
		return new EqualsBuilder().append(this.getComp_id(),
				castOther.getComp_id()).isEquals();
	}

	@Override
	public int hashCode() {
		// HashCodeBuilder starts at 17 and multiplies by 37 before adding the key's hash, so a
		// null key yields 17 × 37 = 629; because the key is mutable, changing it while the entity
		// sits in a HashSet or HashMap leaves it filed under its old hash.
		return new HashCodeBuilder().append(getComp_id()).toHashCode();
	}

	// カスタム属性を追加
	private Map<String, Object> customProps = new HashMap<String, Object>();

	/**
	 * Never returns null: a null field is first replaced by a new empty map, and the live map is
	 * returned, so callers put values into it directly; values must be Serializable for the entity
	 * to serialize.
	 */
	public Map<String, Object> getCustomProps() {
		if (customProps == null) {
			this.customProps = new HashMap<String, Object>();
		}
		return this.customProps;
	}

	/**
	 * A null argument installs a fresh empty map instead of storing null; a non-null map is kept
	 * by reference, so later changes the caller makes to it show through here.
	 */
	public void setCustomProps(Map<String, Object> customProps) {
		if (customProps == null) {
			this.customProps = new HashMap<String, Object>();
		} else {
			this.customProps = customProps;
		}
	}
}
