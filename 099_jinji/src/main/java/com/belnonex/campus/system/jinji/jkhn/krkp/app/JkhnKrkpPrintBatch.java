/*
 * Declares the krkp print batch as a Batch with no added members.
 */
package com.belnonex.campus.system.jinji.jkhn.krkp.app;

import com.belnonex.campus.frameworkx.batch.Batch;

public interface JkhnKrkpPrintBatch  extends Batch{

}
