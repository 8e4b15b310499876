package com.belnonex.campus.system.gakse.gkse.sgkp.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * 学生決定者一覧（予算情報あり）　印刷バッチ.
 *
 */
public interface GkseSgkpPrintBatch extends Batch {

}
