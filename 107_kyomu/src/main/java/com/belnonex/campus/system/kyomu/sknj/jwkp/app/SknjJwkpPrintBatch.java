package com.belnonex.campus.system.kyomu.sknj.jwkp.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * [試験時間割] 試験時間割チェックリスト印刷バッチです。
 */
public interface SknjJwkpPrintBatch extends Batch {

}
