package com.belnonex.campus.system.nyusi.sikn.tsyb.app;

import com.belnonex.campus.system.nyusi.sikn.tsyb.app.impl.SiknTsybSyukeiExecute;

/**
 * 	換算点計算バッチ
 * SiknTsybKansanCalculationExecuteBatch
 *
 */
public interface SiknTsybKansanCalculationExecuteBatch extends SiknTsybSyukeiExecute
{

}
