/*
 * Supplies the grade-print batch with its students and their curriculum subjects through HQL. The
 * student filter is written once in `appendGakseFromWhere` and `appendGakseWhere` and is used
 * three ways: in the count query, in the ordered student list, and as a subquery that limits
 * subjects to the selected students' curricula. `createQuery` binds named parameters from the
 * request to whichever query text was built, including parameters inside the subquery.
 */
package com.belnonex.campus.system.kyomu.sisk.sekp.dao.impl;

import com.belnonex.campus.domain.Crkmr;
import com.belnonex.campus.domain.Gakse;
import com.belnonex.campus.domain.crclm.common.dao.impl.CrkmrGenericHQLAppender;
import com.belnonex.campus.domain.gakse.common.dao.impl.GakseGenericHQLAppender;
import com.belnonex.campus.framework.dao.hibernate.AbstractHibernateDAO;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.frameworkx.print.BreakKeyItem;
import com.belnonex.campus.frameworkx.print.BreakKeyItemList;
import com.belnonex.campus.system.gakse.common.bean.PrintGakseListRequest;
import com.belnonex.campus.system.kyomu.common.bean.PrintCrclmListRequest;
import com.belnonex.campus.system.kyomu.sisk.sekp.bean.SiskSekpCrkmrResponse;
import com.belnonex.campus.system.kyomu.sisk.sekp.bean.SiskSekpRequest;
import com.belnonex.campus.system.kyomu.sisk.sekp.dao.SiskSekpDAO;

import java.util.ArrayList;
import java.util.List;

import org.hibernate.Query;

/**
 * 成績印刷DAO実装クラス。<br>
 * 印刷する学生と、その学生のカリキュラムの科目（科目条件に合うもの）を取得します。
 */
public class SiskSekpDAOImpl extends AbstractHibernateDAO implements SiskSekpDAO {

