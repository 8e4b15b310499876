package com.belnonex.campus.system.gakno.gkno.kzfd.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * 口座振替収入データ作成処理
 * 
 */
public interface GknoKzfdDownloadBatch extends Batch {

}
