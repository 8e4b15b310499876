package com.belnonex.campus.system.kyuyo.gtji.hdkp.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 *
 *<dl>
 *  <dt><b>バッチコード：GtjiHdkpDownloadBatch
 *  <dd><b>バッチ名称：給実振込先ファイルダウンロード.
 *</dl>
 */
public interface GtjiHdkpDownloadBatch extends Batch {

}
