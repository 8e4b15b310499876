package com.belnonex.campus.system.sylbs.slbs.msdd.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * SLBS_MSDD_V1の所属マスタバッチを表すインターフェース<br/>
 *
 */
public interface SlbsMsddV1SyozkBatch extends Batch {
}
