/*
 * Marker interface that extends Batch and adds no members of its own.
 */
package com.belnonex.campus.system.kyuyo.skyu.skhu.app;

import com.belnonex.campus.frameworkx.batch.Batch;

public interface SkyuSkhuExecuteBatch extends Batch {
}
