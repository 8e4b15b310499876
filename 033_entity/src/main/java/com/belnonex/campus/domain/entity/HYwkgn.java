package com.belnonex.campus.domain.entity;

import java.util.Date;

/**
 * Row class keyed by HYwkgnKey and Serializable through it.
 */
public class HYwkgn extends HYwkgnKey {

	// Fields
	private static final long serialVersionUID = 158344240100116974L;
	private String operatkn;
	/**
	 * Short, unlike the Integer updateno of the other entities here. It holds only -32768 to
	 * 32767, and code moving values between entities needs an explicit conversion.
	 */
	private Short updateno;
	/**
	 * The Date fields are stored by reference, not copied.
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

	public Short getUpdateno() {
		return updateno;
	}

	/**
	 * @param updateno

	 * 設定する updateno
	 */
	public void setUpdateno(Short updateno) {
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
