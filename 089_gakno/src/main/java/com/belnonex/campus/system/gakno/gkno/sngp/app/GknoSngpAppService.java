package com.belnonex.campus.system.gakno.gkno.sngp.app;

import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationService;
import com.belnonex.campus.system.gakno.gkno.sngp.bean.GknoSngpRequest;

/**
 * ç¨è¦ãã¼ã¿ID
 *
 */
public interface GknoSngpAppService extends GenericPrintBatchApplicationService<GknoSngpRequest> {

}
