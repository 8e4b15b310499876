/*
 * Persists SJknwr records through the Hibernate session from AbstractHibernateDAO. Insert, update
 * and delete each wrap a single session operation in a transaction that commits on success. On a
 * HibernateException that transaction is rolled back and the exception rethrown. The key lookup
 * and the NoTransaction delete leave transaction control to the caller. deleteSJknwrByKougiPK
 * clears all rows matching three parts of the entity's key with one HQL bulk delete.
 */
package com.belnonex.campus.domain.syllabus.dao.impl;

import com.belnonex.campus.domain.syllabus.SJknwr;
import com.belnonex.campus.domain.syllabus.SJknwrPK;
import com.belnonex.campus.domain.syllabus.dao.SJknwrDAO;
import com.belnonex.campus.framework.dao.hibernate.AbstractHibernateDAO;
import com.belnonex.campus.framework.util.Assert;

import org.hibernate.HibernateException;
import org.hibernate.Query;
import org.hibernate.Session;
import org.hibernate.Transaction;

public class SJknwrDAOImpl extends AbstractHibernateDAO implements SJknwrDAO {

    /**
     * {@inheritDoc}
     * 
     * @see com.belnonex.campus.domain.syllabus.dao.SJknwrDAO#insertSJknwr(com.belnonex.campus.domain.syllabus.SJknwr)
     */
    @Override
    public void insertSJknwr(SJknwr jknwr) {
        // The argument is checked before a transaction is opened, so a null input fails without
        // leaving one pending.
        Assert.notNull(jknwr, "jknwrにnullを指定することはできません");

        Session session = getSession();
        Transaction transaction = session.beginTransaction();

        transaction.begin();
        try {
            // save queues an INSERT that is written when commit flushes the session.
            session.save(jknwr);
            transaction.commit();
        } catch (HibernateException ex) {
            // Rollback happens only for HibernateException; the same exception is rethrown to the
            // caller.
            transaction.rollback();
            throw ex;
        }
    }

    /**
     * {@inheritDoc}
     * 
     * @see com.belnonex.campus.domain.syllabus.dao.SJknwrDAO#deleteSJknwr(com.belnonex.campus.domain.syllabus.SJknwr)
     */
    @Override
    public void deleteSJknwr(SJknwr jknwr) {
        Assert.notNull(jknwr, "jknwrにnullを指定することはできません");

        Session session = getSession();
        Transaction transaction = session.beginTransaction();

        transaction.begin();
        try {
            // The DELETE for this entity's key is issued when commit flushes the session.
            session.delete(jknwr);
            transaction.commit();
        } catch (HibernateException ex) {
            transaction.rollback();
            throw ex;
        }
    }

    /**
     * {@inheritDoc}
     * 
     * @see com.belnonex.campus.domain.syllabus.dao.SJknwrDAO#updateSJknwr(com.belnonex.campus.domain.syllabus.SJknwr)
     */
    @Override
    public void updateSJknwr(SJknwr jknwr) {
        Assert.notNull(jknwr, "jknwrにnullを指定することはできません");

        Session session = getSession();
        Transaction transaction = session.beginTransaction();
        transaction.begin();
        try {
            // merge copies this object's state onto the persistent instance with the same key; the
            // passed object stays unattached to the session.
            session.merge(jknwr);
            transaction.commit();
        } catch (HibernateException ex) {
            transaction.rollback();
            throw ex;
        }
    }

    /**
     * {@inheritDoc}
     * 
     * @see com.belnonex.campus.domain.syllabus.dao.SJknwrDAO#findSJknwrByPK(com.belnonex.campus.domain.syllabus.SJknwrPK)
     */
    @Override
    public SJknwr findSJknwrByPK(SJknwrPK jknwrPK) {
        Assert.notNull(jknwrPK, "jknwrPKにnullを指定することはできません");

        Session session = getSession();

        // A missing key yields null rather than an exception.
        SJknwr jknwr = (SJknwr) session.get(SJknwr.class, jknwrPK);

        return jknwr;
    }
    
    /**
     * {@inheritDoc}
     * 
     * @see com.belnonex.campus.domain.syllabus.dao.SJknwrDAO#deleteSJknwrNoTransaction(com.belnonex.campus.domain.syllabus.SJknwr)
     */
    @Override
    public void deleteSJknwrNoTransaction(SJknwr jknwr) {
        Assert.notNull(jknwr, "jknwrにnullを指定することはできません");

        Session session = getSession();
        // With no transaction here, the delete takes effect only when the caller's transaction on
        // the same session commits.
        session.delete(jknwr);
    }
    
    /**
     * {@inheritDoc}
     * 
     * @see com.belnonex.campus.domain.syllabus.dao.SJknwrDAO#deleteSJknwrByKougiPK(com.belnonex.campus.domain.syllabus.SJknwr)
     */
    @Override
    public void deleteSJknwrByKougiPK(SJknwr jknwr) {
        Assert.notNull(jknwr, "jknwrにnullを指定することはできません");
        // getComp_id() must not be null, and each of the three key parts must be present because
        // all three are bound as query parameters.
        Assert.notNull(jknwr.getComp_id().getRisyunen(), "risyunenにnullを指定することはできません");
        Assert.notEmpty(jknwr.getComp_id().getSemekikn(), "semekiknにnullを指定することはできません");
        Assert.notEmpty(jknwr.getComp_id().getKougicd(), "kougicdにnullを指定することはできません");
        
        Session session = getSession();
        Transaction transaction = session.beginTransaction();

        transaction.begin();
        try {
            StringBuilder hql = new StringBuilder();
            // The bulk delete acts in the database without updating entities already held in the
            // session, and removes every row sharing year, semekikn and kougicd regardless of
            // other key fields.
            hql.append("DELETE FROM SJknwr jknwr ");
            hql.append("WHERE jknwr.id.risyunen = :risyunen "); 
            hql.append("AND jknwr.id.semekikn = :semekikn "); 
            hql.append("AND jknwr.id.kougicd = :kougicd "); 
            Query query = session.createQuery(hql.toString());
            // Year is bound as an integer and the two codes as strings; e.g. 2011, "2", "B010"
            // removes all rows with those three values.
            query.setInteger("risyunen", jknwr.getComp_id().getRisyunen());
            query.setString("semekikn", jknwr.getComp_id().getSemekikn());
            query.setString("kougicd", jknwr.getComp_id().getKougicd());
            query.executeUpdate();
            transaction.commit();
        } catch (HibernateException ex) {
            transaction.rollback();
            throw ex;
        }
    }
}
