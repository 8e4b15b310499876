/*
 * Reads timetable rows for printing with HQL built in StringBuilders. countJygyJknpList and
 * findJygyJknpList share appendFromWhere, which joins each lecture to its timetables and, through
 * outer joins, to the lecture's teacher; both bind their parameters in createQuery. The list is
 * mapped onto JygyJknpResponse by select alias. Each row then gets up to two follow-up queries
 * keyed by the four timetable key fields: one for the timetable teachers' names when outputkn is
 * JKNTANTO, and one for the room names.
 */
package com.belnonex.campus.system.kyomu.jygy.jknp.dao.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.jyugy.common.dao.impl.KougiGenericHQLAppender;
import com.belnonex.campus.domain.kyosy.common.dao.impl.KyosyGenericHQLAppender;
import com.belnonex.campus.framework.dao.hibernate.AbstractHibernateDAO;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.kyomu.jygy.jknp.bean.JygyJknpRequest;
import com.belnonex.campus.system.kyomu.jygy.jknp.bean.JygyJknpResponse;
import com.belnonex.campus.system.kyomu.jygy.jknp.dao.JygyJknpDAO;

import java.util.List;

import org.hibernate.Query;
import org.hibernate.transform.Transformers;

/**
 * 時間割表印刷のDAO実装クラスです。
 * <br>講義の時間割（Jikan）ごとに、成績担当（講義の教員）または時間割担当（Jiktt）の教員と、時間割の教室（Jikky）を引きます。
 */
public class JygyJknpDAOImpl extends AbstractHibernateDAO implements JygyJknpDAO {

    /** 一覧の区切り文字 */
    private static final String DELIMITER = ",";

    /**
     * {@inheritDoc}
     */
    @Override
    public int countJygyJknpList(JygyJknpRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        // Counts jikanNo over the same joins and conditions the list uses, so the total follows
        // the list's row filter.
        HQLUtil.appendCount(strQuery, "jikans.id.jikanNo");
        appendFromWhere(strQuery, request);
        return ((Number) createQuery(strQuery, request).uniqueResult()).intValue();
    }

    /**
     * {@inheritDoc}
     * 並び順の指定がない場合は時間割順とします。
     */
    @Override
    @SuppressWarnings("unchecked")
    public List<JygyJknpResponse> findJygyJknpList(JygyJknpRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        // Each alias must equal a JygyJknpResponse property name, because aliasToBean sets the
        // values through those setters.
        HQLUtil.appendSelectItem(strQuery, "jikans.id.risyunen", "risyunen");
        HQLUtil.appendSelectItem(strQuery, "jikans.id.semekikn", "semekikn");
        HQLUtil.appendSelectItem(strQuery, "jikans.id.kougicd", "kougicd");
        HQLUtil.appendSelectItem(strQuery, "jikans.id.jikanNo", "jikanNo");
        HQLUtil.appendSelectItem(strQuery, "kougi.rsunamC", "rsunamC");
        HQLUtil.appendSelectItem(strQuery, "jikans.jkikancd", "jkikancd");
        HQLUtil.appendSelectItem(strQuery, "jikans.yobikn", "yobikn");
        HQLUtil.appendSelectItem(strQuery, "jikans.jigencd", "jigencd");
        HQLUtil.appendSelectItem(strQuery, "jikans.kaksyucd", "kaksyucd");
        HQLUtil.appendSelectItem(strQuery, "jikans.campuscd", "campuscd");
        // kojin is reached through outer joins, so kyoin is null for a lecture with no teacher;
        // this value is kept unless outputkn is JKNTANTO.
        HQLUtil.appendSelectItem(strQuery, "kojin.shimeiC", "kyoin");
        appendFromWhere(strQuery, request);
        HQLUtil.appendOrderBy(strQuery);
        // A null sort, or an empty item list, falls back to timetable order: period, weekday, time
        // slot, alternate week, campus, then lecture code.
        if (request.getSort() == null || request.getSort().getSortItemList().isEmpty()) {
            HQLUtil.appendOrderByItems(strQuery, "jikans.jkikancd", "jikans.yobikn", "jikans.jigencd",
                    "jikans.kaksyucd", "jikans.campuscd", "jikans.id.kougicd");
        } else {
            HQLUtil.appendOrderByItemList(strQuery, request.getSort());
        }
        // jikanNo is appended as the last key after either ordering, so two timetables of one
        // lecture in the same slot still come out in a fixed order.
        HQLUtil.appendOrderByItems(strQuery, "jikans.id.jikanNo");
        Query query = createQuery(strQuery, request);
        query.setResultTransformer(Transformers.aliasToBean(JygyJknpResponse.class));
        List<JygyJknpResponse> list = query.list();
        // Runs once per row after the main query, so N rows cost up to 2N more queries: one for
        // teachers, only with JKNTANTO, and one for rooms, every time.
        for (JygyJknpResponse response : list) {
            if (JygyJknpRequest.OUTPUT_TYPE.JKNTANTO.equals(request.getOutputkn())) {
                response.setKyoin(findJikttShimei(response, request.isSytanOnlyflg()));
            }
            response.setKyost(findJikkyKstnam(response, request.isSyukyOnlyflg()));
        }
        return list;
    }

