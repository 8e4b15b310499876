package com.belnonex.campus.system.kaike.yosn.mysu.dao;

import com.belnonex.campus.domain.entity.HMoysn;
import com.belnonex.campus.system.kaike.yosn.mysu.bean.YosnMysuMoysnRequest;
import com.belnonex.campus.system.kaike.yosn.mysu.bean.YosnMysuMoysnResponse;

import java.util.List;

/**
 * 目標到達状況確認(新卒入社)DAO
 */
public interface YosnMysuDAO {

    /**
     * 目標到達状況確認(新卒入社)情報のレスポンス情報リストを検索する。
     * @param request リクエスト
     * @return レスポンス情報リスト
     * @throws IllegalArgumentException
     */
    public List<YosnMysuMoysnResponse> findMosynResponseList(YosnMysuMoysnRequest request)
        throws IllegalArgumentException;

    /**
     * 目的別予算の予算額を行ID・更新番号で更新する。
     * @param hmoysn 予算額・行ID・更新番号
     * @return 更新件数
     */
    public int updateYosanyen(HMoysn hmoysn);
}
