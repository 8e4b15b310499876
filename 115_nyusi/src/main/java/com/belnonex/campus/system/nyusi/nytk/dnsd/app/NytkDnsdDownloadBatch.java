package com.belnonex.campus.system.nyusi.nytk.dnsd.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * 入試得点データダウンロード
 */
public interface NytkDnsdDownloadBatch extends Batch {
    
}
