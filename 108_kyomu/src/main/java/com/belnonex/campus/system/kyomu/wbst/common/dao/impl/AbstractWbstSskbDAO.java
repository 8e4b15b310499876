/*
 * Builds HQL over lectures (Kougi), their staff (Kyosy) and Web grades (WSeisk) for aggregation
 * screens. Every query reuses the FROM/WHERE block from appendKougiFromWhere and is created by
 * createKougiQuery, which binds all parameters. The three query methods return lecture rows with
 * grade counts, the number of matching lectures, and the grade rows themselves. The tuisaikn and
 * sotnenkn filters are added only when the request's lists are non-empty, and they are bound only
 * when the HQL text contains them.
 */
package com.belnonex.campus.system.kyomu.wbst.common.dao.impl;

import java.util.ArrayList;
import java.util.List;

import org.hibernate.Query;

import com.belnonex.campus.domain.jyugy.common.dao.impl.KougiGenericHQLAppender;
import com.belnonex.campus.domain.kyosy.common.dao.impl.KyosyGenericHQLAppender;
import com.belnonex.campus.framework.dao.hibernate.AbstractHibernateDAO;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.dao.hibernate.HibernateUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.kyomu.wbst.common.bean.WbstSskbFindCountResponse;
import com.belnonex.campus.system.kyomu.wbst.common.bean.WbstSskbFindRequest;
import com.belnonex.campus.system.kyomu.wbst.common.bean.WbstSskbResponse;

/**
 * 教務・集計条件入力（講義・教員条件）の共通DAOです。<br>
 * 条件に該当する講義を担当教員とともに取得し、講義ごとのWeb成績の件数を数えます。
 */
public abstract class AbstractWbstSskbDAO extends AbstractHibernateDAO {

    /**
     * 条件に該当する講義と、講義ごとのWeb成績の件数を取得します。
     *
     * @param request 検索条件
     * @return 講義情報・件数リスト
     * @throws IllegalArgumentException requestがnullの場合
     */
    protected List<WbstSskbFindCountResponse> findKougiCountResponseList(WbstSskbFindRequest request)
            throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");

        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        // These fill row positions 0 to 4; the count subquery added below becomes position 5,
        // matching the casts in the loop.
        HQLUtil.appendSelectItems(strQuery, "kougi.comp_id.kougicd", "kougi.rsunamR", "kyosy.staffNo",
                "kyosy.kyosmiR", "kyosy.kyosyoid");
        // 講義ごとのWeb成績の件数
        StringBuilder countQuery = new StringBuilder();
        // Correlated subquery that counts WSeisk rows matching the outer kougi row's year, term
        // and lecture code, so a lecture with no grades gets 0. It refers to kougi, so it depends
        // on appendKougiFromWhere declaring that alias in the outer query.
        HQLUtil.append(countQuery, "(select count(wSeisk.comp_id.kougicd) from WSeisk wSeisk");
        HQLUtil.appendWhere(countQuery);
        appendWSeiskKougiCondition(countQuery, request);
        HQLUtil.append(countQuery, ")");
        HQLUtil.appendSelectItem(strQuery, countQuery.toString(), "countkougicd");
        appendKougiFromWhere(strQuery, request);
        HQLUtil.appendOrderBy(strQuery);
        HQLUtil.appendOrderByItems(strQuery, "kyosy.staffNo", "kougi.comp_id.kougicd");

        Query query = createKougiQuery(strQuery, request);
        // Paging limits the lecture rows; each row still carries its full grade count.
        HibernateUtil.setPagingCount(query, request);

