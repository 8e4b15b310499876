/*
 * Marks a Batch subtype for this print, declaring no members.
 */
package com.belnonex.campus.system.ysnsk.ynhn.ynip.app;

import com.belnonex.campus.frameworkx.batch.Batch;

public interface YnhnYnipPrintBatch extends Batch {

}
