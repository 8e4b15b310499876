package com.belnonex.campus.system.kyuyo.kkhn.shhu.app;

import com.belnonex.campus.domain.JShrai;
import com.belnonex.campus.domain.JShraiPK;

import java.util.List;

/**
 *
 * 寄与者不明則情報データの登録サービスクラス
 *
 */
public interface KkhnShhuAppService {

  /**
   * 寄与者不明則情報を登録する
   * @param pk アプリケーションに則情報を変更させるキー情報
   * @param list 則情報のリスト (メッセージが設定されている)
   * @throws IllegalArgumentException
   */
  public abstract void deleteCreateJShrai(JShraiPK pk, List<JShrai> list)
      throws IllegalArgumentException;
}
