/*
 * Template for JDBC DAOs that holds a connection manager, an SQL exception translator and
 * configuration properties, all of them set from outside. getConnection asks the manager for a
 * connection on each call, and translate passes SQLExceptions to the translator. Both fields stay
 * null until their setters run, so those setters must be called before either method is used. The
 * properties start as an empty set rather than null.
 */
package com.belnonex.campus.framework.dao.jdbc;

import com.belnonex.campus.framework.data.DataAccessException;
import com.belnonex.campus.framework.service.ServicePropertiesAccessible;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.config.ConfigurationProperties;

import java.sql.Connection;
import java.sql.SQLException;

/**
 * JdbcDAOパタンで実装されるDAOのテンプレートとなるクラス。<br>
 * <p>
 * このクラスは{@link JdbcDAO}を実装しています。
 * </p>
 */
public class AbstractJdbcDAO implements JdbcDAO, ServicePropertiesAccessible {

    /** JdbcConnectionManager */
    private JdbcConnectionManager manager;

    /** SQLExceptionTranslator */
    private SQLExceptionTranslator translator;

    /** プロパティ */
    private ConfigurationProperties props = ConfigurationProperties.getEmptyProperties();

    /**
     * {@inheritDoc}
     */
    @Override
    public void setConnectionManager(JdbcConnectionManager manager) {
        // Rejecting null here means getConnection cannot fail on an unset manager once this setter
        // has run.
        Assert.notNull(manager, "manager" + "にnullを指定することはできません");

        this.manager = manager;
    }

    /**
     * 接続を管理しているオブジェクトを取得します。
     *
     * @return 接続を管理しているオブジェクト
     */
    public JdbcConnectionManager getConnectionManager() {
        return this.manager;
    }

    /**
     * データベースの接続を取得します。
     *
     * @return データベースの接続
     */
    public Connection getConnection() {
        return this.manager.getConnection();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public ConfigurationProperties getProperties() {
        return this.props;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setProperties(ConfigurationProperties props) {
        // Stores the argument as given; no null check is made here.
        this.props = props;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setSQLExceptionTranslator(SQLExceptionTranslator translator) {
        Assert.notNull(translator, "translator" + "にnullを指定することはできません");

        this.translator = translator;
    }

    /**
     * SQLExceptionTranslatorを取得する。
     *
     * @return SQLExceptionTranslator
     */
    public SQLExceptionTranslator getSQLExceptionTranslator() {
        return this.translator;
    }

    /**
     * SQL例外をデータアクセス例外に変換します。
     *
     * @param e SQL例外
     * @return データアクセス例外
     */
    public DataAccessException translate(SQLException e) {
        // Delegates to the translator given to setSQLExceptionTranslator; before that call the
        // field is null.
        return this.translator.translate(e);
    }

}
