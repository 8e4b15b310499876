package com.belnonex.campus.system.kyomu.risy.sykp.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * 在籍証明書発行（バッチ）アプリケーションバッチクラス。
 */
public interface RisySykpPrintBatch extends Batch{

}
