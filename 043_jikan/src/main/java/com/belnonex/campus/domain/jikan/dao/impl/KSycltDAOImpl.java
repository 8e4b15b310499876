/*
 * Hibernate DAO for KSyclt rows. It removes them with one bulk HQL delete whose where clause grows
 * with the non-null fields of a DeleteKengenRequest. It reads them back by sstbunkn alone or by
 * sstbunkn plus stkgngcd. Each method builds HQL text in a StringBuilder through HQLUtil, opens a
 * query on the inherited session, binds the named parameters and runs it, so the names in the text
 * and the names bound must match one for one.
 */
package com.belnonex.campus.domain.jikan.dao.impl;

import com.belnonex.campus.domain.KSyclt;
import com.belnonex.campus.domain.KSycltPK;
import com.belnonex.campus.domain.jikan.bean.DeleteKengenRequest;
import com.belnonex.campus.domain.jikan.bean.KSisetFindRequest;
import com.belnonex.campus.domain.jikan.dao.KSycltDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;

import java.util.List;

import org.hibernate.Query;

/**
 * KSycltDAO実装クラス。
 */
public class KSycltDAOImpl 
    extends GenericExtendedHibernateDAOImpl<KSyclt, KSycltPK>
    implements KSycltDAO {
    /**
     * コンストラクタ
     */
    public KSycltDAOImpl() {
        super(KSyclt.class);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void delete(final DeleteKengenRequest request) {
        // Preconditions.
        Assert.notNull(request,
                "request\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

        // Create query.
        final StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendDelete(strQuery);
        HQLUtil.appendFrom(strQuery);
        // Every condition below is prefixed with KSycltGenericHQLAppender.ENTITY_NAME, so it must
        // stay the alias declared here.
        HQLUtil.appendFromItem(strQuery, KSyclt.class.getSimpleName(), KSycltGenericHQLAppender.ENTITY_NAME);
        HQLUtil.appendWhere(strQuery);
        // id
        HQLUtil.andAppend(strQuery, KSycltGenericHQLAppender.ENTITY_NAME  + ".id.sstbunkn = :sstbunkn");
        HQLUtil.andAppend(strQuery, KSycltGenericHQLAppender.ENTITY_NAME  + ".id.stkgngcd = :stkgngcd");
        // sstbunkn and stkgngcd are always in the condition, while campuscd, tateyacd and jgydyscd
        // narrow the delete only when the request carries them. Example: campuscd set with
        // tateyacd and jgydyscd null gives three conditions and three bound parameters. All three
        // null removes every row under the two required codes.
        HQLUtil.andAppend(strQuery, KSycltGenericHQLAppender.ENTITY_NAME  + ".id.campuscd = :campuscd", request.getCampuscd() != null);
        HQLUtil.andAppend(strQuery, KSycltGenericHQLAppender.ENTITY_NAME  + ".id.tateyacd = :tateyacd", request.getTateyacd() != null);
        // jgydyscd
        HQLUtil.andAppend(strQuery, KSycltGenericHQLAppender.ENTITY_NAME  + ".jgydyscd = :jgydyscd", request.getJgydyscd() != null);
        
        // Create query and execute query
        final Query query = getSession().createQuery(strQuery.toString());
        // sstbunkn
        query.setParameter("sstbunkn", request.getSstbunkn());
        // stkgngcd
        query.setParameter("stkgngcd", request.getStkgngcd());
        // campuscd
        if (request.getCampuscd() != null) {
            // Each conditional bind mirrors the flag passed to andAppend above. Hibernate fails on
            // a named parameter left unbound and on one bound that the HQL does not contain, so
            // the two checks must change together.
            query.setParameter("campuscd", request.getCampuscd());
        }
        // tateyacd
        if (request.getTateyacd() != null) {
            query.setParameter("tateyacd", request.getTateyacd());
        }
        // jgydyscd
        if (request.getJgydyscd() != null) {
            query.setParameter("jgydyscd", request.getJgydyscd());
        }

        // A bulk HQL delete goes straight to the table, so KSyclt instances already loaded in this
        // session are not updated, and the returned row count is dropped.
        query.executeUpdate();
    }

    /*
     * (非 Javadoc)
     * @see com.belnonex.campus.domain.jikan.dao.KSycltDAO#find(com.belnonex.campus.domain.jikan.bean.KSisetFindRequest)
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<KSyclt> find(KSisetFindRequest request) {
        // create query
        StringBuilder strQuery = new StringBuilder();
        // Filters on sstbunkn only, and the request's other fields take no part in this lookup.
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItem(strQuery, KSycltGenericHQLAppender.ENTITY_NAME);
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, KSyclt.class.getSimpleName());
        HQLUtil.appendWhere(strQuery);
        // sstbunkn
        HQLUtil.andAppend(strQuery, KSycltGenericHQLAppender.ENTITY_NAME + ".id.sstbunkn = :sstbunkn");

        // create parameter
        Query query = getSession().createQuery(strQuery.toString());
        // sstbunkn
        query.setParameter("sstbunkn", request.getSstbunkn());

       // Query.list returns a raw List, hence the unchecked suppression. It gives an empty list
       // when nothing matches.
       return query.list();        
    }

    /*
     * (非 Javadoc)
     * @see com.belnonex.campus.domain.jikan.dao.KSycltDAO#find(java.lang.String, java.lang.String)
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<KSyclt> find(String sstbunkn, String stkgngcd) {
        // create query
        StringBuilder strQuery = new StringBuilder();
        // Same select as the request-based find, narrowed further by stkgngcd. Both values are
        // bound even when null, and an HQL equality against null matches no row.
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItem(strQuery, KSycltGenericHQLAppender.ENTITY_NAME);
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, KSyclt.class.getSimpleName());
        HQLUtil.appendWhere(strQuery);
        // sstbunkn
        HQLUtil.andAppend(strQuery, KSycltGenericHQLAppender.ENTITY_NAME + ".id.sstbunkn = :sstbunkn");
        // stkgngcd
        HQLUtil.andAppend(strQuery, KSycltGenericHQLAppender.ENTITY_NAME + ".id.stkgngcd = :stkgngcd");
        
        // create parameter
        Query query = getSession().createQuery(strQuery.toString());
        // sstbunkn
        query.setParameter("sstbunkn", sstbunkn);
        // stkgngcd
        query.setParameter("stkgngcd", stkgngcd);

       return query.list();        
    }
}
