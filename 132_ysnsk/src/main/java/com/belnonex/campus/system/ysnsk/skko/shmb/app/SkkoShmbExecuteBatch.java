/*
 * A Batch subtype that adds no members of its own.
 */
package com.belnonex.campus.system.ysnsk.skko.shmb.app;

import com.belnonex.campus.frameworkx.batch.Batch;

public interface SkkoShmbExecuteBatch extends Batch {
}
