/*
 * Binds a date string as a JDBC timestamp or date parameter. The choice is made by length alone: a
 * value exactly as long as TIMESTAMP_FORMAT_STR (19 characters) is parsed with the time pattern,
 * and any other value with the date-only pattern. A new SimpleDateFormat is built on each call,
 * and a parse failure is logged rather than thrown.
 */
package com.belnonex.campus.frameworkx.db.tool.sql.upload;

import com.belnonex.campus.framework.util.StringUtil;

import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;

/**
 * 日付型の{@link Column}です。
 */
class ColumnOfDate extends AbstractColumn {

	private static final String DATE_FORMAT_STR = "yyyy/MM/dd";
	private static final String TIMESTAMP_FORMAT_STR = "yyyy/MM/dd HH:mm:ss";

	/**
	 * {@link ColumnOfDate}型のコンストラクタです。
	 * 
	 * @param name カラム名
	 * @param dataType データ型
	 * @param size カラムのサイズ
	 */
	ColumnOfDate(String name, int dataType, int size) {
		super(name, dataType, size);
	}

	/**
	 * 内部のformatは「yyyy/MM/dd」とする。<br>
	 * parameterの文字数が{@link #TIMESTAMP_FORMAT_STR}の指定形式と同じ場合（スペースも含む）は、
	 * {@link PreparedStatement#setTimestamp(int, java.sql.Timestamp)}で時刻を含めて設定する。
	 * それ以外の場合は「yyyy/MM/dd」として{@link PreparedStatement#setDate(int, java.sql.Date)}で設定する。
	 * <p>
	 * <b>対応するのは「yyyy/MM/dd」と「yyyy/MM/dd HH:mm:ss」の２パターンのみです</b>。
	 * 解析できない値の場合はエラーをログに出力します。
	 * </p>
	 */
	public void setParameter(PreparedStatement ps, int parameterIndex, String parameter) throws SQLException {
		try {
			// Example: a 19-character value in the full pattern goes to setTimestamp, while a
			// 10-character value goes to setDate. A 19-character value in any other layout fails
			// to parse.
			if (StringUtil.notEmpty(parameter) && parameter.length() == TIMESTAMP_FORMAT_STR.length()) {
				ps.setTimestamp(parameterIndex, new Timestamp(new SimpleDateFormat(TIMESTAMP_FORMAT_STR).parse(parameter)
						.getTime()));
			} else {
				ps.setDate(parameterIndex, new Date(new SimpleDateFormat(DATE_FORMAT_STR).parse(parameter).getTime()));
			}
		} catch (ParseException e) {
			// The ParseException is swallowed, so this call leaves the parameter at this index
			// unset and no exception reaches uploadOneData.
			logger.error("Can't set parameter of date[" + parameter + "]", new Object[] { e });
		}
	}
}
