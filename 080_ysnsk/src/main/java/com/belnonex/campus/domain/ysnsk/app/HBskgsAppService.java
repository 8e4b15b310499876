package com.belnonex.campus.domain.ysnsk.app;

import java.util.List;

/**
 * AppServiceInterface:HBskgsAppService（所管部署 )
 *
 */
public interface HBskgsAppService {


  /**
   * 所管部署の申請分類リストを取得する。
   * @param busyocd 所管部署CD
   * @param sinssykn 申請種別ID
   * @return 申請分類リスト
   */
  List<String> findSinbuncdList(String busyocd, String sinssykn);

  /**
   * 所管部署の初期表示用の申請区分を取得する。
   * @param busyocd 所管部署CD
   * @param sinssykn 申請種別CD
   * @return 申請区分
   */
  String findInitSinbuncd(String busyocd, String sinssykn);

  /**
   * 所管部署のNW路線リストを取得する。
   * @param busyocd 所管部署CD
   * @param sinssykn 申請種別ID
   * @return NW路線リスト
   */
  List<String> findRouteCdList(String busyocd, String sinssykn);

  /**
   * 所管部署の初期表示用のNW路線を取得する。
   * @param busyocd 所管部署CD
   * @param sinssykn 申請種別CD
   * @return NW路線
   */
  String findInitRouteCd(String busyocd, String sinssykn);

}
