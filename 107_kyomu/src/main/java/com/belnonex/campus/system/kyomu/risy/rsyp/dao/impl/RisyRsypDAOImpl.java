/*
 * Builds and runs the HQL behind the 履修一覧表 print. It returns the lectures matching the lecture and
 * staff conditions, the count and list of students who have a non-取消 履修 of such a lecture, and
 * those 履修 themselves. Each query text is assembled with HQLUtil. appendKougiWhere is shared by
 * the lecture query, the 履修 query and the student subquery, so all three filter lectures the same
 * way. createQuery binds every query from the request and sets :torikesi only when the text
 * contains it. Rows are mapped onto response beans by alias.
 */
package com.belnonex.campus.system.kyomu.risy.rsyp.dao.impl;

import com.belnonex.campus.domain.common.kyomu.KubunKyomu;
import com.belnonex.campus.domain.gakse.common.dao.impl.GakseGenericHQLAppender;
import com.belnonex.campus.domain.jyugy.common.dao.impl.KougiGenericHQLAppender;
import com.belnonex.campus.framework.dao.hibernate.AbstractHibernateDAO;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.dao.hibernate.HibernateUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.gakse.common.util.GakseBreakOrderUtil;
import com.belnonex.campus.system.kyomu.risy.rsyp.bean.RisyRsypGakseResponse;
import com.belnonex.campus.system.kyomu.risy.rsyp.bean.RisyRsypKougiResponse;
import com.belnonex.campus.system.kyomu.risy.rsyp.bean.RisyRsypRequest;
import com.belnonex.campus.system.kyomu.risy.rsyp.bean.RisyRsypRisyuResponse;
import com.belnonex.campus.system.kyomu.risy.rsyp.dao.RisyRsypDAO;

import java.util.List;

import org.hibernate.Query;
import org.hibernate.transform.Transformers;

/**
 * 履修一覧表DAO実装クラス。<br>
 * 講義は画面の講義・教員条件で、学生は学生条件に合いその講義を履修している学生を、
 * 履修はその講義の履修を(学籍番号の指定があればその学生について)取得します。取消の履修は除きます。
 */
public class RisyRsypDAOImpl extends AbstractHibernateDAO implements RisyRsypDAO {

