/*
 * Counts, for one unit, the students whose entrance year equals the tally year. It joins the
 * entrance record and binds the tally year. The response is keyed by syukeikn.
 */
package com.belnonex.campus.system.gakse.gkse.gsyb.dao.impl;

import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.system.gakse.gkse.gsyb.bean.GkseGsybRequest;
import com.belnonex.campus.system.gakse.gkse.gsyb.bean.GkseGsybResponse;
import com.belnonex.campus.system.gakse.gkse.gsyb.dao.GkseGsybNyugakDAO;

import org.hibernate.Query;

/**
 * 入学件数取得の為のデータアクセスオブジェクト実装クラスです。<br>
 * 所属の在籍学生のうち入学年度が集計年の学生を数えます。集計キーは集計区分です。
 */
public class GkseGsybNyugakDAOImpl extends AbstractGkseGsybDAOImpl implements GkseGsybNyugakDAO {

    /**
     * {@inheritDoc}
     */
    @Override
    public GkseGsybResponse countNyugak(GkseGsybRequest reqBean) throws IllegalArgumentException {
        // The shared per-sex count is used, keyed by syukeikn.
        return count(reqBean, reqBean.getSyukeikn());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void appendFromQuery(StringBuilder strQuery) {
        // This inner join drops students without an entrance record and supplies the nyugk alias.
        HQLUtil.appendFromItemInnerJoin(strQuery, "gakse.nyugk");
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void appendWhereQuery(GkseGsybRequest request, StringBuilder strQuery) {
        HQLUtil.append(strQuery, "and nyugk.nyugknen = :sykeinen");
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void setParameters(GkseGsybRequest request, Query query) {
        super.setParameters(request, query);
        // The tally year is bound for the single condition this class adds.
        query.setParameter("sykeinen", request.getSykeinen());
    }
}
