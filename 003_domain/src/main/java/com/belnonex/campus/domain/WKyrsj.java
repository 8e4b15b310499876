/*
 * Holds a single flat record keyed by a WKyrsjPK, made of seventeen strings, two integers and two
 * dates, with no links to other objects. As in WKmjhr and WKmjhy, equality, hashing and toString
 * read only the key, so the twenty-one data fields never affect comparison. A customProps map
 * travels with each instance, and its accessors keep it non-null.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class WKyrsj implements Serializable {
	/**
	 * The key type. WKyrsj hands this object to EqualsBuilder and HashCodeBuilder, so the equals
	 * and hashCode of WKyrsjPK decide when two records count as the same.
	 */
	private WKyrsjPK comp_id;

	private String gaksekno;

	private String shimeiC;

	private String shimeiK;

	private String shimeiE;

	private String zaisekkn;

	private String gradeCd;

	private Integer tokuten;

	private String hyknamC;

	private String hyknamE;

	private String seisekkn;

	private String syutokkn;

	/**
	 * Held as a String rather than a boolean, like rsuerflg and kyseiflg, so any text and null are
	 * accepted.
	 */
	private String sminjflg;

	private String rsuerflg;

	private String kyseiflg;

	private String frikaeri;

	/**
	 * The Date fields are stored and returned as the same object, so changing a Date obtained from
	 * getFrikridy or getCommntdy also changes this record.
	 */
	private Date frikridy;

	private Integer cmttanto;

	private String kyocomnt;

	private Date commntdy;

	private String risyuJyokyokn;

	private String hyokaJyokyokn;

	/**
	 * Takes twenty-two arguments in field order. Long runs of String parameters, such as the eight
	 * from hyknamC to frikaeri, mean that two swapped arguments still compile and land in the
	 * wrong fields, so check each call against the field list.
	 */
	public WKyrsj(
			WKyrsjPK comp_id, 
			String gaksekno,
			String shimeiC, 
			String shimeiK,
			String shimeiE, 
			String zaisekkn, 
			String gradeCd,
			Integer tokuten, 
			String hyknamC, 
			String hyknamE, 
			String seisekkn,
			String syutokkn, 
			String sminjflg, 
			String rsuerflg, 
			String kyseiflg,
			String frikaeri, 
			Date frikridy, 
			Integer cmttanto, 
			String kyocomnt,
			Date commntdy, 
			String risyuJyokyokn, 
			String hyokaJyokyokn) {
		super();
		this.comp_id = comp_id;
		this.gaksekno = gaksekno;
		this.shimeiC = shimeiC;
		this.shimeiK = shimeiK;
		this.shimeiE = shimeiE;
		this.zaisekkn = zaisekkn;
		this.gradeCd = gradeCd;
		this.tokuten = tokuten;
		this.hyknamC = hyknamC;
		this.hyknamE = hyknamE;
		this.seisekkn = seisekkn;
		this.syutokkn = syutokkn;
		this.sminjflg = sminjflg;
		this.rsuerflg = rsuerflg;
		this.kyseiflg = kyseiflg;
		this.frikaeri = frikaeri;
		this.frikridy = frikridy;
		this.cmttanto = cmttanto;
		this.kyocomnt = kyocomnt;
		this.commntdy = commntdy;
		this.risyuJyokyokn = risyuJyokyokn;
		this.hyokaJyokyokn = hyokaJyokyokn;
	}

	public WKyrsj() {
		super();
	}

	/**
	 * Sets only the key; the other twenty-one fields stay null, which equals and hashCode ignore
	 * anyway.
	 */
	public WKyrsj(WKyrsjPK comp_id) {
		super();
		this.comp_id = comp_id;
	}

	public WKyrsjPK getComp_id() {
		return comp_id;
	}

	public void setComp_id(WKyrsjPK comp_id) {
		this.comp_id = comp_id;
	}

	public String getGaksekno() {
		return this.gaksekno;
	}

	public void setGaksekno(String gaksekno) {
		this.gaksekno = gaksekno;
	}

	public String getShimeiC() {
		return this.shimeiC;
	}

	public void setShimeiC(String shimeiC) {
		this.shimeiC = shimeiC;
	}

	public String getShimeiK() {
		return this.shimeiK;
	}

	public void setShimeiK(String shimeiK) {
		this.shimeiK = shimeiK;
	}

	public String getShimeiE() {
		return this.shimeiE;
	}

	public void setShimeiE(String shimeiE) {
		this.shimeiE = shimeiE;
	}

	public String getZaisekkn() {
		return this.zaisekkn;
	}

	public void setZaisekkn(String zaisekkn) {
		this.zaisekkn = zaisekkn;
	}

	public String getGradeCd() {
		return this.gradeCd;
	}

	public void setGradeCd(String gradeCd) {
		this.gradeCd = gradeCd;
	}

	public Integer getTokuten() {
		return this.tokuten;
	}

	public void setTokuten(Integer tokuten) {
		this.tokuten = tokuten;
	}

	public String getHyknamC() {
		return this.hyknamC;
	}

	public void setHyknamC(String hyknamC) {
		this.hyknamC = hyknamC;
	}

	public String getHyknamE() {
		return this.hyknamE;
	}

	public void setHyknamE(String hyknamE) {
		this.hyknamE = hyknamE;
	}

	public String getSeisekkn() {
		return this.seisekkn;
	}

	public void setSeisekkn(String seisekkn) {
		this.seisekkn = seisekkn;
	}

	public String getSyutokkn() {
		return this.syutokkn;
	}

	public void setSyutokkn(String syutokkn) {
		this.syutokkn = syutokkn;
	}

	public String getSminjflg() {
		return this.sminjflg;
	}

	public void setSminjflg(String sminjflg) {
		this.sminjflg = sminjflg;
	}

	public String getRsuerflg() {
		return this.rsuerflg;
	}

	public void setRsuerflg(String rsuerflg) {
		this.rsuerflg = rsuerflg;
	}

	public String getKyseiflg() {
		return this.kyseiflg;
	}

	public void setKyseiflg(String kyseiflg) {
		this.kyseiflg = kyseiflg;
	}

	public String getFrikaeri() {
		return this.frikaeri;
	}

	public void setFrikaeri(String frikaeri) {
		this.frikaeri = frikaeri;
	}

	public Date getFrikridy() {
		return this.frikridy;
	}

	public void setFrikridy(Date frikridy) {
		this.frikridy = frikridy;
	}

	public Integer getCmttanto() {
		return this.cmttanto;
	}

	public void setCmttanto(Integer cmttanto) {
		this.cmttanto = cmttanto;
	}

	public String getKyocomnt() {
		return this.kyocomnt;
	}

	public void setKyocomnt(String kyocomnt) {
		this.kyocomnt = kyocomnt;
	}

	public Date getCommntdy() {
		return this.commntdy;
	}

	public void setCommntdy(Date commntdy) {
		this.commntdy = commntdy;
	}

	public String getRisyuJyokyokn() {
		return this.risyuJyokyokn;
	}

	public void setRisyuJyokyokn(String risyuJyokyokn) {
		this.risyuJyokyokn = risyuJyokyokn;
	}

	public String getHyokaJyokyokn() {
		return this.hyokaJyokyokn;
	}

	public void setHyokaJyokyokn(String hyokaJyokyokn) {
		this.hyokaJyokyokn = hyokaJyokyokn;
	}

	/**
	 * Only the key is printed, so none of the other twenty-one fields appears in this output.
	 */
	public String toString() {
		return new ToStringBuilder(this)
			.append("comp_id", getComp_id())
			.toString();
	}

	/**
	 * A record with a null key equals any other record with a null key, since EqualsBuilder treats
	 * two nulls as equal.
	 */
	public boolean equals(Object other) {
		if ( (this == other ) ) return true;
		if ( !(other instanceof WKyrsj) ) return false;
		WKyrsj castOther = (WKyrsj) other;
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
	 * Kept out of equals and hashCode. It starts as an empty HashMap, and the getter builds a new
	 * one if the field is ever null.
	 */
	private Map<String,Object> customProps = new HashMap<String, Object>();

	public Map<String, Object> getCustomProps() {
		if (customProps == null) {
			customProps = new HashMap<String, Object>();
		}
		return customProps;
	}

	/**
	 * Keeps the caller's map itself rather than a copy; passing null installs a new empty map
	 * instead.
	 */
	public void setCustomProps(Map<String, Object> customProps) {
		if (customProps == null) {
			this.customProps = new HashMap<String, Object>();
		} else {
			this.customProps = customProps;
		}
	}



}
