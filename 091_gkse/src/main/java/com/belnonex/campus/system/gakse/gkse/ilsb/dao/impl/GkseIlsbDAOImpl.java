/*
 * Builds HQL with HQLUtil for two queries over Gakse that share the filter from appendWhereQuery:
 * a student qualifies when a Risyu row links to it for :risyunen. countGkseIlsbList counts
 * gakse.gakseId. findGkseIlsbList loads students with kojin and syozk fetched by inner join and
 * kojin.jyusies by outer join, ordered by gaksekno and paged from the request. Both methods assert
 * the request is non-null and bind risyunen from it.
 */
package com.belnonex.campus.system.gakse.gkse.ilsb.dao.impl;

import com.belnonex.campus.domain.Gakse;
import com.belnonex.campus.framework.dao.hibernate.AbstractHibernateDAO;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.dao.hibernate.HibernateUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.gakse.gkse.ilsb.bean.GkseIlsbRequest;
import com.belnonex.campus.system.gakse.gkse.ilsb.dao.GkseIlsbDAO;

import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.Query;

/**
 * 学籍情報一覧 DAOの実装クラス。
 * 履修年度に履修のある学生を、個人・住所・所属とともに取得します。件数と一覧は同じ条件です。
 */
public class GkseIlsbDAOImpl extends AbstractHibernateDAO implements GkseIlsbDAO {

    private static final Logger logger = Logger.getLogger(GkseIlsbDAOImpl.class);

    /** {@inheritDoc} */
    @Override
    public Integer countGkseIlsbList(GkseIlsbRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");

        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendCount(strQuery, "gakse.gakseId");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Gakse");
        appendWhereQuery(strQuery);

        logger.debug("HQL in countGkseIlsbList[%s]", strQuery.toString());

        Query query = super.getSession().createQuery(strQuery.toString());
        // setInteger takes a primitive int, so a null risyunen in the request fails here with a
        // NullPointerException on unboxing.
        query.setInteger("risyunen", request.getRisyunen());
        // The count query yields one Number, which is narrowed to the Integer the interface
        // returns.
        return ((Number) query.uniqueResult()).intValue();
    }

    /** {@inheritDoc} */
    @SuppressWarnings("unchecked")
    @Override
    public List<Gakse> findGkseIlsbList(GkseIlsbRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");

        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        // Fetching jyusies repeats a student once per address. DISTINCT here and
        // DISTINCT_ROOT_ENTITY below collapse those rows, so a student with 3 addresses appears
        // once.
        HQLUtil.appendDistinct(strQuery);
        HQLUtil.appendSelectItem(strQuery, "gakse");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Gakse");
        HQLUtil.appendFromItemInnerJoin(strQuery, "fetch gakse.kojin");
        HQLUtil.appendFromItemInnerJoin(strQuery, "fetch gakse.syozk");
        // The outer join keeps students whose kojin has no addresses; they reach the CSV with
        // blank address columns.
        HQLUtil.appendFromItemOuterJoin(strQuery, "fetch kojin.jyusies");
        appendWhereQuery(strQuery);
        HQLUtil.appendOrderBy(strQuery);
        HQLUtil.appendOrderByItems(strQuery, "gakse.gaksekno");

        logger.debug("HQL in findGkseIlsbList[%s]", strQuery.toString());

        Query query = super.getSession().createQuery(strQuery.toString());
        query.setInteger("risyunen", request.getRisyunen());
        query.setResultTransformer(Criteria.DISTINCT_ROOT_ENTITY);
        // Applies the paging that the batch stored in the request through setPagingCount.
        HibernateUtil.setPagingCount(query, request);
        return query.list();
    }

    /**
     * 履修年度に履修のある学生の条件を追記します。
     * @param strQuery HQL
     */
    protected void appendWhereQuery(StringBuilder strQuery) {
        // The exists subquery counts a student once even with several Risyu rows in the year,
        // matching the de-duplicated list.
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery,
                "exists (from Risyu risyu where risyu.id.gakseId = gakse.gakseId and risyu.id.risyunen = :risyunen)");
    }
}
