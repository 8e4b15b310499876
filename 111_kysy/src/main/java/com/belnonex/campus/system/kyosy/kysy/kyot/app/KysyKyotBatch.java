package com.belnonex.campus.system.kyosy.kysy.kyot.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * 教職員データ取込のアップロードバッチ（共通アップロード画面の uploadCls）
 */
public interface KysyKyotBatch extends Batch {
}
