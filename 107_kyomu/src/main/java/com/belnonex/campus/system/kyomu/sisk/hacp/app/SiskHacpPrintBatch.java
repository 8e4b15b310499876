package com.belnonex.campus.system.kyomu.sisk.hacp.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * 判定書のバッチインターフェースクラスです。
 */
public interface SiskHacpPrintBatch extends Batch {
}
