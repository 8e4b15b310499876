package com.belnonex.campus.domain.sseki.app;

import com.belnonex.campus.domain.sseki.bean.FindATrkknRequest;
import com.belnonex.campus.domain.sseki.bean.FindATrkknResponse;

import java.util.List;

/**
 * 取引先見積マスタアプリケーションサービス
 */
public interface ATrkknAppService {
    /**
     * 取引先見積情報一覧を取得する。
     * 
     * @param request 取引先見積情報一覧取得リクエスト
     * @return 取引先見積情報一覧
     * @throws IllegalArgumentException リクエストがnullの場合
     */
    List<FindATrkknResponse> findATrkknList(FindATrkknRequest request) throws IllegalArgumentException;

    /**
     * 存在チェックを行う。
     * 
     * @param torikmcd キー
     * @return true / false
     * @throws IllegalArgumentException IDがnullの場合
     */
    boolean exists(String torikmcd) throws IllegalArgumentException;
}
