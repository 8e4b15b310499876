package com.belnonex.campus.system.nyusi.sign.sgnt.bean;

import java.io.Serializable;

/**
 * レスポンス。
 */
public class SignSgntNysedResponse implements Serializable {

	/** デフォルトシリアルバージョン。 */
	private static final long serialVersionUID = -3404414811718629694L;

	/** ﾃﾞｰﾀ暗号化フラグ。 */
	private String	dncryflg;

	/** 公開フラグ。 */
	private String	kokaiflg;
	
	/** 入試予定コード。 */
	private String 	nyusedcd;

	/**
	 * ﾃﾞｰﾀ暗号化フラグの取得。
	 * @return ﾃﾞｰﾀ暗号化フラグ
	 */
	public String getDncryflg() {
		// The three codes in this class are plain strings that are never checked or converted, so
		// stored values pass through unchanged.
		return dncryflg;
	}

	/**
	 * ﾃﾞｰﾀ暗号化フラグの設定。
	 * @param dncryflg ﾃﾞｰﾀ暗号化フラグ
	 */
	public void setDncryflg(String dncryflg) {
		this.dncryflg = dncryflg;
	}

	/**
	 * 公開フラグの取得。
	 * @return 公開フラグ
	 */
	public String getKokaiflg() {
		return kokaiflg;
	}

	/**
	 * 公開フラグの設定。
	 * @param kokaiflg 公開フラグ
	 */
	public void setKokaiflg(String kokaiflg) {
		this.kokaiflg = kokaiflg;
	}

	/**
	 * 入試予定コードの取得。
	 * @return 入試予定コード
	 */
	public String getNyusedcd() {
		// This code is null until set, because no field in this class is given a default value.
		return nyusedcd;
	}

	/**
	 * 入試予定コードの設定。
	 * @param nyusedcd 入試予定コード
	 */
	public void setNyusedcd(String nyusedcd) {
		this.nyusedcd = nyusedcd;
	}

}
