package com.belnonex.campus.domain.ysnsk.app;

/**
 * AppService：HSkysnAppService
 *
 */
public interface HSkysnAppService {

  /**
   *　年度採番情報の値を取得して＋１加算する。
   * @return 年度採番値
   */
  Integer findSkysnId();

}
