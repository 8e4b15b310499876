package com.belnonex.campus.system.kyomu.sknj.jwhp.app;

import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationService;
import com.belnonex.campus.system.kyomu.sknj.jwhp.bean.SknjJwhpRequest;

/**
 * [講義大綱] 時間割ESベースサービスインタフェースです。
 */
public interface SknjJwhpAppService extends GenericPrintBatchApplicationService<SknjJwhpRequest> {

}
