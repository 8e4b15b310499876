package com.belnonex.campus.system.kyomu.jygy.kogu.app;

import com.belnonex.campus.domain.Kougi;
import com.belnonex.campus.domain.KougiPK;

/**
 * 講義情報メール送信処理インターフェース
 */
public interface KougiChangeMailAppService {

  /**
   * 講義変更通知メール送信
   */
  public void sendKougiChangeMail(Kougi orgKougi, Kougi newKougi);

  /**
   * 主キーから講義を一意に検索
   */
  public Kougi findUniqueKougi(KougiPK kougipk);

}
