package com.belnonex.campus.system.nyusi.nytk.ntkp.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/*******************************************************************
 * 機能名：NytkNtkpPrintBatch
 * 機能概要：入試−募集区分毎受理状況集計（入学手続型）バッチ
 *******************************************************************/

public interface NytkNtkpPrintBatch extends Batch {

}
