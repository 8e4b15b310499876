package com.belnonex.campus.domain.entity;

import java.math.BigDecimal;
import java.util.Date;

/**
 * The Class HMojsk.
 */
public class HMojsk extends HMojskKey {

	/**
	 * in order to be serialized
	 */
	private static final long serialVersionUID = -1482255532132445901L;

	/**
	 * Only the key fields inherited from HMojskKey take part in equals and hashCode. Two objects
	 * with the same key but different amounts, dates or rowid compare equal.
	 */
	private BigDecimal krsikyen;

	private BigDecimal jisekyen;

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
	 * @return the krsikyen
	 */
	public BigDecimal getKrsikyen() {
		return krsikyen;
	}

	/**
	 * Setter and getter.
	 *
	 * @param krsikyen the krsikyen to set
	 */
	public void setKrsikyen(BigDecimal krsikyen) {
		this.krsikyen = krsikyen;
	}

	/**
	 * Setter and getter.
	 *
	 * @return the jisekyen
	 */

	public BigDecimal getJisekyen() {
		return jisekyen;
	}

	/**
	 * Setter and getter.
	 *
	 * @param jisekyen the jisekyen to set
	 */
	public void setJisekyen(BigDecimal jisekyen) {
		this.jisekyen = jisekyen;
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
		// rowid is not part of the key, so setting it leaves equals and hashCode unchanged.
		this.rowid = rowid;
	}

}
