/*
 * Holds the extra conditions for the teacher fitness check that `kyosyTekigoCheck` takes: a
 * reference date, an income-category code and a deduction-target code, on top of the inherited
 * teacher-list request fields. The accessors only store and return the values, with no checks or
 * defaults.
 */
package com.belnonex.campus.system.kyuyo.gtji.kmhu.bean;

import com.belnonex.campus.domain.jkcmn.common.bean.FindJKysykListRequest;

import java.util.Date;

/**
 * 給与：控除検索Request
 */
public class GtjiKmhuKsptncdRequest extends FindJKysykListRequest {

	/**
	 * serialVersionUID
	 */
	private static final long serialVersionUID = -5307405588717897075L;

	/** 基準日 */
	private Date kijunDy;

	/** 所得区分 */
	private String syouyokn;

	/** 控除対象CD */
	private String ksnkmkcd;

	public Date getKijunDy() {
		return kijunDy;
	}

	public void setKijunDy(Date kijunDy) {
		this.kijunDy = kijunDy;
	}

	public String getSyouyokn() {
		return syouyokn;
	}

	public void setSyouyokn(String syouyokn) {
		this.syouyokn = syouyokn;
	}

	public void setKsnkmkcd(String ksnkmkcd) {
		this.ksnkmkcd = ksnkmkcd;
	}

	public String getKsnkmkcd() {
		return ksnkmkcd;
	}

}
