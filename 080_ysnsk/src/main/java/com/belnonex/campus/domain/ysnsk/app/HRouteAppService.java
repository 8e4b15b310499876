package com.belnonex.campus.domain.ysnsk.app;

import com.belnonex.campus.domain.entity.HRoute;

import java.util.List;

/**
 * AppServiceInterface:HRoute
 *
 */
public interface HRouteAppService {

  /**
   * NW路線情報を一覧取得する。
   * @param routeCd NW路線CD
   * @return NW路線情報リスト
   */
  List<HRoute> findList(String routeCd);


}
