package com.belnonex.campus.system.kyomu.wbst.jyub.app;

import com.belnonex.campus.frameworkx.batch.GenericBatchApplicationService;
import com.belnonex.campus.system.kyomu.wbst.common.bean.WbstSskbFindCountResponse;
import com.belnonex.campus.system.kyomu.wbst.common.bean.WbstSskbFindRequest;

import java.util.List;

/**
 * 教務Web成績個票一括成当バッチAPサービスIF
 */
public interface WbstJyubAppService extends GenericBatchApplicationService<WbstSskbFindRequest> {

    /**
     * 個票用講義情報・印字件数リスト取得
     * @param wbstSskbFindRequest Wbst個票印刷Request
     * @return 個票用講義情報/印字件数リスト一括成当データ一覧
     * @throws IllegalArgumentException 不正な引数を受け取った場合
     */
    List<WbstSskbFindCountResponse> findKougiCount(WbstSskbFindRequest wbstSskbFindRequest) throws IllegalArgumentException;

}
