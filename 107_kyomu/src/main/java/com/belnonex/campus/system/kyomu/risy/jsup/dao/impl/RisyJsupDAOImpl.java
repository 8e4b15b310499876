/*
 * Runs the queries for the enrollment count list. Two queries count lectures, one for all matching
 * lectures and one for lectures with at least one counted registration. findKougiGakseCountList
 * runs a grouped count of registrations per lecture and grade, then a lecture query in screen
 * order, and merges the two in memory using the key year|term|code. Every query goes through
 * createQuery, which binds parameters from the request and sets the cancelled-grade value only
 * when the query text uses it. Cancelled registrations are always left out of every count.
 */
package com.belnonex.campus.system.kyomu.risy.jsup.dao.impl;

import com.belnonex.campus.domain.common.kyomu.KubunKyomu;
import com.belnonex.campus.domain.gakse.common.dao.impl.GakseGenericHQLAppender;
import com.belnonex.campus.domain.jyugy.common.dao.impl.KougiGenericHQLAppender;
import com.belnonex.campus.domain.kyosy.common.dao.impl.KyosyGenericHQLAppender;
import com.belnonex.campus.framework.dao.hibernate.AbstractHibernateDAO;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.dao.hibernate.HibernateUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.system.kyomu.risy.jsup.bean.RisyJsupRequest;
import com.belnonex.campus.system.kyomu.risy.jsup.bean.RisyJsupResponse;
import com.belnonex.campus.system.kyomu.risy.jsup.dao.RisyJsupDAO;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.hibernate.Query;

/**
 * 受講者数一覧出力のDAO実装クラス。<br>
 * 条件に合う講義を並び順に取得し、講義ごと・学年ごとの履修者数を合わせます。
 */
public class RisyJsupDAOImpl extends AbstractHibernateDAO implements RisyJsupDAO {

    /**
     * {@inheritDoc}
     * 講義の条件に合う講義の数です。
     */
    @Override
    public Integer countKougiList(RisyJsupRequest vo) throws IllegalArgumentException {
        Assert.notNull(vo, "voにnullを指定することはできません");
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.append(strQuery, "count(*)");
        appendKougiFromWhere(strQuery, vo);
        // The count comes back as a Number and is narrowed to int.
        return Integer.valueOf(((Number) createQuery(strQuery, vo).uniqueResult()).intValue());
    }

    /**
     * {@inheritDoc}
     * 条件に合う履修者のいる講義の数です。
     */
    @Override
    public Integer countKougiGakseCountList(RisyJsupRequest vo) throws IllegalArgumentException {
        Assert.notNull(vo, "voにnullを指定することはできません");
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        // Selecting only the key columns and grouping by them gives one row per lecture that has a
        // counted registration. The list size is the count.
        HQLUtil.append(strQuery, "kougi.comp_id.risyunen, kougi.comp_id.semekikn, kougi.comp_id.kougicd");
        // The registration where clause includes the student, retake and cancellation conditions.
        // A lecture whose only registrations are cancelled is therefore not counted.
        appendRisyuFromWhere(strQuery, vo);
        HQLUtil.appendGroupBy(strQuery);
        HQLUtil.appendGroupByItems(strQuery, "kougi.comp_id.risyunen", "kougi.comp_id.semekikn",
                "kougi.comp_id.kougicd");
        return Integer.valueOf(createQuery(strQuery, vo).list().size());
    }

