package com.belnonex.campus.system.ysnsk.ysmg.yknb.app;

import com.belnonex.campus.system.hojin.hojn.yknb.app.HojnYknbExecuteBatch;

/**
 * 予算管理／限界額連携登録アプリケーションサービス実行（バッチ版）インタフェースクラス<BR>
 * 予算管理／限界額の連携登録アプリケーションサービス実行（バッチ版）のアプリケーションサービスインタフェースです。<BR>
 *
 */
public interface YsmgYknbExecuteBatch extends HojnYknbExecuteBatch {

}
