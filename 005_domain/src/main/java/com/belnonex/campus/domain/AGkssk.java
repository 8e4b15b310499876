/*
 * Pairs an AGksskPK identifier with text values, a Date and a map of extra properties. Identity
 * rests on the identifier alone: equals, hashCode and toString read only comp_id. The map is
 * created with each instance, and its getter and setter keep it from being null.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class AGkssk implements Serializable {


	private AGksskPK comp_id;

	private String jigencd;

	private String jigenkn;

	private Date nowKaikoudy;

	private String sskjyocd;

	private String sskcntcd;
		
	/**
	 * Fills every field; the three-argument constructor below leaves nowKaikoudy, sskjyocd and
	 * sskcntcd null.
	 */
	public AGkssk(AGksskPK comp_id, String jigencd, String jigenkn, Date nowKaikoudy, String sskjyocd, String sskcntcd) {
		this.comp_id = comp_id;
		this.jigencd = jigencd;
		this.jigenkn = jigenkn;
		this.nowKaikoudy = nowKaikoudy;
		this.sskjyocd = sskjyocd;
		this.sskcntcd = sskcntcd;
	}

	public AGkssk() {
	}
	
	public AGkssk(AGksskPK comp_id, String jigencd, String jigenkn) {
		this.comp_id = comp_id;
		this.jigencd = jigencd;
		this.jigenkn = jigenkn;
	}

	public AGkssk(AGksskPK comp_id) {
		this.comp_id = comp_id;
	}

	public AGksskPK getComp_id() {
		return this.comp_id;
	}

	public void setComp_id(AGksskPK comp_id) {
		this.comp_id = comp_id;
	}


	public String getJigencd() {
		return this.jigencd;
	}

	public void setJigencd(String jigencd) {
		this.jigencd = jigencd;
	}


	public String getJigenkn() {
		return this.jigenkn;
	}

	public void setJigenkn(String jigenkn) {
		this.jigenkn = jigenkn;
	}

	/**
	 * Returns the stored Date itself; because it is outside equals and hashCode, changing it does
	 * not move the instance within hashed collections.
	 */
	public Date getNowKaikoudy() {
		return this.nowKaikoudy;
	}

	public void setNowKaikoudy(Date nowKaikoudy) {
		this.nowKaikoudy = nowKaikoudy;
	}
	
	public String getSskjyocd() {
		return this.sskjyocd;
	}

	public void setSskjyocd(String sskjyocd) {
		this.sskjyocd = sskjyocd;
	}


	public String getSskcntcd() {
		return this.sskcntcd;
	}

	public void setSskcntcd(String sskcntcd) {
		this.sskcntcd = sskcntcd;
	}

	
	@Override
	public String toString() {
		return new ToStringBuilder(this)
            .append("comp_id", getComp_id())
			.toString();
	}

	/**
	 * Two instances with the same comp_id but different jigenkn or nowKaikoudy are equal, so a
	 * HashSet of them keeps only the first.
	 */
	@Override
	public boolean equals(Object other) {
		if ( (this == other ) ) return true;
		if ( !(other instanceof AGkssk) ) return false;
		AGkssk castOther = (AGkssk) other;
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
		// A map passed in is stored as given, not copied, so later changes the caller makes to it
		// are seen here.
		if (customProps == null) {
			this.customProps = new HashMap<String, Object>();
		} else {
			this.customProps = customProps;
		}

	}	

}
