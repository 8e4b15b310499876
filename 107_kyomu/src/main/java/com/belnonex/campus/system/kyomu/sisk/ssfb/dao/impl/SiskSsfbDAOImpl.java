/*
 * Builds HQL for two kinds of query. Student queries join each curriculum to its students with
 * optional group joins and keep students holding Risyu records for the requested year, semesters
 * and kkikancd values; they share appendGakseFromQuery, appendGakseWhereQuery and
 * setGakseProperties. Risyu queries select those records and share appendRisyuQuery and
 * setRisyuProperties. Both kinds go through appendRisyuCondition, so the students counted and the
 * records updated use one filter. The Risyu filter also drops records already at the target flag
 * value, which is why findNextRisyuPKList can restart from the top while updateSminjflg shrinks
 * its result.
 */
package com.belnonex.campus.system.kyomu.sisk.ssfb.dao.impl;

import com.belnonex.campus.domain.Risyu;
import com.belnonex.campus.domain.RisyuPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.gakse.common.dao.impl.GakseGenericHQLAppender;
import com.belnonex.campus.framework.dao.hibernate.AbstractHibernateDAO;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.dao.hibernate.HibernateUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.kyomu.sisk.ssfb.bean.SiskSsfbGakseCountResponse;
import com.belnonex.campus.system.kyomu.sisk.ssfb.bean.SiskSsfbRequest;
import com.belnonex.campus.system.kyomu.sisk.ssfb.dao.SiskSsfbDAO;
import java.util.Date;
import java.util.List;
import org.hibernate.Query;
import org.hibernate.transform.Transformers;

/**
 * 成績「集計」フラグ設定更新のDAO実装クラスです。
 * <br>対象学生の指定履修年度・開講期・機関の履修データについて、成績確定フラグ(sminjflg)を設定・取消します。
 */
public class SiskSsfbDAOImpl extends AbstractHibernateDAO implements SiskSsfbDAO {

