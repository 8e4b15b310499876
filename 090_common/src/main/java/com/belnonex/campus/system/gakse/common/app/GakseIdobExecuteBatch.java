package com.belnonex.campus.system.gakse.common.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * 学籍異動バッチ{@link Batch}です
 */
public interface GakseIdobExecuteBatch extends Batch {

}
