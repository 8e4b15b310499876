package com.belnonex.campus.system.gakse.gkse.gouu.app;

import com.belnonex.campus.domain.Gouhi;
import com.belnonex.campus.system.gakse.gkse.gouu.bean.FindGouuListRequest;
import com.belnonex.campus.system.gakse.gkse.gouu.bean.FindGouuListResponse;

import java.util.List;

/**
 * 学生合否APサービス
 * 
 */
public interface GkseGouuAppService {

    /**
     * 学生の合否一覧を取得する
     * 
     * @param request
     *            リクエストオブジェクト
     * @return 取得した一覧情報
     * @throws IllegalArgumentException
     */
    List<FindGouuListResponse> findGouuListForGakse(FindGouuListRequest request) throws IllegalArgumentException;

    /**
     * 合否を削除して登録し直す
     * 
     * @param gouhiList
     *            登録対象の合否を保持するドメインクラスのオブジェクトのリスト
     * @throws IllegalArgumentException
     */
    void updateGouhiDeleteInstert(List<Gouhi> gouhiList) throws IllegalArgumentException;
}
