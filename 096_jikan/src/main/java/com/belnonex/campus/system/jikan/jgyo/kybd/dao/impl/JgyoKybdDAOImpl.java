/*
 * Builds HQL that lists or counts lesson reservations (KJgysh rows with their KStyym detail rows)
 * for the teachers chosen by the request's output type. appendFromWhere picks the root: for the
 * grading-teacher type it walks Jikan to Kougi to its Kyosy, and otherwise it starts from the
 * Jiktt timetable-teacher link. A Boolean kyuko argument selects cancelled only, non-cancelled
 * only, or all. Queries built through createQuery get their values bound by scanning the finished
 * HQL for placeholder names. The text written by appendFromWhere and appendJikanCondition must
 * therefore stay in step with the values set by createQuery and setJikanParameters.
 */
package com.belnonex.campus.system.jikan.jgyo.kybd.dao.impl;

import java.util.List;

import org.hibernate.Query;
import org.hibernate.transform.Transformers;

import com.belnonex.campus.domain.Jikan;
import com.belnonex.campus.domain.JikanPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.jikan.KubunJikan;
import com.belnonex.campus.domain.kyosy.common.dao.impl.KyosyGenericHQLAppender;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.jikan.jgyo.kybd.bean.JgyoKybdJkntantoResponse;
import com.belnonex.campus.system.jikan.jgyo.kybd.bean.JgyoKybdRequest;
import com.belnonex.campus.system.jikan.jgyo.kybd.bean.JgyoKybdResponse;
import com.belnonex.campus.system.jikan.jgyo.kybd.dao.JgyoKybdDAO;

/**
 * 教員授業実績簿のＤＡＯ実装クラス。<br>
 * 出力対象教員（時間割担当／時間割主担当／成績担当）ごとに、時間割の授業予約（申請予約・予約品目）を取得します。
 */
@SuppressWarnings("serial")
public class JgyoKybdDAOImpl extends GenericExtendedHibernateDAOImpl<Jikan, JikanPK> implements JgyoKybdDAO {

    /**
     * コンストラクタ
     */
    public JgyoKybdDAOImpl() {
        super(Jikan.class);
    }

