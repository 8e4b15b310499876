/*
 * Persists SJikky records through the Hibernate session supplied by AbstractHibernateDAO. Insert,
 * update and delete each start a transaction, run one session operation and commit. On a
 * HibernateException they roll back and rethrow it. The key lookup and the NoTransaction delete
 * start and commit nothing, so their effect depends on a transaction the caller holds on the same
 * session. deleteSJikkyByKougiPK removes all rows that match three parts of the given entity's key
 * in one HQL bulk delete.
 */
package com.belnonex.campus.domain.syllabus.dao.impl;

import com.belnonex.campus.domain.syllabus.SJikky;
import com.belnonex.campus.domain.syllabus.SJikkyPK;
import com.belnonex.campus.domain.syllabus.dao.SJikkyDAO;
import com.belnonex.campus.framework.dao.hibernate.AbstractHibernateDAO;
import com.belnonex.campus.framework.util.Assert;

import org.hibernate.HibernateException;
import org.hibernate.Query;
import org.hibernate.Session;
import org.hibernate.Transaction;

public class SJikkyDAOImpl extends AbstractHibernateDAO implements SJikkyDAO {

    /**
     * {@inheritDoc}
     * 
     * @see com.belnonex.campus.domain.syllabus.dao.SJikkyDAO#insertSJikky(com.belnonex.campus.domain.syllabus.SJikky)
     */
    @Override
    public void insertSJikky(SJikky jikky) {
        // Null is rejected before any session or transaction is touched, so a bad argument never
        // leaves a transaction open.
        Assert.notNull(jikky, "jikkyにnullを指定することはできません");

        Session session = getSession();
        Transaction transaction = session.beginTransaction();

        transaction.begin();
        try {
            // save schedules an INSERT for the new entity; the row is written when commit flushes
            // the session.
            session.save(jikky);
            transaction.commit();
        } catch (HibernateException ex) {
            // Only HibernateException triggers the rollback, and it is rethrown so callers still
            // see the failure.
            transaction.rollback();
            throw ex;
        }
    }

    /**
     * {@inheritDoc}
     * 
     * @see com.belnonex.campus.domain.syllabus.dao.SJikkyDAO#deleteSJikky(com.belnonex.campus.domain.syllabus.SJikky)
     */
    @Override
    public void deleteSJikky(SJikky jikky) {
        Assert.notNull(jikky, "jikkyにnullを指定することはできません");

        Session session = getSession();
        Transaction transaction = session.beginTransaction();

        transaction.begin();
        try {
            // delete removes the row whose key matches this entity once the commit flushes the
            // session.
            session.delete(jikky);
            transaction.commit();
        } catch (HibernateException ex) {
            transaction.rollback();
            throw ex;
        }
    }

    /**
     * {@inheritDoc}
     * 
     * @see com.belnonex.campus.domain.syllabus.dao.SJikkyDAO#updateSJikky(com.belnonex.campus.domain.syllabus.SJikky)
     */
    @Override
    public void updateSJikky(SJikky jikky) {
        Assert.notNull(jikky, "jikkyにnullを指定することはできません");

        Session session = getSession();
        Transaction transaction = session.beginTransaction();
        transaction.begin();
        try {
            // merge copies the state of the passed object onto the persistent instance with the
            // same key, loading it if needed; the argument itself does not become attached to the
            // session.
            session.merge(jikky);
            transaction.commit();
        } catch (HibernateException ex) {
            transaction.rollback();
            throw ex;
        }
    }

    /**
     * {@inheritDoc}
     * 
     * @see com.belnonex.campus.domain.syllabus.dao.SJikkyDAO#findSJikkyByPK(com.belnonex.campus.domain.syllabus.SJikkyPK)
     */
    @Override
    public SJikky findSJikkyByPK(SJikkyPK jikkyPK) {
        Assert.notNull(jikkyPK, "jikkyPKにnullを指定することはできません");

        Session session = getSession();

        // get returns null when no row has this key, so callers must handle a null result.
        SJikky jikky = (SJikky) session.get(SJikky.class, jikkyPK);

        return jikky;
    }
    
    /**
     * {@inheritDoc}
     * 
     * @see com.belnonex.campus.domain.syllabus.dao.SJikkyDAO#deleteSJikkyNoTransaction(com.belnonex.campus.domain.syllabus.SJikky)
     */
    @Override
    public void deleteSJikkyNoTransaction(SJikky jikky) {
        Assert.notNull(jikky, "jikkyにnullを指定することはできません");

        Session session = getSession();
        // No transaction is started here, so the delete is only flushed when a transaction opened
        // elsewhere on this session commits.
        session.delete(jikky);
    }
    
    /**
     * {@inheritDoc}
     * 
     * @see com.belnonex.campus.domain.syllabus.dao.SJikkyDAO#deleteSJikkyByKougiPK(com.belnonex.campus.domain.syllabus.SJikky)
     */
    @Override
    public void deleteSJikkyByKougiPK(SJikky jikky) {
        Assert.notNull(jikky, "jikkyにnullを指定することはできません");
        // getComp_id() must be non-null or these checks throw a NullPointerException; all three
        // key parts are required because each one is bound into the WHERE clause below.
        Assert.notNull(jikky.getComp_id().getRisyunen(), "risyunenにnullを指定することはできません");
        Assert.notEmpty(jikky.getComp_id().getSemekikn(), "semekiknにnullを指定することはできません");
        Assert.notEmpty(jikky.getComp_id().getKougicd(), "kougicdにnullを指定することはできません");
        
        Session session = getSession();
        Transaction transaction = session.beginTransaction();

        transaction.begin();
        try {
            StringBuilder hql = new StringBuilder();
            // The HQL bulk delete runs directly in the database and does not change entities
            // already loaded in the session; it matches every row sharing these three key values,
            // whatever its other key fields are.
            hql.append("DELETE FROM SJikky jikky ");
            hql.append("WHERE jikky.id.risyunen = :risyunen "); 
            hql.append("AND jikky.id.semekikn = :semekikn "); 
            hql.append("AND jikky.id.kougicd = :kougicd "); 
            Query query = session.createQuery(hql.toString());
            // The year is bound as an integer and the other two parts as strings; e.g. risyunen
            // 2010, semekikn "1", kougicd "A001" deletes every row with exactly those three
            // values.
            query.setInteger("risyunen", jikky.getComp_id().getRisyunen());
            query.setString("semekikn", jikky.getComp_id().getSemekikn());
            query.setString("kougicd", jikky.getComp_id().getKougicd());
            query.executeUpdate();
            transaction.commit();
        } catch (HibernateException ex) {
            transaction.rollback();
            throw ex;
        }
    }
}
