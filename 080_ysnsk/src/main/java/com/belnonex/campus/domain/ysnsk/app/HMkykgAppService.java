package com.belnonex.campus.domain.ysnsk.app;

import com.belnonex.campus.domain.entity.HMkykg;
import com.belnonex.campus.domain.entity.HMkykgKey;

import java.util.List;

/**
 * AppServiceInterface:HMkykg
 *
 */
public interface HMkykgAppService {

  /**
   * マスタ管理グループを一覧取得する。
   * @param drHMkykgKey マスタ管理グループキー情報
   * @return マスタ管理グループリスト
   */
  List<HMkykg> findList(HMkykgKey drHMkykgKey) throws IllegalArgumentException;
}
