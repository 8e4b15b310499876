package com.belnonex.campus.system.kyuyo.nnch.fksp.app;

import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationService;
import com.belnonex.campus.system.kyuyo.nnch.fksp.bean.NnchFkspRequest;

/**
 * (報酬支払調書( H,D )）のAppServiceIF
 */
public interface NnchFkspAppService extends GenericPrintBatchApplicationService<NnchFkspRequest> {
}