    /**
     * {@inheritDoc}
     * 講義ごとに学年別の受講者数を1行ずつ返します。受講者0人の講義を出力する場合、
     * 受講者のいない講義は受講者数0の1行になります。
     */
    @Override
    @SuppressWarnings("unchecked")
    public List<RisyJsupResponse> findKougiGakseCountList(RisyJsupRequest vo) throws IllegalArgumentException {
        Assert.notNull(vo, "voにnullを指定することはできません");

        // 講義・学年ごとの履修者数
        StringBuilder countQuery = new StringBuilder();
        HQLUtil.appendSelect(countQuery);
        // Each row is [year, term, code, grade, count]. The merge below reads them by these
        // indexes.
        HQLUtil.append(countQuery, "kougi.comp_id.risyunen, kougi.comp_id.semekikn, kougi.comp_id.kougicd,"
                + " gakse.gradeCd, count(*)");
        appendRisyuFromWhere(countQuery, vo);
        HQLUtil.appendGroupBy(countQuery);
        HQLUtil.appendGroupByItems(countQuery, "kougi.comp_id.risyunen", "kougi.comp_id.semekikn",
                "kougi.comp_id.kougicd", "gakse.gradeCd");
        HQLUtil.appendOrderBy(countQuery);
        // Rows arrive in grade order and are appended to per-lecture lists, so each lecture's list
        // stays in grade order.
        HQLUtil.appendOrderByItems(countQuery, "gakse.gradeCd");
        Map<String, List<Object[]>> countMap = new LinkedHashMap<String, List<Object[]>>();
        for (Object[] row : (List<Object[]>) createQuery(countQuery, vo).list()) {
            // This key must be built the same way as the lookup key below, from year, term and
            // code in that order. A null part becomes the text "null".
            String key = row[0] + "|" + row[1] + "|" + row[2];
            if (!countMap.containsKey(key)) {
                countMap.put(key, new ArrayList<Object[]>());
            }
            countMap.get(key).add(row);
        }

        // 講義（画面の並び順）
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        // Each row is [year, term, code, period, name, capacity, staff, name, kana].
        // createResponse reads indexes 2 to 8, and year and term serve only in the key.
        HQLUtil.append(strQuery, "kougi.comp_id.risyunen, kougi.comp_id.semekikn, kougi.comp_id.kougicd,"
                + " kougi.kkikancd, kougi.rsunamC, kougi.teiin, kyosy.staffNo, kojin.shimeiC, kojin.shimeiK");
        // This query applies only lecture and teacher conditions. A lecture can appear here even
        // when the student or retake conditions left it no counted registrations.
        appendKougiFromWhere(strQuery, vo);
        HQLUtil.appendOrderBy(strQuery);
        if (vo.getSort() != null) {
            for (SortItem sortItem : vo.getSort().getSortItemList()) {
                HQLUtil.appendOrderByItems(strQuery, sortItem.getItem());
            }
        }
        HQLUtil.appendOrderByItems(strQuery, "kougi.comp_id.kougicd", "kougi.comp_id.risyunen",
                "kougi.comp_id.semekikn");

        boolean zeroOutput = RisyJsupRequest.OUTPUT_KOUGI_TYPE.NINZU_ZERO_OK == vo.getNinzuZeroOutputkn();
        List<RisyJsupResponse> list = new ArrayList<RisyJsupResponse>();
        for (Object[] row : (List<Object[]>) createQuery(strQuery, vo).list()) {
            List<Object[]> counts = countMap.get(row[0] + "|" + row[1] + "|" + row[2]);
            // No counts means no counted registrations. With zero output the lecture gets one row
            // with a null grade and count 0, otherwise it is omitted.
            if (counts == null) {
                if (zeroOutput) {
                    list.add(createResponse(row, null, Long.valueOf(0)));
                }
                continue;
            }
            // Example: 12 grade-1 and 8 grade-2 students give two rows for the lecture, 12 first
            // and then 8.
            for (Object[] count : counts) {
                // count(*) arrives as a Number and is widened to Long.
                list.add(createResponse(row, (String) count[3], Long.valueOf(((Number) count[4]).longValue())));
            }
        }
        return list;
    }

    /**
     * 講義の行と学年・受講者数から出力行を作成します。
     */
    private RisyJsupResponse createResponse(Object[] row, String gradeCd, Long gakseCount) {
        RisyJsupResponse response = new RisyJsupResponse();
        response.setKougicd((String) row[2]);
        response.setKkikancd((String) row[3]);
        response.setRsunamC((String) row[4]);
        // Capacity is cast to Integer. The grade is null on the zero-enrollment row.
        response.setTeiin((Integer) row[5]);
        response.setStaffNo((String) row[6]);
        response.setShimeiC((String) row[7]);
        response.setShimeiK((String) row[8]);
        response.setGradeCd(gradeCd);
        response.setGakseCount(gakseCount);
        return response;
    }

