package com.belnonex.campus.domain.jkcmn.common.bean;

import java.io.Serializable;
import java.util.Date;

/**
 * Serializable request carrying four codes and a reference date.
 */
public class JkcmnJksptnJkkvalRequest implements Serializable {

	private static final long serialVersionUID = -7502117120616545688L;
	/** 支給項目コード */
	private String shikyukn;
	/** 奨励項目コード */
	private String syouyokn;
	/** 考察項目コード */
	private String ksnkmkcd;
	/** 考察指標コード */
	private String kskmsycd;
	/** 基準日 */
	private Date kijunDy;

	/**
	 * 支給項目コード
	 * @return shikyukn
	 */
	public String getShikyukn() {
		return shikyukn;
	}
	/**
	 * 支給項目コード
	 * @param shikyukn セットする shikyukn
	 */
	public void setShikyukn(String shikyukn) {
		this.shikyukn = shikyukn;
	}
	/**
	 * 奨励項目コード
	 * @return syouyokn
	 */
	public String getSyouyokn() {
		return syouyokn;
	}
	/**
	 * 奨励項目コード
	 * @param syouyokn セットする syouyokn
	 */
	public void setSyouyokn(String syouyokn) {
		this.syouyokn = syouyokn;
	}
	/**
	 * 考察項目コード
	 * @return ksnkmkcd
	 */
	public String getKsnkmkcd() {
		return ksnkmkcd;
	}
	/**
	 * 考察項目コード
	 * @param ksnkmkcd セットする ksnkmkcd
	 */
	public void setKsnkmkcd(String ksnkmkcd) {
		this.ksnkmkcd = ksnkmkcd;
	}
	/**
	 * 考察指標コード
	 * @return kskmsycd
	 */
	public String getKskmsycd() {
		return kskmsycd;
	}
	/**
	 * 考察指標コード
	 * @param kskmsycd セットする kskmsycd
	 */
	public void setKskmsycd(String kskmsycd) {
		this.kskmsycd = kskmsycd;
	}
	/**
	 * 基準日
	 * @return kijunDy
	 */
	public Date getKijunDy() {
		// Returns the stored Date instance itself. Changing it changes this request.
		return kijunDy;
	}
	/**
	 * 基準日
	 * @param kijunDy セットする kijunDy
	 */
	public void setKijunDy(Date kijunDy) {
		// Keeps the caller's Date by reference, so later edits to it show up here.
		this.kijunDy = kijunDy;
	}

}
