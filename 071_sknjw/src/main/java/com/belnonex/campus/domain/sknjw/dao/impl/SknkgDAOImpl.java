/*
 * Queries and bulk-deletes Sknkg rows with HQL assembled in a StringBuilder, binding named
 * parameters from request beans. findSknkgList filters on three id fields plus the non-key
 * skngrpcd and sorts by kougicd. findSkngrpcd selects only the skngrpcd value for one full key.
 * deleteByShikenKougi takes its conditions from SknkgGenericHQLAppender and binds them in two
 * passes. Each clause comes from a protected helper, and the helpers are called in select, from,
 * where, order-by order.
 */
package com.belnonex.campus.domain.sknjw.dao.impl;

import com.belnonex.campus.domain.Sknkg;
import com.belnonex.campus.domain.SknkgPK;
import com.belnonex.campus.domain.sknjw.bean.FindShikenKougiRequest;
import com.belnonex.campus.domain.sknjw.bean.FindSkgrpListRequest;
import com.belnonex.campus.domain.sknjw.common.dao.impl.SknkgGenericHQLAppender;
import com.belnonex.campus.domain.sknjw.dao.SknkgDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;

import java.util.List;

import org.hibernate.Query;

/**
 * 教室群-講義マスタDAO
 */
@SuppressWarnings("unchecked")
public class SknkgDAOImpl extends GenericExtendedHibernateDAOImpl<Sknkg, SknkgPK> implements SknkgDAO {

    /**
     * コンストラクタ
     */
    public SknkgDAOImpl() {
        // The class literal fixes the entity type for the generic base and must match its first
        // type argument.
        super(Sknkg.class);
    }

