package com.belnonex.campus.system.kyuyo.gtji.jmsp.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * 給与支給情報総合帳票（印刷用バッチ）
 */
public interface GtjiJmspPrintBatch extends
		Batch {

}
