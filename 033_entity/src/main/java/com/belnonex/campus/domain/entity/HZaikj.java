package com.belnonex.campus.domain.entity;

import java.util.Date;

/**
 * Row class keyed by HZaikjKey and Serializable through it.
 */
public class HZaikj extends HZaikjKey {

	// Fields

	private static final long serialVersionUID = -614150924100233443L;
	
	/**
	 * Long, so values beyond the Integer range fit, and null when unset. Unboxing it to long
	 * without a check throws NullPointerException.
	 */
	private Long zmkjynum;

	/**
	 * updateno is an Integer and is null until set.
	 */
	private Integer updateno;
	/**
	 * Both Date fields are stored by reference, not copied.
	 */
	private Date createdy;
	private Date updatedy;
	private String updatskn;
	private String updatuid;
	private String rowid;

	// Property accessors

	/**
	 * @return zmkjynum
	 */

	public Long getZmkjynum() {
		return zmkjynum;
	}

	/**
	 * @param zmkjynum

	 * 設定する zmkjynum
	 */
	public void setZmkjynum(Long zmkjynum) {
		this.zmkjynum = zmkjynum;
	}

	/**
	 * @return updateno
	 */

	public Integer getUpdateno() {
		return updateno;
	}

	/**
	 * @param updateno

	 * 設定する updateno
	 */
	public void setUpdateno(Integer updateno) {
		this.updateno = updateno;
	}

	/**
	 * @return createdy
	 */

	public Date getCreatedy() {
		return createdy;
	}

	/**
	 * @param createdy

	 * 設定する createdy
	 */
	public void setCreatedy(Date createdy) {
		this.createdy = createdy;
	}

	/**
	 * @return updatedy
	 */

	public Date getUpdatedy() {
		return updatedy;
	}

	/**
	 * @param updatedy

	 * 設定する updatedy
	 */
	public void setUpdatedy(Date updatedy) {
		this.updatedy = updatedy;
	}

	/**
	 * @return updatskn
	 */

	public String getUpdatskn() {
		return updatskn;
	}

	/**
	 * @param updatskn

	 * 設定する updatskn
	 */
	public void setUpdatskn(String updatskn) {
		this.updatskn = updatskn;
	}

	/**
	 * @return updatuid
	 */

	public String getUpdatuid() {
		return updatuid;
	}

	/**
	 * @param updatuid

	 * 設定する updatuid
	 */
	public void setUpdatuid(String updatuid) {
		this.updatuid = updatuid;
	}

	/**
	 * @return rowid
	 */

	public String getRowid() {
		return rowid;
	}

	/**
	 * @param rowid

	 * 設定する rowid
	 */
	public void setRowid(String rowid) {
		this.rowid = rowid;
	}

}
