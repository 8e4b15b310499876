package com.belnonex.campus.system.kyomu.risy.errp.app;

import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationService;
import com.belnonex.campus.system.kyomu.risy.errp.bean.RisyErrpRequest;

/**
 * WRIS010Pr 履修例外処理リスト印刷サービス定義<br>
 * 
 */
public interface RisyErrpAppService extends GenericPrintBatchApplicationService<RisyErrpRequest>{

	
}
