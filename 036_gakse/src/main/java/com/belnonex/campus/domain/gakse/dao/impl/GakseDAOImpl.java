/*
 * Reads Gakse rows and their related entities through the current Hibernate session, both for a
 * search screen and for single-record and existence lookups. The search methods (list, partial
 * list, scrolling list and count) each call a create*Query method. That method builds HQL in a
 * StringBuilder by appending the select, from, where and optional order by pieces in that order,
 * then binds request values and the permission-based gaksekno values. The list and count paths
 * share one where-clause builder, so a page of results and its total come from the same
 * conditions. Single-record and existence lookups build short HQL strings with one or a few named
 * parameters. The class keeps no state of its own apart from a logger.
 */
package com.belnonex.campus.domain.gakse.dao.impl;

import com.belnonex.campus.domain.Gaklm;
import com.belnonex.campus.domain.Gakse;
import com.belnonex.campus.domain.Katgk;
import com.belnonex.campus.domain.Nyugk;
import com.belnonex.campus.domain.Ryugk;
import com.belnonex.campus.domain.Syogk;
import com.belnonex.campus.domain.SyozkPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.gakse.bean.FindGakseListRequest;
import com.belnonex.campus.domain.gakse.bean.GakseResponse;
import com.belnonex.campus.domain.gakse.common.dao.impl.GakseGenericHQLAppender;
import com.belnonex.campus.domain.gakse.dao.GakseDAO;
import com.belnonex.campus.domain.unyu.SystemInstallUtil;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.dao.hibernate.HibernateUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.logging.Logger;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.Hibernate;
import org.hibernate.Query;
import org.hibernate.criterion.Restrictions;
import org.hibernate.transform.Transformers;

/**
 * The getSession and findByPrimaryKey methods used below are inherited from the generic base,
 * which is typed to Gakse with an Integer key.
 */
public class GakseDAOImpl extends GenericExtendedHibernateDAOImpl<Gakse, Integer> implements GakseDAO {

    /**
     * Used only for debug output of each HQL string built by the query-creating methods.
     */
    private static final Logger logger = Logger.getLogger(GakseDAOImpl.class);


    /**
     * コンストラクタ
     */
    public GakseDAOImpl() {
        // Hands the entity class to the generic base so its inherited lookups work on Gakse.
        super(Gakse.class);
    }

    /**
     * 入学区分を取得します。
     * <p>
     * Session.get()を呼び出して取得するが、
     * ロックは取得しません。
     * <p>
     * ロックがかからないので、他の人の変更中のデータを参照できます。
     *
     * @param gakseId 学生ID({@literal not null})
     * @return 入学区分
     * @throws IllegalArgumentException 学生IDに{@literal null}を指定した場合
     */
    protected Nyugk findUniqueNyugkByGakseId(Integer gakseId) throws IllegalArgumentException {

        // Fails with IllegalArgumentException before the session is touched, so a null never
        // reaches Session.get.
        Assert.notNull(gakseId, "gakseIdにnullを指定することはできません");

        // The gakseId is used as the Nyugk identifier, so a Nyugk row is found by the same key
        // value as its Gakse. Session.get returns null when no such row exists.
        return (Nyugk) getSession().get(Nyugk.class, gakseId);
    }

    /**
     * 学生リンク情報を取得します。
     * <p>
     * Session.get()を呼び出して取得するが、
     * ロックは取得しません。
     * <p>
     * ロックがかからないので、他の人の変更中のデータを参照できます。
     *
     * @param gakseId 学生ID({@literal not null})
     * @return 学生リンク情報
     * @throws IllegalArgumentException 学生IDに{@literal null}を指定した場合
     */
    protected Gaklm findUniqueGaklmByGakseId(Integer gakseId) throws IllegalArgumentException {

        Assert.notNull(gakseId, "gakseIdにnullを指定することはできません");

        // Same pattern as the Nyugk lookup. The Gaklm identifier is the gakseId value, and a
        // missing row gives null rather than an exception.
        return (Gaklm) getSession().get(Gaklm.class, gakseId);
    }

    /**
     * 留学生区分を取得します。
     * <p>
     * Session.get()を呼び出して取得するが、
     * ロックは取得しません。
     * <p>
     * ロックがかからないので、他の人の変更中のデータを参照できます。
     *
     * @param gakseId 学生ID({@literal not null})
     * @return 留学生区分
     * @throws IllegalArgumentException 学生IDに{@literal null}を指定した場合
     */
    protected Ryugk findUniqueRyugkByGakseId(Integer gakseId) throws IllegalArgumentException {

        Assert.notNull(gakseId, "gakseIdにnullを指定することはできません");

        // Same keying rule for Ryugk: get by gakseId returns null if there is no matching row.
        return (Ryugk) getSession().get(Ryugk.class, gakseId);
    }

    /* (非 Javadoc)
     * @see com.belnonex.campus.domain.gakse.dao.GakseDAO#findUniqueGakseByGaksekno(java.lang.String)
     */
    @Override
    public Gakse findUniqueGakseByGaksekno(String gaksekno) throws IllegalArgumentException {

        // Rejects the argument before a Criteria is built.
        Assert.notEmpty(gaksekno, "gaksekno"
                + "にnullを指定することはできません");

        Criteria crit = getSession().createCriteria(Gakse.class);
        // Matches gaksekno by equality only; there is no partial or case-insensitive match.
        crit.add(Restrictions.eq("gaksekno", gaksekno));

        // uniqueResult returns null when nothing matches. It throws Hibernate's
        // NonUniqueResultException if two Gakse rows share the gaksekno.
        return (Gakse) crit.uniqueResult();
    }

