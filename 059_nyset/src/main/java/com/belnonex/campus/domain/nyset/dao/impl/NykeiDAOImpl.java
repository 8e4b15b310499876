/*
 * Reads NNykei rows, and the rows tied to them, through Hibernate HQL built with HQLUtil. Two
 * methods treat a year and a nyusedcd as fixed equality filters: one returns the list and the
 * other checks existence by count. A key lookup fetch-joins NNysed, NNyksies, NKmgrps and NNykams
 * in one query. findNykeiRelations and countNykeiRelations share one protected WHERE builder, so a
 * page and its total use the same filters. The list adds fetch joins and ordering, while the count
 * uses a bare FROM over the root entity only.
 */
package com.belnonex.campus.domain.nyset.dao.impl;

import com.belnonex.campus.domain.NNykei;
import com.belnonex.campus.domain.NNykeiPK;
import com.belnonex.campus.domain.nyset.bean.FindNykeiInfoRequest;
import com.belnonex.campus.domain.nyset.dao.NykeiDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.dao.hibernate.HibernateUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;

import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.Query;

/**
 * NykeiDAOImplクラス.
 * 
 */
public class NykeiDAOImpl extends GenericExtendedHibernateDAOImpl<NNykei, NNykeiPK> implements NykeiDAO {

    /**
     * コンストラクタ.
     */
    public NykeiDAOImpl() {
        // Gives the generic base class the entity class, which the erased type parameters do not
        // provide at runtime.
        super(NNykei.class);
    }

