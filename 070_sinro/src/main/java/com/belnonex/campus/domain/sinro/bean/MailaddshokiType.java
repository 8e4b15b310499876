package com.belnonex.campus.domain.sinro.bean;

import com.belnonex.campus.domain.Gakse;
import com.belnonex.campus.domain.SSinki;
import com.belnonex.campus.framework.util.MessageManager;

/**
 * メールアドレス種別列挙型
 */
public enum MailaddshokiType {

	/** 学生 */
	GAKSE(Gakse.class.getSimpleName().toLowerCase(), "mailaddshokitype.name.gakse"),

	/** 進路学生 */
	SSINKI(SSinki.class.getSimpleName().toLowerCase(), "mailaddshokitype.name.ssinki"),

	/** 全て */
	ALL(String.format("%s,%s", GAKSE.getValue(), SSINKI.getValue()), "mailaddshokitype.name.all");

	/** 値 */
	private String value;

	/** タイトル */
	private String name;

	/**
	 * コンストラクタ
	 * 
	 * @param value
	 *            値
	 * @param naemKey
	 *            タイトルキー
	 */
	private MailaddshokiType(String value, String naemKey) {
		this.value = value;
		// The display name is looked up once, when the enum is initialised, not on each toString
		// call.
		this.name = MessageManager.getMessage(naemKey, new Object[0]);
	}

	/**
	 * タイトルを文字列へ変換します。
	 *
	 * @return タイトル
	 */
	@Override
	public String toString() {
		return this.name;
	}

	/**
	 * 内部値を取得します。
	 *
	 * @return 内部値
	 */
	public String getValue() {
		// ALL builds its value from the GAKSE and SSINKI values, so those two must stay declared
		// before ALL.
		return this.value;
	}

	/**
	 * ＜type＞として GAKSE が選択された場合。
	 * 
	 * @param value
	 *            出し分けを行う対象の<type>の値
	 * @return boolean true : ＜type＞として GAKSE が選択された場合。<br>
	 *         boolean false : 上記以外。
	 */
	public static boolean isSelectedGakse(String value) {
		// The checks use contains on the string. For example, ALL's value "gakse,ssinki" passes
		// only isSelectedALL. The three checks exclude each other, and a null value throws
		// NullPointerException.
		return value.contains(GAKSE.getValue()) && !value.contains(SSINKI.getValue());
	}

	/**
	 * ＜type＞として SSINKI が選択された場合。
	 * 
	 * @param value
	 *            出し分けを行う対象の<type>の値
	 * @return boolean true : ＜type＞として SSINKI が選択された場合。<br>
	 *         boolean false : 上記以外。
	 */
	public static boolean isSelectedSinki(String value) {
		return !value.contains(GAKSE.getValue()) && value.contains(SSINKI.getValue());
	}

	/**
	 * ＜type＞として ALL が選択された場合。
	 * 
	 * @param value
	 *            出し分けを行う対象の<type>の値
	 * @return boolean true : ＜type＞として ALL が選択された場合。<br>
	 *         boolean false : 上記以外。
	 */
	public static boolean isSelectedALL(String value) {
		return value.contains(GAKSE.getValue()) && value.contains(SSINKI.getValue());
	}
}
