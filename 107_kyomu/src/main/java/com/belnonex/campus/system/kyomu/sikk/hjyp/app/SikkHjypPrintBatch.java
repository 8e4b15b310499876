package com.belnonex.campus.system.kyomu.sikk.hjyp.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * <p>
 *
 * システム名: campus-kel タイトル: 免許資格判定帳票バッチI/F説明: 免許資格判定帳票バッチI/F定義
 * </p>
 */

public interface SikkHjypPrintBatch extends Batch {

}
