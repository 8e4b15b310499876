/*
 * Builds the queries behind graduate bulk registration from one shared from/where clause and one
 * shared parameter binder. The clause joins students to department, person, entrance, curriculum
 * and groups, and to graduation judgements with a passing result and an optional judgement date
 * range; when career categories are given it also requires a matching decided career. The count,
 * existence and list queries reuse that clause, so any condition added there changes all of them
 * alike. findSinro looks up, per student, the single decided career that the batch copies.
 */
package com.belnonex.campus.system.syusy.sotg.iktb.dao.impl;

import com.belnonex.campus.domain.SSinro;
import com.belnonex.campus.domain.common.gakse.KubunGakse;
import com.belnonex.campus.domain.common.syusy.KubunSyusy;
import com.belnonex.campus.domain.gakse.common.dao.impl.GakseGenericHQLAppender;
import com.belnonex.campus.framework.dao.hibernate.AbstractHibernateDAO;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.syusy.sotg.iktb.bean.SotgIktbGakseCountResponse;
import com.belnonex.campus.system.syusy.sotg.iktb.bean.SotgIktbGakseResponse;
import com.belnonex.campus.system.syusy.sotg.iktb.bean.SotgIktbRequest;
import com.belnonex.campus.system.syusy.sotg.iktb.dao.SotgIktbDAO;

import java.util.List;

import org.hibernate.Query;
import org.hibernate.transform.Transformers;

/**
 * 卒業生一括登録のデータアクセスオブジェクト実装です。<br>
 * 対象は学生検索条件に合う学生のうち、卒業判定が合格で判定日が指定の範囲にある学生です。進路先の区分
 * (進路コードの汎用01)が指定されたときは、その区分の決定した進路を持つ学生に限ります。
 */
public class SotgIktbDAOImpl extends AbstractHibernateDAO implements SotgIktbDAO {

    /**
     * @see SotgIktbDAO#findGakseCountList(SotgIktbRequest)
     */
    @SuppressWarnings("unchecked")
    public List<SotgIktbGakseCountResponse> findGakseCountList(SotgIktbRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItem(strQuery, "syozk.id.settiCd", "settiCd");
        HQLUtil.appendSelectItem(strQuery, "syozk.id.syozkcd1", "syozkcd1");
        HQLUtil.appendSelectItem(strQuery, "syozk.id.syozkcd2", "syozkcd2");
        HQLUtil.appendSelectItem(strQuery, "syozk.id.syozkcd3", "syozkcd3");
        HQLUtil.appendSelectItem(strQuery, "syozk.id.syozkcd4", "syozkcd4");
        HQLUtil.appendSelectItem(strQuery, "syozk.id.syozkcd5", "syozkcd5");
        HQLUtil.appendSelectItem(strQuery, "syozk.szknamR", "szknamR");
        // Counts student IDs per department; the grouping below defines one result row per
        // department.
        HQLUtil.appendCount(strQuery, "gakse.gakseId", "gakseCount", true);
        appendFromWhere(strQuery, request);
        HQLUtil.appendGroupBy(strQuery);
        // Every non-aggregated select item, including the department name, must appear here or the
        // grouped query is invalid.
        HQLUtil.appendGroupByItems(strQuery, "syozk.id.settiCd", "syozk.id.syozkcd1", "syozk.id.syozkcd2",
                "syozk.id.syozkcd3", "syozk.id.syozkcd4", "syozk.id.syozkcd5", "syozk.szknamR");
        HQLUtil.appendOrderBy(strQuery);
        HQLUtil.appendOrderByItems(strQuery, "syozk.id.settiCd", "syozk.id.syozkcd1", "syozk.id.syozkcd2",
                "syozk.id.syozkcd3", "syozk.id.syozkcd4", "syozk.id.syozkcd5");
        // The shared binder supplies every parameter that appendFromWhere may have added.
        Query query = createQuery(strQuery, request);
        query.setResultTransformer(Transformers.aliasToBean(SotgIktbGakseCountResponse.class));
        return query.list();
    }

    /**
     * 対象学生のいずれかの個人に卒業生データがあるかを返します。
     * @see SotgIktbDAO#existsRegisteredObog(SotgIktbRequest)
     */
    public boolean existsRegisteredObog(SotgIktbRequest sotgIktbRequest) throws IllegalArgumentException {
        Assert.notNull(sotgIktbRequest, "sotgIktbRequestにnullを指定することはできません");
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendCount(strQuery, "gakse.gakseId");
        appendFromWhere(strQuery, sotgIktbRequest);
        // The subquery refers to kojin, the alias of the person join added by appendFromWhere.
        HQLUtil.andAppend(strQuery, "exists (from Obog obog where obog.kojinId = kojin.kojinId)");
        // Any count above zero means at least one target person already has a graduate record.
        return ((Number) createQuery(strQuery, sotgIktbRequest).uniqueResult()).intValue() > 0;
    }

    /**
     * 対象学生と、その卒業判定の履修年度(卒業年度)・学期区分を取得します。
     * @see SotgIktbDAO#findGakseList(SotgIktbRequest)
     */
    @SuppressWarnings("unchecked")
    public List<SotgIktbGakseResponse> findGakseList(SotgIktbRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        // A student with several passing judgements yields one row per year and term; distinct
        // only removes fully identical rows.
        HQLUtil.appendDistinct(strQuery);
        HQLUtil.appendSelectItem(strQuery, "hante.id.risyunen", "saisynen");
        HQLUtil.appendSelectItem(strQuery, "hante.id.semekikn", "saisemkn");
        HQLUtil.appendSelectItem(strQuery, "gakse.gakseId", "gakseId");
        HQLUtil.appendSelectItem(strQuery, "gakse.gaksekno", "gaksekno");
        // The whole person entity is selected so the batch can read its personal ID.
        HQLUtil.appendSelectItem(strQuery, "kojin", "kojin");
        appendFromWhere(strQuery, request);
        HQLUtil.appendOrderBy(strQuery);
        // Ordering by year and term inside each student makes the latest judgement the last row
        // processed for that student.
        HQLUtil.appendOrderByItems(strQuery, "gakse.gaksekno", "hante.id.risyunen", "hante.id.semekikn");
        Query query = createQuery(strQuery, request);
        query.setResultTransformer(Transformers.aliasToBean(SotgIktbGakseResponse.class));
        return query.list();
    }

