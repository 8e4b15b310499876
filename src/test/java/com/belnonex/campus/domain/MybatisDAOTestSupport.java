package com.belnonex.campus.domain;

import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.dao.mybatis.MybatisUtil;
import com.belnonex.campus.framework.transaction.TransactionUtil;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Date;

import org.hibernate.Session;
import org.junit.After;
import org.junit.Before;

/**
 * Shared fixture of the tests that run the MyBatis statements of the domain DAOs on the in-memory schema: each
 * test runs in its own transaction on the thread's session, rolled back after it; fixture rows are written and
 * tables counted through that session's connection.
 */
public abstract class MybatisDAOTestSupport {

    protected Session session;

    @Before
    public void begin() {
        UserManager.registerGlobal(new DummyUser("test"));
        session = GenericHibernateSessionFactory.getDefaultInstance().getSession();
        session.beginTransaction();
    }

    @After
    public void end() {
        session.getTransaction().rollback();
        // The thread's transaction is let go, so the next test's services begin their own.
        TransactionUtil.release();
        MybatisUtil.closeSession();
        // the thread's session stays open for the next test
    }

    /** Runs one statement of the test's fixture rows. */
    @SuppressWarnings("deprecation")
    protected void exec(String sql) {
        try {
            session.connection().prepareStatement(sql).executeUpdate();
        } catch (java.sql.SQLException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Empties tables inside the test's transaction (rolled back with it), for the checks that count whole tables. */
    protected void clear(String... tables) {
        for (String table : tables) {
            exec("DELETE FROM " + table);
        }
    }

    /** Counts the rows of a table, optionally under a condition with one value. */
    @SuppressWarnings("deprecation")
    protected int count(String tableAndWhere, Object... values) {
        try {
            PreparedStatement ps = session.connection().prepareStatement("SELECT COUNT(*) FROM " + tableAndWhere);
            for (int i = 0; i < values.length; i++) {
                ps.setObject(i + 1, values[i] instanceof Date ? new java.sql.Timestamp(((Date) values[i]).getTime()) : values[i]);
            }
            ResultSet rs = ps.executeQuery();
            rs.next();
            return rs.getInt(1);
        } catch (java.sql.SQLException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Reads the row id of the only row of a table (a condition may follow its name) whose bean names no key. */
    @SuppressWarnings("deprecation")
    protected String rowid(String table) {
        try {
            ResultSet rs = session.connection().prepareStatement("SELECT CAST(_ROWID_ AS VARCHAR) FROM " + table).executeQuery();
            rs.next();
            return rs.getString(1);
        } catch (java.sql.SQLException e) {
            throw new IllegalStateException(e);
        }
    }
}
