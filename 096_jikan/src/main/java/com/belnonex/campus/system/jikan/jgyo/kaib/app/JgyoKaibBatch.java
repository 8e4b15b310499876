/*
 * Marker interface that adds nothing to the framework Batch contract.
 */
package com.belnonex.campus.system.jikan.jgyo.kaib.app;

import com.belnonex.campus.frameworkx.batch.Batch;

public interface JgyoKaibBatch extends Batch{

}
