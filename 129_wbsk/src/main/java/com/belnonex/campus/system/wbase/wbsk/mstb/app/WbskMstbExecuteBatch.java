package com.belnonex.campus.system.wbase.wbsk.mstb.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 *
 * メッセージ受信処理<br>
 *
 */
public interface WbskMstbExecuteBatch extends Batch {
    // 処理は無く、バッチⅠ/Fのみ。
}