    /**
     * {@inheritDoc}
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<SiskSsfbGakseCountResponse> findGakseCountList(SiskSsfbRequest request)
            throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItem(strQuery, "crclm.crclumcd as crclumcd");
        HQLUtil.appendSelectItem(strQuery, "crclm.crcnamC as crcnamC");
        // The student ids are counted under the alias gakseCount.
        HQLUtil.appendCount(strQuery, "gakse.gakseId", "gakseCount", true);
        appendGakseFromQuery(strQuery);
        appendGakseWhereQuery(strQuery, request);
        HQLUtil.appendGroupBy(strQuery);
        // Grouping gives one row per curriculum code and name, for example one curriculum row with
        // a count of 30.
        HQLUtil.appendGroupByItems(strQuery, "crclm.crclumcd", "crclm.crcnamC");
        HQLUtil.appendOrderBy(strQuery);
        HQLUtil.appendOrderByItems(strQuery, "crclm.crclumcd");

        Query query = super.getSession().createQuery(strQuery.toString());
        setGakseProperties(query, request);
        // aliasToBean fills properties named after the aliases, so each alias must match a
        // property of SiskSsfbGakseCountResponse.
        query.setResultTransformer(Transformers.aliasToBean(SiskSsfbGakseCountResponse.class));
        return query.list();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<Integer> findGakseIdList(SiskSsfbRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        // DISTINCT is needed because the outer join to the gkgkgs collection can repeat a student
        // once per group row.
        HQLUtil.appendDistinct(strQuery);
        HQLUtil.appendSelectItem(strQuery, "gakse.gakseId");
        appendGakseFromQuery(strQuery);
        appendGakseWhereQuery(strQuery, request);
        HQLUtil.appendOrderBy(strQuery);
        HQLUtil.appendOrderByItems(strQuery, "gakse.gakseId");

        Query query = super.getSession().createQuery(strQuery.toString());
        setGakseProperties(query, request);
        // Unlike the student number list below, this result is windowed by the request, and the
        // ordering by id keeps the pages stable.
        return HibernateUtil.scrollNext(query, request, Integer.class);
    }

    /**
     * {@inheritDoc}
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<String> findGakseknoList(SiskSsfbRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendDistinct(strQuery);
        HQLUtil.appendSelectItem(strQuery, "gakse.gaksekno");
        appendGakseFromQuery(strQuery);
        appendGakseWhereQuery(strQuery, request);
        HQLUtil.appendOrderBy(strQuery);
        HQLUtil.appendOrderByItems(strQuery, "gakse.gaksekno");

        Query query = super.getSession().createQuery(strQuery.toString());
        setGakseProperties(query, request);
        // This query is not paged: every matching student number is returned.
        return query.list();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Integer countRisyuPKList(SiskSsfbRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        // The filter matches findNextRisyuPKList, so the count equals the records still to change.
        HQLUtil.appendCount(strQuery, "risyu.comp_id.kougicd");
        appendRisyuQuery(strQuery, request);

        Query query = super.getSession().createQuery(strQuery.toString());
        setRisyuProperties(query, request);
        // Going through Number makes the conversion independent of the numeric type the count
        // returns.
        return ((Number) query.uniqueResult()).intValue();
    }

    /**
     * {@inheritDoc}
     * <br>フラグがまだ設定値になっていない履修データを、リクエストの最大取得件数まで先頭から返します。
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<RisyuPK> findNextRisyuPKList(SiskSsfbRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItem(strQuery, "risyu.comp_id");
        appendRisyuQuery(strQuery, request);
        HQLUtil.appendOrderBy(strQuery);
        HQLUtil.appendOrderByItems(strQuery, "risyu.comp_id.gakseId", "risyu.comp_id.semekikn",
                "risyu.comp_id.kougicd");

        Query query = super.getSession().createQuery(strQuery.toString());
        setRisyuProperties(query, request);
        // A null maximum returns every remaining key in one list.
        if (request.getMaxResults() != null) {
            query.setMaxResults(request.getMaxResults());
        }
        return query.list();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void updateSminjflg(List<RisyuPK> risyuPKList, SiskSsfbRequest request) throws IllegalArgumentException {
        Assert.notNull(risyuPKList, "risyuPKListにnullを指定することはできません");
        Assert.notNull(request, "requestにnullを指定することはできません");
        // All records in one call share a single update time.
        Date updatedy = new Date();
        for (RisyuPK risyuPK : risyuPKList) {
            // session.get returns a managed entity, so the setter changes reach the database on
            // flush without an explicit update call.
            Risyu risyu = (Risyu) super.getSession().get(Risyu.class, risyuPK);
            risyu.setSminjflg(getSminjflgValue(request));
            risyu.setUpdatuid(request.getUpdatuid());
            risyu.setUpdatedy(updatedy);
        }
        // Flushing here writes the changes before the next findNextRisyuPKList query runs, so
        // these records no longer match it.
        super.getSession().flush();
    }

    /**
     * 設定する成績確定フラグの値を返します（確定：対象、取消：null）。
     *
     * @param request リクエスト
     * @return フラグ値
     */
    protected String getSminjflgValue(SiskSsfbRequest request) {
        if (request.isSminjflg()) {
            // Confirm mode writes TAISYOU_YES. Cancel mode writes null.
            return KubunCommon.TAISYOU_YES.getValue();
        }
        return null;
    }

    /**
     * 学生検索のFROM句を付与します。
     *
     * @param strQuery HQL
     */
    protected void appendGakseFromQuery(StringBuilder strQuery) {
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Crclm");
        // The inner join keeps only students that belong to a curriculum.
        HQLUtil.appendFromItemInnerJoin(strQuery, "crclm.gakses", "gakse");
        // The outer joins keep students who have no group row.
        HQLUtil.appendFromItemOuterJoin(strQuery, "gakse.gkgkgs", "gkgkg");
        HQLUtil.appendFromItemOuterJoin(strQuery, "gkgkg.gkgrp");
    }

