package com.belnonex.campus.system.nyusi.sign.jfbb.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * サインアップ情報_受験番号採番ログ(Batch)。
 *
 */
public interface SignJfbbLoggerBatch extends Batch {
}
