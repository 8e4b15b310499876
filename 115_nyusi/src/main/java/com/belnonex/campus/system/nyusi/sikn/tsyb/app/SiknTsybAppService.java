package com.belnonex.campus.system.nyusi.sikn.tsyb.app;

import com.belnonex.campus.domain.nyset.bean.FindNykeiInfoRequest;
import com.belnonex.campus.frameworkx.batch.BatchAppServiceMarker;
import com.belnonex.campus.system.nyusi.sikn.tsyb.bean.FindSiknTsybInfoResponse;

import java.util.List;

/**
 * 統合バッチData
 * SiknTsybAppService
 *
 */
public interface SiknTsybAppService extends BatchAppServiceMarker
{
    /**
     * 有効受付情報取得
     * @param nyktestanyuryok 入力段階
     * @return List<FindSiknTsybInfoResponse>
     * @throws IllegalArgumentException
     */
    public List<FindSiknTsybInfoResponse> findSyrrkInfoList(Integer nyktestanyuryok)
        throws IllegalArgumentException;

    /**
     * 統合バッチ実行
     *
     * @param findSiknTsybInfoRequest
     * @return long
     */
    public long executeSiknTsyb(FindNykeiInfoRequest findSiknTsybInfoRequest);

}
