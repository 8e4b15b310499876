package com.belnonex.campus.system.common.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * パスワードのハッシュ値を再計算して保存するためのインターフェースです。
 * オフラインバッチで使用します。
 *
 */
public interface PasswordHashingExecuteBatch extends Batch {

}
