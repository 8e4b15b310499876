package com.belnonex.campus.system.hojin.hojn.rkgp.app;

import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationService;
import com.belnonex.campus.system.hojin.hojn.rkgp.bean.HojnRkgpRequest;

/**
 * 冷却対象グループマスタ抽出帳票出力バッチ<code>HojnRkgpAppService</code>
 */
public interface HojnRkgpAppService extends GenericPrintBatchApplicationService<HojnRkgpRequest> {
}
