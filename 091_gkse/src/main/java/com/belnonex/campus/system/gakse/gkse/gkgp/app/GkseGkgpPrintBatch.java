package com.belnonex.campus.system.gakse.gkse.gkgp.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * 業務：共通 機能：学生照会 学生一覧出力バッチ <br/>
 * 
 */
public interface GkseGkgpPrintBatch extends Batch {
    // ロジックなし。
}
