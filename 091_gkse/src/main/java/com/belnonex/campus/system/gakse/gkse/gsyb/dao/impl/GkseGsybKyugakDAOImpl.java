/*
 * Counts, for one unit, the students whose enrolment status equals the leave-of-absence constant.
 * The response is keyed by syukeikn.
 */
package com.belnonex.campus.system.gakse.gkse.gsyb.dao.impl;

import com.belnonex.campus.domain.common.gakse.KubunGakse;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.system.gakse.gkse.gsyb.bean.GkseGsybRequest;
import com.belnonex.campus.system.gakse.gkse.gsyb.bean.GkseGsybResponse;
import com.belnonex.campus.system.gakse.gkse.gsyb.dao.GkseGsybKyugakDAO;

import org.hibernate.Query;

/**
 * 休学件数取得の為のデータアクセスオブジェクト実装クラスです。<br>
 * 所属の在籍学生のうち在学状況が休学の学生を数えます。集計キーは集計区分です。
 */
public class GkseGsybKyugakDAOImpl extends AbstractGkseGsybDAOImpl implements GkseGsybKyugakDAO {

    /**
     * {@inheritDoc}
     */
    @Override
    public GkseGsybResponse countKyugak(GkseGsybRequest reqBean) throws IllegalArgumentException {
        // The shared per-sex count is used, keyed by syukeikn.
        return count(reqBean, reqBean.getSyukeikn());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void appendWhereQuery(GkseGsybRequest request, StringBuilder strQuery) {
        // This condition is on gakse.zaisekkn, alongside the base filter on gakse.zaikn. When the
        // request carries statuses, both restrictions apply together.
        HQLUtil.append(strQuery, "and gakse.zaisekkn = :zaisekkn");
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void setParameters(GkseGsybRequest request, Query query) {
        super.setParameters(request, query);
        // The status is bound from a constant, not from the request.
        query.setParameter("zaisekkn", KubunGakse.ZAISEKIJYO_KYUGAK.getValue());
    }
}
