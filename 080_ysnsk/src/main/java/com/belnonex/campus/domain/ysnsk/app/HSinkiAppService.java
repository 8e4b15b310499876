package com.belnonex.campus.domain.ysnsk.app;

import com.belnonex.campus.domain.entity.HSinki;
import com.belnonex.campus.domain.entity.HSinkiKey;

/**
 * AppServiceInterface:HSinki
 *
 */
public interface HSinkiAppService {

  /**
   * 審議情報を取得する。
   * @param drHSinkiKey 審議情報キー情報
   * @return 審議情報
   */
  HSinki findByPrimaryKey(HSinkiKey drHSinkiKey);

}
