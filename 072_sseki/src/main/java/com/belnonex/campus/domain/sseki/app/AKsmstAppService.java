package com.belnonex.campus.domain.sseki.app;

import com.belnonex.campus.domain.AKsmst;
import com.belnonex.campus.domain.sseki.bean.FindAKsmstListRequest;

import java.util.List;

/**
 * 科目シラバス手続マスタアプリケーションサービス
 */
public interface AKsmstAppService {

    /**
     * 科目情報一覧を取得する。
     * 
     * @param request 科目情報一覧取得リクエスト
     * @return 科目情報一覧
     * @throws IllegalArgumentException リクエストがnullの場合
     */
    List<AKsmst> findAKsmstList(FindAKsmstListRequest request) throws IllegalArgumentException;

    /**
     * ユニークな科目情報を取得する。
     * 
     * @param kskmsgcd 科目コード
     * @return 科目情報
     */
    AKsmst findUniqueAKsmstDetailInfo(String kskmsgcd);

    /**
     * 科目コードキーで存在チェックを行う。
     * 
     * @param kskmsgcd 科目コードキー
     * @return true / false
     */
    boolean exists(String kskmsgcd);
}
