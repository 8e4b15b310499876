package com.belnonex.campus.domain.ysnsk.app;

import com.belnonex.campus.domain.entity.HShrme;
import com.belnonex.campus.domain.entity.HShrmeKey;

/**
 * AppServiceInterface:HShrme
 *
 */
public interface HShrmeAppService {

  /**
   * 支払実績情報を取得する
   * @param hShrmeKey 支払実績情報キー情報
   * @return 取得した支払実績情報
   */
  public HShrme findByPrimaryKey(HShrmeKey hShrmeKey);
  /**
   * 支払実績情報を取得する
   * @param key 支払実績情報キー情報
   * @return 取得した支払実績情報
   */
  public HShrme findSiharady(HShrmeKey key);
}
