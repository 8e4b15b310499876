package com.belnonex.campus.framework.dao.jdbc;

import java.sql.Connection;

/**
 * 接続を管理するクラスのインタフェース。<br>
 * <p>
 * このインタフェースを実装するクラスは、{@link JdbcDAO}と連携します。
 * </p>
 */
public interface JdbcConnectionManager {

    /**
     * データベースの接続を取得します。
     *
     * @return データベースの接続
     */
    public Connection getConnection();

}
