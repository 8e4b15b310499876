/*
 * Converts table names to camel-case entity names, and lists a class's own field names as a
 * comma-separated string. Both are static helpers with no shared state.
 */
package com.belnonex.campus.domain.syllabus.util;

import com.belnonex.campus.framework.util.Assert;

import java.lang.reflect.Field;
import java.util.Map;
import java.util.Set;

/**
 * エンティティ・ユーティリティです。
 */
public final class EntityUtil {

	/**
	 * コンストラクタです。
	 */
	private EntityUtil() {
		super();
	}

	/**
	 * テーブル名からエンティティ名を取得します。
	 *
	 * @param tableName
	 *            テーブル名
	 * @return エンティティ名
	 */
	public static String getEntityName(final String tableName) {
		return getEntityName(tableName, false);
	}

	/**
	 * テーブル名からエンティティ名を取得します。
	 *
	 * @param tableName
	 *            テーブル名
	 * @param capitalize
	 *            先頭を大文字にする場合はtrue
	 * @return エンティティ名
	 */
	public static String getEntityName(final String tableName, final boolean capitalize) {
		Assert.notNull(tableName);

		String entityName = tableName.toLowerCase();
		// A trailing tbl is stripped even without an underscore before it, so abctbl gives abc.
		if (entityName.endsWith("tbl")) {
			entityName = entityName.substring(0, entityName.length() - 3);
		}

		// For SYLLABUS_MAIN_TBL this leaves syllabus_main_, and split drops the trailing empty
		// piece, giving [syllabus, main]. The result is syllabusMain, or SyllabusMain when
		// capitalize is true.
		final String[] pieces = entityName.split("_");
		// Happens only when the name consists of underscores alone, such as "_".
		if (pieces.length == 0) {
			return "";
		}

		final StringBuilder builder = new StringBuilder();

		int start = 0;
		if (!capitalize) {
			builder.append(pieces[0]);
			start = 1;
		}

		for (int i = start; i < pieces.length; i++) {
			final String piece = pieces[i];
			// Empty pieces from leading or doubled underscores are skipped. With capitalize false,
			// the first piece is appended unchanged.
			if (piece.length() > 0) {
				builder.append(piece.substring(0, 1).toUpperCase());
				builder.append(piece.substring(1));
			}
		}

		return builder.toString();
	}

	/**
	 * Entityから、フィールドの連結表記を取得します。<br>
	 * コレクション関連のクラスは省略。
	 *
	 * @param entity Entityクラス
	 * @return String 連結フィールド名
	 */
	public static String getFields(final Class<?> entity) {

		final StringBuilder builder = new StringBuilder();
		boolean first = true;

		// Only fields declared on this class are listed, private and static included; inherited
		// ones are not. Set and Map fields are skipped, but List fields are kept.
		for (final Field field : entity.getDeclaredFields()) {
			// コレクションは省略
			final Class<?> type = field.getType();
			if (Set.class.isAssignableFrom(type) || Map.class.isAssignableFrom(type)) {
				continue;
			}
			if (first) {
				first = false;
			} else {
				builder.append(", ");
			}
			builder.append(field.getName());
		}
		return builder.toString();
	}
}
