/*
 * Adds getValue to the HCyuwk entity; it joins the cyokmkcd and cyouwkcd values into one key
 * string with a single space between them.
 */
package com.belnonex.campus.system.gakno.gkno.kkgu.bean;

import com.belnonex.campus.domain.entity.HCyuwk;

import java.io.Serializable;

/**
 * HCyuwkに表示用の値を加えたレスポンスクラスです。
 *
 */
public class GknoKkguHCyuwkResponse extends HCyuwk implements Serializable {

	/**
	 * シリアルバージョンUID
	 */
	private static final long serialVersionUID = 3755037154857919495L;

	/** 複合キーの区切り文字 */
	public static final String DELIMITER = " ";

	/**
	 * getCyokmkcd()とgetCyouwkcd()の値を区切り文字でつなげて返します。
	 *
	 * @return cyokmkcd＋区切り文字＋cyouwkcd
	 */
	public String getValue() {

		StringBuilder sb = new StringBuilder();

		// If either getter returns null, StringBuilder writes the text "null" in its place, so a
		// key is still produced and no exception is thrown.
		sb.append(getCyokmkcd());
		sb.append(DELIMITER);
		sb.append(getCyouwkcd());

		return sb.toString();
	}

}
