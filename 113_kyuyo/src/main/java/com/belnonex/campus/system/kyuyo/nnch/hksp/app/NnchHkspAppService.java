package com.belnonex.campus.system.kyuyo.nnch.hksp.app;

import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationService;
import com.belnonex.campus.system.kyuyo.nnch.hksp.bean.NnchHkspRequest;

/**
 * 保険料控除申告書印刷
 */
public interface NnchHkspAppService extends GenericPrintBatchApplicationService<NnchHkspRequest> {
    //required methods are inherited
}
