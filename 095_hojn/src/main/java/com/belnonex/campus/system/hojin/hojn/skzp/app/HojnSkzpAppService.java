/*
 * Binds the generic print-batch application service to HojnSkzpRequest without adding any members.
 */
package com.belnonex.campus.system.hojin.hojn.skzp.app;

import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationService;
import com.belnonex.campus.system.hojin.hojn.skzp.bean.HojnSkzpRequest;

public interface HojnSkzpAppService extends GenericPrintBatchApplicationService<HojnSkzpRequest>{

}
