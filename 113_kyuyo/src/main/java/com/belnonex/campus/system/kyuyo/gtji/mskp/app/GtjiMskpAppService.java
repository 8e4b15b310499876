package com.belnonex.campus.system.kyuyo.gtji.mskp.app;

import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationService;
import com.belnonex.campus.system.kyuyo.gtji.mskp.bean.GtjiMskpRequest;

/**
 * 概算国税事由見込差分リスト出力アプリケーション
 */
public interface GtjiMskpAppService extends GenericPrintBatchApplicationService<GtjiMskpRequest> {

    /**
     * 概算国税差分リストメインデータ取得件数取得
     * @param request 条件情報
     * @return 対象者数
     * @throws IllegalArgumentException 引数エラー
     */
    Integer countGtjiMskpList(GtjiMskpRequest request) throws IllegalArgumentException;
}
