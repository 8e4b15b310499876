package com.belnonex.campus.system.kyuyo.gtji.kykp.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 *  給与担当事務-給与支払-教職員給与明細表/教職員給与支払状況表
 *
 */
public interface GtjiKykpPrintBatch extends Batch {

}
