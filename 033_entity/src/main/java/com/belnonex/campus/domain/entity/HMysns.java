package com.belnonex.campus.domain.entity;

import java.util.Date;

/**
 * The Class HMysns.
 */
public class HMysns extends HMysnsKey {

	/**
	 * in order to be serialized
	 */
	private static final long serialVersionUID = -1707641903681052603L;

	/**
	 * HMysnsKey declares no equals or hashCode, so HMysns compares by identity only.
	 */
	private Date ysnsindy;

	/**
	 * ysnsinsy and updateno are nullable Integers, and unboxing either while unset throws
	 * NullPointerException.
	 */
	private Integer ysnsinsy;

	/**
	 * shimeflg and kakutflg are Strings, not booleans. Compare them with equals, not ==, and note
	 * that null and an empty string are different values.
	 */
	private String shimeflg;

	private String kakutflg;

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
	 * @return the ysnsindy
	 */
	public Date getYsnsindy() {
		return ysnsindy;
	}

	/**
	 * Setter and getter.
	 *
	 * @param ysnsindy the ysnsindy to set
	 */
	public void setYsnsindy(Date ysnsindy) {
		// The Date instance is stored, not copied. Later changes the caller makes to it are
		// visible through getYsnsindy, and the reverse.
		this.ysnsindy = ysnsindy;
	}

	/**
	 * Setter and getter.
	 *
	 * @return the ysnsinsy
	 */
	public Integer getYsnsinsy() {
		return ysnsinsy;
	}

	/**
	 * Setter and getter.
	 *
	 * @param ysnsinsy the ysnsinsy to set
	 */
	public void setYsnsinsy(Integer ysnsinsy) {
		this.ysnsinsy = ysnsinsy;
	}

	/**
	 * Setter and getter.
	 *
	 * @return the shimeflg
	 */
	public String getShimeflg() {
		return shimeflg;
	}

	/**
	 * Setter and getter.
	 *
	 * @param shimeflg the shimeflg to set
	 */
	public void setShimeflg(String shimeflg) {
		this.shimeflg = shimeflg;
	}

	/**
	 * Setter and getter.
	 *
	 * @return the kakutflg
	 */
	public String getKakutflg() {
		return kakutflg;
	}

	/**
	 * Setter and getter.
	 *
	 * @param kakutflg the kakutflg to set
	 */
	public void setKakutflg(String kakutflg) {
		this.kakutflg = kakutflg;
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
		// rowid is not part of HMysnsKey, so it does not identify the row in the key.
		this.rowid = rowid;
	}

}
