/*
 * Finds the students or staff that match a cabinet's target conditions and returns one
 * PtlkCasuTargetInfoResponse per match, holding the person ID, target ID, number and name. Both
 * methods follow the same steps. They reject a null request, build a distinct HQL select with
 * HQLUtil and let the shared student or staff appender add the search conditions. They then bind
 * the request's properties, map each row onto the bean by column alias, and set the target kubun
 * on every row, because the query does not select it.
 */
package com.belnonex.campus.system.prtal.ptlk.casu.dao.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.gakse.bean.FindGakseListRequest;
import com.belnonex.campus.domain.gakse.common.dao.impl.GakseGenericHQLAppender;
import com.belnonex.campus.domain.kyosy.bean.FindKyosyListRequest;
import com.belnonex.campus.domain.kyosy.common.dao.impl.KyosyGenericHQLAppender;
import com.belnonex.campus.framework.dao.hibernate.AbstractHibernateDAO;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.prtal.ptlk.casu.bean.PtlkCasuTargetInfoResponse;
import com.belnonex.campus.system.prtal.ptlk.casu.dao.PtlkCasuDAO;

import java.util.List;

import org.hibernate.Query;
import org.hibernate.transform.Transformers;

/**
 * PTLKCASU:キャビネットの対象者条件に該当する学生・教職員を取得するDAOの実装クラスです。
 * 条件は学生検索・教職員検索と同じHQLアペンダで組み立てます。
 */
public class PtlkCasuDAOImpl extends AbstractHibernateDAO implements PtlkCasuDAO {

    /**
     * {@inheritDoc}
     * 対象区分は学生、対象IDは学生IDです。
     */
    @Override
    public List<PtlkCasuTargetInfoResponse> findTargetGakseList(FindGakseListRequest request)
            throws IllegalArgumentException {
        // A null request is rejected here, before any HQL is built.
        Assert.notNull(request, "request\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        // The outer join to gkgkgs can give one row per group of the same student, and none of the
        // group columns is selected. Distinct folds those repeats into one row per student.
        HQLUtil.appendDistinct(strQuery);
        // Each alias must match a property of PtlkCasuTargetInfoResponse, because aliasToBean sets
        // the bean property of the same name. Renaming one side leaves that property empty.
        HQLUtil.appendSelectItem(strQuery, "kojin.kojinId", "kojinId");
        HQLUtil.appendSelectItem(strQuery, "gakse.gakseId", "taisyId");
        HQLUtil.appendSelectItem(strQuery, "gakse.gaksekno", "taisyono");
        HQLUtil.appendSelectItem(strQuery, "kojin.shimeiC", "tsynamC");
        // 学生検索と同じ結合(条件のアペンダが別名を参照する)
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Gakse");
        HQLUtil.appendFromItemInnerJoin(strQuery, "gakse.syozk");
        HQLUtil.appendFromItemInnerJoin(strQuery, "gakse.kojin");
        HQLUtil.appendFromItemOuterJoin(strQuery, "gakse.crclm");
        // The alias gkgkg is needed because the next join walks from it.
        HQLUtil.appendFromItemOuterJoin(strQuery, "gakse.gkgkgs", "gkgkg");
        HQLUtil.appendFromItemOuterJoin(strQuery, "gkgkg.gkgrp");
        HQLUtil.appendWhere(strQuery);
        GakseGenericHQLAppender.andAppend(strQuery, request);
        HQLUtil.appendOrderBy(strQuery);
        // Rows come back in student number order.
        HQLUtil.appendOrderByItems(strQuery, "gakse.gaksekno");

        Query query = this.getSession().createQuery(strQuery.toString());
        // Binds each named parameter in the built HQL from the request property of the same name.
        query.setProperties(request);
        // The list of student numbers is bound by the appender, which also wrote the matching
        // condition.
        GakseGenericHQLAppender.setPropertyGakseknos(query, request);
        query.setResultTransformer(Transformers.aliasToBean(PtlkCasuTargetInfoResponse.class));

        @SuppressWarnings("unchecked")
        List<PtlkCasuTargetInfoResponse> result = query.list();
        // The student kubun is set here for every row, since the select does not return a kubun.
        for (PtlkCasuTargetInfoResponse response : result) {
            response.setTaisyokn(KubunCommon.TAISYOSYA_GAKSE.getValue());
        }
        return result;
    }

    /**
     * {@inheritDoc}
     * 対象区分は教職員、対象IDは教職員IDです。
     */
    @Override
    public List<PtlkCasuTargetInfoResponse> findTargetKyosyList(FindKyosyListRequest request)
            throws IllegalArgumentException {
        Assert.notNull(request, "request\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        // Distinct keeps the result at one row per staff member, as in the student query.
        HQLUtil.appendDistinct(strQuery);
        HQLUtil.appendSelectItem(strQuery, "kojin.kojinId", "kojinId");
        HQLUtil.appendSelectItem(strQuery, "kyosy.kyosyoid", "taisyId");
        HQLUtil.appendSelectItem(strQuery, "kyosy.staffNo", "taisyono");
        HQLUtil.appendSelectItem(strQuery, "kojin.shimeiC", "tsynamC");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Kyosy");
        HQLUtil.appendFromItemInnerJoin(strQuery, "kyosy.kojin");
        HQLUtil.appendWhere(strQuery);
        // Each condition is added only when its request field is non-null, so a request with all
        // three fields null filters on none of them. The parameter names must match the request
        // property names for setProperties below.
        HQLUtil.andAppend(strQuery, "kojin.kojinId = :kojinId", request.getKojinId() != null);
        HQLUtil.andAppend(strQuery, "kyosy.kyosyoid = :kyosyoid", request.getKyosyoid() != null);
        HQLUtil.andAppend(strQuery, "kyosy.staffNo = :staffNoEq", request.getStaffNoEq() != null);
        KyosyGenericHQLAppender.andAppend(strQuery, request);
        HQLUtil.appendOrderBy(strQuery);
        HQLUtil.appendOrderByItems(strQuery, "kyosy.staffNo");

        Query query = this.getSession().createQuery(strQuery.toString());
        query.setProperties(request);
        // Binds the list of staff numbers used by the appender's condition.
        KyosyGenericHQLAppender.setPropertyStaffNos(query, request);
        query.setResultTransformer(Transformers.aliasToBean(PtlkCasuTargetInfoResponse.class));

        @SuppressWarnings("unchecked")
        List<PtlkCasuTargetInfoResponse> result = query.list();
        for (PtlkCasuTargetInfoResponse response : result) {
            // Marks every row as staff, since the select has no kubun column.
            response.setTaisyokn(KubunCommon.TAISYOSYA_KYOSY.getValue());
        }
        return result;
    }
}
