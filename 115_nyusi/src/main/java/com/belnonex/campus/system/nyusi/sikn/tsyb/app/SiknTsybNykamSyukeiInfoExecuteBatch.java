package com.belnonex.campus.system.nyusi.sikn.tsyb.app;

import com.belnonex.campus.system.nyusi.sikn.tsyb.app.impl.SiknTsybSyukeiExecute;

/**
 * 	入学課ごとコード別集計情報作成バッチ
 * SiknTsybNykamSyukeiInfoExecuteBatch
 *
 */
public interface SiknTsybNykamSyukeiInfoExecuteBatch extends SiknTsybSyukeiExecute
{

}
