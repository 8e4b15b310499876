/*
 * Builds and runs Hibernate HQL queries over record cards (rskrt), their per-student links, status
 * rows, free-text answers and evaluation history. Each public finder first rejects a null request.
 * It then calls a create...Query method, which builds one query text in a StringBuilder by calling
 * protected append methods in a fixed clause order: SELECT, FROM, WHERE, an optional GROUP BY,
 * then ORDER BY. That method opens the query on the current session, binds named parameters from
 * the request bean's properties and then a few fixed code values. The finder maps each result row
 * onto a response bean by column alias. No state is kept between calls, and every query is built
 * fresh from its request.
 */
package com.belnonex.campus.domain.rskrt.dao.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.kyomu.KubunKyomu;
import com.belnonex.campus.domain.rskrt.bean.HyoukaRirekiAverageRequest;
import com.belnonex.campus.domain.rskrt.bean.HyoukaRirekiAverageResponse;
import com.belnonex.campus.domain.rskrt.bean.RisyuJyokyoDetailRequest;
import com.belnonex.campus.domain.rskrt.bean.RisyuJyokyoDetailResponse;
import com.belnonex.campus.domain.rskrt.bean.RsykAnswerRequest;
import com.belnonex.campus.domain.rskrt.bean.RsykAnswerResponse;
import com.belnonex.campus.domain.rskrt.bean.RsykRskrtRequest;
import com.belnonex.campus.domain.rskrt.bean.RsykRskrtResponse;
import com.belnonex.campus.domain.rskrt.dao.RsykDAO;
import com.belnonex.campus.framework.dao.hibernate.AbstractHibernateDAO;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.dao.hibernate.HibernateUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.ListUtil;
import com.belnonex.campus.framework.util.StringUtil;

import java.util.List;

import org.hibernate.Query;
import org.hibernate.transform.Transformers;

/**
 * Every clause builder is protected and receives the request, so a subclass can replace a single
 * clause; any named parameter it introduces must still be a request property or be set explicitly
 * in the matching create method.
 */
public class RsykDAOImpl extends AbstractHibernateDAO implements RsykDAO {

