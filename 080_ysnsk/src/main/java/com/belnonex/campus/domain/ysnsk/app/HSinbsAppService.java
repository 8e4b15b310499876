package com.belnonex.campus.domain.ysnsk.app;

import com.belnonex.campus.domain.entity.HSinbs;

import java.util.List;

/**
 * AppServiceInterface：HSinbs
 *
 */
public interface HSinbsAppService {

  /**
   * 新規状態の初期表示リストを取得する
   * @return 新規状態の初期表示リスト
   */

  List<HSinbs> findSinbsList();

  /**
   *  申請書区分値を取得する。
   * @return 申請書区分値リスト
   */
  public List<String> findItem();


}
