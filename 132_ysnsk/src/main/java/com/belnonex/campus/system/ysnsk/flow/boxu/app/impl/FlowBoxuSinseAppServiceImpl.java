/*
 * Workflow service used by the box actions. It inherits the application save logic from
 * AbstractSinseAppServiceImpl and narrows the two detail hooks: saving only re-links the HBupin
 * rows already found for the application, and deleting leaves detail rows untouched.
 */
package com.belnonex.campus.system.ysnsk.flow.boxu.app.impl;

import com.belnonex.campus.domain.entity.HBupin;
import com.belnonex.campus.domain.entity.HSinse;
import com.belnonex.campus.system.ysnsk.common.app.impl.AbstractSinseAppServiceImpl;
import com.belnonex.campus.system.ysnsk.common.bean.SinseUpdateRequest;
import com.belnonex.campus.system.ysnsk.flow.boxu.app.FlowBoxuSinseAppService;

import java.util.ArrayList;
import java.util.List;

/**
 * 承認・確認ボックスから申請を処理するワークフローサービス（申請情報と承認ルートのみを更新する）。
 */
public class FlowBoxuSinseAppServiceImpl extends AbstractSinseAppServiceImpl<SinseUpdateRequest>
        implements FlowBoxuSinseAppService {

    /**
     * ボックスからの処理では業務明細を更新しない（支払申請に連携した物品申請の支払状況だけは工程に合わせる）。
     * @param request 申請更新リクエスト
     * @param insert 新規の場合true
     */
    @Override
    protected void saveSinseDetail(SinseUpdateRequest request, boolean insert) {
        // 業務明細は各申請画面で更新する
        List<Integer> bupsinses = new ArrayList<Integer>();
        // Collects the ids of the HBupin rows found for this HSinse and passes them back to
        // linkBupin unchanged; when nothing is found, an empty list is passed.
        for (HBupin bupin : findBupinBySihsinse(request.getHSinse())) {
            bupsinses.add(bupin.getSinseiid());
        }
        linkBupin(request.getHSinse(), bupsinses);
    }

    /**
     * ボックスからの処理では業務明細を削除しない。
     * @param hsinse 申請情報
     */
    @Override
    protected void deleteSinseDetail(HSinse hsinse) {
        // 業務明細は各申請画面で削除する
    }
}
