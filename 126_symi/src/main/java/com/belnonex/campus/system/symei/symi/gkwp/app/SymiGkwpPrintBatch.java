package com.belnonex.campus.system.symei.symi.gkwp.app;

import com.belnonex.campus.frameworkx.batch.Batch;

//------------------------------------------------------------------------------
/** 学生証発行バッチ */

//------------------------------------------------------------------------------
public interface SymiGkwpPrintBatch extends Batch {

}