    /*
     * (非 Javadoc)
     * @see com.belnonex.campus.system.jikan.jgyo.kybd.dao.JgyoKybdDAO#countPrintList(com.belnonex.campus.system.jikan.jgyo.kybd.bean.JgyoKybdRequest, boolean)
     */
    public Integer countPrintList(JgyoKybdRequest request, boolean mode) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItem(strQuery, "count(*) as cnt");
        // mode true maps to Boolean.FALSE (exclude cancelled) and false maps to null (no status
        // filter). This is the same mapping findPrintList uses, so the count covers the same rows
        // as the unpaged list.
        appendFromWhere(strQuery, request, mode ? Boolean.FALSE : null);
        Query query = createQuery(strQuery, request);
        // count(*) comes back as a Number whose concrete class depends on Hibernate and the
        // dialect, so it is narrowed through Number.
        return ((Number) query.uniqueResult()).intValue();
    }

    /**
     * 印刷対象のリストを取得します。
     * modeがtrueの場合は休講以外（通常・補講）の授業、falseの場合は全ての授業を対象とします。
     *
     * @see com.belnonex.campus.system.jikan.jgyo.kybd.dao.JgyoKybdDAO#findPrintList(com.belnonex.campus.system.jikan.jgyo.kybd.bean.JgyoKybdRequest, boolean)
     */
    public List<JgyoKybdResponse> findPrintList(JgyoKybdRequest request, boolean mode)
            throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        return findList(request, mode ? Boolean.FALSE : null);
    }

    /*
     * (非 Javadoc)
     * @see com.belnonex.campus.system.jikan.jgyo.kybd.dao.JgyoKybdDAO#findJknsyutantoList(com.belnonex.campus.system.jikan.jgyo.kybd.bean.JgyoKybdRequest)
     */
    @SuppressWarnings("unchecked")
    public List<JgyoKybdJkntantoResponse> findJknsyutantoList(JgyoKybdRequest request)
            throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        StringBuilder strQuery = new StringBuilder();
        // Selects only the five Jiktt key columns of rows flagged as main teacher, which the batch
        // uses for its key lookup. The aliases must match JgyoKybdJkntantoResponse properties for
        // aliasToBean to fill them.
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItem(strQuery, "jiktt.id.risyunen", "risyunen");
        HQLUtil.appendSelectItem(strQuery, "jiktt.id.semekikn", "semekikn");
        HQLUtil.appendSelectItem(strQuery, "jiktt.id.kougicd", "kougicd");
        HQLUtil.appendSelectItem(strQuery, "jiktt.id.jikanNo", "jikanNo");
        HQLUtil.appendSelectItem(strQuery, "jiktt.id.jkntanto", "jkntanto");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Jiktt", "jiktt");
        // The jikan and kougi aliases are required because appendJikanCondition writes its
        // conditions against them.
        HQLUtil.appendFromItemInnerJoin(strQuery, "jiktt.jikan", "jikan");
        HQLUtil.appendFromItemInnerJoin(strQuery, "jikan.kougi", "kougi");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "jiktt.sytanflg = :sytanflg");
        appendJikanCondition(strQuery, request);
        HQLUtil.appendOrderBy(strQuery);
        HQLUtil.appendOrderByItems(strQuery, "jiktt.id.risyunen", "jiktt.id.semekikn", "jiktt.id.kougicd",
                "jiktt.id.jikanNo", "jiktt.id.jkntanto");
        // This query is built directly rather than through createQuery, so sytanflg and the
        // timetable parameters are bound here by hand.
        Query query = getSession().createQuery(strQuery.toString());
        query.setString("sytanflg", KubunCommon.TAISYOU_YES.getValue());
        setJikanParameters(query, request);
        query.setResultTransformer(Transformers.aliasToBean(JgyoKybdJkntantoResponse.class));
        return query.list();
    }

    /*
     * (非 Javadoc)
     * @see com.belnonex.campus.system.jikan.jgyo.kybd.dao.JgyoKybdDAO#countCurrentKyukoList(com.belnonex.campus.system.jikan.jgyo.kybd.bean.JgyoKybdRequest)
     */
    public Integer countCurrentKyukoList(JgyoKybdRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItem(strQuery, "count(*) as cnt");
        appendFromWhere(strQuery, request, Boolean.TRUE);
        Query query = createQuery(strQuery, request);
        return ((Number) query.uniqueResult()).intValue();
    }

    /*
     * (非 Javadoc)
     * @see com.belnonex.campus.system.jikan.jgyo.kybd.dao.JgyoKybdDAO#findCurrentKyukoList(com.belnonex.campus.system.jikan.jgyo.kybd.bean.JgyoKybdRequest)
     */
    public List<JgyoKybdResponse> findCurrentKyukoList(JgyoKybdRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        return findList(request, Boolean.TRUE);
    }

    /**
     * 授業予約の一覧を取得します。
     *
     * @param request 条件
     * @param kyuko TRUE:休講のみ、FALSE:休講以外、null:全て
     * @return 一覧
     */
    @SuppressWarnings("unchecked")
    protected List<JgyoKybdResponse> findList(JgyoKybdRequest request, Boolean kyuko) {
        // The grading-teacher type has no jiktt alias in its FROM clause, so the two
        // timetable-teacher columns below are not selected and the bean's jkntanto and sytanflg
        // stay unset.
        boolean ssktanto = JgyoKybdRequest.OUTPUT_TYPE.SSKTANTO.equals(request.getOutputkn());
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItem(strQuery, "jikan.id.risyunen", "risyunen");
        HQLUtil.appendSelectItem(strQuery, "jikan.id.semekikn", "semekikn");
        HQLUtil.appendSelectItem(strQuery, "jikan.id.kougicd", "kougicd");
        HQLUtil.appendSelectItem(strQuery, "kougi.rsunamC", "rsunamC");
        HQLUtil.appendSelectItem(strQuery, "kougi.rsunamR", "rsunamR");
        HQLUtil.appendSelectItem(strQuery, "kougi.kkikancd", "kkikancd");
        HQLUtil.appendSelectItem(strQuery, "jikan.kikankn", "kikankn");
        HQLUtil.appendSelectItem(strQuery, "jikan.id.jikanNo", "jikanNo");
        HQLUtil.appendSelectItem(strQuery, "jikan.jkikancd", "jkikancd");
        HQLUtil.appendSelectItem(strQuery, "jikan.yobikn", "yobikn");
        HQLUtil.appendSelectItem(strQuery, "jikan.jigencd", "jjigencd");
        HQLUtil.appendSelectItem(strQuery, "jikan.kaksyucd", "kaksyucd");
        HQLUtil.appendSelectItem(strQuery, "jikan.campuscd", "campuscd");
        if (!ssktanto) {
            HQLUtil.appendSelectItem(strQuery, "jiktt.id.jkntanto", "jkntanto");
            HQLUtil.appendSelectItem(strQuery, "jiktt.sytanflg", "sytanflg");
        }
        HQLUtil.appendSelectItem(strQuery, "kojin.shimeiC", "shimeiC");
        HQLUtil.appendSelectItem(strQuery, "kyosy.kyosmiR", "kyosmiR");
        HQLUtil.appendSelectItem(strQuery, "kyosy.kyosyoid", "kyosyoid");
        HQLUtil.appendSelectItem(strQuery, "kyosy.staffNo", "staffNo");
        HQLUtil.appendSelectItem(strQuery, "styyk.jygyoNo", "jygyoNo");
        HQLUtil.appendSelectItem(strQuery, "styym.id.sstyykdy", "sstyykdy");
        HQLUtil.appendSelectItem(strQuery, "styym.id.stime", "stime");
        HQLUtil.appendSelectItem(strQuery, "styym.id.etime", "etime");
        HQLUtil.appendSelectItem(strQuery, "styyk.sstyykid", "sstyykid");
        HQLUtil.appendSelectItem(strQuery, "styyk.jgyjtikn", "jgyjtikn");
        HQLUtil.appendSelectItem(strQuery, "styyk.jigencd", "jgjigencd");
        // Passes kyuko through unchanged; the FROM and WHERE text sits between the SELECT list and
        // the ORDER BY added next.
        appendFromWhere(strQuery, request, kyuko);
        HQLUtil.appendOrderBy(strQuery);
        // Sorted by teacher, then lesson date, start time, lecture and timetable number; the batch
        // keeps this order inside each teacher group.
        HQLUtil.appendOrderByItems(strQuery, "kyosy.staffNo", "styym.id.sstyykdy", "styym.id.stime",
                "jikan.id.kougicd", "jikan.id.jikanNo");
        Query query = createQuery(strQuery, request);
        // Paging is applied only to the list queries, not to the counts.
        if (request.getMaxResults() != null) {
            query.setMaxResults(request.getMaxResults());
        }
        if (request.getFirstResult() != null) {
            query.setFirstResult(request.getFirstResult());
        }
        query.setResultTransformer(Transformers.aliasToBean(JgyoKybdResponse.class));
        List<JgyoKybdResponse> list = query.list();
        for (JgyoKybdResponse response : list) {
            // Stores the output type's enum name on each row, or null when the request has no
            // output type.
            response.setOutputkn(request.getOutputkn() == null ? null : request.getOutputkn().name());
        }
        return list;
    }

    /**
     * 出力対象教員ごとのFROM句・WHERE句を追加します。
     *
     * @param strQuery クエリ
     * @param request 条件
     * @param kyuko TRUE:休講のみ、FALSE:休講以外、null:全て
     */
    protected void appendFromWhere(StringBuilder strQuery, JgyoKybdRequest request, Boolean kyuko) {
        boolean ssktanto = JgyoKybdRequest.OUTPUT_TYPE.SSKTANTO.equals(request.getOutputkn());
        HQLUtil.appendFrom(strQuery);
        if (ssktanto) {
            // 成績担当教員
            HQLUtil.appendFromItem(strQuery, "Jikan", "jikan");
            HQLUtil.appendFromItemInnerJoin(strQuery, "jikan.kougi", "kougi");
            HQLUtil.appendFromItemInnerJoin(strQuery, "kougi.kyosy", "kyosy");
        } else {
            // 時間割担当教員・時間割主担当教員
            HQLUtil.appendFromItem(strQuery, "Jiktt", "jiktt");
            HQLUtil.appendFromItemInnerJoin(strQuery, "jiktt.jikan", "jikan");
            HQLUtil.appendFromItemInnerJoin(strQuery, "jikan.kougi", "kougi");
            HQLUtil.appendFromItemInnerJoin(strQuery, "jiktt.kyosy", "kyosy");
        }
        // The outer join keeps teachers that have no kojin row; their shimeiC is then null.
        HQLUtil.appendFromItemOuterJoin(strQuery, "kyosy.kojin", "kojin");
        // KJgysh and KStyym are listed in FROM without an association path and are tied to the
        // timetable by the equality conditions below.
        HQLUtil.appendFromItem(strQuery, "KJgysh", "styyk");
        HQLUtil.appendFromItem(strQuery, "KStyym", "styym");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "styyk.risyunen = jikan.id.risyunen");
        HQLUtil.andAppend(strQuery, "styyk.semekikn = jikan.id.semekikn");
        HQLUtil.andAppend(strQuery, "styyk.kougicd = jikan.id.kougicd");
        HQLUtil.andAppend(strQuery, "styyk.jikanNo = jikan.id.jikanNo");
        HQLUtil.andAppend(strQuery, "styym.id.sstyykid = styyk.sstyykid");
        // TRUE keeps only rows whose status equals the cancelled value. FALSE keeps rows with any
        // other status and also rows with no status, which the <> test alone would drop because a
        // comparison with null is never true in SQL. null adds no status condition.
        if (Boolean.TRUE.equals(kyuko)) {
            HQLUtil.andAppend(strQuery, "styyk.jgyjtikn = :kyuko");
        } else if (Boolean.FALSE.equals(kyuko)) {
            HQLUtil.andAppend(strQuery, "(styyk.jgyjtikn is null or styyk.jgyjtikn <> :kyuko)");
        }
        // Only the main-teacher output type narrows Jiktt to flagged rows. It relies on the jiktt
        // alias, which that type gets from the else branch above.
        if (JgyoKybdRequest.OUTPUT_TYPE.JKNSYUTANTO.equals(request.getOutputkn())) {
            HQLUtil.andAppend(strQuery, "jiktt.sytanflg = :sytanflg");
        }
        appendJikanCondition(strQuery, request);
        // Teacher conditions are appended last; createQuery looks for their placeholders in the
        // finished text.
        KyosyGenericHQLAppender.andAppend(strQuery, request, "kyosy");
    }

    /**
     * 時間割の条件を追加します。
     *
     * @param strQuery クエリ
     * @param request 条件
     */
    protected void appendJikanCondition(StringBuilder strQuery, JgyoKybdRequest request) {
        // Each condition is added only when its value is present. setJikanParameters repeats the
        // same tests, so every placeholder written here receives a value.
        HQLUtil.andAppend(strQuery, "jikan.id.risyunen = :risyunen", request.getRisyunen() != null);
        HQLUtil.andAppend(strQuery, "jikan.id.semekikn = :semekikn", StringUtil.notEmpty(request.getSemekikn()));
        HQLUtil.andAppend(strQuery, "kougi.kkikancd in (:kikancds)", request.getKikancds() != null);
        HQLUtil.andAppend(strQuery, "jikan.syutyukn = :syutyukn", StringUtil.notEmpty(request.getSyutyukn()));
        HQLUtil.andAppend(strQuery, "jikan.campuscd = :campuscd", StringUtil.notEmpty(request.getCampuscd()));
    }

    /**
     * 時間割の条件の値を設定します。
     *
     * @param query クエリ
     * @param request 条件
     */
    protected void setJikanParameters(Query query, JgyoKybdRequest request) {
        if (request.getRisyunen() != null) {
            query.setInteger("risyunen", request.getRisyunen());
        }
        if (StringUtil.notEmpty(request.getSemekikn())) {
            query.setString("semekikn", request.getSemekikn());
        }
        if (request.getKikancds() != null) {
            // 該当する期間コードがない場合は一致しない値で絞り込む
            query.setParameterList("kikancds", request.getKikancds().length == 0 ? new String[] {""} : request
                    .getKikancds());
        }
        if (StringUtil.notEmpty(request.getSyutyukn())) {
            query.setString("syutyukn", request.getSyutyukn());
        }
        if (StringUtil.notEmpty(request.getCampuscd())) {
            query.setString("campuscd", request.getCampuscd());
        }
    }

    /**
     * クエリを作成して条件の値を設定します。
     *
     * @param strQuery クエリ
     * @param request 条件
     * @return クエリ
     */
    protected Query createQuery(StringBuilder strQuery, JgyoKybdRequest request) {
        Query query = getSession().createQuery(strQuery.toString());
        String hql = strQuery.toString();
        // setProperties binds request properties by placeholder name. It is used only when the
        // teacher appender wrote a staffNo or shimei placeholder, since nothing else in this class
        // writes those names.
        if (hql.contains(":staffNo") || hql.contains(":shimei")) {
            query.setProperties(request);
        }
        // Timetable values are bound every time because each query reaching here was built through
        // appendFromWhere, which calls appendJikanCondition.
        setJikanParameters(query, request);
        // The kyuko and sytanflg placeholders appear only for some kyuko values and output types.
        // Binding is made to follow the text so the code never sets a name the query does not
        // contain, which Hibernate rejects.
        if (hql.contains(":kyuko")) {
            query.setString("kyuko", KubunJikan.JYUGYO_STATUS_KYUKO.getValue());
        }
        if (hql.contains(":sytanflg")) {
            query.setString("sytanflg", KubunCommon.TAISYOU_YES.getValue());
        }
        KyosyGenericHQLAppender.setPropertyStaffNos(query, request);
        return query;
    }
}
