/*
 * Hibernate DAO for KSydja rows. A bulk HQL delete keyed on sstbunkn and stkgngcd is optionally
 * narrowed by the date key sstyykdy, and two finders read rows by sstbunkn, or by sstbunkn with
 * stkgngcd. Each method assembles HQL with HQLUtil, creates the query on the inherited session and
 * binds exactly the named parameters the text holds.
 */
package com.belnonex.campus.domain.jikan.dao.impl;

import com.belnonex.campus.domain.KSydja;
import com.belnonex.campus.domain.KSydjaPK;
import com.belnonex.campus.domain.jikan.bean.DeleteKengenRequest;
import com.belnonex.campus.domain.jikan.bean.KSisetFindRequest;
import com.belnonex.campus.domain.jikan.dao.KSydjaDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;

import java.util.List;

import org.hibernate.Query;

/**
 * KSydjaDAO実装クラス。
 */
public class KSydjaDAOImpl 
    extends GenericExtendedHibernateDAOImpl<KSydja, KSydjaPK>
    implements KSydjaDAO {
    /**
     * コンストラクタ
     */
    public KSydjaDAOImpl() {
        super(KSydja.class);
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
        // The alias declared here is the prefix of every condition that follows, so the two must
        // agree.
        HQLUtil.appendFromItem(strQuery, KSydja.class.getSimpleName(), KSydjaGenericHQLAppender.ENTITY_NAME);
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, KSydjaGenericHQLAppender.ENTITY_NAME  + ".id.sstbunkn = :sstbunkn");
        HQLUtil.andAppend(strQuery, KSydjaGenericHQLAppender.ENTITY_NAME  + ".id.stkgngcd = :stkgngcd");
        // sstyykdy is the only optional condition. With it null, the delete takes every row of the
        // given sstbunkn and stkgngcd across all dates.
        HQLUtil.andAppend(strQuery, KSydjaGenericHQLAppender.ENTITY_NAME  + ".id.sstyykdy = :sstyykdy", request.getSstyykdy() != null);
        
        // Create query and execute query
        final Query query = getSession().createQuery(strQuery.toString());
        // sstbunkn
        query.setParameter("sstbunkn", request.getSstbunkn());
        // stkgngcd
        query.setParameter("stkgngcd", request.getStkgngcd());

        // Must stay in step with the flag on the sstyykdy condition above, since Hibernate fails
        // on an unbound or unknown named parameter. setDate binds with Hibernate's date type, so
        // the time of day in the value is not compared.
        if (request.getSstyykdy() != null) {
            query.setDate("sstyykdy", request.getSstyykdy());
        }
        
        // A bulk delete bypasses KSydja instances already held by this session, and the affected
        // row count is not used.
        query.executeUpdate();
    }

    /*
     * (非 Javadoc)
     * @see com.belnonex.campus.domain.jikan.dao.KSydjaDAO#find(com.belnonex.campus.domain.jikan.bean.KSisetFindRequest)
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<KSydja> find(KSisetFindRequest request) {
        // create query
        StringBuilder strQuery = new StringBuilder();
        // Filters by sstbunkn alone, and other request fields are ignored.
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItem(strQuery, KSydjaGenericHQLAppender.ENTITY_NAME);
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, KSydja.class.getSimpleName());
        HQLUtil.appendWhere(strQuery);
        // sstbunkn
        HQLUtil.andAppend(strQuery, KSydjaGenericHQLAppender.ENTITY_NAME + ".id.sstbunkn = :sstbunkn");

        // create parameter
        Query query = getSession().createQuery(strQuery.toString());
        // sstbunkn
        query.setParameter("sstbunkn", request.getSstbunkn());

       // Raw List from Query.list, hence the unchecked suppression. It is empty when nothing
       // matches.
       return query.list();        
    }

    /*
     * (非 Javadoc)
     * @see com.belnonex.campus.domain.jikan.dao.KSydjaDAO#find(java.lang.String, java.lang.String)
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<KSydja> find(String sstbunkn, String stkgngcd) {
        // create query
        StringBuilder strQuery = new StringBuilder();
        // Adds stkgngcd to the sstbunkn filter. A null argument is still bound and then matches no
        // row, because HQL equality with null is never true.
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItem(strQuery, KSydjaGenericHQLAppender.ENTITY_NAME);
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, KSydja.class.getSimpleName());
        HQLUtil.appendWhere(strQuery);
        // sstbunkn
        HQLUtil.andAppend(strQuery, KSydjaGenericHQLAppender.ENTITY_NAME + ".id.sstbunkn = :sstbunkn");
        // stkgngcd
        HQLUtil.andAppend(strQuery, KSydjaGenericHQLAppender.ENTITY_NAME + ".id.stkgngcd = :stkgngcd");
        
        // create parameter
        Query query = getSession().createQuery(strQuery.toString());
        // sstbunkn
        query.setParameter("sstbunkn", sstbunkn);
        // stkgngcd
        query.setParameter("stkgngcd", stkgngcd);

       return query.list();        
    }


}
