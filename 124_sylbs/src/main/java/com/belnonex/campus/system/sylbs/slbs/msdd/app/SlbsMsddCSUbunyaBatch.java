package com.belnonex.campus.system.sylbs.slbs.msdd.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * 分野バッチを表すインターフェース<br/>
 *
 */
public interface SlbsMsddCSUbunyaBatch extends Batch {
}
