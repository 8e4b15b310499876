/*
 * Merges and deletes SSylluplg records, either in a transaction of its own or inside one the
 * caller manages. mergeSSylluplg and deleteSylluplgTransaction each wrap their work in a
 * transaction on the current session, roll it back on HibernateException and rethrow it.
 * deleteSSylluplg walks a SKougi's SSylluplgs set and deletes each member through the method that
 * opens no transaction.
 */
package com.belnonex.campus.domain.syllabus.dao.impl;

import com.belnonex.campus.domain.syllabus.SKougi;
import com.belnonex.campus.domain.syllabus.SSylluplg;
import com.belnonex.campus.domain.syllabus.dao.SSylluplgDAO;
import com.belnonex.campus.domain.syllabus.exception.SyllabusIOException;
import com.belnonex.campus.framework.dao.hibernate.AbstractHibernateDAO;
import com.belnonex.campus.framework.util.Assert;

import java.util.Set;

import org.hibernate.HibernateException;
import org.hibernate.Session;
import org.hibernate.Transaction;

/**
 * SSYLLUPLGを管理するDAO実装クラスです。
 * 
 */
public class SSylluplgDAOImpl extends AbstractHibernateDAO implements
        SSylluplgDAO {

    @Override
    public void mergeSSylluplg(SSylluplg sylluplg) {

        Assert.notNull(sylluplg, "sylluplgにnullを指定することはできません");

        Session session = getSession();
        Transaction transaction = session.beginTransaction();
        transaction.begin();
        try {
            // merge copies the given object's state onto the persistent instance; the passed
            // object itself does not become the managed one.
            session.merge(sylluplg);
            transaction.commit();
        } catch (HibernateException e) {
            // Rolls back so a failed merge leaves nothing written, then rethrows the same
            // exception to the caller.
            transaction.rollback();
            throw e;
        }
    }

    @Override
    public void deleteSSylluplgNoTransaction(SSylluplg sylluplg) {
        Assert.notNull(sylluplg, "sylluplgにnullを指定することはできません");
        Session session = getSession();
        session.delete(sylluplg);
    }

    @Override
    public void deleteSylluplgTransaction(SKougi kougi)
            throws HibernateException, SyllabusIOException {
        Assert.notNull(kougi, "kougiにnullを指定することはできません");

        Transaction transaction = getSession().beginTransaction();
        transaction.begin();
        try {
            deleteSSylluplg(kougi);
            transaction.commit();
        } catch (HibernateException e) {
            transaction.rollback();
            throw e;
        }

    }

    /**
     * Must run inside an open transaction, as deleteSylluplgTransaction provides, because the
     * deletes it issues are not committed here.
     */
    protected void deleteSSylluplg(SKougi kougi) {
        Set<SSylluplg> sSylluplg = kougi.getSSylluplgs();
        for (SSylluplg sylluplg : sSylluplg) {
            deleteSSylluplgNoTransaction(sylluplg);
        }
        // Removing the set from itself empties the lecture's in-memory collection, so it no longer
        // holds the deleted records.
        kougi.getSSylluplgs().removeAll(sSylluplg);
    }
}
