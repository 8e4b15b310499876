package com.belnonex.campus.system.sylbs.slbs.msdd.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * カリキュラムバッチを表すインターフェース<br/>
 *
 */
public interface SlbsMsddCSUcrclmBatch extends Batch {
}
