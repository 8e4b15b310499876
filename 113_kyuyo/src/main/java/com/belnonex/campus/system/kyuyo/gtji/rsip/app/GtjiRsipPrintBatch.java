package com.belnonex.campus.system.kyuyo.gtji.rsip.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * 給与系制度番号引き抜きバッチインターフェース。
 *
 */
public interface GtjiRsipPrintBatch extends Batch {
}
