/*
 * Reads and writes SKogisyll records through Hibernate. Lookups either build a composite key from
 * a KougiBean or filter by syllnen and syllCd taken from one or many SyllabusBeans. Overloads that
 * take a Session use it when given and fall back to the DAO's own session on null. List lookups
 * collapse duplicate roots and initialize each result's non-null SKougi association before
 * returning. Insert, merge and single delete each wrap one operation in commit-or-rollback.
 * deleteKogisyllTransaction removes all SKogisyll records attached to a SKougi under one
 * transaction, using the delete that opens no transaction of its own.
 */
package com.belnonex.campus.domain.syllabus.dao.impl;

import com.belnonex.campus.domain.syllabus.SKogisyll;
import com.belnonex.campus.domain.syllabus.SKogisyllPK;
import com.belnonex.campus.domain.syllabus.SKougi;
import com.belnonex.campus.domain.syllabus.bean.KougiBean;
import com.belnonex.campus.domain.syllabus.bean.SyllabusBean;
import com.belnonex.campus.domain.syllabus.dao.SKogisyllDAO;
import com.belnonex.campus.domain.syllabus.exception.SyllabusIOException;
import com.belnonex.campus.framework.dao.hibernate.AbstractHibernateDAO;
import com.belnonex.campus.framework.dao.hibernate.HibernateUtil;
import com.belnonex.campus.framework.util.Assert;

import java.util.List;
import java.util.Set;

import org.hibernate.Criteria;
import org.hibernate.HibernateException;
import org.hibernate.Session;
import org.hibernate.Transaction;
import org.hibernate.criterion.Disjunction;
import org.hibernate.criterion.Expression;

/**
 * SKogisyllに関するdao実装
 * 
 */
public class SKogisyllDAOImpl extends AbstractHibernateDAO implements SKogisyllDAO {

    /**
     * {@inheritDoc}
     * 
     * @see com.belnonex.campus.domain.syllabus.dao.SKogisyllDAO#findSKogisyllByPK(com.belnonex.campus.domain.syllabus.SKogisyllPK)
     */
    @Override
    public SKogisyll findSKogisyllByPK(SKogisyllPK compId) {
        // The key must be non-null; get returns null when no record has it.
        Assert.notNull(compId, "compIdにnullを指定することはできません");

        Session session = getSession();

        SKogisyll kogiSyll = (SKogisyll) session.get(SKogisyll.class, compId);

        return kogiSyll;

    }

    /**
     * {@inheritDoc}
     * 
     * @see com.belnonex.campus.domain.syllabus.dao.SKogisyllDAO#findSKogisyllByKougiBean(com.belnonex.campus.domain.syllabus.bean.KougiBean)
     */
    @Override
    public SKogisyll findSKogisyllByKougiBean(KougiBean bean) {
        // Passing null makes the overload use getSession().
        return findSKogisyllByKougiBean(bean, null);
    }

    /**
     * {@inheritDoc}
     * 
     * @see com.belnonex.campus.domain.syllabus.dao.SKogisyllDAO#findSKogisyllByKougiBean(com.belnonex.campus.domain.syllabus.bean.KougiBean,
     *      org.hibernate.Session)
     */
    @Override
    public SKogisyll findSKogisyllByKougiBean(KougiBean bean, Session s) {
        Assert.notNull(bean, "beanにnullを指定することはできません");
        Assert.notNull(bean.getRisyunen(), "risyunenにnullを指定することはできません");
        Assert.notEmpty(bean.getSemekikn(), "semekiknにnullを指定することはできません");
        Assert.notEmpty(bean.getKougicd(), "kougicdにnullを指定することはできません");

        SKogisyllPK compId = new SKogisyllPK();
        // The key takes the integer form of the year from getIntRisyunen, while the assertion
        // above checks only getRisyunen for null.
        compId.setRisyunen(bean.getIntRisyunen());
        compId.setSemekikn(bean.getSemekikn());
        compId.setKougicd(bean.getKougicd());
        // A caller-supplied session lets the lookup run in that caller's unit of work; null
        // selects the DAO's session.
        Session session = (s == null) ? getSession() : s;

        SKogisyll kogisyll = (SKogisyll) session.get(SKogisyll.class, compId);

        return kogisyll;
    }

