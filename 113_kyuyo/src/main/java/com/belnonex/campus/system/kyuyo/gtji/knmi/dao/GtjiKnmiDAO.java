/*
 * Data-access contract behind the list service: it takes the same GtjiKnmiRequest conditions and
 * returns the matching withholding-ledger rows, declaring IllegalArgumentException.
 */
package com.belnonex.campus.system.kyuyo.gtji.knmi.dao;

import com.belnonex.campus.system.kyuyo.gtji.knmi.bean.GtjiKnmiRequest;
import com.belnonex.campus.system.kyuyo.gtji.knmi.bean.GtjiKnmiResponse;

import java.util.List;

public interface GtjiKnmiDAO{

    /**
     * 給与所得者の源泉徴収簿一覧
     *
     * @param request GtjiKnmiRequest
     *
     * @return List<GtjiKnmiResponse>
     * @throws IllegalArgumentException
    */
    public List<GtjiKnmiResponse> findGtjiKnmiList(GtjiKnmiRequest request) throws IllegalArgumentException;

}
