package com.belnonex.campus.system.gakno.gkno.bnfp.app;

import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationService;
import com.belnonex.campus.system.gakno.gkno.bnfp.bean.GknoBnfpRequest;

/**
 * GknoBnfpAppService
 */
public interface GknoBnfpAppService extends GenericPrintBatchApplicationService<GknoBnfpRequest>{

}
