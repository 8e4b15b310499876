/*
 * Runs one HQL query over exam-series membership rows (NNyksy), joined through their series
 * (NNykei) to the exam system (NNysed) to pick up its short name. It maps each result row to a
 * FindNyksyInfoResponse. Both public finders delegate to findList, which takes a flag saying
 * whether rows with no exam subjects are excluded. The request supplies the filter values, the
 * named parameter bindings through setProperties, and the paging, so the parameter names written
 * in the HQL must match the request's property names.
 */
package com.belnonex.campus.system.nyusi.common.dao.impl;

import com.belnonex.campus.domain.NNyksy;
import com.belnonex.campus.domain.NNyksyPK;
import com.belnonex.campus.domain.nyset.bean.FindNykeiInfoRequest;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.dao.hibernate.HibernateUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.nyusi.common.bean.FindNyksyInfoResponse;
import com.belnonex.campus.system.nyusi.common.dao.FindNyksyListDAO;

import java.util.ArrayList;
import java.util.List;

import org.hibernate.Query;

/**
 * 入試情報(入試系統所属マスタ)一覧取得DAOの実装クラス.
 */
public class FindNyksyListDAOImpl extends GenericExtendedHibernateDAOImpl<NNyksy, NNyksyPK> implements FindNyksyListDAO {

    public FindNyksyListDAOImpl() {
        super(NNyksy.class);
    }

    /**
     * {@inheritDoc}
     */
    public List<FindNyksyInfoResponse> findNyksyInfoList(FindNykeiInfoRequest request) throws IllegalArgumentException {
        // With false the subject-existence condition is left out, so membership rows with no
        // linked NNykams are returned as well.
        return findList(request, false);
    }

    /**
     * {@inheritDoc}
     */
    public List<FindNyksyInfoResponse> findNyksyInfoListWithJyukenkamokuAri(FindNykeiInfoRequest request)
        throws IllegalArgumentException {
        // With true the "is not empty" condition on nyksy.NNykams is appended, keeping only rows
        // that have at least one exam subject.
        return findList(request, true);
    }

    /**
     * 入試情報の一覧を取得します.
     * @param request リクエスト
     * @param kamokuAri 受験科目が存在するもののみ取得する場合true
     * @return 入試情報の一覧
     */
    @SuppressWarnings("unchecked")
    protected List<FindNyksyInfoResponse> findList(FindNykeiInfoRequest request, boolean kamokuAri) {
        // The request is checked before any of its getters are called below.
        Assert.notNull(request, "request\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        // The order of these seven items fixes the array indexes read in the mapping loop, from 0
        // for the year to 6 for hanteikn, so a reordering here must be mirrored in the casts
        // below.
        HQLUtil.appendSelectItems(strQuery, new String[] {"nyksy.id.nyusinen", "nysed.sednamR", "nyksy.id.nyusedcd",
            "nyksy.id.nyugabcd", "nyksy.id.nyugakcd", "nyksy.id.sikenkn", "nyksy.hanteikn"});
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "NNyksy", "nyksy");
        // Both joins are inner joins, so a membership row whose series or exam system is missing
        // never appears in the result.
        HQLUtil.appendFromItemInnerJoin(strQuery, "nyksy.NNykei", "nykei");
        HQLUtil.appendFromItemInnerJoin(strQuery, "nykei.NNysed", "nysed");
        HQLUtil.appendWhere(strQuery);
        // Each andAppend adds its condition only when its flag is true. For example, a request
        // with a null year, two system codes and blank other fields gets only the IN condition,
        // plus the subject check when kamokuAri is true.
        HQLUtil.andAppend(strQuery, "nyksy.id.nyusinen = :nyusinen", request.getNyusinen() != null);
        // getNyusedcds() is dereferenced with no null check, so it must return an array. An empty
        // array drops the condition rather than matching nothing.
        HQLUtil.andAppend(strQuery, "nyksy.id.nyusedcd in (:nyusedcds)", request.getNyusedcds().length > 0);
        HQLUtil.andAppend(strQuery, "nyksy.id.nyugabcd = :nyugabcd", StringUtil.notEmpty(request.getNyugabcd()));
        HQLUtil.andAppend(strQuery, "nyksy.id.nyugakcd = :nyugakcd", StringUtil.notEmpty(request.getNyugakcd()));
        HQLUtil.andAppend(strQuery, "nyksy.id.sikenkn = :sikenkn", StringUtil.notEmpty(request.getSikenkn()));
        // 受験科目(入試用科目)が存在するもののみ
        HQLUtil.andAppend(strQuery, "nyksy.NNykams is not empty", kamokuAri);
        HQLUtil.appendOrderBy(strQuery);
        HQLUtil.appendOrderByItems(strQuery, new String[] {"nyksy.id.nyusinen", "nyksy.id.nyusedcd",
            "nyksy.id.nyugabcd", "nyksy.id.nyugakcd", "nyksy.id.sikenkn"});

        Query query = super.getSession().createQuery(strQuery.toString());
        // The named parameters in the HQL (:nyusinen, :nyusedcds, :nyugabcd and so on) are bound
        // from request properties of the same names. Conditions that were not appended need no
        // value.
        query.setProperties(request);
        HibernateUtil.setPagingCount(query, request);

        List<FindNyksyInfoResponse> result = new ArrayList<FindNyksyInfoResponse>();
        // Several scalar items are selected, so each row comes back as an Object[] in select
        // order.
        for (Object[] row : (List<Object[]>) query.list()) {
            FindNyksyInfoResponse response = new FindNyksyInfoResponse();
            // Year is read as Integer and the rest as String, matching the property types selected
            // above.
            response.setNyusinen((Integer) row[0]);
            response.setSednamR((String) row[1]);
            response.setNyusedcd((String) row[2]);
            response.setNyugabcd((String) row[3]);
            response.setNyugakcd((String) row[4]);
            response.setSikenkn((String) row[5]);
            response.setHanteikn((String) row[6]);
            result.add(response);
        }
        return result;
    }
}
