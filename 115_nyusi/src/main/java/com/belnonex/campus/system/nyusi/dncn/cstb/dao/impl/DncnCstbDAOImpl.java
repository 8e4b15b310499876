/*
 * Builds and runs HQL queries for the center-score registration step. findCesstRelations picks
 * center-exam records by year, division, faculty and department, and adds each condition only when
 * its value is given. findSgnjyRelations and countSgnjyRelations share appendSgnjyFromWhere, so
 * the listed rows and the count are taken from the same from and where clauses; only the list adds
 * ordering and optional paging. In every method the request object itself supplies the named
 * parameters through Hibernate's setProperties.
 */
package com.belnonex.campus.system.nyusi.dncn.cstb.dao.impl;

import com.belnonex.campus.domain.NCesst;
import com.belnonex.campus.domain.NNykeiPK;
import com.belnonex.campus.domain.NSgnjy;
import com.belnonex.campus.domain.nyset.bean.FindNykeiInfoRequest;
import com.belnonex.campus.domain.sgnjy.bean.FindSgnjyListRequest;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.nyusi.dncn.cstb.dao.DncnCstbDAO;
import com.belnonex.campus.system.nyusi.gohi.common.dao.impl.GohiSgnjyHQLUtil;

import java.util.List;

import org.hibernate.Query;

/**
 * センター成績登録処理のDAO実装クラス.
 * 入試学系の条件でセンター入試を、出願情報の条件で有効な出願者を検索します。
 */
public class DncnCstbDAOImpl extends GenericExtendedHibernateDAOImpl<NCesst, NNykeiPK> implements DncnCstbDAO {

    /**
     * コンストラクタ.
     */
    public DncnCstbDAOImpl() {
        super(NCesst.class);
    }

    /**
     * 入試年度・入試制度・入試学部・入試学科のうち指定されたもので、センター入試を取得します.
     * @param request 条件
     * @return センター入試のリスト（入試学部・入試学科順）
     */
    @SuppressWarnings("unchecked")
    public List<NCesst> findCesstRelations(FindNykeiInfoRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "request\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItem(strQuery, "cesst");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "NCesst", "cesst");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "cesst.id.nyusinen = :nyusinen", request.getNyusinen() != null);
        // A non-empty nyusedcds array wins over the single code. With nyusedcds {"A","B"} and
        // nyusedcd "C", the query filters on in ("A","B") and the single-code clause below is left
        // out.
        HQLUtil.andAppend(strQuery, "cesst.id.nyusedcd in (:nyusedcds)", request.getNyusedcds().length > 0);
        HQLUtil.andAppend(strQuery, "cesst.id.nyusedcd = :nyusedcd",
                request.getNyusedcds().length == 0 && StringUtil.notEmpty(request.getNyusedcd()));
        HQLUtil.andAppend(strQuery, "cesst.id.nyugabcd = :nyugabcd", StringUtil.notEmpty(request.getNyugabcd()));
        HQLUtil.andAppend(strQuery, "cesst.id.nyugakcd = :nyugakcd", StringUtil.notEmpty(request.getNyugakcd()));
        // When no optional condition was added, the query would end in a bare where. Cutting the
        // buffer at that last where keeps the HQL valid, so an empty request returns every
        // center-exam record.
        if (strQuery.toString().trim().endsWith("where")) {
            strQuery.setLength(strQuery.lastIndexOf("where"));
        }
        HQLUtil.appendOrderBy(strQuery);
        HQLUtil.appendOrderByItems(strQuery, "cesst.id.nyusinen", "cesst.id.nyusedcd", "cesst.id.nyugabcd",
                "cesst.id.nyugakcd");

        Query query = getSession().createQuery(strQuery.toString());
        // setProperties binds only the named parameters the finished query contains, so values for
        // clauses that were left out need no binding.
        query.setProperties(request);
        return query.list();
    }

    /**
     * 条件に該当する有効な出願情報を、受験番号順に取得します.
     * @param request 条件
     * @return 出願情報のリスト
     */
    @SuppressWarnings("unchecked")
    public List<NSgnjy> findSgnjyRelations(FindSgnjyListRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "request\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItem(strQuery, "sgnjy");
        appendSgnjyFromWhere(strQuery, request);
        HQLUtil.appendOrderBy(strQuery);
        // The applicant ID breaks ties between equal exam numbers, which keeps the order stable
        // from page to page.
        HQLUtil.appendOrderByItems(strQuery, "sgnjy.jyukenno", "sgnjy.siganId");

        Query query = getSession().createQuery(strQuery.toString());
        query.setProperties(request);
        // Paging is optional; with both values null, every matching row is returned.
        if (request.getFirstResult() != null) {
            query.setFirstResult(request.getFirstResult());
        }
        if (request.getMaxResults() != null) {
            query.setMaxResults(request.getMaxResults());
        }
        return query.list();
    }

    /**
     * 条件に該当する有効な出願情報の件数を取得します.
     * @param request 条件
     * @return 件数
     */
    public Integer countSgnjyRelations(FindSgnjyListRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "request\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.append(strQuery, "count(sgnjy.siganId)");
        appendSgnjyFromWhere(strQuery, request);

        Query query = getSession().createQuery(strQuery.toString());
        query.setProperties(request);
        // A count query returns a single row, which is read as a Number and narrowed to int.
        return ((Number) query.uniqueResult()).intValue();
    }

    /**
     * 出願情報検索のFROM句・WHERE句を追記します.
     * @param strQuery HQL
     * @param request 条件
     */
    protected void appendSgnjyFromWhere(StringBuilder strQuery, FindSgnjyListRequest request) {
        GohiSgnjyHQLUtil.appendFrom(strQuery);
        GohiSgnjyHQLUtil.appendWhere(strQuery, request);
        // The division filter is appended after the shared where clause, and only when nyusedcd is
        // non-empty.
        HQLUtil.andAppend(strQuery, "sgnjy.nyusedcd = :nyusedcd", StringUtil.notEmpty(request.getNyusedcd()));
    }
}
