package com.belnonex.campus.system.kyuyo.tskz.ksdp.dao;

import com.belnonex.campus.system.kyuyo.tskz.ksdp.bean.TskzKsdpRequest;
import com.belnonex.campus.system.kyuyo.tskz.ksdp.bean.TskzKsdpResponse;

import java.util.List;

/**
 * <p>
 * 標準俸給基礎届（官立大学）のDAO
 */
public interface TskzKsdpDAO {

    /**
     * @param request 標準俸給基礎届（官立大学）のリクエスト情報
     * @return Integer 一覧結果の件数
     * @throws IllegalArgumentException パラメータが不正な場合
     */
    int countTskzKsdpList(TskzKsdpRequest request) throws IllegalArgumentException;

    /**
     * @param request 標準俸給基礎届（官立大学）のリクエスト情報
     * @return List<TskzKsdpResponse> 検索条件に一致するデータの種類の一覧
     * @throws IllegalArgumentException パラメータが不正な場合
     */
    List<TskzKsdpResponse> findTskzKsdpList(TskzKsdpRequest request) throws IllegalArgumentException;
}
