package com.belnonex.campus.system.nyusi.bssn.hntp.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * 入試管理システム - BssnHntp一覧出力 - 一覧出力バッチ.
 */
public interface BssnHntpPrintBatch extends Batch {

}
