package com.belnonex.campus.system.kyomu.crcl.rtsp.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * 所要時間表印刷バッチインターフェース。
 */
public interface CrclRtspPrintBatch extends Batch {

}
