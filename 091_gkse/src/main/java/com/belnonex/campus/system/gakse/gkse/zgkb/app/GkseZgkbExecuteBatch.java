package com.belnonex.campus.system.gakse.gkse.zgkb.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * 進級バッチ(バッチ実行用インターフェイス)
 * 
 */
public interface GkseZgkbExecuteBatch extends Batch {

}
