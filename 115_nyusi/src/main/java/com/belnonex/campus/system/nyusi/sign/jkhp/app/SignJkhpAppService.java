package com.belnonex.campus.system.nyusi.sign.jkhp.app;

import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationService;
import com.belnonex.campus.system.nyusi.sign.jkhp.bean.SignJkhpRequest;

/**
 * アプリケーションサービスインターフェースクラス<br>
 */
public interface SignJkhpAppService extends GenericPrintBatchApplicationService<SignJkhpRequest> {

}
