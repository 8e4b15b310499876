package com.belnonex.campus.system.kyuyo.kkhn.kjtp.app;

import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationService;
import com.belnonex.campus.system.kyuyo.kkhn.kjtp.bean.KkhnKjtpRequest;

/**
 * 月給計算入力リストブロック プリント処理インターフェース<br>
 */
public interface KkhnKjtpAppService extends GenericPrintBatchApplicationService<KkhnKjtpRequest> {

}
