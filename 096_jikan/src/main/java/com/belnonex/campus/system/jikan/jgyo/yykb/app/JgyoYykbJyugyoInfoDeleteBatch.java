package com.belnonex.campus.system.jikan.jgyo.yykb.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * 専有の授業情報削除バッチのインタフェースです。
 *
 */
public interface JgyoYykbJyugyoInfoDeleteBatch extends Batch {

}
