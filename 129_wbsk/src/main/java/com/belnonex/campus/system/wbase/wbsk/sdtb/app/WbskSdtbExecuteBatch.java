package com.belnonex.campus.system.wbase.wbsk.sdtb.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * 日程取込対象リスト表をのバッチベースインターフェースです。
 * バッチアプリケーションの開発者が実装を提供する必要があります。
 * 
 */
public interface WbskSdtbExecuteBatch extends Batch {

}
