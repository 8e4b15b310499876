package com.belnonex.campus.system.hojin.hojn.tikp.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * 在籍者給与情報確認／月額印刷バッチ
 */
public interface HojnTikpPrintBatch extends Batch {

}
