/*
 * Counts and lists S_SAIYO hiring-history rows for one company code. Both queries are assembled
 * from the same from and where builder methods, so the count covers exactly the rows the list can
 * return; only the list adds ordering. Named parameters are bound from the request bean's
 * properties, so the request must expose a kigyoucd value. The builders are protected, so a
 * subclass can replace any single block.
 */
package com.belnonex.campus.domain.sinro.dao.impl;

import com.belnonex.campus.domain.SSaiyo;
import com.belnonex.campus.domain.sinro.bean.FindSaiyoViewRequest;
import com.belnonex.campus.domain.sinro.dao.SaiyoDAO;
import com.belnonex.campus.framework.dao.hibernate.AbstractHibernateDAO;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.dao.hibernate.HibernateUtil;
import com.belnonex.campus.framework.util.Assert;

import java.util.List;

import org.hibernate.Query;

/**
 * Dao for {@link SSaiyo}.
 */
public class SaiyoDAOImpl extends AbstractHibernateDAO implements SaiyoDAO {

    @Override
    public Integer countSaiyoList(FindSaiyoViewRequest request) throws IllegalArgumentException {

        StringBuilder strQuery = new StringBuilder();

        HQLUtil.appendSelect(strQuery);
        // A count over the shared from and where blocks, with no order by, which a count does not
        // need.
        HQLUtil.appendCount(strQuery, "*");

        /* create query */
        createQueryFromBlock(strQuery);
        createQueryWhereBlock(strQuery);

        Query query = super.getSession().createQuery(strQuery.toString());

        query.setProperties(request);

        // Hibernate returns an HQL count as a Long, narrowed here to Integer.
        return ((Long) query.uniqueResult()).intValue();
    }

    @Override
    public List<SSaiyo> findSaiyoList(FindSaiyoViewRequest request) throws IllegalArgumentException {

        Assert.notNull(request, "requestにnullを指定することはできません");
        // kigyoucd feeds the only where condition, so it is required before the query is built.
        Assert.notNull(request.getKigyoucd(), "kigyoucdにnullを指定することはできません");

        Query query = createFindListQuery(request);

        // The request's paging settings must be applied before list() runs, since result limits
        // only take effect when the query executes.
        HibernateUtil.setPagingCount(query, request);

        return query.list();
    }

    /**
     * 採用履歴一覧検索のためのクエリを構築
     * 
     * @param request
     *            request
     * @return 採用履歴一覧検索用Query
     */
    protected Query createFindListQuery(FindSaiyoViewRequest request) {
        StringBuilder strQuery = new StringBuilder();

        /* create query */
        createQueryFromBlock(strQuery);
        createQueryWhereBlock(strQuery);
        createQueryOrderByBlock(strQuery);

        Query query = super.getSession().createQuery(strQuery.toString());

        // setProperties binds each named parameter, here kigyoucd, from the matching getter on the
        // request.
        query.setProperties(request);
        return query;
    }

    /**
     * from句の構築
     * 
     * @param strQuery
     *            the query to which this method appends.
     */
    protected void createQueryFromBlock(StringBuilder strQuery) {

        /* from */
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "SSaiyo", "saiyo");
    }

    /**
     * where句の構築
     * 
     * @param strQuery
     *            the query to which this method appends.
     */
    protected void createQueryWhereBlock(StringBuilder strQuery) {

        /* where */
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "saiyo.id.kigyoucd = :kigyoucd");
    }

    /**
     * order by句の構築
     * 
     * @param strQuery
     *            the query to which this method appends.
     */
    protected void createQueryOrderByBlock(StringBuilder strQuery) {

        HQLUtil.appendOrderBy(strQuery);

        // kigyoucd is fixed by the where clause, so the effective order is newest syusynen first,
        // then settiCd and syozkcd1 through syozkcd5 ascending; for example rows with syusynen 5
        // come before rows with syusynen 4.
        HQLUtil.appendOrderByItems(strQuery,
                "saiyo.id.kigyoucd", "saiyo.id.syusynen DESC",
                "saiyo.id.settiCd",
                "saiyo.id.syozkcd1",
                "saiyo.id.syozkcd2",
                "saiyo.id.syozkcd3",
                "saiyo.id.syozkcd4",
                "saiyo.id.syozkcd5");
    }

}
