package com.belnonex.campus.system.nyusi.sikn.tsyb.app;

import com.belnonex.campus.system.nyusi.sikn.tsyb.app.impl.SiknTsybSyukeiExecute;

/**
 * 	偏差値計算バッチ
 * SiknTsybHensaCalculationExecuteBatch
 *
 */
public interface SiknTsybHensaCalculationExecuteBatch extends SiknTsybSyukeiExecute
{

}
