package com.belnonex.campus.system.gakse.gkse.jyup.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * 学生名簿印刷バッチ。
 * 
 */
public interface GkseJyupPrintBatch extends Batch {

}
