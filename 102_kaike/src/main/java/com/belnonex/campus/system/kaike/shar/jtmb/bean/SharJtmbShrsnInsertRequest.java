/*
 * Holds the values used to add a payment-detail row during a reversal: the payment voucher ID,
 * payment status code, function name, update stamp and updating user. It is a plain serialisable
 * holder with paired accessors and no checks, and every field starts null.
 */
package com.belnonex.campus.system.kaike.shar.jtmb.bean;

import java.io.Serializable;

/**
 * 取戻時に対応する支払詳細TBLを追加するためのREQ
 */
public class SharJtmbShrsnInsertRequest implements Serializable {

	/** serialVersionUID */
	private static final long serialVersionUID = -2883806902093654596L;

	private Long shrdpId;
	private String shrjyokn;

	private String kinounam;
	/**
	 * Documented as an update date-time but held as a String, not a Date, so any formatting is
	 * left to the caller.
	 */
	private String updatskn;
	private String updatuid;

	/** 支払伝票ID */
	public Long getShrdpId() {
		return shrdpId;
	}

	public void setShrdpId(Long shrdpId) {
		this.shrdpId = shrdpId;
	}

	/** 支払状況区分 */
	public String getShrjyokn() {
		return shrjyokn;
	}

	public void setShrjyokn(String shrjyokn) {
		this.shrjyokn = shrjyokn;
	}

	/** 機能名 */
	public String getKinounam() {
		return kinounam;
	}

	public void setKinounam(String kinounam) {
		this.kinounam = kinounam;
	}

	/** 更新日時 */
	public String getUpdatskn() {
		return updatskn;
	}

	public void setUpdatskn(String updatskn) {
		this.updatskn = updatskn;
	}

	/** 更新UID */
	public String getUpdatuid() {
		return updatuid;
	}

	public void setUpdatuid(String updatuid) {
		this.updatuid = updatuid;
	}
}
