package com.belnonex.campus.domain.sseki.dao;

import com.belnonex.campus.domain.sseki.bean.SsekAJikanSearchRequest;
import com.belnonex.campus.domain.sseki.bean.SsekAJikanSearchResponse;

import java.util.List;

/**
 * 時間割検索用のDAOインタフェース。
 * 
 * 
 */
public interface SsekAJikanSearchDAO {
    /**
     * 時間割に存在する科目を取得する。<br/>
     * 条件に該当する時間割のリストを返します。
     * 
     * @param request リクエストオブジェクト
     * @throws IllegalArgumentException
     *           request が null の場合
     * @return 時間割の取得結果。
     */
    List<SsekAJikanSearchResponse> findJikanwariList(
            final SsekAJikanSearchRequest request)
            throws IllegalArgumentException;

    /**
     * 時間割に存在する科目を取得してその数を返す。<br/>
     * 条件に該当する時間割の件数を返します。
     * 
     * @param request リクエストオブジェクト
     * @throws IllegalArgumentException
     *           request が null の場合
     * @return 時間割の取得結果の数。
     */
    Integer countJikanwariList(final SsekAJikanSearchRequest request)
            throws IllegalArgumentException;

}
