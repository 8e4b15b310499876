package com.belnonex.campus.domain.entity;

import java.util.Date;

/**
 * Row class whose key fields come from HYsntsKey. It is Serializable through that superclass, so
 * every field declared here also goes into the serialized form.
 */
public class HYsnts extends HYsntsKey {

	// Fields

	private static final long serialVersionUID = 3638732062671177982L;
	/**
	 * The flag fields are plain Strings and their setters accept any value, including null.
	 */
	private String notadflg;
	private String ysnsmflg;
	/**
	 * Integer rather than int, so an unset value stays null, and unboxing it without a check
	 * throws NullPointerException.
	 */
	private Integer updateno;
	/**
	 * Dates are stored and returned as the same object, so a caller that mutates one changes this
	 * entity as well.
	 */
	private Date createdy;
	private Date updatedy;
	private String updatskn;
	private String updatuid;
	private String rowid;

	// Property accessors

	/**
	 * @return notadflg
	 */

	public String getNotadflg() {
		return notadflg;
	}

	/**
	 * @param notadflg

	 * 設定する notadflg
	 */
	public void setNotadflg(String notadflg) {
		this.notadflg = notadflg;
	}

	/**
	 * @return ysnsmflg
	 */

	public String getYsnsmflg() {
		return ysnsmflg;
	}

	/**
	 * @param ysnsmflg

	 * 設定する ysnsmflg
	 */
	public void setYsnsmflg(String ysnsmflg) {
		this.ysnsmflg = ysnsmflg;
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
