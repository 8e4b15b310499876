package com.belnonex.campus.system.jkcmn.kojn.zfyb.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * 個人情報	振込情報		処理のBatch
 **/
public interface KojnZfybExecuteBatch extends Batch {

}
