package com.belnonex.campus.system.kenko.kenk.kkhb.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * 健康調査表バッチ
 */
public interface KenkKkhbExecuteBatch extends Batch {
}
