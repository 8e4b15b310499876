package com.belnonex.campus.system.gakno.gkmg.tszb.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * 対象者所属複写バッチ
 */
public interface GkmgTszbExecuteBatch extends Batch {

}