    /**
     * {@inheritDoc}
     */
    @Override
    public List<RsykRskrtResponse> findRskrtList(RsykRskrtRequest request) throws IllegalArgumentException {

        // パラメータチェック
        Assert.notNull(request, "request\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

        // The query text and its parameter bindings come back already complete, so only the result
        // mapping is left to do here.
        Query query = createFindRskrtListQuery(request);
        // aliasToBean fills RsykRskrtResponse by matching each selected column alias to a bean
        // property, so the aliases given in the SELECT builder must keep matching that bean's
        // property names.
        query.setResultTransformer(Transformers.aliasToBean(RsykRskrtResponse.class));
        // Each row is one card joined to one of its period rows, so a card with several period
        // rows appears once per period.
        return query.list();
    }

    /**
     * 履修カルテ一覧用クエリを生成します。
     *
     * @param request リクエストBean
     * @return 検索クエリ
     */
    protected Query createFindRskrtListQuery(RsykRskrtRequest request) {

        // Clause order is fixed by this sequence; calling the append methods in another order
        // would produce invalid HQL.
        StringBuilder strQuery = new StringBuilder();
        appendFindRskrtListSelectQuery(strQuery, request);
        appendFindRskrtListFromQuery(strQuery, request);
        appendFindRskrtListWhereQuery(strQuery, request);
        appendFindRskrtListByOrderByQuery(strQuery, request);

        Query query = super.getSession().createQuery(strQuery.toString());
        // setProperties binds every named parameter whose name matches a request property, which
        // is how :gakseId gets its value here.
        query.setProperties(request);
        // SQLパラメータ:ｼｰﾄ区分
        query.setString("rsSheetKn", KubunKyomu.SHEET_RISY_JYOKYO.getValue());
        // SQLパラメータ:ｼｰﾄ区分
        query.setString("jkSheetKn", KubunKyomu.SHEET_JIKO_HYOKA.getValue());
        // SQLパラメータ:公開フラグ
        query.setString("kokaiflg", KubunCommon.FLAG_ON.getValue());
        // The three setString calls run after setProperties, so these fixed codes are the last
        // values bound to their names whatever the request holds.
        return query;
    }

    /**
     * 履修カルテ一覧のSELECT句を追加します。
     *
     * @param strQuery クエリ文字列
     * @param request リクエストオブジェクト
     */
    protected void appendFindRskrtListSelectQuery(StringBuilder strQuery, RsykRskrtRequest request) {

        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItem(strQuery, "rskrt.rsykrtcd", "rsykrtcd");
        HQLUtil.appendSelectItem(strQuery, "rskrt.kartenam", "kartenam");
        HQLUtil.appendSelectItem(strQuery, "rskrt.rtaisykn", "rtaisykn");
        // Status is read twice from the same collection under two aliases, so one row can carry
        // both the status-sheet state (rsJyokyokn) and the self-evaluation state (jkJyokyokn).
        HQLUtil.appendSelectItem(strQuery, "rsRskjk.jyokyokn", "rsJyokyokn");
        HQLUtil.appendSelectItem(strQuery, "jkRskjk.jyokyokn", "jkJyokyokn");
        HQLUtil.appendSelectItem(strQuery, "kkndy.kikndyF", "kikndyF");
        HQLUtil.appendSelectItem(strQuery, "kkndy.kikndyT", "kikndyT");
    }

    /**
     * 履修カルテ一覧のFROM句を追加します。
     *
     * @param strQuery クエリ文字列
     * @param request リクエストオブジェクト
     */
    protected void appendFindRskrtListFromQuery(StringBuilder strQuery, RsykRskrtRequest request) {

        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "WRskrt", "rskrt");
        // Inner joins here keep only cards that have a student link and at least one period row; a
        // card missing either is not listed.
        HQLUtil.appendFromItemInnerJoin(strQuery, "rskrt.WRskgks", "rskgk");
        HQLUtil.appendFromItemInnerJoin(strQuery, "rskrt.WKkndies", "kkndy");
        // The sheet filter sits in the WITH clause of the outer join rather than in WHERE, so a
        // student with no status row for that sheet still yields a row, with null in that status
        // column; moving it to WHERE would drop such cards.
        HQLUtil.appendFromItemOuterJoin(strQuery, "rskgk.WRskjks", "rsRskjk");
        HQLUtil.appendWith(strQuery);
        HQLUtil.andAppend(strQuery, "rsRskjk.id.sheetKn = :rsSheetKn");
        // A second outer join of the same collection under a different alias, filtered to the
        // other sheet kind, gives the self-evaluation status its own column.
        HQLUtil.appendFromItemOuterJoin(strQuery, "rskgk.WRskjks", "jkRskjk");
        HQLUtil.appendWith(strQuery);
        HQLUtil.andAppend(strQuery, "jkRskjk.id.sheetKn = :jkSheetKn");
    }

    /**
     * 履修カルテ一覧のWHERE句を追加します。
     *
     * @param strQuery クエリ文字列
     * @param request リクエストオブジェクト
     */
    protected void appendFindRskrtListWhereQuery(StringBuilder strQuery, RsykRskrtRequest request) {

        HQLUtil.appendWhere(strQuery);

        // Only cards whose kokaiflg equals the FLAG_ON value bound in the create method are
        // returned.
        HQLUtil.andAppend(strQuery, "rskrt.kokaiflg = :kokaiflg");
        // :gakseId has no explicit setString, so it must come from the request's gakseId property
        // through setProperties.
        HQLUtil.andAppend(strQuery, "rskgk.id.gakseId = :gakseId");
    }

