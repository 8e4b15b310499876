package com.belnonex.campus.system.gakse.gkse.gkbt.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * 学籍データ取込のアップロードバッチ（共通アップロード画面の uploadCls）
 */
public interface GkseGkbtBatch extends Batch {
}
