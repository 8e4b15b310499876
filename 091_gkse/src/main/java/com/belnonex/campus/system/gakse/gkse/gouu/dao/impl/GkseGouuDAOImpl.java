/*
 * Builds one HQL query for the pass/fail list. It selects students matching the shared student
 * conditions, outer-joins their Gouhi rows for the requested year, term and judgement kind, and
 * then filters by judgement result. The request chooses parts of the query text and supplies the
 * named parameter values, paging and sort.
 */
package com.belnonex.campus.system.gakse.gkse.gouu.dao.impl;

import com.belnonex.campus.domain.Gakse;
import com.belnonex.campus.domain.gakse.common.dao.impl.GakseGenericHQLAppender;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.dao.hibernate.HibernateUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.gakse.gkse.gouu.bean.FindGouuListRequest;
import com.belnonex.campus.system.gakse.gkse.gouu.bean.FindGouuListResponse;
import com.belnonex.campus.system.gakse.gkse.gouu.dao.GkseGouuDAO;

import java.util.ArrayList;
import java.util.List;

import org.hibernate.Query;
import org.hibernate.transform.Transformers;

/**
 * {@link GkseGouuDAO}の実装クラスです。
 * 学生検索条件に該当する学生と、指定の履修年次・学期・判定区分の合否を取得します。
 */
public class GkseGouuDAOImpl extends GenericExtendedHibernateDAOImpl<Gakse, Integer> implements GkseGouuDAO {

    /**
     * コンストラクタ
     */
    public GkseGouuDAOImpl() {
        super(Gakse.class);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<FindGouuListResponse> findGkseGouuList(FindGouuListRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");

        // 判定結果の条件（未判定は合否なし）
        boolean mihantei = false;
        // An empty Kubun value means "not yet judged", which the query expresses as a null result.
        // Every other value goes into an IN list. A null Kubun list sets neither, so no result
        // filter is added.
        List<String> hntkekknList = new ArrayList<String>();
        if (request.getHntkekkns() != null) {
            for (Kubun kubun : request.getHntkekkns()) {
                if (StringUtil.isEmpty(kubun.getValue())) {
                    mihantei = true;
                } else {
                    hntkekknList.add(kubun.getValue());
                }
            }
        }

        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        // Distinct collapses the duplicate rows that the one-to-many joins below can produce, such
        // as a student who is in several groups.
        HQLUtil.appendDistinct(strQuery);
        HQLUtil.appendSelectItem(strQuery, "gakse.gakseId");
        HQLUtil.appendSelectItem(strQuery, "gakse.gaksekno");
        HQLUtil.appendSelectItem(strQuery, "kojin.shimeiC");
        HQLUtil.appendSelectItem(strQuery, "gakse.zaisekkn");
        HQLUtil.appendSelectItem(strQuery, "syozk.szknamR");
        HQLUtil.appendSelectItem(strQuery, "gakse.gradeCd");
        HQLUtil.appendSelectItem(strQuery, "gouhi.hntkekkn");
        HQLUtil.appendSelectItem(strQuery, "gouhi.hanteidy");

        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Gakse");
        HQLUtil.appendFromItemInnerJoin(strQuery, "gakse.syozk");
        HQLUtil.appendFromItemInnerJoin(strQuery, "gakse.kojin");
        HQLUtil.appendFromItemOuterJoin(strQuery, "gakse.crclm");
        HQLUtil.appendFromItemOuterJoin(strQuery, "gakse.gkgkgs", "gkgkg");
        HQLUtil.appendFromItemOuterJoin(strQuery, "gkgkg.gkgrp");
        HQLUtil.appendFromItemOuterJoin(strQuery, "gakse.gouhis", "gouhi");
        // The year, term and judgement-kind conditions sit in the WITH clause of the outer join
        // rather than in WHERE. This keeps students that have no matching Gouhi row, with a null
        // result and a null date.
        HQLUtil.appendWith(strQuery);
        HQLUtil.andAppend(strQuery, "gouhi.id.risyunen = :risyunen");
        HQLUtil.andAppend(strQuery, "gouhi.id.semekikn = :semekikn");
        HQLUtil.andAppend(strQuery, "gouhi.id.hntjknkn = :hntjknkn");

        HQLUtil.appendWhere(strQuery);
        GakseGenericHQLAppender.andAppend(strQuery, request);
        // Worked cases: Kubuns {empty, X} give "is null or in (X)", {empty} gives "is null", {X,
        // Y} gives "in (X, Y)", and none gives no filter. "is null" matches both a missing Gouhi
        // row and a row whose result is null.
        if (mihantei && !hntkekknList.isEmpty()) {
            HQLUtil.andAppend(strQuery, "(gouhi.hntkekkn is null or gouhi.hntkekkn in (:hntkekknList))");
        } else if (mihantei) {
            HQLUtil.andAppend(strQuery, "gouhi.hntkekkn is null");
        } else if (!hntkekknList.isEmpty()) {
            HQLUtil.andAppend(strQuery, "gouhi.hntkekkn in (:hntkekknList)");
        }

        HQLUtil.appendOrderBy(strQuery);
        if (request.getSort() == null) {
            HQLUtil.appendOrderByItems(strQuery, "gakse.gaksekno");
        } else {
            HQLUtil.appendOrderByItemList(strQuery, request.getSort());
        }

        Query query = super.getSession().createQuery(strQuery.toString());
        // setProperties binds :risyunen, :semekikn and :hntjknkn from the request's getters of the
        // same names.
        query.setProperties(request);
        GakseGenericHQLAppender.setPropertyGakseknos(query, request);
        // The list is bound only when non-empty, which is exactly the case in every branch above
        // that writes :hntkekknList into the query.
        if (!hntkekknList.isEmpty()) {
            query.setParameterList("hntkekknList", hntkekknList);
        }
        HibernateUtil.setPagingCount(query, request);
        // aliasToBean fills FindGouuListResponse by alias, so each select item has to resolve to
        // one of its property names.
        query.setResultTransformer(Transformers.aliasToBean(FindGouuListResponse.class));

        return query.list();
    }

}
