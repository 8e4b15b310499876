package com.belnonex.campus.system.hojin.hojn.kykp.app;

import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationService;
import com.belnonex.campus.system.hojin.hojn.kykp.bean.HojnKykpRequest;

/**
 * 会計役割権限確認表の出力サービスインタフェースです。
 */
public interface HojnKykpAppService extends GenericPrintBatchApplicationService<HojnKykpRequest> {

}
