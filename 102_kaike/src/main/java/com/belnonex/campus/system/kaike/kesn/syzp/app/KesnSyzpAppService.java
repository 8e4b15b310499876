package com.belnonex.campus.system.kaike.kesn.syzp.app;

import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationService;
import com.belnonex.campus.system.kaike.kesn.syzp.bean.KesnSyzpRequest;

/**
 * [概要]<br>
 * 収支残高出力ＡＰＩ
 */
public interface KesnSyzpAppService extends GenericPrintBatchApplicationService<KesnSyzpRequest> {
}
