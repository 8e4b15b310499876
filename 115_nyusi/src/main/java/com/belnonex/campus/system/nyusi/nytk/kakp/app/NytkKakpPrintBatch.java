/*
 * Marker interface: extends Batch and adds no members.
 */
package com.belnonex.campus.system.nyusi.nytk.kakp.app;

import com.belnonex.campus.frameworkx.batch.Batch;

public interface NytkKakpPrintBatch extends Batch
{
}
