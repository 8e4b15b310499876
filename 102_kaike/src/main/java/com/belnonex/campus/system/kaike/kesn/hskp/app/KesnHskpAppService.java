package com.belnonex.campus.system.kaike.kesn.hskp.app;

import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationService;
import com.belnonex.campus.system.kaike.kesn.hskp.bean.KesnHskpRequest;

/**
 * application service of Hskp printing.
 */
public interface KesnHskpAppService extends GenericPrintBatchApplicationService<KesnHskpRequest> {

}
