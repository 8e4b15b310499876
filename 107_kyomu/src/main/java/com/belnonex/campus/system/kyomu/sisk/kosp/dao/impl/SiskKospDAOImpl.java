/*
 * Builds and runs HQL queries over lectures and enrolments for the student-count report. Two
 * counts and one grouped list share the same condition builders. `appendKougiConditions` adds
 * lecture and staff-number filters, `appendRisyuFromWhere` adds the enrolment, student, lecture
 * and teacher joins plus those filters, and `createQuery` binds the named parameters from the
 * request bean. The where-clause fragments depend on which request fields are filled, so the same
 * request must be used both to build the text and to bind it in `createQuery`.
 */
package com.belnonex.campus.system.kyomu.sisk.kosp.dao.impl;

import com.belnonex.campus.domain.gakse.common.dao.impl.GakseGenericHQLAppender;
import com.belnonex.campus.domain.jyugy.common.dao.impl.KougiGenericHQLAppender;
import com.belnonex.campus.domain.kyosy.common.dao.impl.KyosyGenericHQLAppender;
import com.belnonex.campus.framework.dao.hibernate.AbstractHibernateDAO;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.kyomu.risy.jsup.bean.RisyJsupRequest;
import com.belnonex.campus.system.kyomu.sisk.kosp.bean.SiskKospResponse;
import com.belnonex.campus.system.kyomu.sisk.kosp.dao.SiskKospDAO;

import java.util.ArrayList;
import java.util.List;

import org.hibernate.Query;

/**
 * 在学生科目一覧表DAO実装クラス。<br>
 * 受講者数一覧と同じ講義・教員・学生の条件で、講義・学年・成績区分ごとの学生数を取得します。
 */
public class SiskKospDAOImpl extends AbstractHibernateDAO implements SiskKospDAO {

    /**
     * {@inheritDoc}
     */
    @Override
    public Integer countKougiList(RisyJsupRequest requestBean) throws IllegalArgumentException {
        Assert.notNull(requestBean, "requestBeanにnullを指定することはできません");
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.append(strQuery, "count(*)");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Kougi");
        // An outer join, so a lecture with no linked teacher is not dropped by the join itself.
        HQLUtil.appendFromItemOuterJoin(strQuery, "kougi.kyosy", "kyosy");
        HQLUtil.appendWhere(strQuery);
        // Only lectures with a `teiin` value are counted; the shared lecture and staff conditions
        // are added after this first condition.
        HQLUtil.andAppend(strQuery, "kougi.teiin is not null");
        appendKougiConditions(strQuery, requestBean);
        // The `count(*)` result comes back as a `Number` and is converted to an `Integer` for the
        // caller.
        return Integer.valueOf(((Number) createQuery(strQuery, requestBean).uniqueResult()).intValue());
    }

