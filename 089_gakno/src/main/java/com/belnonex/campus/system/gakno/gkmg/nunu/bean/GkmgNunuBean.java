/*
 * Holds the input values of an operations screen as ten private fields, each with a plain getter
 * and setter, on top of what UnyouBean provides. GkmgNunuManager.createBean creates it. No method
 * checks or converts a value, so every field starts as null and keeps whatever a caller stores.
 */
package com.belnonex.campus.system.gakno.gkmg.nunu.bean;

import com.belnonex.campus.system.common.bean.UnyouBean;

/**
 * <h4>画面項目(input)情報を転送するクラス</h4>
 *
 */
public class GkmgNunuBean extends UnyouBean {

	/** SerialVersionUID */
	private static final long serialVersionUID = 5650211839043047961L;

	/**
	 * Integer rather than int lets each count or year stay null when it has not been set, so
	 * readers must check for null before unboxing.
	 */
	private Integer findcount;
	private Integer maxcount;
	private Integer nyusinen;
	private String hanteicd;
	private String itijigokaku;
	private String tetuzkcd;
	private String sexshoki;
	private String signnam;
	private String gakse;
	private String gakuno;

	/**
	 * Getters return the stored value as is, with no default applied.
	 */
	public Integer getFindcount() {
		return findcount;
	}

	public void setFindcount(Integer findcount) {
		this.findcount = findcount;
	}

	public Integer getMaxcount() {
		return maxcount;
	}

	public void setMaxcount(Integer maxcount) {
		this.maxcount = maxcount;
	}

	public Integer getNyusinen() {
		return nyusinen;
	}

	public void setNyusinen(Integer nyusinen) {
		this.nyusinen = nyusinen;
	}

	public String getHanteicd() {
		return hanteicd;
	}

	public void setHanteicd(String hanteicd) {
		this.hanteicd = hanteicd;
	}

	public String getItijigokaku() {
		return itijigokaku;
	}

	public void setItijigokaku(String itijigokaku) {
		this.itijigokaku = itijigokaku;
	}

	public String getTetuzkcd() {
		return tetuzkcd;
	}

	public void setTetuzkcd(String tetuzkcd) {
		this.tetuzkcd = tetuzkcd;
	}

	public String getSexshoki() {
		return sexshoki;
	}

	public void setSexshoki(String sexshoki) {
		this.sexshoki = sexshoki;
	}

	public String getSignnam() {
		return signnam;
	}

	public void setSignnam(String signnam) {
		this.signnam = signnam;
	}

	public String getGakse() {
		return gakse;
	}

	public void setGakse(String gakse) {
		this.gakse = gakse;
	}

	public String getGakuno() {
		return gakuno;
	}

	public void setGakuno(String gakuno) {
		this.gakuno = gakuno;
	}

}
