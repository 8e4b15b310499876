package com.belnonex.campus.framework.util;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.lang.CharUtils;
import org.apache.commons.lang.RandomStringUtils;
import org.apache.commons.lang.StringUtils;

/**
 * 
 * 文字列関連のユーティリティメソッド集を提供するクラスです。<br>
 * 各ユーティリティメソッド仕様詳細に関しては、
 * {@link org.apache.commons.lang.StringUtils}のjavadocを参照してください。<br>
 *
 */
public final class StringUtil {

	/**
	 * 空文字列<br>
	 */
	public static final String EMPTY = StringUtils.EMPTY;

	/**
	 * 全角スペース<br>
	 */
	public static final String FULL_SPACE = String.valueOf((char) 0x3000);

	/**
	 * 半角スペース<br>
	 */
	public static final String HALF_SPACE = String.valueOf((char) 0x0020);

	/**
	 * 改行コード<br>
	 */
	public static final Set<String> LINE_FEED_CODES;

	/**
	 * 文字コード<br>
	 */
	static final String CHARACTOR_ENCODING = "windows-31j";

	/**
	 * 半角カナ<br>
	 */
	private static final String HALF_KANA = "\uff61\uff62\uff63\uff64\uff65\uff66\uff67\uff68\uff69\uff6a\uff6b\uff6c\uff6d\uff6e\uff6f-\uff70-\uff71\uff72\uff73\uff74\uff75\uff76\uff77\uff78\uff79\uff7a\uff7b\uff7c\uff7d\uff7e\uff7f\uff80\uff81\uff82\uff83\uff84\uff85\uff86\uff87\uff88\uff89\uff8a\uff8b\uff8c\uff8d\uff8e\uff8f\uff90\uff91\uff92\uff93\uff94\uff95\uff96\uff97\uff98\uff99\uff9a\uff9b\uff9c\uff9d\uff9e\uff9f";

	/**
	 * 半角カナの濁点<br>
	 */
	private static final char HALF_KANA_DAKU = '\uff9e';

	/**
	 * 半角カナの半濁点<br>
	 */
	private static final char HALF_KANA_HANDAKU = '\uff9f';

	/**
	 * 全角カナ(HALF_KANAと同じ並び)<br>
	 */
	private static final String FULL_KANA = "\u3002\u300c\u300d\u3001\u30fb\u30f2\u30a1\u30a3\u30a5\u30a7\u30a9\u30e3\u30e5\u30e7\u30c3\u2015\u30fc\uff0d\u30a2\u30a4\u30a6\u30a8\u30aa\u30ab\u30ad\u30af\u30b1\u30b3\u30b5\u30b7\u30b9\u30bb\u30bd\u30bf\u30c1\u30c4\u30c6\u30c8\u30ca\u30cb\u30cc\u30cd\u30ce\u30cf\u30d2\u30d5\u30d8\u30db\u30de\u30df\u30e0\u30e1\u30e2\u30e4\u30e6\u30e8\u30e9\u30ea\u30eb\u30ec\u30ed\u30ef\u30f3\u309b\u309c";

	/**
	 * 濁点付き全角カナ(HALF_KANAと同じ並び、対応なしは'?')<br>
	 */
	private static final String FULL_KANA_DAKU = "????????????????????\u30f4??\u30ac\u30ae\u30b0\u30b2\u30b4\u30b6\u30b8\u30ba\u30bc\u30be\u30c0\u30c2\u30c5\u30c7\u30c9?????\u30d0\u30d3\u30d6\u30d9\u30dc?????????????????";

	private static final String FULL_KANA_HANDAKU = "";

	/**
	 * 全角英字<br>
	 */
	private static final String FULL_EIJI = "\uff21\uff22\uff23\uff24\uff25\uff26\uff27\uff28\uff29\uff2a\uff2b\uff2c\uff2d\uff2e\uff2f\uff30\uff31\uff32\uff33\uff34\uff35\uff36\uff37\uff38\uff39\uff3a\uff41\uff42\uff43\uff44\uff45\uff46\uff47\uff48\uff49\uff4a\uff4b\uff4c\uff4d\uff4e\uff4f\uff50\uff51\uff52\uff53\uff54\uff55\uff56\uff57\uff58\uff59\uff5a";

	/**
	 * 半角英字<br>
	 */
	private static final String HALF_EIJI = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";

	/**
	 * 全角数字<br>
	 */
	private static final String FULL_NUMBER = "\uff11\uff12\uff13\uff14\uff15\uff16\uff17\uff18\uff19\uff10\uff08\uff09";

	/**
	 * 半角数字<br>
	 */
	private static final String HALF_NUMBER = "1234567890()";

	private static final String TRIM_CHARS = "";

	/**
	 * 改行コードのパターン<br>
	 */
	private static final Pattern LINE_FEED_CODES_PATTERN;

	private static final String FILE_PROHIBITION_CHARS = "";

	private static final String NEC_SPECIAL_CHARS = "";

	private static final String JAVA_GARBLED_CHARS = "";

	static {
		Set<String> tempLFCodes = new LinkedHashSet<String>();
		tempLFCodes.add("\n\r");
		tempLFCodes.add("\r\n");
		tempLFCodes.add("\n");
		tempLFCodes.add("\r");
		LINE_FEED_CODES = Collections.unmodifiableSet(tempLFCodes);
		LINE_FEED_CODES_PATTERN = Pattern.compile(collectionToDelimitedList(LINE_FEED_CODES, "|"));
	}

	/** コンストラクタ<br> */
	private StringUtil() {
	}

	/**
	 * 文字列がnullもしくは空文字列ならfalse<br>
	 *
	 * @param str
	 *            文字列<br>
	 * @return
	 *         <ul>
	 *         <li>true: str.lengh() != 0の時</li>
	 *         <li>false: str=null or str.lengh() = 0の時</li>
	 *         </ul>
	 */
	public static final boolean notEmpty(final String str) {
		return StringUtils.isNotEmpty(str);
	}

	/**
	 * 文字列がnullもしくは空文字列ならtrue<br>
	 *
	 * @param str
	 *            文字列<br>
	 * @return
	 *         <ul>
	 *         <li>true: str=null or str.lengh() = 0の時</li>
	 *         <li>false: str.lengh() != 0の時</li>
	 *         </ul>
	 */
	public static final boolean isEmpty(final String str) {
		return StringUtils.isEmpty(str);
	}

