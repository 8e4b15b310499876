package com.belnonex.campus.system.gakno.gkno.gknp.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * 学納金一覧表(学納)を作成する印刷バッチ
 * 
 */
public interface GknoGknpPrintBatch extends Batch {

}
