package com.belnonex.campus.system.kyuyo.gtji.jkgp.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * 控除項目入力一覧表。
 *
 */
public interface GtjiJkgpPrintBatch extends Batch{
}
