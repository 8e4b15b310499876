package com.belnonex.campus.system.symei.symi.common.syomei.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * <p>
 * 共通証明書卒業（見込）証明書バッチ処理クラスです。
 * </p>
 */
public interface SyomeiSotsumiPrintBatch extends Batch {
}
