package com.belnonex.campus.system.hjrnk.kzrn.stru.bean;

import java.io.Serializable;

/**
 * 固定資産棄却リクエストBean.
 *
 */
public class KzrnStruKyakkaRequest implements Serializable {

	/** SerialVersionUID. */
	private static final long serialVersionUID = -8314583744561718909L;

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
		// Each of these six values is set on its own. Nothing here checks that they refer to the
		// same asset.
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
		// updateno and rowid belong to the asset record.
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
		// bpnmeUpdateno and bpnmeRowid belong to the remarks record. Do not swap them with
		// updateno and rowid.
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
