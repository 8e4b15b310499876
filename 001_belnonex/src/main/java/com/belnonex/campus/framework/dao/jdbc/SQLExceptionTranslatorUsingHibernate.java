/*
 * Adapts a Hibernate SQLExceptionConverter to SQLExceptionTranslator. translate passes the JDBC
 * exception to the converter, with a message naming this class and an empty SQL string, then hands
 * the resulting Hibernate exception to HibernateExceptionTranslator to get the
 * DataAccessException. The converter is fixed by the package-private constructor and may not be
 * null.
 */
package com.belnonex.campus.framework.dao.jdbc;

import com.belnonex.campus.framework.dao.hibernate.HibernateExceptionTranslator;
import com.belnonex.campus.framework.data.DataAccessException;
import com.belnonex.campus.framework.util.Assert;

import java.sql.SQLException;

import org.hibernate.exception.SQLExceptionConverter;

/**
 * Hibernateの対応機能を使用して、JDBCから送出されたSQL例外を変換します。
 *
 */
public class SQLExceptionTranslatorUsingHibernate implements SQLExceptionTranslator {

	/** Hibernateの例外変換を行うクラス */
	private final SQLExceptionConverter sec;

	/**
	 * コンストラクタ
	 *
	 * @param sec
	 *            Hibernateの例外変換を行うクラス
	 */
	SQLExceptionTranslatorUsingHibernate(SQLExceptionConverter sec) throws IllegalArgumentException {
		Assert.notNull(sec, "secにnullを指定することはできません");

		this.sec = sec;
	}

	/*
	 * (非 Javadoc)
	 *
	 * @see
	 * com.belnonex.campus.framework.dao.jdbc.SQLExceptionTranslator#translate
	 * (java.sql.SQLException)
	 */
	@Override
	public DataAccessException translate(SQLException e) {
		// A null exception is rejected before the converter is reached.
		Assert.notNull(e, "eにnullを指定することはできません");

		// Hibernateへのdelegate
		return HibernateExceptionTranslator.translate(sec.convert(e, String.format("Translated by %s", getClass().getName()), ""));
	}
}
