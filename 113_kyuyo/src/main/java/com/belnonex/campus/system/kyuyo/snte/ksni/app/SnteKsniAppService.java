package com.belnonex.campus.system.kyuyo.snte.ksni.app;

import com.belnonex.campus.domain.JKykinPK;
import com.belnonex.campus.system.kyuyo.snte.ksni.bean.SnteKsniRequest;
import com.belnonex.campus.system.kyuyo.snte.ksni.bean.SnteKsniResponse;

import java.util.List;

/**
 * 算定住民税一括作成アプリケーションサービス
 *
 */
public interface SnteKsniAppService {

    /**
     * 算定住民税一括作成リスト取得
     *
     * @param request 算定住民税一括作成リクエスト
     * @return List<SnteKsniResponse> 算定住民税一括作成レスポンスのリスト
     * @throws IllegalArgumentException データのアクセス時に検索条件が不正の場合に発生する
     */
    List<SnteKsniResponse> findSnteKsniList(SnteKsniRequest request) throws IllegalArgumentException;

    /**
     * 徴収金情報取得
     *
     * @param jKykinPK 徴収金主キー
     * @return 徴収金情報
     * @throws IllegalArgumentException データのアクセス時に検索条件が不正の場合に発生する
     */
    SnteKsniResponse findJKykinSumValue(JKykinPK jKykinPK) throws IllegalArgumentException;
}
