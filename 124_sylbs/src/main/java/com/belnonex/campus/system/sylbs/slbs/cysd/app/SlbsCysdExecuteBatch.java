package com.belnonex.campus.system.sylbs.slbs.cysd.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * 調査ダウンロードのバッチ.
 */
public interface SlbsCysdExecuteBatch extends Batch {
}
