package com.belnonex.campus.system.jikan.jgyo.nldb.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * 授業未入力リマインドメール送信機能
 *
 */
public interface JgyoNldbExecuteBatch extends Batch {
}
