package com.belnonex.campus.system.kyuyo.gtji.kyhp.dao;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.system.kyuyo.gtji.kyhp.bean.GtjiKyhpRequest;
import com.belnonex.campus.system.kyuyo.gtji.kyhp.bean.GtjiKyhpResponse;

import java.util.List;

/**
 * The count and the list take the same request type; pass the same instance to both so the count
 * and the list describe one set of conditions.
 */
public interface GtjiKyhpDAO {

    /**
     * 一覧検索を行う。
     *
     * @param request
     *                検索条件
     * @return 一覧
     * @throws IllegalArgumentException 必須項目未設定
     */
    List<GtjiKyhpResponse> findGtjiKyhpList(GtjiKyhpRequest request) throws IllegalArgumentException;

    /**
     * 一覧検索の件数を返却する。
     *
     * @param request
     *                検索条件
     * @return 件数
     * @throws IllegalArgumentException 必須項目未設定
     */
    int countGtjiKyhpList(GtjiKyhpRequest request) throws IllegalArgumentException;

    /**
     * コンボボックスコード取得
     *
     * @return {@code List<Code>}
     *
     */
    List<Code> findCodeList() throws IllegalArgumentException;
}
