package com.belnonex.campus.system.ysnsk.ryoh.ryip.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * The interface Ryoh ryip print batch.
 */
public interface RyohRyipPrintBatch extends Batch {
    // 空のインタフェース
}
