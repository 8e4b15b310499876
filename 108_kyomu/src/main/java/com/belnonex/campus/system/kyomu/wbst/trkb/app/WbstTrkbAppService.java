package com.belnonex.campus.system.kyomu.wbst.trkb.app;

import com.belnonex.campus.frameworkx.batch.GenericBatchApplicationService;
import com.belnonex.campus.system.kyomu.wbst.common.bean.WbstFindCountResponse;
import com.belnonex.campus.system.kyomu.wbst.common.bean.WbstFindRequest;

import java.util.List;

/**
 * サービス: 係数変更・登録アプリケーションサービスインタフェース
 */
public interface WbstTrkbAppService extends GenericBatchApplicationService<WbstFindRequest> {

    /**
     * 係数変更・登録の対象となる学生数を取得する。
     * 
     * @param req 検索条件
     * @return 学生毎に係数変更・登録をする学生数
     * @throws IllegalArgumentException
     */
    List<WbstFindCountResponse> findGakseCount(final WbstFindRequest req) throws IllegalArgumentException;

}
