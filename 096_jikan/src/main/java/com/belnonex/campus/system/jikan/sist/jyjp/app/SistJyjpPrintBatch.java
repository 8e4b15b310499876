package com.belnonex.campus.system.jikan.sist.jyjp.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * 帳票をバッチ印刷で印刷するクラスが実装する契約
 */
public interface SistJyjpPrintBatch extends Batch {

}
