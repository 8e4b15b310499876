package com.belnonex.campus.system.wbase.wbsk.gmku.app;

import com.belnonex.campus.system.wbase.wbsk.gmku.bean.WbskGmkuRequest;
import com.belnonex.campus.system.wbase.wbsk.gmku.bean.WbskGmkuResponse;
import com.belnonex.campus.system.wbase.wbsk.gmku.bean.WbskGmkuUpdateRequest;

/**
 * 由来コードマスタ統合のアプリケーションサービスです。
 * 
 */
public interface WbskGmkuAppService {

    /**
     * 由来コードリストを取得します。
     * 
     * @param request WbskGmkuRequest
     * @return WbskGmkuResponse
     */
    public WbskGmkuResponse findWbskGmkuResponse(WbskGmkuRequest request);

    /**
     * 由来コードマスタを更新します。
     * 
     * @param request WbskGmkuUpdateRequest
     */
    public void updateWbskGmku(WbskGmkuUpdateRequest request);
}
