/*
 * Builds the HQL for the status report on top of the student search in GakseDAOImpl. The count and
 * the list queries share appendKenkMjspWhereQuery, so they always select the same students. Named
 * parameters are bound from the request bean by property name. findJusinzumiGakseIdList runs on
 * its own and reports which of the given students have MKenko rows for the year and health-check
 * code.
 */
package com.belnonex.campus.system.kenko.kenk.mjsp.dao.impl;

import com.belnonex.campus.domain.gakse.bean.GakseResponse;
import com.belnonex.campus.domain.gakse.common.dao.impl.GakseGenericHQLAppender;
import com.belnonex.campus.domain.gakse.dao.impl.GakseDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.gakse.common.util.GakseBreakOrderUtil;
import com.belnonex.campus.system.kenko.kenk.mjsp.bean.KenkMjspPrintRequest;
import com.belnonex.campus.system.kenko.kenk.mjsp.dao.KenkMjspDAO;

import java.util.List;

import org.hibernate.Query;
import org.hibernate.transform.Transformers;

/**
 * {@link KenkMjspDAO}の実装クラスです。
 * 学生検索の条件に該当する、受診年度・健康診断種別の受診対象の学生を、受診状況（健康診断データの有無）で絞り込みます。
 */
public class KenkMjspDAOImpl extends GakseDAOImpl implements KenkMjspDAO {

    /** 健康診断データの有無の条件 */
    private static final String KENKO_EXISTS = "exists (from MKenko kenko where kenko.comp_id.gakseId = gakse.gakseId"
            + " and kenko.comp_id.jusinnen = :jusinnen and kenko.comp_id.kenkoCd = :kenkoCd)";

    /**
     * {@inheritDoc}
     */
    public Integer countKenkMjspList(KenkMjspPrintRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullは指定できません");

        StringBuilder strQuery = new StringBuilder();
        appendGakseSelectCountQuery(strQuery);
        appendGakseFromQuery(strQuery);
        appendKenkMjspWhereQuery(request, strQuery);
        // Hibernate returns count(*) as a Long; it is narrowed to the Integer the interface
        // declares.
        return ((Long) createQuery(request, strQuery).uniqueResult()).intValue();
    }

    /**
     * {@inheritDoc}
     */
    @SuppressWarnings("unchecked")
    public List<GakseResponse> findKenkMjspList(KenkMjspPrintRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullは指定できません");

        StringBuilder strQuery = new StringBuilder();
        // The partial select's aliases are matched to GakseResponse properties by aliasToBean
        // further down, so the aliases and the bean property names must agree.
        appendPartialGakseSelectQuery(strQuery);
        appendGakseFromQuery(strQuery);
        appendKenkMjspWhereQuery(request, strQuery);
        HQLUtil.appendOrderBy(strQuery);
        // 改ページ項目（設置・所属、学年）、画面の並び順の順
        GakseBreakOrderUtil.appendBreakOrderBy(strQuery, request.getPrintInfo().getBreakPage(), "syozk.id.");
        if (request.getSort() != null) {
            HQLUtil.appendOrderByItemList(strQuery, request.getSort());
        }
        // Student number comes last, so rows that tie on break and screen sort still come out in a
        // fixed order.
        HQLUtil.appendOrderByItems(strQuery, "gakse.gaksekno");

        Query query = createQuery(request, strQuery);
        query.setResultTransformer(Transformers.aliasToBean(GakseResponse.class));
        return query.list();
    }

    /**
     * {@inheritDoc}
     */
    @SuppressWarnings("unchecked")
    public List<Integer> findJusinzumiGakseIdList(KenkMjspPrintRequest request, List<Integer> gakseIds)
            throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullは指定できません");

        // distinct keeps one ID per student even when a student has several MKenko rows for the
        // same year and code.
        Query query = getSession().createQuery("select distinct kenko.comp_id.gakseId from MKenko kenko"
                + " where kenko.comp_id.jusinnen = :jusinnen and kenko.comp_id.kenkoCd = :kenkoCd"
                + " and kenko.comp_id.gakseId in (:gakseIds)");
        query.setInteger("jusinnen", request.getJusinnen());
        query.setString("kenkoCd", request.getKenkoCd());
        // gakseIds is expected to be non-empty; execute skips this call when the list is empty.
        query.setParameterList("gakseIds", gakseIds);
        return query.list();
    }

    /**
     * 学生検索の条件、受診対象であることと受診状況の条件を追加します。
     */
    private void appendKenkMjspWhereQuery(KenkMjspPrintRequest request, StringBuilder strQuery) {
        appendGakseWhereQuery(request, strQuery);
        // Only students with an MJstai row for the year and health-check code are report targets,
        // whatever status is chosen.
        HQLUtil.andAppend(strQuery, "exists (from MJstai jstai where jstai.comp_id.gakseId = gakse.gakseId"
                + " and jstai.comp_id.jusinnen = :jusinnen and jstai.comp_id.kenkoCd = :kenkoCd)");
        // If the status is null, neither branch runs, so both examined and unexamined students are
        // listed.
        if (KenkMjspPrintRequest.JUSINJYO_TYPE.JUSINZUMI.equals(request.getJusinjyo())) {
            HQLUtil.andAppend(strQuery, KENKO_EXISTS);
        } else if (KenkMjspPrintRequest.JUSINJYO_TYPE.MIJUSIN.equals(request.getJusinjyo())) {
            // Prefixing "not" to the same subquery splits the targets exactly into the two
            // statuses.
            HQLUtil.andAppend(strQuery, "not " + KENKO_EXISTS);
        }
    }

    /**
     * クエリを作成し、条件を設定します。
     */
    private Query createQuery(KenkMjspPrintRequest request, StringBuilder strQuery) {
        Query query = getSession().createQuery(strQuery.toString());
        // setProperties fills each named parameter from the request getter with the same name,
        // such as jusinnen, kenkoCd and those added by the student search.
        query.setProperties(request);
        // The student-number parameters from the search conditions are bound by the shared student
        // helper.
        GakseGenericHQLAppender.setPropertyGakseknos(query, request);
        return query;
    }
}
