package com.belnonex.campus.system.sylbs.slbs.msdd.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * SLBS_MSDD_V1の分野バッチを表すインターフェース<br/>
 *
 */
public interface SlbsMsddV1BunyaBatch extends Batch {
}
