package com.belnonex.campus.system.nyusi.sikn.hntp.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 *
 * 第1次選抜合否判定成績一覧Ｐバッチ
 *
 */
public interface SiknHntpDefaultPrintBatch extends Batch {
}
