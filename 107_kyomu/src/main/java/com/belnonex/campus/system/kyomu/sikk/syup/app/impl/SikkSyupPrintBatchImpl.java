package com.belnonex.campus.system.kyomu.sikk.syup.app.impl;

import com.belnonex.campus.system.kyomu.sikk.hjyp.app.impl.SikkHjypPrintBatchImpl;
import com.belnonex.campus.system.kyomu.sikk.syup.app.SikkSyupPrintBatch;

/**
 * SikkSyupPrintBatch の実装クラス。<br>
 * インタフェースと同じく免許資格判定帳票の印刷バッチ({@link SikkHjypPrintBatchImpl})をそのまま使います。
 */
public class SikkSyupPrintBatchImpl extends SikkHjypPrintBatchImpl implements SikkSyupPrintBatch {
}
