package com.belnonex.campus.system.symei.symi.common.syomei.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * <p>
 * 共通証明書在学証明書バッチ処理クラスです。
 * </p>
 */
public interface SyomeiZaigakPrintBatch extends Batch {
}
