/*
 * Hibernate DAO for KSydjc rows. The delete always matches sstbunkn and stkgngcd and may be
 * narrowed by campuscd and the date key sstyykdy. The finders select by sstbunkn, or by sstbunkn
 * and stkgngcd. Each method builds its HQL through HQLUtil, opens the query on the inherited
 * session and binds one value per named parameter the text contains, so clauses and binds must be
 * kept paired.
 */
package com.belnonex.campus.domain.jikan.dao.impl;

import com.belnonex.campus.domain.KSydjc;
import com.belnonex.campus.domain.KSydjcPK;
import com.belnonex.campus.domain.jikan.bean.DeleteKengenRequest;
import com.belnonex.campus.domain.jikan.bean.KSisetFindRequest;
import com.belnonex.campus.domain.jikan.dao.KSydjcDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;

import java.util.List;

import org.hibernate.Query;

/**
 * KSydjcDAO実装クラス。
 */
public class KSydjcDAOImpl 
    extends GenericExtendedHibernateDAOImpl<KSydjc, KSydjcPK>
    implements KSydjcDAO {
    /**
     * コンストラクタ
     */
    public KSydjcDAOImpl() {
        super(KSydjc.class);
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
        // Every condition below is written against this alias.
        HQLUtil.appendFromItem(strQuery, KSydjc.class.getSimpleName(), KSydjcGenericHQLAppender.ENTITY_NAME);
        HQLUtil.appendWhere(strQuery);
        // id
        HQLUtil.andAppend(strQuery, KSydjcGenericHQLAppender.ENTITY_NAME  + ".id.sstbunkn = :sstbunkn");
        HQLUtil.andAppend(strQuery, KSydjcGenericHQLAppender.ENTITY_NAME  + ".id.stkgngcd = :stkgngcd");
        // Two optional conditions follow. Example: campuscd given and sstyykdy null deletes all
        // dates for that campus under the two required codes. Both null deletes everything under
        // those codes.
        HQLUtil.andAppend(strQuery, KSydjcGenericHQLAppender.ENTITY_NAME  + ".id.campuscd = :campuscd", request.getCampuscd() != null);
        HQLUtil.andAppend(strQuery, KSydjcGenericHQLAppender.ENTITY_NAME  + ".id.sstyykdy = :sstyykdy", request.getSstyykdy() != null);
        
        // Create query and execute query
        final Query query = getSession().createQuery(strQuery.toString());
        // sstbunkn
        query.setParameter("sstbunkn", request.getSstbunkn());
        // stkgngcd
        query.setParameter("stkgngcd", request.getStkgngcd());
        // campuscd
        if (request.getCampuscd() != null) {
            // Mirrors the campuscd flag above. Binding a name absent from the HQL, or leaving a
            // present one unbound, makes Hibernate fail, so the condition and the bind change
            // together.
            query.setParameter("campuscd", request.getCampuscd());
        }
        if (request.getSstyykdy() != null) {
            // Hibernate's date type is used here, so only the date part of the value takes part in
            // the match.
            query.setDate("sstyykdy", request.getSstyykdy());
        }

        // Bulk delete straight to the table. KSydjc instances already in this session are not
        // updated, and the row count is discarded.
        query.executeUpdate();
    }

    /*
     * (非 Javadoc)
     * @see com.belnonex.campus.domain.jikan.dao.KSydjcDAO#find(com.belnonex.campus.domain.jikan.bean.KSisetFindRequest)
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<KSydjc> find(KSisetFindRequest request) {
        // create query
        StringBuilder strQuery = new StringBuilder();
        // Only sstbunkn filters this lookup, whatever else the request holds.
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItem(strQuery, KSydjcGenericHQLAppender.ENTITY_NAME);
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, KSydjc.class.getSimpleName());
        HQLUtil.appendWhere(strQuery);
        // sstbunkn
        HQLUtil.andAppend(strQuery, KSydjcGenericHQLAppender.ENTITY_NAME + ".id.sstbunkn = :sstbunkn");

        // create parameter
        Query query = getSession().createQuery(strQuery.toString());
        // sstbunkn
        query.setParameter("sstbunkn", request.getSstbunkn());

       return query.list();        
    }

    /*
     * (非 Javadoc)
     * @see com.belnonex.campus.domain.jikan.dao.KSydjcDAO#find(java.lang.String, java.lang.String)
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<KSydjc> find(String sstbunkn, String stkgngcd) {
        // create query
        StringBuilder strQuery = new StringBuilder();
        // Adds stkgngcd to the sstbunkn filter. A null argument is bound as is and matches no row.
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItem(strQuery, KSydjcGenericHQLAppender.ENTITY_NAME);
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, KSydjc.class.getSimpleName());
        HQLUtil.appendWhere(strQuery);
        // sstbunkn
        HQLUtil.andAppend(strQuery, KSydjcGenericHQLAppender.ENTITY_NAME + ".id.sstbunkn = :sstbunkn");
        // stkgngcd
        HQLUtil.andAppend(strQuery, KSydjcGenericHQLAppender.ENTITY_NAME + ".id.stkgngcd = :stkgngcd");
        
        // create parameter
        Query query = getSession().createQuery(strQuery.toString());
        // sstbunkn
        query.setParameter("sstbunkn", sstbunkn);
        // stkgngcd
        query.setParameter("stkgngcd", stkgngcd);

       return query.list();        
    }


}