    /**
     * 学生検索画面の表示項目のリストを取得するためのクエリーを作成します。
     *
     * @param request 学生検索画面のリクエスト情報
     * @return 学生のリストを取得するためのクエリー
     * @throws IllegalArgumentException requestに{@literal null}を指定した場合
     */
    protected Query createFindGakseQuery(FindGakseListRequest request) throws IllegalArgumentException {

        // Guards the later setProperties call, which would otherwise bind from a null bean.
        Assert.notNull(request, "request" + "にnullを指定することはできません");

        StringBuilder strQuery = new StringBuilder();

        // select句
        appendGakseSelectQuery(strQuery);
        // fetch句
        appendGakseFromFetchQuery(strQuery);
        // where句
        appendGakseWhereQuery(request, strQuery);
        // order by句
        appendGakseOrderByQuery(request, strQuery);

        // Logs the full HQL before it is parsed, so a malformed string built by the appenders can
        // be seen in the debug log.
        logger.debug("HQL in createFindGakseQuery[%s]", strQuery.toString());
        // Queryの作成
        Query query = super.getSession().createQuery(strQuery.toString());
        // setProperties binds each named parameter in the HQL from the request getter of the same
        // name. Any :name added by GakseGenericHQLAppender.andAppend therefore needs a matching
        // request property.
        query.setProperties(request);
        // データ取得権限による絞込み
        GakseGenericHQLAppender.setPropertyGakseknos(query, request);

        return query;
    }

    /**
     * 学生検索画面の表示項目のリストを取得するためのクエリーを作成します。
     *
     * @param request 学生検索画面のリクエスト情報
     * @return 学生の表示項目のリストを取得するためのクエリー
     * @throws IllegalArgumentException requestに{@literal null}を指定した場合
     */
    protected Query createFindPartialGakseQuery(FindGakseListRequest request) throws IllegalArgumentException {

        // Same null rule as the entity list query.
        Assert.notNull(request, "request" + "にnullを指定することはできません");

        // This variant uses the non-fetch from clause because it selects scalar columns rather
        // than the Gakse entity. Fetch joins are only allowed when the owning entity is in the
        // select list.
        StringBuilder strQuery = new StringBuilder();

        // select句
        appendPartialGakseSelectQuery(strQuery);

        // from句
        appendGakseFromQuery(strQuery);

        // where句
        appendGakseWhereQuery(request, strQuery);

        // order by句
        appendGakseOrderByQuery(request, strQuery);

        logger.debug("HQL in createFindPartialGakseQuery[%s]", strQuery.toString());
        // Queryの作成
        Query query = super.getSession().createQuery(strQuery.toString());
        // Binds the request's properties to the named parameters that the shared where clause
        // produced.
        query.setProperties(request);
        // データ取得権限による絞込み
        GakseGenericHQLAppender.setPropertyGakseknos(query, request);

        return query;
    }

    /**
     * 学生検索画面の表示項目の件数を取得するためのクエリーを作成します。
     *
     * @param request 学生検索画面のリクエスト情報
     * @return 学生検索画面の表示項目の件数を取得するためのクエリー
     * @throws IllegalArgumentException requestに{@literal null}を指定した場合
     */
    protected Query createCountGakseQuery(FindGakseListRequest request) throws IllegalArgumentException {

        // Same null rule as the other query builders.
        Assert.notNull(request, "request" + "にnullを指定することはできません");

        StringBuilder strQuery = new StringBuilder();

        // select句
        appendGakseSelectCountQuery(strQuery);
        // from句
        appendGakseFromQuery(strQuery);
        // where句
        appendGakseWhereQuery(request, strQuery);

        // There is no order by here, because sorting has no effect on a single count row.
        logger.debug("HQL in createCountGakseQuery[%s]", strQuery.toString());
        // Queryの作成
        Query query = super.getSession().createQuery(strQuery.toString());
        // The where clause is identical to the list queries, so the same request binds the same
        // parameters, and the count matches the rows those queries can return.
        query.setProperties(request);
        // データ取得権限による絞込み
        GakseGenericHQLAppender.setPropertyGakseknos(query, request);

        return query;
    }

    /**
     * 設置先コードから所属コード5までのいずれかが選択されたかを判定します。
     *
     * @param request 学生検索画面のリクエスト情報
     * @return 設置先コードから所属コード5までのいずれかが選択されている場合 "true"
     */
    protected boolean isSelectSyozk(final FindGakseListRequest request) {

        // 所属属性いずれかの値が入っているかの判定用StringBuilder
        StringBuilder syozkSb = new StringBuilder();
        // Each code goes through nullToEmpty, so a null getter contributes nothing to the
        // concatenation instead of the text "null".
        syozkSb.append(StringUtil.nullToEmpty(request.getSettiCd()));
        syozkSb.append(StringUtil.nullToEmpty(request.getSyozkcd1()));
        syozkSb.append(StringUtil.nullToEmpty(request.getSyozkcd2()));
        syozkSb.append(StringUtil.nullToEmpty(request.getSyozkcd3()));
        syozkSb.append(StringUtil.nullToEmpty(request.getSyozkcd4()));
        syozkSb.append(StringUtil.nullToEmpty(request.getSyozkcd5()));

        // True when any of the six codes is non-empty. For example, settiCd null and syozkcd1 "01"
        // gives "01", so true; all six null gives "", so false.
        return StringUtil.notEmpty(syozkSb.toString());
    }

    /* (非 Javadoc)
     * @see com.belnonex.campus.domain.gakse.dao.GakseDAO#countGakseList(com.belnonex.campus.domain.gakse.bean.FindGakseListRequest)
     */
    @Override
    public Integer countGakseList(FindGakseListRequest request)
    {
        Assert.notNull(request, "request" + "にnullを指定することはできません");

        // The count query uses plain joins, because HQL rejects fetch joins when the select list
        // holds only an aggregate.
        Query query = createCountGakseQuery(request);
        // A count query returns a Long in Hibernate, which is narrowed to Integer here. A total
        // beyond Integer.MAX_VALUE would wrap.
        return ((Long) query.uniqueResult()).intValue();
    }

