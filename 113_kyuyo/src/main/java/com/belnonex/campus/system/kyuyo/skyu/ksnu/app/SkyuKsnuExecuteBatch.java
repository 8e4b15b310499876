package com.belnonex.campus.system.kyuyo.skyu.ksnu.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * 源泉徴収処理バッチ処理
 */

public interface SkyuKsnuExecuteBatch extends Batch
{

}
