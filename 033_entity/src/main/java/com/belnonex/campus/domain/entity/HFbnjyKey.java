package com.belnonex.campus.domain.entity;

import java.io.Serializable;

/**
 * ＦＢ連携情報管理テーブルキー
 */
public class HFbnjyKey implements Serializable {
	/** シリアルID */
	private static final long serialVersionUID = -613548257275540817L;

	/** ＦＢ連携テーブル */
	private String fbntsykn;

	/** ＦＢ連携資金コード */
	private String fbnsricd;

	/** ＦＢ連携順序 */
	private Integer fbjynjyo;

	/**
	 * @return ＦＢ連携テーブルを戻します。
	 */
	public String getFbntsykn() {
		// The key is table, fund code and order number together.
		return fbntsykn;
	}

	/**
	 * ＦＢ連携テーブルを設定します。
	 * 
	 * @param fbntsykn
	 *            ＦＢ連携テーブル
	 */
	public void setFbntsykn(String fbntsykn) {
		this.fbntsykn = fbntsykn;
	}

	/**
	 * @return ＦＢ連携資金コードを戻します。
	 */
	public String getFbnsricd() {
		return fbnsricd;
	}

	/**
	 * ＦＢ連携資金コードを設定します。
	 * 
	 * @param fbnsricd
	 *            ＦＢ連携資金コード
	 */
	public void setFbnsricd(String fbnsricd) {
		this.fbnsricd = fbnsricd;
	}

	/**
	 * @return ＦＢ連携順序を戻します。
	 */
	public Integer getFbjynjyo() {
		// The order number is part of the key, so one table and fund code pair can hold many
		// records that differ only by it.
		return fbjynjyo;
	}

	/**
	 * ＦＢ連携順序を設定します。
	 * 
	 * @param fbjynjyo
	 *            ＦＢ連携順序
	 */
	public void setFbjynjyo(Integer fbjynjyo) {
		this.fbjynjyo = fbjynjyo;
	}

}
