/*
 * Holds a kigyoucd with two Long values, bkmcount and kigrefno, plus a free-form property map. No
 * equals or hashCode override exists, so instances compare by identity. Two objects with the same
 * kigyoucd are distinct in sets and maps.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.ToStringBuilder;

public class SKgcnt implements Serializable {
	private String kigyoucd;
	private Long bkmcount;
	private Long kigrefno;

	public SKgcnt(String kigyoucd, Long bkmcount, Long kigrefno) {
		this.kigyoucd = kigyoucd;
		this.bkmcount = bkmcount;
		this.kigrefno = kigrefno;
	}

	public SKgcnt() {
	}

	/**
	 * Sets only kigyoucd. Both Long values stay null, not zero.
	 */
	public SKgcnt(String kigyoucd) {
		this.kigyoucd = kigyoucd;
	}

	// <editor-fold desc="Accessors(アクセッサ)">
	public String getKigyoucd() {
		return this.kigyoucd;
	}

	public void setKigyoucd(String kigyoucd) {
		this.kigyoucd = kigyoucd;
	}

	public Long getBkmcount() {
		return this.bkmcount;
	}

	public void setBkmcount(Long bkmcount) {
		this.bkmcount = bkmcount;
	}

	public Long getKigrefno() {
		return this.kigrefno;
	}

	public void setKigrefno(Long kigrefno) {
		this.kigrefno = kigrefno;
	}
	// </editor-fold>

	@Override
	public String toString() {
		// Shows only kigyoucd; the two Long values are left out of the text.
		return new ToStringBuilder(this).append("kigyoucd", getKigyoucd()).toString();
	}

	/** Additional properties (追加プロパティ) */
	private Map<String, Object> customProps = new HashMap<String, Object>();

	public Map<String, Object> getCustomProps() {
		if (customProps == null) {
			customProps = new HashMap<String, Object>();
		}
		return customProps;
	}

	/**
	 * The given map is stored by reference. Null is swapped for a new empty map, so getCustomProps
	 * never returns null.
	 */
	public void setCustomProps(Map<String, Object> customProps) {
		if (customProps == null) {
			this.customProps = new HashMap<String, Object>();
		} else {
			this.customProps = customProps;
		}
	}
}
