package com.belnonex.campus.system.kyuyo.kkhn.ksjp.app;

import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationService;
import com.belnonex.campus.system.kyuyo.kkhn.ksjp.bean.KkhnKsjpRequest;

/**
 * <br>
 * 国民健康保険資格喪失届モジュールのアプリケーションインターフェースです。
 */
public interface KkhnKsjpAppService extends GenericPrintBatchApplicationService<KkhnKsjpRequest> {

  /**
   * 国民健康保険資格喪失届の対象データが存在するかを取得する。<br/>
   * 該当データが存在しない場合は0を返す。
   * 
   * @param req リクエストデータ
   * @return Integer
   */
  Integer countKkhnKsjpList(KkhnKsjpRequest req) throws IllegalArgumentException;

}
