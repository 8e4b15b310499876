package com.belnonex.campus.system.gakno.gkno.syup.app;

import com.belnonex.campus.system.gakno.common.app.BreakNameAppService;

/**
 * 未収管理　未収集計表出力　ブレイク毎氏名出力時の情報を取得するアプリケーションサービスクラス
 */
public interface GknoSyupBreakNameAppService extends BreakNameAppService {
}
