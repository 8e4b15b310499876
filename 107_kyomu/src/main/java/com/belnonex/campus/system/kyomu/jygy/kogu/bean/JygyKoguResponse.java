/*
 * Serializable flat row describing one kougi together with one jikan entry: year, term text, codes
 * and their paired kn strings. Each field is exposed only through a getter and setter with no
 * checks, and JygyKoguMergeResponse extends it to attach a Jikan list.
 */
package com.belnonex.campus.system.kyomu.jygy.kogu.bean;

import java.io.Serializable;

public class JygyKoguResponse implements Serializable{

	/**
	 * A fixed serialVersionUID keeps serialized instances readable across builds of this class as
	 * long as the fields stay compatible; the subclass declares its own for its part.
	 */
	private static final long serialVersionUID = 8244255248422435326L;

	/**
	 * risyunen is an Integer, not an int, so it reads null until set, and unboxing it into an int
	 * then throws NullPointerException.
	 */
	private Integer risyunen;

	private String semekikn;

	private String kougicd;

	private String rsunamR;

	private String kkikancd;

	private String ssktanto;

	private String kaisyocd;

	/**
	 * jikanNo is boxed the same way, so callers must null-check it before arithmetic or sorting by
	 * natural order.
	 */
	private Integer jikanNo;

	private String jkikancd;

	private String yobikn;

	/**
	 * jigencd and jigenkn, like kaksyucd and kaksyukn, are separate fields; neither setter keeps
	 * the other field of its pair in step.
	 */
	private String jigencd;

	private String kaksyucd;

	private String campuscd;

	private String syutyukn;

	private String kikankn;

	private String kzengokn;

	private String jzengokn;

	private String jigenkn;

	private String kaksyukn;

	public Integer getRisyunen() {
		return risyunen;
	}

	public void setRisyunen(Integer risyunen) {
		this.risyunen = risyunen;
	}

	public String getSemekikn() {
		return semekikn;
	}

	public void setSemekikn(String semekikn) {
		this.semekikn = semekikn;
	}

	public String getKaisyocd() {
		return kaisyocd;
	}

	public void setKaisyocd(String kaisyocd) {
		this.kaisyocd = kaisyocd;
	}

	public String getKkikancd() {
		return kkikancd;
	}

	public void setKkikancd(String kkikancd) {
		this.kkikancd = kkikancd;
	}

	public String getKougicd() {
		return kougicd;
	}

	public void setKougicd(String kougicd) {
		this.kougicd = kougicd;
	}

	public String getRsunamR() {
		return rsunamR;
	}

	public void setRsunamR(String rsunamR) {
		this.rsunamR = rsunamR;
	}

	public String getSsktanto() {
		return ssktanto;
	}

	public void setSsktanto(String ssktanto) {
		this.ssktanto = ssktanto;
	}

	public Integer getJikanNo() {
		return jikanNo;
	}

	public void setJikanNo(Integer jikanNo) {
		this.jikanNo = jikanNo;
	}

	public String getJkikancd() {
		return jkikancd;
	}

	public void setJkikancd(String jkikancd) {
		this.jkikancd = jkikancd;
	}

	public String getYobikn() {
		return yobikn;
	}

	public void setYobikn(String yobikn) {
		this.yobikn = yobikn;
	}

	public String getJigencd() {
		return jigencd;
	}

	public void setJigencd(String jigencd) {
		this.jigencd = jigencd;
	}

	public String getKaksyucd() {
		return kaksyucd;
	}

	public void setKaksyucd(String kaksyucd) {
		this.kaksyucd = kaksyucd;
	}

	public String getCampuscd() {
		return campuscd;
	}

	public void setCampuscd(String campuscd) {
		this.campuscd = campuscd;
	}

	public String getSyutyukn() {
		return syutyukn;
	}

	public void setSyutyukn(String syutyukn) {
		this.syutyukn = syutyukn;
	}

	public String getKikankn() {
		return kikankn;
	}

	public void setKikankn(String kikankn) {
		this.kikankn = kikankn;
	}

	public String getKzengokn() {
		return kzengokn;
	}

	public void setKzengokn(String kzengokn) {
		this.kzengokn = kzengokn;
	}

	public String getJzengokn() {
		return jzengokn;
	}

	public void setJzengokn(String jzengokn) {
		this.jzengokn = jzengokn;
	}

	public String getJigenkn() {
		return jigenkn;
	}

	public void setJigenkn(String jigenkn) {
		this.jigenkn = jigenkn;
	}

	public String getKaksyukn() {
		return kaksyukn;
	}

	public void setKaksyukn(String kaksyukn) {
		this.kaksyukn = kaksyukn;
	}

}
