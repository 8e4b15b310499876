package com.belnonex.campus.system.kyomu.common.sskp.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * 成績表帳票発行 印刷バッチインタフェース。
 *
 */
public interface SskpPrintBatch extends Batch {

}
