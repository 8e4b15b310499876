package com.belnonex.campus.system.kaike.yosn.mysu.dao;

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
}
