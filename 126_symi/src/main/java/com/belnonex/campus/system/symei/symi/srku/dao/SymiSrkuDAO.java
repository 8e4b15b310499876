package com.belnonex.campus.system.symei.symi.srku.dao;

import com.belnonex.campus.domain.Syrrk;
import com.belnonex.campus.system.symei.symi.srku.bean.SymiSrkuRequest;

import java.util.List;

/**
 * 証明書リクエスト情報取得 DAO_Interface.
 * <p>
 * 【使用条件】
 * <p>
 * <ul>
 * <li>
 * 証明書リクエスト一覧で使用。
 * </ul>
 * <p>
 */
public interface SymiSrkuDAO {

    /**
     * 証明書リクエスト一覧を取得します。
     *
     * @param request 検索条件
     * @return 証明書リクエスト一覧
     * @throws IllegalArgumentException 引数が不正の場合
     */
    List<Syrrk> findSyrrkList(SymiSrkuRequest request) throws IllegalArgumentException;

    /**
     * 証明書リクエストを削除します。
     * 
     * @param syrrkIds 証明書リクエストID
     * @throws IllegalArgumentException 引数が不正の場合
     */
    void deleteSyrrks(Long... syrrkIds) throws IllegalArgumentException;
}
