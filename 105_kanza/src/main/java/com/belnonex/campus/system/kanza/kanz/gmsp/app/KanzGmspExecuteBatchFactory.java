/*
 * Declares a factory whose two methods each build a list of Batch objects from one
 * KanzGmspRequest.
 */
package com.belnonex.campus.system.kanza.kanz.gmsp.app;

import com.belnonex.campus.frameworkx.batch.Batch;
import com.belnonex.campus.system.kanza.kanz.gmsp.bean.KanzGmspRequest;

import java.util.List;

/**
 * 患者一括認証設定ファクトリーインターフェースです。
 * 
 */
public interface KanzGmspExecuteBatchFactory {
    List<Batch> createExecuteBatchList(KanzGmspRequest request);
    List<Batch> createExecuteBatch2List(KanzGmspRequest request);
}
