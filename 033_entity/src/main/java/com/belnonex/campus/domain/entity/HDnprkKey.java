package com.belnonex.campus.domain.entity;

import java.io.Serializable;

/**
 * 電子連携明細キー－領域キーテーブルキー
 */
public class HDnprkKey implements Serializable {
	/** シリアルID */
	private static final long serialVersionUID = -5007864000975349867L;

	/** 伝票ＩＤ */
	private Long denpyId;

	/** 領域Ｎｏ */
	private Short dnprrkno;

	/**
	 * @return 伝票ＩＤを戻します。
	 */
	public Long getDenpyId() {
		// The row identity is this value together with dnprrkno, and each stays null until set.
		return denpyId;
	}

	/**
	 * 伝票ＩＤを設定します。
	 * 
	 * @param denpyId
	 *            伝票ＩＤ
	 */
	public void setDenpyId(Long denpyId) {
		this.denpyId = denpyId;
	}

	/**
	 * @return 領域Ｎｏを戻します。
	 */
	public Short getDnprrkno() {
		// A Short holds region numbers up to 32767.
		return dnprrkno;
	}

	/**
	 * 領域Ｎｏを設定します。
	 * 
	 * @param dnprrkno
	 *            領域Ｎｏ
	 */
	public void setDnprrkno(Short dnprrkno) {
		this.dnprrkno = dnprrkno;
	}

}
