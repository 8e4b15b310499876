package com.belnonex.campus.system.kyuyo.tskz.ksdb.app;

import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationService;
import com.belnonex.campus.system.kyuyo.tskz.ksdb.bean.TskzKsdbRequest;

/**
 * 退職金標準俸給基礎届データ出力 アプリケーションサービス
 *
 */
public interface TskzKsdbAppService extends
		GenericPrintBatchApplicationService<TskzKsdbRequest> {
}
