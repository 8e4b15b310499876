package com.belnonex.campus.system.ysnsk.bupn.knmp.dao;

import com.belnonex.campus.system.ysnsk.bupn.knmp.bean.BupnKnmpRequest;
import com.belnonex.campus.system.ysnsk.bupn.knmp.bean.BupnKnmpResponse;

import java.util.List;

/**
 * データベース処理のインターフェース定義です。
 */
public interface BupnKnmpDAO {

    /**
     * リストを取得します。
     *
     * @param request リクエスト
     * @return レスポンス
     * @throws IllegalArgumentException IllegalArgumentException
     */
    List<BupnKnmpResponse> findBupnKnmpList(BupnKnmpRequest request)
            throws IllegalArgumentException;

    /**
     * リストの件数を取得します。
     *
     * @param request リクエスト
     * @return 件数
     * @throws IllegalArgumentException IllegalArgumentException
     */
    Integer countBupnKnmpList(BupnKnmpRequest request) throws IllegalArgumentException;

}
