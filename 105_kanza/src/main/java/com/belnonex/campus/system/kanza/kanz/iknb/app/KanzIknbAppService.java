package com.belnonex.campus.system.kanza.kanz.iknb.app;

import com.belnonex.campus.system.kanza.kanz.idob.app.KanzIdobAppService;

/**
 * KANZ移動情報更新処理用アプリケーションサービスインターフェース。
 */
public interface KanzIknbAppService extends KanzIdobAppService {

}
