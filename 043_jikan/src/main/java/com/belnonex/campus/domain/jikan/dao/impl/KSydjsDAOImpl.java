/*
 * Hibernate DAO for KSydjs rows, which its queries relate to an sstbunkn only through KSiset,
 * joined on sisetucd. The plain delete reaches sstbunkn through an EXISTS subquery on KSiset. A
 * second delete removes an explicit list of sisetucd codes for one stkgngcd. The finder
 * outer-joins KSiset and returns projected KSydjsResponse beans rather than entities.
 */
package com.belnonex.campus.domain.jikan.dao.impl;

import com.belnonex.campus.domain.KSydjs;
import com.belnonex.campus.domain.KSydjsPK;
import com.belnonex.campus.domain.jikan.bean.DeleteKengenRequest;
import com.belnonex.campus.domain.jikan.bean.KSydjsResponse;
import com.belnonex.campus.domain.jikan.dao.KSydjsDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;

import java.util.List;

import org.hibernate.Query;
import org.hibernate.transform.Transformers;

/**
 * KSydjsDAO実装クラス。
 */
public class KSydjsDAOImpl 
    extends GenericExtendedHibernateDAOImpl<KSydjs, KSydjsPK>
    implements KSydjsDAO {
    /**
     * コンストラクタ
     */
    public KSydjsDAOImpl() {
        super(KSydjs.class);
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
        HQLUtil.appendFromItem(strQuery, KSydjs.class.getSimpleName(), "ksydjs");
        HQLUtil.appendWhere(strQuery);

        // Sub query: sisetucd belongs to the given sstbunkn
        HQLUtil.append(strQuery, "EXISTS(");
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItem(strQuery, "ksiset.id.sisetucd");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "KSiset", "ksiset");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "ksydjs.id.sisetucd = ksiset.id.sisetucd");
        HQLUtil.andAppend(strQuery, "ksiset.sstbunkn = :sstbunkn");
        HQLUtil.append(strQuery, ")");

        // Appended after the closing parenthesis, so it filters the outer delete rather than the
        // subquery.
        HQLUtil.andAppend(strQuery, "ksydjs.id.stkgngcd = :stkgngcd");
        
        // Create query and execute query
        final Query query = getSession().createQuery(strQuery.toString());
        // sstbunkn
        query.setParameter("sstbunkn", request.getSstbunkn());

        // stkgngcd
        query.setParameter("stkgngcd", request.getStkgngcd());

        
        // Bulk delete straight to the table. Already loaded KSydjs instances are not updated, and
        // the row count is dropped.
        query.executeUpdate();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void deleteDeadLinkSisetucd(final DeleteKengenRequest request) {
        // Preconditions.
        Assert.notNull(request,
                "request\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

        // Create query.
        final StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendDelete(strQuery);
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, KSydjs.class.getSimpleName(), "ksydjs");
        HQLUtil.appendWhere(strQuery);
        // Matches on the request's list of sisetucd codes for one stkgngcd, with no KSiset lookup,
        // so the listed codes are deleted whether or not KSiset still holds them.
        HQLUtil.andAppend(strQuery, "ksydjs.id.sisetucd in (:sisetucdList)");
        HQLUtil.andAppend(strQuery, "ksydjs.id.stkgngcd = :stkgngcd");

        // Create query and execute query
        final Query query = getSession().createQuery(strQuery.toString());
        
        // sisetucdList
        query.setParameterList("sisetucdList", request.getDeadLinkSisetucdList());
        // stkgngcd
        query.setParameter("stkgngcd", request.getStkgngcd());

        
        query.executeUpdate();
    }

    /*
     * (非 Javadoc)
     * @see com.belnonex.campus.domain.jikan.dao.KSydjsDAO#find(java.lang.String, java.lang.String)
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<KSydjsResponse> find(String sstbunkn, String stkgngcd) {
        // create query
        StringBuilder strQuery = new StringBuilder();
        // Projects columns rather than the entity: three from KSiset and five from KSydjs.
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItem(strQuery, "ksiset.sstbunkn");
        HQLUtil.appendSelectItem(strQuery, "ksiset.campuscd");
        HQLUtil.appendSelectItem(strQuery, "ksiset.tateyacd");
        HQLUtil.appendSelectItem(strQuery, "ksydjs.id.sisetucd");
        HQLUtil.appendSelectItem(strQuery, "ksydjs.id.sstyykdy");
        HQLUtil.appendSelectItem(strQuery, "ksydjs.id.stkgngcd");
        HQLUtil.appendSelectItem(strQuery, "ksydjs.stime");
        HQLUtil.appendSelectItem(strQuery, "ksydjs.etime");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, KSydjs.class.getSimpleName(), "ksydjs");
        // The outer join keeps KSydjs rows without a KSiset match, and for those rows the three
        // KSiset columns come back null.
        HQLUtil.appendFromItemOuterJoin(strQuery, "ksydjs.KSiset", "ksiset");
        HQLUtil.appendWhere(strQuery);
        // The parenthesis opened here and closed on the next line groups the OR, giving (sstbunkn
        // matches or KSiset sstbunkn is null) and stkgngcd matches. Because AND binds tighter than
        // OR, dropping it would stop stkgngcd from filtering the rows whose sstbunkn matches.
        HQLUtil.andAppend(strQuery, "(ksiset.sstbunkn = :sstbunkn");
        HQLUtil.orAppend(strQuery, "ksiset.sstbunkn is null)");
        HQLUtil.andAppend(strQuery, "ksydjs.id.stkgngcd = :stkgngcd");


        // create parameter
        Query query = getSession().createQuery(strQuery.toString());
        // Transform
        query.setResultTransformer(Transformers.aliasToBean(KSydjsResponse.class));
        // sstbunkn
        query.setParameter("sstbunkn", sstbunkn);
        // stkgngcd
        query.setParameter("stkgngcd", stkgngcd);

        // 返却
       return query.list();
    }


}
