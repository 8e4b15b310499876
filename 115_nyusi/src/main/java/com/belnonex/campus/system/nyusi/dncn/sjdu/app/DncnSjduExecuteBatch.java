package com.belnonex.campus.system.nyusi.dncn.sjdu.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * バッチアプリケーションのインタフェースです．
 */
public interface DncnSjduExecuteBatch extends Batch {

}
