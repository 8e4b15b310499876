package com.belnonex.campus.system.gakse.gkse.kmtb.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * 科目系統群判定 バッチ実行のインタフェースです。
 */
public interface GkseKmtbExecuteBatch extends Batch {
}
