package com.belnonex.campus.system.prtal.ptlk.catb.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * キャビネット処理バッチを表すインタフェースです。
 */
public interface PtlkCatbExecuteBatch extends Batch {
}