    /**
     * 学生検索画面の表示項目の件数を取得するためのselect文を追加します。
     *
     * @param strQuery HQL({@literal not null})
     */
    protected void appendGakseSelectCountQuery(StringBuilder strQuery) {

        // The count is taken over gakse.id. The true argument is passed through to
        // HQLUtil.appendCount, whose handling is defined there.
        HQLUtil.appendSelect(strQuery);
        // The count runs over the same joins as the list, including the left join to the gkgkgs
        // collection, which can produce more than one row per Gakse.
        HQLUtil.appendCount(strQuery, "gakse.id", true);
    }

    /**
     * 学生検索画面の表示項目のリストを取得するためのselect文を追加します。
     *
     * @param strQuery HQL({@literal not null})
     */
    protected void appendGakseSelectQuery(StringBuilder strQuery) {

        HQLUtil.appendSelect(strQuery);
        // The left join on gakse.gkgkgs returns one row per collection element. distinct collapses
        // these back to one Gakse per result.
        HQLUtil.appendDistinct(strQuery);

        // Selects the whole entity, so the fetch joins in appendGakseFromFetchQuery load syozk,
        // kojin and crclm in the same query.
        HQLUtil.appendSelectItem(strQuery, "gakse");
    }

    /**
     * 学生検索画面の表示項目のリストを取得するためのselect文を追加します。
     *
     * @param strQuery HQL({@literal not null})
     */
    protected void appendPartialGakseSelectQuery(StringBuilder strQuery) {

        HQLUtil.appendSelect(strQuery);
        // distinct removes duplicate column tuples caused by the gkgkgs collection join.
        HQLUtil.appendDistinct(strQuery);
        // Transformers.aliasToBean fills GakseResponse by matching column aliases to its property
        // names. Each item added here therefore needs a matching property in GakseResponse.
        HQLUtil.appendSelectItem(strQuery, "gakse.kojin.kojinId");
        HQLUtil.appendSelectItem(strQuery, "gakse.gakseId");
        HQLUtil.appendSelectItem(strQuery, "gakse.gaksekno");
        HQLUtil.appendSelectItem(strQuery, "gakse.crclm.crclumcd");
        HQLUtil.appendSelectItem(strQuery, "gakse.zaisekkn");
        HQLUtil.appendSelectItem(strQuery, "gakse.gaksyucd");
        HQLUtil.appendSelectItem(strQuery, "gakse.gradeCd");
        HQLUtil.appendSelectItem(strQuery, "gakse.zaigkkkn");
        HQLUtil.appendSelectItem(strQuery, "gakse.ajstzkkn");
        // The kojin, syozk and crclm prefixes refer to the join aliases introduced in
        // appendGakseFromQuery, so this select only works together with that from clause.
        HQLUtil.appendSelectItem(strQuery, "kojin.shimeiC");
        HQLUtil.appendSelectItem(strQuery, "kojin.shimeiK");
        HQLUtil.appendSelectItem(strQuery, "kojin.shimeiE");
        HQLUtil.appendSelectItem(strQuery, "kojin.oldsmiC");
        HQLUtil.appendSelectItem(strQuery, "kojin.oldsmiK");
        HQLUtil.appendSelectItem(strQuery, "kojin.birthday");
        // These columns come from the syozk composite id, reached through its id component.
        HQLUtil.appendSelectItem(strQuery, "syozk.id.settiCd");
        HQLUtil.appendSelectItem(strQuery, "syozk.id.syozkcd1");
        HQLUtil.appendSelectItem(strQuery, "syozk.id.syozkcd2");
        HQLUtil.appendSelectItem(strQuery, "syozk.id.syozkcd3");
        HQLUtil.appendSelectItem(strQuery, "syozk.id.syozkcd4");
        HQLUtil.appendSelectItem(strQuery, "syozk.id.syozkcd5");
        HQLUtil.appendSelectItem(strQuery, "syozk.szknamC");
        HQLUtil.appendSelectItem(strQuery, "syozk.szknamR");
        HQLUtil.appendSelectItem(strQuery, "syozk.szknamE");
        HQLUtil.appendSelectItem(strQuery, "kojin.seibetkn");
        HQLUtil.appendSelectItem(strQuery, "crclm.crcnamR");
    }

    /**
     * 学生検索画面で使用するfrom句を追加します。
     * <p>
     * 指定されたStringBuilderの末尾に次の結合を追加します。
     *
     * <pre>
     * from Gakse
     *  inner join gakse.syozk
     *  inner join gakse.kojin
     *  left join gakse.crclm
     *  left join gakse.gkgkgs gkgkg
     *  left join gkgkg.gkgrp
     * </pre>
     *
     * @param strQuery HQL({@literal not null})
     */
    protected void appendGakseFromQuery(StringBuilder strQuery) {

        // The select, where and order by pieces refer to gakse, syozk, kojin, crclm and gkgkg, so
        // this from clause has to introduce those names.
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Gakse");
        // The inner joins drop any Gakse without a syozk or a kojin from both the list and the
        // count.
        HQLUtil.appendFromItemInnerJoin(strQuery, "gakse.syozk");
        HQLUtil.appendFromItemInnerJoin(strQuery, "gakse.kojin");
        // The left joins keep a Gakse even when it has no crclm or no gkgkgs entries.
        HQLUtil.appendFromItemOuterJoin(strQuery, "gakse.crclm");
        // The alias gkgkg is declared here so the next join, and any condition from
        // GakseGenericHQLAppender, can reach gkgrp through it.
        HQLUtil.appendFromItemOuterJoin(strQuery, "gakse.gkgkgs", "gkgkg");
        HQLUtil.appendFromItemOuterJoin(strQuery, "gkgkg.gkgrp");
    }

