/*
 * Counts, for one unit, the students who have been enrolled longer than the unit's minimum period
 * as of the tally year. It reuses the base per-sex query, adds a join to the entrance record and a
 * year comparison, and binds the tally year. The response is keyed by the request's syukeikn.
 */
package com.belnonex.campus.system.gakse.gkse.gsyb.dao.impl;

import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.system.gakse.gkse.gsyb.bean.GkseGsybRequest;
import com.belnonex.campus.system.gakse.gkse.gsyb.bean.GkseGsybResponse;
import com.belnonex.campus.system.gakse.gkse.gsyb.dao.GkseGsybChokaDAO;

import org.hibernate.Query;

/**
 * 超過者件数取得の為のデータアクセスオブジェクト実装クラスです。<br>
 * 所属の在籍学生のうち、入学年度から集計年までの在学年数が所属の最低在学年数を超えた学生を数えます。集計キーは集計区分です。
 */
public class GkseGsybChokaDAOImpl extends AbstractGkseGsybDAOImpl implements GkseGsybChokaDAO {

    /**
     * {@inheritDoc}
     */
    @Override
    public GkseGsybResponse countChoka(GkseGsybRequest reqBean) throws IllegalArgumentException {
        // The request is passed straight to the shared count, with syukeikn as the result key.
        return count(reqBean, reqBean.getSyukeikn());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void appendFromQuery(StringBuilder strQuery) {
        // This inner join excludes students without an entrance record, and it makes the nyugk
        // alias available to the where clause.
        HQLUtil.appendFromItemInnerJoin(strQuery, "gakse.nyugk");
    }

    /**
     * 在学年数（集計年 - 入学年度 + 1）が最低在学年数より多い学生に絞ります。
     * {@inheritDoc}
     */
    @Override
    protected void appendWhereQuery(GkseGsybRequest request, StringBuilder strQuery) {
        // Units with no minimum period set are left out entirely rather than compared against
        // null.
        HQLUtil.append(strQuery, "and syozk.minzinen is not null");
        // For example, entry year 2018 with a minimum of 4 in tally year 2022 gives 2022 ≤ 2022,
        // so the student is counted (five years enrolled). Entry year 2019 gives 2023, so the
        // student is not counted (only four years).
        HQLUtil.append(strQuery, "and nyugk.nyugknen + syozk.minzinen <= :sykeinen");
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void setParameters(GkseGsybRequest request, Query query) {
        // The base binds come first, then the tally year needed by the condition above.
        super.setParameters(request, query);
        query.setParameter("sykeinen", request.getSykeinen());
    }
}
