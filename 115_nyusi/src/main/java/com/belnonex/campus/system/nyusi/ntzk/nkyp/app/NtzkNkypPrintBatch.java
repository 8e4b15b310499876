package com.belnonex.campus.system.nyusi.ntzk.nkyp.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * 入試普考区分設定書出力のバッチ処理実行インターフェースです。
 */
public interface NtzkNkypPrintBatch extends Batch {
    // 特に何も定義する必要はありません
}
