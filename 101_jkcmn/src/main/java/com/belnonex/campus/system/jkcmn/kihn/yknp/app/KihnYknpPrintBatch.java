package com.belnonex.campus.system.jkcmn.kihn.yknp.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * 基本・有給休暇付与情報マスタ一覧作成バッチのジョブエントリです。
 */
public interface KihnYknpPrintBatch extends Batch {

}