    /**
     * @see SotgIktbDAO#countSotgIktbList(SotgIktbRequest)
     */
    public Integer countSotgIktbList(SotgIktbRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendCount(strQuery, "gakse.gakseId");
        appendFromWhere(strQuery, request);
        return ((Number) createQuery(strQuery, request).uniqueResult()).intValue();
    }

    /**
     * 学生の決定した進路のうち、進路コードの区分(汎用01)が指定のいずれかであるものを、進路連番の最も大きい
     * ものから1件取得します。
     * @see SotgIktbDAO#findSinro(Integer, String...)
     */
    public SSinro findSinro(Integer gakseId, String... sindphids) throws IllegalArgumentException {
        Assert.notNull(gakseId, "gakseIdにnullを指定することはできません");
        Assert.notNull(sindphids, "sindphidsにnullを指定することはできません");
        // An empty category list returns null without querying, so no empty in-list reaches the
        // database.
        if (sindphids.length == 0) {
            return null;
        }
        // The career code is joined to the code table by code number within the career code
        // category, and the code's first general field is compared with the requested categories.
        Query query = getSession().createQuery("select sinro from SSinro sinro, Code code"
                + " where sinro.id.gakseId = :gakseId and sinro.snrjkykn = :snrjkykn"
                + " and code.id.codeKn = :codeKn and code.id.codeNo = sinro.sinroCd and code.cdkan01 in (:sinrokns)"
                + " order by sinro.id.snjseqno desc");
        query.setInteger("gakseId", gakseId);
        query.setString("snrjkykn", KubunSyusy.SINROJOKYO_KETTEI.getValue());
        query.setString("codeKn", KubunSyusy.CODE_SINRO.getValue());
        query.setParameterList("sinrokns", sindphids);
        // Descending sequence order with one result keeps uniqueResult from failing when several
        // careers match and returns the highest-numbered one.
        query.setMaxResults(1);
        return (SSinro) query.uniqueResult();
    }

    /**
     * from句とwhere句を追加します。
     */
    private void appendFromWhere(StringBuilder strQuery, SotgIktbRequest request) {
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Gakse");
        HQLUtil.appendFromItemInnerJoin(strQuery, "gakse.syozk");
        HQLUtil.appendFromItemInnerJoin(strQuery, "gakse.kojin");
        HQLUtil.appendFromItemOuterJoin(strQuery, "gakse.nyugk");
        HQLUtil.appendFromItemOuterJoin(strQuery, "gakse.crclm");
        HQLUtil.appendFromItemOuterJoin(strQuery, "gakse.gkgkgs", "gkgkg");
        HQLUtil.appendFromItemOuterJoin(strQuery, "gkgkg.gkgrp");
        // Judgements are joined only through the student ID equality added below.
        HQLUtil.appendFromItem(strQuery, "Hante", "hante");
        HQLUtil.appendWhere(strQuery);
        GakseGenericHQLAppender.andAppend(strQuery, request);
        HQLUtil.andAppend(strQuery, "hante.id.gakseId = gakse.gakseId");
        HQLUtil.andAppend(strQuery, "hante.id.hntjknkn = :hntjknkn");
        HQLUtil.andAppend(strQuery, "hante.hntkekkn = :hntkekkn");
        // Date bounds apply only when set; with both null every passing judgement qualifies.
        HQLUtil.andAppend(strQuery, "hante.hanteidy >= :hanteidyFrom", request.getHanteidyFrom() != null);
        HQLUtil.andAppend(strQuery, "hante.hanteidy <= :hanteidyTo", request.getHanteidyTo() != null);
        // getSinroknList must not be null. The clause is added only for a non-empty list, and
        // createQuery uses the same test when binding its fixed values, so the two must change
        // together.
        HQLUtil.andAppend(strQuery, "exists (from SSinro sinro, Code code where sinro.id.gakseId = gakse.gakseId"
                + " and sinro.snrjkykn = :snrjkykn and code.id.codeKn = :codeKn and code.id.codeNo = sinro.sinroCd"
                + " and code.cdkan01 in (:sinroknList))", !request.getSinroknList().isEmpty());
    }

    /**
     * クエリを作成し、条件の値を設定します。
     */
    private Query createQuery(StringBuilder strQuery, SotgIktbRequest request) {
        Query query = getSession().createQuery(strQuery.toString());
        // Binds the request properties, including the date bounds and the category list, to
        // same-named parameters.
        query.setProperties(request);
        query.setString("hntjknkn", KubunGakse.HANTEI_SOTSUGYO.getValue());
        query.setString("hntkekkn", KubunGakse.HANTEIKEKKA_GOKAKU.getValue());
        // Same test as in appendFromWhere, so these values are set only when the exists clause is
        // present.
        if (!request.getSinroknList().isEmpty()) {
            query.setString("snrjkykn", KubunSyusy.SINROJOKYO_KETTEI.getValue());
            query.setString("codeKn", KubunSyusy.CODE_SINRO.getValue());
        }
        GakseGenericHQLAppender.setPropertyGakseknos(query, request);
        return query;
    }
}
