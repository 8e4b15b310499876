package com.belnonex.campus.system.jkcmn.common;

/**
 * 文字列系ユーティリティクラス
 */
public final class JKStringUtil {

	/**
	 * コンストラクタ
	 * 過剰インスタンス防止のため何もしません。
	 */
	private JKStringUtil() {

	}

	/**
	 * Swingコンポーネントに表示するHTML用に文字列を変換します。<br>
	 * HTMLの特殊文字を実体参照に置き換えます。null の場合は空文字を返します。
	 *
	 * @param value 変換前の文字列
	 * @return 変換後の文字列
	 */
	public static String convertHtmlForSwingComponent(String value) {
		if (value == null) {
			return "";
		}
		// & は最初に置き換える（後の置換結果を二重に変換しないため）
		return value.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
	}
}
