package com.belnonex.campus.system.nyusi.sikn.hgsp.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * SiknHgspバッチ起動をするのインターフェースクラスです。
 * 
 */
public interface SiknHgspPrintBatch extends Batch {
}
