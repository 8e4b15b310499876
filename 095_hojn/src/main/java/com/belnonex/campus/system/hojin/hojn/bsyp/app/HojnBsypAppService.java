package com.belnonex.campus.system.hojin.hojn.bsyp.app;

import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationService;
import com.belnonex.campus.system.hojin.hojn.bsyp.bean.HojnBsypRequest;

/**
 * 出力指示入力+バッチ（帳票・ファイル作成）の本体処理クラスです。<br>
 *
 */
public interface HojnBsypAppService extends GenericPrintBatchApplicationService<HojnBsypRequest> {

}
