package com.belnonex.campus.system.kaike.shar.kktb.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * 
 * 工事管理情報作成処理のバッチです。
 *
 */
public interface SharKktbExecuteBatch extends Batch{

}
