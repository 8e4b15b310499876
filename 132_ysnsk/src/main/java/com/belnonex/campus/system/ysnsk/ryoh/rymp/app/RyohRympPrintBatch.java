/*
 * Batch type that adds no members to the framework Batch interface.
 */
package com.belnonex.campus.system.ysnsk.ryoh.rymp.app;

import com.belnonex.campus.frameworkx.batch.Batch;

public interface RyohRympPrintBatch extends Batch {
}
