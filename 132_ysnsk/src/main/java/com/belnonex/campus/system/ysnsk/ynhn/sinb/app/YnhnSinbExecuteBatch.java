package com.belnonex.campus.system.ysnsk.ynhn.sinb.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 *
 * バッチ実行. 
 *
 */
public interface YnhnSinbExecuteBatch extends Batch {
	
}
