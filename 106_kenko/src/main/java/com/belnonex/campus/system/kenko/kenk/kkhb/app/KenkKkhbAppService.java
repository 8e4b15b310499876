package com.belnonex.campus.system.kenko.kenk.kkhb.app;

import com.belnonex.campus.frameworkx.batch.GenericBatchApplicationService;
import com.belnonex.campus.system.kenko.kenk.kkhb.bean.KenkKkhbGakseCountResponse;
import com.belnonex.campus.system.kenko.kenk.kkhb.bean.KenkKkhbRequest;

import java.util.List;

/**
 * 健康調査表バッチアプリケーションサービス
 */
public interface KenkKkhbAppService extends GenericBatchApplicationService<KenkKkhbRequest> {
    /**
     * 所属別学生数を取得する。
     * @param request 検索条件
     * @return 健康調査表件数リスト
     * @throws IllegalArgumentException IllegalArgumentExceptionが発生した場合
     */
    List<KenkKkhbGakseCountResponse> findGakseCountList(KenkKkhbRequest request) throws IllegalArgumentException;

}
