package com.belnonex.campus.system.symei.symi.common.syomei.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * <p>
 * 共通証明書標準証明書バッチ処理クラスです。
 * </p>
 */
public interface SyomeiStandardPrintBatch extends Batch {
}
