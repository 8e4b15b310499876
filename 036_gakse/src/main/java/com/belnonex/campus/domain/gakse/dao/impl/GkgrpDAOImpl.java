/*
 * Queries Gkgrp group records through Hibernate. One lookup lists the groups of a year and term,
 * ordered by group code. findGkgrpList builds its HQL from a FindGkgrpListRequest in overridable
 * FROM, WHERE and ORDER BY steps, binds the request's properties and applies paging.
 * findByPrimaryKeyWithGkgkgs loads one group together with its students and their kojin and syozk
 * data in a single fetch-join query.
 */
package com.belnonex.campus.domain.gakse.dao.impl;

import com.belnonex.campus.domain.Gkgrp;
import com.belnonex.campus.domain.GkgrpPK;
import com.belnonex.campus.domain.gakse.bean.FindGkgrpListRequest;
import com.belnonex.campus.domain.gakse.common.dao.impl.GkgrpGenericHQLAppender;
import com.belnonex.campus.domain.gakse.dao.GkgrpDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.dao.hibernate.HibernateUtil;
import com.belnonex.campus.framework.data.ConstraintViolationException;
import com.belnonex.campus.framework.data.PropertyValueException;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.Kubun;

import java.util.List;

import org.hibernate.Query;
import org.hibernate.criterion.CriteriaSpecification;

/**
 * The composite GkgrpPK consists of groupnnd, semekikn and groupCd, the three parts the queries
 * below filter on.
 */