    /**
     * 履修カルテ一覧のORDER BY句を追加します。
     *
     * @param strQuery クエリ文字列
     * @param request リクエストオブジェクト
     */
    protected void appendFindRskrtListByOrderByQuery(StringBuilder strQuery, RsykRskrtRequest request) {

        HQLUtil.appendOrderBy(strQuery);

        HQLUtil.appendOrderByItems(strQuery, "rskrt.rsykrtcd");
        // Period number is the secondary key, so rows for one card are listed in period order.
        HQLUtil.appendOrderByItems(strQuery, "kkndy.id.kikndyno");
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<RsykRskrtResponse> findRsykDisplayList(RsykRskrtRequest request) throws IllegalArgumentException {

        // パラメータチェック
        Assert.notNull(request, "request\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

        Query query = createFindRsykDisplayListQuery(request);
        // The SELECT builder for this list passes no alias argument, so the column names used for
        // bean mapping are whatever HQLUtil produces for each item.
        query.setResultTransformer(Transformers.aliasToBean(RsykRskrtResponse.class));
        return query.list();
    }

    /**
     * 履修状況表示一覧用クエリを生成します。
     *
     * @param request リクエストBean
     * @return 検索クエリ
     */
    protected Query createFindRsykDisplayListQuery(RsykRskrtRequest request) {

        StringBuilder strQuery = new StringBuilder();
        appendSelectFindRsykDisplayListQuery(strQuery, request);
        appendFromFindRsykDisplayListQuery(strQuery, request);
        appendWhereFindRsykDisplayListQuery(strQuery, request);
        appendOrderByFindRsykDisplayListQuery(strQuery, request);
        Query query = super.getSession().createQuery(strQuery.toString());
        // :sheetKn, :gakseId and, when present, :rtaisykn have no explicit binding and all come
        // from the request through setProperties.
        query.setProperties(request);
        // SQLパラメータ:公開フラグ
        query.setString("kokaiflg", KubunCommon.FLAG_ON.getValue());
        return query;
    }

    /**
     * 履修状況表示一覧のSELECT句を追加します。
     *
     * @param strQuery クエリ文字列
     * @param request リクエストオブジェクト
     */
    protected void appendSelectFindRsykDisplayListQuery(StringBuilder strQuery, RsykRskrtRequest request) {

        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItem(strQuery, "rskrt.rsykrtcd");
        HQLUtil.appendSelectItem(strQuery, "rskrt.kartenam");
        HQLUtil.appendSelectItem(strQuery, "rskrt.rtaisykn");
        HQLUtil.appendSelectItem(strQuery, "rskjk.jyokyokn");
        HQLUtil.appendSelectItem(strQuery, "kkndy.kikndyF");
        HQLUtil.appendSelectItem(strQuery, "kkndy.kikndyT");
        // Unlike the card list, this query also returns the student link's admitflg and a single
        // status column.
        HQLUtil.appendSelectItem(strQuery, "rskgk.admitflg");
    }

    /**
     * 履修状況表示一覧のFROM句を追加します。
     *
     * @param strQuery クエリ文字列
     * @param request リクエストオブジェクト
     */
    protected void appendFromFindRsykDisplayListQuery(StringBuilder strQuery, RsykRskrtRequest request) {

        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "WRskrt", "rskrt");
        // The period join here is an outer join, so cards with no period row still appear, with
        // null period fields, whereas the card list drops them.
        HQLUtil.appendFromItemOuterJoin(strQuery, "rskrt.WKkndies", "kkndy");
        HQLUtil.appendFromItemInnerJoin(strQuery, "rskrt.WRskgks", "rskgk");
        // The sheet condition is again in WITH, so students with no status row for the requested
        // sheet keep their card row with a null status.
        HQLUtil.appendFromItemOuterJoin(strQuery, "rskgk.WRskjks", "rskjk");
        HQLUtil.appendWith(strQuery);
        HQLUtil.andAppend(strQuery, "rskjk.id.sheetKn = :sheetKn");
    }

    /**
     * 履修状況表示一覧のWHERE句を追加します。
     *
     * @param strQuery クエリ文字列
     * @param request リクエストオブジェクト
     */
    protected void appendWhereFindRsykDisplayListQuery(StringBuilder strQuery, RsykRskrtRequest request) {

        HQLUtil.appendWhere(strQuery);

        HQLUtil.andAppend(strQuery, "rskgk.id.gakseId = :gakseId");
        HQLUtil.andAppend(strQuery, "rskrt.kokaiflg = :kokaiflg");
        // The third argument makes this condition depend on StringUtil.notEmpty for the request's
        // rtaisykn; when it is false the clause is not part of the query and that parameter name
        // does not appear in it.
        HQLUtil.andAppend(strQuery, "rskrt.rtaisykn = :rtaisykn", StringUtil.notEmpty(request.getRtaisykn()));
    }

    /**
     * 履修状況表示一覧のORDER BY句を追加します。
     *
     * @param strQuery クエリ文字列
     * @param request リクエストオブジェクト
     */
    protected void appendOrderByFindRsykDisplayListQuery(StringBuilder strQuery, RsykRskrtRequest request) {

        HQLUtil.appendOrderBy(strQuery);
        HQLUtil.appendOrderByItems(strQuery, "rskrt.rsykrtcd");
        // Same ordering as the card list: card code, then period number.
        HQLUtil.appendOrderByItems(strQuery, "kkndy.id.kikndyno");
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<RisyuJyokyoDetailResponse> findRisyuJyokyoList(RisyuJyokyoDetailRequest request) throws IllegalArgumentException {

        // パラメータチェック
        Assert.notNull(request, "request\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

        Query query = createFindRsykDetailListQuery(request);
        // The paging helper is applied to the query before list() is called, so anything it sets
        // on the query governs which rows this call returns.
        HibernateUtil.setPagingCount(query, request);
        query.setResultTransformer(Transformers.aliasToBean(RisyuJyokyoDetailResponse.class));
        return query.list();
    }

    /**
     * 履修状況詳細一覧用クエリを生成します。
     *
     * @param request リクエストBean
     * @return 検索クエリ
     */
    protected Query createFindRsykDetailListQuery(RisyuJyokyoDetailRequest request) {

        StringBuilder strQuery = new StringBuilder();
        appendSelectRsykDetailListQuery(strQuery, request);
        appendFromRsykDetailListQuery(strQuery, request);
        appendWhereRsykDetailListQuery(strQuery, request);
        appendOrderByRsykDetailListQuery(strQuery, request);
        Query query = super.getSession().createQuery(strQuery.toString());
        // :rsykrtcd and :gakseId come from the request, and :seisekkn is set just below.
        query.setProperties(request);
        // SQLパラメータ:成績区分
        query.setString("seisekkn", KubunKyomu.SEISEKI_TORIKESI.getValue());
        return query;
    }

    /**
     * 履修状況詳細一覧のSELECT句を追加します。
     *
     * @param strQuery クエリ文字列
     * @param request リクエストオブジェクト
     */
    protected void appendSelectRsykDetailListQuery(StringBuilder strQuery, RisyuJyokyoDetailRequest request) {

        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItem(strQuery, "rsjks.id.rsykrtcd");
        HQLUtil.appendSelectItem(strQuery, "rsjks.id.kamsyucd");
        HQLUtil.appendSelectItem(strQuery, "rsjks.id.kamokucd");
        HQLUtil.appendSelectItem(strQuery, "rsjks.id.gakseId");
        HQLUtil.appendSelectItem(strQuery, "rsjks.id.risyunen");
        HQLUtil.appendSelectItem(strQuery, "rsjks.id.semekikn");
        HQLUtil.appendSelectItem(strQuery, "rsjks.id.kougicd");
        HQLUtil.appendSelectItem(strQuery, "rsjks.kmbnricd");
        HQLUtil.appendSelectItem(strQuery, "rsjks.kamnamC");
        HQLUtil.appendSelectItem(strQuery, "rsjks.kamnamE");
        HQLUtil.appendSelectItem(strQuery, "rsjks.tani");
        HQLUtil.appendSelectItem(strQuery, "rsjks.seisekkn");
        HQLUtil.appendSelectItem(strQuery, "rsjks.syutokkn");
        HQLUtil.appendSelectItem(strQuery, "rsjks.sminjflg");
        HQLUtil.appendSelectItem(strQuery, "rsjks.hyoukacd");
        HQLUtil.appendSelectItem(strQuery, "rsjks.hyknamC");
        HQLUtil.appendSelectItem(strQuery, "rsjks.hyknamE");
        HQLUtil.appendSelectItem(strQuery, "rsjks.ssktanto");
        HQLUtil.appendSelectItem(strQuery, "rsjks.sstntnam");
        HQLUtil.appendSelectItem(strQuery, "rsjks.sstntnme");
        HQLUtil.appendSelectItem(strQuery, "rsjks.jkntanto");
        HQLUtil.appendSelectItem(strQuery, "rsjks.jktntnam");
        HQLUtil.appendSelectItem(strQuery, "rsjks.jktntnme");
        HQLUtil.appendSelectItem(strQuery, "rsjks.frikaeri");
        HQLUtil.appendSelectItem(strQuery, "rsjks.kyocomnt");
        HQLUtil.appendSelectItem(strQuery, "rsjks.jyokyokn");
    }

    /**
     * 詳細一覧のFROM句を追加します。
     *
     * @param strQuery クエリ文字列
     * @param request リクエストオブジェクト
     */
    protected void appendFromRsykDetailListQuery(StringBuilder strQuery, RisyuJyokyoDetailRequest request) {

        HQLUtil.appendFrom(strQuery);
        // A single entity with no joins; every column in the SELECT builder is a field or key part
        // of it.
        HQLUtil.appendFromItem(strQuery, "WRsjks", "rsjks");
    }

    /**
     * 詳細一覧のWHERE句を追加します。
     *
     * @param strQuery クエリ文字列
     * @param request リクエストオブジェクト
     */
    protected void appendWhereRsykDetailListQuery(StringBuilder strQuery, RisyuJyokyoDetailRequest request) {

        HQLUtil.appendWhere(strQuery);

        HQLUtil.andAppend(strQuery, "rsjks.id.rsykrtcd = :rsykrtcd");
        HQLUtil.andAppend(strQuery, "rsjks.id.gakseId = :gakseId");
        // 成績区分が"取消"以外のデータのみを抽出する
        HQLUtil.andAppend(strQuery, "rsjks.seisekkn != :seisekkn");
        // A row is kept when rsuerflg is null, or when kyseiflg is set; for example rsuerflg set
        // with kyseiflg null is dropped, while rsuerflg set with kyseiflg set is kept.
        HQLUtil.andAppend(strQuery, "(rsjks.rsuerflg IS NULL OR rsjks.kyseiflg IS NOT NULL)");
    }

    /**
     * 詳細一覧のORDER BY句を追加します。
     *
     * @param strQuery クエリ文字列
     * @param request リクエストオブジェクト
     */
    protected void appendOrderByRsykDetailListQuery(StringBuilder strQuery, RisyuJyokyoDetailRequest request) {

        // ORDER BY is always opened, because the fixed keys below are always appended, so the
        // clause is never left empty.
        HQLUtil.appendOrderBy(strQuery);
        // Sort items from the request come first only when a sort object exists and its item list
        // is non-empty; otherwise ordering falls straight to the fixed keys.
        if (request.getSort() != null && !ListUtil.isEmpty(request.getSort().getSortItemList())) {
            HQLUtil.appendOrderByItemList(strQuery, request.getSort());
        }
        // These key columns act as tie-breakers after any requested sort, so rows equal on the
        // user's sort still come back in a stable order.
        HQLUtil.appendOrderByItems(strQuery, "rsjks.id.kamsyucd");
        HQLUtil.appendOrderByItems(strQuery, "rsjks.id.kamokucd");
        HQLUtil.appendOrderByItems(strQuery, "rsjks.id.risyunen");
        HQLUtil.appendOrderByItems(strQuery, "rsjks.id.semekikn");
        HQLUtil.appendOrderByItems(strQuery, "rsjks.id.kougicd");
        HQLUtil.appendOrderByItems(strQuery, "rsjks.id.jikanNo");
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public RsykAnswerResponse findRsykAnswer(RsykAnswerRequest request) throws IllegalArgumentException {

        // パラメータチェック
        Assert.notNull(request, "request\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

        Query query = createFindRsykAnswerQuery(request);
        query.setResultTransformer(Transformers.aliasToBean(RsykAnswerResponse.class));
        // uniqueResult returns null when no card and student link match, and Hibernate throws when
        // more than one row matches, for instance if several answer rows share the bound sheet
        // kind.
        return (RsykAnswerResponse)query.uniqueResult();
    }

    /**
     * 自由記述回答取得用クエリを生成します。
     *
     * @param request リクエストオブジェクト
     * @return 検索クエリ
     */
    protected Query createFindRsykAnswerQuery(RsykAnswerRequest request) {

        StringBuilder strQuery = new StringBuilder();
        appendSelectFindRsykAnswerQuery(strQuery, request);
        appendFromRsykAnswerQuery(strQuery, request);
        appendWhereRsykAnswerQuery(strQuery, request);
        Query query = super.getSession().createQuery(strQuery.toString());
        // All three parameters, :sheetKn, :rsykrtcd and :gakseId, come only from the request bean,
        // since no fixed values are set here.
        query.setProperties(request);
        return query;
    }

    /**
     * 自由記述回答取得のSELECT句を追加します。
     *
     * @param strQuery クエリ文字列
     * @param request リクエストオブジェクト
     */
    protected void appendSelectFindRsykAnswerQuery(StringBuilder strQuery, RsykAnswerRequest request) {

        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItem(strQuery, "rskrt.rsykrtcd");
        HQLUtil.appendSelectItem(strQuery, "rskrt.rfreeflg");
        HQLUtil.appendSelectItem(strQuery, "rskrt.rfreeset");
        HQLUtil.appendSelectItem(strQuery, "rskrt.jfreeflg");
        HQLUtil.appendSelectItem(strQuery, "rskrt.jfreeset");
        HQLUtil.appendSelectItem(strQuery, "rskgk.id.gakseId");
        // The answer and its update number are renamed to freeinput and updateno to match the
        // response bean; both are null when no answer row exists.
        HQLUtil.appendSelectItem(strQuery, "frans.answer", "freeinput");
        HQLUtil.appendSelectItem(strQuery, "frans.updateno", "updateno");
    }

    /**
     * 自由記述回答取得のFROM句を追加します。
     *
     * @param strQuery クエリ文字列
     * @param request リクエストオブジェクト
     */
    protected void appendFromRsykAnswerQuery(StringBuilder strQuery, RsykAnswerRequest request) {

        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "WRskrt", "rskrt");
        HQLUtil.appendFromItemInnerJoin(strQuery, "rskrt.WRskgks", "rskgk");
        // The answer join is outer with the sheet filter in WITH, so a student who has not
        // answered still yields one row with the card's free-text settings.
        HQLUtil.appendFromItemOuterJoin(strQuery, "rskgk.WFranses", "frans");
        HQLUtil.appendWith(strQuery);
        HQLUtil.andAppend(strQuery, "frans.id.sheetKn = :sheetKn");
    }

    /**
     * 自由記述回答取得のWHERE句を追加します。
     *
     * @param strQuery クエリ文字列
     * @param request リクエストオブジェクト
     */
    protected void appendWhereRsykAnswerQuery(StringBuilder strQuery, RsykAnswerRequest request) {

        HQLUtil.appendWhere(strQuery);

        // The card is filtered through the link's key rather than rskrt's own code, so the card
        // code and the student id together select one link.
        HQLUtil.andAppend(strQuery, "rskgk.id.rsykrtcd = :rsykrtcd");
        HQLUtil.andAppend(strQuery, "rskgk.id.gakseId = :gakseId");
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<HyoukaRirekiAverageResponse> calculateHyokaAverage(HyoukaRirekiAverageRequest request) throws IllegalArgumentException {

        // パラメータチェック
        Assert.notNull(request, "request\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
        // Both ids are checked up front because the query binds each of them twice, once in the
        // outer query and once in the subquery.
        Assert.notNull(request.getGakseId(),
                "gakseId\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
        Assert.notNull(request.getRsykrtcd(),
                "rsykrtcd\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

        Query query = createCalculateHyokaAverageQuery(request);
        query.setResultTransformer(Transformers.aliasToBean(HyoukaRirekiAverageResponse.class));
        // The result holds one row per evaluation time value (hyknjikn), carrying the average
        // under the alias average.
        return query.list();
    }

    /**
     * 評価平均算出用クエリを生成します。
     *
     * @param request リクエストオブジェクト
     * @return 検索クエリ
     */
    protected Query createCalculateHyokaAverageQuery(HyoukaRirekiAverageRequest request) {

        StringBuilder strQuery = new StringBuilder();
        appendSelectCalculateHyokaAverageQuery(strQuery, request);
        appendFromCalculateHyokaAverageQuery(strQuery, request);
        appendWhereCalculateHyokaAverageQuery(strQuery, request);
        appendGroupbyCalculateHyokaAverageQuery(strQuery, request);
        appendOrderCalculateHyokaAverageQuery(strQuery, request);
        Query query = super.getSession().createQuery(strQuery.toString());
        query.setProperties(request);
        return query;
    }

    /**
     * 評価平均算出のSELECT句を追加します。
     *
     * @param strQuery クエリ文字列
     * @param request リクエストオブジェクト
     */
    protected void appendSelectCalculateHyokaAverageQuery(StringBuilder strQuery, HyoukaRirekiAverageRequest request) {

        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItem(strQuery, "jkrrk.id.hyknjikn");
        // The average column is written as raw text with its alias so aliasToBean can set the
        // response's average property.
        HQLUtil.append(strQuery, ", avg(jkrrk.hyoukakn) as average");
    }

    /**
     * 評価平均算出のFROM句を追加します。
     *
     * @param strQuery クエリ文字列
     * @param request リクエストオブジェクト
     */
    protected void appendFromCalculateHyokaAverageQuery(StringBuilder strQuery, HyoukaRirekiAverageRequest request) {

        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "WJkrrk", "jkrrk");
    }

    /**
     * 評価平均算出のWHERE句を追加します。
     *
     * @param strQuery クエリ文字列
     * @param request リクエストオブジェクト
     */
    protected void appendWhereCalculateHyokaAverageQuery(StringBuilder strQuery, HyoukaRirekiAverageRequest request) {

        HQLUtil.appendWhere(strQuery);

        HQLUtil.andAppend(strQuery, "jkrrk.id.rsykrtcd = :rsykrtcd");
        HQLUtil.andAppend(strQuery, "jkrrk.id.gakseId = :gakseId");
        // Rows with no evaluation value are excluded before averaging, so avg sees only non-null
        // values.
        HQLUtil.andAppend(strQuery, "jkrrk.hyoukakn is not null");

        // 評価時間ごとの最新履歴のみを対象とする
        HQLUtil.andAppend(strQuery, "(");
        HQLUtil.append(strQuery, "jkrrk.id.hyknjikn");
        HQLUtil.append(strQuery, ",jkrrk.id.rirekino");
        HQLUtil.append(strQuery, ") in (");
        // The subquery is appended inside the parentheses opened just above, and the closing
        // parenthesis follows it, so the two appends must stay paired.
        appendWhereMaxRirekiListSubQuery(strQuery, request);
        HQLUtil.append(strQuery, ")");
    }

    /**
     * 評価時間ごとの最大履歴番号を取得するサブクエリを追加します。
     *
     * @param strQuery クエリ文字列
     * @param request リクエストオブジェクト
     */
    protected void appendWhereMaxRirekiListSubQuery(StringBuilder strQuery, HyoukaRirekiAverageRequest request) {

        // The subquery starts its own SELECT inside the outer WHERE and binds the same :rsykrtcd
        // and :gakseId names, so one binding serves both levels.
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItem(strQuery, "jkrrk2.id.hyknjikn");
        // The maximum is taken over all history rows, including those with a null value; if the
        // latest row for a time has a null value, the outer filter removes it and that time
        // produces no average row at all.
        HQLUtil.appendSelectItem(strQuery, "max(jkrrk2.id.rirekino)", "rirekino");

        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "WJkrrk", "jkrrk2");

        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "jkrrk2.id.rsykrtcd = :rsykrtcd");
        HQLUtil.andAppend(strQuery, "jkrrk2.id.gakseId = :gakseId");

        HQLUtil.appendGroupBy(strQuery);
        // Grouping by time gives one maximum history number per evaluation time for the outer IN
        // test.
        HQLUtil.appendGroupByItems(strQuery, "jkrrk2.id.hyknjikn");
    }

    /**
     * 評価平均算出のGROUP BY句を追加します。
     *
     * @param strQuery クエリ文字列
     * @param request リクエストオブジェクト
     */
    protected void appendGroupbyCalculateHyokaAverageQuery(StringBuilder strQuery, HyoukaRirekiAverageRequest request) {

        HQLUtil.appendGroupBy(strQuery);

        // The outer grouping matches the selected time column, which is required because the only
        // other column is an aggregate.
        HQLUtil.appendGroupByItems(strQuery, "jkrrk.id.hyknjikn");
    }

    /**
     * 評価平均算出のORDER BY句を追加します。
     *
     * @param strQuery クエリ文字列
     * @param request リクエストオブジェクト
     */
    protected void appendOrderCalculateHyokaAverageQuery(StringBuilder strQuery, HyoukaRirekiAverageRequest request) {

        HQLUtil.appendOrderBy(strQuery);

        // Results come back in ascending order of evaluation time.
        HQLUtil.appendOrderByItems(strQuery, "jkrrk.id.hyknjikn");
    }
}
