/*
 * Base class for DAO tests that use MyBatis. Test data for DBUnit is loaded through a
 * Hibernate-based connection manager. After each test, tearDown rolls back both the framework
 * transaction and the MyBatis session, then closes the Hibernate and MyBatis sessions. Subclasses
 * can also change properties on the shared MyBatis Configuration before running queries.
 */
package com.belnonex.campus.framework.dao.mybatis.dbunit;

import com.belnonex.campus.framework.dao.dbunit.AbstractDatabaseTestCase;
import com.belnonex.campus.framework.dao.dbunit.ConnectionManagerForDBUnit;
import com.belnonex.campus.framework.dao.hibernate.HibernateUtil;
import com.belnonex.campus.framework.dao.hibernate.dbunit.HibernateConnectionManagerForDBUnit;
import com.belnonex.campus.framework.dao.mybatis.MybatisUtil;
import com.belnonex.campus.framework.transaction.TransactionUtil;
import com.belnonex.campus.framework.util.PropertyUtil;

/**
 * Mybatis を使用した DAO に対するテストケースの実行親クラス
 *
 */
public abstract class MybatisDAOTestCase extends AbstractDatabaseTestCase {

    /**
     * 単体テストを実施する際のテストデータを操作するためのユーティリティクラスのインスタンスを作成します。
     *
     * @return ユーティリティのインスタンス
     */
    @Override
    protected ConnectionManagerForDBUnit createConnectionManager() {
        // DBUnit data goes through the Hibernate connection manager singleton, even though the
        // DAOs under test use MyBatis.
        return HibernateConnectionManagerForDBUnit.getInstance();
    }

    /**
     * 単体テスト終了後に実行されるメソッドです.
     *
     * 現在のトランザクションに対して ロールバック処理を実行し, 接続中のセッションをクローズします.
     *
     * @throws Exception
     *             何らかの例外が発生した場合
     */
    @Override
    protected void tearDown() throws Exception {
        // A failed rollback is only printed, never rethrown, so the finally block still closes
        // both sessions and calls super.tearDown.
        try {
            TransactionUtil.rollback();
            MybatisUtil.rollback();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            HibernateUtil.closeSession();
            MybatisUtil.closeSession();
            // The superclass teardown runs last, after both sessions are closed.
            super.tearDown();
        }
    }

    /**
     * Mybatis の Configuration のプロパティに値を設定します。
     *
     * @param name
     *            プロパティ名
     * @param value
     *            設定する値
     */
    protected void setConfigurationProperty(String name, Object value) {
        // This writes to the Configuration of the factory that MybatisUtil returns, through
        // PropertyUtil, rather than to a per-test copy.
        PropertyUtil.setProperty(MybatisUtil.getSqlSessionFactory().getConfiguration(), name, value);
    }

}
