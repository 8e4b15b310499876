package com.belnonex.campus.system.kyuyo.skyu.skyp.app;

import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationService;
import com.belnonex.campus.system.kyuyo.skyu.skyp.bean.SkyuSkypRequest;

/**
 * 差額遡及計算結果チェックリスト印刷アプリケーションサービスインタフェースです。
 * 
 * <h2>インタフェース概要</h2>
 * [SkyuSkypAppService]<br>
 * インターフェース名:差額遡及計算結果チェックリスト印刷アプリケーションサービスインタフェース
 */
public interface SkyuSkypAppService extends GenericPrintBatchApplicationService<SkyuSkypRequest> {


}
