package com.belnonex.campus.system.sylbs.slbs.msdd.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * SLBS_MSDD_V2の履修バッチを表すインターフェース<br/>
 *
 */
public interface SlbsMsddV2GakrisyuBatch extends Batch {
}
