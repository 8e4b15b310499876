package com.belnonex.campus.system.kaike.yosn.ysup.app;

import com.belnonex.campus.domain.entity.HBmnlv;
import com.belnonex.campus.domain.kaike.common.bean.FindUtwkBreakKeyListRequest;
import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationService;
import com.belnonex.campus.system.kaike.yosn.ysup.bean.YosnYsupRequest;

import java.util.List;

/**
 * 本クラスでは予実集計の応用システムサービスを提供する
 */
public interface YosnYsupAppService extends
        GenericPrintBatchApplicationService<YosnYsupRequest> {
    
    /**
     * 内訳BREAKキーのリストを取得する。<br/>
     * 
     * @param findUtwkBreakKeyListRequest リクエスト
     * @return List<HBmnlv> 部門レベル情報のリスト
     * @throws IllegalArgumentException
     */
    public List<HBmnlv> findUtwkBreakKeyList(FindUtwkBreakKeyListRequest findUtwkBreakKeyListRequest) throws IllegalArgumentException;
    
}
