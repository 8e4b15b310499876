package com.belnonex.campus.system.kenko.kenk.yskp.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 *
 * <p>概要：健康調査票印刷</p>
 */
public interface KenkYskpPrintBatch extends Batch {
}
