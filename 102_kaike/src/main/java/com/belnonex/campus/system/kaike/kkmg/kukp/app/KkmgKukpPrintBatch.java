package com.belnonex.campus.system.kaike.kkmg.kukp.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * 記載・運用科目対応表印刷バッチ
 */
public interface KkmgKukpPrintBatch extends Batch {

}