    /**
     * {@inheritDoc}
     */
    @Override
    @SuppressWarnings("unchecked")
    public List<RisyRsypKougiResponse> findRisyRsypKougiResponseList(RisyRsypRequest request)
            throws IllegalArgumentException {
        // A null request is rejected before any HQL is built; the other finders check the same
        // way.
        Assert.notNull(request, "requestにnullを指定することはできません");
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        // The aliases must match property names of RisyRsypKougiResponse, because aliasToBean sets
        // each column through the property named by its alias.
        HQLUtil.appendSelectItem(strQuery, "kougi.id.kougicd", "kougicd");
        HQLUtil.appendSelectItem(strQuery, "kougi.rsunamR", "rsunamR");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Kougi", "kougi");
        // The left join to kyosy lets the staff conditions refer to kyosy. With no distinct, a
        // lecture with several kyosy rows can come back once per row, and the batch's map reduces
        // these to one entry.
        HQLUtil.appendFromItemOuterJoin(strQuery, "kougi.kyosy", "kyosy");
        HQLUtil.appendWhere(strQuery);
        appendKougiWhere(strQuery, request);
        HQLUtil.appendOrderBy(strQuery);
        HQLUtil.appendOrderByItems(strQuery, "kougi.id.kougicd");

        Query query = createQuery(strQuery, request);
        query.setResultTransformer(Transformers.aliasToBean(RisyRsypKougiResponse.class));
        return query.list();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Integer countRisyRsypGakseList(RisyRsypRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        // The count uses the same FROM and WHERE as findRisyRsypGakseResponseList, through
        // appendGakseFromWhere, so the expected count and the listed students rest on one set of
        // conditions.
        HQLUtil.appendCount(strQuery, "gakse.id", true);
        appendGakseFromWhere(strQuery, request);
        // The result is read as Number and narrowed to int, because Hibernate versions return
        // count as Long or Integer.
        return Integer.valueOf(((Number) createQuery(strQuery, request).uniqueResult()).intValue());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @SuppressWarnings("unchecked")
    public List<RisyRsypGakseResponse> findRisyRsypGakseResponseList(RisyRsypRequest request)
            throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        // distinct merges the rows that the outer joins to student groups produce when a student
        // belongs to several groups, because no group column is selected.
        HQLUtil.appendDistinct(strQuery);
        HQLUtil.appendSelectItem(strQuery, "gakse.id", "gakseId");
        HQLUtil.appendSelectItem(strQuery, "gakse.gaksekno", "gaksekno");
        HQLUtil.appendSelectItem(strQuery, "kojin.shimeiC", "shimeiC");
        HQLUtil.appendSelectItem(strQuery, "kojin.shimeiK", "shimeiK");
        HQLUtil.appendSelectItem(strQuery, "syozk.id.settiCd", "settiCd");
        HQLUtil.appendSelectItem(strQuery, "syozk.id.syozkcd1", "syozkcd1");
        HQLUtil.appendSelectItem(strQuery, "syozk.id.syozkcd2", "syozkcd2");
        HQLUtil.appendSelectItem(strQuery, "syozk.id.syozkcd3", "syozkcd3");
        HQLUtil.appendSelectItem(strQuery, "syozk.id.syozkcd4", "syozkcd4");
        HQLUtil.appendSelectItem(strQuery, "syozk.id.syozkcd5", "syozkcd5");
        HQLUtil.appendSelectItem(strQuery, "gakse.gradeCd", "gradeCd");
        HQLUtil.appendSelectItem(strQuery, "syozk.szknamR", "szknamR");
        appendGakseFromWhere(strQuery, request);
        HQLUtil.appendOrderBy(strQuery);
        // 改ページ項目（設置・所属、学年）を並び順の先頭にする
        GakseBreakOrderUtil.appendBreakOrderBy(strQuery, request.getPrintInfo().getBreakPage(), "syozk.id.");
        // With no sort items, 学籍番号 order follows the break items; otherwise the request's sort
        // list is appended after them.
        if (request.getSort() == null || request.getSort().getSortItemList().isEmpty()) {
            HQLUtil.appendOrderByItems(strQuery, "gakse.gaksekno");
        } else {
            HQLUtil.appendOrderByItemList(strQuery, request.getSort());
        }

        Query query = createQuery(strQuery, request);
        // The aliases such as gakseId and szknamR must match properties of RisyRsypGakseResponse
        // for aliasToBean to fill them.
        query.setResultTransformer(Transformers.aliasToBean(RisyRsypGakseResponse.class));
        return query.list();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @SuppressWarnings("unchecked")
    public List<RisyRsypRisyuResponse> findRisyRsypRisyuResponseList(RisyRsypRequest request, Integer semekikn)
            throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItem(strQuery, "risyu.id.kougicd", "kougicd");
        HQLUtil.appendSelectItem(strQuery, "risyu.syutokkn", "syutokkn");
        HQLUtil.appendSelectItem(strQuery, "risyu.rsuerflg", "rsuerflg");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Risyu", "risyu");
        // Inner joins leave out 履修 whose student or lecture is missing. The kougi alias is the one
        // appendKougiWhere expects, and kyosy is left-joined for the staff conditions.
        HQLUtil.appendFromItemInnerJoin(strQuery, "risyu.gakse", "gakse");
        HQLUtil.appendFromItemInnerJoin(strQuery, "risyu.kougi", "kougi");
        HQLUtil.appendFromItemOuterJoin(strQuery, "kougi.kyosy", "kyosy");
        HQLUtil.appendWhere(strQuery);
        appendKougiWhere(strQuery, request);
        // The 学期区分 condition is added only for a non-null argument. Its parameter name differs
        // from the request's semekikn property so that the value comes from the argument, bound
        // below as its decimal string; for example, 2 becomes "2".
        HQLUtil.andAppend(strQuery, "risyu.id.semekikn = :risyuSemekikn", semekikn != null);
        // A null seisekkn is kept explicitly because, in SQL, seisekkn <> :torikesi is not true
        // for null and would drop rows with no grade.
        HQLUtil.andAppend(strQuery, "(risyu.seisekkn is null or risyu.seisekkn <> :torikesi)");
        // getGakseknos must not return null, because its length decides whether the filter is
        // added. An empty array keeps the 履修 of every matching student.
        HQLUtil.andAppend(strQuery, "gakse.gaksekno in (:gakseknos)", request.getGakseknos().length > 0);
        HQLUtil.appendOrderBy(strQuery);
        // Ordering by student and then by lecture code keeps each student's 履修 together, in code
        // order.
        HQLUtil.appendOrderByItems(strQuery, "gakse.gaksekno", "risyu.id.kougicd");

        Query query = createQuery(strQuery, request);
        if (semekikn != null) {
            query.setString("risyuSemekikn", semekikn.toString());
        }
        query.setResultTransformer(Transformers.aliasToBean(RisyRsypRisyuResponse.class));
        return query.list();
    }

    /**
     * 学生(所属・個人・学生グループを結合)の条件と、条件の講義を履修していることを追加します。
     */
    private void appendGakseFromWhere(StringBuilder strQuery, RisyRsypRequest request) {
        // Students are inner-joined to syozk and kojin, so a student lacking either is never
        // listed or counted. The crclm and group joins are outer joins, which by themselves remove
        // no student.
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Gakse");
        HQLUtil.appendFromItemInnerJoin(strQuery, "gakse.syozk");
        HQLUtil.appendFromItemInnerJoin(strQuery, "gakse.kojin");
        HQLUtil.appendFromItemOuterJoin(strQuery, "gakse.crclm");
        HQLUtil.appendFromItemOuterJoin(strQuery, "gakse.gkgkgs", "gkgkg");
        HQLUtil.appendFromItemOuterJoin(strQuery, "gkgkg.gkgrp");
        HQLUtil.appendWhere(strQuery);
        GakseGenericHQLAppender.andAppend(strQuery, request);
        StringBuilder subQuery = new StringBuilder();
        HQLUtil.appendSelect(subQuery);
        HQLUtil.append(subQuery, "risyu.id.kougicd");
        HQLUtil.appendFrom(subQuery);
        HQLUtil.appendFromItem(subQuery, "Risyu", "risyu");
        HQLUtil.appendFromItemInnerJoin(subQuery, "risyu.kougi", "kougi");
        HQLUtil.appendFromItemOuterJoin(subQuery, "kougi.kyosy", "kyosy");
        HQLUtil.appendWhere(subQuery);
        // The subquery is correlated with the outer gakse, so exists is true only for students
        // with at least one non-取消 履修 of a lecture that meets the lecture and staff conditions.
        HQLUtil.andAppend(subQuery, "risyu.id.gakseId = gakse.id");
        // This :torikesi is why the count and student queries need createQuery to bind it too.
        HQLUtil.andAppend(subQuery, "(risyu.seisekkn is null or risyu.seisekkn <> :torikesi)");
        appendKougiWhere(subQuery, request);
        // The subquery text is trimmed and wrapped in exists(...) as one more AND condition of the
        // outer WHERE.
        HQLUtil.andAppend(strQuery, "exists (" + subQuery.toString().trim() + ")");
    }

    /**
     * 画面の講義条件と教員条件を追加します。
     */
    private void appendKougiWhere(StringBuilder strQuery, RisyRsypRequest request) {
        // Each condition is added only when the matching request value is present. The lecture
        // part is passed to KougiGenericHQLAppender with the alias kougi, which every caller
        // defines in its FROM.
        KougiGenericHQLAppender.andAppend(strQuery, request, "kougi");
        // The staff conditions refer to kyosy, so every query that calls this method left-joins
        // kougi.kyosy as kyosy.
        HQLUtil.andAppend(strQuery, "kyosy.staffNo like :staffNoLike", StringUtil.notEmpty(request.getStaffNo()));
        // getStaffNos must not return null, because its length is read.
        HQLUtil.andAppend(strQuery, "kyosy.staffNo in (:staffNos)", request.getStaffNos().length > 0);
        HQLUtil.andAppend(strQuery, "kyosy.staffNo >= :staffNoFrom", StringUtil.notEmpty(request.getStaffNoFrom()));
        HQLUtil.andAppend(strQuery, "kyosy.staffNo <= :staffNoTo", StringUtil.notEmpty(request.getStaffNoTo()));
    }

    /**
     * クエリを作成し、条件の値を設定します。
     */
    private Query createQuery(StringBuilder strQuery, RisyRsypRequest request) {
        Query query = getSession().createQuery(strQuery.toString());
        // setProperties binds each named parameter from the request getter of the same name. The
        // two appender helpers run after it and bind the lecture-code and 学籍番号 lists.
        query.setProperties(request);
        KougiGenericHQLAppender.setPropertyKougicds(query, request);
        GakseGenericHQLAppender.setPropertyGakseknos(query, request);
        // Hibernate rejects binding a name that the query text lacks, and only queries with the 取消
        // condition contain :torikesi, so it is set only when present.
        if (HibernateUtil.hasNamedProperty(query, "torikesi")) {
            query.setString("torikesi", KubunKyomu.SEISEKI_TORIKESI.getValue());
        }
        return query;
    }
}
