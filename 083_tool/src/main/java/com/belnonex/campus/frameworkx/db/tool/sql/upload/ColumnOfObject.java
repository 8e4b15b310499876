/*
 * Fallback for type codes that ColumnFactory does not map, such as CHAR. It passes the raw CSV
 * string to setObject, so the JDBC driver performs any conversion.
 */
package com.belnonex.campus.frameworkx.db.tool.sql.upload;

import java.sql.PreparedStatement;
import java.sql.SQLException;

/**
 * Object型(指定した以外の型を全てサポートする)の{@link Column}です。<br>
 * 値は{@link PreparedStatement#setObject(int, Object)}で文字列のまま設定されるため、
 * 実際にどの型へ変換されるかはJDBCドライバに依存します。必ずテーブルの仕様を意識して使用してください。
 */
class ColumnOfObject extends AbstractColumn {

    /**
     * Object型のコンストラクタです。
     * 
     * @param name カラム名
     * @param dataType データ型
     * @param size カラムのサイズ
     */
    ColumnOfObject(String name, int dataType, int size) {
        super(name, dataType, size);
    }

    /**
     * {@inheritDoc}
     */
    public void setParameter(PreparedStatement ps, int parameterIndex, String parameter) throws SQLException {
        try {
            // No parsing happens in this method, so an SQLException raised by the driver's
            // conversion goes straight back to uploadOneData.
            ps.setObject(parameterIndex, parameter);
        } catch (NumberFormatException e) {
            logger.error("Can't set parameter of Object[" + parameter + "]", new Object[] { e });
        }
    }
}
