package com.belnonex.campus.domain.entity;

import java.util.Date;

/**
 * The Class HNyren.
 */
public class HNyren extends HNyrenKey {

	/**
	 * in order to be serialized
	 */
	private static final long serialVersionUID = 3583129587943027663L;

	/**
	 * updateno is a Short here, unlike the Integer in the other entities. Short.equals(Integer) is
	 * false even for equal numbers, and values above 32767 do not fit.
	 */
	private Short updateno;

	private Date createdy;

	private Date updatedy;

	private String updatskn;

	private String updatuid;

	/** the row id */
	private String rowid;

	/**
	 * @return the updateno
	 */
	public Short getUpdateno() {
		return updateno;
	}

	/**
	 * @param updateno
	 *            the updateno to set
	 */
	public void setUpdateno(Short updateno) {
		this.updateno = updateno;
	}

	/**
	 * @return the createdy
	 */
	public Date getCreatedy() {
		return createdy;
	}

	/**
	 * @param createdy
	 *            the createdy to set
	 */
	public void setCreatedy(Date createdy) {
		// The Date instance is stored, not copied. Later changes the caller makes to it are
		// visible through getCreatedy, and the reverse.
		this.createdy = createdy;
	}

	/**
	 * @return the updatedy
	 */
	public Date getUpdatedy() {
		return updatedy;
	}

	/**
	 * @param updatedy
	 *            the updatedy to set
	 */
	public void setUpdatedy(Date updatedy) {
		this.updatedy = updatedy;
	}

	/**
	 * @return the updatskn
	 */
	public String getUpdatskn() {
		return updatskn;
	}

	/**
	 * @param updatskn
	 *            the updatskn to set
	 */
	public void setUpdatskn(String updatskn) {
		this.updatskn = updatskn;
	}

	/**
	 * @return the updatuid
	 */
	public String getUpdatuid() {
		return updatuid;
	}

	/**
	 * @param updatuid
	 *            the updatuid to set
	 */
	public void setUpdatuid(String updatuid) {
		this.updatuid = updatuid;
	}

	/**
	 * @return the rowid
	 */
	public String getRowid() {
		return rowid;
	}

	/**
	 * @param rowid
	 *            the rowid to set
	 */
	public void setRowid(String rowid) {
		this.rowid = rowid;
	}

}
