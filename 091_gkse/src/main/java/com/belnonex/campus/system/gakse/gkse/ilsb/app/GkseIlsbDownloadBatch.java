package com.belnonex.campus.system.gakse.gkse.ilsb.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * IT2Uレコード送信をおこなうインターフェイスです。
 */
public interface GkseIlsbDownloadBatch extends Batch {

}
