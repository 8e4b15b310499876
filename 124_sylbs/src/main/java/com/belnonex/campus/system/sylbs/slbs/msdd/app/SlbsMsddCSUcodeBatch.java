package com.belnonex.campus.system.sylbs.slbs.msdd.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * 区分バッチを表すインターフェース<br/>
 *
 */
public interface SlbsMsddCSUcodeBatch extends Batch {
}
