package com.belnonex.campus.system.kyomu.jygy.kgkt.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * 講基マスタデータ取込のアップロードバッチ（共通アップロード画面の uploadCls）
 */
public interface JygyKgktBatch extends Batch {
}