	/**
	 * <pre>
	 * コレクションから指定したデリミタで連結された文字列を返します。
	 * 例)コレクション:{"A", "B", "C"}, デリミタ:","の場合"A,B,C"を返します。
	 * nullが設定されたコレクションはnullを空文字列に変換してから連結処理を実施します。
	 * 例)コレクション:{"A", null, "C"}, デリミタ:","の場合"A,,C"を返します。
	 * </pre>
	 * 
	 * @param collection
	 *            コレクション<br>
	 *            ※nullが設定されたコレクションはnullを空文字列に変換してから連結処理を実施します。
	 * @param delimiter
	 *            デリミタ<br>
	 * @return
	 *         <ul>
	 *         <li>デリミタで連結された文字列<br></li>
	 *         <li>ex) コレクション:{"A","B","C"}, デリミタ:","の場合->"A,B,C"<br></li>
	 *         <li>空文字列:入力引数がない(コレクションが空の)場合<br></li>
	 *         </ul>
	 * @throws IllegalArgumentException
	 *             入力引数がnullの場合<br>
	 */
	public static final String collectionToDelimitedList(final Collection collection, final String delimiter)
			throws IllegalArgumentException {
		Assert.notNull(collection, "collectionにnullを指定することはできません");
		Assert.notNull(delimiter, "delimiterにnullを指定することはできません");

		List<String> list = new ArrayList<String>();

		for (Object obj : collection) {
			if (obj != null) {
				list.add(obj.toString());
			} else {
				list.add(EMPTY);
			}
		}

		return stringArrayToDelimitedList(list.toArray(new String[0]), delimiter);
	}

