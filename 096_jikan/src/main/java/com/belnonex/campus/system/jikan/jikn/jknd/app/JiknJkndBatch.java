package com.belnonex.campus.system.jikan.jikn.jknd.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * 時間割管理・管理者利用の共通バッチを提供するクラスのIF<br>
 *
 */
public interface JiknJkndBatch extends Batch {

}
