/*
 * Makes Middlegen map the columns named in TIMESTAMP_COLUMN_NAMES to java.sql.Timestamp and leaves
 * all other columns to the parent Hibernate mapping.
 */
package com.belnonex.campus.framework.util.middlegen;

import java.util.HashSet;
import java.util.Set;

import middlegen.javax.JavaColumn;
import middlegen.plugins.hibernate.HibernateJavaTypeMapper;

/**
 * KEYセットは特別にタイムスタンプとして使用すること。その他カラムに対してはデフォルトの挙動に従う。
 * 
 */
public class CampusHibernateJavaTypeMapper extends HibernateJavaTypeMapper {

	/** タイムスタンプが故に型を変更したいカラムのリスト(SQL名で必ず大文字で定義すること) */
	private static final Set<String> TIMESTAMP_COLUMN_NAMES = new HashSet<String>();

	static {
		//ここにタイムスタンプとして処理したいカラム名をすべて大文字で追加する。
		TIMESTAMP_COLUMN_NAMES.add("UPDATEDY");
		TIMESTAMP_COLUMN_NAMES.add("CREATEDY");
	}

	/*
	 * (non-Javadoc)
	 * @see middlegen.plugins.hibernate.HibernateJavaTypeMapper#getPreferredJavaType(middlegen.javax.JavaColumn)
	 */
	@Override
	public String getPreferredJavaType(final JavaColumn column) {

		// The SQL name is upper-cased before lookup, so "updatedy" and "UpdatedY" both match.
		// Entries added to the set must be upper-case, or they will never match.
		final String sqlName = column.getSqlName().toUpperCase();

		if (TIMESTAMP_COLUMN_NAMES.contains(sqlName)) {

			return "java.sql.Timestamp";
		}

		// Any column not in the set gets whatever type the parent Hibernate mapper chooses.
		return super.getPreferredJavaType(column);
	}
}
