package com.belnonex.campus.system.gakse.gkse.gcpb.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * GkseGcpbのバッチインタフェース
 */
public interface GkseGcpbExecuteBatch extends Batch {

}
