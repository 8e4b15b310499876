package com.belnonex.campus.system.kyomu.rskk.rskp.app;

import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationService;
import com.belnonex.campus.system.kyomu.rskk.rskp.bean.RskkRskpRequest;

/**
 * KY_RSKK_履修登録確認票印刷アプリケーションサービスのインタフェースです。
 */
public interface RskkRskpAppService extends GenericPrintBatchApplicationService<RskkRskpRequest>{

}
