/*
 * Holds one record keyed by an NKamsyPK in comp_id. Its other fields are a BigDecimal, a String, a
 * date, four Integers, an Integer id, a text field, and links to one Kyosy and one NAosjy. It is
 * built either through the full constructor or empty plus setters. It defines no equals or
 * hashCode, so two instances holding equal keys are still different objects to sets and maps.
 */
package com.belnonex.campus.domain;

import java.math.BigDecimal;
import java.util.Date;

import org.apache.commons.lang.builder.ToStringBuilder;


public class NKamsy  implements java.io.Serializable {

	private NKamsyPK comp_id;
	private BigDecimal soten;
	private String hyoten;
	private Date jyukendy;
	private Integer sikenSh;
	private Integer sikenSm;
	private Integer sikenEh;
	private Integer sikenEm;
	private Integer kyosyoid;
	private String syoken;
	private Kyosy kyosy;
	/**
	 * The field shares its name with its type NAosjy. Inside this class, the bare name therefore
	 * means the field wherever an expression is expected.
	 */
	private NAosjy NAosjy;

	/**
	 * Takes the key first and the two linked objects last, and assigns each argument straight
	 * through; null arguments are stored as null.
	 */
	public NKamsy(NKamsyPK comp_id, BigDecimal soten, String hyoten,
			Date jyukendy, Integer sikenSh, Integer sikenSm,
			Integer sikenEh, Integer sikenEm, Integer kyosyoid, String syoken,
			Kyosy kyosy, NAosjy NAosjy) {
		this.comp_id = comp_id;
		this.NAosjy = NAosjy;
		this.kyosy = kyosy;
		this.soten = soten;
		this.hyoten = hyoten;
		this.jyukendy = jyukendy;
		this.sikenSh = sikenSh;
		this.sikenSm = sikenSm;
		this.sikenEh = sikenEh;
		this.sikenEm = sikenEm;
		this.kyosyoid = kyosyoid;
		this.syoken = syoken;
	}

	public NKamsy() {
	}

	public NKamsyPK getComp_id() {
		return this.comp_id;
	}

	public void setComp_id(NKamsyPK comp_id) {
		this.comp_id = comp_id;
	}
	public BigDecimal getSoten() {
		return this.soten;
	}

	public void setSoten(BigDecimal soten) {
		this.soten = soten;
	}
	public String getHyoten() {
		return this.hyoten;
	}

	public void setHyoten(String hyoten) {
		this.hyoten = hyoten;
	}
	public Date getJyukendy() {
		return this.jyukendy;
	}

	public void setJyukendy(Date jyukendy) {
		this.jyukendy = jyukendy;
	}
	public Integer getSikenSh() {
		return this.sikenSh;
	}

	public void setSikenSh(Integer sikenSh) {
		this.sikenSh = sikenSh;
	}
	public Integer getSikenSm() {
		return this.sikenSm;
	}

	public void setSikenSm(Integer sikenSm) {
		this.sikenSm = sikenSm;
	}
	public Integer getSikenEh() {
		return this.sikenEh;
	}

	public void setSikenEh(Integer sikenEh) {
		this.sikenEh = sikenEh;
	}
	public Integer getSikenEm() {
		return this.sikenEm;
	}

	public void setSikenEm(Integer sikenEm) {
		this.sikenEm = sikenEm;
	}
	public Integer getKyosyoid() {
		return this.kyosyoid;
	}

	public void setKyosyoid(Integer kyosyoid) {
		this.kyosyoid = kyosyoid;
	}
	public String getSyoken() {
		return this.syoken;
	}

	public void setSyoken(String syoken) {
		this.syoken = syoken;
	}
	public Kyosy getKyosy() {
		return this.kyosy;
	}

	public void setKyosy(Kyosy kyosy) {
		this.kyosy = kyosy;
	}
	public NAosjy getNAosjy() {
		return this.NAosjy;
	}

	public void setNAosjy(NAosjy NAosjy) {
		this.NAosjy = NAosjy;
	}
	/**
	 * Delegates to the key's own toString, so the output shows asignId and nyukamcd and none of
	 * this record's other fields.
	 */
	public String toString() {
		return new ToStringBuilder(this)
			.append("comp_id", getComp_id())
			.toString();
	}

	/*
	 * ユーザ拡張用カスタムプロパティ
	 */
	private java.util.Map<String, Object> customProps = new java.util.HashMap<String, Object>();
	/**
	 * Returns a fresh empty map when the field is null, so the result is never null.
	 */
	public java.util.Map<String, Object> getCustomProps() {
		if(this.customProps == null) {
			this.customProps = new java.util.HashMap<String, Object>();
		}
		return customProps;
	}
	/**
	 * A null argument becomes a new empty map; a non-null map is kept by reference.
	 */
	public void setCustomProps(java.util.Map<String, Object> customProps) {
		if(customProps == null) {
			this.customProps = new java.util.HashMap<String, Object>();
		} else {
			this.customProps = customProps;
		}
	}
}
