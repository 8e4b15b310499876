/*
 * Holds one serializable row of plain values, keyed by a CSUrisyuPK composite key kept in comp_id,
 * plus a single reference to a CSUstubs object. Identity rests on the key alone: equals and
 * hashCode look only at comp_id, so two instances with the same key are equal even when every
 * other field differs. Instances come from a full constructor, a partial one, or an empty one
 * followed by setters. No method validates or derives a value.
 */
package com.belnonex.campus.domain.syllabus.cs;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class CSUrisyu implements Serializable {

	/**
	 * The only input to equals and hashCode. Changing it while the instance sits in a HashSet, or
	 * serves as a HashMap key, changes its hash, so the entry can no longer be found or removed.
	 * Keep it fixed once the object is stored in such a collection.
	 */
	private CSUrisyuPK comp_id;

	private String yukreckn;

	private int updateno;

	private java.util.Date updatedy;

	private int updatesk;

	private String fkamokkn;

	private String fkaryucd;

	private java.util.Date fkamokdy;

	private Integer ketuskno;

	private Integer jyugyono;

	/**
	 * The four BigDecimal values are stored exactly as given, scale included; this class does no
	 * arithmetic, rounding or comparison on them.
	 */
	private java.math.BigDecimal tkten1;

	private java.math.BigDecimal tkten2;

	private java.math.BigDecimal tkten3;

	private java.math.BigDecimal tkten4;

	private String hyoukacd;

	private String syutokkn;

	private java.math.BigDecimal nentanno;

	private Integer syutknen;

	private String bunyacd;

	private String skamokcd;

	private String rsygknen;

	private String tasyozok;

	private String hisenkn;

	private String rsyerrcd;

	private String tuisaikn;

	private String ketteikn;

	private String remark;

	/**
	 * A single reference to a CSUstubs, not a collection. It takes no part in equals, hashCode or
	 * toString, so comparing or printing this object never touches it.
	 */
	private CSUstubs ustubs;

	public CSUrisyu(com.belnonex.campus.domain.syllabus.cs.CSUrisyuPK comp_id,
			java.lang.String yukreckn, int updateno, java.util.Date updatedy,
			int updatesk, java.lang.String fkamokkn, java.lang.String fkaryucd,
			java.util.Date fkamokdy, java.lang.Integer ketuskno,
			java.lang.Integer jyugyono, java.math.BigDecimal tkten1,
			java.math.BigDecimal tkten2, java.math.BigDecimal tkten3,
			java.math.BigDecimal tkten4, java.lang.String hyoukacd,
			java.lang.String syutokkn, java.math.BigDecimal nentanno,
			java.lang.Integer syutknen, java.lang.String bunyacd,
			java.lang.String skamokcd, java.lang.String rsygknen,
			java.lang.String tasyozok, java.lang.String hisenkn,
			java.lang.String rsyerrcd, java.lang.String tuisaikn,
			java.lang.String ketteikn, java.lang.String remark,
			com.belnonex.campus.domain.syllabus.cs.CSUstubs ustubs) {
		this.comp_id = comp_id;
		this.yukreckn = yukreckn;
		this.updateno = updateno;
		this.updatedy = updatedy;
		this.updatesk = updatesk;
		this.fkamokkn = fkamokkn;
		this.fkaryucd = fkaryucd;
		this.fkamokdy = fkamokdy;
		this.ketuskno = ketuskno;
		this.jyugyono = jyugyono;
		this.tkten1 = tkten1;
		this.tkten2 = tkten2;
		this.tkten3 = tkten3;
		this.tkten4 = tkten4;
		this.hyoukacd = hyoukacd;
		this.syutokkn = syutokkn;
		this.nentanno = nentanno;
		this.syutknen = syutknen;
		this.bunyacd = bunyacd;
		this.skamokcd = skamokcd;
		this.rsygknen = rsygknen;
		this.tasyozok = tasyozok;
		this.hisenkn = hisenkn;
		this.rsyerrcd = rsyerrcd;
		this.tuisaikn = tuisaikn;
		this.ketteikn = ketteikn;
		this.remark = remark;
		this.ustubs = ustubs;
	}

	/**
	 * Leaves comp_id null; all such empty instances are equal to one another and hash to 629 until
	 * setComp_id runs.
	 */
	public CSUrisyu() {
	}

	/**
	 * Sets the key, yukreckn, updateno, updatedy, updatesk, bunyacd, skamokcd and ustubs; every
	 * other reference field stays null, including all the BigDecimal and Integer values.
	 */
	public CSUrisyu(com.belnonex.campus.domain.syllabus.cs.CSUrisyuPK comp_id,
			java.lang.String yukreckn, int updateno, java.util.Date updatedy,
			int updatesk, java.lang.String bunyacd, java.lang.String skamokcd,
			com.belnonex.campus.domain.syllabus.cs.CSUstubs ustubs) {
		this.comp_id = comp_id;
		this.yukreckn = yukreckn;
		this.updateno = updateno;
		this.updatedy = updatedy;
		this.updatesk = updatesk;
		this.bunyacd = bunyacd;
		this.skamokcd = skamokcd;
		this.ustubs = ustubs;
	}

	public com.belnonex.campus.domain.syllabus.cs.CSUrisyuPK getComp_id() {
		return this.comp_id;
	}

	public void setComp_id(
			com.belnonex.campus.domain.syllabus.cs.CSUrisyuPK comp_id) {
		this.comp_id = comp_id;
	}

	public java.lang.String getYukreckn() {
		return this.yukreckn;
	}

	public void setYukreckn(java.lang.String yukreckn) {
		this.yukreckn = yukreckn;
	}

	public int getUpdateno() {
		return this.updateno;
	}

	public void setUpdateno(int updateno) {
		this.updateno = updateno;
	}

	public java.util.Date getUpdatedy() {
		return this.updatedy;
	}

	public void setUpdatedy(java.util.Date updatedy) {
		this.updatedy = updatedy;
	}

	public int getUpdatesk() {
		return this.updatesk;
	}

	public void setUpdatesk(int updatesk) {
		this.updatesk = updatesk;
	}

	public java.lang.String getFkamokkn() {
		return this.fkamokkn;
	}

	public void setFkamokkn(java.lang.String fkamokkn) {
		this.fkamokkn = fkamokkn;
	}

	public java.lang.String getFkaryucd() {
		return this.fkaryucd;
	}

	public void setFkaryucd(java.lang.String fkaryucd) {
		this.fkaryucd = fkaryucd;
	}

	public java.util.Date getFkamokdy() {
		return this.fkamokdy;
	}

	public void setFkamokdy(java.util.Date fkamokdy) {
		this.fkamokdy = fkamokdy;
	}

	public java.lang.Integer getKetuskno() {
		return this.ketuskno;
	}

	public void setKetuskno(java.lang.Integer ketuskno) {
		this.ketuskno = ketuskno;
	}

	public java.lang.Integer getJyugyono() {
		return this.jyugyono;
	}

	public void setJyugyono(java.lang.Integer jyugyono) {
		this.jyugyono = jyugyono;
	}

	public java.math.BigDecimal getTkten1() {
		return this.tkten1;
	}

	public void setTkten1(java.math.BigDecimal tkten1) {
		this.tkten1 = tkten1;
	}

	public java.math.BigDecimal getTkten2() {
		return this.tkten2;
	}

	public void setTkten2(java.math.BigDecimal tkten2) {
		this.tkten2 = tkten2;
	}

	public java.math.BigDecimal getTkten3() {
		return this.tkten3;
	}

	public void setTkten3(java.math.BigDecimal tkten3) {
		this.tkten3 = tkten3;
	}

	public java.math.BigDecimal getTkten4() {
		return this.tkten4;
	}

	public void setTkten4(java.math.BigDecimal tkten4) {
		this.tkten4 = tkten4;
	}

	public java.lang.String getHyoukacd() {
		return this.hyoukacd;
	}

	public void setHyoukacd(java.lang.String hyoukacd) {
		this.hyoukacd = hyoukacd;
	}

	public java.lang.String getSyutokkn() {
		return this.syutokkn;
	}

	public void setSyutokkn(java.lang.String syutokkn) {
		this.syutokkn = syutokkn;
	}

	public java.math.BigDecimal getNentanno() {
		return this.nentanno;
	}

	public void setNentanno(java.math.BigDecimal nentanno) {
		this.nentanno = nentanno;
	}

	public java.lang.Integer getSyutknen() {
		return this.syutknen;
	}

	public void setSyutknen(java.lang.Integer syutknen) {
		this.syutknen = syutknen;
	}

	public java.lang.String getBunyacd() {
		return this.bunyacd;
	}

	public void setBunyacd(java.lang.String bunyacd) {
		this.bunyacd = bunyacd;
	}

	public java.lang.String getSkamokcd() {
		return this.skamokcd;
	}

	public void setSkamokcd(java.lang.String skamokcd) {
		this.skamokcd = skamokcd;
	}

	public java.lang.String getRsygknen() {
		return this.rsygknen;
	}

	public void setRsygknen(java.lang.String rsygknen) {
		this.rsygknen = rsygknen;
	}

	public java.lang.String getTasyozok() {
		return this.tasyozok;
	}

	public void setTasyozok(java.lang.String tasyozok) {
		this.tasyozok = tasyozok;
	}

	public java.lang.String getHisenkn() {
		return this.hisenkn;
	}

	public void setHisenkn(java.lang.String hisenkn) {
		this.hisenkn = hisenkn;
	}

	public java.lang.String getRsyerrcd() {
		return this.rsyerrcd;
	}

	public void setRsyerrcd(java.lang.String rsyerrcd) {
		this.rsyerrcd = rsyerrcd;
	}

	public java.lang.String getTuisaikn() {
		return this.tuisaikn;
	}

	public void setTuisaikn(java.lang.String tuisaikn) {
		this.tuisaikn = tuisaikn;
	}

	public java.lang.String getKetteikn() {
		return this.ketteikn;
	}

	public void setKetteikn(java.lang.String ketteikn) {
		this.ketteikn = ketteikn;
	}

	public java.lang.String getRemark() {
		return this.remark;
	}

	public void setRemark(java.lang.String remark) {
		this.remark = remark;
	}

	public com.belnonex.campus.domain.syllabus.cs.CSUstubs getUstubs() {
		return this.ustubs;
	}

	public void setUstubs(com.belnonex.campus.domain.syllabus.cs.CSUstubs ustubs) {
		this.ustubs = ustubs;
	}

	/**
	 * comp_id is printed through its own toString, so for example a key with kaikonen 1 and
	 * seitonum 2 gives
	 * ...CSUrisyu@<hash>[comp_id=...CSUrisyuPK@<hash>[kaikonen=1,seitonum=2,subjctcd=<null>,rsysbnum=<null>]].
	 */
	@Override
	public String toString() {
		return new ToStringBuilder(this).append("comp_id", getComp_id())
				.toString();
	}

	@Override
	public boolean equals(Object other) {
		if ((this == other))
			return true;
		if ((other == null))
			return false;
		// Uses instanceof rather than a getClass comparison, so an instance of a subclass can
		// equal a CSUrisyu that has the same key.
		if (!(other instanceof CSUrisyu))
			return false;
		CSUrisyu castOther = (CSUrisyu) other;
		// EqualsBuilder treats two null keys as equal and a single null key as unequal. Otherwise
		// it defers to CSUrisyuPK.equals, which compares all four key parts.
		return new EqualsBuilder().append(this.getComp_id(),
				castOther.getComp_id()).isEquals();
	}

	@Override
	public int hashCode() {
		// HashCodeBuilder starts at 17 and multiplies by 37 for each appended value. A null
		// comp_id therefore hashes to 17*37 = 629, and a non-null one to 629 plus
		// comp_id.hashCode(), with int overflow wrapping. Equal keys always give equal hashes,
		// which keeps this consistent with equals.
		return new HashCodeBuilder().append(getComp_id()).toHashCode();
	}

}
