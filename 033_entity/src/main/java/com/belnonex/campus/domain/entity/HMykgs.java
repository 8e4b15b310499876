package com.belnonex.campus.domain.entity;

import java.util.Date;

/**
 * The Class HMykgs.
 */
public class HMykgs extends HMykgsKey {

	/**
	 * in order to be serialized
	 */
	private static final long serialVersionUID = 3142523131920924568L;

	/**
	 * Only the seven HMykgsKey fields feed the inherited equals and hashCode. operatkn, the audit
	 * fields and rowid do not, so rows differing only here compare equal.
	 */
	private String operatkn;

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
	 * @return the operatkn
	 */
	public String getOperatkn() {
		return operatkn;
	}

	/**
	 * Setter and getter.
	 *
	 * @param operatkn the operatkn to set
	 */
	public void setOperatkn(String operatkn) {
		this.operatkn = operatkn;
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
		// updateno is a nullable Integer, and unboxing it while unset throws NullPointerException.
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
		this.rowid = rowid;
	}

}
