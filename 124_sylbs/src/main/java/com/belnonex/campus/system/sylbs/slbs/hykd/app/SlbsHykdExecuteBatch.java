package com.belnonex.campus.system.sylbs.slbs.hykd.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * 評価データ取出実行バッチクラスのインタフェース.
 */
public interface SlbsHykdExecuteBatch extends Batch {
}
