package com.belnonex.campus.system.ysnsk.ysmg.yknb.app;

import com.belnonex.campus.system.hojin.hojn.yknb.app.HojnYknbAppService;

/**
 * 予算管理／限界額アプリケーションサービスインタフェースクラス<BR>
 * 予算管理／限界額のアプリケーションサービスインタフェースです。<BR>
 *
 */
public interface YsmgYknbAppService extends HojnYknbAppService {

}