    /**
     * 学生検索画面で使用するfetch句を追加します。
     * <p>
     * 指定されたStringBuilderの末尾に次の結合を追加します。
     *
     * <pre>
     * from Gakse
     *  inner join fetch gakse.syozk
     *  inner join fetch gakse.kojin
     *  left join fetch gakse.crclm
     *  left join gakse.gkgkgs gkgkg
     *  left join gkgkg.gkgrp
     * </pre>
     *
     * @param strQuery HQL({@literal not null})
     */
    protected void appendGakseFromFetchQuery(StringBuilder strQuery) {

        // This must carry the same joins as appendGakseFromQuery, only with fetch added. Otherwise
        // the entity list and the count would filter on different row sets.
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Gakse");
        // fetch fills gakse.syozk, gakse.kojin and gakse.crclm on each returned Gakse, so reading
        // them later needs no further query.
        HQLUtil.appendFromItemInnerJoin(strQuery, "fetch gakse.syozk");
        HQLUtil.appendFromItemInnerJoin(strQuery, "fetch gakse.kojin");
        HQLUtil.appendFromItemOuterJoin(strQuery, "fetch gakse.crclm");
        // The collection join is deliberately not fetched. It only serves the where conditions, so
        // it does not populate gakse.gkgkgs.
        HQLUtil.appendFromItemOuterJoin(strQuery, "gakse.gkgkgs", "gkgkg");
        HQLUtil.appendFromItemOuterJoin(strQuery, "gkgkg.gkgrp");
    }

    /**
     * 学生検索画面で使用するwhere句を追加します。
     * <p>
     * 条件の組み立てはGakseGenericHQLAppenderに委譲します。
     *
     * @param request 学生検索画面のリクエスト情報({@literal not null})<br>
     *                画面入力をプロパティに詰めた情報
     * @param strQuery HQL({@literal not null})
     */
    protected void appendGakseWhereQuery(FindGakseListRequest request, StringBuilder strQuery) {
        // The WHERE keyword is always written. GakseGenericHQLAppender.andAppend supplies the
        // conditions, and through HQLUtil it decides how the first one follows WHERE.
        HQLUtil.appendWhere(strQuery);

        // Writes the conditions and their named parameters. The caller's setProperties and
        // setPropertyGakseknos must bind every name written here.
        GakseGenericHQLAppender.andAppend(strQuery, request);
    }

    /**
     * 学生検索画面で使用するorder by句を追加します。
     * <p>
     * リクエストにソート指定がない場合は次の項目で並べ替えます。
     *
     * <pre>
     * gakse.gaksekno                    学籍番号
     * </pre>
     *
     * @param request 学生検索画面のリクエスト情報
     * @param strQuery HQL({@literal not null})
     */
    protected void appendGakseOrderByQuery(FindGakseListRequest request, StringBuilder strQuery) {

        // The order by keyword is always written, because both branches below append at least one
        // sort item.
        HQLUtil.appendOrderBy(strQuery);

        // A null sort list falls back to gaksekno order. A non-null list, even an empty one, goes
        // to appendOrderByItemList instead.
        if (request.getSort() == null) {
            HQLUtil.appendOrderByItems(strQuery, "gakse.gaksekno");
        } else {
            // The sort items are appended as supplied by the request, so they must be valid HQL
            // paths over the aliases in the from clause.
            HQLUtil.appendOrderByItemList(strQuery, request.getSort());
        }
    }

    /* (非 Javadoc)
     * @see com.belnonex.campus.domain.gakse.dao.GakseDAO#findGakseList(com.belnonex.campus.domain.gakse.bean.FindGakseListRequest)
     */
    @Override
    public List<Gakse> findGakseList(FindGakseListRequest request) throws IllegalArgumentException {
        // Checked here and again in createFindGakseQuery. Both checks throw the same
        // IllegalArgumentException.
        Assert.notNull(request, "request" + "にnullを指定することはできません");

        // Builds the fetch-join entity query with request parameters and permission filtering
        // already bound.
        Query query = createFindGakseQuery(request);

        // PagingCountを設定する
        HibernateUtil.setPagingCount(query, request);

        // Returns Gakse entities with syozk, kojin and crclm already loaded by the fetch joins.
        return query.list();
    }

    /**
     * 学生検索画面の表示項目のリストを取得します。
     * <p/>
     * データ取得権限による絞込みも同時に行います。
     *
     * @param request 学生検索画面のリクエスト情報
     * @return 学生のリスト
     * @throws IllegalArgumentException {@code request} = {@code null}
     */
    @Override
    public List<GakseResponse> findPartialGakseList(FindGakseListRequest request) throws IllegalArgumentException {
        // A null request fails here before any HQL is built.
        Assert.notNull(request, "request" + "にnullを指定することはできません");

        Query query = createFindPartialGakseQuery(request);

        // PagingCountを設定する
        HibernateUtil.setPagingCount(query, request);
        // The transformer must be set before list() so that each row tuple becomes a GakseResponse
        // rather than an Object array.
        query.setResultTransformer(Transformers.aliasToBean(GakseResponse.class));

        return query.list();
    }

