package com.belnonex.campus.system.nyusi.sikn.hntp.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 *
 * 第1次合影補訳面接一覧Ｐバッチ
 *
 */
public interface SiknHntpHosokPrintBatch extends Batch {
}
