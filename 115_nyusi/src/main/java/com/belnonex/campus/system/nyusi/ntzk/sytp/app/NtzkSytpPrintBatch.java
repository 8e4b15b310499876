package com.belnonex.campus.system.nyusi.ntzk.sytp.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * 書類提出状況一覧バッチ
 */
public interface NtzkSytpPrintBatch extends Batch {
}
