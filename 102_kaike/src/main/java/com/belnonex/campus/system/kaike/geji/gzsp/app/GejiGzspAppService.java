package com.belnonex.campus.system.kaike.geji.gzsp.app;

import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationService;
import com.belnonex.campus.system.kaike.geji.gzsp.bean.GejiGzspRequest;

/**
 * 月次決算書 残高・仕掛品従事時報 帳票出力
 * (決算)月次決算（手）残高・従事時報業務-帳票印刷-帳票出力 残高・仕掛品従事時報
 * 合計残高勘定・科目別残高／仕掛品科目別（廠支・東別）／仕掛品科目別（特定職別）／仕掛品科目別（ｸﾞﾙｰﾌﾟ別）／仕掛品・従事時報／従事時報　の出力
 *
 *
 */
public interface GejiGzspAppService extends GenericPrintBatchApplicationService<GejiGzspRequest> {

}
