package com.belnonex.campus.system.jinji.jire.njsp.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 *
 * 任用心得レポートの印刷式を実行する。
 *
 *
 */
public interface JireNjspPrintBatch extends Batch {


}
