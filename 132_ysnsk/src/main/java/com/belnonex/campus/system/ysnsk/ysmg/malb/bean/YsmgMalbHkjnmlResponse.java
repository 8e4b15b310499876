package com.belnonex.campus.system.ysnsk.ysmg.malb.bean;

import java.io.Serializable;

/**
 * One entry of a YsmgMalbResponse hkjnmlList. All three values are plain strings, stored and
 * returned as given, with no checks or defaults.
 */
public class YsmgMalbHkjnmlResponse implements Serializable {
	
	/** シリアルバージョンＩＤ */
	private static final long serialVersionUID = 7922732488846436415L;
	
	/**
	 * 申請資格
	 */
	private String sinssykn;

	/**
	 * 互助会入会申請手続き案内メール
	 */
	private String khysyjkn;

	/**
	 * 登録者配下の互助会加入対象者設定通知にチェックあり
	 */
	private String synsyjkn;

	/**
	 * @return 申請資格
	 */
	public String getSinssykn() {
		return sinssykn;
	}

	/**
	 * @param sinssykn 申請資格
	 */
	public void setSinssykn(String sinssykn) {
		this.sinssykn = sinssykn;
	}

	/**
	 * @return 互助会入会申請手続き案内メール
	 */
	public String getKhysyjkn() {
		return khysyjkn;
	}

	/**
	 * @param khysyjkn 互助会入会申請手続き案内メール
	 */
	public void setKhysyjkn(String khysyjkn) {
		this.khysyjkn = khysyjkn;
	}

	/**
	 * @return 登録者配下の互助会加入対象者設定通知
	 */
	public String getSynsyjkn() {
		return synsyjkn;
	}

	/**
	 * @param synsyjkn 登録者配下の互助会加入対象者設定通知
	 */
	public void setSynsyjkn(String synsyjkn) {
		this.synsyjkn = synsyjkn;
	}
}