    /**
     * {@inheritDoc}
     * 列: 講義コード、開講期間、講義名称、職員番号、教員氏名、教員氏名カナ、学年、成績区分、学生数
     */
    @Override
    @SuppressWarnings("unchecked")
    public List<SiskKospResponse> findGakseCountList(RisyJsupRequest requestBean) throws IllegalArgumentException {
        Assert.notNull(requestBean, "requestBeanにnullを指定することはできません");
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        // The select order fixes the array indexes read in the loop below: 0 to 7 are the string
        // columns, 8 is the count.
        HQLUtil.append(strQuery, "kougi.comp_id.kougicd, kougi.kkikancd, kougi.rsunamC, kyosy.staffNo,"
                + " kyojin.shimeiC, kyojin.shimeiK, gakse.gradeCd, risyu.seisekkn, count(*)");
        appendRisyuFromWhere(strQuery, requestBean);
        HQLUtil.appendGroupBy(strQuery);
        // Grouping also uses `risyunen` and `semekikn`, which are not selected, so one lecture
        // code in two years or semesters gives two separate rows. Every non-aggregate select item
        // must appear here for the grouped query to be valid.
        HQLUtil.appendGroupByItems(strQuery, "kougi.comp_id.risyunen", "kougi.comp_id.semekikn",
                "kougi.comp_id.kougicd", "kougi.kkikancd", "kougi.rsunamC", "kyosy.staffNo", "kyojin.shimeiC",
                "kyojin.shimeiK", "gakse.gradeCd", "risyu.seisekkn");
        HQLUtil.appendOrderBy(strQuery);
        // Ordered by lecture code first, then year and semester, then grade and `seisekkn`, which
        // is the order the print batch writes the rows.
        HQLUtil.appendOrderByItems(strQuery, "kougi.comp_id.kougicd", "kougi.comp_id.risyunen",
                "kougi.comp_id.semekikn", "gakse.gradeCd", "risyu.seisekkn");

        List<SiskKospResponse> list = new ArrayList<SiskKospResponse>();
        for (Object[] row : (List<Object[]>) createQuery(strQuery, requestBean).list()) {
            SiskKospResponse response = new SiskKospResponse();
            response.setKougicd((String) row[0]);
            response.setKkikancd((String) row[1]);
            response.setRsunamC((String) row[2]);
            response.setStaffNo((String) row[3]);
            response.setShimeiC((String) row[4]);
            response.setShimeiK((String) row[5]);
            response.setGradecd((String) row[6]);
            response.setSeisekkn((String) row[7]);
            // `count(*)` is read as a `Number` and stored as a `Long`, e.g. a group of 12
            // enrolments gives 12.
            response.setGakseCount(Long.valueOf(((Number) row[8]).longValue()));
            list.add(response);
        }
        return list;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Integer countKougiGradeList(RisyJsupRequest requestBean) throws IllegalArgumentException {
        Assert.notNull(requestBean, "requestBeanにnullを指定することはできません");
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendCount(strQuery, "kougi.comp_id", true);
        // Uses the same joins and conditions as `findGakseCountList`, so both queries select the
        // same enrolments before the extra filter below.
        appendRisyuFromWhere(strQuery, requestBean);
        // Added after the shared where clause, so only enrolments that already have a `hyoukacd`
        // are counted.
        HQLUtil.andAppend(strQuery, "risyu.hyoukacd is not null");
        return Integer.valueOf(((Number) createQuery(strQuery, requestBean).uniqueResult()).intValue());
    }

    /**
     * 履修と学生・講義・担当教員、講義・教員・学生・追再試区分の条件を追加します。
     */
    private void appendRisyuFromWhere(StringBuilder strQuery, RisyJsupRequest vo) {
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Risyu");
        // Inner joins require each enrolment to have a lecture and a student, while the teacher
        // and the teacher's personal record are outer-joined so lectures without them stay in.
        HQLUtil.appendFromItemInnerJoin(strQuery, "risyu.kougi", "kougi");
        HQLUtil.appendFromItemInnerJoin(strQuery, "risyu.gakse", "gakse");
        HQLUtil.appendFromItemOuterJoin(strQuery, "kougi.kyosy", "kyosy");
        HQLUtil.appendFromItemOuterJoin(strQuery, "kyosy.kojin", "kyojin");
        // The group tables are joined only when a group code is given. As inner joins they drop
        // students outside any group, so adding them unconditionally would shrink every result.
        if (StringUtil.notEmpty(vo.getGroupCd())) {
            HQLUtil.appendFromItemInnerJoin(strQuery, "gakse.gkgkgs", "gkgkg");
            HQLUtil.appendFromItemInnerJoin(strQuery, "gkgkg.gkgrp", "gkgrp");
        }
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "risyu.id.gakseId = gakse.gakseId");
        appendKougiConditions(strQuery, vo);
        // This condition is added only when a `tuisaikn` value is given, and the `:tuisaikn`
        // parameter is then bound from the request by `setProperties`.
        HQLUtil.andAppend(strQuery, "risyu.tuisaikn = :tuisaikn", StringUtil.notEmpty(vo.getTuisaikn()));
        GakseGenericHQLAppender.andAppend(strQuery, vo);
    }

    /**
     * 講義と担当教員（職員番号）の条件を追加します。
     */
    private void appendKougiConditions(StringBuilder strQuery, RisyJsupRequest vo) {
        KougiGenericHQLAppender.andAppend(strQuery, vo, "kougi");
        KyosyGenericHQLAppender.STAFFNOS_MULTI.andAppend(strQuery, vo, "kyosy");
        KyosyGenericHQLAppender.STAFFNO_FROM.andAppend(strQuery, vo, "kyosy");
        KyosyGenericHQLAppender.STAFFNO_TO.andAppend(strQuery, vo, "kyosy");
    }

    /**
     * クエリを作成し、条件を設定します。
     */
    private Query createQuery(StringBuilder strQuery, RisyJsupRequest vo) {
        Query query = getSession().createQuery(strQuery.toString());
        // `setProperties` binds named parameters from request properties of the same name. The
        // three calls after it bind the code and number lists used by the multi-value conditions.
        query.setProperties(vo);
        KougiGenericHQLAppender.setPropertyKougicds(query, vo);
        KyosyGenericHQLAppender.setPropertyStaffNos(query, vo);
        GakseGenericHQLAppender.setPropertyGakseknos(query, vo);
        return query;
    }
}
