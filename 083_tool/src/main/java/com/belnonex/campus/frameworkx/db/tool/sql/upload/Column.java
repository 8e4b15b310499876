package com.belnonex.campus.frameworkx.db.tool.sql.upload;

import java.sql.PreparedStatement;
import java.sql.SQLException;

/**
 * DBのテーブルにおけるカラムに関連するインターフェースです。 各データ型と一致させることで、PreparedStatementにパラメーターをセットする処理を抽象化します。
 */
public interface Column {
    /**
     * カラム名を取得します。
     * 
     * @return カラム名
     */
    String getName();

    /**
     * データ型を取得します。
     * 
     * @return データ型
     */
    int getDataType();

    /**
     * カラムサイズを取得します。
     * 
     * @return カラムサイズ
     */
    int getSize();

    /**
     * PreparedStatementにパラメーターをセットします。
     * 
     * @param ps PreparedStatement
     * @param parameterIndex パラメータインデックス（初期値：1）
     * @param parameter パラメータ値
     * @throws SQLException DBエラー
     */
    void setParameter(PreparedStatement ps, int parameterIndex, String parameter) throws SQLException;
}
