/*
 * Builds HQL over applicant records (NSgnjy) for the pass/fail board. findSgnjyInfoList and
 * countSgnjyInfoList share appendFromWhere, so the list and its count filter the same way. Only
 * the list adds select items and the ordering from GohiSgnjyHQLUtil. createQuery binds each named
 * parameter from the request bean's properties, so every :name in the built HQL, such as
 * :itijihanteicd, has to be readable as a property of GohiGokpRequest.
 */
package com.belnonex.campus.system.nyusi.gohi.gokp.dao.impl;

import com.belnonex.campus.domain.NSgnjy;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.nyusi.gohi.common.dao.impl.GohiSgnjyHQLUtil;
import com.belnonex.campus.system.nyusi.gohi.gokp.bean.GohiGokpRequest;
import com.belnonex.campus.system.nyusi.gohi.gokp.bean.GohiGokpResponse;
import com.belnonex.campus.system.nyusi.gohi.gokp.dao.GohiGokpDAO;

import java.util.ArrayList;
import java.util.List;

import org.hibernate.Query;

/**
 * 合否掲示板出力のDAO実装クラス.
 */
public class GohiGokpDAOImpl extends GenericExtendedHibernateDAOImpl<NSgnjy, Integer> implements GohiGokpDAO {

    public GohiGokpDAOImpl() {
        super(NSgnjy.class);
    }

    /**
     * {@inheritDoc}
     */
    public List<GohiGokpResponse> findSgnjyInfoList(GohiGokpRequest search) throws IllegalArgumentException {
        // A null request is rejected before any HQL is built, as the declared
        // IllegalArgumentException indicates.
        Assert.notNull(search, "search\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        // The order of these eight items fixes the array indexes read below, from 0 for nyusedcd
        // to 7 for seibetkn; adding or moving an item means shifting every index after it.
        HQLUtil.appendSelectItems(strQuery, "sgnjy.nyusedcd", "sgnjy.nyugabcd", "sgnjy.nyugakcd", "sgnjy.hanteicd",
                "sgnjy.jyukenno", "nysed.sednamC", "kojin.shimeiK", "kojin.seibetkn");
        appendFromWhere(strQuery, search);
        GohiSgnjyHQLUtil.appendOrderBy(strQuery, search);

        List<GohiGokpResponse> result = new ArrayList<GohiGokpResponse>();
        // Each row comes back as an Object[] because several scalar items are selected rather than
        // one entity.
        for (Object row : createQuery(strQuery, search).list()) {
            Object[] items = (Object[]) row;
            GohiGokpResponse response = new GohiGokpResponse();
            response.setNyusedcd((String) items[0]);
            // 合否の学部・学科は出願情報の入試学部・学科
            response.setGohgabcd((String) items[1]);
            response.setGohgakcd((String) items[2]);
            response.setHanteicd((String) items[3]);
            response.setJyukenno((String) items[4]);
            response.setSednamC((String) items[5]);
            response.setShimeiK((String) items[6]);
            response.setSeibetkn((String) items[7]);
            result.add(response);
        }
        return result;
    }

    /**
     * {@inheritDoc}
     */
    public Integer countSgnjyInfoList(GohiGokpRequest form) throws IllegalArgumentException {
        Assert.notNull(form, "form\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        // Counts siganId under the same FROM and WHERE as the list; the ordering is left out
        // because it does not change a count.
        HQLUtil.appendCount(strQuery, "sgnjy.siganId");
        appendFromWhere(strQuery, form);
        // HQL count yields a numeric object rather than an int, so the result is read through
        // Number and narrowed with intValue.
        return ((Number) createQuery(strQuery, form).uniqueResult()).intValue();
    }

    /**
     * FROM句とWHERE句を追記します. 一次記号番号順の場合は一次合格者のみとします.
     * @param strQuery HQL
     * @param request 印刷条件
     */
    protected void appendFromWhere(StringBuilder strQuery, GohiGokpRequest request) {
        GohiSgnjyHQLUtil.appendFrom(strQuery);
        GohiSgnjyHQLUtil.appendWhere(strQuery, request);
        // The clause is added only when isItijiPrint() is true, keeping only rows whose hanteicd
        // equals itijihanteicd; when false, the HQL has no :itijihanteicd to bind.
        HQLUtil.andAppend(strQuery, "sgnjy.hanteicd = :itijihanteicd", request.isItijiPrint());
    }

    /**
     * クエリを作成し、条件の値をバインドします.
     * @param strQuery HQL
     * @param request 印刷条件
     * @return クエリ
     */
    protected Query createQuery(StringBuilder strQuery, GohiGokpRequest request) {
        Query query = getSession().createQuery(strQuery.toString());
        // setProperties matches each named parameter present in the HQL to a bean property of the
        // same name, so optional clauses left out above need no binding.
        query.setProperties(request);
        return query;
    }
}
