package com.belnonex.campus.system.kyuyo.zuij.kssp.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * 勤労学生就労状況申告書バッチ処理。<br />
 *
 */
public interface ZuijKsspPrintBatch extends Batch {

}
