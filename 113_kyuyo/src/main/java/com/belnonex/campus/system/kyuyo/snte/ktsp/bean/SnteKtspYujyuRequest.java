package com.belnonex.campus.system.kyuyo.snte.ktsp.bean;

import java.io.Serializable;

public class SnteKtspYujyuRequest implements Serializable{

	private static final long serialVersionUID = 7196503968475045657L;

    /** 郵便番号コード */
    private String zipCd;

	/**
	 *
	 * <郵便番号コード>
	 * 郵便番号コードを取得する。
	 *
	 * @return zipCd
	 */
	public String getZipCd() {
		return zipCd;
	}

	/**
	 *
	 * <郵便番号コード>
	 * 郵便番号コードを設定する。
	 *
	 * @param zipCd セットする zipCd
	 */
	public void setZipCd(String zipCd) {
		// Stored exactly as given, with no format check or trimming here.
		this.zipCd = zipCd;
	}

}
