/*
 * Counts, for one unit, the students whose high school lies in the prefecture given by the
 * request's kouadrcd. It joins from the student to the entrance record and on to the school,
 * filters on the school's prefecture code, and keys the response by that same code. The batch
 * calls this once per prefecture code, changing kouadrcd between calls.
 */
package com.belnonex.campus.system.gakse.gkse.gsyb.dao.impl;

import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.system.gakse.gkse.gsyb.bean.GkseGsybRequest;
import com.belnonex.campus.system.gakse.gkse.gsyb.bean.GkseGsybResponse;
import com.belnonex.campus.system.gakse.gkse.gsyb.dao.GkseGsybTodofukenDAO;

import org.hibernate.Query;

/**
 * 都道府県件数取得の為のデータアクセスオブジェクト実装クラスです。<br>
 * 所属の在籍学生のうち出身高校の都道府県が高校都道府県コードの学生を数えます。集計キーは都道府県コードです。
 */
public class GkseGsybTodofukenDAOImpl extends AbstractGkseGsybDAOImpl implements GkseGsybTodofukenDAO {

    /**
     * {@inheritDoc}
     */
    @Override
    public GkseGsybResponse countTodofuken(GkseGsybRequest reqBen) throws IllegalArgumentException {
        // The prefecture code is both the filter and the response key, so each response names the
        // prefecture it counted.
        return count(reqBen, reqBen.getKouadrcd());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void appendFromQuery(StringBuilder strQuery) {
        // Both joins are inner joins: students with no entrance record, or no linked school, are
        // never counted in any prefecture.
        HQLUtil.appendFromItemInnerJoin(strQuery, "gakse.nyugk");
        HQLUtil.appendFromItemInnerJoin(strQuery, "nyugk.kouko");
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void appendWhereQuery(GkseGsybRequest request, StringBuilder strQuery) {
        HQLUtil.append(strQuery, "and kouko.kouadrcd = :kouadrcd");
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void setParameters(GkseGsybRequest request, Query query) {
        super.setParameters(request, query);
        // The code is bound on every call, because the condition above is always present.
        query.setParameter("kouadrcd", request.getKouadrcd());
    }
}
