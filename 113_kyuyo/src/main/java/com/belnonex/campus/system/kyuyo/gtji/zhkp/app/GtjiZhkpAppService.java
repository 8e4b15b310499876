package com.belnonex.campus.system.kyuyo.gtji.zhkp.app;

import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationService;
import com.belnonex.campus.system.kyuyo.gtji.zhkp.bean.GtjiZhkpRequest;

/**
 * 遡及事由条件記票
 */
public interface GtjiZhkpAppService extends GenericPrintBatchApplicationService
        <GtjiZhkpRequest>{

    /**
     * 給与遡及事由一覧件数取得処理
     * @return Integer
     * @throws IllegalArgumentException
     */
    Integer countAllGtjiZhkpList(GtjiZhkpRequest GtjiZhkpRequest)
            throws IllegalArgumentException;
}
