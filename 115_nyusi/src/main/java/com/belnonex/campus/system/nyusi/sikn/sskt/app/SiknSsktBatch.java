package com.belnonex.campus.system.nyusi.sikn.sskt.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * 試験成績アップロードのバッチ（共通アップロード画面の uploadCls）
 */
public interface SiknSsktBatch extends Batch {
}
