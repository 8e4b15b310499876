package com.belnonex.campus.system.gakno.gkno.hotp.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * 印刷処理実行に用いられるバッチ
 */
public interface GknoHotpPrintBatch extends Batch {

}
