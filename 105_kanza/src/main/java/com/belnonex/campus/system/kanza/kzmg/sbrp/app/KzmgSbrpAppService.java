package com.belnonex.campus.system.kanza.kzmg.sbrp.app;

import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationService;
import com.belnonex.campus.system.kanza.kzmg.sbrp.bean.KzmgSbrpRequest;

/**
 * KzmgSbrpAppServiceクラス
 * 
 */

public interface KzmgSbrpAppService extends GenericPrintBatchApplicationService <KzmgSbrpRequest>{
	
}