    /**
     * {@inheritDoc}
     * 
     * @see com.belnonex.campus.domain.syllabus.dao.SKogisyllDAO#findSKogisyllsBySyllabusBean(com.belnonex.campus.domain.syllabus.bean.SyllabusBean)
     */
    @Override
    public List<SKogisyll> findSKogisyllsBySyllabusBean(SyllabusBean bean) {
        return findSKogisyllsBySyllabusBean(bean, null);
    }

    /**
     * {@inheritDoc}
     * 
     * @see com.belnonex.campus.domain.syllabus.dao.SKogisyllDAO#findSKogisyllsBySyllabusBean(com.belnonex.campus.domain.syllabus.bean.SyllabusBean,
     *      org.hibernate.Session)
     */
    @Override
    public List<SKogisyll> findSKogisyllsBySyllabusBean(SyllabusBean bean, Session s) {
        Session session = (s == null) ? getSession() : s;
        Assert.notNull(bean, "beanにnullを指定することはできません");
        Assert.notNull(bean.getSyllnen(), "syllnenにnullを指定することはできません");
        Assert.notEmpty(bean.getSyllCd(), "syllCdにnullを指定することはできません");

        Criteria criteria = session.createCriteria(SKogisyll.class, "kogisyll");

        // Both conditions must hold: only records with this syllnen and this syllCd are returned.
        criteria.add(Expression.eq("syllnen", bean.getSyllnen()));
        criteria.add(Expression.eq("syllCd", bean.getSyllCd()));
        // Rows that refer to the same SKogisyll are collapsed into a single list entry.
        criteria.setResultTransformer(Criteria.DISTINCT_ROOT_ENTITY);

        List<SKogisyll> kogisylls = criteria.list();

        // 強制的にlazyな状態を回避させる
        for (SKogisyll kogisyll : kogisylls) {
            // Only non-null associations are initialized; loading SKougi now keeps it readable
            // after the session that fetched it is closed.
            if (kogisyll.getSKougi() != null) {
                HibernateUtil.initialize(kogisyll, new String[] { "SKougi" });
            }
        }

        return kogisylls;
    }

    /**
     * {@inheritDoc}
     * 
     * @see com.belnonex.campus.domain.syllabus.dao.SKogisyllDAO#findSKogisyllsBySyllabusBean(java.util.List)
     */
    @Override
    public List<SKogisyll> findSKogisyllsBySyllabusBean(List<SyllabusBean> beanList) {
        return findSKogisyllsBySyllabusBean(beanList, null);
    }

    /**
     * {@inheritDoc}
     * 
     * @see com.belnonex.campus.domain.syllabus.dao.SKogisyllDAO#findSKogisyllsBySyllabusBean(java.util.List,
     *      org.hibernate.Session)
     */
    @Override
    public List<SKogisyll> findSKogisyllsBySyllabusBean(List<SyllabusBean> beanList, Session s) {
        Session session = (s == null) ? getSession() : s;
        Assert.notNull(beanList, "beanListにnullを指定することはできません");
        // An empty list is rejected, since the OR below would otherwise have no terms.
        Assert.notEmpty(beanList, "beanListに空を指定することはできません");

        Criteria criteria = session.createCriteria(SKogisyll.class, "kogisyll");
        Disjunction disjunction = Expression.disjunction();
        // Each bean adds (syllnen = y AND syllCd = c) and the terms are ORed; e.g. beans (2010,
        // "S1") and (2011, "S2") match records of either pair but not (2010, "S2").
        for (SyllabusBean bean : beanList) {
            Assert.notNull(bean.getSyllnen(), "syllnenにnullを指定することはできません");
            Assert.notEmpty(bean.getSyllCd(), "syllCdにnullを指定することはできません");
            disjunction.add(Expression.conjunction().add(Expression.eq("syllnen", bean.getSyllnen())).add(
                    Expression.eq("syllCd", bean.getSyllCd())));
        }
        criteria.add(disjunction);
        // A record matching several bean pairs still appears once.
        criteria.setResultTransformer(Criteria.DISTINCT_ROOT_ENTITY);

        List<SKogisyll> kogisylls = criteria.list();

        // 強制的にlazyな状態を回避させる
        for (SKogisyll kogisyll : kogisylls) {
            if (kogisyll.getSKougi() != null) {
                // Same forced initialization as the single-bean lookup, applied to every returned
                // record.
                HibernateUtil.initialize(kogisyll, new String[] { "SKougi" });
            }
        }

        return kogisylls;
    }

