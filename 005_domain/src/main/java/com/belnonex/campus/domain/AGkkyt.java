/*
 * Pairs an AGkkytPK identifier with five text values and a map of extra properties. Identity rests
 * on the identifier alone: equals, hashCode and toString read only comp_id. The map is created
 * with each instance, and its getter and setter keep it from being null.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class AGkkyt implements Serializable {


	private AGkkytPK comp_id;

	private String jigencd;

	private String rsunamC;
	
	private String rsunamR;

	private String sskjyocd;

	private String ssekikn;
	
	/**
	 * Fills every text field; the four-argument constructor below leaves sskjyocd and ssekikn
	 * null, and the single-argument one leaves all five null.
	 */
	public AGkkyt(AGkkytPK comp_id, String jigencd, String rsunamC, String rsunamR, String sskjyocd, String ssekikn) {
		this.comp_id = comp_id;
		this.jigencd = jigencd;
		this.rsunamC = rsunamC;
		this.rsunamR = rsunamR;
		this.sskjyocd = sskjyocd;
		this.ssekikn = ssekikn;
	}

	public AGkkyt() {
	}
	
	public AGkkyt(AGkkytPK comp_id, String jigencd, String rsunamC, String rsunamR) {
		this.comp_id = comp_id;
		this.jigencd = jigencd;
		this.rsunamC = rsunamC;
		this.rsunamR = rsunamR;
	}

	public AGkkyt(AGkkytPK comp_id) {
		this.comp_id = comp_id;
	}

	public AGkkytPK getComp_id() {
		return this.comp_id;
	}

	public void setComp_id(AGkkytPK comp_id) {
		this.comp_id = comp_id;
	}


	public String getJigencd() {
		return this.jigencd;
	}

	public void setJigencd(String jigencd) {
		this.jigencd = jigencd;
	}


	public String getRsunamC() {
		return this.rsunamC;
	}

	public void setRsunamC(String rsunamC) {
		this.rsunamC = rsunamC;
	}
	
	public String getRsunamR() {
		return this.rsunamR;
	}

	public void setRsunamR(String rsunamR) {
		this.rsunamR = rsunamR;
	}

	public String getSskjyocd() {
		return this.sskjyocd;
	}

	public void setSskjyocd(String sskjyocd) {
		this.sskjyocd = sskjyocd;
	}


	public String getSsekikn() {
		return this.ssekikn;
	}

	public void setSsekikn(String ssekikn) {
		this.ssekikn = ssekikn;
	}

	
	@Override
	public String toString() {
		return new ToStringBuilder(this)
            .append("comp_id", getComp_id())
			.toString();
	}

	/**
	 * Two instances with the same comp_id but different jigencd or rsunamC are equal, so a HashSet
	 * of them keeps only the first.
	 */
	@Override
	public boolean equals(Object other) {
		if ( (this == other ) ) return true;
		if ( !(other instanceof AGkkyt) ) return false;
		AGkkyt castOther = (AGkkyt) other;
		return new EqualsBuilder()
            .append(this.getComp_id(), castOther.getComp_id())
			.isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder()
            .append(getComp_id())
			.toHashCode();
	}
	
	/**
	 * Takes no part in equals, hashCode or toString, so entries added here never change how two
	 * instances compare.
	 */
	private Map<String, Object> customProps = new HashMap<String, Object>();
	
	/**
	 * 独自追加プロパティを取得する.
	 * 
	 * @return 独自追加プロパティ
	 */
	public Map<String, Object> getCustomProps() {
		// The setter already turns null into an empty map, so this check is a second guard that
		// makes the getter return a usable map in every case.
		if (this.customProps == null) {
			this.customProps = new HashMap<String, Object>();
		}
		 return this.customProps;
	}

	/**
	 * 独自追加プロパティを設定する.
	 * 
	 * @param customProps 独自追加プロパティ
	 */
	public void setCustomProps(Map<String, Object> customProps) {
		// A map passed in is stored as given, not copied, so changes the caller makes to it later
		// show up here too.
		if (customProps == null) {
			this.customProps = new HashMap<String, Object>();
		} else {
			this.customProps = customProps;
		}

	}	

}
