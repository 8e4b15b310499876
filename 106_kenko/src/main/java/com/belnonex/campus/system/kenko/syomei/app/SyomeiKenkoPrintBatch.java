package com.belnonex.campus.system.kenko.syomei.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * 各種証明書（健康診断書）印刷 (バッチインタフェース)
 *
 *
 */
public interface SyomeiKenkoPrintBatch extends Batch {

}
