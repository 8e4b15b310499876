package com.belnonex.campus.system.kyuyo.gtji.stgp.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * 支給対象外者・マイナス支給者一覧出力（給与）バッチクラスです。
 * 
 */
public interface GtjiStgpPrintBatch extends Batch {

}
