package com.belnonex.campus.system.sylbs.slbs.msdd.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * 学生バッチを表すインターフェース<br/>
 *
 */
public interface SlbsMsddCSUstubsBatch extends Batch {
}
