package com.belnonex.campus.system.kyuyo.sykj.skjp.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * 各種情報印刷CSV向けのバッチクラス
 */
public interface SykjSkjpDownloadBatch extends Batch {



}
