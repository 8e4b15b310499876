/*
 * Turns one row of column metadata into a Column subclass that knows which PreparedStatement
 * setter to use. The row supplies COLUMN_NAME, DATA_TYPE and COLUMN_SIZE, plus DECIMAL_DIGITS for
 * numeric and decimal types. The class keeps no state and is reached through the single instance
 * returned by getInstance. The caller must position the ResultSet on a row before calling create,
 * which reads only that row.
 */
package com.belnonex.campus.frameworkx.db.tool.sql.upload;

import com.belnonex.campus.framework.util.logging.Logger;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;

/**
 * {@link Column}のファクトリークラスです。<br>
 * このクラスを使ってテーブルの各カラムのメタ情報を取得・保存することでPreparedStatementのパラメーターをセットする際に、型を意識する
 * 必要がなくなる。つまり、{@link java.sql.PreparedStatement}は以下のように記載できるようになります。<br>
 * {@code column.setParameter(ps,1,"テストデータ");}
 * <p>
 * 上記のように{@link Column}オブジェクトを扱うことで、型（int/long/string/date等）を意識する必要がなくなり、汎用的な実装をする事ができます。
 * </p>
 */
public final class ColumnFactory {
    /**
     * ロガー
     */
    private static final Logger logger = Logger.getLogger(ColumnFactory.class);

    /**
     * ファクトリーメソッド用にインスタンスを持つ
     */
    private static final ColumnFactory FACTORY = new ColumnFactory();

    /**
     * コンストラクタ
     */
    private ColumnFactory() {
    }

    /**
     * ファクトリーメソッド
     * 
     * @return ファクトリー(自分自身)
     */
    public static final ColumnFactory getInstance() {
        return FACTORY;
    }

    /**
     * {@link Column}オブジェクトを生成します。
     * 
     * @param rs メタデータを取得する為の条件SQLを実行したResultSet
     * @return 生成された{@link Column}のオブジェクト
     * @throws SQLException DBアクセス時に発生した場合。
     */
    public final Column create(ResultSet rs) throws SQLException {
        String name = rs.getString("COLUMN_NAME");
        int type = rs.getInt("DATA_TYPE");
        int size = rs.getInt("COLUMN_SIZE");
        logger.debug("create colum[name=" + name + ",type=" + type + ",size=" + size + "]", new Object[] {});

        // 型別にカラムを生成する
        if (Types.VARCHAR == type) {
            logger.debug("type=string", new Object[] {});
            return new ColumnOfString(name, type, size);
        } else if (Types.NUMERIC == type) {
            // A column with any fractional digits becomes a float column. Otherwise a precision
            // below 10 gives int and 10 or more gives long, because every 9-digit number fits in
            // 32 bits but the 10-digit range does not. Examples: NUMERIC(9,0) gives
            // ColumnOfInteger, NUMERIC(10,0) gives ColumnOfLong and NUMERIC(10,2) gives
            // ColumnOfFloat.
            int decSize = rs.getInt("DECIMAL_DIGITS");
            if (decSize > 0) {
                logger.debug("type=numeric -> float", new Object[] {});
                return new ColumnOfFloat(name, type, size);
            } else if (size < 10) {
                logger.debug("type=numeric -> integer", new Object[] {});
                return new ColumnOfInteger(name, type, size);
            } else {
                logger.debug("type=numeric -> long", new Object[] {});
                return new ColumnOfLong(name, type, size);
            }
        } else if (Types.FLOAT == type) {
            logger.debug("type=float", new Object[] {});
            return new ColumnOfFloat(name, type, size);
        } else if (Types.INTEGER == type) {
            // INTEGER always maps to int, whatever size is reported.
            logger.debug("type=integer (maybe use java6)", new Object[] {});
            return new ColumnOfInteger(name, type, size);
        } else if (Types.DECIMAL == type) {
            // DECIMAL follows the same precision and scale rule as NUMERIC above.
            int decSize = rs.getInt("DECIMAL_DIGITS");
            if (decSize > 0) {
                logger.debug("type=decimal -> float (maybe use java6)", new Object[] {});
                return new ColumnOfFloat(name, type, size);
            } else if (size < 10) {
                logger.debug("type=decimal -> integer (maybe use java6)", new Object[] {});
                return new ColumnOfInteger(name, type, size);
            } else {
                logger.debug("type=decimal -> long (maybe use java6)", new Object[] {});
                return new ColumnOfLong(name, type, size);
            }
        } else if (Types.DATE == type) {
            logger.debug("type=date", new Object[] {});
            return new ColumnOfDate(name, type, size);
        } else if (Types.TIMESTAMP == type) {
            // TIMESTAMP shares ColumnOfDate, which chooses between setTimestamp and setDate by the
            // length of each value.
            logger.debug("type=timestamp (maybe use java6)", new Object[] {});
            // タイムスタンプ型も日付型のカラムとして扱う
            return new ColumnOfDate(name, type, size);
        }
        // 指定した以外のデータ型はオブジェクトである
        logger.debug("Unsupported data type.", new Object[] {});
        // Any other type code, including CHAR, falls through to ColumnOfObject, which passes the
        // string unchanged to setObject.
        return new ColumnOfObject(name, type, size);
    }
}
