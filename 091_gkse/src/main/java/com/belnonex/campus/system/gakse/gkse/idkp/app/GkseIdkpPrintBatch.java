package com.belnonex.campus.system.gakse.gkse.idkp.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/*****************************************************************************
 * 異動表紙印刷バッチ実行クラス
 *
 ****************************************************************************/
public interface GkseIdkpPrintBatch extends Batch{
}
