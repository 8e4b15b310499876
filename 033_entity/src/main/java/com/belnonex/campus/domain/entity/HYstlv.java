package com.belnonex.campus.domain.entity;

import java.util.Date;

/**
 * Row class keyed by HYstlvKey. It is Serializable through that superclass, so fields added here
 * join the serialized form.
 */
public class HYstlv extends HYstlvKey {

	// Fields
	private static final long serialVersionUID = 7342962234646531035L;
	private String mokknrcd;
	/**
	 * updateno is an Integer and stays null until set, so check for null before unboxing.
	 */
	private Integer updateno;
	/**
	 * Both Date fields keep the caller's object; only HZaish copies its dates on get and set.
	 */
	private Date createdy;
	private Date updatedy;
	private String updatskn;
	private String updatuid;
	private String rowid;

	// Property accessors

	/**
	 * @return mokknrcd
	 */

	public String getMokknrcd() {
		return mokknrcd;
	}

	/**
	 * @param mokknrcd

	 * 設定する mokknrcd
	 */
	public void setMokknrcd(String mokknrcd) {
		this.mokknrcd = mokknrcd;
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
