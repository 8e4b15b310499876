package com.belnonex.campus.system.kyomu.sknj.kbod.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 *
 * 試験実施データダウンロードバッチ。<br>
 *
 */
public interface SknjKbodDownloadBatch extends Batch {

}
