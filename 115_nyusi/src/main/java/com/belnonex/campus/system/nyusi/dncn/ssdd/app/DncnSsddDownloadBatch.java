package com.belnonex.campus.system.nyusi.dncn.ssdd.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * 成績請求データ作成のバッチです。
 *
 */
public interface DncnSsddDownloadBatch extends Batch {

}
