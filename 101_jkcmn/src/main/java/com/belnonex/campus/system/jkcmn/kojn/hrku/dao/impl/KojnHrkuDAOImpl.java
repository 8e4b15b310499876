/*
 * Staff search that reuses the inherited JKyosyDAOImpl query. Through the appendWhereQuery hook it
 * adds an exists subquery on the issue-record entity when the request carries issue-type codes or
 * an issue-date bound. Requests of any other type keep only the inherited conditions.
 */
package com.belnonex.campus.system.jkcmn.kojn.hrku.dao.impl;

import com.belnonex.campus.domain.JHtmrk;
import com.belnonex.campus.domain.jkcmn.common.bean.FindJKysykListRequest;
import com.belnonex.campus.domain.jkcmn.common.bean.JKysykBaseResponse;
import com.belnonex.campus.domain.jkcmn.common.dao.impl.JKyosyDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.system.jkcmn.kojn.hrku.bean.KojnHrkuRequest;
import com.belnonex.campus.system.jkcmn.kojn.hrku.dao.KojnHrkuDAO;

import java.util.List;

/**
 * 教授等管理(発行編)のDAO実装クラスです.<br>
 * 教職員の検索条件に、発行の記録(発行可否・発行日)の条件を加えて検索します。
 */
public class KojnHrkuDAOImpl extends JKyosyDAOImpl implements KojnHrkuDAO {

    /**
     * {@inheritDoc}
     */
    public List<JKysykBaseResponse> findKyosyList(KojnHrkuRequest request) {
        // Delegates to the inherited search. A KojnHrkuRequest is also a FindJKysykListRequest,
        // which is how the override below recognises it.
        return super.findKyosyList(request);
    }

    /**
     * 発行の記録の条件を追加します。発行可否・発行日のいずれかが指定された場合、
     * 該当する発行の記録を持つ教職員に絞り込みます。
     */
    @Override
    protected void appendWhereQuery(FindJKysykListRequest param, StringBuilder strQuery) {
        super.appendWhereQuery(param, strQuery);
        // Any other request type gets only the conditions written by the superclass.
        if (!(param instanceof KojnHrkuRequest)) {
            return;
        }
        KojnHrkuRequest request = (KojnHrkuRequest) param;
        // An empty code array counts as unset, just like null, so no "in" list is written without
        // values.
        boolean hatreicd = request.getHatreicds() != null && request.getHatreicds().length > 0;
        boolean from = request.getHaturedyFrom() != null;
        boolean to = request.getHaturedyTo() != null;
        // With no issue condition no subquery is added, so staff members without any issue record
        // still appear.
        if (!hatreicd && !from && !to) {
            return;
        }
        StringBuilder sub = new StringBuilder();
        sub.append("exists (select htmrk.comp_id.kyosyoid from ").append(JHtmrk.class.getSimpleName());
        // Correlated on staff ID with the outer query's alias, so a staff member matches when at
        // least one of their records meets all the added conditions together.
        sub.append(" htmrk where htmrk.comp_id.kyosyoid = ").append(param.getFromAliasName()).append(".id.kyosyoid");
        if (hatreicd) {
            sub.append(" and htmrk.hatreicd in (:hatreicds)");
        }
        // Either bound may be given alone, and both are inclusive, so equal From and To values
        // match that single day.
        if (from) {
            sub.append(" and htmrk.haturedy >= :haturedyFrom");
        }
        if (to) {
            sub.append(" and htmrk.haturedy <= :haturedyTo");
        }
        sub.append(")");
        // andAppend joins the finished subquery to the conditions already written by the
        // superclass.
        HQLUtil.andAppend(strQuery, sub.toString());
    }
}
