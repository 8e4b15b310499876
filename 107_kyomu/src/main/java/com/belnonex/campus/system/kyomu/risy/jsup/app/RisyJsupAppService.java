package com.belnonex.campus.system.kyomu.risy.jsup.app;

import com.belnonex.campus.frameworkx.batch.BatchAppServiceMarker;
import com.belnonex.campus.system.kyomu.risy.jsup.bean.RisyJsupRequest;

/**
 * 理科教育法履修者一覧簿印刷のAppServiceインターフェースです。
 */
public interface RisyJsupAppService extends BatchAppServiceMarker {

    /**
     * 一覧表印刷を実施します。
     * 
     * @param request リクエスト
     * @return バッチID
     * @throws IllegalArgumentException 引数不正
     */
    public Long printRisyJsupList(RisyJsupRequest request)
            throws IllegalArgumentException;

}
