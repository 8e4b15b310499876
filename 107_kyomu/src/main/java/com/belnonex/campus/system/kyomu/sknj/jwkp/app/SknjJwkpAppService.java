package com.belnonex.campus.system.kyomu.sknj.jwkp.app;

import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationService;
import com.belnonex.campus.system.kyomu.sknj.jwkp.bean.SknjJwkpRequest;

/**
 * [試験時間割] 試験時間割出力サービスインタフェースです。
 */
public interface SknjJwkpAppService extends GenericPrintBatchApplicationService<SknjJwkpRequest> {

}
