package com.belnonex.campus.domain.ysnsk.app;

import com.belnonex.campus.domain.entity.HPhyak;
import com.belnonex.campus.domain.entity.HPhyakKey;

import java.util.List;

/**
 * AppServiceInterface:HPhyak
 *
 */
public interface HPhyakAppService {

  /**
   * マスタ改訂管理を一覧取得する。
   * @param drHPhyakKey 取得条件(申請種別ID,所管部署CD,NW路線CD)
   * @return マスタ改訂管理リスト
   */
  List<HPhyak> findList(HPhyakKey drHPhyakKey);

}
