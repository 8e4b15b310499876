/*
 * Runs HQL reads of KStyyh entities through the Hibernate session inherited from the generic DAO
 * base. find builds its where clause and binds its parameters from a request object using
 * KStyyhGenericHQLAppender. The two findListBySstyykid overloads build a fixed query filtered by
 * sstyykid on the related KStyyk, optionally narrowed by stykjtkn.
 */
package com.belnonex.campus.domain.jikan.dao.impl;

import com.belnonex.campus.domain.KStyyh;
import com.belnonex.campus.domain.jikan.dao.KStyyhDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;

import java.io.Serializable;
import java.util.List;

import org.hibernate.Query;

/**
 * 教室予約履歴情報(kstyyh)用DAO
 */
public class KStyyhDAOImpl extends GenericExtendedHibernateDAOImpl<KStyyh, Long> implements KStyyhDAO {

    /**
     * コンストラクタ
     */
    public KStyyhDAOImpl() {
        super(KStyyh.class);
    }

    @Override
    public List<KStyyh> find(Serializable request) {

        StringBuilder strQuery = new StringBuilder();

        // 検索条件組み立て
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, KStyyh.class.getSimpleName());
        // The conditions appended here and the later setParameter call both read the same request
        // through the same appender list, so the two steps must stay in step.
        KStyyhGenericHQLAppender.whereAppend(strQuery, request);

        // 検索実行
        Query query = getSession().createQuery(strQuery.toString());
        KStyyhGenericHQLAppender.setParameter(query, request);
        return query.list();
    }

    /** {@inheritDoc} */
    @Override
    public List<KStyyh> findListBySstyykid(Long sstyykid, String stykjtkn, boolean readOnly) {

        Assert.notNull(sstyykid);

        StringBuilder hql = new StringBuilder();
        HQLUtil.appendFrom(hql);
        HQLUtil.appendFromItem(hql, KStyyh.class.getSimpleName(), "kStyyh");
        HQLUtil.appendWhere(hql);
        // sstyykid is reached through the KStyyk association of the kStyyh alias, and stykjtkn is
        // filtered only when non-null.
        HQLUtil.andAppend(hql,              "kStyyh.KStyyk.sstyykid = :sstyykid",   (sstyykid != null));
        HQLUtil.andAppend(hql,              "kStyyh.stykjtkn = :stykjtkn",        (stykjtkn != null));
        HQLUtil.appendOrderBy(hql);
        HQLUtil.appendOrderByItems(hql, new String[]{"kStyyh.KStyyk.sstyykid"});

        Query query = getSession().createQuery(hql.toString());
        query.setParameter("sstyykid", sstyykid);
        // Bound only when non-null, matching the condition added above; Hibernate rejects a named
        // parameter that the query text does not contain.
        if (stykjtkn != null) {
            query.setParameter("stykjtkn", stykjtkn);
        }
        // For read-only results Hibernate skips dirty checking, so changes made to the returned
        // entities are not flushed.
        query.setReadOnly(readOnly);
        return query.list();
    }

    /** {@inheritDoc} */
    @Override
    public List<KStyyh> findListBySstyykid(Long sstyykid, boolean readOnly) {

        // Passing null for stykjtkn leaves both that condition and its parameter out, so every row
        // for the sstyykid is returned.
        Assert.notNull(sstyykid);

        // stykjtknを指定せずに検索
        return findListBySstyykid(sstyykid, null, readOnly);
    }

}
