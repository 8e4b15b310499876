package com.belnonex.campus.system.kanza.kanz.idob.bean;

import java.io.Serializable;

/**
 * クラス時系列一覧資産マスタ更新用
 */
public class KanzIdobUpdateHSisanRequest implements Serializable {

	/** serialVersionUID */
	private static final long serialVersionUID = -1924071886929728796L;

	/** SISAN_IDの元 */
	private Long sisanId;

	/** SISAN_NOの元 */
	private String sisanNo;

	/**
	 * sisanId を返します。
	 * @return sisanId
	 */
	public Long getSisanId() {
		// Both values are boxed or nullable and are set separately, so either one may be missing
		// when the other is present.
		return sisanId;
	}

	/**
	 * sisanId を設定します。
	 * @param sisanId 設定する sisanId
	 */
	public void setSisanId(Long sisanId) {
		this.sisanId = sisanId;
	}

	/**
	 * sisanNo を返します。
	 * @return sisanNo
	 */
	public String getSisanNo() {
		return sisanNo;
	}

	/**
	 * sisanNo を設定します。
	 * @param sisanNo 設定する sisanNo
	 */
	public void setSisanNo(String sisanNo) {
		this.sisanNo = sisanNo;
	}

}
