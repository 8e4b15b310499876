package com.belnonex.campus.system.gakno.gkno.cyop.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * 聴講生一覧表
 * 
 */
public interface GknoCyopPrintBatch extends Batch {

}
