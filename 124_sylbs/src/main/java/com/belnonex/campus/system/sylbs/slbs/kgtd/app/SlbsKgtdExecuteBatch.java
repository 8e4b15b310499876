package com.belnonex.campus.system.sylbs.slbs.kgtd.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * 登録された講義データのエクスポート　－ バッチ処理
 * 
 */
public interface SlbsKgtdExecuteBatch extends Batch {
}
