package com.belnonex.campus.system.nyusi.sikn.tsyb.app;

import com.belnonex.campus.system.nyusi.sikn.tsyb.app.impl.SiknTsybSyukeiExecute;

/**
 * 	交際費計算バッチ
 * SiknTsybKousaiCalculationExecuteBatch
 *
 */
public interface SiknTsybKousaiCalculationExecuteBatch extends SiknTsybSyukeiExecute
{

}
