package com.belnonex.campus.system.nyusi.sikn.tsyb.app;

import com.belnonex.campus.system.nyusi.sikn.tsyb.app.impl.SiknTsybSyukeiExecute;

/**
 * 	合計順位バッチ
 * SiknTsybGokeiJyuniExecuteBatch
 *
 */
public interface SiknTsybGokeiJyuniExecuteBatch extends SiknTsybSyukeiExecute
{

}
