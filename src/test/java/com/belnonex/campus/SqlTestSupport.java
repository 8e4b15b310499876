package com.belnonex.campus;

import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;

import org.hibernate.Session;

/**
 * Fixture rows that tests insert by plain SQL, and the values they read back the same way.
 */
public final class SqlTestSupport {

    private SqlTestSupport() {
    }

    /** Runs the statements in one transaction of a new session. */
    public static void sql(String... statements) {
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        for (String s : statements) {
            session.createSQLQuery(s).executeUpdate();
        }
        session.getTransaction().commit();
        session.close();
    }

    /** The single result of the query (null if none). */
    public static Object one(String query) {
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        try {
            return session.createSQLQuery(query).uniqueResult();
        } finally {
            session.close();
        }
    }
}
