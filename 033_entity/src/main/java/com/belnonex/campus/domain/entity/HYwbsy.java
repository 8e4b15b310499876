package com.belnonex.campus.domain.entity;

import java.util.Date;

/**
 * Row class keyed by HYwbsykey, whose lowercase "key" spelling must be kept in step with this
 * extends clause if either is renamed.
 */
public class HYwbsy extends HYwbsykey {

	// Fields
	private static final long serialVersionUID = -7982048101496875453L;
	/**
	 * operatkn is any String, with no check on its value.
	 */
	private String operatkn;
	/**
	 * updateno is an Integer here; HYwkgn declares the same-named field as Short.
	 */
	private Integer updateno;
	/**
	 * The Date references are kept as given, not copied.
	 */
	private Date createdy;
	private Date updatedy;
	private String updatskn;
	private String updatuid;
	private String rowid;

	// Property accessors

	/**
	 * @return operatkn
	 */

	public String getOperatkn() {
		return operatkn;
	}

	/**
	 * @param operatkn

	 * 設定する operatkn
	 */
	public void setOperatkn(String operatkn) {
		this.operatkn = operatkn;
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