    /**
     * Builds the same partial query as findPartialGakseList, but without the paging call. Rows are
     * read through HibernateUtil.scrollNext instead of list().
     */
    @Override
    public List<GakseResponse> findPartialGakseScrollNextList(FindGakseListRequest request)
            throws IllegalArgumentException {
        Assert.notNull(request, "request" + "にnullを指定することはできません");

        // Shares the select, joins, where and order by with the paged variant, so both return the
        // same row order for the same request.
        Query query = createFindPartialGakseQuery(request);

        // Rows are still shaped into GakseResponse by alias before scrollNext reads them.
        query.setResultTransformer(Transformers.aliasToBean(GakseResponse.class));

        // Row positioning for the scroll is left entirely to HibernateUtil.scrollNext, which gets
        // the request and the target class.
        return HibernateUtil.scrollNext(query, request, GakseResponse.class);
    }

    /**
     * 学生を取得し、関連情報を初期化します。
     *
     * @param gakseId 学生ID
     * @return 学生
     */
    @Override
    public Gakse findUniqueGakseDetailInfo(Integer gakseId) throws IllegalArgumentException {
        // 学生の取得
        Gakse gakse = (Gakse) findByPrimaryKey(gakseId, new String[0]);
        // A missing Gakse skips all initialisation and returns null.
        if (gakse != null) {
            // 初期化
            HibernateUtil.initialize(gakse,
                                     new String[] {
                                             "kojin",
                                             "syobts",
                                             "gaklm",
                                             "gkgkgs",
                                             "ryugk",
                                             "syozk",
                                             "crclm",
                                             "nyugk",
                                             "syogks",
                                             "katgks",
                                             "idrrks",
                                             "ronbns" });
            // SYSTEM_KMが導入されている場合のみ
            if (SystemInstallUtil.existSystem(KubunCommon.SYSTEM_KM)) {
                // hntcgs is initialised only when SystemInstallUtil reports KubunCommon.SYSTEM_KM
                // as installed. Otherwise that association stays unloaded.
                HibernateUtil.initialize(gakse, new String[] {
                                                              "hntcgs" });
            }
            // This second pass loads the kojin's own collections. It works on the kojin object
            // initialised in the first pass.
            HibernateUtil.initialize(gakse.getKojin(), new String[] {
                                                                     "keirks",
                                                                     "jyusies",
                                                                     "sikaks" });

            // nyugk can be null, so its kouko and daigk are loaded only when it exists.
            if (gakse.getNyugk() != null) {
                HibernateUtil.initialize(gakse.getNyugk(), new String[] {
                                                                         "kouko",
                                                                         "daigk" });
            }
            if (gakse.getKatgks() != null) {
                // The loop runs over a copied list, so it walks a snapshot of katgks rather than
                // the persistent collection itself while each element's katyks is initialised.
                for (Katgk katgk : new ArrayList<Katgk>(gakse.getKatgks())) {
                    HibernateUtil.initialize(katgk, new String[] {
                                                                 "katyks" });
                }
            }
            if (gakse.getSyogks() != null) {
                // Same snapshot pattern for syogks, loading each element's sygkms.
                for (Syogk syogk : new ArrayList<Syogk>(gakse.getSyogks())) {
                    HibernateUtil.initialize(syogk, new String[] {
                                                                 "sygkms" });
                }
            }
        }
        // Returns the Gakse with the listed associations loaded, or null if no row has that id.
        return gakse;
    }

    /**
     * 学生を個人・所属と共に取得します。
     *
     * @param gakseId 学生ID
     * @return 学生
     */
    @Override
    public Gakse findUniqueGakseBaseInfo(Integer gakseId) throws IllegalArgumentException {
        // 学生の取得
        return (Gakse) super.findByPrimaryKey(gakseId, new String[] {
                                                                     "kojin",
                                                                     "syozk" });
    }

    /**
     * 学生マスタ内に学籍番号が存在するかを確認します。
     *
     * @param gaksekno 学籍番号
     * @return データ有: true データ無: false
     * @throws IllegalArgumentException gaksekno=null
     */
    @Override
    public boolean exists(String gaksekno) {

        // The check only rejects null. An empty string is passed through to the query.
        Assert.notNull(gaksekno, "gaksekno" + "にnullを指定することはできません");

        StringBuilder strQuery = new StringBuilder();

        // select句
        HQLUtil.appendSelect(strQuery);
        // Only the gaksekno column is selected, so the query does not load the entity.
        HQLUtil.appendSelectItem(strQuery, "gakse.gaksekno");
        HQLUtil.appendFrom(strQuery);
        // from句
        HQLUtil.appendFromItem(strQuery, "Gakse");
        // where句
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "gakse.gaksekno = :gaksekno");

        Query query = getSession().createQuery(strQuery.toString());
        // setString binds the value as a parameter rather than joining it into the HQL text.
        query.setString("gaksekno", gaksekno);

