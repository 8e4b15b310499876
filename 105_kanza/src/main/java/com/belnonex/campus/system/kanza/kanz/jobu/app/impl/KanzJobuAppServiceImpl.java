package com.belnonex.campus.system.kanza.kanz.jobu.app.impl;

import com.belnonex.campus.system.kanza.kanz.idou.app.impl.KanzIdouAppServiceImpl;
import com.belnonex.campus.system.kanza.kanz.jobu.app.KanzJobuAppService;

/**
 * 資産移動登録アプリケーションサービスの実装です。
 */
public class KanzJobuAppServiceImpl extends KanzIdouAppServiceImpl implements KanzJobuAppService {
}
