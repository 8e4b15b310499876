package com.belnonex.campus.domain.syllabus.util;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * コード汎用コードマスタ区分用のヘルパー・クラスです。
 *
 */
public final class CodeCdkanUtil {

	/**
	 * コンストラクタです。
	 */
	private CodeCdkanUtil() {
		super();
	}

	/**
	 * シラバス文言(コード)を返します。
	 *
	 * @param code 区分コード
	 * @return シラバス文言(コード)
	 */
	public static String getSyllabusCodeKn(final Code code) {
		Assert.notNull(code);

		return code.getCdkan01();
	}

	/**
	 * キャンパスV2文言(コード)を返します。
	 *
	 * @see CodeCdkanUtil#getSyllabusCodeKn(Code)
	 * @param code 区分コード
	 * @return キャンパスV2文言(コード)
	 */
	public static String getCampusV2CodeKn(final Code code) {
		Assert.notNull(code);

		return code.getCdkan02();
	}

	/**
	 * キャンパスV1文言(コード)を返します。
	 *
	 * @see CodeCdkanUtil#getSyllabusCodeKn(Code)
	 * @see CodeCdkanUtil#getCampusV2CodeKn(Code)
	 * @param code 区分コード
	 * @return キャンパスV1文言(コード)
	 */
	public static String getCampusV1CodeKn(final Code code) {
		Assert.notNull(code);

		return code.getCdkan03();
	}

	/**
	 * キャンパスCS文言(コード)を返します。
	 *
	 * @see CodeCdkanUtil#getSyllabusCodeKn(Code)
	 * @see CodeCdkanUtil#getCampusV2CodeKn(Code)
	 * @see CodeCdkanUtil#getCampusV1CodeKn(Code)
	 * @param code 区分コード
	 * @return キャンパスCS文言(コード)
	 */
	public static String getCampusCSCodeKn(final Code code) {
		Assert.notNull(code);

		return code.getCdkan04();
	}

	/**
	 * スキーマ名を取得します。
	 *
	 * @param code 区分コード
	 * @return スキーマ名
	 */
	public static String getSchemaName(final Code code) {
		Assert.notNull(code);

		return code.getCdkan11();
	}

	/**
	 * テーブル名を取得します。
	 *
	 * @param code 区分コード
	 * @return テーブル名
	 */
	public static String getTableName(final Code code) {
		Assert.notNull(code);

		// Only the first comma-separated entry is returned, trimmed, so "A, B" gives "A". A null
		// column goes through nullToEmpty before the split.
		return StringUtil.nullToEmpty(code.getCdkan12()).split(",")[0].trim();
	}

	/**
	 * インデックス長を取得します。
	 *
	 * @param code 区分コード
	 * @return インデックス長
	 */
	public static Integer getIndexSize(final Code code) {
		Assert.notNull(code);
		// The value gets no trim and no default, so a null, blank or padded value such as " 8"
		// throws NumberFormatException.
		return Integer.parseInt(code.getCdkan13());
	}

	/**
	 * 主キーのインデックス値を取得します。
	 *
	 * @param code 区分コード
	 * @return 主キーのインデックス値
	 */
	public static Integer[] getPKeyIndexs(final Code code) {
		Assert.notNull(code);

		// Index values are returned as written, with no range check against the column count.
		return toIntegers(code.getCdkan14());
	}

	/**
	 * 必須項目のインデックス値を取得します。
	 *
	 * @param code 区分コード
	 * @return 必須項目のインデックス値
	 */
	public static Integer[] getRequiredIndexs(final Code code) {
		Assert.notNull(code);

		return toIntegers(code.getCdkan15());
	}

	/**
	 * 表示カラムを取得します。
	 *
	 * @param code 区分コード
	 * @return 表示カラム
	 */
	public static String[] getViewColumns(final Code code) {
		Assert.notNull(code);

		return toStrings(code.getCdkan16());
	}

	/**
	 * 表示カラムの名称を取得します。
	 *
	 * @param code 区分コード
	 * @return 表示カラムの名称
	 */
	public static String[] getViewTitles(final Code code) {
		Assert.notNull(code);

		return toStrings(code.getCdkan17());
	}

	/**
	 * ソートカラムを取得します。
	 *
	 * @param code 区分コード
	 * @return ソートカラム
	 */
	public static String[] getSortColumns(final Code code) {
		Assert.notNull(code);

		return toStrings(code.getCdkan18());
	}

	/**
	 * カンマで区切られた文字列を文字列配列へ変換します。
	 *
	 * @param value カンマで区切られた文字列
	 * @return アレイ形式の文字列
	 */
	protected static String[] toStrings(final String value) {
		// Entries are not trimmed, and split drops trailing empty entries, so "a, b," gives "a"
		// and " b". A value that notEmpty rejects yields an empty array.
		return (StringUtil.notEmpty(value) ? value.split(",") : new String[0]);
	}

	/**
	 * カンマで区切られた数値文字列を整数配列へ変換します。
	 *
	 * @param value カンマで区切られた数値文字列
	 * @return アレイ形式の数値
	 */
	protected static Integer[] toIntegers(final String value) {
		final List<Integer> list = new ArrayList<Integer>();
		final String[] splits = toStrings(value);
		for (final String split : splits) {
			// Each entry is trimmed, so "1, 2" gives 1 and 2. An empty middle entry, as in "1,,3",
			// throws NumberFormatException.
			list.add(new Integer(split.trim()));
		}
		return list.toArray(new Integer[0]);
	}
}
