package com.belnonex.campus.system.kyomu.jygy.jkkd.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * 業務ロジック(Batch)のインタフェース。<br>
 */
public interface JygyJkkdDownloadBatch extends Batch {
}
