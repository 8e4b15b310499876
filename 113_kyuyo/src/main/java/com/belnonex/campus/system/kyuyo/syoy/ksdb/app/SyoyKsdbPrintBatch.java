package com.belnonex.campus.system.kyuyo.syoy.ksdb.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * 事業所別昇給審査資料ログ印刷用AP
 *
 */
public interface SyoyKsdbPrintBatch extends Batch {

}
