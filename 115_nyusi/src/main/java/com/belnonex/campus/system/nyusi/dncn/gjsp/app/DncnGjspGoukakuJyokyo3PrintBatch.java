package com.belnonex.campus.system.nyusi.dncn.gjsp.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/*******************************************************************************
 * <p>
 * DncnGjspGoukakuJyokyo3PrintBatchインターフェース <BR>
 ******************************************************************************/
public interface DncnGjspGoukakuJyokyo3PrintBatch extends Batch {

}
