package com.belnonex.campus.system.kyomu.risy.rsyp.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * バッチポリシー。
 * <p>
 * 履修単位修得者一覧印刷
 */
public interface RisyRsypPrintBatch extends Batch {

}
