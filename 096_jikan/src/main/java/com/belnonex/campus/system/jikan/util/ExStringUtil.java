/*
 * Splits camel-case identifiers into lower-case words and returns the first non-empty string from
 * a list of candidates.
 */
package com.belnonex.campus.system.jikan.util;

import com.belnonex.campus.framework.util.StringUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class ExStringUtil {

	/**
	 * privateコンストラクタ
	 */
	private ExStringUtil() {
	}
	
	/**
	 * キャメルケースの文字列を単語で分割する。
	 * 
	 * @param str
	 * @return
	 */
	public static Collection<String> splitCamelCase(final String str) {
		final List<String> list = new ArrayList<String>();
		// A null or empty string gives an empty list.
		if (StringUtil.notEmpty(str)) {
			StringBuilder builder = new StringBuilder();
			for (int index = 0; index < str.length(); index++) {
				// 大文字を単語の区切りとする
				if (('A' <= str.charAt(index) && str.charAt(index) <= 'Z')) {
					// 追加
					if (builder.length() > 0) {
						list.add(builder.toString().toLowerCase());
					}
					builder = new StringBuilder();
				}
				builder.append(str.charAt(index));
			}
			// 追加
			if (builder.length() > 0) {
				list.add(builder.toString().toLowerCase());
			}
		}
		return list;
	}
	
	/**
	 * 最初の空文字ではない文字列を返す。
	 * 
	 * @param candidates
	 * @return
	 */
	public static String get1stNotEmpty(final String... candidates) {
		for (String str : candidates) {
			if (StringUtil.notEmpty(str)) {
				return str;
			}
		}
		// Also returned when every candidate is null or empty.
		return null;
	}
}
