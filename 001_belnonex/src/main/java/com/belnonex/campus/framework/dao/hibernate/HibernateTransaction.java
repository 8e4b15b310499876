/*
 * Wraps one Hibernate Session and the Transaction it starts, exposing begin, commit, rollback and
 * status checks through FlushableTransaction. begin must succeed before commit, rollback,
 * wasCommitted or wasRollback, since each of these asserts that the stored transaction is
 * non-null. Every HibernateException in those methods goes through HibernateExceptionTranslator
 * and is rethrown, with an extra log line when it is a JDBC connection error. flush and
 * getOptimalFlushSize let batch code empty the session periodically, using the size HibernateUtil
 * reads from configuration.
 */
package com.belnonex.campus.framework.dao.hibernate;

import com.belnonex.campus.framework.transaction.FlushableTransaction;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.logging.Logger;

import org.hibernate.HibernateException;
import org.hibernate.Session;
import org.hibernate.Transaction;
import org.hibernate.exception.JDBCConnectionException;

/**
 * Hibernate用トランザクションオブジェクト。<br>
 * 
 * Hibernate用の Transaction オブジェクト。
 * Hibernate の Session を扱う場合、本クラスのトランザクションを使用すること。
 */
public class HibernateTransaction implements FlushableTransaction {

    /** ログ出力ライブラリ */
    private static final Logger logger = Logger.getLogger(HibernateTransaction.class);

    /** Hibernate用Session */
    private final Session session;

    /** Hibernate用トランザクション */
    private Transaction transaction;

    /**
     * コンストラクタ。
     * 
     * @param session
     *            Hibernate用Session
     * @throws IllegalArgumentException
     *             引数にnullを指定した場合
     */
    public HibernateTransaction(final Session session) throws IllegalArgumentException {
        // The check comes before assignment, so a null session fails here instead of later in
        // begin.
        Assert.notNull(session, "session\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
        this.session = session;
    }

    /** {@inheritDoc} */
    public void begin() {
        try {
            // The transaction field stays null until this succeeds, and a second begin replaces
            // the earlier reference.
            transaction = session.beginTransaction();
        } catch (final HibernateException e) {
            // Connection failures are logged before translation so they can be spotted in logs;
            // every HibernateException is translated the same way.
            if (e instanceof JDBCConnectionException) {
                logger.info("JDBCConnectionException was caught in " + getClass().getName() + "#begin");
            }
            throw HibernateExceptionTranslator.translate(e);
        }
    }

    /** {@inheritDoc} */
    public void commit() {
        try {
            Assert.state(transaction != null);
            Assert.state(session != null);
            // Flushing first writes pending changes inside the still-open transaction. Clearing
            // then detaches all entities so the session holds no state after the commit.
            session.flush();
            session.clear();
            transaction.commit();
        } catch (final HibernateException e) {
            if (e instanceof JDBCConnectionException) {
                logger.info("JDBCConnectionException was caught in " + getClass().getName() + "#commit");
            }
            throw HibernateExceptionTranslator.translate(e);
        }
    }

    /** {@inheritDoc} */
    public void rollback() {
        try {
            Assert.state(transaction != null);
            // Clearing before rollback discards unflushed changes, so a later flush on the same
            // session cannot write them.
            session.clear();
            transaction.rollback();
        } catch (final HibernateException e) {
            if (e instanceof JDBCConnectionException) {
                logger.info("JDBCConnectionException was caught in " + getClass().getName() + "#rollback");
            }
            throw HibernateExceptionTranslator.translate(e);
        }
    }

    /** {@inheritDoc} */
    public boolean wasCommitted() {
        try {
            Assert.state(transaction != null);
            return transaction.wasCommitted();
        } catch (final HibernateException e) {
            if (e instanceof JDBCConnectionException) {
                logger.info("JDBCConnectionException was caught in " + getClass().getName() + "#wasCommitted");
            }
            throw HibernateExceptionTranslator.translate(e);
        }
    }

    /** {@inheritDoc} */
    public boolean wasRollback() {
        try {
            Assert.state(transaction != null);
            return transaction.wasRolledBack();
        } catch (final HibernateException e) {
            if (e instanceof JDBCConnectionException) {
                logger.info("JDBCConnectionException was caught in " + getClass().getName() + "#wasRollback");
            }
            throw HibernateExceptionTranslator.translate(e);
        }
    }

    /**
     * Hibernate用トランザクションを取得する。
     * 
     * @return Hibernate用トランザクション
     */
    Transaction getHibernateTransaction() {
        // Package-private accessor; returns null until begin has succeeded.
        return transaction;
    }

    /**
     * Hibernate のセッションをフラッシュし、クリアする。
     */
    public void flush() {
        // Same flush-then-clear as commit, but without committing; HibernateException is not
        // translated here.
        session.flush();
        session.clear();
    }

    /**
     * セッションクリアの最適なpagableサイズを取得する。
     * 
     * @return セッションクリアの最適なpagableサイズ
     */
    public int getOptimalFlushSize() {
        // Returns the JDBC batch size from configuration, or 20 when none is set.
        return HibernateUtil.getOptimalClearSessionSize();
    }

}
