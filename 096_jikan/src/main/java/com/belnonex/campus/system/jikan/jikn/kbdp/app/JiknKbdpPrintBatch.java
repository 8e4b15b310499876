package com.belnonex.campus.system.jikan.jikn.kbdp.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * 学科別時間割カリキュラム名簿をだすためのBatch
 *
 *
 */
public interface JiknKbdpPrintBatch extends Batch {

}
