/*
 * Builds Hibernate HQL queries for the KJgydy entity and runs them to list, count, check existence
 * and bulk-delete rows. Most methods share one pattern. A StringBuilder is assembled through
 * HQLUtil, KJgydyGenericHQLAppender adds AND conditions from the request bean, and
 * query.setProperties binds that same bean's properties to the named parameters.
 * findKJgydyResponseList joins KJgydy with KJgycd instead and binds fixed parameters, then maps
 * each row into a FindKjgydyResponse. exists passes through existsByRequest to countByRequest, and
 * deleteKJgydys passes through deleteKJgydysByRequest.
 */
package com.belnonex.campus.domain.jikan.dao.impl;

import com.belnonex.campus.domain.KJgydy;
import com.belnonex.campus.domain.KJgydyPK;
import com.belnonex.campus.domain.common.kyomu.KubunKyomu;
import com.belnonex.campus.domain.jikan.bean.FindKjgydyRequest;
import com.belnonex.campus.domain.jikan.bean.FindKjgydyResponse;
import com.belnonex.campus.domain.jikan.bean.JyugyoDaysKey;
import com.belnonex.campus.domain.jikan.bean.KJgydyFindRequest;
import com.belnonex.campus.domain.jikan.dao.KJgydyDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.logging.Logger;

import java.util.List;

import org.hibernate.Query;
import org.hibernate.transform.AliasToBeanResultTransformer;

/**
 * {@link KJgydy} DAO Hibernate 实现类
 * 
 */
public class KJgydyDAOImpl extends GenericHibernateDAOImpl<KJgydy, KJgydyPK> implements KJgydyDAO {

    /** {@link Logger} */
    private static final Logger logger = Logger.getLogger(KJgydyDAOImpl.class);

    /**
     * コンストラクタ
     */
    public KJgydyDAOImpl() {
        super(KJgydy.class);
    }

    /**
     * 通用取得{@link KJgydy}列表
     * 
     * @param <T> T
     * @param request 条件Bean
     * @return List &lt;KJgydy&gt;
     */
    protected <T> List<KJgydy> findKJgycdListByRequest(T request) {

        // The request is both the condition source and the parameter source, so it is rejected
        // here before any HQL is built.
        Assert.notNull(request);

        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "KJgydy");

        HQLUtil.appendWhere(strQuery);

        // 条件構築
        KJgydyGenericHQLAppender.andAppend(strQuery, request);

        // The order-by items name the key fields with the same "kjgydy" alias text that
        // KJgydyGenericHQLAppender writes into its conditions.
        HQLUtil.appendOrderBy(strQuery);

        // order by kjgydy.id.jgydyscd, kjgydy.id.risyunen, kjgydy.id.jygyoDy
        HQLUtil.appendOrderByItems(strQuery, new String[] {
            "kjgydy.id.jgydyscd",
            "kjgydy.id.risyunen",
            "kjgydy.id.jygyoDy"});

        logger.debug(strQuery.toString());
        // The request is logged as a property map beside the HQL so that each bound value can be
        // matched to its placeholder.
        logger.debug(PropertyUtil.toMap(request).toString());

        Query query = super.getSession().createQuery(strQuery.toString());
        // setProperties fills each named parameter from the bean property of the same name, so
        // every placeholder the appender writes needs a matching getter on the request type.
        query.setProperties(request);

