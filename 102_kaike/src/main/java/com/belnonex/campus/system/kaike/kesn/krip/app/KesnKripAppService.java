package com.belnonex.campus.system.kaike.kesn.krip.app;

import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationService;
import com.belnonex.campus.system.kaike.kesn.krip.bean.KesnKripRequest;

/**
 * application service of Krip printing.
 */
public interface KesnKripAppService extends GenericPrintBatchApplicationService<KesnKripRequest> {

}
