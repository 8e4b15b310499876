/*
 * Builds one HQL query that lists, for a single qualification code, each student with a
 * student-qualification record. Results can be filtered by any chosen mix of application states
 * and by the shared student conditions, are ordered by the request's sort or by student number,
 * and are paged by the request. The select aliases become SikkKssuResponse properties through an
 * alias-to-bean transformer, so each alias must match a property name there.
 */
package com.belnonex.campus.system.kyomu.sikk.kssu.dao.impl;

import com.belnonex.campus.domain.common.kyomu.KubunKyomu;
import com.belnonex.campus.domain.gakse.common.dao.impl.GakseGenericHQLAppender;
import com.belnonex.campus.framework.dao.hibernate.AbstractHibernateDAO;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.dao.hibernate.HibernateUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.kyomu.sikk.kssu.bean.SikkKssuRequest;
import com.belnonex.campus.system.kyomu.sikk.kssu.bean.SikkKssuResponse;
import com.belnonex.campus.system.kyomu.sikk.kssu.dao.SikkKssuDAO;

import java.util.ArrayList;
import java.util.List;

import org.hibernate.Query;
import org.hibernate.transform.Transformers;

/**
 * 教職員資格申請結果更新対象学生のDAO実装です。<br>
 * 資格コードの学生資格関係(Skksn)を持つ学生を、申請状態と学生検索条件で絞り込みます。
 */
public class SikkKssuDAOImpl extends AbstractHibernateDAO implements SikkKssuDAO {

    /**
     * @see SikkKssuDAO#findSikkKssuList(SikkKssuRequest)
     */
    @SuppressWarnings("unchecked")
    public List<SikkKssuResponse> findSikkKssuList(SikkKssuRequest request) throws IllegalArgumentException {
        // Both checks run before the query is built, and a missing request or qualification code
        // fails here.
        Assert.notNull(request, "requestにnullを指定することはできません");
        Assert.notNull(request.getSikakcd(), "sikakcdにnullを指定することはできません");

        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        // DISTINCT removes duplicate rows, which the outer joins below can produce when a student
        // has several group rows.
        HQLUtil.appendDistinct(strQuery);
        HQLUtil.appendSelectItem(strQuery, "gakse.gakseId", "gakseId");
        HQLUtil.appendSelectItem(strQuery, "skksn.id.gakskkcd", "sikakcd");
        HQLUtil.appendSelectItem(strQuery, "gakse.gaksekno", "gaksekno");
        HQLUtil.appendSelectItem(strQuery, "kojin.shimeiC", "shimeiC");
        HQLUtil.appendSelectItem(strQuery, "gakse.zaisekkn", "zaisekkn");
        HQLUtil.appendSelectItem(strQuery, "syozk.szknamR", "szknamR");
        HQLUtil.appendSelectItem(strQuery, "gakse.gradeCd", "gradeCd");
        HQLUtil.appendSelectItem(strQuery, "skksn.sikkjokn", "sikkjokn");
        HQLUtil.appendSelectItem(strQuery, "skksn.mikomikn", "mikomikn");
        HQLUtil.appendSelectItem(strQuery, "skksn.hanteikn", "hanteikn");
        HQLUtil.appendSelectItem(strQuery, "skksn.sinsenen", "sinsenen");
        HQLUtil.appendSelectItem(strQuery, "skksn.syumkmdy", "syumkmDy");
        HQLUtil.appendSelectItem(strQuery, "skksn.syutkDy", "syutkDy");

        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Gakse");
        HQLUtil.appendFromItemInnerJoin(strQuery, "gakse.syozk");
        HQLUtil.appendFromItemInnerJoin(strQuery, "gakse.kojin");
        // These are outer joins, so a student with no curriculum or group is still listed.
        HQLUtil.appendFromItemOuterJoin(strQuery, "gakse.crclm");
        HQLUtil.appendFromItemOuterJoin(strQuery, "gakse.gkgkgs", "gkgkg");
        HQLUtil.appendFromItemOuterJoin(strQuery, "gkgkg.gkgrp");
        // Skksn is a plain from item, so the two equalities below act as an inner join on student
        // ID and qualification code.
        HQLUtil.appendFromItem(strQuery, "Skksn");

        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "skksn.id.gakseId = gakse.gakseId");
        // :sikakcd is bound later by setProperties from the request's sikakcd property.
        HQLUtil.andAppend(strQuery, "skksn.id.gakskkcd = :sikakcd");
        // 申請状態(未申請は申請状態なし)のいずれかに当たる学生
        List<String> sikkjokns = new ArrayList<String>();
        // Each checked state adds its code value to the IN list; not applied is handled
        // separately, because it is stored as a null state.
        if (request.getSinsei()) {
            sikkjokns.add(KubunKyomu.SHIKAKUJYOTAI_SHINSEI.getValue());
        }
        if (request.getUketukezumi()) {
            sikkjokns.add(KubunKyomu.SHIKAKUJYOTAI_UKETSUKE.getValue());
        }
        if (request.getTorikesi()) {
            sikkjokns.add(KubunKyomu.SHIKAKUJYOTAI_TORIKESHI.getValue());
        }
        StringBuilder jokenQuery = new StringBuilder();
        // For example, with not applied and applied checked, the filter becomes (skksn.sikkjokn is
        // null or skksn.sikkjokn in (:sikkjokns)) with one value.
        if (request.getMisinsei()) {
            jokenQuery.append("skksn.sikkjokn is null");
        }
        if (!sikkjokns.isEmpty()) {
            if (jokenQuery.length() > 0) {
                jokenQuery.append(" or ");
            }
            jokenQuery.append("skksn.sikkjokn in (:sikkjokns)");
        }
        // When no state is checked, no state filter is added, and students in every state are
        // returned.
        if (jokenQuery.length() > 0) {
            HQLUtil.andAppend(strQuery, "(" + jokenQuery + ")");
        }
        // Adds the shared student search conditions, built from the request.
        GakseGenericHQLAppender.andAppend(strQuery, request);

        HQLUtil.appendOrderBy(strQuery);
        // With no sort in the request, the result is ordered by student number.
        if (request.getSort() == null) {
            HQLUtil.appendOrderByItems(strQuery, "gakse.gaksekno");
        } else {
            HQLUtil.appendOrderByItemList(strQuery, request.getSort());
        }

        Query query = getSession().createQuery(strQuery.toString());
        // setProperties binds each named parameter from the request getter with the same name.
        query.setProperties(request);
        GakseGenericHQLAppender.setPropertyGakseknos(query, request);
        // The list is bound only when the IN clause was added, because the parameter is absent
        // otherwise.
        if (!sikkjokns.isEmpty()) {
            query.setParameterList("sikkjokns", sikkjokns);
        }
        // Any paging settings in the request limit the rows returned.
        HibernateUtil.setPagingCount(query, request);
        query.setResultTransformer(Transformers.aliasToBean(SikkKssuResponse.class));
        return query.list();
    }
}
