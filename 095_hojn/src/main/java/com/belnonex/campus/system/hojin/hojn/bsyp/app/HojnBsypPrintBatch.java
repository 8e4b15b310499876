package com.belnonex.campus.system.hojin.hojn.bsyp.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * 出力指示入力+バッチ（帳票・ファイル作成）のバッチインタフェースです。<br>
 *
 */
public interface HojnBsypPrintBatch extends Batch {

}
