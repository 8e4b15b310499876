package com.belnonex.campus.system.kyomu.risy.tkgp.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * 選択授業一覧表（履修クラス単位）用の印刷バッチ。
 */
public interface RisyTkgpPrintBatch extends Batch {

}
