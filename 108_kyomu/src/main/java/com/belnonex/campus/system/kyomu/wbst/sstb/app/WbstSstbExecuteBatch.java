package com.belnonex.campus.system.kyomu.wbst.sstb.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 *
 * 番組表（教授分）印刷リスト作成バッチインターフェースです。
 */

public interface WbstSstbExecuteBatch extends
                                Batch {

}
