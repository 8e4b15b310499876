package com.belnonex.campus.system.jikan.jgyo.yykb.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * 事前データ登録バッチのインタフェースです。
 *
 */
public interface JgyoYykbDataStoreBatch extends Batch {

}
