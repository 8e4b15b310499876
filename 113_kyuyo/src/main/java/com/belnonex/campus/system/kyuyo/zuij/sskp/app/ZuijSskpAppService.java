package com.belnonex.campus.system.kyuyo.zuij.sskp.app;

import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationService;
import com.belnonex.campus.system.kyuyo.zuij.sskp.bean.ZuijSskpRequest;

/**
 * 俸 随時給 昇格切替手当 申請等一覧データ出力機能
 *
 */
public interface ZuijSskpAppService extends GenericPrintBatchApplicationService<ZuijSskpRequest> {

}
