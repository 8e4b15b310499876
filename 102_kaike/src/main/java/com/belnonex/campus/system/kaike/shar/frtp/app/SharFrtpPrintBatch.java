package com.belnonex.campus.system.kaike.shar.frtp.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * 印刷処理用バッチインタフェースクラス
 * 
 */
public interface SharFrtpPrintBatch extends Batch {
}
