/*
 * Declares the data access for this feature: one query returns a list of BupnSinuFindResponse for
 * a FindHBupinListRequest, the other returns a list of BupnSinuHinmeiInfoResponse for a
 * BupnSinuHinmeiInfoRequest, and both declare IllegalArgumentException.
 */
package com.belnonex.campus.system.ysnsk.bupn.sinu.dao;

import com.belnonex.campus.domain.ysnsk.common.bean.FindHBupinListRequest;
import com.belnonex.campus.system.ysnsk.bupn.sinu.bean.BupnSinuFindResponse;
import com.belnonex.campus.system.ysnsk.bupn.sinu.bean.BupnSinuHinmeiInfoRequest;
import com.belnonex.campus.system.ysnsk.bupn.sinu.bean.BupnSinuHinmeiInfoResponse;

import java.util.List;

public interface BupnSinuDAO {

    /**
     * 申請取得
     * @param request 依頼
     * @return 申請検索回答リスト
     */
    public List<BupnSinuFindResponse> findSinseList(FindHBupinListRequest request) throws IllegalArgumentException;

    /**
     * 品目情報取得
     * @param request 依頼
     * @return 品目情報回答リスト
     */
    public List<BupnSinuHinmeiInfoResponse> findBupnmeList(BupnSinuHinmeiInfoRequest request) throws IllegalArgumentException;
}