    /**
     * {@inheritDoc}
     * 
     * @see com.belnonex.campus.domain.syllabus.dao.SKogisyllDAO#deleteSKogisyll(com.belnonex.campus.domain.syllabus.SKogisyll)
     */
    @Override
    public void deleteSKogisyll(SKogisyll kogisyll) {
        Assert.notNull(kogisyll, "kogisyllにnullを指定することはできません");

        Session session = getSession();
        Transaction transaction = session.beginTransaction();

        transaction.begin();
        try {
            // The DELETE is issued when commit flushes the session.
            session.delete(kogisyll);
            transaction.commit();
        } catch (HibernateException ex) {
            transaction.rollback();
            throw ex;
        }
    }

    /**
     * {@inheritDoc}
     * 
     * @see com.belnonex.campus.domain.syllabus.dao.SKogisyllDAO#insertSKogisyll(com.belnonex.campus.domain.syllabus.SKogisyll)
     */
    @Override
    public void insertSKogisyll(SKogisyll kogisyll) {
        Assert.notNull(kogisyll, "kogisyllにnullを指定することはできません");

        Session session = getSession();
        Transaction transaction = session.beginTransaction();

        transaction.begin();
        try {
            // save queues an INSERT that commit writes out.
            session.save(kogisyll);
            transaction.commit();
        } catch (HibernateException ex) {
            transaction.rollback();
            throw ex;
        }
    }

    /**
     * {@inheritDoc}
     * 
     * @see com.belnonex.campus.domain.syllabus.dao.SKogisyllDAO#mergeSKogisyll(com.belnonex.campus.domain.syllabus.SKogisyll)
     */
    @Override
    public void mergeSKogisyll(SKogisyll kogisyll) {
        Assert.notNull(kogisyll, "kogisyllにnullを指定することはできません");

        Session session = getSession();
        Transaction transaction = session.beginTransaction();

        transaction.begin();
        try {
            // merge copies the passed state onto the persistent instance with the same key; the
            // argument itself is not attached.
            session.merge(kogisyll);
            transaction.commit();
        } catch (HibernateException ex) {
            transaction.rollback();
            throw ex;
        }
    }

    /**
     * {@inheritDoc}
     * 
     * @see com.belnonex.campus.domain.syllabus.dao.SKogisyllDAO#deleteSKogisyllNoTransaction(com.belnonex.campus.domain.syllabus.SKogisyll)
     */
    @Override
    public void deleteSKogisyllNoTransaction(SKogisyll kogisyll) {
        Assert.notNull(kogisyll, "kogisyllにnullを指定することはできません");

        Session session = getSession();
        // This runs inside whatever transaction is open on the session; deleteSKougisyll relies on
        // this to delete many records under a single commit.
        session.delete(kogisyll);
    }

    /**
     * {@inheritDoc}
     * 
     * @see com.belnonex.campus.domain.syllabus.dao.SKogisyllDAO#deleteKogisyllTransaction(com.belnonex.campus.domain.syllabus.SKougi)
     */
    @Override
    public void deleteKogisyllTransaction(SKougi kougi) throws HibernateException, SyllabusIOException {
        Assert.notNull(kougi, "kougiにnullを指定することはできません");

        Session session = getSession();
        // Every delete made by deleteSKougisyll commits together, and a HibernateException from
        // any one of them rolls back all of them.
        Transaction transaction = session.beginTransaction();
        transaction.begin();
        try {
            deleteSKougisyll(kougi);
            transaction.commit();
        } catch (HibernateException ex) {
            transaction.rollback();
            throw ex;
        }
    }

    /**
     * SKogiSyllレコード群を削除する.
     * 
     * @param kougi
     * @throws HibernateException
     */
    protected void deleteSKougisyll(SKougi kougi) {
        // The set comes from the SKougi object itself, so only records already loaded into that
        // collection are deleted.
        Set<SKogisyll> sKogisyll = kougi.getSKogisylls();
        for (SKogisyll kogisyll : sKogisyll) {
            deleteSKogisyllNoTransaction(kogisyll);
        }
        // The deleted objects are then removed from the collection returned by getSSylluplgs, so
        // that collection on the in-memory SKougi no longer holds them.
        kougi.getSSylluplgs().removeAll(sKogisyll);
    }

}
