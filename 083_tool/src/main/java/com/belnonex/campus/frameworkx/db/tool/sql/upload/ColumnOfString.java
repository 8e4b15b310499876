package com.belnonex.campus.frameworkx.db.tool.sql.upload;

import java.sql.PreparedStatement;
import java.sql.SQLException;

/**
 * 文字型（VARCHAR）の{@link Column}です。
 */
class ColumnOfString extends AbstractColumn {
    /**
     * 文字型（VARCHAR）のコンストラクタです。
     * 
     * @param name カラム名
     * @param dataType データ型
     * @param size カラムのサイズ
     */
    ColumnOfString(String name, int dataType, int size) {
        super(name, dataType, size);
    }

    /**
     * {@inheritDoc}
     */
    public void setParameter(PreparedStatement ps, int parameterIndex, String parameter) throws SQLException {
        // The string is bound unchanged. Empty values never reach this point, because
        // GenericTableUploader binds null for them.
        ps.setString(parameterIndex, parameter);
    }
}