    /**
     * 講義と担当教員、講義・教員の条件を追加します。
     */
    private void appendKougiFromWhere(StringBuilder strQuery, RisyJsupRequest vo) {
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Kougi");
        // Outer joins keep lectures with no teacher, or whose teacher has no personal record.
        HQLUtil.appendFromItemOuterJoin(strQuery, "kougi.kyosy", "kyosy");
        HQLUtil.appendFromItemOuterJoin(strQuery, "kyosy.kojin", "kojin");
        // fromLength and whereLength let an empty where clause be cut off below.
        int fromLength = strQuery.length();
        HQLUtil.appendWhere(strQuery);
        int whereLength = strQuery.length();
        appendKougiConditions(strQuery, vo);
        // 条件がない場合はwhere句を付けません
        if (strQuery.length() == whereLength) {
            strQuery.setLength(fromLength);
        }
    }

    /**
     * 履修と学生・講義・担当教員、講義・教員・学生・追再試区分の条件と、取消の履修を除く条件を追加します。
     */
    private void appendRisyuFromWhere(StringBuilder strQuery, RisyJsupRequest vo) {
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Risyu");
        // Inner joins keep only registrations tied to both a lecture and a student. kyosy is
        // outer-joined so that the staff-number conditions can refer to it.
        HQLUtil.appendFromItemInnerJoin(strQuery, "risyu.kougi", "kougi");
        HQLUtil.appendFromItemInnerJoin(strQuery, "risyu.gakse", "gakse");
        HQLUtil.appendFromItemOuterJoin(strQuery, "gakse.kojin", "kojin");
        HQLUtil.appendFromItemOuterJoin(strQuery, "kougi.kyosy", "kyosy");
        // These inner joins are added only when a group code is given, and students with no group
        // link drop out.
        if (StringUtil.notEmpty(vo.getGroupCd())) {
            HQLUtil.appendFromItemInnerJoin(strQuery, "gakse.gkgkgs", "gkgkg");
            HQLUtil.appendFromItemInnerJoin(strQuery, "gkgkg.gkgrp", "gkgrp");
        }
        int fromLength = strQuery.length();
        HQLUtil.appendWhere(strQuery);
        int whereLength = strQuery.length();
        appendKougiConditions(strQuery, vo);
        HQLUtil.andAppend(strQuery, "risyu.tuisaikn = :tuisaikn", StringUtil.notEmpty(vo.getTuisaikn()));
        // This condition has no switch, so cancelled registrations never count. Null grades are
        // kept explicitly. The :torikesi value is bound in createQuery.
        HQLUtil.andAppend(strQuery, "(risyu.seisekkn is null or risyu.seisekkn <> :torikesi)");
        GakseGenericHQLAppender.andAppend(strQuery, vo);
        // 条件がない場合はwhere句を付けません
        if (strQuery.length() == whereLength) {
            strQuery.setLength(fromLength);
        }
    }

    /**
     * 講義と担当教員（職員番号）の条件を追加します。
     */
    private void appendKougiConditions(StringBuilder strQuery, RisyJsupRequest vo) {
        // Shared by the lecture and registration queries, so both filter lectures and teachers
        // identically.
        KougiGenericHQLAppender.andAppend(strQuery, vo, "kougi");
        KyosyGenericHQLAppender.STAFFNO_LIKE_FORWARD.andAppend(strQuery, vo, "kyosy");
        KyosyGenericHQLAppender.STAFFNOS_MULTI.andAppend(strQuery, vo, "kyosy");
        KyosyGenericHQLAppender.STAFFNO_FROM.andAppend(strQuery, vo, "kyosy");
        KyosyGenericHQLAppender.STAFFNO_TO.andAppend(strQuery, vo, "kyosy");
    }

    /**
     * クエリを作成し、条件を設定します。
     */
    private Query createQuery(StringBuilder strQuery, RisyJsupRequest vo) {
        Query query = getSession().createQuery(strQuery.toString());
        // Named parameters are bound from the request's bean properties, then the plural
        // lecture-code, staff-number and student-number parameters.
        query.setProperties(vo);
        KougiGenericHQLAppender.setPropertyKougicds(query, vo);
        KyosyGenericHQLAppender.setPropertyStaffNos(query, vo);
        GakseGenericHQLAppender.setPropertyGakseknos(query, vo);
        // Only the registration queries contain :torikesi. Setting a name the query text lacks
        // would be rejected by Hibernate, so it is checked first.
        if (HibernateUtil.hasNamedProperty(query, "torikesi")) {
            query.setString("torikesi", KubunKyomu.SEISEKI_TORIKESI.getValue());
        }
        return query;
    }
}