    /**
     * 講義・時間割・成績担当教員の結合と、画面の条件を追加します。
     *
     * @param strQuery HQL
     * @param request 条件
     */
    protected void appendFromWhere(StringBuilder strQuery, JygyJknpRequest request) {
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Kougi", "kougi");
        // The inner join on jikans leaves out lectures with no timetable, while the outer joins
        // keep lectures with no teacher or no person record.
        HQLUtil.append(strQuery, "join kougi.jikans jikans");
        HQLUtil.appendFromItemOuterJoin(strQuery, "kougi.kyosy", "kyosy");
        HQLUtil.appendFromItemOuterJoin(strQuery, "kyosy.kojin", "kojin");
        HQLUtil.appendWhere(strQuery);
        KougiGenericHQLAppender.andAppend(strQuery, request, "kougi");
        // Each timetable condition is added only when its request value is non-empty.
        // setProperties later binds only the named parameters that occur in the query, so skipped
        // conditions need no value.
        HQLUtil.andAppend(strQuery, "jikans.jkikancd = :jkikancd", StringUtil.notEmpty(request.getJkikancd()));
        HQLUtil.andAppend(strQuery, "jikans.kzengokn = :kzengokn", StringUtil.notEmpty(request.getKzengokn()));
        HQLUtil.andAppend(strQuery, "jikans.jzengokn = :jzengokn", StringUtil.notEmpty(request.getJzengokn()));
        HQLUtil.andAppend(strQuery, "jikans.yobikn = :yobikn", StringUtil.notEmpty(request.getYobikn()));
        HQLUtil.andAppend(strQuery, "jikans.jigencd = :jigencd", StringUtil.notEmpty(request.getJigencd()));
        HQLUtil.andAppend(strQuery, "jikans.campuscd = :campuscd", StringUtil.notEmpty(request.getCampuscd()));
        HQLUtil.andAppend(strQuery, "jikans.kaksyucd = :kaksyucd", StringUtil.notEmpty(request.getKaksyucd()));
        if (JygyJknpRequest.OUTPUT_TYPE.JKNTANTO.equals(request.getOutputkn())) {
            // 時間割担当：教員の条件に合う時間割担当がいる時間割
            StringBuilder subQuery = new StringBuilder("select jiktt.id.jikanNo from Jiktt jiktt join jiktt.kyosy tkyosy"
                    + " where jiktt.id.risyunen = jikans.id.risyunen and jiktt.id.semekikn = jikans.id.semekikn"
                    + " and jiktt.id.kougicd = jikans.id.kougicd and jiktt.id.jikanNo = jikans.id.jikanNo");
            // The subquery is correlated on all four timetable key fields, and exists is added
            // only when a staff condition made it longer; with no staff conditions, every
            // timetable passes whatever its Jiktt rows are. For SSKTANTO or null, the staff
            // conditions apply instead to the lecture's own teacher alias kyosy.
            int length = subQuery.length();
            appendStaffNoConditions(subQuery, request, "tkyosy");
            if (subQuery.length() != length) {
                HQLUtil.andAppend(strQuery, "exists (" + subQuery + ")");
            }
        } else {
            // 成績担当：講義の教員
            appendStaffNoConditions(strQuery, request, "kyosy");
        }
    }

    /**
     * 教職員番号の条件を追加します。
     *
     * @param strQuery HQL
     * @param request 条件
     * @param alias 教員の別名
     */
    protected void appendStaffNoConditions(StringBuilder strQuery, JygyJknpRequest request, String alias) {
        // Each appender adds its own staff number condition against the given alias, so the same
        // rules serve both the lecture teacher and the timetable teacher.
        KyosyGenericHQLAppender.STAFFNO_LIKE_FORWARD.andAppend(strQuery, request, alias);
        KyosyGenericHQLAppender.STAFFNOS_MULTI.andAppend(strQuery, request, alias);
        KyosyGenericHQLAppender.STAFFNO_FROM.andAppend(strQuery, request, alias);
        KyosyGenericHQLAppender.STAFFNO_TO.andAppend(strQuery, request, alias);
    }

