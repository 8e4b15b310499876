/*
 * Reads and deletes Rsger rows for a gakseId, either narrowed by the risyunen and semekikn carried
 * in a FindRsgerListRequest or across all of them. The request-based finder binds its parameters
 * from the request bean and passes the query to HibernateUtil.setPagingCount. deleteRsger reuses
 * that finder and hands the result to the base class deleteEntities, so lookup and deletion select
 * the same rows.
 */
package com.belnonex.campus.domain.gakse.dao.impl;

import com.belnonex.campus.domain.Rsger;
import com.belnonex.campus.domain.RsgerPK;
import com.belnonex.campus.domain.gakse.bean.FindRsgerListRequest;
import com.belnonex.campus.domain.gakse.dao.RsgerDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.dao.hibernate.HibernateUtil;
import com.belnonex.campus.framework.util.Assert;

import java.util.List;

import org.hibernate.Query;

/**
 * RsgerDAOインターフェース実装クラス
 * 
 */
public class RsgerDAOImpl extends
        GenericExtendedHibernateDAOImpl<Rsger, RsgerPK> implements RsgerDAO {
    /** コンストラクタ */
    public RsgerDAOImpl() {
        super(Rsger.class);
    }

    /** {@inheritDoc} */
    @Override
    public List<Rsger> findRsgerListByRisyunenSemekiknGakseId(
            FindRsgerListRequest request) {
        Assert.notNull(request, "requestにnullを指定することはできません");

        StringBuilder strQuery = new StringBuilder();

        // SQL準備
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Rsger");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "rsger.id.gakseId = :gakseId");
        HQLUtil.andAppend(strQuery, "rsger.id.risyunen = :risyunen");
        HQLUtil.andAppend(strQuery, "rsger.id.semekikn = :semekikn");
        HQLUtil.appendOrderBy(strQuery);
        HQLUtil.appendOrderByItems(strQuery, new String[]{"rsger.id.rsuerrkn"});

        Query query = super.getSession().createQuery(strQuery.toString());
        // setProperties fills gakseId, risyunen and semekikn from same-named getters on the
        // request, so FindRsgerListRequest must offer those properties.
        query.setProperties(request);
        // Called before list() so that whatever it sets on the query applies to this execution.
        HibernateUtil.setPagingCount(query, request);

        return query.list();
    }

    /** {@inheritDoc} */
    @Override
    public List<Rsger> findRsgerListByGakseId(Integer gakseId)
            throws IllegalArgumentException {
        Assert.notNull(gakseId, "gakseIdにnullを指定することはできません");

        StringBuilder strQuery = new StringBuilder();

        // SQL準備
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Rsger");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "rsger.id.gakseId = :gakseId");
        HQLUtil.appendOrderBy(strQuery);
        // Three separate calls append the sort keys in the sequence rsuerrkn, risyunen, semekikn.
        HQLUtil.appendOrderByItems(strQuery, new String[]{"rsger.id.rsuerrkn"});
        HQLUtil.appendOrderByItems(strQuery, new String[]{"rsger.id.risyunen"});
        HQLUtil.appendOrderByItems(strQuery, new String[]{"rsger.id.semekikn"});

        Query query = super.getSession().createQuery(strQuery.toString());
        query.setInteger("gakseId", gakseId);

        return query.list();
    }

    /** {@inheritDoc} */
    @Override
    public void deleteRsger(FindRsgerListRequest request)
            throws IllegalArgumentException {
        // Entities are loaded first and removed through deleteEntities rather than a bulk HQL
        // statement. No null check on request is needed here, because the finder asserts it.
        List<Rsger> rsgerList = findRsgerListByRisyunenSemekiknGakseId(request);
        // Deletes exactly the rows the finder returned, so anything that narrows the finder's
        // result, including setPagingCount, also narrows what is deleted.
        super.deleteEntities(rsgerList);
    }

}
