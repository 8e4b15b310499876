package com.belnonex.campus.system.kyuyo.gtji.tskp.app;

import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationService;
import com.belnonex.campus.system.kyuyo.gtji.tskp.bean.GtjiTskpRequest;

/**
 * 扶養控除申告書の局アプリケーションインタフェースです。
 */
public interface GtjiTskpAppService extends GenericPrintBatchApplicationService<GtjiTskpRequest> {

    /**
     * リスト、総合年税データ取得件数取得処理
     * <p>
     * 条件からデータの件数を取得します。
     * </p>
     * 
     * @param request ロジック引数
     * @return 件数
     * @throws IllegalArgumentException
     */
    int countGtjiTskpList(GtjiTskpRequest request) throws IllegalArgumentException;
}
