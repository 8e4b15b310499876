package com.belnonex.campus.system.kaike.zbsk.hkkr.app;

import com.belnonex.campus.system.kaike.zbsk.hkkr.bean.ZbskHkkrRequest;
import com.belnonex.campus.system.kaike.zbsk.hkkr.bean.ZbskHkkrResponse;

import java.util.List;

/**
 * この応用システムサービスでは発行集計(発行者)のサービスを提供する.
 */
public interface ZbskHkkrAppService {
    /**
     * 発行集計（発行者）を取得します。<br>
     * @param request 発行集計(発行者)のリクエスト情報
     * @return List<発行集計(発行者)取得情報> レスポンスの入ったリスト
     * @throws IllegalArgumentException
     */
    List<ZbskHkkrResponse> findZbskHkkrList(ZbskHkkrRequest request) throws IllegalArgumentException;
}
