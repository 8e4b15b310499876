/*
 * Declares the application-service entry point that returns the withholding-ledger list (源泉徴収簿一覧)
 * rows matching a GtjiKnmiRequest as GtjiKnmiResponse entries, and its signature declares
 * IllegalArgumentException.
 */
package com.belnonex.campus.system.kyuyo.gtji.knmi.app;

import com.belnonex.campus.system.kyuyo.gtji.knmi.bean.GtjiKnmiRequest;
import com.belnonex.campus.system.kyuyo.gtji.knmi.bean.GtjiKnmiResponse;

import java.util.List;

public interface GtjiKnmiAppService{

    /**
     * 給与所得者の源泉徴収簿一覧
     *
     * @param request GtjiKnmiRequest
     *
     * @return List
    */
    public List<GtjiKnmiResponse> findGtjiKnmiList(GtjiKnmiRequest request) throws IllegalArgumentException;

}
