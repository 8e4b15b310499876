package com.belnonex.campus.system.kyuyo.gtji.jfkb.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * 給与計算<BR>
 * フレックス超過勤務管理簿（行政限定） app バッチ
 * 
 *
 */
public interface GtjiJfkbDownloadBatch extends Batch {

}
