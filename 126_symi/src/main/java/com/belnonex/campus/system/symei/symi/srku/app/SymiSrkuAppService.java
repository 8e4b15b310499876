package com.belnonex.campus.system.symei.symi.srku.app;

import com.belnonex.campus.domain.Syrrk;
import com.belnonex.campus.system.symei.symi.srku.bean.SymiSrkuRequest;

import java.util.List;

/**
 * Service for the certificate request list. Searching takes a SymiSrkuRequest, and saving takes
 * the rows to delete and the rows to update as separate lists.
 */
public interface SymiSrkuAppService {

    /**
     * 証明書リクエスト一覧を取得します。
     *
     * @param request 検索条件
     * @return 証明書リクエスト一覧
     * @throws IllegalArgumentException 引数が不正の場合
     */
    List<Syrrk> findSyrrkList(SymiSrkuRequest request) throws IllegalArgumentException;

    /**
     * 証明書リクエストの情報を更新します。
     *
     * @param delSyrrkList           削除対象リスト
     * @param updateSyrrkList        更新対象リスト
     * @throws IllegalArgumentException 引数が不正の場合
     */
    void updateSyrrkList(List<Syrrk> delSyrrkList,
                         List<Syrrk> updateSyrrkList) throws IllegalArgumentException;
}
