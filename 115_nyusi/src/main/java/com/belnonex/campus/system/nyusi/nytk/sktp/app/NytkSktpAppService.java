package com.belnonex.campus.system.nyusi.nytk.sktp.app;

import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationService;
import com.belnonex.campus.system.nyusi.nytk.sktp.bean.NytkSktpRequest;

/**
 * 【機能概要】入試統計表出力サービスのインターフェイスです。
 * 
 */
public interface NytkSktpAppService
        extends GenericPrintBatchApplicationService<NytkSktpRequest> {
    
}
