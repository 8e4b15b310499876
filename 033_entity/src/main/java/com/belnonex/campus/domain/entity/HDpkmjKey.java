package com.belnonex.campus.domain.entity;

import java.io.Serializable;

/**
 * 電票連明細－基本情報ＣＳＶアップロード項目マスタテーブルキー
 */
public class HDpkmjKey implements Serializable {
	/** シリアルID */
	private static final long serialVersionUID = -6341226389126583361L;

	/** 会社コード */
	private String kaisyocd;

	/** 伝票種別コード */
	private String dnpsbtcd;

	/** 電期連項目名 */
	private String dnpkmkkn;

	/**
	 * @return 会社コードを戻します。
	 */
	public String getKaisyocd() {
		// The key is company code, slip type code and item name together, and a field left null
		// still counts as part of it.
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
	 * @return 電期連項目名を戻します。
	 */
	public String getDnpkmkkn() {
		// The item name is part of the key, so a different name means a different key, not an
		// update of this one.
		return dnpkmkkn;
	}

	/**
	 * 電期連項目名を設定します。
	 * 
	 * @param dnpkmkkn
	 *            電期連項目名
	 */
	public void setDnpkmkkn(String dnpkmkkn) {
		this.dnpkmkkn = dnpkmkkn;
	}

}
