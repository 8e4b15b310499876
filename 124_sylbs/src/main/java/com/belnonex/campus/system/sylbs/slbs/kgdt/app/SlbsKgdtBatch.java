package com.belnonex.campus.system.sylbs.slbs.kgdt.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * 講義データ取込用 Angelo バッチインタフェースです。<br />
 */
public interface SlbsKgdtBatch extends Batch {
}
