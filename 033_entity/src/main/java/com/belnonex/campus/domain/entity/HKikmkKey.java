/*
 * Holds the ten String fields that HKikmk inherits. They match HKigrpKey's fields minus ksigrpcd,
 * but the two classes share no supertype, so one key cannot be passed where the other is expected.
 * Serializable is its only interface. Because equals and hashCode are not overridden, equal codes
 * do not make two keys equal.
 */
package com.belnonex.campus.domain.entity;

import java.io.Serializable;

public class HKikmkKey implements Serializable{

	/**
	 * Fixed so serialized HKikmkKey and HKikmk objects stay readable. A new value makes older
	 * streams fail with InvalidClassException.
	 */
	private static final long serialVersionUID = 5886679754576647947L;

	private String kaisyocd;

	private String ksnsyocd;

	private String bukeiCd;

	private String syokeicd;

	private String daikmkcd;

	private String cyukmkcd;

	private String syokmkcd;

	private String utiwk1cd;

	private String utiwk2cd;

	private String utiwk3cd;

	public String getKaisyocd() {
		return kaisyocd;
	}

	public void setKaisyocd(String kaisyocd) {
		this.kaisyocd = kaisyocd;
	}

	public String getKsnsyocd() {
		return ksnsyocd;
	}

	public void setKsnsyocd(String ksnsyocd) {
		this.ksnsyocd = ksnsyocd;
	}

	public String getBukeiCd() {
		return bukeiCd;
	}

	public void setBukeiCd(String bukeiCd) {
		this.bukeiCd = bukeiCd;
	}

	public String getSyokeicd() {
		return syokeicd;
	}

	public void setSyokeicd(String syokeicd) {
		this.syokeicd = syokeicd;
	}

	public String getDaikmkcd() {
		return daikmkcd;
	}

	public void setDaikmkcd(String daikmkcd) {
		this.daikmkcd = daikmkcd;
	}

	public String getCyukmkcd() {
		return cyukmkcd;
	}

	public void setCyukmkcd(String cyukmkcd) {
		this.cyukmkcd = cyukmkcd;
	}

	public String getSyokmkcd() {
		return syokmkcd;
	}

	public void setSyokmkcd(String syokmkcd) {
		this.syokmkcd = syokmkcd;
	}

	public String getUtiwk1cd() {
		return utiwk1cd;
	}

	public void setUtiwk1cd(String utiwk1cd) {
		this.utiwk1cd = utiwk1cd;
	}

	public String getUtiwk2cd() {
		return utiwk2cd;
	}

	public void setUtiwk2cd(String utiwk2cd) {
		this.utiwk2cd = utiwk2cd;
	}

	public String getUtiwk3cd() {
		return utiwk3cd;
	}

	public void setUtiwk3cd(String utiwk3cd) {
		this.utiwk3cd = utiwk3cd;
	}
}
