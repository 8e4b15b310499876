package com.belnonex.campus.system.syusy.kigy.houu.dao;

import com.belnonex.campus.system.syusy.kigy.houu.bean.FindKigyHouuRequest;
import com.belnonex.campus.system.syusy.kigy.houu.bean.KigyHouuReqResBean;

import java.util.List;

/**
 * 企業訪問一覧 データアクセスオブジェクト インターフェース
 * 企業訪問一覧情報を取得するDAOです。
 *
 */
public interface KigyHouuDAO {
    
    /**
     * 企業訪問一覧情報を検索します。
     * 
     * @param form 検索条件が設定されたリクエストデータ
     * @return 企業訪問一覧情報レスポンスデータリスト
     * @throws IllegalArgumentException formがnullの場合
     */
    List<KigyHouuReqResBean> findKigyHouuList(FindKigyHouuRequest form) throws IllegalArgumentException;
}