        // uniqueResult gives null when no row matches, which maps to false. If two rows share the
        // gaksekno, Hibernate throws NonUniqueResultException instead of returning.
        return query.uniqueResult() == null ? false : true;
    }

    /**
     * カリキュラムコードを使用した学生が存在するかを確認します。
     *
     * @param crclumcd カリキュラムコード
     * @return true:存在する false:存在しない
     * @throws IllegalArgumentException crclumcd=null
     */
    @Override
    public boolean existsByCrclumcd(String crclumcd) {

        // A null code is rejected before the query is built.
        Assert.notNull(crclumcd, "crclumcd" + "にnullを指定することはできません");

        StringBuilder strQuery = new StringBuilder();

        // select句
        HQLUtil.appendSelect(strQuery);
        // Counts matching crclumcd values. Any non-zero total means at least one Gakse is linked
        // to the crclm.
        HQLUtil.appendCount(strQuery, "crclm.crclumcd");
        HQLUtil.appendFrom(strQuery);
        // from句
        HQLUtil.appendFromItem(strQuery, "Gakse");
        // The left join supplies the crclm alias for the condition. Rows with no crclm cannot meet
        // crclm.crclumcd = :crclumcd.
        HQLUtil.appendFromItemOuterJoin(strQuery, "gakse.crclm");
        // where句
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "crclm.crclumcd = :crclumcd");

        Query query = getSession().createQuery(strQuery.toString());
        query.setString("crclumcd", crclumcd);

        // The Long count is narrowed to int and compared with zero. For example, 3 matching rows
        // gives true and 0 gives false.
        return ((Long) query.uniqueResult()).intValue() == 0 ? false : true;
    }

    @Override
    public Integer findGakseIdByGaksekno(String gaksekno) throws IllegalArgumentException {

        // Same null rule as the other gaksekno lookups.
        Assert.notNull(gaksekno, "gaksekno" + "にnullを指定することはできません");

        StringBuilder strQuery = new StringBuilder();
        // select句
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItem(strQuery, "gakse.gakseId");
        HQLUtil.appendFrom(strQuery);
        // from句
        HQLUtil.appendFromItem(strQuery, "Gakse");
        // where句
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "gakse.gaksekno = :gaksekno");

        Query query = getSession().createQuery(strQuery.toString());
        query.setString("gaksekno", gaksekno);

        // Returns null when no Gakse has the gaksekno, and throws NonUniqueResultException if more
        // than one does.
        return (Integer) query.uniqueResult();
    }

    @Override
    public String findGakseknoByGakseId(Integer gakseId) throws IllegalArgumentException {

        // Rejects a null id before binding it with setInteger.
        Assert.notNull(gakseId, "gakseId" + "にnullを指定することはできません");

        StringBuilder strQuery = new StringBuilder();
        // select句
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItem(strQuery, "gakse.gaksekno");
        HQLUtil.appendFrom(strQuery);
        // from句
        HQLUtil.appendFromItem(strQuery, "Gakse");
        // where句
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "gakse.gakseId = :gakseId");

        Query query = getSession().createQuery(strQuery.toString());
        query.setInteger("gakseId", gakseId);

        // Returns the gaksekno of the row with that id, or null when there is none.
        return (String) query.uniqueResult();
    }

    @Override
    public Integer findKojinIdByGaksekno(String gaksekno) throws IllegalArgumentException {

        // A null gaksekno is rejected before the query is built.
        Assert.notNull(gaksekno, "gaksekno" + "にnullを指定することはできません");

        StringBuilder strQuery = new StringBuilder();
        // select句
        HQLUtil.appendSelect(strQuery);
        // Navigates gakse.kojin.kojinId in the select, so no explicit join is written for kojin.
        HQLUtil.appendSelectItem(strQuery, "gakse.kojin.kojinId");
        HQLUtil.appendFrom(strQuery);
        // from句
        HQLUtil.appendFromItem(strQuery, "Gakse");
        // where句
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "gakse.gaksekno = :gaksekno");

        Query query = getSession().createQuery(strQuery.toString());
        query.setString("gaksekno", gaksekno);

        // Returns null when no Gakse has the gaksekno.
        return (Integer) query.uniqueResult();
    }

    @Override
    public Integer findKojinIdByGakseId(Integer gakseId) throws IllegalArgumentException {

        // A null id is rejected before the query is built.
        Assert.notNull(gakseId, "gakseId" + "にnullを指定することはできません");

        StringBuilder strQuery = new StringBuilder();
        // select句
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItem(strQuery, "gakse.kojin.kojinId");
        HQLUtil.appendFrom(strQuery);
        // from句
        HQLUtil.appendFromItem(strQuery, "Gakse");
        // where句
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "gakse.gakseId = :gakseId");

        Query query = getSession().createQuery(strQuery.toString());
        query.setInteger("gakseId", gakseId);

        // Returns null for an unknown gakseId.
        return (Integer) query.uniqueResult();
    }

    /**
     * 学生の表示項目を取得します。
     *
     * @param gakseId 学生ID({@literal not null})
     * @return 学生の表示項目
     * @throws IllegalArgumentException 学生IDに{@literal null}を指定した場合
     */
    @Override
    public GakseResponse findUniquePartialGakse(Integer gakseId) throws IllegalArgumentException {

        // Checked here and again in the query builder, with the same message.
        Assert.notNull(gakseId, "gakseId"
                + "にnullを指定することはできません");

        // Uses the same select and from as the search screen, so this row has the same shape as a
        // search result.
        Query query = createFindUniquePartialGakseQuery(gakseId);

        // The alias-to-bean mapping matches the one in findPartialGakseList, because both use
        // appendPartialGakseSelectQuery.
        query.setResultTransformer(Transformers.aliasToBean(GakseResponse.class));

        // Relies on the distinct select: collapsing rows from the gkgkgs join leaves at most one
        // tuple for a single gakseId. Tuples that still differ cause a NonUniqueResultException.
        return (GakseResponse) query.uniqueResult();
    }

    /**
     * 学生を取得するためのクエリーを作成します。
     *
     * @param gakseId 学生ID({@literal not null})
     * @return 学生検索クエリー
     * @throws IllegalArgumentException 学生IDに{@literal null}を指定した場合
     */
    protected Query createFindUniquePartialGakseQuery(Integer gakseId) throws IllegalArgumentException {

        Assert.notNull(gakseId, "gakseId"
                + "にnullを指定することはできません");

        StringBuilder strQuery = new StringBuilder();

        // Reuses the partial select list, whose kojin, syozk and crclm prefixes need the joins
        // from appendGakseFromQuery below.
        appendPartialGakseSelectQuery(strQuery);

        appendGakseFromQuery(strQuery);

        // Replaces the search-screen where clause with the single-id condition, so no request
        // properties or permission values are bound.
        appendUniquePartialGakseWhereQuery(strQuery);

        logger.debug("HQL in createFindUniquePartialGakseQuery[%s]", strQuery.toString());

        Query query = super.getSession().createQuery(strQuery.toString());
        // The parameter name must match the :gakseId written by
        // appendUniquePartialGakseWhereQuery.
        query.setInteger("gakseId", gakseId);

        return query;
    }

    /**
     * 学生を1件取得するためのwhere句を追加します。
     * <p>
     * 指定されたStringBuilderの末尾に次の文字列を追加します。
     *
     * <pre>
     * where gakse.gakseId = :gakseId
     * </pre>
     *
     * @param strQuery HQL({@literal not null})
     */
    protected void appendUniquePartialGakseWhereQuery(StringBuilder strQuery) {

        HQLUtil.appendWhere(strQuery);
        // The caller must bind gakseId afterwards. createFindUniquePartialGakseQuery does this
        // with setInteger.
        HQLUtil.andAppend(strQuery, "gakse.gakseId = :gakseId");

    }

    /**
     * 属性情報の存在チェックを行います。<br>
     *
     * @param syozkPK 所属属性主キー
     * @return データ有: true データ無: false
     * @throws IllegalArgumentException {@code syozkPK} = {@code null}
     */
    @Override
    public boolean existsBySyozkPK(SyozkPK syozkPK) {

        // Both the key and its settiCd must be present. settiCd is the only code that is always
        // part of the condition.
        Assert.notNull(syozkPK, "syozkPK" + "にnullを指定することはできません");
        Assert.notNull(syozkPK.getSettiCd(), "settiCd" + "にnullを指定することはできません");

        StringBuilder strQuery = new StringBuilder();

        // select句
        HQLUtil.appendSelect(strQuery);
        // count(*) is taken over the Gakse rows joined to a syozk that meets the conditions.
        HQLUtil.appendCount(strQuery, "*");

        // from句
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Gakse");
        // The syozk alias introduced here is what the conditions below filter on.
        HQLUtil.appendFromItemOuterJoin(strQuery, "gakse.syozk");

        // where句
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "syozk.id.settiCd = :settiCd");
        // Each lower code adds a condition only when it is non-empty. For example, settiCd "A"
        // with syozkcd1 "10" and the rest empty counts every Gakse under A/10, whatever its deeper
        // codes.
        HQLUtil.andAppend(strQuery, "syozk.id.syozkcd1 = :syozkcd1", StringUtil.notEmpty(syozkPK.getSyozkcd1()));
        HQLUtil.andAppend(strQuery, "syozk.id.syozkcd2 = :syozkcd2", StringUtil.notEmpty(syozkPK.getSyozkcd2()));
        HQLUtil.andAppend(strQuery, "syozk.id.syozkcd3 = :syozkcd3", StringUtil.notEmpty(syozkPK.getSyozkcd3()));
        HQLUtil.andAppend(strQuery, "syozk.id.syozkcd4 = :syozkcd4", StringUtil.notEmpty(syozkPK.getSyozkcd4()));
        HQLUtil.andAppend(strQuery, "syozk.id.syozkcd5 = :syozkcd5", StringUtil.notEmpty(syozkPK.getSyozkcd5()));

        // The parameters set below must match the conditions appended above. Hibernate rejects
        // both an unknown parameter name and a parameter left unset.
        Query query = getSession().createQuery(strQuery.toString());

        query.setString("settiCd", syozkPK.getSettiCd());

        // Each guard repeats the StringUtil.notEmpty test used when the condition was appended,
        // which keeps the HQL and its bindings in step.
        if (StringUtil.notEmpty(syozkPK.getSyozkcd1())) {
            query.setString("syozkcd1", syozkPK.getSyozkcd1());
        }
        if (StringUtil.notEmpty(syozkPK.getSyozkcd2())) {
            query.setString("syozkcd2", syozkPK.getSyozkcd2());
        }
        if (StringUtil.notEmpty(syozkPK.getSyozkcd3())) {
            query.setString("syozkcd3", syozkPK.getSyozkcd3());
        }
        if (StringUtil.notEmpty(syozkPK.getSyozkcd4())) {
            query.setString("syozkcd4", syozkPK.getSyozkcd4());
        }
        if (StringUtil.notEmpty(syozkPK.getSyozkcd5())) {
            query.setString("syozkcd5", syozkPK.getSyozkcd5());
        }

        // Any non-zero count means the given syozk prefix is referenced by at least one Gakse.
        return ((Long) query.uniqueResult()).intValue() == 0 ? false : true;
    }

    /* (非 Javadoc)
     * @see com.belnonex.campus.domain.gakse.dao.GakseDAO#findGakseMaxGakseNoByKojinId(java.lang.Integer)
     */
    @Override
    public Gakse findGakseMaxGakseNoByKojinId(Integer kojinId) throws IllegalArgumentException {

        // A null kojinId is rejected before the query is built.
        Assert.notNull(kojinId, "kojinId" + "にnullを指定することはできません");

        StringBuilder strQuery = new StringBuilder();

        // select句
        HQLUtil.appendSelect(strQuery);
        // Returns the whole entity for the outer alias gakse, joined to kojin through the inner
        // join below.
        HQLUtil.appendSelectItem(strQuery, "gakse");
        HQLUtil.appendFrom(strQuery);
        // from句
        HQLUtil.appendFromItem(strQuery, "Gakse");
        // The inner join introduces the kojin alias used in the tuple comparison that follows.
        HQLUtil.appendFromItemInnerJoin(strQuery, "gakse.kojin");
        // where句
        HQLUtil.appendWhere(strQuery);
        // 個人IDごとに最大のgakseNoのレコードを取得するHQLを組み立てる。
        HQLUtil.andAppend(strQuery, "(kojin.kojinId, gakse.gakseNo) ");
        // サブクエリ開始
        HQLUtil.append(strQuery, "IN (");
        // 個人IDごとの最大gakseNo
        HQLUtil.appendSelect(strQuery);
        // The subquery uses its own aliases, gakse2 and kojin2, so its grouping does not mix with
        // the outer query's rows.
        HQLUtil.appendSelectItem(strQuery, "kojin2.kojinId");
        // Pairs the kojinId with its maximum gakseNo, giving the tuple that the outer (kojinId,
        // gakseNo) IN compares against.
        HQLUtil.append(strQuery, ",max(gakse2.gakseNo) as gakseNo");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Gakse", "gakse2");
        HQLUtil.appendFromItemInnerJoin(strQuery, "gakse2.kojin", "kojin2");
        HQLUtil.appendWhere(strQuery);
        // Restricting the subquery to one kojinId means the group by yields at most one tuple. For
        // example, rows with gakseNo 1, 2 and 3 give (kojinId, 3).
        HQLUtil.andAppend(strQuery, "kojin2.kojinId = :kojinId");
        HQLUtil.appendGroupBy(strQuery);
        HQLUtil.appendGroupByItems(strQuery, "kojin2.kojinId");
        // サブクエリ終了
        HQLUtil.append(strQuery, ")");

        // Only one parameter is bound, because the outer query takes its kojinId from the subquery
        // tuple.
        Query query = getSession().createQuery(strQuery.toString());
        query.setInteger("kojinId", kojinId);

        // Returns the row holding the highest gakseNo for the kojin, or null if the kojin has
        // none. Two rows sharing that maximum would throw NonUniqueResultException.
        return (Gakse) query.uniqueResult();
    }

    /**
     * 学籍番号で学生を個人・所属と共に取得します。
     *
     * @param gaksekno 学籍番号({@literal not null})
     * @return 学生
     * @throws IllegalArgumentException 学籍番号に{@literal null}を指定した場合
     */
    @Override
    public Gakse findUniqueGakseBaseInfo(String gaksekno) throws IllegalArgumentException {

        // Overloads the id-based findUniqueGakseBaseInfo, but looks up by gaksekno with its own
        // HQL instead of findByPrimaryKey.
        Assert.notNull(gaksekno, "gaksekno" + "にnullを指定することはできません");

        StringBuilder strQuery = new StringBuilder();

        // select句
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItem(strQuery, "gakse");

        // from句
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Gakse");
        // The fetch joins load kojin and syozk with the Gakse. Being inner joins, they also
        // exclude a Gakse that lacks either one.
        HQLUtil.appendFromItemInnerJoin(strQuery, "fetch gakse.kojin");
        HQLUtil.appendFromItemInnerJoin(strQuery, "fetch gakse.syozk");

        // where句
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "gakse.gaksekno = :gaksekno");

        Query query = getSession().createQuery(strQuery.toString());
        query.setString("gaksekno", gaksekno);

        // Returns null for an unknown gaksekno.
        return (Gakse) query.uniqueResult();
    }

    /**
     * Like the gaksekno overload of findUniqueGakseBaseInfo, but also loads kojin.jyusies.
     */
    @Override
    public Gakse findUniqueGakseJyusiesInfo(String gaksekno) throws IllegalArgumentException {

        Assert.notNull(gaksekno, "gaksekno" + "にnullを指定することはできません");

        StringBuilder strQuery = new StringBuilder();

        // select句
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItem(strQuery, "gakse");

        // from句
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Gakse");
        HQLUtil.appendFromItemInnerJoin(strQuery, "fetch gakse.kojin");
        HQLUtil.appendFromItemInnerJoin(strQuery, "fetch gakse.syozk");
        // The left fetch join of the collection keeps a kojin with no jyusies, and relies on the
        // kojin alias from the inner join above.
        HQLUtil.appendFromItemOuterJoin(strQuery, "fetch kojin.jyusies");

        // where句
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "gakse.gaksekno = :gaksekno");

        Query query = getSession().createQuery(strQuery.toString());
        query.setString("gaksekno", gaksekno);

        // The collection fetch repeats the same Gakse instance once per jyusies row. uniqueResult
        // accepts repeated references to one instance and returns it.
        return (Gakse) query.uniqueResult();
    }

    /**
     *
     * 寮コードが使用されているかチェックします
     *
     * @param ryouCd 寮コード({@literal not null})
     * @return 寮コードが使用されているか
     * @throws IllegalArgumentException 寮コードにnullを指定した場合
     */
    @Override
    public boolean isRyouExistInGakse(String ryouCd) throws IllegalArgumentException {

        // A null ryouCd is rejected before the query is built.
        Assert.notNull(ryouCd, "ryouCd"
                + "にnullを指定することはできません");

        StringBuilder strQuery = new StringBuilder();

        HQLUtil.appendSelect(strQuery);
        // The count over gakse.gakseId always produces exactly one row, so the iterator below
        // always has one element to read.
        HQLUtil.appendCount(strQuery, "gakse.gakseId");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Gakse", "gakse");

        HQLUtil.appendWhere(strQuery);
        // Only an exact match on ryouCd counts. No joins are involved.
        HQLUtil.andAppend(strQuery, "gakse.ryouCd = :ryouCd");

        Query query = getSession().createQuery(strQuery.toString());
        query.setString("ryouCd", ryouCd);

        // iterate() returns a Hibernate iterator that holds database resources until it is closed.
        Iterator iterator = query.iterate();
        try {
            // A count of 1 or more means the ryouCd is in use by some Gakse.
            if (((Long) iterator.next()).intValue() != 0) {
                return true;
            }
            return false;
        } finally {
            // Closing in finally releases the iterator's resources on both return paths and also
            // when the read throws.
            Hibernate.close(iterator);
        }
    }


}
