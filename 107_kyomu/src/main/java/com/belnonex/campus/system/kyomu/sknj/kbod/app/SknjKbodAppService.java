package com.belnonex.campus.system.kyomu.sknj.kbod.app;

import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationService;
import com.belnonex.campus.system.kyomu.sknj.kbod.bean.SknjKbodRequest;

/**
*
* 試験実施情報アプリケーションサービス。<br>
*
* @package com.belnonex.campus.system.kyomu.sknj.kbod.app
* @file    SknjKbodAppService.java
*/
public interface SknjKbodAppService extends GenericPrintBatchApplicationService<SknjKbodRequest> {

}
