package com.belnonex.campus.system.kyuyo.snte.hkgd.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * WebDL後　印刷指示バージョン月額変更決定通知書印刷<br>
 *
 */
public interface SnteHkgdDownloadBatch extends Batch {

}
