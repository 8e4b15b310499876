package com.belnonex.campus.system.jikan.jgyo.yykb.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * 専有の事前処理バッチのインタフェースです。
 *
 */
public interface JgyoYykbPreprocessBatch extends Batch {

}