    /** {@inheritDoc} */
    @Override
    public List<Sknkg> findSknkgList(FindSkgrpListRequest request) throws IllegalArgumentException {
        // Each checked field feeds one equality condition in appendFindSknkgListWhereQuery. A null
        // would match no row and yield an empty list silently.
        Assert.notNull(request,
                "request\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
        Assert.notNull(request.getRisyunen(),
                "risyunen\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
        Assert.notNull(request.getSemekikn(),
                "semekikn\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
        Assert.notNull(request.getSknkikn(),
                "sknkikn\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
        Assert.notNull(request.getSkngrpcd(),
                "skngrpcd\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

        StringBuilder strQuery = new StringBuilder();

        // The helpers must append in from, where, order-by order, because HQL requires that clause
        // sequence.
        appendFindSknkgListFromQuery(request, strQuery);
        appendFindSknkgListWhereQuery(request, strQuery);
        appendFindSknkgListOrderByQuery(request, strQuery);

        // The finished HQL text is written at debug level before Hibernate parses it.
        logger.debug("HQL in findSkgrpList[%s]", new Object[] {strQuery.toString()});

        Query query = super.getSession().createQuery(strQuery.toString());
        // FindSkgrpListRequest must expose properties named risyunen, semekikn, sknkikn and
        // skngrpcd, because setProperties fills each named parameter from the property of the same
        // name.
        query.setProperties(request);

        return query.list();
    }

    /**
     * 教室群-講義マスタ情報取得SQLのFromクエリを生成する.
     * 
     * @param request リクエスト情報
     * @param strQuery SQLクエリ文
     */
    protected void appendFindSknkgListFromQuery(FindSkgrpListRequest request, StringBuilder strQuery) {
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Sknkg", "sknkg");
    }

    /**
     * 教室群-講義マスタ情報取得SQLのWhereクエリを生成する.
     * 
     * @param request リクエスト情報
     * @param strQuery SQLクエリ文
     */
    protected void appendFindSknkgListWhereQuery(FindSkgrpListRequest request, StringBuilder strQuery) {
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "sknkg.id.risyunen = :risyunen");
        HQLUtil.andAppend(strQuery, "sknkg.id.semekikn = :semekikn");
        HQLUtil.andAppend(strQuery, "sknkg.id.sknkikn = :sknkikn");
        // Unlike the three conditions above, skngrpcd is matched as a plain property of Sknkg
        // rather than through its id. So one group code can cover many kougicd rows.
        HQLUtil.andAppend(strQuery, "sknkg.skngrpcd = :skngrpcd");
    }

    /**
     * 教室群-講義マスタ情報取得SQLのOrderByクエリを生成する.
     * 
     * @param request リクエスト情報
     * @param strQuery SQLクエリ文
     */
    protected void appendFindSknkgListOrderByQuery(FindSkgrpListRequest request, StringBuilder strQuery) {
        HQLUtil.appendOrderBy(strQuery);
        // Results come back in ascending kougicd order, since every other filtered field is fixed
        // by the where clause.
        HQLUtil.appendOrderByItems(strQuery, new String[] {"sknkg.id.kougicd asc"});
    }

    /** {@inheritDoc} */
    @Override
    public void deleteByShikenKougi(FindShikenKougiRequest request) throws IllegalArgumentException {
        // Only the request is checked here. Its usable fields are decided by
        // SknkgGenericHQLAppender.andAppend.
        Assert.notNull(request,
                "request\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

        StringBuilder strQuery = new StringBuilder();

        HQLUtil.appendDelete(strQuery);
        appendDeleteByShikenKougiFromQuery(request, strQuery);
        appendDeleteByShikenKougiWhereQuery(request, strQuery);

        Query query = super.getSession().createQuery(strQuery.toString());
        query.setProperties(request);
        // Parameters are bound in two passes on the same query: first from request properties,
        // then through SknkgGenericHQLAppender.setPropertyKougicds. Any parameter in the where
        // text left unbound by both makes execution fail.
        SknkgGenericHQLAppender.setPropertyKougicds(query, request);
        // The bulk delete bypasses entities already loaded in the session, and its row count is
        // discarded.
        query.executeUpdate();
    }

    /**
     * 教室群-講義マスタ削除SQLのFromクエリを生成する.
     * 
     * @param request リクエスト情報
     * @param strQuery SQLクエリ文
     */
    protected void appendDeleteByShikenKougiFromQuery(FindShikenKougiRequest request, StringBuilder strQuery) {
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Sknkg", "sknkg");
    }

    /**
     * 教室群-講義マスタ削除SQLのWhereクエリを生成する.
     * 
     * @param request リクエスト情報
     * @param strQuery SQLクエリ文
     */
    protected void appendDeleteByShikenKougiWhereQuery(FindShikenKougiRequest request, StringBuilder strQuery) {
        HQLUtil.appendWhere(strQuery);
        SknkgGenericHQLAppender.andAppend(strQuery, request);
    }

    /** {@inheritDoc} */
    @Override
    public String findSkngrpcd(SknkgPK request) throws IllegalArgumentException {
        Assert.notNull(request,
                "request\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
        Assert.notNull(request.getRisyunen(),
                "risyunen\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
        Assert.notNull(request.getSemekikn(),
                "semekikn\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
        Assert.notNull(request.getSknkikn(),
                "sknkikn\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
        // All four id fields are required, so the where clause pins one full key and at most one
        // row can match.
        Assert.notNull(request.getKougicd(),
                "kougicd\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

        StringBuilder strQuery = new StringBuilder();

        // Select must come before from and where for the HQL to parse.
        appendFindSkngrpcdSelectQuery(request, strQuery);
        appendFindSkngrpcdFromQuery(request, strQuery);
        appendFindSkngrpcdWhereQuery(request, strQuery);

        logger.debug("HQL in findSkgrpList[%s]", new Object[] {strQuery.toString()});

        Query query = super.getSession().createQuery(strQuery.toString());
        query.setProperties(request);

        // uniqueResult returns null when no row matches, and throws if more than one row matches.
        // Example: an unknown kougicd gives null rather than an exception.
        return (String) query.uniqueResult();
    }

    /**
     * Selecting only skngrpcd makes the query return that value instead of a Sknkg entity, which
     * is why the result is cast to String.
     */
    protected void appendFindSkngrpcdSelectQuery(SknkgPK request, StringBuilder strQuery) {
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItem(strQuery, "sknkg.skngrpcd");
    }

    /**
     * 教室群-講義マスタ情報取得SQLのFromクエリを生成する.
     * 
     * @param request リクエスト情報
     * @param strQuery SQLクエリ文
     */
    protected void appendFindSkngrpcdFromQuery(SknkgPK request, StringBuilder strQuery) {
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Sknkg");
    }

    /**
     * 教室群-講義マスタ情報取得SQLのWhereクエリを生成する.
     * 
     * @param request リクエスト情報
     * @param strQuery SQLクエリ文
     */
    protected void appendFindSkngrpcdWhereQuery(SknkgPK request, StringBuilder strQuery) {
        HQLUtil.appendWhere(strQuery);
        // Example: a row is returned only when risyunen, semekikn, sknkikn and kougicd all equal
        // the request values.
        HQLUtil.andAppend(strQuery, "sknkg.id.risyunen = :risyunen");
        HQLUtil.andAppend(strQuery, "sknkg.id.semekikn = :semekikn");
        HQLUtil.andAppend(strQuery, "sknkg.id.sknkikn = :sknkikn");
        HQLUtil.andAppend(strQuery, "sknkg.id.kougicd = :kougicd");
    }
}
