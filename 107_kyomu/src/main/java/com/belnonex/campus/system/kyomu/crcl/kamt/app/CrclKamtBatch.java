package com.belnonex.campus.system.kyomu.crcl.kamt.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * 科目データ取込のアップロードバッチ（共通アップロード画面の uploadCls）
 */
public interface CrclKamtBatch extends Batch {
}
