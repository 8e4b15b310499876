package com.belnonex.campus.system.sylbs.slbs.msdd.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * 所属マスタバッチを表すインターフェース<br/>
 *
 */
public interface SlbsMsddCSUsyozkBatch extends Batch {
}
