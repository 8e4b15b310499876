package com.belnonex.campus.system.kyuyo.syoy.ksdb.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * 事業所別昇給審査資料ログダウンロード用AP
 *
 */
public interface SyoyKsdbDownloadBatch extends Batch {

}
