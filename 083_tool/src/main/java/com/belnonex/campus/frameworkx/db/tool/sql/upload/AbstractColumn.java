/*
 * Holds the name, java.sql.Types code and size that every column variant shares. Subclasses supply
 * only setParameter, which turns a CSV string into a call on the matching PreparedStatement
 * setter. The getters are final, so a subclass cannot change how these three values are reported.
 */
package com.belnonex.campus.frameworkx.db.tool.sql.upload;

import com.belnonex.campus.framework.util.logging.Logger;

import java.sql.PreparedStatement;
import java.sql.SQLException;

/**
 * {@link Column}の特性を実装したクラスです。
 */
abstract class AbstractColumn implements Column {
    /**
     * ロガー
     */
    protected static final Logger logger = Logger.getLogger(AbstractColumn.class);
    /**
     * ColumnFactory sets these once from the COLUMN_NAME, DATA_TYPE and COLUMN_SIZE values of a
     * metadata row, and nothing changes them afterwards.
     */
    private final String name;
    private final int dataType;
    private final int size;

    /**
     * コンストラクタです。
     * 
     * @param name カラム名
     * @param dataType データ型（{@link java.sql.Types}）
     * @param size カラムサイズ
     */
    protected AbstractColumn(String name, int dataType, int size) {
        this.name = name;
        this.dataType = dataType;
        this.size = size;
    }

    /**
     * {@inheritDoc}
     */
    public final String getName() {
        return name;
    }

    /**
     * {@inheritDoc}
     */
    public final int getDataType() {
        return dataType;
    }

    /**
     * {@inheritDoc}
     */
    public final int getSize() {
        return size;
    }

    /**
     * {@inheritDoc}
     */
    public abstract void setParameter(PreparedStatement ps, int parameterIndex, String parameter) throws SQLException;
}
