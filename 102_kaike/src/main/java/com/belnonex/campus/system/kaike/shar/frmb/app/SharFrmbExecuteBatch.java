package com.belnonex.campus.system.kaike.shar.frmb.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * バッチを実行する。
 */
public interface SharFrmbExecuteBatch extends Batch {

}