    /**
     * クエリを作成し、条件をバインドします。
     *
     * @param strQuery HQL
     * @param request 条件
     * @return クエリ
     */
    protected Query createQuery(StringBuilder strQuery, JygyJknpRequest request) {
        // setProperties covers the scalar conditions, including those inside the exists subquery,
        // which uses the same parameter names as the outer query. The next two calls bind the
        // kougicd and staff number parameters through their appenders.
        Query query = getSession().createQuery(strQuery.toString());
        query.setProperties(request);
        KougiGenericHQLAppender.setPropertyKougicds(query, request);
        KyosyGenericHQLAppender.setPropertyStaffNos(query, request);
        return query;
    }

    /**
     * 時間割担当教員の氏名を、担当教員NO順にカンマ区切りで取得します。
     *
     * @param jikan 時間割
     * @param sytanOnly 主担当のみの場合 true
     * @return 氏名
     */
    @SuppressWarnings("unchecked")
    protected String findJikttShimei(JygyJknpResponse jikan, boolean sytanOnly) {
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItem(strQuery, "kojin.shimeiC");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Jiktt", "jiktt");
        // The inner joins drop timetable-teacher rows that have no teacher or person record, and
        // ordering by jkntanto fixes the order of names in the joined string; for example, rows A
        // then B give A,B.
        HQLUtil.append(strQuery, "join jiktt.kyosy kyosy join kyosy.kojin kojin");
        appendJikanKey(strQuery, "jiktt");
        // The sytanflg condition is appended only when sytanOnly is true, and its parameter is
        // bound below under the same test. The two must change together, or the query gets a
        // parameter with no value or a value with no parameter.
        HQLUtil.andAppend(strQuery, "jiktt.sytanflg = :sytanflg", sytanOnly);
        HQLUtil.appendOrderBy(strQuery);
        HQLUtil.appendOrderByItems(strQuery, "jiktt.id.jkntanto");
        Query query = createJikanKeyQuery(strQuery, jikan);
        if (sytanOnly) {
            query.setString("sytanflg", KubunCommon.TAISYOU_YES.getValue());
        }
        return StringUtil.collectionToDelimitedList(query.list(), DELIMITER);
    }

    /**
     * 時間割教室の名称を、教室コード順にカンマ区切りで取得します。
     *
     * @param jikan 時間割
     * @param syukyOnly 主教室のみの場合 true
     * @return 教室名称
     */
    @SuppressWarnings("unchecked")
    protected String findJikkyKstnam(JygyJknpResponse jikan, boolean syukyOnly) {
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItem(strQuery, "kyost.kstnamC");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Jikky", "jikky");
        // The inner join drops timetable rooms that have no kyost record, and ordering by kyositcd
        // fixes their order in the joined string.
        HQLUtil.append(strQuery, "join jikky.kyost kyost");
        appendJikanKey(strQuery, "jikky");
        // syukyflg is appended and bound under the same syukyOnly test, so both places must change
        // together.
        HQLUtil.andAppend(strQuery, "jikky.syukyflg = :syukyflg", syukyOnly);
        HQLUtil.appendOrderBy(strQuery);
        HQLUtil.appendOrderByItems(strQuery, "jikky.id.kyositcd");
        Query query = createJikanKeyQuery(strQuery, jikan);
        if (syukyOnly) {
            query.setString("syukyflg", KubunCommon.TAISYOU_YES.getValue());
        }
        return StringUtil.collectionToDelimitedList(query.list(), DELIMITER);
    }

    /**
     * 時間割のキーの条件を追加します。
     *
     * @param strQuery HQL
     * @param alias 別名
     */
    protected void appendJikanKey(StringBuilder strQuery, String alias) {
        // Starts the where clause and matches the four key fields against fixed parameter names,
        // which createJikanKeyQuery binds.
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, alias + ".id.risyunen = :risyunen");
        HQLUtil.andAppend(strQuery, alias + ".id.semekikn = :semekikn");
        HQLUtil.andAppend(strQuery, alias + ".id.kougicd = :kougicd");
        HQLUtil.andAppend(strQuery, alias + ".id.jikanNo = :jikanNo");
    }

    /**
     * 時間割のキーをバインドしたクエリを作成します。
     *
     * @param strQuery HQL
     * @param jikan 時間割
     * @return クエリ
     */
    protected Query createJikanKeyQuery(StringBuilder strQuery, JygyJknpResponse jikan) {
        Query query = getSession().createQuery(strQuery.toString());
        // setInteger takes an int, so a null risyunen or jikanNo in the row throws
        // NullPointerException during binding.
        query.setInteger("risyunen", jikan.getRisyunen());
        query.setString("semekikn", jikan.getSemekikn());
        query.setString("kougicd", jikan.getKougicd());
        query.setInteger("jikanNo", jikan.getJikanNo());
        return query;
    }
}
