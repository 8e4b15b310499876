package com.belnonex.campus.system.jinji.jkhn.sskp.app;

import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationService;
import com.belnonex.campus.system.jinji.jkhn.sskp.bean.JkhnSskpRequest;

/**
 * 組織表出力処理に関するアプリケーションサービスを提供します。 
 * 
 */
public interface JkhnSskpAppService extends GenericPrintBatchApplicationService<JkhnSskpRequest> {
}
