package com.belnonex.campus.system.jikan.sist.sytu.dao;

import com.belnonex.campus.domain.KStyykviw;
import com.belnonex.campus.system.jikan.sist.common.bean.YoyakuInfoResponse;
import com.belnonex.campus.system.jikan.sist.sytu.bean.SistSytuFindRequest;
import com.belnonex.campus.system.jikan.sist.sytu.bean.SistSytuFindResponse;

import java.util.List;

/**
 * 施設予約結果（教室単位）画面のDataAccessObjectのインタフェースです。
 */
public interface SistSytuDAO {
  /**
   * 施設予約情報を検索します。
   * @param condition 施設予約情報FIND条件Bean
   * @return 施設予約情報リスト
   * @throws IllegalArgumentException パラメータが不正な場合
   */
  List<SistSytuFindResponse> findYoyakuJohoList(SistSytuFindRequest condition) throws IllegalArgumentException;
  
  /**
   * 申請情報を主キーで検索し施設予約情報の一覧で取得しなおします。<br>
   * @param condition 施設予約情報FIND条件Bean
   * @return 施設予約情報リスト
   * @throws IllegalArgumentException パラメータが不正な場合
   */
  List<SistSytuFindResponse> revaluateYoyakuJohoList(SistSytuFindRequest condition) throws IllegalArgumentException;
  
  /**
   * 申請ID群を取得します。
   * @param condition 施設予約情報FIND条件Bean
   * @return 申請ID群
   * @throws IllegalArgumentException パラメータが不正な場合
   */
  List<String> findResultSstyykidList(SistSytuFindRequest condition) throws IllegalArgumentException;
  
  /**
   * 申請書情報を取得します。<br>
   * @param condition 施設予約情報FIND条件Bean
   * @return 申請書情報リスト
   * @throws IllegalArgumentException 引数値不正
   */
  List<YoyakuInfoResponse> findYoyakuSinseJohoList(KStyykviw condition) throws IllegalArgumentException;

}
