/*
 * Declares the data access call that returns budget subject setting rows for the company and
 * subject carried in a KzrnUkmuYskkzRequest, as a list of response beans.
 */
package com.belnonex.campus.system.hjrnk.kzrn.ukmu.dao;

import com.belnonex.campus.system.hjrnk.kzrn.ukmu.bean.KzrnUkmuYskkzRequest;
import com.belnonex.campus.system.hjrnk.kzrn.ukmu.bean.KzrnUkmuYskkzResponse;

import java.util.List;

public interface KzrnUkmuDAO {
    /**
     * 予算科目設定情報リスト取得.<br>
     * 
     * @param request 予算科目設定取得リクエスト
     * @return List<KzrnUkmuYskkzResponse> 予算科目設定Listbean
     * @throws IllegalArgumentException 引数が不正な場合
     */
    List<KzrnUkmuYskkzResponse> findKzrnUkmuYskkzList(KzrnUkmuYskkzRequest request) throws IllegalArgumentException;

}
