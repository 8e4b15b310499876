package com.belnonex.campus.system.nyusi.sikn.tsyb.app;

import com.belnonex.campus.system.nyusi.sikn.tsyb.app.impl.SiknTsybSyukeiExecute;

/**
 * 受検者集計情報／入学希望集計情報／学科集計情報
 * 作成バッチ
 *
 * SiknTsybNyksySyukeiInfoExecuteBatch
 */
public interface SiknTsybNyksySyukeiInfoExecuteBatch extends SiknTsybSyukeiExecute
{

}
