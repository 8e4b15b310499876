package com.belnonex.campus.system.kanza.kanz.skkb.bean;

import java.io.Serializable;

/**
 * 固定資産台帳情報_リクエストデータです。
 * 
 * 
 */
public class KanzSkkbUpdateSisanRequest implements Serializable {

	/** serialVersionUID */
	private static final long serialVersionUID = -8884058168251425731L;

	/** 資産ID */
	private Long sisanId;

	/** 資産番号 */
	private String sisanNo;

	/**
	 * 資産IDを返します。
	 * 
	 * @return 資産ID
	 */
	public Long getSisanId() {
		// Both fields start as null and nothing here checks them, so callers must handle a missing
		// ID or number.
		return sisanId;
	}

	/**
	 * 資産IDを設定します。
	 * 
	 * @param sisanId
	 *            資産ID
	 */
	public void setSisanId(Long sisanId) {
		this.sisanId = sisanId;
	}

	/**
	 * 資産番号を返します。
	 * 
	 * @return 資産番号
	 */
	public String getSisanNo() {
		return sisanNo;
	}

	/**
	 * 資産番号を設定します。
	 * 
	 * @param sisanNo
	 *            資産番号
	 */
	public void setSisanNo(String sisanNo) {
		this.sisanNo = sisanNo;
	}

}
