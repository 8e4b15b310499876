package com.belnonex.campus.system.hjrnk.kzrn.stru.bean;

import java.io.Serializable;
import java.util.Date;

/**
 * 既存変更レスポンス.
 *
 */

public class KzrnStruFindResponse implements Serializable {

	/** SerialVersionUID. */
	private static final long serialVersionUID = -2709066747099034916L;

	/** 資産番号. */
	private String sisanNo;

	/** 資産ID. */
	private Long sisanId;

	/** 申請番号. */
	private String sinseino;

	/** 申請ID. */
	private Integer sinseiid;

	/** 明細番号. */
	private Integer meisaino;

	/**
	 * 機器名.
	 */
	private String syohnnam;

	/**
	 * 納入日.
	 */
	private Date nounyudy;

	/**
	 * 検収日.
	 */
	private Date kensyudy;

	/**
	 * 支払予定日.
	 */
	private Date siharady;

	/** 受領担当者会社コード. */
	private String unkamkcd;

	/**
	 * @return sisanNo
	 */
	public String getSisanNo() {
		// sisanNo is the string asset number, and sisanId is the separate Long id. The two are set
		// independently.
		return sisanNo;
	}

	/**
	 * @param sisanNo
	 *            セットする sisanNo
	 */
	public void setSisanNo(String sisanNo) {
		this.sisanNo = sisanNo;
	}

	/**
	 * @return sisanId
	 */
	public Long getSisanId() {
		return sisanId;
	}

	/**
	 * @param sisanId
	 *            セットする sisanId
	 */
	public void setSisanId(Long sisanId) {
		this.sisanId = sisanId;
	}

	/**
	 * @return sinseino
	 */
	public String getSinseino() {
		return sinseino;
	}

	/**
	 * @param sinseino
	 *            セットする sinseino
	 */
	public void setSinseino(String sinseino) {
		this.sinseino = sinseino;
	}

	/**
	 * @return sinseiid
	 */
	public Integer getSinseiid() {
		// sinseiid is an Integer id, and sinseino is the string application number. Both describe
		// the same application but are filled separately.
		return sinseiid;
	}

	/**
	 * @param sinseiid
	 *            セットする sinseiid
	 */
	public void setSinseiid(Integer sinseiid) {
		this.sinseiid = sinseiid;
	}

	/**
	 * @return meisaino
	 */
	public Integer getMeisaino() {
		return meisaino;
	}

	/**
	 * @param meisaino
	 *            セットする meisaino
	 */
	public void setMeisaino(Integer meisaino) {
		this.meisaino = meisaino;
	}

	/**
	 * @return syohnnam
	 */
	public String getSyohnnam() {
		return syohnnam;
	}

	/**
	 * @param syohnnam
	 *            セットする syohnnam
	 */
	public void setSyohnnam(String syohnnam) {
		this.syohnnam = syohnnam;
	}

	/**
	 * @return nounyudy
	 */
	public Date getNounyudy() {
		// The stored Date is returned itself, not a copy. Changing the returned object changes
		// this bean.
		return nounyudy;
	}

	/**
	 * @param nounyudy
	 *            セットする nounyudy
	 */
	public void setNounyudy(Date nounyudy) {
		// The caller's Date is kept by reference, so later changes to it show through
		// getNounyudy().
		this.nounyudy = nounyudy;
	}

	/**
	 * @return kensyudy
	 */
	public Date getKensyudy() {
		return kensyudy;
	}

	/**
	 * @param kensyudy
	 *            セットする kensyudy
	 */
	public void setKensyudy(Date kensyudy) {
		this.kensyudy = kensyudy;
	}

	/**
	 * @return siharady
	 */
	public Date getSiharady() {
		return siharady;
	}

	/**
	 * @param siharady
	 *            セットする siharady
	 */
	public void setSiharady(Date siharady) {
		this.siharady = siharady;
	}

	/**
	 * @return unkamkcd
	 */
	public String getUnkamkcd() {
		return unkamkcd;
	}

	/**
	 * @param unkamkcd
	 *            セットする unkamkcd
	 */
	public void setUnkamkcd(String unkamkcd) {
		this.unkamkcd = unkamkcd;
	}

}
