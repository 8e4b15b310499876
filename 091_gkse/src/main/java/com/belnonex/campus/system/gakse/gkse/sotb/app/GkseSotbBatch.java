package com.belnonex.campus.system.gakse.gkse.sotb.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * 卒業者バッチのビジネスロジックのBean定義インターフェースです。
 * 
 */
public interface GkseSotbBatch extends Batch {

}
