/*
 * Narrows the shared staff search so that, when a leave issue date or a reason code is given, only
 * staff with a matching leave record are found. The search runs in the inherited findKyosyList,
 * which calls back into appendWhereQuery while building the HQL. This override keeps the base
 * conditions and appends one correlated exists subquery, with one named parameter for each
 * criterion given.
 */
package com.belnonex.campus.system.kyuyo.kkhn.kyhu.dao.impl;

import com.belnonex.campus.domain.JKyshi;
import com.belnonex.campus.domain.jkcmn.common.bean.FindJKysykListRequest;
import com.belnonex.campus.domain.jkcmn.common.bean.JKysykBaseResponse;
import com.belnonex.campus.domain.jkcmn.common.dao.impl.JKyosyDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.kyuyo.kkhn.kyhu.bean.KkhnKyhuRequest;
import com.belnonex.campus.system.kyuyo.kkhn.kyhu.dao.KkhnKyhuDAO;

import java.util.List;

/**
 * 休職情報登録画面のDAO実装クラスです。<br>
 * 教職員の検索条件に、休職情報(J_KYSHITBL)の発令日・事由の条件を加えて検索します。
 */
public class KkhnKyhuDAOImpl extends JKyosyDAOImpl implements KkhnKyhuDAO {

    /**
     * {@inheritDoc}
     */
    @Override
    public List<JKysykBaseResponse> findKkhnKyhuList(final KkhnKyhuRequest condition)
            throws IllegalArgumentException {
        return super.findKyosyList(condition);
    }

    /**
     * 発令日・事由のいずれかが指定された場合、該当する休職情報を持つ教職員に絞り込みます。
     */
    @Override
    protected void appendWhereQuery(final FindJKysykListRequest param, final StringBuilder strQuery) {
        super.appendWhereQuery(param, strQuery);
        // Other request types get the inherited conditions only.
        if (!(param instanceof KkhnKyhuRequest)) {
            return;
        }
        KkhnKyhuRequest request = (KkhnKyhuRequest) param;
        boolean haturedy = request.getHaturedy() != null;
        // The date counts as given when not null, while the reason is tested with
        // StringUtil.notEmpty; a code it rejects adds no filter.
        boolean jirjiycd = StringUtil.notEmpty(request.getJirjiycd());
        if (!haturedy && !jirjiycd) {
            return;
        }
        StringBuilder sub = new StringBuilder();
        sub.append("exists (select jkyshi.comp_id.kyosyoid from ").append(JKyshi.class.getSimpleName());
        // The subquery is correlated on the outer alias's staff id, so a single matching leave row
        // is enough for the staff member to qualify.
        sub.append(" jkyshi where jkyshi.comp_id.kyosyoid = ").append(param.getFromAliasName()).append(".id.kyosyoid");
        if (haturedy) {
            sub.append(" and jkyshi.comp_id.haturedy = :haturedy");
        }
        if (jirjiycd) {
            sub.append(" and jkyshi.comp_id.jirjiycd = :jirjiycd");
        }
        // With only a reason given, the result is "exists (select ... where
        // jkyshi.comp_id.kyosyoid = <alias>.id.kyosyoid and jkyshi.comp_id.jirjiycd = :jirjiycd)";
        // each named parameter added here must be bound before the query runs.
        sub.append(")");
        HQLUtil.andAppend(strQuery, sub.toString());
    }
}
