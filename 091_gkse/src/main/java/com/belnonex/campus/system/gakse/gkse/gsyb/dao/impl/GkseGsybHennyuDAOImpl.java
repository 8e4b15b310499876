/*
 * Counts, for one unit, the students who transferred in during the tally year. It joins the
 * entrance record, matches its year to the tally year and its entry category to the transfer
 * constant, and binds both values. The response is keyed by the request's syukeikn.
 */
package com.belnonex.campus.system.gakse.gkse.gsyb.dao.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.system.gakse.gkse.gsyb.bean.GkseGsybRequest;
import com.belnonex.campus.system.gakse.gkse.gsyb.bean.GkseGsybResponse;
import com.belnonex.campus.system.gakse.gkse.gsyb.dao.GkseGsybHennyuDAO;

import org.hibernate.Query;

/**
 * 編入件数取得の為のデータアクセスオブジェクト実装クラスです。<br>
 * 所属の在籍学生のうち集計年に編入学した（入学区分が編入の）学生を数えます。集計キーは集計区分です。
 */
public class GkseGsybHennyuDAOImpl extends AbstractGkseGsybDAOImpl implements GkseGsybHennyuDAO {

    /**
     * {@inheritDoc}
     */
    @Override
    public GkseGsybResponse countHennyu(GkseGsybRequest reqBean) throws IllegalArgumentException {
        // The shared per-sex count is used, keyed by syukeikn.
        return count(reqBean, reqBean.getSyukeikn());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void appendFromQuery(StringBuilder strQuery) {
        // This inner join drops students with no entrance record and supplies the nyugk alias used
        // below.
        HQLUtil.appendFromItemInnerJoin(strQuery, "gakse.nyugk");
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void appendWhereQuery(GkseGsybRequest request, StringBuilder strQuery) {
        // Both conditions must hold: the entry year equals the tally year, and the entry category
        // is the transfer value.
        HQLUtil.append(strQuery, "and nyugk.nyugknen = :sykeinen");
        HQLUtil.append(strQuery, "and nyugk.nyugkKn = :nyugkKn");
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void setParameters(GkseGsybRequest request, Query query) {
        super.setParameters(request, query);
        query.setParameter("sykeinen", request.getSykeinen());
        // The entry category is bound from a constant, so the request cannot change which kind of
        // entry is counted.
        query.setParameter("nyugkKn", KubunCommon.NYUGAKU_HEN.getValue());
    }
}
