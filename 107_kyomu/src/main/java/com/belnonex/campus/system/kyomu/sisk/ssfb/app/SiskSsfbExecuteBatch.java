package com.belnonex.campus.system.kyomu.sisk.ssfb.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * 設定更新処理(サーバ処理)のインターフェースです。
 *
 */
public interface SiskSsfbExecuteBatch extends Batch {
}
