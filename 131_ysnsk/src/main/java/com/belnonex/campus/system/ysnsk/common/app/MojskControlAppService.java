package com.belnonex.campus.system.ysnsk.common.app;

import com.belnonex.campus.system.ysnsk.common.bean.MojskControlRequest;
import com.belnonex.campus.system.ysnsk.common.bean.MojskControlResponse;

import java.util.List;

/**
 * Adjusts usable target amounts from the before and after request lists. calculationType picks
 * add, subtract or replace, and both lists use the same MojskControlRequest type.
 */
public interface MojskControlAppService {

    /**
     * 処理概要：目的使用可能金額制御処理
     * Apiインタフェース：H:目的使用可能金額制御処理（前）
     * Apiインタフェース：I:目的使用可能金額制御処理（後）
     * @param beforeList1 目的使用可能金額制御要求Reqpuestリスト01（変更前）
     * @param afterList1 目的使用可能金額制御要求Reqpuestリスト02（変更後）
     * @param calculationType 目的使用可能金額計算種別
     * @return 目的使用可能金額制御処理応答Responseリスト
     * @throws IllegalArgumentException 引数エラー
     */
    MojskControlResponse control(List<MojskControlRequest> beforeList1, List<MojskControlRequest> afterList1,
            MojskCalculationType calculationType) throws IllegalArgumentException;

}
