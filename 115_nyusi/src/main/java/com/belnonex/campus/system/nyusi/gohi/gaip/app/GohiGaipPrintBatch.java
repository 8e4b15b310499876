package com.belnonex.campus.system.nyusi.gohi.gaip.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * 外部機関向け合否印刷のバッチ
 *
 */
public interface GohiGaipPrintBatch extends Batch {

}
