package com.belnonex.campus.system.kyuyo.zuij.ngjp.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 ******************************************************************************
 * 個別控除（2か月目以降）ＮＧ全件一覧（10001003）
 * Batch処理 インターフェース
 ******************************************************************************
 */
public interface ZuijNgjpPrintBatch extends Batch {

}
