package com.belnonex.campus.system.syusy.wbrs.ktnb.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * WbrsKtnbの実行バッチです。
 * 
 */
public interface WbrsKtnbExecuteBatch extends Batch {
}
