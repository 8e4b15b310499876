package com.belnonex.campus.system.kyomu.sisk.hanb.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * 判定処理一括実行のバッチメインクラスです。
 *
 *
 */
public interface SiskHanbExecuteBatch  extends Batch {

}
