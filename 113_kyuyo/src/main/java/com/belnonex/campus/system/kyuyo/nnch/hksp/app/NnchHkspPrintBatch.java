package com.belnonex.campus.system.kyuyo.nnch.hksp.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * 保険料控除申告書印刷のバッチインターフェース
 *
 */
public interface NnchHkspPrintBatch extends Batch {

}
