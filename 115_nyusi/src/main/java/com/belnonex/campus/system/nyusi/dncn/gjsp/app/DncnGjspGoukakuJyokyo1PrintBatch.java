package com.belnonex.campus.system.nyusi.dncn.gjsp.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/*******************************************************************************
 * <p>
 * DncnGjspGoukakuJyokyo1PrintBatchインターフェース <BR>
 ******************************************************************************/
public interface DncnGjspGoukakuJyokyo1PrintBatch extends Batch {

}
