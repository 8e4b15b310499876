package com.belnonex.campus.system.hjrnk.common.app;

import com.belnonex.campus.system.ysnsk.common.app.YsrnKrdnpAppService;

/**
 * 内部用
 * 電子記録債権記録記番号採番のためのApplicationService。
 */
public interface KrdnpCreateAppService extends YsrnKrdnpAppService {

}
