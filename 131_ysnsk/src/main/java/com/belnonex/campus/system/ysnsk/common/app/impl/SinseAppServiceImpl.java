package com.belnonex.campus.system.ysnsk.common.app.impl;

import com.belnonex.campus.domain.entity.HSinse;
import com.belnonex.campus.system.ysnsk.common.app.SinseAppService;
import com.belnonex.campus.system.ysnsk.common.bean.SinseUpdateRequest;

/**
 * 申請ワークフロー共通サービス（業務明細を持たない申請情報のみの処理）。
 */
public class SinseAppServiceImpl extends AbstractSinseAppServiceImpl<SinseUpdateRequest> implements SinseAppService {

    /**
     * 申請情報のみを扱うため、業務明細はない。
     * @param request 申請更新リクエスト
     * @param insert 新規の場合true
     */
    @Override
    protected void saveSinseDetail(SinseUpdateRequest request, boolean insert) {
        // 業務明細なし
    }

    /**
     * 申請情報のみを扱うため、業務明細はない。
     * @param hsinse 申請情報
     */
    @Override
    protected void deleteSinseDetail(HSinse hsinse) {
        // 業務明細なし
    }
}
