package com.belnonex.campus.system.kyomu.jygy.kogp.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * 授業担当者情報印刷バッチIF
 */
public interface JygyKogpPrintBatch extends Batch {
}
