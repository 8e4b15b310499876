package com.belnonex.campus.system.gakno.gkno.bnfp.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * ＜クラス説明＞<br>
 * 出力BatchInterfaceのクラス。<br>
 */
public interface GknoBnfpPrintBatch extends Batch {

}
