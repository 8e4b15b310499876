package com.belnonex.campus.system.kyosy.kysy.kyop.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * 教員名簿印刷バッチ
 *
 */
public interface KysyKyopPrintBatch extends Batch{

}
