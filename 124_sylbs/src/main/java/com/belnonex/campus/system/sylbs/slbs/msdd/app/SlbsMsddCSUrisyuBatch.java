package com.belnonex.campus.system.sylbs.slbs.msdd.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * 履修バッチを表すインターフェース<br/>
 *
 */
public interface SlbsMsddCSUrisyuBatch extends Batch {
}
