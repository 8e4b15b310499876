package com.belnonex.campus.system.nyusi.dncn.gjsp.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/*******************************************************************************
 * <p>
 * DncnGjspGoukakuJyokyo2PrintBatchインターフェース <BR>
 ******************************************************************************/
public interface DncnGjspGoukakuJyokyo2PrintBatch extends Batch {

}
