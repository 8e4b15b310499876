package com.belnonex.campus.system.kyomu.wbst.trkb.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * サービス：係数変更・登録アプリケーションサービスのバッチインタフェース
 */
public interface WbstTrkbExecuteBatch extends Batch {

}
