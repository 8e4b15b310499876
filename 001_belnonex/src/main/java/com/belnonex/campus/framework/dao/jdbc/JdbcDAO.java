package com.belnonex.campus.framework.dao.jdbc;

/**
 * JDBCを使ってデータにアクセスするDAOパタンの共通的なインタフェース。<br>
 * <p>
 * JDBCで実装されるDAOクラスは、このインタフェースを継承することにより、接続を管理する機構の設定および、
 * SQL例外を変換する機構の設定を自動化することができます。
 * </p>
 */
public interface JdbcDAO {

    /**
     * 接続を管理するオブジェクトを設定します。
     *
     * @param manager 接続を管理するオブジェクト
     */
    public void setConnectionManager(JdbcConnectionManager manager);

    /**
     * SQLExceptionTranslatorを設定します。
     *
     * @param translator SQL例外をデータアクセス例外に変換するオブジェクト
     */
    public void setSQLExceptionTranslator(SQLExceptionTranslator translator);

}