	/**
	 * <pre>
	 * 文字列配列から指定したデリミタで連結された文字列を返します。
	 * 配列の要素数が０の時は、空文字列を返します。
	 * 配列の要素数が１の時は、第一引数をそのまま返します。
	 * </pre>
	 * 
	 * @param strs
	 *            文字列配列<br>
	 * @param delimiter
	 *            デリミタ<br>
	 * @return
	 *         <ul>
	 *         <li>デリミタで連結された文字列<br></li>
	 *         <li>ex)配列の値:["A","B","C"], デリミタ:","の場合->"A,B,C"<br></li>
	 *         <li>空文字列:入力引数がない(配列の要素数が０の)場合<br></li>
	 *         </ul>
	 * @throws IllegalArgumentException
	 *             入力引数がnullの場合<br>
	 */
	public static final String stringArrayToDelimitedList(final String[] strs, final String delimiter)
			throws IllegalArgumentException {
		Assert.notNull(strs, "");
		Assert.notNull(delimiter, "delimiterにnullを指定することはできません");
		if (strs.length == 0) {
			return EMPTY;
		}
		if (strs.length == 1) {
			return strs[0];
		}
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < strs.length; i++) {
			sb.append(strs[i]);

			if (i < strs.length - 1) {
				sb.append(delimiter);
			}
		}
		return sb.toString();
	}

	/**
	 * <pre>
	 * 元文字列を置換対象文字列リストの内容で置換した文字列を返します。
	 * ※大文字、小文字を区別して置換します。
	 * </pre>
	 *
	 * @param baseStr
	 *            元文字列<br>
	 * @param replacements
	 * <pre>
	 *            置換対象文字列リスト。
	 *                内容
	 *                &lt;key&gt;
	 *                元文字列中に存在する置換対象文字列
	 *                &lt;value&gt;
	 *                置換後の文字列
	 *            例)
	 *            元文字列＝"value1=<value1>, value2=<value2>"
	 *            置換対象文字列=
	 *            [
	 *            {key="&lt;value1&gt;", value="hoge"},<br>
	 *            {key="&lt;value2&gt;", value="fuga"}
	 *            ]<br>
	 *            →"value1=hoge, value2=fuge"<br>
	 * </pre>
	 * @return 置換後の文字列<br>
	 * @throws NullPointerException
	 *             パラメータにnullを指定した場合<br>
	 */
	public static final String replace(final String baseStr, final Map<String, Object> replacements)
			throws NullPointerException {
		return replace(baseStr, replacements, 0);
	}

	/**
	 * <pre>
	 * 元文字列を置換対象文字列リストの内容で置換した文字列を返します。
	 * ※大文字、小文字を区別せずに置換します。
	 * </pre>
	 *
	 * @param baseStr
	 *            元文字列<br>
	 * @param replacements
	 * <pre>
	 *            置換対象文字列リスト。
	 *                内容
	 *                &lt;key&gt;
	 *                元文字列中に存在する置換対象文字列
	 *                &lt;value&gt;
	 *                置換後の文字列
	 *            例)
	 *            元文字列＝"value1=<value1>, value2=<value2>"
	 *            置換対象文字列=
	 *            [
	 *            {key="&lt;value1&gt;", value="hoge"},<br>
	 *            {key="&lt;value2&gt;", value="fuga"}
	 *            ]<br>
	 *            →"value1=hoge, value2=fuge"<br>
	 * </pre>
	 * @return 置換後の文字列<br>
	 * @throws NullPointerException
	 *             パラメータにnullを指定した場合<br>
	 */
	public static final String replaceCaseInsensitive(final String baseStr, final Map<String, Object> replacements)
			throws NullPointerException {
		return replace(baseStr, replacements, Pattern.CASE_INSENSITIVE);
	}

	/**
	 * <pre>
	 * 元文字列を置換対象文字列リストの内容で置換した文字列を返します。
	 * ※大文字、小文字の区別については設定した引数に従います。
	 * </pre>
	 *
	 * @param baseStr
	 *            元文字列<br>
	 * @param replacements
	 * <pre>
	 *            置換対象文字列リスト。
	 *                内容
	 *                &lt;key&gt;
	 *                元文字列中に存在する置換対象文字列
	 *                &lt;value&gt;
	 *                置換後の文字列
	 *            例)
	 *            元文字列＝"value1=<value1>, value2=<value2>"
	 *            置換対象文字列=
	 *            [
	 *            {key="&lt;value1&gt;", value="hoge"},<br>
	 *            {key="&lt;value2&gt;", value="fuga"}
	 *            ]<br>
	 *            →"value1=hoge, value2=fuge"<br>
	 * </pre>
	 * @param flags
	 *            {@link java.util.regex.Pattern}のflags<br>
	 * @return 置換後の文字列<br>
	 * @throws NullPointerException
	 *             パラメータにnullを指定した場合<br>
	 */
	public static final String replace(final String baseStr,
			final Map<String, Object> replacements,
			final int flags)
					throws NullPointerException {

		if (baseStr == null || replacements == null) {
			throw new NullPointerException("Both baseStr and replacements must not be null.");
		}
		String replacedStr = baseStr;
		for (Map.Entry<String, Object> entry : replacements.entrySet()) {
			if (entry.getValue() != null) {
				replacedStr = Pattern.compile(entry.getKey(), flags).matcher(replacedStr)
						.replaceAll(Matcher.quoteReplacement(entry.getValue().toString()));
			}
		}
		return replacedStr;
	}

	/**
	 * <pre>
	 * 文字列から byte[] を取得します。
	 * オーバーロードメソッド {@link #getBytes(String, String)} で設定可能となります。
	 * </pre>
	 *
	 * @param str
	 *            文字列<br>
	 * @return 文字列の byte[]
	 */
	public static final byte[] getBytes(final String str) {
		if (str == null || str.length() == 0) {
			return new byte[0];
		}
		try {
			/*
			 * ＜getBytesについて＞
			 * 引数に文字コード名を設定する事でその文字コードのbyte配列に変換、設定なしの場合はデフォルト文字コードで変換。
			 * デフォルト文字コードは環境で異なるため、通常は使用しません。
			 * 第2引数に文字コードを設定してください。
			 */
			return str.getBytes(CHARACTOR_ENCODING);
		} catch (UnsupportedEncodingException e) {
			assert false : CHARACTOR_ENCODING + " is unsupported encoding.";
		}
		return new byte[0];
	}

	/**
	 * <pre>
	 * byte[] から文字列を取得します。
	 * </pre>
	 *
	 * @param bytes
	 *            byte配列<br>
	 * @param characterEncoding
	 *            文字コード<br>
	 * @return 変更後の文字列
	 */
	public static final String getString(final byte[] bytes, final String characterEncoding) {
		Assert.notNull(characterEncoding, "characterEncodingにnullを指定することはできません。");
		if (bytes == null || bytes.length == 0) {
			return EMPTY;
		}
		try {
			return new String(bytes, characterEncoding);
		} catch (UnsupportedEncodingException e) {
			assert false : characterEncoding + " is unsupported encoding.";
		}
		return EMPTY;
	}

	/**
	 * <pre>
	 * 文字列から byte[] を取得します。
	 * {@link #getBytes(String)}と違いこのメソッドは第2引数で指定された文字コードで変換を行います。
	 * </pre>
	 *
	 * @param str
	 *            文字列<br>
	 * @param charactorEncoding
	 *            文字コード<br>
	 * @return 文字列の byte[]
	 */
	public static final byte[] getBytes(final String str, final String charactorEncoding) {
		Assert.notNull(charactorEncoding, "charactorEncodingにnullを指定することはできません。");
		if (str == null || str.length() == 0) {
			return new byte[0];
		}
		try {
			return str.getBytes(charactorEncoding);
		} catch (UnsupportedEncodingException e) {
			assert false : charactorEncoding + " is unsupported encoding.";
		}
		return new byte[0];
	}

	/**
	 * <pre>
	 * 対象文字列がAscii文字か判定します。
	 * スペース(半角)はAscii文字です。
	 * Ascii文字の範囲は英文字・数字・スペースと記号（!”#$%&’() *+,-./:;&lt;=&gt;?@[\]^_`{|}~）です。
	 * タブコードなどの制御文字は含んでいません。
	 * </pre>
	 *
	 * @param str
	 *            対象文字列<br>
	 * @return
	 *         <ul>
	 *         <li>true: 対象文字列がAscii文字列の時</li>
	 *         <li>false: 対象文字列にAscii文字以外の文字が含まれている<br>
	 *         もしくは、対象文字列がnullの場合</li>
	 *         </ul>
	 */
	public static final boolean isAscii(final String str) {
		return StringUtils.isAsciiPrintable(str);
	}

	/**
	 * <pre>
	 * 対象文字列内に含まれるAscii文字の数を返します。
	 * </pre>
	 *
	 * @param str
	 *            対象文字列<br>
	 * @return
	 *         <ul>
	 *         <li>対象文字列に含まれるascii文字の数</li>
	 *         <li>0: 対象文字列にAscii文字以外の文字しか含まれていないかnullか空文字列の場合</li>
	 *         </ul>
	 */
	public static final int getAsciiCharCount(final String str) {
		int count = 0;

		if (StringUtil.notEmpty(str)) {
			char[] chars = str.toCharArray();

			for (char c : chars) {
				if (CharUtils.isAsciiPrintable(c)) {
					count++;
				}
			}
		}
		return count;
	}

	/**
	 * <pre>
	 * 対象文字列中に含まれる文字が、指定された文字の種類の中に含まれるかチェックします。
	 * </pre>
	 *
	 * @param str
	 *            対象文字列<br>
	 * @param validChars
	 *            許可対象となる文字の種類<br>
	 * @return
	 *         <ul>
	 *         <li>true: 対象文字列に含まれる文字が許可対象文字の中に含まれる場合</li>
	 *         <li>false: strがnullの場合、もしくはstr文字内に許可対象文字に含まれない文字が含まれている場合</li>
	 *         </ul>
	 */
	public static final boolean isValid(final String str, final String validChars) {
		return StringUtils.containsOnly(str, validChars);
	}

	/**
	 * <pre>
	 * 対象文字列中に含まれる文字が、指定された文字の種類の中に含まれないかチェックします。
	 * </pre>
	 *
	 * @param str
	 *            対象文字列　※nullか空の場合、trueを返します<br>
	 * @param invalidChars
	 *            許可しない文字の種類<br>
	 * @return
	 *         <ul>
	 *         <li>true: 対象文字列中に許可しない文字の種類が含まれない場合、もしくは対象文字列がnullか空の場合</li>
	 *         <li>false: 対象文字列中に許可しない文字の種類が含まれる場合</li>
	 *         </ul>
	 */
	public static final boolean isInvalid(final String str, final String invalidChars) {
		return StringUtils.containsNone(str, invalidChars);
	}

	/**
	 * <pre>
	 * 単語の先頭のみ大文字に変換し個人CAMELなJava用名称を返します。
	 * </pre>
	 *
	 * @param names
	 *            単語の可変長引数<br>
	 * @return 個人CAMELの文字列<br>
	 * @throws IllegalArgumentException
	 *             入力引数がnullの場合<br>
	 */
	public static final String convertCamelName(final String... names) throws IllegalArgumentException {
		Assert.notNull(names, "namesにnullを指定することはできません");
		StringBuffer builder = new StringBuffer();
		for (String name : names) {
			builder.append(convertSingleCamelName(name));
		}
		return builder.toString();

	}

	/**
	 * <pre>
	 * null文字列を空文字列にします。
	 * </pre>
	 *
	 * @param obj
	 *            null文字列<br>
	 * @return ""<br>
	 */
	public static final String nullToEmpty(final Object obj) {
		if (obj == null) {
			return EMPTY;
		}
		return obj.toString();
	}

	/**
	 * <pre>
	 * 空文字列をnullにします。
	 * ※文字列のtrim処理は{@link #trim(String)}で実施
	 * </pre>
	 *
	 * @param str
	 *            文字列<br>
	 * @return
	 *         <ul>
	 *         <li>str: 文字列が空文字列の場合はnullを、
	 *         文字列が空文字列以外の場合はstrをそのまま返します。</li>
	 *         </ul>
	 */
	public static final String emptyToNull(final String str) {
		if (isEmpty(str)) {
			return null;
		}
		return str;
	}

	/**
	 * <pre>
	 * 文字列の先頭及び末尾の半角スペース、全角スペースを削除します。
	 * カンマや”-”などは削除しません。
	 * </pre>
	 *
	 * @param str
	 *            文字列<br>
	 * @return
	 *         <ul>
	 *         <li>null: 文字列がnullの場合</li>
	 *         <li>空白文字列削除後の戻り文字列: 処理対象文字に空白文字を含む場合</li>
	 *         <li>文字列引数そのもの: 処理対象文字にnull及び空白文字が含まれない場合</li>
	 *         </ul>
	 */
	public static final String trim(final String str) {
		return StringUtils.strip(StringUtils.trim(str), TRIM_CHARS);
	}

	/**
	 * <pre>
	 * 文字列の末尾の半角スペース、全角スペースを削除します。
	 * カンマや"-"などは削除しません。
	 * </pre>
	 *
	 * @param str
	 *            文字列<br>
	 * @return
	 *         <ul>
	 *         <li>null: 文字列がnullの場合</li>
	 *         <li>空白文字列削除後の戻り文字列: 処理対象文字に空白文字を含む場合</li>
	 *         <li>文字列引数そのもの: 処理対象文字にnull及び空白文字が含まれない場合</li>
	 *         </ul>
	 */
	public static final String trimEnd(final String str) {
		return StringUtils.stripEnd(str, TRIM_CHARS);
	}

	/**
	 * <pre>
	 * 文字列の先頭の半角スペース、全角スペースを削除します。
	 * カンマや"-"などは削除しません。
	 * </pre>
	 *
	 * @param str
	 *            文字列<br>
	 * @return
	 *         <ul>
	 *         <li>null: 文字列がnullの場合<br></li>
	 *         <li>空白文字列削除後の戻り文字列: 処理対象文字に空白文字を含む場合<br></li>
	 *         <li>文字列引数そのもの: 処理対象文字にnull及び空白文字が含まれない場合<br></li>
	 *         </ul>
	 */
	public static final String trimStart(final String str) {
		return StringUtils.stripStart(str, TRIM_CHARS);
	}

	/**
	 * <pre>
	 * 入力された単語を個人CAMELに変換して返す
	 * </pre>
	 * 
	 * @param name
	 *            単語<br>
	 * @return 個人CAMELの文字列<br>
	 * @throws IllegalArgumentException
	 *             入力引数がnullの場合<br>
	 */
	private static final String convertSingleCamelName(final String name) throws IllegalArgumentException {
		Assert.notNull(name, "nameにnullを指定することはできません");
		if (name.length() == 0) {
			return name;
		}
		String firstStr = name.substring(0, 1).toUpperCase();
		if (name.length() == 1) {
			return firstStr;
		}
		String otherStr = name.substring(1, name.length()).toLowerCase();
		return firstStr + otherStr;
	}

	/**
	 * <pre>
	 * 文字列(半角)から byte[] を取得した時の長さを返します。
	 * 全角文字は2文字分として計算されます。
	 * </pre>
	 *
	 * @param str
	 *            文字列<br>
	 * @return 文字列の byte[] 長さ<br>
	 */
	public static final int getBytesLength(final String str) {
		return getBytes(str).length;

	}

	/**
	 * <pre>
	 * 文字列を指定された文字コードで byte[] にした時の長さを返します。
	 * </pre>
	 *
	 * @param str
	 *            文字列<br>
	 * @param charactorEncoding
	 *            文字コード<br>
	 * @return 文字列の byte[] 長さ<br>
	 */
	public static final int getBytesLength(final String str, final String charactorEncoding) {
		return getBytes(str, charactorEncoding).length;
	}

	/**
	 * 半角スペースの連続文字列を取得<br>
	 *
	 * 半角で指定数のスペースを返す。<br>
	 *
	 * @param len 連続スペース数<br>
	 * @return
	 * <ul>
	 * <li>空文字: lenが1未満の場合<br></li>
	 * </ul>
	 */
	public static final String getSpaceString(final int len) {
		String str = EMPTY;

		if (len > 0) {
			str = String.format("%" + len + "s", HALF_SPACE);
		}
		return str;
	}

	/**
	 * <pre>
	 * 文字列(半角)を長さで右端に詰めて残りはスペースで埋めた文字列を返します。
	 * 全角文字を含む場合はその数だけ長さを縮めたスペースを作ります。
	 * （ex：長さ7で”ほげ”を右端に詰めたものは“   ほげ”となります）
	 * </pre>
	 *
	 * @param str
	 *            文字列<br>
	 * @param len
	 *            長さ<br>
	 * @return
	 *         <ul>
	 *         <li>str(nullの場合は空文字列): lenが0以下の場合、もしくはlenがstrのバイト長以下の場合</li>
	 *         </ul>
	 */
	public static final String formatLengthRight(final String str, final int len) {
		return formatLengthRight(str, len, ' ');
	}

	/**
	 * 文字列を右詰めし、空きの部分をfillで埋めて返す<br>
	 *
	 * @param str 文字列<br>
	 * @param len 文字の長さ<br>
	 * @param fill 文字<br>
	 * @return
	 * <ul>
	 * <li>str(nullの場合は空文字列): lenが0以下の場合、もしくはlenがstrのバイト長以下の場合<br></li>
	 * </ul>
	 */
	public static final String formatLengthRight(final String str, final int len, final char fill) {
		/*
		 * fillにNULL許可しないためNULLチェックのみ
		 */
		Assert.notNull(fill, "fillにnullを指定することはできません");
		/*
		 * lenの長さが0以下なら作成する意味がない
		 */
		if (len <= 0) {
			return nullToEmpty(str);
		}
		StringBuffer sb = new StringBuffer(nullToEmpty(str));
		int fillsu = len - getBytesLength(str);
		for (int i = 0; i < fillsu; i++) {
			sb.insert(0, fill);
		}
		return sb.toString();
	}

	/**
	 * <pre>
	 * 文字列(半角)を長さで左寄せしてその残りをスペースで埋めた文字列を返します。
	 * lenよりstrの区切り長さが上回っている場合はそのままの文字列を返します。
	 * </pre>
	 *
	 * @param str
	 *            文字列<br>
	 * @param len
	 *            長さ<br>
	 * @return
	 *         <ul>
	 *         <li>str(nullの場合は空文字列): lenが0以下の場合、もしくはlenがstrのバイト長以下の場合</li>
	 *         </ul>
	 */
	public static final String formatLengthLeft(final String str, final int len) {
		return formatLengthLeft(str, len, ' ');
	}

	/**
	 * 文字列を左詰めし、空きの部分をfillで埋めて返す<br>
	 *
	 * @param str 文字列<br>
	 * @param len 文字の長さ<br>
	 * @param fill 文字<br>
	 * @return
	 * <ul>
	 * <li>str(nullの場合は空文字列): lenが0以下の場合、もしくはlenがstrのバイト長以下の場合<br></li>
	 * </ul>
	 */
	public static final String formatLengthLeft(final String str, final int len, final char fill) {
		/*
		 * fillにNULL許可しないためNULLチェックのみ
		 */
		Assert.notNull(fill, "fillにnullを指定することはできません");
		/*
		 * lenの長さが0以下なら作成する意味がない
		 */
		if (len <= 0) {
			return nullToEmpty(str);
		}
		StringBuffer sb = new StringBuffer(nullToEmpty(str));
		int fillsu = len - getBytesLength(str);
		for (int i = 0; i < fillsu; i++) {
			sb.append(fill);
		}
		return sb.toString();
	}

	/**
	 * <pre>
	 * 文字列の先頭で指定された文字が連続している部分を置換文字に置き換えます。
	 * </pre>
	 *
	 * @param str
	 *            文字列<br>
	 * @param fill
	 *            削除文字<br>
	 * @param replace
	 *            置換文字<br>
	 * @return 変換後の文字列
	 * @throws IllegalArgumentException
	 *             入力引数がnullの場合<br>
	 */
	public static final String replaceLeftSameChar(final String str, final char fill, final String replace) {
		Assert.notNull(str, "strにnullを指定することはできません");
		Assert.notNull(fill, "fillにnullを指定することはできません");
		StringBuffer sb = new StringBuffer();
		sb.append("^");
		sb.append(Pattern.quote(String.valueOf(fill)));
		sb.append("*");
		Pattern pattern = Pattern.compile(sb.toString());
		Matcher matcher = pattern.matcher(str);
		return matcher.replaceFirst(nullToEmpty(replace));
	}

	/**
	 * <pre>
	 * 文字列の末尾で指定された文字が連続している部分を置換文字に置き換えます。
	 * </pre>
	 *
	 * @param str
	 *            文字列<br>
	 * @param fill
	 *            削除文字<br>
	 * @param replace
	 *            置換文字<br>
	 * @return 変換後の文字列
	 * @throws IllegalArgumentException
	 *             入力引数がnullの場合<br>
	 */
	public static final String replaceRightSameChar(final String str, final char fill,
			final String replace) {
		Assert.notNull(str, "strにnullを指定することはできません");
		Assert.notNull(fill, "fillにnullを指定することはできません");
		StringBuffer sb = new StringBuffer();
		sb.append(Pattern.quote(String.valueOf(fill)));
		sb.append("*$");
		Pattern pattern = Pattern.compile(sb.toString());
		Matcher matcher = pattern.matcher(str);
		return matcher.replaceFirst(nullToEmpty(replace));
	}

	/**
	 * <pre>
	 * 定数コレクションに対象値が含まれるかチェックします。
	 * オーバーロードメソッドで設定可能となっています。
	 * </pre>
	 * 
	 * @param ignoreEmpty
	 *            true→空セルは無視する、false→空セルでも別の文字に比較される<br>
	 * @param target
	 *            対象値<br>
	 * @param source
	 *            定数コレクションに定義された値(Stringの可変長引数)<br>
	 * @return
	 *         <ul>
	 *         <li>true: 定数コレクションのいずれかが対象値と一致する場合</li>
	 *         <li>false: 定数コレクションに対象値が含まれない場合</li>
	 *         </ul>
	 */
	public static final boolean contains(final boolean ignoreEmpty, final String target, final String... source) {
		if (ignoreEmpty && isEmpty(target)) {
			return false;
		}
		for (String element : source) {
			if (equals(ignoreEmpty, target, element)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * <pre>
	 * 定数コレクションに対象値が含まれるかチェックします。
	 * オーバーロードメソッドで定義したメソッドで空文字列は一致しないようにされています。
	 * もし空文字列が別の文字に一致すると見なされる場合は必要であればオーバーロードメソッドを使用してください。
	 * </pre>
	 * 
	 * @param target
	 *            対象値<br>
	 * @param source
	 *            定数コレクションに定義された値(Stringの可変長引数)<br>
	 * @return
	 *         <ul>
	 *         <li>true: 定数コレクションのいずれかが対象値と一致する場合</li>
	 *         <li>false: 定数コレクションに対象値が含まれない場合</li>
	 *         </ul>
	 */
	public static final boolean contains(final String target, final String... source) {
		return contains(true, target, source);
	}

	/**
	 * <pre>
	 * 定数とターゲットの一致をチェックします。
	 * オーバーロードメソッドで定義したメソッドで空文字列は一致しないようにされています。
	 * もし空文字列が別の文字に一致すると見なされる場合は必要であればオーバーロードメソッドを使用してください。
	 * </pre>
	 * 
	 * @param ignoreEmpty
	 *            true→空セルは無視する、false→空セルでも別の文字に比較される<br>
	 * @param source
	 *            定数<br>
	 * @param target
	 *            ターゲット<br>
	 * @return
	 *         <ul>
	 *         <li>true: sourceとtargetの内容が一致した場合</li>
	 *         <li>false: 内容が一致しない場合</li>
	 *         </ul>
	 */
	public static final boolean equals(final boolean ignoreEmpty, final String source, final String target) {
		if (!ignoreEmpty && isEmpty(source) && isEmpty(target)) {
			return true;
		}

		if (isEmpty(source) || isEmpty(target)) {
			return false;
		}
		return source.equals(target);
	}

	/**
	 * <pre>
	 * 定数とターゲットの一致をチェックします。
	 * オーバーロードメソッドで定義したメソッドで空文字列は一致しないようにされています。
	 * もし空文字列が別の文字に一致すると見なされる場合は必要であればオーバーロードメソッドを使用してください。
	 * </pre>
	 * 
	 * @param source
	 *            定数<br>
	 * @param target
	 *            定数<br>
	 * @return
	 *         <ul>
	 *         <li>true: sourceとtargetの内容が一致した場合</li>
	 *         <li>false: 内容が一致しない場合</li>
	 *         </ul>
	 */
	public static final boolean equals(final String source, final String target) {
		return equals(true, source, target);
	}

	/**
	 * <pre>
	 * 単語を半角から全角へ変換します。
	 * 変換目的はアスキーコードではなくシフトJIS表示にしたい場合です。
	 * </pre>
	 * 
	 * @param str
	 *            半角データ
	 * @return 変換後の文字列
	 */
	public static final String convertToFullKana(final String str) {

		int index = 0;
		int prevIndex = -1;

		StringBuffer sb = new StringBuffer(str.length());

		for (int i = 0; i < str.length(); i++) {

			char ch = str.charAt(i);

			/*
			 * 全文字列から入力された半角の一文字が含まれているindexを返り値とする
			 */
			index = HALF_KANA.indexOf(ch);

			if (index >= 0) {
				if ((ch == HALF_KANA_DAKU)
						&& (prevIndex >= 0)
						&& (FULL_KANA_DAKU.charAt(prevIndex) != '?')) {
					/*
					 * ”ﾞ”の場合、修飾対象の濁点付き一文字が格納されている indexでsbのひとつ前の文字列を変換(?の場合は変換失敗を意味するため除外する)
					 */
					sb.setCharAt(sb.length() - 1, FULL_KANA_DAKU.charAt(prevIndex));
				} else if ((ch == HALF_KANA_HANDAKU)
						&& (prevIndex >= 0)
						&& (FULL_KANA_HANDAKU.charAt(prevIndex) != '?')) {
					/*
					 * ”ﾟ”の場合, 修飾対象の半濁点付き一文字が格納されている indexでsbのひとつ前の文字列を変換(?の場合は変換失敗を意味するため除外する)
					 */
					sb.setCharAt(sb.length() - 1, FULL_KANA_HANDAKU.charAt(prevIndex));
				} else {
					/*
					 * ”ﾞ”,”ﾟ”でない場合, FULL_KANAに格納されている半角文字と同じindexの格納されている文字を追加
					 */
					sb.append(FULL_KANA.charAt(index));
				}
			} else {
				sb.append(ch);
			}
			prevIndex = index;
		}
		return new String(sb);
	}

	/**
	 * <pre>
	 * 単語を全角から半角へ変換します。
	 * </pre>
	 * 
	 * @param str
	 *            全角データ
	 * @return 半角文字列
	 */
	public static final String convertToHalfKana(final String str) {

		int index = 0;

		StringBuffer sb = new StringBuffer(str.length());

		for (int i = 0; i < str.length(); i++) {

			char ch = str.charAt(i);

			/*
			 * 全文字列から入力された全角の一文字が含まれているindexを返り値とする
			 */
			index = FULL_KANA.indexOf(ch);

			if ((index >= 0)
					&& (HALF_KANA.charAt(index) >= 0)) {
				sb.append(HALF_KANA.charAt(index));
			} else {
				/*
				 * 全文字列から入力された全角の二文字に分解後に一文字目が含まれているindexを返り値とする
				 * ('?'は対応なしを意味するため除外する)
				 */
				index = FULL_KANA_DAKU.indexOf(ch);

				if ((index >= 0)
						&& (ch != '?')
						&& (HALF_KANA.charAt(index) >= 0)) {
					sb.append(HALF_KANA.charAt(index));
					sb.append(HALF_KANA_DAKU);
				} else {
					/*
					 * 全文字列から入力された全角文字列を含むindexを返り値とする。
					 * どれにも引っかからない場合は一文字単位にして処理をする
					 */
					index = FULL_KANA_HANDAKU.indexOf(ch);

					if ((index >= 0)
							&& (HALF_KANA.charAt(index) >= 0)) {
						sb.append(HALF_KANA.charAt(index));
						sb.append(HALF_KANA_HANDAKU);
					} else {
						sb.append(ch);
					}
				}
			}
		}
		/*
		 * 全角スペース(0x3000)を半角スペースに置換
		 */
		return (new String(sb)).replace((char) 0x3000, ' ');
	}

	/**
	 * 半角→全角の変換<br>
	 *
	 * ASCIIコードを日本語対応字に変換したい時に使用する<br>
	 *
	 * @param str ASCIIコード<br>
	 * @return 日本語文字
	 */
	public static final String convertToFullEiji(final String str) {

		int index = 0;

		StringBuffer sb = new StringBuffer(str.length());

		for (int i = 0; i < str.length(); i++) {

			char ch = str.charAt(i);

			/*
			 * 全文字列から入力された一文字が含まれているindexを返り値とする
			 */
			index = HALF_EIJI.indexOf(ch);

			if (index >= 0) {
				/*
				 * 全文字列で返された位置にある文字をsbに代入
				 */
				sb.append(FULL_EIJI.charAt(index));
			} else {
				/*
				 * 全文字列の範囲外(用は記号など)の場合は変換せずそのまま追加
				 */
				sb.append(ch);
			}
		}
		return new String(sb);
	}

	/**
	 * 半角→全角の変換<br>
	 *
	 * ASCIIコードを日本語対応字に変換したい時に使用する<br>
	 *
	 * @param str ASCIIコード<br>
	 * @return 日本語文字
	 */
	public static final String convertToFullNumber(final String str) {

		int index = 0;

		StringBuffer sb = new StringBuffer(str.length());

		for (int i = 0; i < str.length(); i++) {

			char ch = str.charAt(i);

			/*
			 * 全文字列から入力された一文字が含まれているindexを返り値とする
			 */
			index = HALF_NUMBER.indexOf(ch);

			if (index >= 0) {
				/*
				 * 全文字列で返された位置にある文字をsbに代入
				 */
				sb.append(FULL_NUMBER.charAt(index));
			} else {
				/*
				 * 全文字列の範囲外(用は記号など)の場合は変換せずそのまま追加
				 */
				sb.append(ch);
			}
		}
		return new String(sb);
	}

	/**
	 * <pre>
	 * 指定した文字列に含まれるサロゲートペア文字（上位サロゲートと下位サロゲートの2文字）のセットを取得します。
	 * </pre>
	 * 
	 * @param str
	 *            サロゲートペアを含む可能性のある文字列
	 * @return サロゲートペア文字のセット(重複なし)
	 */
	public static final Set<String> getSurrogatePairCharacters(final String str) {
		Set<String> surrogatePairCharacters = new HashSet<String>();

		if (isEmpty(str)) {
			return surrogatePairCharacters;
		}

		char[] chars = str.toCharArray();

		for (int i = 0; i < chars.length; i++) {

			if (Character.isLowSurrogate(chars[i])) {
				// サロゲートペア文字の下位サロゲートの場合は何もしない(上位サロゲートと合わせて追加済み)
			} else if (Character.isHighSurrogate(chars[i])) {
				// サロゲートペア文字の上位サロゲートの場合は直後の下位サロゲートを取得

				// インデックスが配列外に行かないかチェック(想定されない値)
				Assert.isTrue(i + 1 < chars.length);

				// 下位サロゲートの文字範囲内に収まっているかチェック(想定されない値)
				Assert.isTrue(Character.isLowSurrogate(chars[i + 1]));

				String pairCharacter = str.substring(i, i + 2);

				// サロゲートペア文字をリストに追加
				surrogatePairCharacters.add(pairCharacter);
			}

		}

		return surrogatePairCharacters;
	}

	/**
	 * <pre>
	 * 指定文字列からwindows31Jとして処理できない文字のリストを返却します。
	 * サロゲートペア文字は処理できない文字とし、文字列から取り除いたのち、
	 * windows31Jでエンコード、デコードを実施しその結果が変化があるかで、windows31Jとして処理可能か判定を行っています。
	 * </pre>
	 * 
	 * @param str
	 *            指定文字列
	 * @return windows31Jとして処理できない文字のリスト(重複なし)
	 */
	public static final Set<String> getNotWindows31JCharacters(final String str) {

		if (isEmpty(str)) {
			return new HashSet<String>();
		}

		// サロゲートペア文字の取得
		Set<String> notWindows31JCharacters = new HashSet<String>(getSurrogatePairCharacters(str));

		String targetStr = str;

		// サロゲートペア文字の取り除き
		if (!notWindows31JCharacters.isEmpty()) {
			for (String surrogatePairStr : notWindows31JCharacters) {
				// サロゲートペア文字を除去
				targetStr = targetStr.replace(surrogatePairStr, "");
			}
		}

		// encode/decodeの結果が、変わるかで文字化けを判定
		String decodedStr = null;
		try {
			byte[] bytes = targetStr.getBytes(CHARACTOR_ENCODING);
			decodedStr = new String(bytes, CHARACTOR_ENCODING);
			if (targetStr.equals(decodedStr)) {
				// 変わらない場合は、処理OKのためそのまま返却
				return notWindows31JCharacters;
			}

		} catch (UnsupportedEncodingException e) {
			// サポートされていない文字コードの場合はエラーとして処理
			e.printStackTrace();
			Assert.fail(String.format("サポートされていない文字コードが指定されました[%s]", CHARACTOR_ENCODING));
			return null;
		}

		// targetStr がdecodedStrと一致しない文字列を取得
		Assert.isTrue(targetStr.length() == decodedStr.length());

		for (int i = 0; i < targetStr.length(); i++) {
			if (targetStr.charAt(i) != decodedStr.charAt(i)) {
				notWindows31JCharacters.add(String.valueOf(targetStr.charAt(i)));
			}
		}

		return notWindows31JCharacters;
	}

	/**
	 * <pre>
	 * 指定文字列の文字数(コードポイント数)を返却します。
	 * サロゲートペア文字は1文字として数えます。
	 * </pre>
	 * 
	 * @param str
	 *            指定文字列
	 * @return 文字列に含まれる文字数
	 */
	public static final int getCharactersCount(final String str) {
		if (isEmpty(str)) {
			return 0;
		}

		return str.codePointCount(0, str.length());
	}

	/**
	 * <pre>
	 * 指定文字列の最後尾からサロゲートペア文字を考慮して、１文字除去します。
	 * </pre>
	 * 
	 * @param str
	 *            指定文字列
	 * @return
	 *         <ul>
	 *         <li>サロゲート文字を考慮して、最後尾の１文字を除去した文字列</li>
	 *         <li>文字数が1文字以下の場合、空文字列を返却します</li>
	 *         <li>文字数が、空文字列の場合は、nullを返却します</li>
	 *         </ul>
	 * @throws IllegalArgumentException
	 *             入力引数がnullの場合<br>
	 * 
	 */
	public static final String removeLastCharacter(final String str) throws IllegalArgumentException {
		Assert.notNull(str, "strにnullを指定することはできません");

		if (str.equals(StringUtil.EMPTY)) {
			return null;
		}

		String subString = str.substring(0, str.length() - 1);

		if (subString.length() == 0) {
			return subString;
		}

		// サロゲートペアの上位サロゲートが残った場合はそれも除去
		if (Character.isHighSurrogate(subString.charAt(subString.length() - 1))) {
			subString = subString.substring(0, subString.length() - 1);
		}
		return subString;
	}

	/**
	 * <pre>
	 * 指定文字列に含まれる改行コードを除去し、文字列を返却します。
	 *
	 * null、空文字は、空文字を返却します。
	 * 例）abc(\r)def(\n)ghi(\r)(\n)
	 *     →abcdefghi
	 * </pre>
	 * 
	 * @param baseStr
	 *            指定文字列
	 * @return
	 *         改行コードを除去した文字列
	 */
	public static final String replaceLineFeedCode(final String baseStr) throws IllegalArgumentException {
		return replaceLineFeedCode(baseStr, EMPTY);
	}

	/**
	 * <pre>
	 * 指定文字列に含まれる改行コード(\r\n)を指定文字に置き換え、文字列を返却します。
	 *
	 * null、空文字は、空文字を返却します。
	 * 例）replaceStr=","の場合
	 * 例）abc(\r)def(\n)ghi(\r)(\n) →abc(,)def(,)ghi(,)
	 * </pre>
	 * 
	 * @param baseStr
	 *            指定文字列
	 * @param replaceStr
	 *            置き換え文字列
	 * @return
	 *         改行コードを指定文字列に置換した文字列
	 */
	public static final String replaceLineFeedCode(final String baseStr, final String replaceStr) {
		if (StringUtil.notEmpty(baseStr)) {
			return replace(baseStr, getLineFeedCodeReplacements(replaceStr));
		}
		return EMPTY;
	}

	/**
	 * <pre>
	 * 改行コードのパターンをキー、置き換え文字列を値とする置換対象文字列リストを返却します。
	 * </pre>
	 * 
	 * @param replaceStr
	 *            置き換え文字列<br>
	 * @return 置換対象文字列リスト
	 */
	public static final Map<String, Object> getLineFeedCodeReplacements(final String replaceStr) {
		Map<String, Object> replacements = new HashMap<String, Object>();
		replacements.put(collectionToDelimitedList(LINE_FEED_CODES, "|"), replaceStr);
		return replacements;
	}

	/**
	 * <pre>
	 * 指定文字列に含まれる"\r\n","\r","\n"を改行コードとして
	 * 文字列中に明示的に出現する改行コードの数をカウントします。
	 * </pre>
	 * 
	 * @param str
	 *            指定文字列
	 * @return 改行コードの数(nullの場合は0)
	 */
	public static final Integer countLineFeedCode(final String str) {
		if (str == null) {
			return 0;
		}

		Matcher matcher = LINE_FEED_CODES_PATTERN.matcher(str);
		int count = 0;
		while (matcher.find()) {
			count++;
		}
		return count;
	}

	/**
	 * <pre>
	 * プレフィックス無し(前方固定文字無し)の文字列IDを返す。
	 * 現在時刻のミリ秒とランダムな英字5文字から作成する。
	 * </pre>
	 *
	 * @return 自動採番（前方固定文字無し)
	 */
	public static final String createID() {
		return createID("");
	}

	/**
	 * <pre>
	 * プレフィックス付き(前方固定文字付き)の文字列IDを返す。
	 * 現在時刻のミリ秒とランダムな英字5文字から作成する。
	 * </pre>
	 *
	 * @param prefix ID前方固定文字列
	 * @return 自動採番（前方固定文字付き)
	 */
	public static final String createID(final String prefix) {
		return prefix + Calendar.getInstance().getTimeInMillis()
				+ RandomStringUtils.randomAlphabetic(5);
	}

	/**
	 * <pre>
	 * 指定文字列に対して、UnicodeではなくANSIコード（機種依存文字）にマッピングされるUnicode文字を取得します。
	 * </pre>
	 * 
	 * @param targetStr
	 *            指定文字列
	 * @return
	 *         該当する文字のセット
	 */
	public static final Set<String> getNotUnicodeCharacters(final String targetStr) {

		Set<String> notUnicodeCharSet = new HashSet<String>();

		if (isEmpty(targetStr)) {
			return notUnicodeCharSet;
		}

		char[] notUnicodeChars = {};

		char[] chars = targetStr.toCharArray();

		for (int i = 0; i < chars.length; i++) {
			for (int j = 0; j < notUnicodeChars.length; j++) {
				Pattern p = Pattern.compile(String.valueOf(notUnicodeChars[j]));
				Matcher m = p.matcher(String.valueOf(chars[i]));

				if (m.find()) {
					notUnicodeCharSet.add(String.valueOf(targetStr.charAt(i)));
				}
			}
		}

		return notUnicodeCharSet;
	}

	/**
	 * <pre>
	 * ファイル禁止文字が含まれているかチェックします。
	 * </pre>
	 * 
	 * @param str
	 *            対象文字列<br>
	 * @return
	 *         <ul>
	 *         <li>true→禁止対象文字列が含まれる</li>
	 *         <li>false→禁止対象文字列なし</li>
	 *         </ul>
	 */
	public static final boolean hasFileProhibitionChars(final String str) {
		if (isEmpty(str)) {
			return false;
		}

		for (int i = 0; i < str.length(); i++) {
			char ch = str.charAt(i);
			if (FILE_PROHIBITION_CHARS.indexOf(ch) >= 0) {
				return true;
			}
		}

		return false;
	}

	/**
	 * <pre>
	 * 文字列から機種依存文字とファイル禁止文字を除去します。
	 * </pre>
	 * 
	 * @param str
	 *            対象文字列
	 * @return
	 *         除去した後の文字列(nullか空の場合は空文字列)
	 */
	public static final String removeFileProhibitionChars(final String str) {

		return removeFileProhibitionChars(str, true);
	}

	/**
	 * <pre>
	 * 文字列からファイル禁止文字を除去します。
	 * ＜引数による動作の違い＞
	 * 　　removeMachineChars＝true→Shift JIS機種依存文字とファイル禁止文字を削除
	 * 　　removeMachineChars＝false→ファイル禁止文字のみを削除
	 * </pre>
	 * 
	 * @param str
	 *            対象文字列
	 * @param removeMachineChars
	 *            true→Shift JIS機種依存文字も除去する<br>
	 *            false→除去しない
	 * @return
	 *         除去した後の文字列(nullか空の場合は空文字列)
	 */
	public static final String removeFileProhibitionChars(
			final String str,
			final boolean removeMachineChars) {

		if (isEmpty(str)) {
			return EMPTY;
		}

		int index = 0;

		StringBuffer sb = new StringBuffer(str.length());

		for (int i = 0; i < str.length(); i++) {

			char ch = str.charAt(i);
			String target = str.substring(i, i + 1);

			/* Shift JIS機種依存文字は削除 */
			if (removeMachineChars == true
					&& hasMachineChars(target)) {
				continue;
			}
			/* ファイル禁止文字以外は追加 */
			index = FILE_PROHIBITION_CHARS.indexOf(ch);
			if (index < 0) {
				sb.append(ch);
			}
		}

		return sb.toString();
	}

	/**
	 * 機種依存文字、NEC特殊文字、Java化け文字のいずれかに該当する文字のリストを抽出する<br>
	 *
	 * @param str 対象文字列<br>
	 * @return 該当する文字のセット<br>
	 */
	public static final Set<String> getGarbledChars(final String str) {

		Set<String> resultSet = new HashSet<String>();

		if (isEmpty(str)) {
			return resultSet;
		}

		boolean isExist = false;

		for (int i = 0; i < str.length(); i++) {

			char ch = str.charAt(i);
			String target = str.substring(i, i + 1);

			isExist = false;
			/* 機種依存文字であるかどうか */
			isExist |= hasMachineChars(target);
			/* NECでの特殊文字であるかどうか */
			isExist |= NEC_SPECIAL_CHARS.indexOf(ch) >= 0;
			/* Java化け文字であるかどうか */
			isExist |= JAVA_GARBLED_CHARS.indexOf(ch) >= 0;

			if (isExist) {
				resultSet.add(target);
			}
		}

		return resultSet;

	}

	/**
	 * 文字列に機種依存文字が含まれるかどうか<br>
	 * Shift JISコードの機種依存文字は含まれないかを判断する<br>
	 *
	 * @param str 文字列<br>
	 * @return
	 * <ul>
	 * <li>true: Shift JIS機種依存文字確認<br></li>
	 * <li>false: Shift JIS機種依存文字無し<br></li>
	 * </ul>
	 */
	protected static final boolean hasMachineChars(final String str) {

		byte[] charArray = StringUtil.getBytes(str, "");

		for (int i = 0; i < charArray.length; i++) {

			int charByte = charArray[i] & 0xff;

			if (isLeadByte(charByte)) {

				i += 1;
				if (i >= charArray.length) {
					return true;
				}

				int charByte2 = charArray[i] & 0xff;
				if (!isTrailByte(charByte2)) {
					return true;
				}

				int targetChar = (charByte << 8) | charByte2;
				if (isBetweenMachineCharsCode(targetChar)) {
					return true;
				}

			}
		}
		return false;
	}

	/**
	 * Shift JISの機種依存文字かの判断用<br>
	 * targetCharがShift JISの機種依存文字だった場合trueを返却する。<br>
	 *
	 * @param targetChar 判定する文字コード<br>
	 * @return <ul>
	 * <li>true: Shift JISの機種依存文字の範囲<br></li>
	 * <li>false: Shift JISの機種依存文字の範囲外<br></li>
	 * </ul>
	 */
	protected static final boolean isBetweenMachineCharsCode(final int targetChar) {

		/* 0x8740-0x879e */
		if (0x8740 <= targetChar && targetChar <= 0x879e) {
			return true;
		}

		/* 0xed40-0xeffc */
		if (0xed40 <= targetChar && targetChar <= 0xeffc) {
			return true;
		}

		/* 0xfa40-0xfc4b */
		if (0xfa40 <= targetChar && targetChar <= 0xfc4b) {
			return true;
		}

		return false;
	}

	/**
	 * シフトJISコート先頭ビット判断<br>
	 *
	 * @param charByte 文字コードの先頭ビット<br>
	 * @return <ul>
	 * <li>true: 0x81-0x9F、0xE0-0xFC<br></li>
	 * <li>false: 0x81-0x9F、0xE0-0xFC以外<br></li>
	 * </ul>
	 */
	protected static final boolean isLeadByte(final int charByte) {
		return (0x81 <= charByte && charByte <= 0x9f)
				|| (0xe0 <= charByte && charByte <= 0xfc);
	}

	/**
	 * シフトJISコート後続ビット判断<br>
	 *
	 * @param charByte 文字コード<br>
	 * @return <ul>
	 * <li>true: 0x40-0x7E、0x80-0xFC<br></li>
	 * <li>false: 0x40-0x7E、0x80-0xFC以外<br></li>
	 * </ul>
	 */
	protected static final boolean isTrailByte(final int charByte) {
		return (0x40 <= charByte && charByte <= 0xfc && charByte != 0x7f);
	}

}
