package com.belnonex.campus.system.nyusi.sign.ktyt.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * 調査書(N_KOUTYTBL)アップロードのバッチ（共通アップロード画面の uploadCls）
 */
public interface SignKtytBatch extends Batch {
}
