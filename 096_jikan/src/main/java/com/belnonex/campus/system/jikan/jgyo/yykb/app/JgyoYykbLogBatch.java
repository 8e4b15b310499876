package com.belnonex.campus.system.jikan.jgyo.yykb.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * 専有の授業同期ログバッチのインタフェースです。
 *
 */
public interface JgyoYykbLogBatch extends Batch {

}
