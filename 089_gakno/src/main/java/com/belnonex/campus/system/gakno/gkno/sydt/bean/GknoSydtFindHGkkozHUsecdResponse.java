package com.belnonex.campus.system.gakno.gkno.sydt.bean;

import java.io.Serializable;

/**
 *
 * 業務共通DTO
 * 学校・口座DTO（登録機関口座）
 *
 */
public class GknoSydtFindHGkkozHUsecdResponse implements Serializable {

	/** デフォルトのシリアル番号 */
	private static final long serialVersionUID = 1477083104452537450L;

	/** 学校コード */
	private String gakkozcd;

	/** 入力桁数 */
	private Integer kkynolen;

	/**
	 * 学校コードを取得する。
	 * @return 学校コード
	 */
	public String getGakkozcd() {
		return gakkozcd;
	}

	/**
	 * 学校コードを設定する。
	 * @param gakkozcd 学校コード
	 */
	public void setGakkozcd(String gakkozcd) {
		this.gakkozcd = gakkozcd;
	}

	/**
	 * 入力桁数を取得する。
	 * @return 入力桁数
	 */
	public Integer getKkynolen() {
		// Boxed Integer, so this returns null when no digit count was set; unboxing that to int
		// throws NullPointerException.
		return kkynolen;
	}

	/**
	 * 入力桁数を設定する。
	 * @param kkynolen 入力桁数
	 */
	public void setKkynolen(Integer kkynolen) {
		this.kkynolen = kkynolen;
	}
}
