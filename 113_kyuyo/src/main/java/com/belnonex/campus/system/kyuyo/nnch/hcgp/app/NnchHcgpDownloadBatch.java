package com.belnonex.campus.system.kyuyo.nnch.hcgp.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * <p>年調帳票ダウンロードバッチインタフェース</p>
 */
public interface NnchHcgpDownloadBatch extends Batch {

}
