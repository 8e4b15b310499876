package com.belnonex.campus.domain.ysnsk.app;

import com.belnonex.campus.domain.entity.HWfbox;
import com.belnonex.campus.domain.entity.HWfboxKey;

/**
 * AppServiceInterface:HWfbox
 *
 */
public interface HWfboxAppService {

  /**
   * WFログ管理情報を取得する
   * @param hWfboxKey WFログ管理情報キー情報
   * @return 取得したWFログ管理情報
   */
  public HWfbox findByPrimaryKey(HWfboxKey hWfboxKey);

}
