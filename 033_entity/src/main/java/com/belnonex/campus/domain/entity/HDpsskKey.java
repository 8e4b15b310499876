package com.belnonex.campus.domain.entity;

import java.io.Serializable;

/**
 * 電票連項目別仕訳マスタテーブルキー
 */
public class HDpsskKey implements Serializable {
	/** シリアルID */
	private static final long serialVersionUID = -1560713373526599059L;

	/** 会社コード */
	private String kaisyocd;

	/** 伝票種別コード */
	private String dnpsbtcd;

	/** 機能名 */
	private String kinounam;

	/**
	 * @return 会社コードを戻します。
	 */
	public String getKaisyocd() {
		// The key is company code, slip type code and function name together.
		return kaisyocd;
	}

	/**
	 * 会社コードを設定します。
	 * 
	 * @param kaisyocd
	 *            会社コード
	 */
	public void setKaisyocd(String kaisyocd) {
		this.kaisyocd = kaisyocd;
	}

	/**
	 * @return 伝票種別コードを戻します。
	 */
	public String getDnpsbtcd() {
		return dnpsbtcd;
	}

	/**
	 * 伝票種別コードを設定します。
	 * 
	 * @param dnpsbtcd
	 *            伝票種別コード
	 */
	public void setDnpsbtcd(String dnpsbtcd) {
		this.dnpsbtcd = dnpsbtcd;
	}

	/**
	 * @return 機能名を戻します。
	 */
	public String getKinounam() {
		// The function name is part of this key, while in HDnprk it is plain row data.
		return kinounam;
	}

	/**
	 * 機能名を設定します。
	 * 
	 * @param kinounam
	 *            機能名
	 */
	public void setKinounam(String kinounam) {
		this.kinounam = kinounam;
	}

}