    /**
     * 学生検索のWHERE句を付与します。指定履修年度の対象履修データを持つ学生に限ります。
     *
     * @param strQuery HQL
     * @param request リクエスト
     */
    protected void appendGakseWhereQuery(StringBuilder strQuery, SiskSsfbRequest request) {
        HQLUtil.appendWhere(strQuery);
        GakseGenericHQLAppender.andAppend(strQuery, request);
        // getGakseIdList must not return null, because isEmpty is called on it. An empty list
        // applies no id restriction.
        HQLUtil.andAppend(strQuery, "gakse.gakseId in (:gakseIdList)", !request.getGakseIdList().isEmpty());
        // The subquery is tied to the outer student, so a student qualifies only with at least one
        // matching record.
        StringBuilder subQuery = new StringBuilder("exists (select risyu.comp_id.kougicd from Risyu risyu");
        HQLUtil.appendWhere(subQuery);
        HQLUtil.andAppend(subQuery, "risyu.comp_id.gakseId = gakse.gakseId");
        appendRisyuCondition(subQuery, request);
        subQuery.append(")");
        HQLUtil.andAppend(strQuery, subQuery.toString());
    }

    /**
     * 処理対象履修データのFROM・WHERE句を付与します。
     *
     * @param strQuery HQL
     * @param request リクエスト
     */
    protected void appendRisyuQuery(StringBuilder strQuery, SiskSsfbRequest request) {
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Risyu");
        HQLUtil.appendWhere(strQuery);
        // The same empty-list rule applies here as in the student WHERE clause.
        HQLUtil.andAppend(strQuery, "risyu.comp_id.gakseId in (:gakseIdList)", !request.getGakseIdList().isEmpty());
        appendRisyuCondition(strQuery, request);
        // Confirm mode picks records that are null or hold another value. Cancel mode picks
        // records that are not null. A rerun therefore finds nothing left to change.
        if (request.isSminjflg()) {
            HQLUtil.andAppend(strQuery, "(risyu.sminjflg is null or risyu.sminjflg <> :sminjflgValue)");
        } else {
            HQLUtil.andAppend(strQuery, "risyu.sminjflg is not null");
        }
    }

    /**
     * 履修年度・開講期・機関の条件を付与します。
     *
     * @param strQuery HQL
     * @param request リクエスト
     */
    protected void appendRisyuCondition(StringBuilder strQuery, SiskSsfbRequest request) {
        // The year is always required. The term and kkikancd filters apply only when their arrays
        // are non-null and non-empty.
        HQLUtil.andAppend(strQuery, "risyu.comp_id.risyunen = :risyunen");
        HQLUtil.andAppend(strQuery, "risyu.comp_id.semekikn in (:kaikokns)",
                request.getKaikokns() != null && request.getKaikokns().length > 0);
        HQLUtil.andAppend(strQuery, "risyu.kkikancd in (:kkikancds)",
                request.getKkikancds() != null && request.getKkikancds().length > 0);
    }

    /**
     * 学生検索のパラメータを設定します。
     *
     * @param query クエリ
     * @param request リクエスト
     */
    protected void setGakseProperties(Query query, SiskSsfbRequest request) {
        query.setProperties(request);
        GakseGenericHQLAppender.setPropertyGakseknos(query, request);
    }

    /**
     * 履修検索のパラメータを設定します。
     *
     * @param query クエリ
     * @param request リクエスト
     */
    protected void setRisyuProperties(Query query, SiskSsfbRequest request) {
        query.setProperties(request);
        // :sminjflgValue is bound only in confirm mode, the only case in which appendRisyuQuery
        // writes it into the HQL.
        if (request.isSminjflg()) {
            query.setString("sminjflgValue", getSminjflgValue(request));
        }
    }
}
