package com.belnonex.campus.system.hojin.hojn.gkzp.app;

import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationService;
import com.belnonex.campus.system.hojin.hojn.gkzp.bean.HojnGkzpReqRes;

/**
 * <b>HojnGkzpAppService</b><br>
 * <br>
 * PrintBatchApplicationServiceの子クラスであり、Appクラス「学校口座一覧表Appクラス」のインターフェースクラス
 */
public interface HojnGkzpAppService extends GenericPrintBatchApplicationService<HojnGkzpReqRes> {


}
