package com.belnonex.campus.system.hjrnk.kzrn.stru.bean;

import com.belnonex.campus.system.kanza.common.sisan.bean.FindSisanInfoResponse;

/**
 * 固定資産情報取得レスポンスBean.
 *
 */
public class KzrnStruSisanResponse extends FindSisanInfoResponse {

	/** SerialVersionUID. */
	private static final long serialVersionUID = -638320142057281569L;

	/** 資産ステータス. */
	private String sinssykn;

	/** 会社コード. */
	private String kaisyocd;

	/** 固定資産備考の資産ID. */
	private Long bpnmeSisanId;

	/** 固定資産更新番号. */
	private Integer updateno;

	/** 固定資産RowID. */
	private String rowid;

	/** 固定資産備考更新番号. */
	private Integer bpnmeUpdateno;

	/** 固定資産備考RowID. */
	private String bpnmeRowid;

	/**
	 * @return sinssykn
	 */
	public String getSinssykn() {
		// These fields extend the inherited asset information and are filled independently of it.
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
	 * @return kaisyocd
	 */
	public String getKaisyocd() {
		return kaisyocd;
	}

	/**
	 * @param kaisyocd
	 *            セットする kaisyocd
	 */
	public void setKaisyocd(String kaisyocd) {
		this.kaisyocd = kaisyocd;
	}

	/**
	 * @return bpnmeSisanId
	 */
	public Long getBpnmeSisanId() {
		// bpnmeSisanId is the asset id as held on the remarks record. It is a Long and stays null
		// until set.
		return bpnmeSisanId;
	}

	/**
	 * @param bpnmeSisanId
	 *            セットする bpnmeSisanId
	 */
	public void setBpnmeSisanId(Long bpnmeSisanId) {
		this.bpnmeSisanId = bpnmeSisanId;
	}

	/**
	 * @return updateno
	 */
	public Integer getUpdateno() {
		// updateno and rowid refer to the asset record.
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
		// These two refer to the remarks record, kept apart from updateno and rowid.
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
