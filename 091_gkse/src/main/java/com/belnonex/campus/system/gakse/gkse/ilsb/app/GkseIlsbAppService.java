package com.belnonex.campus.system.gakse.gkse.ilsb.app;

import com.belnonex.campus.frameworkx.batch.BatchAppServiceMarker;
import com.belnonex.campus.frameworkx.batch.impl.LocalSynchronousBatchManager;

/**
 * IT2Uレコード送信のアプリケーションサービスインターフェイス。
 */
public interface GkseIlsbAppService extends BatchAppServiceMarker {

  /**
   * IT2Uレコード送信を起動します。
   *
   * @return バッチ履歴ID
   */
  Long executeGkseIlsb(Integer risyunen,String jyusyucd);

  /**
   * LocalBatchManagerを取得します。
   *
   * @return バッチ実行（マネージ）管理部
   */
  LocalSynchronousBatchManager getLSBatchManager();

}
