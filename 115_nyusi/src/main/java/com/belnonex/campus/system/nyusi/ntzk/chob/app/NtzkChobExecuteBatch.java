package com.belnonex.campus.system.nyusi.ntzk.chob.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * 入試重複者チェックバッチ処理実行インターフェースです。
 */
public interface NtzkChobExecuteBatch extends Batch {
    // 特に何も定義する必要はありません
}
