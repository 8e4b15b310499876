/*
 * A Batch subtype that declares no members of its own.
 */
package com.belnonex.campus.system.hojin.hojn.skzp.app;

import com.belnonex.campus.frameworkx.batch.Batch;

public interface HojnSkzpPrintBatch extends Batch {
}
