/*
 * Narrows the inherited student search of GakseDAOImpl so that students are listed only if they
 * have a Risyu record matching the conditions RisyuGenericHQLAppender adds from the request. The
 * same appender also filters the per-student Risyu query, so the listed students and the records
 * shown for them follow one rule.
 */
package com.belnonex.campus.system.kyomu.sisk.snhu.dao.impl;

import com.belnonex.campus.domain.Risyu;
import com.belnonex.campus.domain.gakse.bean.FindGakseListRequest;
import com.belnonex.campus.domain.gakse.bean.GakseResponse;
import com.belnonex.campus.domain.gakse.dao.impl.GakseDAOImpl;
import com.belnonex.campus.domain.risyu.common.dao.impl.RisyuGenericHQLAppender;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.kyomu.sisk.snhu.bean.SiskSnhuRequest;
import com.belnonex.campus.system.kyomu.sisk.snhu.dao.SiskSnhuDAO;

import java.util.List;

import org.hibernate.Query;

/**
 * 成績情報入力DAO実装クラス。<br>
 * 科目の条件がある場合、その科目を履修している学生と、その科目の履修だけを取得します。
 */
public class SiskSnhuDAOImpl extends GakseDAOImpl implements SiskSnhuDAO {

    /**
     * {@inheritDoc}
     */
    @Override
    public List<GakseResponse> findPartialGakseList(SiskSnhuRequest request) throws IllegalArgumentException {
        // Only the WHERE-building hook differs from the parent search.
        return super.findPartialGakseList(request);
    }

    /**
     * 科目の条件がある場合、その科目の履修がある学生に絞り込みます。
     */
    @Override
    protected void appendGakseWhereQuery(FindGakseListRequest request, StringBuilder strQuery) {
        // The parent's student conditions come first, and the Risyu condition is ANDed after them.
        super.appendGakseWhereQuery(request, strQuery);
        StringBuilder subQuery = new StringBuilder("from Risyu risyu where risyu.comp_id.gakseId = gakse.gakseId");
        // The length is recorded so the code can tell whether the appender added any condition.
        int length = subQuery.length();
        RisyuGenericHQLAppender.andAppend(subQuery, request);
        // With no added condition, the subquery would only test that some Risyu exists for the
        // student, so the clause is left out.
        if (subQuery.length() != length) {
            HQLUtil.andAppend(strQuery, "exists (" + subQuery + ")");
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @SuppressWarnings("unchecked")
    public List<Risyu> findRisyuList(SiskSnhuRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        // gakseId must be set because it is bound to :gakseId.
        Assert.notNull(request.getGakseId(), "gakseIdにnullを指定することはできません");
        StringBuilder strQuery = new StringBuilder("from Risyu risyu where risyu.comp_id.gakseId = :gakseId");
        RisyuGenericHQLAppender.andAppend(strQuery, request);
        HQLUtil.appendOrderBy(strQuery);
        // Rows are sorted by year, semester, subject type, subject and lecture.
        HQLUtil.appendOrderByItems(strQuery, "risyu.comp_id.risyunen", "risyu.comp_id.semekikn",
                "risyu.kamsyucd", "risyu.kamokucd", "risyu.comp_id.kougicd");
        Query query = getSession().createQuery(strQuery.toString());
        // Named parameters, including any the appender wrote, are bound from request properties of
        // the same name.
        query.setProperties(request);
        return query.list();
    }
}
