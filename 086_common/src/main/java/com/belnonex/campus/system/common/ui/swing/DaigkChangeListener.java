package com.belnonex.campus.system.common.ui.swing;

import com.belnonex.campus.domain.Daigk;

/**
 *
 * <p>出願グループの入力状態に応じて呼び出すリスナーです。
 *
 */
public interface DaigkChangeListener {

  /**
   * 出願グループ取得時に呼び出す処理です。
   * @param daigk 出願グループ
   */
  void daigkChanged(Daigk daigk);
}
