/*
 * Serializable search criteria for this screen's lookup. The fields are a single course code, a
 * from/to pair of course codes, and an array of course codes, each with a plain getter and setter.
 */
package com.belnonex.campus.system.kyomu.risy.rsuj.bean;

import java.io.Serializable;

/**
 * 履修上限マスター検索情報を保持するクラスです。
 *
 */

public class FindKoukmRequest implements Serializable{

	private static final long serialVersionUID = 3968848728523381630L;

	private String kougicd;

	private String kougicdFrom;

	private String kougicdTo;

	/**
	 * The array starts empty rather than null, so getKougicds returns a zero-length array until a
	 * caller replaces it, possibly with null.
	 */
	private String[] kougicds = new String[0];


	/** 講義コードの取得メソッド */
		public String getKougicd() {
			return kougicd;
		}

	/** 講義コードの設定メソッド */
		public void setKougicd(String kougicd) {
			this.kougicd = kougicd;
		}


	/** 講義コード(開始)の取得メソッド */
		public String getKougicdFrom() {
			return kougicdFrom;
		}

	/** 講義コード(開始)の設定メソッド */
		public void setKougicdFrom(String kougicdFrom) {
			this.kougicdFrom = kougicdFrom;
		}


	/** 講義コード一覧の取得メソッド */
		public String[] getKougicds() {
			return kougicds;
		}

	/** 講義コード一覧の設定メソッド */
		public void setKougicds(String[] kougicds) {
			this.kougicds = kougicds;
		}

	/** 講義コード(終了)の取得メソッド */
		public String getKougicdTo() {
			return kougicdTo;
		}

	/** 講義コード(終了)の設定メソッド */
		public void setKougicdTo(String kougicdTo) {
			this.kougicdTo = kougicdTo;
		}
}
