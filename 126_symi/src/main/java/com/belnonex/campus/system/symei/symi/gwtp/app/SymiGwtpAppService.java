package com.belnonex.campus.system.symei.symi.gwtp.app;

import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationService;
import com.belnonex.campus.system.symei.symi.gwtp.bean.SymiGwtpRequest;

//------------------------------------------------------------------------------
/** 学生証発行通知 Interface */
//------------------------------------------------------------------------------
public interface SymiGwtpAppService extends GenericPrintBatchApplicationService<SymiGwtpRequest> {

}
