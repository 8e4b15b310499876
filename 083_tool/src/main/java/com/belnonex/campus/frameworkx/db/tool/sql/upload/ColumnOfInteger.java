/*
 * Binds a column value as a 32-bit int. ColumnFactory chooses it for INTEGER columns and for
 * whole-number NUMERIC or DECIMAL columns with a precision below 10.
 */
package com.belnonex.campus.frameworkx.db.tool.sql.upload;

import java.sql.PreparedStatement;
import java.sql.SQLException;

/**
 * 32bit型の{@link Column}です。
 */
class ColumnOfInteger extends AbstractColumn {
    /**
     * 32bit型のコンストラクタです。
     * 
     * @param name カラム名
     * @param dataType データ型
     * @param size カラムのサイズ
     */
    ColumnOfInteger(String name, int dataType, int size) {
        super(name, dataType, size);
    }

    /**
     * {@inheritDoc}
     */
    public void setParameter(PreparedStatement ps, int parameterIndex, String parameter) throws SQLException {
        try {
            // Integer.parseInt rejects text such as "1.0", surrounding spaces and values above
            // 2147483647. Such input is logged and not bound.
            ps.setInt(parameterIndex, Integer.parseInt(parameter));
        } catch (NumberFormatException e) {
            logger.error("Can't set parameter of int[" + parameter + "]", new Object[] { e });
        }
    }
}
