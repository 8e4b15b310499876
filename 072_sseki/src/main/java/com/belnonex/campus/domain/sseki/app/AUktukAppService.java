package com.belnonex.campus.domain.sseki.app;

import com.belnonex.campus.domain.sseki.bean.FindAUktukRequest;
import com.belnonex.campus.domain.sseki.bean.FindAUktukResponse;

import java.util.List;

/**
 * 分析集計用項目設定情報合わせアプリケーションサービス
 */
public interface AUktukAppService {
    /**
     * 受付先一覧を取得する。
     * 
     * @param request 受付先一覧取得リクエスト
     * @return 受付先一覧
     * @throws IllegalArgumentException リクエストがnullの時
     */
    List<FindAUktukResponse> findAUktukList(FindAUktukRequest request) throws IllegalArgumentException;

    /**
     * 受付先コードキーで存在チェックを行う。
     * 
     * @param uketukcd キー
     * @return true / false
     * @throws IllegalArgumentException IDがnullの場合
     */
    boolean exists(String uketukcd) throws IllegalArgumentException;
}
