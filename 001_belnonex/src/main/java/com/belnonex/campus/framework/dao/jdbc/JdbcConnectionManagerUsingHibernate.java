/*
 * Gives JDBC DAOs a connection taken from the current session of a supplied Hibernate session
 * factory.
 */
package com.belnonex.campus.framework.dao.jdbc;

import com.belnonex.campus.framework.dao.hibernate.HibernateSessionFactory;
import com.belnonex.campus.framework.util.Assert;

import java.sql.Connection;

/**
 * Hibernateを使って接続を管理するクラス。<br>
 *
 */
class JdbcConnectionManagerUsingHibernate implements JdbcConnectionManager {

    /** HibernateSessionFactory */
    private final HibernateSessionFactory sessionFactory;

    /**
     * Hibernateを管理するクラスを指定して、このクラスを生成します。
     *
     * @param sessionFactory Hibernateを管理するクラス
     * @throws IllegalArgumentException sessionFactoryにnullが指定された場合
     */
    public JdbcConnectionManagerUsingHibernate(HibernateSessionFactory sessionFactory)
            throws IllegalArgumentException {

        Assert.notNull(sessionFactory, "sessionFactory" + "にnullを指定することはできません");

        this.sessionFactory = sessionFactory;

    }

    /**
     * Hibernateから接続を取得します。
     */
    @Override
    public Connection getConnection() {

        // Asks the factory for a session on every call and returns that session's JDBC connection,
        // so DAO work on it shares the session's connection and its transaction.
        return this.sessionFactory.getSession().connection();

    }

}
