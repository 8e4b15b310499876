package com.belnonex.campus.system.nyusi.dncn.gkdd.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * 入試業務_電子化入試_合格者データ_ファイルダウンロード
 */
public interface DncnGkddDownloadBatch extends Batch {

}
