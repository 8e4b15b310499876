package com.belnonex.campus.system.hojin.hojn.gkzp.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * <b>HojnGkzpPrintBatch</b><br>
 * <br>
 * Batchインターフェースを継承した「学校口座一覧表Batchクラス」、　学校口座一覧表出力を行う
 */
public interface HojnGkzpPrintBatch extends Batch{

}
