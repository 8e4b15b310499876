/*
 * Narrows the shared applicant query by document submission state. appendFromWhere adds the
 * submitted and not-submitted subqueries only when their lists are non-empty, and createQuery
 * binds :submitCount under the same condition, so both methods must receive the same request. The
 * request must also implement DocumentStateRequest, or the casts throw ClassCastException.
 */
package com.belnonex.campus.system.nyusi.ntzk.common.dao.impl;

import com.belnonex.campus.domain.sgnjy.bean.FindSgnjyListRequest;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.system.nyusi.common.bean.DocumentStateRequest;
import com.belnonex.campus.system.nyusi.gohi.common.dao.impl.GohiSgnjyHQLUtil;

import org.hibernate.Query;
import org.hibernate.Session;

/**
 * 書類の提出状況で出願情報(n_sgnjy)を検索するFROM句・WHERE句を作成します.<br>
 * 別名は GohiSgnjyHQLUtil と同じ sgnjy、nykei、nysed、sgnkh、kojin です。
 * 提出済みの書類はすべて提出されていること、未提出の書類はどれも提出されていないことを条件とします。
 */
public final class NtzkDocumentStateHQLUtil {

    private NtzkDocumentStateHQLUtil() {
        // Noop
    }

    /**
     * FROM句とWHERE句を追記します.
     * @param strQuery HQL
     * @param request 検索条件(書類の提出状況を持つもの)
     */
    public static void appendFromWhere(StringBuilder strQuery, FindSgnjyListRequest request) {
        GohiSgnjyHQLUtil.appendFrom(strQuery);
        GohiSgnjyHQLUtil.appendWhere(strQuery, request);
        DocumentStateRequest state = (DocumentStateRequest) request;
        // An application passes when the number of its document rows whose code is in submitStates
        // equals the list size, meaning it has every listed document. For example, with three
        // listed codes, an application holding two of them counts 2 and is excluded.
        HQLUtil.andAppend(strQuery, "sgnjy.siganId in (select syrui.comp_id.siganId from NSyrui syrui"
                + " where syrui.comp_id.syoruicd in (:submitStates) group by syrui.comp_id.siganId"
                + " having count(syrui.comp_id.syoruicd) = :submitCount)", !state.getSubmitStates().isEmpty());
        // Any application that holds even one document from unsubmitStates is excluded.
        HQLUtil.andAppend(strQuery, "sgnjy.siganId not in (select unsyrui.comp_id.siganId from NSyrui unsyrui"
                + " where unsyrui.comp_id.syoruicd in (:unsubmitStates))", !state.getUnsubmitStates().isEmpty());
    }

    /**
     * クエリを作成し、条件の値をバインドします.
     * @param session セッション
     * @param strQuery HQL
     * @param request 検索条件
     * @return クエリ
     */
    public static Query createQuery(Session session, StringBuilder strQuery, FindSgnjyListRequest request) {
        Query query = session.createQuery(strQuery.toString());
        // setProperties binds the shared WHERE parameters and the :submitStates and
        // :unsubmitStates lists by property name.
        query.setProperties(request);
        DocumentStateRequest state = (DocumentStateRequest) request;
        if (!state.getSubmitStates().isEmpty()) {
            // The list size is bound as a long so that it compares with the value of HQL count.
            query.setLong("submitCount", state.getSubmitStates().size());
        }
        return query;
    }
}