        // The query has no select clause, so HQL returns whole KJgydy instances, and the raw list
        // is returned as List<KJgydy>.
        return query.list();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<KJgydy> findKJgydyList(KJgydyFindRequest findRequest) {

        Assert.notNull(findRequest);

        return findKJgycdListByRequest(findRequest);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<FindKjgydyResponse> findKJgydyResponseList(FindKjgydyRequest request) {
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        // 授業日
        HQLUtil.appendSelectItem(strQuery, "kJgydy.id.jygyoDy");
        // 予備欄
        HQLUtil.appendSelectItem(strQuery, "kJgydy.yobikn");

        // The from and where text built here must stay in step with
        // setKJgydyResponseCommonProperty, which binds the four placeholders it writes.
        createKJgydyResponseCommonQuery(strQuery);

        HQLUtil.appendOrderBy(strQuery);
        // 授業日 昇順
        HQLUtil.appendOrderByItems(strQuery, new String[] {"kJgydy.id.jygyoDy"});

        Query query = super.getSession().createQuery(strQuery.toString());

        // The transformer fills FindKjgydyResponse by result alias, so each select item must
        // resolve to a property name of that bean.
        query.setResultTransformer(new AliasToBeanResultTransformer(FindKjgydyResponse.class));

        setKJgydyResponseCommonProperty(query, request);

        return query.list();
    }

    /**
     * KJgydy と KJgycd の結合条件および検索条件を構築する
     * 
     * @param strQuery strQuery
     */
    protected void createKJgydyResponseCommonQuery(StringBuilder strQuery) {
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "KJgydy", "kJgydy");
        HQLUtil.appendFromItem(strQuery, "KJgycd", "kJgycd");
        HQLUtil.appendWhere(strQuery);
        // These first three conditions join the two entities on the full key of jgydyscd, risyunen
        // and jygyoDy, and the last four filter the joined rows.
        HQLUtil.andAppend(strQuery, "kJgydy.id.jgydyscd = kJgycd.id.jgydyscd");
        HQLUtil.andAppend(strQuery, "kJgydy.id.risyunen = kJgycd.id.risyunen");
        HQLUtil.andAppend(strQuery, "kJgydy.id.jygyoDy = kJgycd.id.jygyoDy");
        HQLUtil.andAppend(strQuery, "kJgydy.id.jgydyscd = :jgydyscd");
        HQLUtil.andAppend(strQuery, "kJgydy.id.risyunen = :risyunen");
        HQLUtil.andAppend(strQuery, "kJgycd.id.codeKn = :codeKn");
        HQLUtil.andAppend(strQuery, "kJgycd.id.codeNo in (:kikancds)");
    }

    /**
     * @param query query
     * @param request request
     */
    protected void setKJgydyResponseCommonProperty(Query query, FindKjgydyRequest request) {
        query.setParameter("jgydyscd", request.getJgydyscd());
        query.setParameter("risyunen", request.getRisyunen());
        // codeKn is fixed to KubunKyomu.CODE_KIKAN rather than taken from the request, so only
        // that code kind is matched against kikancds.
        query.setParameter("codeKn", KubunKyomu.CODE_KIKAN.getValue());
        // setParameterList expands the collection into the "in (:kikancds)" list, one bound value
        // per element.
        query.setParameterList("kikancds", request.getKikancds());
    }

    /**
     * 通用根据请求指定HQL条件删除{@link KJgydy}
     * 
     * @param <T> T
     * @param request 条件Bean
     * @return 删除件数
     */
    protected <T> int deleteKJgydysByRequest(T request) {

        Assert.notNull(request);

        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendDelete(strQuery);
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "KJgydy");
        HQLUtil.appendWhere(strQuery);

        // 条件構築
        KJgydyGenericHQLAppender.andAppend(strQuery, request);

        logger.debug(strQuery.toString());
        logger.debug(PropertyUtil.toMap(request).toString());

        Query query = super.getSession().createQuery(strQuery.toString());
        query.setProperties(request);

        // executeUpdate runs the delete directly in the database as one bulk statement and returns
        // the number of rows removed.
        return query.executeUpdate();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int deleteKJgydys(JyugyoDaysKey jyugyoDaysKey) {
        Assert.notNull(jyugyoDaysKey);

        return deleteKJgydysByRequest(jyugyoDaysKey);
    }

    /**
     * 通用根据请求指定HQL条件统计件数
     * 
     * @param <T> T
     * @param request 条件Bean
     * @return 件数
     */
    protected <T> Long countByRequest(T request) {
        Assert.notNull(request);

        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendCount(strQuery, "*");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "KJgydy");
        HQLUtil.appendWhere(strQuery);

        // 条件構築
        KJgydyGenericHQLAppender.andAppend(strQuery, request);

        logger.debug(strQuery.toString());
        logger.debug(PropertyUtil.toMap(request).toString());

        Query query = super.getSession().createQuery(strQuery.toString());
        query.setProperties(request);

        // count(*) yields a single row, which iterate().next() reads, and Hibernate returns the
        // count as a Long.
        return (Long) query.iterate().next();
    }

    /**
     * 通用根据请求指定HQL条件验证存在性
     * 
     * @param <T> T
     * @param request 条件Bean
     * @return true:存在
     */
    protected <T> boolean existsByRequest(T request) {
        // A count of 1 or more gives true and a count of 0 gives false.
        return 0L < countByRequest(request);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean exists(JyugyoDaysKey jyugyoDaysKey) {
        return existsByRequest(jyugyoDaysKey);
    }
}
