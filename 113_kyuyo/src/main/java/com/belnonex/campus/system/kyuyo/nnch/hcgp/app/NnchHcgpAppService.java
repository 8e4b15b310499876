package com.belnonex.campus.system.kyuyo.nnch.hcgp.app;

import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationService;
import com.belnonex.campus.system.kyuyo.nnch.hcgp.bean.NnchHcgpRequest;

/**
 * 年調帳票作成Application Service
 */
public interface NnchHcgpAppService extends GenericPrintBatchApplicationService<NnchHcgpRequest> {

}
