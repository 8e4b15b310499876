package com.belnonex.campus.system.hjrnk.kzrn.stru.bean;

import com.belnonex.campus.domain.kanza.common.bean.UpdateHSisanInfoRequest;

/**
 * 固定資産情報更新リクエストBean.
 *
 */
public class KzrnStruUpdateRequest extends UpdateHSisanInfoRequest {

	/** SerialVersionUID. */
	private static final long serialVersionUID = 6491415267656286493L;

	/** 資産ステータス. */
	private String sinssykn;

	/** 資産管理ID. */
	private Long sisanId;

	/** 資産更新番号. */
	private Integer updateno;

	/** 資産RowID. */
	private String rowid;

	/** 固定資産備考更新番号. */
	private Integer bpnmeUpdateno;

	/** 固定資産備考RowID. */
	private String bpnmeRowid;

	/**
	 * @return sinssykn
	 */
	public String getSinssykn() {
		// These six fields add to what UpdateHSisanInfoRequest carries and are set one by one.
		return sinssykn;
	}

	/**
	 * @param sinssykn
	 *            セットする sinssykn
	 */
	public void setSinssykn(String sinssykn) {
		this.sinssykn = sinssykn;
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
	 * @return updateno
	 */
	public Integer getUpdateno() {
		// updateno and rowid identify the asset record.
		return updateno;
	}

	/**
	 * @param updateno
	 *            セットする updateno
	 */
	public void setUpdateno(Integer updateno) {
		this.updateno = updateno;
	}

	/**
	 * @return rowid
	 */
	public String getRowid() {
		return rowid;
	}

	/**
	 * @param rowid
	 *            セットする rowid
	 */
	public void setRowid(String rowid) {
		this.rowid = rowid;
	}

	/**
	 * @return bpnmeUpdateno
	 */
	public Integer getBpnmeUpdateno() {
		// bpnmeUpdateno and bpnmeRowid identify the remarks record. Keep them separate from the
		// asset pair.
		return bpnmeUpdateno;
	}

	/**
	 * @param bpnmeUpdateno
	 *            セットする bpnmeUpdateno
	 */
	public void setBpnmeUpdateno(Integer bpnmeUpdateno) {
		this.bpnmeUpdateno = bpnmeUpdateno;
	}

	/**
	 * @return bpnmeRowid
	 */
	public String getBpnmeRowid() {
		return bpnmeRowid;
	}

	/**
	 * @param bpnmeRowid
	 *            セットする bpnmeRowid
	 */
	public void setBpnmeRowid(String bpnmeRowid) {
		this.bpnmeRowid = bpnmeRowid;
	}

}
