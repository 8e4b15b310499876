package com.belnonex.campus.system.kyomu.rskk.rskp.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * KY_RSKK_履修登録確認票印刷バッチクラスのインタフェース | Interface is: KY_RSKK_Print risyu touroku kakuninhyo batch class.
 */
public interface RskkRskpPrintBatch extends Batch {
}
