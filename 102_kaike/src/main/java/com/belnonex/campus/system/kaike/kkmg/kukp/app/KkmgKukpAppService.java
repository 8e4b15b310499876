package com.belnonex.campus.system.kaike.kkmg.kukp.app;

import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationService;
import com.belnonex.campus.system.kaike.kkmg.kukp.bean.KkmgKukpRequest;

/**
 * 記載・運用科目対応表service<br/>
 * <br/>
 */
public interface KkmgKukpAppService extends GenericPrintBatchApplicationService<KkmgKukpRequest> {

}
