/*
 * Marker type that extends Batch and declares no members of its own.
 */
package com.belnonex.campus.system.jikan.jgyo.kybd.app;

import com.belnonex.campus.frameworkx.batch.Batch;

public interface JgyoKybdPrintBatch extends Batch{
}
