package com.belnonex.campus.system.jikan.jgyo.yykb.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * 専有の紐づかないデータの削除バッチのインタフェースです。
 *
 */
public interface JgyoYykbNoLinkDataDeleteBatch extends Batch {

}
