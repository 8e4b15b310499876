/*
 * Binds a column value as a 64-bit long. ColumnFactory chooses it for whole-number NUMERIC or
 * DECIMAL columns with a precision of 10 or more.
 */
package com.belnonex.campus.frameworkx.db.tool.sql.upload;

import java.sql.PreparedStatement;
import java.sql.SQLException;

/**
 * 64bit型の{@link Column}です。
 */
class ColumnOfLong extends AbstractColumn {
    /**
     * 64bit型のコンストラクタです。
     * 
     * @param name カラム名
     * @param dataType データ型
     * @param size カラムのサイズ
     */
    ColumnOfLong(String name, int dataType, int size) {
        super(name, dataType, size);
    }

    /**
     * {@inheritDoc}
     */
    public void setParameter(PreparedStatement ps, int parameterIndex, String parameter) throws SQLException {
        try {
            // Long.parseLong rejects decimals and surrounding spaces. Such input is logged under
            // an "int" message and the parameter is left unbound.
            ps.setLong(parameterIndex, Long.parseLong(parameter));
        } catch (NumberFormatException e) {
            logger.error("Can't set parameter of int[" + parameter + "]", new Object[] { e });
        }
    }
}
