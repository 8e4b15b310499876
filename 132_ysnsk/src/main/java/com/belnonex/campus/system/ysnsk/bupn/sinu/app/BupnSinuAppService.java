package com.belnonex.campus.system.ysnsk.bupn.sinu.app;

import com.belnonex.campus.domain.entity.HSinki;
import com.belnonex.campus.domain.entity.HSinkiKey;
import com.belnonex.campus.domain.hojin.common.bean.HSiharFindRequest;
import com.belnonex.campus.domain.hojin.common.bean.HSiharFindResponse;
import com.belnonex.campus.domain.ysnsk.common.bean.FindHBupinListRequest;
import com.belnonex.campus.system.ysnsk.bupn.sinu.bean.BupnSinuBupinRequest;
import com.belnonex.campus.system.ysnsk.bupn.sinu.bean.BupnSinuBupinResponse;
import com.belnonex.campus.system.ysnsk.bupn.sinu.bean.BupnSinuFindResponse;
import com.belnonex.campus.system.ysnsk.bupn.sinu.bean.BupnSinuUpdateRequest;
import com.belnonex.campus.system.ysnsk.common.app.SinseFindAppService;

import java.util.List;

/**
 * 物品情報の申請更新のアプリケーションサービスクラス
 *
 */
public interface BupnSinuAppService
extends SinseFindAppService<FindHBupinListRequest, BupnSinuFindResponse, BupnSinuUpdateRequest> {

    /**
     * 物品情報を取得する。
     * 
     * @param bupnSinuBupinRequest BupnSinuBupinRequest
     * @return BupnSinuBupinResponse
     * @throws IllegalArgumentException
     */
    BupnSinuBupinResponse findBupinInfo(BupnSinuBupinRequest bupnSinuBupinRequest) throws IllegalArgumentException;

    /**
     * 支払先マスタ取得
     * @param hSiharFindRequest HSiharFindRequest
     * @return List<HSiharFindResponse>
     * @throws IllegalArgumentException
     */
    List<HSiharFindResponse> findHSiharList (HSiharFindRequest hSiharFindRequest) throws IllegalArgumentException;

    /**
     * 機器マスタ情報取得
     * @param hSinkiKey HSinkiKey
     * @return HSinki
     */
    HSinki findHSinki(HSinkiKey hSinkiKey);

}
