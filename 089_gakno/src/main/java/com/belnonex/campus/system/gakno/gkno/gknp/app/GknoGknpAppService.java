package com.belnonex.campus.system.gakno.gkno.gknp.app;

import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationService;
import com.belnonex.campus.system.gakno.gkno.gknp.bean.GknoGknpRequest;

/**
 * 学納金一覧表印刷のアプリケーションサービスIF
 * 
 */
public interface GknoGknpAppService extends
        GenericPrintBatchApplicationService<GknoGknpRequest> {
}
