/*
 * Holds the search conditions that `findGtjiKmhuList` and `kyosySonzaiCheck` receive: a staff ID,
 * employment and deduction codes, and the current, previous and one-before-previous
 * processing-month records. The current record `jsyrdy` is the base for every derived getter, so
 * set it before any of them is called. The previous two records are only stored and returned.
 */
package com.belnonex.campus.system.kyuyo.gtji.kmhu.bean;

import com.belnonex.campus.domain.JSyrdy;
import com.belnonex.campus.domain.jkcmn.common.bean.FindJKysykListRequest;

import java.util.Date;

/**
 * 給与：給与リストRequest
 */
public class GtjiKmhuRequest extends FindJKysykListRequest {

	/**
	 * シリアルバージョンUID
	 */
	private static final long serialVersionUID = -5544626308639504533L;

	/**
	 * 教職員ID
	 */
	private Integer kojinId;

	/** 給与 処理年月 */
	private JSyrdy jsyrdy;

	/** 給与 前回処理年月 */
	private JSyrdy zenJsyrdy;

	/** 給与 前々回処理年月 */
	private JSyrdy zenzenJsyrdy;

	/** 雇用形態 */
	private String kskmsycd;

	/** 給与控除対象CD */
	private String ksnkmkcd;

	/**
	 * 教職員IDを設定します。
	 */
	public void setKojinId(Integer kojinId) {
		this.kojinId = kojinId;
	}

	/**
	 * @return kojinId
	 */
	public Integer getKojinId() {
		return kojinId;
	}

	/**
	 * 処理年月のshikyuknを取得
	 */
	public String getKmhuShikyukn() {
		// Reads through the current processing-month record and its `comp_id` on each call, so it
		// throws `NullPointerException` while `jsyrdy` is unset.
		return this.getJSyrdy().getComp_id().getShikyukn();
	}

	/**
	 * @return kskmsycd
	 */
	public String getKskmsycd() {
		return kskmsycd;
	}

	/**
	 * @return ksnkmkcd
	 */
	public String getKsnkmkcd() {
		return ksnkmkcd;
	}

	/**
	 * kskmsycdを設定します。
	 */
	public void setKskmsycd(String kskmsycd) {
		this.kskmsycd = kskmsycd;
	}

	/**
	 * 給与控除対象cdを設定します。
	 */
	public void setKsnkmkcd(String ksnkmkcd) {
		this.ksnkmkcd = ksnkmkcd;
	}

	/**
	 * Like `getKmhuShikyukn`, this value is taken from `jsyrdy`'s `comp_id` when called, not
	 * stored here, so it fails while `jsyrdy` is null.
	 */
	public String getSyorinen() {
		return this.getJSyrdy().getComp_id().getSyorinen();
	}

	public Date getSyoritdy() {
		return this.getJSyrdy().getComp_id().getSyoritdy();
	}

	public JSyrdy getJSyrdy() {
		return jsyrdy;
	}

	public void setJSyrdy(JSyrdy jsyrdy) {
		this.jsyrdy = jsyrdy;
	}

	public void setZenJsyrdy(JSyrdy zenJsyrdy) {
		this.zenJsyrdy = zenJsyrdy;
	}

	public JSyrdy getZenJsyrdy() {
		return zenJsyrdy;
	}

	public void setZenzenJsyrdy(JSyrdy zenzenJsyrdy) {
		this.zenzenJsyrdy = zenzenJsyrdy;
	}

	public JSyrdy getZenzenJsyrdy() {
		return zenzenJsyrdy;
	}

	/**
	 * Unlike the request for the fitness check, this class has no reference-date field of its own;
	 * the date always comes from the current processing-month record.
	 */
	public Date getKijunDy() {
		return this.getJSyrdy().getKijunDy();
	}

}
