package com.belnonex.campus.system.symei.symi.common.syomei.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * <p>
 * 共通証明書成績証明書バッチ処理クラスです。
 * </p>
 */
public interface SyomeiSeisekiPrintBatch extends Batch {
}
