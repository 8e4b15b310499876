package com.belnonex.campus.domain.ysnsk.app;

import com.belnonex.campus.domain.entity.HPhase;
import com.belnonex.campus.domain.entity.HPhaseKey;

import java.util.List;

/**
 * AppServiceInterface:HPhase
 *
 */
public interface HPhaseAppService {

  /**
   * 申請フェーズを取得する。
   * @param drHPhaseKey 取得条件(申請種別ID,フェーズ分類ID)
   * @return 申請フェーズ
   */
  HPhase findByPrimaryKey(HPhaseKey drHPhaseKey);

  /**
   * 申請フェーズを一覧取得する。
   * @param drHPhaseKey 取得条件(申請種別ID,フェーズ分類ID)
   * @return 申請フェーズリスト
   */
  List<HPhase> findList(HPhaseKey drHPhaseKey);


}
