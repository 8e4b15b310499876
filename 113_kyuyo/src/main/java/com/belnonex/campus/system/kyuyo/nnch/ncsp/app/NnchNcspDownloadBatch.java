package com.belnonex.campus.system.kyuyo.nnch.ncsp.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * 現行分給与納入データ作成のダウンロードバッチ。
 *
 */
public interface NnchNcspDownloadBatch extends Batch {

}