    /**
     * 入試系統マスタを取得する（年度＋入試制度コードを条件とする）.
     * 
     * @param nyusinen
     *            年度
     * @param nyusedcd
     *            入試制度コード
     * @return 入試系統マスタ
     */
    @Override
    @SuppressWarnings("unchecked")
    public List<NNykei> findNykeiList(Integer nyusinen, String nyusedcd) {

        // Both arguments are required because each is bound unconditionally below, unlike the
        // flag-guarded filters elsewhere in this class.
        Assert.notNull(nyusinen,
                "nyusinen\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
        Assert.notNull(nyusedcd,
                "nyusedcd\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "NNykei", "nykei");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "nykei.id.nyusinen = :nyusinen");
        HQLUtil.andAppend(strQuery, "nykei.id.nyusedcd = :nyusedcd");
        // 入試制度コードの昇順とする
        HQLUtil.appendOrderBy(strQuery);
        HQLUtil.appendOrderByItems(strQuery, new String[] { "nykei.id.nyusedcd ASC" });

        Query query = super.getSession().createQuery(strQuery.toString());
        // Typed setters bind by name; setInteger takes an int, so nyusinen is unboxed here, which
        // is why the null check comes first.
        query.setInteger("nyusinen", nyusinen);
        query.setString("nyusedcd", nyusedcd);

        return query.list();
    }

    /**
     * 入試系統マスタを存在チェックする（年度＋入試制度コードを条件とする）.
     * 
     * @param nyusinen
     *            年度
     * @param nyusedcd
     *            入試制度コード
     * @return TRUE:存在する、FALSE:存在しない
     */
    @Override
    public boolean exists(Integer nyusinen, String nyusedcd) {

        Assert.notNull(nyusinen,
                "nyusinen\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
        Assert.notNull(nyusedcd,
                "nyusedcd\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendCount(strQuery, "nykei.id.nyusedcd");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "NNykei", "nykei");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "nykei.id.nyusinen = :nyusinen");
        HQLUtil.andAppend(strQuery, "nykei.id.nyusedcd = :nyusedcd");

        Query query = super.getSession().createQuery(strQuery.toString());
        query.setInteger("nyusinen", nyusinen);
        query.setString("nyusedcd", nyusedcd);

        // 存在確認
        if (((Long) query.uniqueResult()).intValue() > 0) {
            return true;
        }

        return false;
    }

    /**
     * 入試系統マスタとそれに関連するマスタ（入試制度、入試系統所属、入試科目グループ、入試科目）を取得する.
     * 
     * @param nykeiPK
     *            主キー
     * @return 入試系統マスタ
     */
    @Override
    public NNykei findUniqueNykeiKmgrpNykamInfoByPrimaryKey(NNykeiPK nykeiPK) throws IllegalArgumentException {

        Assert.notNull(nykeiPK,
                "nykeiPK\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItem(strQuery, "nykei");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "NNykei", "nykei");
        // The inner fetch join drops an NNykei that has no NNysed, while the outer fetch joins
        // keep an NNykei even when it has no NNyksies, groups or subjects.
        HQLUtil.appendFromItemInnerJoin(strQuery, "fetch nykei.NNysed", "nysed");
        HQLUtil.appendFromItemOuterJoin(strQuery, "fetch nykei.NNyksies", "nyksies");
        HQLUtil.appendFromItemOuterJoin(strQuery, "fetch nyksies.NKmgrps", "kmgrps");
        HQLUtil.appendFromItemOuterJoin(strQuery, "fetch kmgrps.NNykams", "nykams");
        HQLUtil.appendWhere(strQuery);
        // Each key part filters only when set; if several parts are null or empty, more than one
        // NNykei can match, and uniqueResult then throws instead of returning one row.
        HQLUtil.andAppend(strQuery, "nykei.id.nyusinen = :nyusinen", nykeiPK.getNyusinen() != null);
        HQLUtil.andAppend(strQuery, "nykei.id.nyusedcd = :nyusedcd", !StringUtil.isEmpty(nykeiPK.getNyusedcd()));
        HQLUtil.andAppend(strQuery, "nykei.id.nyugabcd = :nyugabcd", !StringUtil.isEmpty(nykeiPK.getNyugabcd()));
        HQLUtil.andAppend(strQuery, "nykei.id.nyugakcd = :nyugakcd", !StringUtil.isEmpty(nykeiPK.getNyugakcd()));

        Query query = super.getSession().createQuery(strQuery.toString());
        // Parameter values come from the key object's getters, so nyusinen, nyusedcd, nyugabcd and
        // nyugakcd must match its property names.
        query.setProperties(nykeiPK);

        // Fetch joins return the same NNykei once per joined child row; uniqueResult accepts
        // repeats of one instance and returns null when nothing matches.
        return (NNykei) query.uniqueResult();
    }

    /**
     * 入試系統マスタとそれに関連するマスタを取得する.
     * 
     * @param request
     *            取得条件
     * @return 入試系統マスタ
     */
    @Override
    @SuppressWarnings("unchecked")
    public List<NNykei> findNykeiRelations(FindNykeiInfoRequest request) throws IllegalArgumentException {

        Assert.notNull(request,
                "request\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

        StringBuilder strQuery = new StringBuilder();
        // Order matters: FROM, then WHERE, then ORDER BY, because each helper writes to the same
        // builder in turn.
        createNykeiRelationsFromQuery(strQuery);
        createNykeiRelationsWhereQuery(strQuery, request);
        createNykeiRelationsOrderbyQuery(strQuery);

        Query query = super.getSession().createQuery(strQuery.toString());
        query.setProperties(request);
        // Collection fetch joins give one row per child, so an NNykei with three NNyksies would
        // come back three times; DISTINCT_ROOT_ENTITY collapses these into one instance each.
        query.setResultTransformer(Criteria.DISTINCT_ROOT_ENTITY);
        // Paging settings for this query are taken from the request.
        HibernateUtil.setPagingCount(query, request);

        return query.list();
    }

    /**
     * 入試系統マスタのデータ件数を取得する.
     * 
     * @param request
     *            検索条件
     * @return マスタデータの件数
     */
    @Override
    public Integer countNykeiRelations(FindNykeiInfoRequest request) throws IllegalArgumentException {

        Assert.notNull(request,
                "request\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

        StringBuilder strQuery = new StringBuilder();
        // The count reuses the list's WHERE builder but not its FROM; with no fetch joins, each
        // NNykei is counted once rather than once per joined child.
        createNykeiRelationsSelectCountQuery(strQuery);
        createCountNykeiRelationsFromQuery(strQuery);
        createNykeiRelationsWhereQuery(strQuery, request);

        Query query = super.getSession().createQuery(strQuery.toString());
        query.setProperties(request);

        return ((Long) query.uniqueResult()).intValue();
    }

    /**
     * 入試系統マスタ一覧取得用FROM句作成.
     * 
     * @param strQuery
     */
    protected void createNykeiRelationsFromQuery(StringBuilder strQuery) {
        // The inner joins keep only NNykei rows that have at least one NNyksy and an NNysed; the
        // outer joins keep those without groups or subjects.
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "NNykei", "nykei");
        HQLUtil.appendFromItemInnerJoin(strQuery, "fetch nykei.NNyksies", "nyksy");
        HQLUtil.appendFromItemOuterJoin(strQuery, "fetch nyksy.NKmgrps", "kmgrp");
        HQLUtil.appendFromItemOuterJoin(strQuery, "fetch nyksy.NNykams", "nykam");
        HQLUtil.appendFromItemInnerJoin(strQuery, "fetch nykei.NNysed", "nysed");
    }

    /**
     * 入試系統マスタ件数取得用FROM句作成.
     * 
     * @param strQuery
     */
    protected void createCountNykeiRelationsFromQuery(StringBuilder strQuery) {
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "NNykei", "nykei");
    }

    /**
     * 入試系統マスタ一覧取得用WHERE句作成.
     * 
     * @param strQuery
     * @param request
     *            取得条件
     */
    protected void createNykeiRelationsWhereQuery(StringBuilder strQuery, FindNykeiInfoRequest request) {
        // Every condition uses only the nykei alias, which is why this builder fits both the
        // fetch-join FROM and the bare count FROM.
        HQLUtil.appendWhere(strQuery);
        // 年度指定
        HQLUtil.andAppend(strQuery, "nykei.id.nyusinen = :nyusinen", request.getNyusinen() != null);
        // 入試制度指定
        HQLUtil.andAppend(strQuery, "nykei.id.nyusedcd in (:nyusedcds)", request.getNyusedcds().length > 0);
        // 入試学部コード指定
        HQLUtil.andAppend(strQuery, "nykei.id.nyugabcd = :nyugabcd", StringUtil.notEmpty(request.getNyugabcd()));
        // 入試学科コード指定
        HQLUtil.andAppend(strQuery, "nykei.id.nyugakcd = :nyugakcd", StringUtil.notEmpty(request.getNyugakcd()));
    }

    /**
     * 入試系統マスタ一覧取得用ORDER_BY句作成.
     * 
     * @param strQuery
     */
    protected void createNykeiRelationsOrderbyQuery(StringBuilder strQuery) {
        // Results come sorted by nyusinen, then nyusedcd, nyugabcd and nyugakcd, following the
        // order of these four calls.
        HQLUtil.appendOrderBy(strQuery);
        HQLUtil.appendOrderByItems(strQuery, new String[] { "nykei.id.nyusinen" });
        HQLUtil.appendOrderByItems(strQuery, new String[] { "nykei.id.nyusedcd" });
        HQLUtil.appendOrderByItems(strQuery, new String[] { "nykei.id.nyugabcd" });
        HQLUtil.appendOrderByItems(strQuery, new String[] { "nykei.id.nyugakcd" });
    }

    /**
     * 入試系統マスタ一覧取得のSELECT COUNT句作成.
     * 
     * @param strQuery
     */
    protected void createNykeiRelationsSelectCountQuery(StringBuilder strQuery) {
        HQLUtil.appendSelect(strQuery);
        // Produces the single Long value that countNykeiRelations casts and turns into an Integer.
        HQLUtil.appendCount(strQuery, "nykei.id.nyusinen");
    }
}
