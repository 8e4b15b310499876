/*
 * Converts beans between the resolution screen and the approval (JireSynu) service by copying
 * properties through PropertyUtil.copyProperty. Every conversion uses copy as its one step. toSncu
 * and toSynu wrap it to turn whole lists into new beans of the other type, which lets both
 * resolution services reuse the approval services' search and batch.
 */
package com.belnonex.campus.system.jinji.jire.sncu.app.impl;

import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.system.jinji.jire.sncu.bean.JireSncuResponse;
import com.belnonex.campus.system.jinji.jire.sncu.bean.JireSncuUpdateRequest;
import com.belnonex.campus.system.jinji.jire.synu.bean.JireSynuResponse;
import com.belnonex.campus.system.jinji.jire.synu.bean.JireSynuUpdateRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * 決議処理の電文を発令承認(JireSynu)の同名項目の電文へ写します。
 * 決議処理は発令承認と同じ発令(J_HATRITBL)の審議区分・承認日を扱うため、検索と更新を発令承認に任せます。
 */
final class JireSncuBeans {

    /**
     * never call.
     */
    private JireSncuBeans() {
    }

    /**
     * 同名の項目を写します。
     * @param dest 写し先
     * @param orig 写し元
     * @param <T> 写し先の型
     * @return 写し先
     */
    static <T> T copy(final T dest, final Object orig) {
        // Returning dest lets callers create, fill and pass on a new bean in one expression, as
        // toSncu and toSynu do.
        PropertyUtil.copyProperty(dest, orig);
        return dest;
    }

    /**
     * 発令承認の検索結果を決議処理の行にします。
     * @param list 発令承認の検索結果
     * @return 決議処理の行
     */
    static List<JireSncuResponse> toSncu(final List<JireSynuResponse> list) {
        final List<JireSncuResponse> result = new ArrayList<JireSncuResponse>();
        for (final JireSynuResponse response : list) {
            result.add(copy(new JireSncuResponse(), response));
        }
        return result;
    }

    /**
     * 決議処理の更新電文を発令承認の更新電文にします。
     * @param request 決議処理の更新電文
     * @return 発令承認の更新電文
     */
    static JireSynuUpdateRequest toSynu(final JireSncuUpdateRequest request) {
        final List<JireSynuResponse> rows = new ArrayList<JireSynuResponse>();
        // The update request's list must be set: a null list throws NullPointerException here,
        // while an empty list gives an approval request with an empty row list.
        for (final JireSncuResponse row : request.getJireSncuResponseList()) {
            rows.add(copy(new JireSynuResponse(), row));
        }
        final JireSynuUpdateRequest synu = new JireSynuUpdateRequest();
        synu.setJireSynuResponseList(rows);
        return synu;
    }
}
