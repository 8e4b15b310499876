package com.belnonex.campus.system.kyomu.sisk.gpap.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * GPAHI一覧表（短大版）の印刷バッチクラスです。
 */
public interface SiskGpapPrintBatch extends Batch {
}
