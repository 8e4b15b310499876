/*
 * Declares the lookup of classroom records for an exam-group request; the implementation checks
 * required fields and counts matching rooms before querying.
 */
package com.belnonex.campus.domain.sknjw.app;

import com.belnonex.campus.domain.Kyost;
import com.belnonex.campus.domain.sknjw.bean.FindShikenKyostRequest;

import java.util.List;

public interface ShikenKyostAppService {

    /**
     * 指定講義教室リストを取得。
     * 
     * @param request
     *            request
     * @return 講義教室リスト
     */
    public List<Kyost> findSkgrpKyostList(FindShikenKyostRequest request)
            throws IllegalArgumentException;

}
