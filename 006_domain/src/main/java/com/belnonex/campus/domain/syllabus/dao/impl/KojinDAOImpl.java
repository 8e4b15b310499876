/*
 * Reads, deletes and merges personal-information (Kojin) records through the current Hibernate
 * session. None of the methods begins or commits a transaction, so the writes take effect only
 * inside a transaction that the caller opens and commits.
 */
package com.belnonex.campus.domain.syllabus.dao.impl;

import com.belnonex.campus.domain.Kojin;
import com.belnonex.campus.domain.syllabus.dao.KojinDAO;
import com.belnonex.campus.framework.dao.hibernate.AbstractHibernateDAO;
import com.belnonex.campus.framework.util.Assert;

import java.util.List;

import org.hibernate.Query;
import org.hibernate.Session;

/**
 * 個人情報DAO実装クラス。
 *
 */
public class KojinDAOImpl extends AbstractHibernateDAO implements KojinDAO {

    /** {@inheritDoc} */
    @Override
    public Kojin findKojin(Integer kojinId) {
        Assert.notNull(kojinId, "kojinにnullを指定することはできません");
        StringBuffer sb = new StringBuffer();

        sb.append("SELECT kojin FROM Kojin AS kojin ");
        sb.append("WHERE kojin.kojinId = :kojinId ");

        Query query = getSession().createQuery(sb.toString());
        query.setInteger("kojinId", kojinId);
        // The query is on the identifier column, so the list normally holds at most one entity; an
        // empty list makes the method return null instead of throwing.
        List<Kojin> kojins = query.list();

        Kojin kojin = null;
        if (!kojins.isEmpty()) {
            kojin = kojins.get(0);
        }

        return kojin;
    }

    /** {@inheritDoc} */
    @Override
    public void deleteKojinNoTransaction(Integer kojinId) {
        Assert.notNull(kojinId, "kojinにnullを指定することはできません");
        Session session = getSession();

        StringBuffer sb = new StringBuffer();
        sb.append("DELETE FROM Kojin kojin WHERE ");
        sb.append("kojin.kojinId = :kojinId ");

        Query query = session.createQuery(sb.toString());
        query.setInteger("kojinId", kojinId);

        // The HQL bulk delete goes straight to the database, so a Kojin entity already loaded in
        // this session is not removed from the session cache.
        query.executeUpdate();
    }

    /** {@inheritDoc} */
    @Override
    public void mergeKojinNoTransaction(Kojin kojin) {
        Assert.notNull(kojin, "kojinにnullを指定することはできません");
        Session session = getSession();
        // merge copies the state onto a persistent instance and returns that instance; the return
        // value is ignored here, so the caller's object stays detached.
        session.merge(kojin);
    }

}
