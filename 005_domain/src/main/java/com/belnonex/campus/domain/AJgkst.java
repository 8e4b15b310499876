/*
 * Pairs an AJgkstPK identifier with an Integer sortNo, six text values and a map of extra
 * properties. Identity rests on the identifier alone: equals, hashCode and toString read only
 * comp_id. The map is created with each instance, and its getter and setter keep it from being
 * null.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class AJgkst implements Serializable {


	private AJgkstPK comp_id;

	private String syukyflg;

	/**
	 * Only stored here; nothing in this class orders instances by it, and it takes no part in
	 * equals or hashCode.
	 */
	private Integer sortNo;

	private String kstnamR;

	private String kyukoflg;

	private String hokouflg;

	private String jknmeflg;

	private String jkngoflg;
	
	/**
	 * Fills all seven non-key values; the single-argument constructor below leaves every one of
	 * them null.
	 */
	public AJgkst(AJgkstPK comp_id, String syukyflg, Integer sortNo, String kstnamR, String kyukoflg, String hokouflg, String jknmeflg, String jkngoflg) {
		this.comp_id = comp_id;
		this.syukyflg = syukyflg;
		this.sortNo = sortNo;
		this.kstnamR = kstnamR;
		this.kyukoflg = kyukoflg;
		this.hokouflg = hokouflg;
		this.jknmeflg = jknmeflg;
		this.jkngoflg = jkngoflg;
	}

	public AJgkst() {
	}
	
	public AJgkst(AJgkstPK comp_id, String yobikn, String jigencd, String jigenkn) {
		this.comp_id = comp_id;
	}

	public AJgkst(AJgkstPK comp_id) {
		this.comp_id = comp_id;
	}

	public AJgkstPK getComp_id() {
		return this.comp_id;
	}

	public void setComp_id(AJgkstPK comp_id) {
		this.comp_id = comp_id;
	}


	public String getSyukyflg() {
		return this.syukyflg;
	}

	public void setSyukyflg(String syukyflg) {
		this.syukyflg = syukyflg;
	}


	public Integer getSortNo() {
		return this.sortNo;
	}

	public void setSortNo(Integer sortNo) {
		this.sortNo = sortNo;
	}


	public String getKstnamR() {
		return this.kstnamR;
	}

	public void setKstnamR(String kstnamR) {
		this.kstnamR = kstnamR;
	}


	public String getKyukoflg() {
		return this.kyukoflg;
	}

	public void setKyukoflg(String kyukoflg) {
		this.kyukoflg = kyukoflg;
	}


	public String getHokouflg() {
		return this.hokouflg;
	}

	public void setHokouflg(String hokouflg) {
		this.hokouflg = hokouflg;
	}

	public String getJknmeflg() {
		return this.jknmeflg;
	}

	public void setJknmeflg(String jknmeflg) {
		this.jknmeflg = jknmeflg;
	}

	public String getJkngoflg() {
		return this.jkngoflg;
	}

	public void setJkngoflg(String jkngoflg) {
		this.jkngoflg = jkngoflg;
	}

	/**
	 * Prints only comp_id, so log output shows the key and none of the flag values.
	 */
	@Override
	public String toString() {
		return new ToStringBuilder(this)
            .append("comp_id", getComp_id())
			.toString();
	}

	/**
	 * Instances with the same comp_id but different flags or sortNo are equal, so a HashSet keeps
	 * only the first of them.
	 */
	@Override
	public boolean equals(Object other) {
		if ( (this == other ) ) return true;
		if ( !(other instanceof AJgkst) ) return false;
		AJgkst castOther = (AJgkst) other;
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
		// A map passed in is stored by reference, not copied, so later changes the caller makes to
		// it are seen here.
		if (customProps == null) {
			this.customProps = new HashMap<String, Object>();
		} else {
			this.customProps = customProps;
		}

	}	

}
