package com.belnonex.campus.system.kyomu.risy.sykp.app;

import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationService;
import com.belnonex.campus.system.kyomu.risy.sykp.bean.RisySykpRequest;

/**
 * 在籍証明書出力Application Serviceインターフェース
 */
public interface RisySykpAppService extends GenericPrintBatchApplicationService<RisySykpRequest>{

}
