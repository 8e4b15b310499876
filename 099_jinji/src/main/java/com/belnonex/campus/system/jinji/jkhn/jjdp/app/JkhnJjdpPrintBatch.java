package com.belnonex.campus.system.jinji.jkhn.jjdp.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * 家給品管理画面帳票バッチ
 * 
 *
 */
public interface JkhnJjdpPrintBatch extends Batch {

}
