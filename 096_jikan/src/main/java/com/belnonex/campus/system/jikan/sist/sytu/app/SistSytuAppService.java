package com.belnonex.campus.system.jikan.sist.sytu.app;

import com.belnonex.campus.domain.KSiset;
import com.belnonex.campus.domain.KStyykviw;
import com.belnonex.campus.domain.KStyymPK;
import com.belnonex.campus.system.jikan.sist.common.bean.YoyakuInfoResponse;
import com.belnonex.campus.system.jikan.sist.sytu.bean.SistSytuFindRequest;
import com.belnonex.campus.system.jikan.sist.sytu.bean.SistSytuFindResponse;

import java.util.List;

/**
 * 施設予約結果（教室単位）画面のアプリケーションサービスのインタフェースです。
 */
public interface SistSytuAppService {
  /**
   * 主キー条件により施設情報マスタを取得します。
   * @param sisetuCd 主キー
   * @return 施設情報マスタ
   */
  KSiset findByPrimaryKey(String sisetuCd);

  /**
   * 主キー条件により研究施設予約情報を検索します。
   * @param syutokuRange 予約情報リスト取得範囲
   * @return 予約情報リスト
   */
  List<SistSytuFindResponse> findResearchYoyakuList(KStyymPK syutokuRange);

  /**
   * 施設予約情報を検索します。
   * @param condition 施設予約結果画面専用FIND条件Model
   * @return 施設予約情報リスト
   */
  List<SistSytuFindResponse> findSisetuYoyakuList(SistSytuFindRequest condition);

  /**
   * 施設予約申請の主キー指定による明細情報を取得します。
   * @param condition 施設予約情報FIND条件Model
   * @return 明細情報リスト
   * @throws IllegalArgumentException 引数値不正
   */
  List<YoyakuInfoResponse> findYoyakuSinseJohoList(KStyykviw condition) throws IllegalArgumentException;
}
