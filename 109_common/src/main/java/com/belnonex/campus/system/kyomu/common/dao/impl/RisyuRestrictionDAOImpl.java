/*
 * Hibernate HQL queries behind the enrolment restriction service. Each method builds its query
 * text with HQLUtil, then binds the named parameters from the request bean's same-named properties
 * through setProperties. The three queries return a lecture's condition rows ordered by sequence
 * number, the distinct student IDs matching restored search criteria, and the distinct student IDs
 * belonging to the lecture's groups.
 */
package com.belnonex.campus.system.kyomu.common.dao.impl;

import com.belnonex.campus.domain.gakse.bean.FindGakseListRequest;
import com.belnonex.campus.domain.gakse.common.dao.impl.GakseGenericHQLAppender;
import com.belnonex.campus.framework.dao.hibernate.AbstractHibernateDAO;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.kyomu.common.bean.RisyuRestrictionJokenResponse;
import com.belnonex.campus.system.kyomu.common.bean.RisyuRestrictionRequest;
import com.belnonex.campus.system.kyomu.common.dao.RisyuRestrictionDAO;

import java.util.List;

import org.hibernate.Query;
import org.hibernate.transform.Transformers;

/**
 * <p>
 * 受講制限DAO実装クラス
 * </p>
 */
public class RisyuRestrictionDAOImpl extends AbstractHibernateDAO implements RisyuRestrictionDAO {

    /**
     * {@inheritDoc}
     */
    @Override
    public List<RisyuRestrictionJokenResponse> findRstjkJokenList(RisyuRestrictionRequest crclumParam)
            throws IllegalArgumentException {
        Assert.notNull(crclumParam, "crclumParamにnullを指定することはできません");
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        // These aliases must match the property names of RisyuRestrictionJokenResponse, because
        // aliasToBean fills the bean by alias; renaming one leaves that property unset.
        HQLUtil.appendSelectItem(strQuery, "rstjk.comp_id.jknseqno as jknseqno");
        HQLUtil.appendSelectItem(strQuery, "rstjk.rsylmflg as rsylmflg");
        HQLUtil.appendSelectItem(strQuery, "jkmst.fileId as fileId");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Rstjk");
        // Inner join drops condition rows with no linked jkmst row, so they yield no fileId and no
        // result row.
        HQLUtil.appendFromItemInnerJoin(strQuery, "rstjk.jkmst", "jkmst");
        HQLUtil.appendWhere(strQuery);
        // risyunen, semekikn and kougicd identify the lecture; setProperties fills them from the
        // request's properties of the same names.
        HQLUtil.andAppend(strQuery, "rstjk.comp_id.risyunen = :risyunen");
        HQLUtil.andAppend(strQuery, "rstjk.comp_id.semekikn = :semekikn");
        HQLUtil.andAppend(strQuery, "rstjk.comp_id.kougicd = :kougicd");
        HQLUtil.appendOrderBy(strQuery);
        // The service merges results into sets, so this order does not change its outcome.
        HQLUtil.appendOrderByItems(strQuery, "rstjk.comp_id.jknseqno");

        Query query = super.getSession().createQuery(strQuery.toString());
        query.setProperties(crclumParam);
        query.setResultTransformer(Transformers.aliasToBean(RisyuRestrictionJokenResponse.class));
        return query.list();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<Integer> findTargetGakseByRstjk(FindGakseListRequest gaksekiParam) throws IllegalArgumentException {
        Assert.notNull(gaksekiParam, "gaksekiParamにnullを指定することはできません");
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        // Distinct is needed because the outer joins to group memberships can repeat a student
        // once per membership row.
        HQLUtil.appendDistinct(strQuery);
        HQLUtil.appendSelectItem(strQuery, "gakse.gakseId");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Gakse");
        // Outer joins keep students with no group membership, so criteria that do not involve
        // groups still match them.
        HQLUtil.appendFromItemOuterJoin(strQuery, "gakse.gkgkgs", "gkgkg");
        HQLUtil.appendFromItemOuterJoin(strQuery, "gkgkg.gkgrp");
        HQLUtil.appendWhere(strQuery);
        // 条件ファイルの学生検索条件
        GakseGenericHQLAppender.andAppend(strQuery, gaksekiParam);

        Query query = super.getSession().createQuery(strQuery.toString());
        query.setProperties(gaksekiParam);
        GakseGenericHQLAppender.setPropertyGakseknos(query, gaksekiParam);
        return query.list();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<Integer> findTargetGakseByKkgrp(RisyuRestrictionRequest crclumParam) throws IllegalArgumentException {
        Assert.notNull(crclumParam, "crclumParamにnullを指定することはできません");
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendDistinct(strQuery);
        // Kkgrp and Gkgkg are listed side by side and joined by the conditions in the where
        // clause, not by a mapped association.
        HQLUtil.appendSelectItem(strQuery, "gkgkg.comp_id.gakseId");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Kkgrp");
        HQLUtil.appendFromItem(strQuery, "Gkgkg");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "kkgrp.comp_id.risyunen = :risyunen");
        HQLUtil.andAppend(strQuery, "kkgrp.comp_id.semekikn = :semekikn");
        HQLUtil.andAppend(strQuery, "kkgrp.comp_id.kougicd = :kougicd");
        // 講義グループに属する学生
        HQLUtil.andAppend(strQuery, "gkgkg.comp_id.groupCd = kkgrp.comp_id.groupCd");
        // Membership counts only when the group's year equals the lecture's risyunen and its
        // semekikn matches too, so the same group code in another year is ignored.
        HQLUtil.andAppend(strQuery, "gkgkg.comp_id.groupnnd = kkgrp.comp_id.risyunen");
        HQLUtil.andAppend(strQuery, "gkgkg.comp_id.semekikn = kkgrp.comp_id.semekikn");

        Query query = super.getSession().createQuery(strQuery.toString());
        query.setProperties(crclumParam);
        // A student in two groups of the lecture appears once because of the distinct.
        return query.list();
    }
}
