package com.belnonex.campus.system.kyomu.wbst.tjtb.app;

import com.belnonex.campus.frameworkx.batch.GenericBatchApplicationService;
import com.belnonex.campus.system.kyomu.wbst.common.bean.WbstSskbFindCountResponse;
import com.belnonex.campus.system.kyomu.wbst.common.bean.WbstSskbFindRequest;

import java.util.List;

/**
 * 提出状況取り戻しバッチAPサービスIF
 */
public interface WbstTjtbAppService extends GenericBatchApplicationService<WbstSskbFindRequest> {

    /**
     * 提出状況取り戻し対象の講義情報・件数リスト取得
     * @param wbstSskbFindRequest Wbst個票印刷Request
     * @return 講義情報・件数リスト
     * @throws IllegalArgumentException 不正な引数を受け取った場合
     */
    List<WbstSskbFindCountResponse> findKougiCount(WbstSskbFindRequest wbstSskbFindRequest) throws IllegalArgumentException;

}
