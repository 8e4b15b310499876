package com.belnonex.campus.system.kyuyo.nnch.tsdb.app;

import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationService;
import com.belnonex.campus.system.kyuyo.nnch.tsdb.bean.NnchTsdbRequest;

/**
 * 源泉徴収票提出データ作成ダウンロード
 */
public interface NnchTsdbAppService extends GenericPrintBatchApplicationService<NnchTsdbRequest> {
}
