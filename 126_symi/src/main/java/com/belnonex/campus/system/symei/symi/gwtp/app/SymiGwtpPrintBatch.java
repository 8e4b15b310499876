package com.belnonex.campus.system.symei.symi.gwtp.app;

import com.belnonex.campus.frameworkx.batch.Batch;

//------------------------------------------------------------------------------
/** 学生証発行通知バッチ */

//------------------------------------------------------------------------------
public interface SymiGwtpPrintBatch extends Batch {

}
