package com.belnonex.campus.domain.ysnsk.app;

import com.belnonex.campus.domain.entity.HShrdy;
import com.belnonex.campus.domain.entity.HShrdyKey;

/**
 * AppServiceInterface:HShrdy
 *
 */
public interface HShrdyAppService {

  /**
   * 支払情報を取得する
   * @param hShrdyKey 支払情報キー情報
   * @return 取得した支払情報
   */
  public HShrdy findByPrimaryKey(HShrdyKey hShrdyKey);

}
