package com.belnonex.campus.system.jikan.jikn.sstt.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * 施設データ取込のアップロードバッチ（共通アップロード画面の uploadCls）
 */
public interface JiknSsttBatch extends Batch {
}
