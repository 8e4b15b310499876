/*
 * Lists staff who have a standard-remuneration calculation basis row for the requested calculation
 * period, reduced to one row per person by the shared helper. The hook below adds that existence
 * test to the inherited where clause, and the other staff conditions come from the base class.
 */
package com.belnonex.campus.system.kyuyo.snte.hhgu.dao.impl;

import com.belnonex.campus.domain.jkcmn.common.bean.FindJKysykListRequest;
import com.belnonex.campus.domain.jkcmn.common.bean.JKysykBaseResponse;
import com.belnonex.campus.domain.jkcmn.common.dao.impl.JKyosyDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.system.kyuyo.nnch.fkop.dao.impl.AbstractNnchFkopDAOImpl;
import com.belnonex.campus.system.kyuyo.snte.hhgu.bean.SnteHhguRequest;
import com.belnonex.campus.system.kyuyo.snte.hhgu.dao.SnteHhguDAO;

import java.util.List;

/**
 * 標準報酬月額情報のDAO実装です。<br>
 * 算定期（算定期区分・算出開始日）の標準報酬算定基礎（J_KYSTKTBL）を持つ教職員を検索します。<br>
 * 標準報酬算定基礎は個人ごとのため、契約・契約履歴ごとの教職員の行は個人の最初の行だけとします。
 */
public class SnteHhguDAOImpl extends JKyosyDAOImpl implements SnteHhguDAO {

    /**
     * {@inheritDoc}
     */
    @Override
    public List<JKysykBaseResponse> findSnteHhguList(final SnteHhguRequest req) throws IllegalArgumentException {
        return AbstractNnchFkopDAOImpl.onePerPerson(this, req);
    }

    /**
     * 算定期の標準報酬算定基礎を持つ教職員に絞り込みます。
     */
    @Override
    protected void appendWhereQuery(final FindJKysykListRequest param, final StringBuilder strQuery) {
        super.appendWhereQuery(param, strQuery);
        // The EXISTS subquery matches on person ID and on the named parameters for calculation
        // period and calculation start date, so a staff row is kept only when its person has such
        // a row. The basis row itself is not joined, so it adds no columns and no duplicate rows.
        HQLUtil.andAppend(strQuery, "exists (from JKystk jkystk where jkystk.comp_id.kojinId = "
                + param.getFromAliasName() + ".comp_id.kojinId and jkystk.comp_id.santeikn = :santeikn"
                + " and jkystk.comp_id.sansttdy = :sansttdy)");
    }
}
