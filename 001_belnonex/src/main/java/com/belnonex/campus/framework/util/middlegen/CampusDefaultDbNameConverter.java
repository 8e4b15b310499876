/*
 * Removes a trailing "tbl", matched without regard to case, from the variable name Middlegen
 * derives for a table; other names pass through unchanged.
 */
package com.belnonex.campus.framework.util.middlegen;

import com.belnonex.campus.framework.util.StringUtil;

import middlegen.DbNameConverterImpl;

/**
 * テンプレートの@PREfiX@,@SUFFIX@対策でテーブル接尾文字を取り払う。
 * 
 */
public class CampusDefaultDbNameConverter extends DbNameConverterImpl {

	/** テーブル接尾詞 */
	private static final String SUFFIX_TBLNAME = "tbl";

	/*
	 * (non-Javadoc)
	 * @see middlegen.DbNameConverterImpl#tableNameToVariableName(java.lang.String)
	 */
	@Override
	public String tableNameToVariableName(final String tableName) {
		final String convertedTableName = super.tableNameToVariableName(tableName);
		// Example: if the parent produces "userTbl", its lower-case form ends with "tbl", 7 − 3 =
		// 4, and "user" is returned. A name equal to "tbl" becomes the empty string. Null or empty
		// results skip the check through StringUtil.notEmpty.
		if (StringUtil.notEmpty(convertedTableName) && convertedTableName.toLowerCase().endsWith(SUFFIX_TBLNAME)) {
			final int endIndexWithoutTbl = convertedTableName.length() - SUFFIX_TBLNAME.length();
			return convertedTableName.substring(0, endIndexWithoutTbl);
		}

		return convertedTableName;
	}

}
