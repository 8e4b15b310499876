package com.belnonex.campus.system.kanza.kanz.skkb.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * 実行処理のバッチです。
 * 
 */
public interface KanzSkkbExecuteBatch extends Batch {
}
