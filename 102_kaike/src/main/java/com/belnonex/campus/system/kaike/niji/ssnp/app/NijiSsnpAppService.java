package com.belnonex.campus.system.kaike.niji.ssnp.app;

import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationService;
import com.belnonex.campus.system.kaike.niji.ssnp.bean.NijiSsnpRequest;

/**
 * Niji連携計上元マスタ集計一覧表 アプリケーションサービス
 *
 */
public interface NijiSsnpAppService extends GenericPrintBatchApplicationService<NijiSsnpRequest> {
}
