package com.belnonex.campus.domain.ysnsk.app;

import com.belnonex.campus.domain.entity.HYsnts;
import com.belnonex.campus.domain.entity.HYsntsKey;

import java.util.List;

/**
 * AppServiceInterface:HYsnts(申請対象)
 *
 */
public interface HYsntsAppService {

  /**
   * 申請対象情報を取得する
   * @param hYsntsKey 申請対象情報キー情報
   * @return 取得した申請対象情報
   */
  public HYsnts findByPrimaryKey(HYsntsKey hYsntsKey);


  /**
  * 申請対象情報を一覧取得する。
   * @param nenkan 年度
   * @param sinssykn 申請種別
   * @param sinbuncd 申請分類CD
   * @return 申請対象情報リスト
  */
  List<HYsnts> findHysntsList(String nenkan, String sinssykn,Integer sinbuncd);

}
