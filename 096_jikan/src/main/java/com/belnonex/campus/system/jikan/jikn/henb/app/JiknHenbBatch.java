package com.belnonex.campus.system.jikan.jikn.henb.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * 授業編成対象データ移行バッチ
 */
public interface JiknHenbBatch extends Batch {

}
