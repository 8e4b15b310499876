/*
 * Runs HQL against the KJgyhs entity, whose id is a Long. delete, findYykktgrpList and
 * findKohengrpList follow one pattern: KJgyhsGenericHQLAppender.whereAppend writes the conditions
 * from the request, and then KJgyhsGenericHQLAppender.setParameter binds that same request to the
 * query. findListBySstyykid builds its own single fixed condition and lets the caller choose
 * read-only loading.
 */
package com.belnonex.campus.domain.jikan.dao.impl;

import com.belnonex.campus.domain.KJgyhs;
import com.belnonex.campus.domain.jikan.dao.KJgyhsDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;

import java.io.Serializable;
import java.util.List;

import org.hibernate.Query;

/**
 * {@link KJgyhs} DAO Hibernate实现类
 * 
 */
public class KJgyhsDAOImpl extends GenericExtendedHibernateDAOImpl<KJgyhs, Long> implements KJgyhsDAO {

    /**
     * コンストラクタ
     */
    public KJgyhsDAOImpl() {
        super(KJgyhs.class);
    }

    /**
     * {@inheritDoc}
     * <p>
     * 対象エンティティ{@link KJgyhs}<br>
     * 対象項目は「共通検索条件Bean」<br>
     * 
     */
    @Override
    public void delete(Serializable request) {
        // The request drives both whereAppend and setParameter, so it is rejected here before
        // either runs.
        Assert.notNull(request);

        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendDelete(strQuery);
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "KJgyhs");

        // 条件構築
        KJgyhsGenericHQLAppender.whereAppend(strQuery, request);

        // Here the where clause comes from whereAppend rather than HQLUtil.appendWhere, and
        // setParameter must then bind exactly the placeholders it wrote.
        Query query = getSession().createQuery(strQuery.toString());

        // パラメータを設定
        KJgyhsGenericHQLAppender.setParameter(query, request);

        // The bulk delete runs in the database without going through entities in the session, and
        // the row count it returns is discarded.
        query.executeUpdate();

        // The flush writes this session's other pending changes to the database straight after the
        // delete.
        getSession().flush();
    }

    /**
     * {@inheritDoc}
     * 
     * <p>
     * 対象エンティティ{@link KJgyhs}<br>
     * 対象項目は「共通検索条件Bean」<br>
     * 
     */
    @Override
    public List<Long> findYykktgrpList(Serializable request) {

        // Only yykktgrp is selected, so the list holds one Long per matching row. There is no
        // distinct, so repeated values stay in the list.
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItem(strQuery, "kjgyhs.yykktgrp");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "KJgyhs", "kjgyhs");

        // 条件構築
        KJgyhsGenericHQLAppender.whereAppend(strQuery, request);

        Query query = getSession().createQuery(strQuery.toString());

        // パラメータを設定
        KJgyhsGenericHQLAppender.setParameter(query, request);

        return query.list();
    }

    /**
     * {@inheritDoc}
     * 
     * <p>
     * 対象エンティティ{@link KJgyhs}<br>
     * 対象項目は「共通検索条件Bean」<br>
     * 
     */
    @Override
    public List<Long> findKohengrpList(Serializable request) {

        // This is the same as findYykktgrpList except that kohengrp is selected, again with one
        // value per matching row.
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItem(strQuery, "kjgyhs.kohengrp");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "KJgyhs", "kjgyhs");

        // 条件構築
        KJgyhsGenericHQLAppender.whereAppend(strQuery, request);

        Query query = getSession().createQuery(strQuery.toString());

        // パラメータを設定
        KJgyhsGenericHQLAppender.setParameter(query, request);

        return query.list();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<KJgyhs> findListBySstyykid(Long sstyykid, boolean readOnly) {

        Assert.notNull(sstyykid);

        StringBuilder hql = new StringBuilder();
        HQLUtil.appendFrom(hql);
        HQLUtil.appendFromItem(hql, "KJgyhs", "kJgyhs");
        HQLUtil.appendWhere(hql);

        // sstyykid 一致
        HQLUtil.andAppend(hql, "kJgyhs.sstyykid = :sstyykid");

        // order by kJgyhs.sstyykid
        HQLUtil.appendOrderBy(hql);
        HQLUtil.appendOrderByItems(hql, new String[] {"kJgyhs.sstyykid"});

        Query query = getSession().createQuery(hql.toString());

        // The parameter name must match the ":sstyykid" placeholder written above.
        query.setParameter("sstyykid", sstyykid);

        // With true, the loaded entities are read-only in the session, so changes made to them are
        // not flushed. With false, the session's default applies.
        query.setReadOnly(readOnly);

        return query.list();
    }
}
