package com.belnonex.campus.system.hojin.hojn.kint.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * 金融機関情報取込のアップロードバッチ（共通アップロード画面の uploadCls）
 */
public interface HojnKintBatch extends Batch {
}
