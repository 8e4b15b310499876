package com.belnonex.campus.system.kyomu.sikk.hjyp.app.impl;

import com.belnonex.campus.system.kyomu.sikk.hjyp.app.SikkHjypPrintBatch;
import com.belnonex.campus.system.kyomu.sisk.hjyp.app.impl.SiskHjypPrintBatchImpl;

/**
 * 免許資格判定帳票バッチ実装クラス。<br>
 * 条件に合う資格判定の判定群を、判定結果確認表印刷（{@link SiskHjypPrintBatchImpl}）と同じく帳票CSVに出力します
 * （判定種別の列は資格コードです）。
 */
public class SikkHjypPrintBatchImpl extends SiskHjypPrintBatchImpl implements SikkHjypPrintBatch {
}
