package com.belnonex.campus.system.sylbs.slbs.kgdd.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * 実行バッチを示すためのクラス。
 */
public interface SlbsKgddV2ExecuteBatch extends Batch {

}
