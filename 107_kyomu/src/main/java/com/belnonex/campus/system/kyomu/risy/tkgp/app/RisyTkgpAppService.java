package com.belnonex.campus.system.kyomu.risy.tkgp.app;

import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationService;
import com.belnonex.campus.system.kyomu.risy.common.bean.RisyTyusnRequest;

/**
 * 選択授業一覧表（履修クラス単位）アプリケーションサービス<br>
 * 
 * <pre>
 * {@link RisyTyusnRequest}を条件として印刷処理を実行します。
 * </pre>
 * 
 * @see {@link com.belnonex.campus.system.kyomu.risy.tkgp.app.RisyTkgpPrintBatch RisyTkgpPrintBatch}
 */
public interface RisyTkgpAppService extends GenericPrintBatchApplicationService<RisyTyusnRequest> {

}
