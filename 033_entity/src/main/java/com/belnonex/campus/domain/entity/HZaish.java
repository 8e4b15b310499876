package com.belnonex.campus.domain.entity;

import java.util.Date;

/**
 * Row class keyed by HZaishKey. It is the only entity here whose Date accessors copy, so the
 * stored dates cannot be changed through a reference held by a caller.
 */
public class HZaish extends HZaishKey {

	// Fields

	private static final long serialVersionUID = -8335801472598849327L;
	/**
	 * The fields from zmkskmkn through utiwk3cd are plain String values with no format check, and
	 * they are not part of the key.
	 */
	private String zmkskmkn;
	private String operatkn;
	private String ksnsyocd;
	private String bukeiCd;
	private String syokeicd;
	private String daikmkcd;
	private String cyukmkcd;
	private String syokmkcd;
	private String utiwk1cd;
	private String utiwk2cd;
	private String utiwk3cd;
	/**
	 * zaikjycd is an ordinary field here, although it is a key part in HZaikjKey.
	 */
	private String zaikjycd;
	/**
	 * Long, and null when unset. Unboxing it without a check throws NullPointerException.
	 */
	private Long teisunum;
	private Integer updateno;
	/**
	 * Each get returns a new Date, so two calls give different objects. Compare them with equals,
	 * not ==.
	 */
	private Date createdy;
	private Date updatedy;
	private String updatskn;
	private String updatuid;
	private String rowid;

	// Property accessors

	/**
	 * @return zmkskmkn
	 */

	public String getZmkskmkn() {
		return zmkskmkn;
	}

	/**
	 * @param zmkskmkn
	 *            設定する zmkskmkn
	 */
	public void setZmkskmkn(String zmkskmkn) {
		this.zmkskmkn = zmkskmkn;
	}

	/**
	 * @return operatkn
	 */

	public String getOperatkn() {
		return operatkn;
	}

	/**
	 * @param operatkn
	 *            設定する operatkn
	 */
	public void setOperatkn(String operatkn) {
		this.operatkn = operatkn;
	}

	/**
	 * @return ksnsyocd
	 */

	public String getKsnsyocd() {
		return ksnsyocd;
	}

	/**
	 * @param ksnsyocd
	 *            設定する ksnsyocd
	 */
	public void setKsnsyocd(String ksnsyocd) {
		this.ksnsyocd = ksnsyocd;
	}

	/**
	 * @return bukeiCd
	 */

	public String getBukeiCd() {
		return bukeiCd;
	}

	/**
	 * @param bukeiCd
	 *            設定する bukeiCd
	 */
	public void setBukeiCd(String bukeiCd) {
		this.bukeiCd = bukeiCd;
	}

	/**
	 * @return syokeicd
	 */

	public String getSyokeicd() {
		return syokeicd;
	}

	/**
	 * @param syokeicd
	 *            設定する syokeicd
	 */
	public void setSyokeicd(String syokeicd) {
		this.syokeicd = syokeicd;
	}

	/**
	 * @return daikmkcd
	 */

	public String getDaikmkcd() {
		return daikmkcd;
	}

	/**
	 * @param daikmkcd
	 *            設定する daikmkcd
	 */
	public void setDaikmkcd(String daikmkcd) {
		this.daikmkcd = daikmkcd;
	}

	/**
	 * @return cyukmkcd
	 */

	public String getCyukmkcd() {
		return cyukmkcd;
	}

	/**
	 * @param cyukmkcd
	 *            設定する cyukmkcd
	 */
	public void setCyukmkcd(String cyukmkcd) {
		this.cyukmkcd = cyukmkcd;
	}

	/**
	 * @return syokmkcd
	 */

	public String getSyokmkcd() {
		return syokmkcd;
	}

	/**
	 * @param syokmkcd
	 *            設定する syokmkcd
	 */
	public void setSyokmkcd(String syokmkcd) {
		this.syokmkcd = syokmkcd;
	}

	/**
	 * @return utiwk1cd
	 */

	public String getUtiwk1cd() {
		return utiwk1cd;
	}

	/**
	 * @param utiwk1cd
	 *            設定する utiwk1cd
	 */
	public void setUtiwk1cd(String utiwk1cd) {
		this.utiwk1cd = utiwk1cd;
	}

	/**
	 * @return utiwk2cd
	 */

	public String getUtiwk2cd() {
		return utiwk2cd;
	}

	/**
	 * @param utiwk2cd
	 *            設定する utiwk2cd
	 */
	public void setUtiwk2cd(String utiwk2cd) {
		this.utiwk2cd = utiwk2cd;
	}

	/**
	 * @return utiwk3cd
	 */

	public String getUtiwk3cd() {
		return utiwk3cd;
	}

	/**
	 * @param utiwk3cd
	 *            設定する utiwk3cd
	 */
	public void setUtiwk3cd(String utiwk3cd) {
		this.utiwk3cd = utiwk3cd;
	}

	/**
	 * @return zaikjycd
	 */

	public String getZaikjycd() {
		return zaikjycd;
	}

	/**
	 * @param zaikjycd
	 *            設定する zaikjycd
	 */
	public void setZaikjycd(String zaikjycd) {
		this.zaikjycd = zaikjycd;
	}

	/**
	 * @return teisunum
	 */

	public Long getTeisunum() {
		return teisunum;
	}

	/**
	 * @param teisunum
	 *            設定する teisunum
	 */
	public void setTeisunum(Long teisunum) {
		this.teisunum = teisunum;
	}

	/**
	 * @return updateno
	 */

	public Integer getUpdateno() {
		return updateno;
	}

	/**
	 * @param updateno
	 *            設定する updateno
	 */
	public void setUpdateno(Integer updateno) {
		this.updateno = updateno;
	}

	/**
	 * @return createdy
	 */

	public Date getCreatedy() {
		// Null must be checked first because calling clone on null would throw. A null field
		// therefore yields null.
		if (createdy == null) {
			return null;
		}
		// Returns a copy, so calling setTime on the result leaves the stored value untouched.
		return (Date) createdy.clone();
	}

	/**
	 * @param createdy
	 *            設定する createdy
	 */
	public void setCreatedy(Date createdy) {
		// Null clears the field instead of being cloned.
		if (createdy == null) {
			this.createdy = null;
		} else {
			// Stores a copy, so later changes to the caller's Date do not reach this entity.
			this.createdy = (Date) createdy.clone();
		}
	}

	/**
	 * @return updatedy
	 */

	public Date getUpdatedy() {
		// Same null rule and copy-on-read as getCreatedy.
		if (updatedy == null) {
			return null;
		}
		return (Date) updatedy.clone();
	}

	/**
	 * @param updatedy
	 *            設定する updatedy
	 */
	public void setUpdatedy(Date updatedy) {
		// Same null rule and copy-on-write as setCreatedy.
		if (updatedy == null) {
			this.updatedy = null;
		} else {
			this.updatedy = (Date) updatedy.clone();
		}
	}

	/**
	 * @return updatskn
	 */

	public String getUpdatskn() {
		return updatskn;
	}

	/**
	 * @param updatskn
	 *            設定する updatskn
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
	 *            設定する updatuid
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
	 *            設定する rowid
	 */
	public void setRowid(String rowid) {
		this.rowid = rowid;
	}

}
