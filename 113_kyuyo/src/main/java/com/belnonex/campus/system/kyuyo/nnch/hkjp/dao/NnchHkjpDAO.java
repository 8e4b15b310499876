package com.belnonex.campus.system.kyuyo.nnch.hkjp.dao;

import com.belnonex.campus.system.kyuyo.nnch.hkjp.bean.NnchHkjpRequest;

import java.util.List;

/**
 * 保険料等控除一覧表出力のDAOインタフェース
 */
public interface NnchHkjpDAO {

    /**
     * 条件に該当する教職員の処理年の年末調整控除の件数を取得します。
     *
     * @param request 出力条件
     * @return 件数
     * @throws IllegalArgumentException 引数不正
     */
    int countNnchHkjpList(NnchHkjpRequest request) throws IllegalArgumentException;

    /**
     * 条件に該当する教職員と処理年の年末調整控除を取得します。
     *
     * @param request 出力条件
     * @return 行（教職員の項目と年末調整控除）
     * @throws IllegalArgumentException 引数不正
     */
    List<Object[]> findNnchHkjpList(NnchHkjpRequest request) throws IllegalArgumentException;
}
