package com.belnonex.campus.system.kanza.kzmg.sbrp.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * 資産分類一覧表出力(バッチ)APIインターフェース。
 */
public interface KzmgSbrpPrintBatch extends Batch{
    
}
