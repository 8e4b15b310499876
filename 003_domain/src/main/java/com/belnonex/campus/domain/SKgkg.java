/*
 * Carries a kigyoucd and eight more String fields in two groups of four, syunam and fuknam, each
 * with the suffixes C, R, K and E, along with a free-form property map. It has no equals or
 * hashCode override, so equality is object identity. toString reports only kigyoucd.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.ToStringBuilder;

public class SKgkg implements Serializable {
	private String kigyoucd;
	private String syunamC;
	private String syunamR;
	private String syunamK;
	private String syunamE;
	private String fuknamC;
	private String fuknamR;
	private String fuknamK;
	private String fuknamE;

	/**
	 * Parameters follow the field order and are all Strings: the syunam group C, R, K, E, then the
	 * fuknam group in the same suffix order. A misordered call compiles silently.
	 */
	public SKgkg(String kigyoucd, String syunamC, String syunamR, String syunamK, String syunamE, String fuknamC,
			String fuknamR, String fuknamK, String fuknamE) {
		this.kigyoucd = kigyoucd;
		this.syunamC = syunamC;
		this.syunamR = syunamR;
		this.syunamK = syunamK;
		this.syunamE = syunamE;
		this.fuknamC = fuknamC;
		this.fuknamR = fuknamR;
		this.fuknamK = fuknamK;
		this.fuknamE = fuknamE;
	}

	public SKgkg() {
	}

	/**
	 * The eight other Strings stay null.
	 */
	public SKgkg(String kigyoucd) {
		this.kigyoucd = kigyoucd;
	}

	// <editor-fold desc="Accessors(アクセッサ)">
	public String getKigyoucd() {
		return this.kigyoucd;
	}

	public void setKigyoucd(String kigyoucd) {
		this.kigyoucd = kigyoucd;
	}

	public String getSyunamC() {
		return this.syunamC;
	}

	public void setSyunamC(String syunamC) {
		this.syunamC = syunamC;
	}

	public String getSyunamR() {
		return this.syunamR;
	}

	public void setSyunamR(String syunamR) {
		this.syunamR = syunamR;
	}

	public String getSyunamK() {
		return this.syunamK;
	}

	public void setSyunamK(String syunamK) {
		this.syunamK = syunamK;
	}

	public String getSyunamE() {
		return this.syunamE;
	}

	public void setSyunamE(String syunamE) {
		this.syunamE = syunamE;
	}

	public String getFuknamC() {
		return this.fuknamC;
	}

	public void setFuknamC(String fuknamC) {
		this.fuknamC = fuknamC;
	}

	public String getFuknamR() {
		return this.fuknamR;
	}

	public void setFuknamR(String fuknamR) {
		this.fuknamR = fuknamR;
	}

	public String getFuknamK() {
		return this.fuknamK;
	}

	public void setFuknamK(String fuknamK) {
		this.fuknamK = fuknamK;
	}

	public String getFuknamE() {
		return this.fuknamE;
	}

	public void setFuknamE(String fuknamE) {
		this.fuknamE = fuknamE;
	}
	// </editor-fold>

	@Override
	public String toString() {
		// None of the eight other fields appear in the output.
		return new ToStringBuilder(this).append("kigyoucd", getKigyoucd()).toString();
	}

	/** Additional properties (追加プロパティ) */
	private Map<String, Object> customProps = new HashMap<String, Object>();

	/**
	 * Replaces a null map with an empty one, so callers may add entries directly.
	 */
	public Map<String, Object> getCustomProps() {
		if (customProps == null) {
			customProps = new HashMap<String, Object>();
		}
		return customProps;
	}

	/**
	 * Keeps the caller's map itself, and null becomes a fresh empty map. Entries must be
	 * Serializable for this object to serialize, since HashMap writes out its keys and values.
	 */
	public void setCustomProps(Map<String, Object> customProps) {
		if (customProps == null) {
			this.customProps = new HashMap<String, Object>();
		} else {
			this.customProps = customProps;
		}
	}
}
