/*
 * Holds eleven String key values, each stored and returned exactly as given, with no trimming,
 * padding or null checks. Equality is Object identity, since equals and hashCode are not
 * overridden, so any lookup that needs value matching has to compare the fields one by one.
 */
package com.belnonex.campus.domain.entity;

import java.io.Serializable;

public class HKmkbmKey implements Serializable {

	// Fields

	private static final long serialVersionUID = -9014875137735295514L;
	/**
	 * kaisyocd also appears in HKkabnKey under the same name and type, with no shared type linking
	 * the two.
	 */
	private String kaisyocd;
	private String ksnsyocd;
	private String bukeiCd;
	private String syokeicd;
	private String daikmkcd;
	private String cyukmkcd;
	private String syokmkcd;
	/**
	 * utiwk1cd, utiwk2cd and utiwk3cd are three separate fields, and none is derived from another.
	 */
	private String utiwk1cd;
	private String utiwk2cd;
	private String utiwk3cd;
	private String bumoncd;

	// Property accessors

	public String getKaisyocd() {
		return this.kaisyocd;
	}

	public void setKaisyocd(String kaisyocd) {
		this.kaisyocd = kaisyocd;
	}

	public String getKsnsyocd() {
		return this.ksnsyocd;
	}

	public void setKsnsyocd(String ksnsyocd) {
		this.ksnsyocd = ksnsyocd;
	}

	public String getBukeiCd() {
		return this.bukeiCd;
	}

	public void setBukeiCd(String bukeiCd) {
		this.bukeiCd = bukeiCd;
	}

	public String getSyokeicd() {
		return this.syokeicd;
	}

	public void setSyokeicd(String syokeicd) {
		this.syokeicd = syokeicd;
	}

	public String getDaikmkcd() {
		return this.daikmkcd;
	}

	public void setDaikmkcd(String daikmkcd) {
		this.daikmkcd = daikmkcd;
	}

	public String getCyukmkcd() {
		return this.cyukmkcd;
	}

	public void setCyukmkcd(String cyukmkcd) {
		this.cyukmkcd = cyukmkcd;
	}

	public String getSyokmkcd() {
		return this.syokmkcd;
	}

	public void setSyokmkcd(String syokmkcd) {
		this.syokmkcd = syokmkcd;
	}

	public String getUtiwk1cd() {
		return this.utiwk1cd;
	}

	public void setUtiwk1cd(String utiwk1cd) {
		this.utiwk1cd = utiwk1cd;
	}

	public String getUtiwk2cd() {
		return this.utiwk2cd;
	}

	public void setUtiwk2cd(String utiwk2cd) {
		this.utiwk2cd = utiwk2cd;
	}

	public String getUtiwk3cd() {
		return this.utiwk3cd;
	}

	public void setUtiwk3cd(String utiwk3cd) {
		this.utiwk3cd = utiwk3cd;
	}

	/**
	 * Reads the field without this., which resolves to the same field because nothing in this
	 * method shadows it.
	 */
	public String getBumoncd() {
		return bumoncd;
	}

	public void setBumoncd(String bumoncd) {
		this.bumoncd = bumoncd;
	}
}
