package com.belnonex.campus.system.kyomu.common;

import com.belnonex.campus.TestIds;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;

import org.hibernate.SQLQuery;
import org.hibernate.Session;

/**
 * Fixture rows of the kyomu common tests, written through a short separate session.
 */
public final class KyomuCommonFixture {

    private KyomuCommonFixture() {
    }

    /** A code unique to this run, {@code prefix} plus up to 6 digits. */
    public static String code(String prefix) {
        return prefix + TestIds.unique(0, 1000000, 1);
    }

    /** An id well above the ids of the seed and of the older tests, with the next two free as well. */
    public static int id() {
        return TestIds.unique(900000, 30000, 3);
    }

    /** Runs the given insert statements, each with its bound values, in one transaction. */
    public static void insert(Object[]... statements) {
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        for (Object[] statement : statements) {
            SQLQuery query = session.createSQLQuery((String) statement[0]);
            for (int i = 1; i < statement.length; i++) {
                query.setParameter(i - 1, statement[i]);
            }
            query.executeUpdate();
        }
        session.getTransaction().commit();
        session.close();
    }

    /** One statement with its values. */
    public static Object[] sql(String sql, Object... values) {
        Object[] statement = new Object[values.length + 1];
        statement[0] = sql;
        System.arraycopy(values, 0, statement, 1, values.length);
        return statement;
    }
}
