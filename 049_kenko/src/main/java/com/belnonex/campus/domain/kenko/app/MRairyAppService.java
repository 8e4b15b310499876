package com.belnonex.campus.domain.kenko.app;

import com.belnonex.campus.domain.MRairy;

import java.util.List;

/**
 * 来院履歴情報関連のサービスインターフェース。
 */
public interface MRairyAppService {

  /**
   * 来院履歴を取得する
   */
  public List<MRairy> findListByRiyouId(Integer riyouId)
      throws IllegalArgumentException;

}