        List<WbstSskbFindCountResponse> list = new ArrayList<WbstSskbFindCountResponse>();
        // row[4] is cast to Integer and row[5] to Long, the type that HQL count returns.
        for (Object[] row : (List<Object[]>) query.list()) {
            WbstSskbFindCountResponse response = new WbstSskbFindCountResponse();
            response.setKougicd((String) row[0]);
            response.setRsunamR((String) row[1]);
            response.setStaffNo((String) row[2]);
            response.setKyosmiR((String) row[3]);
            response.setKyosyoid((Integer) row[4]);
            response.setCount((Long) row[5]);
            list.add(response);
        }
        return list;
    }

    /**
     * 条件に該当する講義の件数を取得します。
     *
     * @param request 検索条件
     * @return 講義の件数
     * @throws IllegalArgumentException requestがnullの場合
     */
    protected Integer countKougi(WbstSskbFindRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");

        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendCount(strQuery, "kougi.comp_id.kougicd");
        appendKougiFromWhere(strQuery, request);

        // count returns a Long, and intValue() narrows it to int.
        return ((Long) createKougiQuery(strQuery, request).uniqueResult()).intValue();
    }

    /**
     * 条件に該当する講義のWeb成績を、学籍番号・評価グループとともに取得します。
     *
     * @param request 検索条件
     * @return Web成績のリスト
     * @throws IllegalArgumentException requestがnullの場合
     */
    protected List<WbstSskbResponse> findWSeiskResponseList(WbstSskbFindRequest request)
            throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");

        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItems(strQuery, "wSeisk.hyoukacd", "wSeisk.hyokmemo", "wSeisk.comp_id.kougicd",
                "wSeisk.comp_id.risyunen", "wSeisk.comp_id.semekikn", "wSeisk.tokuten", "wSeisk.tyuTen",
                "wSeisk.tyuhyocd", "wSeisk.comp_id.gakseId", "wSeisk.comp_id.sotnenkn", "kyosy.kyosyoid",
                "gakse.gaksekno", "crclm.hykgrpcd");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "WSeisk", "wSeisk");
        // WSeisk and Gakse are joined theta-style on gakseId. crclm is outer-joined, so grades of
        // students without a curriculum still return, with a null hykgrpcd.
        HQLUtil.commaAppend(strQuery, "Gakse gakse");
        HQLUtil.appendFromItemOuterJoin(strQuery, "gakse.crclm", "crclm");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "gakse.gakseId = wSeisk.comp_id.gakseId");
        StringBuilder kougiQuery = new StringBuilder();
        // Wrapping the lecture block in exists applies the same lecture and staff filters as the
        // other methods, tied to each grade row by year, term and lecture code.
        HQLUtil.append(kougiQuery, "exists (select kougi.comp_id.kougicd");
        appendKougiFromWhere(kougiQuery, request);
        HQLUtil.andAppend(kougiQuery, "kougi.comp_id.risyunen = wSeisk.comp_id.risyunen");
        HQLUtil.andAppend(kougiQuery, "kougi.comp_id.semekikn = wSeisk.comp_id.semekikn");
        HQLUtil.andAppend(kougiQuery, "kougi.comp_id.kougicd = wSeisk.comp_id.kougicd");
        HQLUtil.append(kougiQuery, ")");
        HQLUtil.andAppend(strQuery, kougiQuery.toString());
        // Repeats the count subquery's filters on the outer grade row. For example, an empty
        // sotnenkns list adds no condition, so grades of every graduation-year code are returned.
        HQLUtil.andAppend(strQuery, "wSeisk.comp_id.tuisaikn in (:tuisaikns)", !request.getTuisaikns().isEmpty());
        HQLUtil.andAppend(strQuery, "wSeisk.comp_id.sotnenkn in (:sotnenkns)", !request.getSotnenkns().isEmpty());
        HQLUtil.appendOrderBy(strQuery);
        HQLUtil.appendOrderByItems(strQuery, "wSeisk.comp_id.kougicd", "gakse.gaksekno");

        Query query = createKougiQuery(strQuery, request);
        // 成績の件数は講義件数の上限に関係なく、すべてを返す
        List<WbstSskbResponse> list = new ArrayList<WbstSskbResponse>();
        // The casts follow the order of the thirteen select items above. Changing that list means
        // changing these indexes too.
        for (Object[] row : (List<Object[]>) query.list()) {
            WbstSskbResponse response = new WbstSskbResponse();
            response.setHyoukacd((String) row[0]);
            response.setHyokmemo((String) row[1]);
            response.setKougicd((String) row[2]);
            response.setRisyunen((Integer) row[3]);
            response.setSemekikn((String) row[4]);
            response.setTokuten((Integer) row[5]);
            response.setTyuTen((Integer) row[6]);
            response.setTyuhyocd((String) row[7]);
            response.setGakseId((Integer) row[8]);
            response.setSotnenkn((String) row[9]);
            response.setKyosyoid((Integer) row[10]);
            response.setGaksekno((String) row[11]);
            response.setHykgrpcd((String) row[12]);
            list.add(response);
        }
        return list;
    }

    /**
     * 講義・担当教員のfrom句とwhere句を追加します。
     *
     * @param strQuery HQL
     * @param request 検索条件
     */
    protected void appendKougiFromWhere(StringBuilder strQuery, WbstSskbFindRequest request) {
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Kougi", "kougi");
        HQLUtil.appendFromItemOuterJoin(strQuery, "kougi.kyosy", "kyosy");
        HQLUtil.appendWhere(strQuery);
        // A constant true condition gives the generic appenders a base to attach their conditions
        // to, even when none of them adds anything.
        HQLUtil.append(strQuery, "1 = 1");
        // Each appender adds a condition on the given alias for what the request supplies.
        // Lecture-code and staff-number lists are bound later in createKougiQuery.
        KougiGenericHQLAppender.andAppend(strQuery, request, "kougi");
        KyosyGenericHQLAppender.STAFFNO_LIKE_FORWARD.andAppend(strQuery, request, "kyosy");
        KyosyGenericHQLAppender.STAFFNOS_MULTI.andAppend(strQuery, request, "kyosy");
        KyosyGenericHQLAppender.STAFFNO_FROM.andAppend(strQuery, request, "kyosy");
        KyosyGenericHQLAppender.STAFFNO_TO.andAppend(strQuery, request, "kyosy");
    }

    /**
     * Web成績の件数を講義に結び付ける条件（追再試区分・卒業年度区分）を追加します。
     *
     * @param strQuery HQL
     * @param request 検索条件
     */
    protected void appendWSeiskKougiCondition(StringBuilder strQuery, WbstSskbFindRequest request) {
        // Ties the grade row to the enclosing lecture row on its three key parts. Without these,
        // every lecture would count all grades.
        HQLUtil.andAppend(strQuery, "wSeisk.comp_id.risyunen = kougi.comp_id.risyunen");
        HQLUtil.andAppend(strQuery, "wSeisk.comp_id.semekikn = kougi.comp_id.semekikn");
        HQLUtil.andAppend(strQuery, "wSeisk.comp_id.kougicd = kougi.comp_id.kougicd");
        HQLUtil.andAppend(strQuery, "wSeisk.comp_id.tuisaikn in (:tuisaikns)", !request.getTuisaikns().isEmpty());
        HQLUtil.andAppend(strQuery, "wSeisk.comp_id.sotnenkn in (:sotnenkns)", !request.getSotnenkns().isEmpty());
    }

    /**
     * クエリーを作成し、条件の値を設定します。
     *
     * @param strQuery HQL
     * @param request 検索条件
     * @return クエリー
     */
    protected Query createKougiQuery(StringBuilder strQuery, WbstSskbFindRequest request) {
        Query query = getSession().createQuery(strQuery.toString());
        // setProperties binds scalar named parameters from request getters; the helper calls below
        // bind the lecture-code and staff-number lists.
        query.setProperties(request);
        KougiGenericHQLAppender.setPropertyKougicds(query, request);
        KyosyGenericHQLAppender.setPropertyStaffNos(query, request);
        // Checks the finished HQL text rather than the request, because Hibernate fails when asked
        // to bind a parameter the query does not contain. The list appears in the text only when
        // it is non-empty.
        if (strQuery.indexOf(":tuisaikns") >= 0) {
            query.setParameterList("tuisaikns", request.getTuisaikns());
        }
        if (strQuery.indexOf(":sotnenkns") >= 0) {
            query.setParameterList("sotnenkns", request.getSotnenkns());
        }
        return query;
    }
}
