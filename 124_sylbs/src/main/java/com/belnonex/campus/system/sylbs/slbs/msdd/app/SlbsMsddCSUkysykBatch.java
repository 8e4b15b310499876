package com.belnonex.campus.system.sylbs.slbs.msdd.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * 教師バッチを表すインターフェース<br/>
 *
 */
public interface SlbsMsddCSUkysykBatch extends Batch {
}
