package com.belnonex.campus.system.nyusi.sikn.tsyb.app;

import com.belnonex.campus.system.nyusi.sikn.tsyb.app.impl.SiknTsybSyukeiExecute;

/**
 * 	 	管理マスタ.試験処理フラグ、通知履歴.メール配信情報を更新
 * SiknTsybUpdateSknsyflgAndTsrrkExecuteBatch
 *
 */
public interface SiknTsybUpdateSknsyflgAndTsrrkExecuteBatch extends SiknTsybSyukeiExecute
{

}
