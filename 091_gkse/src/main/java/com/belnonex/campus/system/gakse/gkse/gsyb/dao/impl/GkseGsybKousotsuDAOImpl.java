/*
 * Counts, for one unit, the students who entered in the tally year and have a high-school
 * graduation year-month recorded. An optional From/To range can narrow that graduation value. The
 * optional bounds are added to the HQL and bound in setParameters under the same non-empty tests.
 * The response is keyed by syukeikn.
 */
package com.belnonex.campus.system.gakse.gkse.gsyb.dao.impl;

import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.gakse.gkse.gsyb.bean.GkseGsybRequest;
import com.belnonex.campus.system.gakse.gkse.gsyb.bean.GkseGsybResponse;
import com.belnonex.campus.system.gakse.gkse.gsyb.dao.GkseGsybKousotsuDAO;

import org.hibernate.Query;

/**
 * 高卒者件数取得の為のデータアクセスオブジェクト実装クラスです。<br>
 * 所属の在籍学生のうち集計年に入学した高校卒業年月のある学生を、高校卒業年月（yyyy/MM）From～To（指定時のみ）の範囲で数えます。
 * 集計キーは集計区分です。
 */
public class GkseGsybKousotsuDAOImpl extends AbstractGkseGsybDAOImpl implements GkseGsybKousotsuDAO {

    /**
     * {@inheritDoc}
     */
    @Override
    public GkseGsybResponse countKousotsu(GkseGsybRequest reqBean) throws IllegalArgumentException {
        // The shared per-sex count is used, keyed by syukeikn.
        return count(reqBean, reqBean.getSyukeikn());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void appendFromQuery(StringBuilder strQuery) {
        // The inner join to the entrance record supplies kousotdy and nyugknen.
        HQLUtil.appendFromItemInnerJoin(strQuery, "gakse.nyugk");
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void appendWhereQuery(GkseGsybRequest request, StringBuilder strQuery) {
        HQLUtil.append(strQuery, "and nyugk.nyugknen = :sykeinen");
        // Students without a graduation year-month are always excluded, even when no range is
        // given.
        HQLUtil.append(strQuery, "and nyugk.kousotdy is not null");
        // The bounds are compared as strings, which orders correctly for the fixed-width yyyy/MM
        // form. For example, "2019/03" ≤ "2019/12" ≤ "2020/01". Both bounds are inclusive, and an
        // empty bound means no limit on that side.
        if (StringUtil.notEmpty(request.getKousotdyFrom())) {
            HQLUtil.append(strQuery, "and nyugk.kousotdy >= :kousotdyFrom");
        }
        if (StringUtil.notEmpty(request.getKousotdyTo())) {
            HQLUtil.append(strQuery, "and nyugk.kousotdy <= :kousotdyTo");
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void setParameters(GkseGsybRequest request, Query query) {
        super.setParameters(request, query);
        // The tally year is always bound, because the entry-year condition is always present.
        query.setParameter("sykeinen", request.getSykeinen());
        if (StringUtil.notEmpty(request.getKousotdyFrom())) {
            query.setParameter("kousotdyFrom", request.getKousotdyFrom());
        }
        if (StringUtil.notEmpty(request.getKousotdyTo())) {
            query.setParameter("kousotdyTo", request.getKousotdyTo());
        }
    }
}
