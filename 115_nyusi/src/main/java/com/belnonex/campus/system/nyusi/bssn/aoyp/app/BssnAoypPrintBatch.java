package com.belnonex.campus.system.nyusi.bssn.aoyp.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * 合否判定資料一覧表出力のインタフェース
 *
 */
public interface BssnAoypPrintBatch extends Batch {
}
