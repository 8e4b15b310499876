/*
 * Counts student-qualification (Skksn) rows for target students, and counts target students per
 * qualification code, for the teaching-licence credit tally. It reuses the same inherited student
 * subquery and FROM/WHERE builder as the batch judgement DAO. Its appendTargetFromWhere joins
 * Skksn to the student instead of Hanjy. A non-empty qualification code restricts every query to
 * that code.
 */
package com.belnonex.campus.system.kyomu.sikk.sskb.dao.impl;

import com.belnonex.campus.domain.hante.bean.SiskSyukeiRequest;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.kyomu.sikk.hanb.dao.impl.AbstractSikkSyukeiDAO;
import com.belnonex.campus.system.kyomu.sikk.sskb.bean.SikkSskbGakseCountResponse;
import com.belnonex.campus.system.kyomu.sikk.sskb.dao.SikkSskbDAO;

import java.util.List;

import org.hibernate.Query;
import org.hibernate.transform.Transformers;

/**
 * 教員免許状単位修得集計のDAO実装です。<br>
 * 対象は、学生検索条件に合い、学生資格関係(Skksn)を持つ学生です。資格コードを指定した場合はその資格に限ります。
 */
public class SikkSskbDAOImpl extends AbstractSikkSyukeiDAO implements SikkSskbDAO {

    /**
     * 対象の学生資格関係の件数を返します。
     * @see SikkSskbDAO#countFindSkksn(SiskSyukeiRequest)
     */
    public Integer countFindSkksn(SiskSyukeiRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        // This counts Skksn rows by qualification code, not distinct students, so a student
        // holding two qualifications counts twice.
        HQLUtil.appendCount(strQuery, "skksn.id.gakskkcd");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Skksn");
        HQLUtil.appendWhere(strQuery);
        // The inlined subquery's parameters are bound together with :gakskkcd by the inherited
        // createQuery.
        HQLUtil.andAppend(strQuery, "skksn.id.gakseId in (" + createGakseIdSubQuery(request) + ")");
        HQLUtil.andAppend(strQuery, "skksn.id.gakskkcd = :gakskkcd", StringUtil.notEmpty(request.getGakskkcd()));
        return ((Number) createQuery(strQuery, request).uniqueResult()).intValue();
    }

    /**
     * 資格ごとの対象学生数を返します。
     * @see SikkSskbDAO#findGakseCount(SiskSyukeiRequest)
     */
    @SuppressWarnings("unchecked")
    public List<SikkSskbGakseCountResponse> findGakseCount(SiskSyukeiRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        // The aliases must equal the property names of SikkSskbGakseCountResponse for aliasToBean
        // at the end of the method.
        HQLUtil.appendSelectItem(strQuery, "skksn.id.gakskkcd", "gakskkcd");
        HQLUtil.appendCount(strQuery, "gakse.gakseId", "count", true);
        appendFromWhere(strQuery, request);
        HQLUtil.appendGroupBy(strQuery);
        HQLUtil.appendGroupByItems(strQuery, "skksn.id.gakskkcd");
        HQLUtil.appendOrderBy(strQuery);
        HQLUtil.appendOrderByItems(strQuery, "skksn.id.gakskkcd");
        Query query = createQuery(strQuery, request);
        query.setResultTransformer(Transformers.aliasToBean(SikkSskbGakseCountResponse.class));
        return query.list();
    }

    /**
     * 学生資格関係(Skksn)の結合と条件を追加します。
     */
    protected void appendTargetFromWhere(StringBuilder strQuery, SiskSyukeiRequest request) {
        // The join condition uses the gakse alias, which the query being extended must already
        // declare before this hook runs.
        HQLUtil.appendFromItem(strQuery, "Skksn");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "skksn.id.gakseId = gakse.gakseId");
        // The same :gakskkcd name is used as in the count query, so a single request property
        // feeds both queries.
        HQLUtil.andAppend(strQuery, "skksn.id.gakskkcd = :gakskkcd", StringUtil.notEmpty(request.getGakskkcd()));
    }
}
