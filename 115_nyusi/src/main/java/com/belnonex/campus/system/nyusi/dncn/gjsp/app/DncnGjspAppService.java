package com.belnonex.campus.system.nyusi.dncn.gjsp.app;

import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationService;
import com.belnonex.campus.system.nyusi.dncn.gjsp.bean.DncnGjspPrintRequest;

/*******************************************************************************
 * <p>
 * DncnGjspAppServiceインターフェース <BR>
 * <BR>
 * 
 * @see com.belnonex.campus.system.nyusi.dncn.gjsp.bean.DncnGjspPrintRequest
 *      印刷条件をホルダするJava Beans
 * 
 ******************************************************************************/
public interface DncnGjspAppService extends GenericPrintBatchApplicationService<DncnGjspPrintRequest> {

}