public class GkgrpDAOImpl
        extends  GenericExtendedHibernateDAOImpl<Gkgrp,GkgrpPK>
        implements GkgrpDAO {

    public GkgrpDAOImpl(){
        super(Gkgrp.class);
    }

    /**
     * 年度、学期区分を指定してグループ情報リストを取得します。
     * 
     * @param groupnnd 年度
     * @param semekiKubun 学期区分
     * @return 該当するグループ情報の一覧
     * @throws IllegalArgumentException 引数がnullの場合
     */
    @Override
    public List<Gkgrp> findGkgrpListByGroupnndAndSemekikn(Integer groupnnd, Kubun semekiKubun)
            throws IllegalArgumentException,
            ConstraintViolationException, PropertyValueException {
        // Both arguments are required because each becomes an equality condition; nulls are
        // rejected before the query is built.
        Assert.notNull(groupnnd, "groupnnd\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
        Assert.notNull(semekiKubun, "semekikn\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

        // 1.SQL作成
        StringBuilder strQuery = new StringBuilder();

        // FROM句
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Gkgrp");

        // WHERE句
        HQLUtil.appendWhere(strQuery);
        // 年度
        HQLUtil.andAppend(strQuery, "gkgrp.id.groupnnd = :groupnnd");
        // 学期
        HQLUtil.andAppend(strQuery, "gkgrp.id.semekikn = :semekikn");

        // ORDER BY句
        HQLUtil.appendOrderBy(strQuery);
        // Results are ordered by groupCd only, because year and term are fixed by the conditions;
        // no match gives an empty list.
        HQLUtil.appendOrderByItems(strQuery, "gkgrp.id.groupCd");

        // 2.Queryオブジェクト作成
        Query query = super.getSession().createQuery(strQuery.toString());

        // 3.パラメータセット
        query.setString("groupnnd", groupnnd.toString());
        // The year is bound as its decimal text, for example 7 as "7", and the term is bound as
        // the Kubun's value string.
        query.setString("semekikn", semekiKubun.getValue());

        // 4.query検索実行
        return (List<Gkgrp>) query.list();
    }
    

    /**
     * FindGkgrpListRequestに指定された条件にしたがって、グループ情報一覧を返します。
     * 
     * @param request 検索条件
     * @return 該当するグループ情報。該当するグループ情報が存在しない場合、空のリスト
     * @throws IllegalArgumentException requestにnullを指定した場合
     */
    @Override
    public List<Gkgrp> findGkgrpList(FindGkgrpListRequest request)
            throws IllegalArgumentException {
        // createFindGkgrpQuery repeats this check, so both entry points reject a null request.
        Assert.notNull(request, "request\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

        // The query comes back with its parameters bound; the request's paging settings are
        // applied before it runs.
        Query query = createFindGkgrpQuery(request);
        // ページング＆件数取得設定
        HibernateUtil.setPagingCount(query, request);
        // 4.query検索実行
        return (List<Gkgrp>) query.list();
    }

    /**
     * グループ検索用Query(HQL)を作成します。
     * 
     * @param request 検索条件
     * @return グループ検索用Query
     * @throws IllegalArgumentException requestにnullを指定した場合
     */
    protected Query createFindGkgrpQuery(final FindGkgrpListRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "request\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

        // 1.SQL作成
        StringBuilder strQuery = new StringBuilder();
        // FROM句
        appendGkgrpFromQuery(strQuery);
        // WHERE句
        appendGkgrpWhereQuery(request, strQuery);
        // ORDER BY句
        appendGkgrpOrderByQuery(request, strQuery);

        // Logs the assembled HQL at debug level before Hibernate parses it.
        logger.debug("HQL in createFindGkgrpQuery[%s]", new Object[]{strQuery.toString()});
        
        // 2.Queryオブジェクト作成
        Query query = super.getSession().createQuery(strQuery.toString());

        // 3.パラメータセット
        query.setProperties(request);

        // Parameters are bound by setProperties from the request's properties of the same names,
        // so every named parameter the WHERE appender writes needs a matching getter on the
        // request.
        return query;
    }

    /**
     * グループをFROM句に追加。
     *
     * @param strQuery HQL文字列
     */
    protected void appendGkgrpFromQuery(StringBuilder strQuery) {
        HQLUtil.appendFrom(strQuery);
        // Later clauses use the alias gkgrp, so they depend on this FROM item.
        HQLUtil.appendFromItem(strQuery, "Gkgrp");
    }

    /**
     * グループ検索HQL(WHERE句)を追加。
     * 
     * @param request グループ検索用リクエスト
     * @param strQuery HQL文字列
     */
    protected void appendGkgrpWhereQuery(final FindGkgrpListRequest request, final StringBuilder strQuery) {
        HQLUtil.appendWhere(strQuery);
        // The appender decides from the request which conditions to add, and their parameter names
        // must match request properties for binding to succeed.
        GkgrpGenericHQLAppender.andAppend(strQuery, request);
    }

    /**
     * グループ検索HQL(ORDER BY句)を追加。
     * request.sortはnullの時、複合プライマリーキーの順でソートします。
     * 
     * @param request グループ検索用リクエスト
     * @param strQuery HQL文字列
     */
    protected void appendGkgrpOrderByQuery(final FindGkgrpListRequest request, final StringBuilder strQuery) {
        HQLUtil.appendOrderBy(strQuery);
        // Only a null sort falls back to key order; a non-null list, even an empty one, goes to
        // appendOrderByItemList.
        if (request.getSort() == null) {
            // The default order follows the composite key: year, then term, then group code.
            HQLUtil.appendOrderByItems(strQuery, "gkgrp.id.groupnnd");
            HQLUtil.appendOrderByItems(strQuery, "gkgrp.id.semekikn");
            HQLUtil.appendOrderByItems(strQuery, "gkgrp.id.groupCd");
        } else {
            // リクエストにソートパラメータを設定した場合、ソートリストをもって条件追加
            HQLUtil.appendOrderByItemList(strQuery, request.getSort());
        }
    }

    /**
     * 複合主キーを指定して、グループ学生も含むグループ情報を取得します。グループ学生が存在しない場合、空のセットを返します。
     * 
     * グループ学生を取得する場合、FETCH JOINを行うため、DISTINCT_ROOT_ENTITYで結果を取得します。
     *
     * このため当メソッドで取得するエンティティGkgrpから、関連するエンティティの取得が可能です。
     * 例）グループ⇒グループ学生⇒学生情報（個人、所属）の取得
     * Set<Gkgkg> gkgkgs = gkgrp.getGkgkgs();
     * for(Gkgkg gkgkg : gkgkgs) {
     *     gkgkg.getGakse().getKojin();
     * }
     *
     * 一致するグループ情報が存在しない場合、nullを返します。
     *
     * @param gkgrpPK グループ主キー
     * @return 該当するグループ情報
     * @throws IllegalArgumentException groupnndまたはsemekikn、groupCdにnullを指定した場合
     */
    @Override
    public Gkgrp findByPrimaryKeyWithGkgkgs(GkgrpPK gkgrpPK) throws IllegalArgumentException {
        // All key parts are required because each becomes an equality condition; nulls are
        // rejected before the query is built.
        Assert.notNull(gkgrpPK, "gkgrpPK\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
        Assert.notNull(gkgrpPK.getGroupnnd(), "groupnnd\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
        Assert.notNull(gkgrpPK.getSemekikn(), "semekikn\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
        Assert.notNull(gkgrpPK.getGroupCd(), "groupCd\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
        
        // 1.SQL作成
        StringBuilder strQuery = new StringBuilder();

        // SELECT(DISTINCT)句
        HQLUtil.appendSelect(strQuery);
        // DISTINCT, together with the result transformer set below, keeps one Gkgrp even though
        // fetching its students multiplies the rows.
        HQLUtil.appendDistinct(strQuery);
        HQLUtil.appendSelectItem(strQuery, "gkgrp");

        // FROM句
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Gkgrp");
        // Outer fetch joins keep a group that has no students, whose gkgkgs set is then empty. The
        // following joins depend on the alias gkgkg and the gakse path introduced here.
        HQLUtil.appendFromItemOuterJoin(strQuery, "fetch gkgrp.gkgkgs", "gkgkg");
        HQLUtil.appendFromItemOuterJoin(strQuery, "fetch gkgkg.gakse");
        HQLUtil.appendFromItemOuterJoin(strQuery, "fetch gakse.kojin");
        // Student, kojin and syozk data come back initialized, so callers can walk from gkgrp
        // through gkgkgs to gakse and kojin without extra queries.
        HQLUtil.appendFromItemOuterJoin(strQuery, "fetch gakse.syozk");

        // WHERE句
        HQLUtil.appendWhere(strQuery);
        // プライマリキー
        HQLUtil.andAppend(strQuery, "gkgrp.id.groupnnd = :groupnnd");
        HQLUtil.andAppend(strQuery, "gkgrp.id.semekikn = :semekikn");
        // Each key part is an equality condition, so at most one group matches.
        HQLUtil.andAppend(strQuery, "gkgrp.id.groupCd = :groupCd");

        // 2.Queryオブジェクト作成
        Query query = super.getSession().createQuery(strQuery.toString());

        // 3.パラメータセット
        query.setInteger("groupnnd", gkgrpPK.getGroupnnd());
        query.setString("semekikn", gkgrpPK.getSemekikn());
        // For example, a group with three students yields three joined rows, which
        // DISTINCT_ROOT_ENTITY collapses into one Gkgrp for uniqueResult; no match returns null.
        query.setString("groupCd", gkgrpPK.getGroupCd());

        // 4.DISTINCT_ROOT_ENTITYの設定
        query.setResultTransformer(CriteriaSpecification.DISTINCT_ROOT_ENTITY);

        // 5.Query検索結果取得
        return (Gkgrp) query.uniqueResult();
    }
}
