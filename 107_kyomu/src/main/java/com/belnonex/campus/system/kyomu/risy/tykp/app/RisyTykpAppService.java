package com.belnonex.campus.system.kyomu.risy.tykp.app;

import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationService;
import com.belnonex.campus.system.kyomu.risy.common.bean.RisyTyusnRequest;

/**
 * 抽選結果確認表印刷用のAppServiceのインタフェースです。
 */
public interface RisyTykpAppService extends GenericPrintBatchApplicationService<RisyTyusnRequest> {

}