    /**
     * {@inheritDoc}
     */
    @Override
    @SuppressWarnings("unchecked")
    public List<SiskSekpCrkmrResponse> findSiskSekpCrkmrList(SiskSekpRequest requestBean) throws IllegalArgumentException {
        Assert.notNull(requestBean, "requestBeanにnullを指定することはできません");
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItem(strQuery, "crkmr");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Crkmr", "crkmr");
        HQLUtil.appendWhere(strQuery);
        // The student subquery is built as separate text and inlined into the `in` clause. Its
        // named parameters become part of the outer query and are bound by `createQuery` together
        // with the subject conditions.
        StringBuilder gakseQuery = new StringBuilder();
        HQLUtil.appendSelect(gakseQuery);
        HQLUtil.append(gakseQuery, "gakse.crclm.crclumcd");
        appendGakseFromWhere(gakseQuery, requestBean);
        HQLUtil.andAppend(strQuery, "crkmr.id.crclumcd in (" + gakseQuery + ")");
        // The subject category and code conditions narrow the curriculum subjects after the
        // curriculum restriction.
        CrkmrGenericHQLAppender.KAMSYUCD.andAppend(strQuery, requestBean, "crkmr");
        CrkmrGenericHQLAppender.KAMOKUCD_LIKE_FORWARD.andAppend(strQuery, requestBean, "crkmr");
        CrkmrGenericHQLAppender.KAMOKUCDS_MULTI.andAppend(strQuery, requestBean, "crkmr");
        CrkmrGenericHQLAppender.KAMOKUCD_FROM.andAppend(strQuery, requestBean, "crkmr");
        CrkmrGenericHQLAppender.KAMOKUCD_TO.andAppend(strQuery, requestBean, "crkmr");
        HQLUtil.appendOrderBy(strQuery);
        // Ordered by curriculum, category and subject, which fixes the order of each student's
        // rows in the batch output.
        HQLUtil.appendOrderByItems(strQuery, "crkmr.id.crclumcd", "crkmr.id.kamsyucd", "crkmr.id.kamokucd");

        List<SiskSekpCrkmrResponse> list = new ArrayList<SiskSekpCrkmrResponse>();
        // Only the key fields, the subject name `kamnamR` and the credits are copied into each
        // response.
        for (Crkmr crkmr : (List<Crkmr>) createQuery(strQuery, requestBean).list()) {
            SiskSekpCrkmrResponse response = new SiskSekpCrkmrResponse();
            response.setCrclumcd(crkmr.getComp_id().getCrclumcd());
            response.setKamsyucd(crkmr.getComp_id().getKamsyucd());
            response.setKamokucd(crkmr.getComp_id().getKamokucd());
            response.setKamnamR(crkmr.getKamnamR());
            response.setTani(crkmr.getTani());
            list.add(response);
        }
        return list;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Integer countSiskSekpGakseList(SiskSekpRequest requestBean) throws IllegalArgumentException {
        Assert.notNull(requestBean, "requestBeanにnullを指定することはできません");
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        // Counts student ids over the same joins and conditions as `findSiskSekpGakseList`, so the
        // expected total follows the printed student set.
        HQLUtil.appendCount(strQuery, "gakse.gakseId", true);
        appendGakseFromWhere(strQuery, requestBean);
        return Integer.valueOf(((Number) createQuery(strQuery, requestBean).uniqueResult()).intValue());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @SuppressWarnings("unchecked")
    public List<Gakse> findSiskSekpGakseList(SiskSekpRequest requestBean) throws IllegalArgumentException {
        Assert.notNull(requestBean, "requestBeanにnullを指定することはできません");
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        // The outer join to group memberships can give one row per membership for the same
        // student, so `distinct` keeps each student once.
        HQLUtil.appendDistinct(strQuery);
        HQLUtil.appendSelectItem(strQuery, "gakse");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Gakse", "gakse");
        // Fetch joins load the personal, affiliation and curriculum records with each student,
        // since the batch reads the name, affiliation short name and curriculum code for every
        // student.
        HQLUtil.appendFromItemInnerJoin(strQuery, "fetch gakse.kojin", "kojin");
        HQLUtil.appendFromItemInnerJoin(strQuery, "fetch gakse.syozk", "syozk");
        HQLUtil.appendFromItemInnerJoin(strQuery, "fetch gakse.crclm", "crclm");
        HQLUtil.appendFromItemOuterJoin(strQuery, "gakse.gkgkgs", "gkgkg");
        HQLUtil.appendFromItemOuterJoin(strQuery, "gkgkg.gkgrp");
        appendGakseWhere(strQuery, requestBean);
        HQLUtil.appendOrderBy(strQuery);
        // 改ページ項目（教育課程、設置・所属、学年）を並び順の先頭にする
        BreakKeyItemList breakPage = requestBean.getPrintInfo().getBreakPage();
        for (BreakKeyItem item : breakPage == null ? new ArrayList<BreakKeyItem>() : breakPage.getBreakKeyItemList()) {
            // The grade item maps to `gakse.gradeCd` and the curriculum item to `crclm.crclumcd`.
            // Any other item name is used as a property under `syozk.id`, e.g. an item X becomes
            // `syozk.id.X`.
            HQLUtil.appendOrderByItems(strQuery, PrintGakseListRequest.BK_GRADE.equals(item.getItem()) ? "gakse.gradeCd"
                    : PrintCrclmListRequest.BK_CRCLUMCD.equals(item.getItem()) ? "crclm.crclumcd" : "syozk.id." + item.getItem());
        }
        // A requested sort follows the break columns. Without one, students are ordered by
        // `gaksekno`.
        if (requestBean.getSort() != null && !requestBean.getSort().getSortItemList().isEmpty()) {
            HQLUtil.appendOrderByItemList(strQuery, requestBean.getSort());
        } else {
            HQLUtil.appendOrderByItems(strQuery, "gakse.gaksekno");
        }
        return createQuery(strQuery, requestBean).list();
    }

    /**
     * 学生（カリキュラムのある学生）と学生の条件を追加します。
     */
    private void appendGakseFromWhere(StringBuilder strQuery, SiskSekpRequest requestBean) {
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Gakse", "gakse");
        HQLUtil.appendFromItemInnerJoin(strQuery, "gakse.kojin", "kojin");
        HQLUtil.appendFromItemInnerJoin(strQuery, "gakse.syozk", "syozk");
        HQLUtil.appendFromItemInnerJoin(strQuery, "gakse.crclm", "crclm");
        HQLUtil.appendFromItemOuterJoin(strQuery, "gakse.gkgkgs", "gkgkg");
        HQLUtil.appendFromItemOuterJoin(strQuery, "gkgkg.gkgrp");
        appendGakseWhere(strQuery, requestBean);
    }

    /**
     * 学生の条件を追加します。
     */
    private void appendGakseWhere(StringBuilder strQuery, SiskSekpRequest requestBean) {
        HQLUtil.appendWhere(strQuery);
        // Students without a curriculum are excluded, which keeps `getCrclm()` non-null for the
        // batch's curriculum comparison.
        HQLUtil.andAppend(strQuery, "gakse.crclm is not null");
        GakseGenericHQLAppender.andAppend(strQuery, requestBean);
    }

    /**
     * クエリを作成し、条件を設定します。
     */
    private Query createQuery(StringBuilder strQuery, SiskSekpRequest requestBean) {
        Query query = getSession().createQuery(strQuery.toString());
        // `setProperties` binds named parameters from request properties of the same name, and the
        // next call binds the student-number list parameter.
        query.setProperties(requestBean);
        GakseGenericHQLAppender.setPropertyGakseknos(query, requestBean);
        return query;
    }
}
