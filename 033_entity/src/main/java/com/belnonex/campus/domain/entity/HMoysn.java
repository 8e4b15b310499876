package com.belnonex.campus.domain.entity;

import java.math.BigDecimal;
import java.util.Date;

/**
 * The Class HMoysn.
 */
public class HMoysn extends HMoysnKey {

	/**
	 * in order to be serialized
	 */
	private static final long serialVersionUID = 3033526816351373174L;

	/**
	 * Neither this class nor HMoysnKey declares equals or hashCode. Two instances with the same
	 * key fields are distinct in hashed collections and compare unequal.
	 */
	private String ysnkomok;

	/**
	 * The amounts are BigDecimal. equals distinguishes scale, so 100 and 100.00 are unequal, while
	 * compareTo returns 0 for them.
	 */
	private BigDecimal sinseyen;

	private BigDecimal sateiyen;

	private BigDecimal yosanyen;

	private String moysnrmk;

	private String myssyrmk;

	/**
	 * updateno is a nullable Integer, and unboxing it into an int while unset throws
	 * NullPointerException.
	 */
	private Integer updateno;

	private Date createdy;

	private Date updatedy;

	private String updatskn;

	private String updatuid;

	/** the row id */
	private String rowid;

	/**
	 * Setter and getter.
	 *
	 * @return the ysnkomok
	 */
	public String getYsnkomok() {
		return ysnkomok;
	}

	/**
	 * Setter and getter.
	 *
	 * @param ysnkomok the ysnkomok to set
	 */
	public void setYsnkomok(String ysnkomok) {
		this.ysnkomok = ysnkomok;
	}

	/**
	 * Setter and getter.
	 *
	 * @return the sinseyen
	 */
	public BigDecimal getSinseyen() {
		return sinseyen;
	}

	/**
	 * Setter and getter.
	 *
	 * @param sinseyen the sinseyen to set
	 */
	public void setSinseyen(BigDecimal sinseyen) {
		this.sinseyen = sinseyen;
	}

	/**
	 * Setter and getter.
	 *
	 * @return the sateiyen
	 */
	public BigDecimal getSateiyen() {
		return sateiyen;
	}

	/**
	 * Setter and getter.
	 *
	 * @param sateiyen the sateiyen to set
	 */
	public void setSateiyen(BigDecimal sateiyen) {
		this.sateiyen = sateiyen;
	}

	/**
	 * Setter and getter.
	 *
	 * @return the yosanyen
	 */
	public BigDecimal getYosanyen() {
		return yosanyen;
	}

	/**
	 * Setter and getter.
	 *
	 * @param yosanyen the yosanyen to set
	 */
	public void setYosanyen(BigDecimal yosanyen) {
		this.yosanyen = yosanyen;
	}

	/**
	 * Setter and getter.
	 *
	 * @return the moysnrmk
	 */
	public String getMoysnrmk() {
		return moysnrmk;
	}

	/**
	 * Setter and getter.
	 *
	 * @param moysnrmk the moysnrmk to set
	 */
	public void setMoysnrmk(String moysnrmk) {
		this.moysnrmk = moysnrmk;
	}

	/**
	 * Setter and getter.
	 *
	 * @return the myssyrmk
	 */
	public String getMyssyrmk() {
		return myssyrmk;
	}

	/**
	 * Setter and getter.
	 *
	 * @param myssyrmk the myssyrmk to set
	 */
	public void setMyssyrmk(String myssyrmk) {
		this.myssyrmk = myssyrmk;
	}

	/**
	 * Setter and getter.
	 *
	 * @return the updateno
	 */
	public Integer getUpdateno() {
		return updateno;
	}

	/**
	 * Setter and getter.
	 *
	 * @param updateno the updateno to set
	 */
	public void setUpdateno(Integer updateno) {
		this.updateno = updateno;
	}

	/**
	 * Setter and getter.
	 *
	 * @return the createdy
	 */
	public Date getCreatedy() {
		return createdy;
	}

	/**
	 * Setter and getter.
	 *
	 * @param createdy the createdy to set
	 */
	public void setCreatedy(Date createdy) {
		// The Date instance is stored, not copied. Later changes the caller makes to it are
		// visible through getCreatedy, and the reverse.
		this.createdy = createdy;
	}

	/**
	 * Setter and getter.
	 *
	 * @return the updatedy
	 */
	public Date getUpdatedy() {
		return updatedy;
	}

	/**
	 * Setter and getter.
	 *
	 * @param updatedy the updatedy to set
	 */
	public void setUpdatedy(Date updatedy) {
		this.updatedy = updatedy;
	}

	/**
	 * Setter and getter.
	 *
	 * @return the updatskn
	 */
	public String getUpdatskn() {
		return updatskn;
	}

	/**
	 * Setter and getter.
	 *
	 * @param updatskn the updatskn to set
	 */
	public void setUpdatskn(String updatskn) {
		this.updatskn = updatskn;
	}

	/**
	 * Setter and getter.
	 *
	 * @return the updatuid
	 */
	public String getUpdatuid() {
		return updatuid;
	}

	/**
	 * Setter and getter.
	 *
	 * @param updatuid the updatuid to set
	 */
	public void setUpdatuid(String updatuid) {
		this.updatuid = updatuid;
	}

	/**
	 * Setter and getter.
	 *
	 * @return the rowid
	 */
	public String getRowid() {
		return rowid;
	}

	/**
	 * Setter and getter.
	 *
	 * @param rowid the rowid to set
	 */
	public void setRowid(String rowid) {
		// rowid is kept here, not in HMoysnKey, so it is not part of the composite key.
		this.rowid = rowid;
	}

}
