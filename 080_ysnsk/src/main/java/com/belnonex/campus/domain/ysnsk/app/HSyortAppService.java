package com.belnonex.campus.domain.ysnsk.app;

import com.belnonex.campus.domain.entity.HSyort;
import com.belnonex.campus.domain.entity.HSyortKey;

import java.util.List;

/**
 * AppServiceInterface:HSyort
 *
 */
public interface HSyortAppService {

  /**
   * 承認順情報を取得する。
   * @param drHSyortKey 承認順情報キー情報(申請種別ID,フェーズCD,承認順)
   * @return 承認順情報
   */
  List<HSyort> findList(HSyortKey drHSyortKey) ;

}
