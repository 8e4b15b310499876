package com.belnonex.campus.system.nyusi.sikn.tsyb.app;

import com.belnonex.campus.system.nyusi.sikn.tsyb.app.impl.SiknTsybSyukeiExecute;

/**
 * 	 答案チェックバッチ
 * SiknTsybTouanCheckExecuteBatch
 *
 */
public interface SiknTsybTouanCheckExecuteBatch extends SiknTsybSyukeiExecute
{

}
