/*
 * Binds a column value as a 32-bit float parsed with Float.parseFloat. ColumnFactory chooses it
 * for FLOAT columns and for NUMERIC or DECIMAL columns that have fractional digits.
 */
package com.belnonex.campus.frameworkx.db.tool.sql.upload;

import java.sql.PreparedStatement;
import java.sql.SQLException;

/**
 * 32Float型の{@link Column}です。
 */
class ColumnOfFloat extends AbstractColumn {
	/**
	 * 32Float型のコンストラクタです。
	 * 
	 * @param name カラム名
	 * @param dataType データ型
	 * @param size カラムのサイズ
	 */
	ColumnOfFloat(String name, int dataType, int size) {
		super(name, dataType, size);
	}

	/**
	 * {@inheritDoc}
	 */
	public void setParameter(PreparedStatement ps, int parameterIndex, String parameter) throws SQLException {
		try {
			// A float keeps about 7 significant digits, so longer values are rounded. Text that
			// does not parse is logged and left unbound.
			ps.setFloat(parameterIndex, Float.parseFloat(parameter));
		} catch (NumberFormatException e) {
			logger.error("Can't set parameter of float[" + parameter + "]", new Object[] { e });
		}
	}

}
